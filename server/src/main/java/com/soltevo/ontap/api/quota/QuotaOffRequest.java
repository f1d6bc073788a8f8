/*
 * Request for the quota-off call, holding a single volume name; its generic type pairs it with
 * QuotaOffResponse so the call returns that type. The class annotations give the API name, the
 * families it applies to and the error names it may raise, and the setter's annotations name the
 * input element and its type. Equality and hashing depend only on volume.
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

@Api("quota-off")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRDOESNOTEXIST", "EAGGRFAILINGOVER", "EAGGRMISMATCH", "EAGGRNOTONLINE", "EAGGRRELOCATING", "EAPIERROR", "EONTAPI_EINVAL", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMEMOUNTING", "EVOLUMEOFFLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVOL_RESTRICTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class QuotaOffRequest implements APIRequest<QuotaOffResponse>, Serializable {
	// A fixed serial version keeps older serialized forms readable as long as the field set stays
	// the same.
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

	// Writes the same field as setVolume but returns this, so a request can be built in one
	// chained expression; it changes this object, not a copy.
	public QuotaOffRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof QuotaOffRequest))
			return false;
		QuotaOffRequest that = (QuotaOffRequest) obj;
		// EqualsBuilder counts two null volumes as equal, so two unfilled requests compare equal.
		return	new EqualsBuilder()
				.append(volume, that.volume)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// With a null volume the hash is HashCodeBuilder's seed times its multiplier, 17 * 37 =
		// 629; changing volume after storing the request in a hash set or map strands it in the
		// wrong bucket.
		return	new HashCodeBuilder()
				.append(volume)
				.toHashCode();
	}

}
