/*
 * Carries the two inputs of the "lun-bind" call, and neither setter carries @Optional, unlike
 * every field of LunBindInfo. Its type parameter ties it to LunBindResponse, which repeats the
 * same @Api, @Family, @Status and @Errno values. Those values are copied, not shared, so editing
 * them here leaves the response unchanged. Setters store values unchecked, the with* methods chain
 * through them, and equals and hashCode compare both fields.
 */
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
 * Binds a vvol to a protocol endpoint and returns a secondary LUN.
 * 
 *
 */
@Api("lun-bind")
@Family ({ "ontap-vserver" })
@Status (StatusEnum.UNSUPPORTED)
@Errno ({ "EONTAPI_ENOSPCAGGR", "EVDISK_ERROR_NO_SUCH_VDISK", "EVDISK_ERROR_TOO_MANY_LUNS", "EVOLUMEBUSY",
		"EVOLUMEOFFLINE", "E_SAN_NOT_READY" })
public class LunBindRequest implements APIRequest<LunBindResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	private String protocolEndpointPath;

	private String vvolPath;

	
	/**
	 * Protocol endpoint path where bind will be presented.
	 * 
	 */
	@Input ("protocol-endpoint-path")
	@Type ("string")
	public void setProtocolEndpointPath (String protocolEndpointPath)
	{
		this.protocolEndpointPath = protocolEndpointPath;
		return;
	}

	public String getProtocolEndpointPath ()
	{
		return this.protocolEndpointPath;
	}
	
	// Returns this instance, not a copy, so a request built by chaining can still be changed
	// through any other reference to it.
	public LunBindRequest withProtocolEndpointPath (String protocolEndpointPath)
	{
		this.setProtocolEndpointPath (protocolEndpointPath);
		return this;
	}

	
	/**
	 * vvol path
	 * 
	 */
	@Input ("vvol-path")
	@Type ("string")
	public void setVvolPath (String vvolPath)
	{
		this.vvolPath = vvolPath;
		return;
	}

	public String getVvolPath ()
	{
		return this.vvolPath;
	}
	
	public LunBindRequest withVvolPath (String vvolPath)
	{
		this.setVvolPath (vvolPath);
		return this;
	}

	
	@Override
	public boolean equals (Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof LunBindRequest))
		{
			return false;
		}
		LunBindRequest rhs = ((LunBindRequest) obj);
		// Compares the same two fields that hashCode hashes; an added input belongs in both lists.
		return new EqualsBuilder ()
			.append (this.protocolEndpointPath, rhs.protocolEndpointPath)
			.append (this.vvolPath, rhs.vvolPath)
			.isEquals ();
	}
	
	@Override
	public int hashCode ()
	{
		return new HashCodeBuilder ()
			.append (this.protocolEndpointPath)
			.append (this.vvolPath)
			.toHashCode ();
	}
	
}
