/*
 * Describes one request to the autosupport-download-get-iter call. Its generic parameters link it
 * to AutosupportDownloadGetIterResponse and to AutosupportDownloadInfo records. Two
 * AutosupportDownloadInfo templates, desired attributes and query, sit beside a tag string and a
 * record limit. Each input has an annotated setter, a getter and a with method that returns this
 * so inputs can be set in one chained expression. The equals and hashCode methods read the same
 * four fields, so they agree with each other.
 */
package com.soltevo.ontap.api.autosupport;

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

@Api("autosupport-download-get-iter") 
@Family("ontap-cluster") 
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AutosupportDownloadGetIterRequest implements GetIterAPIRequest<AutosupportDownloadGetIterResponse,AutosupportDownloadInfo>, Serializable {
	private static final long serialVersionUID = 1L; 

	/**
	 * Set independently of query even though both hold an AutosupportDownloadInfo. The setter
	 * keeps the passed object itself, so edits to it after setting change this request too.
	 */
	private AutosupportDownloadInfo desiredAttributes;
	/**
	 * Null until set, since the setter is marked optional. The declared range begins at 1, which
	 * excludes zero and negatives.
	 */
	private Integer maxRecords;
	private AutosupportDownloadInfo query;
	private String tag;

	@Override
	@Input("desired-attributes") 
	@Type("autosupport-download-info") 
	@Optional
	public void setDesiredAttributes(AutosupportDownloadInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public AutosupportDownloadInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public AutosupportDownloadGetIterRequest withDesiredAttributes(AutosupportDownloadInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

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

	/**
	 * Chaining example: new AutosupportDownloadGetIterRequest().withTag(t).withMaxRecords(20)
	 * returns the same instance with both inputs set. The desired attributes and query stay null.
	 */
	@Override
	public AutosupportDownloadGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query") 
	@Type("autosupport-download-info") 
	@Optional
	public void setQuery(AutosupportDownloadInfo query) {
		this.query = query;
	}

	@Override
	public AutosupportDownloadInfo getQuery() {
		return this.query;
	}

	@Override
	public AutosupportDownloadGetIterRequest withQuery(AutosupportDownloadInfo query) {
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
	public AutosupportDownloadGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	/**
	 * Checks identity first as a shortcut; any object that is not an
	 * AutosupportDownloadGetIterRequest, including null, fails the instanceof test and gives
	 * false.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		else if(!(obj instanceof AutosupportDownloadGetIterRequest)) {
			return false;
		}
	
		AutosupportDownloadGetIterRequest that = (AutosupportDownloadGetIterRequest)obj;
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
			.append(this.maxRecords, that.maxRecords)
			.append(this.query, that.query)
			.append(this.tag, that.tag)
			.isEquals();
	}

	/**
	 * Mirrors the field order of equals, so requests that compare equal always hash alike.
	 * Changing a field while the request is a hash-map key makes it unreachable under its new
	 * hash.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
			.toHashCode();
	}
}
