/*
 * Holds the output of the ndmp-vserver-attributes-get-iter call: a list of
 * NdmpVserverAttributesInfo records, a next-tag string and a record count. Each field is set
 * through a plain setter or a chaining with-method and is read back unchanged. The annotations on
 * the class and setters tie each field to its named output element and type. Equality and hashing
 * both cover all three fields, so they stay consistent.
 */
package com.soltevo.ontap.api.ndmp;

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

@Api("ndmp-vserver-attributes-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND"})
public class NdmpVserverAttributesGetIterResponse implements GetIterAPIResponse<NdmpVserverAttributesGetIterRequest,NdmpVserverAttributesInfo>,Serializable {

    private static final long serialVersionUID = 1L;

    // When a List is passed in, the field keeps that reference, so later changes the caller makes
    // to the list show up here; the varargs with-method builds its own ArrayList instead.
    private List<NdmpVserverAttributesInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("ndmp-vserver-attributes-info[]")
    @Optional
    public void setAttributesList( List<NdmpVserverAttributesInfo> i ) {
        attributesList = i;
    }
    public List<NdmpVserverAttributesInfo> getAttributesList() {
        return attributesList;
    }
    public NdmpVserverAttributesGetIterResponse withAttributesList( List<NdmpVserverAttributesInfo> i ) {
        
        attributesList = i;
        return this;
    }
    // Copies the arguments into a new ArrayList, so a call with no arguments gives an empty list
    // rather than null. A null array makes the ArrayList constructor throw NullPointerException.
    public NdmpVserverAttributesGetIterResponse withAttributesList( NdmpVserverAttributesInfo... i ) {
        
        attributesList = new ArrayList<NdmpVserverAttributesInfo>(Arrays.asList(i));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag( String s ) {
        nextTag = s;
    }
    public String getNextTag() {
        return nextTag;
    }
    public NdmpVserverAttributesGetIterResponse withNextTag( String s ) {
        
        nextTag = s;
        return this;
    }

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords( Integer i ) {
        numRecords = i;
    }
    // Returns the boxed value, which is null until it is set; unboxing it straight into an int
    // would throw NullPointerException.
    public Integer getNumRecords() {
        return numRecords;
    }
    public NdmpVserverAttributesGetIterResponse withNumRecords( Integer i ) {
        
        numRecords = i;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if( !(obj instanceof NdmpVserverAttributesGetIterResponse ) )
            return false;

        NdmpVserverAttributesGetIterResponse that = (NdmpVserverAttributesGetIterResponse) obj;

        // EqualsBuilder treats two null fields as equal and compares lists with List.equals, so
        // two responses match only when their records are equal and in the same order.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Appends the same three fields as equals, so equal responses hash alike; changing a field
        // while the object sits in a hash-based collection leaves it filed under the old hash.
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
    }
}
