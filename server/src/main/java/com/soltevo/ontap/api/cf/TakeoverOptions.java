/*
 * Holds seven optional takeover settings as a mutable value object mapped to the typedef named
 * takeover-options: five Boolean flags and two Integer values. Each field can be written through
 * an annotated setter, or through a with-method that assigns the same field and returns this
 * instance so calls can be chained. A matching get or is method reads the field back. No field has
 * a default, so each stays null until set, and equals and hashCode both walk all seven fields in
 * one fixed order.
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

@Typedef(value="takeover-options")
public class TakeoverOptions implements Serializable {
    /**
     * Declared explicitly so the serial form does not rest on a computed class hash; changing the
     * fields without revisiting it can stop older serialized instances from being read.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed types let each field hold null for a value that was never set, which a primitive false
     * or 0 could not show, so readers must check for null before unboxing.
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
        this.bypassTakeoverOptimizationEnabled = bypassTakeoverOptimizationEnabled;
    }
    /**
     * Returns Boolean rather than boolean, so using the result directly in a condition unboxes it
     * and throws NullPointerException when the flag was never set.
     */
    public Boolean isBypassTakeoverOptimizationEnabled() {
        return this.bypassTakeoverOptimizationEnabled;
    }
    /**
     * Changes this same instance rather than building a copy, so new
     * TakeoverOptions().withTakeoverDetectionInterval(30).withTakeoverOnpanicEnabled(true) yields
     * one object with both fields set.
     */
    public TakeoverOptions withBypassTakeoverOptimizationEnabled(Boolean bypassTakeoverOptimizationEnabled) {
        this.bypassTakeoverOptimizationEnabled = bypassTakeoverOptimizationEnabled;
        return this;
    }

    /**
     * The annotation declares a range of 0 to 86400 inclusive, but the assignment below takes any
     * Integer, so -1 or 90000 is stored unchanged unless a caller of this class checks the range.
     */
    @Element(value="short-uptime-duration")
    @Type(value="integer")
    @Optional
    @Range(min="0", max="86400")
    public void setShortUptimeDuration(Integer shortUptimeDuration) {
        this.shortUptimeDuration = shortUptimeDuration;
    }
    public Integer getShortUptimeDuration() {
        return this.shortUptimeDuration;
    }
    public TakeoverOptions withShortUptimeDuration(Integer shortUptimeDuration) {
        this.shortUptimeDuration = shortUptimeDuration;
        return this;
    }

    /**
     * Declared range is 10 to 180 inclusive; as with the other integer setter, a value such as 5
     * is still assigned, because nothing here rejects it.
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
    public TakeoverOptions withTakeoverDetectionInterval(Integer takeoverDetectionInterval) {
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
    public TakeoverOptions withTakeoverOnfailureEnabled(Boolean takeoverOnfailureEnabled) {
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
    public TakeoverOptions withTakeoverOnpanicEnabled(Boolean takeoverOnpanicEnabled) {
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
    public TakeoverOptions withTakeoverOnrebootEnabled(Boolean takeoverOnrebootEnabled) {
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
    public TakeoverOptions withTakeoverOnshortUptimeEnabled(Boolean takeoverOnshortUptimeEnabled) {
        this.takeoverOnshortUptimeEnabled = takeoverOnshortUptimeEnabled;
        return this;
    }

    /**
     * EqualsBuilder compares each field by value and treats two nulls as equal, so two separately
     * built instances with the same settings are equal. The instanceof test returns false for null
     * and for any other class, including a TakeoverOptionsModify holding identical values.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TakeoverOptions)) {
            return false;
        }
        TakeoverOptions that = (TakeoverOptions)obj;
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
     * Appends the same seven fields in the same order as equals, so equal instances always get
     * equal hash codes. Because every field is mutable, changing one after the object is stored as
     * a HashMap key or in a HashSet leaves it filed under its old hash.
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
