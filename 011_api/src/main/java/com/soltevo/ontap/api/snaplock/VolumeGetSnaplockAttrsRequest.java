/*
 * Holds the two inputs of the volume-get-snaplock-attrs call, the volume name and the vserver
 * name, and is typed to VolumeGetSnaplockAttrsResponse. Neither setter carries the optional
 * marker. Fields start null and are set through the setters or the chained with-methods on the
 * same instance. equals and hashCode use both fields.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-get-snaplock-attrs")
@Family(value = {"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
public class VolumeGetSnaplockAttrsRequest implements APIRequest<VolumeGetSnaplockAttrsResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	private String volume;
	private String vserver;
	
	@Input("volume")
	@Type("volume-name")
	public void setVolume(String volume) {
		this.volume = volume;
	}
	
	public String getVolume() {
		return this.volume;
	}
	
	public VolumeGetSnaplockAttrsRequest withVolume(String volume) {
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
	
	public VolumeGetSnaplockAttrsRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}
	
	
	
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeGetSnaplockAttrsRequest)) {
			return false;
		}
		VolumeGetSnaplockAttrsRequest that = (VolumeGetSnaplockAttrsRequest) obj;
		// Two requests are equal only when both volume and vserver match, with strings compared by
		// equals and null pairs counted as equal. For example, the same volume name under two
		// different vservers gives false.
		return new EqualsBuilder()
			.append(this.volume, that.volume)
			.append(this.vserver, that.vserver)
			.isEquals();
	}
	
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.volume)
			.append(this.vserver)
			.toHashCode();
	}
	
}
