/*
 * Holds the two optional inputs of the aggr-scrub-list-info call, an aggregate name and a verbose
 * flag, as a request typed to return AggrScrubListInfoResponse. Values go in through the annotated
 * setters or the with-methods that return this for chaining. equals and hashCode both cover the
 * two fields, so requests with equal inputs compare and hash alike.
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

@Api("aggr-scrub-list-info")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrScrubListInfoRequest implements APIRequest<AggrScrubListInfoResponse>, Serializable {

    // Fixed at 1 so the serialized form keeps the same version after a recompile.
    private static final long serialVersionUID = 1L;

    private String aggregate;
    // A Boolean rather than a boolean, so null can mean the flag was never set, and equals and
    // hashCode keep null apart from false.
    private Boolean verbose;

    /*
     * Name of the aggregate
     */
    @Input("aggregate") @Type("string") @Optional
    public void setAggregate (String aggregate) {
        this.aggregate = aggregate;
    }

    public String getAggregate() {
        return this.aggregate;
    }

    // Sets the same field as setAggregate but returns this, so calls chain, for example new
    // AggrScrubListInfoRequest().withAggregate(name).withVerbose(true).
    public AggrScrubListInfoRequest withAggregate (String aggregate) {
        this.aggregate = aggregate;
        return this;
    }

    /*
     * Include extended information
     */
    @Input("verbose") @Type("boolean") @Optional
    public void setVerbose (Boolean verbose) {
        this.verbose = verbose;
    }

    public Boolean isVerbose() {
        return this.verbose;
    }

    public AggrScrubListInfoRequest withVerbose (Boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) return true;
        if(!(o instanceof AggrScrubListInfoRequest)) {
            return false;
        }
        AggrScrubListInfoRequest rhs = ((AggrScrubListInfoRequest) o);
        return new EqualsBuilder()
            .append(aggregate, rhs.aggregate)
            .append(verbose, rhs.verbose)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Starts at 17 and multiplies by 37 for each field, adding 0 for null; with no aggregate
        // and verbose TRUE that gives (17*37+0)*37+1231 = 24504.
        return new HashCodeBuilder()
            .append(aggregate)
            .append(verbose)
            .toHashCode();
    }

}
