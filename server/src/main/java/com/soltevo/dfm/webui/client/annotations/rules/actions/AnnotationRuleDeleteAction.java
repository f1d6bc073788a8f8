package com.soltevo.dfm.webui.client.annotations.rules.actions;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.webui.client.annotations.ManageAnnotationsTabbedPanel;
import com.soltevo.dfm.webui.client.annotations.rules.AnnotationRulesViewPresenter;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.nwf.client.userinterface.action.common.AbstractDeleteAction;

public class AnnotationRuleDeleteAction extends AbstractDeleteAction {

    /**
     * Held as a provider so a presenter is looked up on each click instead of once at injection
     * time.
     */
    private Provider<AnnotationRulesViewPresenter> annotationRulesViewPresenterProvider;

    /**
     * Constructor for AnnotationRuleDeleteAction
     *
     * @param annotationRulesViewPresenterProvider
     */
    @Inject
    public AnnotationRuleDeleteAction(Provider<AnnotationRulesViewPresenter> annotationRulesViewPresenterProvider) {

        // The action id joins the Annotation Rules tab with the DELETE action, so this button
        // belongs to that tab's toolbar.
        super(GroupActionsEnum
                  .getActionIdForManageAnnotationsTab(ManageAnnotationsTabbedPanel.ManageAnnotationsTabPanelIds.ANNOTATION_RULES,
                                                      GroupActionsEnum.DELETE));
        this.annotationRulesViewPresenterProvider = annotationRulesViewPresenterProvider;
    }

    /**
     * Called when the user clicks on the "Delete" button on the Annotations->Rules tab.
     * This will request presenter to delete the selected objects.
     */
    @Override
    public void onAction() {
        // The presenter works out which rows are selected; this action passes no selection of its
        // own.
        annotationRulesViewPresenterProvider.get().deleteRule();
    }
}
