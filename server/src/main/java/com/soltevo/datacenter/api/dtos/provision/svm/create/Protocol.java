package com.soltevo.datacenter.api.dtos.provision.svm.create;

/**
 * A protocol service to set up on the new SVM (NFS, iSCSI, FCP, NVMe); only when enabled is true.
 */
public class Protocol {

	private Boolean enabled;

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
}
