/*
 * Builds SQL text and its positional bind values for aggregation queries that relate one LIF to
 * the port it is on, to its SVM, or to the other LIFs on the same SVM or port, over a time window.
 * getLifAggregateRelationshipSql picks a query by relationship and LIF element type. It asks the
 * DAO which summary tables exist and uses a performance variant when they do, or a config-only
 * variant with null metrics when they don't. Bind values are appended to the caller's list in the
 * same order as the query's placeholders. Every variant yields the columns objid, elementName,
 * elementResourceKey, latency, ops and data.
 */
package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Lif;
import com.soltevo.ipc.services.aggregation.domain.AggregationElementRelationship;
import com.soltevo.ipc.services.aggregation.utils.AggregationCommonUtils;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Has no instance state; each method appends to the caller-supplied params list, so values already
 * in that list stay ahead of the ones added here.
 */
public class LifAggregationQueryBuilder extends BaseAggregationQueryBuilder {

    private static final Logger LOG = LoggerFactory.getLogger(LifAggregationQueryBuilder.class);

    /**
     * MessageFormat template whose three arguments fill the latency, ops and data expressions. An
     * argument holding a comma, such as "a,b", becomes COALESCE(a,b), so the second expression is
     * used when the first is null. The trailing comma joins onto one of the *_MODEL fragments that
     * follow.
     */
    private static final String SQL_LIF_SELECT = "SELECT COALESCE({0}) latency, {1} ops, COALESCE({2}) data, ";

    /**
     * Each model fragment finishes the select list with the LIF identity columns and opens the
     * FROM on the matching LIF view, aliased lif so the shared WHERE and GROUP BY clauses apply.
     */
    private static final String SQL_FCP_LIF_MODEL =
        "lif.objid objid, lif.name elementName, lif.resourceKey elementResourceKey FROM netapp_model_view.fcp_lif lif ";
    private static final String SQL_NVMF_FC_LIF_MODEL =
        "lif.objid objid, lif.name elementName, lif.resourceKey elementResourceKey FROM netapp_model_view.nvmf_fc_lif lif ";
    /**
     * The LEFT JOIN keeps LIFs with no summary rows, giving them null metrics. The two
     * placeholders take startTime and endTime, so the window includes its start but excludes its
     * end.
     */
    private static final String SQL_JOIN_FCP_LIF_SUMMARY =
        "LEFT JOIN netapp_performance.summary_fcplif sl "
            + "ON (lif.objid = sl.objid AND sl.fromtime >= ? AND sl.fromtime < ?) ";
    private static final String SQL_JOIN_NVMF_FC_LIF_SUMMARY =
        "LEFT JOIN netapp_performance.summary_nvmffclif sl "
            + "ON (lif.objid = sl.objid AND sl.fromtime >= ? AND sl.fromtime < ?) ";
    private static final String SQL_NETWORK_LIF_MODEL =
        "lif.objid objid, lif.name elementName, lif.resourceKey elementResourceKey FROM netapp_model_view.network_lif lif ";
    /**
     * Network and iSCSI summaries are split on dataProtocols, so a LIF's rows come from the
     * network summary only if its protocols lack "iscsi", and from the iSCSI summary (alias isl)
     * only if they contain it.
     */
    private static final String SQL_JOIN_NETWORK_LIF_SUMMARY =
        "LEFT JOIN netapp_performance.summary_networklif sl "
            + "ON (lif.objid = sl.objid AND lif.dataProtocols NOT LIKE '%iscsi%' AND sl.fromtime >= ? AND sl.fromtime < ?) ";
    private static final String SQL_JOIN_ISCSI_LIF_SUMMARY =
        "LEFT JOIN netapp_performance.summary_iscsilif isl "
            + "ON (lif.objid = isl.objid AND lif.dataProtocols LIKE '%iscsi%' AND isl.fromtime >= ? AND isl.fromtime < ?) ";
    /**
     * Keeps cluster and intercluster LIFs, plus data LIFs whose protocols are not 'none'. It takes
     * three placeholders in order: actualEndTime for createTime, the SVM id, and the objid of the
     * LIF to exclude from its own siblings.
     */
    private static final String SQL_WHERE_BY_VSERVER =
        "WHERE (lif.role in ('" + Lif.Role.CLUSTER + "', '" + Lif.Role.INTERCLUSTER + "') "
            + "OR (lif.role = '" + Lif.Role.DATA + "'  AND lif.dataProtocols != 'none')) AND lif.createTime <= ? "
            + "AND lif.vserverId = ? AND lif.objid != ? ";
    /**
     * Same filter as the SVM clause, but the second placeholder is matched against currentPortId.
     */
    private static final String SQL_WHERE_BY_PORT =
        "WHERE (lif.role in ('" + Lif.Role.CLUSTER + "', '" + Lif.Role.INTERCLUSTER + "') "
            + "OR (lif.role = '" + Lif.Role.DATA + "'  AND lif.dataProtocols != 'none')) AND lif.createTime <= ? "
            + "AND lif.currentPortId = ? AND lif.objid != ? ";
    /**
     * Collapses the summary rows joined to each LIF into one aggregated row.
     */
    private static final String SQL_LIF_GROUP_BY = "GROUP BY lif.objid ";

