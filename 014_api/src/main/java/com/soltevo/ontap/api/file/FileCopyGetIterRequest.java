/*
 * Request bean for the file-copy-get-iter call, typed as a GetIterAPIRequest whose records are
 * FileCopyInfo objects. It holds four optional inputs: a query and desiredAttributes, both
 * FileCopyInfo objects, plus maxRecords and tag. The methods marked @Override come from the
 * GetIterAPIRequest contract, so code written against that interface can fill this request without
 * knowing its concrete type. Every with method writes the same field as its setter and returns
 * this for chaining.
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

@Api("file-copy-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR"})
public class FileCopyGetIterRequest implements GetIterAPIRequest<FileCopyGetIterResponse, FileCopyInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Compared and hashed through FileCopyInfo's own equals and hashCode, like query.
	private FileCopyInfo desiredAttributes;
	private Integer maxRecords;
	private FileCopyInfo query;
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("file-copy-info")
	@Optional
	public void setDesiredAttributes(FileCopyInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public FileCopyInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public FileCopyGetIterRequest withDesiredAttributes(FileCopyInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// @Range declares 1 to 100 for the wire layer only. The setter stores any value, including
	// null, which leaves the field unset as @Optional allows.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	// Unlike setMaxRecords, this carries @Override, so chaining code can set the page size through
	// the interface.
	@Override
	public FileCopyGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("file-copy-info")
	@Optional
	public void setQuery(FileCopyInfo query) {
		this.query = query;
	}

	@Override
	public FileCopyInfo getQuery() {
		return this.query;
	}

	@Override
	public FileCopyGetIterRequest withQuery(FileCopyInfo query) {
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
		return this.tag;
	}

	@Override
	public FileCopyGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof FileCopyGetIterRequest))
		{
			return false;
		}
		FileCopyGetIterRequest that = (FileCopyGetIterRequest) obj;
		// The two FileCopyInfo fields decide equality through FileCopyInfo's equals, so two
		// requests match only when those objects match as that class defines.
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
				.append(desiredAttributes)
				.append(maxRecords)
				.append(query)
				.append(tag)
				.toHashCode();
	}
}
