/*
 * Models the snapmirror-resume reply, which has no output fields, so all instances are
 * interchangeable: equals accepts any SnapmirrorResumeResponse and hashCode returns one fixed
 * value.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-resume")
@Family({"ontap-c", "ontap-cluster", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EANOTHER_OP_ACTIVE", "EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EDEST_ISNOT_LOCAL_VOLUME", "EINTERNALERROR",
		"EOBJECTNOTFOUND", "EOP_FROM_NONMGR_VSERVER", "ERELATION_NOT_QUIESCED", "ESOURCE_DEST_SAME",
		"ESOURCE_IS_DIFFERENT", "EVSERVER_OP_NOT_ALLOWED"})
public class SnapmirrorResumeResponse implements APIResponse<SnapmirrorResumeRequest>, java.io.Serializable {

	// ---------------------------------------------------------------------
	/**
	 * serialVersionUID = 1L
	 */
	private static final long serialVersionUID = 1L;

	// ---------------------------------------------------------------------

	@Override
	public boolean equals(Object them) {
		// The identity check is only a shortcut; the instanceof test alone decides the result,
		// rejecting null and accepting subclasses.
		if ( them == this )
			return true;
		return them instanceof SnapmirrorResumeResponse;
	}
	@Override
	public int hashCode() {
		// A HashCodeBuilder with nothing appended returns its initial constant, so every instance
		// shares one hash, which matches equals treating them all as equal.
		HashCodeBuilder b = new HashCodeBuilder();
		return b.toHashCode();
	}
}
