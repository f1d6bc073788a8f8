/*
 * Holds the two string inputs of the volume-recovery-queue-get call, the volume name and the
 * vserver name, with setters, getters and chaining with-methods. Only vserver-name is marked
 * @Optional; volume-name carries no such marker. equals and hashCode both use the two fields.
 */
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

@Api("volume-recovery-queue-get")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno(value = {"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeRecoveryQueueGetRequest implements APIRequest<VolumeRecoveryQueueGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	private String volumeName;
	private String vserverName;

	@Input("volume-name")
	@Type("string")
	public void setVolumeName(String volumeName) {
		this.volumeName = volumeName;
	}
	public String getVolumeName() {
		return this.volumeName;
	}
	public VolumeRecoveryQueueGetRequest withVolumeName(String volumeName) {
		this.volumeName = volumeName;
		return this;
	}

	@Input("vserver-name")
	@Type("string")
	@Optional
	public void setVserverName(String vserverName) {
		this.vserverName = vserverName;
	}
	public String getVserverName() {
		return this.vserverName;
	}
	public VolumeRecoveryQueueGetRequest withVserverName(String vserverName) {
		this.vserverName = vserverName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeRecoveryQueueGetRequest)) {
			return false;
		}
		VolumeRecoveryQueueGetRequest rhs = ((VolumeRecoveryQueueGetRequest) obj);
		// Both names are compared with String.equals. Two requests are equal only when each pair
		// matches exactly or is null on both sides.
		return new EqualsBuilder()
				.append(this.volumeName, rhs.volumeName)
				.append(this.vserverName, rhs.vserverName)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// With volumeName "a" and vserverName null, the result is (17*37 + 97)*37 = 26862, since
		// "a" hashes to 97 and a null field only multiplies by 37.
		return new HashCodeBuilder()
				.append(this.volumeName)
				.append(this.vserverName)
				.toHashCode();
	}

}
