/*
 * Carries the one optional aggregate name for the aggr-verify-suspend call. The class annotations
 * tie it to that API name, its families, status and error code, and the generic parameter pairs it
 * with AggrVerifySuspendResponse.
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

@Api("aggr-verify-suspend")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrVerifySuspendRequest implements APIRequest<AggrVerifySuspendResponse>, Serializable {

    // Stays null until a setter runs, and the setter marks the input optional, so null is a legal
    // state.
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

    // Assigns the same field as the setter but returns this, so calls can chain, e.g. new
    // AggrVerifySuspendRequest().withAggregate("a1").
    public AggrVerifySuspendRequest withAggregate(String aggregate) {
        this.aggregate = aggregate;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AggrVerifySuspendRequest)) {
            return false;
        }
        AggrVerifySuspendRequest that = (AggrVerifySuspendRequest) obj;
        // EqualsBuilder counts two null names as equal, so two freshly built requests compare
        // equal.
        return new EqualsBuilder().append(this.aggregate, that.aggregate).isEquals();
    }

    @Override
    public int hashCode() {
        // With HashCodeBuilder's default seeds 17 and 37, a null name hashes to 17*37 = 629, and a
        // set name adds its String hash to that, which keeps the hash consistent with equals.
        return new HashCodeBuilder().append(this.aggregate).toHashCode();
    }

    private static final long serialVersionUID = 1L;

}
