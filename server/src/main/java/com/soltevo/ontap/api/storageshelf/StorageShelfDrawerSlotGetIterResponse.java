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

/*
 * Returns information about disk slots in a shelf drawer. Each disk slot that contains a disk is associated with a particular bay, shelf and drawer.
 */
@Api("storage-shelf-drawer-slot-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StorageShelfDrawerSlotGetIterResponse implements GetIterAPIResponse<StorageShelfDrawerSlotGetIterRequest,StorageShelfDrawerSlotInfo>, Serializable {

    /**
     * Fixed at 1 to keep serialized responses compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null when the element was absent. Nothing here keeps it in line with numRecords.
     */
    private List<StorageShelfDrawerSlotInfo> attributesList;

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param attributesList a List of StorageShelfDrawerSlotInfo objects
     * @return nothing
     * 
     */
    @Output("attributes-list")
    @Type("storage-shelf-drawer-slot-info[]")
    @Optional
    public void setAttributesList(List<StorageShelfDrawerSlotInfo> attributesList) {
        // The list is stored by reference, not copied, so later changes by the caller show through
        // the getter.
        this.attributesList = attributesList;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @return a List of StorageShelfDrawerSlotInfo objects
     * 
     */
    public List<StorageShelfDrawerSlotInfo> getAttributesList() {
        // Returns the internal list itself; changing it changes this response.
        return this.attributesList;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param attributesList a List of StorageShelfDrawerSlotInfo objects
     * @return {@code this}
     * 
     */
    public StorageShelfDrawerSlotGetIterResponse withAttributesList(List<StorageShelfDrawerSlotInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param attributesList a variable number of StorageShelfDrawerSlotInfo objects
     * @return {@code this}
     * 
     */
    public StorageShelfDrawerSlotGetIterResponse withAttributesList(StorageShelfDrawerSlotInfo... attributesList) {
        // Copies the varargs into a new ArrayList, so the result can grow and is not tied to the
        // caller's array. Passing a null array reference throws NullPointerException.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * A null value is what tells the caller to stop paging; otherwise pass it as tag in the next
     * request.
     */
    private String nextTag;

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param nextTag a String object
     * @return nothing
     * 
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @return a String object
     * 
     */
    public String getNextTag() {
        return this.nextTag;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param nextTag a String object
     * @return {@code this}
     * 
     */
    public StorageShelfDrawerSlotGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Marked Required, yet it stays null until set. Integer caps it at 2147483647 even though the
     * declared range reaches 2^32-1.
     */
    private Integer numRecords;

    /**
     * The number of records in the attributes-list
     * <br>
     * <b>Required</b>
     * 
     * @param numRecords an Integer object
     * @return nothing
     * 
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * The number of records in the attributes-list
     * <br>
     * <b>Required</b>
     * 
     * @return an Integer object
     * 
     */
    public Integer getNumRecords() {
        return this.numRecords;
    }

    /**
     * The number of records in the attributes-list
     * <br>
     * <b>Required</b>
     * 
     * @param numRecords an Integer object
     * @return {@code this}
     * 
     */
    public StorageShelfDrawerSlotGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * @see Object#equals(Object)
     * 
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if (!(obj instanceof StorageShelfDrawerSlotGetIterResponse))
            return false;

        StorageShelfDrawerSlotGetIterResponse that = (StorageShelfDrawerSlotGetIterResponse) obj;
        // Lists are compared element by element in order, so the same records in a different order
        // are not equal.
        return (new EqualsBuilder()).append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords).isEquals();

    }

    /**
     * @see Object#hashCode()
     * 
     */
    @Override
    public int hashCode() {

        // Field order matches equals.
        return (new HashCodeBuilder()).append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
    }

}
