/*
 * Carries the inputs of the iscsi-iptpgroup-create call, a group name and an optional numeric tag.
 * Its generic parameter names IscsiIptpgroupCreateResponse as the matching result type. Fields are
 * filled through the annotated setters or the chaining with-methods, and equals and hashCode cover
 * both.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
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
public class IscsiIptpgroupCreateRequest implements APIRequest<IscsiIptpgroupCreateResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String iptpgroupName;
	// Declared Optional with a range of 1 to 256; null leaves the tag unset, and the setter does
	// not check the range itself.
	private Integer iptpgroupTag;

	@Input("iptpgroup-name")
	@Type("string")
	public void setIptpgroupName(final String iptpgroupName) {
		this.iptpgroupName = iptpgroupName;
	}

	public String getIptpgroupName() {
		return this.iptpgroupName;
	}

	// Returns this, so both inputs can be set in one chain, e.g. new
	// IscsiIptpgroupCreateRequest().withIptpgroupName(n).withIptpgroupTag(5).
	public IscsiIptpgroupCreateRequest withIptpgroupName(final String iptpgroupName) {
		this.iptpgroupName = iptpgroupName;
		return this;
	}

	@Input("iptpgroup-tag")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "256")
	public void setIptpgroupTag(final Integer iptpgroupTag) {
		this.iptpgroupTag = iptpgroupTag;
	}

	public Integer getIptpgroupTag() {
		return this.iptpgroupTag;
	}

	public IscsiIptpgroupCreateRequest withIptpgroupTag(final Integer iptpgroupTag) {
		this.iptpgroupTag = iptpgroupTag;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof IscsiIptpgroupCreateRequest)) {
			return false;
		}

		IscsiIptpgroupCreateRequest that = (IscsiIptpgroupCreateRequest) obj;
		// Null-safe comparison of both fields; two requests with the same name are not equal if
		// only one of them has a null tag.
		return new EqualsBuilder().append(this.iptpgroupName, that.iptpgroupName)
				.append(this.iptpgroupTag, that.iptpgroupTag).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.iptpgroupName).append(this.iptpgroupTag).toHashCode();
	}

}
