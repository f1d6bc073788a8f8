/*
 * Describes one bay position under the "bay-info" typedef: a drawer slot number, a drawer number,
 * a LUN and the enclosure bay number, each a boxed Integer with a declared range. shelfBay is the
 * only property not marked @Optional. Each property pairs an annotated setter with a getter and a
 * chaining with-method on one field. equals and hashCode read the four fields in the same order.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *  Describes bay information related to attributes corresponding to a controller
 */
@Typedef("bay-info")
public class BayInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The declared ranges, 0 to 254 for the two drawer values and 0 to 255 for lun and shelfBay,
     * are not checked by the setters or with-methods, so values such as -1 or 300 are stored as
     * given, and null is the starting value.
     */
    private Integer drawerBaySlotNumber;

    @Element("drawer-bay-slot-number")
    @Type("integer")
    @Range(min = "0", max = "254")
    @Optional
    public void setDrawerBaySlotNumber(Integer drawerBaySlotNumber) {
        this.drawerBaySlotNumber = drawerBaySlotNumber;
    }

    
    /**
     *  Represents the bay slot number of the drawer to which this bay belongs
     */
    public Integer getDrawerBaySlotNumber() {
        return this.drawerBaySlotNumber;
    }

    /**
     * Assigns in place and returns this, so several with-calls chain on one object rather than
     * producing copies.
     */
    public BayInfo withDrawerBaySlotNumber(Integer drawerBaySlotNumber) {
        this.drawerBaySlotNumber = drawerBaySlotNumber; return this;
    }

    private Integer drawerNumber;

    @Element("drawer-number")
    @Type("integer")
    @Range(min = "0", max = "254")
    @Optional
    public void setDrawerNumber(Integer drawerNumber) {
        this.drawerNumber = drawerNumber;
    }

    
    /**
     *  The drawer number to which this bay belongs
     */
    public Integer getDrawerNumber() {
        return this.drawerNumber;
    }

    public BayInfo withDrawerNumber(Integer drawerNumber) {
        this.drawerNumber = drawerNumber; return this;
    }

    private Integer lun;

    @Element("lun")
    @Type("integer")
    @Range(min = "0", max = "255")
    @Optional
    public void setLun(Integer lun) {
        this.lun = lun;
    }

    
    /**
     *  Represents the LUN for this bay
     */
    public Integer getLun() {
        return this.lun;
    }

    public BayInfo withLun(Integer lun) {
        this.lun = lun; return this;
    }

    private Integer shelfBay;

    @Element("shelf-bay")
    @Type("integer")
    @Range(min = "0", max = "255")
    public void setShelfBay(Integer shelfBay) {
        this.shelfBay = shelfBay;
    }

    
    /**
     *  The bay number of this bay in the enclosure
     */
    public Integer getShelfBay() {
        return this.shelfBay;
    }

    public BayInfo withShelfBay(Integer shelfBay) {
        this.shelfBay = shelfBay; return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof BayInfo)) {
          return false;
        }

        BayInfo that = (BayInfo) obj;
        // Null-safe, value-based comparison of all four fields. For example, two BayInfo objects
        // with shelfBay 3 and every other field null are equal, while shelfBay 3 against shelfBay
        // null is not.
        return new EqualsBuilder()
                        .append(this.drawerBaySlotNumber, that.drawerBaySlotNumber)
                        .append(this.drawerNumber, that.drawerNumber)
                        .append(this.lun, that.lun)
                        .append(this.shelfBay, that.shelfBay)
                        .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same four fields in the same order as equals, so equal instances share a hash;
        // mutating a field after hashing changes the result.
        return new HashCodeBuilder()
                        .append(this.drawerBaySlotNumber)
                        .append(this.drawerNumber)
                        .append(this.lun)
                        .append(this.shelfBay)
                        .toHashCode();
    }

}
