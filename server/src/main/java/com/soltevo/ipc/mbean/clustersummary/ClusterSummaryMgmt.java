/*
 * Exposes JMX operations, published through Spring's annotations, that let an operator store,
 * remove and list mock cluster data held by the injected MbeanDataService. Each update builds a
 * fresh summary object from the operation's arguments and puts it into a map obtained from that
 * service, keyed by cluster id. The map entry replaces any earlier one for the same id, so the
 * last update wins. The update operations catch every exception and return the failure as text, so
 * the JMX client always gets a string back.
 */
package com.soltevo.ipc.mbean.clustersummary;

import com.google.common.base.Preconditions;
import com.soltevo.ipc.mbean.helper.TableBuilder;
import com.soltevo.ipc.services.mbeandatamediator.MbeanDataService;
import com.soltevo.ipc.services.mbeandatamediator.data.MockClusterEventSummary;
import com.soltevo.ipc.services.mbeandatamediator.data.MockClusterSummary;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

@Service
@ManagedResource(objectName="OPMMgmt:service=ClusterSummaryMgmt",
                 description="Provides ability to update cluster's statistical and event summaries on the fly.")
public class ClusterSummaryMgmt implements IClusterSummaryMgmt{
    
    /**
     * The holder of every map this class reads and writes; all operations go through it and keep
     * no state of their own.
     */
    @Autowired
    private MbeanDataService mbeanDataService;
    
    
    /**
     * Used only by the two update operations, to record the stack trace that their returned
     * message leaves out.
     */
    private static final Logger LOG = LoggerFactory.getLogger(ClusterSummaryMgmt.class);
    
    /**
     * Builds a complete MockClusterSummary from all eleven arguments and stores it under
     * clusterId, replacing any summary already stored for that id.
     */
    @ManagedOperation(description="Update a cluster's statistical and events summary.")
    @ManagedOperationParameters({@ManagedOperationParameter(name="clusterId", description="objId of the cluster (required)"),
        @ManagedOperationParameter(name="mbps", description="summarized mbps value (required)"),
        @ManagedOperationParameter(name="svmLatencySeverityState", description="enter either ok, warning or critical (optional, default=ok)"),
        @ManagedOperationParameter(name="volumeLatencySeverityState", description="enter either ok, warning or critical (optional, default=ok)"),
        @ManagedOperationParameter(name="lunLatencySeverityState", description="enter either ok, warning or critical (optional, default=ok)"),
        @ManagedOperationParameter(name="nodeOpsSeverityState", description="enter either ok, warning or critical (optional, default=ok)"),
        @ManagedOperationParameter(name="svmOpsSeverityState", description="enter either ok, warning or critical (optional, default=ok)"),
        @ManagedOperationParameter(name="nodeMbpsSeverityState", description="enter either ok, warning or critical (optional, default=ok)"),
        @ManagedOperationParameter(name="svmMbpsSeverityState", description="enter either ok, warning or critical (optional, default=ok)"),
        @ManagedOperationParameter(name="aggregateUtilSeverityState", description="enter either ok, warning or critical (optional, default=ok)"),
	    @ManagedOperationParameter(name="cpuUtilSeverityState", description="enter either ok, warning or critical (optional, default=ok)")
    })
    @Override
    public String updateClusterSummary(long clusterId, float mbps, String svmLatencySeverityState, String volumeLatencySeverityState, String lunLatencySeverityState, String nodeOpsSeverityState, String svmOpsSeverityState, String nodeMbpsSeverityState, String svmMbpsSeverityState, String aggregateUtilSeverityState, String cpuUtilSeverityState) {
    
        // Any exception thrown while building or storing the summary is logged, and its message is
        // returned instead of being thrown to the JMX caller.
        try {
            Preconditions.checkNotNull(clusterId);
            // Only the last six severity states are lower-cased; the first three are stored as
            // entered, so "Warning" stays "Warning" there but becomes "warning" for nodeOps. A
            // null in any of the six lower-cased arguments makes toLowerCase throw
            // NullPointerException, and the catch block turns that into the failure message, so
            // nothing is stored.
            MockClusterSummary mockClusterSummary = new MockClusterSummary().setClusterId(clusterId)
        		    .setMbps(mbps)
                    .setSvmLatencySeverityState(svmLatencySeverityState)
                    .setVolumeLatencySeverityState(volumeLatencySeverityState)
                    .setLunLatencySeverityState(lunLatencySeverityState)
                    .setNodeOpsSeverityState(nodeOpsSeverityState.toLowerCase())
                    .setSvmOpsSeverityState(svmOpsSeverityState.toLowerCase())
                    .setNodeMbpsSeverityState(nodeMbpsSeverityState.toLowerCase())
                    .setSvmMbpsSeverityState(svmMbpsSeverityState.toLowerCase())
                    .setAggregateUtilSeverityState(aggregateUtilSeverityState.toLowerCase())
                    .setCpuUtilSeverityState(cpuUtilSeverityState.toLowerCase());
            
            // The whole object replaces the map entry, so a field is not kept from an earlier
            // update; calling again with only mbps changed still resets every severity to the new
            // arguments.
            mbeanDataService.getMbeanDataMockClusterSummary().put(clusterId, mockClusterSummary);
            return "Summary updated successfully for cluster id "+clusterId;
            
        } catch (Exception e) {
            LOG.error("Exception while updating cluster summary attributes", e);
            return "Cluster summary attributes cannot be updated due to exception "+e.getMessage();
        }
    }
    
