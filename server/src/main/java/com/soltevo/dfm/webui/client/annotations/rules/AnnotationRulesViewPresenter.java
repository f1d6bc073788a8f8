/*
 * Drives the annotation rules screen: it starts the add, edit, delete and reorder flows, chains
 * the asynchronous service calls each flow needs, and updates the rules grid and the panel's
 * success message when the server answers. Add and edit both load the annotation type-to-values
 * map first, then attribute metadata. Edit then also loads the selected rule before the shared
 * add-or-edit dialog is shown. The fields from actionMode down hold the state of the flow in
 * progress; entry methods write them and later callbacks read them, so a second flow started
 * before the first one's callbacks return would overwrite that state. This cached data is cleared
 * when the dialog closes after a successful save.
 */
package com.soltevo.dfm.webui.client.annotations.rules;

import com.extjs.gxt.ui.client.data.BaseModelData;
import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.soltevo.dfm.impl.annotation.AnnotationRuleDto;
import com.soltevo.dfm.impl.annotation.AnnotationRuleReorderDto;
import com.soltevo.dfm.impl.selection.AttributesMetadataInfoDto;
import com.soltevo.dfm.webui.client.annotations.AnnotationsDebugIds;
import com.soltevo.dfm.webui.client.annotations.ManageAnnotationsPanelPresenter;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsDebugIds;
import com.soltevo.dfm.webui.client.membershipruledialog.MembershipRuleAddOrEditDialogPresenter;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.service.annotation.AnnotationDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.annotation.AnnotationRuleDataAccessServiceAsync;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Bound as a single instance, so the flow state below is shared by every caller that injects this
 * presenter.
 */
@Singleton
public class AnnotationRulesViewPresenter {

    private AnnotationRulesView annotationRulesView;
    /**
     * Resolved with get() at each use rather than holding the panel presenter itself.
     */
    private Provider<ManageAnnotationsPanelPresenter> manageAnnotationsPanelPresenterProvider;
    private MembershipRuleAddOrEditDialogPresenter membershipRuleAddOrEditDialogPresenter;
    private AnnotationRuleDataAccessServiceAsync annotationRuleService;
    private AnnotationDataAccessServiceAsync annotationService;
    private OnCommandMessages onCommandMessages;
    private AnnotationRulesReorderView annotationRulesReorderView;

    /**
     * Operation in progress. The entry methods set it, the metadata callback reads it to choose
     * between add and edit, grid refreshes read it, and clearCachedData resets it to null.
     */
    private GroupActionsEnum actionMode;
    /**
     * Id of the rule being edited, taken from the grid selection, or of the rule just created; it
     * is handed to the grid so that row can be marked after a refresh. clearCachedData does not
     * reset it.
     */
    private long addedOrEditedRuleId;
    /**
     * Annotation to preselect in the add dialog; null when the dialog is opened without one.
     */
    private BaseModelData annotationModelToSelect;
    /**
     * Annotation types mapped to their values, loaded before either dialog opens and kept until
     * the dialog closes.
     */
    private Map<String, List<String>> annotationTypeValueMap;
    /**
     * Holds the metadata between the second and third calls of the edit flow; the add flow never
     * sets it.
     */
    private AttributesMetadataInfoDto attributesMetadataInfoDto;

    @Inject
    public AnnotationRulesViewPresenter(AnnotationRuleDataAccessServiceAsync annotationRuleService,
            AnnotationDataAccessServiceAsync annotationService, OnCommandMessages onCommandMessages) {
        this.annotationRuleService = annotationRuleService;
        this.annotationService = annotationService;
        this.onCommandMessages = onCommandMessages;
    }

    @Inject
    void setAnnotationRulesView(AnnotationRulesView annotationRulesView) {
        this.annotationRulesView = annotationRulesView;
    }

    @Inject
    void setManageAnnotationsPanelPresenterProvider(
            Provider<ManageAnnotationsPanelPresenter> manageAnnotationsPanelPresenterProvider) {
        this.manageAnnotationsPanelPresenterProvider = manageAnnotationsPanelPresenterProvider;
    }

    @Inject
    void setMembershipRuleAddOrEditDialogPresenter(
            MembershipRuleAddOrEditDialogPresenter membershipRuleAddOrEditDialogPresenter) {
        this.membershipRuleAddOrEditDialogPresenter = membershipRuleAddOrEditDialogPresenter;
    }

    @Inject
    public void setAnnotationRulesReorderView(AnnotationRulesReorderView annotationRulesReorderView) {
        this.annotationRulesReorderView = annotationRulesReorderView;
    }

    public void updateRulesView(CriteriaList criteriaList) {
        annotationRulesView.updateView(criteriaList);
    }

