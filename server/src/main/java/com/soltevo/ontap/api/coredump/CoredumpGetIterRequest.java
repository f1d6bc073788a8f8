/*
 * Holds the inputs of the coredump-get-iter call: a query and a desired-attributes object, both of
 * type CoredumpInfo, plus a page size and a tag. It implements the get-iter request interface,
 * which declares, as the @Override marks show, the desired-attributes and query accessors and the
 * with-methods for max records and tag. This lets the class be handled through that interface.
 * equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.coredump;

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

@Api("coredump-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class CoredumpGetIterRequest implements GetIterAPIRequest<CoredumpGetIterResponse, CoredumpInfo>, Serializable {

	private static final long serialVersionUID = 1L;
	
	private CoredumpInfo desiredAttributes;
	private Integer maxRecords;
	private CoredumpInfo query;
	private String tag;
	/**
	 * Keeps the reference as given. Passing one CoredumpInfo object both here and as the query
	 * means that a later change to it alters both fields.
	 */
	@Override
	@Input("desired-attributes")
	@Type("coredump-info")
	@Optional
	public void setDesiredAttributes(CoredumpInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public CoredumpInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	@Override
	public CoredumpGetIterRequest withDesiredAttributes(CoredumpInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	/**
	 * Integer is enough for the range 1 to 100. The setter does not enforce the range, so 0 or 500
	 * is stored unchanged.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return maxRecords;
	}
	@Override
	public CoredumpGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	/**
	 * Here query is marked optional, whereas the delete-core-iter request leaves its query
	 * unmarked.
	 */
	@Override
	@Input("query")
	@Type("coredump-info")
	@Optional
	public void setQuery(CoredumpInfo query) {
		this.query = query;
	}
	@Override
	public CoredumpInfo getQuery() {
		return query;
	}
	@Override
	public CoredumpGetIterRequest withQuery(CoredumpInfo query) {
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
	public CoredumpGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}	
	
	@Override
	public boolean equals(Object obj) {
	    if (obj == this) {
	        return true;
	    }
	    if (!(obj instanceof CoredumpGetIterRequest)) {
	        return false;
	    }
	    CoredumpGetIterRequest o = (CoredumpGetIterRequest) obj;
	    // desiredAttributes and query use CoredumpInfo's own equals. Two requests that differ only
	    // in page size, for example 20 versus null, are unequal.
	    return new EqualsBuilder()
	        .append(desiredAttributes, o.desiredAttributes)
	        .append(maxRecords, o.maxRecords)
	        .append(query, o.query)
	        .append(tag, o.tag).isEquals();
	}
	
	@Override
	public int hashCode() {
	    return new HashCodeBuilder()
	        .append(desiredAttributes)
	        .append(maxRecords)
	        .append(query)
	        .append(tag).toHashCode();
	}

}
