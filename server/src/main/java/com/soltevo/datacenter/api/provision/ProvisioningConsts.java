/*
 * Holds the shared string keys and values that provisioning tasks use, such as SVM_KEY, the key
 * under which BasicCreateSvmTask passes a new SVM's resource key to later tasks.
 */
package com.soltevo.datacenter.api.provision;

/**
 * constants for provisioning tasks
 */
public class ProvisioningConsts {

    /**
     * Private so the class is never instantiated; only its static fields are used.
     */
    private ProvisioningConsts() {

    }

	// General
	public static final String JOB_KEY = "job_key";
	public static final String NAME = "name";
	public static final String SVM_KEY = "svm_key";
	public static final String CLUSTER_KEY = "cluster_key";

	// Domains and other values
	public static final String VSERVER = "vserver";
	public static final String SVM = "SVM";
	public static final String CLUSTER = "cluster";
	public static final String VOLUME = "volume";
	public static final String LUN = "lun";

	// Protocols
	public static final String ISCSI = "iscsi";
    public static final String FCP = "fcp";

}
