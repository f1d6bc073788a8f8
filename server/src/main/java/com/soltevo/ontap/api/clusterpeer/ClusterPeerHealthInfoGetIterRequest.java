/*
 * Builds the input for cluster-peer-health-info-get-iter, paired with
 * ClusterPeerHealthInfoGetIterResponse, with ClusterPeerHealthInfo as its record type. All four
 * inputs are optional: a query record and a desired-attributes record, both of type
 * ClusterPeerHealthInfo, a max-records count and a tag string. Methods marked Override implement
 * the GetIterAPIRequest interface, whose with-methods return this concrete type so chains keep it.
 */
package com.soltevo.ontap.api.clusterpeer;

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

@Api("cluster-peer-health-info-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ClusterPeerHealthInfoGetIterRequest implements
		GetIterAPIRequest<ClusterPeerHealthInfoGetIterResponse, ClusterPeerHealthInfo>,
		Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Shares its type with query but is stored, compared and hashed separately.
	 */
	private ClusterPeerHealthInfo desiredAttributes;
	
	private Integer maxRecords;
	
	private ClusterPeerHealthInfo query;
	
	/**
	 * Carried as a plain string under the element tag; the response's next-tag field has the same
	 * string type.
	 */
	private String tag;
	


	@Override
    @Input("desired-attributes")
	@Type("cluster-peer-health-info")
    @Optional
	public void setDesiredAttributes(ClusterPeerHealthInfo desiredAttributes) {
		// Stores the given record itself, so later changes made to it through its own setters also
		// change this request and its hash code.
		this.desiredAttributes = desiredAttributes;
	}
	
	@Override
	public ClusterPeerHealthInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	
	@Override
	public ClusterPeerHealthInfoGetIterRequest withDesiredAttributes(ClusterPeerHealthInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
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
	
	@Override
	public ClusterPeerHealthInfoGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	

	@Override
    @Input("query")
	@Type("cluster-peer-health-info")
    @Optional
	public void setQuery(ClusterPeerHealthInfo query) {
		this.query = query;
	}
	
	@Override
	public ClusterPeerHealthInfo getQuery() {
		return query;
	}
	
	@Override
	public ClusterPeerHealthInfoGetIterRequest withQuery(ClusterPeerHealthInfo query) {
		this.query = query;
		return this;
	}
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	
	public String getTag() {
		return tag;
	}
	
	@Override
	public ClusterPeerHealthInfoGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	


    @Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if( !(obj instanceof ClusterPeerHealthInfoGetIterRequest)) {
			return false;
		}
		ClusterPeerHealthInfoGetIterRequest that = (ClusterPeerHealthInfoGetIterRequest)obj;
		// Compares all four inputs, with the nested ClusterPeerHealthInfo records compared through
		// their own equals.
		EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.desiredAttributes, that.desiredAttributes);
        equalsBuilder.append(this.maxRecords, that.maxRecords);
        equalsBuilder.append(this.query, that.query);
        equalsBuilder.append(this.tag, that.tag);
        return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same four fields as equals; the nested records contribute through their own
		// hashCode.
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.desiredAttributes);
        hashCodeBuilder.append(this.maxRecords);
        hashCodeBuilder.append(this.query);
        hashCodeBuilder.append(this.tag);
        return hashCodeBuilder.toHashCode();
	}
 
}
