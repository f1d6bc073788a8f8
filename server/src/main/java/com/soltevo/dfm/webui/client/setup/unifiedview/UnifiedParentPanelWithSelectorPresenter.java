package com.soltevo.dfm.webui.client.setup.unifiedview;

import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.setup.model.SetupOptionEventBus;
import com.soltevo.dfm.webui.client.setup.presenter.AbstractSetupOptionPresenter;
import com.soltevo.dfm.webui.client.setup.view.SetupOptionView;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEvent.NoResult;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.view.View;

/**
 * This is presenter for the common panel which contains selector panel and
 * contents panel. This selector panel and contents panel are added to this
 * panel.
 * 
 * The view implements UnifiedParentPanelWithSelectorView. Once the view is
 * ready, call the initialize method with the nav link to select.
 */

public class UnifiedParentPanelWithSelectorPresenter {

  /**
   * @see UnifiedParentPanelWithSelectorView
   */
  private UnifiedParentPanelWithSelectorView unifiedParentPanelWithSelectorView;
  
  /**
   * Event bus 
   */
  private SetupOptionEventBus setupOptionEventBus;

  public UnifiedParentPanelWithSelectorPresenter(
      UnifiedParentPanelWithSelectorView unifiedParentPanelWithSelectorView,
      SetupOptionEventBus setupOptionEventBus) {
    this.unifiedParentPanelWithSelectorView = unifiedParentPanelWithSelectorView;
    this.setupOptionEventBus = setupOptionEventBus;
  }

  /**
   * Registers the event handlers and updates the view.
   * @see #unifiedParentPanelWithSelectorView
   * @param selectedNavLink nav link which selected by default
   */
  public void initialize(String selectedNavLink) {
    // Handlers are registered before the view is updated, so events fired while the view loads the
    // selected page are not missed.
    initEvents();
    unifiedParentPanelWithSelectorView.updateView(selectedNavLink);
    
  }

  
  /**
   * Registers the events required
   */
  private void initEvents() {
    // Each call adds new handlers to the bus; calling initialize twice registers every handler
    // twice.
    registerFormModifiedEvent();
    registerSaveGetOptionEvents();
    registerActionsEnablerEvents();
  }
  
  public IsWidget getView() {
    return unifiedParentPanelWithSelectorView.getView();
  }
  
  public void hideMessagePanel() {
    unifiedParentPanelWithSelectorView.hideMessagePanel();
  }

  // ///////////////////////////////////////////////////////////////
  // /////// HANDLERS FOR FORMMODIFIED EVENT ///////////////////////
  // //////////////////////////////////////////////////////////////
  
  /**
   * Registers the event to handle the page modification
   */
  @VisibleForTesting
  void registerFormModifiedEvent() {
    setupOptionEventBus.addHandler(OnCommandEvent.SETUP_OPTION_FORM_MODIFIED,
        getHandlerForFormModified());
  }
  

  /**
   * handler for form modified event
   */
  private OnCommandEventHandler<NoResult> getHandlerForFormModified() {
    return new OnCommandEventHandler<NoResult>() {

      
      public void onEvent(OnCommandEvent<NoResult> event) {
        // Save is enabled only when the data is valid and there is something to save, either dirty
        // fields or unsaved data; invalid data disables save even on a dirty form.
        if (unifiedParentPanelWithSelectorView.isDataValid()
            && (unifiedParentPanelWithSelectorView.isDirty() || unifiedParentPanelWithSelectorView
                .hasUnsavedData())) {
          unifiedParentPanelWithSelectorView.setEnableSaveAction(true);
        } else {
          unifiedParentPanelWithSelectorView.setEnableSaveAction(false);
        }

      }
    };
  }
  

  // //////////////////////////////////////////////////////////////////
  // ////// HANDLERS FOR SETUP OPTION DATA UPDATION EVENTS ///////////
  // /////////////////////////////////////////////////////////////////

