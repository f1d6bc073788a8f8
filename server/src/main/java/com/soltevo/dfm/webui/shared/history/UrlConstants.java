/*
 * Holds two named string values for URLs; getUrl returns each unchanged.
 */
package com.soltevo.dfm.webui.shared.history;

public enum UrlConstants {

	VOLUME_PREFIX("VolumeDetails"),
	VOLUME_ID("volumeId");

	String urlValue;

	UrlConstants(String value) {
		this.urlValue = value;
	}

	public String getUrl(){
		return urlValue;

	}
}
