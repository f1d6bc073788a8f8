/*
 * Result of the volume-verify-list-info call: a list of VerifyDetailInfo entries bound from the
 * wire element "verify-details". Callers can set the list directly or through two with-methods,
 * one taking a list and one taking entries one by one, both returning this. Equality and hash code
 * depend only on the list, so both the order and the contents of its entries decide them.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.ontap.api.aggr.VerifyDetailInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-verify-list-info")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class VolumeVerifyListInfoResponse implements APIResponse<VolumeVerifyListInfoRequest>, Serializable
{
    /**
     * Status and type for the specified plex in a mirrored
     * aggregate
     *
     */
    private List<VerifyDetailInfo> verifyDetails;
    @Output("verify-details")
    @Type("verify-detail-info[]")
    public void setVerifyDetails(List<VerifyDetailInfo> verifyDetails) { this.verifyDetails = verifyDetails; }
    public List<VerifyDetailInfo> getVerifyDetails() { return verifyDetails; }
    // Stores the given list itself, so later changes made through the caller's reference show up
    // here.
    public VolumeVerifyListInfoResponse withVerifyDetails(List<VerifyDetailInfo> verifyDetails) {
        this.verifyDetails = verifyDetails;
        return this;
    }
    public VolumeVerifyListInfoResponse withVerifyDetails(VerifyDetailInfo... verifyDetails) {
        // Copies the arguments into a new ArrayList; with no arguments the field becomes an empty
        // list, not null.
        this.verifyDetails = new ArrayList<>(Arrays.asList(verifyDetails));
        return this;
    }

    private static final long serialVersionUID = 1L;

    @Override public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof VolumeVerifyListInfoResponse)) { return false; }
        VolumeVerifyListInfoResponse that = (VolumeVerifyListInfoResponse) obj;
        return new EqualsBuilder().
            append(this.verifyDetails, that.verifyDetails).
            isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().
            append(verifyDetails).
            toHashCode();
    }
}
