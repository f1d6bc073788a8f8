package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for volume-set-snaplock-attrs; only volume is required, and every other input left null
 * is treated as not supplied.
 */
@Api("volume-set-snaplock-attrs")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
public class VolumeSetSnaplockAttrsRequest implements APIRequest<VolumeSetSnaplockAttrsResponse>, Serializable { // volume-set-snaplock-attrs
	private static final long serialVersionUID = 1L;
	/**
	 * Periods are kept as strings in the API's own period types, with no parsing or range check
	 * here.
	 */
	private String autocommitPeriod;
	private String defaultRetentionPeriod;
	/**
	 * Boxed Boolean keeps three states: true, false, or null when the flag is not sent.
	 */
	private Boolean volumeAppendModeEnabled;
	private String maximumRetentionPeriod;
	private String minimumRetentionPeriod;
	private String volume;

	@Input("autocommit-period")
	@Type("snaplock-autocommit-period")
	@Optional
	public void setAutocommitPeriod(final String autocommitPeriod) {
		this.autocommitPeriod = autocommitPeriod;
	}

	public String getAutocommitPeriod() {
		return this.autocommitPeriod;
	}

	public VolumeSetSnaplockAttrsRequest withAutocommitPeriod(final String autocommitPeriod) {
		this.autocommitPeriod = autocommitPeriod;
		return this;
	}

	@Input("default-retention-period")
	@Type("snaplock-default-period")
	@Optional
	public void setDefaultRetentionPeriod(final String defaultRetentionPeriod) {
		this.defaultRetentionPeriod = defaultRetentionPeriod;
	}

	public String getDefaultRetentionPeriod() {
		return this.defaultRetentionPeriod;
	}

	public VolumeSetSnaplockAttrsRequest withDefaultRetentionPeriod(final String defaultRetentionPeriod) {
		this.defaultRetentionPeriod = defaultRetentionPeriod;
		return this;
	}

	@Input("is-volume-append-mode-enabled")
	@Type("boolean")
	@Optional
	public void setVolumeAppendModeEnabled(final Boolean volumeAppendModeEnabled) {
		this.volumeAppendModeEnabled = volumeAppendModeEnabled;
	}

	/**
	 * Getter uses the is prefix yet returns a Boolean that may be null, so unboxing it directly
	 * can throw.
	 */
	public Boolean isVolumeAppendModeEnabled() {
		return this.volumeAppendModeEnabled;
	}

	public VolumeSetSnaplockAttrsRequest withVolumeAppendModeEnabled(final Boolean volumeAppendModeEnabled) {
		this.volumeAppendModeEnabled = volumeAppendModeEnabled;
		return this;
	}

	/**
	 * Maximum and minimum share one period type; this class does not check that minimum stays at
	 * or below maximum.
	 */
	@Input("maximum-retention-period")
	@Type("snaplock-minmax-period")
	@Optional
	public void setMaximumRetentionPeriod(final String maximumRetentionPeriod) {
		this.maximumRetentionPeriod = maximumRetentionPeriod;
	}

	public String getMaximumRetentionPeriod() {
		return this.maximumRetentionPeriod;
	}

	public VolumeSetSnaplockAttrsRequest withMaximumRetentionPeriod(final String maximumRetentionPeriod) {
		this.maximumRetentionPeriod = maximumRetentionPeriod;
		return this;
	}

	@Input("minimum-retention-period")
	@Type("snaplock-minmax-period")
	@Optional
	public void setMinimumRetentionPeriod(final String minimumRetentionPeriod) {
		this.minimumRetentionPeriod = minimumRetentionPeriod;
	}

	public String getMinimumRetentionPeriod() {
		return this.minimumRetentionPeriod;
	}

	public VolumeSetSnaplockAttrsRequest withMinimumRetentionPeriod(final String minimumRetentionPeriod) {
		this.minimumRetentionPeriod = minimumRetentionPeriod;
		return this;
	}

	/**
	 * The required input naming the volume to change.
	 */
	@Input("volume")
	@Type("volume-name")
	public void setVolume(final String volume) {
		this.volume = volume;
	}

	public String getVolume() {
		return this.volume;
	}

	public VolumeSetSnaplockAttrsRequest withVolume(final String volume) {
		this.volume = volume;
		return this;
	}

	/**
	 * Equality compares all six inputs, nulls equal to nulls; hashCode must keep appending the
	 * same fields.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) { return true; }
		if ((obj instanceof VolumeSetSnaplockAttrsRequest) == false) { return false; }
		final VolumeSetSnaplockAttrsRequest rhs = ((VolumeSetSnaplockAttrsRequest)obj);
		return new EqualsBuilder()
				.append(this.autocommitPeriod, rhs.autocommitPeriod)
				.append(this.defaultRetentionPeriod, rhs.defaultRetentionPeriod)
				.append(this.volumeAppendModeEnabled, rhs.volumeAppendModeEnabled)
				.append(this.maximumRetentionPeriod, rhs.maximumRetentionPeriod)
				.append(this.minimumRetentionPeriod, rhs.minimumRetentionPeriod)
				.append(this.volume, rhs.volume)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.autocommitPeriod)
				.append(this.defaultRetentionPeriod)
				.append(this.volumeAppendModeEnabled)
				.append(this.maximumRetentionPeriod)
				.append(this.minimumRetentionPeriod)
				.append(this.volume)
				.toHashCode();
	}

}
