/*
 * Ranks clusters, nodes, aggregates, vservers, volumes and LUNs by a chosen attribute over a time
 * window, and asks the per-resource stat services to record such rankings. Each query first maps
 * the generic AttributeType to that resource's own statistic type with a static mapper, which
 * throws UnsupportedOperationException for attributes the resource lacks. It then calls the
 * matching stat service and rescales some results in place with convertUnit. populateTopNMetrics
 * drives the set methods over a fixed grid of attributes, look-back windows and both sort orders,
 * all ending at one shared instant.
 */
package com.soltevo.ipc.services.statistics.service;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.stats.AggregateStatisticType;
import com.soltevo.ipc.domain.stats.ClusterStatisticType;
import com.soltevo.ipc.domain.stats.LunStatisticType;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.StatisticsMetric;
import com.soltevo.ipc.domain.stats.VserverStatisticType;
import com.soltevo.narwhal.util.Unit;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CriticalResourcesService implements ICriticalResourcesService {
	private static final Logger LOG = LoggerFactory.getLogger(CriticalResourcesService.class);	
	@Autowired
	private ClusterStatService clusterStatService;
	
	@Autowired
	private VserverStatService vserverStatService; 
	
	@Autowired
	private NodeStatService nodeStatService;
	
	@Autowired
    private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;
	
	@Autowired
    private ILunStatService lunStatService;
	
	@Autowired
	private IAggregateStatService aggregateStatService;
	
	/**
	 * Attributes walked by populateTopNMetrics. UTILIZATION is included, but only nodes and
	 * aggregates are asked for it, because the volume, LUN and vserver mappers reject it.
	 */
	private final Set<AttributeType> defaultAttrTypes = 
            Sets.newHashSet(AttributeType.UTILIZATION, AttributeType.LATENCY, AttributeType.IOPS, AttributeType.MBPS);
    /**
     * Look-back windows in hours for populateTopNMetrics; three windows times four attributes give
     * twelve passes per cluster.
     */
    private final Set<Long> defaultDurations = Sets.newHashSet(72L, 24L, 1L);
    
    /**
     * Number of entries requested for each ranking that populateTopNMetrics fills.
     */
    private static final int DEFAULTLIMIT = 10;

	/**
	 * Gets the top N clusters with respect to an attribute (iops, throughput, used capacity) for a given time frame and sort order
	 * limited to the number given by limit
	 */	
	@Override
	public List<StatisticsMetric> getTopNClusters(Date fromTime, Date toTime, AttributeType sortType, SortOrder sortOrder, int limit) {
		// Only IOPS, MBPS and CAPACITY_USED have a cluster statistic, so any other attribute is
		// rejected here before any query runs.
		if(sortType != AttributeType.IOPS 
				&& sortType != AttributeType.MBPS
				&& sortType != AttributeType.CAPACITY_USED) {
			throw new UnsupportedOperationException("Invalid statType for Top N Cluster- " + sortType);
		}
		ClusterStatisticType clusterStatType = getClusterStatType(sortType);
		// Cluster results are returned without unit conversion, unlike the per-resource queries
		// below.
		List<StatisticsMetric> topNClusters = clusterStatService.getTopNMetrics(clusterStatType, 
				fromTime, toTime, sortOrder, limit);
		return topNClusters;
	}

	/**
	 * get the top N  nodes in the given cluster
	 */
	@Override
	public List<StatisticsMetric> getTopNNodes(Date fromTime, Date toTime, long clusterId,
			AttributeType sortType, SortOrder sortOrder, int limit) {
		// The mapper throws for anything other than LATENCY, IOPS, MBPS, UTILIZATION or
		// USED_HEADROOM, so the switch below only sees those five; a null sortType fails with a
		// NullPointerException in the mapper's switch.
		NodeStatisticType vserverStatType = getNodeStatType(sortType);
        List<StatisticsMetric> topNNodes = nodeStatService.getPerformanceTopNMetrics(clusterId, 
                vserverStatType, fromTime, toTime, sortOrder, limit);
        // Results are rescaled in place: latency goes from microseconds to milliseconds and node
        // throughput from kilobytes to megabytes, while counts, percentages and headroom pass
        // unchanged.
        switch (sortType) {
	        case LATENCY:
	            convertUnit(topNNodes, Unit.MICROSECOND, Unit.MILLISECOND);
	            break;
	        case IOPS:
	        case UTILIZATION:
	        case USED_HEADROOM:
	            break;
	        case MBPS:
	            convertUnit(topNNodes, Unit.KILOBYTE, Unit.MEGABYTE);
	            break;
	        default:
	            throw new UnsupportedOperationException("Invalid statType - " + sortType);
        }
        return topNNodes;
	}
	
	
	@Override
	public List<StatisticsMetric> getTopNAggregates(Date fromTime, Date toTime,  long clusterId, 
			AttributeType sortType, SortOrder sortOrder, int limit) {
		// Accepts the same attributes as nodes; an unsupported one throws from the mapper before
		// the aggregate service is called.
		AggregateStatisticType aggregateStatType = getAggregateStatType(sortType);
        List<StatisticsMetric> topNAggregates = aggregateStatService.getPerformanceTopNMetrics(
                clusterId, aggregateStatType, fromTime, toTime, sortOrder, limit);
        switch (sortType) {
            case LATENCY:
                convertUnit(topNAggregates, Unit.MICROSECOND, Unit.MILLISECOND);
                break;
            case IOPS:
            case UTILIZATION:
            case USED_HEADROOM:
                break;
            case MBPS:
                // Aggregate throughput is converted from bytes, not from kilobytes as for nodes.
                convertUnit(topNAggregates, Unit.BYTE, Unit.MEGABYTE);
                break;
            default:
                throw new UnsupportedOperationException("Invalid statType - " + sortType);
        }
        return topNAggregates;		
	}
    
    @Override
    public List<StatisticsMetric> getTopNVservers(Date fromTime, Date toTime, long clusterId,
            AttributeType sortType, SortOrder sortOrder, int limit) {
        // Vservers support only LATENCY, IOPS and MBPS; anything else throws from the mapper
        // before the service call.
        VserverStatisticType vserverStatType = getVserverStatType(sortType);
        List<StatisticsMetric> topNVservers = vserverStatService.getPerformanceTopNMetrics(clusterId, 
                vserverStatType, fromTime, toTime, sortOrder, limit);
        switch (sortType) {
        case LATENCY:
            convertUnit(topNVservers, Unit.MICROSECOND, Unit.MILLISECOND);
            break;
        case IOPS:
           break;
        case MBPS:
            convertUnit(topNVservers, Unit.BYTE, Unit.MEGABYTE);
            break;
        default:
            throw new UnsupportedOperationException("Invalid statType - " + sortType);
        }
        return topNVservers;
    }

    @Override
    public List<StatisticsMetric> getTopNVolumes(Date fromTime, Date toTime, long clusterId,
            AttributeType sortType, SortOrder sortOrder, int limit) {
        // Volumes accept LATENCY, IOPS, MBPS and LOGICAL_SIZE; IOPS and logical size are returned
        // exactly as the service gives them.
        QosVolumeWorkloadStatisticType qosVolumeWorkloadStatisticType = getQosVolumeWorkloadStatType(sortType);
        List<StatisticsMetric> topNVolumes = qosVolumeWorkloadStatService.getPerformanceTopNMetrics(clusterId, 
        		qosVolumeWorkloadStatisticType, fromTime, toTime, sortOrder, limit);
        switch (sortType) {
        case LATENCY:
            convertUnit(topNVolumes, Unit.MICROSECOND, Unit.MILLISECOND);
            break;
        case IOPS:
      	  	break;
        case LOGICAL_SIZE:
            break;
        case MBPS:
            convertUnit(topNVolumes, Unit.BYTE, Unit.MEGABYTE);
            break;
        default:
            throw new UnsupportedOperationException("Invalid statType - " + sortType);
        }
        
        return topNVolumes;
    }

    @Override
    public List<StatisticsMetric> getTopNLuns(Date fromTime, Date toTime, long clusterId,
            AttributeType sortType, SortOrder sortOrder, int limit) {
        LunStatisticType lunStatisticType = getLunStatType(sortType);
        // The service result is sorted and trimmed again by getTopNStatisticsMetric without
        // de-duplication. That call sorts the returned list in place, so the list must be
        // modifiable, and the result is a view backed by it.
        List<StatisticsMetric> clusterStatisticMetrics = lunStatService.getPerformanceTopNMetrics(clusterId, 
        		lunStatisticType, fromTime, toTime, sortOrder, limit);
        List<StatisticsMetric> topNLuns = getTopNStatisticsMetric(clusterStatisticMetrics, sortOrder, limit);

        switch (sortType) {
        // Unlike the other resource queries, LUN latency is left in whatever unit the service
        // returns, as are IOPS and logical size.
        case LATENCY:
        case IOPS:
        break;
        case LOGICAL_SIZE:
        break;
        case MBPS:
            convertUnit(topNLuns, Unit.BYTE, Unit.MEGABYTE);
            break;
        default:
            throw new UnsupportedOperationException("Invalid statType - " + sortType);
        }
        
        return topNLuns;
    }
    
    /**
     * The set methods only translate the attribute and hand the same arguments to the resource's
     * service, with no unit conversion; an unsupported attribute throws from the mapper before the
     * service is reached.
     */
    @Override
    public void setTopNLuns(Date fromTime, Date toTime, long clusterId,
            AttributeType sortType, SortOrder sortOrder, int limit) {
        LunStatisticType lunStatisticType = getLunStatType(sortType);
        lunStatService.setPerformanceTopNMetrics(clusterId, 
                lunStatisticType, fromTime, toTime, sortOrder, limit);
    }
    
	@Override
	public void setTopNNodes(Date fromTime, Date toTime, long clusterId,
			AttributeType sortType, SortOrder sortOrder, int limit) {
		NodeStatisticType vserverStatType = getNodeStatType(sortType);
        nodeStatService.setPerformanceTopNMetrics(clusterId, vserverStatType, 
		fromTime, toTime, sortOrder, limit);
	}

	@Override
	public void setTopNAggregates(Date fromTime, Date toTime, long clusterId,
			AttributeType sortType, SortOrder sortOrder, int limit) {
		AggregateStatisticType aggregateStatType = getAggregateStatType(sortType);
        aggregateStatService.setPerformanceTopNMetrics(
                clusterId, aggregateStatType, fromTime, toTime, sortOrder, limit);
	}
    
	@Override
	public void setTopNVservers(Date fromTime, Date toTime, long clusterId,
			AttributeType sortType, SortOrder sortOrder, int limit) {
		VserverStatisticType vserverStatType = getVserverStatType(sortType);
        vserverStatService.setPerformanceTopNMetrics(clusterId, 
        		vserverStatType, fromTime, toTime, sortOrder, limit);
	}
    
	@Override
	public void setTopNVolumes(Date fromTime, Date toTime, long clusterId,
			AttributeType sortType, SortOrder sortOrder, int limit) {
		QosVolumeWorkloadStatisticType qosVolumeWorkloadStatisticType = getQosVolumeWorkloadStatType(sortType);
        qosVolumeWorkloadStatService.setPerformanceTopNMetrics(clusterId, 
        		qosVolumeWorkloadStatisticType, fromTime, toTime, sortOrder, limit);
	}

	@Override
	public void populateTopNMetrics(long clusterId) {
		// The end time is taken once, so every window in this run ends at the same instant and the
		// stopwatch tag names that same moment.
		final Date endTime = new Date();
		StopWatch stopWatch = new StopWatch().withCategory("opm.TopNMetrics").
        		withTag("opm.cluster:%s.time:%s.topNMetrics", clusterId, endTime.getTime())
        		.start();
        // HashSet iteration order is unspecified, so the order in which attributes and windows are
        // processed may differ between runs.
        for (AttributeType attType : defaultAttrTypes) {
            for (Long numHours: defaultDurations) {
                // For example, numHours 24 gives a start time 86,400,000 ms before endTime.
                Date startTime = new Date(endTime.getTime() - TimeUnit.HOURS.toMillis(numHours));
                LOG.info("Populating top N statistics to cache at time = " + endTime + 
                        " for cluster = " + clusterId + ", attribute = " + attType + ", duration = last " + numHours + " hours");
                // Volumes, LUNs and vservers have no UTILIZATION mapping, so they are skipped for
                // it; otherwise their set calls would throw and end the whole run. Per window,
                // each other attribute makes ten set calls and UTILIZATION makes four, so one run
                // makes 3×3×10 + 3×4 = 102 calls.
                if(!attType.equals(AttributeType.UTILIZATION)) {
            		setTopNVolumes(startTime, endTime, clusterId, attType, SortOrder.DESC, DEFAULTLIMIT);
            		setTopNVolumes(startTime, endTime, clusterId, attType, SortOrder.ASC, DEFAULTLIMIT);
            		setTopNLuns(startTime, endTime, clusterId, attType, SortOrder.DESC, DEFAULTLIMIT);
            		setTopNLuns(startTime, endTime, clusterId, attType, SortOrder.ASC, DEFAULTLIMIT);
            		setTopNVservers(startTime, endTime, clusterId, attType, SortOrder.DESC, DEFAULTLIMIT);
            		setTopNVservers(startTime, endTime, clusterId, attType, SortOrder.ASC, DEFAULTLIMIT);
            	}
            	//Set Top NNodes
            	setTopNNodes(startTime, endTime, clusterId, attType, SortOrder.DESC, DEFAULTLIMIT);
            	setTopNNodes(startTime, endTime, clusterId, attType, SortOrder.ASC, DEFAULTLIMIT);
            	//Set Top NAggregates
            	setTopNAggregates(startTime, endTime, clusterId, attType, SortOrder.DESC, DEFAULTLIMIT);
            	setTopNAggregates(startTime, endTime, clusterId, attType, SortOrder.ASC, DEFAULTLIMIT);
            }
        }
		// Reached only when every set call has returned; an exception from any of them propagates
		// before the timing is logged.
		stopWatch.stopAndLog();
	}
	
	/**
     * Sorts the given metrics by statistic in the given order and returns at most limit of them,
     * without removing duplicate resources.
     * @return List<StatisticsMetric>
     */
    public static List<StatisticsMetric> getTopNStatisticsMetric(
            List<StatisticsMetric> statisticsMetrics, final SortOrder sortOrder,
            int limit) {
        // Passes false, so metrics with repeated resource ids are all kept.
        return getTopNStatisticsMetric(statisticsMetrics, sortOrder, limit, false);
    }
	
    /**
     * Sorts the given metrics by statistic in the given order and returns at most limit of them.
     * If removeDuplicateResource is set, only the metric with the highest statistic is kept per resource.
     * @return List<StatisticsMetric>
     */
    public static List<StatisticsMetric> getTopNStatisticsMetric(
            List<StatisticsMetric> statisticsMetrics, final SortOrder sortOrder, 
            int limit, boolean removeDuplicateResource) {
        List<StatisticsMetric> list = Lists.newArrayList();
        if(removeDuplicateResource){
            // Keeps one metric per resource id, the one with the largest statistic, whatever the
            // sortOrder; on a tie the first one seen stays because the test is strict. Example:
            // (7, 3.0), (7, 5.0), (9, 4.0) leaves 7→5.0 and 9→4.0, and DESC with limit 1 then
            // returns only resource 7 at 5.0.
            Map<Long, StatisticsMetric> statMap = new HashMap<Long, StatisticsMetric>();
            for (StatisticsMetric metric : statisticsMetrics) {
                if(statMap.get(metric.getResourceId()) == null){
                    statMap.put(metric.getResourceId(), metric);
                } else {
                    StatisticsMetric existing = statMap.get(metric.getResourceId());
                    if (metric.getStatistic() > existing.getStatistic()){
                        statMap.put(metric.getResourceId(), metric);
                    }
                }
            }
            // HashMap values come out in no set order; the sort below fixes the order except among
            // equal statistics.
            list.addAll(statMap.values());
        } else {
            // Without de-duplication, the caller's list itself is sorted in place and a view of it
            // is returned, so later changes to either one show in the other.
            list = statisticsMetrics;
        }
        // Float.compare treats NaN as greater than any value, so NaN statistics come first in DESC
        // order and last in ASC order.
        Collections.sort(list, new Comparator<StatisticsMetric>() {
            public int compare(StatisticsMetric e1, StatisticsMetric e2) {
                if(sortOrder == SortOrder.ASC) {
                    return Float.compare(e1.getStatistic(), e2.getStatistic());
                } else {
                    return Float.compare(e2.getStatistic(), e1.getStatistic());
                }
            }
        });
        // A limit of zero returns an empty list, a limit larger than the list returns all of it,
        // and a negative limit makes subList throw.
        return list.subList(0, Math.min(limit, list.size()));
    }
    
    /**
     * Overwrites each metric's statistic in place; the list keeps its size and order.
     */
    public static void convertUnit(
            List<StatisticsMetric> metrics, Unit fromUnit, Unit toUnit) {
        for (StatisticsMetric metric : metrics) {
            metric.setStatistic(Unit.convert(metric.getStatistic(), fromUnit, toUnit));
        }
    }

	/**
	 * Each mapper below turns an AttributeType into one resource's statistic type and throws
	 * UnsupportedOperationException for attributes that resource lacks; the query and set methods
	 * rely on that exception to reject bad input.
	 */
	public static ClusterStatisticType getClusterStatType(AttributeType sortType) {
		switch (sortType) {
		case IOPS:
			return ClusterStatisticType.IOPS;
		case MBPS:
			return ClusterStatisticType.THROUGHPUT;
		case CAPACITY_USED:
			return ClusterStatisticType.CAPACITY_USED;
		default: 
			throw new UnsupportedOperationException("Invalid statType - " + sortType);
		}
	}
	
	/**
	 * The node mapping accepts five attributes; this set must match the unit switch in
	 * getTopNNodes and the attributes populateTopNMetrics sends for nodes.
	 */
	public static NodeStatisticType getNodeStatType(AttributeType sortType) {
		switch (sortType) {
		case LATENCY:
			return NodeStatisticType.AVG_LATENCY;
		case IOPS:
			return NodeStatisticType.TOTAL_OPS;
		case MBPS:
			return NodeStatisticType.THROUGHPUT;
		case UTILIZATION:
			return NodeStatisticType.UTILIZATION_PERCENT;
		case USED_HEADROOM:
			return NodeStatisticType.USED_HEADROOM;
		default: 
			throw new UnsupportedOperationException("Invalid statType - " + sortType);
		}
	}
	
	/**
	 * Vservers have no UTILIZATION mapping, which is why populateTopNMetrics skips them for that
	 * attribute.
	 */
	public static VserverStatisticType getVserverStatType(AttributeType sortType) {
		switch (sortType) {
		case LATENCY:
			return VserverStatisticType.AVG_LATENCY;
		case IOPS:
			return VserverStatisticType.TOTAL_OPS;
		case MBPS:
			return VserverStatisticType.TOTAL_THROUGHPUT;
		default: 
			throw new UnsupportedOperationException("Invalid statType - " + sortType);
		}
	}
	
	/**
	 * MBPS maps to TOTAL_DATA, whose results getTopNVolumes converts from bytes to megabytes.
	 */
	public static QosVolumeWorkloadStatisticType getQosVolumeWorkloadStatType(AttributeType sortType) {
		switch (sortType) {
		case LATENCY:
			return QosVolumeWorkloadStatisticType.LATENCY;
		case IOPS:
			return QosVolumeWorkloadStatisticType.OPS;
		case MBPS:
			return QosVolumeWorkloadStatisticType.TOTAL_DATA;
		case LOGICAL_SIZE:
			return QosVolumeWorkloadStatisticType.LOGICAL_SIZE_BYTES;
		default: 
			throw new UnsupportedOperationException("Invalid statType - " + sortType);
		}
	}
	
	/**
	 * LOGICAL_SIZE is accepted here, yet populateTopNMetrics never sends it because it is not
	 * among the default attributes.
	 */
	public static  LunStatisticType getLunStatType(AttributeType sortType) {
        switch (sortType) {
            case LATENCY:
                return LunStatisticType.AVG_LATENCY;
            case IOPS:
                return LunStatisticType.TOTAL_OPS;
            case MBPS:
                return LunStatisticType.LUN_THROUGHPUT;
            case LOGICAL_SIZE:
                return LunStatisticType.LOGICAL_SIZE_BYTES;
            default: 
                    throw new UnsupportedOperationException("Invalid statType - " + sortType);
        }
	}
	
	/**
	 * Aggregates accept the same attributes as nodes, including UTILIZATION and USED_HEADROOM, so
	 * populateTopNMetrics asks for them on every attribute.
	 */
	public static AggregateStatisticType getAggregateStatType(AttributeType sortType) {
		switch (sortType) {
		case LATENCY:
			return AggregateStatisticType.AVG_LATENCY;
		case IOPS:
			return AggregateStatisticType.TOTAL_TRANSFERS;
		case MBPS:
			return AggregateStatisticType.THROUGHPUT;
		case UTILIZATION:
			return AggregateStatisticType.UTILIZATION_PERCENT;
		case USED_HEADROOM:
			return AggregateStatisticType.USED_HEADROOM;
		default: 
			throw new UnsupportedOperationException("Invalid statType - " + sortType);
		}
	}

	
}
