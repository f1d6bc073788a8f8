/*
 * execute first marks the project as having generated revert steps. It then issues a revert-start
 * request for node 1 and node 2 in turn, marks the project as executed on the cluster, and adds
 * the generated 7-Mode steps entry for both controllers. revertNode builds one TransRevertInfo for
 * each aggregate recorded under a controller IP and sends them in one request, using the project
 * UUID as the session id. It then waits on the returned cluster job. A ZapiExecutionException or a
 * timeout adds an entry for the node and terminates the job.
 */
package com.soltevo.transition.operations.cft.revert;

import com.soltevo.ontap.api.storagetransition.StorageTransitionRevertStartRequest;
import com.soltevo.ontap.api.storagetransition.StorageTransitionRevertStartResponse;
import com.soltevo.ontap.api.storagetransition.TransRevertInfo;
import com.soltevo.transition.cft.project.exception.TransitionCFTTimeoutException;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.container.NodeAggregateInfoContainer;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.json.parser.JsonMessagesFileTypes;
import com.soltevo.transition.common.json.parser.JsonMessagesWrapper;
import com.soltevo.transition.common.json.parser.OperationalMessageInfo;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;
import com.soltevo.transition.common.shared.containers.TransitionCFTAggregateInfo;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.ontap.OnTapGenericCModeOps;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.importOp.TransitionCftImportUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the revert of a copy-free project: each cluster node hands the aggregates of its 7-Mode
 * controller back (to their Snapshot copies of the export), in a job the handler waits for; then the
 * steps left for the 7-Mode side are reported. The project's revert status records how far it got.
 */
public class TransitionCftRevertStartHandler extends TransitionCftRevertAbstractOp {

    /**
     * Message key of the cluster-side revert results, whose entries are looked up as
     * zapi.execution.exception, timeout and success.
     */
    private static final String CLUSTER = "revert.start.cluster";

    public TransitionCftRevertStartHandler(final TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
            final TransitionCft7ModeInfoCache sevenModeCache, final TransitionCftCModeInfoCache cModeCache,
            final TransitionJobHandle job) {
        super(transitionCFTOperationsInfoCache, sevenModeCache, cModeCache, job);
    }

    @Override
    public void execute() throws TransitionException {
        // Parsed once here and passed to both revertNode calls.
        final OperationalMessageInfo cluster = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.CFT_REVERT)
                .getOperationalMessageObject().get(CLUSTER);
        getJob().setCurrentStep(OperationStep.REVERT_GENERATING_REVERT_STEPS);
        final OnTapGenericCModeOps clusterOps = getOnTapCModeOps().getOnTapGenericCModeOps();
        // The project UUID string identifies the transition session in each revert-start request.
        final String sessionId = getProjectCache().getCftProject().getProjectUuid().toString();
        // Set before any cluster call, so if revertNode throws, the project keeps this status
        // rather than the executed-on-cluster one.
        getProjectCache().getCftProject().setProjectRevertStatus(TransitionCFTProjectStatus.ROLLBACK_STEP_GENERATED);

        // Node 1 is reverted with controller 1's aggregates. The controller IP is the key into the
        // aggregate map, and the controller UUID becomes the system id.
        revertNode(clusterOps, sessionId, getProjectCache().getControllerIP1(), getProjectCache().getNodeName1(),
                getProjectCache().getControllerUuid1(), cluster);
        revertNode(clusterOps, sessionId, getProjectCache().getControllerIP2(), getProjectCache().getNodeName2(),
                getProjectCache().getControllerUuid2(), cluster);
        // Reached only after both revertNode calls have returned without throwing.
        getProjectCache().getCftProject().setProjectRevertStatus(TransitionCFTProjectStatus.ROLLBACK_STEP_EXCECUTED_ON_CLUSTER);

        // Lists the remaining 7-Mode steps against both 7-Mode controllers, after the cluster side
        // is done.
        addResultEntry(JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.CFT_REVERT).getOperationalMessageObject()
                .get("revert.start.7mode.steps").getResultEntry("generated")
                .withAffectedCommonResources(getACRListFor7ModeControllers()));
    }

    /**
     * Has the node give back the aggregates of the controller; a failure ends the job.
     */
    private void revertNode(final OnTapGenericCModeOps clusterOps, final String sessionId, final String controller,
            final String nodeName, final String controllerSystemId, final OperationalMessageInfo messages)
            throws TransitionException {
        // A null aggregate map, or no entry for this controller IP, yields null.
        final NodeAggregateInfoContainer controllerAggregates = getProjectCache().getAggregateInfoMap() == null ? null
                : getProjectCache().getAggregateInfoMap().get(controller);
        // No node name, no container for the controller, or an empty aggregate map means nothing
        // to send, so no request is made and no entry is added.
        if (nodeName == null || controllerAggregates == null || controllerAggregates.getAggregateInfoMap().isEmpty()) {
            return;
        }
        final List<TransRevertInfo> toRevert = new ArrayList<TransRevertInfo>();
        final List<AffectedObject> reverted = new ArrayList<AffectedObject>();
        // For example, a controller with aggr0 and aggr1 yields two revert infos, each with its
        // UUID, its recorded Snapshot name and the controller's system id, and both are sent in
        // one request.
        for (final TransitionCFTAggregateInfo aggregate : controllerAggregates.getAggregateInfoMap().values()) {
            toRevert.add(new TransRevertInfo().withAggrUuid(aggregate.getAggrUUID())
                    .withAggrSnapshotName(aggregate.getAggrSnapshotName())
                    .withSystemId(controllerSystemId == null ? null : Long.valueOf(controllerSystemId)));
            reverted.add(new AffectedObject(EObjectType.AGGR_7MODE, aggregate.getAggrName7Mode()));
        }
        try {
            final StorageTransitionRevertStartResponse started = clusterOps.getZapiRunner().executeZapi(
                    new StorageTransitionRevertStartRequest().withSessionId(sessionId).withNodeName(nodeName)
                            .withAggrTransRevertAttr(toRevert));
            // Without a job id the revert is not waited for; with one, the call blocks until the
            // cluster job terminates or the wait times out.
            if (started.getResultJobid() != null) {
                TransitionCftImportUtil.pollAndWaitForTransJobToTerminate(clusterOps, started.getResultJobid());
            }
        } catch (final ZapiExecutionException e) {
            // The failure is recorded against this cluster node with its exception before the job
            // is terminated.
            addResultEntry(messages.getResultEntry("zapi.execution.exception")
                    .withAffectedCommonResources(getACRForClusterNode(nodeName).withException(e)));
            getJob().terminateJob();
        } catch (final TransitionCFTTimeoutException e) {
            addResultEntry(messages.getResultEntry("timeout")
                    .withAffectedCommonResources(getACRForClusterNode(nodeName).withException(e)));
            getJob().terminateJob();
        }
        // The success entry names every aggregate gathered above for this node.
        addResultEntry(messages.getResultEntry("success")
                .withAffectedCommonResources(getACRForClusterNode(nodeName, reverted)));
    }
}
