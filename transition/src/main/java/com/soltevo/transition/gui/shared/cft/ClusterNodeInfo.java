/*
 * Holds one cluster node as a serializable object filled field by field through setters: its name
 * and partner, grouping key, HA type, status with its error text, platform, version and platform
 * support. It has no logic. The no-argument constructor leaves every reference null and the
 * support flag false, and every getter returns the field as last set.
 */
package com.soltevo.transition.gui.shared.cft;

import com.soltevo.transition.common.shared.HaMode;
import com.soltevo.transition.common.shared.cft.utils.StorageSystemStatus;

import java.io.Serializable;

/**
 * A node of a cluster as the copy-free node lists show it: grouped with its HA partner, its
 * status (and why it is not usable), its platform and version, and whether the tool supports the
 * platform.
 */
public class ClusterNodeInfo implements Serializable {

	/**
	 * Changing this id makes instances serialized under the old one unreadable.
	 */
	private static final long serialVersionUID = 3843325683905331930L;
	private String nodeName;
	private String partnerNodeName;
	private String groupBy;
	private HaMode type;
	private StorageSystemStatus status;
	/**
	 * Independent of status: setting one does not clear or fill the other.
	 */
	private String statusErrorMessage;
	private String platform;
	/**
	 * A primitive, so it reads false until set. A node that was never checked looks the same as
	 * one whose platform is not supported.
	 */
	private boolean clusterPlatformSupported;
	/**
	 * A single text, not a list; the class neither splits nor checks it.
	 */
	private String supportedClusterPlatforms;
	private String version;

	public ClusterNodeInfo() {

	}

	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getPartnerNodeName() {
		return partnerNodeName;
	}

	public void setPartnerNodeName(String partnerNodeName) {
		this.partnerNodeName = partnerNodeName;
	}

	public String getGroupBy() {
		return groupBy;
	}

	public void setGroupBy(String groupBy) {
		this.groupBy = groupBy;
	}

	public HaMode getType() {
		return type;
	}

	public void setType(HaMode type) {
		this.type = type;
	}

	public StorageSystemStatus getStatus() {
		return status;
	}

	public void setStatus(StorageSystemStatus status) {
		this.status = status;
	}

	public String getStatusErrorMessage() {
		return statusErrorMessage;
	}

	public void setStatusErrorMessage(String statusErrorMessage) {
		this.statusErrorMessage = statusErrorMessage;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public boolean isClusterPlatformSupported() {
		return clusterPlatformSupported;
	}

	public void setClusterPlatformSupported(boolean clusterPlatformSupported) {
		this.clusterPlatformSupported = clusterPlatformSupported;
	}

	public String getSupportedClusterPlatforms() {
		return supportedClusterPlatforms;
	}

	public void setSupportedClusterPlatforms(String supportedClusterPlatforms) {
		this.supportedClusterPlatforms = supportedClusterPlatforms;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
