/*
 * Names the vvol to remove through three inputs: VM name, vserver and vvol name, none of them
 * marked @Optional. Each input has an annotated setter, a getter and a fluent with-method
 * returning this. equals and hashCode cover all three fields, so requests with the same values
 * match.
 */
package com.soltevo.ontap.api.vvol;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vvol-delete")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPS_RESULT_FAILED_JOB", "EINTERNALERROR", "EINVALIDINPUTERROR",
        "ENOSPC", "EOPNOTSUPPORTED", "ERESOURCEINUSE"})
public class VvolDeleteRequest implements APIRequest<VvolDeleteResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// vmName and vvol both declare bounds of 1 to 254; the setters store values without checking
	// them.
	private String vmName;
	private String vserver;
	private String vvol;

	public VvolDeleteRequest() {}

	@Input("vm-name")
	@Type("string")
	@Range(min = "1", max = "254")
	public void setVmName(String vmName) {
		this.vmName = vmName;
	}

	public String getVmName() {
		return vmName;
	}

	public VvolDeleteRequest withVmName(String vmName) {
		this.vmName = vmName;
		return this;
	}

	@Input("vserver")
	@Type("vserver-name")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return vserver;
	}

	public VvolDeleteRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Input("vvol")
	@Type("string")
	@Range(min = "1", max = "254")
	public void setVvol(String vvol) {
		this.vvol = vvol;
	}

	public String getVvol() {
		return vvol;
	}

	public VvolDeleteRequest withVvol(String vvol) {
		this.vvol = vvol;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// Same reference is equal at once; instanceof then rejects null and other types.
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof VvolDeleteRequest)) {
			return false;
		}

		final VvolDeleteRequest that = (VvolDeleteRequest) obj;

		// Fields compare with equals, and two nulls count as equal.
		EqualsBuilder equalsBuilder = new EqualsBuilder();

		return equalsBuilder
			.append(this.vmName, that.vmName)
			.append(this.vserver, that.vserver)
			.append(this.vvol, that.vvol)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields in the same order as equals.
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();

		return hashCodeBuilder
			.append(this.vmName)
			.append(this.vserver)
			.append(this.vvol)
			.toHashCode();
	}

}
