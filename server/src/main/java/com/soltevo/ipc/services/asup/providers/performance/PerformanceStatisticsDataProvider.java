package com.soltevo.ipc.services.asup.providers.performance;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportProvider;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.resource.AcquisitionInfo;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.services.resource.service.IAcquisitionInfoService;
import com.soltevo.ipc.services.resource.service.IClusterService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * PerformanceStatisticsDataProvider is a provider that attaches performance statistical information
 * while the autosupport type is not AIQ_DATASOURCE.
 * This class collects the collection and analysis measured times per cluster
 * and attaches the values to the autosupport Builder.
 */

@Service
public class PerformanceStatisticsDataProvider implements AutoSupportProvider {

    @Autowired
    private IAcquisitionInfoService acquistionService;

    @Autowired
    private IClusterService clusterService;

    @Autowired
    private XMLTables xmlTables;

    @Autowired
    private PerformanceStatisticsDataProviderHelper performanceStatisticsDataProviderHelper;

    private static final Logger LOG = LoggerFactory.getLogger(PerformanceStatisticsDataProvider.class);

    @VisibleForTesting
    private static final String CLUSTER_IDENTITY_NAMESPACE = "http://asup_search.soltevo.com/ns/opm-performance-statistics-data/3.0";
    private static final String XML_ELEMENT_ROOT = "opm-performance-statistics-data";

