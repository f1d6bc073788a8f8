/*
 * Carries one cluster row from the server to the GUI's cluster lists as a plain serializable
 * value. Every setter stores its argument as given, with no checks and no derived fields. The
 * public no-argument constructor lets a caller create an empty object and fill it through the
 * setters.
 */
package com.soltevo.transition.gui.shared;

import com.soltevo.transition.common.shared.cft.utils.StorageSystemStatus;
import com.soltevo.transition.common.shared.utils.StorageSystemVersion;

import java.io.Serializable;

/**
 * A cluster of the credential bank as the cluster lists show it: its address and name, whether
 * the bank reaches it (and why not), its identity and its version, and whether the tool supports
 * that version.
 */
public class ClusterInfo implements Serializable {

	/**
	 * Fixed so that serialized forms stay compatible; changing it makes instances serialized with
	 * the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -4493011837017935424L;
	private String clusterName;
	private String clusterIPAddress;
	private String clusterUUID;
	/**
	 * The bank's status of the cluster; credBankStatusMessage holds the text shown with it.
	 */
	private StorageSystemStatus credBankStatus;
	private String credBankStatusMessage;
	private StorageSystemVersion clusterVersion;
	/**
	 * Java's default of false holds until set, so a ClusterInfo that is never filled reads as
	 * unsupported.
	 */
	private boolean clusterVersionSupported;
	/**
	 * Kept as one String, not a list, exactly as the caller sets it.
	 */
	private String supportedClusterVersions;

	public ClusterInfo() {

	}

	public String getClusterName() {
		return clusterName;
	}

	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	public String getClusterIPAddress() {
		return clusterIPAddress;
	}

	public void setClusterIPAddress(String clusterIPAddress) {
		this.clusterIPAddress = clusterIPAddress;
	}

	public String getClusterUUID() {
		return clusterUUID;
	}

	public void setClusterUUID(String clusterUUID) {
		this.clusterUUID = clusterUUID;
	}

	public StorageSystemStatus getCredBankStatus() {
		return credBankStatus;
	}

	public void setCredBankStatus(StorageSystemStatus credBankStatus) {
		this.credBankStatus = credBankStatus;
	}

	public String getCredBankStatusMessage() {
		return credBankStatusMessage;
	}

	public void setCredBankStatusMessage(String credBankStatusMessage) {
		this.credBankStatusMessage = credBankStatusMessage;
	}

	public StorageSystemVersion getClusterVersion() {
		return clusterVersion;
	}

	public void setClusterVersion(StorageSystemVersion clusterVersion) {
		this.clusterVersion = clusterVersion;
	}

	public boolean isClusterVersionSupported() {
		return clusterVersionSupported;
	}

	public void setClusterVersionSupported(boolean clusterVersionSupported) {
		this.clusterVersionSupported = clusterVersionSupported;
	}

	public String getSupportedClusterVersions() {
		return supportedClusterVersions;
	}

	public void setSupportedClusterVersions(String supportedClusterVersions) {
		this.supportedClusterVersions = supportedClusterVersions;
	}
}
