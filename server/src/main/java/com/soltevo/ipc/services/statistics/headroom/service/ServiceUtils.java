package com.soltevo.ipc.services.statistics.headroom.service;

import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.headroom.HeadroomHistoricalResource;
import com.soltevo.ipc.domain.headroom.HeadroomHistoricalSample;
import com.soltevo.ipc.domain.headroom.HeadroomResource;
import com.soltevo.ipc.domain.headroom.HeadroomSample;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.ResourceAggregate;
import com.soltevo.ipc.domain.stats.AggregateHeadroomStatisticType;
import com.soltevo.ipc.domain.stats.NodeHeadroomStatisticType;
import com.soltevo.ipc.services.cache.Cache;
import com.soltevo.narwhal.workload.Sample;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
* <b>ServiceUtils</b> is an utility class specific to statistics sub module. No more, no less.
*/
public class ServiceUtils {

    private static final Logger LOG = LoggerFactory.getLogger(ServiceUtils.class);
    /**
     * Length in days of the history window loaded for aggregates and nodes not yet in the cache.
     */
    public static final int NUM_OF_DAYS_DATA = 30;
  private ServiceUtils() {

    }
    
    /**
     * Observation count used when a resource has no cached sample yet.
     */
    public static final int INIT_SIZE = 0;

