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

/**
 * Response half of cluster-peer-ping-iter, paired with ClusterPeerPingIterRequest and carrying
 * ClusterPeerPingInfo records.
 */
@Api("cluster-peer-ping-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ClusterPeerPingIterResponse
        implements GetIterAPIResponse<ClusterPeerPingIterRequest, ClusterPeerPingInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Can be null when the element is absent. The list-taking setters keep the caller's list
     * itself, so later changes to it show through here.
     */
    private List<ClusterPeerPingInfo> attributesList;
    /**
     * A non-null value means more records remain; pass it as the tag of the next request.
     */
    private String nextTag;
    /**
     * The declared range is 0 to 100, matching the largest max-records a request may ask for.
     */
    private Integer numRecords;

    /**
     * Returns the attributesList value for the field.
     */
    public List<ClusterPeerPingInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * Sets the attributesList value for this cluster-peer-ping-iterResponse.
     */
    @Output("attributes-list")
    @Type("cluster-peer-ping-info[]")
    @Optional
    public void setAttributesList(List<ClusterPeerPingInfo> attributesList) {
        this.attributesList = attributesList;
    }

    /**
     * Sets the attributesList value for this cluster-peer-ping-iterResponse.
     */
    public ClusterPeerPingIterResponse withAttributesList(List<ClusterPeerPingInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Sets the attributesList value for this cluster-peer-ping-iterResponse.
     */
    public ClusterPeerPingIterResponse withAttributesList(ClusterPeerPingInfo... attributesList) {
        // Copies into a new ArrayList so the list can grow, which the fixed-size Arrays.asList
        // view cannot. Passing a null array throws NullPointerException.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Returns the nextTag value for the field.
     */
    public String getNextTag() {
        return nextTag;
    }

    /**
     * Sets the nextTag value for this cluster-peer-ping-iterResponse.
     * <p>
     * The value to specify in the tag element of the next cluster-peer-ping-iter
     * call. If present, indicates that there are more records.
     * </p>
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * Sets the nextTag value for this cluster-peer-ping-iterResponse. The value to
     * specify in the tag element of the next cluster-peer-ping-iter call. If
     * present, indicates that there are more records.
     */
    public ClusterPeerPingIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Returns the numRecords value for the field.
     */
    public Integer getNumRecords() {
        return numRecords;
    }

    /**
     * Sets the numRecords value for this cluster-peer-ping-iterResponse.
     * <p>
     * Number of records returned in this call.
     * </p>
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * Sets the numRecords value for this cluster-peer-ping-iterResponse. Number of
     * records returned in this call.
     */
    public ClusterPeerPingIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * List equality is element by element, in order.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ClusterPeerPingIterResponse))
            return false;

        ClusterPeerPingIterResponse that = (ClusterPeerPingIterResponse) obj;
        //@formatter:off
        return new EqualsBuilder().append(attributesList, that.attributesList).append(nextTag, that.nextTag)
                .append(numRecords, that.numRecords).isEquals();
        //@formatter:on
    }

    @Override
    public int hashCode() {
        //@formatter:off
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
        //@formatter:on
    }

}
