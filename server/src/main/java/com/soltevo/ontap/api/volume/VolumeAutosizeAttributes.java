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
 * Mutable bean for the volume-autosize-attributes typedef; every field is optional and null means
 * the element is absent.
 */
@Typedef("volume-autosize-attributes")
public class VolumeAutosizeAttributes
		implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Element accepts 0 to 100 per the range annotation; the setter itself does no checking, so
	 * out-of-range values pass through unchanged.
	 */
	private Integer growThresholdPercent;
	private Boolean enabled;
	/**
	 * Sizes are held as Long, which matches the declared 0 to 2^63-1 range exactly.
	 */
	private Long maximumSize;
	private Long minimumSize;
	/**
	 * Marked internable, so the mode string may be interned when read; one of off, grow, shrink or
	 * grow_shrink per the element's own doc.
	 */
	private String mode;
	private Boolean reset;
	private Integer shrinkThresholdPercent;

	public Integer getGrowThresholdPercent() {
		return growThresholdPercent;
	}

	/**
	 * An integer that specifies, as a percentage of the volume size,
	 * the amount of used volume space that must be exceeded in order to
	 * trigger 'grow' of the volume. For example, the volume grow
	 * threshold of a 100MB volume with the value 80 will trigger a grow
	 * at 80MB.
	 * <p>
	 * The grow threshold percent must be greater than shrink threshold percent.
	 * @type integer
	 * @minLength 0
	 * @maxLength 100
	 */
	@Element("grow-threshold-percent")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setGrowThresholdPercent(Integer growThresholdPercent) {
		this.growThresholdPercent = growThresholdPercent;
	}

	/**
	 * Fluent variant of the setter; it mutates and returns this same instance rather than a copy.
	 */
	public VolumeAutosizeAttributes withGrowThresholdPercent(
			Integer growThresholdPercent) {
		this.growThresholdPercent = growThresholdPercent;
		return this;
	}

	/**
	 * Returns the Boolean wrapper, so callers must handle null when the element was not sent.
	 */
	public Boolean isEnabled() {
		return enabled;
	}

	/**
	 * Autosize state.
	 * @type boolean
	 */
	@Element("is-enabled")
	@Type("boolean")
	@Optional
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public VolumeAutosizeAttributes withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public Long getMaximumSize() {
		return maximumSize;
	}

	/**
	 * Indicates the maximum size to which a volume can grow
	 * automatically.
	 * When the volume uses some of its space as snapshot reserve,
	 * the volume can grow until it reaches the smaller (maximum -
	 * snapshot reserve) of the two values.
	 * The maximum size of the volume should be double the size of
	 * the volume.
	 * @type integer
	 * @minLength 0
	 * @maxLength 2^63-1
	 */
	@Element("maximum-size")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setMaximumSize(Long maximumSize) {
		this.maximumSize = maximumSize;
	}

	public VolumeAutosizeAttributes withMaximumSize(
			Long maximumSize) {
		this.maximumSize = maximumSize;
		return this;
	}

	public Long getMinimumSize() {
		return minimumSize;
	}

	/**
	 * Indicates the minimum size to which a volume can be shrunk
	 * automatically. This size is restricted to the size of the
	 * volume at the time auto size is enabled.
	 * @type integer
	 * @minLength 0
	 * @maxLength 2^63-1
	 */
	@Element("minimum-size")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setMinimumSize(Long minimumSize) {
		this.minimumSize = minimumSize;
	}

	public VolumeAutosizeAttributes withMinimumSize(
			Long minimumSize) {
		this.minimumSize = minimumSize;
		return this;
	}

	public String getMode() {
		return mode;
	}

	/**
	 * Autosize mode.
	 * <p>
	 * One of 'off, grow, shrink, grow_shrink'
	 * @type string
	 */
	@Element("mode")
	@Type("string")
	@Optional
	@Internable
	public void setMode(String mode) {
		this.mode = mode;
	}

	public VolumeAutosizeAttributes withMode(String mode) {
		this.mode = mode;
		return this;
	}

	public Boolean isReset() {
		return reset;
	}

	/**
	 * If set autosize attributes are reset to default.
	 * <p>
	 * Default values of min size is current size of volume, when applicable.
	 * Others 0.
	 * This flag is applicable only in autosize-modify.
	 * @type boolean
	 */
	@Element("reset")
	@Type("boolean")
	@Optional
	public void setReset(Boolean reset) {
		this.reset = reset;
	}

	public VolumeAutosizeAttributes withReset(Boolean reset) {
		this.reset = reset;
		return this;
	}

	public Integer getShrinkThresholdPercent() {
		return shrinkThresholdPercent;
	}

	/**
	 * An integer that specifies, as a percentage of the volume size,
	 * the amount of free space that must exist in order to trigger
	 * 'shrink' of the volume.
	 * For example, the volume shrink threshold of a 100MB volume with
	 * the value 50 will trigger a shrink at 50MB.
	 * <p>
	 * The grow threshold percent must be greater than shrink threshold percent.
	 * @type integer
	 * @minLength 0
	 * @maxLength 100
	 */
	@Element("shrink-threshold-percent")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setShrinkThresholdPercent(Integer shrinkThresholdPercent) {
		this.shrinkThresholdPercent = shrinkThresholdPercent;
	}

	public VolumeAutosizeAttributes withShrinkThresholdPercent(
			Integer shrinkThresholdPercent) {
		this.shrinkThresholdPercent = shrinkThresholdPercent;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof VolumeAutosizeAttributes)) {
			return false;
		}

		// The cast is safe only because the instanceof check above returned early for every other
		// type, including null.
		VolumeAutosizeAttributes that = (VolumeAutosizeAttributes) obj;

		// Every field takes part, and two nulls compare equal, so an all-null instance equals
		// another all-null one.
		return new EqualsBuilder()
				.append(this.growThresholdPercent, that.growThresholdPercent)
				.append(this.enabled, that.enabled)
				.append(this.maximumSize, that.maximumSize)
				.append(this.minimumSize, that.minimumSize)
				.append(this.mode, that.mode)
				.append(this.reset, that.reset)
				.append(this.shrinkThresholdPercent,
						that.shrinkThresholdPercent).isEquals();
	}

	@Override
	public int hashCode() {
		// Field order matches equals; any field added to one method must be added to the other to
		// keep the equals and hashCode contract.
		return new HashCodeBuilder().append(growThresholdPercent)
				.append(enabled).append(maximumSize).append(minimumSize)
				.append(mode).append(reset)
				.append(shrinkThresholdPercent).toHashCode();
	}
}
