package com.soltevo.ontap.api.ndmp;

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

/**Request to retrieve the NDMP attributes of SVMs (Vservers).
*/

@Api("ndmp-vserver-attributes-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND"})
public class NdmpVserverAttributesGetIterRequest implements GetIterAPIRequest<NdmpVserverAttributesGetIterResponse, NdmpVserverAttributesInfo>, Serializable {

	// Bump this if the serialized field set changes.
	private static final long serialVersionUID = 1L;
	// Null means the server returns every attribute; a template object limits the reply to the
	// fields it holds.
	private NdmpVserverAttributesInfo desiredAttributes;
	// Boxed so that null means "not sent"; the declared upper limit of 2^32-1 is above what an
	// Integer can hold.
	private Integer maxRecords;
	// A template of the same type as the results; null lists all SVMs visible to the caller.
	private NdmpVserverAttributesInfo query;
	// Empty on the first call; set it from the previous response's nextTag to fetch the next page.
	private String tag;
	/**
	 * If specified, the attributes retrieved are returned. If not specified, all the attributes are returned.
	 * <br>
	 * 
	 * @param desiredAttributes
	 */
	@Override
	@Optional
	@Input("desired-attributes")
	@Type("ndmp-vserver-attributes-info")
	public void setDesiredAttributes(NdmpVserverAttributesInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	// Returns the stored reference, so changes made to the returned object affect this request.
	@Override
	public NdmpVserverAttributesInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	@Override
	public NdmpVserverAttributesGetIterRequest withDesiredAttributes(NdmpVserverAttributesInfo desiredAttributes) { 
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * Maximum number of entries to return in a call.
	 * 
	 * @param maxRecords
	 * <br>
	 * Range : [1..2^32-1]
	 * <br>
	 */
	@Optional
	@Input("max-records")
	@Type("integer")
	@Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return maxRecords;
	}
	// The with-methods match the setters but return this for chaining; no range is checked here.
	@Override
	public NdmpVserverAttributesGetIterRequest withMaxRecords(Integer maxRecords) { 
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * A query that specifies which objects to return.
	 * 
	 * @param query
	 */
	@Override
	@Optional
	@Input("query")
	@Type("ndmp-vserver-attributes-info")
	public void setQuery(NdmpVserverAttributesInfo query) {
		this.query = query;
	}
	@Override
	public NdmpVserverAttributesInfo getQuery() {
		return query;
	}
	@Override
	public NdmpVserverAttributesGetIterRequest withQuery(NdmpVserverAttributesInfo query) { 
		this.query = query;
		return this;
	}

	/**
	 * Specifies the tag from which to retrieve objects.
	 * <br>
	 * To use this parameter, specify the nextTag of the previous call in the multi-part sequence of calls.
	 * <br>
	 * <b>XML name:</b> <i>tag</i>
	 * @param tag
	 */
	@Optional
	@Input("tag")
	@Type("string")
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return tag;
	}
	@Override
	public NdmpVserverAttributesGetIterRequest withTag(String tag) { 
		this.tag = tag;
		return this;
	}
	@Override
	public boolean equals(Object obj) {

		if(obj == this) {
			return true;
		}
		if(!(obj instanceof NdmpVserverAttributesGetIterRequest)) {
			return false;
		}
		NdmpVserverAttributesGetIterRequest rhs = (NdmpVserverAttributesGetIterRequest) obj;
		// Every field counts, so requests for successive pages are never equal.
		return new EqualsBuilder()
			.append(this.desiredAttributes, rhs.desiredAttributes)
			.append(this.maxRecords, rhs.maxRecords)
			.append(this.query, rhs.query)
			.append(this.tag, rhs.tag).isEquals();
	}
	@Override
	public int hashCode() {

		// The same fields as equals, in the same order, so equal requests hash alike.
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
.toHashCode();
	}
}
