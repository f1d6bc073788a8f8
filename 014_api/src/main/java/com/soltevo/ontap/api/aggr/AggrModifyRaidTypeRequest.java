/*
 * Carries the three string inputs of the aggr-modify-raid-type call: the aggregate name, an
 * optional disk type and the target raid type. Each value has a setter carrying the input
 * annotations, a getter, and a with-method that returns this, so a request can be built in one
 * chained expression. equals and hashCode cover all three strings, so two requests with the same
 * values behave alike as map keys or set members.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modify the raidgroup type of the aggregate.
 * 
 * @see AggrModifyRaidTypeResponse
 *
 */

@Api("aggr-modify-raid-type")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EGROUPTYPE_ALREADY_RAID4","EGROUPTYPE_ALREADY_RAIDDP","EGROUP_NOT_FOUND_DISKTYPE","EINTERNALERROR","EINVALIDINPUTERROR","EMIXED_RAIDTYPE_AGGR_NOT_HYBRID","EMIXED_TREE_MISSING_DISKTYPE"})
public class AggrModifyRaidTypeRequest implements APIRequest<AggrModifyRaidTypeResponse>,Serializable {
	private static final long serialVersionUID=1L;
	private String aggregate;
	// Only this field's setter is marked @Optional; the aggregate and raid type setters carry no
	// such mark.
	private String diskType;
	private String raidType;
	
	/**
	 * Name of the aggregate.
	 */
	@Input("aggregate")
	@Type("string")
	public void setAggregate(String aggregate) {
		this.aggregate=aggregate;
	}
	/**
	 * @see #setAggregate(String aggregate)
	 */
	public String getAggregate(){
		return aggregate;
	}
	
	/**
	 * @see #setAggregate(String aggregate)
	 */
	public AggrModifyRaidTypeRequest withAggregate(String aggregate){
		// Stores the value without any check, so null or empty names pass through unchanged.
		this.aggregate=aggregate;
		return this;
	}
	
	/**
	 * Disk type on which the new raidtype has to be applied.
	 */
	@Input("disk-type")
	@Type("string")
	@Optional
	public void setDiskType(String diskType) {
		this.diskType=diskType;
	}
	/**
	 * @see #setDiskType(String diskType)
	 */
	public String getDiskType(){
		return diskType;
	}
	
	/**
	 * @see #setDiskType(String diskType)
	 */
	public AggrModifyRaidTypeRequest withDiskType(String diskType){
		this.diskType=diskType;
		return this;
	}
	
	/**
	 * raidtype to which the aggregate is to be converted.
	 */
	@Input("raid-type")
	@Type("string")
	@Internable
	public void setRaidType(String raidType) {
		this.raidType=raidType;
	}
	/**
	 * @see #setRaidType(String raidType)
	 */
	public String getRaidType(){
		return raidType;
	}
	
	/**
	 * @see #setRaidType(String raidType)
	 */
	public AggrModifyRaidTypeRequest withRaidType(String raidType){
		// Like the other with-methods, does no validation; any string, including null, is stored
		// as given.
		this.raidType=raidType;
		return this;
	}
	
	
	@Override
	public boolean equals(Object obj){
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AggrModifyRaidTypeRequest)){
			return false;
		}
		AggrModifyRaidTypeRequest that=(AggrModifyRaidTypeRequest)obj;
		// Strings compare with equals, so case matters: two raid types differing only in case make
		// unequal requests.
		return new EqualsBuilder()
			.append(this.aggregate,that.aggregate)
			.append(this.diskType,that.diskType)
			.append(this.raidType,that.raidType)
			.isEquals();
	}
	@Override
	public int hashCode(){
		// Fields are mixed in the same order equals compares them, aggregate, diskType, raidType,
		// so equal requests always produce equal hash codes.
		return new HashCodeBuilder()
			.append(aggregate)
			.append(diskType)
			.append(raidType)
			.toHashCode();
	}
	
	
}
