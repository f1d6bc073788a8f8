/*
 * Holds the two inputs of the iscsi-iptpgroup-ipaddr-add call, an address string and an integer
 * tag, which are set through plain or chainable setters whose annotations name each wire field and
 * type. Values are stored as given, and nothing here validates them. Equality and hashing use the
 * same two fields.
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

@Api("iscsi-iptpgroup-ipaddr-add")
@Family("vfiler")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EINVALIDINPUTERROR", "E_SAN_NOT_READY"})
public class IscsiIptpgroupIpaddrAddRequest implements APIRequest<IscsiIptpgroupIpaddrAddResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String ipAddr;
	// Boxed, so an unset tag reads back as null; the declared range is 1 to 256, yet 0 or 257 is
	// stored unchanged.
	private Integer iptpgroupTag;

	@Input("ip-addr")
	@Type("ip-address")
	public void setIpAddr(String value) {
		this.ipAddr = value;
	}

	public String getIpAddr() {
		return this.ipAddr;
	}

	// Returns this, so calls chain before the request is used.
	public IscsiIptpgroupIpaddrAddRequest withIpAddr (String value) {
		this.ipAddr = value;
		return this;
	}

	@Input("iptpgroup-tag")
	@Type("integer")
	@Range(min="1", max="256")
	public void setIptpgroupTag(Integer value) {
		this.iptpgroupTag = value;
	}

	public Integer getIptpgroupTag() {
		return this.iptpgroupTag;
	}

	public IscsiIptpgroupIpaddrAddRequest withIptpgroupTag(Integer value) {
		this.iptpgroupTag = value;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof IscsiIptpgroupIpaddrAddRequest)) {
			return false;
		}
		IscsiIptpgroupIpaddrAddRequest rhs = (IscsiIptpgroupIpaddrAddRequest) obj;
		return new EqualsBuilder()
				.append(this.ipAddr, rhs.ipAddr)
				.append(this.iptpgroupTag, rhs.iptpgroupTag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// A null field only multiplies by 37: a null address with tag 5 gives (17*37)*37+5 =
		// 23278.
		return new HashCodeBuilder()
				.append(this.ipAddr)
				.append(this.iptpgroupTag)
				.toHashCode();
	}

}
