/*
 * Holds the results of the cluster-peer-get-iter call: a list of ClusterPeerInfo records, a next
 * tag and a record count. It implements GetIterAPIResponse, which names ClusterPeerGetIterRequest
 * as the request type and ClusterPeerInfo as the record type. Each setter carries the output
 * annotations, and the with methods set the same field and return this for chaining.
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

@Api("cluster-peer-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR"
})
public class ClusterPeerGetIterResponse implements GetIterAPIResponse<ClusterPeerGetIterRequest, ClusterPeerInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // Stays null until set, because attributes-list is marked optional; code that reads it must
    // allow for null as well as an empty list.
    private List<ClusterPeerInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("cluster-peer-info[]")
    @Optional
    public void setAttributesList(List<ClusterPeerInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<ClusterPeerInfo> getAttributesList() {
        return this.attributesList;
    }

    public ClusterPeerGetIterResponse withAttributesList(List<ClusterPeerInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the varargs into a new ArrayList. Calling it with no arguments gives an empty,
    // growable list, and a null array throws NullPointerException. The List overload above instead
    // stores the caller's list as it is.
    public ClusterPeerGetIterResponse withAttributesList(ClusterPeerInfo... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public ClusterPeerGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Num-records is the only output here without the optional marker. Its declared range of 0 to
    // 100 is not enforced by the setter.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public ClusterPeerGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ClusterPeerGetIterResponse)) {
            return false;
        }

        ClusterPeerGetIterResponse that = (ClusterPeerGetIterResponse) obj;

        // Record lists compare element by element and in order through ClusterPeerInfo equals, so
        // the same records in a different order make two responses unequal.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }
}
