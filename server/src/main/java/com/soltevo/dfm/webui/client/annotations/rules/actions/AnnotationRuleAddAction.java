package com.soltevo.dfm.webui.client.annotations.rules.actions;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.webui.client.annotations.ManageAnnotationsTabbedPanel;
import com.soltevo.dfm.webui.client.annotations.rules.AnnotationRulesViewPresenter;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.nwf.client.userinterface.action.common.AbstractAddAction;

public class AnnotationRuleAddAction extends AbstractAddAction {

    /**
     * Held as a provider so a presenter is looked up on each click instead of once at injection
     * time.
     */
    private Provider<AnnotationRulesViewPresenter> annotationRulesViewPresenterProvider;

    /**
     * Constructor for AnnotationRuleAddAction
     *
     * @param annotationRulesViewPresenterProvider
     */
    @Inject
    public AnnotationRuleAddAction(Provider<AnnotationRulesViewPresenter> annotationRulesViewPresenterProvider) {

        // The action id joins the Annotation Rules tab with the ADD action, so this button belongs
        // to that tab's toolbar.
        super(GroupActionsEnum
                  .getActionIdForManageAnnotationsTab(ManageAnnotationsTabbedPanel.ManageAnnotationsTabPanelIds.ANNOTATION_RULES,
                                                      GroupActionsEnum.ADD));
        this.annotationRulesViewPresenterProvider = annotationRulesViewPresenterProvider;
    }

    /**
     * Called when the user clicks on the "Add" button on the Annotations->Rules tab.
     * This will create and show the AnnotationsRuleAddDialog to the user.
     */
    @Override
    public void onAction() {
        // Each click gets the presenter from the provider, which opens the add-rule dialog.
        annotationRulesViewPresenterProvider.get().showRuleAddDialog();
    }
}
