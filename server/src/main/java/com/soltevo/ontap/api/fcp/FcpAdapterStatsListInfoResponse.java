/*
 * Defines the reply to the "fcp-adapter-stats-list-info" call, which carries one list of
 * per-adapter statistics entries. The annotations on the class and setter name the call, its
 * families, error codes and the wire element and type. The framework fills the list through the
 * annotated setter, and callers can build it fluently instead. Equality and hashing both use only
 * the list.
 */
package com.soltevo.ontap.api.fcp;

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

@Api("fcp-adapter-stats-list-info")
@Family("ontap-c")
@Errno({"EADAPTERNOTFOUND", "EINTERNALERROR"})
@Status(StatusEnum.PUBLIC)
public class FcpAdapterStatsListInfoResponse implements APIResponse<FcpAdapterStatsListInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set. The list setter and the list overload of withFcpAdapterStats store the
    // caller's list reference as given.
    private List<FcpAdapterStatsInfo> fcpAdapterStats;

    @Output("fcp-adapter-stats")
    @Type("fcp-adapter-stats-info[]")
    public void setFcpAdapterStats(List<FcpAdapterStatsInfo> fcpAdapterStats) {
        this.fcpAdapterStats = fcpAdapterStats;
    }

    public List<FcpAdapterStatsInfo> getFcpAdapterStats() {
        return fcpAdapterStats;
    }

    public FcpAdapterStatsListInfoResponse withFcpAdapterStats(List<FcpAdapterStatsInfo> fcpAdapterStats) {
        this.fcpAdapterStats = fcpAdapterStats;
        return this;
    }

    // The array is wrapped in a new ArrayList, so the result can grow, unlike the fixed-size view
    // from Arrays.asList. Calling it with no arguments yields an empty list. A null array makes
    // Arrays.asList throw NullPointerException.
    public FcpAdapterStatsListInfoResponse withFcpAdapterStats(FcpAdapterStatsInfo... fcpAdapterStats) {
        this.fcpAdapterStats = new ArrayList<>(Arrays.asList(fcpAdapterStats));
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof FcpAdapterStatsListInfoResponse)) {
          return false;
        }
        FcpAdapterStatsListInfoResponse that = (FcpAdapterStatsListInfoResponse) obj;
        // EqualsBuilder compares the lists with List.equals, so order matters: [a, b] and [b, a]
        // differ. Two null lists are equal.
        return new EqualsBuilder()
            .append(this.fcpAdapterStats, that.fcpAdapterStats)

            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal responses hash alike.
        return new HashCodeBuilder()
            .append(this.fcpAdapterStats)

            .toHashCode();
    }

}
