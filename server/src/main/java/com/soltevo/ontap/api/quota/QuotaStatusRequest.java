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

/**
 * Returns quota status carried out on a volume.
 */
@Api("quota-status")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRDOESNOTEXIST", "EAGGRFAILINGOVER", "EAGGRMISMATCH", "EAGGRNOTONLINE", "EAGGRRELOCATING", "EAPIERROR",
	"EONTAPI_EINVAL", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMEOFFLINE", "EVSERVERNOTFOUND"})
public class QuotaStatusRequest implements APIRequest<QuotaStatusResponse>, Serializable {

	// Keep fixed so serialized requests stay readable.
	private static final long serialVersionUID = 1L;

	// The only input; with no Optional marker it counts as required.
	private String volume;

	/**
	 * Name of the volume for which the quota's status is desired.
	 * @see ontap-c:volume-create
	 * @see ontap-c:volume-get-iter
	 */
	@Input("volume")
	@Type("string")
	public void setVolume(String volume) {
		this.volume = volume;
	}

	/**
	 * Name of the volume for which the quota's status is desired.
	 * @see ontap-c:volume-create
	 * @see ontap-c:volume-get-iter
	 */
	public String getVolume() {
		return volume;
	}

	// Chained form of setVolume; returns this.
	public QuotaStatusRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}

	// Equal exactly when the volume names are equal, null matching only null.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof QuotaStatusRequest)) {
			return false;
		}
		QuotaStatusRequest that = (QuotaStatusRequest) obj;
		return new EqualsBuilder().append(this.volume, that.volume).isEquals();
	}

	// Hashes only the volume, which agrees with equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.volume).toHashCode();
	}
}
