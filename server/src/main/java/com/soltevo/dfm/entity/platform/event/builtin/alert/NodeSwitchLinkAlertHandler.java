/*
 * Holds the logic shared by ONTAP alerts on node-switch links, where an alert's alerting resource
 * is a node port WWPN that can match several links. Subclasses supply only the event spec for a
 * connection. getAlertProcessorInfo reports, for deletions, either a full refresh or the affected
 * switch WWNs. recheckLinks re-runs the connection update for the connections matched by the
 * alerts and flushes the session. processAlerts sets link status and takes the connections
 * recheckLinks returned as refreshedConnections, emitting one spec per distinct connection.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.fas.LinkStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeSwitchConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeSwitchLink;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

import org.hibernate.Session;

@Named
@RequestScoped
public abstract class NodeSwitchLinkAlertHandler {

    private static SystemLogger logger = SystemLogger.getLogger(NodeSwitchLinkAlertHandler.class);

    @Inject private MetroClusterEntityManager metroClusterEntityManager;
	@Inject private NodeSwitchConnectionUpdateHandler nodeSwitchConnectionUpdateHandler;
    @Inject private Session session;
	
	/**
	 * Called once for each distinct connection gathered in processAlerts.
	 */
	abstract EventSpec createEventSpecForNodeSwithConnection(NodeSwitchConnection nodeSwitchConnection);
		
	/**
	 * Only DELETED changes the result. An unmatched alert flags a full refresh, and a matched one
	 * adds the switch WWN of each matched link. For any other change type the info is returned as
	 * constructed.
	 */
	public OntapAlertProcessor.AlertProcessInfo getAlertProcessorInfo(Set<OntapAlert> ontapAlerts, ChangeType changeType) {
		OntapAlertProcessor.AlertProcessInfo alertProcessInfo = new OntapAlertProcessor.AlertProcessInfo();		
        for (OntapAlert ontapAlert : ontapAlerts) {
        	Set<NodeSwitchLink> nodeSwitchLinks = metroClusterEntityManager.findNodeSwitchLinksByNodePortWWPN(
        			  ontapAlert.getAlertingResource());  
        	if (nodeSwitchLinks.isEmpty()) {
        	    if (changeType == ChangeType.DELETED) {
        	        // With no matching link there is no switch WWN to report, so a full refresh is
        	        // flagged instead.
        	        alertProcessInfo.setFullRefreshNeeded(true);
        	    }
        	    continue;
        	}
        	if (changeType == ChangeType.DELETED) {
        	    for (NodeSwitchLink nodeSwitchLink : nodeSwitchLinks) {
        	        // For example, a WWPN matched by links on switches A and B adds both WWNs.
        	        alertProcessInfo.getSwitchWwns().add(nodeSwitchLink.getNodeSwitchConnection().getFcSwitch().getWwn());
        	    }
        	}
        }
        return alertProcessInfo;		
	}
	
	/**
	 * Gathers the connections of every link matched by the alerts and passes them as adapters to
	 * updateMccConnections with the refresh info and false. Returns the connections gathered
	 * before that update; unmatched alerts add nothing.
	 */
	public Set<NodeSwitchConnection> recheckLinks(Set<OntapAlert> ontapAlerts, 
	                            MetroClusterRefreshInfo refreshInfo) {
        Set<NodeSwitchConnection> nodeSwitchConnections = Sets.newHashSet();
        for (OntapAlert ontapAlert : ontapAlerts) {
            Set<NodeSwitchLink> nodeSwitchLinks = metroClusterEntityManager.findNodeSwitchLinksByNodePortWWPN(
                      ontapAlert.getAlertingResource());
            if (nodeSwitchLinks.isEmpty()) {
                continue;
            }
            for (NodeSwitchLink nodeSwitchLink : nodeSwitchLinks) {
                nodeSwitchConnections.add(nodeSwitchLink.getNodeSwitchConnection());
            }
        }
        Set<NodeSwitchConnectionAdapter> connectionAdapters =
                MccRefreshUtils.convertNodeSwitchConnectionsToAdapters(nodeSwitchConnections);
        MccTopologyRefreshResult connectionsRefreshResult =
                nodeSwitchConnectionUpdateHandler.updateMccConnections(connectionAdapters, 
                                                           refreshInfo, false);

        // Log node-switch connection refresh changes
        if (connectionsRefreshResult != null) {
            // The refresh result can be null, so logging happens only when one is returned.
            connectionsRefreshResult.logObjects(NodeSwitchConnection.class.getSimpleName());
        }

        // Flushing pushes the connection updates so that later link lookups in this session see
        // them.
        session.flush();
        return nodeSwitchConnections;
	}
	
	/**
	 * Sets the status on every link each alert matches, then merges those connections with
	 * refreshedConnections. For example, alerts hitting C1 and C2 with refreshed {C2, C3} give
	 * specs for C1, C2 and C3.
	 */
	public List<EventSpec> processAlerts(Set<OntapAlert> ontapAlerts, LinkStatus linkStatus, 
	             Set<NodeSwitchConnection> refreshedConnections) {
        List<EventSpec> eventSpecs = Lists.newArrayList();
        Set<NodeSwitchConnection> nodeSwitchConnections = Sets.newHashSet();
        for (OntapAlert ontapAlert : ontapAlerts) {
        	Set<NodeSwitchLink> nodeSwitchLinks = metroClusterEntityManager.findNodeSwitchLinksByNodePortWWPN(
        			  ontapAlert.getAlertingResource());        	
            if (nodeSwitchLinks.isEmpty()) {
                logger.info("Ignoring ontap alert[%s:%s] as corresponding node-switch link is not found", 
                        ontapAlert.getAlertIdRaw(), ontapAlert.getAlertingResource()); 
                continue;
            }
            for (NodeSwitchLink nodeSwitchLink : nodeSwitchLinks) {
                nodeSwitchLink.setLinkStatus(linkStatus);
                nodeSwitchConnections.add(nodeSwitchLink.getNodeSwitchConnection());
            }            
        }
        // Refreshed connections get specs even when no alert currently matches their links, and a
        // shared connection still yields one spec.
        nodeSwitchConnections.addAll(refreshedConnections);
        for (NodeSwitchConnection nodeSwitchConnection : nodeSwitchConnections) {
            eventSpecs.add(createEventSpecForNodeSwithConnection(nodeSwitchConnection));
        }
        return eventSpecs;
	}	
}
