/*
 * Drives a dialog for editing storage class thresholds. It keeps a name-sorted map from storage
 * class names to ids, fills the dialog's tree with those names, and points a shared thresholds
 * presenter at the selected class's id. Tree selection passes through two listeners. The
 * before-select listener rejects unknown nodes and asks before discarding pending edits, and the
 * selection-changed listener reloads thresholds and capacity for the new id. The storageClassId
 * field holds the current id, and the options-success event on the bus reads it to fetch capacity,
 * whose results go into the panel builder created by initialize.
 */
package com.soltevo.dfm.webui.client.storage.vserver.thresholds;

import com.extjs.gxt.ui.client.data.BaseTreeModel;
import com.extjs.gxt.ui.client.data.ModelKeyProvider;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionEvent;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.core.DomainObjectDiscriminator;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.storage.thresholds.EditObjectThresholdMessages;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsDebugIds;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsPanelBuilder;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsViewPresenter;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.StorageClassDto;
import com.soltevo.dfm.webui.shared.service.storage.StorageCapacityServiceAsync;
import com.soltevo.dfm.webui.shared.threshold.StorageClassThresholdOptions;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.NoButton;
import com.soltevo.nwf.client.userinterface.dialog.button.YesButton;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The presenter for Edit Storage Class Threshold Dialog.
 *
 */
@Singleton
public class EditStorageClassThresholdDialogPresenter {
    private EditObjectThresholdMessages editThresholdMessages;
    private StorageCapacityServiceAsync storageCapacityService;
    private ThresholdsViewPresenter editThresholdPresenter;
    private EditStorageClassThresholdsEventBus editThresholdEventBus;
    private ThresholdsPanelBuilder panelBuilder;
    private EditStorageClassThresholdDialog dialog;
    /**
     * A TreeMap, so names iterate in sorted order; initialize relies on that to pick a default
     * name, and the tree listeners use the map to turn a node's name into an id.
     */
    private Map<String, Long> storageClassNameToIdMap;
    /**
     * One-shot bypass flag: the Yes button sets it right before selecting a node itself, and the
     * next before-select event clears it and skips all checks.
     */
    private boolean toggleSelection;
	private static final String STORAGE_CLASS_NAME = "StorageClassName";
	/**
	 * Id of the class currently shown, set by initialize and by every selection change; the
	 * options-success handler reads it when the event fires, not when the handler was registered.
	 */
	private Long storageClassId;

    @Inject
    public EditStorageClassThresholdDialogPresenter(EditStorageClassThresholdsEventBus editThresholdEventBus,
                                               EditStorageClassThresholdDialog dialog,
                                               ThresholdsViewPresenter editThresholdPresenter) {
        this.editThresholdEventBus = editThresholdEventBus;
        this.dialog = dialog;
        this.editThresholdPresenter = editThresholdPresenter;
        // The dialog and the thresholds presenter share this bus, which is also the one
        // addHandlers registers the options-success handler on.
        this.dialog.setEventBus(editThresholdEventBus);
        this.dialog.addHelp(HelpAliases.VSERVER_STORAGE_CLASS_EDIT_THRESHOLD_DIALOG.getValue());
        this.editThresholdPresenter.addEventHandlers(editThresholdEventBus);
        storageClassNameToIdMap = Maps.newTreeMap();
    }

    @Inject
    public void setStorageCapacityServiceAsync(StorageCapacityServiceAsync storageCapacityService) {
        this.storageCapacityService = storageCapacityService;
    }

    /**
     * Method injection runs after the constructor, so the dialog and bus used here are already
     * assigned.
     */
    @Inject
    public void addHandlers() {
        dialog.setBeforeSelectListenerOnDialogTree(getBeforeSelectListener());
        dialog.setSelectionChangeListenerOnDialogTree(getSelectionChangeListener());
        dialog.setTreeStoreKeyProvider(getTreeStoreKeyProvider());
        // Each options-success event on this bus refetches both total and snapshot capacity for
        // the current id.
        editThresholdEventBus.addHandler(OnCommandEvent.EDIT_THRESHOLD_GET_OPTIONS_SUCCESS, updateRelatedInfo());
    }

    @Inject
    public void setEditThresholdMessages(EditObjectThresholdMessages editThresholdMessages) {
        this.editThresholdMessages = editThresholdMessages;
    }


