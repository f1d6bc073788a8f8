/*
 * Checks the cluster LIFs planned by all sessions of a project together. It walks the precheck ops
 * in list order, and the first session to plan an IPv4 address becomes its owner. Each later LIF
 * of another session with that address gets a result entry naming the owner. Sessions that run a
 * 7-Mode-only precheck or have no LIF list take no part.
 */
package com.soltevo.transition.operations.precheck;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.operations.AbstractPrecheckOp;
import com.soltevo.transition.operations.result.container.generated.SconResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * The networking precheck over all sessions of a project together: no IP address may be planned for the LIFs of two
 * sessions (each address is reported once, on the second session that plans it).
 */
public class SconPrecheckCommonHelper {

    /**
     * List order decides which session owns an address and which sessions get reported.
     */
    private final List<AbstractPrecheckOp> precheckOps;

    private final SconResultContainer rc;

    private final TransitionOperation operation;

    public SconPrecheckCommonHelper(final List<AbstractPrecheckOp> precheckOps, final SconResultContainer rc,
            final TransitionOperation operation) {
        this.precheckOps = precheckOps;
        this.rc = rc;
        this.operation = operation;
    }

    public void execute() throws TransitionSessionException, JobManagerException, CredentialBankException {
        // Maps each address to the name of the first session that planned it.
        final Map<String, String> addressToSession = new HashMap<String, String>();
        for (final AbstractPrecheckOp precheckOp : precheckOps) {
            // These sessions plan no cluster LIFs to compare, so they neither own addresses nor
            // get reported.
            if (precheckOp.isSevenModeOnlyPrecheck() || precheckOp.getCModeLifList() == null) {
                continue;
            }
            for (final Map.Entry<String, LifInfo> lif : precheckOp.getCModeLifList().entrySet()) {
                final String address = lif.getValue().getIpv4Address();
                // Blank addresses are skipped, so LIFs without a planned address never collide.
                if (StringUtils.isBlank(address)) {
                    continue;
                }
                // putIfAbsent keeps the first owner. If sessions A, B and C plan one address in
                // that order, B and C each get an entry naming A.
                final String otherSession = addressToSession.putIfAbsent(address, precheckOp.getSessionName());
                // The same address planned twice by one session is not reported here.
                if (otherSession != null && !otherSession.equals(precheckOp.getSessionName())) {
                    // Reported on the later session's SVM, with the address, the operation and the
                    // owning session in the message.
                    rc.addResultEntry(SconResultContainer.ResultType.SCON_PRECHECK_LIF_ADDRESS_FAILURE_DUPLICATE_IN_PROJECT,
                            precheckOp.getClusterSVMAR().withAffectedObject(new AffectedObject(EObjectType.LIF, lif.getKey()))
                                    .withErrorMessage(address + " (" + operation + ": also planned by " + otherSession + ")"));
                }
            }
        }
    }
}
