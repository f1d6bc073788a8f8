/*
 * Builds a per-cluster summary of the data acquisitions recorded in the last day. The data comes
 * either from an array the caller supplies or from five MySQL queries run through the mysql
 * command-line client. countRecords must run first, because it creates one ClusterAcquisitionInfo
 * per row of the count query, and each of the four later queries only fills one counter on entries
 * whose clusterId matches. Each query's output is read as a header line followed by
 * whitespace-separated rows of name, id and value. Once the entries are filled, the constructor
 * calls init on each one to turn its counters into percentages.
 */
package com.soltevo.ipc.reportutils;

import com.soltevo.ipc.reportutils.utils.ExecuteShellCommand;

import org.apache.log4j.Logger;

public class AcquisitionStatusReport {
    // Important ! always keep this order to be able to parse the information
    // correctly
    public static final String COL_CLUSTER_NAME = "cluster_name";
    public static final String COL_CLUSTER_ID = "clusterId";
    public static final String COL_COUNT = "count";
    public static final String COL_MISSING_COLLECTION = "missing_collection";
    public static final String COL_LONG_COLLECTION = "long_collection";
    public static final String COL_LONG_ANALYSIS = "long_analysis";
    public static final String COL_FAILED_ANALYSIS = "failed_analysis";

    /**
     * Counts acquisition rows per cluster whose time, read as milliseconds since the epoch, falls
     * within the last day, and joins the cluster table to get each cluster's name.
     */
    public static final String SQL_COUNT_RECORDS =
            "select netapp_model_view.cluster.name as cluster_name,                       clusterId,                       count(*) as count                from opm.acquisition_info,                     netapp_model_view.cluster                where opm.acquisition_info.clusterId = netapp_model_view.cluster.objid and                      from_unixtime(opm.acquisition_info.time/1000) >= now() - interval 1 day                group by clusterId";
    /**
     * For each row, floor(collectionDuration/300000) adds one skipped slot per whole 300000 of
     * duration, so 650000 gives 2 and 299999 gives 0; the outer query then sums these slots per
     * cluster.
     */
    public static final String SQL_SKIPPED_COLLECTIONS =
            "select netapp_model_view.cluster.name as cluster_name, clusterId, sum(missing_collection) as missing_collection from (select from_unixtime(time/1000), success, clusterId, analysisDuration, collectionDuration, floor(collectionDuration/300000) as missing_collection from opm.acquisition_info where from_unixtime(time/1000) >= now() - interval 1 day order by clusterId,time) missingCollection, netapp_model_view.cluster where missingCollection.clusterId = netapp_model_view.cluster.objid group by clusterId;";
    /**
     * Counts the rows per cluster from the last day whose collectionDuration is strictly greater
     * than 300000.
     */
    public static final String SQL_COLLECTION_TAKING_TOO_LONG =
            "select cluster.name as cluster_name,         acquisition_info.clusterId as clusterId,         count(*) as long_collection from opm.acquisition_info, netapp_model_view.cluster where acquisition_info.collectionDuration > 300000       and       acquisition_info.clusterId = cluster.objid       and       from_unixtime(time/1000) >= now() - interval 1 day group by clusterId";
    /**
     * Counts the rows per cluster from the last day whose analysisDuration equals exactly -99.
     */
    public static final String SQL_ANALYSIS_TAKING_TOO_LONG =
            "select cluster.name as cluster_name,         acquisition_info.clusterId as clusterId,         count(*) as long_analysis from opm.acquisition_info,      netapp_model_view.cluster where acquisition_info.analysisDuration = -99 and       acquisition_info.clusterId = cluster.objid and       from_unixtime(time/1000) >= now() - interval 1 day group by clusterId";
    /**
     * Counts the rows per cluster from the last day whose success column is 0.
     */
    public static final String SQL_ANALYSIS_FAILED =
            "select cluster.name as cluster_name,         acquisition_info.clusterId as clusterId,         count(*) as failed_analysis from opm.acquisition_info,      netapp_model_view.cluster where acquisition_info.success = 0 and       acquisition_info.clusterId = cluster.objid and       from_unixtime(time/1000) >= now() - interval 1 day group by clusterId";
    
