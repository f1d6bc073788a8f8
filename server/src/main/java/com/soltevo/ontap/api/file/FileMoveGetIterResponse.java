/*
 * Holds one page of results from a file-move-get-iter call: a list of FileMoveInfo records, a tag
 * for continuing retrieval, and a record count. Each field can be set through an annotated setter
 * that carries its element name, type and range, or through a chainable with-method that only
 * assigns and returns the same object. equals and hashCode cover all three fields in the same
 * order, so responses with equal lists, tags and counts behave as the same key in hash-based
 * collections.
 */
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
 * Specifies the response for the ZAPI <code>file-move-get-iter</code>.
 */
@Api("file-move-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class FileMoveGetIterResponse implements GetIterAPIResponse<FileMoveGetIterRequest, FileMoveInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set. The List overload of withAttributesList stores the caller's list itself
    // rather than a copy, so later changes the caller makes to that list show through here.
    private List<FileMoveInfo> attributesList;
    private String nextTag;
    private Integer numRecords;


    @Output("attributes-list")
    @Type("file-move-info[]")
    @Optional
    public void setAttributesList(List<FileMoveInfo> attributesList) {
        this.attributesList = attributesList;
    }

    /**
     * The file move records returned by this call.
     */
    public List<FileMoveInfo> getAttributesList() {
        return attributesList;
    }

    public FileMoveGetIterResponse withAttributesList(List<FileMoveInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the varargs into a new ArrayList, so the stored list can grow and is detached from
    // the array. Calling it with no arguments yields an empty list rather than null.
    public FileMoveGetIterResponse withAttributesList(FileMoveInfo ... attributesList) {
        this.attributesList = new ArrayList<FileMoveInfo>(Arrays.asList(attributesList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * If this element is present in the output, it indicates that the number of records to be returned exceeded the available limit of either records or time.  Use the included tag
     * in a subsequent 'file-move-get-iter' call to continue retrieval of records.
     */
    public String getNextTag() {
        return nextTag;
    }

    public FileMoveGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Unlike the other two outputs, this setter carries no Optional marker. As with the others,
    // the range is declared only on the annotation, and the value is stored as given.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * Range : [0..2^32&#45;1].
     */
    public Integer getNumRecords() {
        return numRecords;
    }

    public FileMoveGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof FileMoveGetIterResponse)) return false;

        FileMoveGetIterResponse that = (FileMoveGetIterResponse) obj;
        // Lists compare element by element in order, so the same records in a different order make
        // two responses unequal. Two null fields count as equal.
        return new EqualsBuilder()
            .append(attributesList, that.attributesList)
            .append(nextTag, that.nextTag)
            .append(numRecords, that.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
    }

}