    /**
     * Port performance query with four placeholders: startTime and endTime for the join window,
     * then actualEndTime and the port id. Ports carry no latency or ops here, so only data is
     * averaged.
     */
    private static final String SQL_NETWORK_PORT_OF_THIS_LIF = "SELECT port.objid objid, port.name elementName, " +
        "port.resourceKey elementResourceKey, null latency, null ops, " +
        "AVG(opmNicTotalBytePerSec) data " +
        "FROM netapp_model_view.network_port port " +
        "LEFT JOIN netapp_performance.summary_nic summaryPort " +
        "ON (port.objid = summaryPort.objid AND summaryPort.fromtime >= ? AND summaryPort.fromtime < ?) " +
        "WHERE port.createTime <=? AND port.objid = ? GROUP BY port.objid";

    /**
     * Config-only form: no join and no GROUP BY, so only two placeholders (actualEndTime, port
     * id), and all metrics are null.
     */
    private static final String SQL_NETWORK_PORT_OF_THIS_LIF_CONFIG_ONLY_DATA = "SELECT port.objid objid, port.name elementName, " +
        "port.resourceKey elementResourceKey, null latency, null ops, " +
        "null data " +
        "FROM netapp_model_view.network_port port " +
        "WHERE port.createTime <=? AND port.objid = ?";

    private static final String SQL_FCP_PORT_OF_THIS_LIF = "SELECT port.objid objid, port.portName elementName, " +
        "port.resourceKey elementResourceKey, null latency, null ops, " +
        "AVG(throughput) data " +
        "FROM netapp_model_view.fcp_port port " +
        "LEFT JOIN netapp_performance.summary_fcpport summaryPort " +
        "ON (port.objid = summaryPort.objid AND summaryPort.fromtime >= ? AND summaryPort.fromtime < ?) " +
        "WHERE port.createTime <=? AND port.objid = ? GROUP BY port.objid";

    private static final String SQL_FCP_PORT_OF_THIS_LIF_CONFIG_ONLY_DATA = "SELECT port.objid objid, port.portName elementName, " +
        "port.resourceKey elementResourceKey, null latency, null ops, " +
        "null data " +
        "FROM netapp_model_view.fcp_port port " +
        "WHERE port.createTime <=? AND port.objid = ?";

