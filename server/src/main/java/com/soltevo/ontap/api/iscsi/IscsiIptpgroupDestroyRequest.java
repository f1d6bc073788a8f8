/*
 * Request for iscsi-iptpgroup-destroy, which picks a portal group by its tag alone. The APIRequest
 * type parameter pairs it with IscsiIptpgroupDestroyResponse. Its @Errno list omits
 * EINTERNALERROR, which the create call lists.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("iscsi-iptpgroup-destroy")
@Family("vfiler")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EINVALIDINPUTERROR", "E_SAN_NOT_READY"})
public class IscsiIptpgroupDestroyRequest implements APIRequest<IscsiIptpgroupDestroyResponse>, Serializable {
	private static final long serialVersionUID = 1L;


	@Input("iptpgroup-tag")
	@Type("integer")
	@Range(min = "1", max = "256")
	public void setIptpgroupTag(Integer iptpgroupTag) { this.iptpgroupTag = iptpgroupTag; }
	public Integer getIptpgroupTag() { return this.iptpgroupTag; }
	private Integer iptpgroupTag;
	public IscsiIptpgroupDestroyRequest withIptpgroupTag(Integer iptpgroupTag) { this.iptpgroupTag = iptpgroupTag; return this; }


	// Equals and HashCode
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof IscsiIptpgroupDestroyRequest)) return false;
		IscsiIptpgroupDestroyRequest that = (IscsiIptpgroupDestroyRequest) obj;

		// Equality rests only on the tag, so two requests for the same tag are equal.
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