    public void showAllRules() {
        updateRulesView(null);
    }

    public void showAllRulesAndOpenRuleAddDialog(BaseModelData annotationModel) {

        // The grid reloads first. The model is stored so the add dialog opens with it selected
        // once both service calls have returned.
        updateRulesView(null);
        annotationModelToSelect = annotationModel;
        openRuleAddDialog();
    }

    public void showRuleAddDialog() {
        // Cleared so that a model left over from an earlier call is not preselected.
        annotationModelToSelect = null;
        openRuleAddDialog();
    }

    private void openRuleAddDialog() {
        actionMode = GroupActionsEnum.ADD;
        // Hides any earlier message before a new operation starts.
        manageAnnotationsPanelPresenterProvider.get().setMessagePanelVisible(false);
        annotationService.getAnnotationTypeAndValues(getAnnotationTypeValueMapCallback());
    }

    public void showRuleEditDialog() {
        actionMode = GroupActionsEnum.EDIT;
        // The rule id is captured when the dialog is requested. The later getAnnotationRule call
        // uses this value even if the grid selection changes in the meantime.
        addedOrEditedRuleId = annotationRulesView.getGridView().getSelectedItemId();
        manageAnnotationsPanelPresenterProvider.get().setMessagePanelVisible(false);
        annotationService.getAnnotationTypeAndValues(getAnnotationTypeValueMapCallback());
    }

    public void deleteRule() {
        actionMode = GroupActionsEnum.DELETE;
        manageAnnotationsPanelPresenterProvider.get().setMessagePanelVisible(false);
        showRuleDeleteConfirmationMessgae();
    }

    private void showRuleDeleteConfirmationMessgae() {
        YesNoButtons yesNoButtons = new YesNoButtons() {
            @Override
            public void onYes() {
                // The delete request goes out before the base Yes handling runs. It reads the grid
                // selection at click time, not when the dialog opened.
                performRuleDelete();
                super.onYes();
            }

            @Override
            public void onNo() {
                super.onNo();
            }
        };
        // The selected rule's name is HTML-escaped before it goes into the message, and only then
        // is the whole text wrapped as trusted. A name like A<b> therefore appears literally
        // instead of turning the rest bold.
        Dialog<DialogButtonsModel> warningDialog =
                WidgetFactory.getWarningDialog(NwfSafeHtmlUtils.fromTrustedString(onCommandMessages
                        .annotationRuleDeleteWarningMessage(SafeHtmlUtils.htmlEscape(annotationRulesView.getGridView()
                                .getSelectedItemName()))),
                                AnnotationsDebugIds.MANAGE_ANNOTATIONS_RULE_DELETE_CONFIRMATION_DIALOG.toString(),
                                yesNoButtons);
        warningDialog.setWidth(450);
        warningDialog.setResizable(false);
        warningDialog.show();
    }

    public void showReorderDialog() {
        manageAnnotationsPanelPresenterProvider.get().setMessagePanelVisible(false);
        // Fetches all rules; the reorder dialog opens only if at least two come back.
        annotationRuleService.getAnnotationRules(getloadAllAnnotationRuleDtosCallback());
    }

    public void performReorder(Set<AnnotationRuleReorderDto> annotationRuleReorderDto) {
        // On success the reorder dialog is hidden and the whole grid reloaded.
        annotationRuleService.reorderAnnotationRules(annotationRuleReorderDto, getReorderActionCallback());
    }

    @VisibleForTesting
    void performActionsOnDialogClose() {
        // The grid is refreshed first because that step reads actionMode, which clearCachedData
        // then sets to null.
        refreshGridAfterOperation();
        clearCachedData();
    }

    private void refreshGridAfterOperation() {
        // Tells the grid which row was added or edited, then lets the view refresh according to
        // the current mode.
        annotationRulesView.getGridView().setAddedOrEditedRowId(addedOrEditedRuleId);
        annotationRulesView.updateViewAfterAction(actionMode);

    }

    private void clearCachedData() {
        actionMode = null;
        attributesMetadataInfoDto = null;
        annotationModelToSelect = null;
        annotationTypeValueMap = null;
    }

    @VisibleForTesting
    void setAddedOrEditedRuleId(long addedOrEditedRuleId) {
        this.addedOrEditedRuleId = addedOrEditedRuleId;
    }

    @VisibleForTesting
    void setActionMode(GroupActionsEnum actionMode) {
        this.actionMode = actionMode;
    }

    @VisibleForTesting
    public static CriteriaList getDefaultSortCriteriaListForRulesGrid() {
        // Default grid order is a single ascending sort on rank, so a rule of rank 1 is listed
        // above one of rank 2.
        CriteriaList gridCriteriaList = new CriteriaList();
        SortCriteria rankSortCriteria = new SortCriteria("rank");
        rankSortCriteria.setSortAscending(true);
        gridCriteriaList.add(rankSortCriteria);
        return gridCriteriaList;
    }

