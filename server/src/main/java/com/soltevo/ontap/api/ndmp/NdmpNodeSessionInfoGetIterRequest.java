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

/**
 * Request to retrieve the list of active NDMP sessions on a node.
 */

@Api("ndmp-node-session-info-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class NdmpNodeSessionInfoGetIterRequest implements GetIterAPIRequest<NdmpNodeSessionInfoGetIterResponse, NdmpNodeSessionInfo>, Serializable {

	// Bump this if the serialized field set changes, since instances are Serializable and old
	// streams would otherwise fail or load wrongly.
	private static final long serialVersionUID = 1L;
	private NdmpNodeSessionInfo desiredAttributes;
	// Boxed so that null means "not sent"; the declared range is 1 to 2^32-1, but an Integer holds
	// at most 2^31-1, so the upper part of the range cannot be set from here.
	private Integer maxRecords;
	private NdmpNodeSessionInfo query;
	// Null on the first call; later calls carry the nextTag of the previous response so the
	// listing resumes where it stopped.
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
	@Type("ndmp-node-session-info")
	public void setDesiredAttributes(NdmpNodeSessionInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	// Returns the stored reference itself, so changes made to the returned object show up in this
	// request.
	@Override
	public NdmpNodeSessionInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	// The with-methods set the same field as the setters and return this, so calls can be chained;
	// nothing is checked here.
	@Override
	public NdmpNodeSessionInfoGetIterRequest withDesiredAttributes(NdmpNodeSessionInfo desiredAttributes) { 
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
	@Override
	public NdmpNodeSessionInfoGetIterRequest withMaxRecords(Integer maxRecords) { 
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
	@Type("ndmp-node-session-info")
	public void setQuery(NdmpNodeSessionInfo query) {
		this.query = query;
	}
	@Override
	public NdmpNodeSessionInfo getQuery() {
		return query;
	}
	@Override
	public NdmpNodeSessionInfoGetIterRequest withQuery(NdmpNodeSessionInfo query) { 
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
	public NdmpNodeSessionInfoGetIterRequest withTag(String tag) { 
		this.tag = tag;
		return this;
	}
	@Override
	public boolean equals(Object obj) {

		if(obj == this) {
			return true;
		}
		if(!(obj instanceof NdmpNodeSessionInfoGetIterRequest)) {
			return false;
		}
		NdmpNodeSessionInfoGetIterRequest rhs = (NdmpNodeSessionInfoGetIterRequest) obj;
		// All four fields take part, so two requests that differ only in tag are unequal, and each
		// page of the same listing is a distinct request.
		return new EqualsBuilder()
			.append(this.desiredAttributes, rhs.desiredAttributes)
			.append(this.maxRecords, rhs.maxRecords)
			.append(this.query, rhs.query)
			.append(this.tag, rhs.tag).isEquals();
	}
	@Override
	public int hashCode() {

		// Uses the same fields as equals so that equal requests hash alike; keep the two lists in
		// step when a field is added.
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
.toHashCode();
	}
}
