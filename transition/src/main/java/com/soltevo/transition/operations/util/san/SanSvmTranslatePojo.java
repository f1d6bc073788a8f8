/*
 * Holds four flags from the SVM translate step: iSCSI and FCP presence, LUN presence, and whether
 * translation finished. SanCtaUtil saves it as san-svm-translate-config.json in the CTA directory
 * and loads it back.
 */
package com.soltevo.transition.operations.util.san;

/**
 * No constructor is declared, so the implicit no-argument one is what the JSON mapper uses when
 * reading the file.
 */
public class SanSvmTranslatePojo {

	private transient boolean iSCSIpresent;

	private transient boolean fcpPresent;

	private transient boolean lunsPresent;

	private transient boolean configTranslated;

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

	public boolean isLunsPresent() {
		return this.lunsPresent;
	}

	public void setLunsPresent(boolean lunsPresent) {
		this.lunsPresent = lunsPresent;
	}

	public boolean isConfigTranslated() {
		return this.configTranslated;
	}

	public void setConfigTranslated(boolean configTranslated) {
		this.configTranslated = configTranslated;
	}

}
