/*
 * Turns a MetroCluster interconnect adapter listing into a set of inter-node connections with
 * port-level links, and wraps that set in a MetroClusterRefreshInfo. processZapiOutput creates one
 * InterConnectionAdapterInfo holding the local cluster and the growing connection set, then passes
 * each adapter record to populateInterNodeConnection. That method resolves the local node and its
 * partner in the DR partner cluster, orders the pair by objectId, then reuses or creates the
 * connection and hands the port data to updateInterNodeLink. Records with missing names, partners
 * or port values are logged and skipped.
 */
package com.soltevo.dfm.impl.mcc;

import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterNodeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterNodeLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.LinkStatus;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MetroClusterRefreshInfo;
import com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectAdapter;
import com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectAdapterGetIterResponse;
import com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectRemoteAdapter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

@Named
@RequestScoped
public class MccInterConnectAdapterZapiParser {

    private static final SystemLogger logger = SystemLogger.getLogger(MccInterConnectAdapterZapiParser.class);

    @Inject
    private ClusterNodeEntityManager clusterNodeEntityManager;

    private final static String LinkStatusUp = "Up";

    /**
     * Accumulator shared by every record of one processZapiOutput call; the with* setters return
     * this so construction can be chained.
     */
    public static class InterConnectionAdapterInfo {
        private Set<InterNodeConnection> interNodeConnections;
        private Cluster cluster;

        public Cluster getCluster() {
            return cluster;
        }

        public void setCluster(final Cluster cluster) {
            this.cluster = cluster;
        }

        public InterConnectionAdapterInfo withCluster(final Cluster cluster) {
            setCluster(cluster);
            return this;
        }

        public Set<InterNodeConnection> getInterNodeConnections() {
            // Created lazily, so callers can add to the set without a null check; after
            // setInterNodeConnections(null) the next get starts a fresh empty set.
            if (interNodeConnections == null) {
                interNodeConnections = Sets.newHashSet();
            }
            return interNodeConnections;
        }

        public void setInterNodeConnections(final Set<InterNodeConnection> interNodeConnections) {
            this.interNodeConnections = interNodeConnections;
        }

        public InterConnectionAdapterInfo withInterNodeConnections(final Set<InterNodeConnection> interNodeConnections) {
            setInterNodeConnections(interNodeConnections);
            return this;
        }

