/*
 * Carries the inputs for creating a vserver as a mutable request whose response type is
 * VserverCreateResponse. Each property has an annotated setter naming its input element and type,
 * a getter, and a with-method that returns this for chaining; the two list properties also accept
 * varargs. equals and hashCode cover all thirteen fields, so two requests built with the same
 * values compare equal.
 */
package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Create a new vserver
 * 
 *
 */
@Api("vserver-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNAMEEXISTS", "E_CANNOT_CREATE_PEERED_VSERVER"})
public class VserverCreateRequest implements APIRequest<VserverCreateResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	//	Name of the antivirus-on-access policy to be used by the Vserver.
	private String antivirusOnAccessPolicy;

	//	Vserver comment text.
	private String comment;

	//	Indicates whether the Vserver is meant to be used as a repository.
	private Boolean repositoryVserver;

	//	Default Language.
	private String language;

	//	Name-mapping-switch to be used.
	private List<String> nameMappingSwitch;

	//	Name-services switch to be used by Vserver.
	private List<String> nameServerSwitch;

	//	The name of the quota policy to be used by the Vserver.
	private String quotaPolicy;

	//	If this element is set to 'true' then the vserver-create request will return the vserver detail information.
	private Boolean returnRecord;

	//	Vserver root volume name.
	private String rootVolume;

	//	Vserver root volume aggregate.
	private String rootVolumeAggregate;

	//	Vserver root volume security style.
	private String rootVolumeSecurityStyle;

	//	Name of the snapshot-policy to be used by the Vserver.
	private String snapshotPolicy;

	//	Vserver name.
	private String vserverName;


	@Input("antivirus-on-access-policy")
	@Type("antivirus-policy")
	@Optional
	public void setAntivirusOnAccessPolicy(String antivirusOnAccessPolicy) {
		this.antivirusOnAccessPolicy = antivirusOnAccessPolicy;
	}
	public String getAntivirusOnAccessPolicy() {
		return antivirusOnAccessPolicy;
	}
	public VserverCreateRequest withAntivirusOnAccessPolicy(String antivirusOnAccessPolicy) {
		this.antivirusOnAccessPolicy = antivirusOnAccessPolicy;
		return this;
	}

	@Input("comment")
	@Type("string")
	@Optional
	public void setComment(String comment) {
		this.comment = comment;
	}
	public String getComment() {
		return comment;
	}
	// Each with-method assigns its field and returns this, so a whole request can be built in one
	// chained expression starting from the implicit no-argument constructor.
	public VserverCreateRequest withComment(String comment) {
		this.comment = comment;
		return this;
	}

	@Input("is-repository-vserver")
	@Type("boolean")
	@Optional
	public void setRepositoryVserver(Boolean repositoryVserver) {
		this.repositoryVserver = repositoryVserver;
	}
	// Returns the wrapper, which stays null until set; unboxing it into a boolean at that point
	// throws NullPointerException.
	public Boolean isRepositoryVserver() {
		return repositoryVserver;
	}
	public VserverCreateRequest withRepositoryVserver(Boolean repositoryVserver) {
		this.repositoryVserver = repositoryVserver;
		return this;
	}

	@Input("language")
	@Type("language-code")
	@Optional
	public void setLanguage(String language) {
		this.language = language;
	}
	public String getLanguage() {
		return language;
	}
	public VserverCreateRequest withLanguage(String language) {
		this.language = language;
		return this;
	}

	@Input("name-mapping-switch")
	@Type("nmswitch[]")
	@Optional
	@Internable
	public void setNameMappingSwitch(List<String> nameMappingSwitch) {
		this.nameMappingSwitch = nameMappingSwitch;
	}
	public List<String> getNameMappingSwitch() {
		return nameMappingSwitch;
	}
	// Stores the caller's list itself, so later changes to that list show up in this request and
	// in its equals and hashCode.
	public VserverCreateRequest withNameMappingSwitch(List<String> nameMappingSwitch) {
		this.nameMappingSwitch = nameMappingSwitch;
		return this;
	}
	// Copies the varargs into a new ArrayList, so the stored list is resizable and separate from
	// the array. No arguments yield an empty list, which equals treats as different from the null
	// left when nothing is set, and a null array throws NullPointerException.
	public VserverCreateRequest withNameMappingSwitch(String... nameMappingSwitch) {
		this.nameMappingSwitch = new ArrayList<String>(Arrays.asList(nameMappingSwitch));
		return this;
	}

	// Unlike the inputs above, this element has no @Optional tag; the same is true of the root
	// volume, its aggregate, its security style and the vserver name.
	@Input("name-server-switch")
	@Type("nsswitch[]")
	@Internable
	public void setNameServerSwitch(List<String> nameServerSwitch) {
		this.nameServerSwitch = nameServerSwitch;
	}
	public List<String> getNameServerSwitch() {
		return nameServerSwitch;
	}
	public VserverCreateRequest withNameServerSwitch(List<String> nameServerSwitch) {
		this.nameServerSwitch = nameServerSwitch;
		return this;
	}
	// Behaves like the varargs name-mapping overload: the values are copied into a fresh
	// ArrayList, and an empty call still differs from null.
	public VserverCreateRequest withNameServerSwitch(String... nameServerSwitch) {
		this.nameServerSwitch = new ArrayList<String>(Arrays.asList(nameServerSwitch));
		return this;
	}

	@Input("quota-policy")
	@Type("string")
	@Optional
	public void setQuotaPolicy(String quotaPolicy) {
		this.quotaPolicy = quotaPolicy;
	}
	public String getQuotaPolicy() {
		return quotaPolicy;
	}
	public VserverCreateRequest withQuotaPolicy(String quotaPolicy) {
		this.quotaPolicy = quotaPolicy;
		return this;
	}

	// The flag is only stored here; any effect it has happens where the request is processed.
	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
	}
	// Returns null, not false, when the flag was never set.
	public Boolean isReturnRecord() {
		return returnRecord;
	}
	public VserverCreateRequest withReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
		return this;
	}

	@Input("root-volume")
	@Type("volume-name")
	public void setRootVolume(String rootVolume) {
		this.rootVolume = rootVolume;
	}
	public String getRootVolume() {
		return rootVolume;
	}
	public VserverCreateRequest withRootVolume(String rootVolume) {
		this.rootVolume = rootVolume;
		return this;
	}

	@Input("root-volume-aggregate")
	@Type("aggr-name")
	public void setRootVolumeAggregate(String rootVolumeAggregate) {
		this.rootVolumeAggregate = rootVolumeAggregate;
	}
	public String getRootVolumeAggregate() {
		return rootVolumeAggregate;
	}
	public VserverCreateRequest withRootVolumeAggregate(String rootVolumeAggregate) {
		this.rootVolumeAggregate = rootVolumeAggregate;
		return this;
	}

	// Held as a plain String even though its declared type name is an enum; nothing in this class
	// limits which values are accepted.
	@Input("root-volume-security-style")
	@Type("security-style-enum")
	@Internable
	public void setRootVolumeSecurityStyle(String rootVolumeSecurityStyle) {
		this.rootVolumeSecurityStyle = rootVolumeSecurityStyle;
	}
	public String getRootVolumeSecurityStyle() {
		return rootVolumeSecurityStyle;
	}
	public VserverCreateRequest withRootVolumeSecurityStyle(String rootVolumeSecurityStyle) {
		this.rootVolumeSecurityStyle = rootVolumeSecurityStyle;
		return this;
	}

	@Input("snapshot-policy")
	@Type("snapshot-policy")
	@Optional
	public void setSnapshotPolicy(String snapshotPolicy) {
		this.snapshotPolicy = snapshotPolicy;
	}
	public String getSnapshotPolicy() {
		return snapshotPolicy;
	}
	public VserverCreateRequest withSnapshotPolicy(String snapshotPolicy) {
		this.snapshotPolicy = snapshotPolicy;
		return this;
	}

	@Input("vserver-name")
	@Type("string")
	public void setVserverName(String vserverName) {
		this.vserverName = vserverName;
	}
	public String getVserverName() {
		return vserverName;
	}
	// No check rejects a null or blank name; the value is stored exactly as given.
	public VserverCreateRequest withVserverName(String vserverName) {
		this.vserverName = vserverName;
		return this;
	}

	// Rejects null and other types through instanceof, then compares every field with
	// EqualsBuilder, where two nulls count as equal. Lists are compared element by element in
	// order, so switches ["file", "ldap"] and ["ldap", "file"] make two requests unequal.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof VserverCreateRequest)) return false;

		VserverCreateRequest _obj = (VserverCreateRequest) obj;
		return new EqualsBuilder()
		.append(antivirusOnAccessPolicy, _obj.antivirusOnAccessPolicy)
		.append(comment, _obj.comment)
		.append(repositoryVserver, _obj.repositoryVserver)
		.append(language, _obj.language)
		.append(nameMappingSwitch, _obj.nameMappingSwitch)
		.append(nameServerSwitch, _obj.nameServerSwitch)
		.append(quotaPolicy, _obj.quotaPolicy)
		.append(returnRecord, _obj.returnRecord)
		.append(rootVolume, _obj.rootVolume)
		.append(rootVolumeAggregate, _obj.rootVolumeAggregate)
		.append(rootVolumeSecurityStyle, _obj.rootVolumeSecurityStyle)
		.append(snapshotPolicy, _obj.snapshotPolicy)
		.append(vserverName, _obj.vserverName)
		.isEquals();
	}

	// Uses the same thirteen fields in the same order as equals, so equal requests hash alike.
	// Every field is mutable, so changing one after the request is placed in a hash-based
	// collection leaves it filed under a stale hash.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(antivirusOnAccessPolicy)
		.append(comment)
		.append(repositoryVserver)
		.append(language)
		.append(nameMappingSwitch)
		.append(nameServerSwitch)
		.append(quotaPolicy)
		.append(returnRecord)
		.append(rootVolume)
		.append(rootVolumeAggregate)
		.append(rootVolumeSecurityStyle)
		.append(snapshotPolicy)
		.append(vserverName)
		.toHashCode();
	}

}
