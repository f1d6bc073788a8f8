/*
 * Builds chart data for a storage volume's detail views: each public chart method resolves the
 * volume from its resource key, fetches performance, forecast or per-resource samples through
 * injected services, and hands them to one of three private generators. The generators turn those
 * samples into parallel lists aligned on a shared list of time points, converting latency values
 * from microseconds to milliseconds where the statistic calls for it. A separate path collects
 * dynamic-threshold event summaries for an element, merging consecutive matching participant
 * records into single time spans. The only shared state is the set of collaborators injected by
 * Spring, which must be in place before any method runs.
 */
package com.soltevo.ipc.ui.server.details.volume;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.analysis.forecast.ForecastStatisticType;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.ipc.services.analysis.forecast.service.IForecastQueryService;
import com.soltevo.ipc.services.event.EventUtils;
import com.soltevo.ipc.services.event.service.EventNameService;
import com.soltevo.ipc.services.event.service.IEventPresentationService;
import com.soltevo.ipc.services.event.service.IEventService;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.ipc.ui.server.event.EventUiUtils;
import com.soltevo.ipc.ui.shared.details.volume.ChartSeries;
import com.soltevo.ipc.ui.shared.details.volume.VolumeChartAdvancedData;
import com.soltevo.ipc.ui.shared.details.volume.VolumeChartData;
import com.soltevo.ipc.ui.shared.event.OccurrenceEventSummary;
import com.soltevo.ipc.ui.shared.event.ParticipantEventSummary;
import com.soltevo.ipc.ui.shared.event.UiEventClass;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.narwhal.workload.Sample;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * This service generates all volume metric charts data.
 */
@Service
public class VolumeDetailsChartService {
    /**
     * Class-wide log4j logger used for the diagnostic and failure messages below.
     */
    private final static Logger logger = Logger.getLogger(VolumeDetailsChartService.class);
    
    /**
     * Collaborators set by the setters at the end of the class; they are null until Spring (or a
     * test) calls those setters.
     */
    private IVolumeService volumeService;
    private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;
    private IEventService eventQueryService;
    private IElementService elementService;
    private IAggregateService aggregateService;
    private IForecastQueryService forecastQueryService;
    private IQosVolumeWorkloadService qosVolumeWorkloadService;
    private IEventPresentationService eventPresentationService;
	/**
	 * Injected straight into the field, unlike the services above; used only to obtain each
	 * event's unique incident name.
	 */
	@Autowired
	private EventNameService eventNameService;

    /**
     * Returns a Pojo (Java Beans) containing the latency charts data.
     * @param startTime start time bound for the performance and forecast samples.
     * @param endTime   end time bound for the performance and forecast samples.
     * @param eventSummaryList event summaries attached to the chart data.
     * @param resourceKey the resource key the charts data is for.
     * @return a {@code VolumeChartData} object populated with the corresponding charts data.
     */
    public VolumeChartData getVolumeChartData(long startTime, long endTime, List<OccurrenceEventSummary> eventSummaryList, 
            String resourceKey) {
        // The stat and forecast services take Date ranges, so the epoch-millisecond bounds are
        // wrapped here.
        Date startDate = new Date(startTime);
        Date endDate = new Date(endTime);
        
        Volume volume = volumeService.getVolumeByResourceKey(resourceKey);
        // Yields -1 when the volume has no QoS workload; that id is still passed on to the stat
        // query below.
        long workloadId = getWorkloadIdByVolume(volume);
        
        logger.debug(MessageFormat.format("getQosVolumeWorkloadStatService().getPerformanceSamplesWithPrefilledGaps volume detail chart service : " +
        		"startTime = {0} end Time = {1}",startDate.toString(),endDate.toString()));
        
        // Only OPS and LATENCY are requested; the result maps workload id to its sample list, and
        // this same map is later handed to the forecast service so forecasts line up with these
        // samples.
        Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> performanceSamples = qosVolumeWorkloadStatService.getPrefilledRawSamples(Long.valueOf(volume.getClusterId()), 
                Collections.singleton(workloadId), startDate, endDate, 
                        QosVolumeWorkloadStatisticType.OPS, QosVolumeWorkloadStatisticType.LATENCY);
        // Without performance data the method returns null rather than an empty chart, so callers
        // must handle a null result.
        if (performanceSamples == null || performanceSamples.isEmpty()) {
            logger.info(MessageFormat.format("Failed to retrieve performance samples for QoS volume workload: {0}", 
                    workloadId));
            return null;
        }

        // The sample list is looked up under the same single workload id the query was made for.
        List<Sample<QosVolumeWorkloadStatisticType>> workloadSamples = performanceSamples.get(workloadId);

        // The forecast service receives the performance map itself so its samples are aligned to
        // the stat samples; an empty array is passed for the varargs types.
        Map<Long, List<Sample<ForecastStatisticType>>> forecastMap = forecastQueryService.getForcastSamplesAlignedToStatSamples(
        	        performanceSamples, startDate, endDate, new ForecastStatisticType[0]);
        List<Sample<ForecastStatisticType>> forecastList = forecastMap.get(workloadId);
        
        // A chart is only built when both stat samples and forecasts exist; missing forecasts also
        // produce null.
        if (forecastList == null || forecastList.isEmpty()) {
            logger.info(MessageFormat.format("Failed to retrieve forecast samples list for QoS volume workload: {0} from {1} to {2}", 
                    workloadId, startDate.getTime(), endDate.getTime()));
            return null;
        }
    
        // The event summaries are not inspected here, only forwarded into the result.
        return generateVolumeChartData(workloadSamples, forecastList, eventSummaryList);
    }

