/*
 * Holds the output of cluster-peer-health-info-get-iter: a list of ClusterPeerHealthInfo records,
 * a next-tag string and a num-records count. Fields are filled through setters marked Output or
 * through chained with-methods that return this same object. Equality and hashing read all three
 * fields.
 */
package com.soltevo.ontap.api.clusterpeer;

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

@Api("cluster-peer-health-info-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ClusterPeerHealthInfoGetIterResponse implements
		GetIterAPIResponse<ClusterPeerHealthInfoGetIterRequest, ClusterPeerHealthInfo>,
		Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Optional, so it can be null as well as empty, and code reading it has to handle both.
	 */
	private List<ClusterPeerHealthInfo> attributesList;
	
	private String nextTag;
	
	/**
	 * Unlike the other two outputs it has no Optional mark, and its declared range of 0 to 100
	 * allows zero, with the same upper bound as max-records on the request.
	 */
	private Integer numRecords;
	

	
	@Output("attributes-list")
	@Type("cluster-peer-health-info[]")
    @Optional
	public void setAttributesList(List<ClusterPeerHealthInfo> attributesList) {
		// Stores the given list by reference.
		this.attributesList = attributesList;
	}
	
	public List<ClusterPeerHealthInfo> getAttributesList() {
		return attributesList;
	}
	
	public ClusterPeerHealthInfoGetIterResponse withAttributesList(List<ClusterPeerHealthInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	
	public ClusterPeerHealthInfoGetIterResponse withAttributesList(ClusterPeerHealthInfo ...attributesList) {
		// Copies the records into a new resizable ArrayList; the records themselves are shared
		// rather than copied, and a null array throws NullPointerException.
		this.attributesList = new ArrayList<ClusterPeerHealthInfo>(Arrays.asList(attributesList));
		return this;
	}
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	
	public String getNextTag() {
		return nextTag;
	}
	
	public ClusterPeerHealthInfoGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setNumRecords(Integer numRecords) {
		// Stores the value as given; nothing here ties it to the size of attributesList, so the
		// two can disagree when set separately.
		this.numRecords = numRecords;
	}
	
	public Integer getNumRecords() {
		return numRecords;
	}
	
	public ClusterPeerHealthInfoGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	


    @Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if( !(obj instanceof ClusterPeerHealthInfoGetIterResponse)) {
			return false;
		}
		ClusterPeerHealthInfoGetIterResponse that = (ClusterPeerHealthInfoGetIterResponse)obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
        // List equality is element by element and in order, using ClusterPeerHealthInfo equals for
        // each record.
        equalsBuilder.append(this.attributesList, that.attributesList);
        equalsBuilder.append(this.nextTag, that.nextTag);
        equalsBuilder.append(this.numRecords, that.numRecords);
        return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        // Appends the same three fields as equals, keeping equal responses on equal hash codes.
        hashCodeBuilder.append(this.attributesList);
        hashCodeBuilder.append(this.nextTag);
        hashCodeBuilder.append(this.numRecords);
        return hashCodeBuilder.toHashCode();
	}
 
}
