/*
 * Turns a set of ONTAP alerts into link status changes and events for node-to-bridge links.
 * processAlerts matches each alert's alerting resource against the node port WWPN of stored links
 * and writes the given status onto every matching link. It also gathers the connections that own
 * those links. It then asks the injected event type controller for one event spec per gathered
 * connection.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.fas.LinkStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeBridgeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeBridgeLink;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;
import com.soltevo.dfm.entity.platform.event.builtin.MccNodeBridgeLinkStatusEventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

@Named
@RequestScoped
public class NodeBridgeLinkAlertHandler {
    private static SystemLogger logger = SystemLogger
            .getLogger(NodeBridgeLinkAlertHandler.class);

    @Inject
    private MetroClusterEntityManager metroClusterEntityManager;

    @Inject
    private MccNodeBridgeLinkStatusEventTypeController nodeBridgeEventTypeController;

    public OntapAlertProcessor.AlertProcessInfo getAlertProcessorInfo(
            Set<OntapAlert> ontapAlerts, ChangeType changeType) {
        // Node-bridge alerts carry no processor info; an empty one is returned.
        return new OntapAlertProcessor.AlertProcessInfo();
    }

    public List<EventSpec> processAlerts(Set<OntapAlert> ontapAlerts,
            LinkStatus linkStatus) {
        List<EventSpec> eventSpecs = Lists.newArrayList();
        // Collecting connections in a HashSet means a connection reached through several alerted
        // links is added once, by its equals and hashCode, and so yields a single event spec.
        Set<NodeBridgeConnection> nodeBridgeConnections = Sets.newHashSet();
        for (OntapAlert ontapAlert : ontapAlerts) {
            // The lookup is by node port WWPN, the same value NodeBridgeLinkAdapter reports as its
            // alerting resource. One WWPN can match several links.
            Set<NodeBridgeLink> nodeBridgeLinks = metroClusterEntityManager
                    .findNodeBridgeLinksByNodePortWWPN(ontapAlert
                            .getAlertingResource());
            // An alert with no matching link is only logged and skipped, so it changes no status
            // and adds no event.
            if (nodeBridgeLinks.isEmpty()) {
                logger.info(
                        "Ignoring ontap alert[%s:%s] as corresponding node-bridge link is not found",
                        ontapAlert.getAlertIdRaw(),
                        ontapAlert.getAlertingResource());
                continue;
            }
            for (NodeBridgeLink nodeBridgeLink : nodeBridgeLinks) {
                // The status is set on the entity in place; no save call is made here.
                nodeBridgeLink.setLinkStatus(linkStatus);
                nodeBridgeConnections.add(nodeBridgeLink
                        .getNodeBridgeConnection());
            }
        }

        // For example, alerts naming WWPNs P1 and P2, both on links of connection C, set both
        // links' status and add C once, giving one event spec. An empty alert set gives an empty
        // list.
        for (NodeBridgeConnection nodeBridgeConnection : nodeBridgeConnections) {
            eventSpecs.add(nodeBridgeEventTypeController
                    .createEventSpecForNodeBridgeConnection(nodeBridgeConnection));
        }
        return eventSpecs;
    }
}
