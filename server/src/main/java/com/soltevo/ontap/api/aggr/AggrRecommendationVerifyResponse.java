/*
 * Carries the single boolean output of the aggr-recommendation-verify call, is bound through
 * APIResponse to its request type, and compares instances by that one value.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("aggr-recommendation-verify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("E_AGGR_RECOMMEND_RECOMMENDATION_NOT_FOUND")
public class AggrRecommendationVerifyResponse implements APIResponse<AggrRecommendationVerifyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Held as a Boolean, so isValid() returns null until a value is set. Using it directly in a
     * condition then throws NullPointerException on unboxing.
     */
    @Output("is-valid")
    @Type("boolean")
    public void setValid(Boolean valid) {
        this.valid = valid;
    }
    public Boolean isValid() {
        return valid;
    }
    public AggrRecommendationVerifyResponse withValid(Boolean valid) {
        this.valid = valid;
        return this;
    }
    private Boolean valid;

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if (!(obj instanceof AggrRecommendationVerifyResponse)) {
            return false;
        }
        AggrRecommendationVerifyResponse that = (AggrRecommendationVerifyResponse)obj;
        return new EqualsBuilder()
                .append(this.valid, that.valid)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // With HashCodeBuilder's start of 17 and multiplier of 37, an unset value hashes to 629,
        // TRUE to 629 + 1231 = 1860, and FALSE to 629 + 1237 = 1866.
        return new HashCodeBuilder()
                .append(this.valid)
                .toHashCode();
    }

}
