/*
 * Builds the input for the aggr-mediascrub-list-info call, whose one optional argument is the
 * aggregate name; its generic parameter names AggrMediascrubListInfoResponse as the matching reply
 * type.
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

@Api("aggr-mediascrub-list-info")
@Family({"ontap-c","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class AggrMediascrubListInfoRequest implements APIRequest<AggrMediascrubListInfoResponse>, Serializable  {

    private static final long serialVersionUID = 1L;

    // Remains null until setAggregate or withAggregate is called; both write this same field.
    private String aggregate;

    /**
     * Limits the returned scrub information to the specified aggregate. When this argument is not specified, information about all aggregates with media scrub activity owned by the caller is returned.
     * 
     * @return Input(aggregate), Type(string), Optional
     */
    @Input("aggregate")
    @Type("string")
    @Optional
    public void setAggregate(String aggregate) {
        this.aggregate = aggregate;
    }

    public String getAggregate() {
        return aggregate;
    }

    // Returns this same request so it can be built inline, for example new
    // AggrMediascrubListInfoRequest().withAggregate(name).
    public AggrMediascrubListInfoRequest withAggregate(String aggregate) {
        this.aggregate = aggregate;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof AggrMediascrubListInfoRequest))
            return false;
        AggrMediascrubListInfoRequest that = (AggrMediascrubListInfoRequest) obj;
        // Equality rests on the aggregate name alone, compared null-safely: two requests with no
        // aggregate are equal, and names compare case-sensitively as in String.equals.
        return new EqualsBuilder().append(this.aggregate, that.aggregate)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same single field, so equal requests share a hash code.
        return new HashCodeBuilder().append(this.aggregate)
                                    .toHashCode();
    }

}
