/*
 * Holds one bin of a write latency histogram as the write-histogram-entry typedef, with the same
 * bin-number and bin-value shape as ReadHistogramEntry but as its own type. Both fields are
 * optional and feed equals and hashCode. equals rejects any object that is not a
 * WriteHistogramEntry, even when the numbers match.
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

@Typedef("write-histogram-entry")
public class WriteHistogramEntry implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Long holds the full declared range up to 2^32-1, which an Integer could not.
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
        this.binNumber = binNumber;
    }

    public Long getBinNumber() {
        return binNumber;
    }

    public WriteHistogramEntry withBinNumber(Long binNumber) {
        this.binNumber = binNumber;
        return this;
    }

    /**
     * <p>bin-value</p>
     *
     * Bin value representing number of writes done at latency less than bin-number
     */
    @Element("bin-value")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setBinValue(Long binValue) {
        // The setter keeps whatever it gets, including null or values past the declared bound.
        this.binValue = binValue;
    }

    public Long getBinValue() {
        return binValue;
    }

    public WriteHistogramEntry withBinValue(Long binValue) {
        this.binValue = binValue;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WriteHistogramEntry)) {
            return false;
        }
        WriteHistogramEntry that = (WriteHistogramEntry)obj;
        return new EqualsBuilder().
            append(this.binNumber, that.binNumber).
            append(this.binValue, that.binValue).
            isEquals();
    }

    @Override
    public int hashCode() {
        // With both fields null the result is 17 * 37 * 37 = 23273, the same as an empty
        // ReadHistogramEntry.
        return new HashCodeBuilder().
            append(this.binNumber).
            append(this.binValue).
            toHashCode();
    }

}
