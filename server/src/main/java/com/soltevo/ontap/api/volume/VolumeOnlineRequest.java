/*
 * Request bean for volume-online whose only input is the name string. It is filled by setName or
 * the chaining withName and read by getName. Equality and hashing depend on that name alone, so
 * two requests for the same name are equal.
 */
package com.soltevo.ontap.api.volume;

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

/**
 * Request of "volume-online".
 */
@Api("volume-online")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGR_UNSUPPORTED_OPTION_CONTROLLER_REPLACEMENT_TRANSITION", "EINTERNALERROR", "EMULTIPLEVOLSFOUND", "EOBJECTNOTFOUND", "EVOLUMEPLEXINVALID", "EVOLUME_UNSUPPORTED_OPTION_SIDL", "EVOLUME_UNSUPPORTED_OPTION_VMALIGN", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeOnlineRequest implements APIRequest<VolumeOnlineResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Starts null, and nothing in this class checks it before use.
	private String name;

	// Marked as an input but, unlike the optional outputs elsewhere, it carries no @Optional
	// annotation.
	@Input("name")
	@Type("string")
	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	// Assigns the name on this object and returns it, so a request can be built as new
	// VolumeOnlineRequest().withName(n).
	public VolumeOnlineRequest withName(String name) {
		this.name = name;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeOnlineRequest)) {
			return false;
		}
		VolumeOnlineRequest that = (VolumeOnlineRequest) obj;
		// Names compare with String.equals, so the match is exact and case-sensitive, and two
		// requests with null names are equal.
		return new EqualsBuilder()
			.append(this.name, that.name)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A null name hashes to 17 * 37 = 629; otherwise the hash is 629 plus the name's hashCode,
		// so equal names give equal hashes.
		return new HashCodeBuilder()
			.append(this.name)
			.toHashCode();
	}
}
