/*
 * Carries the result of the aggr-efficiency-cumulated-get call as one
 * aggr-efficiency-cumulated-info element, and its generic type pairs it with
 * AggrEfficiencyCumulatedGetRequest. Its api, family, status and errno annotations repeat those on
 * the request, so the two classes change together.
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

@Api("aggr-efficiency-cumulated-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR","EOBJECTNOTFOUND"})
public class AggrEfficiencyCumulatedGetResponse implements APIResponse<AggrEfficiencyCumulatedGetRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    private AggrEfficiencyCumulatedInfo aggrEfficiencyCumulatedInfo;
    
    // Unlike the request's inputs, this output has no Optional annotation, but the setter still
    // stores null if given it.
    @Output("aggr-efficiency-cumulated-info")
    @Type("aggr-efficiency-cumulated-info")
    public void setAggrEfficiencyCumulatedInfo(AggrEfficiencyCumulatedInfo aggrEfficiencyCumulatedInfo) {
        this.aggrEfficiencyCumulatedInfo = aggrEfficiencyCumulatedInfo;
    }
    
    public AggrEfficiencyCumulatedInfo getAggrEfficiencyCumulatedInfo() {
        return aggrEfficiencyCumulatedInfo;
    }
    
    // Chainable form of the setter, returning this.
    public AggrEfficiencyCumulatedGetResponse withAggrEfficiencyCumulatedInfo(AggrEfficiencyCumulatedInfo aggrEfficiencyCumulatedInfo) {
        this.aggrEfficiencyCumulatedInfo = aggrEfficiencyCumulatedInfo;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof AggrEfficiencyCumulatedGetResponse)) {
            return false;
        }
        
        AggrEfficiencyCumulatedGetResponse that = (AggrEfficiencyCumulatedGetResponse) obj;
        // Equality rests wholly on AggrEfficiencyCumulatedInfo.equals, which compares its nested
        // sections; two responses both holding null info compare equal.
        return new EqualsBuilder()
            .append(this.aggrEfficiencyCumulatedInfo, that.aggrEfficiencyCumulatedInfo)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Hashes the one field that equals compares, which keeps the two methods consistent.
        return new HashCodeBuilder()
            .append(this.aggrEfficiencyCumulatedInfo)
            .toHashCode();
    }
}
