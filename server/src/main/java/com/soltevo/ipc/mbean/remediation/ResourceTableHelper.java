/*
 * Lays out remediation Resource objects as a table, choosing a source-aggregate or
 * destination-aggregate column set at construction. Presence tests mostly check the matching
 * getter for null. Cell values either resolve ids to names through the aggregate and node services
 * or format numbers with MbeanUtils.formatDouble, falling back to NA. The base class calls
 * doesColumnHaveData to decide which columns appear and getColumnValue for each shown cell.
 */
package com.soltevo.ipc.mbean.remediation;

import com.google.common.collect.Lists;
import com.soltevo.ipc.analyses.remediation.data.Resource;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.mbean.helper.MbeanUtils;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.narwhal.util.MathUtils;

import java.util.Collections;
import java.util.List;

public class ResourceTableHelper extends AbstractTableHelper<Resource> {

    private static final String COLUMN_SRC_AGGR = "SrcAggregate";
    private static final String COLUMN_DST_AGGR = "DstAggregate";
    private static final String COLUMN_TYPE = "Type";
    private static final String COLUMN_NODE = "Node";
    private static final String COLUMN_RANK = "Rank";
    private static final String COLUMN_FILTER = "Filter";
    private static final String COLUMN_TREND_AGGR_CAP_USED = "TrendAggrCapUsedGB";
    private static final String COLUMN_PROJ_AGGR_CAP_USED = "ProjAggrCapUsedGB";
    private static final String COLUMN_CUR_AGGR_TOTAL_CAP = "CurrAggrTotalCapGB";
    private static final String COLUMN_PROJ_AGGR_CAP_USED_PCT = "ProjAggrCapUsed%";
    private static final String COLUMN_CUR_NODE_PCU = "CurrNodePCU";
    private static final String COLUMN_AVAIL_SZ = "AvailSizeGB";
    private static final String COLUMN_CUR_NODE_UTIL = "CurrNodeUtil";
    private static final String COLUMN_PROJ_NODE_UTIL = "ProjNodeUtil";
    private static final String COLUMN_PROJ_NODE_PCU = "ProjNodePCU";
    private static final String COLUMN_OPT_PT_UTIL = "OptimalPointUtil";
    private static final String COLUMN_USR_WORK_CPU = "UsrWorkCPUPortionSum";
    private static final String COLUMN_ALL_WORK_CPU = "AllWorkCPUPortionSum";
    private static final String COLUMN_PROJ_UTIL_GAIN = "ProjUtilGainPct";
    private static final String COLUMN_NODE_IOPS = "NodeIOPS";
    private static final String COLUMN_NODE_MBPS = "NodeMBps";
    private static final String COLUMN_IS_ONTAP_VALIDATED = "ontapValidated";

    /**
     * Column order for source tables: it has no rank, filter, total capacity, used percent,
     * available size or ontapValidated columns, but adds the user and all-work CPU sums,
     * utilisation gain, IOPS and MBps columns.
     */
    private static final List<String> SRC_COLUMN_NAMES = Lists.newArrayList(
          COLUMN_SRC_AGGR, COLUMN_TYPE, COLUMN_NODE, COLUMN_TREND_AGGR_CAP_USED,
          COLUMN_PROJ_AGGR_CAP_USED, COLUMN_CUR_NODE_UTIL, COLUMN_PROJ_NODE_UTIL, COLUMN_CUR_NODE_PCU,
          COLUMN_PROJ_NODE_PCU, COLUMN_OPT_PT_UTIL, COLUMN_USR_WORK_CPU, COLUMN_ALL_WORK_CPU,
          COLUMN_PROJ_UTIL_GAIN, COLUMN_NODE_IOPS, COLUMN_NODE_MBPS);

    /**
     * Column order for destination tables, which add rank, filter, total and available capacity,
     * projected used percent and the ontapValidated flag.
     */
    private static final List<String> DST_COLUMN_NAMES = Lists.newArrayList(
          COLUMN_DST_AGGR, COLUMN_TYPE, COLUMN_NODE, COLUMN_RANK, COLUMN_FILTER,
          COLUMN_TREND_AGGR_CAP_USED, COLUMN_PROJ_AGGR_CAP_USED, COLUMN_CUR_AGGR_TOTAL_CAP,
          COLUMN_PROJ_AGGR_CAP_USED_PCT, COLUMN_CUR_NODE_PCU, COLUMN_PROJ_NODE_PCU, COLUMN_CUR_NODE_UTIL,
          COLUMN_PROJ_NODE_UTIL, COLUMN_OPT_PT_UTIL, COLUMN_AVAIL_SZ, COLUMN_IS_ONTAP_VALIDATED);

