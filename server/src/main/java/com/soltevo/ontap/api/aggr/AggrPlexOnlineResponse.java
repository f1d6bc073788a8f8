/*
 * Empty result type of the aggr-plex-online call, paired with AggrPlexOnlineRequest through its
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

@Api("aggr-plex-online")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class AggrPlexOnlineResponse implements APIResponse<AggrPlexOnlineRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Having no fields, any AggrPlexOnlineResponse equals any other, and hashCode stays consistent
    // by always returning HashCodeBuilder's untouched seed, 17.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof AggrPlexOnlineResponse);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                   .toHashCode();
    }
}
