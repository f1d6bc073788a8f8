/*
 * Confirms and performs deletion of the annotation value selected in a member-object grid.
 * onDeleteAction hides any earlier success message, then opens a yes/no warning that names the
 * selected value. Choosing yes calls the async service with the value's annotation type name and
 * value name. A null or empty result map means the value was deleted: a success message is shown
 * and a RELOAD_ANNOTATION_NAMES event carries the type name. Otherwise the map lists the rules
 * that block deletion, and an error dialog shows them. setView must be called before
 * onDeleteAction, because every step reads the selection from that grid, and as a singleton the
 * presenter keeps whichever grid was set last.
 */
package com.soltevo.dfm.webui.client.annotations.actions;

import com.extjs.gxt.ui.client.Style;
import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.selection.RuleType;
import com.soltevo.dfm.webui.client.annotations.AnnotationsDebugIds;
import com.soltevo.dfm.webui.client.annotations.ManageAnnotationsPresenter;
import com.soltevo.dfm.webui.client.annotations.widgets.MemberObjectGridView;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationValueBreakDownLiveListDto;
import com.soltevo.dfm.webui.shared.service.annotation.AnnotationDataAccessServiceAsync;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;
import java.util.Map;

@Singleton
public class DeleteAnnotationValuePresenter {
    private AnnotationDataAccessServiceAsync annotationDataAccessService;
    private AnnotationActionMessages message;
    private ManageAnnotationsPresenter.AnnotationsView view;
    private AnnotationActionEventBus eventBus;
    /**
     * Not injected; set only through setView. Each method below dereferences it.
     */
    private MemberObjectGridView memberObjectGridView;

    @Inject
    public DeleteAnnotationValuePresenter(
            AnnotationDataAccessServiceAsync annotationDataAccessService, AnnotationActionMessages message,
            ManageAnnotationsPresenter.AnnotationsView view, AnnotationActionEventBus eventBus) {
        this.annotationDataAccessService = annotationDataAccessService;
        this.message = message;
        this.view = view;
        this.eventBus = eventBus;
    }

    public void onDeleteAction() {
        // Clear if any prior success message is present
        view.hideSuccessMesagePanel();
        showAnnotationValueDeleteWarningDialog();
    }

    /**
     * Displays the warning dialog asking for user's confirmation to delete the selected annotation
     * value.
     */
    private void showAnnotationValueDeleteWarningDialog() {
        final YesNoButtons yesNoButtons = new YesNoButtons() {

            @Override
            public void onYes() {
                // The service call starts before the base handler runs, which happens as soon as
                // yes is clicked, without waiting for the async result.
                deleteAnnotations();
                super.onYes();
            }

            @Override
            public void onNo() {
                super.onNo();
            }
        };
        // The name shown in the warning is read when the dialog opens. deleteAnnotations and
        // onSuccess read the grid selection again when they run.
        AnnotationValueBreakDownLiveListDto selectedItem = memberObjectGridView.getSelectedItem();
        // The value name is HTML-escaped before it goes into the message, which is then wrapped as
        // trusted HTML.
        Dialog<DialogButtonsModel> warningDialog = DialogFactory.createWarningDialog(NwfSafeHtmlUtils.fromTrustedString(message.valueDeleteWarningMessage(SafeHtmlUtils.htmlEscape(selectedItem.getName()))), yesNoButtons);
        warningDialog.setWidth(450);
        warningDialog.ensureDebugId(AnnotationsDebugIds.ANNOTATION_VALUE_DELETE_WARNING_DIALOG.toString());
        warningDialog.show();
    }

    @VisibleForTesting
    void deleteAnnotations() {
        annotationDataAccessService.deleteAnnotationValue(memberObjectGridView.getSelectedItem().getAnnotationType().getName(), memberObjectGridView.getSelectedItem().getName(), new OnCommandAsyncCallback<Map<RuleType, List<String>>>(memberObjectGridView, memberObjectGridView) {

            @Override
            public void onSuccess(Map<RuleType, List<String>> result) {
                // Treats both null and an empty map as having no blocking rules.
                if (result == null || result.isEmpty()) {
                    view.displaySuccessMesagePanel(message.annotationValueDeleteSuccess());
                    // The reload event carries the annotation type name of the item selected when
                    // the response arrives.
                    eventBus.fireEvent(new OnCommandEvent<String>(OnCommandEvent.RELOAD_ANNOTATION_NAMES, memberObjectGridView.getSelectedItem().getAnnotationType().getName()));
                } else {
                    showAnnotationValueDeletionErrorDialog(result);
                }
            }
        });
    }

    /**
     * Displays the error dialog listing the rules that prevent the selected annotation value from
     * being deleted.
     */
    private void showAnnotationValueDeletionErrorDialog(Map<RuleType, List<String>> errorMap) {
        String valueName = SafeHtmlUtils.htmlEscape(memberObjectGridView.getSelectedItem().getName());
        List<String> ruleNames = null;

        StringBuilder errorMessage = new StringBuilder();

        // When both rule types are present, only annotation rules are listed. Group membership
        // rules are shown only when no annotation rule key exists.
        if (errorMap.containsKey(RuleType.ANNOTATION_RULE)) {
            errorMessage.append(message.annotationValueDeleteErrorHeadingForAnnotationRuleAssociation(valueName));
            ruleNames = errorMap.get(RuleType.ANNOTATION_RULE);
        } else {
            errorMessage.append(message.annotationValueDeleteErrorHeadingForGroupRuleAssociation(valueName));
            ruleNames = errorMap.get(RuleType.GROUP_MEMBERSHIP_RULE);
        }

        // count is pre-incremented, so numbering starts at 1 and the last entry uses its own
        // message. For ["R1","R2"] this appends RuleName(1,"R1") then LastRuleName(2,"R2"). A
        // single rule gives only LastRuleName(1,...).
        int count = 0;
        int numRules = ruleNames.size();
        for (String ruleName : ruleNames) {
            String rule = SafeHtmlUtils.htmlEscape(ruleName);
            if (count == numRules - 1) {
                errorMessage.append(message.annotationValueDeleteErrorLastRuleName(++count, rule));
            } else {
                errorMessage.append(message.annotationValueDeleteErrorRuleName(++count, rule));
            }

        }

        CloseButton closeButton = new CloseButton();
        closeButton.asWidget().ensureDebugId(AnnotationsDebugIds.ANNOTATION_VALUE_DELETE_ERROR_DIALOG_CLOSE.toString());
        // Every name inserted into the message was escaped above, and the whole text is then
        // treated as trusted HTML.
        Dialog<DialogButtonsModel> errorDialog = DialogFactory.createErrorDialog(SafeHtmlUtils.fromTrustedString(errorMessage.toString()), closeButton);
        errorDialog.ensureDebugId(AnnotationsDebugIds.ANNOTATION_VALUE_DELETE_ERROR_DIALOG.toString());
        errorDialog.setWidth(500);
        // The dialog has a fixed width and cannot be resized, so a long rule list scrolls
        // vertically.
        errorDialog.setScrollMode(Style.Scroll.AUTOY);
        errorDialog.addStyleName("annotation-value-delete-error-dialog");
        errorDialog.setResizable(false);

        errorDialog.show();
    }

    public void setView(MemberObjectGridView memberObjectGrid) {
        this.memberObjectGridView = memberObjectGrid;
    }

}
