/*
 * Holds the reply to a security-login-get call: one account record of type
 * SecurityLoginAccountInfo, paired with SecurityLoginGetRequest through the generic parameter. The
 * setter carries the @Output mapping for the "attributes" element. withAttributes assigns the same
 * field and returns this, so a reply can be built in one chained expression.
 */
package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-login-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPPLICATIONNOTFOUND","EAUTHENTICATIONMETHODNOTFOUND","EINTERNALERROR","EOBJECTNOTFOUND","EUSERNOTFOUND","EVSERVERNOTFOUND"})
public class SecurityLoginGetResponse implements APIResponse<SecurityLoginGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// This field has no @Optional marker, but nothing here rejects null, and both equals and
	// hashCode accept a null value.
	private SecurityLoginAccountInfo attributes;

	/**
	 * <p>The requested attributes of the
	 *  &lt;i&gt;security-login-account-info&lt;/i&gt;.
	 * <p></p>
	 * @return The requested attributes of the
	 *  &lt;i&gt;security-login-account-info&lt;/i&gt;.
	 */
	public SecurityLoginAccountInfo getAttributes() {
		return attributes;
	}
	/**
	 * @param attributes The requested attributes of the
	 *  &lt;i&gt;security-login-account-info&lt;/i&gt;.
	 */
	@Output("attributes")
	@Type("security-login-account-info")
	public void setAttributes(SecurityLoginAccountInfo attributes) {
		this.attributes = attributes;
	}
	// Sets the same field as setAttributes; the only difference is that it returns this, for
	// chaining.
	public SecurityLoginGetResponse withAttributes(SecurityLoginAccountInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof SecurityLoginGetResponse)) {
			return false;
		}
		SecurityLoginGetResponse that = (SecurityLoginGetResponse)obj;
		// Equality and hashing rest only on attributes, so the result depends on how
		// SecurityLoginAccountInfo defines its own equals and hashCode.
		return new EqualsBuilder()
		.append(this.attributes, that.attributes)
		.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(this.attributes)
		.toHashCode();
	}
}
