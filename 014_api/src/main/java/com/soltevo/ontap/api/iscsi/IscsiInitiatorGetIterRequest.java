package com.soltevo.ontap.api.iscsi;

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
 * This API returns iSCSI initiator information.
 * 
 *
 * <br>
 */

@Api("iscsi-initiator-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class IscsiInitiatorGetIterRequest implements GetIterAPIRequest<IscsiInitiatorGetIterResponse,IscsiInitiatorListEntryInfo>, Serializable {
	// Bump this if the serialized field set changes, since requests implement Serializable.
	private static final long serialVersionUID = 1L;
	// Optional; a null value leaves the set of returned attributes to the server.
	private IscsiInitiatorListEntryInfo desiredAttributes;
	// Boxed so null can mean omitted; when set, it should stay within the declared range 1 to 100.
	private Integer maxRecords;
	// Optional filter; null means no query is sent.
	private IscsiInitiatorListEntryInfo query;
	// Null starts from the first page; to page onward, pass the next-tag from the previous
	// response.
	private String tag;

	/**
	 * Set the desired-attributes field.<br>
	 * 
	 * @param desiredAttributes
	 */
	@Override
	@Input("desired-attributes")
	@Type("iscsi-initiator-list-entry-info")
	@Optional
	public void setDesiredAttributes(IscsiInitiatorListEntryInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	
	@Override
	public IscsiInitiatorListEntryInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	
	/**
	 * Set the desired-attributes field.<br>
	 * 
	 * @param desiredAttributes
	 * @return a reference to this object.
	 */
	@Override
	public IscsiInitiatorGetIterRequest withDesiredAttributes(IscsiInitiatorListEntryInfo desiredAttributes) {
		// Fluent form required by the get-iter interface; it mutates and returns this instance.
		this.desiredAttributes = desiredAttributes;
		return this;
	}


	/**
	 * Set the max-records field.<br>
	 * 
	 *
	 * <br>
	 * The maximum number of records to return in this call.
	 * Range: 1 - 100.
	 * 
	 * @param maxRecords
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1",max="100")
	public void setMaxRecords(Integer maxRecords) {
		// No range check here; a value outside 1 to 100 is stored and left for the server to
		// reject.
		this.maxRecords = maxRecords;
	}
	
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	
	/**
	 * Set the max-records field.<br>
	 * 
	 *
	 * <br>
	 * The maximum number of records to return in this call.
	 * Range: 1 - 100.
	 * 
	 * @param maxRecords
	 * @return a reference to this object.
	 */
	@Override
	public IscsiInitiatorGetIterRequest withMaxRecords(Integer maxRecords) {
		// Overrides the interface's fluent setter, so chained calls keep this concrete type.
		this.maxRecords = maxRecords;
		return this;
	}


	/**
	 * Set the query field.<br>
	 * 
	 * @param query
	 */
	@Override
	@Input("query")
	@Type("iscsi-initiator-list-entry-info")
	@Optional
	public void setQuery(IscsiInitiatorListEntryInfo query) {
		this.query = query;
	}
	
	@Override
	public IscsiInitiatorListEntryInfo getQuery() {
		return this.query;
	}
	
	/**
	 * Set the query field.<br>
	 * 
	 * @param query
	 * @return a reference to this object.
	 */
	@Override
	public IscsiInitiatorGetIterRequest withQuery(IscsiInitiatorListEntryInfo query) {
		// Fluent query setter; the object is stored by reference, so later changes to it alter
		// this request.
		this.query = query;
		return this;
	}


	/**
	 * Set the tag field.<br>
	 * 
	 *
	 * <br>
	 * Tag from a previous iscsi-initiator-get-iter call.
	 * 
	 * @param tag
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	
	public String getTag() {
		return this.tag;
	}
	
	/**
	 * Set the tag field.<br>
	 * 
	 *
	 * <br>
	 * Tag from a previous iscsi-initiator-get-iter call.
	 * 
	 * @param tag
	 * @return a reference to this object.
	 */
	@Override
	public IscsiInitiatorGetIterRequest withTag(String tag) {
		// Fluent tag setter; pass the prior response's next-tag unchanged to continue paging.
		this.tag = tag;
		return this;
	}


	/**
	 * Returns true if the parameter object is equivalent to this object.
	 * 
	 *
	 * @param obj the object to compare to.
	 * @return true if the objects are equivalent.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof IscsiInitiatorGetIterRequest)) return false;
		IscsiInitiatorGetIterRequest that = (IscsiInitiatorGetIterRequest)obj;
		EqualsBuilder builder = new EqualsBuilder();
		// All four inputs take part, so the same query with a different tag or page size is a
		// different request.
		builder.append(this.desiredAttributes, that.desiredAttributes);
		builder.append(this.maxRecords, that.maxRecords);
		builder.append(this.query, that.query);
		builder.append(this.tag, that.tag);
		return builder.isEquals();
	}

	/**
	 * Returns a hash code consistent with equals().
	 * 
	 *
	 * @return a hash code based on the contained data.
	 */
	@Override
	public int hashCode() {
		// Must match the field set and order used in equals.
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
	}


}
