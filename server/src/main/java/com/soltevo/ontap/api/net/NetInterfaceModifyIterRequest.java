/*
 * Holds the input fields for the "net-interface-modify-iter" call and is paired through APIRequest
 * with NetInterfaceModifyIterResponse as its reply type. Every field starts null. Each field is
 * filled either by a void setter or by a with-method that assigns the same field and returns this,
 * so calls can be chained. The annotations on each setter record the field's wire name, declared
 * type, optionality and allowed range. Only the two net-interface-info fields, attributes and
 * query, are not marked optional. equals and hashCode read the same eight fields, so two requests
 * built with equal values compare equal and hash alike.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-interface-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNTFOUND"})
public class NetInterfaceModifyIterRequest implements APIRequest<NetInterfaceModifyIterResponse>, Serializable {
	// A fixed serialVersionUID keeps the serialized form readable across rebuilds while the fields
	// stay compatible; changing it makes previously serialized requests fail to deserialize.
	private static final long serialVersionUID = 1L;
	
 	// attributes and query share the net-interface-info type but are separate objects, compared
 	// and hashed independently.
 	private NetInterfaceInfo attributes;
 	private Boolean continueOnFailure;
 	// Declared as Long because the range on its setter reaches 2^32-1 = 4294967295, which is above
 	// Integer.MAX_VALUE of 2147483647.
 	private Long maxFailureCount;
 	// Integer is enough here because the setter's declared range stops at 100.
 	private Integer maxRecords;
 	private NetInterfaceInfo query;
 	private Boolean returnFailureList;
 	private Boolean returnSuccessList;
 	private String tag;
 	
 	@Input("attributes")
 	@Type("net-interface-info")
 	public void setAttributes(NetInterfaceInfo attributes) { this.attributes = attributes; }
 	public NetInterfaceInfo getAttributes() { return attributes; }
 	// Assigns exactly as setAttributes does but returns this, so new
 	// NetInterfaceModifyIterRequest().withQuery(q).withAttributes(a) builds a request in one
 	// expression.
 	public NetInterfaceModifyIterRequest withAttributes(NetInterfaceInfo attributes) {
 		this.attributes = attributes;
 		return this;
 	}
 	
 	@Input("continue-on-failure")
 	@Type("boolean")
 	@Optional
 	public void setContinueOnFailure(Boolean continueOnFailure) { this.continueOnFailure = continueOnFailure; }
 	// The getter uses the is-prefix but returns the boxed Boolean, so an unset field comes back as
 	// null rather than false, and unboxing it directly throws NullPointerException.
 	public Boolean isContinueOnFailure() { return continueOnFailure; }
 	public NetInterfaceModifyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
 		this.continueOnFailure = continueOnFailure;
 		return this;
 	}
 	
 	// The declared range of 1 to 2^32-1 is annotation data only; the setter stores any Long as
 	// given, including null, 0 or a negative value.
 	@Input("max-failure-count")
 	@Type("integer")
 	@Optional
 	@Range(min="1", max="2^32-1")
 	public void setMaxFailureCount(Long maxFailureCount) { this.maxFailureCount = maxFailureCount; }
 	public Long getMaxFailureCount() { return maxFailureCount; }
 	public NetInterfaceModifyIterRequest withMaxFailureCount(Long maxFailureCount) {
 		this.maxFailureCount = maxFailureCount;
 		return this;
 	}
 	
 	// As with max-failure-count, the setter does not enforce the range: setMaxRecords(0) or
 	// setMaxRecords(500) is stored unchanged.
 	@Input("max-records")
 	@Type("integer")
 	@Optional
 	@Range(min="1", max="100")
 	public void setMaxRecords(Integer maxRecords) { this.maxRecords = maxRecords; }
 	public Integer getMaxRecords() { return maxRecords; }
 	public NetInterfaceModifyIterRequest withMaxRecords(Integer maxRecords) {
 		this.maxRecords = maxRecords;
 		return this;
 	}
 	
 	@Input("query")
 	@Type("net-interface-info")
 	public void setQuery(NetInterfaceInfo query) { this.query = query; }
 	public NetInterfaceInfo getQuery() { return query; }
 	public NetInterfaceModifyIterRequest withQuery(NetInterfaceInfo query) {
 		this.query = query;
 		return this;
 	}
 	
 	@Input("return-failure-list")
 	@Type("boolean")
 	@Optional
 	public void setReturnFailureList(Boolean returnFailureList) { this.returnFailureList = returnFailureList; }
 	public Boolean isReturnFailureList() { return returnFailureList; }
 	public NetInterfaceModifyIterRequest withReturnFailureList(Boolean returnFailureList) {
 		this.returnFailureList = returnFailureList;
 		return this;
 	}
 	
 	@Input("return-success-list")
 	@Type("boolean")
 	@Optional
 	public void setReturnSuccessList(Boolean returnSuccessList) { this.returnSuccessList = returnSuccessList; }
 	public Boolean isReturnSuccessList() { return returnSuccessList; }
 	public NetInterfaceModifyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
 		this.returnSuccessList = returnSuccessList;
 		return this;
 	}
 	
 	@Input("tag")
 	@Type("string")
 	@Optional
 	public void setTag(String tag) { this.tag = tag; }
 	public String getTag() { return tag; }
 	public NetInterfaceModifyIterRequest withTag(String tag) {
 		this.tag = tag;
 		return this;
 	}
 	
	// Compares the fields pairwise through EqualsBuilder, where two nulls count as equal; because
	// of the instanceof check, a subclass instance with matching fields also compares equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof NetInterfaceModifyIterRequest)) return false;
		final NetInterfaceModifyIterRequest that = (NetInterfaceModifyIterRequest) obj;
		return new EqualsBuilder()
				.append(this.attributes, that.attributes)
				.append(this.continueOnFailure, that.continueOnFailure)
				.append(this.maxFailureCount, that.maxFailureCount)
				.append(this.maxRecords, that.maxRecords)
				.append(this.query, that.query)
				.append(this.returnFailureList, that.returnFailureList)
				.append(this.returnSuccessList, that.returnSuccessList)
				.append(this.tag, that.tag)
				.isEquals();
	}
	// Hashes the same fields in the same order as equals, so a field added to one method must also
	// be added to the other to keep equal requests hashing alike.
	@Override 
	public int hashCode() {
		return new HashCodeBuilder()
				.append(attributes)
				.append(continueOnFailure)
				.append(maxFailureCount)
				.append(maxRecords)
				.append(query)
				.append(returnFailureList)
				.append(returnSuccessList)
				.append(tag)
				.toHashCode();
	}
}
