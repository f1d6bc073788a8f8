package com.soltevo.dfm.webui.client.managegroups.actions.dialogs;

import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.store.ListStore;
import com.google.common.annotations.VisibleForTesting;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.selection.GroupActionType;
import com.soltevo.dfm.entity.platform.selection.GroupActionTypeParameter;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.client.managegroups.GroupUtils;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsDebugIds;
import com.soltevo.dfm.webui.client.managegroups.actions.GroupActionsPresenter;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.group.GroupActionSummaryDto;
import com.soltevo.dfm.webui.shared.dto.group.GroupSummaryDto;
import com.soltevo.dfm.webui.shared.service.group.GroupActionDataAccessServiceAsync;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * GroupActionAddOrEditDialogPresenter is helper class for GroupActionAddOrEditDialog
 *
 */
@Singleton
public class GroupActionAddOrEditDialogPresenter {

    private GroupActionAddOrEditView groupActionAddOrEditView;
    private Provider<GroupActionsPresenter> groupActionsPresenterProvider;
    private Provider<GroupThresholdActionPresenter> groupThresholdActionPresenterProvider;
    private GroupActionDataAccessServiceAsync groupActionDataAccessServiceAsync;
    private OnCommandMessages onCommandMessages;

    /**
     * Selects ADD or EDIT behaviour in the shared callbacks, so each show method must set it
     * before starting its service call.
     */
    private GroupActionsEnum actionMode;
    private ListStore<BaseModelData> groupStore;
    /**
     * Non-null only in edit mode, between the summary load and the close of the dialog;
     * editGroupAction and the edit callback dereference it without a null check.
     */
    private GroupActionSummaryDto editedGroupActionSummaryDto;

    // Group to preselect when the dialog is opened in add mode
    private BaseModelData groupModelToSelect;

    // Action type to process for save action
    private GroupActionType actionTypeForAddOrEdit;

    /**
     * Attribute keys shared by the model data built here and read back by the view; changing a key
     * means changing every reader.
     */
    static final String ACTION_TYPE_NAME = "action_type_name";
    static final String ACTION_TYPE = "action_type";
    static final String GROUP_NAME = "group_name";
    static final String GROUP_ID = "group_id";
    static final String GROUP_ACTIONS = "group_actions";

    @Inject
    void setGroupActionAddOrEditView(GroupActionAddOrEditView groupActionAddOrEditView) {
        this.groupActionAddOrEditView = groupActionAddOrEditView;
    }

    @Inject
    void setGroupActionsPresenterProvider(Provider<GroupActionsPresenter> groupActionsPresenterProvider) {
        this.groupActionsPresenterProvider = groupActionsPresenterProvider;
    }

    @Inject
    void setGroupThresholdActionPresenter(Provider<GroupThresholdActionPresenter> groupThresholdActionPresenterProvider) {
        this.groupThresholdActionPresenterProvider = groupThresholdActionPresenterProvider;
    }

    @Inject
    void setGroupActionDataAccessServiceAsync(GroupActionDataAccessServiceAsync groupActionDataAccessServiceAsync) {
        this.groupActionDataAccessServiceAsync = groupActionDataAccessServiceAsync;
    }

    @Inject
    void setOnCommandMessages(OnCommandMessages onCommandMessages) {
        this.onCommandMessages = onCommandMessages;
    }

    @VisibleForTesting
    void setActionMode(GroupActionsEnum actionMode) {
        this.actionMode = actionMode;
    }

    @VisibleForTesting
    void setEditedGroupActionSummaryDto(GroupActionSummaryDto editedGroupActionSummaryDto) {
        this.editedGroupActionSummaryDto = editedGroupActionSummaryDto;
    }

    /**
     * @return the groupStore
     */
    @VisibleForTesting
    ListStore<BaseModelData> getGroupStore() {
        return groupStore;
    }

    /**
     * Return GroupActionArguments if operation is edit mode
     */
    @VisibleForTesting
    Map<GroupActionTypeParameter, String> getGroupActionArgumentsForEdit() {
        // Returns null in add mode, so callers must treat null as "no existing arguments".
        return editedGroupActionSummaryDto == null ? null : editedGroupActionSummaryDto.getGroupActionArguments();
    }

