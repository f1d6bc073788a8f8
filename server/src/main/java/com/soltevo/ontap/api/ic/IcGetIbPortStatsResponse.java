/*
 * Holds the result of the ic-get-ib-port-stats call: one list of port counters, annotated as the
 * port-stats output of type ic-counter[]. Callers fill it through the setter or either fluent
 * with-method. Equals and hashCode depend on that list alone, so two responses match when their
 * lists are equal element by element.
 */
package com.soltevo.ontap.api.ic;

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

/**
 * Get InfiniBand statistics for the Infiniband devices (Host Channel Adapters).
 *
 *
 */
@Api("ic-get-ib-port-stats")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IcGetIbPortStatsResponse implements APIResponse<IcGetIbPortStatsRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    private List<IcCounter> portStats;

    @Output("port-stats")
    @Type("ic-counter[]")
    public void setPortStats(List<IcCounter> portStats) {
        this.portStats = portStats;
    }

    public List<IcCounter> getPortStats() {
        return this.portStats;
    }

    // Stores the caller's list itself, so later changes the caller makes to that list show up in
    // this response.
    public IcGetIbPortStatsResponse withPortStats(List<IcCounter> portStats) {
        this.portStats = portStats;
        return this;
    }

    // Copies the arguments into a new resizable ArrayList, so calling it with no arguments gives
    // an empty list rather than null.
    public IcGetIbPortStatsResponse withPortStats(IcCounter... portStats) {
        this.portStats = new ArrayList<IcCounter>(Arrays.asList(portStats));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IcGetIbPortStatsResponse)) {
            return false;
        }
        IcGetIbPortStatsResponse that = (IcGetIbPortStatsResponse) obj;
        // EqualsBuilder compares the lists with their own equals, so two null lists match, while a
        // null list against a non-null one does not.
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.portStats, that.portStats);
        return equalsBuilder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.portStats);
        return hashCodeBuilder.toHashCode();
    }
}
