/*
 * Describes one call of the ldap-client-schema-get-iter listing through four fields: an
 * LdapClientSchema used as a filter (query), another naming the fields to return
 * (desiredAttributes), a page size, and a paging tag. The first call leaves tag unset, and each
 * later call carries the tag from the previous response to continue the listing. Setters and
 * with-methods write the same fields; the with-methods return this instance so a request can be
 * built in one chained expression. equals and hashCode cover all four fields, and for the two
 * schema fields they rely on LdapClientSchema's own comparison of every one of its fields.
 */
package com.soltevo.ontap.api.ldap;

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
 * LDAP client schemas in the cluster or Vserver.
 * 
 */
@Api("ldap-client-schema-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR" })
public class LdapClientSchemaGetIterRequest implements GetIterAPIRequest<LdapClientSchemaGetIterResponse, LdapClientSchema>, Serializable {
	private static final long serialVersionUID = 1L;
	// Uses the same type as query and as the records the listing yields, per the generic
	// parameters above, so one class serves as filter, field mask and result.
	private LdapClientSchema desiredAttributes;
	private Integer maxRecords;
	private LdapClientSchema query;
	private String tag;

	/**
	 * 
	 * Specify the fields to return.
	 * 
	 * @param desiredAttributes
	 */
	@Override
	@Input("desired-attributes")
	@Type("ldap-client-schema")
	@Optional 
	public void setDesiredAttributes(LdapClientSchema desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public LdapClientSchema getDesiredAttributes() {
		return desiredAttributes;
	}
	@Override
	public LdapClientSchemaGetIterRequest withDesiredAttributes(LdapClientSchema desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * 
	 * The maximum number of records to return in this call.
	 * 
	 * @param maxRecords
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1",max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		// Stored as given; null leaves the element unset, as @Optional allows, and the declared
		// range is not checked in this setter.
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return maxRecords;
	}
	@Override
	public LdapClientSchemaGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * 
	 * Specify the query.
	 * 
	 * @param query
	 */
	@Override
	@Input("query")
	@Type("ldap-client-schema")
	@Optional 
	public void setQuery(LdapClientSchema query) {
		this.query = query;
	}
	@Override
	public LdapClientSchema getQuery() {
		return query;
	}
	@Override
	public LdapClientSchemaGetIterRequest withQuery(LdapClientSchema query) {
		this.query = query;
		return this;
	}

	/**
	 * 
	 * Tag from the previous response; used to retrieve the next set of
	 * values in the iterator. Do not specify this element on the first
	 * call to this ZAPI.
	 * 
	 * @param tag
	 */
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
	public LdapClientSchemaGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if( !(obj instanceof LdapClientSchemaGetIterRequest) ){
			return false;
		}
		LdapClientSchemaGetIterRequest that = (LdapClientSchemaGetIterRequest)obj;
		// The tag takes part in the comparison, so two requests with the same query and
		// desiredAttributes but different tags are distinct, and each page request of one listing
		// counts as its own key.
		return new EqualsBuilder()
			.append(desiredAttributes, that.desiredAttributes)
			.append(maxRecords, that.maxRecords)
			.append(query, that.query)
			.append(tag, that.tag)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(desiredAttributes)
			.append(maxRecords)
			.append(query)
			.append(tag)
			.toHashCode();
	}
}
