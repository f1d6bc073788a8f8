/*
 * Holds the results of one "cluster-peer-ping-iter" call: a list of ClusterPeerPingInfo records, a
 * record count and an optional next tag. The GetIterAPIResponse type parameters bind it back to
 * ClusterPeerPingIterRequest. Fields are filled through annotated setters or chaining
 * with-methods. Nothing checks that numRecords matches the list size, so the two can disagree when
 * set independently.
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

@Api("cluster-peer-ping-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ClusterPeerPingIterResponse implements GetIterAPIResponse<ClusterPeerPingIterRequest, ClusterPeerPingInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The List setter and with-method store the caller's list itself. The varargs overload instead
     * copies into a new ArrayList, so later changes to the passed array are not seen.
     */
    private List<ClusterPeerPingInfo> attributesList;

    private String nextTag;

    private Integer numRecords;

    public ClusterPeerPingIterResponse() {
    }

    @Output("attributes-list")
    @Type("cluster-peer-ping-info[]")
    @Optional
    public void setAttributesList(List<ClusterPeerPingInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<ClusterPeerPingInfo> getAttributesList() {
        return attributesList;
    }

    public ClusterPeerPingIterResponse withAttributesList(List<ClusterPeerPingInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * No arguments yields an empty, modifiable list; a null array makes Arrays.asList throw
     * NullPointerException.
     */
    public ClusterPeerPingIterResponse withAttributesList(ClusterPeerPingInfo... attributesList) {
        this.attributesList = new ArrayList<ClusterPeerPingInfo>(Arrays.asList(attributesList));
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

    public ClusterPeerPingIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public ClusterPeerPingIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof ClusterPeerPingIterResponse)) {
            return false;
        }
        ClusterPeerPingIterResponse rhs = ((ClusterPeerPingIterResponse) obj);
        // List equality is ordered, so two responses holding the same records in a different order
        // are unequal.
        return new EqualsBuilder().append(this.attributesList, rhs.attributesList).append(this.nextTag, rhs.nextTag).append(this.numRecords, rhs.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }

}
