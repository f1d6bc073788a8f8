package com.soltevo.ontap.api.nvme;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* NVMe subsystem information.
*/
@Typedef("nvme-subsystem-info")
public class NvmeSubsystemInfo implements Serializable {
	/**
	 * Ten fields make up the serialized form; changing any of them calls for a new value here.
	 */
	private static final long serialVersionUID = 1L;

	/**
	* A human readable comment for the NVMe subsystem.
	*
	* @return comment
	*/
	private String comment;
	/**
	 * Zero is the minimum length, so unlike the subsystem name an empty comment is within range.
	 */
	@Element("comment")
	@Type("string")
	@Optional
	@Range(min="0", max="255")
	public void setComment(String comment) {
		this.comment = comment;
	}
	public String getComment() {
		return comment;
	}
	public NvmeSubsystemInfo withComment(String comment) {
		this.comment = comment;
		return this;
	}

	/**
	* The default number of host-connection queues that the cluster allocates to a
	* controller that is connected to a host.
	*
	* @return default_io_queue_count
	*/
	private Integer defaultIoQueueCount;
	/**
	 * Declared range of 1 to 8 applies to the subsystem default, while the per-host count in the
	 * add request has no declared range.
	 */
	@Element("default-io-queue-count")
	@Type("integer")
	@Optional
	@Range(min="1", max="8")
	public void setDefaultIoQueueCount(Integer defaultIoQueueCount) {
		this.defaultIoQueueCount = defaultIoQueueCount;
	}
	public Integer getDefaultIoQueueCount() {
		return defaultIoQueueCount;
	}
	public NvmeSubsystemInfo withDefaultIoQueueCount(Integer defaultIoQueueCount) {
		this.defaultIoQueueCount = defaultIoQueueCount;
		return this;
	}

	/**
	* The default number of elements allowed in each host-connection queue for a
	* controller that is connected to a host.
	*
	* @return default_io_queue_depth
	*/
	private Integer defaultIoQueueDepth;
	/**
	 * Default depth is bounded from 1 to 64 per queue, so with the largest defaults a controller
	 * has at most 8 × 64 = 512 queue elements.
	 */
	@Element("default-io-queue-depth")
	@Type("integer")
	@Optional
	@Range(min="1", max="64")
	public void setDefaultIoQueueDepth(Integer defaultIoQueueDepth) {
		this.defaultIoQueueDepth = defaultIoQueueDepth;
	}
	public Integer getDefaultIoQueueDepth() {
		return defaultIoQueueDepth;
	}
	public NvmeSubsystemInfo withDefaultIoQueueDepth(Integer defaultIoQueueDepth) {
		this.defaultIoQueueDepth = defaultIoQueueDepth;
		return this;
	}

	/**
	* The operating system type to be used with this NVMe
	* subsystem. Based on this type, ONTAP will set up optimal
	* path selection for the controllers connected to an initiator.
	*
	* @return ostype
	*/
	private String ostype;
	/**
	 * Typed as nvme-subsystem-os rather than plain string, and internable, so values are drawn
	 * from a fixed set even though Java holds them as String.
	 */
	@Element("ostype")
	@Type("nvme-subsystem-os")
	@Optional
	@Internable
	public void setOstype(String ostype) {
		this.ostype = ostype;
	}
	public String getOstype() {
		return ostype;
	}
	public NvmeSubsystemInfo withOstype(String ostype) {
		this.ostype = ostype;
		return this;
	}

	/**
	* Serial number of the NVMe subsystem.
	*
	* @return serial_number
	*/
	private String serialNumber;
	/**
	 * Length is bounded from 1 to 20 characters when present.
	 */
	@Element("serial-number")
	@Type("string")
	@Optional
	@Range(min="1", max="20")
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
	public String getSerialNumber() {
		return serialNumber;
	}
	public NvmeSubsystemInfo withSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
		return this;
	}

	/**
	* The name of the NVMe subsystem.
	*
	* @return subsystem
	*/
	private String subsystem;
	@Element("subsystem")
	@Type("string")
	@Optional
	@Range(min="1", max="64")
	public void setSubsystem(String subsystem) {
		this.subsystem = subsystem;
	}
	public String getSubsystem() {
		return subsystem;
	}
	public NvmeSubsystemInfo withSubsystem(String subsystem) {
		this.subsystem = subsystem;
		return this;
	}

	/**
	* The NVMe Qualified Name (NQN) of the target subsystem.
	*
	* @return target_nqn
	*/
	private String targetNqn;
	@Element("target-nqn")
	@Type("string")
	@Optional
	@Range(min="1", max="223")
	public void setTargetNqn(String targetNqn) {
		this.targetNqn = targetNqn;
	}
	public String getTargetNqn() {
		return targetNqn;
	}
	public NvmeSubsystemInfo withTargetNqn(String targetNqn) {
		this.targetNqn = targetNqn;
		return this;
	}

	/**
	* The NVMe subsystem UUID.
	*
	* @return uuid
	*/
	private String uuid;
	/**
	 * Held as a String but typed as uuid on the wire, so the value must be in uuid form.
	 */
	@Element("uuid")
	@Type("uuid")
	@Optional
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	public String getUuid() {
		return uuid;
	}
	public NvmeSubsystemInfo withUuid(String uuid) {
		this.uuid = uuid;
		return this;
	}

	/**
	* The Vserver name.
	*
	* @return vserver
	*/
	private String vserver;
	/**
	 * Typed as non-repos-vserver-name, a narrower type than plain string.
	 */
	@Element("vserver")
	@Type("non-repos-vserver-name")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	public String getVserver() {
		return vserver;
	}
	public NvmeSubsystemInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	/**
	* The Vserver UUID.
	*
	* @return vserver_uuid
	*/
	private String vserverUuid;
	@Element("vserver-uuid")
	@Type("uuid")
	@Optional
	public void setVserverUuid(String vserverUuid) {
		this.vserverUuid = vserverUuid;
	}
	public String getVserverUuid() {
		return vserverUuid;
	}
	public NvmeSubsystemInfo withVserverUuid(String vserverUuid) {
		this.vserverUuid = vserverUuid;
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

		if (!(obj instanceof NvmeSubsystemInfo)) {
			return false;
		}

		NvmeSubsystemInfo object = (NvmeSubsystemInfo)obj;

		// Compares all ten fields, so an info object used as a query template equals another only
		// when every filter field matches.
		return new EqualsBuilder()
			.append(comment, object.comment)
			.append(defaultIoQueueCount, object.defaultIoQueueCount)
			.append(defaultIoQueueDepth, object.defaultIoQueueDepth)
			.append(ostype, object.ostype)
			.append(serialNumber, object.serialNumber)
			.append(subsystem, object.subsystem)
			.append(targetNqn, object.targetNqn)
			.append(uuid, object.uuid)
			.append(vserver, object.vserver)
			.append(vserverUuid, object.vserverUuid)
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
			.append(comment)
			.append(defaultIoQueueCount)
			.append(defaultIoQueueDepth)
			.append(ostype)
			.append(serialNumber)
			.append(subsystem)
			.append(targetNqn)
			.append(uuid)
			.append(vserver)
			.append(vserverUuid)
			.toHashCode();
	}
}
