/*
 * Holds the result of the vserver-peer-transition-get-iter call as a mutable bean with three
 * values: a list of VserverPeerTransitionInfo records, a next-tag string and a record count.
 * Values enter through the annotated setters or the chainable with-methods, and leave through the
 * getters. Nothing is validated or derived here, so numRecords is never checked against the size
 * of the list. The type parameters tie the response to its request class and record type, and
 * equals and hashCode cover the same three fields in the same order.
 */
package com.soltevo.ontap.api.vserverpeertransition;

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

@Api("vserver-peer-transition-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VserverPeerTransitionGetIterResponse implements GetIterAPIResponse<VserverPeerTransitionGetIterRequest, VserverPeerTransitionInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set. The setter and the List overload of the with-method keep the caller's list
    // itself, so later changes to that list show through the getter, equals and hashCode.
    private List<VserverPeerTransitionInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("vserver-peer-transition-info[]")
    @Optional
    public void setAttributesList(List<VserverPeerTransitionInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<VserverPeerTransitionInfo> getAttributesList() {
        return attributesList;
    }

    public VserverPeerTransitionGetIterResponse withAttributesList(List<VserverPeerTransitionInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the stored list can grow and is detached from
    // the passed array. Calling it with no arguments stores an empty list, not null.
    public VserverPeerTransitionGetIterResponse withAttributesList(VserverPeerTransitionInfo... attributesList) {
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
        return nextTag;
    }

    public VserverPeerTransitionGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Unlike the other two outputs, this one is not marked @Optional.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public VserverPeerTransitionGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VserverPeerTransitionGetIterResponse)) {
            return false;
        }
        VserverPeerTransitionGetIterResponse that = (VserverPeerTransitionGetIterResponse) obj;
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.attributesList, that.attributesList);
        eb.append(this.nextTag, that.nextTag);
        eb.append(this.numRecords, that.numRecords);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and multiplies by 37 on each append, and a null adds
        // nothing. With all three fields null the result is 17 × 37^3 = 861101.
        HashCodeBuilder hc = new HashCodeBuilder();
        hc.append(this.attributesList);
        hc.append(this.nextTag);
        hc.append(this.numRecords);
        return hc.toHashCode();
    }

}
