/*
 * Carries one page of flash-device-get-iter results: a list of FlashDeviceInfo records, the tag
 * for a following call and a record count. Its generic interface pairs it with
 * FlashDeviceGetIterRequest. Output annotations on the setters map each property to its element,
 * and the with-methods chain like the request's. Nothing in this class ties numRecords to the size
 * of attributesList; the two are set independently.
 */
package com.soltevo.ontap.api.flash;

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

@Api("flash-device-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class FlashDeviceGetIterResponse implements GetIterAPIResponse<FlashDeviceGetIterRequest, FlashDeviceInfo>, Serializable {
    
    private static final long serialVersionUID = 1L;
    
    // Null until set; getAttributesList returns this same reference, not a copy.
    private List<FlashDeviceInfo> attributesList;
    private String nextTag;
    private Integer numRecords;
    
    @Output("attributes-list")
    @Type("flash-device-info[]")
    @Optional
    public void setAttributesList(List<FlashDeviceInfo> attributesList) {
        this.attributesList = attributesList;
    }
    
    public List<FlashDeviceInfo> getAttributesList() {
        return attributesList;
    }
    
    // Keeps the caller's list itself, so later changes the caller makes show up here and in equals
    // and hashCode.
    public FlashDeviceGetIterResponse withAttributesList(List<FlashDeviceInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the varargs into a new ArrayList, so the result can grow and is detached from the
    // array. Calling with no arguments gives an empty list, and passing a null array throws
    // NullPointerException inside Arrays.asList.
    public FlashDeviceGetIterResponse withAttributesList(FlashDeviceInfo... attributesList) {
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
    
    public FlashDeviceGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }
    
    // Declared with range 0 to 100 and, unlike the other two outputs, without @Optional; the
    // setter itself does no checking.
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    
    public Integer getNumRecords() {
        return numRecords;
    }
    
    public FlashDeviceGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } 
        if (!(obj instanceof FlashDeviceGetIterResponse)) {
            return false;
        } 
        FlashDeviceGetIterResponse rhs = (FlashDeviceGetIterResponse) obj;
        // Lists compare element by element in order through List.equals, so the same records in a
        // different order make two responses unequal.
        return new EqualsBuilder()
                .append(attributesList, rhs.attributesList)
                .append(nextTag, rhs.nextTag)
                .append(numRecords, rhs.numRecords)
                .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Uses the same 17/37 folding as the request, so equal responses hash equally; the list's
        // hash is built from each FlashDeviceInfo.hashCode.
        return new HashCodeBuilder()
                .append(attributesList)
                .append(nextTag)
                .append(numRecords)
                .toHashCode();
    }
}
