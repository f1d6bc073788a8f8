/*
 * Carries the optional NdpNeighborInfo record of a create call in the result field, stored by
 * setResult or withResult and read by getResult. equals and hashCode look only at this record, so
 * two responses without one compare equal.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "net-ndp-neighbor-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("net-ndp-neighbor-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
public class NetNdpNeighborCreateResponse implements APIResponse<NetNdpNeighborCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null when the reply held no result; getResult then returns null.
	 */
	private NdpNeighborInfo result;

	@Output("result")
	@Type("ndp-neighbor-info")
	@Optional
	public void setResult(NdpNeighborInfo result) {
		this.result = result;
	}

	public NdpNeighborInfo getResult() {
		return this.result;
	}

	/**
	 * Writes the field and returns this instance, so chaining mutates one object.
	 */
	public NetNdpNeighborCreateResponse withResult(NdpNeighborInfo result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetNdpNeighborCreateResponse)) {
			return false;
		}
		NetNdpNeighborCreateResponse that = (NetNdpNeighborCreateResponse) obj;
		// Two null results are equal; otherwise NdpNeighborInfo.equals decides.
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Gives 629 (17*37) for a null result, or 629 plus the result's hashCode.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
