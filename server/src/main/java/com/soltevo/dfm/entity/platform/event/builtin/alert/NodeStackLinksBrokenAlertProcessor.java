/*
 * Handles two SAS alert ids raised against node-stack connections. Creating an alert marks each
 * matching node-stack link DOWN, and deleting it marks the link UP. Both transactional entry
 * points share processAlerts. That method looks each link up by the alert's cluster and alerting
 * resource, skips unmatched alerts with an info log, and gathers the owning connections into a set
 * so that each connection gets one event spec. The two info methods return a newly built
 * AlertProcessInfo with nothing set on it.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.LinkStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeStackConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeStackLink;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;
import com.soltevo.dfm.entity.platform.event.builtin.MccNodeStackLinkStatusEventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

/**
 * Sets node-stack link status based on incoming Alert change event dispatch to controllers.
 */
@Named
@RequestScoped
public class NodeStackLinksBrokenAlertProcessor extends OntapAlertProcessor {

    private static SystemLogger logger = SystemLogger.getLogger(NodeStackLinksBrokenAlertProcessor.class);

    @Inject private MetroClusterEntityManager metroClusterEntityManager;

    @Inject private MccNodeStackLinkStatusEventTypeController nodeStackLinkStatusEventTypeController;

    @Override
    public Set<ResourceType> getAlertingResourceTypes() {
        // Only alerts raised against node-stack connections are claimed by this processor.
        return Sets.immutableEnumSet(ResourceType.NODE_STACK_CONNECTION);
    }

    @Override
    public Set<OntapAlertId> getAlertIds() {
        // These two SAS alert ids are the ones this processor maps onto node-stack link status.
        return Sets.immutableEnumSet(OntapAlertId.SAS_ADAPTER_OFFLINE_ALERT, OntapAlertId.DISABLED_INUSE_SAS_PORT_ALERT);
    }

    @Override
    public AlertProcessInfo getAlertProcessorInfo(Set<OntapAlert> ontapAlerts) {
        // Nothing is set on the returned info, unlike the node-switch handler, which can flag a
        // full refresh or collect switch WWNs.
        return new AlertProcessInfo();
    }

    @Override
    public AlertProcessInfo getAlertProcessorInfoForDelete(Set<OntapAlert> ontapAlerts) {
        return new AlertProcessInfo();
    }

    @Override
    @Transactional
    public List<EventSpec> onAlertCreate(Set<OntapAlert> ontapAlerts) {
        // An active alert means the port's link is broken, so every link it matches goes DOWN.
        return processAlerts(ontapAlerts, LinkStatus.DOWN);
    }

    @Override
    @Transactional
    public List<EventSpec> onAlertDelete(Set<OntapAlert> ontapAlerts, MetroClusterRefreshInfo refreshInfo) {
        // A cleared alert restores the link to UP; refreshInfo is not consulted here.
        return processAlerts(ontapAlerts, LinkStatus.UP);
    }

    /**
     * Sets the status on the entity returned by the entity manager and emits one spec per distinct
     * connection touched. An empty alert set returns an empty list.
     */
    private List<EventSpec> processAlerts(Set<OntapAlert> ontapAlerts, LinkStatus linkStatus) {
        List<EventSpec> eventSpecs = Lists.newArrayList();
        // The set deduplicates connections. For example, alerts on the ports of both links of
        // connection C yield one spec for C, not two.
        Set<NodeStackConnection> nodeStackConnections = Sets.newHashSet();
        for (OntapAlert ontapAlert : ontapAlerts) {
            NodeStackLink nodeStackLink = metroClusterEntityManager.findNodeStackLinkByClusterAndNodePort(
                                                 ontapAlert.getCluster(), ontapAlert.getAlertingResource());            
            // An unmatched alert is skipped rather than failing, so one unknown port does not stop
            // the remaining alerts.
            if (nodeStackLink == null) {
                logger.info("Ignoring ontap alert[%s:%s] as corresponding node-stack link is not found", 
                        ontapAlert.getAlertIdRaw(), ontapAlert.getAlertingResource());
                continue;
            }
            nodeStackLink.setLinkStatus(linkStatus);
            nodeStackConnections.add(nodeStackLink.getNodeStackConnection());
        }
        // Specs are built only after every status in the batch has been set, so each spec sees all
        // of this batch's link updates.
        for (NodeStackConnection nodeStackConnection : nodeStackConnections) {
            eventSpecs.add(nodeStackLinkStatusEventTypeController.createEventSpecForNodeStackConnection(
                    nodeStackConnection));
        }
        return eventSpecs;
    }
}
