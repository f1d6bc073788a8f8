/*
 * Drives the manual annotate/group dialog: it loads name/value data from the service, sets up the
 * view, and turns the user's choices into a validate, confirm and save sequence. showDialog starts
 * an asynchronous load; its callback sets the view's texts, records the originally selected value
 * for each name, then shows the dialog and fills the tree. Apply compares the current
 * CREATE_OR_EDIT selections with that record and closes without a service call when they match.
 * Otherwise validateAndSave either completes the save or returns messages, which are shown in a
 * confirmation dialog whose Yes button saves through saveData. setService must run before
 * showDialog; if setEventBus never runs, saves complete without firing CONFIRM_MANUAL_ANNOTATION.
 */
package com.soltevo.dfm.webui.client.manualresourcemapping;

import com.google.gwt.user.client.ui.IsWidget;
import com.google.inject.Inject;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.impl.manualresourcemapping.ManualResourceMappingActionEnum;
import com.soltevo.dfm.impl.manualresourcemapping.NameContainerDto;
import com.soltevo.dfm.impl.manualresourcemapping.ValueContainerDto;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.ResourceTypeUtils;
import com.soltevo.dfm.webui.shared.service.manualresourcemapping.ManualResourceMappingServiceAsync;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.dialog.button.CancelButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DefaultButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.NoButton;
import com.soltevo.nwf.client.userinterface.dialog.button.YesButton;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Manual resource mapping presenter
 * 
 */
public class ManualResourceMappingDialogPresenter<T extends ManualResourceMappingServiceAsync> {

    private ManualResourceMappingDialogView view;
    private T service;
    private OnCommandConstants onCommandConstants;
    private ResourceType resourceType;
    /**
     * showDialog stores these, and the load callback, the help alias lookup and both save calls
     * read them.
     */
    private List<Long> selectedObjIds;
    private OnCommandMessages onCommandMessages;
    private ResourceTypeUtils resourceTypeUtils;
    /**
     * Shows the messages returned by validateAndSave and hosts the Yes/No buttons built in
     * setConfirmationDialogButtonModel.
     */
    private ManualResourceMappingConfirmationDialogPresenter<T> confirmationDialogPresenter;
    /**
     * Stays null unless setEventBus is called; both save callbacks check for null and skip firing
     * the event.
     */
    private ManualResourceMappingEventBus eventBus;
    /**
     * Holds the selected value for each name as loaded, and is rebuilt on every successful load.
     * onApplySelectedNameValuePairs holds the CREATE_OR_EDIT copy made at each apply, and apply
     * compares the two maps.
     */
    private Map<String, String> originalSelectedNameValuePairs = new HashMap<String, String>();
    private Map<String, String> onApplySelectedNameValuePairs = new HashMap<String, String>();

    /**
     * The service is not a constructor argument; it arrives through the injected setService, so it
     * is null until that method runs.
     */
    @Inject
    public ManualResourceMappingDialogPresenter(ManualResourceMappingDialogView view,
            OnCommandConstants commandConstants,
            OnCommandMessages onCommandMessages,
            ResourceTypeUtils resourceTypeUtils,
            ManualResourceMappingConfirmationDialogPresenter<T> confirmationDialogPresenter) {
        this.view = view;
        this.onCommandConstants = commandConstants;
        this.onCommandMessages = onCommandMessages;
        this.resourceTypeUtils = resourceTypeUtils;
        this.confirmationDialogPresenter = confirmationDialogPresenter;
    }

    public IsWidget getView() {
        return view;
    }

    
    /**
     * Buttons and the save flag are reset on every opening so that state from an earlier run does
     * not carry over. With exactly one id, the data is loaded for that id and type; with no ids or
     * several, the load without arguments is used.
     */
    public void showDialog(List<Long> objIds, final boolean isGroup, ResourceType resourceType) {
        setDialogButtonModel();
    	view.setIsSaveSuccess(false);
        if (objIds.size() == 1) {
            service.loadData(objIds.get(0), resourceType, getDialogCallback(isGroup));
        } else {
            service.loadData(getDialogCallback(isGroup));
        }
        // The load callback reads selectedObjIds and resourceType, so these assignments must take
        // effect before the load completes.
        selectedObjIds = objIds;
        this.resourceType = resourceType;
    }

