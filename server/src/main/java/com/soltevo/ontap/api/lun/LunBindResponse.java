/*
 * Holds the two outputs of the "lun-bind" call: a protocol endpoint identifier string and the
 * secondary LUN as a BigInteger. Its type parameter pairs it with LunBindRequest, and its @Api,
 * @Family, @Status and @Errno values repeat the request's word for word. Setters store values
 * unchecked, with* methods chain through them, and equals and hashCode compare both fields.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-bind")
@Family ({ "ontap-vserver" })
@Status (StatusEnum.UNSUPPORTED)
@Errno ({ "EONTAPI_ENOSPCAGGR", "EVDISK_ERROR_NO_SUCH_VDISK", "EVDISK_ERROR_TOO_MANY_LUNS", "EVOLUMEBUSY",
		"EVOLUMEOFFLINE", "E_SAN_NOT_READY" })
public class LunBindResponse implements APIResponse<LunBindRequest>, Serializable
{
	private static final long serialVersionUID = 1L;

	private String protocolEndpointIdentifier;

	// BigInteger covers the declared range up to 2^64-1 = 18446744073709551615, above
	// Long.MAX_VALUE (9223372036854775807). LunBindInfo holds its secondaryLun as a Long, so
	// moving a value from this response into that class can overflow.
	private BigInteger secondaryLun;

	
	/**
	 * Protocol endpoint identifier.
	 * 
	 */
	@Output ("protocol-endpoint-identifier")
	@Type ("string")
	public void setProtocolEndpointIdentifier (String protocolEndpointIdentifier)
	{
		this.protocolEndpointIdentifier = protocolEndpointIdentifier;
		return;
	}

	public String getProtocolEndpointIdentifier ()
	{
		return this.protocolEndpointIdentifier;
	}
	
	public LunBindResponse withProtocolEndpointIdentifier (String protocolEndpointIdentifier)
	{
		this.setProtocolEndpointIdentifier (protocolEndpointIdentifier);
		return this;
	}

	
	/**
	 * A secondary LUN ID that this vvol is bound to.
	 * 
	 */
	@Output ("secondary-lun")
	@Type ("integer")
	@Range (min="0", max="2^64-1")
	public void setSecondaryLun (BigInteger secondaryLun)
	{
		// No range check: a negative BigInteger is kept as given.
		this.secondaryLun = secondaryLun;
		return;
	}

	public BigInteger getSecondaryLun ()
	{
		return this.secondaryLun;
	}
	
	public LunBindResponse withSecondaryLun (BigInteger secondaryLun)
	{
		this.setSecondaryLun (secondaryLun);
		return this;
	}

	
	@Override
	public boolean equals (Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof LunBindResponse))
		{
			return false;
		}
		LunBindResponse rhs = ((LunBindResponse) obj);
		// BigInteger fields are compared by value, so 5 and a separately built 5 match, and they
		// also give equal hashes in hashCode.
		return new EqualsBuilder ()
			.append (this.protocolEndpointIdentifier, rhs.protocolEndpointIdentifier)
			.append (this.secondaryLun, rhs.secondaryLun)
			.isEquals ();
	}
	
	@Override
	public int hashCode ()
	{
		return new HashCodeBuilder ()
			.append (this.protocolEndpointIdentifier)
			.append (this.secondaryLun)
			.toHashCode ();
	}
	
}
