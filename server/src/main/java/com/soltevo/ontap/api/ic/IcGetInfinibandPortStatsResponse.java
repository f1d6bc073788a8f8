/*
 * Holds the result of the ic-get-infiniband-port-stats call as two lists of counter records, one
 * for port 1 and one for port 2. Each list has an annotated setter, a getter returning the stored
 * list, and fluent with methods that store a given list or copy varargs into a new ArrayList.
 * equals and hashCode compare both lists.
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

@Api("ic-get-infiniband-port-stats")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IcGetInfinibandPortStatsResponse implements APIResponse<IcGetInfinibandPortStatsRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    // Null until set; neither port list has @Optional on its setter.
    private List<IcCounter> port1Stats;
    private List<IcCounter> port2Stats;

    @Output("port1-stats")
    @Type("ic-counter[]")
    public void setPort1Stats(List<IcCounter> port1Stats) {
        this.port1Stats = port1Stats;
    }

    public List<IcCounter> getPort1Stats() {
        return this.port1Stats;
    }

    public IcGetInfinibandPortStatsResponse withPort1Stats(List<IcCounter> port1Stats) {
        this.port1Stats = port1Stats;
        return this;
    }

    // Copies into a new ArrayList, so withPort1Stats() with no arguments stores an empty list, not
    // null.
    public IcGetInfinibandPortStatsResponse withPort1Stats(IcCounter... port1Stats) {
        this.port1Stats = new ArrayList<>(Arrays.asList(port1Stats));
        return this;
    }

    @Output("port2-stats")
    @Type("ic-counter[]")
    public void setPort2Stats(List<IcCounter> port2Stats) {
        this.port2Stats = port2Stats;
    }

    public List<IcCounter> getPort2Stats() {
        return this.port2Stats;
    }

    public IcGetInfinibandPortStatsResponse withPort2Stats(List<IcCounter> port2Stats) {
        this.port2Stats = port2Stats;
        return this;
    }

    public IcGetInfinibandPortStatsResponse withPort2Stats(IcCounter... port2Stats) {
        this.port2Stats = new ArrayList<>(Arrays.asList(port2Stats));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IcGetInfinibandPortStatsResponse)) {
            return false;
        }
        IcGetInfinibandPortStatsResponse that = (IcGetInfinibandPortStatsResponse) obj;
        // Lists match only with equal elements in the same order, and a null list does not equal
        // an empty one.
        return new EqualsBuilder()
            .append(this.port1Stats, that.port1Stats)
            .append(this.port2Stats, that.port2Stats)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Same two fields in the same order as equals, so equal responses hash alike.
        return new HashCodeBuilder()
            .append(this.port1Stats)
            .append(this.port2Stats)
            .toHashCode();
    }
}