    private NwfAsyncCallback<List<NameContainerDto>> getDialogCallback(final boolean isGroup) {
        return new NwfAsyncCallback<List<NameContainerDto>>() {
            @Override
            public void onSuccess(final List<NameContainerDto> result) {
                String resourceTypeLabel = resourceTypeUtils.getResourceTypeLabel(resourceType);
                String nameValueDescription;
                // Groups get a title and a caption but no description, while annotations also get
                // a description. The same caption text is built into the confirmation warning.
                if (isGroup) {
                    nameValueDescription = onCommandConstants.groupActionTitle();
                    view.setTitle(onCommandMessages.groupTitle(resourceTypeLabel));
                } else {
                    view.setDescription(onCommandMessages.manualAnnotateDialogDesc(resourceTypeLabel));
                    nameValueDescription = onCommandConstants.annotationValuePairs();
                    view.setTitle(onCommandMessages.annotateTitle(resourceTypeLabel));
                }
                view.setNameValueDescription(nameValueDescription);
                confirmationDialogPresenter.setDialogWarningText(NwfSafeHtmlUtils.fromString(
                        onCommandMessages.manualAnnotateConfirmationDialogDesc(resourceTypeLabel,
                                nameValueDescription)));
                view.setHelpAliases(getHelpAliases(isGroup));
                // remember the first selected value of each name
                originalSelectedNameValuePairs.clear();
                // Keeps only the first selected value for each name and leaves out names that have
                // nothing selected. For example, name A with values x and y both selected gives
                // {A=x}; a later entry with the same name overwrites the earlier one.
                for (NameContainerDto annotationName : result) {
                    for (ValueContainerDto containerVal : annotationName.getValues()) {
                        if (containerVal.getIsSelected()) {
                            originalSelectedNameValuePairs.put(annotationName.getName(),
                                    containerVal.getValue());
                            break;
                        }
                    }
                }

                // show the dialog first, then fill the tree
                view.showDialog();
                // The tree uses single selection only when exactly one id was passed to
                // showDialog; no ids or several give multi selection.
                view.updateDialog(result, selectedObjIds.size() == 1);

            }
        };
    }

    
    /**
     * Maps the resource type and group flag to a help alias. For example, VOLUME with isGroup true
     * gives MANUAL_GROUP_VOLUME; any type other than cluster, volume or vserver gives NONE.
     */
    protected HelpAliases getHelpAliases(boolean isGroup) {
        HelpAliases helpAliases = HelpAliases.NONE; 
        switch (resourceType) {
        case CLUSTER:
            helpAliases = isGroup ? HelpAliases.MANUAL_GROUP_CLUSTER : HelpAliases.MANUAL_ANNOTATE_CLUSTER;
            break;
        case VOLUME:
            helpAliases = isGroup ? HelpAliases.MANUAL_GROUP_VOLUME : HelpAliases.MANUAL_ANNOTATE_VOLUME;
            break;
        case VSERVER:
            helpAliases = isGroup ? HelpAliases.MANUAL_GROUP_SVM : HelpAliases.MANUAL_ANNOTATE_SVM;
            break;    
        default:
            break;
        }
        
        return helpAliases;
    }


    /**
     * A fresh button model is built on every showDialog. Apply reads the view's model at click
     * time; Cancel only closes the dialog, so the save flag is still false and onHide only
     * dismisses the ANNOTATE modals.
     */
    private void setDialogButtonModel() {
        DialogButtonsModel buttonsModel = new DialogButtonsModel();
        DefaultButton applyButton = new DefaultButton(onCommandConstants.apply()) {
            public void onClick() {
                onApplyAction(view.getModel());
            }
        };
        buttonsModel.addButton(applyButton);
        CancelButton cancelButton = new CancelButton() {
            public void onClick() {
                onCancelAction();
            }
        };
        buttonsModel.addButton(cancelButton);
        view.setDialogButtonModel(buttonsModel);
    }

    protected void onCancelAction() {
        view.closeDialog();
    }