    /**
     * Walks the stat samples and the forecast list in lockstep by position and produces seven
     * parallel lists of equal length (times, actual latency and ops, and low/high expected bounds
     * for each), so index i in every list describes the same point; the FindBugs suppression
     * covers the null-guarded ternaries on getStatistic results.
     */
    @SuppressFBWarnings(value = "NP_LOAD_OF_KNOWN_NULL_VALUE", justification = "getStatistic function may return null. So check is needed.")
    private VolumeChartData generateVolumeChartData(List<Sample<QosVolumeWorkloadStatisticType>> workloadSamples, 
            List<Sample<ForecastStatisticType>> forecastList, List<OccurrenceEventSummary> eventSummaryList) {
        
        // Local aliases for the two inputs; the lists themselves are used as given.
        List<Sample<QosVolumeWorkloadStatisticType>> workloadSamplesNullFilled = workloadSamples;
        List<Sample<ForecastStatisticType>> forecastListNullFilled = forecastList;
    	logger.info(MessageFormat.format("sample NF size: {0}",workloadSamplesNullFilled.size()));
    	logger.info(MessageFormat.format("forcast NF size: {0}",forecastListNullFilled.size()));
    	// A size mismatch is only logged; the loop below still pairs forecast entry i with sample
    	// i by position.
    	if(workloadSamplesNullFilled.size() != forecastListNullFilled.size())
    	{
    		logger.error("\n Forcast size and Sample size do not match\n");
    	}

        // Used only as a capacity hint for the lists below.
        int sampleCount = workloadSamples.size();
        
        List<Long> timePoints = Lists.newArrayListWithCapacity(sampleCount);
        
        List<Float> latencyValues = Lists.newArrayListWithCapacity(sampleCount); 
        List<Float> opsValues = Lists.newArrayListWithCapacity(sampleCount);
        
        List<Float> latencyExpectedLowValues = Lists.newArrayListWithCapacity(sampleCount); 
        List<Float> latencyExpectedHighValues = Lists.newArrayListWithCapacity(sampleCount);
        
        List<Float> opsExpectedLowValues = Lists.newArrayListWithCapacity(sampleCount);
        List<Float> opsExpectedHighValues = Lists.newArrayListWithCapacity(sampleCount);
 
  
        // Position into the forecast list, advanced once per sample in both branches so pairing
        // stays positional even across gaps.
        int forcastIter = 0;
        for (Sample<QosVolumeWorkloadStatisticType> sample :  workloadSamplesNullFilled) {
        	
        	// A sample with no statistic types is a gap: every value list gets null so each list
        	// keeps exactly one entry per time point.
        	if(sample.getStatisticTypes().isEmpty())
        	{
        		latencyValues.add(null);
        		opsValues.add(null);
        		
        		latencyExpectedLowValues.add(null);
        		latencyExpectedHighValues.add(null);

        		opsExpectedLowValues.add(null);
        		opsExpectedHighValues.add(null);

        	}else{
        		
        		Float latencyValue = sample.getStatistic(QosVolumeWorkloadStatisticType.LATENCY);
        		Float opsValue = sample.getStatistic(QosVolumeWorkloadStatisticType.OPS);

        		// Latency arrives in microseconds and is charted in milliseconds, e.g. 2500
        		// becomes 2.5; a null value passes through unchanged.
        		latencyValue = (latencyValue != null)? 
        		        Unit.convert(latencyValue, Unit.MICROSECOND, Unit.MILLISECOND) : 
        			    latencyValue;     
        			                      
        		latencyValues.add(latencyValue);
        		opsValues.add(opsValue); 
        		// The forecast paired with this sample is taken by position, not matched by
        		// timestamp.
        		Sample<ForecastStatisticType> forecastSample = forecastListNullFilled.get(forcastIter);
        		if(forecastSample != null )
        		{
        			// The expected band is filled only where both actual latency and ops exist, so
        			// a band never appears at a point that has no actual data.
        			if( latencyValue != null && opsValue != null)
        			{
	        			
	        			// The RT bounds are the expected range for latency and the IOPS bounds the
	        			// expected range for ops.
	        			Float latencyExpLow = forecastSample.getStatistic(ForecastStatisticType.RT_LOWER_BOUND);
	        			Float latencyExpHigh = forecastSample.getStatistic(ForecastStatisticType.RT_UPPER_BOUND);

	        			Float opsExpLow = forecastSample.getStatistic(ForecastStatisticType.IOPS_LOWER_BOUND);
	        			Float opsExpHigh = forecastSample.getStatistic(ForecastStatisticType.IOPS_UPPER_BOUND);

	        			// The RT bounds get the same microsecond-to-millisecond conversion as the
	        			// actual latency so band and line share one axis; the IOPS bounds below
	        			// stay unscaled.
	        			latencyExpLow = (latencyExpLow != null)? 
	        			        Unit.convert(latencyExpLow, Unit.MICROSECOND, Unit.MILLISECOND) : 
	        			 			latencyExpLow;

	        			latencyExpHigh = (latencyExpHigh != null)? 
	        			        Unit.convert(latencyExpHigh, Unit.MICROSECOND, Unit.MILLISECOND) : 
	         			 			latencyExpHigh;

	        			latencyExpectedLowValues.add(latencyExpLow);
	        			latencyExpectedHighValues.add(latencyExpHigh);

	        			opsExpectedLowValues.add(opsExpLow);
	        			opsExpectedHighValues.add(opsExpHigh);
        			}
	        		else
	        		{
	        			// Missing actual values give a null band entry to keep the lists aligned.
	        			latencyExpectedLowValues.add(null);
	        			latencyExpectedHighValues.add(null);

	        			opsExpectedLowValues.add(null);
	        			opsExpectedHighValues.add(null);

	        		}
        		}else{
        			// No forecast at this position likewise yields null band entries.
        			latencyExpectedLowValues.add(null);
        			latencyExpectedHighValues.add(null);

        			opsExpectedLowValues.add(null);
        			opsExpectedHighValues.add(null);
        		}
        	}
        	// Incremented for gap and non-gap samples alike.
        	forcastIter++;

            // A time point is appended for every sample, so timePoints has the same size as each
            // value list.
            timePoints.add(sample.getTime());
            
        }
        // Argument order matters: times, latency, latency low and high, ops, ops low and high,
        // then the event summaries.
        return new VolumeChartData(timePoints, 	latencyValues, 
                																								latencyExpectedLowValues, latencyExpectedHighValues,
     						   																					opsValues, opsExpectedLowValues, opsExpectedHighValues,
     						   																					eventSummaryList);
    }

