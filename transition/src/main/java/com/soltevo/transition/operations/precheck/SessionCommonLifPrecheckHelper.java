package com.soltevo.transition.operations.precheck;

import com.soltevo.ontap.api.net.NetInterfaceInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractPrecheckOp;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.GenericPrecheckResultContainer;
import com.soltevo.transition.operations.result.container.generated.SessionPrecheckResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;

/**
 * The LIF checks of one or several projects (a copy-free project has one per vFiler): each address is
 * given once across them all; on a full precheck each address is free on the cluster, or already a LIF
 * of the project's own SVM, and the home node and port of each LIF exist. A project without a target
 * cluster yet gets the address check only. The checks of the projects that have no LIFs are skipped;
 * that they have none is reported by the generic checks.
 */
public class SessionCommonLifPrecheckHelper {

    private final List<AbstractPrecheckOp> precheckOps;

    private final SessionPrecheckResultContainer sessionResultContainer;

    private final GenericPrecheckResultContainer genericResultContainer;

    private final TransitionOperation operation;

    public SessionCommonLifPrecheckHelper(final List<AbstractPrecheckOp> precheckOps,
            final SessionPrecheckResultContainer sessionResultContainer,
            final GenericPrecheckResultContainer genericResultContainer, final TransitionOperation operation) {
        this.precheckOps = precheckOps;
        this.sessionResultContainer = sessionResultContainer;
        this.genericResultContainer = genericResultContainer;
        this.operation = operation;
    }

    public void executePrechecks() throws TransitionSessionException, TransitionOperationException,
            CredentialBankException {
        final Map<String, AbstractPrecheckOp> firstUser = new HashMap<String, AbstractPrecheckOp>();
        for (final AbstractPrecheckOp op : precheckOps) {
            final Map<String, LifInfo> lifs = op.getCModeLifList();
            if (MapUtils.isEmpty(lifs)) {
                continue;
            }
            final List<AffectedObject> duplicates = new ArrayList<AffectedObject>();
            for (final LifInfo lif : lifs.values()) {
                if (firstUser.containsKey(lif.getIpv4Address())) {
                    duplicates.add(new AffectedObject(EObjectType.IP_ADDRESS, lif.getIpv4Address()));
                } else {
                    firstUser.put(lif.getIpv4Address(), op);
                }
            }
            if (!duplicates.isEmpty()) {
                sessionResultContainer.addResultEntry(SessionPrecheckResultContainer.ResultType.SESSION_PRECHECK_LIF_IP_DUPLICATE,
                        op.getClusterSVMAR().withAffectedObjects(duplicates));
            }
            if (op.isFullPrecheck() && op.isClusterInfoAdded()) {
                clusterChecks(op, lifs);
            }
        }
    }

    /**
     * The checks of a project's LIFs against its cluster. A cluster that cannot be read is reported
     * with the cluster connection failure of the generic checks when the operation is the cutover,
     * which cannot go on without its LIFs, and as a LIF check failure otherwise.
     */
    private void clusterChecks(final AbstractPrecheckOp op, final Map<String, LifInfo> lifs)
            throws TransitionOperationException, CredentialBankException {
        final List<AffectedObject> inUse = new ArrayList<AffectedObject>();
        final List<AffectedObject> missingPorts = new ArrayList<AffectedObject>();
        try {
            for (final LifInfo lif : lifs.values()) {
                for (final NetInterfaceInfo existing : op.getOnTapSconCModeOps().fetchInterfacesWithAddress(lif.getIpv4Address())) {
                    if (!StringUtils.equals(existing.getVserver(), op.getVserverName())) {
                        inUse.add(new AffectedObject(EObjectType.IP_ADDRESS, lif.getIpv4Address()));
                        break;
                    }
                }
                if (!op.getOnTapSconCModeOps().doesNetPortExist(lif.getHomeNode(), lif.getHomePort())) {
                    final LinkedHashMap<String, String> details = new LinkedHashMap<String, String>();
                    details.put(EObjectType.CLUSTER_NODE.getSingular(), lif.getHomeNode());
                    details.put("Port", lif.getHomePort());
                    missingPorts.add(new AffectedObject(EObjectType.IP_ADDRESS, lif.getIpv4Address(), details));
                }
            }
        } catch (final ZapiExecutionException e) {
            if (operation == TransitionOperation.CUTOVER) {
                genericResultContainer.addResultEntry(
                        GenericPrecheckResultContainer.ResultType.SESSION_CLUSTER_CONNECTION_CHECK_ZAPI_EXECUTION_EXCEPTION,
                        op.getClusterSVMAR().withException(e));
            } else {
                sessionResultContainer.addResultEntry(SessionPrecheckResultContainer.ResultType.SESSION_PRECHECK_LIF_ZAPI_EXCEPTION,
                        op.getClusterSVMAR().withException(e));
            }
            return;
        }
        if (!inUse.isEmpty()) {
            sessionResultContainer.addResultEntry(SessionPrecheckResultContainer.ResultType.SESSION_PRECHECK_LIF_IP_IN_USE,
                    op.getClusterSVMAR().withAffectedObjects(inUse));
        }
        if (!missingPorts.isEmpty()) {
            sessionResultContainer.addResultEntry(SessionPrecheckResultContainer.ResultType.SESSION_PRECHECK_LIF_HOME_PORT_MISSING,
                    op.getClusterSVMAR().withAffectedObjects(missingPorts));
        }
    }
}
