/*
 * Carries the inputs for the synchronous clone-create call and pairs with
 * VolumeCloneCreateResponse. It has the six inputs of the async request plus forceWormClone,
 * qosPolicyGroupName and volumeType, and its class-level family tag lists three families rather
 * than one. Some setters narrow that list: forceWormClone is tagged for ontap-c and vfiler, and
 * the two junction inputs for ontap-vserver only. Each input has a tagged setter, a getter and a
 * with-method that returns this for chaining; equals and hashCode cover all nine fields in the
 * same order.
 */
package com.soltevo.ontap.api.volume;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-clone-create")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EDP_CLONE_NOT_ALLOWED", "EINTERNALERROR", "EINVALIDINPUTERROR", "EONDEMAND_CANT_CREATE_FILE", "EONTAPI_EEXIST", "ESNAPSHOTBUSY", "ESNAPSHOTDOESNOTEXIST", "ESNAPSHOT_NOT_EXPORTED", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTONLINE", "EVOL_ALREADY_MOUNTED", "EVOL_MAX_CLONEDEPHREACHED", "EVSERVER_OP_NOT_ALLOWED" })
public class VolumeCloneCreateRequest implements APIRequest<VolumeCloneCreateResponse>, Serializable {
private static final long serialVersionUID = 1L;
	
	// All nine fields start null; only parentVolume and volume lack the optional tag.
	private Boolean forceWormClone;
	private Boolean junctionActive;
	private String junctionPath;
	private String parentSnapshot;
	private String parentVolume;
	private String qosPolicyGroupName;
	private String spaceReserve;
	private String volume;
	private String volumeType;
	// Tagged only for ontap-c and vfiler, while the junction setters below are tagged only for
	// ontap-vserver, so the two groups share no family.
	@Input("force-worm-clone")
	@Type("boolean")
	@Optional
	@Family({"ontap-c", "vfiler"})
	public void setForceWormClone(Boolean forceWormClone){
		this.forceWormClone = forceWormClone;
	}
	// Null when never set; unboxing it to boolean then throws NullPointerException.
	public Boolean isForceWormClone() {
		return forceWormClone;
	}
	public VolumeCloneCreateRequest withForceWormClone(Boolean forceWormClone) {
		this.forceWormClone = forceWormClone;
		return this;
	}
	@Input("junction-active")
	@Type("boolean")
	@Optional
	@Family("ontap-vserver")
	public void setJunctionActive(Boolean junctionActive){
		this.junctionActive = junctionActive;
	}
	public Boolean isJunctionActive() {
		return junctionActive;
	}
	public VolumeCloneCreateRequest withJunctionActive(Boolean junctionActive) {
		this.junctionActive = junctionActive;
		return this;
	}
	@Input("junction-path")
	@Type("string")
	@Optional
	@Family("ontap-vserver")
	public void setJunctionPath(String junctionPath){
		this.junctionPath = junctionPath;
	}
	public String getJunctionPath() {
		return junctionPath;
	}
	public VolumeCloneCreateRequest withJunctionPath(String junctionPath) {
		this.junctionPath = junctionPath;
		return this;
	}
	// parent-snapshot is optional, so a request can name only the parent volume.
	@Input("parent-snapshot")
	@Type("string")
	@Optional
	public void setParentSnapshot(String parentSnapshot){
		this.parentSnapshot = parentSnapshot;
	}
	public String getParentSnapshot() {
		return parentSnapshot;
	}
	public VolumeCloneCreateRequest withParentSnapshot(String parentSnapshot) {
		this.parentSnapshot = parentSnapshot;
		return this;
	}
	@Input("parent-volume")
	@Type("string")
	public void setParentVolume(String parentVolume){
		this.parentVolume = parentVolume;
	}
	public String getParentVolume() {
		return parentVolume;
	}
	public VolumeCloneCreateRequest withParentVolume(String parentVolume) {
		this.parentVolume = parentVolume;
		return this;
	}
	// Carries no family tag of its own, unlike the worm-clone and junction setters.
	@Input("qos-policy-group-name")
	@Type("string")
	@Optional
	public void setQosPolicyGroupName(String qosPolicyGroupName){
		this.qosPolicyGroupName = qosPolicyGroupName;
	}
	public String getQosPolicyGroupName() {
		return qosPolicyGroupName;
	}
	public VolumeCloneCreateRequest withQosPolicyGroupName(String qosPolicyGroupName) {
		this.qosPolicyGroupName = qosPolicyGroupName;
		return this;
	}
	// spaceReserve and volumeType are the two inputs tagged @Internable; both are plain strings
	// stored as given, without any check.
	@Input("space-reserve")
	@Type("string")
	@Optional
	@Internable
	public void setSpaceReserve(String spaceReserve){
		this.spaceReserve = spaceReserve;
	}
	public String getSpaceReserve() {
		return spaceReserve;
	}
	public VolumeCloneCreateRequest withSpaceReserve(String spaceReserve) {
		this.spaceReserve = spaceReserve;
		return this;
	}
	// A required input like parent-volume, yet the setter accepts null all the same.
	@Input("volume")
	@Type("string")
	public void setVolume(String volume){
		this.volume = volume;
	}
	public String getVolume() {
		return volume;
	}
	public VolumeCloneCreateRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}
	@Input("volume-type")
	@Type("string")
	@Optional
	@Internable
	public void setVolumeType(String volumeType){
		this.volumeType = volumeType;
	}
	public String getVolumeType() {
		return volumeType;
	}
	public VolumeCloneCreateRequest withVolumeType(String volumeType) {
		this.volumeType = volumeType;
		return this;
	}
	// Compares all nine fields with EqualsBuilder, so two requests that differ only in
	// qosPolicyGroupName are unequal. A field added to the class must be appended here and in
	// hashCode together.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true; 
		if(!(obj instanceof VolumeCloneCreateRequest)) return false;
		VolumeCloneCreateRequest that = (VolumeCloneCreateRequest)obj;
		EqualsBuilder b = new EqualsBuilder();
		b.append(this.forceWormClone, that.forceWormClone);
		b.append(this.junctionActive, that.junctionActive);
		b.append(this.junctionPath, that.junctionPath);
		b.append(this.parentSnapshot, that.parentSnapshot);
		b.append(this.parentVolume, that.parentVolume);
		b.append(this.qosPolicyGroupName, that.qosPolicyGroupName);
		b.append(this.spaceReserve, that.spaceReserve);
		b.append(this.volume, that.volume);
		b.append(this.volumeType, that.volumeType);
		return b.isEquals();
	}
	// With nine appends, a request whose fields are all null hashes to 17*37^9 wrapped to int, so
	// the result can be negative.
	@Override
	public int hashCode() {
		HashCodeBuilder b = new HashCodeBuilder();
		b.append(this.forceWormClone);
		b.append(this.junctionActive);
		b.append(this.junctionPath);
		b.append(this.parentSnapshot);
		b.append(this.parentVolume);
		b.append(this.qosPolicyGroupName);
		b.append(this.spaceReserve);
		b.append(this.volume);
		b.append(this.volumeType);
		return b.toHashCode();
	}
}