    /**
     * Show GroupActionAddEditDialog for add mode
     * @param groupModelToSelect If not null, preselect this group while opening add dialog box
     */
    public void showGroupActionAddDialog(BaseModelData groupModelToSelect) {
        this.groupModelToSelect = groupModelToSelect;
        actionMode = GroupActionsEnum.ADD;
        // Clears any edit state left from a previous use, since this presenter is a singleton.
        editedGroupActionSummaryDto = null;
        groupActionDataAccessServiceAsync.findAllGroupActionTypeAssociation(getGroupActionTypeAssociationCallback());
    }

    /**
     * Show GroupActionAddEditDialog for edit mode
     * @param actionId actionId for which edit action is performed.
     */
    public void showGroupActionEditDialog(long actionId) {
        // Edit mode never preselects a group; the group comes from the loaded summary.
        groupModelToSelect = null;
        actionMode = GroupActionsEnum.EDIT;
        editedGroupActionSummaryDto = null;
        // The group list is fetched only after the summary arrives, in
        // getGroupActionSummaryCallback.
        groupActionDataAccessServiceAsync.loadSummary(actionId, getGroupActionSummaryCallback());
    }

    /**
     * Creates a new action
     * @param groupActionSummaryDto - GroupActionSummaryDto created with action widget attached
     */
    void createGroupAction(GroupActionSummaryDto groupActionSummaryDto) {
        actionTypeForAddOrEdit = groupActionSummaryDto.getGroupActionType();
        // Threshold arguments live in the threshold presenter rather than the dialog form, so they
        // are copied onto the DTO just before saving.
        if (actionTypeForAddOrEdit == GroupActionType.VOLUME_THRESHOLD) {
            groupActionSummaryDto.setGroupActionArguments(groupThresholdActionPresenterProvider.get().getGroupActionTypeParams());
        }
        groupActionDataAccessServiceAsync.createGroupAction(groupActionSummaryDto, getCreateActionCallback());
    }

    /**
     * Edit an already created action.
     */
    void editGroupAction(GroupActionSummaryDto groupActionSummaryDto) {
        actionTypeForAddOrEdit = groupActionSummaryDto.getGroupActionType();
        // The DTO built from the form has no id, so the id of the action being edited is copied
        // over; this fails if edit mode was never loaded.
        groupActionSummaryDto.setObjectId(editedGroupActionSummaryDto.getObjectId());
        if (actionTypeForAddOrEdit == GroupActionType.VOLUME_THRESHOLD) {
            groupActionSummaryDto.setGroupActionArguments(groupThresholdActionPresenterProvider.get().getGroupActionTypeParams());
        }
        groupActionDataAccessServiceAsync.updateGroupAction(groupActionSummaryDto, getEditActionCallback());
    }
    /**
     * Process in action type change. Depending on the type add action specific widget
     * @param groupActionType newly selected action type
     */
    void processActionTypeChange(GroupActionType groupActionType) {
        if (GroupActionType.VOLUME_THRESHOLD == groupActionType) {
            // The widget is added before the fetch so the fetched values land in a widget that is
            // already on the dialog.
            groupActionAddOrEditView.addActionWidget(groupThresholdActionPresenterProvider.get().getThresholdView(groupActionType).asWidget());
            groupThresholdActionPresenterProvider.get().fetchAndUpdateThresholdValues();
        }
    }

    /**
     * Handle creation/change of action specific widget.
     */
    void handleActionWidgetChanges(boolean isActionWidgetValid) {
        groupActionAddOrEditView.handleActionWidgetChanges(isActionWidgetValid);
    }

    /**
     * Enable or disables Save button on the dialog
     */
    void enableSaveButton(boolean enable) {
        groupActionAddOrEditView.enableSaveButton(enable);
    }

