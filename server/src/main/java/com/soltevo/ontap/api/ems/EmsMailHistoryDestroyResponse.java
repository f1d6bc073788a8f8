/*
 * Represents the result of ems-mail-history-destroy, which carries no output fields, only the
 * annotations that tie it to the API and to its request type.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Delete an entry from the mail history
 *
 *
 * <p>The "ems-mail-history-destroy" API deletes an entry specifed by the node name and sequence number.</p>
 */

@Api("ems-mail-history-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class EmsMailHistoryDestroyResponse implements APIResponse<EmsMailHistoryDestroyRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    // With no state to compare, any two instances are equal. The instanceof check still rejects
    // null and objects of other types.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof EmsMailHistoryDestroyResponse)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance returns the same seed value, which is consistent
        // with equals treating all instances as equal.
        return new HashCodeBuilder()
                .toHashCode();
    }
}
