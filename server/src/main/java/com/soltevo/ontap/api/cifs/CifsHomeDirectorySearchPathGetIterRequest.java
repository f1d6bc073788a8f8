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

/**
 *    This API gets the home-directory search paths.
 *  Properties:
 * <li>max-records - Only these many entries will be returned in the response.
 * <li>query - A query specifying which objects to return.
 * <li>tag - Tag for paging the list, specifying the starting point of the next batch by using the
         "next-tag" output element.
 * 
 */

@Api("cifs-home-directory-search-path-get-iter")

@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsHomeDirectorySearchPathGetIterRequest implements GetIterAPIRequest<CifsHomeDirectorySearchPathGetIterResponse, CifsHomeDirectorySearchPath>, Serializable {
    // Paged search-path request. Null fields are left out of the call, and tag carries the
    // previous response's next-tag.
    private static final long serialVersionUID = 1L;
	private CifsHomeDirectorySearchPath desiredAttributes;
	private Integer maxRecords;
	private CifsHomeDirectorySearchPath query;
	private String tag;
	// Fields set on this template choose which attributes come back. It is separate from the query
	// filter, though both use the same type.
	@Override
	@Input("desired-attributes")
	@Type("cifs-home-directory-search-path")
	@Optional
	public void setDesiredAttributes(CifsHomeDirectorySearchPath desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	/**
	 * @return
	 *  Cifs-Home-Directory-Search-Path object 
	 */
	@Override
	public CifsHomeDirectorySearchPath getDesiredAttributes() {
		return this.desiredAttributes;
	}
	/**
	 * Setter method for this property.
	 * @param desiredAttributes
	 *  Cifs-Home-Directory-Search-Path object 
	 */
	@Override
	public CifsHomeDirectorySearchPathGetIterRequest withDesiredAttributes(CifsHomeDirectorySearchPath desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	// The declared bounds are 1 to 100, but values outside them are stored unchanged by this
	// setter.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	/**
	 * Only these many entries will be returned in the response.
	 * <br/>
	 * 
	 * @return
	 *  An integer value specifying value for the number of entries to return
	 */
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	/**
	 * Only these many entries will be returned in the response.
	 * <br/>
	 * 
	 * Setter method for this property.
	 * @param maxRecords
	 *  An integer value specifying value for the number of entries to return
	 */
	@Override
	public CifsHomeDirectorySearchPathGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	
	// A query with only vserver set, for example, would restrict results to that vserver's paths.
	@Override
	@Input("query")
	@Type("cifs-home-directory-search-path")
	@Optional
	public void setQuery(CifsHomeDirectorySearchPath query) {
		this.query = query;
	}
	/**
	 * @return
	 *  Cifs-Home-Directory-Search-Path object 
	 */
	@Override
	public CifsHomeDirectorySearchPath getQuery() {
		return this.query;
	}
	/**
	 * Setter method for this property.
	 * @param query
	 *  Cifs-Home-Directory-Search-Path object 
	 */
	@Override
	public CifsHomeDirectorySearchPathGetIterRequest withQuery(CifsHomeDirectorySearchPath query) {
		this.query = query;
		return this;
	}
	
	// A null tag starts the listing from the beginning.
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	/**
	 * Tag for paging the list, specifying the starting point of the next batch by using the
         "next-tag" output element.
	 * @return
	 *  A string value acting as an iterator
	 */
	public String getTag() {
		return this.tag;
	}
	/**
	 * Tag for paging the list, specifying the starting point of the next batch by using the
         "next-tag" output element.
	 * Setter method for this property.
	 * @param tag
	 *  A string value acting as an iterator
	 */
	@Override
	public CifsHomeDirectorySearchPathGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	
	// The tag takes part, so requests for different pages compare unequal.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof CifsHomeDirectorySearchPathGetIterRequest)) {
			return false;
		}
		CifsHomeDirectorySearchPathGetIterRequest rhs = ((CifsHomeDirectorySearchPathGetIterRequest) obj);
		EqualsBuilder builder = new EqualsBuilder();
		builder.append(desiredAttributes, rhs.desiredAttributes);
		builder.append(maxRecords, rhs.maxRecords);
		builder.append(query, rhs.query);
		builder.append(tag, rhs.tag);
		return builder.isEquals();
	}
	@Override
	public int hashCode() {
		// Same fields and order as equals.
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(desiredAttributes);
		builder.append(maxRecords);
		builder.append(query);
		builder.append(tag);
		return builder.toHashCode();
	}
}
