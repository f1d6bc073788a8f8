package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Paged request listing the aggregates a volume can move to. Send nextTag from the previous
 * response as tag to get the next page, and keep the other inputs unchanged between pages.
 */
@Api("volume-move-target-aggr-get-iter")
@Family("ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR","EOBJECTNOTFOUND","EOP_DISALLOWED_ON_7MODE_VOL"})
public class VolumeMoveTargetAggrGetIterRequest implements GetIterAPIRequest<VolumeMoveTargetAggrGetIterResponse, VolumeMoveTargetAggrInfo>, java.io.Serializable {

	private static final long serialVersionUID = 1L;
	
	private VolumeMoveTargetAggrInfo desiredAttributes;
	// Null leaves the page size to the server; a set value must be between 1 and 100.
	private Integer maxRecords;
	private VolumeMoveTargetAggrInfo query;
	private String tag;
	// volumeName and vserver carry no Optional mark, unlike the other inputs, so both are expected
	// on every call.
	private String volumeName;
	private String vserver;
	
	/**
	* The desired-attributes property specifies the fields
	* that are to be returned.
	*/
	@Override
	@Input("desired-attributes")
	@Type("volume-move-target-aggr-info")
	@Optional
	public void setDesiredAttributes(VolumeMoveTargetAggrInfo desiredAttributes)
	{
    	this.desiredAttributes=desiredAttributes;
    }
    
	/**
	* The desired-attributes property specifies the fields
	* that are to be returned.
	*/
	@Override
    public VolumeMoveTargetAggrInfo getDesiredAttributes()
    {
    	return this.desiredAttributes;
    }
    
	/**
	* The desired-attributes property specifies the fields
	* that are to be returned.
	*/
	@Override
	public VolumeMoveTargetAggrGetIterRequest withDesiredAttributes(VolumeMoveTargetAggrInfo desiredAttributes)
	{
		this.desiredAttributes=desiredAttributes;
		return this;
	}
    
	/**
	* The maximum number of records to return in this call.
	*/
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "100")
	public void setMaxRecords(Integer maxRecords)
	{
    	this.maxRecords=maxRecords;
    }
    
	/**
	* The maximum number of records to return in this call.
	*/
    public Integer getMaxRecords()
    {
    	return this.maxRecords;
    }
    
	/**
	* The maximum number of records to return in this call.
	*/
	@Override
	public VolumeMoveTargetAggrGetIterRequest withMaxRecords(Integer maxRecords)
	{
		this.maxRecords=maxRecords;
		return this;
	}
    
	/**
	* A query to filter the records to be returned.
	*/
	@Override
	@Input("query")
	@Type("volume-move-target-aggr-info")
	@Optional
	public void setQuery(VolumeMoveTargetAggrInfo query)
	{
    	this.query=query;
    }
    
	/**
	* A query to filter the records to be returned.
	*/
	@Override
    public VolumeMoveTargetAggrInfo getQuery()
    {
    	return this.query;
    }
    
	/**
	* A query to filter the records to be returned.
	*/
	@Override
	public VolumeMoveTargetAggrGetIterRequest withQuery(VolumeMoveTargetAggrInfo query)
	{
		this.query=query;
		return this;
	}
    
	/**
	* Tag from a previous call, used to fetch the next set
	* of records.
	*/
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag)
	{
    	this.tag=tag;
    }
    
	/**
	* Tag from a previous call, used to fetch the next set
	* of records.
	*/
    public String getTag()
    {
    	return this.tag;
    }
    
	/**
	* Tag from a previous call, used to fetch the next set
	* of records.
	*/
	@Override
	public VolumeMoveTargetAggrGetIterRequest withTag(String tag)
	{
		this.tag=tag;
		return this;
	}
    
	/**
	* Complete volume name of the source volume.
	*/
	@Input("volume-name")
	@Type("string")
	public void setVolumeName(String volumeName)
	{
    	this.volumeName=volumeName;
    }
    
	/**
	* Complete volume name of the source volume.
	*/
    public String getVolumeName()
    {
    	return this.volumeName;
    }
    
	/**
	* Complete volume name of the source volume.
	*/
	public VolumeMoveTargetAggrGetIterRequest withVolumeName(String volumeName)
	{
		this.volumeName=volumeName;
		return this;
	}
    
	/**
	* vserver name
	*/
	@Input("vserver")
	@Type("string")
	public void setVserver(String vserver)
	{
    	this.vserver=vserver;
    }
    
	/**
	* vserver name
	*/
    public String getVserver()
    {
    	return this.vserver;
    }
    
	/**
	* vserver name
	*/
	public VolumeMoveTargetAggrGetIterRequest withVserver(String vserver)
	{
		this.vserver=vserver;
		return this;
	}
   
	// Covers all six inputs, so two requests for different pages (different tags) are not equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof VolumeMoveTargetAggrGetIterRequest)) 
		{
			return false;
		}
		VolumeMoveTargetAggrGetIterRequest rhs = (VolumeMoveTargetAggrGetIterRequest) obj;
		return new EqualsBuilder()
		.append(this.desiredAttributes, rhs.desiredAttributes)
		.append(this.maxRecords, rhs.maxRecords)
		.append(this.query, rhs.query)
		.append(this.tag, rhs.tag)
		.append(this.volumeName, rhs.volumeName)
		.append(this.vserver, rhs.vserver)
		.isEquals();
	}

	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
		.append(desiredAttributes)
		.append(maxRecords)
		.append(query)
		.append(tag)
		.append(volumeName)
		.append(vserver)
		.toHashCode();
	}
}
