/*
 * Base presenter for one setup option page: subclasses supply the view and the fetch and submit
 * logic, and this class turns view changes and remote call results into OnCommandEvent
 * notifications on the shared SetupOptionEventBus. initializeListeners relays form edits from the
 * view to the bus. The inner SetupOptionSaveCallback routes a save result to onSaveSuccess or
 * onSaveFailure, and SetupOptionGetCallback routes a fetch result to onDataFetch. The eventBus
 * must be set, by injection or setEventBus, before any of these fire, and getSetupOptionPage must
 * return a view before initializeListeners runs.
 */
package com.soltevo.dfm.webui.client.setup.presenter;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.setup.model.SetupOptionEventBus;
import com.soltevo.dfm.webui.client.setup.view.SetupOptionView;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.nwf.client.userinterface.form.FormModifiedEvent;

public abstract class AbstractSetupOptionPresenter {
    @Inject
    protected SetupOptionEventBus eventBus;
    private String setupInvokerID;
    public abstract void submitChanges();
    public abstract SetupOptionView getSetupOptionPage();
    public void createViewPanel() {
    }
    public abstract void fetchOptionData();
    public void fetchFactoryDefaults() {
    }
    /**
     * Needs getSetupOptionPage to return a non-null view. Each form modification fires a
     * SETUP_OPTION_FORM_MODIFIED event with no result payload. An override that does not call
     * super loses this relay.
     */
    public void initializeListeners() {
        getSetupOptionPage().setFormModifiedHandler(new FormModifiedEvent.Handler() {

            @Override
            public void onFormModified(FormModifiedEvent event) {
                OnCommandEvent<OnCommandEvent.NoResult> pageEvent = new OnCommandEvent<OnCommandEvent.NoResult>(OnCommandEvent.SETUP_OPTION_FORM_MODIFIED);
                eventBus.fireEvent(pageEvent);

            }
        });

    }

    public void setEventBus(SetupOptionEventBus eventBus) {
        this.eventBus = eventBus;
    }
    
    /**
     * Reset Page
     */
    public void resetPage() {
    }
    
    public void onSaveSuccess() {
        eventBus.fireEvent(new OnCommandEvent<Object>(OnCommandEvent.SETUP_OPTION_SAVE_SUCCESS));
    }
    
    /**
     * The variant without a message fires SETUP_OPTION_SAVE_FAILURE_SHOW_NO_ERROR, so listeners
     * can tell a silent failure from one that carries text to display.
     */
    public void onSaveFailure() {
        eventBus.fireEvent(new OnCommandEvent<Object>(OnCommandEvent.SETUP_OPTION_SAVE_FAILURE_SHOW_NO_ERROR));
    }
    
    public void onSaveFailure(String failureMessage) {
        eventBus.fireEvent(new OnCommandEvent<Object>(OnCommandEvent.SETUP_OPTION_SAVE_FAILURE, failureMessage));
    }

    public void onDataFetch() {
        eventBus.fireEvent(new OnCommandEvent<Object>(OnCommandEvent.SETUP_OPTION_DATA_FETCH_FINISHED));
    }
    /**
     * An inner, non-static class, so it can call the enclosing presenter's onSaveSuccess and
     * onSaveFailure. The message handed on is caught.getMessage(), which may be null.
     */
    public class SetupOptionSaveCallback<T> implements AsyncCallback<T> {
        @Override
        public void onSuccess(T result) {
            onSaveSuccess();
        }

        @Override
        public void onFailure(Throwable caught) {
            onSaveFailure(caught.getMessage());
        }

    }

    public class SetupOptionGetCallback<T> implements AsyncCallback<T> {

        @Override
        public void onSuccess(T result) {
            onDataFetch();
            
        }

        @Override
        public void onFailure(Throwable caught) {
            // Shows the error on the page and then still signals that the fetch has finished, so
            // listeners waiting for completion are released on failure as well as on success.
            getSetupOptionPage().showErrorMessage(caught.getMessage());
            onDataFetch();
        }

    }
    /**
     * Getter for setupInvokerID
     * @return the setupInvokerID
     */
    public String getSetupInvokerID() {
        return setupInvokerID;
    }

    /**
     * Setter for setupInvokerID
     * @param setupInvokerID the setupInvokerID to set
     */
    public void setSetupInvokerID(String setupInvokerID) {
        this.setupInvokerID = setupInvokerID;
    }

}
