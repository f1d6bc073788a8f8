/*
 * Carries the results of one file-hole-range-query-iter call: a list of HoleRangeInfo entries, a
 * next-tag string and a record count. Each is filled by a setter annotated with its output wire
 * name or by a chained with-method that returns this. attributes-list and next-tag are annotated
 * optional and may stay null, while num-records is declared 0 to 1024. equals and hashCode use all
 * three fields, and list equality falls to the list's own equals and so to HoleRangeInfo's.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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

@Api("file-hole-range-query-iter")
@Family({"ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EONTAPI_ENOMEM", "EONTAPI_EOFFLINE", "EONTAPI_ERANGE", "EONTAPI_ESTALE", "EVSERVER_OP_NOT_ALLOWED"})
public class FileHoleRangeQueryIterResponse implements APIResponse<FileHoleRangeQueryIterRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    private List<HoleRangeInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    //Pojo properties
    @Output("attributes-list")
    @Type("hole-range-info[]")
    @Optional
    
    public void setAttributesList(List<HoleRangeInfo> attributesList) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show
        // through this response.
        this.attributesList = attributesList;
    }

    public List<HoleRangeInfo> getAttributesList() {
        return this.attributesList;
    }
    public FileHoleRangeQueryIterResponse withAttributesList(List<HoleRangeInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the varargs into a new ArrayList, so the stored list can grow, unlike the fixed-size
    // view Arrays.asList returns; called with no arguments it stores an empty list, not null.
    public FileHoleRangeQueryIterResponse withAttributesList(HoleRangeInfo... attributesList) {
        this.attributesList = new ArrayList<HoleRangeInfo>(Arrays.asList(attributesList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public FileHoleRangeQueryIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="1024")
    
    public void setNumRecords(Integer numRecords) {
        // Nothing ties this count to the size of attributesList; each is set on its own.
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public FileHoleRangeQueryIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileHoleRangeQueryIterResponse)) {
            return false;
        }
        FileHoleRangeQueryIterResponse that = (FileHoleRangeQueryIterResponse) obj;
        // Lists match only with equal elements in the same order, per List.equals.
        return new EqualsBuilder().append(this.attributesList, that.attributesList)
                                  .append(this.nextTag, that.nextTag)
                                  .append(this.numRecords, that.numRecords)
                                              .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal responses hash alike.
        return new HashCodeBuilder().append(attributesList)
                                    .append(nextTag)
                                    .append(numRecords)
                                    .toHashCode();
    }
}
