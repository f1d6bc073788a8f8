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

/**
 * Wraps volume autosize attributes. 
 */
@Typedef("volume-autosize-attributes")
public class VolumeAutosizeAttributes implements Serializable {
    /**
     * Every field is a boxed type so that null can mean the element was absent, which the Optional
     * annotations allow; primitives would turn an absent value into 0 or false and it would then
     * look as if that value had been sent.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The setter's Range annotation declares 0 to 100, but nothing in this class checks it, so a
     * value outside that range is stored unchanged.
     */
    private Integer growThresholdPercent;
    private Integer incrementPercent;
    /**
     * Sizes here are Long with a declared range of 0 to 2^63-1, which is exactly the non-negative
     * range of a Java long. The get and set request and response classes carry the same sizes as
     * String instead.
     */
    private Long incrementSize;
    private Boolean enabled;
    private Long maximumSize;
    private Long minimumSize;
    /**
     * The setter is marked Internable, which the other string-bearing classes in this set do not
     * mark on their mode field.
     */
    private String mode;
    /**
     * Reset is stored as a separate flag and does not clear or change the threshold, percent or
     * size fields held here.
     */
    private Boolean reset;
    private Integer shrinkThresholdPercent;

    /**
     * Grow percentage threshold value for triggering Autosize action.
     * The percentage is based on the volume size.
     * 
     * @param growThresholdPercent Grow percentage threshold value for 
     * triggering Autosize action. The percentage is based on the volume size.
     */
    @Element("grow-threshold-percent")
    @Type("integer")
    @Optional
    @Range(min="0", max="100")
    public void setGrowThresholdPercent(Integer growThresholdPercent) {
        // The plain setter and the with method both assign the same field. The with method also
        // returns this, so calls can be chained.
        this.growThresholdPercent = growThresholdPercent;
    }

    /**
     * Grow percentage threshold value for triggering Autosize action.
     * The percentage is based on the volume size.
     * 
     * @return Grow percentage threshold value for triggering Autosize action.
     * The percentage is based on the volume size.
     */
    public Integer getGrowThresholdPercent() {
        return this.growThresholdPercent;
    }

    /**
     * Grow percentage threshold value for triggering Autosize action.
     * The percentage is based on the volume size.
     * 
     * @param growThresholdPercent Grow percentage threshold value for 
     * triggering Autosize action. The percentage is based on the volume 
     * size.
     */
    public VolumeAutosizeAttributes withGrowThresholdPercent(Integer 
            growThresholdPercent) {
        this.growThresholdPercent = growThresholdPercent;
        return this;
    }

    /**
     * Percentage of volume size, by which it will be incremented.
     * Valid incremental values are between 0 and 100.
     * 
     * @param incrementPercent Percentage of volume size, by which it will 
     * be incremented. Valid incremental values are between 0 and 100.
     */
    @Element("increment-percent")
    @Type("integer")
    @Optional
    @Range(min="0", max="100")
    public void setIncrementPercent(Integer incrementPercent) {
        this.incrementPercent = incrementPercent;
    }

    /**
     * Percentage of volume size, by which it will be incremented.
     * Valid incremental values are between 0 and 100.
     * 
     * @return Percentage of volume size, by which it will be incremented.
     * Valid incremental values are between 0 and 100.
     */
    public Integer getIncrementPercent() {
        return this.incrementPercent;
    }

    /**
     * Percentage of volume size, by which it will be incremented.
     * Valid incremental values are between 0 and 100.
     * 
     * @param incrementPercent Percentage of volume size, by which it will 
     * be incremented. Valid incremental values are between 0 and 100.
     */
    public VolumeAutosizeAttributes withIncrementPercent(Integer 
            incrementPercent) {
        this.incrementPercent = incrementPercent;
        return this;
    }