    /**
     * Map the resource headroom OPM samples into the cached historical sample of the given resource.
     * Counters kept in the cache get one slot per sample; other counters keep only the last sample's value.
     * @param samples
     * @param objHeadroomHistoricalResource
     * @param maxObservations
     * @return the merged historical sample
     */
    public static <E extends Enum<E>> HeadroomHistoricalSample toHeadroomHistoricalSample(
            List<Sample<E>> samples,
            HeadroomHistoricalResource objHeadroomHistoricalResource,
            int maxObservations)
    {
        // If first time cache was filled for that object we dont have old arrays. Else populate the old arrays to be used for copying old sample values to the newly created float[]
        Map<String, float[]> statMap = new HashMap<String,float[]>();
        // Existing observations occupy slots 0 to oldCount-1; new samples are written starting at
        // slot oldCount.
        int oldCount = INIT_SIZE;
        if (objHeadroomHistoricalResource.getSample() != null ) {
            // The cached map is modified in place, so the resource's existing sample sees the new
            // values even before the returned sample is stored.
            statMap = objHeadroomHistoricalResource.getSample().getStatMap();
            oldCount = objHeadroomHistoricalResource.getSample().getNumOfObservations();
        } 
        // else this method was called while populating cache for the first time (no old stats to be populated from the database)

        
        //get cached stats 
        List<String> cachedStats = HeadroomCacheManager.getCachedSpecificStats().get(objHeadroomHistoricalResource.getType());

        //initialize missing stat map counters with maxObservations slots
        for(String cachedStat : cachedStats)
        {
            float[] counterValueArray = statMap.get(cachedStat);
            if (counterValueArray == null)
            {
                LOG.debug("Initializing SpecificStatsArray for counter {}", cachedStat);
                // Arrays are sized once to maxObservations and never grown; history beyond that
                // size is not recorded.
                counterValueArray = new float[maxObservations];
                statMap.put(cachedStat, counterValueArray);
             
            }
        }
        
        
        //go through samples, and add the values in the Array
        for(int i=0; i<samples.size(); i++)
        {
            for(E statType: samples.get(i).getStatisticTypes())
            {
                if( cachedStats.contains(statType.name()) ) { //important counter 

                    float[] counterValueArray = statMap.get(statType.name());

                    // Writes only while the slot index is below maxObservations; with oldCount 28,
                    // maxObservations 30 and three samples, the third sample is skipped.
                    if(samples.get(i).getStatistic(statType) != null && oldCount+i < maxObservations) 
                    {   
                        counterValueArray[oldCount+i] = samples.get(i).getStatistic(statType) ;
                    }
                    else if(oldCount+i < maxObservations)
                    {
                        // A missing value is stored as 0 so slot positions stay aligned with the
                        // observation count.
                        counterValueArray[oldCount+i] = 0;
                    }

                } // counters not kept in the cache store only the last sample's value
                else if (i==samples.size()-1)
                {
                    if(samples.get(i).getStatistic(statType) != null) 
                    {
                        statMap.put(statType.name(), new float[]{samples.get(i).getStatistic(statType)} );
                    }
                    else 
                    {
                        statMap.put(statType.name(), new float[]{0});
                    }
                }
            }
        }

        
        // Time comes from the last sample, so samples must be in ascending time order and
        // non-empty. The count is oldCount plus samples.size() even when slots past
        // maxObservations were skipped.
        return new HeadroomHistoricalSample(samples.get(samples.size()-1).getTime(), statMap, oldCount+samples.size());
    }
    
    
    
    
    /**
     * Maps the MetricSamples DTO coming from IPC Client to OPM format.
     * @param aggrResources: List<MetricSamples>
     * @return objStatMap: Map<Long, List<Sample<AggregateHeadroomStatisticType>>>
     */
    public static Map<Long,List<Sample<AggregateHeadroomStatisticType>>> toOPMAggrSample(List<HeadroomResource> aggrResources, 
            Cache<Long, ResourceAggregate> resourceAggregates, Cache<Long, Aggregate> aggregates ) {
        
        Map<Long,List<Sample<AggregateHeadroomStatisticType>>> objStatMap = 
                     new HashMap<Long,List<Sample<AggregateHeadroomStatisticType>>>();
        
        // Null or empty input returns an empty mutable map rather than throwing.
        if( aggrResources == null || aggrResources.isEmpty() || resourceAggregates == null || aggregates == null ) {
          return objStatMap;
      }
        
        //Insert all the reached metirc samples in OPM format
        for(HeadroomResource resource : aggrResources)
        {
            List<Sample<AggregateHeadroomStatisticType>> samples = null;
            
            //for each MetricSample convert their samples
            for(HeadroomSample hrs : resource.getSamples()) {

                Map<String, Float> hrStatMap = hrs.getStatMap();
                Map<AggregateHeadroomStatisticType,Float> stats = Maps.newEnumMap(AggregateHeadroomStatisticType.class);

                //transfer all the samples to a Map for creating its samples
                for(Iterator<Map.Entry<String, Float>> it = hrStatMap.entrySet().iterator(); it.hasNext();) {
                    Map.Entry<String, Float> entry = it.next();
                    Float value = entry.getValue();
                  // NaN values are stored as null so they are not persisted as numbers.
                  if((value != null) && value.isNaN()) {
                    LOG.warn("Headroom Aggr Statistic " + entry.getKey() + "Aggr ID: " + resource.getId() + " is Float.NaN");
                    value = null;
                  }
                    // valueOf throws IllegalArgumentException for a stat name not in the enum,
                    // aborting the whole conversion.
                    stats.put(AggregateHeadroomStatisticType.valueOf(entry.getKey()), value);
                }
                
                //create samples
                ResourceAggregate resourceAggr = resourceAggregates.get(resource.getId());  // This resource aggregate is in mapped 
                // in DB, so it should not be null
                if( resourceAggr == null ) {
                    LOG.error("No resouce aggregate found in cache for objid {}", resource.getId());                
                    continue;
                } else if( resourceAggr.getResourceAggregateType() == null ) {
                    LOG.error("Type of resouce aggregate {} is null", resource.getId());
                    continue;
                }
                
                Aggregate aggr = aggregates.get(resourceAggr.getAggregateId());  // This could be null..In that case ignore this resource aggregate
                if( aggr == null ) {
                    LOG.error("No aggregate found in cache for objid {}", resourceAggr.getAggregateId());
                    continue;
                } else if( aggr.getType() == null ) {
                    LOG.error("Type of aggregate {} is null", resourceAggr.getAggregateId());                
                    continue;
                } else if( aggr.getType().name().equals(Aggregate.AggregateType.HYBRID.name()) 
                        && !resourceAggr.getResourceAggregateType().name().equals(Aggregate.AggregateType.HDD.name()) ) {                
                    // For hybrid parent aggregates only the HDD resource aggregate is kept, so
                    // each parent gets at most one resource's samples per time.
                    continue;  //Ignore if the parent aggregate is a hybrid and this resource aggregate is not HDD
                }
                
                // The sample is keyed by the parent aggregate id, not the resource aggregate id.
                Sample<AggregateHeadroomStatisticType> sample = new Sample<AggregateHeadroomStatisticType>(AggregateHeadroomStatisticType.class
                                                                    , aggr.getObjId(), hrs.getTime(), stats);                                
                
                //insert into internal data format
                samples = objStatMap.get(aggr.getObjId());
                if(samples==null) {
                    samples = new ArrayList<Sample<AggregateHeadroomStatisticType>>();
                    objStatMap.put(aggr.getObjId(), samples);
                }
                samples.add(sample);
            }
        }
    
        return objStatMap;
    }
    
    
    /**
     * Maps the MetricSamples DTO coming from IPC Client to OPM format.
     * @param nodeResources: List<MetricSamples>
     * @return objStatMap: Map<Long, List<Sample<NodeHeadroomStatisticType>>>
     */
    public static Map<Long, List<Sample<NodeHeadroomStatisticType>>> toOPMNodeSample( List<HeadroomResource> nodeResources )
    {
        Map<Long, List<Sample<NodeHeadroomStatisticType>>> objStatMap = 
                new HashMap<Long, List<Sample<NodeHeadroomStatisticType>>> ();

        //Insert all the reached metirc samples in OPM format
        for(HeadroomResource resource : nodeResources)
        {
            List<Sample<NodeHeadroomStatisticType>> samples = null;
            for(HeadroomSample hrs: resource.getSamples())  //for each MetricSample convert their samples
            {
                Map<String, Float> hrStatMap = hrs.getStatMap();
                Map<NodeHeadroomStatisticType,Float> stats = Maps.newEnumMap(NodeHeadroomStatisticType.class);

                //transfer all the samples to a Map for creating its samples
                for(Iterator<Map.Entry<String, Float>> it = hrStatMap.entrySet().iterator(); it.hasNext();)
                {
                    Map.Entry<String, Float> entry = it.next();
                    Float value = entry.getValue();
                  // NaN values become null, as for aggregates.
                  if((value != null) && value.isNaN()) {
                    LOG.warn("Headroom Node Statistic " + entry.getKey() + "Node ID: " + resource.getId() + " is Float.NaN");
                    value = null;
                  }
                    // An unknown stat name throws IllegalArgumentException from valueOf.
                    stats.put(NodeHeadroomStatisticType.valueOf(entry.getKey()), value);
                }

                //create samples
                Sample<NodeHeadroomStatisticType> sample = new Sample<NodeHeadroomStatisticType>(NodeHeadroomStatisticType.class
                                                                    , resource.getId(), hrs.getTime(), stats);

                //insert into internal data format
                samples = objStatMap.get(resource.getId());
                if(samples==null) {
                    samples = new ArrayList<Sample<NodeHeadroomStatisticType>>();
                    objStatMap.put(resource.getId(), samples);
                }
                samples.add(sample);
            }
        }
    
        return objStatMap;
    }
    

    
}
