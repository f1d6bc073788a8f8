/*
 * Describes a request for the aggr-verify call, which is answered by AggrVerifyResponse, with
 * three string inputs: an action, an aggregate name and a plex to fix. Each input has an annotated
 * setter, a getter and a chaining with-method, all writing one field. equals and hashCode span the
 * three fields in the same order. Of the three setters only the plex one is marked optional; the
 * action and aggregate setters carry no such mark.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Perform file system operations on the aggregate for recovery purposes.
 * 
 * <ul>
 * <li>flavor: ontap-cluster
 * <li>stability level: unsupported
 * <li>0 or more errors possible for this API.
 * </ul>
 */
@Api("aggr-verify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
        "EINTERNALERROR",
        "EOBJECTNOTFOUND"
})
public class AggrVerifyRequest implements APIRequest<AggrVerifyResponse>,
        Serializable {

    private static final long serialVersionUID = 1L;

    // Held as a plain String even though its declared type is aggrverifyactiontype, so no value
    // check happens in this class.
    private String action;
    private String aggregate;
    // Null when not supplied.
    private String plexToFix;

    /**
     * Verify action.
     */
    @com.soltevo.common.zapi.annotation.Input("action")
    @com.soltevo.common.zapi.annotation.Type("aggrverifyactiontype")
    @com.soltevo.common.zapi.annotation.Internable
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Verify action.
     */
    public String getAction() {
        return this.action;
    }

    /**
     * Verify action.
     */
    public AggrVerifyRequest withAction(String action) {
        this.action = action;
        return this;
    }

    /**
     * Aggregate.
     */
    @com.soltevo.common.zapi.annotation.Input("aggregate")
    @com.soltevo.common.zapi.annotation.Type("aggr-name")
    public void setAggregate(String aggregate) {
        this.aggregate = aggregate;
    }

    /**
     * Aggregate.
     */
    public String getAggregate() {
        return this.aggregate;
    }

    /**
     * Aggregate.
     */
    public AggrVerifyRequest withAggregate(String aggregate) {
        this.aggregate = aggregate;
        return this;
    }

    /**
     * Plex to fix.
     */
    @com.soltevo.common.zapi.annotation.Input("plex-to-fix")
    @com.soltevo.common.zapi.annotation.Type("string")
    @com.soltevo.common.zapi.annotation.Optional
    public void setPlexToFix(String plexToFix) {
        this.plexToFix = plexToFix;
    }

    /**
     * Plex to fix.
     */
    public String getPlexToFix() {
        return this.plexToFix;
    }

    /**
     * Plex to fix.
     */
    public AggrVerifyRequest withPlexToFix(String plexToFix) {
        this.plexToFix = plexToFix;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AggrVerifyRequest)) {
            return false;
        }
        AggrVerifyRequest rhs = ((AggrVerifyRequest) obj);
        // Compares all three fields; String equality is case-sensitive, so aggregate names that
        // differ only in case are unequal.
        return new EqualsBuilder().append(this.action, rhs.action)
                .append(this.aggregate, rhs.aggregate)
                .append(this.plexToFix, rhs.plexToFix).isEquals();
    }

    @Override
    public int hashCode() {
        // All fields null gives 17*37*37*37 = 861101; since each value is mixed in turn, swapping
        // the action and aggregate strings generally changes the hash.
        return new HashCodeBuilder().append(this.action).append(this.aggregate)
                .append(this.plexToFix).toHashCode();
    }

}
