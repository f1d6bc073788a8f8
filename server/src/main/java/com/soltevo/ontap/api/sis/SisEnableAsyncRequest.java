package com.soltevo.ontap.api.sis;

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
 * Enables storage efficiency on the specified volume.
 * 
 *
 * @see com.soltevo.ontap.api.sis.SisEnableAsyncResponse
 */
@Api("sis-enable-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIERROR", "EAPIMISSINGARGUMENT", "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND",
		"EONTAPI_EINVAL", "EVOLUMENOTONLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND",
		"EVSERVER_OP_NOT_ALLOWED" })
public class SisEnableAsyncRequest implements APIRequest<SisEnableAsyncResponse>, Serializable {
	// Fixed serialization version; keep in step with field changes.
	private static final long serialVersionUID = 1L;
	// This variant names the volume directly instead of taking a path; it is required input, so
	// leaving it null is expected to draw a missing-argument error.
	private String volumeName;

	/**
	 * Sets the volume name on which to enable storage efficiency.
	 *
	 * @param volumeName
	 * 		volume name
	 */
	@Input("volume-name")
	@Type("string")
	public void setVolumeName(String volumeName) {
		// Stored without validation; null and empty names are accepted here.
		this.volumeName = volumeName;
	}

	/**
	 * Returns the volume name on which to enable storage efficiency.
	 *
	 * @return volume name
	 * 			volume name
	 */
	public String getVolumeName() {
		return volumeName;
	}

	/**
	 * Sets the volume name on which to enable storage efficiency.
	 *
	 * @param volumeName
	 * 		volume name
	 * @return current instance of {@link SisEnableAsyncRequest}
	 */
	public SisEnableAsyncRequest withVolumeName(String volumeName) {
		this.volumeName = volumeName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {

		// Identity shortcut before comparing the name.
		if (obj == this) {
			return true;
		}

		// A null argument fails this test and returns false.
		if (!(obj instanceof SisEnableAsyncRequest)) {
			return false;
		}

		SisEnableAsyncRequest that = (SisEnableAsyncRequest) obj;
		// Equality depends only on the volume name, with two nulls counting as equal.
		return new EqualsBuilder().append(volumeName, that.volumeName).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same single field that equals compares.
		return new HashCodeBuilder().append(volumeName).toHashCode();
	}

}
