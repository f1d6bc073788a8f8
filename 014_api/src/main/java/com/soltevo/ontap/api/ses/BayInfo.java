/*
 * Describes one drive bay as a mutable, serializable pair of nullable Integers, lun and shelfBay,
 * each with an annotated setter, a getter and a chainable with... method; equals and hashCode
 * compare both fields.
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
* type for drive bay
*
* ElementName: bay-info
*/
@Typedef("bay-info")
public class BayInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    
    private Integer lun;
    private Integer shelfBay;
    /**
    * Optional, range: 0..255, pos: 0
    */
    @Element("lun")
    @Type("integer")
    @Optional
    @Range(min="0", max="255")
    public void setLun(Integer lun) {
        // Both fields declare 0..255, and only shelfBay is marked mandatory, but neither setter
        // checks anything, so null, -1 or 256 are stored as given.
        this.lun = lun;
    }
    
    public Integer getLun() {
        return this.lun;
    }
    
    public BayInfo withLun(Integer lun) {
        this.lun = lun;
        return this;
    }
    
    /**
    * Mandatory, range: 0..255, pos: 1
    */
    @Element("shelf-bay")
    @Type("integer")
    @Range(min="0", max="255")
    public void setShelfBay(Integer shelfBay) {
        this.shelfBay = shelfBay;
    }
    
    public Integer getShelfBay() {
        return this.shelfBay;
    }
    
    public BayInfo withShelfBay(Integer shelfBay) {
        this.shelfBay = shelfBay;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof BayInfo)) return false;
        BayInfo that = (BayInfo)obj;
        // Null-safe comparison: two bays with null lun and the same shelfBay are equal.
        return new EqualsBuilder()
            .append(this.lun, that.lun)
            .append(this.shelfBay, that.shelfBay)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // With HashCodeBuilder's start of 17 and multiplier of 37, lun null and shelfBay 3 give
        // (17*37+0)*37+3 = 23276; equal bays always yield equal values because the same fields are
        // used as in equals.
        return new HashCodeBuilder()
            .append(this.lun)
            .append(this.shelfBay)
            .toHashCode();
    }
    
}