    /**
     * NVMF-FC LIFs resolve their port through the same fcp_port view and summary_fcpport table as
     * FCP LIFs, so this text matches the FCP port query.
     */
    private static final String SQL_NVMF_FC_PORT_OF_THIS_LIF = "SELECT port.objid objid, port.portName elementName, " +
        "port.resourceKey elementResourceKey, null latency, null ops, " +
        "AVG(throughput) data " +
        "FROM netapp_model_view.fcp_port port " +
        "LEFT JOIN netapp_performance.summary_fcpport summaryPort " +
        "ON (port.objid = summaryPort.objid AND summaryPort.fromtime >= ? AND summaryPort.fromtime < ?) " +
        "WHERE port.createTime <=? AND port.objid = ? GROUP BY port.objid";

    private static final String SQL_NVMF_FC_PORT_OF_THIS_LIF_CONFIG_ONLY_DATA = "SELECT port.objid objid, port.portName elementName, " +
        "port.resourceKey elementResourceKey, null latency, null ops, " +
        "null data " +
        "FROM netapp_model_view.fcp_port port " +
        "WHERE port.createTime <=? AND port.objid = ?";

    /**
     * Latency is weighted by ops: rows with (ops 10, latency 2) and (ops 30, latency 4) give (20 +
     * 120) / 40 = 3.5. When that quotient is null, COALESCE falls back to the weighted sum.
     */
    private static final String SQL_SVM_OF_THIS_LIF = "SELECT vserver.objid objid, vserver.name elementName, " +
        "vserver.resourceKey elementResourceKey, " +
        "COALESCE(SUM(opmOps * opmLatency) / SUM(opmOps),SUM(opmOps * opmLatency)) latency, " +
        "AVG(opmOps) ops, " +
        "AVG(opmThroughput) data " +
        "FROM netapp_model_view.vserver vserver " +
        "LEFT JOIN netapp_performance.summary_vserver summaryVserver " +
        "ON (vserver.objid = summaryVserver.objid AND summaryVserver.fromtime >= ? AND summaryVserver.fromtime < ?) " +
        "WHERE vserver.createTime <=? AND vserver.objid = ? GROUP BY vserver.objid";

    /**
     * Used when summary_vserver is missing; it takes two placeholders and returns only the SVM
     * identity.
     */
    private static final String SQL_SVM_OF_THIS_LIF_CONFIG_ONLY_DATA = "SELECT vserver.objid objid, vserver.name elementName, " +
        "vserver.resourceKey elementResourceKey, " +
        "null latency, " +
        "null ops, " +
        "null data " +
        "FROM netapp_model_view.vserver vserver " +
        "WHERE vserver.createTime <=? AND vserver.objid = ?";

