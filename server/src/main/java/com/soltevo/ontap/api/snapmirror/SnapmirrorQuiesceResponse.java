/*
 * Typed reply to snapmirror-quiesce, paired with SnapmirrorQuiesceRequest through APIResponse; it
 * declares no output elements, so every instance holds the same empty state.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-quiesce")
@Family({"ontap-c", "ontap-cluster", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EANOTHER_OP_ACTIVE",
	"EAPIMISSINGARGUMENT",
	"EAPIPRIVILEGE",
	"EDEST_ISNOT_LOCAL_VOLUME",
	"EINTERNALERROR",
	"EOBJECTNOTFOUND",
	"EOP_FROM_NONMGR_VSERVER",
	"ESOURCE_DEST_SAME",
	"ESOURCE_IS_DIFFERENT",
	"EVSERVER_OP_NOT_ALLOWED"})
public class SnapmirrorQuiesceResponse implements APIResponse<SnapmirrorQuiesceRequest>, Serializable{
    private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
        if (obj == this)
            return true;

        // No fields: every instance equals every other
        return obj instanceof SnapmirrorQuiesceResponse;
    }

	@Override
	public int hashCode() {
        // With no fields appended, the result is HashCodeBuilder's fixed initial value. Every
        // instance therefore hashes the same, which is consistent with equals.
        return new HashCodeBuilder()
	        .toHashCode();
    }
}
