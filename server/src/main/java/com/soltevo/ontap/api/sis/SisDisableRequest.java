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
 * Disables storage efficiency for the specified volume.
 * 
 *
 * @see com.soltevo.ontap.api.sis.SisDisableResponse
 */
@Api("sis-disable")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIERROR", "EAPIMISSINGARGUMENT", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL",
		"EVOLUMENOTONLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class SisDisableRequest implements APIRequest<SisDisableResponse>, Serializable {
	// Changing the fields without updating this version can break deserializing earlier forms.
	private static final long serialVersionUID = 1L;
	// Not marked optional, so a request without a path is expected to be refused with a
	// missing-argument error.
	private String path;

	/**
	 * Sets the path of the volume on which to disable storage efficiency.
	 *
	 * @param path
	 * 		path of the volume
	 */
	@Input("path")
	@Type("string")
	public void setPath(String path) {
		// The value is stored as given; no check is made for null or empty paths.
		this.path = path;
	}

	/**
	 * Returns the path of the volume on which to disable storage efficiency.
	 *
	 * @return path
	 * 			path of the volume
	 */
	public String getPath() {
		return path;
	}

	/**
	 * Sets the path of the volume on which to disable storage efficiency.
	 *
	 * @param path
	 * 		path of the volume
	 * @return current instance of {@link SisDisableRequest}
	 */
	public SisDisableRequest withPath(String path) {
		this.path = path;
		return this;
	}

	@Override
	public boolean equals(Object obj) {

		// Identity shortcut before comparing the path.
		if (obj == this) {
			return true;
		}

		// A null argument also fails this test and returns false.
		if (!(obj instanceof SisDisableRequest)) {
			return false;
		}

		SisDisableRequest that = (SisDisableRequest) obj;
		// Two requests are equal exactly when their paths are equal, including both being null.
		return new EqualsBuilder().append(path, that.path).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes only the path, matching equals.
		return new HashCodeBuilder().append(path).toHashCode();
	}

}
