/*
 * Loads the CFT commit messages, marks the project's forward state, and runs two cluster steps.
 * The first starts one commit for all project aggregates, waits for the returned job, then pages
 * through the per-aggregate commit status and reports it. The second ends the precommit. Result
 * entries are built from message infos picked by step key and sub-key, such as "success",
 * "failure", "timeout" or "zapi.execution.exception". Every ZAPI error, timeout or incomplete
 * aggregate calls terminateJob on the job.
 */
package com.soltevo.transition.operations.cft.commit;

import com.soltevo.ontap.api.storagetransition.StorageTransitionCommitErrorInfo;
import com.soltevo.ontap.api.storagetransition.StorageTransitionCommitGetIterRequest;
import com.soltevo.ontap.api.storagetransition.StorageTransitionCommitGetIterResponse;
import com.soltevo.ontap.api.storagetransition.StorageTransitionCommitStartRequest;
import com.soltevo.ontap.api.storagetransition.StorageTransitionCommitStartResponse;
import com.soltevo.ontap.api.storagetransition.StorageTransitionCommitStatusInfo;
import com.soltevo.ontap.api.storagetransition.StorageTransitionPreCommitEndRequest;
import com.soltevo.ontap.api.storagetransition.TransCommitInfo;
import com.soltevo.transition.cft.project.exception.TransitionCFTTimeoutException;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.container.NodeAggregateInfoContainer;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.json.parser.JsonMessagesFileTypes;
import com.soltevo.transition.common.json.parser.JsonMessagesWrapper;
import com.soltevo.transition.common.json.parser.OperationalMessageInfo;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;
import com.soltevo.transition.common.shared.containers.TransitionCFTAggregateInfo;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.ontap.OnTapGenericCModeOps;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.importOp.TransitionCftImportUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Commits a copy-free project: the cluster commits the project's transitioned aggregates (after
 * which they cannot go back to 7-Mode) in one job the handler waits for, and the Copy-Free
 * Transition restrictions of the cluster nodes are lifted. The project is COMMIT while this runs and
 * COMMITTED once both steps succeeded; a failure ends the job.
 */
public class TransitionCftCommitHandler extends TransitionCftCommitAbstractOp {

    /**
     * This is the key of the aggregate commit step in the messages map.
     */
    private static final String COMMIT = "commit.aggregates";

    /**
     * This is the key of the end-precommit step in the messages map.
     */
    private static final String END_PRECOMMIT = "commit.end.precommit";

    /**
     * An aggregate counts as committed only when its status code equals this value, ignoring case.
     */
    private static final String COMMITTED_STATUS = "complete";

    public TransitionCftCommitHandler(final TransitionCftOperationsInfoCache transitionCftOperationsInfoCache,
            final TransitionCftCModeInfoCache transitionCftCModeInfoCache, final TransitionJobHandle job) {
        super(transitionCftOperationsInfoCache, transitionCftCModeInfoCache, job);
    }

    @Override
    public void execute() throws TransitionException {
        // The messages file is parsed once per execute. The map takes a step key to the message
        // info whose result entries are reported.
        final Map<String, OperationalMessageInfo> messages = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.CFT_COMMIT)
                .getOperationalMessageObject();
        getProjectCache().getCftProject().setProjectForwardState(TransitionCFTProjectState.COMMIT);
        getProjectCache().getCftProject().setProjectForwardStatus(TransitionCFTProjectStatus.IN_PROGRESS);

        final OnTapGenericCModeOps clusterOps = getOnTapCModeOps().getOnTapGenericCModeOps();
        // The project UUID string is the session id for both the commit start and the status
        // query, so the status read back is that of this commit.
        final String sessionId = getProjectCache().getCftProject().getProjectUuid().toString();

        getJob().setCurrentStep(OperationStep.COMMIT_COMMIT_AGGREGATES);
        final Map<String, TransitionCFTAggregateInfo> aggregates = projectAggregates();
        final List<TransCommitInfo> toCommit = new ArrayList<TransCommitInfo>();
        // Every aggregate goes into one request, one TransCommitInfo per aggregate UUID.
        for (final TransitionCFTAggregateInfo aggregate : aggregates.values()) {
            toCommit.add(new TransCommitInfo().withAggrUuid(aggregate.getAggrUUID()));
        }
        try {
            final StorageTransitionCommitStartResponse started = clusterOps.getZapiRunner().executeZapi(
                    new StorageTransitionCommitStartRequest().withSessionId(sessionId).withAggrTransCommitAttr(toCommit));
            // When no job id comes back, there is nothing to wait for and the status is read at
            // once.
            if (started.getResultJobid() != null) {
                TransitionCftImportUtil.pollAndWaitForTransJobToTerminate(clusterOps, started.getResultJobid());
            }
            // A false result means at least one aggregate is not complete.
            if (!reportCommitStatus(clusterOps, sessionId, aggregates, messages.get(COMMIT))) {
                getJob().terminateJob();
            }
        } catch (final ZapiExecutionException e) {
            addResultEntry(messages.get(COMMIT).getResultEntry("zapi.execution.exception")
                    .withAffectedCommonResources(getACRForCluster().withException(e)));
            getJob().terminateJob();
        } catch (final TransitionCFTTimeoutException e) {
            addResultEntry(messages.get(COMMIT).getResultEntry("timeout")
                    .withAffectedCommonResources(getACRForCluster().withException(e)));
            getJob().terminateJob();
        }

