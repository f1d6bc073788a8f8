/*
 * Compares the aggregates recorded in the project cache with the aggregate status the cluster
 * returns for the project's UUID. execute loads the "revert.precheck.aggregates" messages, sets
 * the step, and collects the aggregate UUIDs the cluster lists. It then reports, by 7-Mode name,
 * each recorded aggregate whose UUID is absent. A failed status fetch and any missing aggregate
 * each add a result entry and then call endIfStarting, which terminates the job only for
 * REVERT_START.
 */
package com.soltevo.transition.operations.cft.revert;

import com.soltevo.ontap.api.storagetransition.StorageTransitionAggrStatusInfo;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.container.NodeAggregateInfoContainer;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.json.parser.JsonMessagesFileTypes;
import com.soltevo.transition.common.json.parser.JsonMessagesWrapper;
import com.soltevo.transition.common.json.parser.OperationalMessageInfo;
import com.soltevo.transition.common.shared.containers.TransitionCFTAggregateInfo;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The revert checks of the project's transitioned aggregates: the cluster still holds the transition
 * of each of them (none was committed or left the project's transition). A failure ends the job when
 * the revert is about to start; the revert precheck reports it and goes on.
 */
public class TransitionCftRevertCorePrecheckHandler extends TransitionCftRevertAbstractOp {

    /**
     * Decides in endIfStarting whether a failed check ends the job; transient keeps it out of Java
     * serialization of this object.
     */
    private final transient TransitionOperation operation;

    public TransitionCftRevertCorePrecheckHandler(final TransitionCftOperationsInfoCache transitionCftOperationsInfoCache,
            final TransitionCft7ModeInfoCache sevenModeCache, final TransitionCftCModeInfoCache cModeInfoCache,
            final TransitionJobHandle job, final TransitionOperation operation) {
        super(transitionCftOperationsInfoCache, sevenModeCache, cModeInfoCache, job);
        this.operation = operation;
    }

    @Override
    public void execute() throws TransitionException {
        // Message templates for this check; each result entry below is taken from it by its own
        // key.
        final OperationalMessageInfo messages = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.CFT_REVERT)
                .getOperationalMessageObject().get("revert.precheck.aggregates");
        getJob().setCurrentStep(OperationStep.REVERT_PRECHECKS_TRANSITIONED_AGGREGATES_CHECK);
        // A set turns the per-aggregate lookup below into a hash test, and duplicate UUIDs in the
        // cluster's answer collapse into one.
        final Set<String> transitioned = new HashSet<String>();
        try {
            // The status is requested with the project UUID string as the session id.
            for (final StorageTransitionAggrStatusInfo status : getOnTapCModeOps().getOnTapGenericCModeOps()
                    .fetchAggregateStatus(getProjectCache().getCftProject().getProjectUuid().toString())) {
                transitioned.add(status.getAggrUuid());
            }
        } catch (final ZapiExecutionException e) {
            // Without the cluster's list there is nothing to compare against, so the exception is
            // recorded against the cluster and the method returns without the aggregate check.
            addResultEntry(messages.getResultEntry("zapi.execution.exception")
                    .withAffectedCommonResources(getACRForCluster().withException(e)));
            endIfStarting();
            return;
        }
        final List<AffectedObject> missing = new ArrayList<AffectedObject>();
        // A null aggregate map means no recorded aggregates, so missing stays empty and no entry
        // is added.
        if (getProjectCache().getAggregateInfoMap() != null) {
            for (final NodeAggregateInfoContainer controllerAggregates : getProjectCache().getAggregateInfoMap().values()) {
                for (final TransitionCFTAggregateInfo aggregate : controllerAggregates.getAggregateInfoMap().values()) {
                    // Matching is by UUID, but the report names the 7-Mode aggregate. For example,
                    // recorded aggr1 (u1) and aggr2 (u2) with the cluster listing only u1 reports
                    // aggr2.
                    if (!transitioned.contains(aggregate.getAggrUUID())) {
                        missing.add(new AffectedObject(EObjectType.AGGR_7MODE, aggregate.getAggrName7Mode()));
                    }
                }
            }
        }
        if (!missing.isEmpty()) {
            // The missing aggregates of both controllers go into one entry against the cluster.
            addResultEntry(messages.getResultEntry("not.transitioned")
                    .withAffectedCommonResources(getACRForCluster().withAffectedObjects(missing)));
            endIfStarting();
        }
    }

    /**
     * Terminates the job for REVERT_START and leaves any other operation running, which is why
     * callers add their entry before calling this.
     */
    private void endIfStarting() {
        if (operation == TransitionOperation.REVERT_START) {
            getJob().terminateJob();
        }
    }
}
