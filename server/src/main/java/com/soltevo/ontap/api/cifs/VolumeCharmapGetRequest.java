/*
 * Request bean for volume-charmap-get, taking one string input, volume, which has no @Optional
 * marker. Its status is PUBLIC, unlike the cifs-users-and-groups calls, and it lists its own
 * volume-related error names. Equality and hashing depend only on the volume field.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-charmap-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EOPNOTSUPPORTED", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST"})
public class VolumeCharmapGetRequest implements APIRequest<VolumeCharmapGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String volume;

	@Input("volume")
	@Type("string")
	public void setVolume(String volume) {
		this.volume = volume;
	}
	public String getVolume() {
		return this.volume;
	}
	// Sets the field on this instance and returns it for chaining.
	public VolumeCharmapGetRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof VolumeCharmapGetRequest)) {
			return false;
		}
		VolumeCharmapGetRequest rhs = (VolumeCharmapGetRequest) obj;
		// EqualsBuilder counts two null volumes as equal.
		return new EqualsBuilder().append(this.volume, rhs.volume).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes a null volume to 629 (17 * 37), consistent with equals.
		return new HashCodeBuilder().append(volume).toHashCode();
	}
}