    /**
     * Removes the summary stored by updateClusterSummary for one cluster; the event summary map is
     * not touched.
     */
    @ManagedOperation(description = "Reset cluster summary")
    @ManagedOperationParameters({@ManagedOperationParameter(name = "clusterId", description = "objId of the cluster")})
    @Override
    public String resetClusterSummary(long clusterId) {
        // The lookup decides which message is returned; a cluster never updated, or one already
        // reset, takes the else branch and leaves the map unchanged.
        if(mbeanDataService.getMbeanDataMockClusterSummary().get(clusterId) != null) {
            mbeanDataService.getMbeanDataMockClusterSummary().remove(clusterId);
            return "Summary reset successful for cluster id "+clusterId;
        }else {
            return "There was nothig to reset. Please check whether any summary updates were performed on cluster "+clusterId;
        }
    }

    /**
     * Counterpart of updateClusterSummary for event counts; it stores into a separate
     * event-summary map, so the two kinds of data are set and replaced independently.
     */
    @ManagedOperation(description="Update a cluster's event summary.")
    @ManagedOperationParameters({@ManagedOperationParameter(name="clusterId", description="objId of the cluster (required)"),
        @ManagedOperationParameter(name="Latency New event count", description="enter the number of new Latency events"),
        @ManagedOperationParameter(name="Latency Obsolete event count", description="enter the number of obsolete Latency events"),
        @ManagedOperationParameter(name="Iops New event count", description="enter the number of new Iops events"),
        @ManagedOperationParameter(name="Iops Obsolete event count", description="enter the number of obsolete Iops events"),
        @ManagedOperationParameter(name="Mbps New event count", description="enter the number of new Mbps events"),
        @ManagedOperationParameter(name="Mbps Obsolete event count", description="enter the number of obsolete Mbps events"),
        @ManagedOperationParameter(name="Node utilization New event count", description="enter the number of new Node utilization events"),
        @ManagedOperationParameter(name="Node utilization Obsolete event count", description="enter the number of obsolete Node utilization events"),
        @ManagedOperationParameter(name="Disk utilization New event count", description="enter the number of new Disk utilization events"),
        @ManagedOperationParameter(name="Disk utilization Obsolete event count", description="enter the number of obsolete Disk utilization events")
    })
    @Override
    public String updateClusterEventSummary(long clusterId, int latencyNewEventCount, int latencyObsoleteEventcount, int iopsNewEventCount, int iopsObsoleteEventcount, int mbpsNewEventCount, int mbpsObsoleteEventcount, int nodeUtilizationNewEventCount, int nodeUtilizationObsoleteEventcount, int diskUtilizationNewEventCount, int diskUtilizationObsoleteEventcount) {
        
        // All counts are primitive ints stored without checks, so zero or negative values are kept
        // as given; the catch only covers failures in building or storing the object.
        try {
            Preconditions.checkNotNull(clusterId);
            MockClusterEventSummary mockClusterEventSummary = new MockClusterEventSummary().setClusterId(clusterId)
                    .setLatencyNewEventCount(latencyNewEventCount)
                    .setLatencyObsoleteEventcount(latencyObsoleteEventcount)
                    .setIopsNewEventCount(iopsNewEventCount)
                    .setIopsObsoleteEventcount(iopsObsoleteEventcount)
                    .setMbpsNewEventCount(mbpsNewEventCount)
                    .setMbpsObsoleteEventcount(mbpsObsoleteEventcount)
                    .setNodeUtilizationNewEventCount(nodeUtilizationNewEventCount)
                    .setNodeUtilizationObsoleteEventcount(nodeUtilizationObsoleteEventcount)
                    .setDiskUtilizationNewEventCount(diskUtilizationNewEventCount)
                    .setDiskUtilizationObsoleteEventcount(diskUtilizationObsoleteEventcount);
            
            // The put replaces any earlier event summary for this cluster id with the new one.
            mbeanDataService.getMbeanDataMockClusterEventSummary().put(clusterId, mockClusterEventSummary);
            return "Successfully update event summary for cluster id "+clusterId;
        } catch (Exception e) {
            LOG.error("Exception while trying to update cluster event summary attributes ", e);
            return "Cluster event summary attributes cannot be updated due to exception "+e.getMessage();
        }
    }
    
    /**
     * Records a severity for a single object id through the service and echoes the arguments back.
     */
    @ManagedOperation(description = "Update the severity of an object for the top 10 on Cluster Landing Page.")
    @ManagedOperationParameters(
    { @ManagedOperationParameter(name = "id", description = "object id (required)"),
      @ManagedOperationParameter(name = "severity", description = "severity (required) [ok, warning, critical]")})
    @Override
    public String updateTop10Severity(long objId, String severity)
    {
        // The severity string is passed unchanged: it is not lower-cased here, unlike most cluster
        // summary states, and any exception from the service reaches the JMX caller, since there
        // is no catch block.
        mbeanDataService.setTop10Severity(objId, severity);
        return "Severity " + severity + " set for object with object id : " + objId;
    }
    
    /**
     * Lists every object id and severity set through updateTop10Severity as a text table.
     */
    @ManagedOperation(description = "Displays all mock severities for all objects for the top 10 on Cluster Landing Page.")
    @ManagedOperationParameters
    @Override
    public String displayMockTop10Severities()
    {
       // The header is added before any rows, so with no stored severities the loop adds nothing
       // and only the header row goes into the table.
       TableBuilder tableBuilder = TableBuilder.getInstance();
       tableBuilder.addHeader("Object Id", "Severity");
       // Rows follow the iteration order of the map returned by the service, one row for each
       // entry.
       for (Map.Entry<Long, String> entry : mbeanDataService.getTop10Severities().entrySet())
             tableBuilder.addRow(entry.getKey(), entry.getValue());
       // The table text is the operation's only result; this method does not change any stored
       // data.
       return tableBuilder.getTable();
    }
}
