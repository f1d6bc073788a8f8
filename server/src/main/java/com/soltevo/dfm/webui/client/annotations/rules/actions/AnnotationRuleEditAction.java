/*
 * Wires the Edit button on the Annotations->Rules tab to the rules presenter. The superclass
 * receives an action id built from the rules tab id and the EDIT action, and each click resolves
 * the presenter from the injected provider and asks it to open the rule edit dialog.
 */
package com.soltevo.dfm.webui.client.annotations.rules.actions;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.webui.client.annotations.ManageAnnotationsTabbedPanel;
import com.soltevo.dfm.webui.client.annotations.rules.AnnotationRulesViewPresenter;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.nwf.client.userinterface.action.common.AbstractEditAction;

public class AnnotationRuleEditAction extends AbstractEditAction {

    private Provider<AnnotationRulesViewPresenter> annotationRulesViewPresenterProvider;

    /**
     * Constructor for AnnotationRuleEditAction
     *
     * @param annotationRulesViewPresenterProvider
     */
    @Inject
    public AnnotationRuleEditAction(Provider<AnnotationRulesViewPresenter> annotationRulesViewPresenterProvider) {

        // The action id is derived from the pair (ANNOTATION_RULES tab, EDIT), so the Add, Delete
        // and Reorder actions on the same tab differ only in the second argument.
        super(GroupActionsEnum
                  .getActionIdForManageAnnotationsTab(ManageAnnotationsTabbedPanel.ManageAnnotationsTabPanelIds.ANNOTATION_RULES,
                                                      GroupActionsEnum.EDIT));
        this.annotationRulesViewPresenterProvider = annotationRulesViewPresenterProvider;
    }

    /**
     * Called when the user clicks on the "Edit" button on the Annotations->Rules tab.
     * This will create and show the AnnotationsRuleEditDialog
     */
    @Override
    public void onAction() {
        // The provider is asked for the presenter only at click time, not while the action is
        // being constructed.
        annotationRulesViewPresenterProvider.get().showRuleEditDialog();
    }
}
