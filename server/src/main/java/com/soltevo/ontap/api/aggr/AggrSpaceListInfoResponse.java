/*
 * Carries the result of the aggr-space-list-info call as a list of AggrSpaceInfo records. It is
 * paired back to AggrSpaceListInfoRequest through the APIResponse type parameter and carries the
 * same @Api name, families, status and error code as the request. The list is set through the
 * annotated setter or one of two with* overloads, and equals and hashCode compare it as a whole.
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

@Api("aggr-space-list-info")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrSpaceListInfoResponse implements APIResponse<AggrSpaceListInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    private List<AggrSpaceInfo> aggregates;

    // Maps the aggregates output, typed as an aggr-space-info array, onto a List. The reference
    // passed in is stored as is, so the caller and this response share one list.
    @Output("aggregates")
    @Type("aggr-space-info[]")
    public void setAggregates(List<AggrSpaceInfo> aggregates) {
        this.aggregates = aggregates;
    }
    public List<AggrSpaceInfo> getAggregates() {
        return aggregates;
    }
    public AggrSpaceListInfoResponse withAggregates(List<AggrSpaceInfo> aggregates) {
        this.aggregates = aggregates;
        return this;
    }
    // Copies the arguments into a new, growable ArrayList. Called with no arguments, it yields an
    // empty list rather than null, and a bare null argument needs a cast to choose between the two
    // overloads.
    public AggrSpaceListInfoResponse withAggregates(AggrSpaceInfo... aggregates) {
        this.aggregates = new ArrayList<>(Arrays.asList(aggregates));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof AggrSpaceListInfoResponse)) { return false; }
        AggrSpaceListInfoResponse that = (AggrSpaceListInfoResponse)obj;
        return new EqualsBuilder().
            append(aggregates, that.aggregates).
            isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().
            append(aggregates).
            toHashCode();
    }
}
