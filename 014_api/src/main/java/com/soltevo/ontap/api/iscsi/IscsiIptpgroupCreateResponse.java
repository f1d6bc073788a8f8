/*
 * Holds the single output of the iscsi-iptpgroup-create call, the group tag, paired with
 * IscsiIptpgroupCreateRequest through its generic parameter; equals and hashCode compare that one
 * field.
 */
package com.soltevo.ontap.api.iscsi;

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

@Api("iscsi-iptpgroup-create")
@Family("vfiler")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EINTERNALERROR", "EINVALIDINPUTERROR"})
public class IscsiIptpgroupCreateResponse implements APIResponse<IscsiIptpgroupCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// This tag is a Long, while the request's tag is an Integer, so
	// Integer.valueOf(5).equals(Long.valueOf(5)) is false; compare the two through longValue() or
	// intValue(), not equals.
	private Long iptpgroupTag;

	@Output("iptpgroup-tag")
	@Type("integer")
	public void setIptpgroupTag(final Long iptpgroupTag) {
		this.iptpgroupTag = iptpgroupTag;
	}

	public Long getIptpgroupTag() {
		return this.iptpgroupTag;
	}

	public IscsiIptpgroupCreateResponse withIptpgroupTag(final Long iptpgroupTag) {
		this.iptpgroupTag = iptpgroupTag;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof IscsiIptpgroupCreateResponse)) {
			return false;
		}

		IscsiIptpgroupCreateResponse that = (IscsiIptpgroupCreateResponse) obj;
		// Null-safe, so two responses with no tag set compare equal.
		return new EqualsBuilder().append(this.iptpgroupTag, that.iptpgroupTag).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.iptpgroupTag).toHashCode();
	}

}
