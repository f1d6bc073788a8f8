/*
 * Holds the inputs for the paged "ldap-client-get-iter" call: two LdapClient values (query and
 * desiredAttributes), a maxRecords count and a tag string, all null until set. The
 * GetIterAPIRequest type arguments pair it with LdapClientGetIterResponse and the LdapClient
 * record type. Each with-method returns this class, so chained calls keep the concrete type.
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

@Api("ldap-client-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("E_CIFS_COMMAND_OPTION_NOT_SUPPORTED_IN_WORKGROUP_MODE")
public class LdapClientGetIterRequest implements GetIterAPIRequest<LdapClientGetIterResponse, LdapClient>, Serializable {
	private static final long serialVersionUID = 1L;
	// Uses the same LdapClient type as the records in the response's attributesList.
	private LdapClient desiredAttributes;
	// Boxed, so null leaves the count unset; the setter does no range check.
	private Integer maxRecords;
	private LdapClient query;
	private String tag;

	/**
	 * <b>ONTAPI input</b><br>
	 * type: ldap-client, optional
	 * <p>
	 * 
	 */
	@Override
	@Input("desired-attributes")
	@Type("ldap-client")
	@Optional
	public void setDesiredAttributes(LdapClient desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public LdapClient getDesiredAttributes() {
		return desiredAttributes;
	}

	// Overrides the interface method but narrows the return type to this class, so a chain such as
	// withQuery(q).withTag(t) stays typed as LdapClientGetIterRequest. withMaxRecords and withTag
	// do the same.
	@Override
	public LdapClientGetIterRequest withDesiredAttributes(LdapClient desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * <b>ONTAPI input</b><br>
	 * type: integer, optional<br>
	 * Maximum value: 4294967295, Minimum value: 1
	 * <p>
	 * 
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return maxRecords;
	}

	@Override
	public LdapClientGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * <b>ONTAPI input</b><br>
	 * type: ldap-client, optional
	 * <p>
	 * 
	 */
	@Override
	@Input("query")
	@Type("ldap-client")
	@Optional
	public void setQuery(LdapClient query) {
		this.query = query;
	}

	@Override
	public LdapClient getQuery() {
		return query;
	}

	@Override
	public LdapClientGetIterRequest withQuery(LdapClient query) {
		this.query = query;
		return this;
	}

	/**
	 * <b>ONTAPI input</b><br>
	 * type: string, optional
	 * <p>
	 * 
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
	public LdapClientGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof LdapClientGetIterRequest)) {
			return false;
		}
		LdapClientGetIterRequest that = ((LdapClientGetIterRequest) obj);
		// The two LdapClient values are compared through LdapClient's own equals, so the result
		// depends on how that class defines equality.
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same four fields as equals, so requests that are equal always produce the
		// same hash.
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
	}

}
