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
 * LunMoveRequest request = new LunMoveRequest()
 *     .withNewPath(newPath)
 *     .withPath(path);
 *
 * LunMoveResponse response = (LunMoveResponse) ZAPI_SESSION.invoke(request);
 * }</pre>
 * <p>Note: The above code omits response status checking for simplicity.</p>
 * <p>----- Response -----</p>
 * <p>Response parameters: None</p>
 *
 */
@Api("lun-move")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
		"EINVALIDINPUTERROR",
		"EISDIR",
		"EOFFLINE",
		"EONTAPI_EEXIST",
		"EONTAPI_EROFS",
		"EVDISK_ERROR_LUN_IN_SYNC_DR_CG",
		"EVDISK_ERROR_LUN_IS_QUIESCED",
		"EVDISK_ERROR_NOT_IN_SAME_VOLUME",
		"EVDISK_ERROR_NOT_QTREE_ROOT",
		"EVDISK_ERROR_NO_SUCH_VDISK",
		"EVDISK_ERROR_RESTORE_INACCESSIBLE",
		"EVDISK_ERROR_VDISK_EXISTS",
		"EVOLUMEBUSY",
		"E_SAN_NOT_READY"
})
public class LunMoveRequest implements APIRequest<LunMoveResponse>, Serializable {

	// Serialization form version; changing the fields without bumping this lets stale serialized
	// requests deserialize with missing or mismatched paths.
	private static final long serialVersionUID = 1L;

	// Destination path; required by the API but not checked here, so a null reaches the session
	// unchanged.
	private String newPath;

	// Source LUN path; equality and hashing cover both paths, so two requests moving the same LUN
	// to different targets are distinct.
	private String path;

	/**
	 *
	 * Complete LUN path to move the specified LUN to.
	 * <p>
	 * Attributes: required
	 *
	 */
	@Input("new-path")
	@Type("string")
	public void setNewPath(String newPath) {
		this.newPath = newPath;
	}

	/**
	 *
	 * Complete LUN path to move the specified LUN to.
	 * <p>
	 * Attributes: required
	 *
	 */
	public String getNewPath() {
		return newPath;
	}

	/**
	 *
	 * Complete LUN path to move the specified LUN to.
	 * <p>
	 * Attributes: required
	 *
	 */
	public LunMoveRequest withNewPath(String newPath) {
		this.newPath = newPath;
		return this;
	}

	/**
	 *
	 * Complete LUN path for the lun-move operation.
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
	 * Complete LUN path for the lun-move operation.
	 * <p>
	 * Attributes: required
	 *
	 */
	public String getPath() {
		return path;
	}

	/**
	 *
	 * Complete LUN path for the lun-move operation.
	 * <p>
	 * Attributes: required
	 *
	 */
	public LunMoveRequest withPath(String path) {
		this.path = path;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// instanceof also admits subclasses, so a subclass with extra fields would compare equal
		// on the two paths alone.
		if (!(obj instanceof LunMoveRequest))
			return false;
		LunMoveRequest rhs = ((LunMoveRequest) obj);
		// EqualsBuilder treats two nulls as equal, so unset requests compare equal to each other.
		return new EqualsBuilder().append(this.newPath, rhs.newPath).append(this.path, rhs.path).isEquals();
	}

	@Override
	public int hashCode() {
		// Field order here matches equals; the hash changes if either path is set after the
		// request is placed in a hashed collection.
		return new HashCodeBuilder().append(newPath).append(path).toHashCode();
	}

}
