/*
 * Carries the output of the aggr-verify-list-info call: an optional list of VerifyDetailInfo
 * entries, tied to AggrVerifyListInfoRequest through APIResponse. The list can be stored by the
 * setter, by a with-method taking a List, or by a varargs with-method that builds a fresh list.
 * equals and hashCode compare that list.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
public class AggrVerifyListInfoResponse implements
        APIResponse<AggrVerifyListInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null means no details were set; equals treats that as different from an empty list.
    private List<VerifyDetailInfo> verifyDetails;

    /**
     * Aggr-verify details information.
     */
    @com.soltevo.common.zapi.annotation.Output("verify-details")
    @com.soltevo.common.zapi.annotation.Type("verify-detail-info[]")
    @com.soltevo.common.zapi.annotation.Optional
    public void setVerifyDetails(List<VerifyDetailInfo> verifyDetails) {
        this.verifyDetails = verifyDetails;
    }

    /**
     * Aggr-verify details information.
     */
    public List<VerifyDetailInfo> getVerifyDetails() {
        return this.verifyDetails;
    }

    /**
     * Aggr-verify details information.
     */
    public AggrVerifyListInfoResponse withVerifyDetails(
            List<VerifyDetailInfo> verifyDetails) {
        // Stores the caller's list itself, so later changes to that list show through this
        // response.
        this.verifyDetails = verifyDetails;
        return this;
    }

    /**
     * Aggr-verify details information.
     */
    public AggrVerifyListInfoResponse withVerifyDetails(
            VerifyDetailInfo... verifyDetails) {
        // Copies into a new ArrayList so the stored list can grow and is detached from the array;
        // a call with no arguments gives an empty list, while an explicit null array makes
        // Arrays.asList throw NullPointerException.
        this.verifyDetails = new ArrayList<VerifyDetailInfo>(
                Arrays.asList(verifyDetails));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AggrVerifyListInfoResponse)) {
            return false;
        }
        AggrVerifyListInfoResponse rhs = ((AggrVerifyListInfoResponse) obj);
        // List.equals checks size and then each element in order, so [a, b] and [b, a] are
        // unequal.
        return new EqualsBuilder().append(this.verifyDetails,
                rhs.verifyDetails).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.verifyDetails).toHashCode();
    }

}
