/*
 * Holds two optional schedule options, a retention period string and a tries count, for the
 * "snapvault-schedule-options" typedef that SnapvaultPrimarySnapshotScheduleInfo nests as its
 * options element. Fields are set through setters or chained with-methods, and equality and hash
 * code cover both.
 */
package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("snapvault-schedule-options")
public class SnapvaultScheduleOptions implements Serializable {
    private static final long serialVersionUID = 1L;

    private String retentionPeriod;

    @Element("retention-period")
    @Type("string")
    @Optional
    public void setRetentionPeriod(final String retentionPeriod) {
        this.retentionPeriod = retentionPeriod;
    }

    public String getRetentionPeriod() {
        return this.retentionPeriod;
    }

    public SnapvaultScheduleOptions withRetentionPeriod(final String retentionPeriod) {
        this.retentionPeriod = retentionPeriod;

        return this;
    }

    /**
     * Boxed so an absent count stays null rather than defaulting to 0.
     */
    private Integer triesCount;

    @Element("tries-count")
    @Type("integer")
    @Optional
    @Range(min = "-1", max = "120")
    public void setTriesCount(final Integer triesCount) {
        this.triesCount = triesCount;
    }

    public Integer getTriesCount() {
        return this.triesCount;
    }

    public SnapvaultScheduleOptions withTriesCount(final Integer triesCount) {
        this.triesCount = triesCount;

        return this;
    }

    /**
     * Compares retentionPeriod and triesCount pairwise; EqualsBuilder treats two nulls as equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapvaultScheduleOptions)) {
            return false;
        }
        final SnapvaultScheduleOptions rhs = (SnapvaultScheduleOptions) obj;

        return new EqualsBuilder().append(this.retentionPeriod, rhs.retentionPeriod)
                .append(this.triesCount, rhs.triesCount).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.retentionPeriod).append(this.triesCount).toHashCode();
    }
}
