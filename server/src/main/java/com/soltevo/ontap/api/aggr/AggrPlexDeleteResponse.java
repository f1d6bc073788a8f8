/*
 * Empty result type of the aggr-plex-delete call, paired with AggrPlexDeleteRequest through its
 * APIResponse type parameter and carrying the same call annotations.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("aggr-plex-delete")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class AggrPlexDeleteResponse implements APIResponse<AggrPlexDeleteRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // With no fields, any AggrPlexDeleteResponse equals any other, and hashCode agrees by always
    // returning HashCodeBuilder's untouched seed, 17.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof AggrPlexDeleteResponse);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                   .toHashCode();
    }
}
