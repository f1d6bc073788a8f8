/*
 * Wraps the reply of the recommendation details query in a single attributes object, set through
 * the annotated setter or the chaining with-method. Equality and hashing both use that one object,
 * so two responses compare equal exactly when their attributes do.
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

@Api("aggr-recommendation-details-get")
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
    "E_AGGR_RECOMMEND_CLOUD_NOT_SUPPORTED",
    "E_AGGR_RECOMMEND_CLUSTER_CONFIG_TOO_COMPLEX",
    "E_AGGR_RECOMMEND_MCC_NOT_SUPPORTED",
    "E_AGGR_RECOMMEND_NULL_RECOMMENDATION",
    "E_AGGR_RECOMMEND_SELECT_NOT_SUPPORTED"})
public class AggrRecommendationDetailsGetResponse implements APIResponse<AggrRecommendationDetailsGetRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Aggregate recommendation details
     */
    private AggrRecommendationDetailsInfo attributes;
    // Unlike the list outputs in the other responses, attributes has no optional marker; the
    // setter still accepts null and makes no check.
    @Output("attributes")
    @Type("aggr-recommendation-details-info")
    public void setAttributes(AggrRecommendationDetailsInfo attributes) {
        this.attributes = attributes;
    }
    public AggrRecommendationDetailsInfo getAttributes() {
        return attributes;
    }
    // Returns this so a response can be built and returned in one expression.
    public AggrRecommendationDetailsGetResponse withAttributes(AggrRecommendationDetailsInfo attributes) {
        this.attributes = attributes;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof AggrRecommendationDetailsGetResponse))
            return false;
        AggrRecommendationDetailsGetResponse that = (AggrRecommendationDetailsGetResponse)obj;
        // The result rests on the equals of AggrRecommendationDetailsInfo; a null attributes field
        // equals only another null one.
        return new EqualsBuilder()
            .append(this.attributes, that.attributes)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same single field as equals, keeping the two consistent.
        return new HashCodeBuilder()
            .append(attributes)
            .toHashCode();
    }

}
