/*
 * Holds one vvol's attributes as a mutable bean of twelve string fields, each tagged with an
 * element name and type under the vvol-info typedef and all marked optional. Every field can be
 * reached three ways: a setter that carries the annotations, a getter, and a with-method that
 * writes the same field and returns this for chaining. equals and hashCode walk all twelve fields
 * in the same order, so two instances match only when every field matches, nulls included.
 */
package com.soltevo.ontap.api.vvol;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("vvol-info")
public class VvolInfo implements Serializable {

	/**
	 * Fixed at 1, so Java serialization does not derive a version from the class shape; adding or
	 * renaming fields leaves it unchanged unless it is edited here.
	 */
	private static final long serialVersionUID = 1L;
	
	private String path;
	private String qosPolicyGroup;
	private String storageService;
	private String type;
	private String uuid;
	private String vmName;
	private String vmUuid;
	private String vmwVmid;
	private String vserver;
	private String vserverUuid;
	private String vvol;
	private String workloadUuid;

	@Element("path")
	@Type("string")
	@Optional
	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return this.path;
	}

	/**
	 * Writes the field on this same instance, not a copy, and returns it so calls chain, e.g. new
	 * VvolInfo().withPath(p).withVvol(v) fills both fields on one object.
	 */
	public VvolInfo withPath(String path) {
		this.path = path;
		return this;
	}

	/**
	 * The 1 to 254 range is declared only as metadata; the setter below stores whatever it
	 * receives, including null or an empty string, without checking length.
	 */
	@Element("qos-policy-group")
	@Type("string")
	@Optional
	@Range( min = "1", max = "254" )
	public void setQosPolicyGroup(String qosPolicyGroup) {
		this.qosPolicyGroup = qosPolicyGroup;
	}

	public String getQosPolicyGroup() {
		return this.qosPolicyGroup;
	}

	public VvolInfo withQosPolicyGroup(String qosPolicyGroup) {
		this.qosPolicyGroup = qosPolicyGroup;
		return this;
	}

	@Element("storage-service")
	@Type("string")
	@Optional
	@Range( min = "1", max = "254" )
	public void setStorageService(String storageService) {
		this.storageService = storageService;
	}

	public String getStorageService() {
		return this.storageService;
	}

	public VvolInfo withStorageService(String storageService) {
		this.storageService = storageService;
		return this;
	}

	/**
	 * This is the one field typed vvol-type and the one marked Internable; the value is still kept
	 * as an ordinary String here.
	 */
	@Element("type")
	@Type("vvol-type")
	@Optional
	@Internable
	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return this.type;
	}

	public VvolInfo withType(String type) {
		this.type = type;
		return this;
	}

	@Element("uuid")
	@Type("uuid")
	@Optional
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getUuid() {
		return this.uuid;
	}

	public VvolInfo withUuid(String uuid) {
		this.uuid = uuid;
		return this;
	}

	@Element("vm-name")
	@Type("string")
	@Optional
	@Range( min = "1", max = "254" )
	public void setVmName(String vmName) {
		this.vmName = vmName;
	}

	public String getVmName() {
		return this.vmName;
	}

	public VvolInfo withVmName(String vmName) {
		this.vmName = vmName;
		return this;
	}

	@Element("vm-uuid")
	@Type("uuid")
	@Optional
	public void setVmUuid(String vmUuid) {
		this.vmUuid = vmUuid;
	}

	public String getVmUuid() {
		return this.vmUuid;
	}

	public VvolInfo withVmUuid(String vmUuid) {
		this.vmUuid = vmUuid;
		return this;
	}

	@Element("vmw-vmid")
	@Type("uuid")
	@Optional
	public void setVmwVmid(String vmwVmid) {
		this.vmwVmid = vmwVmid;
	}

	public String getVmwVmid() {
		return this.vmwVmid;
	}

	public VvolInfo withVmwVmid(String vmwVmid) {
		this.vmwVmid = vmwVmid;
		return this;
	}

	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	public VvolInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Element("vserver-uuid")
	@Type("uuid")
	@Optional
	public void setVserverUuid(String vserverUuid) {
		this.vserverUuid = vserverUuid;
	}

	public String getVserverUuid() {
		return this.vserverUuid;
	}

	public VvolInfo withVserverUuid(String vserverUuid) {
		this.vserverUuid = vserverUuid;
		return this;
	}

	@Element("vvol")
	@Type("string")
	@Optional
	@Range( min = "1", max = "254" )
	public void setVvol(String vvol) {
		this.vvol = vvol;
	}

	public String getVvol() {
		return this.vvol;
	}

	public VvolInfo withVvol(String vvol) {
		this.vvol = vvol;
		return this;
	}

	@Element("workload-uuid")
	@Type("uuid")
	@Optional
	public void setWorkloadUuid(String workloadUuid) {
		this.workloadUuid = workloadUuid;
	}

	public String getWorkloadUuid() {
		return this.workloadUuid;
	}

	public VvolInfo withWorkloadUuid(String workloadUuid) {
		this.workloadUuid = workloadUuid;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// The instanceof test comes first and is false for null, so equals(null) returns false
		// before any field is read; the identity check then short-circuits comparing an object
		// with itself.
		if (!(obj instanceof VvolInfo))
			return false;
		if (obj == this)
			return true;

		VvolInfo rhs = (VvolInfo) obj;
		EqualsBuilder equals = new EqualsBuilder();
		// Compares field by field with null-safe equality: two null paths count as equal, but a
		// null and a non-null do not. A field added to the class must be appended here and in
		// hashCode alike, or equal objects could hash differently.
		equals.append(this.path, rhs.path)
			.append(this.qosPolicyGroup, rhs.qosPolicyGroup)
			.append(this.storageService, rhs.storageService)
			.append(this.type, rhs.type)
			.append(this.uuid, rhs.uuid)
			.append(this.vmName, rhs.vmName)
			.append(this.vmUuid, rhs.vmUuid)
			.append(this.vmwVmid, rhs.vmwVmid)
			.append(this.vserver, rhs.vserver)
			.append(this.vserverUuid, rhs.vserverUuid)
			.append(this.vvol, rhs.vvol)
			.append(this.workloadUuid, rhs.workloadUuid);
		return equals.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCode = new HashCodeBuilder();
		// Hashes the same twelve fields in the same order as equals. Every field is mutable, so
		// changing one after the object is placed in a hash-based collection changes its hash, and
		// the collection may no longer find it.
		hashCode.append(this.path)
			.append(this.qosPolicyGroup)
			.append(this.storageService)
			.append(this.type)
			.append(this.uuid)
			.append(this.vmName)
			.append(this.vmUuid)
			.append(this.vmwVmid)
			.append(this.vserver)
			.append(this.vserverUuid)
			.append(this.vvol)
			.append(this.workloadUuid);
		return hashCode.toHashCode();
	}
}