    /**
     * @param startTime
     * @param endTime
     * @param resourceKey
     * @return VolumeChartAdvancedData Latency Resource type chart
     */
    public VolumeChartAdvancedData getVolumeChartLatencyResourceData(long startTime, long endTime, String resourceKey){
        // Samples come back grouped under a string key per resource group; for CALCULATED_LATENCY
        // the map-based generator keeps only keys that match a QosCenterType name and orders them
        // by topology order.
        Date startDate = new Date(startTime);
        Date endDate = new Date(endTime);

        Volume volume = volumeService.getVolumeByResourceKey(resourceKey);
        Long volumeId = volume.getObjId();
        Map<String, List<Sample<QosWorkloadResourceDetailStatisticType>>> workloadDetailSamples = qosVolumeWorkloadStatService.getPrefilledSamplesForGroupedResources(
                volumeId, startDate, endDate, true, false);
        

        // The title is a key string carried through unchanged into the chart data.
        String chartAxisTitle = "RESP_TIME_CLUSTER_COMPONENTS_TITLE";
        return generateVolumeChartAdvancedData(chartAxisTitle,workloadDetailSamples,endDate,QosWorkloadResourceDetailStatisticType.CALCULATED_LATENCY);
    }
    
    /**
     * @param startTime
     * @param endTime
     * @param resourceKey
     * @return {@code VolumeChartAdvancedData} Chart data that displays the read/write 
     * 			latency in milliseconds for the given workload specified by the resource key.
     */
    public VolumeChartAdvancedData getVolumeChartReadWriteLatencyData(long startTime, long endTime, String resourceKey){
    	// Both type names contain "latency", so the list-based generator converts their values
    	// from microseconds to milliseconds.
    	QosVolumeWorkloadStatisticType readStatType = QosVolumeWorkloadStatisticType.READ_LATENCY;
    	QosVolumeWorkloadStatisticType writeStatType = QosVolumeWorkloadStatisticType.WRITE_LATENCY;
        Date startDate = new Date(startTime);
        Date endDate = new Date(endTime);

        // The true flag is forwarded as weightLatency to the stat service; the helper returns an
        // empty list rather than null when nothing is found.
        List<Sample<QosVolumeWorkloadStatisticType>> weightedWorkloadSamples = getVolumeWorkloadSamples(startDate.getTime(), endDate.getTime(), resourceKey, true, readStatType, writeStatType);
        String title = "RESP_TIME_READ_WRITES_TITLE";
        return generateVolumeChartAdvancedData(title, weightedWorkloadSamples, readStatType, writeStatType);
    }
    
    /**
     * @param startTime
     * @param endTime
     * @param resourceKey
     * @return VolumeChartAdvancedData for Policy Group Latency data.
     */
    public VolumeChartAdvancedData getVolumeChartPolicyGroupLatencyData(long startTime, long endTime, String resourceKey){
        // Same grouped query as the resource chart, narrowed by the DELAY_CENTER_QOS_LIMIT center
        // type.
        Date startDate = new Date(startTime);
        Date endDate = new Date(endTime);

        Volume volume = volumeService.getVolumeByResourceKey(resourceKey);
        Long volumeId = volume.getObjId();
        Map<String, List<Sample<QosWorkloadResourceDetailStatisticType>>> workloadDetailSamples = qosVolumeWorkloadStatService.getPrefilledSamplesForGroupedResources(
                volumeId, startDate, endDate, false, false, QosServiceCenter.QosCenterType.DELAY_CENTER_QOS_LIMIT);
        

        // CALCULATED_PERCENT_LATENCY contains "PERCENT", so the generator leaves values
        // unconverted, caps them at 100 and marks the chart as percent; every map entry is stored
        // under that one series name, so only the last entry iterated remains.
        String chartAxisTitle = "RESP_TIME_POLICY_IMPACT_TITLE";
        return generateVolumeChartAdvancedData(chartAxisTitle,workloadDetailSamples,endDate,QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_LATENCY);
    }
    
