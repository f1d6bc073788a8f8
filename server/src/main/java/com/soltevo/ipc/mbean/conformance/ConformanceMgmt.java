/*
 * Backs a set of JMX operations for the conformance feature. One operation writes: it hands a
 * single volume throttle to the conformance action listener. The others only read from the
 * conformance analysis service and render what they get as a two-column Field/Value text table
 * through TableBuilder. Cluster and workload ids arrive as longs and are passed on as their
 * decimal strings, for example 17 becomes "17". The results views share one helper that writes
 * each statistic as indented rows, and the two configuration views build the same table, with the
 * plural one putting the service's workload listing in front of it.
 */
package com.soltevo.ipc.mbean.conformance;

import com.soltevo.ipc.mbean.helper.TableBuilder;
import com.soltevo.ipc.services.analysis.conformance.IConformanceAnalysisService;
import com.soltevo.slo.conformance.api.ConformanceResult;
import com.soltevo.slo.conformance.api.ConformanceStatResult;
import com.soltevo.slo.conformance.api.IConformanceActionListener;
import com.soltevo.slo.conformance.api.IopsPerTBSLCConfig;
import com.soltevo.slo.conformance.api.SingleStatSLCConfig;
import com.soltevo.slo.conformance.api.WorkloadConfig;
import com.soltevo.slo.conformance.api.WorkloadThrottle;
import com.soltevo.slo.conformance.domain.ConformanceConfig;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

@Service
@ManagedResource(objectName = "OPMMgmt:service=ConformanceMgmt", description = "Conformance Service functionality")
public class ConformanceMgmt implements IConformanceMgmt {
    
    @Autowired
    private IConformanceActionListener cal;
    
    @Autowired
    private IConformanceAnalysisService caService;
    
    /**
     * Sets the throttle for the corresponding Volume within ONTAP.
     * 
     * @param clusterId Cluster Object Id.
     * @param volId Volume ID.
     * @param maxThroughput Throughput value.
     * @return "Complete" once the throttle has been requested.
     */
    @Override
    @ManagedOperation(description = "Set the Max Throughput in ONTAP for the specified Cluster and Volume. "
            + "Qos Policy Group must exist for this to work.")
    @ManagedOperationParameters({@ManagedOperationParameter(name = "clusterId", description = "Cluster Object id"),
        @ManagedOperationParameter(name = "volId", description = "Volume Object id"),
        @ManagedOperationParameter(name = "maxThroughput", description = "Throughput Value")})
    public String setMaxThroughput(long clusterId, long volId, float maxThroughput) {
        // The throttle is stamped with the current wall-clock time in epoch milliseconds, taken
        // once per call.
        Date time = new Date();
        // Wraps exactly one throttle, keyed by the volume id as a string (volId 42 gives "42"), so
        // each call affects one volume.
        List<WorkloadThrottle> list = Arrays.asList(new WorkloadThrottle(Long.toString(volId), maxThroughput));
        cal.setThrottle(Long.toString(clusterId), time.getTime(), list);
        // The fixed reply only means the request was passed to the listener; nothing here checks
        // that ONTAP applied the limit.
        return "Complete";
    }
    
    /**
     * Collects all of the Conformance Results based on the given Cluster Id.
     * 
     * @param clusterId The Cluster Object Id.
     * @return Returns a Table representation of all of the information that is in the Conformance Latest Results for a cluster.
     */
    @Override
    @ManagedOperation(description = "View all Conformance Results for a specific Cluster.")
    @ManagedOperationParameters({@ManagedOperationParameter(name = "clusterId", description = "Cluster Object id")})
    public String getConformanceResults(long clusterId) {
        // Asks for the latest results for every workload of the cluster; each result adds two rows
        // plus ten rows per statistic.
        List<ConformanceResult> list = caService.getLatestConformanceResults(Long.toString(clusterId));
        TableBuilder tableBuilder = TableBuilder.getInstance().addHeader("Field", "Value");
        
        for (ConformanceResult e: list) {
            tableBuilder.addRow("WorkloadId", e.getWorkloadKey());
            // The stored timestamp is treated as epoch milliseconds and printed with
            // Date.toString, so it shows in the JVM's default time zone.
            tableBuilder.addRow("Time", new Date(e.getTimeStamp()).toString());
            
            // A result with no statistic list still shows its workload and time rows. An empty
            // result list leaves only the header in the returned table.
            if (e.getConformanceStatResults() != null) {
                for (ConformanceStatResult stat : e.getConformanceStatResults()) {
                    getFormattedConformanceStatResult(tableBuilder, stat);
                }
            }
        }
        
        return tableBuilder.getTable();
    }
    
