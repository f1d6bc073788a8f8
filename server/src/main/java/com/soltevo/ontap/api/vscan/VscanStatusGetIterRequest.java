/*
 * Holds the inputs of the vscan-status-get-iter call, which GetIterAPIRequest ties to
 * VscanStatusGetIterResponse and to VscanStatusInfo as the record type. Two VscanStatusInfo fields
 * play different parts: one is the optional input "query", the other the optional input
 * "desired-attributes", both of type vscan-status-info. maxRecords and tag are plain optional
 * inputs. Every field starts null, and each with-method sets its field and returns this so calls
 * chain.
 */
package com.soltevo.ontap.api.vscan;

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

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vscan-status-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",  "EINVALIDINPUTERROR",  "EVSERVERNOTFOUND"})
public class VscanStatusGetIterRequest implements GetIterAPIRequest<VscanStatusGetIterResponse, VscanStatusInfo>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	// Held by reference, so changing the VscanStatusInfo after passing it in changes this request
	// and its hash code.
	private VscanStatusInfo desiredAttributes;
	private Integer maxRecords;
	private VscanStatusInfo query;
	private String tag;
	
	@Override
	@Input("desired-attributes")
	@Type("vscan-status-info")
	@Optional
	public void setDesiredAttributes(VscanStatusInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	
	@Override
	public VscanStatusInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	
	@Override
	public VscanStatusGetIterRequest withDesiredAttributes(VscanStatusInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	// The declared lower bound is 1, unlike the zero lower bound of the other integer inputs in
	// this package; the setter itself stores any Integer unchanged.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1",max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	
	public Integer getMaxRecords() {
		return maxRecords;
	}
	
	@Override
	public VscanStatusGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	
	@Override
	@Input("query")
	@Type("vscan-status-info")
	@Optional
	public void setQuery(VscanStatusInfo query) {
		this.query = query;
	}
	
	@Override
	public VscanStatusInfo getQuery() {
		return query;
	}
	
	@Override
	public VscanStatusGetIterRequest withQuery(VscanStatusInfo query) {
		this.query = query;
		return this;
	}
	
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	
	public String getTag() {
		return tag;
	}
	
	@Override
	public VscanStatusGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VscanStatusGetIterRequest)) {
			return false;
		}
		VscanStatusGetIterRequest that = (VscanStatusGetIterRequest) obj;
		// Equal only if both VscanStatusInfo fields match by VscanStatusInfo.equals, which
		// compares its two fields, and maxRecords and tag also match, with null matching null.
		return new EqualsBuilder()
			.append(this.desiredAttributes, that.desiredAttributes)
			.append(this.maxRecords, that.maxRecords)
			.append(this.query, that.query)
			.append(this.tag, that.tag)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
			.toHashCode();
	}
}
