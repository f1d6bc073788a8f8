/*
 * Holds the inputs of the cifs-user-home-directory-path-get-iter call: a required user name, a
 * query template and a desired-attributes template of the same record type, a maximum record count
 * and a tag. The class implements the shared GetIterAPIRequest interface, and the @Override marks
 * show which members that interface also declares. Setters carry the annotations that name each
 * input and its type, getters read the values back, and with-methods set a value and return this
 * for chaining. equals and hashCode cover all five fields.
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

@Api("cifs-user-home-directory-path-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class CifsUserHomeDirectoryPathGetIterRequest implements GetIterAPIRequest<CifsUserHomeDirectoryPathGetIterResponse, CifsUserHomeDirectoryPath>, Serializable {

	/**
	 * The serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
	
	// desiredAttributes and query share the record type CifsUserHomeDirectoryPath, which is also
	// the element type given to the implemented interface.
	private CifsUserHomeDirectoryPath desiredAttributes;
	private Integer maxRecords;
	private CifsUserHomeDirectoryPath query;
	private String tag;
	private String username;

	@Override
	@Input("desired-attributes")
	@Type("cifs-user-home-directory-path")
	@Optional
	public void setDesiredAttributes(CifsUserHomeDirectoryPath desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	
	@Override
	public CifsUserHomeDirectoryPath getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public CifsUserHomeDirectoryPathGetIterRequest withDesiredAttributes(CifsUserHomeDirectoryPath desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// The declared range starts at 1, so zero lies outside it; null leaves the input unset.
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

	// Only the with-method overrides an interface method here. setMaxRecords and getMaxRecords are
	// declared by this class alone, and the tag members split the same way.
	@Override
	public CifsUserHomeDirectoryPathGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	// Assigns the caller's object itself, so later changes made through that reference alter this
	// request's query.
	@Override
	@Input("query")
	@Type("cifs-user-home-directory-path")
	@Optional
	public void setQuery(CifsUserHomeDirectoryPath query) {
		this.query = query;
	}
	
	@Override
	public CifsUserHomeDirectoryPath getQuery() {
		return this.query;
	}

	@Override
	public CifsUserHomeDirectoryPathGetIterRequest withQuery(CifsUserHomeDirectoryPath query) {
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
	public CifsUserHomeDirectoryPathGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// The only input without @Optional, with a declared range from 1 to 256.
	@Input("username")
	@Type("string")
	@Range(min="1", max="256")
	public void setUsername(String username) {
		this.username = username;
	}
	
	public String getUsername() {
		return this.username;
	}

	public CifsUserHomeDirectoryPathGetIterRequest withUsername(String username) {
		this.username = username;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof CifsUserHomeDirectoryPathGetIterRequest)) {
			return false;
		}
		CifsUserHomeDirectoryPathGetIterRequest rhs = (CifsUserHomeDirectoryPathGetIterRequest)obj;
		// Every input is compared, so two requests that differ only in tag or maxRecords are
		// unequal.
		return new EqualsBuilder()
					.append(this.desiredAttributes, rhs.desiredAttributes)
					.append(this.maxRecords, rhs.maxRecords)
					.append(this.query, rhs.query)
					.append(this.tag, rhs.tag)
					.append(this.username, rhs.username)
					.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
					.append(this.desiredAttributes)
					.append(this.maxRecords)
					.append(this.query)
					.append(this.tag)
					.append(this.username)
					.toHashCode();
	}
}
