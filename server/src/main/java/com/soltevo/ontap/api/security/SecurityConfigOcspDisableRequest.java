/*
 * Describes the security-config-ocsp-disable call, paired with SecurityConfigOcspDisableResponse
 * and declaring a single error code. Its only input is a list of application strings with no
 * @Optional. The list can be set as a caller-owned list or as varargs copied into a new ArrayList.
 * equals and hashCode compare that list.
 */
package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Converted from security-config-ocsp-disable request.
 */
@Api("security-config-ocsp-disable")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("E_SECURITY_CONFIG_ALL_CANNOT_COEXIST")
public class SecurityConfigOcspDisableRequest implements APIRequest<SecurityConfigOcspDisableResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A list, unlike the single application string in SecurityConfigOcsp.
	 */
	private List<String> application;

	/**
	 * The setter stores the reference itself, so the request and the caller then share one list.
	 */
	@Input("application")
	@Type("string[]")
	@Internable
	public void setApplication(List<String> application) {
		this.application = application;
	}

	public List<String> getApplication() {
		return this.application;
	}

	public SecurityConfigOcspDisableRequest withApplication(List<String> application) {
		this.application = application;
		return this;
	}

	/**
	 * withApplication() with no arguments stores an empty list, not null, so equals tells it apart
	 * from a request that never set the field.
	 */
	public SecurityConfigOcspDisableRequest withApplication(String... application) {
		this.application = new ArrayList<>(Arrays.asList(application));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecurityConfigOcspDisableRequest)) {
			return false;
		}
		// The lists are compared through List.equals, so both element order and duplicates matter.
		SecurityConfigOcspDisableRequest that = (SecurityConfigOcspDisableRequest) obj;
		// @formatter:off
		return new EqualsBuilder()
				.append(this.application, that.application)
				.isEquals();
		// @formatter:on
	}

	@Override
	public int hashCode() {
		// @formatter:off
		return new HashCodeBuilder()
				.append(this.application)
				.toHashCode();
		// @formatter:on
	}
}