  /**
   * Registers the events to handle the setup option data updation
   */
  @VisibleForTesting
  void registerSaveGetOptionEvents() {
    // Two failure events are handled: one shows the error text from the event result, the other
    // only clears busy and re-enables save.
    setupOptionEventBus.addHandler(OnCommandEvent.SETUP_OPTION_SAVE_SUCCESS, getHandlerForSaveSuccess());
    setupOptionEventBus.addHandler(OnCommandEvent.SETUP_OPTION_SAVE_FAILURE, getHandlerForSaveFailure());
    setupOptionEventBus.addHandler(OnCommandEvent.SETUP_OPTION_DATA_FETCH_START, getHandlerForDataFetchStart());
    setupOptionEventBus.addHandler(OnCommandEvent.SETUP_OPTION_DATA_FETCH_FINISHED, getHandlerForDataFetchFinished()); 
    setupOptionEventBus.addHandler(OnCommandEvent.SETUP_OPTION_SAVE_FAILURE_SHOW_NO_ERROR, getHandlerForSaveFailureWithoutShowingError());
  }
  
  
  /**
   * Handler for on data fetch start 
   */
  private OnCommandEventHandler<NoResult> getHandlerForDataFetchStart() {
    return new OnCommandEventHandler<NoResult>() {
      public void onEvent(OnCommandEvent<NoResult> event) {
        // Save stays disabled while data is being fetched so a half-loaded form cannot be
        // submitted.
        unifiedParentPanelWithSelectorView.setEnableSaveAction(false);
        // If it is busy then no need to call this again.
        if(!unifiedParentPanelWithSelectorView.isBusy()){
          unifiedParentPanelWithSelectorView.setBusy(true);
        }
       
      }
    };
  };
  
  /**
   * Handler for event that is fired when it finishes fetching the option data
   */
  private OnCommandEventHandler<NoResult> getHandlerForDataFetchFinished() {
    return new OnCommandEventHandler<NoResult>() {
      public void onEvent(OnCommandEvent<NoResult> event) {
        // After a fetch the form matches the stored data, so save is disabled until a
        // form-modified event enables it again.
        unifiedParentPanelWithSelectorView.setEnableSaveAction(false);
        if(unifiedParentPanelWithSelectorView.isBusy()){
          unifiedParentPanelWithSelectorView.setBusy(false);
        }
      }
    };
  };
  
  /**
   * Handler for save option failure event
   */
  private OnCommandEventHandler<String> getHandlerForSaveFailure() {
    return new OnCommandEventHandler<String>() {
      public void onEvent(OnCommandEvent<String> event) {
        // After a failed save the busy state is cleared and save is enabled again so the user can
        // retry with the same data.
        unifiedParentPanelWithSelectorView.setBusy(false);
        unifiedParentPanelWithSelectorView.setEnableSaveAction(true);
        // The event result is passed on as the detail text; the view appends it only when it is
        // non-null and non-empty.
        unifiedParentPanelWithSelectorView.showErrorMessage(event.getResult());
      }
      
    };
  };
  
  /**
   * Handler for save failure
   */
  private OnCommandEventHandler<NoResult> getHandlerForSaveFailureWithoutShowingError() {
    return new OnCommandEventHandler<NoResult>() {
      public void onEvent(OnCommandEvent<NoResult> event) {
        unifiedParentPanelWithSelectorView.setBusy(false);
        unifiedParentPanelWithSelectorView.setEnableSaveAction(true);
      }
    };
    
  };
  
