/*
 * Result of the cluster-image-get-iter call, holding a page of ClusterImageInfo records in
 * attributesList, a nextTag string and a numRecords count. It implements GetIterAPIResponse for
 * the same request and record types as ClusterImageGetIterRequest. Each output has a setter
 * carrying its API annotations, a getter and a chaining with-method. equals and hashCode cover all
 * three fields.
 */
package com.soltevo.ontap.api.clusterimage;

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

@Api("cluster-image-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class ClusterImageGetIterResponse implements GetIterAPIResponse<ClusterImageGetIterRequest, ClusterImageInfo>, Serializable
{
	private static final long serialVersionUID = 1L;

	// Optional output; when it is absent the field stays null rather than holding an empty list.
	private List<ClusterImageInfo> attributesList;

	@Output("attributes-list")
	@Type("cluster-image-info[]")
    @Optional
	public void setAttributesList(List<ClusterImageInfo> attributesList) {
		this.attributesList = attributesList;
	}
	public List<ClusterImageInfo> getAttributesList() {
		return attributesList;
	}
	// Keeps the caller's list itself, so later changes to that list show through this response.
	public ClusterImageGetIterResponse withAttributesList(List<ClusterImageInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	// Copies the arguments into a new ArrayList, so the list can grow and does not write through
	// to the array. With no arguments it becomes an empty list, not null.
	public ClusterImageGetIterResponse withAttributesList(ClusterImageInfo... attributesList) {
		this.attributesList = new ArrayList<ClusterImageInfo>(Arrays.asList(attributesList));
		return this;
	}

	private String nextTag;

	@Output("next-tag")
	@Type("string")
    @Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return nextTag;
	}
	public ClusterImageGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	private Integer numRecords;

	// Required output, since it is not marked @Optional. Its declared range is 0 through 2^32-1,
	// which the setter does not check.
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return numRecords;
	}
	public ClusterImageGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof ClusterImageGetIterResponse)) {
            return false;
        }
        ClusterImageGetIterResponse rhs = ((ClusterImageGetIterResponse) obj);

        // attributesList is compared with List.equals, element by element and in order, so lists
        // [a, b] and [b, a] make two responses unequal.
        return new EqualsBuilder()
            .append(attributesList, rhs.attributesList)
            .append(nextTag, rhs.nextTag)
            .append(numRecords, rhs.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
    }
}
