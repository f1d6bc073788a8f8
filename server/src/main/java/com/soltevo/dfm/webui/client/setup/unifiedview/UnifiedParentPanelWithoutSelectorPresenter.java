/*
 * Connects one setup content page presenter to its view and turns setup-option commands on the
 * event bus into view state: whether save is enabled, the busy indicator, and success or error
 * messages. `initialize` hands the page presenter to the view and starts that presenter's
 * listeners. It then adds the bus handlers once, guarded by `isInitialized`. Every call ends by
 * refreshing the content area. Each handler reads the one shared view field and decides whether
 * save is allowed from the event and from the view's validity, dirty and busy state.
 */
package com.soltevo.dfm.webui.client.setup.unifiedview;

import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.setup.model.SetupOptionEventBus;
import com.soltevo.dfm.webui.client.setup.presenter.AbstractSetupOptionPresenter;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEvent.NoResult;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.view.View;

public class UnifiedParentPanelWithoutSelectorPresenter {
    
    /**
     * View contract this presenter drives; the `isBusy` and `setBusy` calls used by the handlers
     * come from the extended interfaces.
     */
    public interface UnifiedParentPanelWithoutSelectorView extends View, BusyPresenter {
        void showSuccessMessage();
        
        String getFailureMessage();
        
        void showErrorMessage(String errorMessage);
        
        void hideMessagePanel();
        
        void saveOptionData();
        
        boolean isDataValid();
        
        boolean isDirty();
        
        void setEnableSaveAction(boolean enable);
        
        boolean hasUnsavedData();
        
        void setPagePresenter(AbstractSetupOptionPresenter contentPagePresenter);
        
        void updateContentArea();
        
        boolean isPlaceActive();
        
    }
    
    /**
     * Shared by every handler below, so all bus events act on this one view instance.
     */
    private UnifiedParentPanelWithoutSelectorView unifiedParentPanelWithoutSelectorView;
    private SetupOptionEventBus setupOptionEventBus;
    private AbstractSetupOptionPresenter contentPagePresenter;
    
    /**
     * Set after the first `initialize`, so later calls skip setup and only refresh the content
     * area.
     */
    private boolean isInitialized;
    
    public UnifiedParentPanelWithoutSelectorPresenter(UnifiedParentPanelWithoutSelectorView unifiedParentPanelWithoutSelectorView,
                                                      SetupOptionEventBus setupOptionEventBus,
                                                      AbstractSetupOptionPresenter contentPagePresenter) {
        this.unifiedParentPanelWithoutSelectorView = unifiedParentPanelWithoutSelectorView;
        this.setupOptionEventBus = setupOptionEventBus;
        this.contentPagePresenter = contentPagePresenter;
    }
    
    
    /**
     * May be called many times; without the flag each call would add the bus handlers again and
     * one event would run its handler once per registration.
     */
    public void initialize() {
        if (!isInitialized) {
            // Order is fixed: the view gets the page presenter first, then that presenter starts
            // its own listeners, then this class adds its bus handlers.
            unifiedParentPanelWithoutSelectorView.setPagePresenter(contentPagePresenter);
            contentPagePresenter.initializeListeners();
            
            registerFormModifiedEvent();
            registerSaveGetOptionEvents();
            registerActionsEnablerEvents();
            isInitialized = true;
        }
        // Runs on every call, including the first, so reopening the panel always redraws the
        // content.
        unifiedParentPanelWithoutSelectorView.updateContentArea();
    }
    
    public IsWidget getView() {
        return unifiedParentPanelWithoutSelectorView.getView();
    }
    
    public void hideMessagePanel() {
        unifiedParentPanelWithoutSelectorView.hideMessagePanel();
    }
    
    @VisibleForTesting
    void registerFormModifiedEvent() {
        setupOptionEventBus.addHandler(OnCommandEvent.SETUP_OPTION_FORM_MODIFIED, getHandlerForFormModified());
    }
    
    private OnCommandEventHandler<NoResult> getHandlerForFormModified() {
        return new OnCommandEventHandler<NoResult>() {
            @Override
            public void onEvent(OnCommandEvent<NoResult> event) {
                // Save is enabled only for valid data that also has changes, e.g. valid with
                // `isDirty` false but `hasUnsavedData` true gives enabled, while invalid data
                // disables save whatever the dirty state is.
                if (unifiedParentPanelWithoutSelectorView.isDataValid() && (unifiedParentPanelWithoutSelectorView.isDirty() || unifiedParentPanelWithoutSelectorView.hasUnsavedData())) {
                    unifiedParentPanelWithoutSelectorView.setEnableSaveAction(true);
                } else {
                    unifiedParentPanelWithoutSelectorView.setEnableSaveAction(false);
                }
            }
        };
    }
    
