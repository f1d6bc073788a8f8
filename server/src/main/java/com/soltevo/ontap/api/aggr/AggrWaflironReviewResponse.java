package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/** 
 * This API is used to review the set of messages which WAFL-iron
 * writes to an internal buffer. The buffer is read piecewise using a cookie.
 * This API is unsupported.
 **/
@Api("aggr-wafliron-review")
@Family({"ontap-c","ontap-d"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINVALIDINPUTERROR","EONTAPI_ENOENT","EVOLUMEDOESNOTEXIST"})
public class AggrWaflironReviewResponse implements APIResponse<AggrWaflironReviewRequest>,
        Serializable
{
    // Fixed serial version; keep it stable while the field set is compatible.
    private static final long serialVersionUID = 1L;


    private String messages;
    /** 
     * Messages found out by the wafl-iron.
     **/
    @Output("messages")
    @Type("string")
    public void setMessages( String messages ) {
        this.messages = messages;
    }
    public String getMessages() {
        return this.messages;
    }
    public AggrWaflironReviewResponse withMessages( String messages ) {
        this.messages = messages;
        return this;
    }


    // Feed this value into the cookie of the next review request to read the following piece of
    // the buffer.
    private Long nextCookie;
    /** 
     * Next cookie to be used to review the messages written
     * in the internal buffer.
     **/
    @Output("next-cookie")
    @Type("integer")
    public void setNextCookie( Long nextCookie ) {
        this.nextCookie = nextCookie;
    }
    public Long getNextCookie() {
        return this.nextCookie;
    }
    public AggrWaflironReviewResponse withNextCookie( Long nextCookie ) {
        this.nextCookie = nextCookie;
        return this;
    }




    // Both outputs take part in equality, so identical message text at different positions
    // compares unequal.
    public boolean equals( Object obj ) {
        if ( obj == this ) return true;
        if( !(obj instanceof AggrWaflironReviewResponse) ) return false;
        AggrWaflironReviewResponse rhs = (AggrWaflironReviewResponse) obj;
        return new EqualsBuilder()
            .append( this.messages, rhs.messages )
            .append( this.nextCookie, rhs.nextCookie )
            .isEquals();
    }
    // Uses the same fields as equals so equal responses hash alike.
    public int hashCode() {
        return new HashCodeBuilder()
            .append( this.messages )
            .append( this.nextCookie )
            .toHashCode();
    }

}
