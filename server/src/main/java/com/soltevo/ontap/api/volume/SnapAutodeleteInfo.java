/*
 * Holds the settings of a "snap-autodelete-info" element: seven strings, such as commitment,
 * trigger, delete order and prefix, and one integer target free space. Each field has a setter, a
 * getter and a with-method that assigns it and returns this for chaining. The setters store values
 * as passed without checking declared ranges or string contents, and equals and hashCode compare
 * all eight fields.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("snap-autodelete-info")
public class SnapAutodeleteInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The policy strings are free text here; no set of allowed values is enforced, so an
     * unrecognised value is kept as is.
     */
    private String commitment;

    private String deferDelete;

    private String deleteOrder;

    private String destroyList;

    private String prefix;

    private String state;

    private Integer targetFreeSpace;

    private String trigger;

    @Element("commitment")
    @Type("string")
    @Internable
    public void setCommitment(String commitment) {
        this.commitment = commitment;
    }

    public String getCommitment() {
        return this.commitment;
    }

    public SnapAutodeleteInfo withCommitment(String commitment) {
        this.commitment = commitment;
        return this;
    }

    @Element("defer-delete")
    @Type("string")
    @Internable
    public void setDeferDelete(String deferDelete) {
        this.deferDelete = deferDelete;
    }

    public String getDeferDelete() {
        return this.deferDelete;
    }

    public SnapAutodeleteInfo withDeferDelete(String deferDelete) {
        this.deferDelete = deferDelete;
        return this;
    }

    @Element("delete-order")
    @Type("string")
    @Internable
    public void setDeleteOrder(String deleteOrder) {
        this.deleteOrder = deleteOrder;
    }

    public String getDeleteOrder() {
        return this.deleteOrder;
    }

    public SnapAutodeleteInfo withDeleteOrder(String deleteOrder) {
        this.deleteOrder = deleteOrder;
        return this;
    }

    @Element("destroy-list")
    @Type("string")
    @Internable
    public void setDestroyList(String destroyList) {
        this.destroyList = destroyList;
    }

    public String getDestroyList() {
        return this.destroyList;
    }

    public SnapAutodeleteInfo withDestroyList(String destroyList) {
        this.destroyList = destroyList;
        return this;
    }

    @Element("prefix")
    @Type("string")
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getPrefix() {
        return this.prefix;
    }

    public SnapAutodeleteInfo withPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    @Element("state")
    @Type("string")
    @Internable
    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return this.state;
    }

    public SnapAutodeleteInfo withState(String state) {
        this.state = state;
        return this;
    }

    /**
     * The range is declared as 1 to 100, so 0 falls outside it; the setter still stores 0, 101 or
     * null unchanged.
     */
    @Element("target-free-space")
    @Type("integer")
    @Range(min="1", max="100")
    public void setTargetFreeSpace(Integer targetFreeSpace) {
        this.targetFreeSpace = targetFreeSpace;
    }

    public Integer getTargetFreeSpace() {
        return this.targetFreeSpace;
    }

    public SnapAutodeleteInfo withTargetFreeSpace(Integer targetFreeSpace) {
        this.targetFreeSpace = targetFreeSpace;
        return this;
    }

    @Element("trigger")
    @Type("string")
    @Internable
    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }

    public String getTrigger() {
        return this.trigger;
    }

    public SnapAutodeleteInfo withTrigger(String trigger) {
        this.trigger = trigger;
        return this;
    }

    /**
     * Uses instanceof rather than a class comparison, so an instance of a subclass passes the type
     * check. All eight fields must then match, with null matching only null.
     */
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SnapAutodeleteInfo)) return false;
        SnapAutodeleteInfo that = (SnapAutodeleteInfo)obj;
        return new EqualsBuilder()
                .append(this.commitment, that.commitment)
                .append(this.deferDelete, that.deferDelete)
                .append(this.deleteOrder, that.deleteOrder)
                .append(this.destroyList, that.destroyList)
                .append(this.prefix, that.prefix)
                .append(this.state, that.state)
                .append(this.targetFreeSpace, that.targetFreeSpace)
                .append(this.trigger, that.trigger)
                .isEquals();
    }

    /**
     * Covers the same eight fields as equals, so two equal records always hash alike. A record
     * changed through a with-method after being put in a hash-based collection hashes differently
     * and is no longer found.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.commitment)
                .append(this.deferDelete)
                .append(this.deleteOrder)
                .append(this.destroyList)
                .append(this.prefix)
                .append(this.state)
                .append(this.targetFreeSpace)
                .append(this.trigger)
                .toHashCode();
    }
}
