/*
 * Drives the SnapMirror policy dialog on top of CreatePolicyPresenter by adding the restart choice
 * to the workflow input the base presenter builds.
 */
package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapmirror;

import com.google.inject.Inject;
import com.soltevo.dfm.protect.wfa.dto.WfaCreateSnapMirrorPolicyAndRulesInput;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.CreatePolicyPresenter;
import com.soltevo.dfm.webui.shared.service.relationship.RelationshipDataAccessServiceAsync;

/**
 * Presenter for the Create SnapMirror Policy dialog
 */
public class CreateSnapMirrorPolicyPresenter extends CreatePolicyPresenter {

    /**
     * Kept with the SnapMirror-specific type so getRestart can be called without a cast.
     */
    private CreateSnapMirrorPolicyView policyView;

    @Inject
    public CreateSnapMirrorPolicyPresenter(RelationshipDataAccessServiceAsync relationshipDataAccessService,
            CreateSnapMirrorPolicyView policyView,
            RelationshipMessages messages) {
        super(relationshipDataAccessService, policyView, messages);
        this.policyView = policyView;
    }

    @Override
    protected WfaCreateSnapMirrorPolicyAndRulesInput createExtendedPolicyWorkflowInput(WfaCreateSnapMirrorPolicyAndRulesInput defaultInput) {
        // Mutates and returns the same input object, so the base defaults stay and only the
        // restart value from the view is added.
        defaultInput.withRestart(policyView.getRestart());
        return defaultInput;
    }

    @Override
    protected boolean isValidView() {
        // Reports the view as valid unconditionally, because the restart combo adds no check of
        // its own here.
        return true;
    }
}
