/*
 * Request for the quota-on call, holding one volume name and typed through APIRequest to
 * QuotaOnResponse. It has the same annotation pattern as the quota-off request, and its error list
 * also names EQUOTAS_NO_VALID_RULES. Equality and hashing depend on volume alone.
 */
package com.soltevo.ontap.api.quota;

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

@Api("quota-on")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRDOESNOTEXIST", "EAGGRFAILINGOVER", "EAGGRMISMATCH", "EAGGRNOTONLINE", "EAGGRRELOCATING", "EAPIERROR", "EONTAPI_EINVAL", "EQUOTAS_NO_VALID_RULES", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMEMOUNTING", "EVOLUMEOFFLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVOL_RESTRICTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class QuotaOnRequest implements APIRequest<QuotaOnResponse>, Serializable {
	// A fixed serial version keeps serialized requests readable while the fields stay unchanged.
	private static final long serialVersionUID = 1L;
	private String volume;

	@Input("volume")
	@Type("string")
	public void setVolume(String volume) {
		this.volume = volume;
	}

	public String getVolume() {
		return volume;
	}

	// A chaining form of setVolume that mutates and returns this object.
	public QuotaOnRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof QuotaOnRequest))
			return false;
		QuotaOnRequest that = (QuotaOnRequest) obj;
		// Two requests with the same volume, or both null, are equal; a null against a named
		// volume is not.
		return	new EqualsBuilder()
				.append(volume, that.volume)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// A null volume hashes to 17 * 37 = 629. Because the field is mutable, change it only
		// before the request goes into a hashed collection.
		return	new HashCodeBuilder()
				.append(volume)
				.toHashCode();
	}

}
