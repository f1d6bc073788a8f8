package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Sets autosize attributes for a volume.
 */
@Api("volume-autosize-set")
@Family({"ontap-c", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EMULTIPLEVOLSFOUND", "EOBJECTNOTFOUND", "EVOLUMEBUSY", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeAutosizeSetRequest implements APIRequest<VolumeAutosizeSetResponse>, Serializable {
    // Apart from volume, every input is Optional, so a request may set any subset. Fields left
    // null stay unset rather than being sent as 0 or false.
    private static final long serialVersionUID = 1L;
    private Integer growThresholdPercent;
    // As in the get response, sizes are strings with no Range annotation, while the percent fields
    // keep an Integer 0 to 100 range.
    private String incrementSize;
    private Boolean enabled;
    private String maximumSize;
    private String minimumSize;
    private String mode;
    // Reset travels alongside the other inputs in the same request. This class does not reject a
    // request that sets both reset and individual thresholds.
    private Boolean reset;
    private Integer shrinkThresholdPercent;
    // Volume is the only input without Optional, so it is the one element this request always
    // declares.
    private String volume;

    /**
     * Grow percentage threshold value for triggering Autosize action.
     * The percentage is based on the volume size.
     * 
     * @param growThresholdPercent Grow percentage threshold value for 
     * triggering Autosize action. The percentage is based on the volume 
     * size.
     */
    @Input("grow-threshold-percent")
    @Type("integer")
    @Optional
    @Range(min="0", max="100")
    public void setGrowThresholdPercent(Integer growThresholdPercent) {
        // The range is not enforced here; a value such as 150 is stored and carried in the request
        // unchanged.
        this.growThresholdPercent = growThresholdPercent;
    }

    /**
     * Grow percentage threshold value for triggering Autosize action.
     * The percentage is based on the volume size.
     * 
     * @return Grow percentage threshold value for triggering Autosize 
     * action. The percentage is based on the volume size.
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
    public VolumeAutosizeSetRequest withGrowThresholdPercent(Integer 
            growThresholdPercent) {
        this.growThresholdPercent = growThresholdPercent;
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
    @Input("increment-size")
    @Type("string")
    @Optional
    public void setIncrementSize(String incrementSize) {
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
    public String getIncrementSize() {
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
    public VolumeAutosizeSetRequest withIncrementSize(String incrementSize) {
        this.incrementSize = incrementSize;
        return this;
    }

    /**
     * Set it to 'true' to enable autosizing.
     * 
     * @param enabled Set it to 'true' to enable autosizing.
     */
    @Input("is-enabled")
    @Type("boolean")
    @Optional
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Set it to 'true' to enable autosizing.
     * 
     * @return Set it to 'true' to enable autosizing.
     */
    public Boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Set it to 'true' to enable autosizing.
     * 
     * @param enabled Set it to 'true' to enable autosizing.
     */
    public VolumeAutosizeSetRequest withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Maximum size, in bytes, up to which a volume can grow.
     * 
     * @param maximumSize Maximum size, in bytes, up to which a volume 
     * can grow.
     */
    @Input("maximum-size")
    @Type("string")
    @Optional
    public void setMaximumSize(String maximumSize) {
        this.maximumSize = maximumSize;
    }

    /**
     * Maximum size, in bytes, up to which a volume can grow.
     * 
     * @return Maximum size, in bytes, up to which a volume can grow.
     */
    public String getMaximumSize() {
        return this.maximumSize;
    }

    /**
     * Maximum size, in bytes, up to which a volume can grow.
     * 
     * @param maximumSize Maximum size, in bytes, up to which a volume 
     * can grow.
     */
    public VolumeAutosizeSetRequest withMaximumSize(String maximumSize) {
        this.maximumSize = maximumSize;
        return this;
    }

    /**
     * Minimum size, in bytes, up to which a volume can shrink.
     * 
     * @param minimumSize Minimum size, in bytes, up to which a volume can
     * shrink.
     */
    @Input("minimum-size")
    @Type("string")
    @Optional
    public void setMinimumSize(String minimumSize) {
        this.minimumSize = minimumSize;
    }

    /**
     * Minimum size, in bytes, up to which a volume can shrink.
     * 
     * @return Minimum size, in bytes, up to which a volume can shrink.
     */
    public String getMinimumSize() {
        return this.minimumSize;
    }

    /**
     * Minimum size, in bytes, up to which a volume can shrink.
     * 
     * @param minimumSize Minimum size, in bytes, up to which a volume can
     * shrink.
     */
    public VolumeAutosizeSetRequest withMinimumSize(String minimumSize) {
        this.minimumSize = minimumSize;
        return this;
    }

    /**
     * The autosize mode for the volume.
     * 
     * @param mode The autosize mode for the volume.
     */
    @Input("mode")
    @Type("string")
    @Optional
    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * The autosize mode for the volume.
     * 
     * @return The autosize mode for the volume.
     */
    public String getMode() {
        return this.mode;
    }

    /**
     * The autosize mode for the volume.
     * 
     * @param mode The autosize mode for the volume.
     */
    public VolumeAutosizeSetRequest withMode(String mode) {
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
    @Input("reset")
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
    public VolumeAutosizeSetRequest withReset(Boolean reset) {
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
    @Input("shrink-threshold-percent")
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
    public VolumeAutosizeSetRequest withShrinkThresholdPercent(Integer 
            shrinkThresholdPercent) {
        this.shrinkThresholdPercent = shrinkThresholdPercent;
        return this;
    }

    /**
     * The name of the volume for which to set autosize attributes.
     * 
     * @param volume The name of the volume for which to set autosize 
     * attributes.
     */
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * The name of the volume for which to set autosize attributes.
     * 
     * @return The name of the volume for which to set autosize attributes.
     */
    public String getVolume() {
        return this.volume;
    }

    /**
     * The name of the volume for which to set autosize attributes.
     * 
     * @param volume The name of the volume for which to set autosize 
     * attributes.
     */
    public VolumeAutosizeSetRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    // Equality compares all nine fields, volume included, so the same settings aimed at different
    // volumes are not equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { 
            return true; 
        }
        if (!(obj instanceof VolumeAutosizeSetRequest)) {
            return false;
        }
        VolumeAutosizeSetRequest that = (VolumeAutosizeSetRequest) obj;
        return new EqualsBuilder()
            .append(this.growThresholdPercent, that.growThresholdPercent)
            .append(this.incrementSize, that.incrementSize)
            .append(this.enabled, that.enabled)
            .append(this.maximumSize, that.maximumSize)
            .append(this.minimumSize, that.minimumSize)
            .append(this.mode, that.mode)
            .append(this.reset, that.reset)
            .append(this.shrinkThresholdPercent, that.shrinkThresholdPercent)
            .append(this.volume, that.volume)
            .isEquals();
    }

    // The hash covers the same nine fields as equals, keeping the two consistent.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.growThresholdPercent)
            .append(this.incrementSize)
            .append(this.enabled)
            .append(this.maximumSize)
            .append(this.minimumSize)
            .append(this.mode)
            .append(this.reset)
            .append(this.shrinkThresholdPercent)
            .append(this.volume)
            .toHashCode();
    }
}
