/*
 * Builds the input of the aggr-efficiency-cumulated-get call. Its generic type pairs it with
 * AggrEfficiencyCumulatedGetResponse, and it repeats that class's api, family, status and errno
 * annotations. Two optional string lists narrow the query, one naming aggregates and one naming
 * nodes, and a field left null means that input is unset. Each list can be set from a List, which
 * is stored as given, or from varargs, which are copied into a fresh ArrayList.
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

@Api("aggr-efficiency-cumulated-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR","EOBJECTNOTFOUND"})
public class AggrEfficiencyCumulatedGetRequest implements APIRequest<AggrEfficiencyCumulatedGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // A null list and an empty list are different values here, and equals treats them as unequal.
    private List<String> aggregates;
    private List<String> nodes;
    
    @Input("aggregates")
    @Type("string[]")
    @Optional
    public void setAggregates(List<String> aggregates) {
        this.aggregates = aggregates;
    }
    
    public List<String> getAggregates() {
        return aggregates;
    }
    
    // Stores the caller's list reference itself, so later changes the caller makes to that list
    // show up in this request.
    public AggrEfficiencyCumulatedGetRequest withAggregates(List<String> aggregates) {
        this.aggregates = aggregates;
        return this;
    }
    
    // Arrays.asList gives a fixed-size view, so copying it into an ArrayList lets the stored list
    // grow; calling with no arguments stores an empty list rather than null.
    public AggrEfficiencyCumulatedGetRequest withAggregates(String... aggregates) {
        this.aggregates = new ArrayList<String>(Arrays.asList(aggregates));
        return this;
    }

    @Input("nodes")
    @Type("string[]")
    @Optional
    public void setNodes(List<String> nodes) {
        this.nodes = nodes;
    }
    
    public List<String> getNodes() {
        return nodes;
    }
    
    public AggrEfficiencyCumulatedGetRequest withNodes(List<String> nodes) {
        this.nodes = nodes;
        return this;
    }
    
    public AggrEfficiencyCumulatedGetRequest withNodes(String... nodes) {
        this.nodes = new ArrayList<String>(Arrays.asList(nodes));
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof AggrEfficiencyCumulatedGetRequest)) {
            return false;
        }
        
        AggrEfficiencyCumulatedGetRequest that = (AggrEfficiencyCumulatedGetRequest) obj;
        // List equality is order-sensitive, so aggregates ["a","b"] and ["b","a"] give unequal
        // requests, and in general different hash codes.
        return new EqualsBuilder()
            .append(this.aggregates, that.aggregates)
            .append(this.nodes, that.nodes)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.aggregates)
            .append(this.nodes)
            .toHashCode();
    }
}
