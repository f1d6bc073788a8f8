package com.soltevo.ontap.api.lun;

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

/**
 * Binds a VVol to a Protocol Endpoint.
 */
@Api("lun-bind")
@Family({"ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EONTAPI_ENOSPCAGGR", "EVDISK_ERROR_TOO_MANY_LUNS"})
public class LunBindResponse implements APIResponse<LunBindRequest>, Serializable {
	// On success, this response carries the endpoint identifier and the secondary LUN ID assigned
	// to the VVol.
	private static final long serialVersionUID = 1L;


	private String protocolEndpointIdentifier;


	/**
	 * The unique identifier that represents the Protocol Endpoint LUN the VVol is bound to.
	 * <br>Required: true
	 */
	@Output("protocol-endpoint-identifier")
	@Type("string")
	public void setProtocolEndpointIdentifier(String protocolEndpointIdentifier) {
		this.protocolEndpointIdentifier = protocolEndpointIdentifier;
	}

	/**
	 * The unique identifier that represents the Protocol Endpoint LUN the VVol is bound to.
	 */
	public String getProtocolEndpointIdentifier() {
		return protocolEndpointIdentifier;
	}

	/**
	 * The unique identifier that represents the Protocol Endpoint LUN the VVol is bound to.
	 */
	public LunBindResponse withProtocolEndpointIdentifier(String protocolEndpointIdentifier) {
		this.protocolEndpointIdentifier = protocolEndpointIdentifier;
		return this;
	}


	// The integer element is held as a Long, the same type as LunBindInfo.secondaryLun, so values
	// can be compared directly.
	private Long secondaryLun;


	/**
	 * The secondary lun-id that the VVol was assigned.
	 * <br>Required: true 
	 */
	@Output("secondary-lun")
	@Type("integer")
	public void setSecondaryLun(Long secondaryLun) {
		this.secondaryLun = secondaryLun;
	}

	/**
	 * The secondary lun-id that the VVol was assigned.
	 */
	public Long getSecondaryLun() {
		return secondaryLun;
	}

	/**
	 * The secondary lun-id that the VVol was assigned.
	 */
	public LunBindResponse withSecondaryLun(Long secondaryLun) {
		this.secondaryLun = secondaryLun;
		return this;
	}



	// Both outputs are part of equality. Two binds with the same identifier but different
	// secondary LUN IDs are not equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunBindResponse)) {
			return false;
		}

		LunBindResponse that = (LunBindResponse)obj;
		return new EqualsBuilder().append(this.protocolEndpointIdentifier, that.protocolEndpointIdentifier)
				.append(this.secondaryLun, that.secondaryLun)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.protocolEndpointIdentifier)
				.append(this.secondaryLun)
				.toHashCode();
	}
}
