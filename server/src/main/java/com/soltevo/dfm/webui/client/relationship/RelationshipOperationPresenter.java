/*
 * Presents the relationship operations (abort, quiesce, break, remove, resume, reverse resync,
 * initialize, resync, edit) and sends the user's choices to the server as WFA workflow inputs.
 * Each public entry point opens a dialog and attaches a callback. When the dialog fires it, the
 * callback calls executeWfaWorkflow on the data access service and passes the returned job
 * statuses to protectionOperationUIUtil.processWfaJobStatusInfo with the matching request type.
 * Confirmation dialogs and error messages go through the one injected view. Initialize, resync and
 * edit dialogs take a view from a provider each time they open, and their callbacks capture that
 * instance. In the edit flow, one EditRelationshipOperationInput is shared by every branch of the
 * view callback. Its original values are set only when VIEW_READY triggers the server fetch.
 */
package com.soltevo.dfm.webui.client.relationship;

import com.google.common.collect.Lists;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestInfo;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorRelationshipAbortInput;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorRelationshipInput;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorRelationshipOperationInput;
import com.soltevo.dfm.protect.wfa.dto.WfaWorkflowMapperInput;
import com.soltevo.dfm.protect.wfa.dto.WorkflowJobStatusInfo;
import com.soltevo.dfm.webui.client.relationship.operation.edit.EditRelationshipOperationInput;
import com.soltevo.dfm.webui.client.relationship.operation.edit.EditRelationshipView;
import com.soltevo.dfm.webui.client.relationship.operation.initialize.InitializeRelationshipView;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.ProtectionOperationType;
import com.soltevo.dfm.webui.client.storage.volume.protection.ProtectionActionsEventBus;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.shared.dto.relationship.EditRelationshipInfo;
import com.soltevo.dfm.webui.shared.dto.relationship.InitializeRelationshipInputDto;
import com.soltevo.dfm.webui.shared.dto.relationship.ReverseResyncInfo;
import com.soltevo.dfm.webui.shared.dto.relationship.volume.VolumeRelationshipLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.dfm.webui.shared.service.relationship.RelationshipDataAccessServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains the business logic for Relationship operations - Resume, Break, Quiesce, Abort etc...
 *
 */
public class RelationshipOperationPresenter {

    /**
     * Single view used for every confirmation dialog, reverse resync dialog and error message this
     * presenter shows.
     */
    private RelationshipOperationView view;
    private RelationshipDataAccessServiceAsync relationshipDataAccessService;
    private ProtectionActionsEventBus protectionEventBus;
    private RelationshipMessages relationshipMessages;
    private ProtectionOperationUIUtil protectionOperationUIUtil;
    /**
     * A view is obtained per dialog opening, and that dialog's submit callback holds on to that
     * same instance.
     */
    private Provider<InitializeRelationshipView> initRelationshipViewProvider;
    private Provider<EditRelationshipView> editRelationshipViewProvider;

    /**
     * All collaborators arrive by injection; the constructor only stores them and checks none of
     * them.
     */
    @Inject
    public RelationshipOperationPresenter(
            RelationshipOperationView view,
            Provider<EditRelationshipView> editRelationshipViewProvider,
            RelationshipDataAccessServiceAsync relationshipDataAccessService,
            ProtectionActionsEventBus protectionEventBus,
            ProtectionOperationUIUtil protectionOperationUIUtil,
            Provider<InitializeRelationshipView> initRelationshipViewProvider,
            RelationshipMessages relationshipMessages) {
        this.view = view;
        this.editRelationshipViewProvider = editRelationshipViewProvider;
        this.relationshipDataAccessService = relationshipDataAccessService;
        this.protectionEventBus = protectionEventBus;
        this.relationshipMessages = relationshipMessages;
        this.protectionOperationUIUtil = protectionOperationUIUtil;
        this.initRelationshipViewProvider = initRelationshipViewProvider;
    }

