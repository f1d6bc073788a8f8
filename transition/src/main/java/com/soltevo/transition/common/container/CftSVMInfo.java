package com.soltevo.transition.common.container;

import com.soltevo.transition.common.shared.utils.ResourceStatusEnum;

/**
 * This class contails the container for SVM properties that will be used to
 * retrieve/set across all SVM steps during the transition wizard flow.
 */
public class CftSVMInfo {
	private transient com.soltevo.ontap.api.vserver.VserverInfo vserverInfo;
	private transient ResourceStatusEnum svmStatus;

	/**
	 * Defaults to "Default" and is replaced only when a non-null VserverInfo is supplied; note
	 * ClusterInfo uses lowercase "default".
	 */
	private transient String ipSpace = "Default";

	public CftSVMInfo() {
		this(null, null);
	}

	/**
	 * @param vInfo
	 *            : createdVserverInfo Object
	 * @param stat
	 *            : Status of the SVM Resource
	 */
	public CftSVMInfo(com.soltevo.ontap.api.vserver.VserverInfo vInfo, ResourceStatusEnum stat) {
		this.setVserverInfo(vInfo);
		this.setSvmStatus(stat);
		// The null check lets the no-argument constructor keep the default ip space instead of
		// dereferencing a null VserverInfo.
		if (this.getVserverInfo() != null) {
			this.setIpSpace(vInfo.getIpspace());
		}
	}

	public com.soltevo.ontap.api.vserver.VserverInfo getVserverInfo() {
		return vserverInfo;
	}

	private void setVserverInfo(com.soltevo.ontap.api.vserver.VserverInfo vInfo) {
		this.vserverInfo = vInfo;
	}

	/**
	 * @param vInfo
	 *            : VserverInfo Object
	 */
	public void addVserverInfo(com.soltevo.ontap.api.vserver.VserverInfo vInfo) {
		this.vserverInfo = vInfo;
		this.setIpSpace(vInfo.getIpspace());
	}

	public ResourceStatusEnum getSvmStatus() {
		return svmStatus;
	}

	/**
	 * @param stat
	 *            : ResourceStatusEnum
	 */
	public void setSvmStatus(ResourceStatusEnum stat) {
		this.svmStatus = stat;
	}

	public String getIpSpace() {
		return ipSpace;
	}

	public void setIpSpace(String ipSpace) {
		this.ipSpace = ipSpace;
	}
}
