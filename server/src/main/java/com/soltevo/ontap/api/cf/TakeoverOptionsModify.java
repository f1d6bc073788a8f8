/*
 * Carries the same seven optional takeover settings as TakeoverOptions, five Boolean flags and two
 * Integer values, under a separate typedef named takeover-options-modify. Each field has an
 * annotated setter, a get or is reader, and a with-method that assigns the field and returns this
 * object for chaining. All fields start as null, so an instance built with one with-call has one
 * set field and six null ones. Its equals accepts only its own class, so it never equals a
 * TakeoverOptions, even when every field matches.
 */
package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value="takeover-options-modify")
public class TakeoverOptionsModify implements Serializable {
    /**
     * Fixed explicitly so the serialized form does not depend on a computed hash of the class; it
     * has to be weighed whenever fields are added or removed.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each field is boxed, so null is a legal value distinct from false or 0 and survives both
     * equals and hashCode.
     */
    private Boolean bypassTakeoverOptimizationEnabled;
    private Integer shortUptimeDuration;
    private Integer takeoverDetectionInterval;
    private Boolean takeoverOnfailureEnabled;
    private Boolean takeoverOnpanicEnabled;
    private Boolean takeoverOnrebootEnabled;
    private Boolean takeoverOnshortUptimeEnabled;

    @Element(value="bypass-takeover-optimization-enabled")
    @Type(value="boolean")
    @Optional
    public void setBypassTakeoverOptimizationEnabled(Boolean bypassTakeoverOptimizationEnabled) {
        // Assigns the argument directly; null clears the flag back to unset.
        this.bypassTakeoverOptimizationEnabled = bypassTakeoverOptimizationEnabled;
    }
    /**
     * Unboxing this Boolean, for example in an if condition, throws NullPointerException while the
     * flag is null.
     */
    public Boolean isBypassTakeoverOptimizationEnabled() {
        return this.bypassTakeoverOptimizationEnabled;
    }
    /**
     * Returns this same object after the assignment, so chained with-calls all act on one instance
     * and the last call for a field wins.
     */
    public TakeoverOptionsModify withBypassTakeoverOptimizationEnabled(Boolean bypassTakeoverOptimizationEnabled) {
        this.bypassTakeoverOptimizationEnabled = bypassTakeoverOptimizationEnabled;
        return this;
    }

    /**
     * The declared range is 0 to 86400 inclusive; the setter below stores whatever Integer it
     * receives, so a value such as 100000 passes through this class untouched.
     */
    @Element(value="short-uptime-duration")
    @Type(value="integer")
    @Optional
    @Range(min="0", max="86400")
    public void setShortUptimeDuration(Integer shortUptimeDuration) {
        this.shortUptimeDuration = shortUptimeDuration;
    }
    /**
     * May return null when the duration was never set.
     */
    public Integer getShortUptimeDuration() {
        return this.shortUptimeDuration;
    }
    public TakeoverOptionsModify withShortUptimeDuration(Integer shortUptimeDuration) {
        this.shortUptimeDuration = shortUptimeDuration;
        return this;
    }

    /**
     * The declared range here is 10 to 180 inclusive, narrower than the other integer field's; as
     * before, the assignment itself does not enforce it.
     */
    @Element(value="takeover-detection-interval")
    @Type(value="integer")
    @Optional
    @Range(min="10", max="180")
    public void setTakeoverDetectionInterval(Integer takeoverDetectionInterval) {
        this.takeoverDetectionInterval = takeoverDetectionInterval;
    }
    public Integer getTakeoverDetectionInterval() {
        return this.takeoverDetectionInterval;
    }
    public TakeoverOptionsModify withTakeoverDetectionInterval(Integer takeoverDetectionInterval) {
        this.takeoverDetectionInterval = takeoverDetectionInterval;
        return this;
    }

