/*
 * Lets an operator set an SVM's latency, IOPS and MBPS event counts through JMX. The operation
 * builds a MockSvmEventSummary from its arguments and stores it, keyed by the SVM id, in the map
 * returned by the injected MbeanDataService. It reports success or failure as a string rather than
 * throwing, so a JMX console caller always gets readable text back.
 */
package com.soltevo.ipc.mbean.svmsummary;

import com.google.common.base.Preconditions;
import com.soltevo.ipc.services.mbeandatamediator.MbeanDataService;
import com.soltevo.ipc.services.mbeandatamediator.data.MockSvmEventSummary;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

/**
 * Spring exports this bean under the given JMX object name, so the annotated operation shows up in
 * a JMX console.
 */
@Service
@ManagedResource(objectName = "OPMMgmt:service=SvmSummaryMgmt",
description = "Provides ability to update svm's event summaries.")
public class SvmSummaryMgmt implements ISvmSummaryMgmt {

    private static final Logger LOG = LoggerFactory.getLogger(SvmSummaryMgmt.class);


    /**
     * Holds the shared summary map that this bean writes into.
     */
    @Autowired
    private MbeanDataService mbeanDataService;

    
    
    /**
     * Update the Svm Event Summary for all types of svm events
     *
     * @param svmId
     * @param latencyNewEventCount
     * @param latencyObsoleteEventCount
     * @param iopsNewEventCount
     * @param iopsObsoleteEventCount
     * @param mbpsNewEventCount
     * @param mbpsObsoleteEventCount
     * @return result
     */
    @Override
    @ManagedOperation(
            description = "Update a SVM's event summary.")
    @ManagedOperationParameters({
        // These entries describe the method parameters by position, one per parameter; their names
        // are display labels only.
        @ManagedOperationParameter(name = "svmId", description = "objId of the svm (required)"),
        @ManagedOperationParameter(name = "Latency New event count", description = "enter the number of new Latency events"),
        @ManagedOperationParameter(name = "Latency Obsolete event count", description = "enter the number of obsolete Latency events"),
        @ManagedOperationParameter(name = "Iops New event count", description = "enter the number of new Iops events"),
        @ManagedOperationParameter(name = "Iops Obsolete event count", description = "enter the number of obsolete Iops events"),
        @ManagedOperationParameter(name = "Mbps New event count", description = "enter the number of new Mbps events"),        
        @ManagedOperationParameter(name = "Mbps Obsolete event count", description = "enter the number of obsolete Mbps events")
        
        
    })

    public String updateSvmEventSummary(long svmId, int latencyNewEventCount, int latencyObsoleteEventcount, 
    		int iopsNewEventCount, int iopsObsoleteEventcount, int mbpsNewEventCount, 
    		int mbpsObsoleteEventcount) {
        try {
        	Preconditions.checkNotNull(svmId);
        	// Counts are stored exactly as passed, with no range check, so zero or negative values
        	// are accepted.
        	MockSvmEventSummary mockSvmEventSummary = new MockSvmEventSummary().setSvmId(svmId).setLatencyNewEventCount(latencyNewEventCount)
        			.setLatencyObsoleteEventcount(latencyObsoleteEventcount).setIopsNewEventCount(iopsNewEventCount).setIopsObsoleteEventcount(iopsObsoleteEventcount)
        			.setMbpsNewEventCount(mbpsNewEventCount).setMbpsObsoleteEventcount(mbpsObsoleteEventcount);
        	// Putting under an existing id replaces that SVM's earlier summary, so the last call
        	// for an id wins.
        	mbeanDataService.getMbeanDataMockSvmEventSummary().put(svmId, mockSvmEventSummary);
            return "Successfully update event summary for svm id " + svmId;
        } catch (Exception e) {
            // Any exception raised while building or storing the summary is logged here and turned
            // into the returned message.
            LOG.error("Exception while updating Svm event summary attributes", e);
            return "Svm event summary attributes cannot be updated due to exception " + e.getMessage();
        }
    }
}
