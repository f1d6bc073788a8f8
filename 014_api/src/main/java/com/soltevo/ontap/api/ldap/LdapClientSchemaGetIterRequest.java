/*
 * Carries the inputs of the ldap-client-schema-get-iter call: two LdapClientSchema templates, one
 * as the query and one as the desired attributes, plus a record limit and a tag. Each input is set
 * either through its annotated setter or through a with-method that returns the same request for
 * chaining, and equality and hash codes cover all four inputs.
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
 * Obtains information about the LDAP client configurations in the cluster or in a Vserver.
 */
@Api("ldap-client-schema-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(value = StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class LdapClientSchemaGetIterRequest implements GetIterAPIRequest<LdapClientSchemaGetIterResponse, LdapClientSchema>, Serializable {

	private static final long serialVersionUID = 1L;
	private LdapClientSchema desiredAttributes;
	private Integer maxRecords;
	// Shares the LdapClientSchema type with desiredAttributes, so when requests are compared its
	// equals checks each of its twenty fields.
	private LdapClientSchema query;
	private String tag;

	public LdapClientSchemaGetIterRequest() {
	}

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

	// The 1 to 100 bound is only declared by the annotation; this setter stores any value, and
	// null is allowed as the input is optional.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	
	public Integer getMaxRecords() {
		return maxRecords;
	}
	
	// Writes the same field as setMaxRecords and likewise does no range check, so a value such as
	// 500 is stored as given.
	@Override
	public LdapClientSchemaGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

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
		if(!(obj instanceof LdapClientSchemaGetIterRequest)) {
			return false;
		} 
		LdapClientSchemaGetIterRequest that = (LdapClientSchemaGetIterRequest) obj;
		// Null-safe comparison of all four inputs; query and desiredAttributes defer to
		// LdapClientSchema.equals, so two separately built requests holding the same values are
		// equal.
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
				.append(this.maxRecords, that.maxRecords)
				.append(this.query, that.query)
				.append(this.tag, that.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields as equals, keeping equal requests on equal hash codes; a new
		// field must be added to both methods.
		return new HashCodeBuilder().append(this.desiredAttributes)
				.append(this.maxRecords)
				.append(this.query)
				.append(this.tag)
				.toHashCode();
	}
	
}
