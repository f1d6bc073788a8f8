/*
 * Builds a cluster's node list with one runner, in two paged passes. The first pass adds each node
 * with an UP or ERROR status taken from its health flag. The second pass attaches each node's
 * storage failover details, matched by node name. The cluster's bank entry starts as ERROR and
 * becomes UP, with the cluster name, only after both passes and the name lookup succeed. On a
 * TransitionException it stays ERROR with the reason, and any nodes already read remain in the
 * result.
 */
package com.soltevo.transition.common.util.ontap;

import com.soltevo.ontap.api.cf.CfGetIterRequest;
import com.soltevo.ontap.api.cf.CfGetIterResponse;
import com.soltevo.ontap.api.cf.StorageFailoverInfo;
import com.soltevo.ontap.api.system.NodeDetailsInfo;
import com.soltevo.ontap.api.system.SystemNodeGetIterRequest;
import com.soltevo.ontap.api.system.SystemNodeGetIterResponse;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.cft.utils.StorageSystemStatus;
import com.soltevo.transition.common.util.ontap.cft.CredBankDetails;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;

/**
 * Reads the nodes of a cluster (system-node-get-iter) with their storage failover state
 * (cf-get-iter); a node is up when the cluster reports it healthy. A cluster that cannot be read
 * is reported with the ERROR status and the reason rather than thrown.
 */
public class OnTapCModeNodesInfoServiceImpl implements OnTapCModeNodesInfoService {

    @Override
    public OnTapCModeNodesInfo getCModeNodesInfoList(final String clusterAddress) {
        final OnTapCModeNodesInfo nodesInfo = new OnTapCModeNodesInfo();
        final CredBankDetails bankDetails = new CredBankDetails();
        bankDetails.setSystemIP(clusterAddress);
        // Starting at ERROR means any failure before the final step leaves this status with no
        // extra handling.
        bankDetails.setStatus(StorageSystemStatus.ERROR);
        nodesInfo.setCredBankDetails(bankDetails);
        try {
            final ZapiRunnerCMode runner = new ZapiRunnerCMode(clusterAddress);
            String tag = null;
            do {
                // The first request carries a null tag; each later one passes the previous page's
                // next tag.
                final SystemNodeGetIterResponse nodes = runner.executeZapi(new SystemNodeGetIterRequest().withTag(tag));
                if (nodes.getAttributesList() != null) {
                    for (final NodeDetailsInfo details : nodes.getAttributesList()) {
                        final OnTapCModeNodeInfo node = new OnTapCModeNodeInfo();
                        node.setNodeName(details.getNode());
                        node.setNodeDetailsInfo(details);
                        // A null health flag counts as UP; only an explicit false gives ERROR.
                        node.setNodeStatusEnum(Boolean.FALSE.equals(details.isNodeHealthy()) ? StorageSystemStatus.ERROR
                                : StorageSystemStatus.UP);
                        nodesInfo.getNodesInfoList().add(node);
                    }
                }
                // A null next tag ends paging.
                tag = nodes.getNextTag();
            } while (tag != null);
            tag = null;
            do {
                final CfGetIterResponse failover = runner.executeZapi(new CfGetIterRequest().withTag(tag));
                if (failover.getAttributesList() != null) {
                    for (final StorageFailoverInfo info : failover.getAttributesList()) {
                        // Every node is checked against each failover record, so a record for an
                        // unlisted node is dropped and a later record for the same name overwrites
                        // earlier details.
                        for (final OnTapCModeNodeInfo node : nodesInfo.getNodesInfoList()) {
                            if (info.getSfoNodeInfo() != null
                                    && node.getNodeName().equals(info.getSfoNodeInfo().getNode())) {
                                node.setCfDetails(info.getSfoNodeInfo());
                            }
                        }
                    }
                }
                tag = failover.getNextTag();
            } while (tag != null);
            bankDetails.setSystemName(new OnTapGenericCModeOps(runner).getClusterName());
            bankDetails.setStatus(StorageSystemStatus.UP);
        } catch (TransitionException e) {
            bankDetails.setErrorMessage("Failed to communicate with storage system " + clusterAddress + ". Reason: "
                    + e.getMessage());
        }
        return nodesInfo;
    }
}