    /**
     * With a null name, the first name in sorted order is shown; an empty set opens no dialog. A
     * name not in the set gives a null id.
     */
    public void initialize(Set<StorageClassDto> storageClassDtos, String storageClassName) {
        // An empty set returns before anything is touched, so the view, builder and map keep
        // whatever an earlier call left.
        if (storageClassDtos.isEmpty()) {
            return;
        }
        editThresholdPresenter.setView(dialog);
        // A fresh panel builder on every call; the capacity callbacks write into whichever builder
        // this field holds when they complete.
        panelBuilder = getThresholdPanelBuilder();
        panelBuilder.setEventBus(editThresholdEventBus);
        // Rebuilt before the id lookup below so names from an earlier call cannot match.
        createStorageClassNameToIdMap(storageClassDtos);
        String dialogTitle = null;
        if(storageClassName != null) {
            dialogTitle = storageClassName;
            	storageClassId = storageClassNameToIdMap.get(storageClassName);
        } else {
            // No name given: use the first key of the sorted map, e.g. names {"gold", "bronze"}
            // give the title "bronze" and bronze's id.
            dialogTitle = (String)storageClassNameToIdMap.keySet().toArray()[0];
            storageClassId = storageClassNameToIdMap.get(dialogTitle);
        }
        // The presenter gets a one-element reference list; a name missing from the map yields a
        // list holding a null id.
        editThresholdPresenter.initialize(DomainObjectReferenceDto.asReferenceList(Lists.newArrayList(storageClassId), DomainObjectDiscriminator.StorageClass), panelBuilder, false);
        editThresholdPresenter.createView();
        // The tree gets the name exactly as passed, possibly null, even when the title and id came
        // from the first sorted name.
        dialog.updateTreeStore(storageClassNameToIdMap.keySet(), storageClassName);
        dialog.setResourceToBeDisplayed(dialogTitle);
        editThresholdPresenter.fetchThresholds();
        dialog.showDialog();
    }


    // Visible for testing
    @VisibleForTesting
    ThresholdsPanelBuilder getThresholdPanelBuilder() {
        // Package-private so a test can override it and return its own builder instead of the
        // static factory's.
        return StorageClassThresholdsPanelBuilder.getThresholdsPanelBuilder();
    }

