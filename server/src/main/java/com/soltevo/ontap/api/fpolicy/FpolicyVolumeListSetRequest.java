/*
 * Holds the inputs for the call named in its @Api annotation: a list type string, a policy name
 * and a list of volume entries, typed through APIRequest to pair with
 * FpolicyVolumeListSetResponse. Each value has a plain setter, a getter and a chaining with-method
 * that returns this, so a request can be built in one expression. Values are stored as given, with
 * no checks, and equals and hashCode compare all three fields.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value = "fpolicy-volume-list-set")
@Family(value = { "ontap-c", "vfiler" })
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EINVALIDINPUTERROR", "EOPNOTSUPPORTED" })
public class FpolicyVolumeListSetRequest implements APIRequest<FpolicyVolumeListSetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String listType;
	private String policyName;
	// The list reference is kept exactly as passed to setVolumes or to the List overload of
	// withVolumes, so later changes to the caller's list show up here and change the hash code.
	private List<FpolicyVolumesListInfo> volumes;

	@Input(value = "list-type")
	@Type(value = "string")
	@Internable
	public void setListType(String listType) {
		this.listType = listType;
	}
	public String getListType() {
		return listType;
	}
	public FpolicyVolumeListSetRequest withListType(String listType) {
		this.listType = listType;
		return this;
	}

	@Input(value = "policy-name")
	@Type(value = "string")
	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}
	public String getPolicyName() {
		return policyName;
	}
	public FpolicyVolumeListSetRequest withPolicyName(String policyName) {
		this.policyName = policyName;
		return this;
	}

	@Input(value = "volumes")
	@Type(value = "fpolicy-volumes-list-info[]")
	public void setVolumes(List<FpolicyVolumesListInfo> volumes) {
		this.volumes = volumes;
	}
	public List<FpolicyVolumesListInfo> getVolumes() {
		return volumes;
	}
	public FpolicyVolumeListSetRequest withVolumes(List<FpolicyVolumesListInfo> volumes) {
		this.volumes = volumes;
		return this;
	}
	// Copies the varargs into a new ArrayList, so the stored list can grow and is detached from
	// the array; calling with no arguments stores an empty list, not null.
	public FpolicyVolumeListSetRequest withVolumes(FpolicyVolumesListInfo... volumes) {
		this.volumes = new ArrayList<FpolicyVolumesListInfo>(Arrays.asList(volumes));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// A null argument fails the instanceof test, so equals(null) returns false.
		if (obj instanceof FpolicyVolumeListSetRequest == false) {
			return false;
		}
		FpolicyVolumeListSetRequest that = (FpolicyVolumeListSetRequest)obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.listType, that.listType);
		equalsBuilder.append(this.policyName, that.policyName);
		// The lists compare with List.equals: same size and pairwise equal entries in the same
		// order, each checked by FpolicyVolumesListInfo.equals.
		equalsBuilder.append(this.volumes, that.volumes);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.listType);
		hashCodeBuilder.append(this.policyName);
		hashCodeBuilder.append(this.volumes);
		return hashCodeBuilder.toHashCode();
	}

}