        // The search is carried out by the objectId as this is
        // a key (model level implicit one way 1 One-to-One relation.
        public InterNodeConnection findInterNodeConnection(final ClusterNode clusterNode) {
            // Returns a connection whose first or second node has the same objectId as
            // clusterNode; the caller treats null as no match. Only this node is compared, not its
            // partner.
            InterNodeConnection interNodeConnection = CollectionUtils.find(getInterNodeConnections(), new Predicate<InterNodeConnection>() {
                @Override
                public boolean apply(final InterNodeConnection input) {
                    if (input.getFirstNode().getObjectId().equals(clusterNode.getObjectId()) || input.getSecondNode().getObjectId().equals(clusterNode.getObjectId())) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            return interNodeConnection;
        }
    }

    /**
     * An empty attributes list yields refresh info with an empty connection set.
     */
    public MetroClusterRefreshInfo processZapiOutput(final MetroclusterInterconnectAdapterGetIterResponse mccInterConnectAdapterGetIterResponse, final Cluster cluster) {
        InterConnectionAdapterInfo interNodeConnectionInfo = new InterConnectionAdapterInfo().withCluster(cluster);
        for (MetroclusterInterconnectAdapter mccInterConnectAdapter : mccInterConnectAdapterGetIterResponse.getAttributesList()) {
            populateInterNodeConnection(mccInterConnectAdapter, interNodeConnectionInfo);
        }
        return new MetroClusterRefreshInfo().withInterNodeConnections(interNodeConnectionInfo.getInterNodeConnections());
    }

    private void populateInterNodeConnection(final MetroclusterInterconnectAdapter mccInterConnectAdapter, final InterConnectionAdapterInfo interNodeConnectionInfo) {

        Cluster cluster = interNodeConnectionInfo.getCluster();

        String nodeName = mccInterConnectAdapter.getNodeName();
        List<MetroclusterInterconnectRemoteAdapter> mccInterConnectRemoteAdapterList = mccInterConnectAdapter.getRemoteAdapterList();
        // A record needs a node name and at least one remote adapter; otherwise nothing is built
        // for it.
        if (nodeName == null || mccInterConnectRemoteAdapterList == null || mccInterConnectRemoteAdapterList.isEmpty()) {
            logger.debug("Required Adapter info missing for cluster : %s", cluster.getName());
            return;
        }

        // The local node is looked up by name within the cluster being refreshed.
        ClusterNode clusterNode = clusterNodeEntityManager.findClusterNodeByNameAndCluster(nodeName, cluster);
        if (clusterNode == null) {
            logger.error("Unable to find clusterNode corresponding to name : %s", nodeName);
            return;
        }

        // There is always only one pair.
        MetroclusterInterconnectRemoteAdapter mccInterConnectRemoteAdapter = mccInterConnectRemoteAdapterList.iterator().next();

        // The partner is looked up in the DR partner cluster, not the local one, because the
        // remote adapter belongs to the other site.
        ClusterNode partnerClusterNode = clusterNodeEntityManager.findClusterNodeByNameAndCluster(mccInterConnectRemoteAdapter.getRemotePartnerNodeName(), cluster.getMccDrPartnerCluster());
        if (partnerClusterNode == null) {
            logger.debug("Remote node info missing for cluster : %s", cluster.getName());
            return;
        }

        // Imp to maintain lowerObjectId<-->higherObjectId ordering based on ObjectId
        ClusterNode firstClusterNode = clusterNode;
        ClusterNode secondClusterNode = partnerClusterNode;

        String firstNodePort = mccInterConnectAdapter.getPortName();
        String firstNodePortWWPN = mccInterConnectAdapter.getPortWwn();
        String secondNodePort = mccInterConnectRemoteAdapter.getRemoteAdapterPortName();
        String secondNodePortWWPN = mccInterConnectRemoteAdapter.getRemoteAdapterPortWwn();

        // Keeps the lower objectId first and swaps the ports with the nodes, so each port stays
        // with its own node. Example: local 42, partner 17 gives first=17 with the remote port and
        // second=42 with the local port. With equal ids the local node stays first.
        if (clusterNode.getObjectId() > partnerClusterNode.getObjectId()) {
            firstClusterNode = partnerClusterNode;
            secondClusterNode = clusterNode;

            firstNodePortWWPN = mccInterConnectRemoteAdapter.getRemoteAdapterPortWwn();
            firstNodePort = mccInterConnectRemoteAdapter.getRemoteAdapterPortName();
            secondNodePortWWPN = mccInterConnectAdapter.getPortWwn();
            secondNodePort = mccInterConnectAdapter.getPortName();
        }

        // Check if this combination exists prior to this. If already aready process the "info" corresponding to another node.
        InterNodeConnection interNodeConnection = interNodeConnectionInfo.findInterNodeConnection(clusterNode);
        // The search uses the local node, so when the partner's own record arrives later in the
        // same response, the connection it was already placed in is found and reused instead of
        // being created twice.
        if (interNodeConnection == null) {
            interNodeConnection = InterNodeConnection.create(firstClusterNode, secondClusterNode);
            interNodeConnectionInfo.getInterNodeConnections().add(interNodeConnection);
        }

        // There is always only one link.
        String linkStatus = Strings.nullToEmpty(mccInterConnectAdapter.getPhysicalLinkStatus());

        // updated linkConnection
        updateInterNodeLink(interNodeConnection, firstNodePort, firstNodePortWWPN, secondNodePort, secondNodePortWWPN, linkStatus);
    }

    // Creates the link between both ports, with WWPNs lower-cased and stripped of colons
    private void updateInterNodeLink(final InterNodeConnection interNodeConnection, final String firstNodePort, final String firstNodePortWWPN, final String secondNodePort,
            final String secondNodePortWWPN, final String linkStatus) {

        // All four port values are required; a link with a missing port or WWPN is not created,
        // though the connection itself stays in the set.
        if (firstNodePort == null || firstNodePortWWPN == null || secondNodePort == null || secondNodePortWWPN == null) {
            logger.debug("Port info missing firstPort/WWPN: (%s/%s), secondPort/WWPN (%s/%s)", firstNodePort, firstNodePortWWPN, secondNodePort, secondNodePortWWPN);
            return;
        }

        // WWPNs are normalised before the link is built, so "20:00:0A" is stored as "20000a"
        // whichever side reported it.
        InterNodeLink interNodeLink = InterNodeLink.create(interNodeConnection, firstNodePort, firstNodePortWWPN.toLowerCase().replaceAll(":", ""), secondNodePort,
                secondNodePortWWPN.toLowerCase().replaceAll(":", ""));
        // Only "Up", in any case, maps to UP; an empty status (from a null physical status) or any
        // other text maps to DOWN.
        interNodeLink.setLinkStatus(linkStatus.equalsIgnoreCase(LinkStatusUp) ? LinkStatus.UP : LinkStatus.DOWN);
    }

}