    /**
     * @param startTime
     * @param endTime
     * @param resourceKey
     * @return VolumeChartAdvancedData Read/Write/Other Ops chart
     */
    public VolumeChartAdvancedData getVolumeChartReadWriteOpsData(long startTime, long endTime, String resourceKey){
    	// None of these type names contains "latency", so the op counts are charted unscaled, one
    	// series per type in this order.
    	QosVolumeWorkloadStatisticType statisticType1 = QosVolumeWorkloadStatisticType.READ_OPS;
    	QosVolumeWorkloadStatisticType statisticType2 = QosVolumeWorkloadStatisticType.WRITE_OPS;
    	QosVolumeWorkloadStatisticType statisticType3 = QosVolumeWorkloadStatisticType.CALCULATED_OTHER_OPS;
        Date startDate = new Date(startTime);
        Date endDate = new Date(endTime);

        // The false flag is forwarded as weightLatency to the stat service.
        List<Sample<QosVolumeWorkloadStatisticType>> workloadSamples = getVolumeWorkloadSamples(startDate.getTime(), endDate.getTime(),
                resourceKey, false, statisticType1, statisticType2, statisticType3);
        String title = "OPS_READ_WRITE_OTHER_TITLE";
        return generateVolumeChartAdvancedData(title, workloadSamples, statisticType1, statisticType2, statisticType3);
    }
    
    /**
     * @param startTime
     * @param endTime
     * @param resourceKey
     * @return VolumeChartAdvancedData for the Throughput-Cache hit data.
     */
    public VolumeChartAdvancedData getVolumeChartThroughputCacheData(long startTime, long endTime, String resourceKey){
        // Neither cache type contains "latency", so values are charted as returned by the service.
        Date startDate = new Date(startTime);
        Date endDate = new Date(endTime);
        QosVolumeWorkloadStatisticType cacheHitType = QosVolumeWorkloadStatisticType.CALCULATED_CACHE_HIT_RATE;
        QosVolumeWorkloadStatisticType cacheMissType = QosVolumeWorkloadStatisticType.CACHE_MISS_RATE;

        Volume volume = volumeService.getVolumeByResourceKey(resourceKey);
        // Cache hit and miss samples come from a dedicated stat-service query keyed by cluster id
        // and volume id rather than by workload id.
        List<Sample<QosVolumeWorkloadStatisticType>> workloadSamples = qosVolumeWorkloadStatService.getPerfSamplesForReadCacheHitMissRatio(
               		volume.getClusterId(),volume.getObjId(), startDate, endDate);
        String title = "THROUGHPUT_CACHE_HIT_TITLE";
        
        VolumeChartAdvancedData chartData = generateVolumeChartAdvancedData(title, workloadSamples, cacheHitType, cacheMissType);
        // The list-based generator never sets the percent flag, so it is set here after the data
        // is built.
        chartData.setPercent(true);
        return chartData;
    }

    /**
     * @param startTime
     * @param endTime
     * @param resourceKey
     * @return {@code VolumeChartAdvancedData } chart data for disk utilization chart
     */
    public VolumeChartAdvancedData getVolumeChartDiskUtilizationData(long startTime, long endTime, String resourceKey){
    	// The name contains "PERCENT", so values skip unit conversion; capping at 100 applies only
    	// to percent latency, so utilization values are charted as returned.
    	QosWorkloadResourceDetailStatisticType diskUtilizationType = QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_UTILIZATION;
        Date startDate = new Date(startTime);
        Date endDate = new Date(endTime);
        Volume volume = volumeService.getVolumeByResourceKey(resourceKey);
        List<Sample<QosWorkloadResourceDetailStatisticType>> volumeWorkloadSamples =  qosVolumeWorkloadStatService.getDiskUtilization(volume, startDate, endDate);
        // The single sample list is wrapped in a map keyed by the type name, which is the key the
        // generator's non-latency branch looks up.
        Map<String, List<Sample<QosWorkloadResourceDetailStatisticType>>> workloadSamples = new HashMap<String, List<Sample<QosWorkloadResourceDetailStatisticType>>>();
        workloadSamples.put(diskUtilizationType.toString(), volumeWorkloadSamples);
        String title = "COMPONENTS_DISK_UTILIZATION_TITLE";
        VolumeChartAdvancedData data = generateVolumeChartAdvancedData(title, workloadSamples, endDate, diskUtilizationType);
        
        //get name of aggregate.
        String aggrName = aggregateService.getAggregate(volume.getAggregateId()).getName();
        
        List<ChartSeries> newAllSeries = Lists.newArrayList();
        ChartSeries newChartSeries = null;
        List<Float> statsList = null;
        // The generated series is replaced by one named after the aggregate: its values are reused
        // when a series exists, otherwise a single zero is used and, if there are no time points,
        // one at the end date is added so the zero has a time to plot against.
        if(!data.getAllSeries().isEmpty()){
        	statsList = data.getAllSeries().get(0).getSeriesStats();
        }else{
        	statsList = Collections.singletonList(0f);
        	if(data.getTimePoints().isEmpty()){
        		data.getTimePoints().add(endDate.getTime());
        	}
        }
        newChartSeries = new ChartSeries(aggrName, statsList);
        newAllSeries.add(newChartSeries);
        data.setAllSeries(newAllSeries);
        return data;
    }
    
