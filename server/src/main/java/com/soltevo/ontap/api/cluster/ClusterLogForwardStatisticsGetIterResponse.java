/*
 * Holds the result of the cluster-log-forward-statistics-get-iter call: a list of
 * ClusterLogForwardStatistics records, a next-tag string and a record count. Annotations declare
 * the call, its error codes and, for each output, its wire name, type, optionality and range;
 * num-records is the only output not marked optional. Each output has a setter, a getter and a
 * chaining with-method, and equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
public class ClusterLogForwardStatisticsGetIterResponse
       implements GetIterAPIResponse<ClusterLogForwardStatisticsGetIterRequest, ClusterLogForwardStatistics>, Serializable 
{

	private static final long serialVersionUID = 1L;
	// The setter and the List with-method store the caller's list reference as is; only the
	// varargs with-method builds a list of its own.
	private List<ClusterLogForwardStatistics> attributesList;
	private String nextTag;
	private Integer numRecords;

    @Output("attributes-list")
    @Type("cluster-log-forward-statistics[]")
    @Optional
    public void setAttributesList(final List<ClusterLogForwardStatistics> attributesList)  {
		this.attributesList = attributesList;
	}

	public List<ClusterLogForwardStatistics> getAttributesList() {
		return this.attributesList;
	}
    
    public ClusterLogForwardStatisticsGetIterResponse withAttributesList(final List<ClusterLogForwardStatistics> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
    
    // Copies the arguments into a new ArrayList, so the stored list can grow and later writes to
    // the passed array do not reach it; called with no arguments it stores an empty list rather
    // than null.
    public ClusterLogForwardStatisticsGetIterResponse withAttributesList(final ClusterLogForwardStatistics... attributesList) {
		this.attributesList = new ArrayList<ClusterLogForwardStatistics>(Arrays.asList(attributesList));
		return this;
	}

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(final String nextTag)  {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return this.nextTag;
	}
    
    public ClusterLogForwardStatisticsGetIterResponse withNextTag(final String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

    // Range starts at 0, unlike max-records on the request, which starts at 1, so an empty result
    // can report zero.
    @Output("num-records")
    @Type("integer")
    @Range(min="0",max="2^32-1")
    public void setNumRecords(final Integer numRecords)  {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}
    
    public ClusterLogForwardStatisticsGetIterResponse withNumRecords(final Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}


	/**
	 * @see java.lang.Object#equals(Object obj)
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) return true;
		if ( !(obj instanceof ClusterLogForwardStatisticsGetIterResponse) ) return false;
		ClusterLogForwardStatisticsGetIterResponse rhs = (ClusterLogForwardStatisticsGetIterResponse) obj;
		// The lists compare through List.equals, element by element in order, so the same records
		// in a different order make two responses unequal.
		return new EqualsBuilder().append(this.attributesList, rhs.attributesList)
								  .append(this.nextTag, rhs.nextTag)
								  .append(this.numRecords, rhs.numRecords)
								  .isEquals();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// With all three fields null the result is 17*37^3 = 861101; a non-null list contributes
		// List.hashCode, which also depends on element order.
		return new HashCodeBuilder().append(this.attributesList)
								    .append(this.nextTag)
								    .append(this.numRecords)
								    .toHashCode();
	}

}
