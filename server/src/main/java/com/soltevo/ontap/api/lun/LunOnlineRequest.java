package com.soltevo.ontap.api.lun;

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
 * <p>----- Request -----</p>
 * <p>Request parameters: </p>
 * <p>Example request:
 * <pre>{@code
 * LunOnlineRequest request = new LunOnlineRequest()
 *     .withForce(force)
 *     .withPath(path);
 *
 * LunOnlineResponse response = (LunOnlineResponse) ZAPI_SESSION.invoke(request);
 * }</pre>
 * <p>Note: The above code omits response status checking for simplicity.</p>
 * <p>----- Response -----</p>
 * <p>Response parameters: None</p>
 *
 */
@Api("lun-online")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
		"EFLI_CREATE_RESYNC_PENDING",
		"EFLI_VERIFY_LUN_ONLINE_FAIL",
		"EINVALIDINPUTERROR",
		"EONTAPI_EROFS",
		"EVDISK_ERROR_LUN_HAS_NO_SERIAL_NO",
		"EVDISK_ERROR_LUN_IS_BUSY",
		"EVDISK_ERROR_LUN_IS_QUIESCED",
		"EVDISK_ERROR_NO_EXPORTED_VDISK_SHARE_WRITE",
		"EVDISK_ERROR_NO_SUCH_VDISK",
		"EVDISK_ERROR_PARTNER_HAS_LUN",
		"EVDISK_ERROR_PARTNER_NOT_REACHABLE",
		"EVDISK_ERROR_RESTORE_INACCESSIBLE",
		"EVDISK_ERROR_VDISK_NOT_DISABLED",
		"EVDISK_ERROR_VOLUME_TRANSITIONING",
		"EVOLUMEBUSY",
		"E_SAN_NOT_READY"
})
public class LunOnlineRequest implements APIRequest<LunOnlineResponse>, Serializable {

	// Serialization form version; bump it if the fields change.
	private static final long serialVersionUID = 1L;

	// Boxed so that null omits the optional force flag; Boolean.FALSE is still sent and differs
	// from null in equals.
	private Boolean force;

	// Required LUN path; not validated here.
	private String path;

	/**
	 *
	 * Whether to force the operation.
	 * <p>
	 * Attributes: optional
	 *
	 */
	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean force) {
		this.force = force;
	}

	/**
	 *
	 * Whether to force the operation.
	 * <p>
	 * Attributes: optional
	 *
	 */
	public Boolean isForce() {
		// May return null when force was never set, so unboxing it directly can throw.
		return force;
	}

	/**
	 *
	 * Whether to force the operation.
	 * <p>
	 * Attributes: optional
	 *
	 */
	public LunOnlineRequest withForce(Boolean force) {
		this.force = force;
		return this;
	}

	/**
	 *
	 * Path to the LUN to bring online.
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
	 * Path to the LUN to bring online.
	 * <p>
	 * Attributes: required
	 *
	 */
	public String getPath() {
		return path;
	}

	/**
	 *
	 * Path to the LUN to bring online.
	 * <p>
	 * Attributes: required
	 *
	 */
	public LunOnlineRequest withPath(String path) {
		this.path = path;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof LunOnlineRequest))
			return false;
		LunOnlineRequest rhs = ((LunOnlineRequest) obj);
		// Null and FALSE force values compare unequal, so an explicit false makes a distinct
		// request.
		return new EqualsBuilder().append(this.force, rhs.force).append(this.path, rhs.path).isEquals();
	}

	@Override
	public int hashCode() {
		// Hash covers force and path in the same order as equals.
		return new HashCodeBuilder().append(force).append(path).toHashCode();
	}

}
