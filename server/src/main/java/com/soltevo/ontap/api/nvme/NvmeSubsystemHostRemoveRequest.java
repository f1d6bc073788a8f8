package com.soltevo.ontap.api.nvme;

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

/**
* Removes an allowed host from an NVMe subsystem. Existing controller for the host
* remain established, but any newly attempted connection to the removed host fails.
*/
@Api("nvme-subsystem-host-remove")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIUNSUPPORTEDVERSION", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EEXIST", "EVSERVERNOTFOUND"})
public class NvmeSubsystemHostRemoveRequest implements APIRequest<NvmeSubsystemHostRemoveResponse>, Serializable {
	// Serialized form is tied to the two fields; keep this value in step with any change to them.
	private static final long serialVersionUID = 1L;

	/**
	* The NVMe Qualified Name (NQN) of an allowed host to remove.
	*
	* @return host_nqn
	*/
	private String hostNqn;
	// Length must be 1 to 223 characters, the same bound as in the add request, so a name that was
	// accepted when added can also be removed.
	@Input("host-nqn")
	@Type("string")
	@Range(min="1", max="223")
	public void setHostNqn(String hostNqn) {
		this.hostNqn = hostNqn;
	}
	public String getHostNqn() {
		return hostNqn;
	}
	public NvmeSubsystemHostRemoveRequest withHostNqn(String hostNqn) {
		this.hostNqn = hostNqn;
		return this;
	}

	/**
	* The name of the NVMe subsystem.
	*
	* @return subsystem
	*/
	private String subsystem;
	// Bounded from 1 to 64 characters, the same limit as the subsystem name in the add request and
	// in NvmeSubsystemInfo.
	@Input("subsystem")
	@Type("string")
	@Range(min="1", max="64")
	public void setSubsystem(String subsystem) {
		this.subsystem = subsystem;
	}
	public String getSubsystem() {
		return subsystem;
	}
	public NvmeSubsystemHostRemoveRequest withSubsystem(String subsystem) {
		this.subsystem = subsystem;
		return this;
	}

	/**
	* Test for equality
	*
	* @return true if equal
	*/
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof NvmeSubsystemHostRemoveRequest)) {
			return false;
		}

		NvmeSubsystemHostRemoveRequest object = (NvmeSubsystemHostRemoveRequest)obj;

		// Only the host name and the subsystem identify a removal, so both must match for two
		// requests to be equal.
		return new EqualsBuilder()
			.append(hostNqn, object.hostNqn)
			.append(subsystem, object.subsystem)
			.isEquals();
	}

	/**
	* Compute hashCode
	*
	* @return hash code
	*/
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(hostNqn)
			.append(subsystem)
			.toHashCode();
	}
}
