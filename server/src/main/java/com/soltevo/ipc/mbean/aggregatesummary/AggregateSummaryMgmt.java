/*
 * Exposes one JMX operation that records hand-entered event counts for an aggregate. The seven
 * arguments are copied into a MockAggregateEventSummary, which is stored under the aggregate id in
 * the collection that MbeanDataService returns for such summaries. Either way the caller gets a
 * status String: any Exception is logged and its message is returned rather than thrown back to
 * the JMX client.
 */
package com.soltevo.ipc.mbean.aggregatesummary;

import com.google.common.base.Preconditions;
import com.soltevo.ipc.services.mbeandatamediator.MbeanDataService;
import com.soltevo.ipc.services.mbeandatamediator.data.MockAggregateEventSummary;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

@Service
@ManagedResource(objectName = "OPMMgmt:service=AggregateSummaryMgmt",
		description = "Provides ability to update aggregate's event summaries.")
public class AggregateSummaryMgmt implements IAggregateSummaryMgmt {

	/**
	 * Injected by Spring; it supplies the summary collection that updateAggregateEventSummary
	 * writes into.
	 */
	@Autowired
	private MbeanDataService mbeanDataService;
	
	private static final Logger LOG = 
			LoggerFactory.getLogger(AggregateSummaryMgmt.class);
	
	@Override
	@ManagedOperation(description = ("Update a Aggregate's event summary."))
	@ManagedOperationParameters({
			@ManagedOperationParameter(name = "aggregateId", description = "objId of the aggregate (required)"),
			@ManagedOperationParameter(name = "Latency New event count", description = "enter the number of new Latency events"),
			@ManagedOperationParameter(name = "Latency Obsolete event count", description = "enter the number of obsolete Latency events"),
			@ManagedOperationParameter(name = "Iops New event count", description = "enter the number of new Iops events"),
			@ManagedOperationParameter(name = "Iops Obsolete event count", description = "enter the number of obsolete Iops events"),
			@ManagedOperationParameter(name = "Mbps New event count", description = "enter the number of new Mbps events"),
			@ManagedOperationParameter(name = "Mbps Obsolete event count", description = "enter the number of obsolete Mbps events"),
		} )
	public String updateAggregateEventSummary(long aggregateId, int latencyNewEventCount, int latencyObsoleteEventcount,int iopsNewEventCount,int iopsObsoleteEventcount,int mbpsNewEventCount, int mbpsObsoleteEventcount) {
		try {
			
			Preconditions.checkNotNull(aggregateId);
			
			// Each setter returns the summary itself, so the chain builds it in one expression.
			// The counts are not checked, so zero or negative values are kept as given.
			MockAggregateEventSummary mockAggregateEventSummary = new MockAggregateEventSummary()
								 .setAggregateId(aggregateId)
								 .setLatencyNewEventCount(latencyNewEventCount)
								 .setLatencyObsoleteEventcount(latencyObsoleteEventcount)
								 .setIopsNewEventCount(iopsNewEventCount)
								 .setIopsObsoleteEventcount(iopsObsoleteEventcount)
								 .setMbpsNewEventCount(mbpsNewEventCount)
								 .setMbpsObsoleteEventcount(mbpsObsoleteEventcount);
			
			// aggregateId is the key here and is also the id echoed in the success message.
			mbeanDataService.getMbeanDataMockAggregateEventSummary().put(aggregateId, mockAggregateEventSummary);
			return "Successfully update event summary for aggregate id " + aggregateId;
			
		} catch(Exception e) {
			// The full stack trace goes only to the log. The reply carries just e.getMessage(),
			// which can be null for some exceptions.
			LOG.error("Exception while updating aggregate event summary ", e);
			return "Aggregate event summary attributes cannot be updated due to exception " + e.getMessage();
		}
	}

}
