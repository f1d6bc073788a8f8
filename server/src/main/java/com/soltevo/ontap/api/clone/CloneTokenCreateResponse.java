/*
 * Carries the single output of a clone-token-create call, the token UUID string, under the same
 * operation annotations as its request class. The value is set by setter or by the chaining
 * with-method, and equality and hash code depend only on that string.
 */
package com.soltevo.ontap.api.clone;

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

@Api(value = "clone-token-create")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND" })
public class CloneTokenCreateResponse implements APIResponse<CloneTokenCreateRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;

	private String tokenUuid;

	// Declared as an output element named token-uuid of type string, with no @Optional marker.
	@Output(value = "token-uuid")
	@Type(value = "string")
	public void setTokenUuid(String tokenUuid) {
		this.tokenUuid = tokenUuid;
	}
	
	public String getTokenUuid() {
			return this.tokenUuid;
	}

	public CloneTokenCreateResponse withTokenUuid(String tokenUuid) {
		this.tokenUuid = tokenUuid;
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CloneTokenCreateResponse)) {
			return false;
		}
		CloneTokenCreateResponse rhs = ((CloneTokenCreateResponse) obj);
		// Two responses with null UUIDs compare equal because EqualsBuilder matches nulls.
		return new EqualsBuilder().append(this.tokenUuid, rhs.tokenUuid).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.tokenUuid).toHashCode();
	}
}
