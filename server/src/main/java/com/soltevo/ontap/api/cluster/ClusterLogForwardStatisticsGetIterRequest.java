/*
 * Carries the inputs of the cluster-log-forward-statistics-get-iter call as a mutable bean: a
 * query template, a desired-attributes template, a record limit and a tag. Annotations on the
 * class and the setters declare the call name, family, status and error codes, and for each input
 * its wire name, type, optionality and range; the setters themselves only store the value passed.
 * The generic interface ties this request to ClusterLogForwardStatisticsGetIterResponse and to the
 * ClusterLogForwardStatistics element type. Each input has a setter, a getter and a with-method
 * that assigns and returns this so calls can chain, and equals and hashCode both cover all four
 * inputs.
 */
package com.soltevo.ontap.api.cluster;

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

@Api("cluster-log-forward-statistics-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
                           "EINTERNALERROR",
                           "EINVALIDINPUTERROR",
                           "EOBJECTNOTFOUND"
})
public class ClusterLogForwardStatisticsGetIterRequest
       implements GetIterAPIRequest<ClusterLogForwardStatisticsGetIterResponse, ClusterLogForwardStatistics>, Serializable 
{

	private static final long serialVersionUID = 1L;
	// Same declared type as query below, so one ClusterLogForwardStatistics class serves both as
	// the filter template and as the attribute selector.
	private ClusterLogForwardStatistics desiredAttributes;
	private Integer maxRecords;
	private ClusterLogForwardStatistics query;
	private String tag;

    @Override
    @Input("desired-attributes")
    @Type("cluster-log-forward-statistics")
    @Optional
    public void setDesiredAttributes(final ClusterLogForwardStatistics desiredAttributes)  {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public ClusterLogForwardStatistics getDesiredAttributes() {
		return this.desiredAttributes;
	}
    
    // Does the same assignment as setDesiredAttributes but returns this, so a request can be built
    // in one expression such as new
    // ClusterLogForwardStatisticsGetIterRequest().withQuery(q).withMaxRecords(50).
    @Override
    public ClusterLogForwardStatisticsGetIterRequest withDesiredAttributes(final ClusterLogForwardStatistics desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

    // Declared minimum is 1, so zero is outside the range; the assignment below stores any
    // Integer, including null.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1",max="2^32-1")
    public void setMaxRecords(final Integer maxRecords)  {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}
    
    @Override
    public ClusterLogForwardStatisticsGetIterRequest withMaxRecords(final Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

    @Override
    @Input("query")
    @Type("cluster-log-forward-statistics")
    @Optional
    public void setQuery(final ClusterLogForwardStatistics query)  {
		this.query = query;
	}

	@Override
	public ClusterLogForwardStatistics getQuery() {
		return this.query;
	}
    
    @Override
    public ClusterLogForwardStatisticsGetIterRequest withQuery(final ClusterLogForwardStatistics query) {
		this.query = query;
		return this;
	}

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(final String tag)  {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}
    
    @Override
    public ClusterLogForwardStatisticsGetIterRequest withTag(final String tag) {
		this.tag = tag;
		return this;
	}


	/**
	 * @see java.lang.Object#equals(Object obj)
	 */
	@Override
	public boolean equals(final Object obj) {
		// Identity short-circuit; otherwise instanceof also rejects null, so obj needs no separate
		// null check.
		if (obj == this) return true;
		if ( !(obj instanceof ClusterLogForwardStatisticsGetIterRequest) ) return false;
		ClusterLogForwardStatisticsGetIterRequest rhs = (ClusterLogForwardStatisticsGetIterRequest) obj;
		// EqualsBuilder compares each pair with equals and treats two nulls as equal, so two
		// freshly built requests with nothing set are equal.
		return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes)
								  .append(this.maxRecords, rhs.maxRecords)
								  .append(this.query, rhs.query)
								  .append(this.tag, rhs.tag)
								  .isEquals();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// HashCodeBuilder starts at 17 and, for each field, multiplies by 37 and adds the field's
		// hashCode, or 0 for null; with all four fields null the result is 17*37^4 = 31860737. The
		// appended fields must stay the same set as in equals so that equal requests hash alike.
		return new HashCodeBuilder().append(this.desiredAttributes)
								    .append(this.maxRecords)
								    .append(this.query)
								    .append(this.tag)
								    .toHashCode();
	}

}
