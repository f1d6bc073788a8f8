/*
 * Response for radius-stats-list-info carrying a list of RadiusStatsInfo counter sets under the
 * radius-stats output, with a plain setter for the framework and chaining with- methods for
 * callers.
 */
package com.soltevo.ontap.api.radius;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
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

@Api("radius-stats-list-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class RadiusStatsListInfoResponse implements APIResponse<RadiusStatsListInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    // Null until set; an empty list and null are different values to equals.
    private List<RadiusStatsInfo> radiusStats;

    @Output("radius-stats")
    @Type("radius-stats-info[]")
    public void setRadiusStats(List<RadiusStatsInfo> radiusStats) {
        this.radiusStats = radiusStats;
    }

    public List<RadiusStatsInfo> getRadiusStats() {
        return radiusStats;
    }

    // Keeps the caller's list, so edits to it afterwards appear in this response.
    public RadiusStatsListInfoResponse withRadiusStats(List<RadiusStatsInfo> radiusStats) {
        this.radiusStats = radiusStats;
        return this;
    }

    public RadiusStatsListInfoResponse withRadiusStats(RadiusStatsInfo... radiusStats) {
        // Copies the arguments into a fresh ArrayList: withRadiusStats(a, b) gives a two-element
        // list that can grow, and withRadiusStats() gives an empty one.
        this.radiusStats = new ArrayList<RadiusStatsInfo>(Arrays.asList(radiusStats));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof RadiusStatsListInfoResponse))
            return false;

        RadiusStatsListInfoResponse that = (RadiusStatsListInfoResponse)obj;
        // Lists match when they hold equal RadiusStatsInfo entries in the same order, so reordered
        // stats make responses unequal.
        return new EqualsBuilder().append(this.radiusStats, that.radiusStats)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the list, which combines each entry's hash, consistent with equals.
        return new HashCodeBuilder().append(radiusStats).toHashCode();
    }

}