    /**
     * Shows confirmation dialog based on the WFA Method to be invoked. Also triggers the WFA execution on server and shows
     * update of success or error of WFA job status.
     *
     * @param relationshipInput represents a relationship operation
     * @param busyPresenter the BusyPresenter used to handle UI busy and exceptions
     */
    public void showConfirmationDialog(final RelationshipOperationInput relationshipInput,
            final BusyPresenterHasUniqueId busyPresenter) {
        // The request type chooses which confirmation dialog is shown and is also the type later
        // passed to job status processing.
        WfaRequestInfo requestInfo = relationshipInput.getRequestType();
        // The callback is built before the dialog appears but does nothing until the view calls
        // onChanged, so no workflow runs unless the user confirms.
        final ChangedCallback<BaseRelationshipOperationInfo> actionCallback = createActionCallback(
                relationshipInput.getRelationshipOperationInputs(), busyPresenter, requestInfo);

        /* Hide status message */
        protectionEventBus.fireEvent(new OnCommandEvent<>(
                OnCommandEvent.VOLUME_HIDE_STATUS_MESSAGE));
        // Both the volume-level and relationship-level status messages are hidden, so a result
        // from an earlier operation is not left on screen while the new dialog is open.
        protectionEventBus.fireEvent(new OnCommandEvent<Number>(
                OnCommandEvent.VOLUME_RELATIONSHIP_HIDE_STATUS_MESSAGE));

        // The dialog receives the count of selected operations; for example, three selected
        // relationships give 3.
        int numberOfOperations = relationshipInput.getRelationshipOperationInputs().size();
        // Only these five request types open a dialog. Any other type falls to default, so no
        // dialog appears, the callback is never invoked and nothing is executed, although the
        // status messages above have already been hidden.
        switch (requestInfo) {
            // For abort, the callback copies the clear-checkpoints choice into the inputs whenever
            // the dialog's response is an AbortConfirmationResponseImp.
            case ABORT_SNAPMIRROR_RELATIONSHIP: {
                view.showConfirmationDialog(ProtectionOperationType.ABORT_ACTION, actionCallback,
                        numberOfOperations);
                break;
            }
            case QUIESCE_SNAPMIRROR_RELATIONSHIP: {
                view.showConfirmationDialog(ProtectionOperationType.QUIESCE_ACTION, actionCallback,
                        numberOfOperations);
                break;
            }
            case BREAK_SNAPMIRROR_RELATIONSHIP: {
                view.showConfirmationDialog(ProtectionOperationType.BREAK_ACTION, actionCallback,
                        numberOfOperations);
                break;
            }
            case REMOVE_SNAPMIRROR_RELATIONSHIP: {
                view.showConfirmationDialog(ProtectionOperationType.REMOVE_ACTION, actionCallback,
                        numberOfOperations);
                break;
            }
            case RESUME_SNAPMIRROR_RELATIONSHIP: {
                view.showConfirmationDialog(ProtectionOperationType.RESUME_ACTION, actionCallback,
                        numberOfOperations);
                break;
            }
            // Request types without a confirmation dialog here, such as reverse resync or resync,
            // end up here and are silently ignored.
            default:
                break;
        }
    }

