/*
 * Carries the inputs for the asynchronous clone-create call as a mutable, serializable bean, typed
 * to the response class it pairs with. Each of the six inputs has a setter tagged with its wire
 * name, type and optionality, a getter, and a with-method that makes the same assignment and
 * returns this, so a whole request can be built in one chained expression. Only the parentVolume
 * and volume setters lack the @Optional tag. equals and hashCode both cover all six fields in the
 * same order, so two requests with the same inputs behave as one key in a hash-based collection.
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

@Api("volume-clone-create-async")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EONTAPI_EEXIST", "ESNAPSHOTDOESNOTEXIST", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTONLINE", "EVOL_ALREADY_MOUNTED" })
public class VolumeCloneCreateAsyncRequest implements APIRequest<VolumeCloneCreateAsyncResponse>, Serializable {
private static final long serialVersionUID = 1L;
	
	// Every field starts null and stays null until set, so null means an input never given; that
	// is why the flag is a Boolean object rather than a primitive boolean.
	private Boolean junctionActive;
	private String junctionPath;
	private String parentSnapshot;
	private String parentVolume;
	private String spaceReserve;
	private String volume;
	// Tagged for the ontap-vserver family, the same family as the class. The setter does no
	// checking, so any value, null included, is stored as given.
	@Input("junction-active")
	@Type("boolean")
	@Optional
	@Family("ontap-vserver")
	public void setJunctionActive(Boolean junctionActive){
		this.junctionActive = junctionActive;
	}
	// Returns the Boolean object, which is null when never set; a caller that unboxes it to
	// boolean gets a NullPointerException in that case.
	public Boolean isJunctionActive() {
		return junctionActive;
	}
	public VolumeCloneCreateAsyncRequest withJunctionActive(Boolean junctionActive) {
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
	public VolumeCloneCreateAsyncRequest withJunctionPath(String junctionPath) {
		this.junctionPath = junctionPath;
		return this;
	}
	@Input("parent-snapshot")
	@Type("string")
	@Optional
	public void setParentSnapshot(String parentSnapshot){
		this.parentSnapshot = parentSnapshot;
	}
	public String getParentSnapshot() {
		return parentSnapshot;
	}
	public VolumeCloneCreateAsyncRequest withParentSnapshot(String parentSnapshot) {
		this.parentSnapshot = parentSnapshot;
		return this;
	}
	// Has no @Optional tag, unlike the snapshot setter above, so parent-volume is a required
	// input; the setter itself still accepts null.
	@Input("parent-volume")
	@Type("string")
	public void setParentVolume(String parentVolume){
		this.parentVolume = parentVolume;
	}
	public String getParentVolume() {
		return parentVolume;
	}
	public VolumeCloneCreateAsyncRequest withParentVolume(String parentVolume) {
		this.parentVolume = parentVolume;
		return this;
	}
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
	public VolumeCloneCreateAsyncRequest withSpaceReserve(String spaceReserve) {
		this.spaceReserve = spaceReserve;
		return this;
	}
	@Input("volume")
	@Type("string")
	public void setVolume(String volume){
		this.volume = volume;
	}
	public String getVolume() {
		return volume;
	}
	public VolumeCloneCreateAsyncRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}
	// The instanceof test also rejects null, and it lets an instance of a subclass compare equal.
	// EqualsBuilder compares each pair of fields with equals and treats two nulls as equal. A
	// field added to the class must be appended both here and in hashCode, or equal requests could
	// hash differently.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true; 
		if(!(obj instanceof VolumeCloneCreateAsyncRequest)) return false;
		VolumeCloneCreateAsyncRequest that = (VolumeCloneCreateAsyncRequest)obj;
		EqualsBuilder b = new EqualsBuilder();
		b.append(this.junctionActive, that.junctionActive);
		b.append(this.junctionPath, that.junctionPath);
		b.append(this.parentSnapshot, that.parentSnapshot);
		b.append(this.parentVolume, that.parentVolume);
		b.append(this.spaceReserve, that.spaceReserve);
		b.append(this.volume, that.volume);
		return b.isEquals();
	}
	// HashCodeBuilder starts at 17. For each appended field it multiplies by 37 and adds that
	// field's hash, or 0 for null, and int overflow wraps silently.
	@Override
	public int hashCode() {
		HashCodeBuilder b = new HashCodeBuilder();
		b.append(this.junctionActive);
		b.append(this.junctionPath);
		b.append(this.parentSnapshot);
		b.append(this.parentVolume);
		b.append(this.spaceReserve);
		b.append(this.volume);
		return b.toHashCode();
	}
}
