/*
 * Request for the security-config-ocsp-enable call, carrying a single input: the list of
 * application names to enable. Callers fill it through the setter or either chaining with-method.
 * Equality and hash code come from that list alone, so two requests naming the same applications
 * in the same order match.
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
 * Configure applications to use Online Certificate Status Protocol (OCSP). If the OCSP validation is enabled, ONTAP will make sure that the certificates authenticated for the applications have not been revoked.
*/

@Api("security-config-ocsp-enable")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("E_SECURITY_CONFIG_ALL_CANNOT_COEXIST")
public class SecurityConfigOcspEnableRequest implements APIRequest<SecurityConfigOcspEnableResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until set; the setter and withApplication(List) store the caller's list itself, so
	 * later changes to that list show through here.
	 */
	private List<String> application;


	@Input("application")
	@Type("string[]")
	@Internable

	/**
	 * Specify one or more applications for which to enable OCSP
	 * @param application
	 */
	public void setApplication(List<String> application) {
		this.application = application;
	}
	public List<String> getApplication() {
		return application;
	}
	public SecurityConfigOcspEnableRequest withApplication(List<String> application) {
		this.application = application;
		return this;
	}
	public SecurityConfigOcspEnableRequest withApplication(String... application) {
		// Wraps the fixed-size Arrays.asList view in a new ArrayList, so the stored list can be
		// resized; withApplication("a", "b") stores [a, b], and a null array throws
		// NullPointerException.
		this.application = new ArrayList<>(Arrays.asList(application));
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecurityConfigOcspEnableRequest)) {
			return false;
		}
		SecurityConfigOcspEnableRequest that = (SecurityConfigOcspEnableRequest) obj;
		
		// Lists are compared with List.equals, so order and duplicates count, and two null lists
		// are equal while one null is not.
		return new EqualsBuilder()
		.append(this.application, that.application)
		.isEquals();
		
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(application)
		.toHashCode();
	}
}
