package com.soltevo.ontap.api.storageshelf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Single-record lookup. Its declared errors include EOBJECTNOTFOUND for a slot that does not
 * exist.
 */
@Api("storage-shelf-drawer-slot-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class StorageShelfDrawerSlotGetRequest implements APIRequest<StorageShelfDrawerSlotGetResponse>, Serializable {

    // Fixed at 1 for serialization compatibility.
    private static final long serialVersionUID = 1L;

    // Marked Required, yet nothing here checks it, so a null bay is sent as given. Long is used to
    // cover the unsigned 32-bit range.
    private Long bay;

    /**
     * 
     * <br>
     * <b>Required</b>
     * 
     * @param bay a Long object
     * @return nothing
     * 
     */
    @Input("bay")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setBay(Long bay) {
        // Range 0 to 2^32-1 is declared but not checked here.
        this.bay = bay;
    }

    /**
     * 
     * <br>
     * <b>Required</b>
     * 
     * @return a Long object
     * 
     */
    public Long getBay() {
        return this.bay;
    }

    /**
     * 
     * <br>
     * <b>Required</b>
     * 
     * @param bay a Long object
     * @return {@code this}
     * 
     */
    public StorageShelfDrawerSlotGetRequest withBay(Long bay) {
        this.bay = bay;
        return this;
    }

    // Template that selects the attributes to return; when null, the system default set is used.
    private StorageShelfDrawerSlotInfo desiredAttributes;

    /**
     * Specifies the attributes that should be returned.
     * Attributes of the object to return in the response. If not specified,
     * then it defaults to a system-defined set of attributes. Use this element to
     * make efficient API requests. 
     * If a field is a counter, then requesting it in the desired-attributes will automatically return all fields in the counter.
     * <br>
     * <b>Optional</b>
     * 
     * @param desiredAttributes a StorageShelfDrawerSlotInfo object
     * @return nothing
     * 
     */
    @Input("desired-attributes")
    @Type("storage-shelf-drawer-slot-info")
    @Optional
    public void setDesiredAttributes(StorageShelfDrawerSlotInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Specifies the attributes that should be returned.
     * Attributes of the object to return in the response. If not specified,
     * then it defaults to a system-defined set of attributes. Use this element to
     * make efficient API requests. 
     * If a field is a counter, then requesting it in the desired-attributes will automatically return all fields in the counter.
     * <br>
     * <b>Optional</b>
     * 
     * @return a StorageShelfDrawerSlotInfo object
     * 
     */
    public StorageShelfDrawerSlotInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * Specifies the attributes that should be returned.
     * Attributes of the object to return in the response. If not specified,
     * then it defaults to a system-defined set of attributes. Use this element to
     * make efficient API requests. 
     * If a field is a counter, then requesting it in the desired-attributes will automatically return all fields in the counter.
     * <br>
     * <b>Optional</b>
     * 
     * @param desiredAttributes a StorageShelfDrawerSlotInfo object
     * @return {@code this}
     * 
     */
    public StorageShelfDrawerSlotGetRequest withDesiredAttributes(StorageShelfDrawerSlotInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Optional. With bay, it narrows the lookup to one slot.
    private String shelf;

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param shelf a String object
     * @return nothing
     * 
     */
    @Input("shelf")
    @Type("string")
    @Optional
    public void setShelf(String shelf) {
        this.shelf = shelf;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @return a String object
     * 
     */
    public String getShelf() {
        return this.shelf;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param shelf a String object
     * @return {@code this}
     * 
     */
    public StorageShelfDrawerSlotGetRequest withShelf(String shelf) {
        this.shelf = shelf;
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

        if (!(obj instanceof StorageShelfDrawerSlotGetRequest))
            return false;

        StorageShelfDrawerSlotGetRequest that = (StorageShelfDrawerSlotGetRequest) obj;
        // Compares bay, desiredAttributes and shelf, with nulls equal to nulls.
        return (new EqualsBuilder()).append(this.bay, that.bay).append(this.desiredAttributes, that.desiredAttributes).append(this.shelf, that.shelf).isEquals();

    }

    /**
     * @see Object#hashCode()
     * 
     */
    @Override
    public int hashCode() {

        // Field order matches equals.
        return (new HashCodeBuilder()).append(this.bay).append(this.desiredAttributes).append(this.shelf).toHashCode();
    }

}