    @VisibleForTesting
    void registerSaveGetOptionEvents() {
        setupOptionEventBus.addHandler(OnCommandEvent.SETUP_OPTION_SAVE_SUCCESS, getHandlerForSaveSuccess());
        setupOptionEventBus.addHandler(OnCommandEvent.SETUP_OPTION_SAVE_FAILURE, getHandlerForSaveFailure());
        setupOptionEventBus.addHandler(OnCommandEvent.SETUP_OPTION_DATA_FETCH_START, getHandlerForDataFetchStart());
        setupOptionEventBus.addHandler(OnCommandEvent.SETUP_OPTION_DATA_FETCH_FINISHED, getHandlerForDataFetchFinished());
        setupOptionEventBus.addHandler(OnCommandEvent.SETUP_OPTION_SAVE_FAILURE_SHOW_NO_ERROR,
                getHandlerForSaveFailureWithoutShowingError());
    }
    
    /**
     * While data is loading, save is disabled; busy is set only if it is not already on, so
     * repeated start events leave it unchanged.
     */
    private OnCommandEventHandler<NoResult> getHandlerForDataFetchStart() {
        return new OnCommandEventHandler<NoResult>() {
            @Override
            public void onEvent(OnCommandEvent<NoResult> event) {
                unifiedParentPanelWithoutSelectorView.setEnableSaveAction(false);
                if (!unifiedParentPanelWithoutSelectorView.isBusy()) {
                    unifiedParentPanelWithoutSelectorView.setBusy(true);
                }
            }
        };
    }
    
    /**
     * Save stays disabled after a fetch too, so it remains off until a later form-modified or
     * enable-save event turns it back on.
     */
    private OnCommandEventHandler<NoResult> getHandlerForDataFetchFinished() {
        return new OnCommandEventHandler<NoResult>() {
            @Override
            public void onEvent(OnCommandEvent<NoResult> event) {
                unifiedParentPanelWithoutSelectorView.setEnableSaveAction(false);
                if (unifiedParentPanelWithoutSelectorView.isBusy()) {
                    unifiedParentPanelWithoutSelectorView.setBusy(false);
                }
            }
        };
    }
    
    /**
     * The event result is the error text shown to the user; busy is cleared and save re-enabled so
     * the same data can be submitted again.
     */
    private OnCommandEventHandler<String> getHandlerForSaveFailure() {
        return new OnCommandEventHandler<String>() {
            @Override
            public void onEvent(OnCommandEvent<String> event) {
                unifiedParentPanelWithoutSelectorView.setBusy(false);
                unifiedParentPanelWithoutSelectorView.setEnableSaveAction(true);
                unifiedParentPanelWithoutSelectorView.showErrorMessage(event.getResult());
            }
        };
    }
    
    /**
     * Same recovery as the failure handler above but with no error message, for failures reported
     * elsewhere.
     */
    private OnCommandEventHandler<NoResult> getHandlerForSaveFailureWithoutShowingError() {
        return new OnCommandEventHandler<NoResult>() {
            @Override
            public void onEvent(OnCommandEvent<NoResult> event) {
                unifiedParentPanelWithoutSelectorView.setBusy(false);
                unifiedParentPanelWithoutSelectorView.setEnableSaveAction(true);
            }
        };
    }
    
    /**
     * On success, busy is cleared if set, the page's dirty fields are cleared so the saved state
     * becomes the new baseline, and save is disabled until the next edit.
     */
    private OnCommandEventHandler<NoResult> getHandlerForSaveSuccess() {
        return new OnCommandEventHandler<NoResult>() {
            @Override
            public void onEvent(OnCommandEvent<NoResult> event) {
                if (unifiedParentPanelWithoutSelectorView.isBusy()) {
                    unifiedParentPanelWithoutSelectorView.setBusy(false);
                }
                
                contentPagePresenter.getSetupOptionPage().clearDirtyField();
                unifiedParentPanelWithoutSelectorView.showSuccessMessage();
                unifiedParentPanelWithoutSelectorView.setEnableSaveAction(false);
            }
        };
    }
    
    @VisibleForTesting
    void registerActionsEnablerEvents() {
        setupOptionEventBus.addHandler(OnCommandEvent.SETUP_OPTION_ENABLE_SAVE_ACTION, getHandlerForSaveAction());
    }

    /**
     * The event must carry a non-null `Boolean`; `booleanValue()` on a null result would throw
     * `NullPointerException`.
     */
    private OnCommandEventHandler<Boolean> getHandlerForSaveAction() {
        return new OnCommandEventHandler<Boolean>() {
            @Override
            public void onEvent(OnCommandEvent<Boolean> event) {
                unifiedParentPanelWithoutSelectorView.setEnableSaveAction(event.getResult().booleanValue());
            }
        };
    }

}
