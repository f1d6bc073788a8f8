/*
 * Holds the inputs of the volume-set-snaplock-attrs call: the volume and vserver names plus three
 * optional retention periods, typed to VolumeSetSnaplockAttrsResponse. The period fields mirror
 * those in SnaplockAttrsInfo with the same declared types, but there are no type or clock inputs.
 * Fields start null, with null meaning an optional period left unset. They are filled through the
 * setters or the chained with-methods on this instance. equals and hashCode cover all five fields.
 */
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

@Api("volume-set-snaplock-attrs")
@Family(value = {"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
public class VolumeSetSnaplockAttrsRequest implements APIRequest<VolumeSetSnaplockAttrsResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	// The three periods are strings tagged with the snaplock-default-period or
	// snaplock-minmax-period types. This class applies no format check and no ordering between
	// minimum, default and maximum.
	private String defaultRetentionPeriod;
	private String maximumRetentionPeriod;
	private String minimumRetentionPeriod;
	private String volume;
	private String vserver;
	
	@Input("default-retention-period")
	@Type("snaplock-default-period")
	@Optional
	public void setDefaultRetentionPeriod(String defaultRetentionPeriod) {
		this.defaultRetentionPeriod = defaultRetentionPeriod;
	}
	
	public String getDefaultRetentionPeriod() {
		return this.defaultRetentionPeriod;
	}
	
	public VolumeSetSnaplockAttrsRequest withDefaultRetentionPeriod(String defaultRetentionPeriod) {
		this.defaultRetentionPeriod = defaultRetentionPeriod;
		return this;
	}
	
	
	@Input("maximum-retention-period")
	@Type("snaplock-minmax-period")
	@Optional
	public void setMaximumRetentionPeriod(String maximumRetentionPeriod) {
		this.maximumRetentionPeriod = maximumRetentionPeriod;
	}
	
	public String getMaximumRetentionPeriod() {
		return this.maximumRetentionPeriod;
	}
	
	public VolumeSetSnaplockAttrsRequest withMaximumRetentionPeriod(String maximumRetentionPeriod) {
		this.maximumRetentionPeriod = maximumRetentionPeriod;
		return this;
	}
	
	
	@Input("minimum-retention-period")
	@Type("snaplock-minmax-period")
	@Optional
	public void setMinimumRetentionPeriod(String minimumRetentionPeriod) {
		this.minimumRetentionPeriod = minimumRetentionPeriod;
	}
	
	public String getMinimumRetentionPeriod() {
		return this.minimumRetentionPeriod;
	}
	
	public VolumeSetSnaplockAttrsRequest withMinimumRetentionPeriod(String minimumRetentionPeriod) {
		this.minimumRetentionPeriod = minimumRetentionPeriod;
		return this;
	}
	
	
	// Volume and vserver are the two inputs without the optional marker, as in
	// VolumeGetSnaplockAttrsRequest.
	@Input("volume")
	@Type("volume-name")
	public void setVolume(String volume) {
		this.volume = volume;
	}
	
	public String getVolume() {
		return this.volume;
	}
	
	public VolumeSetSnaplockAttrsRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}
	
	
	@Input("vserver")
	@Type("vserver-name")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	
	public String getVserver() {
		return this.vserver;
	}
	
	public VolumeSetSnaplockAttrsRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}
	
	
	
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeSetSnaplockAttrsRequest)) {
			return false;
		}
		VolumeSetSnaplockAttrsRequest that = (VolumeSetSnaplockAttrsRequest) obj;
		// All five fields must match. Two requests that differ only in whether one period is null
		// or set compare unequal.
		return new EqualsBuilder()
			.append(this.defaultRetentionPeriod, that.defaultRetentionPeriod)
			.append(this.maximumRetentionPeriod, that.maximumRetentionPeriod)
			.append(this.minimumRetentionPeriod, that.minimumRetentionPeriod)
			.append(this.volume, that.volume)
			.append(this.vserver, that.vserver)
			.isEquals();
	}
	
	// Hashes the same five fields in the same order as equals, so requests that compare equal
	// always share a hash code.
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.defaultRetentionPeriod)
			.append(this.maximumRetentionPeriod)
			.append(this.minimumRetentionPeriod)
			.append(this.volume)
			.append(this.vserver)
			.toHashCode();
	}
	
}