    /**
     * Holds one entry per cluster. It is null when the count query produced no output.
     */
    public ClusterAcquisitionInfo[] sts;
    private static final Logger logger = Logger.getLogger(AcquisitionStatusReport.class);

    /**
     * A null argument makes the constructor run the database queries; a non-null array is used as
     * it is. In both cases the rates are then computed on every entry.
     */
    AcquisitionStatusReport(final ClusterAcquisitionInfo[] acqInfoStatus) {
        if (acqInfoStatus == null) {
            initClusterAcquisitionArray();
        } else {
            sts = acqInfoStatus;
        }
        // sts is still null at this point if countRecords got no output, and in that case the rate
        // loop is skipped.
        if (sts != null) {
            for (ClusterAcquisitionInfo i : sts) {
                i.init();
            }
        }
    }

    /**
     * Holds the counters for one cluster as parsed from query output, plus the percentages that
     * init derives from them.
     */
    public static class ClusterAcquisitionInfo {

        public ClusterAcquisitionInfo() {

        }

        public String clusterName;
        public int clusterId;
        public int recordCount;
        public int skippedCollection;
        public int longCollection;
        public int longAnalysis;
        public int failedAnalysis;

        /**
         * These percentages are set by init and stay 0.0 until init runs.
         */
        double rateOfSkippedCollection;
        double rateOfLongCollection;
        double rateOfLongAnalysis;
        double rateOfFailedAnalysis;

        /**
         * The skipped rate is divided by recordCount + skippedCollection, the number of
         * acquisitions expected had none been skipped; the other rates are divided by recordCount
         * alone. For example, recordCount 280, skippedCollection 8 and failedAnalysis 14 give
         * 8/288*100 ≈ 2.78 and 14/280*100 = 5.0.
         */
        protected void init() {
            final int desiredCount = recordCount + skippedCollection;
            rateOfSkippedCollection = (double) skippedCollection / desiredCount * 100.0;
            rateOfLongCollection = (double) longCollection / recordCount * 100.0;
            rateOfLongAnalysis = (double)longAnalysis / recordCount * 100.0;
            rateOfFailedAnalysis = (double)failedAnalysis / recordCount * 100.0;
        }

