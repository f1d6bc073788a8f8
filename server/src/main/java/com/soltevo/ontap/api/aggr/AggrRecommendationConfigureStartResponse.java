/*
 * Carries the single output of starting a configure job: the job id as an unsigned 64-bit integer.
 * It is set through the annotated setter or the chaining with-method, and equals and hashCode
 * depend only on that id.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("aggr-recommendation-configure-start")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
    "EAPIERROR",
    "EAPIPRIVILEGE",
    "EDUPLICATEENTRY",
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EOBJECTNOTFOUND",
    "E_AGGR_RECOMMEND_BUSY",
    "E_AGGR_RECOMMEND_NULL_RECOMMENDATION",
    "E_AGGR_RECOMMEND_RECOMMENDATION_NOT_CURRENT",
    "E_AGGR_RECOMMEND_RECOMMENDATION_NOT_FOUND"})
public class AggrRecommendationConfigureStartResponse implements APIResponse<AggrRecommendationConfigureStartRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Aggregate configure job id
     */
    private BigInteger configureJobId;
    // The declared range of 0 to 2^64-1 exceeds the long maximum of 2^63-1, which is why the id is
    // a BigInteger; the setter itself does not check the range.
    @Output("configure-job-id")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setConfigureJobId(BigInteger configureJobId) {
        this.configureJobId = configureJobId;
    }
    public BigInteger getConfigureJobId() {
        return configureJobId;
    }
    public AggrRecommendationConfigureStartResponse withConfigureJobId(BigInteger configureJobId) {
        this.configureJobId = configureJobId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof AggrRecommendationConfigureStartResponse))
            return false;
        AggrRecommendationConfigureStartResponse that = (AggrRecommendationConfigureStartResponse)obj;
        // BigInteger equality compares numeric value, so two separately built ids of 42 are equal;
        // a null id equals only another null id.
        return new EqualsBuilder()
            .append(this.configureJobId, that.configureJobId)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(configureJobId)
            .toHashCode();
    }

}
