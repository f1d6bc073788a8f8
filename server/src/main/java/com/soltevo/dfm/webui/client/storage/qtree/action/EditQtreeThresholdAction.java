/*
 * Opens the qtree threshold dialog for the qtrees selected in a grid, labelled as view or edit
 * depending on the user's role. The constructor picks the label, the action id and the
 * named-action kind together from EditQtreeThresholdRbacConfigurations.isReadOnlyView(). A
 * read-only user therefore gets the VIEW_QTREE_THRESHOLD id, which QtreeDisabledActionIdsProvider
 * also lists. setQtreeGridPanel must be called before onAction, which reads the selected ids from
 * that panel and hands them to the injected presenter.
 */
package com.soltevo.dfm.webui.client.storage.qtree.action;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.rbac.HasRoleBasedAccess;
import com.soltevo.dfm.webui.client.storage.action.AbstractNamedViewOrEditAction;
import com.soltevo.dfm.webui.client.storage.qtree.rbac.EditQtreeThresholdRbacConfigurations;
import com.soltevo.dfm.webui.client.storage.qtree.thresholds.EditQtreeThresholdDialogPresenter;
import com.soltevo.dfm.webui.client.storage.vserver.details.qtrees.QtreeLiveListView;
import com.soltevo.dfm.webui.shared.storage.QtreeActionIds;

public class EditQtreeThresholdAction extends AbstractNamedViewOrEditAction implements
        HasRoleBasedAccess<EditQtreeThresholdRbacConfigurations> {
    @Inject
    private EditQtreeThresholdDialogPresenter qtreeThresholdDialogPresenter;

    /**
     * Stays null until setQtreeGridPanel runs, and onAction dereferences it without a check.
     */
    private QtreeLiveListView qtreeGridPanel;

    @Inject
    public EditQtreeThresholdAction(OnCommandConstants onCommandConstants) {
        super(EditQtreeThresholdRbacConfigurations.isReadOnlyView() ? onCommandConstants
                .viewThresholds() : onCommandConstants.editThresholds(),
                EditQtreeThresholdRbacConfigurations.isReadOnlyView() ? QtreeActionIds.VIEW_QTREE_THRESHOLD
                        .toString() : QtreeActionIds.EDIT_QTREE_THRESHOLD.toString(),
                EditQtreeThresholdRbacConfigurations.isReadOnlyView() ? NamedAction.VIEW
                        : NamedAction.EDIT);
    }

    public void setQtreeGridPanel(QtreeLiveListView qtreeGridPanel) {
        this.qtreeGridPanel = qtreeGridPanel;
    }

    @Override
    public void onAction() {
        qtreeThresholdDialogPresenter.initialize(qtreeGridPanel.getSelectedItemIds());
    }
}