    @Element(value="takeover-onfailure-enabled")
    @Type(value="boolean")
    @Optional
    public void setTakeoverOnfailureEnabled(Boolean takeoverOnfailureEnabled) {
        this.takeoverOnfailureEnabled = takeoverOnfailureEnabled;
    }
    public Boolean isTakeoverOnfailureEnabled() {
        return this.takeoverOnfailureEnabled;
    }
    public TakeoverOptionsModify withTakeoverOnfailureEnabled(Boolean takeoverOnfailureEnabled) {
        this.takeoverOnfailureEnabled = takeoverOnfailureEnabled;
        return this;
    }

    @Element(value="takeover-onpanic-enabled")
    @Type(value="boolean")
    @Optional
    public void setTakeoverOnpanicEnabled(Boolean takeoverOnpanicEnabled) {
        this.takeoverOnpanicEnabled = takeoverOnpanicEnabled;
    }
    public Boolean isTakeoverOnpanicEnabled() {
        return this.takeoverOnpanicEnabled;
    }
    public TakeoverOptionsModify withTakeoverOnpanicEnabled(Boolean takeoverOnpanicEnabled) {
        this.takeoverOnpanicEnabled = takeoverOnpanicEnabled;
        return this;
    }

    @Element(value="takeover-onreboot-enabled")
    @Type(value="boolean")
    @Optional
    public void setTakeoverOnrebootEnabled(Boolean takeoverOnrebootEnabled) {
        this.takeoverOnrebootEnabled = takeoverOnrebootEnabled;
    }
    public Boolean isTakeoverOnrebootEnabled() {
        return this.takeoverOnrebootEnabled;
    }
    public TakeoverOptionsModify withTakeoverOnrebootEnabled(Boolean takeoverOnrebootEnabled) {
        this.takeoverOnrebootEnabled = takeoverOnrebootEnabled;
        return this;
    }

    @Element(value="takeover-onshort-uptime-enabled")
    @Type(value="boolean")
    @Optional
    public void setTakeoverOnshortUptimeEnabled(Boolean takeoverOnshortUptimeEnabled) {
        this.takeoverOnshortUptimeEnabled = takeoverOnshortUptimeEnabled;
    }
    public Boolean isTakeoverOnshortUptimeEnabled() {
        return this.takeoverOnshortUptimeEnabled;
    }
    public TakeoverOptionsModify withTakeoverOnshortUptimeEnabled(Boolean takeoverOnshortUptimeEnabled) {
        this.takeoverOnshortUptimeEnabled = takeoverOnshortUptimeEnabled;
        return this;
    }

    /**
     * Identity is checked first as a shortcut, then instanceof returns false for null or a foreign
     * class. EqualsBuilder compares each of the seven fields by value, with null equal only to
     * null, so one instance with the detection interval set to 30 and another left at null are not
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TakeoverOptionsModify)) {
            return false;
        }
        TakeoverOptionsModify that = (TakeoverOptionsModify)obj;
        return new EqualsBuilder()
          .append(this.bypassTakeoverOptimizationEnabled, that.bypassTakeoverOptimizationEnabled)
          .append(this.shortUptimeDuration, that.shortUptimeDuration)
          .append(this.takeoverDetectionInterval, that.takeoverDetectionInterval)
          .append(this.takeoverOnfailureEnabled, that.takeoverOnfailureEnabled)
          .append(this.takeoverOnpanicEnabled, that.takeoverOnpanicEnabled)
          .append(this.takeoverOnrebootEnabled, that.takeoverOnrebootEnabled)
          .append(this.takeoverOnshortUptimeEnabled, that.takeoverOnshortUptimeEnabled)
          .isEquals();
    }

    /**
     * Uses the same fields in the same order as equals so that equal objects hash alike. A field
     * changed after the object enters a hash-based collection leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
          .append(this.bypassTakeoverOptimizationEnabled)
          .append(this.shortUptimeDuration)
          .append(this.takeoverDetectionInterval)
          .append(this.takeoverOnfailureEnabled)
          .append(this.takeoverOnpanicEnabled)
          .append(this.takeoverOnrebootEnabled)
          .append(this.takeoverOnshortUptimeEnabled)
          .toHashCode();
    }
}