    /**
     * Shows confirmation dialog with a table of relationships(with source and destination groups) on which reverse resync
     * is being executed Also triggers the WFA execution on server and shows update of success or error of WFA job status.
     *
     * @param reverseResyncInfos contains a list of relationships to be reverse resynced
     * @param busyPresenter the BusyPresenter used to handle UI busy and exceptions
     */
    public void showReverseResyncConfirmationDialog(final List<ReverseResyncInfo> reverseResyncInfos,
            final BusyPresenterHasUniqueId busyPresenter) {
        // Collects the relationship of each info in list order; the same list feeds both the
        // operation inputs and the dialog table.
        List<VolumeRelationshipLiveListDto> relationshipDtos = Lists.newArrayList();
        for (ReverseResyncInfo info : reverseResyncInfos) {
            relationshipDtos.add(info.getRelationship());
        }
        // The static helper builds the reverse resync operation inputs from the relationship DTOs
        // alone.
        List<WfaSnapMirrorRelationshipOperationInput> relationshipOperationInputs = ProtectionOperationUIUtil
                .createReverseResyncOperationInputs(relationshipDtos);
        // The list is copied into a new ArrayList typed as WfaWorkflowMapperInput because Java
        // generics are invariant. A List of WfaSnapMirrorRelationshipOperationInput cannot be
        // passed where a List of WfaWorkflowMapperInput is expected.
        final ChangedCallback<BaseRelationshipOperationInfo> actionCallback = createActionCallback(new ArrayList<WfaWorkflowMapperInput>(
                relationshipOperationInputs), busyPresenter,
                WfaRequestInfo.REVERSE_RESYNC_SNAPMIRROR_RELATIONSHIP);

        /* Hide status message */
        protectionEventBus.fireEvent(new OnCommandEvent<>(
                OnCommandEvent.VOLUME_HIDE_STATUS_MESSAGE));
        protectionEventBus.fireEvent(new OnCommandEvent<Number>(
                OnCommandEvent.VOLUME_RELATIONSHIP_HIDE_STATUS_MESSAGE));

        // The table shows the same DTOs the inputs were built from, so the rows and the submitted
        // operations correspond one to one.
        view.showReverseResyncConfirmationDialog(actionCallback, relationshipDtos);
    }

    /**
     * Creates a callback to handle resume, break, abort, remove, quiesce, reverse resync actions on Relationship(s).
     *
     * @param relationshipOperationInputs represents a collection of relationship operation inputs
     * @param busyPresenter the BusyPresenter used to handle UI busy and exceptions
     * @param requestInfo The WFA request type based on the operation performed
     * @return A action callback used to handle resume, break, abort, remove, quiesce, reverse resync
     *         on Relationship(s)
     */
    private ChangedCallback<BaseRelationshipOperationInfo> createActionCallback(
            final List<WfaWorkflowMapperInput> relationshipOperationInputs,
            final BusyPresenterHasUniqueId busyPresenter, final WfaRequestInfo requestInfo) {
        // Each onChanged call starts one workflow execution with the captured inputs. If the view
        // invoked it twice, the workflow would run twice.
        return new ChangedCallback<BaseRelationshipOperationInfo>() {

            @Override
            public void onChanged(final BaseRelationshipOperationInfo relationshipOperationInfo) {
                // handle the abort confirmation dialog response
                if (relationshipOperationInfo instanceof AbortConfirmationResponseImp) {
                    // The abort response is applied by mutating the captured input objects in
                    // place before they are sent; the returned list is the same object and is
                    // ignored here.
                    handleAbortConfirmationResponse(relationshipOperationInputs, relationshipOperationInfo);
                }
                // The busy presenter supplied by the caller is handed to NwfAsyncCallback; only
                // onSuccess is overridden, so failures are left to that base callback.
                relationshipDataAccessService.executeWfaWorkflow(
                        relationshipOperationInputs,
                        new NwfAsyncCallback<List<WorkflowJobStatusInfo>>(busyPresenter) {

                            @Override
                            public void onSuccess(List<WorkflowJobStatusInfo> statusInfos) {
                                // requestInfo is the value captured when the callback was created,
                                // so the status handling names the operation the user confirmed.
                                protectionOperationUIUtil.processWfaJobStatusInfo(statusInfos,
                                        relationshipMessages.relationshipOperationJobsFailed(),
                                        relationshipMessages.errorDetailsGridRelationshipNameColumnHeader(),
                                        relationshipMessages.errorDetailsGridErrorReasonColumnHeader(), requestInfo);
                            }
                        });
            }
        };
    }

