/*
 * Holds one bin of a read latency histogram as the read-histogram-entry typedef: a bin number and
 * the count of reads in it, both optional. equals and hashCode use both fields, and the instanceof
 * check keeps a WriteHistogramEntry with the same numbers from comparing equal.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("read-histogram-entry")
public class ReadHistogramEntry implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Long rather than Integer because the declared maximum 2^32-1 = 4294967295 exceeds
     * Integer.MAX_VALUE of 2147483647.
     */
    private Long binNumber;

    private Long binValue;

    /**
     * <p>bin-number</p>
     *
     * Bin Number
     */
    @Element("bin-number")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setBinNumber(Long binNumber) {
        // Negative values are stored too; only the annotation states the 0 lower bound.
        this.binNumber = binNumber;
    }

    public Long getBinNumber() {
        return binNumber;
    }

    public ReadHistogramEntry withBinNumber(Long binNumber) {
        this.binNumber = binNumber;
        return this;
    }

    /**
     * <p>bin-value</p>
     *
     * Bin value representing number of reads done at latency less than bin-number
     */
    @Element("bin-value")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setBinValue(Long binValue) {
        this.binValue = binValue;
    }

    public Long getBinValue() {
        return binValue;
    }

    public ReadHistogramEntry withBinValue(Long binValue) {
        this.binValue = binValue;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReadHistogramEntry)) {
            return false;
        }
        ReadHistogramEntry that = (ReadHistogramEntry)obj;
        return new EqualsBuilder().
            append(this.binNumber, that.binNumber).
            append(this.binValue, that.binValue).
            isEquals();
    }

    @Override
    public int hashCode() {
        // Example: binNumber 1 and binValue null give 17 * 37 + 1 = 630, then 630 * 37 = 23310.
        return new HashCodeBuilder().
            append(this.binNumber).
            append(this.binValue).
            toHashCode();
    }

}