  /**
   * Handler for save option success event
   */
  private OnCommandEventHandler<NoResult> getHandlerForSaveSuccess() {
    return new OnCommandEventHandler<NoResult>() {
      
      public void onEvent(OnCommandEvent<NoResult> event) {
        // Clear the state of the components as they are saved successfully
        AbstractSetupOptionPresenter currentSelectedPresenter = unifiedParentPanelWithSelectorView.getCurrentSelectedPresenter();
        // The page may be null, in which case no dirty state is cleared but the success steps
        // still run.
        SetupOptionView setupOptionPage = currentSelectedPresenter.getSetupOptionPage();
        if (setupOptionPage != null) {
          // Clear the dirty state of the setup option fields in the page
          setupOptionPage.clearDirtyField();
        }
        
        // Busy is cleared before the success message is shown so the message is not covered by the
        // busy overlay.
        if (unifiedParentPanelWithSelectorView.isBusy()) {
          unifiedParentPanelWithSelectorView.setBusy(false);
        }
        unifiedParentPanelWithSelectorView.showSuccessMessage();
        
        // Save is disabled last because the saved data now matches the form.
        unifiedParentPanelWithSelectorView.setEnableSaveAction(false);
      }
    };
  };
  
  // //////////////////////////////////////////////////////////////////
  // ////// HANDLERS FOR ACTION ENABLER / ENABLDER EVENTS ////////////
  // /////////////////////////////////////////////////////////////////

  @VisibleForTesting
  void registerActionsEnablerEvents(){
    setupOptionEventBus.addHandler(OnCommandEvent.SETUP_OPTION_ENABLE_RESTORE_ACTION, getHandlerForRestoreAction());
    setupOptionEventBus.addHandler(OnCommandEvent.SETUP_OPTION_ENABLE_SAVE_ACTION, getHandlerForSaveAction());
  }
  
  /**
   * Handler for save action event.
   */
  private OnCommandEventHandler<Boolean> getHandlerForSaveAction() {
    return new OnCommandEventHandler<Boolean>() {

      
      public void onEvent(OnCommandEvent<Boolean> event) {
        // Pages use this event to force the save state directly, skipping the validity and dirty
        // checks of the form-modified handler.
        unifiedParentPanelWithSelectorView.setEnableSaveAction(event.getResult());
        
      }
      
    };
  };
  
  
  /**
   * Handler for restore action event.
   */
  private OnCommandEventHandler<Boolean> getHandlerForRestoreAction() {
    return new OnCommandEventHandler<Boolean>() {

      
      public void onEvent(OnCommandEvent<Boolean> event) {
        // The event result is the enabled state of the restore action.
        unifiedParentPanelWithSelectorView.setEnableRestoreAction(event.getResult());
        
      }
      
    };
  };
  
  public void setSaveButtonLabel(String saveLabel) {
    unifiedParentPanelWithSelectorView.setSaveButtonLabel(saveLabel);
  }
  
  /**
   * A view in which the selector panel and content panel will be added. This
   * class is responsible for holding these two containers.
   */
  
  public static interface UnifiedParentPanelWithSelectorView extends View, BusyPresenter {
    
    /**
     * Shows the success message of the page after a save.
     */
    public void showSuccessMessage();

    /**
     * Returns the base text that error dialogs start with.
     */
    public String getFailureMessage();

    public void showErrorMessage(String errorMessage);

    public void hideMessagePanel();

    /**
     * Sets the presenter of the newly selected option page.
     */
    public void setSelectedPagePresenter(AbstractSetupOptionPresenter contentPagePresenter);

    /**
     * Saves the option data of the selected page.
     */
    public void saveOptionData();

    /**
     * @return true if the data in the form is valid
     */
    public boolean isDataValid();

    /**
     * @return true if the form is dirty
     */
    public boolean isDirty();

    /**
     * Returns the presenter of the page being shown; the save-success handler calls it without a
     * null check.
     */
    public AbstractSetupOptionPresenter getCurrentSelectedPresenter();

    public void setEnableSaveAction(boolean enabled);

    public void setEnableRestoreAction(boolean doEnable);

    /**
     * Returns true while there are changes not yet submitted, including ones not tracked as dirty
     * fields.
     */
    public boolean hasUnsavedData();

    public void updateView(String selectedNavLink);
    
    /**
     * Returns true while this page is the active place; busy, message and save changes are applied
     * only then.
     */
    public boolean isPlaceActive();

    public void setSaveButtonLabel(String saveLabel);
  }
}
