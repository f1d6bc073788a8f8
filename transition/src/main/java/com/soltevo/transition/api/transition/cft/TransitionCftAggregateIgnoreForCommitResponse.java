/*
 * Empty response of the aggregate ignore-for-commit call; because it has no fields, it treats
 * every instance as equal and gives each the same hash.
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
 * Response of transition-cft-aggregate-ignore-for-commit.
 */
@Api("transition-cft-aggregate-ignore-for-commit")
@Status(StatusEnum.UNSUPPORTED)
public class TransitionCftAggregateIgnoreForCommitResponse implements APIResponse<TransitionCftAggregateIgnoreForCommitRequest>, Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionCftAggregateIgnoreForCommitResponse)) {
            return false;
        }
        // No fields are appended, so the builder's initial true state is the result.
        return new EqualsBuilder().isEquals();
    }

    @Override
    public int hashCode() {
        // Returns the seed 17 for each instance, consistent with equals above.
        return new HashCodeBuilder().toHashCode();
    }
}