    /**
     * @param startTime
     * @param endTime
     * @param resourceKey
     * @return {@code VolumeChartAdvancedData } chart data for total CPU time consumed across nodes
     */
    public VolumeChartAdvancedData getVolumeChartNodeCPUConsumed(long startTime, long endTime, String resourceKey){
        Date startDate = new Date(startTime);
        Date endDate = new Date(endTime);
        Volume volume = volumeService.getVolumeByResourceKey(resourceKey);
        // Total CPU time across nodes for this volume's object id.
        List<Sample<QosWorkloadResourceDetailStatisticType>> volumeWorkloadSamples =  qosVolumeWorkloadStatService.getTotalCPUTimeConsumedAccrossNodes(volume.getObjId(), startDate, endDate);
        Map<String, List<Sample<QosWorkloadResourceDetailStatisticType>>> workloadSamples = new HashMap<String, List<Sample<QosWorkloadResourceDetailStatisticType>>>();
        // Keyed by the type name so the generator's lookup by returnStatisticType finds the list.
        workloadSamples.put(QosWorkloadResourceDetailStatisticType.CALCULATED_TOTAL_CPU_TIME.toString(), volumeWorkloadSamples);
        String title = "COMPONENTS_CLUSTER_CPUTIME_TITLE";
        // The type name has no "PERCENT", so values are converted from microseconds to
        // milliseconds and the chart is not marked percent.
        return generateVolumeChartAdvancedData(title, workloadSamples, endDate, QosWorkloadResourceDetailStatisticType.CALCULATED_TOTAL_CPU_TIME);
    }
    
    //*********** Private helpers ****************
    
    private long getWorkloadIdByVolume(Volume volume) {
        // Looks up the QoS workload for one volume id; returns -1 when the lookup map is empty,
        // otherwise the workload's own object id.
        long volumeId = volume.getObjId();
        Map<Long, QosVolumeWorkload> volumeIdToQosVolumeWorkloadMap = qosVolumeWorkloadService.getQosVolumeWorkloadsByVolumeIds(Collections.singleton(volumeId));
        if (volumeIdToQosVolumeWorkloadMap.isEmpty()) {
            logger.info(MessageFormat.format("Failed to retrieve QoS workload for the volume: {0}", 
                    volumeId));
            // Callers do not check for -1; they pass it on to the stat service as the workload id.
            return -1;
        }
        
        // The map returned by the workload service is keyed by volume id.
        QosVolumeWorkload volumeWorkload = volumeIdToQosVolumeWorkloadMap.get(volumeId);
        long workloadId = volumeWorkload.getObjId();

        return workloadId;
    }
    
    
    /**
     * This will get the volumeSamples for a given list of statistic types.
     * @param startTime
     * @param endTime
     * @param resourceKey
     * @param weightLatency
     * @param statisticTypes the statistic types to retrieve
     * @return the workload samples, or an empty list if none were retrieved
     */
    private List<Sample<QosVolumeWorkloadStatisticType>> getVolumeWorkloadSamples(long startTime, long endTime, String resourceKey, boolean weightLatency, QosVolumeWorkloadStatisticType... statisticTypes) {
        // Never returns null: a null or empty result map, or one without this workload id, gives
        // an empty list, which the list-based generator turns into series with no values.
        Date startDate = new Date(startTime);
        Date endDate = new Date(endTime);
        Volume volume = volumeService.getVolumeByResourceKey(resourceKey);
        long workloadId = getWorkloadIdByVolume(volume);
        // The requested types and the weightLatency flag are forwarded unchanged to the stat
        // service.
        Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> performanceSamples = qosVolumeWorkloadStatService.getPrefilledRawSamples(
        		Long.valueOf(volume.getClusterId()), Collections.singleton(workloadId), startDate, endDate, weightLatency,statisticTypes);
        if (performanceSamples == null || performanceSamples.isEmpty()) {
            logger.info(MessageFormat.format("Failed to retrieve performance samples for QoS volume workload: {0}", 
                    workloadId));
            return Collections.<Sample<QosVolumeWorkloadStatisticType>>emptyList();
        }
        List<Sample<QosVolumeWorkloadStatisticType>> workloadSamples = performanceSamples.get(workloadId);
        return workloadSamples != null ? workloadSamples : Collections.<Sample<QosVolumeWorkloadStatisticType>>emptyList();
    }
    