    /**
     * Assembles select, model, optional join, the given WHERE clause and GROUP BY. It appends only
     * the join's two window values to params. The caller must append the WHERE clause's values
     * right after this call so the positional order holds.
     */
    private static StringBuilder createFcpLifQuery(final String whereClause, final OPMSpringDao opmSpringDao,
        final long startTime, final long endTime, final List<Object> params) {
        final StringBuilder sqlBuilder = new StringBuilder();
        // The table check decides both the metric expressions and whether the join appears. A
        // select that names summary columns without the join would reference columns that aren't
        // in the FROM.
        final boolean fcplifSummaryExist = opmSpringDao.checkTableExists("netapp_performance", "summary_fcplif");

        if (fcplifSummaryExist) {
            sqlBuilder.append(MessageFormat.format(SQL_LIF_SELECT,
                "SUM(avgLatency * totalOps)/SUM(totalOps),SUM(avgLatency * totalOps)", "AVG(totalOps)",
                "AVG(opmFcpLifThroughput)"));
        } else {
            // With every argument "null", each metric becomes COALESCE(null), so the query still
            // returns one row per LIF with empty metrics.
            sqlBuilder.append(MessageFormat.format(SQL_LIF_SELECT,
                "null", "null", "null"));
        }

        sqlBuilder.append(SQL_FCP_LIF_MODEL);
        // Window values are added only when the join text is added, keeping the value count equal
        // to the placeholder count.
        if (fcplifSummaryExist) {
            params.addAll(Arrays.asList(startTime, endTime));
            sqlBuilder.append(SQL_JOIN_FCP_LIF_SUMMARY);
        }
        sqlBuilder.append(whereClause);
        sqlBuilder.append(SQL_LIF_GROUP_BY);
        return sqlBuilder;
    }
    /**
     * Same assembly as the FCP builder, against the NVMF-FC LIF view and summary_nvmffclif.
     */
    private static StringBuilder createNvmfFcLifQuery(final String whereClause, final OPMSpringDao opmSpringDao,
        final long startTime, final long endTime, final List<Object> params) {
        final StringBuilder sqlBuilder = new StringBuilder();
        final boolean nvmfFclifSummaryExist = opmSpringDao.checkTableExists("netapp_performance", "summary_nvmffclif");

        if (nvmfFclifSummaryExist) {
            sqlBuilder.append(MessageFormat.format(SQL_LIF_SELECT,
                "SUM(avgLatency * totalOps)/SUM(totalOps),SUM(avgLatency * totalOps)", "AVG(totalOps)",
                "AVG(opmNvmfFcLifThroughput)"));
        } else {
            sqlBuilder.append(MessageFormat.format(SQL_LIF_SELECT,
                "null", "null", "null"));
        }

        sqlBuilder.append(SQL_NVMF_FC_LIF_MODEL);
        if (nvmfFclifSummaryExist) {
            params.addAll(Arrays.asList(startTime, endTime));
            sqlBuilder.append(SQL_JOIN_NVMF_FC_LIF_SUMMARY);
        }
        sqlBuilder.append(whereClause);
        sqlBuilder.append(SQL_LIF_GROUP_BY);

        return sqlBuilder;
    }

    /**
     * Builds the network LIF query, which can join two summary tables at once. Each present table
     * adds its own join and its own pair of window values, in the order the joins appear.
     */
    private static StringBuilder createNetworkLifQuery(final String whereClause, final OPMSpringDao opmSpringDao,
        final long startTime, final long endTime, final List<Object> params) {
        final StringBuilder sqlBuilder = new StringBuilder();
        final boolean networklifSummaryExist = opmSpringDao.checkTableExists("netapp_performance", "summary_networklif");
        final boolean iscsilifSummaryExist = opmSpringDao.checkTableExists("netapp_performance", "summary_iscsilif");

        // Latency and ops exist only in the iSCSI summary, so they are null when only the network
        // summary is present. Data takes the network throughput first and falls back to the iSCSI
        // throughput.
        if (networklifSummaryExist && iscsilifSummaryExist) {
            sqlBuilder.append(MessageFormat.format(SQL_LIF_SELECT,
                "SUM(avgLatency * opmIscsiLifOps)/SUM(opmIscsiLifOps),SUM(avgLatency * opmIscsiLifOps)",
                "AVG(opmIscsiLifOps)", "AVG(opmLifThroughput),AVG(opmIscsiLifThroughput)"));
        } else if (networklifSummaryExist) {
            sqlBuilder.append(MessageFormat.format(SQL_LIF_SELECT,
                "null", "null", "AVG(opmLifThroughput)"));
        } else if (iscsilifSummaryExist) {
            sqlBuilder.append(MessageFormat.format(SQL_LIF_SELECT,
                "SUM(avgLatency * opmIscsiLifOps)/SUM(opmIscsiLifOps),SUM(avgLatency * opmIscsiLifOps)",
                "AVG(opmIscsiLifOps)", "AVG(opmIscsiLifThroughput)"));
        } else {
            sqlBuilder.append(MessageFormat.format(SQL_LIF_SELECT,
                "null", "null", "null"));
        }

        sqlBuilder.append(SQL_NETWORK_LIF_MODEL);
        // The network join is appended before the iSCSI join, so its window values must also be
        // added first.
        if (networklifSummaryExist) {
            params.addAll(Arrays.asList(startTime, endTime));
            sqlBuilder.append(SQL_JOIN_NETWORK_LIF_SUMMARY);
        }
        if (iscsilifSummaryExist) {
            params.addAll(Arrays.asList(startTime, endTime));
            sqlBuilder.append(SQL_JOIN_ISCSI_LIF_SUMMARY);
        }
        sqlBuilder.append(whereClause);
        sqlBuilder.append(SQL_LIF_GROUP_BY);
        return sqlBuilder;
    }

