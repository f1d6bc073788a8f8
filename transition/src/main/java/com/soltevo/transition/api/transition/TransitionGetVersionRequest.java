/*
 * Parameterless request for transition-get-version, bound to its response type; with no inputs,
 * every instance is equal to and hashes the same as every other, so any one instance can stand for
 * another.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of transition-get-version (the GUI's login check against the tool's server).
 */
@Api("transition-get-version")
@Status(StatusEnum.UNSUPPORTED)
public class TransitionGetVersionRequest implements APIRequest<TransitionGetVersionResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionGetVersionRequest)) {
            return false;
        }
        // There are no fields to compare, so the builder's default true is returned for any two
        // instances.
        return new EqualsBuilder().isEquals();
    }

    @Override
    public int hashCode() {
        // Always the seed value 17, which keeps hashing consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
