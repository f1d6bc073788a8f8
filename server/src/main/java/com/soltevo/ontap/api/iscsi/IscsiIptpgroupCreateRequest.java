/*
 * Request for iscsi-iptpgroup-create, which names a portal group and may give it a tag. The
 * APIRequest type parameter pairs it with IscsiIptpgroupCreateResponse. It is declared for the
 * vfiler family, unlike the ontap-cluster and ontap-vserver interface calls in the same package.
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
@Errno({"EAPILICENSE", "EINTERNALERROR", "EINVALIDINPUTERROR", "E_SAN_NOT_READY"})
public class IscsiIptpgroupCreateRequest implements APIRequest<IscsiIptpgroupCreateResponse>, Serializable {
	private static final long serialVersionUID = 1L;


	// Has no @Optional, unlike the tag below, so it is the input that callers are expected to fill
	// in. Nothing here rejects a null or empty name.
	@Input("iptpgroup-name")
	@Type("string")
	public void setIptpgroupName(String iptpgroupName) { this.iptpgroupName = iptpgroupName; }
	public String getIptpgroupName() { return this.iptpgroupName; }
	private String iptpgroupName;
	public IscsiIptpgroupCreateRequest withIptpgroupName(String iptpgroupName) { this.iptpgroupName = iptpgroupName; return this; }


	@Input("iptpgroup-tag")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "256")
	public void setIptpgroupTag(Integer iptpgroupTag) { this.iptpgroupTag = iptpgroupTag; }
	public Integer getIptpgroupTag() { return this.iptpgroupTag; }
	private Integer iptpgroupTag;
	public IscsiIptpgroupCreateRequest withIptpgroupTag(Integer iptpgroupTag) { this.iptpgroupTag = iptpgroupTag; return this; }


	// Equals and HashCode
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof IscsiIptpgroupCreateRequest)) return false;
		IscsiIptpgroupCreateRequest that = (IscsiIptpgroupCreateRequest) obj;

		// Both the name and the tag must match, and an omitted (null) tag is equal only to another
		// omitted tag.
		return new EqualsBuilder()
			.append(this.iptpgroupName, that.iptpgroupName)
			.append(this.iptpgroupTag, that.iptpgroupTag)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(iptpgroupName)
			.append(iptpgroupTag)
			.toHashCode();
	}

}
