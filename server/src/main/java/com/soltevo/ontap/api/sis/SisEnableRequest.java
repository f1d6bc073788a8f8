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
 * @see com.soltevo.ontap.api.sis.SisEnableResponse
 */
@Api("sis-enable")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIERROR", "EAPIMISSINGARGUMENT", "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND",
		"EONTAPI_EINVAL", "EVOLUMENOTONLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND",
		"EVSERVER_OP_NOT_ALLOWED" })
public class SisEnableRequest implements APIRequest<SisEnableResponse>, Serializable {
	// Fixed serialization version; update it when fields change.
	private static final long serialVersionUID = 1L;
	// Required input; a missing path is expected to be refused with a missing-argument error.
	private String path;

	/**
	 * Sets the path of the volume on which to enable storage efficiency.
	 *
	 * @param path
	 * 		path of the volume
	 */
	@Input("path")
	@Type("string")
	public void setPath(String path) {
		// Stored as given; no null or empty check.
		this.path = path;
	}

	/**
	 * Returns the path of the volume on which to enable storage efficiency.
	 *
	 * @return path
	 * 			path of the volume
	 */
	public String getPath() {
		return path;
	}

	/**
	 * Sets the path of the volume on which to enable storage efficiency.
	 *
	 * @param path
	 * 		path of the volume
	 * @return current instance of {@link SisEnableRequest}
	 */
	public SisEnableRequest withPath(String path) {
		this.path = path;
		return this;
	}

	@Override
	public boolean equals(Object obj) {

		// Identity shortcut before comparing the path.
		if (obj == this) {
			return true;
		}

		// Returns false for null and other types.
		if (!(obj instanceof SisEnableRequest)) {
			return false;
		}

		// Requests with equal paths are equal, including two null paths.
		SisEnableRequest that = (SisEnableRequest) obj;
		return new EqualsBuilder().append(path, that.path).isEquals();
	}

	@Override
	public int hashCode() {
		// Uses only the path, consistent with equals.
		return new HashCodeBuilder().append(path).toHashCode();
	}

}
