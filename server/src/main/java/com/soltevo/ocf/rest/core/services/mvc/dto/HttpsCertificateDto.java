/*
 * Pairs a certificate's text with a flag for whether it is in use, set through plain setters or
 * chained with-methods.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto;

public class HttpsCertificateDto {
	private boolean isInUse;
	
	private String certificateText;

	public boolean isIsInUse() {
		return isInUse;
	}

	public void setIsInUse(boolean value) {
		this.isInUse = value;
	}

	/**
	 * Takes a boxed Boolean and unboxes it when calling setIsInUse, so passing null throws
	 * NullPointerException.
	 */
	public HttpsCertificateDto withIsInUse(Boolean isInUse) {
		setIsInUse(isInUse);
		return this;
	}

	public String getCertificateText() {
		return certificateText;
	}

	public void setCertificateText(String value) {
		this.certificateText = value;
	}

	public HttpsCertificateDto withCertificateText(String certificateText) {
		setCertificateText(certificateText);
		return this;
	}

}
