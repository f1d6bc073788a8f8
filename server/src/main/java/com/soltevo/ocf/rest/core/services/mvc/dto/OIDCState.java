package com.soltevo.ocf.rest.core.services.mvc.dto;

/**
 * Whether sign-on through an OpenID Connect identity provider is enabled.
 */
public class OIDCState {

	private boolean enable;

	public OIDCState() {
	}

	/**
	 * A null value (the option is not set) unboxes with a NullPointerException.
	 */
	public OIDCState(Boolean enable) {
		this.enable = enable;
	}

	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}
}