    /**
     * This handles the Abort Confirmation Dialog Response.
     *
     * @param relationshipOperationInputs represents a collection of relationship operation inputs
     * @param relationshipOperationInfo represents a relationship operation
     *
     */
    private List<WfaWorkflowMapperInput> handleAbortConfirmationResponse(
            final List<WfaWorkflowMapperInput> relationshipOperationInputs,
            BaseRelationshipOperationInfo relationshipOperationInfo) {
        // Inputs that are not SnapMirror relationship operations, and operations whose
        // relationship input is not an abort input, pass through untouched.
        for (WfaWorkflowMapperInput relationshipOperationInput : relationshipOperationInputs) {
            if (relationshipOperationInput instanceof WfaSnapMirrorRelationshipOperationInput) {
                // The cast is guarded by the instanceof check above.
                WfaSnapMirrorRelationshipInput mirrorRelationshipInput = ((WfaSnapMirrorRelationshipOperationInput) relationshipOperationInput)
                        .getRelationshipInput();
                // Every abort input in the batch receives the same clear-checkpoints value from
                // the single dialog response.
                if (mirrorRelationshipInput instanceof WfaSnapMirrorRelationshipAbortInput) {
                    ((WfaSnapMirrorRelationshipAbortInput) mirrorRelationshipInput)
                            .setClearCheckPoints(((AbortConfirmationResponseImp) relationshipOperationInfo)
                                    .getClearCheckPoints());
                }
            }
        }
        // Returns the list it was given, now modified, rather than a copy.
        return relationshipOperationInputs;
    }

    /**
     * Delegates directly to the shared view.
     */
    public void showErrorMessage(SafeHtml message) {
        view.showErrorMessage(message);
    }

    /**
     * Opens the initialize/update dialog; both the submit path and show use false, meaning not
     * resync.
     */
    public void showInitializationDialog(final List<InitializeRelationshipInputDto> inputs) {
        // The view obtained here is the one captured by the submit callback, whose transfer
        // options and snapshot selections are read at submit time.
        final InitializeRelationshipView initRelationshipView = initRelationshipViewProvider.get();
        initRelationshipView.setSubmitCallback(new ActionCallback() {

            @Override
            public void onAction() {
                // The inputs are captured when the dialog opens, but bandwidth, priority and
                // snapshot names are read from the view only when the user submits.
                submitInitResyncRelationshipsToServer(inputs, initRelationshipView, false);
            }
        });
        // show is called after the submit callback is attached, so a submission from the view can
        // reach the callback.
        initRelationshipView.show(inputs, false);
    }

    /**
     * Opens the resync dialog; the preserve-snapshot option is offered only when
     * isVaultRelationship is true.
     */
    public void showResyncDialog(final List<InitializeRelationshipInputDto> inputs, boolean isVaultRelationship) {
        final InitializeRelationshipView resyncRelationshipView = initRelationshipViewProvider.get();
        // Must be set before submission because submitInitResyncRelationshipsToServer sends the
        // checkbox value only when the option is visible and null otherwise.
        resyncRelationshipView.setPreserveSnapshotVisible(isVaultRelationship);
        resyncRelationshipView.setSubmitCallback(new ActionCallback() {

            @Override
            public void onAction() {
                // true selects the resync branch and the RESYNC request type during status
                // processing.
                submitInitResyncRelationshipsToServer(inputs, resyncRelationshipView, true);
            }
        });
        resyncRelationshipView.show(inputs, true);
    }

    /**
     * Used from grid to invoke edit dialog.
     *
     * @param relationships represents the collection of relationships whose properties need to be edited
     */
    public void showEditDialog(List<VolumeRelationshipLiveListDto> relationships) {
        // The static factory builds one edit input covering all the given relationships.
        final EditRelationshipOperationInput input = EditRelationshipOperationInput
                .createEditRelationshipOperationInput(relationships);
        List<Long> volumeIds = new ArrayList<Long>();
        // One id per relationship, taken from its destination volume. Relationships sharing a
        // destination volume add that id more than once.
        for (VolumeRelationshipLiveListDto dto : relationships) {
            volumeIds.add(dto.getDestinationVolume().getObjectId());
        }
        // Both public overloads end in the private overload, which owns the dialog and its
        // callback.
        showEditDialog(input, volumeIds);
    }

