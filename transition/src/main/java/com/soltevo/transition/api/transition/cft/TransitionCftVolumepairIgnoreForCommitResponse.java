/*
 * Empty response of transition-cft-volumepair-ignore-for-commit, typed to its request and marked
 * unsupported. With no fields, every instance equals every other and they all hash the same.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of transition-cft-volumepair-ignore-for-commit.
 */
@Api("transition-cft-volumepair-ignore-for-commit")
@Status(StatusEnum.UNSUPPORTED)
public class TransitionCftVolumepairIgnoreForCommitResponse implements APIResponse<TransitionCftVolumepairIgnoreForCommitRequest>, Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionCftVolumepairIgnoreForCommitResponse)) {
            return false;
        }
        // Nothing is appended, so the result is always true for any instance of this type.
        return new EqualsBuilder().isEquals();
    }

    @Override
    public int hashCode() {
        // The empty builder yields its fixed start value, so each instance has the same hash code,
        // in line with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
