/*
 * Carries the single output of a clone-token-get call, one CloneTokenInfo record. It shares the
 * operation annotations with CloneTokenGetRequest. Equality and hash code delegate to that record.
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

@Api(value = "clone-token-get")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND" })
public class CloneTokenGetResponse implements APIResponse<CloneTokenGetRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;

	private CloneTokenInfo cloneTokenInfo;

	// The output element and its type label share the name clone-token-info, and the element is
	// not marked @Optional.
	@Output(value = "clone-token-info")
	@Type(value = "clone-token-info")
	public void setCloneTokenInfo(CloneTokenInfo cloneTokenInfo) {
		this.cloneTokenInfo = cloneTokenInfo;
	}
	
	public CloneTokenInfo getCloneTokenInfo() {
			return this.cloneTokenInfo;
	}

	// Stores the passed record by reference; later changes to it are visible through this
	// response.
	public CloneTokenGetResponse withCloneTokenInfo(CloneTokenInfo cloneTokenInfo) {
		this.cloneTokenInfo = cloneTokenInfo;
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CloneTokenGetResponse)) {
			return false;
		}
		CloneTokenGetResponse rhs = ((CloneTokenGetResponse) obj);
		// Delegates to CloneTokenInfo.equals, which compares all five of its fields.
		return new EqualsBuilder().append(this.cloneTokenInfo, rhs.cloneTokenInfo).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.cloneTokenInfo).toHashCode();
	}
}
