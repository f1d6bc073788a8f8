package com.soltevo.ontap.api.lun;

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
 * <p>----- Request -----</p>
 * <p>Request parameters: </p>
 * <p>Example request:
 * <pre>{@code
 * LunOfflineRequest request = new LunOfflineRequest()
 *     .withPath(path);
 *
 * LunOfflineResponse response = (LunOfflineResponse) ZAPI_SESSION.invoke(request);
 * }</pre>
 * <p>Note: The above code omits response status checking for simplicity.</p>
 * <p>----- Response -----</p>
 * <p>Response parameters: None</p>
 *
 */
@Api("lun-offline")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
		"EFLI_LUN_BOUND_TO_FLI_ERROR",
		"EINVALIDINPUTERROR",
		"EONTAPI_EROFS",
		"EVDISK_ERROR_LUN_IS_BUSY",
		"EVDISK_ERROR_LUN_IS_QUIESCED",
		"EVDISK_ERROR_NO_SUCH_VDISK",
		"EVDISK_ERROR_RESTORE_INACCESSIBLE",
		"EVDISK_ERROR_VDISK_NOT_ENABLED",
		"EVDISK_ERROR_VOLUME_TRANSITIONING",
		"EVOLUMEBUSY",
		"E_SAN_NOT_READY"
})
public class LunOfflineRequest implements APIRequest<LunOfflineResponse>, Serializable {

	// Serialization form version; bump it if the fields change.
	private static final long serialVersionUID = 1L;

	// Required LUN path; not checked for null or emptiness here.
	private String path;

	/**
	 *
	 * Complete path of the LUN to mark as offline.
	 * <p>
	 * Attributes: required
	 *
	 */
	@Input("path")
	@Type("string")
	public void setPath(String path) {
		this.path = path;
	}

	/**
	 *
	 * Complete path of the LUN to mark as offline.
	 * <p>
	 * Attributes: required
	 *
	 */
	public String getPath() {
		return path;
	}

	/**
	 *
	 * Complete path of the LUN to mark as offline.
	 * <p>
	 * Attributes: required
	 *
	 */
	public LunOfflineRequest withPath(String path) {
		this.path = path;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// instanceof admits subclasses, which then compare on path alone.
		if (!(obj instanceof LunOfflineRequest))
			return false;
		LunOfflineRequest rhs = ((LunOfflineRequest) obj);
		// Two requests with null paths compare equal.
		return new EqualsBuilder().append(this.path, rhs.path).isEquals();
	}

	@Override
	public int hashCode() {
		// Hash follows path only, consistent with equals.
		return new HashCodeBuilder().append(path).toHashCode();
	}

}