    private final IAggregateService aggrService;
    private final INodeService nodeService;
    /**
     * Selects SRC_COLUMN_NAMES or DST_COLUMN_NAMES in the constructor and is also read by the
     * Filter presence test.
     */
    private final boolean isSrcAggregate;

    /**
     * Wraps one resource in a singleton list so it renders as a one-row table.
     */
    public ResourceTableHelper(Resource dataObject, IAggregateService aggrService, INodeService nodeService, boolean isSrcAggr) {
        this(Collections.singletonList(dataObject), aggrService, nodeService, isSrcAggr);
    }

    public ResourceTableHelper(List<Resource> dataObjects, IAggregateService aggrService, INodeService nodeService, boolean isSrcAggr) {
        super(isSrcAggr ? SRC_COLUMN_NAMES : DST_COLUMN_NAMES, dataObjects);
        this.aggrService = aggrService;
        this.nodeService = nodeService;
        this.isSrcAggregate = isSrcAggr;
    }

    @Override
    protected boolean doesColumnHaveData(Resource resource, String columnName) {
        // The aggregate and Type cells both come from the aggregate lookup, so both appear
        // whenever any resource has an aggregate id.
        switch (columnName) {
            case COLUMN_SRC_AGGR:
            case COLUMN_DST_AGGR:
            case COLUMN_TYPE:
                return resource.getAggrId() != null;
            case COLUMN_NODE:
                // A node id of zero or below counts as absent.
                return resource.getNodeId() > 0;
            case COLUMN_RANK:
                return resource.getFitResult() != null && resource.getFitResult().getRank() != null;
            // For destination tables the Filter column always appears, even if no resource has a
            // fit result; its cells then read NA.
            case COLUMN_FILTER:
                return !isSrcAggregate; // filter status is not relevant for source aggregates
            case COLUMN_TREND_AGGR_CAP_USED:
                return resource.getTrendAggrCapUsedGB() != null;
            case COLUMN_PROJ_AGGR_CAP_USED:
            // The percent column appears on the projected value alone, but its cell also needs the
            // total capacity and shows NA without it.
            case COLUMN_PROJ_AGGR_CAP_USED_PCT:
                return resource.getProjectedAggrCapUsedGB() != null;
            case COLUMN_CUR_AGGR_TOTAL_CAP:
                return resource.getCurrAggrTotalCapGB() != null;
            case COLUMN_CUR_NODE_PCU:
                return resource.getCurrNodePCU() != null;
            case COLUMN_AVAIL_SZ:
                return resource.getCurrAggrAvailSizeGB() != null;
            case COLUMN_CUR_NODE_UTIL:
                return resource.getCurrNodeUtil() != null;
            case COLUMN_PROJ_NODE_UTIL:
                return resource.getProjectedNodeUtil() != null;
            case COLUMN_PROJ_NODE_PCU:
                return resource.getProjectedNodePCU() != null;
            case COLUMN_OPT_PT_UTIL:
                return resource.getCurrOptimalPntUtil() != null;
            case COLUMN_USR_WORK_CPU:
                return resource.getCurrUserWorkCPUPortionSum() != null;
            case COLUMN_ALL_WORK_CPU:
                return resource.getCurrAllWorkCPUPortionSum() != null;
            case COLUMN_PROJ_UTIL_GAIN:
                return resource.getProjectedUtilGainPct() != null;
            case COLUMN_NODE_IOPS:
                return resource.getCurrNodeDbladeOps() != null;
            case COLUMN_NODE_MBPS:
                return resource.getCurrNodeMBps() != null;
            // Always present, so any non-empty destination table includes the Yes/No validation
            // column.
            case COLUMN_IS_ONTAP_VALIDATED:
                return true;
        }

        // Names outside both column lists fall through here and stay hidden.
        return false;
    }

