package com.soltevo.transition.operations.domian.scon;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.CompleteResourcesResultContainer;
import com.soltevo.transition.operations.result.container.generated.CompleteResourcesResultContainer.ResultType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Moves the project's LIFs to its SVM: creates the new ones, brings up the ones that exist, and at
 * the cutover of a copy-based project first takes the addresses that move off the 7-Mode system. A
 * LIF of the SVM that the tool creates is named after its address ("lif_10_0_0_10"); each LIF goes
 * to the SVM it names, else to the project's.
 */
public class TransitionLifResourceUtil {

    private final AbstractOp op;

    public TransitionLifResourceUtil(final AbstractOp op) {
        this.op = op;
    }

    /**
     * Creates the LIFs, keyed by address, on the SVM.
     */
    public void createLifsOnVserver(final Map<String, LifInfo> lifsByAddress, final CompleteResourcesResultContainer rc)
            throws CredentialBankException, TransitionOperationException {
        final List<AffectedObject> created = new ArrayList<AffectedObject>();
        final List<AffectedObject> failed = new ArrayList<AffectedObject>();
        for (final LifInfo lif : lifsByAddress.values()) {
            try {
                op.getOnTapSconCModeOps().createLif(vserverOf(lif), lifName(lif), lif);
                created.add(new AffectedObject(EObjectType.IP_ADDRESS, lif.getIpv4Address()));
            } catch (final ZapiExecutionException e) {
                failed.add(new AffectedObject(EObjectType.IP_ADDRESS, lif.getIpv4Address(), e));
            }
        }
        report(rc, created, ResultType.COMPLETE_RESOURCES_LIF_CREATE_SUCCESS_LIST, failed,
                ResultType.COMPLETE_RESOURCES_LIF_CREATE_FAILURE_LIST);
    }

    /**
     * Brings up the LIFs that exist on the SVM.
     */
    public void bringUpExistingLifsOnVserver(final List<LifInfo> lifs, final CompleteResourcesResultContainer rc)
            throws CredentialBankException, TransitionOperationException {
        final List<AffectedObject> up = new ArrayList<AffectedObject>();
        final List<AffectedObject> failed = new ArrayList<AffectedObject>();
        for (final LifInfo lif : lifs) {
            bringUp(lif, up, failed);
        }
        report(rc, up, ResultType.COMPLETE_RESOURCES_LIF_BRINGUP_SUCCESS_LIST, failed,
                ResultType.COMPLETE_RESOURCES_LIF_BRINGUP_FAILURE_LIST);
    }

    /**
     * Takes each address off the 7-Mode system (a copy-based project only; a copy-free project's
     * 7-Mode systems are down by now), then brings it up on the SVM, where a LIF that is not there
     * yet is created. An address that cannot be taken off the 7-Mode system is not brought up.
     */
    public void unconfigure7ModeLifAndBringUpOnVserver(final List<LifInfo> lifs, final CompleteResourcesResultContainer rc)
            throws CredentialBankException, TransitionOperationException {
        final List<AffectedObject> unconfigured = new ArrayList<AffectedObject>();
        final List<AffectedObject> unconfigureFailed = new ArrayList<AffectedObject>();
        final List<AffectedObject> up = new ArrayList<AffectedObject>();
        final List<AffectedObject> upFailed = new ArrayList<AffectedObject>();
        for (final LifInfo lif : lifs) {
            if (op.isCbtMigration()) {
                try {
                    if (!op.getOnTapGeneric7ModeOps().unconfigureIpAddress(lif.getIpv4Address())) {
                        unconfigureFailed.add(new AffectedObject(EObjectType.IP_ADDRESS, lif.getIpv4Address()));
                        continue;
                    }
                    unconfigured.add(new AffectedObject(EObjectType.IP_ADDRESS, lif.getIpv4Address()));
                } catch (final ZapiExecutionException e) {
                    unconfigureFailed.add(new AffectedObject(EObjectType.IP_ADDRESS, lif.getIpv4Address(), e));
                    continue;
                }
            }
            bringUp(lif, up, upFailed);
        }
        report(rc, unconfigured, ResultType.COMPLETE_RESOURCES_7MODE_LIF_UNCONFIGURE_SUCCESS_LIST, unconfigureFailed,
                ResultType.COMPLETE_RESOURCES_7MODE_LIF_UNCONFIGURE_FAILURE_LIST);
        report(rc, up, ResultType.COMPLETE_RESOURCES_LIF_BRINGUP_SUCCESS_LIST, upFailed,
                ResultType.COMPLETE_RESOURCES_LIF_BRINGUP_FAILURE_LIST);
    }

    private void bringUp(final LifInfo lif, final List<AffectedObject> up, final List<AffectedObject> failed)
            throws CredentialBankException {
        try {
            if (!op.getOnTapSconCModeOps().bringUpLif(vserverOf(lif), lif.getIpv4Address())) {
                op.getOnTapSconCModeOps().createLif(vserverOf(lif), lifName(lif), lif);
            }
            up.add(new AffectedObject(EObjectType.IP_ADDRESS, lif.getIpv4Address()));
        } catch (final ZapiExecutionException e) {
            failed.add(new AffectedObject(EObjectType.IP_ADDRESS, lif.getIpv4Address(), e));
        }
    }

    private void report(final CompleteResourcesResultContainer rc, final List<AffectedObject> done,
            final ResultType doneType, final List<AffectedObject> failed, final ResultType failedType)
            throws TransitionOperationException {
        if (!done.isEmpty()) {
            rc.addResultEntry(doneType, op.getClusterSVMAR().withAffectedObjects(done));
        }
        if (!failed.isEmpty()) {
            rc.addResultEntry(failedType, op.getClusterSVMAR().withAffectedObjects(failed));
        }
    }

    private String vserverOf(final LifInfo lif) {
        return StringUtils.isNotBlank(lif.getVserver()) ? lif.getVserver() : op.getVserverName();
    }

    private static String lifName(final LifInfo lif) {
        return "lif_" + lif.getIpv4Address().replace('.', '_').replace(':', '_');
    }
}
