/*
 * Carries the single "disk" input of the "disk-replace-stop" call, set through a setter or a
 * chaining with-method on the same instance; equality and hashing depend on that one field alone.
 */
package com.soltevo.ontap.api.disk;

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

@Api("disk-replace-stop")
@Family({ "ontap-c", "ontap-d" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EDISKISSPARE", "EDISKNOTFOUND", "EINTERNALERROR", "ENOTSTARTED", "EOP_DISALLOWED_DURING_REVERT" })
public class DiskReplaceStopRequest implements APIRequest<DiskReplaceStopResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	private String disk;

	@Input("disk")
	@Type("string")
	public void setDisk(String disk) {
		this.disk = disk;
	}

	public String getDisk() {
		return this.disk;
	}

	public DiskReplaceStopRequest withDisk(String disk) {
		this.disk = disk;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DiskReplaceStopRequest)) {
			return false;
		}
		DiskReplaceStopRequest that = (DiskReplaceStopRequest) obj;
		// Null-safe, so two requests whose disk is unset compare equal.
		return new EqualsBuilder()
			.append(this.disk, that.disk)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Worked example: with disk unset the hash is 17 * 37 + 0 = 629; with disk "x" it is 629 +
		// 120 = 749, since "x".hashCode() is 120.
		return new HashCodeBuilder()
			.append(this.disk)
			.toHashCode();
	}
}