    @Override
    protected Object getColumnValue(Resource resource, String columnName) {
        switch (columnName) {
            case COLUMN_SRC_AGGR:
            case COLUMN_DST_AGGR:
                // The aggregate is fetched once per cell, so a row with both the aggregate and
                // Type columns looks it up twice; a missing aggregate shows NA.
                Aggregate aggrObj = aggrService.getAggregate(resource.getAggrId());
                // Shows the name and object id: an aggregate named aggrA with id 42 gives
                // aggrA(42).
                return aggrObj == null ? NA : aggrObj.getName() + "(" + aggrObj.getObjId() + ")";
            case COLUMN_TYPE: {
                Aggregate aggr = aggrService.getAggregate(resource.getAggrId());
                return aggr == null ? NA : aggr.getDerivedType();
            }
            case COLUMN_NODE: {
                Node node = nodeService.getNode(resource.getNodeId());
                // The id in parentheses comes from the resource, not from the node object.
                return node == null ? NA : node.getName() + "(" + resource.getNodeId() + ")";
            }
            case COLUMN_RANK:
                // The rank is passed through unformatted, as returned by the fit result.
                return resource.getFitResult() != null && resource.getFitResult().getRank() != null ? resource.getFitResult().getRank() : NA;
            case COLUMN_FILTER:
                // Shows the enum constant name of the does-not-fit reason; NA when there is no fit
                // result or no reason.
                return resource.getFitResult() != null && resource.getFitResult().getDoesnotFitReason() != null ? resource.getFitResult().getDoesnotFitReason().name() : NA;
            case COLUMN_TREND_AGGR_CAP_USED:
                return MbeanUtils.formatDouble(resource.getTrendAggrCapUsedGB(), NA);
            case COLUMN_PROJ_AGGR_CAP_USED:
                return MbeanUtils.formatDouble(resource.getProjectedAggrCapUsedGB(), NA);
            case COLUMN_PROJ_AGGR_CAP_USED_PCT: {
                Double pcntProjCapUsed = null;
                if (resource.getProjectedAggrCapUsedGB() != null && resource.getCurrAggrTotalCapGB() != null) {
                    // Projected used divided by total capacity, times 100: 300 GB of 1200 GB gives
                    // 25.0 before formatting. A total that MathUtils.doubleEquals treats as 0
                    // gives 0 instead of dividing. A missing value on either side leaves null,
                    // which formats as NA.
                    pcntProjCapUsed =
                          MathUtils.doubleEquals(resource.getCurrAggrTotalCapGB(), 0D) ?
                                0D : (resource.getProjectedAggrCapUsedGB() / resource.getCurrAggrTotalCapGB()) * 100;
                }
                return MbeanUtils.formatDouble(pcntProjCapUsed, NA);
            }
            case COLUMN_CUR_AGGR_TOTAL_CAP:
                return MbeanUtils.formatDouble(resource.getCurrAggrTotalCapGB(), NA);
            case COLUMN_CUR_NODE_PCU:
                return MbeanUtils.formatDouble(resource.getCurrNodePCU(), NA);
            case COLUMN_AVAIL_SZ:
                return MbeanUtils.formatDouble(resource.getCurrAggrAvailSizeGB(), NA);
            case COLUMN_CUR_NODE_UTIL:
                return MbeanUtils.formatDouble(resource.getCurrNodeUtil(), NA);
            case COLUMN_PROJ_NODE_UTIL:
                return MbeanUtils.formatDouble(resource.getProjectedNodeUtil(), NA);
            case COLUMN_PROJ_NODE_PCU:
                return MbeanUtils.formatDouble(resource.getProjectedNodePCU(), NA);
            case COLUMN_OPT_PT_UTIL:
                return MbeanUtils.formatDouble(resource.getCurrOptimalPntUtil(), NA);
            case COLUMN_USR_WORK_CPU:
                return MbeanUtils.formatDouble(resource.getCurrUserWorkCPUPortionSum(), NA);
            case COLUMN_ALL_WORK_CPU:
                return MbeanUtils.formatDouble(resource.getCurrAllWorkCPUPortionSum(), NA);
            case COLUMN_PROJ_UTIL_GAIN:
                return MbeanUtils.formatDouble(resource.getProjectedUtilGainPct(), NA);
            case COLUMN_NODE_IOPS:
                return MbeanUtils.formatDouble(resource.getCurrNodeDbladeOps(), NA);
            case COLUMN_NODE_MBPS:
                return MbeanUtils.formatDouble(resource.getCurrNodeMBps(), NA);
            case COLUMN_IS_ONTAP_VALIDATED:
                // Rendered as Yes or No from the boolean rather than formatted.
                return resource.isOntapValidated() ? "Yes" : "No";
        }

        // Unknown column names produce NA.
        return NA;
    }
}
