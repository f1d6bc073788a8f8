/*
 * Drives the events retention settings dialog. init passes listeners and a save callback to the
 * view. showDialog loads option values through the option service and puts them into the view, and
 * Save sends the edited values back through submitChanges. A separate Delete Now path asks for
 * confirmation, then asks the event data service to purge events older than the view's delete age,
 * with the button disabled until the reply arrives. The Save button state ties these paths
 * together: a change enables it, while a finished save or opening the dialog disables it. init
 * must run before the other methods, because it sets the view and message fields they all read.
 */
package com.soltevo.dfm.webui.client.events.manage;

import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.FieldEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.setup.OptionNames;
import com.soltevo.dfm.webui.shared.service.event.EventDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.options.OptionServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.client.userinterface.form.FormModifiedEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Bound as a single instance per injector, so the listeners registered in init stay attached to
 * one view.
 */
@Singleton
public class EventsRetentionSettingsPresenter {




    /**
     * Set once by init. Every handler below reads it when its event fires, not when it is wired.
     */
    private EventsRetentionSettingsView eventSettingsView;
    private EventDataAccessServiceAsync eventDataAccessServiceAsync;

    private static final Logger logger = Logger.getLogger(EventsRetentionSettingsPresenter.class.getName());
    private OnCommandConstants onCommandConstants;
    private OnCommandMessages onCommandMessages;
    /**
     * Injected through setOptionService. submitChanges and fetchOptionData use it to store and
     * load option values.
     */
    private OptionServiceAsync optionService;

    /**
     * Sets the option service.
     *
     * @param optionService
     */
    @Inject
    public void setOptionService(OptionServiceAsync optionService) {
        this.optionService = optionService;
    }

    /**
     * Wires the listeners and callbacks of the retention settings view and initializes it.
     */
    @Inject
    public void init(EventsRetentionSettingsView settingsView, EventDataAccessServiceAsync eventDataAccessService, OnCommandConstants constants,
            OnCommandMessages messages) {
        onCommandMessages = messages;
        onCommandConstants = constants;
        this.eventSettingsView = settingsView;
        this.eventDataAccessServiceAsync = eventDataAccessService;
        // Delete Now handler. A null delete age from the view means no valid selection, so an
        // error dialog is shown instead of the confirmation and no purge is sent.
        SelectionListener<ButtonEvent> deleteNowLister = new SelectionListener<ButtonEvent>() {

            @Override
            public void componentSelected(ButtonEvent ce) {
                if (eventSettingsView.getEventDeleteAge() != null) {
                    // The prompt shows getEventDeleteAgeInDays, but purgeEvents sends
                    // getEventDeleteAge; only the latter reaches the service.
                    Dialog<DialogButtonsModel> warningDialog = DialogFactory.createWarningDialog(onCommandMessages.confirmEventDelete(eventSettingsView
                            .getEventDeleteAgeInDays()), new YesNoButtons() {

                        @Override
                        public void onYes() {
                            // The purge request is issued before the base Yes handling runs.
                            purgeEvents();
                            super.onYes();
                        }

                        @Override
                        public void onNo() {
                            super.onNo();
                        }
                    });
                    warningDialog.show();
                } else {
                    DialogFactory.createErrorDialog(onCommandConstants.invalidInput(), new CloseButton()).show();
                }
            }
        };

        // Any selection in the delete frequency combo enables Save directly, without the isDirty
        // check that the form-modified handler applies.
        Listener<? extends BaseEvent> comboBoxSelectionListener = new Listener<FieldEvent>() {

            @Override
            public void handleEvent(FieldEvent fe) {
                eventSettingsView.enableDisableSaveButton(true);

            }
        };
        // The view's Save action is routed to submitChanges, so saving from the dialog and calling
        // submitChanges directly take the same path.
        ActionCallback saveCallback = new ActionCallback() {

            @Override
            public void onAction() {
                submitChanges();
            }
        };
        eventSettingsView.saveChangeCallback(saveCallback);
        eventSettingsView.initWidget();
        eventSettingsView.addFormFieldChangeListener(new FormModifiedEvent.Handler() {

            public void onFormModified(FormModifiedEvent event) {
                // This handler only ever enables Save. If the form goes back to its original
                // values, Save stays enabled until a save completes or the dialog is reopened.
                if (eventSettingsView.isDirty()) {
                    eventSettingsView.enableDisableSaveButton(true);
                }
            }
        });
        eventSettingsView.setDeleteNowListener(deleteNowLister);
        eventSettingsView.setDeleteFrequencyListener(comboBoxSelectionListener);



    }

    /**
     * Sends the view's option name-value map to the option service, with empty strings turned into
     * null first. For example, {a="", b="5"} is sent as {a=null, b="5"}. With no options at all,
     * no request is made and the save callback is completed at once, which disables Save.
     */
    public void submitChanges() {
        Map<String, String> valueMap = eventSettingsView.getOptionNameValueMap();
        GetOptionsSaveCallback<Void> callback = getOptionsSaveCallback();
        if (!valueMap.isEmpty()) {

            for (String id : valueMap.keySet()) {
                // The null check comes first, so entries that are already null are left unchanged.
                if (valueMap.get(id) != null && valueMap.get(id).isEmpty()) {
                    valueMap.put(id, null);
                }
            }

            this.optionService.setOptions(valueMap, callback);

        } else {
            callback.onSuccess(null);
        }
    }

