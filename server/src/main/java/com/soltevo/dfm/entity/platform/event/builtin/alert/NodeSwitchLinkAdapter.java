/*
 * Presents a NodeSwitchLink in the first and second port terms of MccHardwareLinkAdapter. The
 * first port is the node port and the second is the switch port, each with a name and a WWPN.
 * Getters and setters pass straight through, so changes made via the adapter land on the wrapped
 * entity.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.LinkStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.MccPeerTypeEnum;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeSwitchLink;

import java.util.Set;

public class NodeSwitchLinkAdapter implements MccHardwareLinkAdapter {
	
	private NodeSwitchLink nodeSwitchLink;
	
	public NodeSwitchLinkAdapter(NodeSwitchLink nodeSwitchLink) {
		this.nodeSwitchLink = nodeSwitchLink;		
	}

	@Override
	public LinkStatus getLinkStatus() {
		return nodeSwitchLink.getLinkStatus();
	}

	@Override
	public String getFirstPortName() {
		return nodeSwitchLink.getNodePort();
	}

	@Override
	public String getFirstPortWWPN() {
		return nodeSwitchLink.getNodePortWWPN();
	}

	@Override
	public String getSecondPortName() {
		return nodeSwitchLink.getSwitchPort();
	}

	@Override
	public String getSecondPortWWPN() {
		return nodeSwitchLink.getSwitchPortWWPN();
	}

	@Override
	public Set<String> getOntapAlertingResources() {
		// The node port WWPN is the sole alerting resource, matching how alert handlers find links
		// with findNodeSwitchLinksByNodePortWWPN.
		return Sets.newHashSet(nodeSwitchLink.getNodePortWWPN());		
	}

	@Override
    public void setLinkStatus(LinkStatus linkStatus) {
        nodeSwitchLink.setLinkStatus(linkStatus);
    }

    @Override
	public void setFirstPortName(String portName) {
    	nodeSwitchLink.setNodePort(portName);
	}

	@Override
	public void setFirstPortWWPN(String portWWPN) {
		nodeSwitchLink.setNodePortWWPN(portWWPN);
	}

	@Override
	public void setSecondPortName(String portName) {
		nodeSwitchLink.setSwitchPort(portName);
	}

	@Override
	public void setSecondPortWWPN(String portWWPN) {
		nodeSwitchLink.setSwitchPortWWPN(portWWPN);
	}

	/**
	 * Peer type is exposed beyond the interface because copying a link into a new connection needs
	 * it.
	 */
	public MccPeerTypeEnum getPeerType() {
		return nodeSwitchLink.getPeerType();
	}

	public NodeSwitchLink getNodeSwitchLink() {
		return nodeSwitchLink;
	}

	@Override
	public ResourceType getResourceType() {
	    // The type is read from the entity's resource key rather than returned as a constant.
	    return nodeSwitchLink.getResourceKey().getResourceType();
	}

	@Override
	public Long getObjectId() {
		return nodeSwitchLink.getObjectId();
	}
	
	@Override
    public Cluster getCluster() {
        // The cluster is reached through the owning connection, so the link must already belong to
        // a connection.
        return nodeSwitchLink.getNodeSwitchConnection().getCluster();
    }
	
	@Override
    public String toString() {
		// The name joins node port and switch port, giving "[7:0a:5]" once saved or "[0a:5]"
		// before an object id exists.
		String linkName = String.format("%s:%s", getNodeSwitchLink().getNodePort(), 
				getNodeSwitchLink().getSwitchPort());
        return getNodeSwitchLink().getObjectId() != null ? String.format("[%d:%s]", getNodeSwitchLink().getObjectId(), 
        		linkName) : String.format("[%s]", linkName);
    }
}
