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
 * Request for volume-autosize-set-async; its Response type parameter ties it to
 * VolumeAutosizeSetAsyncResponse.
 */
@Api("volume-autosize-set-async")
@Family({"ontap-c", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EMULTIPLEVOLSFOUND",
	"EOBJECTNOTFOUND", "EVOLUMEBUSY", "EVOLUME_TYPE_NOT_SUPPORTED",
	"EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeAutosizeSetAsyncRequest
		implements APIRequest<VolumeAutosizeSetAsyncResponse>,
				Serializable {
	private static final long serialVersionUID = 1L;
	private Integer growThresholdPercent;
	// Unlike VolumeAutosizeAttributes, sizes here are strings with no range annotation, so the
	// value is passed on as given without numeric bounds.
	private String maximumSize;
	private String minimumSize;
	private String mode;
	private Boolean reset;
	private Integer shrinkThresholdPercent;
	// Only the volume input lacks the optional annotation, so it is the one element the request
	// must carry.
	private String volume;

	public Integer getGrowThresholdPercent() {
		return growThresholdPercent;
	}

	/**
	 * An integer that specifies, as a percentage of the volume size,
	 * the amount of used volume space that must be exceeded in order to
	 * trigger 'grow' of the volume.
	 * For example, the volume grow threshold of a 100MB volume with the
	 * value 80 will trigger a grow at 80MB.
	 * <p>
	 * The grow threshold percent must be greater than shrink threshold percent.
	 * @type integer
	 * @minLength 0
	 * @maxLength 100
	 */
	@Input("grow-threshold-percent")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setGrowThresholdPercent(Integer growThresholdPercent) {
		// No check that grow exceeds shrink is made here; both thresholds are stored as given.
		this.growThresholdPercent = growThresholdPercent;
	}

	public VolumeAutosizeSetAsyncRequest withGrowThresholdPercent(
			Integer growThresholdPercent) {
		this.growThresholdPercent = growThresholdPercent;
		return this;
	}

	public String getMaximumSize() {
		return maximumSize;
	}

	/**
	 * Indicates the maximum size to which a volume can grow
	 * automatically.
	 * When the volume uses some of its space as snapshot reserve, the
	 * volume can grow until it reaches the smaller (maximum - snapshot
	 * reserve) of the two values.
	 * The maximum size of the volume should be double the size of the
	 * volume.
	 * @type string
	 */
	@Input("maximum-size")
	@Type("string")
	@Optional
	public void setMaximumSize(String maximumSize) {
		this.maximumSize = maximumSize;
	}

	public VolumeAutosizeSetAsyncRequest withMaximumSize(
			String maximumSize) {
		this.maximumSize = maximumSize;
		return this;
	}

	public String getMinimumSize() {
		return minimumSize;
	}

	/**
	 * Indicates the minimum size to which a volume can be shrunk
	 * automatically.
	 * This size is restricted to the size of the volume at the time auto size is enabled.
	 * @type string
	 */
	@Input("minimum-size")
	@Type("string")
	@Optional
	public void setMinimumSize(String minimumSize) {
		this.minimumSize = minimumSize;
	}

	public VolumeAutosizeSetAsyncRequest withMinimumSize(
			String minimumSize) {
		this.minimumSize = minimumSize;
		return this;
	}

	public String getMode() {
		return mode;
	}

	/**
	 * One of 'off, grow, shrink, grow_shrink'
	 * @type string
	 */
	@Input("mode")
	@Type("string")
	@Optional
	public void setMode(String mode) {
		this.mode = mode;
	}

	public VolumeAutosizeSetAsyncRequest withMode(String mode) {
		this.mode = mode;
		return this;
	}

	public Boolean isReset() {
		return reset;
	}

	/**
	 * If set autosize attributes are reset to default.
	 * Default values of min size is current size of volume, when
	 * applicable. Others 0.
	 * @type boolean
	 */
	@Input("reset")
	@Type("boolean")
	@Optional
	public void setReset(Boolean reset) {
		// Here reset is an input of the async call itself; null leaves the element out of the
		// request.
		this.reset = reset;
	}

	public VolumeAutosizeSetAsyncRequest withReset(Boolean reset) {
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
	@Input("shrink-threshold-percent")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setShrinkThresholdPercent(Integer shrinkThresholdPercent) {
		this.shrinkThresholdPercent = shrinkThresholdPercent;
	}

	public VolumeAutosizeSetAsyncRequest withShrinkThresholdPercent(
			Integer shrinkThresholdPercent) {
		this.shrinkThresholdPercent = shrinkThresholdPercent;
		return this;
	}

	public String getVolume() {
		return volume;
	}

	/**
	 * Volume name
	 * @type string
	 */
	@Input("volume")
	@Type("string")
	public void setVolume(String volume) {
		this.volume = volume;
	}

	public VolumeAutosizeSetAsyncRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof VolumeAutosizeSetAsyncRequest)) {
			return false;
		}

		VolumeAutosizeSetAsyncRequest that = (VolumeAutosizeSetAsyncRequest) obj;

		// Volume is compared last, but order does not affect the result; it only needs to match
		// the hashCode order for readability.
		return new EqualsBuilder()
				.append(this.growThresholdPercent, that.growThresholdPercent)
				.append(this.maximumSize, that.maximumSize)
				.append(this.minimumSize, that.minimumSize)
				.append(this.mode, that.mode)
				.append(this.reset, that.reset)
				.append(this.shrinkThresholdPercent,
						that.shrinkThresholdPercent)
				.append(this.volume, that.volume).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(growThresholdPercent)
				.append(maximumSize).append(minimumSize).append(mode)
				.append(reset).append(shrinkThresholdPercent)
				.append(volume).toHashCode();
	}
}
