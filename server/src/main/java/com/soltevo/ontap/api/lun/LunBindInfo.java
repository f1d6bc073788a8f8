/*
 * Holds one "lun-bind-info" record as eight nullable fields, and the annotations on each setter
 * declare every field optional. Every field has a setter, a getter, and a with* method that calls
 * the setter and returns the same instance, so calls can be chained while a record is built.
 * Nothing is validated on the way in: any value, including null, is stored as given. equals and
 * hashCode read all eight fields, so two records match only when every field matches.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("lun-bind-info")
public class LunBindInfo implements Serializable
{
	/**
	 * Fixed serialization version: serialized bytes whose stored version differs from this value
	 * fail to deserialize into this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed, so an unset value stays null rather than reading as false.
	 */
	private Boolean optimal;

	private String protocolEndpointPath;

	private String protocolEndpointUuid;

	/**
	 * Long holds the declared range, whose ceiling 2^32-1 = 4294967295 is above Integer.MAX_VALUE
	 * (2147483647). The setter checks neither this ceiling nor the 0 floor.
	 */
	private Long referenceCount;

	/**
	 * No range is declared here, unlike referenceCount; LunBindResponse carries its secondary LUN
	 * as a BigInteger instead.
	 */
	private Long secondaryLun;

	private String vserver;

	private String vvolPath;

	private String vvolUuid;

	
	/**
	 * Whether this bind is optimal.
	 * 
	 */
	@Element ("is-optimal")
	@Type ("boolean")
	@Optional
	public void setOptimal (Boolean optimal)
	{
		this.optimal = optimal;
		return;
	}

	/**
	 * Returns the boxed value as stored, so a caller writing if (info.isOptimal()) gets a
	 * NullPointerException when the element was never set.
	 */
	public Boolean isOptimal ()
	{
		return this.optimal;
	}
	
	/**
	 * Goes through setOptimal rather than the field, so setter logic also covers chained building;
	 * every with* method in this class follows the same pattern.
	 */
	public LunBindInfo withOptimal (Boolean optimal)
	{
		this.setOptimal (optimal);
		return this;
	}

	
	/**
	 * Protocol endpoint used to access a vvol via this bind.
	 * 
	 */
	@Element ("protocol-endpoint-path")
	@Type ("string")
	@Optional
	public void setProtocolEndpointPath (String protocolEndpointPath)
	{
		this.protocolEndpointPath = protocolEndpointPath;
		return;
	}

	public String getProtocolEndpointPath ()
	{
		return this.protocolEndpointPath;
	}
	
	public LunBindInfo withProtocolEndpointPath (String protocolEndpointPath)
	{
		this.setProtocolEndpointPath (protocolEndpointPath);
		return this;
	}

	
	/**
	 * UUID of protocol endpoint where the bind is presented
	 * 
	 */
	@Element ("protocol-endpoint-uuid")
	@Type ("string")
	@Optional
	public void setProtocolEndpointUuid (String protocolEndpointUuid)
	{
		this.protocolEndpointUuid = protocolEndpointUuid;
		return;
	}

	public String getProtocolEndpointUuid ()
	{
		return this.protocolEndpointUuid;
	}
	
	public LunBindInfo withProtocolEndpointUuid (String protocolEndpointUuid)
	{
		this.setProtocolEndpointUuid (protocolEndpointUuid);
		return this;
	}

	
	/**
	 * Reference count for the secondary LUN.
	 * 
	 */
	@Element ("reference-count")
	@Type ("integer")
	@Optional
	@Range (min="0", max="2^32-1")
	public void setReferenceCount (Long referenceCount)
	{
		this.referenceCount = referenceCount;
		return;
	}

	public Long getReferenceCount ()
	{
		return this.referenceCount;
	}
	
	public LunBindInfo withReferenceCount (Long referenceCount)
	{
		this.setReferenceCount (referenceCount);
		return this;
	}

	
	/**
	 * Secondary LUN of this bind.
	 * 
	 */
	@Element ("secondary-lun")
	@Type ("integer")
	@Optional
	public void setSecondaryLun (Long secondaryLun)
	{
		this.secondaryLun = secondaryLun;
		return;
	}

	public Long getSecondaryLun ()
	{
		return this.secondaryLun;
	}
	
	public LunBindInfo withSecondaryLun (Long secondaryLun)
	{
		this.setSecondaryLun (secondaryLun);
		return this;
	}

	
	/**
	 * Vserver of this bind.
	 * 
	 */
	@Element ("vserver")
	@Type ("string")
	@Optional
	public void setVserver (String vserver)
	{
		this.vserver = vserver;
		return;
	}

	public String getVserver ()
	{
		return this.vserver;
	}
	
	public LunBindInfo withVserver (String vserver)
	{
		this.setVserver (vserver);
		return this;
	}

	
	/**
	 * vvol path
	 * 
	 */
	@Element ("vvol-path")
	@Type ("string")
	@Optional
	public void setVvolPath (String vvolPath)
	{
		this.vvolPath = vvolPath;
		return;
	}

	public String getVvolPath ()
	{
		return this.vvolPath;
	}
	
	public LunBindInfo withVvolPath (String vvolPath)
	{
		this.setVvolPath (vvolPath);
		return this;
	}

	
	/**
	 * UUID of the virtual volume associated with this bind.
	 * 
	 */
	@Element ("vvol-uuid")
	@Type ("string")
	@Optional
	public void setVvolUuid (String vvolUuid)
	{
		this.vvolUuid = vvolUuid;
		return;
	}

	public String getVvolUuid ()
	{
		return this.vvolUuid;
	}
	
	public LunBindInfo withVvolUuid (String vvolUuid)
	{
		this.setVvolUuid (vvolUuid);
		return this;
	}

	
	@Override
	public boolean equals (Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		// instanceof is false for null, so equals(null) returns false without a separate check.
		if (!(obj instanceof LunBindInfo))
		{
			return false;
		}
		LunBindInfo rhs = ((LunBindInfo) obj);
		// EqualsBuilder counts two null fields as equal, so records match when their set fields
		// match and the same fields are left unset.
		return new EqualsBuilder ()
			.append (this.optimal, rhs.optimal)
			.append (this.protocolEndpointPath, rhs.protocolEndpointPath)
			.append (this.protocolEndpointUuid, rhs.protocolEndpointUuid)
			.append (this.referenceCount, rhs.referenceCount)
			.append (this.secondaryLun, rhs.secondaryLun)
			.append (this.vserver, rhs.vserver)
			.append (this.vvolPath, rhs.vvolPath)
			.append (this.vvolUuid, rhs.vvolUuid)
			.isEquals ();
	}
	
	@Override
	public int hashCode ()
	{
		// Appends the same eight fields in the same order as equals. A field added to one method
		// must be added to the other, or equal records could hash differently and HashMap or
		// HashSet lookups would miss them.
		return new HashCodeBuilder ()
			.append (this.optimal)
			.append (this.protocolEndpointPath)
			.append (this.protocolEndpointUuid)
			.append (this.referenceCount)
			.append (this.secondaryLun)
			.append (this.vserver)
			.append (this.vvolPath)
			.append (this.vvolUuid)
			.toHashCode ();
	}
	
}