    /**
     * Requests current values for the view's option names and hands them to the load callback.
     * With no names, the callback gets an empty map at once, so the view is still updated, with an
     * empty model.
     */
    public void fetchOptionData() {

        Set<String> optionNames = eventSettingsView.getOptionNames();
        GetOptionsCallback callback = getOptionsCallback();
        if (!optionNames.isEmpty()) {

            this.optionService.getOptions(optionNames, callback);
        } else {
            callback.onSuccess(new HashMap<String, String>());
        }
    }

    /**
     * Loads the option values and shows the dialog with the save button disabled.
     */

    public void showDialog() {
        // The fetch is asynchronous, so the dialog is shown and Save disabled before the values
        // arrive. updatePageOptions then fills the already open dialog.
        fetchOptionData();
        eventSettingsView.showDialog();
        eventSettingsView.enableDisableSaveButton(false);
    }

    /**
     * Protected factory methods for the callbacks, so a subclass can supply its own.
     */
    protected GetOptionsCallback getOptionsCallback() {
        return new GetOptionsCallback();
    }

    protected GetOptionsSaveCallback<Void> getOptionsSaveCallback() {
        return new GetOptionsSaveCallback<Void>();
    }

    /**
     * Completion handler for saves. Success disables Save until the next change; failure leaves
     * the button state unchanged and reports nothing.
     */
    class GetOptionsSaveCallback<T> implements AsyncCallback<T> {

        public void onSuccess(T result) {
            eventSettingsView.enableDisableSaveButton(false);
        }

        public void onFailure(Throwable caught) {
            //do nothing
        }
    }

    /**
     * Turns the service's option-name-to-string map into a model keyed by GUI binding names, which
     * is handed to updatePageOptions.
     */
    class GetOptionsCallback implements AsyncCallback<Map<String, String>> {

        @Override
        public void onSuccess(Map<String, String> result) {

            Map<String, Object> optionMap = new HashMap<String, Object>();
            // Boolean type option values are converted to boolean from Yes or No.
            for (String key : result.keySet()) {
                // Null or empty option names are skipped and never reach the binding lookup.
                if (key == null || key.length() == 0) {
                    continue;
                }
                // A Boolean-typed option becomes true only for "Yes" in any letter case, and any
                // other text becomes false; values of other types pass through as strings. For
                // example, "yes" gives true and "No" gives false under that option's binding name.
                optionMap.put(OptionNames.getGUIBindingFromOptionName(key), (OptionNames.getOptionValueTypeFromOptionName(key).equals(Boolean.class)) ? (result
                        .get(key).equalsIgnoreCase("Yes") ? true : false) : ((Object)(result.get(key))));
            }

            BaseModelData map = new BaseModelData(optionMap);
            eventSettingsView.updatePageOptions(map);
        }

        @Override
        public void onFailure(Throwable caught) {
            //Do nothing here
        }
    }

    @VisibleForTesting
    void purgeEvents() {
        this.eventSettingsView.setEventDeleteButtonEnableState(false);
        this.eventDataAccessServiceAsync.purgeEventsOlderThan(this.eventSettingsView.getEventDeleteAge(), getDeleteCallBack());
    }

    /**
     * Returns an async callback that re-enables the Delete Now button and, on success, shows how many events were deleted; failures are
     * logged.
     *
     * @return AsyncCallback object receiving the deleted events count
     */
    @VisibleForTesting
    AsyncCallback<Integer> getDeleteCallBack() {
        return new AsyncCallback<Integer>() {

            @Override
            public void onFailure(Throwable caught) {
                EventsRetentionSettingsPresenter.this.eventSettingsView.setEventDeleteButtonEnableState(true);
                // Failures are only logged; the user sees no dialog.
                logger.log(Level.SEVERE, caught.getMessage(), caught);
            }

            @Override
            public void onSuccess(Integer result) {
                EventsRetentionSettingsPresenter.this.eventSettingsView.setEventDeleteButtonEnableState(true);
                // The message depends on the count: null or 0 gives the nothing-to-delete message,
                // 1 the singular message, and anything else (for example 42) the plural message
                // carrying the count.
                if (result == null || result.intValue() == 0) {
                    EventsRetentionSettingsPresenter.this.eventSettingsView.showSuccessDialog(onCommandMessages.noMoreEventsToDelete());
                } else if (result.intValue() == 1) {
                    EventsRetentionSettingsPresenter.this.eventSettingsView.showSuccessDialog(onCommandMessages.eventDeletedSuccessfully());
                } else {
                    EventsRetentionSettingsPresenter.this.eventSettingsView.showSuccessDialog(onCommandMessages.eventsDeletedSuccessfully(result));
                }
            }

        };
    }

}
