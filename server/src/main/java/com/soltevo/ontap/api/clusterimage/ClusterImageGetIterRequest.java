/*
 * Request for the cluster-image-get-iter call, which lists ClusterImageInfo records. query and
 * desiredAttributes are both ClusterImageInfo objects, maxRecords and tag are extra inputs, and
 * every input is marked @Optional. The methods marked @Override come from GetIterAPIRequest. Code
 * written against that interface can therefore set query, desiredAttributes, maxRecords and tag,
 * and read query and desiredAttributes, without knowing this class.
 */
package com.soltevo.ontap.api.clusterimage;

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

@Api("cluster-image-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class ClusterImageGetIterRequest implements GetIterAPIRequest<ClusterImageGetIterResponse, ClusterImageInfo>, Serializable
{
	private static final long serialVersionUID = 1L;

	private ClusterImageInfo desiredAttributes;

	@Override
	@Input("desired-attributes")
	@Type("cluster-image-info")
    @Optional
	public void setDesiredAttributes(ClusterImageInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public ClusterImageInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	@Override
	public ClusterImageGetIterRequest withDesiredAttributes(ClusterImageInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	private Integer maxRecords;

	// @Range declares the accepted span as 1 through 2^32-1, but the setter stores whatever it is
	// given without checking it.
	@Input("max-records")
	@Type("integer")
    @Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return maxRecords;
	}
	@Override
	public ClusterImageGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	private ClusterImageInfo query;

	@Override
	@Input("query")
	@Type("cluster-image-info")
    @Optional
	public void setQuery(ClusterImageInfo query) {
		this.query = query;
	}
	@Override
	public ClusterImageInfo getQuery() {
		return query;
	}
	@Override
	public ClusterImageGetIterRequest withQuery(ClusterImageInfo query) {
		this.query = query;
		return this;
	}

	// Optional string input. withTag, like the other with-methods, changes this object and returns
	// it rather than making a copy.
	private String tag;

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
	public ClusterImageGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof ClusterImageGetIterRequest)) {
            return false;
        }
        ClusterImageGetIterRequest rhs = ((ClusterImageGetIterRequest) obj);

        // desiredAttributes and query are compared with ClusterImageInfo.equals, field by field,
        // so two requests built from separate but matching info objects are equal.
        return new EqualsBuilder()
            .append(desiredAttributes, rhs.desiredAttributes)
            .append(maxRecords, rhs.maxRecords)
            .append(query, rhs.query)
            .append(tag, rhs.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the fields in the same order as equals, so equal requests keep equal hashes.
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(maxRecords)
            .append(query)
            .append(tag)
            .toHashCode();
    }
}
