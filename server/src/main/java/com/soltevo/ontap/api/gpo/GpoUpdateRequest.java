/*
 * Request for the gpo-update API, whose only input is an optional force-reapply-all-settings flag;
 * its type parameter pairs it with GpoUpdateResponse. The annotations declare the error codes for
 * CIFS realm and workgroup modes. equals and hashCode depend only on the flag.
 */
package com.soltevo.ontap.api.gpo;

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

/**
 * This API is used to update Group Policy settings for a given Vserver.<br>
 * Updating Group Policy Objects for a given Vserver is only supported when the
 * Vserver's CIFS server is configured in Active Directory domain mode.
 */
@Api("gpo-update")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "E_CIFS_OPERATION_NOT_SUPPORTED_IN_REALM_MODE", "E_CIFS_OPERATION_NOT_SUPPORTED_IN_WORKGROUP_MODE" })
public class GpoUpdateRequest implements APIRequest<GpoUpdateResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// Boxed Boolean, so there are three states: null when never set, true or false.
	// isForceReapplyAllSettings returns it as is, so using it directly in an if unboxes it and
	// throws NullPointerException when it is unset.
	private Boolean forceReapplyAllSettings;

	@Input("force-reapply-all-settings")
	@Type("boolean")
	@Optional
	public void setForceReapplyAllSettings(Boolean forceReapplyAllSettings) {
		this.forceReapplyAllSettings = forceReapplyAllSettings;
	}

	public Boolean isForceReapplyAllSettings() {
		return forceReapplyAllSettings;
	}

	public GpoUpdateRequest withForceReapplyAllSettings(Boolean forceReapplyAllSettings) {
		this.forceReapplyAllSettings = forceReapplyAllSettings;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof GpoUpdateRequest)) {
			return false;
		}
		GpoUpdateRequest that = (GpoUpdateRequest) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		// Two nulls count as equal, so two requests that never set the flag are equal, while null
		// and false differ.
		equalsBuilder.append(this.forceReapplyAllSettings, that.forceReapplyAllSettings);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.forceReapplyAllSettings);
		return hashCodeBuilder.toHashCode();
	}

}
