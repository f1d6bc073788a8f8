/*
 * Carries the inputs for the asynchronous snapshot-delete call: volume and snapshot names, plus an
 * optional snapshot instance UUID and ignore-owners flag. The class is bound to ontap-vserver
 * alone. Each input has an annotated setter, a getter and a chaining with-method that updates this
 * object in place. Equality and hashing compare all four fields.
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
 * The type argument pairs this request with SnapshotDeleteAsyncResponse, and the error list is
 * identical to that reply's list.
 */
@Family(value="ontap-vserver")
@Api(value="snapshot-delete-async")
@Status(value= StatusEnum.PUBLIC)
@Errno(value={"EAPIERROR","EOBJECTNOTFOUND","EONTAPI_EAGAIN","EONTAPI_EBUSY","EONTAPI_EROFS","EOPNOTSUPPORTED","ESNAPSHOTDOESNOTEXIST","ESNAPSHOTNOTALLOWED","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST","EVOLUMEMOUNTING","EVOLUMEOFFLINE","EVOLUME_TYPE_NOT_SUPPORTED","EVSERVERNOTFOUND"})
public class SnapshotDeleteAsyncRequest implements APIRequest<SnapshotDeleteAsyncResponse>,Serializable {
	private static final long serialVersionUID = 1L;
	// Null until set. isIgnoreOwners returns the Boolean as stored, so callers must allow for null
	// before unboxing.
	private Boolean ignoreOwners;
	private String snapshot;
	// Held as a String although its input type is marked uuid. The setter stores whatever text it
	// receives, without parsing or checking it.
	private String snapshotInstanceUuid;
	private String volume;
	@Input(value="ignore-owners")
	@Type(value="boolean")
	@Optional
	public void setIgnoreOwners(Boolean ignoreOwners){
		this.ignoreOwners = ignoreOwners;
	}
	public Boolean isIgnoreOwners(){
		return ignoreOwners;
	}
	public SnapshotDeleteAsyncRequest withIgnoreOwners(Boolean ignoreOwners){
		this.ignoreOwners = ignoreOwners;
		return this;
	}
	// No @Optional mark here or on volume, unlike ignore-owners and the instance UUID.
	@Input(value="snapshot")
	@Type(value="string")
	public void setSnapshot(String snapshot){
		this.snapshot = snapshot;
	}
	public String getSnapshot(){
		return snapshot;
	}
	public SnapshotDeleteAsyncRequest withSnapshot(String snapshot){
		this.snapshot = snapshot;
		return this;
	}
	@Input(value="snapshot-instance-uuid")
	@Type(value="uuid")
	@Optional
	public void setSnapshotInstanceUuid(String snapshotInstanceUuid){
		this.snapshotInstanceUuid = snapshotInstanceUuid;
	}
	public String getSnapshotInstanceUuid(){
		return snapshotInstanceUuid;
	}
	public SnapshotDeleteAsyncRequest withSnapshotInstanceUuid(String snapshotInstanceUuid){
		this.snapshotInstanceUuid = snapshotInstanceUuid;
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
	public SnapshotDeleteAsyncRequest withVolume(String volume){
		this.volume = volume;
		return this;
	}
	// Fields are compared in pairs, and two nulls count as equal. A request with only volume and
	// snapshot set therefore equals another with the same two names and nothing else set.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof SnapshotDeleteAsyncRequest)) { return false; }
		SnapshotDeleteAsyncRequest rhs = (SnapshotDeleteAsyncRequest) obj;
		return new EqualsBuilder()
			.append(ignoreOwners, rhs.ignoreOwners)
			.append(snapshot, rhs.snapshot)
			.append(snapshotInstanceUuid, rhs.snapshotInstanceUuid)
			.append(volume, rhs.volume)
			.isEquals();
	}
	// With every field null the result is 17*37^4 = 31860737. Each set field replaces one
	// multiply-by-37 step with adding its own hash.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(ignoreOwners)
			.append(snapshot)
			.append(snapshotInstanceUuid)
			.append(volume)
			.toHashCode();
	}
}