    /**
     * Returns true if selectedActionType is associated with the supplied selectedGroup.
     * @param selectedGroup Group whose association has to be tested
     * @param selectedActionType action type being tested for association
     * @return resultFlag
     */
    static boolean isGroupAssociatedWithActionType(BaseModelData selectedGroup, BaseModelData selectedActionType) {
        boolean isAlreadyAssociated = false;
        // Returns false for a null group, a null action type, or a group with no actions.
        if (selectedGroup != null && selectedActionType != null) {
            List<GroupActionType> groupActionsTypes = selectedGroup.get(GROUP_ACTIONS);
            if (groupActionsTypes != null) {
                // GROUP_ACTIONS holds GroupActionType values, so the comparison uses the action
                // type's ACTION_TYPE enum, not the model itself.
                if (groupActionsTypes.contains(selectedActionType.get(ACTION_TYPE))) {
                    isAlreadyAssociated = true;
                }
            }
        }
        return isAlreadyAssociated;
    }

    /**
     * Returns ModelData with ACTION_TYPE_NAME and ACTION_TYPE set as local attributes.
     * @param actionType for which the modeldata has to be created
     * @return modelData
     */
    static BaseModelData getModelDataForActionType(GroupActionType actionType) {
        BaseModelData modelData = new BaseModelData();
        modelData.set(ACTION_TYPE_NAME, GroupUtils.getLocalizedValueForActionType(actionType));
        modelData.set(ACTION_TYPE, actionType);
        return modelData;
    }

    /**
     * Returns ModelData with GROUP_ID, GROUP_NAME and GROUP_ACTIONS set as local attributes
     * The action types associated with this group is saved as list of GroupActionType.
     * @param groupId for which the modeldata has to be created
     * @param groupName corresponding to groupId that needs to be saved in model
     */
    static BaseModelData getModelDataForGroup(long groupId, String groupName, List<GroupActionType> actionTypes) {
        BaseModelData modelData = new BaseModelData();
        modelData.set(GROUP_ID, groupId);
        modelData.set(GROUP_NAME, groupName);
        // An empty list is stored as null, so readers need only a null check.
        if (actionTypes != null && !actionTypes.isEmpty()) {
            modelData.set(GROUP_ACTIONS, actionTypes);
        } else {
            modelData.set(GROUP_ACTIONS, null);
        }
        return modelData;
    }

    /**
     * Create ListStore of a list of GroupActionTypeModelData
     * @return list store
     */
    static ListStore<BaseModelData> getListStoreForActionType() {
        ListStore<BaseModelData> store = new ListStore<BaseModelData>();
        // VOLUME_THRESHOLD is the only action type offered.
        store.add(getModelDataForActionType(GroupActionType.VOLUME_THRESHOLD));
        return store;
    }

    /**
     * Returns a callback which supports the use case of loading all groups.
     * In AddOrEdit mode, An error message is displayed if there
     * are not groups to associate actionType being edited.
     */
    private OnCommandAsyncCallback<Map<GroupSummaryDto, List<GroupActionType>>> getGroupActionTypeAssociationCallback() {
        return new OnCommandAsyncCallback<Map<GroupSummaryDto, List<GroupActionType>>>(
                groupActionAddOrEditView, groupActionAddOrEditView) {

            @Override
            public void onSuccess(Map<GroupSummaryDto, List<GroupActionType>> result) {
                Set<GroupSummaryDto> groups = result.keySet();
                // With no groups an action cannot be associated, so an error dialog is shown
                // instead of the add or edit dialog.
                if (groups == null || groups.isEmpty()) {
                    showNoGroupErrorMessgae();
                    return;
                }

                // A fresh store is built for each load, and hideDialogAfterAddOrEditOperation
                // releases it after a save.
                groupStore = new ListStore<BaseModelData>();

                Long selectedGroupId = null;
                if (groupModelToSelect != null) {
                    selectedGroupId = groupModelToSelect.get(GroupActionAddOrEditDialogPresenter.GROUP_ID);
                }

                for (GroupSummaryDto group : groups) {
                    BaseModelData groupModel = getModelDataForGroup(group.getObjectId(),
                            group.getName(), result.get(group));
                    groupStore.add(groupModel);
                    if (selectedGroupId != null) {
                        // selectedGroupId is a Long and getObjectId a long, so this compares by
                        // value after unboxing. For example, an id of 42 matches a group whose
                        // object id is 42.
                        if (selectedGroupId == group.getObjectId()) {
                            // The caller's model is swapped for the one inside the new store so
                            // the view can select it; after a match the id is nulled to end the
                            // search.
                            groupModelToSelect = groupModel;
                            selectedGroupId = null;
                        }
                    }
                }

                // Both modes reach here; in edit mode editedGroupActionSummaryDto was set first by
                // the summary callback.
                if (GroupActionsEnum.ADD == actionMode) {
                    groupActionAddOrEditView.showGroupActionAddDialog(groupStore, groupModelToSelect);
                } else {
                    groupActionAddOrEditView.showGroupActionEditDialog(groupStore, editedGroupActionSummaryDto);
                }
            }
        };
    }

