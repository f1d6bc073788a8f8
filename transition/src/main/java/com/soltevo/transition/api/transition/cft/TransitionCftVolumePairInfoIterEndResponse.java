/*
 * Empty reply to the iter-end call. It has no fields, so every instance equals every other and all
 * share one hash code.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-cft-volume-pair-info-iter-end")
@Status(StatusEnum.UNSUPPORTED)
@Errno("E_INVALID_TAG")
public class TransitionCftVolumePairInfoIterEndResponse implements IterEndAPIResponse<TransitionCftVolumePairInfoIterEndRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TransitionCftVolumePairInfoIterEndResponse)) {
            return false;
        }
        // There are no fields to compare, so any instance of this type counts as equal.
        return true;
    }

    @Override
    public int hashCode() {
        // With nothing appended, HashCodeBuilder returns its fixed starting value, which agrees
        // with equals treating every instance as equal.
        return new HashCodeBuilder().toHashCode();
    }
}
