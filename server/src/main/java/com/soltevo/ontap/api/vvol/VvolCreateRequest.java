/*
 * Holds the inputs of a vvol-create call as a mutable bean. Each input has three members: a setter
 * carrying @Input and @Type annotations (some also @Optional or @Range), a plain getter, and a
 * fluent with-method that sets the same field and returns this so calls can be chained. The class
 * is typed as APIRequest of VvolCreateResponse, which ties the request to its reply class. equals
 * and hashCode both cover all twelve fields, so two requests built with the same values match each
 * other and hash alike.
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
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vvol-create")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPS_RESULT_FAILED_JOB", "EINTERNALERROR", "EINVALIDINPUTERROR",
        "ENOSPC", "EOPNOTSUPPORTED", "ERESOURCEINUSE"})
public class VvolCreateRequest implements APIRequest<VvolCreateResponse>, Serializable {

	// Fixed at 1; changing it stops earlier serialized instances from deserializing.
	private static final long serialVersionUID = 1L;

	// Stored by reference through the setter and the List overload of withCandidateVolumeList, so
	// later changes the caller makes to that list show up here and in equals and hashCode.
	private List<String> candidateVolumeList;
	private Boolean thick;
	private String ostype;
	private String protocolType;
	private String qosPolicyGroup;
	private String requestUuid;
	// BigInteger is used because the declared range reaches 2^64-1, above long's maximum of
	// 2^63-1.
	private BigInteger size;
	private String storageService;
	private String type;
	private String vmName;
	private String vmwVmid;
	private String vserver;

	// Leaves every field null, so a request can be created empty and filled through setters or
	// with-methods.
	public VvolCreateRequest() {}

	// Marked @Optional, so the field may stay null; the setter stores the given list as is.
	@Input("candidate-volume-list")
	@Type("volume-name[]")
	@Optional
	public void setCandidateVolumeList(List<String> candidateVolumeList) {
		this.candidateVolumeList = candidateVolumeList;
	}

	public List<String> getCandidateVolumeList() {
		return candidateVolumeList;
	}

	public VvolCreateRequest withCandidateVolumeList(List<String> candidateVolumeList) {
		this.candidateVolumeList = candidateVolumeList;
		return this;
	}

	// Copies the arguments into a new ArrayList, so the stored list can be modified and no longer
	// depends on the array; withCandidateVolumeList("v1", "v2") stores a two-element list, and a
	// call with no arguments stores an empty list rather than null.
	public VvolCreateRequest withCandidateVolumeList(String... candidateVolumeList) {
		this.candidateVolumeList = new ArrayList<String>(Arrays.asList(candidateVolumeList));
		return this;
	}

	@Input("is-thick")
	@Type("boolean")
	@Optional
	public void setThick(Boolean thick) {
		this.thick = thick;
	}

	// Returns the Boolean wrapper, which is null until set; unboxing it straight into a boolean
	// would then throw a NullPointerException.
	public Boolean isThick() {
		return thick;
	}

	public VvolCreateRequest withThick(Boolean thick) {
		this.thick = thick;
		return this;
	}

	@Input("ostype")
	@Type("lun-os-type")
	@Optional
	public void setOstype(String ostype) {
		this.ostype = ostype;
	}

	public String getOstype() {
		return ostype;
	}

	public VvolCreateRequest withOstype(String ostype) {
		this.ostype = ostype;
		return this;
	}

	// protocol-type, request-uuid, size, type, vm-name and vserver carry no @Optional marker,
	// unlike the other six inputs.
	@Input("protocol-type")
	@Type("application-protocol")
	public void setProtocolType(String protocolType) {
		this.protocolType = protocolType;
	}

	public String getProtocolType() {
		return protocolType;
	}

	public VvolCreateRequest withProtocolType(String protocolType) {
		this.protocolType = protocolType;
		return this;
	}

	@Input("qos-policy-group")
	@Type("string")
	@Optional
	public void setQosPolicyGroup(String qosPolicyGroup) {
		this.qosPolicyGroup = qosPolicyGroup;
	}

	public String getQosPolicyGroup() {
		return qosPolicyGroup;
	}

	public VvolCreateRequest withQosPolicyGroup(String qosPolicyGroup) {
		this.qosPolicyGroup = qosPolicyGroup;
		return this;
	}

	@Input("request-uuid")
	@Type("uuid")
	public void setRequestUuid(String requestUuid) {
		this.requestUuid = requestUuid;
	}

	public String getRequestUuid() {
		return requestUuid;
	}

	public VvolCreateRequest withRequestUuid(String requestUuid) {
		this.requestUuid = requestUuid;
		return this;
	}

	// The 0 to 2^64-1 bounds are only declared on the annotation; the setter itself stores any
	// BigInteger, including null or a negative value.
	@Input("size")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setSize(BigInteger size) {
		this.size = size;
	}

	public BigInteger getSize() {
		return size;
	}

	public VvolCreateRequest withSize(BigInteger size) {
		this.size = size;
		return this;
	}

	@Input("storage-service")
	@Type("string")
	@Optional
	public void setStorageService(String storageService) {
		this.storageService = storageService;
	}

	public String getStorageService() {
		return storageService;
	}

	public VvolCreateRequest withStorageService(String storageService) {
		this.storageService = storageService;
		return this;
	}

	@Input("type")
	@Type("vvol-type")
	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	public VvolCreateRequest withType(String type) {
		this.type = type;
		return this;
	}

	// The length-style bounds 1 to 254 are declared, not checked here; an empty string or null is
	// stored as given.
	@Input("vm-name")
	@Type("string")
	@Range(min = "1", max = "254")
	public void setVmName(String vmName) {
		this.vmName = vmName;
	}

	public String getVmName() {
		return vmName;
	}

	public VvolCreateRequest withVmName(String vmName) {
		this.vmName = vmName;
		return this;
	}

	@Input("vmw-vmid")
	@Type("uuid")
	@Optional
	public void setVmwVmid(String vmwVmid) {
		this.vmwVmid = vmwVmid;
	}

	public String getVmwVmid() {
		return vmwVmid;
	}

	public VvolCreateRequest withVmwVmid(String vmwVmid) {
		this.vmwVmid = vmwVmid;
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

	public VvolCreateRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// A reference to the same object is equal at once, before any field is compared.
		if (obj == this) {
			return true;
		}

		// instanceof also rejects null, and a subclass instance passes this test.
		if (!(obj instanceof VvolCreateRequest)) {
			return false;
		}

		final VvolCreateRequest that = (VvolCreateRequest) obj;

		// EqualsBuilder compares each pair with equals, treating two nulls as equal; the candidate
		// volume lists compare element by element in order, so ["a","b"] does not equal ["b","a"].
		EqualsBuilder equalsBuilder = new EqualsBuilder();

		return equalsBuilder
			.append(this.candidateVolumeList, that.candidateVolumeList)
			.append(this.thick, that.thick)
			.append(this.ostype, that.ostype)
			.append(this.protocolType, that.protocolType)
			.append(this.qosPolicyGroup, that.qosPolicyGroup)
			.append(this.requestUuid, that.requestUuid)
			.append(this.size, that.size)
			.append(this.storageService, that.storageService)
			.append(this.type, that.type)
			.append(this.vmName, that.vmName)
			.append(this.vmwVmid, that.vmwVmid)
			.append(this.vserver, that.vserver)
			.isEquals();
	}

	// Appends the same fields in the same order as equals, so equal requests get equal hashes; a
	// new field must be added to both methods.
	@Override
	public int hashCode() {
		// The default HashCodeBuilder starts at 17 and multiplies by 37 per field, with a null
		// field adding nothing.
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();

		return hashCodeBuilder
			.append(this.candidateVolumeList)
			.append(this.thick)
			.append(this.ostype)
			.append(this.protocolType)
			.append(this.qosPolicyGroup)
			.append(this.requestUuid)
			.append(this.size)
			.append(this.storageService)
			.append(this.type)
			.append(this.vmName)
			.append(this.vmwVmid)
			.append(this.vserver)
			.toHashCode();
	}

}
