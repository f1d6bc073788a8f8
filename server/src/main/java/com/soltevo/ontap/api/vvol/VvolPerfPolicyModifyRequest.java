/*
 * Describes the input of vvol-perf-policy-modify as five string fields: vserver, vvol and vm-name,
 * plus qos-policy-group and storage-service, which are marked optional. It is bound to
 * VvolPerfPolicyModifyResponse through the APIRequest type argument, and both classes carry the
 * same api, family, status and errno annotations. Values go in through setters or chained
 * with-methods, and equality and hashing cover all five fields.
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

@Api("vvol-perf-policy-modify")
@Family( { "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.UNSUPPORTED)
@Errno( { "EINTERNALERROR", "EINVALIDINPUTERROR" })
public class VvolPerfPolicyModifyRequest implements APIRequest<VvolPerfPolicyModifyResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	
	private String qosPolicyGroup;
	private String storageService;
	private String vmName;
	private String vserver;
	private String vvol;

	// Both policy inputs are optional and carry no Range, unlike the same-named elements in
	// VvolInfo, which declare 1 to 254.
	@Input("qos-policy-group")
	@Type("string")
	@Optional
	public void setQosPolicyGroup(String qosPolicyGroup) {
		this.qosPolicyGroup = qosPolicyGroup;
	}

	public String getQosPolicyGroup() {
		return this.qosPolicyGroup;
	}

	public VvolPerfPolicyModifyRequest withQosPolicyGroup(String qosPolicyGroup) {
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

	public VvolPerfPolicyModifyRequest withStorageService(String storageService) {
		this.storageService = storageService;
		return this;
	}

	// vm-name and vvol below are not marked optional and declare a 1 to 254 range as metadata; the
	// setter itself accepts and stores any string, including null.
	@Input("vm-name")
	@Type("string")
	@Range( min = "1", max = "254" )
	public void setVmName(String vmName) {
		this.vmName = vmName;
	}

	public String getVmName() {
		return this.vmName;
	}

	public VvolPerfPolicyModifyRequest withVmName(String vmName) {
		this.vmName = vmName;
		return this;
	}

	// vserver has neither Optional nor Range, and its vserver-name type is the same one used by
	// the mapping request and VvolInfo.
	@Input("vserver")
	@Type("vserver-name")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	public VvolPerfPolicyModifyRequest withVserver(String vserver) {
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

	public VvolPerfPolicyModifyRequest withVvol(String vvol) {
		this.vvol = vvol;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// instanceof rejects null and other classes first, so the cast that follows cannot fail.
		if (!(obj instanceof VvolPerfPolicyModifyRequest))
			return false;
		if (obj == this)
			return true;

		VvolPerfPolicyModifyRequest rhs = (VvolPerfPolicyModifyRequest) obj;
		EqualsBuilder equals = new EqualsBuilder();
		// Null-safe comparison over all five inputs: a request with storage-service null and one
		// with it set are unequal even if everything else matches.
		equals.append(this.qosPolicyGroup, rhs.qosPolicyGroup)
			.append(this.storageService, rhs.storageService)
			.append(this.vmName, rhs.vmName)
			.append(this.vserver, rhs.vserver)
			.append(this.vvol, rhs.vvol);
		return equals.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCode = new HashCodeBuilder();
		// Hashes the same five fields in the same order as equals. A new field needs adding in
		// both places, or equal requests could hash differently.
		hashCode.append(this.qosPolicyGroup)
			.append(this.storageService)
			.append(this.vmName)
			.append(this.vserver)
			.append(this.vvol);
		return hashCode.toHashCode();
	}
}
