/*
 * Runs the UNIX users and groups limit check through UsersAndGroupsCommonLimitPrecheck instead of
 * a migration-side handler. The constructor passes null where its siblings pass a handler factory,
 * and the overridden check(rc) does the work. check first consults the IGNORE_UUG_TRANSITION
 * setting, then derives the cluster host name, and finally runs the common cluster limit check
 * with this handler as its only operation.
 */
package com.soltevo.transition.operations.precheck.assessment;

import com.soltevo.transition.common.constants.PrecheckType;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.AbstractPrecheckOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.operations.precheck.UsersAndGroupsCommonLimitPrecheck;
import com.soltevo.transition.operations.result.container.generated.UnixUsersGroupsResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.Collections;

/**
 * The assessment's UNIX users and groups precheck: the users and groups of the vFiler, added to the cluster's, must
 * stay within the cluster's limits. Skipped where the project ignores users and groups, and without a cluster to
 * compare with (or in a 7-Mode-only precheck).
 */
public final class UsersAndGroupsPrecheckHandler extends ResultContainerPrecheckHandler<UnixUsersGroupsResultContainer> {

    /**
     * All four arguments go straight to the superclass, along with the result container factory.
     */
    public UsersAndGroupsPrecheckHandler(final TransitionOperationsInfoCache operationsInfoCache,
            final OptionsPrecheck optionsObject, final PrecheckType precheckType, final TransitionOperation operation)
            throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        // The final null takes the place of the migration-side handler factory that sibling
        // handlers pass, because check below supplies the logic instead.
        super(operationsInfoCache, optionsObject, precheckType, operation, UnixUsersGroupsResultContainer::new, null);
    }

    /**
     * Does no checking of its own. It hands rc, this handler, the job and the session details to
     * UsersAndGroupsCommonLimitPrecheck and runs its cluster limit check.
     */
    @Override
    protected void check(final UnixUsersGroupsResultContainer rc) throws TransitionSessionException,
            TransitionOperationException, CredentialBankException, JobManagerException {
        // Returns before anything is built when skipConfigurationTransition reports true for the
        // IGNORE_UUG_TRANSITION property name.
        if (skipConfigurationTransition(SessionPropertyNameEnums.IGNORE_UUG_TRANSITION.getPropertyName())) {
            return;
        }
        // isSevenModeOnlyPrecheck is tested first and || short-circuits, so getClusterInfo() is
        // called only when cluster info was added and the precheck is not 7-Mode-only. In either
        // other case a null host name is passed on.
        final String clusterHostName = isSevenModeOnlyPrecheck() || !isClusterInfoAdded() ? null
                : getClusterInfo().getHostName();
        // The explicit <AbstractPrecheckOp> witness types the one-element list as
        // List<AbstractPrecheckOp> rather than a list of this subclass. singletonList gives an
        // immutable list holding just this handler.
        new UsersAndGroupsCommonLimitPrecheck(Collections.<AbstractPrecheckOp>singletonList(this), getJob(), rc,
                getSessionName(), getClusterName(), clusterHostName, getSessionInfoCache().getOnTapNameServicesCModeOps())
                .checkClusterUnixUsersGroupsLimits();
    }
}
