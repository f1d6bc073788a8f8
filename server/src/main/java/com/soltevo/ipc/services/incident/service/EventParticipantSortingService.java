package com.soltevo.ipc.services.incident.service;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.EventParticipantStats;
import com.soltevo.ipc.domain.stats.WorkloadSortType;
import com.soltevo.ipc.services.util.StatisticUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
public class EventParticipantSortingService 
{

	/**
	 * An enum used to determine the type of stat on which sorting is done.
	 */
	enum  TypeOfStatCalculation{
		ACTUAL_VALUE,
		DYNAMIC_RANGE_CHANGE,
		PAIN_INDEX,
		UNKNOWN;
	}

	enum  SortOrder{
		ASCENDING,
		DESCENDING;
	}

	
	/**
	 * LOG for debugging issues.
	 */
	private static final Logger LOG = Logger.getLogger(EventParticipantSortingService.class);
	
	
	/**
	 * <description> : Helps in sorting the event participants based on different stat calculations. And each type of calculation determines how
	 * each value of the particular StatType should be sorted(Ex: For StatType of throughput, if TypeOfStatCalculation = <code>TypeOfStatCalculation.ACTUAL_VALUE</code>
	 * then the throughput values will be sorted based on actual throughput value, but if TypeOfStatCalculation = <code>TypeOfStatCalculation.DYNAMIC_RANGE_CHANGE</code>
	 * the throughput values will be based on the range changed)
	 * </description>
	 */
	
	private EventParticipantSortingService() 
	{
		
	}
	
	/**
	 * Calculates the new event participant sorted index for different stat calculations like pain index, dynamic range change.
	 * @return Map : Workload Sort Type based sorted workload ids.
	 */
	public static Map<WorkloadSortType, Map<Long, ElementStatValue<Long, Float>>> getSortedParticipantsWithElementStatValues(Map<Long, List<EventParticipantStats>> eventParticipantStatsListMap ,
			              Set<WorkloadSortType> sortTypes) 
	{
		// One entry per requested sort type; an empty set of sort types yields an empty map, and
		// duplicates cannot occur because the input is a Set.
		Map<WorkloadSortType, Map<Long, ElementStatValue<Long, Float>>> sortTypeBasedParticipantMap  = new HashMap<WorkloadSortType, Map<Long, ElementStatValue<Long, Float>>>();
		for(WorkloadSortType workloadSortType : sortTypes)
		{
			// Participants with no stats of the chosen StatType are dropped here, so each sort
			// type's result may hold fewer workloads than the input map.
			final Map<Long, EventParticipantStats> unsortedStatsMap = EventParticipantSortingService.createUnsortedStatsMapOfSpecificStatType(
																			eventParticipantStatsListMap , 
																			EventParticipantSortingService.determineStatTypeToSortOn(workloadSortType));	
			// Every sort type is ranked highest first; the ascending comparators are reversed
			// inside sort.
			final Map<Long, EventParticipantStats> sortedStatsMap = EventParticipantSortingService.sort(unsortedStatsMap, 
																			EventParticipantSortingService.determineTypeOfStatCalculationForSortType(workloadSortType),
																			SortOrder.DESCENDING);
			sortTypeBasedParticipantMap.put(workloadSortType,
					EventParticipantSortingService.convertSortedMapToElementStatValueMap(sortedStatsMap,workloadSortType));
			
		}
		
		return sortTypeBasedParticipantMap;
		
	}

	/**
	 * <description> : For each <code>WorkloadSortType</code> type a particular <code>TypeOfStatCalculation</code> is used.
	 * This method returns the sort type for each particular case.
	 * </description>
	 * @param sortType
	 * @return
	 */
	private static TypeOfStatCalculation determineTypeOfStatCalculationForSortType(WorkloadSortType sortType)  
	{
		
		// Any sort type not listed falls to UNKNOWN, which sort leaves in input order and
		// conversion reports as the current value.
		switch(sortType)
		{
			case ABNORMAL_PERCENT_QOS_LIMIT:
			case ABNORMAL_PERCENT_QUEUE_CONTRIBUTION:
			case ABNORMAL_QUEUE_DEPTH:
			case ABNORMAL_UTILIZATION:
			case ABNORMAL_WRITE_DATAPS:	
				return TypeOfStatCalculation.DYNAMIC_RANGE_CHANGE;
				
	
			case ABSOLUTE_PERCENT_QOS_LIMIT:
			case ABSOLUTE_PERCENT_QUEUE_CONTRIBUTION:
			case ABSOLUTE_QUEUE_DEPTH:
			case ABSOLUTE_UTILIZATION:
			case ABSOLUTE_WRITE_DATAPS:
		
				return TypeOfStatCalculation.ACTUAL_VALUE;
			
			case PAIN_INDEX:
				return TypeOfStatCalculation.PAIN_INDEX;
			default:
				return TypeOfStatCalculation.UNKNOWN;
		
		}
	}

	
	