    /**
     * Callback for service call to create a new Action
     */
    private OnCommandAsyncCallback<Long> getCreateActionCallback() {
        return new OnCommandAsyncCallback<Long>(groupActionAddOrEditView, groupActionAddOrEditView) {

            @Override
            public void onSuccess(Long result) {
                hideDialogAfterAddOrEditOperation(onCommandMessages.groupActionAddedSuccessfully(), result);
            }
        };
    }

    /**
     * Callback for service call to edit an action
     */
    private OnCommandAsyncCallback<Void> getEditActionCallback() {
        return new OnCommandAsyncCallback<Void>(groupActionAddOrEditView, groupActionAddOrEditView) {

            @Override
            public void onSuccess(Void result) {
                hideDialogAfterAddOrEditOperation(onCommandMessages.groupActionModifiedSuccessfully(),
                        editedGroupActionSummaryDto.getObjectId());
            }
        };
    }

    /**
     * Callback for service call to retrieve Action summary which is shown when Edit mode is initiated.
     * In case of edit Mode, this service call is used to retrieve Group Name and Action Info
     * It then fetches the complete list of groups.
     */
    private OnCommandAsyncCallback<GroupActionSummaryDto> getGroupActionSummaryCallback() {
        return new OnCommandAsyncCallback<GroupActionSummaryDto>(groupActionAddOrEditView, groupActionAddOrEditView) {

            @Override
            public void onSuccess(GroupActionSummaryDto result) {
                editedGroupActionSummaryDto = result;
                groupActionDataAccessServiceAsync.findAllGroupActionTypeAssociation(getGroupActionTypeAssociationCallback());
            }
        };
    }

    /**
     * Method called after successful add or edit operation. Sets success message on the group action page.
     * @param message - Message to be displayed
     * @param actionId - id of the added or edited action
     */
    private void hideDialogAfterAddOrEditOperation(String message, Long actionId) {
        // The dialog is hidden before the page is notified, and the state is cleared only after
        // processAddEditDialogClose has read actionMode.
        groupActionAddOrEditView.hideDialog();
        if (actionTypeForAddOrEdit == GroupActionType.VOLUME_THRESHOLD) {
            // Threshold actions get their own wrapped success text.
            groupActionsPresenterProvider.get().showSuccessMessage(onCommandMessages.thresholdActionSaveSuccessString(message));
        } else {
            groupActionsPresenterProvider.get().showSuccessMessage(message);
        }
        groupActionsPresenterProvider.get().processAddEditDialogClose(actionMode, actionId);
        // Drops the per-dialog state so the next open of this singleton starts clean.
        groupStore = null;
        editedGroupActionSummaryDto = null;
    }

    /*
     * Shows an error dialog telling that no group exists to associate the action with.
     */
    private void showNoGroupErrorMessgae() {
        Dialog<DialogButtonsModel> errorDialog = WidgetFactory.getErrorDialog(
                NwfSafeHtmlUtils.fromTrustedString(onCommandMessages.noGroupExistsMessageForAction()),
                ManageGroupsDebugIds.GROUP_ACTION_ADD_OR_EDIT_DIALOG_NO_GROUP_ERROR_DIALOG.toString(),
                ManageGroupsDebugIds.GROUP_ACTION_ADD_OR_EDIT_DIALOG_NO_GROUP_ERROR_DIALOG_CLOSE_BUTTON.toString());
        // A fixed width of 350 with resizing off keeps the error dialog at one size.
        errorDialog.setWidth(350);
        errorDialog.setResizable(false);
        errorDialog.show();
    }
}
