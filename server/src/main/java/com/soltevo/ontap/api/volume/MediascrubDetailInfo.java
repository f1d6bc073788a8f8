/*
 * Describes the progress of one media scrub on a RAID group, holding a status string, an optional
 * completion percentage and the group name. Each property has an annotated setter, a getter and a
 * with-method returning this for chaining. Equality and hashing use all three fields in the same
 * order.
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

@Typedef("mediascrub-detail-info")
public class MediascrubDetailInfo implements Serializable {

    
    private static final long serialVersionUID = 1L;
    /**
     * Status is free text here; no set of allowed values is checked.
     */
    private String mediascrubStatus;
    private Integer percentageComplete;
    private String raidGroup;

    // Constructors
    public MediascrubDetailInfo () {}

    /**
     * The only setter in these classes carrying the internable marker; status and raid group have
     * no optional flag, while the percentage does.
     */
    @Element("mediascrub-status")
    @Type("string")
    @Internable
    public void setMediascrubStatus(String mediascrubStatus) {
        this.mediascrubStatus = mediascrubStatus;
    }
    public String getMediascrubStatus() {
        return mediascrubStatus;
    }
    public MediascrubDetailInfo withMediascrubStatus(String mediascrubStatus) {
        this.mediascrubStatus = mediascrubStatus;
        return this;
    } 
    
    /**
     * Optional percentage in the declared range 0 to 100; Integer so that an absent value stays
     * null rather than 0.
     */
    @Element("percentage-complete")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setPercentageComplete(Integer percentageComplete) {
        // Values outside 0 to 100 are stored unchanged, since the setter performs no checks.
        this.percentageComplete = percentageComplete;
    }
    public Integer getPercentageComplete() {
        return percentageComplete;
    }
    public MediascrubDetailInfo withPercentageComplete(Integer percentageComplete) {
        this.percentageComplete = percentageComplete;
        return this;
    } 
    
    /**
     * Raid group is a plain string and is not flagged optional, unlike the percentage.
     */
    @Element("raid-group")
    @Type("string")
    public void setRaidGroup(String raidGroup) {
        this.raidGroup = raidGroup;
    }
    public String getRaidGroup() {
        return raidGroup;
    }
    public MediascrubDetailInfo withRaidGroup(String raidGroup) {
        this.raidGroup = raidGroup;
        return this;
    } 
     @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof MediascrubDetailInfo)) return false;
        MediascrubDetailInfo that = (MediascrubDetailInfo)obj;
        // Fields are compared in the order status, percentage, raid group; a null percentage only
        // matches another null percentage, never 0.
        return new EqualsBuilder().append(this.mediascrubStatus, that.mediascrubStatus).append(this.percentageComplete, that.percentageComplete).append(this.raidGroup, that.raidGroup).isEquals();
    }
    
    @Override
    public int hashCode() {
        // Uses the same three fields in the same order as equals, so equal scrub records always
        // hash alike; mutating one after it is placed in a hash collection changes its hash.
        return new HashCodeBuilder().append(this.mediascrubStatus).append(this.percentageComplete).append(this.raidGroup).toHashCode();
    }
}