        /**
         * Produces two bracketed rows, a header and then the values, padded to fixed widths of 25
         * for the name and 20 for every other column, each ending with the platform line
         * separator. The count column comes last even though recordCount is parsed first.
         */
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append(String.format("[%-25s%-20s%-20s%-20s%-20s%-20s%-20s]%n",
                    "Cluster Name",
                    "cluster Id",
                    "skipped", "long collection",
                    "long analysis",
                    "failed analysis",
                    "count"));
            sb.append(String.format("[%-25s%-20d%-20d%-20d%-20d%-20d%-20d]%n",
                    clusterName,
                    clusterId,
                    skippedCollection,
                    longCollection,
                    longAnalysis,
                    failedAnalysis,
                    recordCount));
            return sb.toString();
        }

    }

    /**
     * The order matters: the array must exist before the other four methods can match rows onto it
     * by clusterId. A cluster that is missing from a later query keeps 0 for that counter.
     */
    private void initClusterAcquisitionArray() {
        sts = countRecords();
        skippedCollections();
        acquisitionsTakingTooLongInCollection();
        acquisitionsTakingTooLongInAnalysis();
        analysisFailed();
    }

    private ClusterAcquisitionInfo[] countRecords() {
        // The query is wrapped in single quotes so the shell passes it as one argument. mysql -e
        // prints a line of column names and then one line per result row.
        final String cmd = "mysql -e '" + SQL_COUNT_RECORDS + ";'";
        final String s = ExecuteShellCommand.execute(cmd);
        if (s == null) {
            logger.error("error quering MySQL database");
            return null;
        }
        final String[] lines = s.split("\n");
        ClusterAcquisitionInfo[] st = null;
        // The array gets one slot per line, minus the header line. Output with only a header line
        // gives an empty array.
        st = new ClusterAcquisitionInfo[lines.length - 1];
        int i = 0;
        for (final String line : lines) {
            if (i == 0) {
                i++;
                continue;
            }
            // The fields follow the select order of name, id and count, and any run of whitespace
            // separates them.
            final String[] words = line.split("\\s+");
            int j = i - 1;
            st[j] = new ClusterAcquisitionInfo();
            st[j].clusterName = words[0];
            st[j].clusterId = Integer.parseInt(words[1]);
            st[j].recordCount = Integer.parseInt(words[2]);
            i++;
        }
        return st;
    }

    /**
     * This method, like the three after it, skips the header line, reads the cluster id from the
     * second field and writes the third field into the counter of the matching entry. Null output
     * leaves the counters at 0.
     */
    private void skippedCollections() {
        final String cmd = "mysql -e '" + SQL_SKIPPED_COLLECTIONS + ";'";
        final String s = ExecuteShellCommand.execute(cmd);
        if (s == null) {
            return;
        }
        final String[] lines = s.split("\n");
        int i = 0;
        for (final String line : lines) {
            if (i == 0) {
                i++;
                continue;
            }
            final String[] words = line.split("\\s+");
            final int clusterId = Integer.parseInt(words[1]);
            // Every entry with that id is updated. Ids that have no entry in sts are ignored.
            for (int j = 0; j < sts.length; j++) {
                if (sts[j].clusterId == clusterId) {
                    sts[j].skippedCollection = Integer.parseInt(words[2]);
                }
            }
            i++;
        }
    }

    /**
     * Fills longCollection from its query the same way skippedCollections fills skippedCollection.
     */
    private void acquisitionsTakingTooLongInCollection() {
        final String cmd = "mysql -e '" + SQL_COLLECTION_TAKING_TOO_LONG + ";'";
        final String s = ExecuteShellCommand.execute(cmd);
        if (s == null) {
            return;
        }
        final String[] lines = s.split("\n");
        int i = 0;
        for (final String line : lines) {
            if (i == 0) {
                i++;
                continue;
            }
            final String[] words = line.split("\\s+");
            final int clusterId = Integer.parseInt(words[1]);
            for (int j = 0; j < sts.length; j++) {
                if (sts[j].clusterId == clusterId) {
                    sts[j].longCollection = Integer.parseInt(words[2]);
                }
            }
            i++;
        }
    }

    /**
     * Fills longAnalysis from its query the same way skippedCollections fills skippedCollection.
     */
    private void acquisitionsTakingTooLongInAnalysis() {
        final String cmd = "mysql -e '" + SQL_ANALYSIS_TAKING_TOO_LONG + ";'";
        final String s = ExecuteShellCommand.execute(cmd);
        if (s == null) {
            return;
        }
        final String[] lines = s.split("\n");
        int i = 0;
        for (final String line : lines) {
            if (i == 0) {
                i++;
                continue;
            }
            final String[] words = line.split("\\s+");
            final int clusterId = Integer.parseInt(words[1]);
            for (int j = 0; j < sts.length; j++) {
                if (sts[j].clusterId == clusterId) {
                    sts[j].longAnalysis = Integer.parseInt(words[2]);
                }
            }
            i++;
        }
    }

    /**
     * Fills failedAnalysis from its query the same way skippedCollections fills skippedCollection.
     */
    private void analysisFailed() {
        final String cmd = "mysql -e '" + SQL_ANALYSIS_FAILED + ";'";
        final String s = ExecuteShellCommand.execute(cmd);
        if (s == null) {
            return;
        }
        final String[] lines = s.split("\n");
        int i = 0;
        for (final String line : lines) {
            if (i == 0) {
                i++;
                continue;
            }
            final String[] words = line.split("\\s+");
            final int clusterId = Integer.parseInt(words[1]);
            for (int j = 0; j < sts.length; j++) {
                if (sts[j].clusterId == clusterId) {
                    sts[j].failedAnalysis = Integer.parseInt(words[2]);
                }
            }
            i++;
        }
    }

}