    /**Generates the charting data, one series per statistic type.
     * 
     * @param title 
     * @param workloadSamples - list of samples holding the statistic values
     * @param statisticTypes
     */
    @SuppressFBWarnings(value = "NP_LOAD_OF_KNOWN_NULL_VALUE", justification = "getStatistic function may return null. So check is needed.")
    private VolumeChartAdvancedData generateVolumeChartAdvancedData(String title, List<Sample<QosVolumeWorkloadStatisticType>> workloadSamples, QosVolumeWorkloadStatisticType... statisticTypes) {
        // Builds one series per requested type over the same samples, so each series has one value
        // per sample; time points are collected only during the first type's pass and stay empty
        // if no types are given.
        int sampleCount = workloadSamples.size();
        List<ChartSeries> allSeries = Lists.newArrayListWithExpectedSize(statisticTypes.length);
        List<Long> timePoints = Lists.newArrayListWithCapacity(sampleCount);
        boolean timePointsFilled = false;
        
        for (QosVolumeWorkloadStatisticType statType : statisticTypes) {
            List<Float> values = Lists.newArrayListWithCapacity(sampleCount);
            // Stays true until any value for this type is non-null; e.g. three gap samples give
            // values [null, null, null] and an all-null series flag of true.
            Boolean isNull = true;
            // Unit conversion is chosen by name: any type whose name contains "latency" in any
            // case, such as READ_LATENCY, is converted from microseconds to milliseconds.
            boolean involvesLatency = statType.name().toLowerCase().contains("latency") || statType.name().toLowerCase().contains("latency");

            for (Sample<QosVolumeWorkloadStatisticType> sample : workloadSamples) {
                // A sample with no statistic types is a gap and contributes null to every series.
                if(sample.getStatisticTypes().isEmpty()) {
                    values.add(null);
                } else {
                    Float value = sample.getStatistic(statType);
                    value = (involvesLatency && value != null)? 
                            Unit.convert(value, Unit.MICROSECOND, Unit.MILLISECOND) : 
                                value;
                    values.add(value);
                    if (value != null) {
                    	isNull = false;
                    }
                }
                // Times are appended only on the first type's pass, so they match the length of
                // each series without duplication.
                if (!timePointsFilled){
                    timePoints.add(sample.getTime());
                }
            }
            timePointsFilled = true;//only need to populate the timePointsFilled list once!!
            // The type name becomes the series label and the null flag marks an all-empty series.
            ChartSeries chartSeries = new ChartSeries(statType.toString(), values, isNull);
            allSeries.add(chartSeries);
         }
        return new VolumeChartAdvancedData(title, timePoints, allSeries);
    }
    

	/**
	 * Populate Chart Axis title, time points and ChartSeries objects in VolumeChartAdvancedData.
	 * It contains a list of individual component series (such as Client, Demultiplex service centers) 
	 * and accumulated latency.
	 * 
	 * @param chartAxisTitle
	 * @param workloadDetailSamples
	 * @param endDate
	 * @param returnStatisticType
	 * @return data
	 */
	private VolumeChartAdvancedData generateVolumeChartAdvancedData(String chartAxisTitle,
			Map<String, List<Sample<QosWorkloadResourceDetailStatisticType>>> workloadDetailSamples, Date endDate, 
			QosWorkloadResourceDetailStatisticType returnStatisticType) {
		// Time points are taken from the first non-null, non-empty entry in map iteration order,
		// so every group is assumed to share that entry's timestamps; emptyStats holds one null
		// per time point.
		List<Long> timePoints = Lists.newArrayList();
		List<Float> emptyStats = Lists.newArrayList();

		for (Map.Entry<String, List<Sample<QosWorkloadResourceDetailStatisticType>>> entry: workloadDetailSamples.entrySet()) {
			if (entry.getValue() == null || entry.getValue().isEmpty()) {
				continue;
			}
			
			// Get all time points
            for (Sample<QosWorkloadResourceDetailStatisticType> sample : entry.getValue()) {
            	timePoints.add(sample.getTime());
                emptyStats.add(null);
            }
            // One usable entry is enough to define the time axis.
            break;
		}
		
		// Chosen by name: a type containing "PERCENT" skips unit conversion and sets the percent
		// flag on the result.
		boolean percentageStats = returnStatisticType.toString().contains("PERCENT");

    	VolumeChartAdvancedData data = null;
		// Populate series
		if (!timePoints.isEmpty()) {
		    // Series are first gathered by name into chartData and nullsMap, then picked out in
		    // the order required by the statistic type.
		    List<ChartSeries> allSeries = Lists.newArrayListWithExpectedSize(workloadDetailSamples.size());
    		Map<String, List<Float>> chartData = Maps.newHashMap();
    		Map<String, Boolean> nullsMap = Maps.newHashMap();
    		// Second pass covers every entry, including the empty ones skipped when collecting
    		// time points.
    		for (Map.Entry<String, List<Sample<QosWorkloadResourceDetailStatisticType>>> entry: workloadDetailSamples.entrySet()) {
    			Boolean isNull = true;
    			String seriesName = entry.getKey();
                List<Sample<QosWorkloadResourceDetailStatisticType>> samples = entry.getValue();
                List<Float> seriesStats = Lists.newArrayList();
                // An empty group gets the null-filled list so its series still has one entry per
                // time point; that list instance is shared by all empty groups.
                if (samples.isEmpty()) {
                	seriesStats = emptyStats;
                } else {
                	// Counted per series, bounding how many capped values are logged for each
                	// group.
                	long errorCount = 0;
                	for (Sample<QosWorkloadResourceDetailStatisticType> sample : samples) {
                		Float value = sample.getStatistic(returnStatisticType);
                		if (value != null) {
                    		// Non-percent statistics are stored in microseconds and converted to
                    		// milliseconds, e.g. 1500 becomes 1.5.
                    		if (!percentageStats) {
                    			value = Unit.convert(value, Unit.MICROSECOND, Unit.MILLISECOND);
                    		} 
                    		else if (value > 100 && returnStatisticType.equals(QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_LATENCY)) {
                    		    // Cap percentage latency at 100%.
                    		    value = 100F;
                    		    // At most 10 capped values are logged per series, keeping the log
                    		    // bounded for long ranges.
                    		    if (errorCount < 10) {
                    		        logger.error(MessageFormat.format("CALCULATED_PERCENT_LATENCY was found to be greater than 100%." +
                    		                " ( At time = {0} CALCULATED_PERCENT_LATENCY = {1} ObjectId = {2})", 
                    		                sample.getTimestamp(), value, sample.getId()));
                    		            errorCount ++;
                    		    }
                    		} 
                    		isNull = false;
                    	}
                		seriesStats.add(value);
                	}
                	
                	// Only the first 10 capped values are logged individually.
                	if (errorCount >= 10) {
                	    logger.error("More than 10 instances where CALCULATED_PERCENT_LATENCY was found to be greater than 100%");
                    }
                }
                // Percent-latency series are stored under the type name so the lookup below finds
                // them; entries with the same name replace each other.
                if (returnStatisticType == QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_LATENCY) {
                    seriesName = QosWorkloadResourceDetailStatisticType.CALCULATED_PERCENT_LATENCY.toString();
                }
                chartData.put(seriesName, seriesStats);
                nullsMap.put(seriesName, isNull);
            }
    		// For component latency, series are emitted in the topology order of QosCenterType,
    		// and only keys matching one of those type names appear in the chart.
    		if (returnStatisticType == QosWorkloadResourceDetailStatisticType.CALCULATED_LATENCY) {
        		for (QosServiceCenter.QosCenterType type : QosServiceCenter.QosCenterType.getTopologyOrder()) {
        			if (chartData.containsKey(type.toString())) {
        				ChartSeries chartSeries = new ChartSeries(type.toString(), chartData.get(type.toString()), nullsMap.get(type.toString()));
        				allSeries.add(chartSeries);
        			}
        		}
    		} else {
    		    // Every other statistic yields at most one series, looked up under the type name
    		    // itself.
    		    if (chartData.get(returnStatisticType.toString()).size() > 0) {    		        
    		        ChartSeries chartSeries = new ChartSeries(returnStatisticType.toString(), chartData.get(returnStatisticType.toString()), nullsMap.get(returnStatisticType.toString()));
    		        allSeries.add(chartSeries);
    		    }
    		}	
    		// Time points come from the first usable group, shared by all series.
    		data = new VolumeChartAdvancedData(chartAxisTitle, timePoints, allSeries);
		} else {
		    // No samples: a single zero point at the end date
			List<Long> emptyTimePoints = Collections.singletonList(endDate.getTime());
			List<Float> emptyValues = Collections.singletonList(0f);
			ChartSeries chartSeries = new ChartSeries(returnStatisticType.toString(), emptyValues, false);
			List<ChartSeries> emptyAllSeries = Collections.singletonList(chartSeries);
        	data = new VolumeChartAdvancedData(chartAxisTitle, emptyTimePoints, emptyAllSeries);
        }

		// Applied on both paths so the client knows whether to draw a percent axis.
		data.setPercent(percentageStats);
		return data;
	}
    
