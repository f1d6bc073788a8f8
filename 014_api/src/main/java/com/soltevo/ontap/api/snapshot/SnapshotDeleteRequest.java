/*
 * Carries the inputs for the synchronous snapshot-delete call, marked for three families: volume
 * and snapshot names, plus an optional instance UUID and ignore-owners flag. Setters carry each
 * input key and type, getters return the stored values, and with-methods set a field and return
 * this instance. Equality and hashing follow all four fields.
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
 * The type argument links this request to SnapshotDeleteResponse. The error list is the async
 * delete list plus EAGGRRELOCATING and EVSERVER_OP_NOT_ALLOWED.
 */
@Family(value={"ontap-c","ontap-vserver","vfiler"})
@Api(value="snapshot-delete")
@Status(value= StatusEnum.PUBLIC)
@Errno(value={"EAGGRRELOCATING","EAPIERROR","EOBJECTNOTFOUND","EONTAPI_EAGAIN","EONTAPI_EBUSY","EONTAPI_EROFS","EOPNOTSUPPORTED","ESNAPSHOTDOESNOTEXIST","ESNAPSHOTNOTALLOWED","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST","EVOLUMEMOUNTING","EVOLUMEOFFLINE","EVOLUME_TYPE_NOT_SUPPORTED","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class SnapshotDeleteRequest implements APIRequest<SnapshotDeleteResponse>,Serializable {
	private static final long serialVersionUID = 1L;
	// Null when unset. The Boolean getter hands back that null rather than false.
	private Boolean ignoreOwners;
	private String snapshot;
	private String snapshotInstanceUuid;
	private String volume;
	// Narrowed to ontap-vserver, although the class names ontap-c and vfiler as well.
	@Input(value="ignore-owners")
	@Type(value="boolean")
	@Optional
	@Family(value="ontap-vserver")
	public void setIgnoreOwners(Boolean ignoreOwners){
		this.ignoreOwners = ignoreOwners;
	}
	public Boolean isIgnoreOwners(){
		return ignoreOwners;
	}
	public SnapshotDeleteRequest withIgnoreOwners(Boolean ignoreOwners){
		this.ignoreOwners = ignoreOwners;
		return this;
	}
	@Input(value="snapshot")
	@Type(value="string")
	public void setSnapshot(String snapshot){
		this.snapshot = snapshot;
	}
	public String getSnapshot(){
		return snapshot;
	}
	public SnapshotDeleteRequest withSnapshot(String snapshot){
		this.snapshot = snapshot;
		return this;
	}
	// Typed uuid but stored as a plain String. Any text passes through the setter unchanged.
	@Input(value="snapshot-instance-uuid")
	@Type(value="uuid")
	@Optional
	public void setSnapshotInstanceUuid(String snapshotInstanceUuid){
		this.snapshotInstanceUuid = snapshotInstanceUuid;
	}
	public String getSnapshotInstanceUuid(){
		return snapshotInstanceUuid;
	}
	public SnapshotDeleteRequest withSnapshotInstanceUuid(String snapshotInstanceUuid){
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
	public SnapshotDeleteRequest withVolume(String volume){
		this.volume = volume;
		return this;
	}
	// Two requests are equal only when all four fields match, and two nulls count as a match. An
	// explicit false and an unset ignore-owners therefore differ.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof SnapshotDeleteRequest)) { return false; }
		SnapshotDeleteRequest rhs = (SnapshotDeleteRequest) obj;
		return new EqualsBuilder()
			.append(ignoreOwners, rhs.ignoreOwners)
			.append(snapshot, rhs.snapshot)
			.append(snapshotInstanceUuid, rhs.snapshotInstanceUuid)
			.append(volume, rhs.volume)
			.isEquals();
	}
	// Appends the same fields in the same order as equals, giving 31860737 (17*37^4) when all four
	// fields are null.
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
