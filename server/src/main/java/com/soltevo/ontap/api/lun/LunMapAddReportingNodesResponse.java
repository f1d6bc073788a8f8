/*
 * Reply of the lun-map-add-reporting-nodes call. It carries no output fields and only declares the
 * call name, family, public status and the error codes the call can report.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API adds nodes to the reporting list of an existing LUN map.
 */
@Api("lun-map-add-reporting-nodes")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRDOESNOTEXIST","EAPIUNSUPPORTEDVERSION","EINTERNALERROR","EINVALIDINPUTERROR","EONTAPI_EDISABLED","EVDISK_ERROR_NO_SUCH_LUNMAP","EVOLUMEDOESNOTEXIST","E_SAN_NOT_READY"})
public class LunMapAddReportingNodesResponse implements APIResponse<LunMapAddReportingNodesRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	@Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        // With no fields to compare, any two instances are equal, so the type check alone decides
        // the result.
        return obj instanceof LunMapAddReportingNodesResponse;
    }
	
	@Override
    public int hashCode() {
        // Nothing is appended, so every instance returns HashCodeBuilder's default initial value,
        // 17. This matches equals treating all instances as equal.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
