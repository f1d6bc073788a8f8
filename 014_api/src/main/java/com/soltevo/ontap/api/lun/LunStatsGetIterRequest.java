package com.soltevo.ontap.api.lun;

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
 * Model class to request lun-stats-get-iter zapi.
 * <p>
 * This class is used to get a collection of statistics corresponding to a LUN.
 * </p>
 * <p>
 * Attribute desired-attributes(LunStatsInfo - optional) : Statistics details
 * for this LUN and the node with which this LUN is currently associated with.
 * </p>
 * <p>
 * Attribute max-records(Integer - optional) : Maximum number of objects to be
 * retrieved in one or more call to the filer. <br>
 * Range : [ 1..100 ]
 * </p>
 * <p>
 * Attribute query(LunStatsInfo - optional) : Statistics details for this LUN and
 * the node in which this LUN is associated with.
 * </p>
 * <p>
 * Attribute tag(String - optional) : Tag from the previous iteration. Set to
 * NULL for a new iteration.
 * </p>
 */
@Api("lun-stats-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR" })
public class LunStatsGetIterRequest implements GetIterAPIRequest<LunStatsGetIterResponse, LunStatsInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	private LunStatsInfo desiredAttributes;

	private Integer maxRecords;

	private LunStatsInfo query;

	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("lun-stats-info")
	@Optional
	public void setDesiredAttributes(LunStatsInfo desiredAttributes) {
		// Stored as given; null leaves the attribute unset, and the field is annotated optional.
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public LunStatsInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	/**
	 * @see #setDesiredAttributes(LunStatsInfo)
	 */
	@Override
	public LunStatsGetIterRequest withDesiredAttributes(LunStatsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// The @Range annotation declares 1 to 100, but this setter does not enforce it: 0 or 500 is
	// stored unchanged.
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

	/**
	 * @see #setMaxRecords(Integer)
	 */
	@Override
	public LunStatsGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("lun-stats-info")
	@Optional
	public void setQuery(LunStatsInfo query) {
		this.query = query;
	}

	@Override
	public LunStatsInfo getQuery() {
		return query;
	}

	/**
	 * @see #setQuery(LunStatsInfo)
	 */
	@Override
	public LunStatsGetIterRequest withQuery(LunStatsInfo query) {
		this.query = query;
		return this;
	}

	// The tag is copied from the previous response's next-tag to continue paging; null starts a
	// new iteration.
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
	 * @see #setTag(String)
	 */
	@Override
	public LunStatsGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunStatsGetIterRequest)) {
			return false;
		}
		LunStatsGetIterRequest that = (LunStatsGetIterRequest) obj;
		// All four inputs take part, so requests for different pages, which differ only in tag,
		// are not equal.
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
				.append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Field order matches equals so the hash stays consistent.
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query)
				.append(this.tag).toHashCode();
	}

}
