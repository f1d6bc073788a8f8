/*
 * Empty reply to iscsi-tpgroup-alua-set, paired with its request type through APIResponse and
 * annotated with the request's call name and error codes.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Set iSCSI Target Portal Group ALUA attributes
 */
@Api("iscsi-tpgroup-alua-set")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EINTERNALERROR", "EINVALIDINPUTERROR"})
public class IscsiTpgroupAluaSetResponse implements APIResponse<IscsiTpgroupAluaSetRequest>, Serializable {
    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiTpgroupAluaSetResponse)) {
            return false;
        }
        // Any instance passes, including a subclass instance because the test uses instanceof,
        // since there is no state to differ.
        return true;
    }

    @Override
    public int hashCode() {
        // Same constant for all instances, matching the always-equal rule above.
        return new HashCodeBuilder().toHashCode();
    }

}
