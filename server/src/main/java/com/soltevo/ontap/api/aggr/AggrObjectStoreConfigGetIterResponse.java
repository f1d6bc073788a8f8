/*
 * Holds one page of aggr-object-store-config-get-iter results: an optional list of
 * AggrObjectStoreConfigInfo records, an optional next-tag string and a record count. It implements
 * GetIterAPIResponse with the matching request type and the same element type. Each field has a
 * plain setter plus a chained with-method. Equality and hashing use all three fields.
 */
package com.soltevo.ontap.api.aggr;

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

@Api("aggr-object-store-config-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrObjectStoreConfigGetIterResponse implements GetIterAPIResponse<AggrObjectStoreConfigGetIterRequest,AggrObjectStoreConfigInfo>,Serializable{

	private static final long serialVersionUID=1L;

	// attributes-list
	private List<AggrObjectStoreConfigInfo> attributesList;
	@Output("attributes-list")
	@Type("aggr-object-store-config-info[]")
	@Optional
	public void setAttributesList(List<AggrObjectStoreConfigInfo> attributesList){this.attributesList=attributesList;}
	public List<AggrObjectStoreConfigInfo> getAttributesList(){return this.attributesList;}
	/**
	 * Keeps the caller's list reference; the varargs overload below copies into a new ArrayList
	 * instead.
	 */
	public AggrObjectStoreConfigGetIterResponse withAttributesList(List<AggrObjectStoreConfigInfo> attributesList) {
		this.attributesList=attributesList;
		return this;
	}
	/**
	 * Passing no records stores an empty list rather than null, and equals treats that as
	 * different from an unset list.
	 */
	public AggrObjectStoreConfigGetIterResponse withAttributesList(AggrObjectStoreConfigInfo... attributesList) {
		this.attributesList=new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}

	// next-tag
	private String nextTag;
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag){this.nextTag=nextTag;}
	public String getNextTag(){return this.nextTag;}
	public AggrObjectStoreConfigGetIterResponse withNextTag(String nextTag) {
		this.nextTag=nextTag;
		return this;
	}

	// num-records
	private Integer numRecords;
	/**
	 * Required count, having no Optional marker, with a declared range of 0 to 2^32-1. It is set
	 * independently and never computed from attributesList, so a caller filling both must keep
	 * them in step, for example three records with numRecords 3.
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min="0",max="2^32-1")
	public void setNumRecords(Integer numRecords){this.numRecords=numRecords;}
	public Integer getNumRecords(){return this.numRecords;}
	public AggrObjectStoreConfigGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords=numRecords;
		return this;
	}


	@Override
	public boolean equals(Object obj){
		if(obj==this) return true;
		if((obj instanceof AggrObjectStoreConfigGetIterResponse)==false) return false;
		AggrObjectStoreConfigGetIterResponse rhs=((AggrObjectStoreConfigGetIterResponse)obj);
		// Null-safe comparison of list, tag and count; the lists are compared element by element
		// in order.
		return new EqualsBuilder()
				.append(attributesList,rhs.attributesList)
				.append(nextTag,rhs.nextTag)
				.append(numRecords,rhs.numRecords)
				.isEquals();
	}
	@Override
	public int hashCode(){
		return new HashCodeBuilder()
				.append(attributesList)
				.append(nextTag)
				.append(numRecords)
				.toHashCode();
	}
}
