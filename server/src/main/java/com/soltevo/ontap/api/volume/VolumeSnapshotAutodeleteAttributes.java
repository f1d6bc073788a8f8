/*
 * Describes a volume's snapshot autodelete settings as a nested typedef: an enable flag, a target
 * free-space value and six string settings. Each value has a setter annotated with its element
 * name and wire type, a getter, and a with-method that writes the same field and returns this, so
 * calls chain on one instance. All eight elements are optional, and unset fields stay null. Five
 * of the strings, commitment, defer-delete, delete-order, destroy-list and trigger, are also
 * marked @Internable. equals and hashCode use all eight fields in one order.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("volume-snapshot-autodelete-attributes")
public class VolumeSnapshotAutodeleteAttributes implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Each string setting is held as free text; nothing in this class limits it to a set of
     * values, so any string, including empty, is stored.
     */
    private String commitment;
    private String deferDelete;
    private String deleteOrder;
    private String destroyList;
    /**
     * Read through isAutodeleteEnabled, which returns the Boolean wrapper, so an unset value comes
     * back null rather than false.
     */
    private Boolean autodeleteEnabled;
    private String prefix;
    /**
     * An Integer with a declared range of 0 to 100; the setter stores the value without checking
     * it, so 150 or -5 is kept as given.
     */
    private Integer targetFreeSpace;
    private String trigger;

    @Element("commitment")
    @Type("string")
    @Optional
    @Internable
    public void setCommitment(String commitment) {
        this.commitment = commitment;
    }

    public String getCommitment() {
        return commitment;
    }

    public VolumeSnapshotAutodeleteAttributes withCommitment(String commitment) {
        this.commitment = commitment;
        return this;
    }

    @Element("defer-delete")
    @Type("string")
    @Optional
    @Internable
    public void setDeferDelete(String deferDelete) {
        this.deferDelete = deferDelete;
    }

    public String getDeferDelete() {
        return deferDelete;
    }

    public VolumeSnapshotAutodeleteAttributes withDeferDelete(String deferDelete) {
        this.deferDelete = deferDelete;
        return this;
    }

    @Element("delete-order")
    @Type("string")
    @Optional
    @Internable
    public void setDeleteOrder(String deleteOrder) {
        this.deleteOrder = deleteOrder;
    }

    public String getDeleteOrder() {
        return deleteOrder;
    }

    public VolumeSnapshotAutodeleteAttributes withDeleteOrder(String deleteOrder) {
        this.deleteOrder = deleteOrder;
        return this;
    }

    @Element("destroy-list")
    @Type("string")
    @Optional
    @Internable
    public void setDestroyList(String destroyList) {
        this.destroyList = destroyList;
    }

    public String getDestroyList() {
        return destroyList;
    }

    public VolumeSnapshotAutodeleteAttributes withDestroyList(String destroyList) {
        this.destroyList = destroyList;
        return this;
    }

    @Element("is-autodelete-enabled")
    @Type("boolean")
    @Optional
    public void setAutodeleteEnabled(Boolean autodeleteEnabled) {
        this.autodeleteEnabled = autodeleteEnabled;
    }

    public Boolean isAutodeleteEnabled() {
        return autodeleteEnabled;
    }

    public VolumeSnapshotAutodeleteAttributes withAutodeleteEnabled(Boolean autodeleteEnabled) {
        this.autodeleteEnabled = autodeleteEnabled;
        return this;
    }

    @Element("prefix")
    @Type("string")
    @Optional
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getPrefix() {
        return prefix;
    }

    public VolumeSnapshotAutodeleteAttributes withPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    @Element("target-free-space")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setTargetFreeSpace(Integer targetFreeSpace) {
        this.targetFreeSpace = targetFreeSpace;
    }

    public Integer getTargetFreeSpace() {
        return targetFreeSpace;
    }

    /**
     * Writes the same field as setTargetFreeSpace and returns this, so a chain such as
     * withAutodeleteEnabled(true).withTargetFreeSpace(20) fills one instance.
     */
    public VolumeSnapshotAutodeleteAttributes withTargetFreeSpace(Integer targetFreeSpace) {
        this.targetFreeSpace = targetFreeSpace;
        return this;
    }

    @Element("trigger")
    @Type("string")
    @Optional
    @Internable
    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }

    public String getTrigger() {
        return trigger;
    }

    public VolumeSnapshotAutodeleteAttributes withTrigger(String trigger) {
        this.trigger = trigger;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeSnapshotAutodeleteAttributes)) {
            return false;
        }
        VolumeSnapshotAutodeleteAttributes that = (VolumeSnapshotAutodeleteAttributes) obj;
        // Compares all eight fields null-safely in declaration order; two objects that differ only
        // in trigger, one null and one set, are unequal.
        return new EqualsBuilder().append(this.commitment,        that.commitment)
                .append(this.deferDelete,                         that.deferDelete)
                .append(this.deleteOrder,                         that.deleteOrder)
                .append(this.destroyList,                         that.destroyList)
                .append(this.autodeleteEnabled,                   that.autodeleteEnabled)
                .append(this.prefix,                              that.prefix)
                .append(this.targetFreeSpace,                     that.targetFreeSpace)
                .append(this.trigger,                             that.trigger)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields as equals; since all are mutable, changing one after
        // storing the object in a HashSet or as a map key leaves it filed under its old hash.
        return new HashCodeBuilder().append(this.commitment)
                .append(this.deferDelete)
                .append(this.deleteOrder)
                .append(this.destroyList)
                .append(this.autodeleteEnabled)
                .append(this.prefix)
                .append(this.targetFreeSpace)
                .append(this.trigger)
                .toHashCode();
    }
}
