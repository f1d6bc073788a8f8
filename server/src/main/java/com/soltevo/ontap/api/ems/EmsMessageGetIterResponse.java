/*
 * Holds the results of the ems-message-get-iter call, linked by GetIterAPIResponse to
 * EmsMessageGetIterRequest and the EmsMessageInfo record type. Its three outputs are the returned
 * records, a next tag and a record count. Each output has an annotated setter naming the output
 * element, a getter and a chaining with- method, and the record list also has a varargs form. The
 * count and the list are set separately, so numRecords is whatever was stored, not the list size.
 */
package com.soltevo.ontap.api.ems;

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
import com.soltevo.ontap.api.ems.EmsMessageInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ems-message-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsMessageGetIterResponse implements GetIterAPIResponse<EmsMessageGetIterRequest, EmsMessageInfo>, Serializable {
private static final long serialVersionUID = 1L;


    private List<EmsMessageInfo> attributesList;

    @Output("attributes-list")
    @Type("ems-message-info[]")
    @Optional
    public void setAttributesList(List<EmsMessageInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<EmsMessageInfo> getAttributesList() {
        return this.attributesList;
    }

    /**
     * Keeps a reference to the given list rather than a copy; a null list is stored as null.
     */
    public EmsMessageGetIterResponse withAttributesList(List<EmsMessageInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Wraps the arguments in a new, growable ArrayList. For example, withAttributesList(a, b)
     * yields a two-element list in that order, and no arguments yield an empty list.
     */
    public EmsMessageGetIterResponse withAttributesList(EmsMessageInfo... attributesList) {
        this.attributesList = new ArrayList<EmsMessageInfo>(Arrays.asList(attributesList));
        return this;
    }

    private String nextTag;

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public EmsMessageGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Not marked Optional, unlike the other two outputs; its declared range is 0 to 100, which the
     * setter does not enforce.
     */
    private Integer numRecords;

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public EmsMessageGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmsMessageGetIterResponse)) {
            return false;
        }
        EmsMessageGetIterResponse that = (EmsMessageGetIterResponse)obj;
        // List equality is element by element and depends on order, and a null list equals only a
        // null list.
        return new EqualsBuilder().append(this.attributesList, that.attributesList)
                                  .append(this.nextTag, that.nextTag)
                                  .append(this.numRecords, that.numRecords)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.attributesList)
                                    .append(this.nextTag)
                                    .append(this.numRecords)
                                    .toHashCode();
    }

}