    /**
     * Create query for vserver's lif
     *
     * @param opmSpringDao Spring dao
     * @param lif Lif
     * @param startTime Start time
     * @param endTime End time
     * @param actualEndTime Actual end time
     * @param params Params
     * @return Query
     */
    private static StringBuilder createVServerLifQuery(
        final OPMSpringDao opmSpringDao, final Lif lif, final long startTime, final long endTime,
        final long actualEndTime, final List<Object> params) {

        // Unions the FCP, network and NVMF-FC sibling queries for the LIF's SVM. Each subquery's
        // WHERE values are appended right after that subquery is built and before the next builder
        // adds its join values, matching the placeholder order of the merged text.
        final List<String> queriesToBeMerged = new ArrayList<>(2);
        final Long vserverId = lif.getVserverId();

        // Fcplif
        queriesToBeMerged.add(
            createFcpLifQuery(SQL_WHERE_BY_VSERVER, opmSpringDao, startTime, endTime, params).toString());
        // Network lif and Iscsi lif
        params.addAll(Arrays.asList(new Object[]{actualEndTime, vserverId, lif.getObjId()}));
        // The values added just above fill the FCP subquery's WHERE placeholders; the network
        // builder's join values must come after them.
        queriesToBeMerged.add(
            createNetworkLifQuery(SQL_WHERE_BY_VSERVER, opmSpringDao, startTime, endTime, params).toString());
        // Nvmf-fc lif
        params.addAll(Arrays.asList(new Object[]{actualEndTime, vserverId, lif.getObjId()}));
        queriesToBeMerged.add(
            createNvmfFcLifQuery(SQL_WHERE_BY_VSERVER, opmSpringDao, startTime, endTime, params).toString());
        // Where clause params of the nvmf-fc lif query
        params.addAll(Arrays.asList(new Object[]{actualEndTime, vserverId, lif.getObjId()}));

        // The three subqueries are merged in the order fcp, network, nvmf-fc, the same order in
        // which their values were appended.
        return new StringBuilder(AggregationCommonUtils.getMergedQuery(queriesToBeMerged, null));
    }

