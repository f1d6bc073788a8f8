/*
 * Request object for the autosupport-destinations-get-iter call, whose records are
 * AutosupportDestinationsInfo values. It holds four optional inputs: a desired-attributes value
 * and a query, both of that record type, a max-records count and a tag string. Each input has a
 * setter, a getter and a with-method returning this, and equals and hashCode compare all four.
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

@Api("autosupport-destinations-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class AutosupportDestinationsGetIterRequest implements GetIterAPIRequest<AutosupportDestinationsGetIterResponse, AutosupportDestinationsInfo>, Serializable
{	
	private static final long serialVersionUID = 1L;

	// The @Override marks show this setter comes from GetIterAPIRequest, as do the
	// desired-attributes getter and with-method.
	@Override
	@Input ("desired-attributes")
	@Type ("autosupport-destinations-info")
	@Optional
	public void setDesiredAttributes(AutosupportDestinationsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	
	// Stored by reference, so later changes to the passed AutosupportDestinationsInfo show up in
	// this request.
	private AutosupportDestinationsInfo desiredAttributes;
	
	@Override
	public AutosupportDestinationsInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	
	// Returning this class rather than a wider type keeps chained calls typed to the concrete
	// request.
	@Override
	public AutosupportDestinationsGetIterRequest withDesiredAttributes(AutosupportDestinationsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// The declared range is 1 to 100; the setter stores the value unchecked. Only withMaxRecords
	// carries @Override, not this setter or the getter.
	@Input ("max-records")
	@Type ("integer")
	@Optional
	@Range (min = "1", max = "100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	
	private Integer maxRecords;
	
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	
	@Override
	public AutosupportDestinationsGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input ("query")
	@Type ("autosupport-destinations-info")
	@Optional
	public void setQuery(AutosupportDestinationsInfo query) {
		this.query = query;
	}
	
	// Shares its type with desiredAttributes; the two are separate fields, and equals compares
	// both.
	private AutosupportDestinationsInfo query;
	
	@Override
	public AutosupportDestinationsInfo getQuery() {
		return this.query;
	}
	
	@Override
	public AutosupportDestinationsGetIterRequest withQuery(AutosupportDestinationsInfo query) {
		this.query = query;
		return this;
	}

	@Input ("tag")
	@Type ("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	
	private String tag;
	
	public String getTag() {
		return this.tag;
	}
	
	@Override
	public AutosupportDestinationsGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// Identity and instanceof checks come first. EqualsBuilder then compares the four fields,
	// treating two nulls as equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AutosupportDestinationsGetIterRequest)) {
			return false;
		}
		AutosupportDestinationsGetIterRequest that = (AutosupportDestinationsGetIterRequest)obj;
		return new EqualsBuilder()
			.append(this.desiredAttributes, that.desiredAttributes)
			.append(this.maxRecords, that.maxRecords)
			.append(this.query, that.query)
			.append(this.tag, that.tag)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// The appends follow the same field order as equals. With all four fields null, the result
		// is 17 multiplied by 37 four times.
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
			.toHashCode();
	}
}
