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
 * Displays the cluster peer connection parameters
 *
 * Displays the cluster peer connection parameters.
 *
 * @see ClusterPeerConnectionsGetIterRequest for request.
 */
@Api("cluster-peer-connections-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ClusterPeerConnectionsGetIterResponse implements GetIterAPIResponse<ClusterPeerConnectionsGetIterRequest,ClusterPeerConnections>, Serializable {

    /**
     * Fixed serial version; keep it unless the layout changes incompatibly.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null when the server returned no attributes-list element. Callers should treat null and an
     * empty list alike.
     */
    private List<ClusterPeerConnections> attributesList;
    /**
     * Token for the next page. It is passed back as the request's tag to continue iterating.
     */
    private String nextTag;
    private Integer numRecords;

    /**
     * Gets the attributes-list field.
     *
     * @return attributes-list
     */
    public List<ClusterPeerConnections> getAttributesList() {
        return this.attributesList;
    }

    /**
     * Sets the attributes-list field.
     *
     * @param attributesList
     */
    @Output("attributes-list")
    @Type("cluster-peer-connections[]")
    @Optional
    public void setAttributesList(List<ClusterPeerConnections> attributesList) {
        this.attributesList = attributesList;
    }

    /**
     * Gets the next-tag field.
     *
     * @return next-tag
     */
    public String getNextTag() {
        return this.nextTag;
    }

    /**
     * Sets the next-tag field.
     *
     * @param nextTag
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * Sets the num-records field.
     *
     * @param numRecords
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * Gets the num-records field.
     *
     * @return num-records
     */
    public Integer getNumRecords() {
        return this.numRecords;
    }

    /**
     * Sets the attributes-list field.
     *
     * @param attributesList
     * @return This instance
     */
    public ClusterPeerConnectionsGetIterResponse withAttributesList(ClusterPeerConnections... attributesList) {
        // Copies the varargs into a fresh ArrayList, so the result is resizable and independent of
        // the caller's array. A null array passed as the whole argument makes Arrays.asList throw
        // NullPointerException.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Sets the attributes-list field.
     *
     * @param attributesList
     * @return This instance
     */
    public ClusterPeerConnectionsGetIterResponse withAttributesList(List<ClusterPeerConnections> attributesList) {
        // Stores the caller's list by reference, unlike the varargs overload. Later changes to
        // that list show through this response.
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Sets the next-tag field.
     *
     * @param nextTag
     * @return This instance
     */
    public ClusterPeerConnectionsGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Sets the num-records field.
     *
     * @param numRecords
     * @return This instance
     */
    public ClusterPeerConnectionsGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if((obj instanceof ClusterPeerConnectionsGetIterResponse) == false) {
            return false;
        }

        // Lists are compared element by element in order, using ClusterPeerConnections.equals.
        ClusterPeerConnectionsGetIterResponse rhs = ((ClusterPeerConnectionsGetIterResponse) obj);
        return new EqualsBuilder().append(this.attributesList, rhs.attributesList).append(this.nextTag, rhs.nextTag).append(this.numRecords, rhs.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        // Same fields as equals. Mutating the stored list after hashing changes the result.
        return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
    }

}