	/**
	 * <description> : Based on the workload sorting type, we can determine the StatType to sort on
	 * </description>
	 * @return
	 */
	private static StatType determineStatTypeToSortOn(WorkloadSortType sortType) 
	{
		
		// A null sort type maps to StatType.UNKNOWN, so only stats whose type equals UNKNOWN are
		// picked for it.
		if(sortType == null)
			return StatType.UNKNOWN;		
		
		return sortType.getStatType();
	}

	/**
	 * <description> : This method converts the sorted map based on index to the basic map(workload id and its value). It also does the necessary formatting 
	 * of the values based on the type of stat calculation used for sorting.
	 * Ex: One worklaod id W1 with event participant stat EP1 is sorted to the position 1 based on value say 5, returns W1 : 5 in the sorted map
	 * </description>
	 * @param sortedStatsMap
	 * @return
	 */
	public static Map<Long, ElementStatValue<Long, Float>> convertSortedMapToElementStatValueMap(Map<Long, EventParticipantStats> sortedStatsMap , WorkloadSortType workloadSortType)
	{
		// LinkedHashMap keeps the ranking order built by sort; a plain HashMap would lose it.
		final Map<Long, ElementStatValue<Long, Float>> statsMap = new LinkedHashMap<Long, ElementStatValue<Long,Float>>();
		 for(Map.Entry<Long, EventParticipantStats> stats : sortedStatsMap.entrySet())
		{
			// The calculation type depends only on workloadSortType, so it is the same for every
			// entry in this loop.
			switch(EventParticipantSortingService.determineTypeOfStatCalculationForSortType(workloadSortType))
			{
				
				// The pain index is recomputed here from current, forecast and upper threshold,
				// the same inputs the comparator used, so the reported value matches the ranking.
				case PAIN_INDEX : statsMap.put(stats.getKey(), new ElementStatValue<Long, Float>(stats.getValue().getTime(), StatisticUtils.calculatePainIndex(stats.getValue().getCurrentStatisticValue(), 
						stats.getValue().getForecastStatisticValue(), stats.getValue().getUpperThreshold())));
						break;
						
				
				// Unlike the comparator, a null dynamic range change is passed through as null
				// rather than 0.
				case DYNAMIC_RANGE_CHANGE : statsMap.put(stats.getKey(), new ElementStatValue<Long, Float>(stats.getValue().getTime(), stats.getValue().getDynamicRangeChange()));
				
							break;
														
				case ACTUAL_VALUE: statsMap.put(stats.getKey(), new ElementStatValue<Long, Float>(stats.getValue().getTime(), stats.getValue().getCurrentStatisticValue()));
											break;
							
				// UNKNOWN reports the current value, but its entries were never reordered by sort.
				case UNKNOWN : statsMap.put(stats.getKey(), new ElementStatValue<Long, Float>(stats.getValue().getTime(), stats.getValue().getCurrentStatisticValue()));
						
							break;
			}
		}
		
		return statsMap;
	}
	

	/**
	 * <description> : From the event participant list of stats, only particular StatType stats are filtered for sorting
	 *  Ex: We want to choose only volume latency for sorting 
	 * </description>
	 * @param eventParticipantStatsListMap
	 * @param sortingStatType
	 * @return
	 */
	public static Map<Long, EventParticipantStats> createUnsortedStatsMapOfSpecificStatType(Map<Long, List<EventParticipantStats>> eventParticipantStatsListMap , StatType sortingStatType)
	{
		// Insertion order follows the input map, which is the order UNKNOWN results keep.
		final Map<Long, EventParticipantStats> unsortedStatsMap = new LinkedHashMap<>();
		for(Map.Entry<Long,List<EventParticipantStats>> entry: eventParticipantStatsListMap.entrySet())
		{
			 EventParticipantStats evtStats = null;
			 for(EventParticipantStats stats : entry.getValue())
			{
				// Only the first stats entry of the requested type is kept per workload; later
				// duplicates are ignored. A null getStatType would throw here.
				if(stats.getStatType().equals(sortingStatType))
				{
					 evtStats = stats; 
					 break;
				}		
			}
			if(evtStats != null)
			 unsortedStatsMap.put(entry.getKey(),evtStats);
		}	
		return unsortedStatsMap;
	} 
	
