/*
 * Builds the input for the aggr-space-list-info call, whose response type is tied to
 * AggrSpaceListInfoResponse through the APIRequest type parameter. Class annotations give the call
 * name, families, status and listed error code, and the only input is an optional aggregate name.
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

@Api("aggr-space-list-info")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrSpaceListInfoRequest implements APIRequest<AggrSpaceListInfoResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Stays null when the caller sets nothing, and the @Optional mark allows the input to be left
    // out.
    private String aggregate;

    @Input("aggregate")
    @Type("string")
    @Optional
    public void setAggregate(String aggregate) {
        this.aggregate = aggregate;
    }
    public String getAggregate() {
        return aggregate;
    }
    public AggrSpaceListInfoRequest withAggregate(String aggregate) {
        this.aggregate = aggregate;
        return this;
    }

    // Two requests are equal when their aggregate strings are equal, with two nulls counting as
    // equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof AggrSpaceListInfoRequest)) { return false; }
        AggrSpaceListInfoRequest that = (AggrSpaceListInfoRequest)obj;
        return new EqualsBuilder().
            append(aggregate, that.aggregate).
            isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().
            append(aggregate).
            toHashCode();
    }
}
