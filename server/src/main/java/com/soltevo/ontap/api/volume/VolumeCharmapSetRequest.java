/*
 * Carries the two inputs of the charmap-set call, a volume name and an optional charmap string, as
 * a serializable bean paired with VolumeCharmapSetResponse. Each input has a tagged setter, a
 * getter and a chaining with-method, and equals and hashCode cover both fields.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-charmap-set")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"ECHARMAP_INVALID", "ECHARMAP_NO_PERSIST", "EOPNOTSUPPORTED", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST" })
public class VolumeCharmapSetRequest implements APIRequest<VolumeCharmapSetResponse>, Serializable {
private static final long serialVersionUID = 1L;
	
	private String charmap;
	private String volume;
	// An optional input; the string is stored as given, without parsing or checking its format.
	@Input("charmap")
	@Type("string")
	@Optional
	public void setCharmap(String charmap){
		this.charmap = charmap;
	}
	public String getCharmap() {
		return charmap;
	}
	public VolumeCharmapSetRequest withCharmap(String charmap) {
		this.charmap = charmap;
		return this;
	}
	// Has no optional tag, so volume is the required input; null is still accepted.
	@Input("volume")
	@Type("string")
	public void setVolume(String volume){
		this.volume = volume;
	}
	public String getVolume() {
		return volume;
	}
	public VolumeCharmapSetRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}
	// Two requests are equal when both charmap and volume match by equals, with null matching
	// null.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true; 
		if(!(obj instanceof VolumeCharmapSetRequest)) return false;
		VolumeCharmapSetRequest that = (VolumeCharmapSetRequest)obj;
		EqualsBuilder b = new EqualsBuilder();
		b.append(this.charmap, that.charmap);
		b.append(this.volume, that.volume);
		return b.isEquals();
	}
	// With both fields null the hash is 17*37*37 = 23273; a field that is set adds its own hash at
	// the matching step.
	@Override
	public int hashCode() {
		HashCodeBuilder b = new HashCodeBuilder();
		b.append(this.charmap);
		b.append(this.volume);
		return b.toHashCode();
	}
}
