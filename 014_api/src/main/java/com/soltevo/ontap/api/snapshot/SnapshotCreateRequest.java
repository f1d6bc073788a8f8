/*
 * Carries the inputs for the snapshot-create call: volume and snapshot names, plus an optional
 * async flag, comment, SnapMirror label and LUN-clone flag. Setters carry each input key and type,
 * getters read the fields back, and with-methods set a field and return this instance for
 * chaining. Some setters narrow the three families named on the class, so which inputs apply
 * depends on the target family. Equality and hashing span all six fields.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The APIRequest type argument ties this request to SnapshotCreateResponse, whose class holds no
 * fields.
 */
@Family(value={"ontap-c","ontap-vserver","vfiler"})
@Api(value="snapshot-create")
@Status(value= StatusEnum.PUBLIC)
@Errno(value={"EAGGRRELOCATING","ECLONEINPROGRESS","ENOMORESNAPS","ENOSPCSNAP","EONTAPI_EINVAL","EONTAPI_ENOMEM","EONTAPI_ETIMEDOUT","ESNAPSHOTEXISTS","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST","EVOLUMEMOUNTING","EVOLUMEOFFLINE","EVOLUME_TYPE_NOT_SUPPORTED","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class SnapshotCreateRequest implements APIRequest<SnapshotCreateResponse>,Serializable {
	// The serialization id is fixed, so adding a field still lets earlier serialized forms load,
	// with the new field left null.
	private static final long serialVersionUID = 1L;
	// Boolean fields stay null until set. Unboxing isAsync() or isValidLunCloneSnapshot() straight
	// into a boolean then throws NullPointerException.
	private Boolean async;
	private String comment;
	private Boolean validLunCloneSnapshot;
	private String snapmirrorLabel;
	private String snapshot;
	private String volume;
	@Input(value="async")
	@Type(value="boolean")
	@Optional
	public void setAsync(Boolean async){
		this.async = async;
	}
	public Boolean isAsync(){
		return async;
	}
	public SnapshotCreateRequest withAsync(Boolean async){
		this.async = async;
		return this;
	}
	// The family is narrowed to ontap-vserver, as with snapmirrorLabel, while
	// validLunCloneSnapshot is limited to ontap-c and vfiler. No single family therefore takes all
	// three of these inputs.
	@Input(value="comment")
	@Type(value="string")
	@Optional
	@Family(value="ontap-vserver")
	public void setComment(String comment){
		this.comment = comment;
	}
	public String getComment(){
		return comment;
	}
	public SnapshotCreateRequest withComment(String comment){
		this.comment = comment;
		return this;
	}
	@Input(value="is-valid-lun-clone-snapshot")
	@Type(value="boolean")
	@Optional
	@Family(value={"ontap-c","vfiler"})
	public void setValidLunCloneSnapshot(Boolean validLunCloneSnapshot){
		this.validLunCloneSnapshot = validLunCloneSnapshot;
	}
	public Boolean isValidLunCloneSnapshot(){
		return validLunCloneSnapshot;
	}
	public SnapshotCreateRequest withValidLunCloneSnapshot(Boolean validLunCloneSnapshot){
		this.validLunCloneSnapshot = validLunCloneSnapshot;
		return this;
	}
	@Input(value="snapmirror-label")
	@Type(value="string")
	@Optional
	@Family(value="ontap-vserver")
	public void setSnapmirrorLabel(String snapmirrorLabel){
		this.snapmirrorLabel = snapmirrorLabel;
	}
	public String getSnapmirrorLabel(){
		return snapmirrorLabel;
	}
	public SnapshotCreateRequest withSnapmirrorLabel(String snapmirrorLabel){
		this.snapmirrorLabel = snapmirrorLabel;
		return this;
	}
	// Neither this setter nor the volume setter is marked @Optional, unlike the other four inputs.
	@Input(value="snapshot")
	@Type(value="string")
	public void setSnapshot(String snapshot){
		this.snapshot = snapshot;
	}
	public String getSnapshot(){
		return snapshot;
	}
	public SnapshotCreateRequest withSnapshot(String snapshot){
		this.snapshot = snapshot;
		return this;
	}
	@Input(value="volume")
	@Type(value="string")
	public void setVolume(String volume){
		this.volume = volume;
	}
	public String getVolume(){
		return volume;
	}
	public SnapshotCreateRequest withVolume(String volume){
		this.volume = volume;
		return this;
	}
	// Null and Boolean.FALSE compare unequal here, so an unset flag and an explicit false make two
	// requests differ.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof SnapshotCreateRequest)) { return false; }
		SnapshotCreateRequest rhs = (SnapshotCreateRequest) obj;
		return new EqualsBuilder()
			.append(async, rhs.async)
			.append(comment, rhs.comment)
			.append(validLunCloneSnapshot, rhs.validLunCloneSnapshot)
			.append(snapmirrorLabel, rhs.snapmirrorLabel)
			.append(snapshot, rhs.snapshot)
			.append(volume, rhs.volume)
			.isEquals();
	}
	// The values are chained in the same field order as equals. The order changes the result: a
	// null field multiplies the running total by 37, and any other field contributes its own hash.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(async)
			.append(comment)
			.append(validLunCloneSnapshot)
			.append(snapmirrorLabel)
			.append(snapshot)
			.append(volume)
			.toHashCode();
	}
}
