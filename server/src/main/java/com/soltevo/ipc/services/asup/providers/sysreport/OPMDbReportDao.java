/*
 * Builds the database health data for the system report from read-only queries over the metadata
 * schema, the incident table and the acquisition table. getAcquisitionStatusReport first creates
 * one entry per cluster with acquisition records from the last day, then calls
 * getAcquisitionStatusCount once per extra metric to fill further fields of those entries by
 * matching cluster ids. The helper has no exception handling of its own, so a failure in any of
 * the four follow-up queries is caught by the caller, which then returns null instead of a partly
 * filled array. Each public method logs and swallows DataAccessException and returns null or 0.
 */
package com.soltevo.ipc.services.asup.providers.sysreport;

import com.soltevo.ipc.reportutils.AcquisitionStatusReport;
import com.soltevo.ipc.reportutils.OPMDbReport;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class OPMDbReportDao extends OPMSpringDao implements IOPMDbReportDao {
    private static final Logger LOG = Logger.getLogger(OPMDbReportDao.class);

    /**
     * Return all the opm db tables information
     * @return opm db tables information
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public OPMDbReport.OpmDbTableInfo[] getOpmDbTableInfo() {
        // Size_in_MB is (data_length + index_length) / 1024 / 1024 rounded to two places, so
        // 3145728 bytes of data and index gives 3.00; rows with a null table_rows are excluded by
        // the query.
        try {
            final List<Map<String, Object>> resultList = getJdbcTemplate()
                    .queryForList(
                            "select table_name, table_rows, round(((data_length + index_length) /1024 /1024), 2) Size_in_MB "
                                    + "from information_schema.tables where table_schema='opm' and table_rows is not null ");
            // An empty result takes the same path as a failure and returns null rather than an
            // empty array, so callers must handle null.
            if (resultList != null && !resultList.isEmpty()) {
                final OPMDbReport.OpmDbTableInfo[] tableInfo = new OPMDbReport.OpmDbTableInfo[resultList.size()];

                for (int i = 0; i < resultList.size(); i++) {
                    final Map<String, Object> resultMap = resultList.get(i);
                    final String tableName = (String) resultMap.get("table_name");
                    // The casts fix the types expected from the driver for each column, and
                    // intValue keeps only the low 32 bits of a row count above Integer.MAX_VALUE.
                    final int tableRows = ((BigInteger) resultMap.get("table_rows")).intValue();
                    final double tableSize = ((BigDecimal) resultMap.get("Size_in_MB")).doubleValue();
                    tableInfo[i] = new OPMDbReport.OpmDbTableInfo(tableName, tableRows, tableSize);
                }
                return tableInfo;
            }
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("Caught exception when getting opm db table info: " + e, e);
        } catch (DataAccessException e) {
            LOG.error("Caught exception when getting opm db table info: " + e, e);
        }
        // Reached on an empty result, an EmptyResultDataAccessException or any other
        // DataAccessException.
        return null;
    }

    /**
     * To get the count of incidents in ocum for the last 5 days
     * @return the count of incidents
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public int getIncidentCount() {
        try {
            // Counts only PERFORMANCE events whose timestamp falls within five days before the
            // database's current time.
            final Integer count = getJdbcTemplate().queryForObject(
                    "SELECT count(*) FROM ocum.event "
                            + " WHERE eventTimestamp>= (now() - interval 5 day) AND impactArea = 'PERFORMANCE' ",
                    Integer.class);
            // A null from queryForObject is mapped to 0, so the method never returns null.
            if (count == null) {
               return 0;
            }
            return count;
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("Caught exception when getting opm incident count: " + e, e);
        } catch (DataAccessException e) {
            LOG.error("Caught exception when getting opm incident count: " + e, e);
        }
        // A query failure also yields 0, so callers cannot tell "no incidents" from "query
        // failed".
        return 0;
    }

    /**
     * To get the acquisition status report
     * @return status from the acquisition table as clusterAcquisitionInfo
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public AcquisitionStatusReport.ClusterAcquisitionInfo[] getAcquisitionStatusReport() {
        try {
            // Joins acquisition records to the cluster view on clusterId = objid; time is stored
            // in milliseconds, hence the division by 1000 before from_unixtime, and only records
            // from the last day count.
            final List<Map<String, Object>> resultList = getJdbcTemplate().queryForList(
                    "select netapp_model_view.cluster.name as cluster_name, " +
                            "                      clusterId, " +
                            "                      count(*) as count " +
                            "               from opm.acquisition_info, " +
                            "                    netapp_model_view.cluster " +
                            "               where opm.acquisition_info.clusterId = netapp_model_view.cluster.objid and " +
                            "                     from_unixtime(opm.acquisition_info.time/1000) >= now() - interval 1 day " +
                            "               group by clusterId");

            if (resultList != null && !resultList.isEmpty()) {
                // Entries follow the row order of this first query, and only clusters returned
                // here get an entry; counts from later queries for any other cluster id are
                // dropped by the helper.
                final AcquisitionStatusReport.ClusterAcquisitionInfo[] acqInfo = new AcquisitionStatusReport.ClusterAcquisitionInfo[resultList.size()];

                for (int i = 0; i < resultList.size(); i++) {
                    acqInfo[i] = new AcquisitionStatusReport.ClusterAcquisitionInfo();
                    final Map<String, Object> resultMap = resultList.get(i);
                    acqInfo[i].clusterName = (String) resultMap.get("cluster_name");
                    acqInfo[i].clusterId = ((Long) resultMap.get("clusterId")).intValue();
                    acqInfo[i].recordCount = ((Long) resultMap.get("count")).intValue();
                }

                // Each record contributes floor(collectionDuration / 300000), so a duration of
                // 650000 adds 2 and one of 299999 adds 0; the per-cluster SUM is read as
                // BigDecimal in the helper, unlike the other counts, which are read as Long.
                String sqlQuery = "select netapp_model_view.cluster.name as cluster_name, " +
                        "clusterId, sum(missing_collection) as missing_collection " +
                        "from (" +
                        "select from_unixtime(time/1000), " +
                        "success, " +
                        "clusterId, " +
                        "analysisDuration, " +
                        "collectionDuration, " +
                        "floor(collectionDuration/300000) as missing_collection " +
                        "from opm.acquisition_info " +
                        "where from_unixtime(time/1000) >= now() - interval 1 day " +
                        "order by clusterId,time) missingCollection, " +
                        "netapp_model_view.cluster " +
                        "where missingCollection.clusterId = netapp_model_view.cluster.objid " +
                        "group by clusterId;";

                // The four helper calls each write a different field, so their order does not
                // matter, but all must run after the array above is built; fields they never reach
                // stay as constructed.
                getAcquisitionStatusCount(sqlQuery, "missing_collection", acqInfo);

                // Counts, per cluster, the records whose collectionDuration exceeds 300000.
                sqlQuery = "select cluster.name as cluster_name, " +
                        "        acquisition_info.clusterId as clusterId, " +
                        "        count(*) as long_collection " +
                        "from opm.acquisition_info, netapp_model_view.cluster " +
                        "where acquisition_info.collectionDuration > 300000 " +
                        "      and " +
                        "      acquisition_info.clusterId = cluster.objid " +
                        "      and " +
                        "      from_unixtime(time/1000) >= now() - interval 1 day " +
                        "group by clusterId";

                getAcquisitionStatusCount(sqlQuery, "long_collection", acqInfo);

                // Counts, per cluster, the records whose analysisDuration equals -99.
                sqlQuery = "select cluster.name as cluster_name, " +
                        "        acquisition_info.clusterId as clusterId, " +
                        "        count(*) as long_analysis " +
                        "from opm.acquisition_info, " +
                        "     netapp_model_view.cluster " +
                        "where acquisition_info.analysisDuration = -99 and " +
                        "      acquisition_info.clusterId = cluster.objid and " +
                        "      from_unixtime(time/1000) >= now() - interval 1 day " +
                        "group by clusterId";

                getAcquisitionStatusCount(sqlQuery, "long_analysis", acqInfo);

                // Counts, per cluster, the records with success = 0.
                sqlQuery = "select cluster.name as cluster_name, " +
                        "        acquisition_info.clusterId as clusterId, " +
                        "        count(*) as failed_analysis " +
                        "from opm.acquisition_info, " +
                        "     netapp_model_view.cluster " +
                        "where acquisition_info.success = 0 and " +
                        "      acquisition_info.clusterId = cluster.objid and " +
                        "      from_unixtime(time/1000) >= now() - interval 1 day " +
                        "group by clusterId";

                getAcquisitionStatusCount(sqlQuery, "failed_analysis", acqInfo);
                return acqInfo;
            }
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("Caught exception when getting acquisition info status: " + e, e);
        } catch (DataAccessException e) {
            LOG.error("Caught exception when getting acquisition info status: " + e, e);
        }
        return null;
    }

    /**
     *  Retrieve the count for a type of ACQUISITION_INFO column from the database
     *
     * @param sqlQuery Query to retrieve data from the database
     * @param countColumnName To identify the column in the query
     * @param acqInfo To update the values for the clusters retrieved
     *
     */
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    private void getAcquisitionStatusCount(String sqlQuery, String countColumnName, AcquisitionStatusReport
            .ClusterAcquisitionInfo[] acqInfo) {

        // Runs without its own try block, so any DataAccessException propagates to
        // getAcquisitionStatusReport, which discards acqInfo and returns null.
        final List<Map<String, Object>> resultList = getJdbcTemplate().queryForList(sqlQuery);

        if (resultList != null) {
            for (int i = 0; i < resultList.size(); i++) {
                Map<String, Object> resultMap = resultList.get(i);
                // Every result row is compared against every entry, so an id appearing in several
                // entries updates each of them, and an id with no entry is ignored.
                int clusterId = ((Long) resultMap.get("clusterId")).intValue();

                for (int j = 0; j < acqInfo.length; j++) {
                    if (clusterId == acqInfo[j].clusterId) {
                        // The column name selects both which field is written and the type the
                        // value is cast from; an unknown name falls to default and changes
                        // nothing, so a new metric needs its own case here.
                        switch (countColumnName) {
                            case "missing_collection" :
                                acqInfo[j].skippedCollection = ((BigDecimal) resultMap.get
                                        (countColumnName)).intValue();
                                break;
                            case "long_collection" :
                                acqInfo[j].longCollection = ((Long) resultMap.get
                                        (countColumnName)).intValue();
                                break;
                            case "long_analysis" :
                                acqInfo[j].longAnalysis = ((Long) resultMap.get
                                        (countColumnName)).intValue();
                                break;
                            case "failed_analysis" :
                                acqInfo[j].failedAnalysis = ((Long) resultMap.get
                                        (countColumnName)).intValue();
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
    }
}
