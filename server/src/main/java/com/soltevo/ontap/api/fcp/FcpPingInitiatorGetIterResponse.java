/*
 * Holds one page of results from the fcp-ping-initiator-get-iter call: a list of FcpPingStatusInfo
 * rows, a next-tag string and a record count. Through its generic parameters it is paired with
 * FcpPingInitiatorGetIterRequest and the FcpPingStatusInfo element type. Each setter carries its
 * field's element name and declared type, and most also carry an optional mark. Every field stays
 * null until set, and nothing here checks values; they are kept exactly as passed in.
 */
package com.soltevo.ontap.api.fcp;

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
 * This is the response class for API fcp-ping-initiator-get-iter 
 * 
 * 
 * <b>Errno:</b>
 * <ul>
 * <li>EINTERNALERROR</li>
 * </ul>
 */
@Api("fcp-ping-initiator-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FcpPingInitiatorGetIterResponse implements GetIterAPIResponse<FcpPingInitiatorGetIterRequest, FcpPingStatusInfo>, Serializable {

    private final static long serialVersionUID = 1L;

    // attributes-list
    private List<FcpPingStatusInfo> attributesList;

    /**
     * attributes-list
     *
     * @param attributesList
     * 
     */
    @Output("attributes-list")
    @Type("fcp-ping-status-info[]")
    @Optional
    public void setAttributesList(List<FcpPingStatusInfo> attributesList) {
        // Stores the caller's list reference, not a copy. Later changes the caller makes to that
        // list show up in this response and in equals and hashCode.
        this.attributesList = attributesList;
    }

    // Returns the stored list itself, or null when none was set. An empty list and null count as
    // different values in equals.
    public List<FcpPingStatusInfo> getAttributesList() {
        return this.attributesList;
    }

    // Fluent form of the setter that keeps the same reference. Returning this lets calls chain,
    // e.g. new FcpPingInitiatorGetIterResponse().withNumRecords(2).withNextTag(t).
    public FcpPingInitiatorGetIterResponse withAttributesList(List<FcpPingStatusInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the varargs into a fresh ArrayList so the stored list can grow or shrink. The
    // fixed-size view from Arrays.asList alone would reject add and remove. With no arguments this
    // stores an empty list, not null.
    public FcpPingInitiatorGetIterResponse withAttributesList(FcpPingStatusInfo... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    // next-tag
    private String nextTag;

    /**
     * next-tag
     *
     * @param nextTag
     * 
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public FcpPingInitiatorGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // num-records
    private Integer numRecords;

    /**
     * num-records
     *
     * @param numRecords
     * 
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        // Nothing in this setter enforces the declared range; any Integer, null included, is
        // stored.
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public FcpPingInitiatorGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof FcpPingInitiatorGetIterResponse)) {
            return false;
        }
        FcpPingInitiatorGetIterResponse rhs = ((FcpPingInitiatorGetIterResponse) obj);
        // EqualsBuilder treats two nulls as equal. It compares the lists through List.equals, so
        // element order matters: rows [a, b] do not equal [b, a].
        return new EqualsBuilder()
                .append(this.attributesList, rhs.attributesList)
                .append(this.nextTag, rhs.nextTag)
                .append(this.numRecords, rhs.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, so equal responses give equal hash codes.
        // Changing the stored list after adding this object to a hash set changes its hash.
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }

}