        // This step runs after the commit block.
        getJob().setCurrentStep(OperationStep.COMMIT_END_PRECOMMIT);
        try {
            clusterOps.getZapiRunner().executeZapi(new StorageTransitionPreCommitEndRequest());
        } catch (final ZapiExecutionException e) {
            addResultEntry(messages.get(END_PRECOMMIT).getResultEntry("zapi.execution.exception")
                    .withAffectedCommonResources(getACRForCluster().withException(e)));
            getJob().terminateJob();
        }
        // The forward status is cleared to null together with setting COMMITTED.
        getProjectCache().getCftProject().setProjectForwardState(TransitionCFTProjectState.COMMITTED);
        getProjectCache().getCftProject().setProjectForwardStatus(null);
    }

    /**
     * @return the project's aggregates of both controllers, by UUID
     */
    private Map<String, TransitionCFTAggregateInfo> projectAggregates() {
        // A LinkedHashMap keeps controller order, then each container's order. A key present under
        // both controllers keeps the later one's info, and a null aggregate map yields an empty
        // result.
        final Map<String, TransitionCFTAggregateInfo> aggregates = new LinkedHashMap<String, TransitionCFTAggregateInfo>();
        if (getProjectCache().getAggregateInfoMap() != null) {
            for (final NodeAggregateInfoContainer controllerAggregates : getProjectCache().getAggregateInfoMap().values()) {
                aggregates.putAll(controllerAggregates.getAggregateInfoMap());
            }
        }
        return aggregates;
    }

    /**
     * Reads how the commit of each aggregate ended and reports the committed ones and the others with
     * the errors the cluster gives.
     *
     * @return true if every aggregate of the project was committed
     */
    private boolean reportCommitStatus(final OnTapGenericCModeOps clusterOps, final String sessionId,
            final Map<String, TransitionCFTAggregateInfo> aggregates, final OperationalMessageInfo messages)
            throws TransitionException, ZapiExecutionException {
        final List<AffectedObject> committed = new ArrayList<AffectedObject>();
        final List<AffectedObject> failed = new ArrayList<AffectedObject>();
        // Collects the statuses of every page, keyed by aggregate UUID, so they can be matched to
        // the project's aggregates.
        final Map<String, StorageTransitionCommitStatusInfo> statusByUuid = new LinkedHashMap<String, StorageTransitionCommitStatusInfo>();
        String tag = null;
        // The first call sends a null tag, and paging stops once the response has no next tag. A
        // page with no attribute list adds nothing.
        do {
            final StorageTransitionCommitGetIterResponse response = clusterOps.getZapiRunner().executeZapi(
                    new StorageTransitionCommitGetIterRequest().withQuery(new StorageTransitionCommitStatusInfo()
                            .withSessionId(sessionId)).withTag(tag));
            if (response.getAttributesList() != null) {
                for (final StorageTransitionCommitStatusInfo status : response.getAttributesList()) {
                    statusByUuid.put(status.getAggrUuid(), status);
                }
            }
            tag = response.getNextTag();
        } while (tag != null);
        for (final TransitionCFTAggregateInfo aggregate : aggregates.values()) {
            // An aggregate with no status row counts as failed, with no reasons.
            final StorageTransitionCommitStatusInfo status = statusByUuid.get(aggregate.getAggrUUID());
            // The aggregate is named by its cluster name when it has one, otherwise by its 7-Mode
            // name.
            final String name = aggregate.getAggrNameCMode() != null ? aggregate.getAggrNameCMode() : aggregate.getAggrName7Mode();
            if (status != null && COMMITTED_STATUS.equalsIgnoreCase(status.getStatusCode())) {
                committed.add(new AffectedObject(EObjectType.AGGR_CMODE, name));
            } else {
                final LinkedHashMap<String, String> reasons = new LinkedHashMap<String, String>();
                if (status != null && status.getStorageTransitionCommitErrors() != null) {
                    for (final StorageTransitionCommitErrorInfo error : status.getStorageTransitionCommitErrors()) {
                        // Reasons are keyed by error text. A repeated error string keeps the last
                        // corrective action.
                        reasons.put(error.getErrorString(), error.getCorrectiveAction());
                    }
                }
                failed.add(new AffectedObject(EObjectType.AGGR_CMODE, name, reasons));
            }
        }
        // At most one success entry and one failure entry are added, each with all of its
        // aggregates.
        if (!committed.isEmpty()) {
            addResultEntry(messages.getResultEntry("success").withAffectedCommonResources(
                    getACRForCluster().withAffectedObjects(committed)));
        }
        if (!failed.isEmpty()) {
            addResultEntry(messages.getResultEntry("failure").withAffectedCommonResources(
                    getACRForCluster().withAffectedObjects(failed)));
        }
        return failed.isEmpty();
    }
}
