/*
 * Drives the create-policy flow between a view and the relationship data service. The caller sets
 * the cluster and SVM references, an optional created-policy callback, and then shows the view.
 * When the view's create action fires, the presenter checks the name, the comment and the
 * subclass's own checks, builds a workflow input from the view values and both references, and
 * lets the subclass add to it. It then runs the workflow with tracking and reacts to the returned
 * job status.
 */
package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy;

import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorTransferPriority;
import com.soltevo.dfm.protect.wfa.dto.WfaCreateSnapMirrorPolicyAndRulesInput;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.job.JobStatusDto;
import com.soltevo.dfm.webui.shared.service.relationship.RelationshipDataAccessServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

/*
 * Base presenter for creating a policy; subclasses validate and extend the workflow input.
 */
public abstract class CreatePolicyPresenter
{
    /**
     * Stored for the workflow input, which takes the full names of the cluster and SVM and the SVM
     * id; both must be set before the create action runs.
     */
    private ManagedObjectReferenceDto clusterDto;

    private ManagedObjectReferenceDto svmDto;

    private RelationshipDataAccessServiceAsync relationshipDataAccessService;

    private CreatePolicyView view;

    /**
     * May stay null, in which case a successful creation only hides the view.
     */
    private ChangedCallback<String> policyCreatedCallback;

    protected RelationshipMessages messages;

    /**
     * Main constructor, used by all inheriting classes. Sets up the view and callback interaction.
     *
     * @param relationshipDataAccessService
     *            access to workflow and relationship service calls.
     * @param policyView
     *            the set policy view to use
     * @param messages
     *            relationship messages, used for generating error messages in this class.
     */
    public CreatePolicyPresenter(RelationshipDataAccessServiceAsync relationshipDataAccessService,
            CreatePolicyView policyView, RelationshipMessages messages)
    {
        this.relationshipDataAccessService = relationshipDataAccessService;
        this.view = policyView;
        this.messages = messages;
        // Wires the view callbacks at construction, but the subclass methods they call only run
        // later, when the user acts.
        initCallbacks();
    }

    /**
     * Sets the cluster Dto.
     *
     * @param clusterDto
     *            the dto to set
     */
    public void setClusterDto(ManagedObjectReferenceDto clusterDto)
    {
        this.clusterDto = clusterDto;
        // The view shows the short name, while createPolicyWorkflowInput sends the full name.
        this.view.setClusterName(clusterDto.getName());
    }

    /**
     * Sets the SVM Dto.
     *
     * @param svmDto
     *            the dto to set
     */
    public void setSVMDto(ManagedObjectReferenceDto svmDto)
    {
        this.svmDto = svmDto;
        this.view.setSVMName(svmDto.getName());
    }

    /**
     * Shows the view.
     */
    public void show()
    {
        view.show();
    }

    /**
     * Sets the policyCreatedCallback.
     *
     * @param changedCallback
     *            the changedCallback to set
     */
    public void setPolicyCreatedCallback(ChangedCallback<String> changedCallback)
    {
        this.policyCreatedCallback = changedCallback;
    }

    /**
     * Extra validity check run after the name and comment checks in the create callback; returning
     * false disables the action button.
     */
    protected abstract boolean isValidView();

    private void initCallbacks()
    {
        view.setInputFieldChangedCallback(new ActionCallback()
        {
            @Override
            public void onAction()
            {
                // Any input change re-enables the action button that a failed validation turned
                // off.
                view.setActionButtonEnabled(true);
            }
        });

        view.setCreateCallback(new ActionCallback()
        {
            @Override
            public void onAction()
            {
                // Checks short-circuit in order, so isValidView runs only when the name and
                // comment are already valid.
                if (view.isValidName() && view.isValidComment() && isValidView())
                {
                    WfaCreateSnapMirrorPolicyAndRulesInput input = createPolicyWorkflowInput();
                    relationshipDataAccessService.executeWfaWorkflowWithTracking(input,
                            new NwfAsyncCallback<JobStatusDto>(view.getBusyPresenter())
                    {
                        @Override
                        public void onSuccess(JobStatusDto jobStatus)
                        {
                            // Three outcomes: completed with no failure reason, completed with a
                            // failure reason, or not completed, handled below as a timeout.
                            if (jobStatus.isCompleted())
                            {
                                if (jobStatus.getFailureReason() == null)
                                {
                                    // The view is hidden before the callback runs, and the name
                                    // passed is read back from the view's name field.
                                    view.hide();
                                    if (policyCreatedCallback != null)
                                    {
                                        policyCreatedCallback.onChanged(view.getName());
                                    }
                                }
                                else
                                {
                                    // On failure the dialog stays open with the error, so the user
                                    // can change the input and try again.
                                    view.showErrorMessage(messages.createFailed(messages.policy(),
                                            jobStatus.getFailureReason()));
                                }
                            }
                            else
                            {
                                // An unfinished job is reported as a timeout and the dialog is
                                // closed anyway.
                                view.showErrorMessage(messages.createTimeout(messages.policy()));
                                view.hide();
                            }
                        }
                    });
                }
                else
                {
                    // Invalid input disables the button until the next input change re-enables it.
                    view.setActionButtonEnabled(false);
                }
            }
        });
    }

    private WfaCreateSnapMirrorPolicyAndRulesInput createPolicyWorkflowInput()
    {
        WfaCreateSnapMirrorPolicyAndRulesInput input = new WfaCreateSnapMirrorPolicyAndRulesInput(
                clusterDto.getFullName(), svmDto.getFullName(), svmDto.getId(), view.getName(),
                SnapMirrorRelationshipType.DATA_PROTECTION);

        // Maps the view's priority onto the workflow's: LOW stays LOW, and every other value,
        // which is only NORMAL, becomes NORMAL.
        input.withTransferPriority(view.getPriority() == CreatePolicyView.Priority.LOW
                ? SnapMirrorTransferPriority.LOW : SnapMirrorTransferPriority.NORMAL);

        // The comment is added only when non-null, so an empty comment is still sent as an empty
        // string.
        if (view.getComment() != null)
        {
            input.withPolicyComments(view.getComment());
        }

        // The input returned by the subclass, not the base one, is what
        // executeWfaWorkflowWithTracking receives.
        return createExtendedPolicyWorkflowInput(input);
    }

    protected abstract WfaCreateSnapMirrorPolicyAndRulesInput createExtendedPolicyWorkflowInput(
            WfaCreateSnapMirrorPolicyAndRulesInput input);
}
