/*
 * Holds two optional string attributes under the typedef name volume-hybrid-cache-attributes: an
 * eligibility value and a write-cache ineligibility reason. Each has an annotated setter, a getter
 * and a with-method that returns this for chaining, and nothing validates the strings. equals and
 * hashCode cover both fields in the same order.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("volume-hybrid-cache-attributes")
public class VolumeHybridCacheAttributes implements Serializable {

    private static final long serialVersionUID = 1L;

    private String eligibility;

    private String writeCacheIneligibilityReason;

    @Element("eligibility")
    @Type("string")
    @Optional
    @Internable
    public void setEligibility(String eligibility) {
        this.eligibility = eligibility;
    }

    public String getEligibility() {
        return eligibility;
    }

    public VolumeHybridCacheAttributes withEligibility(String eligibility) {
        this.eligibility = eligibility;
        return this;
    }

    /**
     * No Range, Internable or other constraint besides Optional, so any string or null is kept.
     */
    @Element("write-cache-ineligibility-reason")
    @Type("string")
    @Optional
    public void setWriteCacheIneligibilityReason(String writeCacheIneligibilityReason) {
        this.writeCacheIneligibilityReason = writeCacheIneligibilityReason;
    }

    public String getWriteCacheIneligibilityReason() {
        return writeCacheIneligibilityReason;
    }

    public VolumeHybridCacheAttributes withWriteCacheIneligibilityReason(String writeCacheIneligibilityReason) {
        this.writeCacheIneligibilityReason = writeCacheIneligibilityReason;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VolumeHybridCacheAttributes))
            return false;
        VolumeHybridCacheAttributes that = (VolumeHybridCacheAttributes) obj;
        return new EqualsBuilder().
                append(eligibility, that.eligibility).
                append(writeCacheIneligibilityReason, that.writeCacheIneligibilityReason).
                isEquals();
    }

    /**
     * Hashes both fields in the order equals uses; an instance changed while held as a hash key
     * would be looked up under a different hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().
                append(this.eligibility).
                append(this.writeCacheIneligibilityReason).
                toHashCode();
    }
}
