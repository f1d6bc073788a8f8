/*
 * Carries the two list outputs of the ic-get-perf-stats call and is tied to IcGetPerfStatsRequest
 * by its type parameter. Each list is filled either through its setter, whose @Output and @Type
 * annotations name the XML element and element type, or through a with-method that sets the same
 * field and returns this for chaining. Both lists start null and stay null until set. equals and
 * hashCode are built from the same two fields, so equal responses always hash alike.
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
 * <p/>
 * The output section includes the following XML elements:<br>
 * <p/>
 * <ul>
 * <li><b>ic-perf-details</b>
 * <li><b>virtual-interface-socket-stats</b>
 * </ul>
 */

@Api("ic-get-perf-stats")
@Family(value = {"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IcGetPerfStatsResponse implements APIResponse<IcGetPerfStatsRequest>, Serializable {

    // Held fixed so the serialized class identity does not change on recompilation; adding or
    // changing fields still changes what gets written.
    private static final long serialVersionUID = 1L;

    // Null until set; the List-taking setter and with-method keep the caller's own list, so later
    // changes to that list show through the getter.
    private List<IcCounter> icPerfDetails;
    private List<VirtualInterfaceSocketStatInfo> virtualInterfaceSocketStats;

    // The element name and array type are declared on the setter, not on the field or the getter.
    @Output("ic-perf-details")
    @Type("ic-counter[]")
    public void setIcPerfDetails(List<IcCounter> icPerfDetails) {
        this.icPerfDetails = icPerfDetails;
    }

    public List<IcCounter> getIcPerfDetails() {
        return this.icPerfDetails;
    }

    public IcGetPerfStatsResponse withIcPerfDetails(List<IcCounter> icPerfDetails) {
        this.icPerfDetails = icPerfDetails;
        return this;
    }

    /**
     * @param icPerfDetails  {@link #getIcPerfDetails() icPerfDetails}.
     * @see #setIcPerfDetails(List)
     */
    public IcGetPerfStatsResponse withIcPerfDetails(IcCounter... icPerfDetails) {
        // Copies the arguments into a new ArrayList, so the stored list can grow and is not backed
        // by the caller's array; calling with no arguments stores an empty list, not null.
        this.icPerfDetails = new ArrayList<>(Arrays.asList(icPerfDetails));
        return this;
    }

    @Output("virtual-interface-socket-stats")
    @Type("virtual-interface-socket-stat-info[]")
    public void setVirtualInterfaceSocketStats(List<VirtualInterfaceSocketStatInfo> virtualInterfaceSocketStats) {
        this.virtualInterfaceSocketStats = virtualInterfaceSocketStats;
    }

    public List<VirtualInterfaceSocketStatInfo> getVirtualInterfaceSocketStats() {
        return this.virtualInterfaceSocketStats;
    }

    public IcGetPerfStatsResponse withVirtualInterfaceSocketStats(List<VirtualInterfaceSocketStatInfo> virtualInterfaceSocketStats) {
        this.virtualInterfaceSocketStats = virtualInterfaceSocketStats;
        return this;
    }

    /**
     * @param virtualInterfaceSocketStats {@link #getVirtualInterfaceSocketStats() virtualInterfaceSocketStats}.
     * @see #setVirtualInterfaceSocketStats(List)
     */
    public IcGetPerfStatsResponse withVirtualInterfaceSocketStats(VirtualInterfaceSocketStatInfo... virtualInterfaceSocketStats) {
        // Same copying as the icPerfDetails varargs form, e.g. two entries passed give a fresh
        // two-element list.
        this.virtualInterfaceSocketStats = new ArrayList<>(Arrays.asList(virtualInterfaceSocketStats));
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false without a separate
        // check, while subclass instances pass.
        if (!(o instanceof IcGetPerfStatsResponse)) {
            return false;
        }
        IcGetPerfStatsResponse rhs = ((IcGetPerfStatsResponse) o);
        // EqualsBuilder compares each pair null-safely with equals, so two responses with both
        // lists null are equal, and set lists must match element by element in order.
        return new EqualsBuilder().append(this.icPerfDetails, rhs.icPerfDetails).append(this.virtualInterfaceSocketStats, rhs.virtualInterfaceSocketStats).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the two fields that equals compares, in the same order; a field added to
        // one chain must be added to the other.
        return new HashCodeBuilder().append(this.icPerfDetails).append(this.virtualInterfaceSocketStats).toHashCode();
    }

}
