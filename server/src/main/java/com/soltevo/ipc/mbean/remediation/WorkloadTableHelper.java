/*
 * Lays out remediation Workload objects as a table with one fixed column list. Each workload id is
 * resolved to a volume name through the volume service, and numeric metrics are formatted with
 * MbeanUtils.formatDouble, with NA for missing values. The base class hides any column for which
 * no workload has data and asks getColumnValue for every shown cell.
 */
package com.soltevo.ipc.mbean.remediation;

import com.google.common.collect.Lists;
import com.soltevo.ipc.analyses.remediation.data.FilterStatus;
import com.soltevo.ipc.analyses.remediation.data.Workload;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.mbean.helper.MbeanUtils;
import com.soltevo.ipc.services.resource.service.IVolumeService;

import java.util.Collections;
import java.util.List;

public class WorkloadTableHelper extends AbstractTableHelper<Workload> {

    private static final String COLUMN_VOLUME = "Volume";
    private static final String COLUMN_FILTER = "Filter";
    private static final String COLUMN_DBLADE_PORTION = "DbladePortion";
    private static final String COLUMN_DBLADE_PORTION_PER_GB = "DbladePortion/GB";
    private static final String COLUMN_OPS = "Ops";
    private static final String COLUMN_MBPS = "MBps";
    private static final String COLUMN_USER_WORK_PROP = "UserWorkProp%";
    private static final String COLUMN_CAP_USED_GB = "CapUsedGB";
    private static final String COLUMN_TREND_OPS = "TrendOps";
    private static final String COLUMN_TREND_CAP_USED = "TrendCapUsedGB";
    private static final String COLUMN_TREND_IOPS_PER_GB = "TrendIops/GB";

    /**
     * Column order in the rendered table; a column is dropped only when every workload lacks its
     * value.
     */
    private static final List<String> COLUMN_NAMES = Lists.newArrayList(
          COLUMN_VOLUME, COLUMN_FILTER, COLUMN_DBLADE_PORTION, COLUMN_DBLADE_PORTION_PER_GB,
          COLUMN_OPS, COLUMN_MBPS, COLUMN_USER_WORK_PROP, COLUMN_CAP_USED_GB,
          COLUMN_TREND_OPS, COLUMN_TREND_CAP_USED, COLUMN_TREND_IOPS_PER_GB);

    private final IVolumeService volumeService;

    public WorkloadTableHelper(Workload workload, IVolumeService volumeService) {
        // Convenience form that renders a single workload as a one-row table.
        this(Collections.singletonList(workload), volumeService);
    }

    public WorkloadTableHelper(List<Workload> workloads, IVolumeService volumeService) {
        // Every table uses the same COLUMN_NAMES list; unlike the resource helper there is no
        // source or destination switch.
        super(COLUMN_NAMES, workloads);
        this.volumeService = volumeService;
    }

    @Override
    protected boolean doesColumnHaveData(Workload workload, String columnName) {
        switch (columnName) {
            case COLUMN_VOLUME:
                // An id of zero or below counts as no volume, so the column is hidden when every
                // workload has such an id.
                return workload.getWorkloadId() > 0;
            case COLUMN_FILTER:
                return workload.getFilterStatus() != null;
            case COLUMN_DBLADE_PORTION:
                return workload.getDbladeCPUPortion() != null;
            case COLUMN_DBLADE_PORTION_PER_GB:
                return workload.getDbladeCPUPortionPerGB() != null;
            case COLUMN_OPS:
                return workload.getOps() != null;
            case COLUMN_MBPS:
                return workload.getMbps() != null;
            case COLUMN_USER_WORK_PROP:
                return workload.getUserWorkProportionedPct() != null;
            case COLUMN_CAP_USED_GB:
                return workload.getCapUsedGB() != null;
            case COLUMN_TREND_OPS:
                return workload.getTrendIops() != null;
            case COLUMN_TREND_CAP_USED:
                return workload.getTrendCapUsedGB() != null;
            case COLUMN_TREND_IOPS_PER_GB:
                return workload.getTrendIopsPerGB() != null;
        }

        // Names outside the list count as having no data.
        return false;
    }

    @Override
    protected Object getColumnValue(Workload workload, String columnName) {
        switch (columnName) {
            case COLUMN_VOLUME: {
                // The workload id is used as the volume id. The cell reads name(id), for example
                // vol7(15), or NA when no volume is found.
                Volume volume = volumeService.getVolume(workload.getWorkloadId());
                return volume == null ? NA : volume.getName() + "(" + workload.getWorkloadId() + ")";
            }
            case COLUMN_FILTER:
                // FILTERED_IN shows the status alone. Any other status appends the filter-out
                // reason's enum name in parentheses, as STATUS(REASON), and a null status gives
                // NA.
                return workload.getFilterStatus() != null ?
                        (workload.getFilterStatus() == FilterStatus.FILTERED_IN ?
                         workload.getFilterStatus() :
                         workload.getFilterStatus() + "(" + workload.getFilterOutReason().name() + ")") : NA;
            case COLUMN_DBLADE_PORTION:
                return MbeanUtils.formatDouble(workload.getDbladeCPUPortion(), NA);
            case COLUMN_DBLADE_PORTION_PER_GB:
                return MbeanUtils.formatDouble(workload.getDbladeCPUPortionPerGB(), NA);
            case COLUMN_OPS:
                return MbeanUtils.formatDouble(workload.getOps(), NA);
            case COLUMN_MBPS:
                return MbeanUtils.formatDouble(workload.getMbps(), NA);
            case COLUMN_USER_WORK_PROP:
                return MbeanUtils.formatDouble(workload.getUserWorkProportionedPct(), NA);
            case COLUMN_CAP_USED_GB:
                return MbeanUtils.formatDouble(workload.getCapUsedGB(), NA);
            case COLUMN_TREND_OPS:
                // The TrendOps column reads the trend IOPS value.
                return MbeanUtils.formatDouble(workload.getTrendIops(), NA);
            case COLUMN_TREND_CAP_USED:
                return MbeanUtils.formatDouble(workload.getTrendCapUsedGB(), NA);
            case COLUMN_TREND_IOPS_PER_GB:
                return MbeanUtils.formatDouble(workload.getTrendIopsPerGB(), NA);
        }

        // Column names outside COLUMN_NAMES produce NA.
        return NA;
    }
}
