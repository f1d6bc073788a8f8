/*
 * Empty response of transition-cft-svmmapping-remove, tied to its request type and marked
 * unsupported, with the two errnos it may report. It has no fields, so any two instances are equal
 * and share one hash code.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of transition-cft-svmmapping-remove.
 */
@Api("transition-cft-svmmapping-remove")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "E_INTERNAL_ERROR","E_NO_ENTRY" })
public class TransitionCftSvmmappingRemoveResponse implements APIResponse<TransitionCftSvmmappingRemoveRequest>, Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionCftSvmmappingRemoveResponse)) {
            return false;
        }
        // Nothing is appended, so the builder stays true and every instance of this type equals
        // every other.
        return new EqualsBuilder().isEquals();
    }

    @Override
    public int hashCode() {
        // With nothing appended, the builder returns its fixed starting value, the same for each
        // instance, as equals needs.
        return new HashCodeBuilder().toHashCode();
    }
}
