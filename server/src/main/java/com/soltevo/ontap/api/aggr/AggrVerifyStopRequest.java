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
 * Stops running "aggr-verify" operation.
 * 
 * <ul>
 * <li>flavor: ontap-c, ontap-cluster, ontap-d
 * <li>stability level: public
 * <li>0 or more errors possible for this API.
 * </ul>
 */
@Api("aggr-verify-stop")
@Family({
        "ontap-c",
        "ontap-cluster",
        "ontap-d"
})
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR"
})
public class AggrVerifyStopRequest implements APIRequest<AggrVerifyStopResponse>,
        Serializable {

    // Bump this if the serialized field set changes.
    private static final long serialVersionUID = 1L;

    // Optional input; null means the element is omitted from the request.
    private String aggregate;

    /**
     * Name of the aggregate for stopping of the verification operation
     * currently running.
     */
    @com.soltevo.common.zapi.annotation.Input("aggregate")
    @com.soltevo.common.zapi.annotation.Type("string")
    @com.soltevo.common.zapi.annotation.Optional
    public void setAggregate(String aggregate) {
        this.aggregate = aggregate;
    }

    /**
     * Name of the aggregate for stopping of the verification operation
     * currently running.
     */
    public String getAggregate() {
        return this.aggregate;
    }

    /**
     * Name of the aggregate for stopping of the verification operation
     * currently running.
     */
    public AggrVerifyStopRequest withAggregate(String aggregate) {
        // Mutates and returns this instance for chaining.
        this.aggregate = aggregate;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AggrVerifyStopRequest)) {
            return false;
        }
        AggrVerifyStopRequest rhs = ((AggrVerifyStopRequest) obj);
        // Compares by aggregate name only, with null equal only to null.
        return new EqualsBuilder().append(this.aggregate, rhs.aggregate)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same field that equals compares.
        return new HashCodeBuilder().append(this.aggregate).toHashCode();
    }

}
