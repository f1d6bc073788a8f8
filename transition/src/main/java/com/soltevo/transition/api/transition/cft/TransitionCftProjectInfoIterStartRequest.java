/*
 * Input-free request that starts a project-info iteration. Its type parameters pair it with its
 * response and with TransitionCftProjectInfo as the type iterated over.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of transition-cft-project-info-iter-start.
 */
@Api("transition-cft-project-info-iter-start")
@Status(StatusEnum.UNSUPPORTED)
public class TransitionCftProjectInfoIterStartRequest implements IterStartAPIRequest<TransitionCftProjectInfoIterStartResponse, TransitionCftProjectInfo>, Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionCftProjectInfoIterStartRequest)) {
            return false;
        }
        // No fields exist, so every instance of this class is equal to every other.
        return new EqualsBuilder().isEquals();
    }

    @Override
    public int hashCode() {
        // Always the builder's seed, 17, which matches the type-only equals.
        return new HashCodeBuilder().toHashCode();
    }
}