    /**
     * Used from grid to invoke edit dialog
     *
     * @param destinationVolume represents the destination volume for which relationship properties need to be edited
     */
    public void showEditDialog(VolumeSummaryDto destinationVolume) {
        // The destination cluster, SVM and relationship type are filled in from the volume because
        // the server fetch and the NEW_POLICY_CREATED branch read them, calling getName on the
        // cluster and SVM.
        final EditRelationshipOperationInput input = new EditRelationshipOperationInput(destinationVolume);
        input.setRelationshipType(destinationVolume.getBackupTypeEnum());
        input.setDestinationCluster(destinationVolume.getCluster());
        input.setDestinationSvm(destinationVolume.getVserver());
        // A single-element id list, so the single-volume and multi-relationship paths share the
        // same fetch call.
        showEditDialog(input, Lists.newArrayList(destinationVolume.getObjectId()));
    }

    /**
     * Shows edit relationship for a given relationship list.
     *
     * @param input EditRelationshipOperationInput operation inputs
     * @param destinationVolumeIds represents the collection of destination volume ids for which relationship properties need to be
     *            edited
     */
    private void showEditDialog(final EditRelationshipOperationInput input, final List<Long> destinationVolumeIds) {
        // A view is taken from the provider each time, and the callback below closes over both it
        // and the shared input.
        final EditRelationshipView editRelationshipView = editRelationshipViewProvider.get();
        // Every branch updates the shared input or the view. The input keeps the original values
        // fetched from the server next to the user's edits, and the Apply button state is derived
        // from the two.
        editRelationshipView.setInputChangedCallback(new ChangedCallback<EditRelationshipView.EditRelationshipActionId>() {

            @Override
            public void onChanged(EditRelationshipView.EditRelationshipActionId actionId) {
                switch (actionId) {
                    case VIEW_READY:
                        // Server data is requested only when the view reports it is ready, not at
                        // show time.
                        fetchEditRelationshipInfo(editRelationshipView, input, destinationVolumeIds);
                        break;
                    case SNAP_MIRROR_POLICY_CHANGED:
                        /* Store the new policy value */
                        input.setSnapMirrorPolicy(editRelationshipView.getPolicy());
                        // After each edit the Apply button follows isInputChanged, so it is
                        // enabled only while the input reports a change.
                        editRelationshipView.setApplyButtonEnabled(input.isInputChanged());
                        break;
                    case TRANSFER_SCHEDULE_CHANGED:
                        /* Store the new relationship schedule value */
                        input.setRelationshipSchedule(editRelationshipView.getTransferSchedule());
                        editRelationshipView.setApplyButtonEnabled(input.isInputChanged());
                        break;
                    case NEW_SCHEDULE_CREATED:
                        // Schedules are refreshed using the destination cluster name only,
                        // together with the name of the schedule just created.
                        String newScheduleName = editRelationshipView.getPolicyAndScheduleSettingsView()
                                .getNewScheduleName();
                        ProtectionOperationUIUtil.fetchSchedules(relationshipDataAccessService,
                                editRelationshipView.getPolicyAndScheduleSettingsView(),
                                editRelationshipView.getBusyPresenter(), input.getDestinationCluster().getName(),
                                newScheduleName);
                        break;
                    case TRANSFER_BANDWIDTH_CHANGED:
                        /* Store the new bandwidth value */
                        Number maxTransferRate = editRelationshipView.getMaxTransferRate();
                        // A null rate from the view is stored as null rather than unboxed, which
                        // would throw; for example, 500 is stored as 500L.
                        if (maxTransferRate != null) {
                            input.setMaxTransferRate(maxTransferRate.longValue());
                        }
                        else {
                            input.setMaxTransferRate(null);
                        }
                        editRelationshipView.setApplyButtonEnabled(input.isInputChanged());
                        break;
                    case NEW_POLICY_CREATED:
                        // Policies are refreshed by destination cluster, SVM and relationship
                        // type, together with the name of the policy just created.
                        String newPolicyName = editRelationshipView.getPolicyAndScheduleSettingsView().getNewPolicyName();
                        ProtectionOperationUIUtil.fetchPolicies(relationshipDataAccessService,
                                editRelationshipView.getPolicyAndScheduleSettingsView(),
                                editRelationshipView.getBusyPresenter(), input.getDestinationCluster().getName(),
                                input.getDestinationSvm().getName(), input.getRelationshipType(), newPolicyName);
                        break;

                    case APPLY:
                        // The workflow inputs are copied into a list typed as
                        // WfaWorkflowMapperInput to match executeWfaWorkflow; this view's busy
                        // presenter handles busy state.
                        relationshipDataAccessService.executeWfaWorkflow(new ArrayList<WfaWorkflowMapperInput>(
                                input.getWfaWorkflowInputs()),
                                new NwfAsyncCallback<List<WorkflowJobStatusInfo>>(editRelationshipView.getBusyPresenter()) {

                                    @Override
                                    public void onSuccess(List<WorkflowJobStatusInfo> statusInfos) {
                                        protectionOperationUIUtil.processWfaJobStatusInfo(statusInfos,
                                                relationshipMessages.relationshipOperationJobsFailed(),
                                                relationshipMessages.errorDetailsGridRelationshipNameColumnHeader(),
                                                relationshipMessages.errorDetailsGridErrorReasonColumnHeader(),
                                                input.getRequestType());
                                        // The dialog closes only after a successful call;
                                        // otherwise it stays open with the user's edits.
                                        editRelationshipView.hide();
                                    }
                                });
                        break;
                    default:
                        break;
                }
            }
        });
        editRelationshipView.show(input);
    }

