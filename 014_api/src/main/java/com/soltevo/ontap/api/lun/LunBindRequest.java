package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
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
public class LunBindRequest implements APIRequest<LunBindResponse>, Serializable {
	// Both paths are required by the API, even though nothing here checks for null.
	private static final long serialVersionUID = 1L;


	// The path of the protocol endpoint LUN that the VVol is bound to.
	private String protocolEndpointPath;


	/**
	 * The path to the Protocol Endpoint LUN.
	 * <br>Required: true
	 */
	@Input("protocol-endpoint-path")
	@Type("string")
	public void setProtocolEndpointPath(String protocolEndpointPath) {
		this.protocolEndpointPath = protocolEndpointPath;
	}

	/**
	 * The path to the Protocol Endpoint LUN.
	 */
	public String getProtocolEndpointPath() {
		return protocolEndpointPath;
	}

	/**
	 * The path to the Protocol Endpoint LUN.
	 */
	public LunBindRequest withProtocolEndpointPath(String protocolEndpointPath) {
		this.protocolEndpointPath = protocolEndpointPath;
		return this;
	}


	// The path of the VVol LUN to bind. Together with the endpoint path, it identifies the
	// binding.
	private String vvolPath;


	/**
	 * The path to the VVol LUN.
	 * <br>Required: true
	 */
	@Input("vvol-path")
	@Type("string")
	public void setVvolPath(String vvolPath) {
		this.vvolPath = vvolPath;
	}

	/**
	 * The path to the VVol LUN.
	 */
	public String getVvolPath() {
		return vvolPath;
	}

	/**
	 * The path to the VVol LUN.
	 */
	public LunBindRequest withVvolPath(String vvolPath) {
		this.vvolPath = vvolPath;
		return this;
	}



	// Compares both paths. Their order in the builder does not change the result.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunBindRequest)) {
			return false;
		}

		LunBindRequest that = (LunBindRequest)obj;
		return new EqualsBuilder().append(this.protocolEndpointPath, that.protocolEndpointPath)
				.append(this.vvolPath, that.vvolPath)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.protocolEndpointPath)
				.append(this.vvolPath)
				.toHashCode();
	}
}
