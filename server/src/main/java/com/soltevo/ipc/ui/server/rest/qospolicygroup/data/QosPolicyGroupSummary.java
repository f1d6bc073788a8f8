/*
 * Exposes usage totals for one QoS policy group, read from an aggregated statistics record given
 * at construction. Id and object counts pass through unchanged. The two capacity sums are
 * converted from bytes to terabytes on each call.
 */
package com.soltevo.ipc.ui.server.rest.qospolicygroup.data;

import com.soltevo.ipc.services.aggregation.domain.QosPolicyGroupAssociateObjectStat;
import com.soltevo.narwhal.util.Unit;

import io.swagger.annotations.ApiModelProperty;

public class QosPolicyGroupSummary {
    private final QosPolicyGroupAssociateObjectStat qosPolicyGroupAssociatedObjectStat;

    public QosPolicyGroupSummary(QosPolicyGroupAssociateObjectStat qosPolicyGroupAssociatedObjectStat) {
        this.qosPolicyGroupAssociatedObjectStat = qosPolicyGroupAssociatedObjectStat;
    }

    @ApiModelProperty(value = "QoS Policy Group ID", required = true)
    public long getId() {
        return qosPolicyGroupAssociatedObjectStat.getQosPolicyGroupId();
    }

    /**
     * Converts the stored byte total to terabytes through Unit.convert, so the value is a
     * fractional double. A group holding less than one terabyte reports a value between 0 and 1.
     * The used-capacity getter below applies the same conversion.
     */
    @ApiModelProperty(value = "Total capacity allocated to this performance QoS policy.", required = true)
    public double getTotalCapacitySum() {
        return Unit.convert(qosPolicyGroupAssociatedObjectStat.getTotalCapacitySum(), Unit.BYTE, Unit.TERABYTE);
    }

    @ApiModelProperty(value = "Total capacity being used by objects assigned to this performance QoS policy.", required = true)
    public double getUsedCapacitySum() {
        return Unit.convert(qosPolicyGroupAssociatedObjectStat.getUsedCapacitySum(), Unit.BYTE, Unit.TERABYTE);
    }

    @ApiModelProperty(value = "Number of LUNs assigned to this performance QoS policy.", required = true)
    public long getLunCount() {
        return qosPolicyGroupAssociatedObjectStat.getLunCount();
    }

    @ApiModelProperty(value = "Number of volumes assigned to this performance QoS policy.", required = true)
    public long getVolumeCount() {
        return qosPolicyGroupAssociatedObjectStat.getVolumeCount();
    }

    @ApiModelProperty(value = "Number of events caused by objects exceeding this performance QoS policy.", required = true)
    public long getEventCount() {
        return qosPolicyGroupAssociatedObjectStat.getEventCount();
    }
}
