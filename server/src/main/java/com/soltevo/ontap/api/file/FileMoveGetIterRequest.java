/*
 * Holds the inputs of the "file-move-get-iter" call: desired-attributes and query as single
 * FileMoveInfo records, a max-records limit and a tag. It implements GetIterAPIRequest with
 * FileMoveGetIterResponse and FileMoveInfo as type arguments. The methods marked @Override come
 * from that interface: the desired-attributes and query accessors and all four with-methods.
 * EINTERNALERROR is the only declared error code. equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.file;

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

@Api("file-move-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class FileMoveGetIterRequest implements GetIterAPIRequest<FileMoveGetIterResponse, FileMoveInfo>, Serializable {
	private static final long serialVersionUID = 1L;

	// All four fields may stay null, since the class sets no defaults.
	private FileMoveInfo desiredAttributes;
	private Integer maxRecords;
	private FileMoveInfo query;
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("file-move-info")
	@Optional
	public void setDesiredAttributes(final FileMoveInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public FileMoveInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	// Returns this as the concrete request type, so a chain can go on to members that carry no
	// @Override here.
	@Override
	public FileMoveGetIterRequest withDesiredAttributes(final FileMoveInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// Unlike withMaxRecords, this setter and getTag/setTag carry no @Override. The range
	// annotation only declares limits, and the setter stores any Integer.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxRecords(final Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	@Override
	public FileMoveGetIterRequest withMaxRecords(final Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	// query is marked Optional here, unlike the query of FileInodeInfoGetIterRequest.
	@Override
	@Input("query")
	@Type("file-move-info")
	@Optional
	public void setQuery(final FileMoveInfo query) {
		this.query = query;
	}

	@Override
	public FileMoveInfo getQuery() {
		return this.query;
	}

	@Override
	public FileMoveGetIterRequest withQuery(final FileMoveInfo query) {
		this.query = query;
		return this;
	}

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(final String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	@Override
	public FileMoveGetIterRequest withTag(final String tag) {
		this.tag = tag;
		return this;
	}

	// Matches only when desiredAttributes, maxRecords, query and tag all compare equal, with two
	// nulls counting as a match.
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof FileMoveGetIterRequest)) {
			return false;
		}

		final FileMoveGetIterRequest that = (FileMoveGetIterRequest) obj;
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
			.append(this.maxRecords, that.maxRecords)
			.append(this.query, that.query)
			.append(this.tag, that.tag)
			.isEquals();
	}

	// Uses the same fields in the same order as equals, so equal requests produce the same hash
	// code.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
			.toHashCode();
	}
}