    public void createRule(AnnotationRuleDto annotationRuleDto) {
        // Derived from the saved rule's annotation type before the request is sent; it stays set
        // until the dialog closes.
        annotationModelToSelect =
                MembershipRuleAddOrEditDialogPresenter.getModelDataForAnnotationType(annotationRuleDto
                        .getAnnotationType());
        annotationRuleService.createAnnotationRule(annotationRuleDto, getCreateRuleCallback());
    }

    public void modifyRule(AnnotationRuleDto annotationRuleDto) {
        annotationRuleService.updateAnnotationRule(annotationRuleDto, getModifyRuleCallback());
    }

    @VisibleForTesting
    void performRuleDelete() {
        annotationRuleService.deleteAnnotationRule(annotationRulesView.getGridView().getSelectedItemId(),
                getDeleteRuleCallback());
    }

    /**
     * The callbacks of the dialog chain are built with the add-or-edit dialog's view, whereas the
     * delete and reorder callbacks get the grid view and reorder view.
     */
    private OnCommandAsyncCallback<Map<String, List<String>>> getAnnotationTypeValueMapCallback() {
        return new OnCommandAsyncCallback<Map<String, List<String>>>(
                membershipRuleAddOrEditDialogPresenter.getDialogView(),
                membershipRuleAddOrEditDialogPresenter.getDialogView()) {

            @Override
            public void onSuccess(Map<String, List<String>> result) {

                // A null or empty map means there is no annotation to build a rule on. An error
                // dialog is shown and the chain stops, so neither the add nor the edit dialog
                // opens.
                if (result == null || result.isEmpty()) {
                    showNoAnnotationErrorMessgae();
                } else {
                    annotationTypeValueMap = result;
                    annotationRuleService.getAttributesMetadataInfo(getRuleAttributesMetadataCallback());
                }
            }

        };
    }

    private void showNoAnnotationErrorMessgae() {
        Dialog<DialogButtonsModel> errorDialog =
                WidgetFactory.getErrorDialog(
                        NwfSafeHtmlUtils.fromTrustedString(onCommandMessages.noAnnotationExistsMessage()),
                        ManageGroupsDebugIds.MEMBERSHIP_RULE_ADD_OR_EDIT_NO_ANNOTATION_ERROR_DIALOG.toString(),
                        ManageGroupsDebugIds.MEMBERSHIP_RULE_ADD_OR_EDIT_NO_ANNOTATION_ERROR_DIALOG_CLOSE_BUTTON
                                .toString());
        errorDialog.setWidth(350);
        errorDialog.setResizable(false);
        errorDialog.show();
    }

    private OnCommandAsyncCallback<AttributesMetadataInfoDto> getRuleAttributesMetadataCallback() {
        return new OnCommandAsyncCallback<AttributesMetadataInfoDto>(
                membershipRuleAddOrEditDialogPresenter.getDialogView(),
                membershipRuleAddOrEditDialogPresenter.getDialogView()) {

            @Override
            public void onSuccess(AttributesMetadataInfoDto result) {

                // ADD opens the dialog right away. Any other mode keeps the metadata and makes a
                // third call to load the rule whose id is stored in addedOrEditedRuleId.
                if (actionMode.equals(GroupActionsEnum.ADD)) {
                    membershipRuleAddOrEditDialogPresenter.showAnnotationRuleAddDialog(annotationTypeValueMap,
                            annotationModelToSelect, result);
                } else {
                    attributesMetadataInfoDto = result;
                    annotationRuleService.getAnnotationRule(addedOrEditedRuleId, getRuleSummaryCallback());
                }

            }
        };
    }

    private OnCommandAsyncCallback<AnnotationRuleDto> getRuleSummaryCallback() {
        return new OnCommandAsyncCallback<AnnotationRuleDto>(
                membershipRuleAddOrEditDialogPresenter.getDialogView(),
                membershipRuleAddOrEditDialogPresenter.getDialogView()) {

            @Override
            public void onSuccess(AnnotationRuleDto result) {

                // Combines the map and metadata cached by the two earlier calls with the freshly
                // loaded rule.
                membershipRuleAddOrEditDialogPresenter.showAnnotationRuleEditDialog(annotationTypeValueMap,
                        attributesMetadataInfoDto, result);
            }
        };
    }

