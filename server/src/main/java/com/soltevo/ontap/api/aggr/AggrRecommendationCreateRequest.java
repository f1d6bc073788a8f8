/*
 * Describes the input of a create-recommendation call: an optional list of cluster node names, set
 * through the annotated setter or the chaining with-methods. The generic parameter on APIRequest
 * pairs it with its response type, and equals and hashCode depend only on the node list.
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

@Api("aggr-recommendation-create")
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
public class AggrRecommendationCreateRequest implements APIRequest<AggrRecommendationCreateResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Cluster node(s) on which the aggregate(s) are recommended
     */
    private List<String> nodes;
    // Optional input, so nodes may remain null; nothing here checks that the names are unique or
    // non-empty.
    @Input("nodes")
    @Type("node-name[]")
    @Optional
    public void setNodes(List<String> nodes) {
        this.nodes = nodes;
    }
    public List<String> getNodes() {
        return nodes;
    }
    // Keeps the caller's list reference, so changing that list afterwards changes this request and
    // its hash code.
    public AggrRecommendationCreateRequest withNodes(List<String> nodes) {
        this.nodes = nodes;
        return this;
    }
    public AggrRecommendationCreateRequest withNodes(String... nodes) {
        // Builds a new list that can grow from the varargs; withNodes() with no arguments yields
        // an empty list, which does not equal a request whose nodes is null.
        this.nodes = new ArrayList<String>(Arrays.asList(nodes));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof AggrRecommendationCreateRequest))
            return false;
        AggrRecommendationCreateRequest that = (AggrRecommendationCreateRequest)obj;
        // Lists compare in order, so nodes ["n1","n2"] and ["n2","n1"] make unequal requests.
        return new EqualsBuilder()
            .append(this.nodes, that.nodes)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(nodes)
            .toHashCode();
    }

}
