/*
 * Carries the outputs of the fpolicy-passthrough-read-connection-get-iter call: a list of
 * FpolicyPassthroughReadConnectionInfo records, a next tag and a record count. The generic
 * parameters pair it with FpolicyPassthroughReadConnectionGetIterRequest. Every field is nullable
 * and has a setter, a getter and chaining with methods. equals and hashCode cover all three
 * fields.
 */
package com.soltevo.ontap.api.fpolicy;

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

@Api("fpolicy-passthrough-read-connection-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","ENODENOTFOUND","EPOLICYNOTFOUND","ESERVERNOTFOUND","EVSERVERNOTFOUND"})
public class FpolicyPassthroughReadConnectionGetIterResponse implements GetIterAPIResponse<FpolicyPassthroughReadConnectionGetIterRequest,FpolicyPassthroughReadConnectionInfo>,Serializable{
	private static final long serialVersionUID=1L;

	/**
	* Specifies the attributes that match the query.
	*/
	private List<FpolicyPassthroughReadConnectionInfo> attributesList;
	@Output("attributes-list")
	@Type("fpolicy-passthrough-read-connection-info[]")
	@Optional
	public void setAttributesList(List<FpolicyPassthroughReadConnectionInfo> attributesList){
		// Keeps the caller's list itself, not a copy, so later changes to that list show in this
		// response and in its equals and hashCode; the List overload of withAttributesList behaves
		// the same way.
		this.attributesList=attributesList;
	}
	public List<FpolicyPassthroughReadConnectionInfo> getAttributesList(){
		return this.attributesList;
	}
	public FpolicyPassthroughReadConnectionGetIterResponse withAttributesList(List<FpolicyPassthroughReadConnectionInfo> attributesList){
		this.attributesList=attributesList;
		return this;
	}
	// Copies the varargs into a new ArrayList, which can grow and is detached from the array;
	// calling with no arguments yields an empty list, while an explicit null array makes
	// Arrays.asList throw NullPointerException.
	public FpolicyPassthroughReadConnectionGetIterResponse withAttributesList(FpolicyPassthroughReadConnectionInfo... attributesList){
		this.attributesList=new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}

	private String nextTag;
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag){
		this.nextTag=nextTag;
	}
	public String getNextTag(){
		return this.nextTag;
	}
	public FpolicyPassthroughReadConnectionGetIterResponse withNextTag(String nextTag){
		this.nextTag=nextTag;
		return this;
	}

	// Unlike the other two outputs it has no Optional annotation, and its Range annotation allows
	// 0 as the lowest value.
	private Integer numRecords;
	@Output("num-records")
	@Type("integer")
	@Range(min="0",max="2^32-1")
	public void setNumRecords(Integer numRecords){
		this.numRecords=numRecords;
	}
	public Integer getNumRecords(){
		return this.numRecords;
	}
	public FpolicyPassthroughReadConnectionGetIterResponse withNumRecords(Integer numRecords){
		this.numRecords=numRecords;
		return this;
	}

	@Override
	public boolean equals(java.lang.Object obj){
		if(obj==this){
			return true;
		}
		if(!(obj instanceof FpolicyPassthroughReadConnectionGetIterResponse)){
			return false;
		}
		FpolicyPassthroughReadConnectionGetIterResponse rhs=(FpolicyPassthroughReadConnectionGetIterResponse)obj;
		// EqualsBuilder compares the lists with List.equals, so two responses match only when they
		// hold equal records in the same order.
		return new EqualsBuilder()
			.append(this.attributesList,rhs.attributesList)
			.append(this.nextTag,rhs.nextTag)
			.append(this.numRecords,rhs.numRecords)
			.isEquals();
	}
	// Hashes the same three fields as equals; the list's hash follows its contents, so it changes
	// if the list is modified afterwards.
	@Override
	public int hashCode(){
		return new HashCodeBuilder()
			.append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
			.toHashCode();
	}

}
