/*
 * Holds the inputs of one cifs-shadowcopy-ems-get-iter call as a mutable bean with four optional
 * fields, each with a setter, a getter and a with method that sets the field and returns this so
 * calls can be chained. The annotations on each setter carry the element name, the declared type
 * and, for max-records, an allowed range, while the class-level ones name the call and its
 * families. The generic parameters tie this request to CifsShadowcopyEmsGetIterResponse and to
 * EmsMessageInfo, the record type used for both query and desired-attributes. Equality and hash
 * code cover all four fields.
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

@Api("cifs-shadowcopy-ems-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class CifsShadowcopyEmsGetIterRequest
	implements GetIterAPIRequest<CifsShadowcopyEmsGetIterResponse, EmsMessageInfo>, Serializable
{
	private static final long serialVersionUID = 1L;

	@Override
	@Input("desired-attributes")
	@Type("ems-message-info")
	@Optional
	public void setDesiredAttributes(EmsMessageInfo desiredAttributes) { this.desiredAttributes = desiredAttributes; }
	@Override
	public EmsMessageInfo getDesiredAttributes() { return this.desiredAttributes; }
	@Override
	public CifsShadowcopyEmsGetIterRequest withDesiredAttributes(EmsMessageInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	// Every field here starts null, and the equals below treats two nulls as equal, so an unset
	// field matches only another unset one.
	private EmsMessageInfo desiredAttributes;

	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) { this.maxRecords = maxRecords; }
	public Integer getMaxRecords() { return this.maxRecords; }
	@Override
	public CifsShadowcopyEmsGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	// Boxed so that null can stand for no value given; the @Range above is only metadata and
	// nothing in this class checks it, so zero or a negative number is stored as is.
	private Integer maxRecords;

	@Override
	@Input("query")
	@Type("ems-message-info")
	@Optional
	public void setQuery(EmsMessageInfo query) { this.query = query; }
	@Override
	public EmsMessageInfo getQuery() { return this.query; }
	@Override
	public CifsShadowcopyEmsGetIterRequest withQuery(EmsMessageInfo query) {
		this.query = query;
		return this;
	}
	private EmsMessageInfo query;

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) { this.tag = tag; }
	public String getTag() { return this.tag; }
	@Override
	public CifsShadowcopyEmsGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	private String tag;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof CifsShadowcopyEmsGetIterRequest))
			return false;
		CifsShadowcopyEmsGetIterRequest that = (CifsShadowcopyEmsGetIterRequest) obj;
		// EqualsBuilder compares field by field with equals; the instanceof test above also lets a
		// subclass instance compare equal when its fields match.
		return new EqualsBuilder()
			.append(this.desiredAttributes, that.desiredAttributes)
			.append(this.maxRecords, that.maxRecords)
			.append(this.query, that.query)
			.append(this.tag, that.tag)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same four fields as equals, so equal requests get equal hashes; changing a
		// field after the request is put in a hash set changes its hash.
		return new HashCodeBuilder()
			.append(desiredAttributes)
			.append(maxRecords)
			.append(query)
			.append(tag)
			.toHashCode();
	}
}
