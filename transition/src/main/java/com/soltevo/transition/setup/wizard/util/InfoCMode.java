/*
 * Keeps the cluster-side answers the wizard gathers (host, admin name, vserver, cluster name, a
 * combined vserver-and-cluster name and the vserver status) plus a flag telling whether they were
 * saved to the session. Each field is set on its own, and nothing keeps the combined name in step
 * with the separate vserver and cluster names.
 */
package com.soltevo.transition.setup.wizard.util;

import com.soltevo.transition.common.shared.utils.ResourceStatusEnum;

/**
 * Class responsible for maintaining the state of the information collected for
 * the cluster mode system.
 * 
 */
public final class InfoCMode {

	private String hostName;
	private String vserver;
	private String vserverStatus;
	private String adminName;
	private String clusterName;
	private String vserverAndClusterName;
	/**
	 * Starts false and returns to false on reset; only setInfoSavedInSession can set it.
	 */
	private boolean infoSavedInSession;

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getVserver() {
		return vserver;
	}

	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getAdminName() {
		return adminName;
	}

	public void setAdminName(String adminName) {
		this.adminName = adminName;
	}

	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	public String getClusterName() {
		return clusterName;
	}

	public void setVserverAndClusterName(String vserverAndClusterName) {
		this.vserverAndClusterName = vserverAndClusterName;
	}

	public String getVserverAndClusterName() {
		return vserverAndClusterName;
	}

	public boolean isInfoSavedInSession() {
		return infoSavedInSession;
	}

	public void setInfoSavedInSession(boolean infoSavedInSession) {
		this.infoSavedInSession = infoSavedInSession;
	}

	/**
	 * vserverStatus is not cleared here, so a status from before the reset remains and
	 * isVserverExists still reads it.
	 */
	public void reset() {
		this.hostName = null;
		this.adminName = null;
		this.vserver = null;
		this.clusterName = null;
		this.vserverAndClusterName = null;
		infoSavedInSession = false;
	}

	public void setVserverStatus(String vserverStatus) {
		this.vserverStatus = vserverStatus;
	}

	public String getVserverStatus() {
		return vserverStatus;
	}
	
	public boolean isVserverExists() {
		return ResourceStatusEnum.EXISTING.equals(vserverStatus) ||
		       ResourceStatusEnum.OK_CREATED.equals(vserverStatus);
	}

}
