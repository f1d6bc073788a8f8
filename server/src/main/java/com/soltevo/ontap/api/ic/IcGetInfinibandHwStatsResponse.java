/*
 * Holds the result of the ic-get-infiniband-hw-stats call as eight lists of counter records, one
 * per statistics group. None of the eight setters carries @Optional. Each group follows one
 * pattern: an annotated setter mapping the list to its output element, a getter returning the
 * stored list, and two fluent with methods, one keeping the given list and one copying varargs
 * into a new ArrayList. equals and hashCode run over all eight lists in declaration order.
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

@Api("ic-get-infiniband-hw-stats")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IcGetInfinibandHwStatsResponse implements APIResponse<IcGetInfinibandHwStatsRequest>, Serializable {
    // Fixed serial version; changing it breaks deserialization of responses serialized before the
    // change.
    private static final long serialVersionUID = 1L;
    // Every list stays null until set; null and an empty list are different states for equals.
    private List<IcCounter> contextStats;
    private List<IcCounter> doorbellStats;
    private List<IcCounter> overflowStats;
    private List<IcCounter> packetStats;
    private List<IcCounter> remoteAbortStats;
    private List<IcCounter> remoteOpsStats;
    private List<IcCounter> requesterStats;
    private List<IcCounter> responderStats;

    // Stores the reference as given, so changes the caller makes to the list afterwards remain
    // visible here.
    @Output("context-stats")
    @Type("ic-counter[]")
    public void setContextStats(List<IcCounter> contextStats) {
        this.contextStats = contextStats;
    }

    // Returns the stored list itself, not a copy.
    public List<IcCounter> getContextStats() {
        return this.contextStats;
    }

    public IcGetInfinibandHwStatsResponse withContextStats(List<IcCounter> contextStats) {
        this.contextStats = contextStats;
        return this;
    }

    // Copies the varargs into a new ArrayList detached from the array; with no arguments it stores
    // an empty list rather than null.
    public IcGetInfinibandHwStatsResponse withContextStats(IcCounter... contextStats) {
        this.contextStats = new ArrayList<>(Arrays.asList(contextStats));
        return this;
    }

    @Output("doorbell-stats")
    @Type("ic-counter[]")
    public void setDoorbellStats(List<IcCounter> doorbellStats) {
        this.doorbellStats = doorbellStats;
    }

    public List<IcCounter> getDoorbellStats() {
        return this.doorbellStats;
    }

    // Returns this so groups can be chained, e.g. withDoorbellStats(list).withPacketStats(a, b)
    // sets two groups in one expression.
    public IcGetInfinibandHwStatsResponse withDoorbellStats(List<IcCounter> doorbellStats) {
        this.doorbellStats = doorbellStats;
        return this;
    }

    public IcGetInfinibandHwStatsResponse withDoorbellStats(IcCounter... doorbellStats) {
        this.doorbellStats = new ArrayList<>(Arrays.asList(doorbellStats));
        return this;
    }

    @Output("overflow-stats")
    @Type("ic-counter[]")
    public void setOverflowStats(List<IcCounter> overflowStats) {
        this.overflowStats = overflowStats;
    }

    public List<IcCounter> getOverflowStats() {
        return this.overflowStats;
    }

    public IcGetInfinibandHwStatsResponse withOverflowStats(List<IcCounter> overflowStats) {
        this.overflowStats = overflowStats;
        return this;
    }

    public IcGetInfinibandHwStatsResponse withOverflowStats(IcCounter... overflowStats) {
        this.overflowStats = new ArrayList<>(Arrays.asList(overflowStats));
        return this;
    }

    @Output("packet-stats")
    @Type("ic-counter[]")
    public void setPacketStats(List<IcCounter> packetStats) {
        this.packetStats = packetStats;
    }

    public List<IcCounter> getPacketStats() {
        return this.packetStats;
    }

    public IcGetInfinibandHwStatsResponse withPacketStats(List<IcCounter> packetStats) {
        this.packetStats = packetStats;
        return this;
    }

    // e.g. new IcGetInfinibandHwStatsResponse().withPacketStats(a, b) leaves packetStats as the
    // two-element list [a, b] and every other group null.
    public IcGetInfinibandHwStatsResponse withPacketStats(IcCounter... packetStats) {
        this.packetStats = new ArrayList<>(Arrays.asList(packetStats));
        return this;
    }

    @Output("remote-abort-stats")
    @Type("ic-counter[]")
    public void setRemoteAbortStats(List<IcCounter> remoteAbortStats) {
        this.remoteAbortStats = remoteAbortStats;
    }

    public List<IcCounter> getRemoteAbortStats() {
        return this.remoteAbortStats;
    }

    public IcGetInfinibandHwStatsResponse withRemoteAbortStats(List<IcCounter> remoteAbortStats) {
        this.remoteAbortStats = remoteAbortStats;
        return this;
    }

    // Same copy rule as the other varargs forms; a later withRemoteAbortStats or
    // setRemoteAbortStats call replaces the whole list instead of adding to it.
    public IcGetInfinibandHwStatsResponse withRemoteAbortStats(IcCounter... remoteAbortStats) {
        this.remoteAbortStats = new ArrayList<>(Arrays.asList(remoteAbortStats));
        return this;
    }

    @Output("remote-ops-stats")
    @Type("ic-counter[]")
    public void setRemoteOpsStats(List<IcCounter> remoteOpsStats) {
        this.remoteOpsStats = remoteOpsStats;
    }

    public List<IcCounter> getRemoteOpsStats() {
        return this.remoteOpsStats;
    }

    public IcGetInfinibandHwStatsResponse withRemoteOpsStats(List<IcCounter> remoteOpsStats) {
        this.remoteOpsStats = remoteOpsStats;
        return this;
    }

    public IcGetInfinibandHwStatsResponse withRemoteOpsStats(IcCounter... remoteOpsStats) {
        this.remoteOpsStats = new ArrayList<>(Arrays.asList(remoteOpsStats));
        return this;
    }

    @Output("requester-stats")
    @Type("ic-counter[]")
    public void setRequesterStats(List<IcCounter> requesterStats) {
        this.requesterStats = requesterStats;
    }

    public List<IcCounter> getRequesterStats() {
        return this.requesterStats;
    }

    public IcGetInfinibandHwStatsResponse withRequesterStats(List<IcCounter> requesterStats) {
        this.requesterStats = requesterStats;
        return this;
    }

    public IcGetInfinibandHwStatsResponse withRequesterStats(IcCounter... requesterStats) {
        this.requesterStats = new ArrayList<>(Arrays.asList(requesterStats));
        return this;
    }

    @Output("responder-stats")
    @Type("ic-counter[]")
    public void setResponderStats(List<IcCounter> responderStats) {
        this.responderStats = responderStats;
    }

    public List<IcCounter> getResponderStats() {
        return this.responderStats;
    }

    public IcGetInfinibandHwStatsResponse withResponderStats(List<IcCounter> responderStats) {
        this.responderStats = responderStats;
        return this;
    }

    public IcGetInfinibandHwStatsResponse withResponderStats(IcCounter... responderStats) {
        this.responderStats = new ArrayList<>(Arrays.asList(responderStats));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut before the field comparison.
        if (obj == this) {
            return true;
        }
        // Rejects null and unrelated types; subclass instances pass this check.
        if (!(obj instanceof IcGetInfinibandHwStatsResponse)) {
            return false;
        }
        IcGetInfinibandHwStatsResponse that = (IcGetInfinibandHwStatsResponse) obj;
        // Each list is compared with List.equals, so order matters: [a, b] and [b, a] are not
        // equal.
        return new EqualsBuilder()
            .append(this.contextStats, that.contextStats)
            .append(this.doorbellStats, that.doorbellStats)
            .append(this.overflowStats, that.overflowStats)
            .append(this.packetStats, that.packetStats)
            .append(this.remoteAbortStats, that.remoteAbortStats)
            .append(this.remoteOpsStats, that.remoteOpsStats)
            .append(this.requesterStats, that.requesterStats)
            .append(this.responderStats, that.responderStats)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields in the same order as equals, keeping hashCode consistent with
        // it.
        return new HashCodeBuilder()
            .append(this.contextStats)
            .append(this.doorbellStats)
            .append(this.overflowStats)
            .append(this.packetStats)
            .append(this.remoteAbortStats)
            .append(this.remoteOpsStats)
            .append(this.requesterStats)
            .append(this.responderStats)
            .toHashCode();
    }
}
