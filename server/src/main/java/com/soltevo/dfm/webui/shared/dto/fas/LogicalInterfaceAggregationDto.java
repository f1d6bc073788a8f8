/*
 * Carries nine counters for three groups of logical interfaces (NAS data, SAN data and
 * management), each with a total, an up count and a down count. All are primitive longs, so unset
 * counts read 0. Each setter stores its value on its own: no code here checks that a total equals
 * its up count plus its down count, so total 5, up 3 and down 1 is accepted as given.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregationDto;

/**
 * This class represent the logical interface aggregation DTO.
 *
 */
@Dto
public class LogicalInterfaceAggregationDto implements AggregationDto {
    /**
     * These are the NAS data counts; their accessors are not kept together, because
     * setNasDataDownLifCount sits after the SAN accessors.
     */
    private long nasDataTotalLifCount;
    private long nasDataDownLifCount;
    private long nasDataUpLifCount;
    private long sanDataTotalLifCount;
    private long sanDataUpLifCount;
    private long sanDataDownLifCount;
    private long managementTotalLifCount;
    private long managementUpLifCount;
    private long managementDownLifCount;

    public long getNasDataTotalLifCount() {
        return nasDataTotalLifCount;
    }

    public void setNasDataTotalLifCount(long nasDataTotalLifCount) {
        this.nasDataTotalLifCount = nasDataTotalLifCount;
    }

    public long getNasDataDownLifCount() {
        return nasDataDownLifCount;
    }

    public long getSanDataTotalLifCount() {
        return sanDataTotalLifCount;
    }

    public void setSanDataTotalLifCount(long sanDataTotalLifCount) {
        this.sanDataTotalLifCount = sanDataTotalLifCount;
    }

    public long getSanDataUpLifCount() {
        return sanDataUpLifCount;
    }

    public void setSanDataUpLifCount(long sanDataUpLifCount) {
        this.sanDataUpLifCount = sanDataUpLifCount;
    }

    public long getSanDataDownLifCount() {
        return sanDataDownLifCount;
    }

    public void setSanDataDownLifCount(long sanDataDownLifCount) {
        this.sanDataDownLifCount = sanDataDownLifCount;
    }

    /**
     * This setter for the NAS down count sits apart from its getter.
     */
    public void setNasDataDownLifCount(long nasDataDownLifCount) {
        this.nasDataDownLifCount = nasDataDownLifCount;
    }

    public long getNasDataUpLifCount() {
        return nasDataUpLifCount;
    }

    public void setNasDataUpLifCount(long nasDataUpLifCount) {
        this.nasDataUpLifCount = nasDataUpLifCount;
    }

    public long getManagementTotalLifCount() {
        return managementTotalLifCount;
    }

    /**
     * The parameter names of the three management setters differ from the names of the fields they
     * write.
     */
    public void setManagementTotalLifCount(long svmManagementTotalLifCount) {
        this.managementTotalLifCount = svmManagementTotalLifCount;
    }

    public long getManagementUpLifCount() {
        return managementUpLifCount;
    }

    public void setManagementUpLifCount(long svmManagementUpLifCount) {
        this.managementUpLifCount = svmManagementUpLifCount;
    }

    public long getManagementDownLifCount() {
        return managementDownLifCount;
    }

    public void setManagementDownLifCount(long svmManagementDownLifCount) {
        this.managementDownLifCount = svmManagementDownLifCount;
    }
}
