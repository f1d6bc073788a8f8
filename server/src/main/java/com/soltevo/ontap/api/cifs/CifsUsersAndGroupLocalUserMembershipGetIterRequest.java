/*
 * Builds the input of the cifs-users-and-group-local-user-membership-get-iter call. It holds
 * optional desired-attributes and query templates of the CifsUsersAndGroupLocalUserMembership
 * type, a record limit and a tag string. The generic parameters pair it with
 * CifsUsersAndGroupLocalUserMembershipGetIterResponse and with the record type, and both classes
 * carry the same @Api name. Every field starts null, and each setter or with-method overwrites the
 * field, so the last value set is the one kept.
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

@Api("cifs-users-and-group-local-user-membership-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsUsersAndGroupLocalUserMembershipGetIterRequest implements GetIterAPIRequest<CifsUsersAndGroupLocalUserMembershipGetIterResponse, CifsUsersAndGroupLocalUserMembership>, Serializable {

	private static final long serialVersionUID = 1L;

	private CifsUsersAndGroupLocalUserMembership desiredAttributes;
	private Integer maxRecords;
	private CifsUsersAndGroupLocalUserMembership query;
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("cifs-users-and-group-local-user-membership")
	@Optional
	public void setDesiredAttributes(CifsUsersAndGroupLocalUserMembership desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public CifsUsersAndGroupLocalUserMembership getDesiredAttributes() {
		return this.desiredAttributes;
	}

	// Marked as an interface override and returns this for chaining, for example new
	// CifsUsersAndGroupLocalUserMembershipGetIterRequest().withQuery(q).withTag(t).
	@Override
	public CifsUsersAndGroupLocalUserMembershipGetIterRequest withDesiredAttributes(CifsUsersAndGroupLocalUserMembership desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// The range of 1 to 2^32-1 exists only as annotation metadata. The setter accepts any Integer,
	// including null, zero or a negative number, and stores it unchanged.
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
	public CifsUsersAndGroupLocalUserMembershipGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("cifs-users-and-group-local-user-membership")
	@Optional
	public void setQuery(CifsUsersAndGroupLocalUserMembership query) {
		this.query = query;
	}

	@Override
	public CifsUsersAndGroupLocalUserMembership getQuery() {
		return this.query;
	}

	@Override
	public CifsUsersAndGroupLocalUserMembershipGetIterRequest withQuery(CifsUsersAndGroupLocalUserMembership query) {
		this.query = query;
		return this;
	}

	// The tag string is kept exactly as passed, and nothing in this class reads or validates its
	// content.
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
	public CifsUsersAndGroupLocalUserMembershipGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsUsersAndGroupLocalUserMembershipGetIterRequest)) {
			return false;
		}
		CifsUsersAndGroupLocalUserMembershipGetIterRequest rhs = (CifsUsersAndGroupLocalUserMembershipGetIterRequest) obj;
		// Equality covers all four inputs. The two templates are compared through the record
		// type's equals, so their user name, vserver and membership list, in order, must all
		// match.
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
