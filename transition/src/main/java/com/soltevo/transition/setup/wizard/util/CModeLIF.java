/*
 * Holds one cluster logical interface as the setup wizard edits it, together with a pending
 * OPERATION taken from CmodeVolumeStore. It starts out blank, copied from another instance, or
 * filled from a ClusterModeLifInformation. The origin flag and the LIF state are looked up through
 * LifUtil on first read when blank, then kept. getExistAtSession instead checks the session's LIF
 * list on every call.
 */
package com.soltevo.transition.setup.wizard.util;

import com.soltevo.transition.api.transition.ClusterModeLifInformation;
import com.soltevo.transition.common.shared.utils.ResourceStatusEnum;
import com.soltevo.transition.setup.wizard.lif.util.LifUtil;
import com.soltevo.transition.setup.wizard.util.CmodeVolumeStore.OPERATION;

import org.apache.commons.lang.StringUtils;

public final class CModeLIF {

	private String vserverName;
	private String ipAddress;
	private String gateway;
	private String routingGroup;
	private String lifName;
	private String homeNode;
	private String homePort;
	private String netMask;
	private String existAtOrigin;
	private OPERATION operation;
	private String lifState;

	/**
	 * Strings start as "" rather than null and the operation as NOP, while lifState stays null, so
	 * getLifState derives it on first read.
	 */
	public CModeLIF() {
		setVserverName("");
		setIpAddress("");
		setGateway("");
		setLifName("");
		setRoutingGroup("");
		setHomeNode("");
		setHomePort("");
		setNetMask("");
		setExistAtOrigin("");
		setOperation(OPERATION.NOP);
	}

	/**
	 * Construct CmodeLIF from another instance. The LIF state is not copied.
	 * 
	 * @param other
	 *            - Another CModeLIF instance.
	 */
	public CModeLIF(CModeLIF other) {
		// Because lifState stays null in the copy, the copy's getLifState looks the state up again
		// from the cluster details instead of inheriting the source's value.
		setVserverName(other.vserverName);
		setIpAddress(other.ipAddress);
		setGateway(other.gateway);
		setLifName(other.lifName);
		setRoutingGroup(other.routingGroup);
		setHomeNode(other.homeNode);
		setHomePort(other.homePort);
		setNetMask(other.netMask);
		setExistAtOrigin(other.existAtOrigin);
		setOperation(other.operation);
	}

	/**
	 * lifName and routingGroup are left null here, the vserver name comes from LifUtil rather than
	 * lifInfo, and the origin flag is computed now instead of on first read.
	 */
	public CModeLIF(ClusterModeLifInformation lifInfo) {
		setGateway(lifInfo.getDefaultGateway());
		setHomeNode(lifInfo.getHomeNode());
		setHomePort(lifInfo.getHomePort());
		setIpAddress(lifInfo.getIpAddress());
		setOperation(OPERATION.NOP);
		setNetMask(lifInfo.getNetmask());
		setVserverName(LifUtil.getVserverName());
		setLifState(lifInfo.getCModeLifState());
		setExistAtOrigin(LifUtil.doesIPExistsOn7ModeFiler(lifInfo
				.getIpAddress()) ? "Yes" : "No");
	}

	public void setHomeNode(String clusterHomeNode) {
		homeNode = clusterHomeNode;
	}

	public String getHomeNode() {
		return homeNode;
	}

	public void setHomePort(String clusterHomePort) {
		homePort = clusterHomePort;
	}

	public String getHomePort() {
		return homePort;
	}

	public void setNetMask(String clusterNetMask) {
		netMask = clusterNetMask;
	}

	public String getNetMask() {
		return netMask;
	}

	public void setLifName(String logical) {
		lifName = logical;
	}

	public String getLifName() {
		return lifName;
	}

	public void setExistAtOrigin(String existAtOrigin) {
		this.existAtOrigin = existAtOrigin;
	}

	public String getExistAtOrigin() {
		// The answer is stored, so a later change of IP address does not refresh it; setting a
		// blank value forces a new lookup on the next read.
		if (StringUtils.isBlank(existAtOrigin)) {
			// Determined lazily from the 7-Mode filer when not set
			existAtOrigin = LifUtil.doesIPExistsOn7ModeFiler(ipAddress) ? "Yes"
					: "No";
		}
		return existAtOrigin;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setOperation(OPERATION operation) {
		this.operation = operation;
	}

	public OPERATION getOperation() {
		return operation;
	}

	public void setVserverName(String vserverName) {
		this.vserverName = vserverName;
	}

	public String getVserverName() {
		return vserverName;
	}

	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	public String getGateway() {
		return gateway;
	}

	public void setRoutingGroup(String routingGroup) {
		this.routingGroup = routingGroup;
	}

	public String getRoutingGroup() {
		return routingGroup;
	}

	public void setLifState(String lifState) {
		this.lifState = lifState;
	}

	public String getLifState() {
		// Stored the same way as existAtOrigin, so a null or blank state, as left by the copy
		// constructor, triggers the lookup.
		if (StringUtils.isBlank(lifState)) {
			// Existing if the cluster already has a LIF with this IP address
			lifState = LifUtil.getClusterLifDetails().containsKey(ipAddress) ? ResourceStatusEnum.EXISTING
					.getStringValue() : ResourceStatusEnum.NEW
					.getStringValue();
		}
		return lifState;
	}

	public String getExistAtSession() {
		// "Yes" if a LIF with this IP address is already in the session
		String exist = "No";
		// Nothing is cached here, and the IP address must be non-null because equals is called on
		// it.
		for (ClusterModeLifInformation lif : LifUtil.getLifListFromSession()) {
			if (getIpAddress().equals(lif.getIpAddress())) {
				exist = "Yes";
				break;
			}
		}
		return exist;
	}

	/**
	 * Any state other than NEW's string value counts as present at the cluster, not only EXISTING.
	 */
	public boolean isExistAtCluster() {
		// true if (lifState = exist). false if (lifState = new).
		return !ResourceStatusEnum.NEW.getStringValue().equals(getLifState());
	}
}