    private static final XMLTables.FieldInfo CLUSTER_ID = new XMLTables.FieldInfo("clusterId", "ClusterId",
            XMLTables.FieldType.TEXT, XMLTables.Qualification.KEY);
    private static final XMLTables.FieldInfo AVERAGE_ANALYSIS_MEASURED_TIME = new XMLTables.FieldInfo(
            "averageAnalysisMeasuredTime", "AverageAnalysisMeasuredTime", XMLTables.FieldType.TEXT,
            XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo AVERAGE_COLLECTION_MEASURED_TIME = new XMLTables.FieldInfo(
            "averageCollectionMeasuredTime", "AverageCollectionMeasuredTime", XMLTables.FieldType.TEXT,
            XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo MIN_ANALYSIS_MEASURED_TIME = new XMLTables.FieldInfo(
            "minAnalysisMeasuredTime", "MinAnalysisMeasuredTime", XMLTables.FieldType.TEXT,
            XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo MIN_COLLECTION_MEASURED_TIME = new XMLTables.FieldInfo(
            "minCollectionMeasuredTime", "MinCollectionMeasuredTime", XMLTables.FieldType.TEXT,
            XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo MAX_ANALYSIS_MEASURED_TIME = new XMLTables.FieldInfo(
            "maxAnalysisMeasuredTime", "MaxAnalysisMeasuredTime", XMLTables.FieldType.TEXT,
            XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo MAX_COLLECTION_MEASURED_TIME = new XMLTables.FieldInfo(
            "maxCollectionMeasuredTime", "MaxCollectionMeasuredTime", XMLTables.FieldType.TEXT,
            XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo POLLING_INTERVAL_HISTORY = new XMLTables.FieldInfo(
            "pollingIntervalHistory", "PollingIntervalHistory", XMLTables.FieldType.TEXT,
            XMLTables.Qualification.WRITE);

    /**
     * Field order here is the column order declared to the table; CLUSTER_ID is the only KEY
     * field.
     */
    private static final List<XMLTables.FieldInfo> FIELDS = ImmutableList.of(CLUSTER_ID,
            AVERAGE_ANALYSIS_MEASURED_TIME, AVERAGE_COLLECTION_MEASURED_TIME, MIN_ANALYSIS_MEASURED_TIME,
            MIN_COLLECTION_MEASURED_TIME, MAX_ANALYSIS_MEASURED_TIME, MAX_COLLECTION_MEASURED_TIME,
            POLLING_INTERVAL_HISTORY);

    // Initializing values so that the first valid measured time initializes minCollection .. etc
    private Long minCollectionMeasuredTime = Long.MAX_VALUE;
    /**
     * These four fields live on the provider instance and are reset before each cluster is
     * processed, so a row's min/max describe only that cluster's successful acquisitions.
     */
    private Long maxCollectionMeasuredTime = Long.MIN_VALUE;
    private Long minAnalysisMeasuredTime = Long.MAX_VALUE;
    private Long maxAnalysisMeasuredTime = Long.MIN_VALUE;

    /**
     * Get the Performance Statistics data for all of the clusters.
     * This data is attached to the autosupport Builder.
     * Each cluster with at least one successful acquisition is written as one table row.
     */
    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {
        // Get the current system time
        long timeNow = System.currentTimeMillis();
        // Get all the clusters
        Set<Cluster> clusters = clusterService.getClusters();
        // Create XML payload
        XMLBuilder xmlBuilder = xmlTables.createXMLBuilder("opm-performance-statistics-data",
                PerformanceStatisticsDataProvider.CLUSTER_IDENTITY_NAMESPACE);
        // col_time_us is filled from epoch milliseconds, not microseconds.
        xmlBuilder.a("system_id", DfmEnvironmentProperties.getProductUuid())
                .a("col_time_us", Long.toString(new DateTime().getMillis()));
        // Table info is added once, before any rows; addRow calls below rely on FIELDS being
        // declared first.
        xmlTables.addTableInfo(xmlBuilder, FIELDS);

        for (Cluster cluster : clusters) {
            minCollectionMeasuredTime = Long.MAX_VALUE;
            maxCollectionMeasuredTime = Long.MIN_VALUE;
            minAnalysisMeasuredTime = Long.MAX_VALUE;
            maxAnalysisMeasuredTime = Long.MIN_VALUE;

            // Get the acquisitionInfo data for the each cluster
            Map<Long, AcquisitionInfo> acquistionInfoMap = acquistionService.getAcquisitionInfoMap(
                    Long.valueOf(cluster.getObjId()), new Date(timeNow - DateUtil.TIMEUNIT_MSEC_90D), new Date(timeNow));
            // Collection and Analysis times averages
            Long averageCollectionMeasuredTime = 0l;
            Long averageAnalysisMeasuredTime = 0l;
            // Initialize Collection and Analysis times array
            ArrayList<Long> listCurrentCollection = new ArrayList<Long>();
            ArrayList<Long> analysisCurrentCollection = new ArrayList<Long>();
            // A null or empty map leaves both lists empty, which suppresses the row below.
            if (acquistionInfoMap != null && !acquistionInfoMap.isEmpty()) {
                setCollectionAndAnalysisTime(acquistionInfoMap, listCurrentCollection, analysisCurrentCollection);

                // Get the Average Collection Measured times
                if (!listCurrentCollection.isEmpty()) {
                    for (Long element : listCurrentCollection) {
                        averageCollectionMeasuredTime += element;
                    }
                    // Integer division truncates toward zero, e.g. durations 10, 20 and 25 sum to
                    // 55 and average to 18.
                    averageCollectionMeasuredTime = averageCollectionMeasuredTime / listCurrentCollection.size();
                }
                if (!analysisCurrentCollection.isEmpty()) {
                    // Get the Average Analysis Measured time
                    for (Long element : analysisCurrentCollection) {
                        averageAnalysisMeasuredTime += element;
                    }
                    averageAnalysisMeasuredTime = averageAnalysisMeasuredTime / analysisCurrentCollection.size();
                }
            }
            // A row is written only when at least one successful acquisition was found, so a
            // cluster with no successes in the window leaves the MAX_VALUE/MIN_VALUE starting
            // values out of its own row.
            if (!listCurrentCollection.isEmpty()) {
                // Attach the performance Statistics data to autosupport builder
                buildAutoSupportXML(xmlBuilder, averageAnalysisMeasuredTime, averageCollectionMeasuredTime,
                        minAnalysisMeasuredTime, minCollectionMeasuredTime, maxAnalysisMeasuredTime,
                        maxCollectionMeasuredTime, cluster);
            }
        }
        // Save the XML payload
        message.saveXML(xmlBuilder, Subsystem.APP, ContentType.TROUBLESHOOTING);
        // Logged even when no cluster produced a row; the payload then holds only the table
        // header.
        LOG.info("Payload contains data provided by the Performance Statistics Data Provider");
    }

    /**
     * Set the collection and analysis measured times for the last 90days
     *
     * @param acquistionInfoMap
     * @param listCurrentCollection
     * @param analysisCurrentCollection
     */
    private void setCollectionAndAnalysisTime(Map<Long, AcquisitionInfo> acquistionInfoMap,
            List<Long> listCurrentCollection, List<Long> analysisCurrentCollection) {
        for (Map.Entry<Long, AcquisitionInfo> entry : acquistionInfoMap.entrySet()) {
            AcquisitionInfo ai = entry.getValue();
            // Failed and null entries are skipped entirely, so they affect neither min/max nor
            // averages.
            if (ai != null && ai.getSuccess()) {
                // Unboxing in the comparisons below throws NullPointerException if a successful
                // entry has a null duration.
                Long collectionDur = ai.getCollectionDuration();
                Long analysisDur = ai.getAnalysisDuration();

                // Get the min, max collection and values
                if (collectionDur < minCollectionMeasuredTime && minCollectionMeasuredTime != -1) {
                    minCollectionMeasuredTime = collectionDur;
                }
                if (analysisDur < minAnalysisMeasuredTime) {
                    minAnalysisMeasuredTime = analysisDur;
                }
                if (collectionDur > maxCollectionMeasuredTime) {
                    maxCollectionMeasuredTime = collectionDur;
                }
                if (analysisDur > maxAnalysisMeasuredTime) {
                    maxAnalysisMeasuredTime = analysisDur;
                }
                // Save the current collections and analysis time to calculate average
                listCurrentCollection.add(collectionDur);
                analysisCurrentCollection.add(analysisDur);
            }
        }
    }

    /**
     * Add Performance statistics information to the autosupport Builder
     *
     * @param xmlBuilder
     * @param averageAnalysisMeasuredTime
     * @param averageCollectionMeasuredTime
     * @param minAnalysisMeasuredTime
     * @param minCollectionMeasuredTime
     * @param maxAnalysisMeasuredTime
     * @param maxCollectionMeasuredTime
     * @param cluster
     */
    private void buildAutoSupportXML(final XMLBuilder xmlBuilder, Long averageAnalysisMeasuredTime,
            Long averageCollectionMeasuredTime, Long minAnalysisMeasuredTime, Long minCollectionMeasuredTime,
            Long maxAnalysisMeasuredTime, Long maxCollectionMeasuredTime, Cluster cluster) {

        Map<XMLTables.FieldInfo, String> row = Maps.newHashMap();
        // The key combines name and object id, e.g. "c1(42)", so clusters sharing a name stay
        // distinct.
        row.put(CLUSTER_ID, cluster.getName() + "(" + cluster.getObjId() + ")");
        row.put(AVERAGE_ANALYSIS_MEASURED_TIME, averageAnalysisMeasuredTime.toString());
        row.put(AVERAGE_COLLECTION_MEASURED_TIME, averageCollectionMeasuredTime.toString());
        row.put(MIN_ANALYSIS_MEASURED_TIME, minAnalysisMeasuredTime.toString());
        row.put(MIN_COLLECTION_MEASURED_TIME, minCollectionMeasuredTime.toString());
        row.put(MAX_ANALYSIS_MEASURED_TIME, maxAnalysisMeasuredTime.toString());
        row.put(MAX_COLLECTION_MEASURED_TIME, maxCollectionMeasuredTime.toString());
        // The helper is queried once per row, so every cluster row repeats the same global polling
        // history.
        String pollingIntervalHistory = performanceStatisticsDataProviderHelper.buildPollingIntervalHistoryField();
        row.put(POLLING_INTERVAL_HISTORY, pollingIntervalHistory);
        xmlTables.addRow(xmlBuilder, row);
    }

    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Every autosupport type except AIQ_DATASOURCE receives this payload.
        if (type != AutoSupportType.AIQ_DATASOURCE) {
            return true;
        }
        return false;
    }
}
