/*
 * Carries the result of the autogenzapi2-modify call and holds no fields. Any two instances
 * compare equal, and hashCode returns the empty HashCodeBuilder's fixed initial value, so every
 * instance hashes alike, as equals requires.
 */
package com.soltevo.ontap.api.dummy;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("autogenzapi2-modify")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class Autogenzapi2ModifyResponse implements APIResponse<Autogenzapi2ModifyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        return (obj instanceof Autogenzapi2ModifyResponse);
    }

    public int hashCode() {
        return new HashCodeBuilder().
                toHashCode();
    }
}
