package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Compliance Clock Info
 */
@Typedef("compliance-clock-info")
public class ComplianceClockInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Kept separately from the numeric clock, and nothing here keeps the two values in step.
     */
    private String formattedSnaplockComplianceClock;
    /**
     * Wire range 0 to 2^64-1 goes past Long.MAX_VALUE, hence BigInteger; it may be null because
     * the element is optional.
     */
    private BigInteger snaplockComplianceClock;

    /**
     * SnapLock compliance clock time, formatted as a string.
     * 
     * @return Formatted Snaplock Compliance Clock
     */
    public String getFormattedSnaplockComplianceClock() {
        return this.formattedSnaplockComplianceClock;
    }

    /**
     * SnapLock compliance clock time, formatted as a string.
     * 
     * @param formattedSnaplockComplianceClock
     *            Formatted Snaplock Compliance Clock
     */
    @Element("formatted-snaplock-compliance-clock")
    @Type("string")
    public void setFormattedSnaplockComplianceClock(String formattedSnaplockComplianceClock) {
        this.formattedSnaplockComplianceClock = formattedSnaplockComplianceClock;
    }

    /**
     * Sets the formattedSnaplockComplianceClock property.
     * 
     * @param formattedSnaplockComplianceClock
     *            Formatted Snaplock Compliance Clock
     * @return this
     */
    public ComplianceClockInfo withFormattedSnaplockComplianceClock(String formattedSnaplockComplianceClock) {
        this.formattedSnaplockComplianceClock = formattedSnaplockComplianceClock;
        return this;
    }

    /**
     * System compliance clock time.
     * 
     * @return Snaplock Compliance Clock
     */
    public BigInteger getSnaplockComplianceClock() {
        return this.snaplockComplianceClock;
    }

    /**
     * System compliance clock time.
     * 
     * @param snaplockComplianceClock
     *            Snaplock Compliance Clock
     */
    @Element("snaplock-compliance-clock")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setSnaplockComplianceClock(BigInteger snaplockComplianceClock) {
        this.snaplockComplianceClock = snaplockComplianceClock;
    }

    /**
     * Sets the snaplockComplianceClock property.
     * 
     * @param snaplockComplianceClock
     *            Snaplock Compliance Clock
     * @return this
     */
    public ComplianceClockInfo withSnaplockComplianceClock(BigInteger snaplockComplianceClock) {
        this.snaplockComplianceClock = snaplockComplianceClock;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ComplianceClockInfo)) {
            return false;
        }

        ComplianceClockInfo that = (ComplianceClockInfo) obj;

        // Both the formatted string and the numeric clock must match, so two readings that agree
        // in number but differ in formatting are unequal.
        return new EqualsBuilder().append(this.formattedSnaplockComplianceClock, that.formattedSnaplockComplianceClock)
                .append(this.snaplockComplianceClock, that.snaplockComplianceClock).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends fields in the same order as equals so that equal objects produce equal hashes.
        return new HashCodeBuilder().append(this.formattedSnaplockComplianceClock)
                .append(this.snaplockComplianceClock).toHashCode();
    }
}
