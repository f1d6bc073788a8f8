package com.soltevo.ontap.api.quota;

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
 * Returns the quota status for every relevant volume in this Vserver.
 */
@Api("quota-status-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class QuotaStatusIterRequest implements GetIterAPIRequest<QuotaStatusIterResponse, QuotaStatusAttributes>, Serializable {

	// Keep fixed so serialized requests stay readable.
	private static final long serialVersionUID = 1L;

	// The same attributes type serves both as the shape of the wanted output and, in query, as a
	// filter.
	private QuotaStatusAttributes desiredAttributes;
	// Boxed so null leaves the page size to the server default.
	private Integer maxRecords;
	private QuotaStatusAttributes query;
	private String tag;

	/**
	 * The output attributes.
	 */
	@Override
	@Input("desired-attributes")
	@Type("quota-status-attributes")
	@Optional
	public void setDesiredAttributes(QuotaStatusAttributes desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * The output attributes.
	 */
	@Override
	public QuotaStatusAttributes getDesiredAttributes() {
		return desiredAttributes;
	}

	// Chained form of setDesiredAttributes, overriding the iterator request interface.
	@Override
	public QuotaStatusIterRequest withDesiredAttributes(QuotaStatusAttributes desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * The maximum number of records to return in this call.  Default: "20"
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "100")

	public void setMaxRecords(Integer maxRecords) {
		// No bounds check happens here; the range 1 to 100 is only declared by the annotation on
		// the setter.
		this.maxRecords = maxRecords;
	}

	/**
	 * The maximum number of records to return in this call.  Default: "20"
	 */
	public Integer getMaxRecords() {
		return maxRecords;
	}

	// Stores without checking the declared range of 1 to 100.
	@Override
	public QuotaStatusIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * The query attributes.
	 */
	@Override
	@Input("query")
	@Type("quota-status-attributes")
	@Optional
	public void setQuery(QuotaStatusAttributes query) {
		this.query = query;
	}

	/**
	 * The query attributes.
	 */
	@Override
	public QuotaStatusAttributes getQuery() {
		return query;
	}

	// Chained form of setQuery; null means no filter is sent.
	@Override
	public QuotaStatusIterRequest withQuery(QuotaStatusAttributes query) {
		this.query = query;
		return this;
	}

	/**
	 * The tag value generated from the one of the previous calls, used to get the next batch of records. Default: the
	 * empty string.
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * The tag value generated from the one of the previous calls, used to get the next batch of records. Default: the
	 * empty string.
	 */
	public String getTag() {
		return tag;
	}

	// Pass the nextTag from the previous response to fetch the following page; null leaves the tag
	// unset.
	@Override
	public QuotaStatusIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// Equality compares the nested attribute objects through their own equals.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof QuotaStatusIterRequest)) {
			return false;
		}
		QuotaStatusIterRequest that = (QuotaStatusIterRequest) obj;
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
		    .append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag)
		    .isEquals();
	}

	// Hashes the same four fields as equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query)
		    .append(this.tag).toHashCode();
	}
}
