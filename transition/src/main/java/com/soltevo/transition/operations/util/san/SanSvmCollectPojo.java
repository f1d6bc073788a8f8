/*
 * Holds three flags from the SVM collect step: whether iSCSI and FCP were found and whether the
 * configuration was collected. SanCtaUtil writes it to san-svm-collect-config.json in the
 * session's CTA directory and reads it back from there.
 */
package com.soltevo.transition.operations.util.san;

public class SanSvmCollectPojo {

	private transient boolean iSCSIpresent;

	private transient boolean fcpPresent;

	private transient boolean configCollected;

	/**
	 * The empty no-argument constructor lets the JSON mapper build an instance when SanCtaUtil
	 * reads the file.
	 */
	public SanSvmCollectPojo() {

	}

	public boolean isiSCSIpresent() {
		return this.iSCSIpresent;
	}

	public void setiSCSIpresent(boolean iSCSIpresent) {
		this.iSCSIpresent = iSCSIpresent;
	}

	public boolean isFCPpresent() {
		return this.fcpPresent;
	}

	public void setFCPpresent(boolean fCPpresent) {
		this.fcpPresent = fCPpresent;
	}

	public boolean isConfigCollected() {
		return this.configCollected;
	}

	public void setConfigCollected(boolean configCollected) {
		this.configCollected = configCollected;
	}

}