	/**
	 * <description> : This method sorts the participant stats by the given type of stat calculation and sort order.
	 * @param participantStatsMap  non sorted map of (workload id = participant stats)
	 * @param typeOfStatCalculation
	 * @return sorted map
	 */
	private static Map<Long, EventParticipantStats> sort(Map<Long, EventParticipantStats> participantStatsMap , TypeOfStatCalculation typeOfStatCalculation,
			SortOrder sortOrder) 
	{
		
		// Returns an immutable empty map; callers must not add to it.
		if(participantStatsMap.isEmpty())
		{
			LOG.debug("Stats of type : "+typeOfStatCalculation.toString() + "doesn't exist for workload sort type : " + sortOrder);
			return Collections.emptyMap();
		}
		
		
		
		final List<Map.Entry<Long, EventParticipantStats>> sortedMapList = new ArrayList<Map.Entry<Long, EventParticipantStats>>(participantStatsMap.size());
		for(Map.Entry<Long, EventParticipantStats> eventParticipantInfo : participantStatsMap.entrySet())		
		{
			sortedMapList.add(eventParticipantInfo);
		}	
		
		
		// UNKNOWN hits default and leaves the list unsorted, though DESCENDING still reverses it.
		switch(typeOfStatCalculation)
		{
		
		// Collections.sort is stable, so equal pain indexes keep their input order before the
		// reversal flips it.
		case PAIN_INDEX : Collections.sort(sortedMapList, new Comparator<Map.Entry<Long, EventParticipantStats>>() {
		// Sort based on pain index
			@Override
			public int compare(Map.Entry<Long, EventParticipantStats> p1,
								Map.Entry<Long, EventParticipantStats> p2) 
			{
				if(p1 !=null && p2!=null )
				{			  
		
					// The pain index is computed twice per comparison, so sorting n entries costs
					// O(n log n) calls to calculatePainIndex.
					return StatisticUtils.calculatePainIndex(p1.getValue().getCurrentStatisticValue(), 
						p1.getValue().getForecastStatisticValue(), p1.getValue().getUpperThreshold()).compareTo
						(StatisticUtils.calculatePainIndex(p2.getValue().getCurrentStatisticValue(), 
						p2.getValue().getForecastStatisticValue(), p2.getValue().getUpperThreshold()));					                                                         
			    }
			return 0;
			}
		});
			break;
			
		case DYNAMIC_RANGE_CHANGE : Collections.sort(sortedMapList, new Comparator<Map.Entry<Long, EventParticipantStats>>() {
		// Sort based on range change
			@Override
			public int compare(Map.Entry<Long, EventParticipantStats> p1,
								Map.Entry<Long, EventParticipantStats> p2) 
			{
				if(p1 !=null && p2!=null )
				{
					
					// A null range change ranks as 0.0, so it sorts between negative and positive
					// changes.
					final Float currValue1 = p1.getValue().getDynamicRangeChange() != null ? p1.getValue().getDynamicRangeChange().floatValue():0.0f;
					
					final Float currValue2 = p2.getValue().getDynamicRangeChange() != null ? p2.getValue().getDynamicRangeChange().floatValue():0.0f;
					          
					return currValue1.compareTo(currValue2);	                                                         
			    }
			return 0;
			}
		});
			break;
					
						
		case ACTUAL_VALUE : Collections.sort(sortedMapList, new Comparator<Map.Entry<Long, EventParticipantStats>>() {
		// Sort based on actual value
			@Override
			public int compare(Map.Entry<Long, EventParticipantStats> p1,
								Map.Entry<Long, EventParticipantStats> p2) 
			{
				if(p1 !=null && p2!=null )
				{
					
					// A null current value ranks as 0.0, the same as a real zero.
					final Float currValue1 = p1.getValue().getCurrentStatisticValue() != null ? p1.getValue().getCurrentStatisticValue().floatValue():0.0f;
							
					final Float currValue2 = p2.getValue().getCurrentStatisticValue() != null ? p2.getValue().getCurrentStatisticValue().floatValue():0.0f;
					
					return currValue1.compareTo(currValue2);	                                                         
			    }
			return 0;
			}
		});
			break;
		default:
			break;
		}
		
		// Reversal turns the ascending comparator order into descending; ties end up in reverse
		// input order.
		if(sortOrder == SortOrder.DESCENDING)
		{
				Collections.reverse(sortedMapList);
		}
		
	
		// Rebuilt as a LinkedHashMap so iteration follows the sorted list.
		final Map<Long, EventParticipantStats> sortedStatsMap = new LinkedHashMap<Long, EventParticipantStats>();
		
	
		for(int i=0;i<sortedMapList.size() ;i++)
		{  
			sortedStatsMap.put(sortedMapList.get(i).getKey(),sortedMapList.get(i).getValue());		  
		}	

	return sortedStatsMap;
	
	
	}
}
