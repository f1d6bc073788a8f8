/*
 * Empty response for lun-restore-qtree-nondisruptive-restore, tied through APIResponse to
 * LunRestoreQtreeNondisruptiveRestoreRequest. It has no fields, so all its instances are equal and
 * share one hash code.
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

@Api("lun-restore-qtree-nondisruptive-restore")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINVALIDINPUTERROR", "EVDISK_ERROR_QTREE_RESTORE_FAILED" })
public class LunRestoreQtreeNondisruptiveRestoreResponse implements APIResponse<LunRestoreQtreeNondisruptiveRestoreRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // There is no state to compare, so type alone decides equality; a subclass instance also
        // passes.
        return (obj instanceof LunRestoreQtreeNondisruptiveRestoreResponse);
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so HashCodeBuilder returns its seed, 17, for every instance.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
