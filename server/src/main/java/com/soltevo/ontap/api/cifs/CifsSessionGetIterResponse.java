package com.soltevo.ontap.api.cifs;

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
 * Reply to "cifs-session-get-iter": a single page of CifsSession records plus the tag for the next
 * page.
 */
@Api("cifs-session-get-iter")
@Family({
    "ontap-cluster",
    "ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsSessionGetIterResponse implements GetIterAPIResponse<CifsSessionGetIterRequest, CifsSession>, Serializable {

    // May be null when no records come back.
    private List<CifsSession> attributesList;
    // Part of the serialized form; changing it breaks deserialization of instances written
    // earlier.
    private static final long serialVersionUID = 1L;
    /**
     * The contents of this field must be considered an opaque value but may be provided as 'tag' in the request to continue the iteration of records after a successful call. If tag value is not shown or set to empty, then tag is pointing to the end of list and no more records are available.
     * 
     */
    private String nextTag;
    /**
     * The number of records returned in this call.
     * 
     */
    private Integer numRecords;

    /**
     * Session properties that match the query.
     * 
     */
    @Output("attributes-list")
    @Type("cifs-session[]")
    @Optional
    public void setAttributesList(List<CifsSession> attributesList) {
        // Keeps the caller's list by reference.
        this.attributesList = attributesList;
    }

    /**
     * Session properties that match the query.
     * 
     */
    public List<CifsSession> getAttributesList() {
        return this.attributesList;
    }

    // Stores the list by reference without copying it.
    public CifsSessionGetIterResponse withAttributesList(List<CifsSession> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the array into a resizable ArrayList. A null array argument throws
    // NullPointerException.
    public CifsSessionGetIterResponse withAttributesList(CifsSession... attributesList) {
        this.attributesList = new ArrayList<CifsSession>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * The contents of this field must be considered an opaque value but may be provided as 'tag' in the request to continue the iteration of records after a successful call. If tag value is not shown or set to empty, then tag is pointing to the end of list and no more records are available.
     * 
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // Null or empty marks the end of the iteration.
        this.nextTag = nextTag;
    }

    /**
     * The contents of this field must be considered an opaque value but may be provided as 'tag' in the request to continue the iteration of records after a successful call. If tag value is not shown or set to empty, then tag is pointing to the end of list and no more records are available.
     * 
     */
    public String getNextTag() {
        return this.nextTag;
    }

    public CifsSessionGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The number of records returned in this call.
     * 
     */
    @Output("num-records")
    @Type("integer")
    @Range(min="0",max="100")
    public void setNumRecords(Integer numRecords) {
        // Required output in the range 0 to 100; 0 pairs with an absent attributesList.
        this.numRecords = numRecords;
    }

    /**
     * The number of records returned in this call.
     * 
     */
    public Integer getNumRecords() {
        return this.numRecords;
    }

    // Mutates this response and returns it.
    public CifsSessionGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // Order-sensitive list comparison that relies on CifsSession.equals.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof CifsSessionGetIterResponse) == false) {
            return false;
        }
        CifsSessionGetIterResponse rhs = ((CifsSessionGetIterResponse) obj);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(attributesList, rhs.attributesList).append(nextTag, rhs.nextTag).append(numRecords, rhs.numRecords);
        return equalsBuilder.isEquals();
    }

    // Built from the same fields as equals.
    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(attributesList).append(nextTag).append(numRecords);
        return hashCodeBuilder.toHashCode();
    }

}