    private OnCommandEventHandler<OnCommandEvent.NoResult> updateRelatedInfo() {
        return new OnCommandEventHandler<OnCommandEvent.NoResult>() {

            @Override
            public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                // Reads the field, so if the selection changed before the event arrived, capacity
                // is fetched for the newer class.
                updateSizeInfo(storageClassId);
                updateSnapshotSizeInfo(storageClassId);
            }
        };
    }

    private void updateSizeInfo(Long storageClassId) {
        UiEventLogger.logWidgetInvoked("Getting Storage Class Capacity Info", UiEventLogger.getId(dialog));
        // Both capacity requests send a reference built from the id and the storage class entity
        // type; results arrive asynchronously in the callbacks below.
        storageCapacityService.getTotalCapacity(new DomainObjectReferenceDto(storageClassId,
                DomainObjectDiscriminator.StorageClass.getEntityType()),
                getTotalCapacityCallback());
    }

    private void updateSnapshotSizeInfo(Long storageClassId) {
        UiEventLogger.logWidgetInvoked("Getting Storage Class Snapshot Capacity Info", UiEventLogger.getId(dialog));
        storageCapacityService.getSnapshotCapacity(new DomainObjectReferenceDto(storageClassId,
                DomainObjectDiscriminator.StorageClass.getEntityType()),
                getSnapshotCapacityCallback());
    }

    // Visible for testing
    @VisibleForTesting
    NwfAsyncCallback<Long> getTotalCapacityCallback() {
        return new NwfAsyncCallback<Long>(dialog, dialog) {

            @Override
            public void onSuccess(Long result) {
                // One total capacity value feeds both the space-full and nearly-full options, the
                // pair StorageClassThresholdsPanelBuilder places in a single step.
                List<String> propertyNames = Lists.newArrayList( 
                		StorageClassThresholdOptions.STORAGE_CLASS_SPACE_FULL.getThresholdOption(),
                		StorageClassThresholdOptions.STORAGE_CLASS_SPACE_NEARLY_FULL.getThresholdOption());
                panelBuilder.updateSizeInfo(propertyNames, result);
            }
        };
    }

    // Visible for testing
    @VisibleForTesting
    NwfAsyncCallback<Long> getSnapshotCapacityCallback() {
        return new NwfAsyncCallback<Long>(dialog, dialog) {

            @Override
            public void onSuccess(Long result) {
                // Snapshot capacity goes only to the snapshot usage limit option, which has no
                // nearly-full partner.
                panelBuilder.updateSizeInfo(StorageClassThresholdOptions.STORAGE_CLASS_SNAPSHOT_USAGE_LIMIT.getThresholdOption(), result);
            }
        };
    }

    private Listener<SelectionEvent<BaseTreeModel>> getBeforeSelectListener() {
        return new Listener<SelectionEvent<BaseTreeModel>>() {

            @Override
            public void handleEvent(final SelectionEvent<BaseTreeModel> be) {
                // After Yes, this flips the flag back to false and lets the event through without
                // the name and pending-change checks.
                if(toggleSelection) {
                    toggleSelection = !toggleSelection;
                    return;
                }

                final BaseTreeModel newSelection = be.getModel();
                //If the selection is on a group or the no resources available, do not proceed with this selection.
                if(!storageClassNameToIdMap.containsKey(newSelection.get(STORAGE_CLASS_NAME))) {
                    // Cancelling keeps the current selection, so the selection-changed listener is
                    // not reached for such nodes from this path.
                    be.setCancelled(true);
                    return;
                }

                //If there are unsaved changes, give a warning before switching case.
                if(dialog.hasPendingChanges()) {
                    // The switch is always cancelled here; only the Yes button re-issues it, so No
                    // leaves the current class and its unsaved edits in place.
                    be.setCancelled(true);
                    DialogButtonsModel buttonsModel = new DialogButtonsModel();
                    YesButton yesDiscardButton = new YesButton() {

                        @Override
                        public void onClick() {
                            super.onClick();
                            // Set before the programmatic selection so its before-select event
                            // does not raise this prompt a second time.
                            toggleSelection = !toggleSelection;
                            discardChangesAndContinue(newSelection);
                        }

                    };
                    NoButton noDiscardButton = new NoButton() {

                        @Override
                        public void onClick() {
                            super.onClick();
                        }

                    };

                    // ensureDebugId gives the two confirmation buttons fixed element ids that UI
                    // tests can locate.
                    yesDiscardButton.asWidget().ensureDebugId(ThresholdsDebugIds.EDIT_THRESHOLDS_DIALOG_YES_CONFIRMATION_BUTTON.toString());
                    noDiscardButton.asWidget().ensureDebugId(ThresholdsDebugIds.EDIT_THRESHOLDS_DIALOG_NO_CONFIRMATION_BUTTON.toString());
                    buttonsModel.addButton(yesDiscardButton);
                    buttonsModel.addButton(noDiscardButton);
                    // fromSafeConstant wraps the message without escaping it.
                    dialog.showWarningDialog(SafeHtmlUtils.fromSafeConstant(editThresholdMessages.doYouWantToDiscardUnsavedChanges()).asString(), buttonsModel);
                }
            }
        };
    }

    private void discardChangesAndContinue(BaseTreeModel newSelection) {
        // Performs the deferred switch while toggleSelection is already set by the Yes button.
        dialog.selectDialogTreeModel(newSelection);
    }

    private Listener<SelectionChangedEvent<BaseTreeModel>> getSelectionChangeListener() {
        return new Listener<SelectionChangedEvent<BaseTreeModel>>() {

            @Override
            public void handleEvent(SelectionChangedEvent<BaseTreeModel> event) {
                BaseTreeModel newSelection = event.getSelectedItem();
                // Maps the node's name back to an id; changing the field also redirects later
                // options-success capacity fetches.
                storageClassId = storageClassNameToIdMap.get(newSelection.get(STORAGE_CLASS_NAME));
                editThresholdPresenter.initialize(DomainObjectReferenceDto.asReferenceList(Lists.newArrayList(storageClassId), DomainObjectDiscriminator.StorageClass), panelBuilder, false);
                editThresholdPresenter.fetchThresholds();
                dialog.setResourceToBeDisplayed((String)newSelection.get(STORAGE_CLASS_NAME));
                updateSizeInfo(storageClassId);
                updateSnapshotSizeInfo(storageClassId);
                // Save actions are switched off after every switch to another class.
                dialog.enableSaveActions(false);
            }
        };
    }

    /**
     * Tree nodes are keyed by name, the same key the map uses, so classes sharing a name would
     * share one node.
     */
    private ModelKeyProvider<BaseTreeModel> getTreeStoreKeyProvider() {
        return new ModelKeyProvider<BaseTreeModel>() {
            @Override
            public String getKey(BaseTreeModel model) {
                // STORAGE_CLASS_NAME is unique.
                return (String)model.get(STORAGE_CLASS_NAME);
            }
        };
    }

    private void createStorageClassNameToIdMap(Set<StorageClassDto> storageClassDtos) {
        // Cleared so each initialize call sees only the given set; with duplicate names, the later
        // entry in the set's iteration order wins.
        storageClassNameToIdMap.clear();
        for(StorageClassDto storageClass: storageClassDtos) {
            storageClassNameToIdMap.put(storageClass.getName(), storageClass.getId());
        }
    }
}
