/*
 * Represents the reply to aggr-wafliron-stop, which declares no output fields. Every instance
 * therefore carries no data, and all instances compare equal and hash alike.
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

/** 
 * This API is used to stop the WAFL-iron process running on the
 * given aggregate. This API is unsupported.
 **/
@Api("aggr-wafliron-stop")
@Family({"ontap-c","ontap-d"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EIRON_NOT_RUNNING","EIRON_STARTING","EIRON_STOP_IN_PROGRESS","EOP_DISALLOWED_BRINGING_OFFLINE","EOP_DISALLOWED_BRINGING_ONLINE","EOP_DISALLOWED_DURING_DESTROY","EOP_DISALLOWED_VOLUME_FROZEN","EOP_DISALLOWED_VOLUME_OLDLABELS","EOP_DISALLOWED_VOLUME_QUIESCING","EVOLUMECREATING","EVOLUMEDOESNOTEXIST","EVOLUMEOFFLINE","EVOLUMEQUIESCED","EVOL_FAILED_TO_ONLINE","EVOL_INCOMPLETE","EVOL_ONLINE","EVOL_PARTIAL","EVOL_RESTRICTED"})
public class AggrWaflironStopResponse implements APIResponse<AggrWaflironStopRequest>,
        Serializable
{
    private static final long serialVersionUID = 1L;


    // With no fields to compare, any other AggrWaflironStopResponse counts as equal, including an
    // instance of a subclass. Null and objects of other types do not.
    public boolean equals( Object obj ) {
        if ( obj == this ) return true;
        return obj instanceof AggrWaflironStopResponse;
    }
    // An empty HashCodeBuilder returns its starting value, 17, so every instance hashes the same,
    // which agrees with equals.
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

}
