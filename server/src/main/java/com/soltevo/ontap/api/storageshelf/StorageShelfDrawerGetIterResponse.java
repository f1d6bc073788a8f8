package com.soltevo.ontap.api.storageshelf;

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
 * Retrieves all shelf drawer related information.
 */
@Api("storage-shelf-drawer-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StorageShelfDrawerGetIterResponse implements GetIterAPIResponse<StorageShelfDrawerGetIterRequest, StorageShelfDrawerInfo>, Serializable {

    /**
     * Field implementation version.
     */
    private static final long serialVersionUID = 1L;

    /** Field attributes-list.
     * @param attributesList List of drawers that matched the query.
......*/
    private List<StorageShelfDrawerInfo> attributesList;

    /** Field attributes-list.
     * @param attributesList List of drawers that matched the query.
......*/
    @Output("attributes-list")
    @Type("storage-shelf-drawer-info[]")
    @Optional
    public void setAttributesList(List<StorageShelfDrawerInfo> attributesList) {
        // Stores the caller's list itself, so later changes to that list show through this
        // response.
        this.attributesList = attributesList;
    }

    /** Field attributes-list.
     * @return List of drawers that matched the query.
......*/
    public List<StorageShelfDrawerInfo> getAttributesList() {
        return attributesList;
    }

    /** Field attributes-list.
     * @param attributesList List of drawers that matched the query.
......*/
    public StorageShelfDrawerGetIterResponse withAttributesList(List<StorageShelfDrawerInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /** Field attributes-list.
     * @param attributesList List of drawers that matched the query.
......*/
    public StorageShelfDrawerGetIterResponse withAttributesList(StorageShelfDrawerInfo... attributesList) {
        // Copies the varargs into a new ArrayList, so the stored list is modifiable and detached
        // from the array; passing no arguments gives an empty list, not null.
        this.attributesList = new ArrayList<StorageShelfDrawerInfo>(Arrays.asList(attributesList));
        return this;
    }

    /** Field next-tag.
     * @param nextTag is the tag for the next set of records. It is specified in the next call to
storage-shelf-drawer-get-iter to continue the iteration from where the previous call left off.  If
this value is empty then there are no more records.  <p/>
......*/
    private String nextTag;

    /** Field next-tag.
     * @param nextTag is the tag for the next set of records. It is specified in the next call to
storage-shelf-drawer-get-iter to continue the iteration from where the previous call left off.  If
this value is empty then there are no more records.  <p/>
......*/
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // An empty or absent next-tag marks the last page; otherwise feed it into the next
        // request's tag.
        this.nextTag = nextTag;
    }

    /** Field next-tag.
     * @return nextTag is the tag for the next set of records. It is specified in the next call to
storage-shelf-drawer-get-iter to continue the iteration from where the previous call left off.  If
this value is empty then there are no more records.  <p/>
......*/
    public String getNextTag() {
        return nextTag;
    }

    /** Field next-tag.
     * @param nextTag is the tag for the next set of records. It is specified in the next call to
storage-shelf-drawer-get-iter to continue the iteration from where the previous call left off.  If
this value is empty then there are no more records.  <p/>
......*/
    public StorageShelfDrawerGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /** Field num-records.
     * @param numRecords is the total number of matching records.
......*/
    private Integer numRecords;

    /** Field num-records.
     * @param numRecords is the total number of matching records.
......*/
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        // Not marked Optional, so the response always carries it; like maxRecords, Integer cannot
        // hold values above 2^31-1 despite the declared range.
        this.numRecords = numRecords;
    }

    /** Field num-records.
     * @return numRecords is the total number of matching records.
......*/
    public Integer getNumRecords() {
        return numRecords;
    }

    /** Field num-records.
     * @param numRecords is the total number of matching records.
......*/
    public StorageShelfDrawerGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * Lists are compared element by element, so equality also depends on
     * StorageShelfDrawerInfo.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageShelfDrawerGetIterResponse)) {
            return false;
        }
        StorageShelfDrawerGetIterResponse rhs = ((StorageShelfDrawerGetIterResponse) obj);
        return new EqualsBuilder()
          .append(attributesList, rhs.attributesList)
          .append(nextTag, rhs.nextTag)
          .append(numRecords, rhs.numRecords)
          .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, with the list hashed by its contents.
        return new HashCodeBuilder()
          .append(attributesList)
          .append(nextTag)
          .append(numRecords)
          .toHashCode();
    }

}
