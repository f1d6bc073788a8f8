/*
 * Carries the results of a vvol-create call. Setters annotated with @Output map reply fields onto
 * the bean, getters read them, and with-methods set a field and return this for chained building.
 * The class is typed as APIResponse of VvolCreateRequest and repeats that request's class-level
 * call name, families, status and error list. equals and hashCode cover all five fields.
 */
package com.soltevo.ontap.api.vvol;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vvol-create")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPS_RESULT_FAILED_JOB", "EINTERNALERROR", "EINVALIDINPUTERROR",
        "ENOSPC", "EOPNOTSUPPORTED", "ERESOURCEINUSE"})
public class VvolCreateResponse implements APIResponse<VvolCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// filepath and workloadUuid are marked @Optional, so callers should expect null for them.
	private String filepath;
	private String uuid;
	private String vmUuid;
	private String vvol;
	private String workloadUuid;

	public VvolCreateResponse() {}

	// Attributes
	@Output("filepath")
	@Type("string")
	@Optional
	public void setFilepath(String filepath) {
		this.filepath = filepath;
	}

	public String getFilepath() {
		return filepath;
	}

	public VvolCreateResponse withFilepath(String filepath) {
		this.filepath = filepath;
		return this;
	}

	// uuid and vm-uuid carry no @Optional marker; both are declared with the uuid type.
	@Output("uuid")
	@Type("uuid")
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getUuid() {
		return uuid;
	}

	public VvolCreateResponse withUuid(String uuid) {
		this.uuid = uuid;
		return this;
	}

	@Output("vm-uuid")
	@Type("uuid")
	public void setVmUuid(String vmUuid) {
		this.vmUuid = vmUuid;
	}

	public String getVmUuid() {
		return vmUuid;
	}

	public VvolCreateResponse withVmUuid(String vmUuid) {
		this.vmUuid = vmUuid;
		return this;
	}

	// The 1 to 254 bounds are declared on the annotation; the setter stores the string unchecked.
	@Output("vvol")
	@Type("string")
	@Range(min = "1", max = "254")
	public void setVvol(String vvol) {
		this.vvol = vvol;
	}

	public String getVvol() {
		return vvol;
	}

	public VvolCreateResponse withVvol(String vvol) {
		this.vvol = vvol;
		return this;
	}

	@Output("workload-uuid")
	@Type("uuid")
	@Optional
	public void setWorkloadUuid(String workloadUuid) {
		this.workloadUuid = workloadUuid;
	}

	public String getWorkloadUuid() {
		return workloadUuid;
	}

	public VvolCreateResponse withWorkloadUuid(String workloadUuid) {
		this.workloadUuid = workloadUuid;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// Same reference means equal without comparing fields; instanceof then rejects null and
		// unrelated types.
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof VvolCreateResponse)) {
			return false;
		}

		final VvolCreateResponse that = (VvolCreateResponse) obj;

		// Each of the five fields is compared with equals, and two nulls count as equal.
		EqualsBuilder equalsBuilder = new EqualsBuilder();

		return equalsBuilder
			.append(this.filepath, that.filepath)
			.append(this.uuid, that.uuid)
			.append(this.vmUuid, that.vmUuid)
			.append(this.vvol, that.vvol)
			.append(this.workloadUuid, that.workloadUuid)
			.isEquals();
	}

	// Uses the same five fields in the same order as equals, keeping equal responses at equal
	// hashes.
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();

		return hashCodeBuilder
			.append(this.filepath)
			.append(this.uuid)
			.append(this.vmUuid)
			.append(this.vvol)
			.append(this.workloadUuid)
			.toHashCode();
	}

}
