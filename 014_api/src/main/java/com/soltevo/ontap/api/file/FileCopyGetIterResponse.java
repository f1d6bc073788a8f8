/*
 * Carries the reply of the file-copy-get-iter call as a mutable bean with three values: a list of
 * FileCopyInfo records, a next-tag string and a record count. Each value is set either by an
 * annotated setter, whose annotations give its element name, declared type and bounds, or by a
 * with* method that assigns the same field and returns this so calls chain. equals and hashCode
 * read the same three fields, which keeps them consistent when a response is used in hash-based
 * collections.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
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

@Api("file-copy-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class FileCopyGetIterResponse implements GetIterAPIResponse<FileCopyGetIterRequest, FileCopyInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    private List<FileCopyInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    @com.soltevo.common.zapi.annotation.Output("attributes-list")
    @Type("file-copy-info[]")
    @Optional
    public void setAttributesList(List<FileCopyInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<FileCopyInfo> getAttributesList() {
        return this.attributesList;
    }

    // Stores the caller's list object itself rather than a copy, so later changes the caller makes
    // to that list show up in this response and in its hash code.
    public FileCopyGetIterResponse withAttributesList(List<FileCopyInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Wraps the arguments in a fresh ArrayList, so the stored list can be resized and is
    // independent of the array; called with no arguments it stores an empty list, not null, and
    // equals treats the two as different.
    public FileCopyGetIterResponse withAttributesList(FileCopyInfo... attributesList) {
        this.attributesList = new ArrayList<FileCopyInfo>(Arrays.asList(attributesList));
        return this;
    }

    @com.soltevo.common.zapi.annotation.Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public FileCopyGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // The only output here without @Optional; the setter itself does no check, so a value outside
    // 0 to 100, or null, is stored as given.
    @com.soltevo.common.zapi.annotation.Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public FileCopyGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileCopyGetIterResponse)) {
            return false;
        }

        FileCopyGetIterResponse that = (FileCopyGetIterResponse) obj;
        // EqualsBuilder compares each pair null-safely, so two responses whose fields are all null
        // are equal, and the record lists must match element by element in the same order.
        return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords)
                .toHashCode();
    }
}
