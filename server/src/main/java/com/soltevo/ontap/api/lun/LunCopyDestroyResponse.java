/*
 * Empty response for the lun-copy-destroy API, paired with LunCopyDestroyRequest through
 * APIResponse; it carries no output data, so all instances compare equal.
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
 *
 * lun-copy-destroy
 *
 *
 *
 * */
@Api("lun-copy-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class LunCopyDestroyResponse implements APIResponse<LunCopyDestroyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any instance of this class, subclasses included, counts as equal; null does not.
        return obj instanceof LunCopyDestroyResponse;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Hash from an empty builder is one constant shared by every instance.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