    /**
     * Sort incidents in place by comparing the start times
     * of the occurrence associated with the incidents, in
     * ascending order.
     * 
     * @param incidents
     * @return List of Incidents sorted by occurrence start time.
     */
    public List<OccurrenceEventSummary> sortIncidents(List<OccurrenceEventSummary> incidents) {
    	// Sorts the caller's list in place and returns that same instance; a comparison involving
    	// a null element returns 0, so nulls compare equal to anything.
    	Collections.sort(incidents, new Comparator<OccurrenceEventSummary>() {
            @Override
            public int compare(OccurrenceEventSummary r1, OccurrenceEventSummary r2) {
                if ((r1 != null) && (r2 != null)) {
                        return Long.compare(r1.getStartTime(), r2.getStartTime());
                }
                return 0;
            }
    	});
    	return incidents;
    }

    /**
     * Returns list of {@code OccurrenceEventSummary} objects for the dynamic threshold events
     * in which the element with the given resource key participated.
     * 
     * @param typeId type id of ElementType
     * @param daysToRetrieve number of last days events should be retrieved.
     * @param resourceKey resource key of the participant element
     * @return list of occurrence events summaries corresponding the requested resource key.
     */
    public List<OccurrenceEventSummary> getParticipantEventSummaries(int typeId, int daysToRetrieve, String resourceKey) {
        // The window ends now and reaches back the given number of days, e.g. 7 days starts
        // 604,800,000 ms before now.
        long endTime = System.currentTimeMillis();
        long startTime = endTime - TimeUnit.DAYS.toMillis(daysToRetrieve);
        // The JVM's default locale is used for all participant headline text.
        Locale locale = Locale.getDefault();
        
        // Get participant element, id and type
        IElement participantElement = elementService.getElementByResourceKey(ElementType.getByTypeId(typeId), resourceKey);
        
        // Retrieve list of all events in specified interval for the participant
        Collection<Event> events = eventQueryService.getEventsByParticipant(participantElement.getElementType(), participantElement.getObjId(), 
                startTime, endTime, 
                true, false, EventType.DYNAMIC_THRESHOLD);

        // Descending start time puts the newest events first in the returned list.
        events = EventUiUtils.sortByStartTimeDesc(events);
        
        ArrayList<OccurrenceEventSummary> results = Lists.newArrayListWithCapacity(events.size());
        
        // For each event, create a summary object and add to list
        for (Event event : events) {
            EventOccurrence occurrence = event.getOccurrence();
            
            // Add basic occurrence information
            UiEventClass eventClass = EventUiUtils.translateDomainElementType();
            boolean isOpen = occurrence.getInProgress();
            long occurrenceStartTime = occurrence.getStartTime();
            long occurrenceLastObservedTime = occurrence.getLastObservedTime();
			// The event name service supplies the unique incident name shown for each event.
			String uniqueIncidentName = eventNameService.getEventName(event).getUniqueIncidentName();

            // Participant spans are built only from this element's participant records in the
            // event.
            List<ParticipantEventSummary> participantList = createParticipantSummaries(event,participantElement.getObjId(),locale);
            
            results.add(
                    new OccurrenceEventSummary(
                            occurrence.getId(), eventClass, occurrenceStartTime, occurrenceLastObservedTime, isOpen, uniqueIncidentName, 
                            participantList));
    	}
        return results;
    }
    
