/*
 * Builds one page request for aggr-autobalance-notification-get-iter and is paired with
 * AggrAutobalanceNotificationGetIterResponse. query and desiredAttributes are both
 * AggrAutobalanceNotification objects, maxRecords caps the page size, and tag carries the bookmark
 * from an earlier response's next-tag so that a caller can fetch records across several calls. The
 * methods marked @Override come from GetIterAPIRequest, and their with-methods return this
 * concrete type so chains keep it.
 */
package com.soltevo.ontap.api.aggr;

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

@Api("aggr-autobalance-notification-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrAutobalanceNotificationGetIterRequest implements
		GetIterAPIRequest<AggrAutobalanceNotificationGetIterResponse, AggrAutobalanceNotification>, Serializable {
	private static final long				serialVersionUID	= 1L;
	/**
	 * All four inputs are optional and stay null until they are set.
	 */
	private AggrAutobalanceNotification		desiredAttributes;
	private Integer							maxRecords;
	private AggrAutobalanceNotification		query;
	private String							tag;

	/**
	 * Declared by GetIterAPIRequest but returns the concrete class, so a chain such as
	 * withQuery(q).withMaxRecords(50) keeps the concrete type.
	 */
	@Override
	public AggrAutobalanceNotificationGetIterRequest withDesiredAttributes(AggrAutobalanceNotification desiredAttributes) {
		setDesiredAttributes(desiredAttributes);
		return this;
	}

	@Override
	@Input("desired-attributes")
	@Type("aggr-autobalance-notification")
	@Optional
	public void setDesiredAttributes(AggrAutobalanceNotification desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public AggrAutobalanceNotification getDesiredAttributes() {
		return this.desiredAttributes;
	}

	/**
	 * The maximum number of records to return in this call.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		// No check against the declared range happens here, so 0 or a negative value is stored as
		// given.
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	@Override
	public AggrAutobalanceNotificationGetIterRequest withMaxRecords(Integer maxRecords) {
		setMaxRecords(maxRecords);
		return this;
	}

	/**
	 * A query that specifies which objects to return.
	 */
	@Override
	@Input("query")
	@Type("aggr-autobalance-notification")
	@Optional
	public void setQuery(AggrAutobalanceNotification query) {
		// The query object is stored by reference, so later changes made through the caller's
		// AggrAutobalanceNotification also alter this request.
		this.query = query;
	}

	@Override
	public AggrAutobalanceNotification getQuery() {
		return this.query;
	}

	@Override
	public AggrAutobalanceNotificationGetIterRequest withQuery(AggrAutobalanceNotification query) {
		setQuery(query);
		return this;
	}

	/**
	 * The tag element is used as a bookmark to indicate where to start fetching records from the next iteration of this API.
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		// To continue a listing, pass the previous response's getNextTag() here, and leave it null
		// to keep the tag unset.
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	@Override
	public AggrAutobalanceNotificationGetIterRequest withTag(String tag) {
		setTag(tag);
		return this;
	}

	/**
	 * Compares all four inputs, and the nested query and desiredAttributes are compared through
	 * AggrAutobalanceNotification.equals, so two requests for the same page with the same filter
	 * are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof AggrAutobalanceNotificationGetIterRequest))
			return false;
		AggrAutobalanceNotificationGetIterRequest rhs = ((AggrAutobalanceNotificationGetIterRequest) obj);
		return (new EqualsBuilder())
				.append(this.desiredAttributes, rhs.desiredAttributes)
				.append(this.maxRecords, rhs.maxRecords)
				.append(this.query, rhs.query)
				.append(this.tag, rhs.tag)
				.isEquals();
	}

	/**
	 * Uses the same four fields in the same order as equals, so equal requests always get equal
	 * hashes.
	 */
	@Override
	public int hashCode() {
		return (new HashCodeBuilder())
				.append(this.desiredAttributes)
				.append(this.maxRecords)
				.append(this.query)
				.append(this.tag)
				.toHashCode();
	}

}