    /**
     * Fetches the editable fields for editRelationship from the server
     *
     * @param editRelationshipView view where results are to be set
     * @param input represents the relationship input
     */
    private void fetchEditRelationshipInfo(final EditRelationshipView editRelationshipView,
            final EditRelationshipOperationInput input, List<Long> destinationVolumeIds) {

        // The server looks up current settings for all destination volumes at once, scoped by
        // destination cluster, SVM and relationship type.
        relationshipDataAccessService.fetchEditRelationshipInfo(destinationVolumeIds, input.getDestinationCluster()
                .getName(), input.getDestinationSvm().getName(), input.getRelationshipType(),
                new NwfAsyncCallback<EditRelationshipInfo>(editRelationshipView.getBusyPresenter()) {

                    @Override
                    public void onSuccess(final EditRelationshipInfo result) {
                        /* Initialize the original values */
                        input.setOriginalRelationshipSchedule(result.getRelationshipSchedule());
                        input.setOriginalSnapMirrorPolicy(result.getSnapMirrorPolicy());

                        // The mixed flags tell the view when the selected relationships disagree
                        // on policy, schedule or transfer rate.
                        editRelationshipView.setSnapMirrorPolicies(result.getWfaSnapMirrorPolicies(),
                                result.getSnapMirrorPolicy(), result.hasMixedPolicies());
                        editRelationshipView.setTransferSchedules(result.getWfaSnapMirrorSchedules(),
                                result.getRelationshipSchedule(), result.hasMixedSchedules());
                        editRelationshipView.setMaxTransferRate(result.getMaxTransferRate(),
                                result.hasMixedTransferRate());
                        /*
                         * Initialize the input to null, value will only be set if user explicitly change the value. Fetch the
                         * original value from view.
                         */
                        input.setMaxTransferRate(null);
                        // The original rate is read back from the view after it has been set, so
                        // the baseline is whatever the view displays, not the raw result value.
                        Number maxTransferRate = editRelationshipView.getMaxTransferRate();
                        /* maxTransferRate may be null */
                        if (maxTransferRate != null) {
                            // When the view reports no rate, the original rate is left untouched.
                            input.setOriginalMaxTransferRate(maxTransferRate.longValue());
                        }
                        // Apply starts disabled because nothing has been edited yet; the change
                        // handlers enable it later.
                        editRelationshipView.setApplyButtonEnabled(false);
                    }
                });
    }

