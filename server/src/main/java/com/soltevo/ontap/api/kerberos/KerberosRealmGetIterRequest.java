package com.soltevo.ontap.api.kerberos;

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

/**
 * 
 * Collects the list of realms configured.
 */

@Api("kerberos-realm-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")

public class KerberosRealmGetIterRequest implements GetIterAPIRequest<KerberosRealmGetIterResponse, KerberosRealm>, Serializable {

	// Changing this value breaks reading previously serialized requests.
	private static final long serialVersionUID = 1L;

    private KerberosRealm desiredAttributes;	
    // Boxed Integer so that null can mean the input was left unset.
    private Integer maxRecords;	
    private KerberosRealm query;	
    private String tag;	

	/**
	 * 
	 * Specifies the attributes that should be returned in the response. This contains a kerberos-realm element.
	 */
	@Input("desired-attributes")
	@Type("kerberos-realm")
	@Optional
	@Override
	public void setDesiredAttributes(KerberosRealm desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public KerberosRealm getDesiredAttributes() {
		return this.desiredAttributes;
	}	
	@Override
	public KerberosRealmGetIterRequest withDesiredAttributes(KerberosRealm desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	 
	/**
	 * 
	 * The maximum number of records to return in this call.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return this.maxRecords;
	}	
	@Override
	public KerberosRealmGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	 
	/**
	 * 
	 * A query that specifies which realms to collect records for. If the query is not provided then records of all the realms configured are collected. This element is optional.
	 */
	@Input("query")
	@Type("kerberos-realm")
	@Optional
	@Override
	public void setQuery(KerberosRealm query) {
		this.query = query;
	}
	@Override
	public KerberosRealm getQuery() {
		return this.query;
	}	
	@Override
	public KerberosRealmGetIterRequest withQuery(KerberosRealm query) {
		this.query = query;
		return this;
	}
	 
	/**
	 * 
	 * The tag element can be used when paging through a large set of results. The original API call specifies the tag:optional element; the tag is contained in the response, along with the number of records indicated by the max-records element. To return the next set of results, enter the value of the next-tag element as the tag:optional element of a similar API call. To begin paging, enter an empty string ("") as the input tag to the iterator API. When there are no more records to return, the next-tag value in the response is empty. For the examples of the last page, the next-tag value is empty. The tag elements are opaque strings; do not construct them. You must use the tag elements in the same way that all keys are used. For example, subsequent calls pass an empty tag element on all of the calls or all the continuation tag element.
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return this.tag;
	}	
	@Override
	public KerberosRealmGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	 

	// Compares the query and desired-attributes objects through their own equals, along with
	// maxRecords and tag.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof KerberosRealmGetIterRequest))
			return false;
		
		KerberosRealmGetIterRequest rhs = (KerberosRealmGetIterRequest) obj;
		return new EqualsBuilder()
			.append(this.desiredAttributes, rhs.desiredAttributes)
			.append(this.maxRecords, rhs.maxRecords)
			.append(this.query, rhs.query)
			.append(this.tag, rhs.tag)
			.isEquals();
	}

	// Uses the same four fields as equals, in the same order.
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
