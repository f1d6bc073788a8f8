/*
 * Holds one aggregate that a volume can be moved to: its name, available size and storage type,
 * bound by annotations to the "volume-move-target-aggr-info" element type. Each field has a plain
 * setter carrying the mapping annotations, a getter, and a with- method that sets the field and
 * returns the same object. The get-iter request uses this type for its query and desired
 * attributes, and the get-iter response carries a list of it. equals and hashCode cover all three
 * fields.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("volume-move-target-aggr-info")
public class VolumeMoveTargetAggrInfo implements java.io.Serializable {

	private static final long serialVersionUID = 1L;
	
	private String aggrName;
	/**
	 * All fields are boxed types, so a field that was never set stays null instead of taking a
	 * default of zero or false.
	 */
	private Long availableSize;
	private String storageType;
	
	/**
	* Aggregate name
	*/
	@Element("aggr-name")
	@Type("aggr-name")
	@Optional
	public void setAggrName(String aggrName)
	{
    	this.aggrName=aggrName;
    }
    
	/**
	* Aggregate name
	*/
    public String getAggrName()
    {
    	return this.aggrName;
    }
    
	/**
	* Aggregate name
	*/
	public VolumeMoveTargetAggrInfo withAggrName(String aggrName)
	{
		this.aggrName=aggrName;
		// Returning this lets calls chain, as in new
		// VolumeMoveTargetAggrInfo().withAggrName(a).withAvailableSize(s).
		return this;
	}
    
	/**
	* Available space
	*/
	@Element("available-size")
	@Type("size")
	@Optional
	public void setAvailableSize(Long availableSize)
	{
    	this.availableSize=availableSize;
    }
    
	/**
	* Available space
	*/
    public Long getAvailableSize()
    {
    	return this.availableSize;
    }
    
	/**
	* Available space
	*/
	public VolumeMoveTargetAggrInfo withAvailableSize(Long availableSize)
	{
		this.availableSize=availableSize;
		return this;
	}
    
	/**
	* The underlying storage type of the aggregate.
	*/
	@Element("storage-type")
	@Type("string")
	@Optional
	public void setStorageType(String storageType)
	{
    	this.storageType=storageType;
    }
    
	/**
	* The underlying storage type of the aggregate.
	*/
    public String getStorageType()
    {
    	return this.storageType;
    }
    
	/**
	* The underlying storage type of the aggregate.
	*/
	public VolumeMoveTargetAggrInfo withStorageType(String storageType)
	{
		this.storageType=storageType;
		return this;
	}
   
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof VolumeMoveTargetAggrInfo)) 
		{
			return false;
		}
		VolumeMoveTargetAggrInfo rhs = (VolumeMoveTargetAggrInfo) obj;
		// Fields are compared in pairs with null-safe equality, so two objects whose fields are
		// all null are equal.
		return new EqualsBuilder()
		.append(this.aggrName, rhs.aggrName)
		.append(this.availableSize, rhs.availableSize)
		.append(this.storageType, rhs.storageType)
		.isEquals();
	}

	@Override
	public int hashCode()
	{
		// Builds the hash from the same three fields as equals, so objects that are equal always
		// get the same hash.
		return new HashCodeBuilder()
		.append(aggrName)
		.append(availableSize)
		.append(storageType)
		.toHashCode();
	}
}