    /**
     * Submit relationship intialize/resync to server
     * @param inputs list of volume inputs each mapping one source to one destination volume for initialize/resync operation
     * @param initRelationshipView {@link InitializeRelationshipView}
     * @param isResync if true a resync operation is submitted, otherwise an initialize/update operation
     */
    private void submitInitResyncRelationshipsToServer(List<InitializeRelationshipInputDto> inputs,
            final InitializeRelationshipView initRelationshipView, final boolean isResync) {

        // One workflow input is built per dialog row, in the same order as inputs.
        final List<WfaWorkflowMapperInput> wfaInputs = new ArrayList<WfaWorkflowMapperInput>();
        for (final InitializeRelationshipInputDto input : inputs) {
            final WfaSnapMirrorRelationshipOperationInput wfaInput;

            if (isResync) {
                // Bandwidth is read from the view on every pass, so all rows share it. Null stays
                // null; for example, 200 becomes 200L.
                Number limitTransferBandwidth = initRelationshipView.getTransferOptionsView().getLimitTransferBandwidth();
                // Resync needs source cluster, SVM and volume names in addition to the
                // destination. The snapshot name is looked up per destination volume id, and
                // preserve-snapshot is sent only when that option is visible.
                wfaInput = new WfaSnapMirrorRelationshipOperationInput(ProtectionOperationUIUtil.createResyncOperationInput(
                        input.getVolumeInput().getSourceCluster().getName(), input.getVolumeInput().getSourceVserver()
                        .getName(), input.getVolumeInput().getSourceVolume().getName(), input.getDestCluster(), input
                        .getDestVserver(), input.getVolumeInput().getDestinationVolume().getName(), input
                        .getRelationshipDto().getObjectId(), input.getRelationshipDto().getName(),
                        limitTransferBandwidth != null ? limitTransferBandwidth.longValue() : null, initRelationshipView
                                .getSourceVolumesGridPresenter().getSnapshotNameByDestinationVolume(
                                        input.getVolumeInput().getDestinationVolume().getId()), initRelationshipView
                                .getTransferOptionsView().getTransferPriority(), initRelationshipView
                                .isPreserveSnapshotVisible() ? initRelationshipView.isPreserveSnapshotChecked() : null));

            } else {
                // Same bandwidth handling as the resync branch.
                Number limitTransferBandwidth = initRelationshipView.getTransferOptionsView().getLimitTransferBandwidth();
                // Initialize/update is built from destination details only; no source names are
                // passed.
                wfaInput = new WfaSnapMirrorRelationshipOperationInput(ProtectionOperationUIUtil
                        .createInitializeUpdateOperationInput(

                        input.getDestCluster(), input.getDestVserver(), input.getVolumeInput().getDestinationVolume().getName(),
                                input.getRelationshipDto().getObjectId(), input.getRelationshipDto().getName(),
                                limitTransferBandwidth != null ? limitTransferBandwidth.longValue() : null, initRelationshipView
                                        .getSourceVolumesGridPresenter().getSnapshotNameByDestinationVolume(input.getVolumeInput()
                                                .getDestinationVolume().getId()), initRelationshipView.getTransferOptionsView()
                                        .getTransferPriority()));
            }
            // Both branches assign wfaInput exactly once, which the final declaration requires.
            wfaInputs.add(wfaInput);

        }
        // All rows are submitted in a single call, using the dialog's own busy presenter.
        relationshipDataAccessService.executeWfaWorkflow(wfaInputs,
                new NwfAsyncCallback<List<WorkflowJobStatusInfo>>(initRelationshipView.getBusyPresenter()) {

                    @Override
                    public void onSuccess(final List<WorkflowJobStatusInfo> result) {
                        // The request type reported to status handling is chosen by isResync,
                        // matching the branch used to build the inputs.
                        protectionOperationUIUtil.processWfaJobStatusInfo(result,
                                relationshipMessages.relationshipOperationJobsFailed(),
                                relationshipMessages.errorDetailsGridRelationshipNameColumnHeader(),
                                relationshipMessages.errorDetailsGridErrorReasonColumnHeader(), isResync
                                        ? WfaRequestInfo.RESYNC_SNAPMIRROR_RELATIONSHIP
                                        : WfaRequestInfo.TRANSFER_SNAPMIRROR_RELATIONSHIP);
                        // The dialog is hidden only after a successful call; on failure it stays
                        // visible.
                        initRelationshipView.setVisible(false);
                    }
                });
    }

}
