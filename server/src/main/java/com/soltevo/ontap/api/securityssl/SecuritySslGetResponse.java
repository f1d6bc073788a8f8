/*
 * Carries one optional VserverSslInfo record for a response; both writers set the same field, the
 * getter hands back that reference, and equality and hashing rest on it alone.
 */
package com.soltevo.ontap.api.securityssl;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "security-ssl-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("security-ssl-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecuritySslGetResponse implements APIResponse<SecuritySslGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	private VserverSslInfo attributes;

	// Only this writer carries the output and type annotations; withAttributes writes the same
	// field without them.
	@Output("attributes")
	@Type("vserver-ssl-info")
	@Optional
	public void setAttributes(VserverSslInfo attributes) {
		this.attributes = attributes;
	}

	public VserverSslInfo getAttributes() {
		return this.attributes;
	}

	// Returns this after storing the argument, allowing chained construction on one object.
	public SecuritySslGetResponse withAttributes(VserverSslInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Rejects null and unrelated types; a subclass instance passes the test.
		if (!(obj instanceof SecuritySslGetResponse)) {
			return false;
		}
		SecuritySslGetResponse that = (SecuritySslGetResponse) obj;
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A null record gives 629 (17 * 37); any other record adds its own hashCode to 629.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
