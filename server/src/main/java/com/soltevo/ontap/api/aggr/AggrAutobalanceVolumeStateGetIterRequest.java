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

/**
 * API for fetching the current state of autobalance data movement for a list of volumes across 
 * aggregates.
 */
@Api("aggr-autobalance-volume-state-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrAutobalanceVolumeStateGetIterRequest implements GetIterAPIRequest<AggrAutobalanceVolumeStateGetIterResponse, AggrAutobalanceVolumeState>, Serializable {

	/**
	 * The serialized form is every non-static field below, so renaming, retyping or removing one
	 * changes what older serialized copies can be read back into.
	 */
	private static final long serialVersionUID = 1L;

	private AggrAutobalanceVolumeState desiredAttributes;
	/**
	 * Integer rather than int so that null can mean the optional max-records input is left unset;
	 * when set, the declared range is 1 to 2^32-1, wider than Integer can hold.
	 */
	private Integer maxRecords;
	private AggrAutobalanceVolumeState query;
	/**
	 * Carries the next-tag from a previous response to resume a paged listing; null starts from
	 * the beginning.
	 */
	private String tag;

	/**
	 * The desired attributes of the system balance volume state to 
	 * be returned.
	 * 
	 * @param desiredAttributes
	 */
	@Override
	@Input("desired-attributes")
	@Type("aggr-autobalance-volume-state")
	@Optional
	public void setDesiredAttributes(AggrAutobalanceVolumeState desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public AggrAutobalanceVolumeState getDesiredAttributes() {
		return desiredAttributes;
	}

	/**
	 * Use this method to set the desired attributes of the system balance volume state to <br>be returned.
	 */
	@Override
	public AggrAutobalanceVolumeStateGetIterRequest withDesiredAttributes(AggrAutobalanceVolumeState desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		// Returns this so calls can be chained, for example new
		// request().withQuery(q).withMaxRecords(100).
		return this;
	}

	/**
	 * The maximum number of records to return in this call.
	 * 
	 * @param maxRecords
	 *            - Minimum Value: 1<br>
	 *            - Maximum Value: 2^32-1
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		// No range check is made here; values outside 1 to 2^32-1 are stored as given.
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return maxRecords;
	}

	/**
	 * Use this method to Set the maximum number of records to return in this call.<br>
	 * 
	 * @param maxRecords
	 *            - Minimum Value: 1<br>
	 *            - Maximum Value: 2^32-1
	 */
	@Override
	public AggrAutobalanceVolumeStateGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * A query that specifies which system balance volume entries need to be returned.
	 * 
	 * @param query
	 */
	@Override
	@Input("query")
	@Type("aggr-autobalance-volume-state")
	@Optional
	public void setQuery(AggrAutobalanceVolumeState query) {
		this.query = query;
	}

	@Override
	public AggrAutobalanceVolumeState getQuery() {
		return query;
	}

	/**
	 * Use this method to set a query that specifies which system balance volume entries need to be returned.<br>
	 */
	@Override
	public AggrAutobalanceVolumeStateGetIterRequest withQuery(AggrAutobalanceVolumeState query) {
		this.query = query;
		return this;
	}

	/**
	 * A tag used to identify the current position in a sequence of records.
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
		return tag;
	}

	/**
	 * Use this method to Set a tag used to identify the current position in a sequence of records.<br>
	 */
	@Override
	public AggrAutobalanceVolumeStateGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	/**
	 * Equality compares all four inputs, so two requests differing only in tag are distinct, which
	 * matters if requests are used as map keys.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this)
			return true;
		if(!(obj instanceof AggrAutobalanceVolumeStateGetIterRequest))
			return false;
		AggrAutobalanceVolumeStateGetIterRequest that = (AggrAutobalanceVolumeStateGetIterRequest) obj;
		return new EqualsBuilder()
			.append(desiredAttributes, that.desiredAttributes)
			.append(maxRecords, that.maxRecords)
			.append(query, that.query)
			.append(tag, that.tag)
			.isEquals();
	}

	/**
	 * Hashes the same four fields that equals compares, in the same order, so equal requests
	 * always hash alike.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(desiredAttributes)
			.append(maxRecords)
			.append(query)
			.append(tag)
			.toHashCode();
	}

}
