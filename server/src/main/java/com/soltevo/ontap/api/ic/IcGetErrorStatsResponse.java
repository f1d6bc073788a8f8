/*
 * Holds the result of the ic-get-error-stats call as nine output fields: two 32-bit counts, a
 * state string and six lists of counter records. Each field has a setter carrying the annotations
 * that map it to an output element, a plain getter, and one or two fluent with methods that assign
 * the same field and return this, so a response can be filled in one chained expression. equals
 * and hashCode cover all nine fields in the same order, so two responses match only when every
 * field matches.
 */
package com.soltevo.ontap.api.ic;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ic-get-error-stats")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IcGetErrorStatsResponse implements APIResponse<IcGetErrorStatsRequest>, Serializable {
    // Fixed serial version, so Java serialization accepts streams from builds with the same field
    // layout; changing it makes previously serialized responses fail to deserialize.
    private static final long serialVersionUID = 1L;
    // Long rather than int because the declared range reaches 2^32-1, which is above
    // Integer.MAX_VALUE; null means the value was never set.
    private Long activeLogicalLink;
    private List<IcCounter> nvramHardwareErrorStats;
    private List<IcCounter> nvramHardwarePerfStats;
    private List<NvramPerPortCountersInfo> nvramPerPortCounters;
    private List<IcCounter> nvramSoftwareCounters;
    private List<IcCounter> peerConnectStats;
    private List<PerLinkParametersInfo> perLinkParameters;
    private String sfoConnectionState;
    private Long sfoNicUsed;

    // The 0 to 2^32-1 range is only declared by the annotation; the body itself stores any Long,
    // including negatives or null.
    @Output("active-logical-link")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setActiveLogicalLink(Long activeLogicalLink) {
        this.activeLogicalLink = activeLogicalLink;
    }

    public Long getActiveLogicalLink() {
        return this.activeLogicalLink;
    }

    // Same assignment as the setter but returns this, e.g. new
    // IcGetErrorStatsResponse().withActiveLogicalLink(1L).withSfoNicUsed(0L) yields one object
    // with both fields set and the rest null.
    public IcGetErrorStatsResponse withActiveLogicalLink(Long activeLogicalLink) {
        this.activeLogicalLink = activeLogicalLink;
        return this;
    }

    @Output("nvram-hardware-error-stats")
    @Type("ic-counter[]")
    @Optional
    public void setNvramHardwareErrorStats(List<IcCounter> nvramHardwareErrorStats) {
        // Stores the caller's list reference, not a copy, so later changes the caller makes to
        // that list show up in this response and in its equals and hashCode.
        this.nvramHardwareErrorStats = nvramHardwareErrorStats;
    }

    // Returns the stored list itself; adding or removing entries through it changes this response.
    public List<IcCounter> getNvramHardwareErrorStats() {
        return this.nvramHardwareErrorStats;
    }

    public IcGetErrorStatsResponse withNvramHardwareErrorStats(List<IcCounter> nvramHardwareErrorStats) {
        this.nvramHardwareErrorStats = nvramHardwareErrorStats;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the stored list can grow and is detached from
    // the array; called with no arguments it stores an empty list, not null.
    public IcGetErrorStatsResponse withNvramHardwareErrorStats(IcCounter... nvramHardwareErrorStats) {
        this.nvramHardwareErrorStats = new ArrayList<>(Arrays.asList(nvramHardwareErrorStats));
        return this;
    }

    @Output("nvram-hardware-perf-stats")
    @Type("ic-counter[]")
    @Optional
    public void setNvramHardwarePerfStats(List<IcCounter> nvramHardwarePerfStats) {
        this.nvramHardwarePerfStats = nvramHardwarePerfStats;
    }

    public List<IcCounter> getNvramHardwarePerfStats() {
        return this.nvramHardwarePerfStats;
    }

    public IcGetErrorStatsResponse withNvramHardwarePerfStats(List<IcCounter> nvramHardwarePerfStats) {
        this.nvramHardwarePerfStats = nvramHardwarePerfStats;
        return this;
    }

    public IcGetErrorStatsResponse withNvramHardwarePerfStats(IcCounter... nvramHardwarePerfStats) {
        this.nvramHardwarePerfStats = new ArrayList<>(Arrays.asList(nvramHardwarePerfStats));
        return this;
    }

    @Output("nvram-per-port-counters")
    @Type("nvram-per-port-counters-info[]")
    @Optional
    public void setNvramPerPortCounters(List<NvramPerPortCountersInfo> nvramPerPortCounters) {
        this.nvramPerPortCounters = nvramPerPortCounters;
    }

    public List<NvramPerPortCountersInfo> getNvramPerPortCounters() {
        return this.nvramPerPortCounters;
    }

    public IcGetErrorStatsResponse withNvramPerPortCounters(List<NvramPerPortCountersInfo> nvramPerPortCounters) {
        this.nvramPerPortCounters = nvramPerPortCounters;
        return this;
    }

    public IcGetErrorStatsResponse withNvramPerPortCounters(NvramPerPortCountersInfo... nvramPerPortCounters) {
        this.nvramPerPortCounters = new ArrayList<>(Arrays.asList(nvramPerPortCounters));
        return this;
    }

    @Output("nvram-software-counters")
    @Type("ic-counter[]")
    @Optional
    public void setNvramSoftwareCounters(List<IcCounter> nvramSoftwareCounters) {
        this.nvramSoftwareCounters = nvramSoftwareCounters;
    }

    public List<IcCounter> getNvramSoftwareCounters() {
        return this.nvramSoftwareCounters;
    }

    public IcGetErrorStatsResponse withNvramSoftwareCounters(List<IcCounter> nvramSoftwareCounters) {
        this.nvramSoftwareCounters = nvramSoftwareCounters;
        return this;
    }

    public IcGetErrorStatsResponse withNvramSoftwareCounters(IcCounter... nvramSoftwareCounters) {
        this.nvramSoftwareCounters = new ArrayList<>(Arrays.asList(nvramSoftwareCounters));
        return this;
    }

    // Unlike the four list outputs declared before it, peer-connect-stats carries no @Optional
    // annotation.
    @Output("peer-connect-stats")
    @Type("ic-counter[]")
    public void setPeerConnectStats(List<IcCounter> peerConnectStats) {
        this.peerConnectStats = peerConnectStats;
    }

    public List<IcCounter> getPeerConnectStats() {
        return this.peerConnectStats;
    }

    public IcGetErrorStatsResponse withPeerConnectStats(List<IcCounter> peerConnectStats) {
        this.peerConnectStats = peerConnectStats;
        return this;
    }

    public IcGetErrorStatsResponse withPeerConnectStats(IcCounter... peerConnectStats) {
        this.peerConnectStats = new ArrayList<>(Arrays.asList(peerConnectStats));
        return this;
    }

    @Output("per-link-parameters")
    @Type("per-link-parameters-info[]")
    @Optional
    public void setPerLinkParameters(List<PerLinkParametersInfo> perLinkParameters) {
        this.perLinkParameters = perLinkParameters;
    }

    public List<PerLinkParametersInfo> getPerLinkParameters() {
        return this.perLinkParameters;
    }

    public IcGetErrorStatsResponse withPerLinkParameters(List<PerLinkParametersInfo> perLinkParameters) {
        this.perLinkParameters = perLinkParameters;
        return this;
    }

    public IcGetErrorStatsResponse withPerLinkParameters(PerLinkParametersInfo... perLinkParameters) {
        this.perLinkParameters = new ArrayList<>(Arrays.asList(perLinkParameters));
        return this;
    }

    // Also has no @Optional; the value is a free string, and nothing in this class limits it to a
    // fixed set of states.
    @Output("sfo-connection-state")
    @Type("string")
    public void setSfoConnectionState(String sfoConnectionState) {
        this.sfoConnectionState = sfoConnectionState;
    }

    public String getSfoConnectionState() {
        return this.sfoConnectionState;
    }

    public IcGetErrorStatsResponse withSfoConnectionState(String sfoConnectionState) {
        this.sfoConnectionState = sfoConnectionState;
        return this;
    }

    // Same 0 to 2^32-1 range and Long storage as active-logical-link, but without @Optional.
    @Output("sfo-nic-used")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setSfoNicUsed(Long sfoNicUsed) {
        this.sfoNicUsed = sfoNicUsed;
    }

    public Long getSfoNicUsed() {
        return this.sfoNicUsed;
    }

    public IcGetErrorStatsResponse withSfoNicUsed(Long sfoNicUsed) {
        this.sfoNicUsed = sfoNicUsed;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity check skips the field-by-field comparison when both sides are the same object.
        if (obj == this) {
            return true;
        }
        // instanceof also returns false for null, and it accepts instances of subclasses.
        if (!(obj instanceof IcGetErrorStatsResponse)) {
            return false;
        }
        IcGetErrorStatsResponse that = (IcGetErrorStatsResponse) obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so lists
        // match when they hold equal elements in the same order; a null list and an empty list do
        // not match.
        return new EqualsBuilder()
            .append(this.activeLogicalLink, that.activeLogicalLink)
            .append(this.nvramHardwareErrorStats, that.nvramHardwareErrorStats)
            .append(this.nvramHardwarePerfStats, that.nvramHardwarePerfStats)
            .append(this.nvramPerPortCounters, that.nvramPerPortCounters)
            .append(this.nvramSoftwareCounters, that.nvramSoftwareCounters)
            .append(this.peerConnectStats, that.peerConnectStats)
            .append(this.perLinkParameters, that.perLinkParameters)
            .append(this.sfoConnectionState, that.sfoConnectionState)
            .append(this.sfoNicUsed, that.sfoNicUsed)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, so equal responses always hash
        // alike; the no-argument HashCodeBuilder starts from 17 and multiplies by 37 per field,
        // and null fields are accepted.
        return new HashCodeBuilder()
            .append(this.activeLogicalLink)
            .append(this.nvramHardwareErrorStats)
            .append(this.nvramHardwarePerfStats)
            .append(this.nvramPerPortCounters)
            .append(this.nvramSoftwareCounters)
            .append(this.peerConnectStats)
            .append(this.perLinkParameters)
            .append(this.sfoConnectionState)
            .append(this.sfoNicUsed)
            .toHashCode();
    }
}
