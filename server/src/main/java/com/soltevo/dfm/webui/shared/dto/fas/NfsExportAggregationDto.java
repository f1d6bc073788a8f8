/*
 * Bean holding aggregated NFS export figures: up, down and total export counts plus a status
 * string. Each value is filled only through its setter and stays null until then. No field is
 * derived from another, so the total is not kept consistent with the up and down counts.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregationDto;

/**
 * The aggregation result bean for NFS exports.
 */
@Dto
public class NfsExportAggregationDto implements AggregationDto {

    private Long nfsExportUpCount;

    private Long nfsExportDownCount;

    private String nfsExportStatus;

    private Long nfsExportsCount;

    /**
     * Public no-argument constructor; all fields start null.
     */
    public NfsExportAggregationDto() {

    }

    public void setNfsExportUpCount(Long nfsExportUpCount) {

        this.nfsExportUpCount = nfsExportUpCount;
    }

    public Long getNfsExportUpCount() {

        return nfsExportUpCount;
    }

    public void setNfsExportDownCount(Long nfsExportDownCount) {

        this.nfsExportDownCount = nfsExportDownCount;
    }

    public Long getNfsExportDownCount() {

        return nfsExportDownCount;
    }

    public void setNfsExportStatus(String nfsExportStatus) {

        this.nfsExportStatus = nfsExportStatus;
    }

    public String getNfsExportStatus() {

        return nfsExportStatus;
    }

    public Long getNfsExportsCount() {

        return nfsExportsCount;
    }

    public void setNfsExportsCount(Long nfsExportsCount) {

        this.nfsExportsCount = nfsExportsCount;
    }

}
