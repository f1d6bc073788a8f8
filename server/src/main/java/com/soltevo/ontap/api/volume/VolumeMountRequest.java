package com.soltevo.ontap.api.volume;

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
 * Mount a volume at a junction point.
 */
@Api("volume-mount")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EJUNCTION_CREATE_FAILED","EMULTIPLEVOLSFOUND","EOBJECTNOTFOUND","EVOLUME_TYPE_NOT_SUPPORTED","EVOL_ALREADY_MOUNTED","EVOL_MOUNT_FAILED","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class VolumeMountRequest implements APIRequest<VolumeMountResponse>,Serializable {
	// The serial version stays 1 so serialized requests keep their stream identity across
	// compatible changes.
	private static final long serialVersionUID = 1L;

	/**
	 * The boolean value true indicates that the junction path should
	 * be activated, and, if it is active it should be reactivated.
	 *
	 */
	private Boolean activateJunction;

	/**
	 * This flag lets users override export policy of a root
	 * volume by setting volume export policy.
	 *
	 */
	private Boolean exportPolicyOverride;

	/**
	 * The junction path at which this volume is to be mounted.
	 *
	 */
	private String junctionPath;

	/**
	 * The name of the volume which is to be mounted.
	 *
	 */
	private String volumeName;

	// Optional input: null leaves activate-junction for the server to default.
	@Input("activate-junction")
	@Type("boolean")
	@Optional
	public void setActivateJunction(Boolean activateJunction) {
		this.activateJunction = activateJunction;
	}

	/**
	 * The boolean value true indicates that the junction path should
	 * be activated, and, if it is active it should be reactivated.
	 *
	 */
	public Boolean isActivateJunction() {
		return activateJunction;
	}

	public VolumeMountRequest withActivateJunction(Boolean activateJunction) {
		this.activateJunction = activateJunction;
		return this;
	}

	// Optional input; null means the flag is not sent.
	@Input("export-policy-override")
	@Type("boolean")
	@Optional
	public void setExportPolicyOverride(Boolean exportPolicyOverride) {
		this.exportPolicyOverride = exportPolicyOverride;
	}

	/**
	 * This flag lets users override export policy of a root
	 * volume by setting volume export policy.
	 *
	 */
	public Boolean isExportPolicyOverride() {
		return exportPolicyOverride;
	}

	public VolumeMountRequest withExportPolicyOverride(Boolean exportPolicyOverride) {
		this.exportPolicyOverride = exportPolicyOverride;
		return this;
	}

	// Required input, with no Optional annotation; nothing here rejects null, so a missing path
	// surfaces only as a server error.
	@Input("junction-path")
	@Type("string")
	public void setJunctionPath(String junctionPath) {
		this.junctionPath = junctionPath;
	}

	/**
	 * The junction path at which this volume is to be mounted.
	 *
	 */
	public String getJunctionPath() {
		return junctionPath;
	}

	public VolumeMountRequest withJunctionPath(String junctionPath) {
		this.junctionPath = junctionPath;
		return this;
	}

	// Required input, like junction-path; the value is stored unchecked.
	@Input("volume-name")
	@Type("string")
	public void setVolumeName(String volumeName) {
		this.volumeName = volumeName;
	}

	/**
	 * The name of the volume which is to be mounted.
	 *
	 */
	public String getVolumeName() {
		return volumeName;
	}

	public VolumeMountRequest withVolumeName(String volumeName) {
		this.volumeName = volumeName;
		return this;
	}

	// All four fields take part, and a null field equals only another null field.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeMountRequest)) {
			return false;
		}
		VolumeMountRequest rhs = ((VolumeMountRequest) obj);
		return new EqualsBuilder()
				.append(activateJunction, rhs.activateJunction)
				.append(exportPolicyOverride, rhs.exportPolicyOverride)
				.append(junctionPath, rhs.junctionPath)
				.append(volumeName, rhs.volumeName)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(activateJunction)
				.append(exportPolicyOverride)
				.append(junctionPath)
				.append(volumeName)
				.toHashCode();
	}

}