    /**
     * Gets the Conformance Results for a Specific cluster and workload.
     * 
     * @param clusterId The Cluster Object Id.
     * @param workloadId The Volume object Id.
     * @return Returns a Table representation of all of the information that is in the Conformance Latest Results for specific cluster
     * and workload.
     */
    @Override
    @ManagedOperation(description = "View Conformance Result for a specific Cluster and workload.")
    @ManagedOperationParameters({@ManagedOperationParameter(name = "clusterId", description = "Cluster Object id"),
        @ManagedOperationParameter(name = "workloadId", description = "Volume Object id")})
    public String getConformanceWorkloadResults(long clusterId, long workloadId) {
        // Same rendering as the cluster-wide view, but the service call also takes the workload
        // id, so normally only that workload's results appear.
        List<ConformanceResult> list = caService.getLatestConformanceResults(Long.toString(clusterId), Long.toString(workloadId));
        TableBuilder tableBuilder = TableBuilder.getInstance().addHeader("Field", "Value");
        
        for (ConformanceResult e: list) {
            tableBuilder.addRow("WorkloadId", e.getWorkloadKey());
            tableBuilder.addRow("Time", new Date(e.getTimeStamp()).toString());
            
            if (e.getConformanceStatResults() != null) {
                for (ConformanceStatResult stat : e.getConformanceStatResults()) {
                    getFormattedConformanceStatResult(tableBuilder, stat);
                }
            }
        }
        
        return tableBuilder.getTable();
    }
    
    
    /**
     * Retrieves the Conformance Cluster Configuration.
     * 
     * @param clusterId The Cluster Object id.
     * @return The configuration of the Conformance Core for this Cluster.
     */
    @Override
    @ManagedOperation(description = "Get Conformance Configuration.")
    @ManagedOperationParameters(@ManagedOperationParameter(name = "clusterId", description = "Cluster Object id"))
    public String getConformanceConfiguration(long clusterId) {
        TableBuilder tableBuilder = TableBuilder.getInstance().addHeader("Field", "Value");
        // The configuration is fetched after the header is added. When it is null the builder is
        // thrown away and a plain message goes back instead of a table.
        ConformanceConfig config = caService.getConformanceConfig(Long.toString(clusterId));
        
        if (config == null) {
            return "Conformance Configuration for cluster does not exist";
        }
        
        // This row shows the id that was passed in, not a key read from the configuration.
        tableBuilder.addRow("StorageSystemKey", clusterId);
        tableBuilder.addRow("Inteval Length", config.getIntervalLengthMin());
        
        if (config.getStorageSystemConfig() != null) {
            tableBuilder.addRow("StorageSystem Config", config.getStorageSystemConfig().toString());
        }
        
        // Each map below is optional and skipped when null. Entries are indented by three spaces
        // so they read as nested under the cluster rows. Their order follows whatever map the
        // configuration returns.
        Map<String, WorkloadConfig> wConfig = config.getWorkloadConfigMap();
        if (wConfig != null) {
            for (Entry<String, WorkloadConfig> w : wConfig.entrySet()) {
                // Values are shown only through toString, so the table shows whatever that method
                // prints.
                tableBuilder.addRow("   " + w.getKey(), w.getValue().toString());
            }
        }
        // Each list value takes one row, printed in the list's own toString form.
        Map<String, List<SingleStatSLCConfig>> slcConfig = config.getWorkloadSingleStatSLCConfigMap();
        if (slcConfig != null) {
            for (Entry<String, List<SingleStatSLCConfig>> slc : slcConfig.entrySet()) {
                tableBuilder.addRow("   " + slc.getKey(), slc.getValue().toString());
            }
        }
        // Same pattern for the IOPS-per-TB configuration, one row per workload key.
        Map<String, IopsPerTBSLCConfig> iopstbConfig = config.getWorkloadIopsPerTBSLCConfigMap();
        if (iopstbConfig != null) {
            for (Entry<String, IopsPerTBSLCConfig> iopstb : iopstbConfig.entrySet()) {
                tableBuilder.addRow("   " + iopstb.getKey(), iopstb.getValue().toString());
            }
        }
        
        return tableBuilder.getTable();
    }
    
