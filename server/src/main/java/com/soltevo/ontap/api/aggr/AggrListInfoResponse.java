/*
 * Carries the reply to the aggr-list-info call as a single list of aggregate records, paired
 * through its generic parameter with AggrListInfoRequest and repeating that request's family and
 * error-code annotations.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("aggr-list-info")
@Family({"ontap-c","ontap-d","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","ELOWMEMORY","ENODENOTFOUND","EVOLUMEDOESNOTEXIST"})
public class AggrListInfoResponse implements APIResponse<AggrListInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    private List<AggrInfo> aggregates;

    /**
     * The information on all aggregates matching the query.
     * 
     * @return Output(aggregates), Type(aggr-info[])
     */
    @Output("aggregates")
    @Type("aggr-info[]")
    public void setAggregates(List<AggrInfo> aggregates) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show through
        // getAggregates.
        this.aggregates = aggregates;
    }

    public List<AggrInfo> getAggregates() {
        return aggregates;
    }

    public AggrListInfoResponse withAggregates(List<AggrInfo> aggregates) {
        this.aggregates = aggregates;
        return this;
    }

    public AggrListInfoResponse withAggregates(AggrInfo... aggregates) {
        // Copies the varargs array into a new ArrayList so the result can grow and is not backed
        // by the caller's array; calling with no arguments yields an empty list rather than null.
        this.aggregates = new ArrayList<AggrInfo>(Arrays.asList(aggregates));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof AggrListInfoResponse))
            return false;
        AggrListInfoResponse that = (AggrListInfoResponse) obj;
        // List equality is element by element in order, so the same aggregates in another order,
        // or null against an empty list, compare unequal.
        return new EqualsBuilder().append(this.aggregates, that.aggregates)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.aggregates)
                                    .toHashCode();
    }
}
