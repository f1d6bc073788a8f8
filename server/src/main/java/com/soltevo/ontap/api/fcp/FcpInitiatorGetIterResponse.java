/*
 * Holds one page of results from the initiator get-iter call: the matching initiator records, a
 * next tag and a record count. Each value is set through a plain setter or a chainable with-method
 * that returns this. The annotations on the setters bind each field to its named output element.
 * The generic interface pairs this type with FcpInitiatorGetIterRequest and its record type.
 * Equality and hashing cover the same three fields, so any new field must be added to both.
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
 * Response for the API fcp-initiator-get-iter
 */
@Api("fcp-initiator-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FcpInitiatorGetIterResponse implements GetIterAPIResponse<FcpInitiatorGetIterRequest, FcpAdapterInitiatorsInfo>, Serializable {

    // Keeping this fixed lets serialized instances stay readable, because a changed value makes
    // older serialized forms fail to deserialize.
    private static final long serialVersionUID = 1L;

    /** 
     * The <i>fcp-adapter-initiators-info</i> attribute contains the 
     * attributes of the returned object.  There is one instance or
     * object of <i>fcp-adapter-initiators-info</i> for each object
     * instance that satisfies the query.
     */
    @Output("attributes-list")
    @Type("fcp-adapter-initiators-info[]")
    @Optional
    public void setAttributesList(List<FcpAdapterInitiatorsInfo> attributesList) {
        // Keeps the caller's list reference without copying it, so later changes to that list show
        // through this response.
        this.attributesList = attributesList;
    }
    public List<FcpAdapterInitiatorsInfo> getAttributesList() {
        return attributesList;
    }
    public FcpInitiatorGetIterResponse withAttributesList(List<FcpAdapterInitiatorsInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    public FcpInitiatorGetIterResponse withAttributesList(FcpAdapterInitiatorsInfo... attributesList) {
        // Copies the arguments into a new ArrayList, so the list can grow and is detached from the
        // argument array; a call with no arguments gives an empty list rather than null.
        this.attributesList = new ArrayList<FcpAdapterInitiatorsInfo>(Arrays.asList(attributesList));
        return this;
    }
    private List<FcpAdapterInitiatorsInfo> attributesList;


    /** 
     * Tag used to record a specific position in the object.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return nextTag;
    }
    public FcpInitiatorGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }
    private String nextTag;


    /** 
     * Number of records returned in this call.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        // Stores the value without checking it against the declared range; null means the count
        // was never set.
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return numRecords;
    }
    public FcpInitiatorGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }
    private Integer numRecords;


    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcpInitiatorGetIterResponse)) {
            return false;
        }
        FcpInitiatorGetIterResponse that = (FcpInitiatorGetIterResponse) obj;
        // Compares field by field; the list is compared with its own equals, so [a, b] and [b, a]
        // are unequal.
        return new EqualsBuilder()
                            .append(this.attributesList, that.attributesList)
                            .append(this.nextTag, that.nextTag)
                            .append(this.numRecords, that.numRecords)
                            .isEquals();
    }

    public int hashCode() {
        // Uses the same fields as equals; since every field is mutable, the hash changes after any
        // setter, so don't alter an instance while it sits in a hash-based set or map.
        return new HashCodeBuilder()
                            .append(attributesList)
                            .append(nextTag)
                            .append(numRecords)
                            .toHashCode();
    }

}
