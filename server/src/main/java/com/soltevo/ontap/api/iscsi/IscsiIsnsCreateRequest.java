/*
 * Holds the inputs of the iscsi-isns-create call: a required address string and two optional
 * flags, force and start. Each has a plain setter carrying the wire annotations, a getter and a
 * chainable with-method. The flags are boxed Booleans, so an omitted flag stays null rather than
 * false. Equality and hashing cover all three fields in the same order.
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

@Api("iscsi-isns-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class IscsiIsnsCreateRequest implements APIRequest<IscsiIsnsCreateResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null, false and true are three distinct states for both flags, and equals treats null and
	// false as different.
	private Boolean force;
	private String isnsIpAddr;
	private Boolean start;

	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean value) {
		this.force = value;
	}

	// May return null, so unboxing it straight into a boolean throws NullPointerException when
	// force was never set.
	public Boolean isForce() {
		return this.force;
	}

	public IscsiIsnsCreateRequest withForce (Boolean value) {
		this.force = value;
		return this;
	}

	@Input("isns-ip-addr")
	@Type("ip-address")
	public void setIsnsIpAddr(String value) {
		this.isnsIpAddr = value;
	}

	public String getIsnsIpAddr() {
		return this.isnsIpAddr;
	}

	public IscsiIsnsCreateRequest withIsnsIpAddr (String value) {
		this.isnsIpAddr = value;
		return this;
	}

	@Input("start")
	@Type("boolean")
	@Optional
	public void setStart(Boolean value) {
		this.start = value;
	}

	public Boolean isStart() {
		return this.start;
	}

	public IscsiIsnsCreateRequest withStart (Boolean value) {
		this.start = value;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof IscsiIsnsCreateRequest)) {
			return false;
		}
		IscsiIsnsCreateRequest rhs = (IscsiIsnsCreateRequest) obj;
		return new EqualsBuilder()
				.append(this.force, rhs.force)
				.append(this.isnsIpAddr, rhs.isnsIpAddr)
				.append(this.start, rhs.start)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Boolean.TRUE hashes to 1231, so force true with the other two fields null gives
		// ((17*37+1231)*37)*37 = 2546340.
		return new HashCodeBuilder()
				.append(this.force)
				.append(this.isnsIpAddr)
				.append(this.start)
				.toHashCode();
	}

}
