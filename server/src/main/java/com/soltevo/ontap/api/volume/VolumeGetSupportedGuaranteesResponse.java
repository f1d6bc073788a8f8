/*
 * Carries the answer to volume-get-supported-guarantees, a list of Guarantee values declared as
 * the guarantee[] output. The list can be set from an existing List, which is kept by reference,
 * or from varargs, which are copied into a fresh ArrayList. Equality and hashing compare the lists
 * element by element, in order.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-get-supported-guarantees")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOPNOTSUPPORTED", "EVOLUMEDOESNOTEXIST"})
public class VolumeGetSupportedGuaranteesResponse implements APIResponse<VolumeGetSupportedGuaranteesRequest>,
        Serializable {

    private static final long serialVersionUID = 1L;

    // Null when never set; under equals, null and an empty list are not equal.
    private List<Guarantee> guaranteeTypes;

    @Output("guarantee-types")
    @Type("guarantee[]")
    public void setGuaranteeTypes(List<Guarantee> guaranteeTypes) {
        this.guaranteeTypes = guaranteeTypes;
    }

    public List<Guarantee> getGuaranteeTypes() {
        return guaranteeTypes;
    }

    // Stores the caller's list itself, so later changes the caller makes to it show up here and in
    // equals and hashCode.
    public VolumeGetSupportedGuaranteesResponse withGuaranteeTypes(List<Guarantee> guaranteeTypes) {
        this.guaranteeTypes = guaranteeTypes;
        return this;
    }

    // Copies into an ArrayList because Arrays.asList alone gives a fixed-size view backed by the
    // array. With no arguments the result is an empty list, not null. A null array makes
    // Arrays.asList throw NullPointerException.
    public VolumeGetSupportedGuaranteesResponse withGuaranteeTypes(Guarantee... guaranteeTypes) {
        this.guaranteeTypes = new ArrayList<Guarantee>(Arrays.asList(guaranteeTypes));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VolumeGetSupportedGuaranteesResponse))
            return false;
        VolumeGetSupportedGuaranteesResponse that = (VolumeGetSupportedGuaranteesResponse) obj;
        // List.equals is order-sensitive, so lists [A, B] and [B, A] make two responses unequal.
        return new EqualsBuilder().
                append(guaranteeTypes, that.guaranteeTypes).
                isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().
                append(this.guaranteeTypes).
                toHashCode();
    }
}
