package com.soltevo.ontap.api.metrocluster;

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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("metrocluster-node-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class MetroclusterNodeGetIterResponse implements GetIterAPIResponse<MetroclusterNodeGetIterRequest, MetroclusterNodeInfo>,Serializable {


	private static final long serialVersionUID = 1L;
	
	/**
	 * May be null when the response held no "attributes-list" element; callers should not assume
	 * an empty list.
	 */
	private List<MetroclusterNodeInfo> attributesList;
	private String nextTag;
	/**
	 * Integer, although the declared range goes up to 2^32-1; values above 2^31-1 will not fit.
	 */
	private Integer numRecords;

	
	/**
	 * Gets the list of attributesList
	 *
	 * @return  the list of attributesList
	 */
	public List<MetroclusterNodeInfo> getAttributesList() {
		return this.attributesList;
	}
	
	
	/**
	 * Sets the value of attributesList
	 *
	 * @param argAttributesList Value to assign to this.attributesList
	 */
	@Output("attributes-list")
	@Type("metrocluster-node-info[]")
	@Optional
	public void setAttributesList(List<MetroclusterNodeInfo> argAttributesList) {
		this.attributesList = argAttributesList;
	}

	
    /**
     * Sets the value of attributesList from varargs
     *
     * @param arguments arguments list
     * @return  MetroclusterNodeGetIterResponse
	 * 
     */
	public MetroclusterNodeGetIterResponse withAttributesList(MetroclusterNodeInfo... arguments) {
		// Copied into a new ArrayList because Arrays.asList returns a fixed-size view; the copy
		// can grow and is detached from the caller's array.
		this.attributesList = new ArrayList<MetroclusterNodeInfo>(Arrays.asList(arguments));  
		return this;
	}
	
    
    /**
     * Sets the value of attributesList from collection
     *
     * @param arguments arguments list
     * @return  MetroclusterNodeGetIterResponse
	 * 
     */
	public MetroclusterNodeGetIterResponse withAttributesList(List<MetroclusterNodeInfo> arguments) {
		// Unlike the varargs overload, this keeps the caller's list itself, so later changes to
		// that list show through here.
		this.attributesList = arguments;
		return this;
	}
	
	
	/**
	 * Gets the value of nextTag
	 *
	 * @return the value of nextTag
	 */
	public String getNextTag() {
		return this.nextTag;
	}
	
	
	/**
	 * Sets the value of nextTag
	 *
	 * @param argNextTag Value to assign to this.nextTag
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String argNextTag) {
		this.nextTag = argNextTag;
	}
	
	
	/**
	 * Sets the value of nextTag
	 *
	 * @param argNextTag Value to assign to this.nextTag
	 * @return  MetroclusterNodeGetIterResponse
	 * 
	 */
	public MetroclusterNodeGetIterResponse withNextTag(String argNextTag) {
		this.nextTag = argNextTag;
		return this;
	}
	
	
	/**
	 * Gets the value of numRecords
	 *
	 * @return the value of numRecords
	 */
	public Integer getNumRecords() {
		return this.numRecords;
	}
	
	
	/**
	 * Sets the value of numRecords
	 *
	 * @param argNumRecords Value to assign to this.numRecords
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer argNumRecords) {
		this.numRecords = argNumRecords;
	}
	
	
	/**
	 * Sets the value of numRecords
	 *
	 * @param argNumRecords Value to assign to this.numRecords
	 * @return  MetroclusterNodeGetIterResponse
	 * 
	 */
	public MetroclusterNodeGetIterResponse withNumRecords(Integer argNumRecords) {
		this.numRecords = argNumRecords;
		return this;
	}
	
	
	/** 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MetroclusterNodeGetIterResponse))
			return false;
		MetroclusterNodeGetIterResponse castObj = (((MetroclusterNodeGetIterResponse) obj));
		EqualsBuilder eb = new EqualsBuilder();
		// Lists compare element by element in order, so the same records in a different order are
		// not equal.
		eb.append(attributesList, castObj.attributesList);
		eb.append(nextTag, castObj.nextTag);
		eb.append(numRecords, castObj.numRecords);
		return eb.isEquals();
	}
	
	
	/** 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(attributesList);
		hcb.append(nextTag);
		hcb.append(numRecords);
		return hcb.toHashCode();
	}
	
	
}
