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
 * Returns information regarding aggregate verification.
 * 
 * <ul>
 * <li>flavor: ontap-c, ontap-cluster, ontap-d
 * <li>stability level: public
 * <li>0 or more errors possible for this API.
 * </ul>
 */
@Api("aggr-verify-list-info")
@Family({
        "ontap-c",
        "ontap-cluster",
        "ontap-d"
})
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR",
        "EVOLUMEDOESNOTEXIST"
})
public class AggrVerifyListInfoRequest implements
        APIRequest<AggrVerifyListInfoResponse>, Serializable {

    // Bump this if the serialized field set changes.
    private static final long serialVersionUID = 1L;

    // Optional input; null means the element is omitted from the request.
    private String aggregate;

    /**
     * Name of the aggregate for which verification information is returned.
     */
    @com.soltevo.common.zapi.annotation.Input("aggregate")
    @com.soltevo.common.zapi.annotation.Type("string")
    @com.soltevo.common.zapi.annotation.Optional
    public void setAggregate(String aggregate) {
        this.aggregate = aggregate;
    }

    /**
     * Name of the aggregate for which verification information is returned.
     */
    public String getAggregate() {
        return this.aggregate;
    }

    /**
     * Name of the aggregate for which verification information is returned.
     */
    public AggrVerifyListInfoRequest withAggregate(String aggregate) {
        // Mutates and returns this instance, so a shared request object changes for every holder.
        this.aggregate = aggregate;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AggrVerifyListInfoRequest)) {
            return false;
        }
        AggrVerifyListInfoRequest rhs = ((AggrVerifyListInfoRequest) obj);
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
