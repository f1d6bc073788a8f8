/*
 * Runs the per-vFiler users-and-groups precheck for each vFiler operation cache of the project,
 * then one cluster-wide limit check over every vFiler that took part. For each vFiler, the
 * handler's skipConfigurationTransition answer for the IGNORE_UUG_TRANSITION property decides
 * whether it runs. The handlers that ran are passed together to UsersAndGroupsCommonLimitPrecheck,
 * which writes into the project's result container. That container is printed in a finally block.
 */
package com.soltevo.transition.operations.cft.precheck.domain.uug;

import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.AbstractPrecheckOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.TransitionCftPrecheckAbstractOp;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.precheck.UsersAndGroupsCommonLimitPrecheck;
import com.soltevo.transition.operations.precheck.UsersAndGroupsPrecheckHandler;
import com.soltevo.transition.operations.result.container.generated.UnixUsersGroupsResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.List;

/**
 * UNIX users and groups precheck of a copy-free project: the users and groups of every vFiler whose local users and
 * groups are transitioned are counted together against the cluster's limits.
 */
public class TransitionCftUnixUsersAndGroupsPrecheckOp extends TransitionCftPrecheckAbstractOp {

    /**
     * The operation passed through unchanged to each per-vFiler handler.
     */
    private final TransitionOperation operation;

    public TransitionCftUnixUsersAndGroupsPrecheckOp(final TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
            final TransitionCft7ModeInfoCache sevenModeCache, final TransitionCftCModeInfoCache cModeInfoCache,
            final TransitionOperation operation, final TransitionJobHandle job) {
        super(transitionCFTOperationsInfoCache, sevenModeCache, cModeInfoCache, job);
        this.operation = operation;
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException, TransitionMessagesException {
        // One container serves the whole project; it is not given to the per-vFiler handlers, only
        // to the common limit check.
        final UnixUsersGroupsResultContainer rc = new UnixUsersGroupsResultContainer(MigrationType.CFT);
        try {
            final List<AbstractPrecheckOp> sessionPrechecks = new ArrayList<AbstractPrecheckOp>();
            for (final TransitionOperationsInfoCache vfilerOpInfoCache : getProjectCache().getVfilerOperationInfoCacheList()) {
                // A fresh handler is built for each vFiler from that vFiler's operation cache.
                final UsersAndGroupsPrecheckHandler handler = new UsersAndGroupsPrecheckHandler(vfilerOpInfoCache, null,
                        false, operation);
                // When skipConfigurationTransition returns true, the vFiler is neither executed
                // nor collected, so its users and groups do not count toward the cluster limits.
                if (!handler.skipConfigurationTransition(SessionPropertyNameEnums.IGNORE_UUG_TRANSITION.getPropertyName())) {
                    // The handler runs before it is added, so the limit check only ever sees
                    // handlers that have executed.
                    handler.execute();
                    sessionPrechecks.add(handler);
                }
            }
            // With no handler collected (no vFilers, or all of them skipped), no cluster check
            // runs and only the empty container is printed.
            if (!sessionPrechecks.isEmpty()) {
                // The name-services operations come from the first collected handler's session
                // cache. For example, if vFiler A is skipped and B and C run, B's cache supplies
                // them. The cluster name and host name come from the project cache.
                new UsersAndGroupsCommonLimitPrecheck(sessionPrechecks, getJob(), rc, getProjectCache().getProjectName(),
                        getProjectCache().getClusterName(), getProjectCache().getClusterHostName(),
                        sessionPrechecks.get(0).getSessionInfoCache().getOnTapNameServicesCModeOps())
                        .checkClusterUnixUsersGroupsLimits();
            }
        } finally {
            // Printing in finally publishes whatever was added even if a handler's execute or the
            // limit check throws.
            rc.print(getJob());
        }
    }
}