    /**
     * Size, in bytes, by which the volume is automatically incremented
     * when the current size of its used space exceeds the 
     * grow_threshold_percent.
     * 
     * @param incrementSize Size, in bytes, by which the volume is 
     * automatically incremented when the current size of its used space
     * exceeds the grow_threshold_percent.
     */
    @Element("increment-size")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setIncrementSize(Long incrementSize) {
        this.incrementSize = incrementSize;
    }

    /**
     * Size, in bytes, by which the volume is automatically incremented
     * when the current size of its used space exceeds the 
     * grow_threshold_percent.
     * 
     * @return Size, in bytes, by which the volume is automatically 
     * incremented when the current size of its used space exceeds the 
     * grow_threshold_percent.
     */
    public Long getIncrementSize() {
        return this.incrementSize;
    }

    /**
     * Size, in bytes, by which the volume is automatically incremented
     * when the current size of its used space exceeds the 
     * grow_threshold_percent.
     * 
     * @param incrementSize Size, in bytes, by which the volume is 
     * automatically incremented when the current size of its used space
     * exceeds the grow_threshold_percent.
     */
    public VolumeAutosizeAttributes withIncrementSize(Long incrementSize) {
        this.incrementSize = incrementSize;
        return this;
    }

    /**
     * Indicates whether autosizing is enabled or not.
     * 
     * @param enabled Indicates whether autosizing is enabled or not.
     */
    @Element("is-enabled")
    @Type("boolean")
    @Optional
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Indicates whether autosizing is enabled or not.
     * 
     * @return Indicates whether autosizing is enabled or not.
     */
    public Boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Indicates whether autosizing is enabled or not.
     * 
     * @param enabled Indicates whether autosizing is enabled or not.
     */
    public VolumeAutosizeAttributes withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Maximum size, in bytes, up to which a volume can grow.
     * 
     * @param maximumSize Maximum size, in bytes, up to which a volume 
     * can grow.
     */
    @Element("maximum-size")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setMaximumSize(Long maximumSize) {
        this.maximumSize = maximumSize;
    }

    /**
     * Maximum size, in bytes, up to which a volume can grow.
     * 
     * @return Maximum size, in bytes, up to which a volume can grow.
     */
    public Long getMaximumSize() {
        return this.maximumSize;
    }

    /**
     * Maximum size, in bytes, up to which a volume can grow.
     * 
     * @param maximumSize Maximum size, in bytes, up to which a volume 
     * can grow.
     */
    public VolumeAutosizeAttributes withMaximumSize(Long maximumSize) {
        this.maximumSize = maximumSize;
        return this;
    }

    /**
     * Minimum size, in bytes, up to which a volume can shrink.
     * 
     * @param minimumSize Minimum size, in bytes, up to which a volume can
     * shrink.
     */
    @Element("minimum-size")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setMinimumSize(Long minimumSize) {
        this.minimumSize = minimumSize;
    }

    /**
     * Minimum size, in bytes, up to which a volume can shrink.
     * 
     * @return Minimum size, in bytes, up to which a volume can shrink.
     */
    public Long getMinimumSize() {
        return this.minimumSize;
    }

    /**
     * Minimum size, in bytes, up to which a volume can shrink.
     * 
     * @param minimumSize Minimum size, in bytes, up to which a volume can
     * shrink.
     */
    public VolumeAutosizeAttributes withMinimumSize(Long minimumSize) {
        this.minimumSize = minimumSize;
        return this;
    }

    /**
     * Mode of autosize.
     * 
     * @param mode Mode of autosize.
     */
    @Element("mode")
    @Type("string")
    @Optional
    @Internable
    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * Mode of autosize.
     * 
     * @return Mode of autosize.
     */
    public String getMode() {
        return this.mode;
    }

    /**
     * Mode of autosize.
     * 
     * @param mode Mode of autosize.
     */
    public VolumeAutosizeAttributes withMode(String mode) {
        this.mode = mode;
        return this;
    }

