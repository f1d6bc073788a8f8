/*
 * Holds the security-config-ocsp pair, both optional: an application string and an is-ocsp-enabled
 * flag. Setters and chained with-methods fill the fields, and equals and hashCode compare both.
 */
package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Converted from security-config-ocsp typedef.
 */
@Typedef("security-config-ocsp")
public class SecurityConfigOcsp implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * One application string per instance, whereas SecurityConfigOcspDisableRequest takes a list
	 * of them.
	 */
	private String application;
	private Boolean ocspEnabled;

	@Element("application")
	@Type("string")
	@Optional
	@Internable
	public void setApplication(String application) {
		this.application = application;
	}

	public String getApplication() {
		return this.application;
	}

	public SecurityConfigOcsp withApplication(String application) {
		this.application = application;
		return this;
	}

	@Element("is-ocsp-enabled")
	@Type("boolean")
	@Optional
	public void setOcspEnabled(Boolean ocspEnabled) {
		this.ocspEnabled = ocspEnabled;
	}

	/**
	 * Returns the boxed flag, which is null when the element was absent; unboxing that null throws
	 * NullPointerException.
	 */
	public Boolean isOcspEnabled() {
		return this.ocspEnabled;
	}

	public SecurityConfigOcsp withOcspEnabled(Boolean ocspEnabled) {
		this.ocspEnabled = ocspEnabled;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecurityConfigOcsp)) {
			return false;
		}
		// Both fields are compared null-safely, so two instances with the same application and
		// both flags null are equal.
		SecurityConfigOcsp that = (SecurityConfigOcsp) obj;
		// @formatter:off
		return new EqualsBuilder()
				.append(this.application, that.application)
				.append(this.ocspEnabled, that.ocspEnabled)
				.isEquals();
		// @formatter:on
	}

	@Override
	public int hashCode() {
		// @formatter:off
		return new HashCodeBuilder()
				.append(this.application)
				.append(this.ocspEnabled)
				.toHashCode();
		// @formatter:on
	}
}
