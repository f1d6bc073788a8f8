/*
 * Carries the single input of the aggr-wafliron-stop call, the aggregate name, and is paired
 * through its type parameter with AggrWaflironStopResponse. The name is set by the setter or by
 * the chaining withAggregate, and it is the only field that equals and hashCode look at.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/** 
 * This API is used to stop the WAFL-iron process running on the
 * given aggregate. This API is unsupported.
 **/
@Api("aggr-wafliron-stop")
@Family({"ontap-c","ontap-d"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EIRON_NOT_RUNNING","EIRON_STARTING","EIRON_STOP_IN_PROGRESS","EOP_DISALLOWED_BRINGING_OFFLINE","EOP_DISALLOWED_BRINGING_ONLINE","EOP_DISALLOWED_DURING_DESTROY","EOP_DISALLOWED_VOLUME_FROZEN","EOP_DISALLOWED_VOLUME_OLDLABELS","EOP_DISALLOWED_VOLUME_QUIESCING","EVOLUMECREATING","EVOLUMEDOESNOTEXIST","EVOLUMEOFFLINE","EVOLUMEQUIESCED","EVOL_FAILED_TO_ONLINE","EVOL_INCOMPLETE","EVOL_ONLINE","EVOL_PARTIAL","EVOL_RESTRICTED"})
public class AggrWaflironStopRequest implements APIRequest<AggrWaflironStopResponse>,
        Serializable
{
    private static final long serialVersionUID = 1L;


    // Names the aggregate by name rather than by UUID as the review request does, and has no
    // @Optional mark, unlike the review request's cookie and size.
    private String aggregate;
    /** 
     * Name of the aggregate on which WAFL-iron is to be stopped.
     **/
    @Input("aggregate")
    @Type("string")
    public void setAggregate( String aggregate ) {
        this.aggregate = aggregate;
    }
    public String getAggregate() {
        return this.aggregate;
    }
    public AggrWaflironStopRequest withAggregate( String aggregate ) {
        this.aggregate = aggregate;
        return this;
    }




    // Two requests are equal exactly when their aggregate strings are equal, case-sensitively, or
    // both are null.
    public boolean equals( Object obj ) {
        if ( obj == this ) return true;
        if( !(obj instanceof AggrWaflironStopRequest) ) return false;
        AggrWaflironStopRequest rhs = (AggrWaflironStopRequest) obj;
        return new EqualsBuilder()
            .append( this.aggregate, rhs.aggregate )
            .isEquals();
    }
    // With aggregate null this gives 17 * 37 = 629; otherwise it is 629 plus the String hash code
    // of the name.
    public int hashCode() {
        return new HashCodeBuilder()
            .append( this.aggregate )
            .toHashCode();
    }

}
