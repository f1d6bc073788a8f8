package com.soltevo.ontap.api.storageshelf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean for storage-shelf-drawer-slot-info. It serves both as a result row and as the query or
 * desired-attributes template in requests, so unset fields must stay null.
 */
@Typedef("storage-shelf-drawer-slot-info")
public class StorageShelfDrawerSlotInfo implements Serializable {

    /**
     * Fixed at 1 for serialization compatibility.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Long so that values up to 4294967295 fit.
     */
    private Long bay;

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param bay a Long object
     * @return nothing
     * 
     */
    @Element("bay")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setBay(Long bay) {
        this.bay = bay;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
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
     * <b>Optional</b>
     * 
     * @param bay a Long object
     * @return {@code this}
     * 
     */
    public StorageShelfDrawerSlotInfo withBay(Long bay) {
        this.bay = bay;
        return this;
    }

    private Long drawer;

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param drawer a Long object
     * @return nothing
     * 
     */
    @Element("drawer")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setDrawer(Long drawer) {
        this.drawer = drawer;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @return a Long object
     * 
     */
    public Long getDrawer() {
        return this.drawer;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param drawer a Long object
     * @return {@code this}
     * 
     */
    public StorageShelfDrawerSlotInfo withDrawer(Long drawer) {
        this.drawer = drawer;
        return this;
    }

    /**
     * Boxed Boolean, so it has three states: null means not reported, which is different from
     * false.
     */
    private Boolean installed;

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param installed a Boolean object
     * @return nothing
     * 
     */
    @Element("is-installed")
    @Type("boolean")
    @Optional
    public void setInstalled(Boolean installed) {
        this.installed = installed;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @return a Boolean object
     * 
     */
    public Boolean isInstalled() {
        // Can return null; unboxing it straight into a boolean throws NullPointerException.
        return this.installed;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param installed a Boolean object
     * @return {@code this}
     * 
     */
    public StorageShelfDrawerSlotInfo withInstalled(Boolean installed) {
        this.installed = installed;
        return this;
    }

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
    @Element("shelf")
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
    public StorageShelfDrawerSlotInfo withShelf(String shelf) {
        this.shelf = shelf;
        return this;
    }

    /**
     * Long for the unsigned 32-bit range.
     */
    private Long slot;

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param slot a Long object
     * @return nothing
     * 
     */
    @Element("slot")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setSlot(Long slot) {
        this.slot = slot;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @return a Long object
     * 
     */
    public Long getSlot() {
        return this.slot;
    }

    /**
     * 
     * <br>
     * <b>Optional</b>
     * 
     * @param slot a Long object
     * @return {@code this}
     * 
     */
    public StorageShelfDrawerSlotInfo withSlot(Long slot) {
        this.slot = slot;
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

        if (!(obj instanceof StorageShelfDrawerSlotInfo))
            return false;

        StorageShelfDrawerSlotInfo that = (StorageShelfDrawerSlotInfo) obj;
        // Compares all five fields, including installed, with nulls equal to nulls.
        return (new EqualsBuilder()).append(this.bay, that.bay).append(this.drawer, that.drawer).append(this.installed, that.installed).append(this.shelf, that.shelf).append(this.slot, that.slot).isEquals();

    }

    /**
     * @see Object#hashCode()
     * 
     */
    @Override
    public int hashCode() {

        // Field order matches equals.
        return (new HashCodeBuilder()).append(this.bay).append(this.drawer).append(this.installed).append(this.shelf).append(this.slot).toHashCode();
    }

}
