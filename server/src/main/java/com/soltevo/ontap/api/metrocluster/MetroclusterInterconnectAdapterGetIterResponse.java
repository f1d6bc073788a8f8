/*
 * Holds the result of one get-iter call: the list of adapter records, the next-tag string and the
 * record count. The GetIterAPIResponse type parameters bind it to its request class and to the
 * adapter record type, letting generic get-iter code read pages of any such call. Every field is a
 * plain mutable value with setter, getter and chaining with-methods.
 */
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("metrocluster-interconnect-adapter-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND", "EOBJECTNOTFOUND" })
public class MetroclusterInterconnectAdapterGetIterResponse implements GetIterAPIResponse<MetroclusterInterconnectAdapterGetIterRequest, com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectAdapter>, Serializable {
	private static final long serialVersionUID = 1L;

	// Null when the reply held no attributes-list, which the Optional mark allows; an empty list
	// and null are different values for equals.
	private java.util.List<com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectAdapter> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list") @Type("metrocluster-interconnect-adapter[]") @Optional
	public void setAttributesList(java.util.List<com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectAdapter> attributesList) {
		this.attributesList = attributesList;
	}

	public java.util.List<com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectAdapter> getAttributesList() {
		return this.attributesList;
	}

	// Stores the caller's list reference, so edits to that list afterwards change this response
	// too.
	public MetroclusterInterconnectAdapterGetIterResponse withAttributesList(java.util.List<com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectAdapter> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Copies the arguments into a fresh ArrayList that can grow; with no arguments it stores an
	// empty list rather than null.
	public MetroclusterInterconnectAdapterGetIterResponse withAttributesList(com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectAdapter ... attributesList) {
		this.attributesList = new java.util.ArrayList<com.soltevo.ontap.api.metrocluster.MetroclusterInterconnectAdapter>(java.util.Arrays.asList(attributesList));
		return this;
	}

	@Output("next-tag") @Type("string") @Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return nextTag;
	}

	public MetroclusterInterconnectAdapterGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// Unlike the other two outputs this one is not marked Optional, and its declared range starts
	// at 0, so a reply with no records reports 0; the setter still accepts any Integer, including
	// null.
	@Output("num-records") @Type("integer") @Range(min="0", max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return numRecords;
	}

	public MetroclusterInterconnectAdapterGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this){
			return true;
		}
		
		if ((obj instanceof MetroclusterInterconnectAdapterGetIterResponse) == false){
			return false;
		}
	
		MetroclusterInterconnectAdapterGetIterResponse rhs = (MetroclusterInterconnectAdapterGetIterResponse)obj;
		// The list comparison is order-sensitive, so two responses holding the same adapters in a
		// different order are unequal.
		return new EqualsBuilder()
			.append(attributesList, rhs.attributesList)
			.append(nextTag, rhs.nextTag)
			.append(numRecords, rhs.numRecords)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same three fields as equals; with all of them null the result is 17*37*37*37 =
		// 861101.
		return new HashCodeBuilder()
			.append(attributesList)
			.append(nextTag)
			.append(numRecords)
			.toHashCode();
	}

}
