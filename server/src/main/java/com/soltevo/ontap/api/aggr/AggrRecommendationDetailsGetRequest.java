/*
 * Describes the input of a recommendation details query: an optional list of cluster node names.
 * It shares its API name and error list with AggrRecommendationDetailsGetResponse, and the two are
 * tied through the generic parameters of APIRequest and APIResponse. Values are set through the
 * annotated setter or the with-methods, and equality and hashing use only the node list.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
public class AggrRecommendationDetailsGetRequest implements APIRequest<AggrRecommendationDetailsGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Cluster node(s) on which the aggregate(s) are recommended
     */
    private List<String> nodes;
    // Marked optional, so a request may be sent with nodes left null.
    @Input("nodes")
    @Type("node-name[]")
    @Optional
    public void setNodes(List<String> nodes) {
        this.nodes = nodes;
    }
    public List<String> getNodes() {
        return nodes;
    }
    // Stores the given list without copying, so the caller and this request share it.
    public AggrRecommendationDetailsGetRequest withNodes(List<String> nodes) {
        this.nodes = nodes;
        return this;
    }
    public AggrRecommendationDetailsGetRequest withNodes(String... nodes) {
        // Copies the varargs into a fresh ArrayList; an empty call gives an empty list, and an
        // explicit null array makes Arrays.asList throw NullPointerException.
        this.nodes = new ArrayList<String>(Arrays.asList(nodes));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof AggrRecommendationDetailsGetRequest))
            return false;
        AggrRecommendationDetailsGetRequest that = (AggrRecommendationDetailsGetRequest)obj;
        return new EqualsBuilder()
            .append(this.nodes, that.nodes)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the list by its contents, so requests that are equal under equals get the same
        // hash code.
        return new HashCodeBuilder()
            .append(nodes)
            .toHashCode();
    }

}
