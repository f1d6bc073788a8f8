/*
 * Builds the input of the cifs-users-and-group-local-group-members-get-iter call. It holds an
 * optional desired-attributes template and an optional query, both of the
 * CifsUsersAndGroupLocalGroupMembers record type, plus a record limit and a tag string. The
 * generic parameters bind it to CifsUsersAndGroupLocalGroupMembersGetIterResponse and to that
 * record type, and the response carries the same @Api name. Fields start null, and each setter or
 * with-method overwrites the field, so the last call wins.
 */
package com.soltevo.ontap.api.cifs;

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

@Api("cifs-users-and-group-local-group-members-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsUsersAndGroupLocalGroupMembersGetIterRequest implements GetIterAPIRequest<CifsUsersAndGroupLocalGroupMembersGetIterResponse, CifsUsersAndGroupLocalGroupMembers>, Serializable {

	private static final long serialVersionUID = 1L;

	private CifsUsersAndGroupLocalGroupMembers desiredAttributes;
	private Integer maxRecords;
	private CifsUsersAndGroupLocalGroupMembers query;
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("cifs-users-and-group-local-group-members")
	@Optional
	public void setDesiredAttributes(CifsUsersAndGroupLocalGroupMembers desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public CifsUsersAndGroupLocalGroupMembers getDesiredAttributes() {
		return this.desiredAttributes;
	}

	// Chaining form marked as an interface override. It returns this, so a request can be built in
	// one expression, for example new
	// CifsUsersAndGroupLocalGroupMembersGetIterRequest().withQuery(q).withMaxRecords(100).
	@Override
	public CifsUsersAndGroupLocalGroupMembersGetIterRequest withDesiredAttributes(CifsUsersAndGroupLocalGroupMembers desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// The range of 1 to 2^32-1 is only declared on the annotation. setMaxRecords stores any
	// Integer without checking, including null, zero or a negative value.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	@Override
	public CifsUsersAndGroupLocalGroupMembersGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("cifs-users-and-group-local-group-members")
	@Optional
	public void setQuery(CifsUsersAndGroupLocalGroupMembers query) {
		this.query = query;
	}

	@Override
	public CifsUsersAndGroupLocalGroupMembers getQuery() {
		return this.query;
	}

	@Override
	public CifsUsersAndGroupLocalGroupMembersGetIterRequest withQuery(CifsUsersAndGroupLocalGroupMembers query) {
		this.query = query;
		return this;
	}

	// The tag is stored exactly as given, and this class neither parses nor checks it.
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
	public CifsUsersAndGroupLocalGroupMembersGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsUsersAndGroupLocalGroupMembersGetIterRequest)) {
			return false;
		}
		CifsUsersAndGroupLocalGroupMembersGetIterRequest rhs = (CifsUsersAndGroupLocalGroupMembersGetIterRequest) obj;
		// All four inputs take part in equality. desiredAttributes and query are compared through
		// the record type's own equals, so two requests match only when their templates match
		// field by field, with member lists in the same order.
		return new EqualsBuilder()
				.append(this.desiredAttributes, rhs.desiredAttributes)
				.append(this.maxRecords, rhs.maxRecords)
				.append(this.query, rhs.query)
				.append(this.tag, rhs.tag)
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
