/*
 * Carries one page of the fcp-port-name-get-iter result: a list of FcpPortNameInfo entries, a
 * next-tag string and a record count. Its generic parameters pair it with
 * FcpPortNameGetIterRequest and the same FcpPortNameInfo element type. Fields are filled either
 * through setters annotated with element names and types or through chaining with methods, and
 * they remain null until then. Only num-records lacks the optional mark.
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
 * This is the response class for API fcp-port-name-get-iter 
 * 
 * 
 * <b>Errno:</b>
 * <ul>
 * <li>EINTERNALERROR</li>
 * </ul>
 */
@Api("fcp-port-name-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FcpPortNameGetIterResponse implements GetIterAPIResponse<FcpPortNameGetIterRequest, FcpPortNameInfo>, Serializable {

    private final static long serialVersionUID = 1L;

    // attributes-list
    private List<FcpPortNameInfo> attributesList;

    /**
     * attributes-list
     *
     * @param attributesList
     * 
     */
    @Output("attributes-list")
    @Type("fcp-port-name-info[]")
    @Optional
    public void setAttributesList(List<FcpPortNameInfo> attributesList) {
        // Keeps the given list itself rather than a copy, so the caller and this response share
        // one list.
        this.attributesList = attributesList;
    }

    // Returns the internal list directly, so a caller that modifies it modifies this response.
    public List<FcpPortNameInfo> getAttributesList() {
        return this.attributesList;
    }

    public FcpPortNameGetIterResponse withAttributesList(List<FcpPortNameInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Wraps the arguments in a new ArrayList, giving a resizable list detached from the varargs
    // array. Calling it with no arguments gives an empty list rather than null.
    public FcpPortNameGetIterResponse withAttributesList(FcpPortNameInfo... attributesList) {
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
        // Stored as given. equals tells null apart from an empty string.
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public FcpPortNameGetIterResponse withNextTag(String nextTag) {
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
        // No range check runs here even though num-records is declared as 0 to 2^32-1; null is
        // stored as well.
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public FcpPortNameGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Returns false for null and for objects of other classes.
        if (!(obj instanceof FcpPortNameGetIterResponse)) {
            return false;
        }
        FcpPortNameGetIterResponse rhs = ((FcpPortNameGetIterResponse) obj);
        // Two responses are equal only with the same list contents in the same order, the same
        // next tag and the same count.
        return new EqualsBuilder()
                .append(this.attributesList, rhs.attributesList)
                .append(this.nextTag, rhs.nextTag)
                .append(this.numRecords, rhs.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal responses hash alike.
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }

}
