/*
 * Holds the result of an aggregate recommendation configure call: three lists of aggregate names
 * for aggregates created, not created and created from a partial recommendation, plus an optional
 * error detail object. Each field is set either through its annotated setter, which carries the
 * output element name and type, or through a with-method that returns this so calls can be
 * chained. equals and hashCode read the same four fields in the same order, so equal responses
 * also hash alike. No method validates or copies a list passed in as a List.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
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

/**
 * The class annotations tie this response to one API name and family and list the error codes that
 * call may report; the generic parameter pairs it with its request type.
 */
@Api("aggr-recommendation-configure")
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
public class AggrRecommendationConfigureResponse implements APIResponse<AggrRecommendationConfigureRequest>, Serializable {

    // An explicit serial version means Java serialization does not derive one from the class
    // shape.
    private static final long serialVersionUID = 1L;

    /**
     * Name of the aggregate(s) which are created.
     */
    private List<String> aggrsCreated;
    // All three list outputs are optional, so any of them may stay null, and under equals a null
    // list differs from an empty one.
    @Output("aggrs-created")
    @Type("aggr-name[]")
    @Optional
    public void setAggrsCreated(List<String> aggrsCreated) {
        this.aggrsCreated = aggrsCreated;
    }
    public List<String> getAggrsCreated() {
        return aggrsCreated;
    }
    // Stores the caller's list itself, so later changes to that list show up in this response and
    // its hash code.
    public AggrRecommendationConfigureResponse withAggrsCreated(List<String> aggrsCreated) {
        this.aggrsCreated = aggrsCreated;
        return this;
    }
    public AggrRecommendationConfigureResponse withAggrsCreated(String... aggrsCreated) {
        // Copies the varargs into a fresh ArrayList that can grow and is independent of the array;
        // a call with no names gives an empty list rather than null.
        this.aggrsCreated = new ArrayList<String>(Arrays.asList(aggrsCreated));
        return this;
    }

    /**
     * Name of the aggregate(s) which could not be created.
     */
    private List<String> aggrsNotCreated;
    @Output("aggrs-not-created")
    @Type("aggr-name[]")
    @Optional
    public void setAggrsNotCreated(List<String> aggrsNotCreated) {
        this.aggrsNotCreated = aggrsNotCreated;
    }
    public List<String> getAggrsNotCreated() {
        return aggrsNotCreated;
    }
    public AggrRecommendationConfigureResponse withAggrsNotCreated(List<String> aggrsNotCreated) {
        this.aggrsNotCreated = aggrsNotCreated;
        return this;
    }
    public AggrRecommendationConfigureResponse withAggrsNotCreated(String... aggrsNotCreated) {
        this.aggrsNotCreated = new ArrayList<String>(Arrays.asList(aggrsNotCreated));
        return this;
    }

    /**
     * Name of the aggregate(s) which are created by utilizing partial recommendation.
     */
    private List<String> aggrsPartial;
    @Output("aggrs-partial")
    @Type("aggr-name[]")
    @Optional
    public void setAggrsPartial(List<String> aggrsPartial) {
        this.aggrsPartial = aggrsPartial;
    }
    public List<String> getAggrsPartial() {
        return aggrsPartial;
    }
    public AggrRecommendationConfigureResponse withAggrsPartial(List<String> aggrsPartial) {
        this.aggrsPartial = aggrsPartial;
        return this;
    }
    public AggrRecommendationConfigureResponse withAggrsPartial(String... aggrsPartial) {
        this.aggrsPartial = new ArrayList<String>(Arrays.asList(aggrsPartial));
        return this;
    }

    /**
     * Error Reason if the API failed
     */
    private AggrRecommendConfigErrorInfo errorDetails;
    @Output("error-details")
    @Type("aggr-recommend-config-error-info")
    @Optional
    public void setErrorDetails(AggrRecommendConfigErrorInfo errorDetails) {
        this.errorDetails = errorDetails;
    }
    public AggrRecommendConfigErrorInfo getErrorDetails() {
        return errorDetails;
    }
    // Passing null clears any error detail set earlier.
    public AggrRecommendationConfigureResponse withErrorDetails(AggrRecommendConfigErrorInfo errorDetails) {
        this.errorDetails = errorDetails;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // The instanceof test also rejects null, so equals(null) returns false before the cast.
        if (!(obj instanceof AggrRecommendationConfigureResponse))
            return false;
        AggrRecommendationConfigureResponse that = (AggrRecommendationConfigureResponse)obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal; list
        // equality is ordered, so ["a","b"] and ["b","a"] are not equal.
        return new EqualsBuilder()
            .append(this.aggrsCreated, that.aggrsCreated)
            .append(this.aggrsNotCreated, that.aggrsNotCreated)
            .append(this.aggrsPartial, that.aggrsPartial)
            .append(this.errorDetails, that.errorDetails)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Null fields add a fixed contribution, which keeps hashCode consistent with equals.
        return new HashCodeBuilder()
            .append(aggrsCreated)
            .append(aggrsNotCreated)
            .append(aggrsPartial)
            .append(errorDetails)
            .toHashCode();
    }

}