    /**
     * Shows all of the Current Workloads and their Configuration within Conformance Service.
     * 
     * @return String representation of the table.
     */
    @Override
    @ManagedOperation(description = "Show Workload configuration within ConformanceAnalysisService NOT Conformance Engine.")
    public String showWorkloadsConfigured() {
        // Returns the service's own text dump of its workloads unchanged. It reflects what the
        // analysis service holds, not the conformance engine.
        return caService.toStringAllWorkloads();
    }
    
    
    /**
     * Joins the service's workload listing with the cluster configuration table built the same way
     * as in getConformanceConfiguration. The two parts are appended with nothing between them.
     */
    @Override
    @ManagedOperation(description = "Get Conformance Configuration from both Conformance Core and Conformance Service.")
    @ManagedOperationParameters(@ManagedOperationParameter(name = "clusterId", description = "Cluster Object id"))
    public String getConformanceConfigurations(long clusterId) {
        StringBuilder result = new StringBuilder();
        
        // Get the service NOT the engine version.
        result.append(caService.toStringAllWorkloads());
        
        TableBuilder tableBuilder = TableBuilder.getInstance().addHeader("Field", "Value");
        ConformanceConfig config = caService.getConformanceConfig(Long.toString(clusterId));
        
        // Returning here drops the workload listing already built, so a missing configuration
        // gives the same message as the single view.
        if (config == null) {
            return "Conformance Configuration for cluster does not exist";
        }
        
        tableBuilder.addRow("StorageSystemKey", clusterId);
        tableBuilder.addRow("Inteval Length", config.getIntervalLengthMin());
        
        if (config.getStorageSystemConfig() != null) {
            tableBuilder.addRow("StorageSystem Config", config.getStorageSystemConfig().toString());
        }
        
        Map<String, WorkloadConfig> wConfig = config.getWorkloadConfigMap();
        if (wConfig != null) {
            for (Entry<String, WorkloadConfig> w : wConfig.entrySet()) {
                tableBuilder.addRow("   " + w.getKey(), w.getValue().toString());
            }
        }
        Map<String, List<SingleStatSLCConfig>> slcConfig = config.getWorkloadSingleStatSLCConfigMap();
        if (slcConfig != null) {
            for (Entry<String, List<SingleStatSLCConfig>> slc : slcConfig.entrySet()) {
                tableBuilder.addRow("   " + slc.getKey(), slc.getValue().toString());
            }
        }
        Map<String, IopsPerTBSLCConfig> iopstbConfig = config.getWorkloadIopsPerTBSLCConfigMap();
        if (iopstbConfig != null) {
            for (Entry<String, IopsPerTBSLCConfig> iopstb : iopstbConfig.entrySet()) {
                tableBuilder.addRow("   " + iopstb.getKey(), iopstb.getValue().toString());
            }
        }
        
        // The table is added only after every optional map has been handled, so it comes last in
        // the combined text.
        result.append(tableBuilder.getTable());
        
        return result.toString();
    }
    
    /**
     * Adds ten rows for one statistic, each label indented by two spaces to sit under its
     * workload's rows. The conformance type and statistic type are turned into text with toString,
     * so both must be non-null or the whole view fails with an exception.
     */
    private void getFormattedConformanceStatResult(TableBuilder tb, ConformanceStatResult stat) {
        tb.addRow("  Type", stat.getConformanceType().toString());
        tb.addRow("  StatType", stat.getStatisticType().toString());
        tb.addRow("  Current Value", stat.getCurrentStatisticValue());
        tb.addRow("  Last Breached Value", stat.getLastBreachedStatValue());
        tb.addRow("  Average Value", stat.getAverageBreachedStat());
        tb.addRow("  Threshold", stat.getThresholdValue());
        tb.addRow("  Window Size (mins)", stat.getWindowSizeMin());
        tb.addRow("  % of Window Exceeded", stat.getWindowSizePct());
        tb.addRow("  Window Sample Size", stat.getNumOfSamplesInWindow());
        tb.addRow("  Number of samples Non-conforming", stat.getActualNumOfNonConformingSamples());
    }
    
}
