/*
 * Carries four values for one raid group: whether it is suspended, the last scrub timestamp, a
 * percentage complete and the group's name. Fields are set either through void setters or through
 * with-methods that return this for chaining, and equals and hashCode cover all four.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Typedef("scrub-detail-info")
public class ScrubDetailInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * This field is boxed, so it stays null until set; isSuspended then returns null, and an
     * unboxing use such as if (info.isSuspended()) throws NullPointerException.
     */
    private Boolean suspended;

    private DateTime lastScrubTimestamp;

    private Integer percentageComplete;

    private String raidGroup;

    @Element("is-suspended")
    @Type("boolean")
    public void setSuspended(Boolean suspended) {
        this.suspended = suspended;
    }

    public Boolean isSuspended() {
        return this.suspended;
    }

    public ScrubDetailInfo withSuspended(Boolean suspended) {
        this.suspended = suspended;
        return this;
    }

    /**
     * The element is declared as an optional integer from 0 to 2^31-1, while the field holds a
     * Joda DateTime, so any conversion between the two happens outside this class.
     */
    @Element("last-scrub-timestamp")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^31-1")
    public void setLastScrubTimestamp(DateTime lastScrubTimestamp) {
        this.lastScrubTimestamp = lastScrubTimestamp;
    }

    public DateTime getLastScrubTimestamp() {
        return this.lastScrubTimestamp;
    }

    public ScrubDetailInfo withLastScrubTimestamp(DateTime lastScrubTimestamp) {
        this.lastScrubTimestamp = lastScrubTimestamp;
        return this;
    }

    /**
     * The element is optional, so null here is a normal value; the declared 0 to 100 range is not
     * checked by the setter.
     */
    @Element("percentage-complete")
    @Type("integer")
    @Optional
    @Range(min="0", max="100")
    public void setPercentageComplete(Integer percentageComplete) {
        this.percentageComplete = percentageComplete;
    }

    public Integer getPercentageComplete() {
        return this.percentageComplete;
    }

    public ScrubDetailInfo withPercentageComplete(Integer percentageComplete) {
        this.percentageComplete = percentageComplete;
        return this;
    }

    @Element("raid-group")
    @Type("string")
    public void setRaidGroup(String raidGroup) {
        this.raidGroup = raidGroup;
    }

    public String getRaidGroup() {
        return this.raidGroup;
    }

    public ScrubDetailInfo withRaidGroup(String raidGroup) {
        this.raidGroup = raidGroup;
        return this;
    }

    /**
     * Joda DateTime equality compares the instant, the chronology and the time zone, so the same
     * moment held in two zones makes two otherwise identical records unequal.
     */
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ScrubDetailInfo)) return false;
        ScrubDetailInfo that = (ScrubDetailInfo)obj;
        return new EqualsBuilder()
                .append(this.suspended, that.suspended)
                .append(this.lastScrubTimestamp, that.lastScrubTimestamp)
                .append(this.percentageComplete, that.percentageComplete)
                .append(this.raidGroup, that.raidGroup)
                .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.suspended)
                .append(this.lastScrubTimestamp)
                .append(this.percentageComplete)
                .append(this.raidGroup)
                .toHashCode();
    }
}
