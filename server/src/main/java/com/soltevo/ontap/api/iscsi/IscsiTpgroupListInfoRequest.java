/*
 * Carries the single optional input of the iscsi-tpgroup-list-info call, a target portal group
 * tag, with a setter, a getter and a chaining with-method. The tag is marked optional and, unlike
 * in the add and delete requests, has no @Range annotation. Equality and hash code depend on the
 * tag alone, so two requests that both leave it null are equal.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * List information about iSCSI target port groups.
 * 
 */
@Api("iscsi-tpgroup-list-info")
@Family( { "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno( { "EAPILICENSE", "EINVALIDINPUTERROR" })
public class IscsiTpgroupListInfoRequest implements
		APIRequest<IscsiTpgroupListInfoResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Typed Long, as the entries returned in the response also carry their tag as a Long, so a tag
	// read from an entry can be passed back here unchanged.
	private Long tpgroupTag;

	/**
	 * (optional) iSCSI Target Portal group tag. 
	 *  
	 * Input parameter. 
	 */
	@Input("tpgroup-tag")
	@Type("integer")
	@Optional
	public void setTpgroupTag(Long tpgroupTag) {
		this.tpgroupTag = tpgroupTag;
	}

	public Long getTpgroupTag() {
		return tpgroupTag;
	}

	public IscsiTpgroupListInfoRequest withTpgroupTag(Long tpgroupTag) {
		this.tpgroupTag = tpgroupTag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof IscsiTpgroupListInfoRequest)) {
			return false;
		}
		IscsiTpgroupListInfoRequest rhs = (IscsiTpgroupListInfoRequest) obj;
		return new EqualsBuilder()
				.append(this.tpgroupTag, rhs.tpgroupTag).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.tpgroupTag).toHashCode();
	}

}