    /**
     * Merges this element's participant records in one event into runs: records are sorted by
     * start time, each record's last observed time is reset to its own start, and a run is
     * extended while the next record is continuous with it and has the same headline; e.g. records
     * at t1, t2, t3 where only t2 continues t1 give two summaries, t1 to t2 and t3 to t3.
     */
    @VisibleForTesting
    List<ParticipantEventSummary> createParticipantSummaries(Event event, long participantId, Locale locale) {
        Collection<EventParticipant> participants = EventUtils.getParticipantsById(event, participantId);
        // An empty collection returns early, which also keeps the iterator's first next() call
        // from running on nothing.
        if (participants.isEmpty()) {
            return Collections.emptyList();
        }

        participants = EventUiUtils.sortParticipantsByStartTime(participants);

        ArrayList<ParticipantEventSummary> participantEventSummaries = Lists.newArrayListWithExpectedSize(participants.size());

        Iterator<EventParticipant> iter = participants.iterator();
        EventParticipant participant1 = iter.next();
        // This overwrites the participant object held by the event, so later readers of the event
        // see the reset time.
        participant1.setLastObservedTime(participant1.getStartTime());
        // The headline text is compared between records, so it is generated per record with the
        // same locale.
        String headline1 = eventPresentationService.getParticipantEventSummaryText(event, participant1, locale);
        while(iter.hasNext()) {
            EventParticipant participant2 = iter.next();
            participant2.setLastObservedTime(participant2.getStartTime());
            String headline2 = eventPresentationService.getParticipantEventSummaryText(event, participant2, locale);
            // Continuous records are folded into the current run instead of producing a new
            // summary.
            if (isContinuous(participant1, headline1, participant2, headline2)) {
                // The run's end moves to the next record's start; headline1 needs no change
                // because continuity requires equal headlines.
                participant1.setLastObservedTime(participant2.getStartTime());
            } else {
                // A break closes the current run before the next record starts a new one.
                participantEventSummaries.add(
                        new ParticipantEventSummary(
                                participant1.getId(), 
                                participant1.getStartTime(), 
                                participant1.getLastObservedTime(),
                                headline1));
                // Now update the current participant record
                participant1 = participant2;
                headline1 = headline2;
            }
        }
        // Add last entry
        participantEventSummaries.add(
                new ParticipantEventSummary(
                        participant1.getId(), 
                        participant1.getStartTime(), 
                        participant1.getLastObservedTime(), 
                        headline1));
        
        // The final run is always added, so a non-empty input yields at least one summary.
        return participantEventSummaries;
    }
    
    
    /**
     * Continuous when the event service's last continuous occurrence time for the next record's
     * start is at or before the current run's end and the headlines are exactly equal; e.g. run
     * end 1000 with 900 returned continues the run, 1100 starts a new one.
     */
    private boolean isContinuous(EventParticipant participant1, String headline1, EventParticipant participant2, String headline2) {
        long lastContinuousOccTime = eventQueryService.getLastContinuousOccurrenceTime(participant2.getStartTime());
        return lastContinuousOccTime <= participant1.getLastObservedTime() && headline1.equals(headline2);
    }

    // Setters for Spring injection.
    
    @Autowired
    void setVolumeService(IVolumeService volumeService) {
        // Spring calls these setters after construction; until then the service fields are null.
        this.volumeService = volumeService;
    }
    
    @Autowired
    void setQosVolumeWorkloadStatService(IQosVolumeWorkloadStatService volumeStatService) {
        this.qosVolumeWorkloadStatService = volumeStatService;
    }
    
    @Autowired
    void setEventQueryService(IEventService eventQueryService) {
        this.eventQueryService = eventQueryService;
    }
    
    @Autowired
    void setElementService(IElementService elementService) {
        this.elementService = elementService;
    }
    
    @Autowired
    void setAggregateService(IAggregateService aggregateService) {
        this.aggregateService = aggregateService;
    }
    
    @Autowired
    void setForecastQueryService(IForecastQueryService forecastQueryService) {
        this.forecastQueryService = forecastQueryService;
    }
    
    @Autowired
    void setQosVolumeWorkloadService(IQosVolumeWorkloadService qosVolumeWorkloadService) {
        this.qosVolumeWorkloadService = qosVolumeWorkloadService;
    }

    /**
     * The only public setter; the rest are package-private, reachable by Spring and same-package
     * tests.
     */
    @Autowired
    public void setEventPresentationService(IEventPresentationService eventPresentationService) {
        this.eventPresentationService = eventPresentationService;
    }
    
}
