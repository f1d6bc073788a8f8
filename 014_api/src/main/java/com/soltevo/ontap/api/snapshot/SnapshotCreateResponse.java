/*
 * Stands for the reply to the synchronous snapshot-create call and holds no fields. Any two
 * instances therefore compare equal and share one hash code.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Family(value={"ontap-c","ontap-vserver","vfiler"})
@Api(value="snapshot-create")
@Status(value= StatusEnum.PUBLIC)
@Errno(value={"EAGGRRELOCATING","ECLONEINPROGRESS","ENOMORESNAPS","ENOSPCSNAP","EONTAPI_EINVAL","EONTAPI_ENOMEM","EONTAPI_ETIMEDOUT","ESNAPSHOTEXISTS","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST","EVOLUMEMOUNTING","EVOLUMEOFFLINE","EVOLUME_TYPE_NOT_SUPPORTED","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class SnapshotCreateResponse implements APIResponse<SnapshotCreateRequest>,Serializable {
	private static final long serialVersionUID = 1L;
	// With no state to compare, any instance of this class or a subclass equals any other.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) { return true; }
		return obj instanceof SnapshotCreateResponse;
	}
	// An empty HashCodeBuilder returns its seed, 17, for every instance, which agrees with equals
	// treating all instances alike.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
}
