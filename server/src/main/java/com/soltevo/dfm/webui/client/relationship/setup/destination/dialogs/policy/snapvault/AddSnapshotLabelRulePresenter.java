package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapvault;

import com.google.inject.Inject;

import java.util.Set;

/**
 * Presenter for the add snapshot label rule dialog
 */
public class AddSnapshotLabelRulePresenter extends ManageSnapshotLabelRulePresenter {

    private AddSnapshotLabelRuleView view;

    @Inject
    public AddSnapshotLabelRulePresenter(AddSnapshotLabelRuleView view) {
        super(view);
        this.view = view;
    }

    /**
     * Set snapshot labels already used
     */
    void setExistingLabels(Set<String> labels) {
        // Passes the labels straight to the view, which uses them for duplicate checks in the
        // validator.
        view.setExistingLabels(labels);
    }
}