    /**
     * @param lif Lif
     * @param aggregationElementRelationship AggregationElementRelationship
     * @param startTime Start time
     * @param endTime End time
     * @param actualEndTime Actual end time
     * @param opmSpringDao OPMSpringDao
     * @param params SQL Params
     * @return base Query to be formed with this
     */
    public static String getLifAggregateRelationshipSql(
        final Lif lif, final AggregationElementRelationship aggregationElementRelationship,
        final long startTime, final long endTime, final long actualEndTime,
        final OPMSpringDao opmSpringDao, final List<Object> params) {

        // Dispatches on the relationship and returns the SQL, appending its bind values to params.
        // Unsupported relationships return null and add nothing to params. portId is read once and
        // shared by both port relationships.
        final String sql;
        final Long portId = lif.getCurrentPortId();
        switch (aggregationElementRelationship) {
            case LIF__PORT_THIS_LIF_IS_ON:
                // Port queries pick the port view from the LIF type. Network LIFs read
                // network_port and summary_nic, and FCP LIFs read fcp_port.
                if (ElementType.NETWORK_LIF.equals(lif.getElementType())) {
                    if (opmSpringDao.checkTableExists("netapp_performance", "summary_nic")) {
                        params.addAll(Arrays.asList(new Object[]{startTime, endTime, actualEndTime, portId}));
                        sql = SQL_NETWORK_PORT_OF_THIS_LIF;
                    } else {
                        params.addAll(Arrays.asList(new Object[]{actualEndTime, portId}));
                        sql = SQL_NETWORK_PORT_OF_THIS_LIF_CONFIG_ONLY_DATA;
                    }
                } else if (ElementType.FCP_LIF.equals(lif.getElementType())) {
                    if (opmSpringDao.checkTableExists("netapp_performance", "summary_fcpport")) {
                        params.addAll(Arrays.asList(new Object[]{startTime, endTime, actualEndTime, portId}));
                        sql = SQL_FCP_PORT_OF_THIS_LIF;
                    } else {
                        params.addAll(Arrays.asList(new Object[]{actualEndTime, portId}));
                        sql = SQL_FCP_PORT_OF_THIS_LIF_CONFIG_ONLY_DATA;
                    }
                } else {
                    // Any element type other than network or FCP LIF takes this NVMF-FC branch.
                    if (opmSpringDao.checkTableExists("netapp_performance", "summary_fcpport")) {
                        params.addAll(Arrays.asList(new Object[]{startTime, endTime, actualEndTime, portId}));
                        sql = SQL_NVMF_FC_PORT_OF_THIS_LIF;
                    } else {
                        params.addAll(Arrays.asList(new Object[]{actualEndTime, portId}));
                        sql = SQL_NVMF_FC_PORT_OF_THIS_LIF_CONFIG_ONLY_DATA;
                    }
                }
                // Only this relationship logs its final SQL, at debug level.
                final String finalSql = AggregationCommonUtils.applyClosure(sql);
                LOG.debug("Final SQL = {}", finalSql);
                return finalSql;
            case LIF__SVM_WITH_THIS_LIF:
                // Uses the SVM id from the LIF, not its port. The performance form takes four
                // values and the config-only form takes two.
                if (opmSpringDao.checkTableExists("netapp_performance", "summary_vserver")) {
                    params.addAll(Arrays.asList(new Object[]{startTime, endTime, actualEndTime, lif.getVserverId()}));
                    sql = SQL_SVM_OF_THIS_LIF;
                } else {
                    params.addAll(Arrays.asList(new Object[]{actualEndTime, lif.getVserverId()}));
                    sql = SQL_SVM_OF_THIS_LIF_CONFIG_ONLY_DATA;
                }
                return AggregationCommonUtils.applyClosure(sql);
            case LIF__LIFS_ON_SAME_SVM:
                // Delegates entirely, since that method appends all bind values itself, including
                // the trailing WHERE values of the last subquery.
                return createVServerLifQuery(opmSpringDao, lif, startTime, endTime, actualEndTime, params).toString();
            case LIF__LIFS_ON_SAME_PORT:
                // The sibling query is chosen from the LIF's own type, so only LIFs of the same
                // kind on that port are returned.
                if (ElementType.NETWORK_LIF.equals(lif.getElementType())) {
                    sql = createNetworkLifQuery(SQL_WHERE_BY_PORT, opmSpringDao, startTime, endTime, params).toString();
                } else if (ElementType.FCP_LIF.equals(lif.getElementType())) {
                    sql = createFcpLifQuery(SQL_WHERE_BY_PORT, opmSpringDao, startTime, endTime, params).toString();
                } else {
                    sql = createNvmfFcLifQuery(SQL_WHERE_BY_PORT, opmSpringDao, startTime, endTime, params).toString();
                }
                // The WHERE values go in after the helper has added its join values, because the
                // WHERE placeholders follow the joins in the text: actualEndTime, port id, then
                // this LIF's objid to exclude it.
                params.addAll(Arrays.asList(new Object[]{actualEndTime, portId}));
                params.add(lif.getObjId());
                return AggregationCommonUtils.applyClosure(sql);
            default:
                // Callers receive null here and must not run a query for it.
                LOG.error("Relation {} is not supported for Lif.", aggregationElementRelationship);
                return null;
        }
    }
}
