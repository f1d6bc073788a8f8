/*
 * Describes the input of the vvol-mapping-create call as eleven string fields, each bound to an
 * input name and type. Three of them, qos-policy-group, storage-service and vmw-vmid, are marked
 * optional, and the rest are not. Implementing APIRequest with VvolMappingCreateResponse as its
 * type argument ties this request to the response class that carries the same api name. Callers
 * fill it through setters or chained with-methods, and equals and hashCode cover all eleven
 * fields.
 */
package com.soltevo.ontap.api.vvol;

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
 * The api name, families, status and the two errno codes match those on VvolMappingCreateResponse
 * exactly, so an edit to one class needs the same edit to the other.
 */
@Api("vvol-mapping-create")
@Family( { "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.UNSUPPORTED)
@Errno( { "EINTERNALERROR", "EINVALIDINPUTERROR" })
public class VvolMappingCreateRequest implements APIRequest<VvolMappingCreateResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	
	private String filepath;
	private String protocolType;
	private String qosPolicyGroup;
	private String storageService;
	private String type;
	private String uuid;
	private String vmName;
	private String vmUuid;
	private String vmwVmid;
	private String vserver;
	private String vvol;

	// This is the only field typed lun-path. As with every setter here, the code does no format
	// check and stores the value as given.
	@Input("filepath")
	@Type("lun-path")
	public void setFilepath(String filepath) {
		this.filepath = filepath;
	}

	public String getFilepath() {
		return this.filepath;
	}

	// Mutates this request and returns it, so one request object can be built in a single chained
	// expression.
	public VvolMappingCreateRequest withFilepath(String filepath) {
		this.filepath = filepath;
		return this;
	}

	@Input("protocol-type")
	@Type("application-protocol")
	public void setProtocolType(String protocolType) {
		this.protocolType = protocolType;
	}

	public String getProtocolType() {
		return this.protocolType;
	}

	public VvolMappingCreateRequest withProtocolType(String protocolType) {
		this.protocolType = protocolType;
		return this;
	}

	// Unlike the same-named element in VvolInfo, this input carries no Range annotation, and
	// storage-service below differs the same way.
	@Input("qos-policy-group")
	@Type("string")
	@Optional
	public void setQosPolicyGroup(String qosPolicyGroup) {
		this.qosPolicyGroup = qosPolicyGroup;
	}

	public String getQosPolicyGroup() {
		return this.qosPolicyGroup;
	}

	public VvolMappingCreateRequest withQosPolicyGroup(String qosPolicyGroup) {
		this.qosPolicyGroup = qosPolicyGroup;
		return this;
	}

	@Input("storage-service")
	@Type("string")
	@Optional
	public void setStorageService(String storageService) {
		this.storageService = storageService;
	}

	public String getStorageService() {
		return this.storageService;
	}

	public VvolMappingCreateRequest withStorageService(String storageService) {
		this.storageService = storageService;
		return this;
	}

	// Shares the vvol-type type with VvolInfo but lacks its Optional and Internable markers.
	@Input("type")
	@Type("vvol-type")
	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return this.type;
	}

	public VvolMappingCreateRequest withType(String type) {
		this.type = type;
		return this;
	}

	@Input("uuid")
	@Type("uuid")
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getUuid() {
		return this.uuid;
	}

	public VvolMappingCreateRequest withUuid(String uuid) {
		this.uuid = uuid;
		return this;
	}

	// The 1 to 254 range is metadata only; the setter stores null, an empty string or a longer
	// string unchanged.
	@Input("vm-name")
	@Type("string")
	@Range( min = "1", max = "254" )
	public void setVmName(String vmName) {
		this.vmName = vmName;
	}

	public String getVmName() {
		return this.vmName;
	}

	public VvolMappingCreateRequest withVmName(String vmName) {
		this.vmName = vmName;
		return this;
	}

	@Input("vm-uuid")
	@Type("uuid")
	public void setVmUuid(String vmUuid) {
		this.vmUuid = vmUuid;
	}

	public String getVmUuid() {
		return this.vmUuid;
	}

	public VvolMappingCreateRequest withVmUuid(String vmUuid) {
		this.vmUuid = vmUuid;
		return this;
	}

	// vmw-vmid is optional here, while vm-uuid just above is not, although both are typed uuid.
	@Input("vmw-vmid")
	@Type("uuid")
	@Optional
	public void setVmwVmid(String vmwVmid) {
		this.vmwVmid = vmwVmid;
	}

	public String getVmwVmid() {
		return this.vmwVmid;
	}

	public VvolMappingCreateRequest withVmwVmid(String vmwVmid) {
		this.vmwVmid = vmwVmid;
		return this;
	}

	@Input("vserver")
	@Type("vserver-name")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	public VvolMappingCreateRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Input("vvol")
	@Type("string")
	@Range( min = "1", max = "254" )
	public void setVvol(String vvol) {
		this.vvol = vvol;
	}

	public String getVvol() {
		return this.vvol;
	}

	public VvolMappingCreateRequest withVvol(String vvol) {
		this.vvol = vvol;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// A null argument fails instanceof and returns false before any cast, so the cast below
		// only ever sees a VvolMappingCreateRequest.
		if (!(obj instanceof VvolMappingCreateRequest))
			return false;
		if (obj == this)
			return true;

		VvolMappingCreateRequest rhs = (VvolMappingCreateRequest) obj;
		EqualsBuilder equals = new EqualsBuilder();
		// Null-safe comparison over all eleven inputs: if an optional field is left null on one
		// request and set on the other, the two requests are unequal.
		equals.append(this.filepath, rhs.filepath)
			.append(this.protocolType, rhs.protocolType)
			.append(this.qosPolicyGroup, rhs.qosPolicyGroup)
			.append(this.storageService, rhs.storageService)
			.append(this.type, rhs.type)
			.append(this.uuid, rhs.uuid)
			.append(this.vmName, rhs.vmName)
			.append(this.vmUuid, rhs.vmUuid)
			.append(this.vmwVmid, rhs.vmwVmid)
			.append(this.vserver, rhs.vserver)
			.append(this.vvol, rhs.vvol);
		return equals.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCode = new HashCodeBuilder();
		// Uses the same eleven fields in the same order as equals, keeping equal requests at equal
		// hashes. Changing a field after storing the request in a hashed collection changes its
		// hash.
		hashCode.append(this.filepath)
			.append(this.protocolType)
			.append(this.qosPolicyGroup)
			.append(this.storageService)
			.append(this.type)
			.append(this.uuid)
			.append(this.vmName)
			.append(this.vmUuid)
			.append(this.vmwVmid)
			.append(this.vserver)
			.append(this.vvol);
		return hashCode.toHashCode();
	}
}
