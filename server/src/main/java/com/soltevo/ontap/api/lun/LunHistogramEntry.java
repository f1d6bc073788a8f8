/*
 * Holds one entry of a LUN histogram as two integers, a bin number and that bin's value. Each has
 * a setter carrying its element name and range, a getter and a chaining with-method. equals and
 * hashCode cover both fields in the same order.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("lun-histogram-entry")
public class LunHistogramEntry implements Serializable {

    private static final long serialVersionUID = 1L;
    private Integer binNumber;
    private Integer binValue;

    /**
     * The range 0 to 7 allows eight bins. The setter does not enforce it, and neither element here
     * is marked optional, though null is still accepted.
     */
    @Element("bin-number")
    @Type("integer")
    @Range(min="0",max="7")
    public void setBinNumber(Integer binNumber) {
        this.binNumber = binNumber;
    }
    public Integer getBinNumber() {
        return binNumber;
    }
    public LunHistogramEntry withBinNumber(Integer binNumber) {
        this.binNumber = binNumber;
        return this;
    }

    /**
     * The declared range is 0 to 100, but any Integer, or null, is stored as given.
     */
    @Element("bin-value")
    @Type("integer")
    @Range(min="0",max="100")
    public void setBinValue(Integer binValue) {
        this.binValue = binValue;
    }
    public Integer getBinValue() {
        return binValue;
    }
    public LunHistogramEntry withBinValue(Integer binValue) {
        this.binValue = binValue;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof LunHistogramEntry))
            return false;
        final LunHistogramEntry that = (LunHistogramEntry) obj;
        return new EqualsBuilder().append(this.binNumber, that.binNumber)
            .append(this.binValue, that.binValue).isEquals();
    }

    /**
     * Worked example: bin 2 with value 50 gives (17*37+2)*37+50 = 23397, and two null fields give
     * 629*37 = 23273.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.binNumber).append(this.binValue).toHashCode();
    }

}
