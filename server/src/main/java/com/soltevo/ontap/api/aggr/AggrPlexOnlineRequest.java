/*
 * Carries the two inputs of the aggr-plex-online call, an aggregate name and a plex name, both
 * held as strings, and binds the request to AggrPlexOnlineResponse through its APIRequest type
 * parameter. The class annotations name the call and its family, a status of UNSUPPORTED, and the
 * error codes EINTERNALERROR and EOBJECTNOTFOUND. Inputs are set by annotated setters or chained
 * with-methods that mutate this instance, and both take part in equals and hashCode.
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

@Api("aggr-plex-online")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class AggrPlexOnlineRequest implements APIRequest<AggrPlexOnlineResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String aggregate;
    private String plex;

    @Input("aggregate")
    @Type("aggr-name")
    public void setAggregate(String aggregate) {
        this.aggregate = aggregate;
    }
    public String getAggregate() {
        return this.aggregate;
    }
    // Returns this request itself, not a copy, so withAggregate(a).withPlex(p) fills one object.
    public AggrPlexOnlineRequest withAggregate(String aggregate) {
        this.aggregate = aggregate;
        return this;
    }

    @Input("plex")
    @Type("string")
    public void setPlex(String plex) {
        this.plex = plex;
    }
    public String getPlex() {
        return this.plex;
    }
    public AggrPlexOnlineRequest withPlex(String plex) {
        this.plex = plex;
        return this;
    }

    // Equal when aggregate and plex both match, with two nulls matching. hashCode covers the same
    // pair, so a request with neither input set hashes to 17 × 37 × 37 = 23273.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AggrPlexOnlineRequest)) {
            return false;
        }
        AggrPlexOnlineRequest that = (AggrPlexOnlineRequest)obj;
        return new EqualsBuilder()
                   .append(this.aggregate, that.aggregate)
                   .append(this.plex, that.plex)
                   .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                   .append(this.aggregate)
                   .append(this.plex)
                   .toHashCode();
    }
}
