/*
 * Reply to iscsi-iptpgroup-create that holds one value, the group's tag. It has the same @Api,
 * @Family and @Errno values as IscsiIptpgroupCreateRequest, and equals and hashCode use only that
 * tag.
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
@Errno({"EAPILICENSE", "EINTERNALERROR", "EINVALIDINPUTERROR", "E_SAN_NOT_READY"})
public class IscsiIptpgroupCreateResponse implements APIResponse<IscsiIptpgroupCreateRequest>, Serializable {
	private static final long serialVersionUID = 1L;


	@Output("iptpgroup-tag")
	@Type("integer")
	public void setIptpgroupTag(Long iptpgroupTag) { this.iptpgroupTag = iptpgroupTag; }
	public Long getIptpgroupTag() { return this.iptpgroupTag; }
	private Long iptpgroupTag;
	public IscsiIptpgroupCreateResponse withIptpgroupTag(Long iptpgroupTag) { this.iptpgroupTag = iptpgroupTag; return this; }


	// Equals and HashCode
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof IscsiIptpgroupCreateResponse)) return false;
		IscsiIptpgroupCreateResponse that = (IscsiIptpgroupCreateResponse) obj;

		return new EqualsBuilder()
			.append(this.iptpgroupTag, that.iptpgroupTag)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(iptpgroupTag)
			.toHashCode();
	}

}
