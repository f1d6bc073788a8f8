package com.soltevo.ontap.api.nvme;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* Adds a host to the list of hosts that are allowed to connect to a subsystem. Use
* <code>nvme subsystem modify</code> to set a host's I/O queue count and depth for all
* newly established controllers on the subsystem.<br>
* Note: the I/O queue count and depth of existing controllers for the host are not modified.
*/
@Api("nvme-subsystem-host-add")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIUNSUPPORTEDVERSION", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EEXIST", "EVSERVERNOTFOUND"})
public class NvmeSubsystemHostAddRequest implements APIRequest<NvmeSubsystemHostAddResponse>, Serializable {
	// Serialized form depends on this value together with the field set, so adding, removing or
	// retyping a field breaks deserialization of instances written earlier unless the value is
	// changed too.
	private static final long serialVersionUID = 1L;

	/**
	* The NVMe Qualified Name (NQN) of a host to add to the subsystem.
	*
	* @return host_nqn
	*/
	private String hostNqn;
	// The annotations on the setter, not on the field, carry the wire name, type and length
	// bounds; the setter does no checking itself, so a null or over-long value is stored as given.
	@Input("host-nqn")
	@Type("string")
	@Range(min="1", max="223")
	public void setHostNqn(String hostNqn) {
		this.hostNqn = hostNqn;
	}
	public String getHostNqn() {
		return hostNqn;
	}
	// Fluent setter that mutates this instance and returns it, so chained calls all act on one
	// shared request object.
	public NvmeSubsystemHostAddRequest withHostNqn(String hostNqn) {
		this.hostNqn = hostNqn;
		return this;
	}

	/**
	* The number of host-connection queues that the cluster allocates to a controller that
	* is connected to the host.<br>
	* Note: I/O queue count specified for a host overrides the I/O queue
	* count specified for its subsystem for all newly established controllers
	* that are connected to this host.
	*
	* @return io_queue_count
	*/
	private Long ioQueueCount;
	// Optional, so leaving it null is allowed; no range is declared here, unlike the subsystem
	// default count, so no bound is enforced by this class.
	@Input("io-queue-count")
	@Type("integer")
	@Optional
	public void setIoQueueCount(Long ioQueueCount) {
		this.ioQueueCount = ioQueueCount;
	}
	public Long getIoQueueCount() {
		return ioQueueCount;
	}
	public NvmeSubsystemHostAddRequest withIoQueueCount(Long ioQueueCount) {
		this.ioQueueCount = ioQueueCount;
		return this;
	}

	/**
	* The number of elements allowed in each host-connection queue for a controller
	* that is connected to the host.<br>
	* Note: I/O queue depth specified for a host overrides the I/O queue
	* depth specified for its subsystem for all newly established controllers
	* that are connected to this host.
	*
	* @return io_queue_depth
	*/
	private Long ioQueueDepth;
	// Optional like the count; a null value is kept as null and compares equal only to another
	// null in equals.
	@Input("io-queue-depth")
	@Type("integer")
	@Optional
	public void setIoQueueDepth(Long ioQueueDepth) {
		this.ioQueueDepth = ioQueueDepth;
	}
	public Long getIoQueueDepth() {
		return ioQueueDepth;
	}
	public NvmeSubsystemHostAddRequest withIoQueueDepth(Long ioQueueDepth) {
		this.ioQueueDepth = ioQueueDepth;
		return this;
	}

	/**
	* The name of the NVMe subsystem.
	*
	* @return subsystem
	*/
	private String subsystem;
	// Length is bounded from 1 to 64 characters by the annotation, so an empty name falls outside
	// the declared range.
	@Input("subsystem")
	@Type("string")
	@Range(min="1", max="64")
	public void setSubsystem(String subsystem) {
		this.subsystem = subsystem;
	}
	public String getSubsystem() {
		return subsystem;
	}
	public NvmeSubsystemHostAddRequest withSubsystem(String subsystem) {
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

		if (!(obj instanceof NvmeSubsystemHostAddRequest)) {
			return false;
		}

		NvmeSubsystemHostAddRequest object = (NvmeSubsystemHostAddRequest)obj;

		// All four fields take part, matching hashCode, so two requests are equal only when every
		// field matches, with nulls equal to nulls.
		return new EqualsBuilder()
			.append(hostNqn, object.hostNqn)
			.append(ioQueueCount, object.ioQueueCount)
			.append(ioQueueDepth, object.ioQueueDepth)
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
		// Appends the same fields in the same order as equals, keeping equal requests on equal
		// hash codes.
		return new HashCodeBuilder()
			.append(hostNqn)
			.append(ioQueueCount)
			.append(ioQueueDepth)
			.append(subsystem)
			.toHashCode();
	}
}
