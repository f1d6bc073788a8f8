package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * One page of aggregates the volume can move to.
 */
@Api("volume-move-target-aggr-get-iter")
@Family("ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR","EOBJECTNOTFOUND","EOP_DISALLOWED_ON_7MODE_VOL"})
public class VolumeMoveTargetAggrGetIterResponse implements GetIterAPIResponse<VolumeMoveTargetAggrGetIterRequest, VolumeMoveTargetAggrInfo>, java.io.Serializable {

	private static final long serialVersionUID = 1L;
	
	// Optional, so it may be null rather than empty when no aggregate matches; check numRecords as
	// well.
	private java.util.List<VolumeMoveTargetAggrInfo> attributesList;
	// Null or absent once the last page is reached, so use it to end the paging loop.
	private String nextTag;
	// Required output, between 0 and 100, which matches the largest maxRecords allowed.
	private Integer numRecords;
	
	/**
	* Attributes of the aggregates the given volume can be moved to.
	*/
	@Output("attributes-list")
	@Type("volume-move-target-aggr-info[]")
	@Optional
	public void setAttributesList(java.util.List<VolumeMoveTargetAggrInfo> attributesList)
	{
    	this.attributesList=attributesList;
    }
    
	/**
	* Attributes of the aggregates the given volume can be moved to.
	*/
    public java.util.List<VolumeMoveTargetAggrInfo> getAttributesList()
    {
    	return this.attributesList;
    }
    
	/**
	* Attributes of the aggregates the given volume can be moved to.
	*/
	public VolumeMoveTargetAggrGetIterResponse withAttributesList(java.util.List<VolumeMoveTargetAggrInfo> attributesList)
	{
		this.attributesList=attributesList;
		return this;
	}
    
	/**
	* Attributes of the aggregates the given volume can be moved to.
	*/
	public VolumeMoveTargetAggrGetIterResponse withAttributesList(VolumeMoveTargetAggrInfo... attributesList)
	{
		// Growable copy of the arguments; with none it is empty, not null.
		this.attributesList=new java.util.ArrayList<VolumeMoveTargetAggrInfo>(java.util.Arrays.asList(attributesList));
		return this;
	}
    
	/**
	* Tag used to fetch the next set of records.
	*/
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag)
	{
    	this.nextTag=nextTag;
    }
    
	/**
	* Tag used to fetch the next set of records.
	*/
    public String getNextTag()
    {
    	return this.nextTag;
    }
    
	/**
	* Tag used to fetch the next set of records.
	*/
	public VolumeMoveTargetAggrGetIterResponse withNextTag(String nextTag)
	{
		this.nextTag=nextTag;
		return this;
	}
    
	/**
	* Number of records returned by this call.
	*/
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setNumRecords(Integer numRecords)
	{
    	this.numRecords=numRecords;
    }
    
	/**
	* Number of records returned by this call.
	*/
    public Integer getNumRecords()
    {
    	return this.numRecords;
    }
    
	/**
	* Number of records returned by this call.
	*/
	public VolumeMoveTargetAggrGetIterResponse withNumRecords(Integer numRecords)
	{
		this.numRecords=numRecords;
		return this;
	}
   
	// Compares the list in order, the tag and the count.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof VolumeMoveTargetAggrGetIterResponse)) 
		{
			return false;
		}
		VolumeMoveTargetAggrGetIterResponse rhs = (VolumeMoveTargetAggrGetIterResponse) obj;
		return new EqualsBuilder()
		.append(this.attributesList, rhs.attributesList)
		.append(this.nextTag, rhs.nextTag)
		.append(this.numRecords, rhs.numRecords)
		.isEquals();
	}

	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
		.append(attributesList)
		.append(nextTag)
		.append(numRecords)
		.toHashCode();
	}
}
