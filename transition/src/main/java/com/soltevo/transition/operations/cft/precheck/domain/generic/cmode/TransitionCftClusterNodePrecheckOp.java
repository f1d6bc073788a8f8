/*
 * Each of the two mapped node names is looked up on the cluster, and one result entry is filed per
 * problem found. A failed lookup of one node is recorded, and the other node is still checked. The
 * results go to the job from the finally block, so entries gathered before an escaping exception
 * are still printed.
 */
package com.soltevo.transition.operations.cft.precheck.domain.generic.cmode;

import com.soltevo.ontap.api.system.NodeDetailsInfo;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.TransitionCftPrecheckAbstractOp;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.result.container.generated.CftGenericPrechecksCmodeResultContainer;
import com.soltevo.transition.operations.result.container.generated.CftGenericPrechecksCmodeResultContainer.ResultType;

/**
 * Precheck of the target cluster nodes of a copy-free project: the node mapped to each 7-Mode controller must be in
 * the cluster and healthy. Nothing is checked before the nodes are mapped.
 */
public class TransitionCftClusterNodePrecheckOp extends TransitionCftPrecheckAbstractOp {

    public TransitionCftClusterNodePrecheckOp(final TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
            final TransitionCft7ModeInfoCache sevenModeCache, final TransitionCftCModeInfoCache cModeInfoCache,
            final TransitionJobHandle job) {
        super(transitionCFTOperationsInfoCache, sevenModeCache, cModeInfoCache, job);
    }

    @Override
    public void execute() throws CredentialBankException, TransitionMessagesException, JobManagerException {
        // When this returns early, no step is set and no result container is printed.
        if (!isClusterInfoAdded() || !isNodeMappingSet()) {
            return;
        }
        getJob().setCurrentStep(OperationStep.CFT_PRECHECKS_CLUSTER_NODES);
        final CftGenericPrechecksCmodeResultContainer resultContainer = new CftGenericPrechecksCmodeResultContainer(
                MigrationType.CFT);
        try {
            // Node 1 is checked before node 2.
            for (final String nodeName : new String[] { getProjectCache().getNodeName1(), getProjectCache().getNodeName2() }) {
                try {
                    final NodeDetailsInfo node = getOnTapCModeOps().getOnTapGenericCModeOps().fetchNodeInfo(nodeName);
                    // A null answer from the cluster is reported as a node that is not in the
                    // cluster.
                    if (node == null) {
                        resultContainer.addResultEntry(ResultType.CLUSTER_NODE_CHECKS_NODE_NOT_FOUND,
                                getACRForClusterNode(nodeName));
                    } else if (!Boolean.TRUE.equals(node.isNodeHealthy())) {
                        resultContainer.addResultEntry(ResultType.CLUSTER_NODE_CHECKS_NODE_NOT_HEALTHY,
                                getACRForClusterNode(nodeName));
                    }
                } catch (final ZapiExecutionException e) {
                    resultContainer.addResultEntry(ResultType.CLUSTER_NODE_CHECKS_UNABLE_TO_FETCH_NODE_INFO,
                            getACRForClusterNode(nodeName).withException(e));
                }
            }
        } finally {
            // A non-ZAPI exception, such as a credential failure, leaves the loop, but the entries
            // gathered so far are still printed.
            resultContainer.print(getJob());
        }
    }
}