    private OnCommandAsyncCallback<Long> getCreateRuleCallback() {
        return new OnCommandAsyncCallback<Long>(membershipRuleAddOrEditDialogPresenter.getDialogView(),
                membershipRuleAddOrEditDialogPresenter.getDialogView()) {

            @Override
            public void onSuccess(Long result) {
                // Stores the new rule's id so the refreshed grid can mark its row.
                addedOrEditedRuleId = result;
                // Save and Add keeps the dialog open. The grid refreshes but the cached map and
                // actionMode survive, so another rule can be entered. The flag is reset so that
                // the next plain save closes the dialog.
                if (membershipRuleAddOrEditDialogPresenter.isSaveAndAddClicked()) {
                    refreshGridAfterOperation();
                    membershipRuleAddOrEditDialogPresenter.makeDialogReadyToAddNewRule();
                    membershipRuleAddOrEditDialogPresenter.setIsSaveAndAddClicked(false);
                } else {
                    // For a plain save the order is: close the dialog, refresh the grid, drop
                    // cached data, then show the success message.
                    membershipRuleAddOrEditDialogPresenter.hideDialog();
                    performActionsOnDialogClose();
                    manageAnnotationsPanelPresenterProvider.get().showSuccessMessage(
                            onCommandMessages.annotationRuleAddedSuccessfully());
                }
            }
        };
    }

    private OnCommandAsyncCallback<Void> getModifyRuleCallback() {
        return new OnCommandAsyncCallback<Void>(membershipRuleAddOrEditDialogPresenter.getDialogView(),
                membershipRuleAddOrEditDialogPresenter.getDialogView()) {

            @Override
            public void onSuccess(Void result) {

                // Unlike create, the id recorded when the edit dialog opened is reused here, so
                // the edited row is the one marked.
                membershipRuleAddOrEditDialogPresenter.hideDialog();
                performActionsOnDialogClose();
                manageAnnotationsPanelPresenterProvider.get().showSuccessMessage(
                        onCommandMessages.annotationRuleModifiedSuccessfully());
            }
        };
    }

    private OnCommandAsyncCallback<Void> getDeleteRuleCallback() {
        // Bound to the grid view rather than the dialog view, since no dialog is open during a
        // delete.
        return new OnCommandAsyncCallback<Void>(annotationRulesView.getGridView(), annotationRulesView
                .getGridView()) {

            @Override
            public void onSuccess(Void result) {
                // Only the view refreshes, with the DELETE mode. No row id is set and cached data
                // is not cleared here.
                annotationRulesView.updateViewAfterAction(actionMode);
                manageAnnotationsPanelPresenterProvider.get().showSuccessMessage(
                        onCommandMessages.annotationRuleDeletedSuccessfully());
            }
        };
    }

    private OnCommandAsyncCallback<List<AnnotationRuleDto>> getloadAllAnnotationRuleDtosCallback() {
        return new OnCommandAsyncCallback<List<AnnotationRuleDto>>(annotationRulesReorderView,
                annotationRulesReorderView) {

            @Override
            public void onSuccess(List<AnnotationRuleDto> result) {

                // Fewer than two rules cannot be reordered. A single returned rule, for example,
                // leads to the error dialog instead.
                if (result == null || result.size() < 2) {
                    showNotEnoughAnnotationRulesToReorderMessgae();
                } else {
                    annotationRulesReorderView.showReorderDialog(result);
                }

            }

        };
    }

    private void showNotEnoughAnnotationRulesToReorderMessgae() {
        // Reuses a close-button id from the group actions reorder dialog alongside this screen's
        // own dialog id.
        Dialog<DialogButtonsModel> errorDialog =
                WidgetFactory
                        .getErrorDialog(
                                NwfSafeHtmlUtils.fromTrustedString(onCommandMessages
                                        .notEnoughAnnotationRulesToReorderMessage()),
                                AnnotationsDebugIds.MANAGE_ANNOTATIONS_RULES_REORDER_DIALOG_NOT_ENOUGH_RULES_ERROR_DIALOG
                                        .toString(),
                                ManageGroupsDebugIds.GROUP_ACTIONS_REORDER_DIALOG_NOT_ENOUGH_ACTIONS_ERROR_DIALOG_CLOSE_BUTTON
                                        .toString());
        errorDialog.setWidth(350);
        errorDialog.setResizable(false);
        errorDialog.show();
    }

    private OnCommandAsyncCallback<Void> getReorderActionCallback() {
        return new OnCommandAsyncCallback<Void>(annotationRulesReorderView, annotationRulesReorderView) {

            @Override
            public void onSuccess(Void result) {

                annotationRulesReorderView.hideDialog();
                manageAnnotationsPanelPresenterProvider.get().showSuccessMessage(
                        onCommandMessages.annotationRulesReorderedSuccessfully());
                // Reloads with null criteria, the same call that showAllRules makes.
                annotationRulesView.updateView(null);
            }
        };
    }
}
