/*
 * Holds the inputs of the aggr-wafliron-review call as a mutable bean: an aggregate UUID plus an
 * optional cookie and size. Each value can be set through a plain setter or through a chaining
 * with- method that returns the same instance. The type parameter pairs it with
 * AggrWaflironReviewResponse, whose next-cookie output has the same Long type as the cookie input
 * here. All three fields take part in equals and hashCode.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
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
public class AggrWaflironReviewRequest implements APIRequest<AggrWaflironReviewResponse>,
        Serializable
{
    // Kept fixed so serialized instances still read back across builds; changing it makes Java
    // reject streams written under the old value.
    private static final long serialVersionUID = 1L;


    private String aggregateUuid;
    /** 
     * UUID of the aggregate for which the review is requested.
     **/
    @Input("aggregate-uuid")
    @Type("string")
    public void setAggregateUuid( String aggregateUuid ) {
        this.aggregateUuid = aggregateUuid;
    }
    public String getAggregateUuid() {
        return this.aggregateUuid;
    }
    public AggrWaflironReviewRequest withAggregateUuid( String aggregateUuid ) {
        this.aggregateUuid = aggregateUuid;
        return this;
    }


    // Boxed Long so that null can mean no cookie was given; a primitive long would default to 0
    // instead.
    private Long cookie;
    /** 
     * Buffer from which to start the review. Optional.
     **/
    @Input("cookie")
    @Type("integer")
    @Optional
    public void setCookie( Long cookie ) {
        this.cookie = cookie;
    }
    public Long getCookie() {
        return this.cookie;
    }
    // Assigns to this object and returns it, not a copy, so chaining on a request that is shared
    // changes it for every holder.
    public AggrWaflironReviewRequest withCookie( Long cookie ) {
        this.cookie = cookie;
        return this;
    }


    private Long size;
    /** 
     * Size of buffer in bytes. Optional.
     **/
    @Input("size")
    @Type("integer")
    @Optional
    public void setSize( Long size ) {
        this.size = size;
    }
    public Long getSize() {
        return this.size;
    }
    public AggrWaflironReviewRequest withSize( Long size ) {
        this.size = size;
        return this;
    }




    // Compares field by field through EqualsBuilder, which treats two nulls as equal, so two fresh
    // requests with nothing set are equal.
    public boolean equals( Object obj ) {
        if ( obj == this ) return true;
        if( !(obj instanceof AggrWaflironReviewRequest) ) return false;
        AggrWaflironReviewRequest rhs = (AggrWaflironReviewRequest) obj;
        return new EqualsBuilder()
            .append( this.aggregateUuid, rhs.aggregateUuid )
            .append( this.cookie, rhs.cookie )
            .append( this.size, rhs.size )
            .isEquals();
    }
    // Uses the same three fields as equals, which keeps the two consistent. With all three null
    // the builder gives 17 * 37 * 37 * 37 = 861101.
    public int hashCode() {
        return new HashCodeBuilder()
            .append( this.aggregateUuid )
            .append( this.cookie )
            .append( this.size )
            .toHashCode();
    }

}
