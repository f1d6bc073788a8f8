/*
 * Carries the single input of the quota-resize call, a volume name, and links to
 * QuotaResizeResponse through its APIRequest generic. Its Family and Errno annotations list the
 * same values as the response class, so a change to one list belongs in both.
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

@Api("quota-resize")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EAGGRDOESNOTEXIST", "EAGGRFAILINGOVER", "EAGGRMISMATCH",
		"EAGGRNOTONLINE", "EAGGRRELOCATING", "EAPIERROR", "EONTAPI_EINVAL",
		"EQUOTAS_NO_VALID_RULES", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST",
		"EVOLUMEMOUNTING", "EVOLUMEOFFLINE", "EVOLUME_TYPE_NOT_SUPPORTED",
		"EVOL_RESTRICTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class QuotaResizeRequest implements APIRequest<QuotaResizeResponse>,
		Serializable {

	private static final long serialVersionUID = 1L;

	private String volume;

	// Unlike the volume inputs of the other quota requests, this one is typed plain string rather
	// than volume-name, and it is not marked Optional.
	@Input("volume")
	@Type("string")
	public void setVolume(String volume) {
		this.volume = volume;
	}

	public String getVolume() {
		return this.volume;
	}

	public QuotaResizeRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}

	// Equality and hash depend on volume alone, so two requests whose volumes are both null are
	// equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof QuotaResizeRequest)) {
			return false;
		}
		QuotaResizeRequest that = (QuotaResizeRequest) obj;
		return new EqualsBuilder().append(this.volume, that.volume).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.volume).toHashCode();
	}

}