    protected void onApplyAction(Map<ManualResourceMappingActionEnum, Map<String, String>> modelData) {
        // A null CREATE_OR_EDIT entry would throw in the loop below. onApplySelectedNameValuePairs
        // is cleared first, so only the pairs of this apply take part in the
        // comparison.
        Map<String, String> afterSelectedNameValuePairs = modelData
                .get(ManualResourceMappingActionEnum.CREATE_OR_EDIT);
        onApplySelectedNameValuePairs.clear();
        for (Map.Entry<String, String> entry : afterSelectedNameValuePairs.entrySet()) {

            onApplySelectedNameValuePairs.put(entry.getKey(), entry.getValue());
        }
        
        // Example: loaded {A=x}. If apply yields {A=x}, the dialog closes with no service call; if
        // it yields {A=y} or {A=x, B=z}, validateAndSave runs. Only the CREATE_OR_EDIT map is
        // compared, but modelData goes to the service whole.
        if (onApplySelectedNameValuePairs.equals(originalSelectedNameValuePairs)) {
            view.closeDialog();
        } else {
            // a non-empty result asks for confirmation before saving
            service.validateAndSave(selectedObjIds, resourceType, modelData,
                    new NwfAsyncCallback<List<String>>(view, view.asWidget()) {
                        @Override
                        public void onSuccess(List<String> result) {
                            if (result != null && !result.isEmpty()) {
                                // The Yes/No buttons are rebuilt before each confirmation is
                                // shown, so their handlers always act on the current dialog.
                                setConfirmationDialogButtonModel();
                                confirmationDialogPresenter.showDialog(result);
                            } else {
                            	if(eventBus != null) {
	                            	eventBus.fireEvent(new OnCommandEvent<Object>(
	                            			OnCommandEvent.CONFIRM_MANUAL_ANNOTATION));
                            	}
                            	view.setBusy(false);
                            	// The flag must be set before closeDialog, because closing
                            	// triggers the view's onHide, which reads it to close the ANNOTATE
                            	// modals rather than only dismiss them.
                            	view.setIsSaveSuccess(true);
                                view.closeDialog();
                            }
                        }
                    });
        }
    }

    @Inject
    public void setService(T service) {
        this.service = service;
    }

    /**
     * The view registers its count handler on this bus and passes the bus to the tree; the
     * presenter keeps it to fire CONFIRM_MANUAL_ANNOTATION after a save.
     */
    public void setEventBus(ManualResourceMappingEventBus eventBus) {
        view.setEventBus(eventBus);
        this.eventBus = eventBus;
    }

    private void setConfirmationDialogButtonModel() {
        DialogButtonsModel buttonsModel = new DialogButtonsModel();
        YesButton yesButton = new YesButton() {
            public void onClick() {
                // Yes reads the view's model again when clicked rather than reusing the map sent
                // to validateAndSave. No closes only the confirmation and leaves the main dialog
                // open for more changes.
                onYesAction(view.getModel());
            }
        };
        buttonsModel.addButton(yesButton);
        NoButton noButton = new NoButton() {
            public void onClick() {
                confirmationDialogPresenter.getView().closeDialog();
            }
        };
        buttonsModel.addButton(noButton);
        confirmationDialogPresenter.getView().setDialogButtonModel(buttonsModel);
    }

    /**
     * Saves without validating again. On success the event fires, the confirmation clears its busy
     * state and closes, and the save flag is set before the main dialog closes so that its onHide
     * closes the ANNOTATE modals.
     */
    protected void onYesAction(Map<ManualResourceMappingActionEnum, Map<String, String>> modelData) {
        service.saveData(selectedObjIds, resourceType, modelData,
                new NwfAsyncCallback<Void>(confirmationDialogPresenter.getView(),
                        confirmationDialogPresenter.getView().asWidget()) {

                    @Override
                    public void onSuccess(Void result) {
                    	if(eventBus != null) {
	                    	eventBus.fireEvent(new OnCommandEvent<Object>(
	                    			OnCommandEvent.CONFIRM_MANUAL_ANNOTATION));
                    	}
                        confirmationDialogPresenter.getView().setBusy(false);
                        confirmationDialogPresenter.getView().closeDialog();
                    	view.setIsSaveSuccess(true);
                        view.closeDialog();
                    }
                });
    }
}
