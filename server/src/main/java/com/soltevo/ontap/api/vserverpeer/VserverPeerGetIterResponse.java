/*
 * Result of one vserver-peer-get-iter call: a page of VserverPeerInfo records, the record count
 * and an optional tag for the next record. Through GetIterAPIResponse it is paired with
 * VserverPeerGetIterRequest and uses the same record type. Values are filled through setters or
 * chaining with* methods, and equals and hashCode cover all three outputs.
 */
package com.soltevo.ontap.api.vserverpeer;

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

@Api("vserver-peer-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EVSERVERNOTFOUND","E_PEERVSERVER_NOT_FOUND"})
public class VserverPeerGetIterResponse implements GetIterAPIResponse<VserverPeerGetIterRequest,VserverPeerInfo>, Serializable {

	private static final long serialVersionUID = 1L;

    // Stays null when the optional output is absent. Null and an empty list are not equal under
    // equals.
    private List<VserverPeerInfo> attributesList;

    private String nextTag;

    // Marked required by its annotation but boxed, so it reads null until set. No range check is
    // done here.
    private Integer numRecords;

    @Output("attributes-list")
    @Type("vserver-peer-info[]")
    @Optional
    /**
     * <i>Optional</i>
     *
     * List of vserver-peer attributes.
     */
    public void setAttributesList(List<VserverPeerInfo> attributesList) {
        this.attributesList = attributesList;
    }
    public List<VserverPeerInfo> getAttributesList() {
        return this.attributesList;
    }
    // Stores the caller's list reference as is, so later changes to that list show through this
    // response.
    public VserverPeerGetIterResponse withAttributesList(List<VserverPeerInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    // Copies the arguments into a new ArrayList, so the result can grow and is detached from the
    // array. withAttributesList(a, b) gives [a, b], and a call with no arguments gives an empty
    // list rather than null.
    public VserverPeerGetIterResponse withAttributesList(VserverPeerInfo... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    /**
     * <i>Optional</i>
     *
     * Tag for the next record to be retrieved.
     */
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return this.nextTag;
    }
    // Chaining setter for the continuation tag. It returns this same instance.
    public VserverPeerGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output("num-records")
    @Type("integer")
    @Range(min="0",max="2^32-1")
    /**
     * <i>Required</i>
     *
     * Number of records returned in this call.
     */
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return this.numRecords;
    }
    public VserverPeerGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (! (obj instanceof VserverPeerGetIterResponse))
            return false;
        VserverPeerGetIterResponse other = (VserverPeerGetIterResponse) obj;
        // List comparison is order-sensitive, so [a, b] and [b, a] make two responses unequal even
        // with the same nextTag and numRecords.
        return new EqualsBuilder()
                    .append(this.attributesList, other.attributesList)
                    .append(this.nextTag, other.nextTag)
                    .append(this.numRecords, other.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Same fields and order as equals, so equal responses hash alike.
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }
}