    /**
     * Sets the autosize attributes `grow_threshold_percent`,
     * `shrink_threshold_percent`, `increment_percent`, and `minimum_size`
     * back to default.
     * 
     * @param reset Sets the autosize attributes `grow_threshold_percent`,
     * `shrink_threshold_percent`, `increment_percent`, and `minimum_size`
     * back to default.
     */
    @Element("reset")
    @Type("boolean")
    @Optional
    public void setReset(Boolean reset) {
        this.reset = reset;
    }

    /**
     * Sets the autosize attributes `grow_threshold_percent`,
     * `shrink_threshold_percent`, `increment_percent`, and `minimum_size`
     * back to default.
     * 
     * @return Sets the autosize attributes `grow_threshold_percent`,
     * `shrink_threshold_percent`, `increment_percent`, and 
     * `minimum_size` back to default.
     */
    public Boolean isReset() {
        return this.reset;
    }

    /**
     * Sets the autosize attributes `grow_threshold_percent`,
     * `shrink_threshold_percent`, `increment_percent`, and `minimum_size`
     * back to default.
     * 
     * @param reset Sets the autosize attributes `grow_threshold_percent`,
     * `shrink_threshold_percent`, `increment_percent`, and `minimum_size`
     * back to default.
     */
    public VolumeAutosizeAttributes withReset(Boolean reset) {
        this.reset = reset;
        return this;
    }

    /**
     * Used-space percentage threshold value for triggering shrinking of
     * the volume.
     * The percentage is based on the volume size.
     * 
     * @param shrinkThresholdPercent Used-space percentage threshold value 
     * for triggering shrinking of the volume. The percentage is based on 
     * the volume size.
     */
    @Element("shrink-threshold-percent")
    @Type("integer")
    @Optional
    @Range(min="0", max="100")
    public void setShrinkThresholdPercent(Integer shrinkThresholdPercent) {
        this.shrinkThresholdPercent = shrinkThresholdPercent;
    }

    /**
     * Used-space percentage threshold value for triggering shrinking of
     * the volume.
     * The percentage is based on the volume size.
     * 
     * @return Used-space percentage threshold value for triggering 
     * shrinking of the volume. The percentage is based on the volume 
     * size.
     */
    public Integer getShrinkThresholdPercent() {
        return this.shrinkThresholdPercent;
    }

    /**
     * Used-space percentage threshold value for triggering shrinking of
     * the volume.
     * The percentage is based on the volume size.
     * 
     * @param shrinkThresholdPercent Used-space percentage threshold value 
     * for triggering shrinking of the volume. The percentage is based on 
     * the volume size.
     */
    public VolumeAutosizeAttributes withShrinkThresholdPercent(Integer 
            shrinkThresholdPercent) {
        this.shrinkThresholdPercent = shrinkThresholdPercent;
        return this;
    }

    /**
     * Equality compares all nine fields by value through EqualsBuilder. Two instances with every
     * field null are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { 
            return true; 
        }
        // The instanceof check also returns false for null, so equals never throws on a null
        // argument.
        if (!(obj instanceof VolumeAutosizeAttributes)) {
            return false;
        }
        VolumeAutosizeAttributes that = (VolumeAutosizeAttributes) obj;
        return new EqualsBuilder()
            .append(this.growThresholdPercent, that.growThresholdPercent)
            .append(this.incrementPercent, that.incrementPercent)
            .append(this.incrementSize, that.incrementSize)
            .append(this.enabled, that.enabled)
            .append(this.maximumSize, that.maximumSize)
            .append(this.minimumSize, that.minimumSize)
            .append(this.mode, that.mode)
            .append(this.reset, that.reset)
            .append(this.shrinkThresholdPercent, that.shrinkThresholdPercent)
            .isEquals();
    }

    /**
     * The hash must cover the same fields as equals so that equal objects give equal hashes. A
     * field added to one method has to be added to the other too.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.growThresholdPercent)
            .append(this.incrementPercent)
            .append(this.incrementSize)
            .append(this.enabled)
            .append(this.maximumSize)
            .append(this.minimumSize)
            .append(this.mode)
            .append(this.reset)
            .append(this.shrinkThresholdPercent)
            .toHashCode();
    }
}
