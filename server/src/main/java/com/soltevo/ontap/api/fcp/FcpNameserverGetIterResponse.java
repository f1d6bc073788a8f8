/*
 * Represents one page returned by the F/C name server get-iter call: the matching name server
 * records, a next tag and a record count. Each field has a setter and a chainable with-method that
 * returns this. Annotations on the setters link the fields to their output element names. The
 * generic interface couples this type with FcpNameserverGetIterRequest and FcpNameserverInfo.
 * equals and hashCode both range over all three fields.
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
 * Response for the API fcp-nameserver-get-iter
 */
@Api("fcp-nameserver-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FcpNameserverGetIterResponse implements GetIterAPIResponse<FcpNameserverGetIterRequest, FcpNameserverInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    /** 
     * The <i>fcp-nameserver-info</i> attribute contains the 
     * attributes of the returned object.  There is one instance or
     * object of <i>fcp-nameserver-info</i> for each object
     * instance that satisfies the query.
     */
    @Output("attributes-list")
    @Type("fcp-nameserver-info[]")
    @Optional
    public void setAttributesList(List<FcpNameserverInfo> attributesList) {
        this.attributesList = attributesList;
    }
    public List<FcpNameserverInfo> getAttributesList() {
        // Returns the stored reference itself, which is null until a list has been set.
        return attributesList;
    }
    public FcpNameserverGetIterResponse withAttributesList(List<FcpNameserverInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    public FcpNameserverGetIterResponse withAttributesList(FcpNameserverInfo... attributesList) {
        // The copy into a new ArrayList keeps the list resizable and independent of the varargs
        // array; an empty call yields an empty list, not null.
        this.attributesList = new ArrayList<FcpNameserverInfo>(Arrays.asList(attributesList));
        return this;
    }
    private List<FcpNameserverInfo> attributesList;


    /** 
     * Tag used to record a specific position in the object.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // Assigned without checks, so an empty string and null are stored as different values.
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return nextTag;
    }
    public FcpNameserverGetIterResponse withNextTag(String nextTag) {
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
        // The declared range is metadata only; this setter assigns whatever Integer it receives,
        // null included.
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return numRecords;
    }
    public FcpNameserverGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }
    private Integer numRecords;


    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcpNameserverGetIterResponse)) {
            return false;
        }
        FcpNameserverGetIterResponse that = (FcpNameserverGetIterResponse) obj;
        // Relies on each element's equals and on list order; two responses with the same records
        // in different order are not equal.
        return new EqualsBuilder()
                            .append(this.attributesList, that.attributesList)
                            .append(this.nextTag, that.nextTag)
                            .append(this.numRecords, that.numRecords)
                            .isEquals();
    }

    public int hashCode() {
        // Mirrors the fields in equals so that equal responses give equal hashes; mutating a field
        // afterwards changes the result.
        return new HashCodeBuilder()
                            .append(attributesList)
                            .append(nextTag)
                            .append(numRecords)
                            .toHashCode();
    }

}
