package com.soltevo.ontap.api.file;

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
 *Returns information about file copy operations that are in progress or that have failed to complete. After a file copy job is completed, it
 *will be removed from the list of copy jobs associated with the destination vserver.
 *file-copy-get-iter can be used to observe which file copy jobs were cancelled.
 */
@Api("file-copy-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR"})
public class FileCopyGetIterResponse implements GetIterAPIResponse<FileCopyGetIterRequest, FileCopyInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null when the server sends no records; callers should check for null before iterating.
    private List<FileCopyInfo> attributesList;

    /**
     *Information about the file copy operations that are in
     *progress or that have previously failed.
     */
    @Output("attributes-list")
    @Type("file-copy-info[]")
    @Optional
    public void setAttributesList(List<FileCopyInfo> attributesList) {
        this.attributesList = attributesList;
    }




    /**
     *Information about the file copy operations that are in
     *progress or that have previously failed.
     */
    public List<FileCopyInfo> getAttributesList() {
        return this.attributesList;
    }

    public FileCopyGetIterResponse withAttributesList(List<FileCopyInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // The varargs form copies the values into a new mutable ArrayList, so later adds do not hit
    // the fixed-size list that Arrays.asList returns.
    public FileCopyGetIterResponse withAttributesList(FileCopyInfo... attributesList) {
        this.attributesList = new ArrayList<FileCopyInfo>(Arrays.asList(attributesList));
        return this;
    }

    // Null means no further records can be fetched; a non-null value goes into the next request's
    // tag.
    private String nextTag;

    /**
     *This tag specifies the place in the table where the next
     *invocation of this API should resume the enumeration operation. It
     *is an optional element. API's should always supply this element if
     *there are potentially more records that satisfy the user specified
     *query to be returned.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }




    /**
     *This tag specifies the place in the table where the next
     *invocation of this API should resume the enumeration operation. It
     *is an optional element. API's should always supply this element if
     *there are potentially more records that satisfy the user specified
     *query to be returned.
     */
    public String getNextTag() {
        return this.nextTag;
    }

    public FileCopyGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Holds the count for this page only; like maxRecords, an Integer cannot reach the upper end
    // of the declared range.
    private Integer numRecords;

    /**
     *Number of records returned in this call.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }




    /**
     *Number of records returned in this call.
     */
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
        FileCopyGetIterResponse that = ((FileCopyGetIterResponse) obj);
        // List equality is element by element and order-sensitive, so the same records returned in
        // a different order are not equal.
        return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
    }

}
