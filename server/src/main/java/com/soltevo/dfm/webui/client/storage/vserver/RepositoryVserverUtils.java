package com.soltevo.dfm.webui.client.storage.vserver;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.webui.client.storage.health.HealthPanelUtil;
import com.soltevo.dfm.webui.client.storage.infinitevolume.model.StorageClassThresholdData;
import com.soltevo.dfm.webui.client.storage.models.ThresholdData;
import com.soltevo.dfm.webui.client.storage.vserver.model.RepositoryVserverOrStorageClassCapacityData;
import com.soltevo.dfm.webui.client.storage.vserver.model.RepositoryVserverOrStorageClassConfigurationData;
import com.soltevo.dfm.webui.client.storage.vserver.model.RepositoryVserverOrStorageClassThresholdData;
import com.soltevo.dfm.webui.client.storage.vserver.model.RepositoryVserverThresholdData;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeValueDto;
import com.soltevo.dfm.webui.shared.dto.storage.InfiniteVolumeSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.InfiniteVolumeSummaryDto.AvailabilityStatus;
import com.soltevo.dfm.webui.shared.dto.storage.InfiniteVolumeSummaryDto.CapacityStatus;
import com.soltevo.dfm.webui.shared.dto.storage.StorageClassDto;
import com.soltevo.dfm.webui.shared.eventcategories.EventCategoryDetailsDto;
import com.soltevo.dfm.webui.shared.eventcategories.EventHealthDto;

import java.util.List;
import java.util.Map;

/**
 * RepositoryVserverUtils is a utility class for Repository Vservers,
 * Infinite Volumes and their Storage Classes.
 */
@Singleton
public class RepositoryVserverUtils
{
    // Prevent instances from being constructed
    private RepositoryVserverUtils()
    {
    }

    /** List of categories whose health events are used to compute Availability Status. */
    private static final EventTypeCategoryEnum[] availabilityListSortOrder = new EventTypeCategoryEnum[]
    {                                                                                                   
        EventTypeCategoryEnum.VSERVER_STORAGE_AVAILABILITY,
        EventTypeCategoryEnum.VSERVER_STORAGE_CLASS_AVAILABILITY        
    };
    
    /**
     * Returns Infinite Volume/Storage Class Availability Status,
     * given the health events and the total storage classes count.
     * @param categoryDetailsDtoList: List of health events. It may have fewer elements
     * 		in case a particular category has no health events.
     * @param storageClassesCount: the count of storage classes published.
     * @param hasInfiniteVolume: if true then only the status will be computed and returned otherwise UNKNOWN status will be returned.
     * @return Infinite Volume/Storage Class Availability Status.
     */
    public static AvailabilityStatus getAvailabilityStatus(List<EventCategoryDetailsDto> categoryDetailsDtoList,
    													   final int storageClassesCount,
    													   final boolean hasInfiniteVolume)
    {
    	// ERROR cases, returns UNKNOWN status in case of invalid input
    	if(categoryDetailsDtoList == null || storageClassesCount < 0 || hasInfiniteVolume == false)
    	{
    		// A missing infinite volume or a negative storage classes count is treated as invalid
    		// input rather than as "no events".
    		return AvailabilityStatus.UNKNOWN;
    	}
    	
    	// Case when there are no health events at all
    	if(categoryDetailsDtoList.isEmpty())
    	{
    		// An empty category list means no availability events were reported, so the volume
    		// counts as available.
    		return AvailabilityStatus.AVAILABLE;
    	}
    	
    	// Default value is AVAILABLE, can be changed by the conditional checks below.
    	AvailabilityStatus availabilityStatus =  AvailabilityStatus.AVAILABLE;
    	
    	// Sort the category dto list so that VSERVER_STORAGE_AVAILABILITY is iterated first and VSERVER_STORAGE_CLASS_AVAILABILITY is next
    	categoryDetailsDtoList = HealthPanelUtil.sortEventCategoryDtos(categoryDetailsDtoList, availabilityListSortOrder);
    	
    	// Iterate for VSERVER_STORAGE_AVAILABILITY and then VSERVER_STORAGE_CLASS_AVAILABILITY category to compute the status
    	for(EventCategoryDetailsDto eventCategoryDetailsDto : categoryDetailsDtoList)
    	{
    		// Check for null so as to take no action
    		if(eventCategoryDetailsDto == null)
    		{
    			// Null category entries are skipped, so they never change the status.
    			continue;
    		}
    		
    		// Get events list upon which we will compute our result
    		List<EventHealthDto> eventHealthDtoList = eventCategoryDetailsDto.getEventsList();
    		
    		// Case VSERVER_STORAGE_AVAILABILITY
    		if(eventCategoryDetailsDto.getCategory() == EventTypeCategoryEnum.VSERVER_STORAGE_AVAILABILITY)
		    {		    	
		    	// Sort Health Events according to Severity and then Timestamps
		    	eventHealthDtoList = HealthPanelUtil.sortEventHealthDtoOnSeverityAndTimestamp(eventHealthDtoList);
		    	
		    	// Compute Infinite Volume Availability Status from the first sorted event.
		    	EventTypeValueDto eventTypeValueDto = (eventHealthDtoList.iterator().next()).getValue(); 
		    	// Only the highest-ranked event after sorting decides the status here. This call
		    	// assumes the VSERVER_STORAGE_AVAILABILITY category carries a non-empty events
		    	// list; a null value on that event maps to UNKNOWN, which then defers to the
		    	// storage class category.
		    	availabilityStatus = eventTypeValueDto != null ? AvailabilityStatus.fromValue(eventTypeValueDto.getInternalName()) : AvailabilityStatus.UNKNOWN;
		    	
		    	// In case, the status is UNKNOWN or AVAILABLE_HAVING_ISSUES, then compute the status on the basis of
		    	// storage classes availability status.
		    	if( availabilityStatus == AvailabilityStatus.AVAILABLE_HAVING_ISSUES ||
		    		availabilityStatus == AvailabilityStatus.UNKNOWN )
				{    
					// UNKNOWN and AVAILABLE_HAVING_ISSUES fall through to the storage class
					// category, which is iterated next because of the sort above. If no storage
					// class category follows, the vserver-level value is returned as is.
					continue;
				}
		    	else
		    	{
		    		// All other values are returned directly.
		    		break;
		    	}
		    }

			// Case VSERVER_STORAGE_CLASS_AVAILABILITY	    
			if(eventCategoryDetailsDto.getCategory() == EventTypeCategoryEnum.VSERVER_STORAGE_CLASS_AVAILABILITY)
			{
				// - Events without a value count as UNKNOWN.
				// - If the UNKNOWN count equals the storage classes count, then Availability Status is UNKNOWN.
				// - Else if the NOT_AVAILABLE count equals the storage classes count, then Availability Status is NOT_AVAILABLE.
				// - Else Availability Status is PARTIALLY_AVAILABLE.
    		    Map<AvailabilityStatus, Integer> availabilityStatusToCountMap = Maps.newHashMap();
				
				// Initialization
				for(AvailabilityStatus status : AvailabilityStatus.values())
				{
					availabilityStatusToCountMap.put(status, 0);
				}
				
				// Compute the count for each type of availability status.
				for(EventHealthDto eventHealthDto : eventHealthDtoList)
				{
					// An event whose value or internal name is null is counted as UNKNOWN, so it
					// still counts toward the storage classes total.
					AvailabilityStatus status = AvailabilityStatus.UNKNOWN;
					if(eventHealthDto.getValue() != null && eventHealthDto.getValue().getInternalName() != null) {
						status = AvailabilityStatus.fromValue(eventHealthDto.getValue().getInternalName());
					}
					// The map was seeded with zero for every status, so get() never returns null
					// here. For example, three events reading NOT_AVAILABLE, NOT_AVAILABLE and no
					// value give NOT_AVAILABLE=2 and UNKNOWN=1.
					availabilityStatusToCountMap.put(status, availabilityStatusToCountMap.get(status) + 1);
				}
				
				// Compute Status according to logic explained above
				AvailabilityStatus storageClassesAvailabilityStatus = determineAvailabilityStatus(availabilityStatusToCountMap, storageClassesCount);
				
				// Keep AVAILABLE_HAVING_ISSUES when the storage classes status is UNKNOWN.
				if(storageClassesAvailabilityStatus == AvailabilityStatus.UNKNOWN &&
				   availabilityStatus == AvailabilityStatus.AVAILABLE_HAVING_ISSUES	)
				{
					// Do nothing
					continue;
				}
				else
				{
					// The storage class result replaces the vserver-level result, including
					// AVAILABLE_HAVING_ISSUES when the storage classes are NOT_AVAILABLE or
					// PARTIALLY_AVAILABLE.
					availabilityStatus = storageClassesAvailabilityStatus;
				}
			}
    	}

    	// Reached without any matching category, this is still the AVAILABLE default set above.
    	return availabilityStatus;
    }
    
    /**
     * Determines the Availability Status of the storage classes from the counts of each status.
     * 
     * @param availabilityStatusToCountMap: map of availability status and their count.
     * @param storageClassesCount: the count of storage classes published.
     * @return the storage classes Availability Status.
     */
    private static AvailabilityStatus determineAvailabilityStatus(Map<AvailabilityStatus, Integer> availabilityStatusToCountMap,
    															  int storageClassesCount)
	{
	   	// UNKNOWN is checked before NOT_AVAILABLE, so it wins when both counts equal the storage
	   	// classes count. That can happen only when the count is 0 and neither status occurs.
	   	AvailabilityStatus status;
	   	
	    // If the UNKNOWN count equals the storage classes count then set status as UNKNOWN.
	    if(availabilityStatusToCountMap.get(AvailabilityStatus.UNKNOWN).equals(storageClassesCount))
	    {
	    	// directly return as precedence is given to UNKNOWN
	    	return AvailabilityStatus.UNKNOWN;
	    }
	    
	    // If the NOT_AVAILABLE count equals the storage classes count then set status as NOT_AVAILABLE.
	    if(availabilityStatusToCountMap.get(AvailabilityStatus.NOT_AVAILABLE).equals(storageClassesCount))
	    {
	    	status = AvailabilityStatus.NOT_AVAILABLE;	
	    }
	    // Otherwise it is PARTIALLY_AVAILABLE
	    else
	    {
	    	// Any mix that is not all-UNKNOWN or all-NOT_AVAILABLE lands here, even when no
	    	// storage class event reports a problem. For example, 2 storage classes with only 1
	    	// NOT_AVAILABLE event give PARTIALLY_AVAILABLE.
	    	status = AvailabilityStatus.PARTIALLY_AVAILABLE;
	    }
	    
	    return  status;
	}
    
    /**
     * Returns Storage Classes Count fetched from Infinite Volume dto.
     * If Infinite Volume dto or its storage classes are not available then returns 0.
     * 
     * @param infiniteVolumeSummaryDto: We need to extract storage class count.
     * @return the storage classes count.
     */
    public static int findStorageClassesCount(InfiniteVolumeSummaryDto infiniteVolumeSummaryDto)
    {
    	// A null DTO or a null storage classes list both give 0. With 0 storage classes, the
    	// availability logic treats every storage class status as UNKNOWN, because a zero UNKNOWN
    	// count equals the zero total.
    	if(infiniteVolumeSummaryDto != null && infiniteVolumeSummaryDto.getStorageClasses() != null)
    	{
    		return infiniteVolumeSummaryDto.getStorageClasses().size();
    	}
    	return 0;		// No storage classes count
    }
    
    
    /**
     * Capacity Status OK paired with Normal severity.
     */
    private static final Map.Entry<CapacityStatus, EventSeverity> OK_NORMAL = Maps.immutableEntry(CapacityStatus.OK, EventSeverity.normal);
    
    /**
     * Capacity Status UNKNOWN paired with Information severity.
     */
    private static final Map.Entry<CapacityStatus, EventSeverity> UNKNOWN_INFORMATION = Maps.immutableEntry(CapacityStatus.UNKNOWN, EventSeverity.information);
    
    
    /** List of categories whose health events are used to compute Capacity Status and Highest Event Severity. */
    private static final EventTypeCategoryEnum[] capacityListSortOrder = new EventTypeCategoryEnum[]
    {                                                                                                   
        EventTypeCategoryEnum.VSERVER_CAPACITY,		
        EventTypeCategoryEnum.VSERVER_STORAGE_CLASS_CAPACITY			
    };
    
    /**
	 * Returns an entry having Capacity Status as key and Highest Event Severity
	 * as value of Infinite Volume/Repository Vserver.
	 * @param eventCategoryDetailsList
	 * @param hasInfiniteVolume: if true then only the status will be computed and returned otherwise UNKNOWN status will be returned
	 * @return entry having Capacity Status and Highest Event Severity.
	 */
    public static Map.Entry<CapacityStatus, EventSeverity> getCapacityStatusAndHighestEventSeverity(List<EventCategoryDetailsDto> eventCategoryDetailsList,
    																								boolean hasInfiniteVolume)
    {
    	// The same UNKNOWN_INFORMATION entry instance is returned on every invalid call. It is
    	// immutable, so callers cannot alter it.
    	if(eventCategoryDetailsList == null || hasInfiniteVolume == false)
    	{
    		return UNKNOWN_INFORMATION;
    	}
    	
    	/**
    	 * For category VSERVER_CAPACITY or/and VSERVER_STORAGE_CLASS_CAPACITY, if both are empty then return OK
    	 */
    	if(eventCategoryDetailsList.isEmpty())
    	{
    		// Having no categories at all counts as having no capacity events, which means OK.
    		return OK_NORMAL;
    	}
    	
    	// Sort the category dto list so that VSERVER_CAPACITY comes before VSERVER_STORAGE_CLASS_CAPACITY
    	eventCategoryDetailsList = HealthPanelUtil.sortEventCategoryDtos(eventCategoryDetailsList, capacityListSortOrder);
    	
    	// Events of all the capacity categories.
    	List<EventHealthDto> eventHealthDtoList = Lists.newLinkedList();
    	
    	// Add the events to this list
    	for(EventCategoryDetailsDto eventCategoryDetailsDto : eventCategoryDetailsList)
		{
    		// Check for null to avoid ERRORs.
			if(eventCategoryDetailsDto != null && eventCategoryDetailsDto.getEventsList() != null)
			{
				// Add / Aggregate all the events to eventHealthDtoList
				eventHealthDtoList.addAll(eventCategoryDetailsDto.getEventsList());
			}
		}
    	
    	// Consider both the categories have no events. Hence case where status will be OK should fall here. 
    	if(eventHealthDtoList.isEmpty())
    	{
    		// Categories that are present but all empty or null also count as OK. Any single
    		// event, of any severity, makes the status NOT_OK.
    		return OK_NORMAL;
    	}
    	else // Capacity Status is NOT_OK.
    	{    		
    		// Sort list based on Health Events
    		eventHealthDtoList = HealthPanelUtil.sortEventHealthDtoOnSeverityAndTimestamp(eventHealthDtoList);
    		
    		// Highest Event Severity is at the top of the list
    		return Maps.immutableEntry(CapacityStatus.NOT_OK, eventHealthDtoList.get(0).getSeverity());
    	}
    }

    /**
     * Capacity data is returned for Infinite Volume or Storage Class.
     * The Snapshot total size is passed without a percent (null).
     * 
     * @param managedObjectDto
     * @return
     */
    private static RepositoryVserverOrStorageClassCapacityData getCapacityDataForInfiniteVolumeOrStorageClass(
    							final ManagedObjectDto managedObjectDto)
    {
    	RepositoryVserverOrStorageClassCapacityData capacityData = new RepositoryVserverOrStorageClassCapacityData();
    	
    	// The capacity data's total size is always reported as 100 percent. The Snapshot total
    	// size is passed with a null percent, so no percentage is shown for it.
    	if(managedObjectDto instanceof InfiniteVolumeSummaryDto)
    	{
    		InfiniteVolumeSummaryDto infiniteVolumeSummaryDto = (InfiniteVolumeSummaryDto) managedObjectDto;
    		capacityData.withTotalSizeAndPercent(infiniteVolumeSummaryDto.getDfBytesActualSize(), 100.0)
    					.withTotalDataSizeAndPercent(infiniteVolumeSummaryDto.getDataTotalSize(), infiniteVolumeSummaryDto.getDataTotalSizePercent())
					 	.withEffectiveUsedDataSizeAndPercent(infiniteVolumeSummaryDto.getEffectiveDataUsedSize(), infiniteVolumeSummaryDto.getEffectiveDataUsedSizePercent())
						.withUsedDataSizeAndPercent(infiniteVolumeSummaryDto.getDataUsedSize(), infiniteVolumeSummaryDto.getDataUsedSizePercent())
					 	.withAvailableDataSizeAndPercent(infiniteVolumeSummaryDto.getDataAvailSize(), infiniteVolumeSummaryDto.getDataAvailSizePercent())
					 	.withTotalDataSnapshotOverflowSizeAndPercent(infiniteVolumeSummaryDto.getDataSnapshotOverflowSize(), infiniteVolumeSummaryDto.getDataSnapshotOverflowSizePercent())
					 	.withTotalDataSnapshotReserveSizeAndPercent(infiniteVolumeSummaryDto.getDataSnapshotReserveSize(), infiniteVolumeSummaryDto.getDataSnapshotReserveSizePercent())
					 	.withUsedDataSnapshotReserveSizeAndPercent(infiniteVolumeSummaryDto.getDataSnapshotReserveUsedSize(), infiniteVolumeSummaryDto.getDataSnapshotReserveUsedSizePercent())
					 	.withAvailableDataSnapshotReserveSizeAndPercent(infiniteVolumeSummaryDto.getDataSnapshotAvailSize(), infiniteVolumeSummaryDto.getDataSnapshotAvailSizePercent())
					 	.withTotalDataSnapshotSizeAndPercent(infiniteVolumeSummaryDto.getDataSnapshotUsedSize(), null)
					 	.withTotalSystemSizeAndPercent(infiniteVolumeSummaryDto.getSystemTotalSize(), infiniteVolumeSummaryDto.getSystemTotalSizePercent())
					 	.withUsedSystemSizeAndPercent(infiniteVolumeSummaryDto.getSystemUsedSize(), infiniteVolumeSummaryDto.getSystemUsedSizePercent())
					 	.withAvailableSystemSizeAndPercent(infiniteVolumeSummaryDto.getSystemAvailSize(), infiniteVolumeSummaryDto.getSystemAvailSizePercent());
    	}
    	else
    	{
    		// Any DTO that is not an InfiniteVolumeSummaryDto is cast to StorageClassDto. The
    		// public overloads only pass these two types. Storage classes set no system size
    		// fields.
    		StorageClassDto storageClassDto = (StorageClassDto) managedObjectDto;
    		capacityData.withTotalSizeAndPercent(storageClassDto.getDfBytesActualSize(), 100.0)
    					.withTotalDataSizeAndPercent(storageClassDto.getDfBytesTotal(), storageClassDto.getDfBytesTotalPercent())
    					.withEffectiveUsedDataSizeAndPercent(storageClassDto.getEffectiveDataUsedSize(), storageClassDto.getEffectiveDataUsedSizePercent())
					 	.withUsedDataSizeAndPercent(storageClassDto.getDfBytesUsed(), storageClassDto.getDfBytesUsedPercent())
					 	.withAvailableDataSizeAndPercent(storageClassDto.getDfBytesAvail(), storageClassDto.getDfBytesAvailablePercent())
					 	.withTotalDataSnapshotOverflowSizeAndPercent(storageClassDto.getDataSnapshotOverflowSize(), storageClassDto.getDataSnapshotOverflowSizePercent())
					 	.withTotalDataSnapshotReserveSizeAndPercent(storageClassDto.getDfSnapshotBytesTotal(), storageClassDto.getDfSnapshotBytesTotalPercent())
					 	.withUsedDataSnapshotReserveSizeAndPercent(storageClassDto.getDataSnapshotReserveUsedSize(), storageClassDto.getDataSnapshotReserveUsedSizePercent())
					 	.withAvailableDataSnapshotReserveSizeAndPercent(storageClassDto.getDataSnapshotAvailSize(), storageClassDto.getDataSnapshotAvailSizePercent())
					 	.withTotalDataSnapshotSizeAndPercent(storageClassDto.getDfSnapshotBytesUsed(), null);
    	}
    	
    	return capacityData;
    }
    
    /**
     * Capacity data is returned for Infinite Volume.
     * 
     * @param infiniteVolumeSummaryDto
     * @return
     */
    public static RepositoryVserverOrStorageClassCapacityData getCapacityData(final InfiniteVolumeSummaryDto infiniteVolumeSummaryDto)
    {
    	return getCapacityDataForInfiniteVolumeOrStorageClass(infiniteVolumeSummaryDto);
    }

    /**
     * Capacity data is returned for Storage Class.
     * 
     * @param storageClassDto
     * @return
     */
    public static RepositoryVserverOrStorageClassCapacityData getCapacityData(final StorageClassDto storageClassDto)
    {
    	return getCapacityDataForInfiniteVolumeOrStorageClass(storageClassDto);
    }
    
    /**
     * Handles both Repository Vserver and Storage Class threshold data.
     * Nearly Full and Full threshold data are fetched.
     *  
     * @param thresholdDataObject
     * @return
     */
    private static RepositoryVserverOrStorageClassThresholdData getThresholdDataForRepositoryVserverOrStorageClass(
    							final ThresholdData thresholdDataObject)
    {
    	RepositoryVserverOrStorageClassThresholdData thresholdData = new RepositoryVserverOrStorageClassThresholdData();
    	
    	// Any threshold object that is not a RepositoryVserverThresholdData is cast to
    	// StorageClassThresholdData.
    	if(thresholdDataObject instanceof RepositoryVserverThresholdData)
    	{
    		RepositoryVserverThresholdData repositoryVserverThresholdData = (RepositoryVserverThresholdData) thresholdDataObject;
    		
    		thresholdData.withNearlyFullThresholdSizeAndPercent(repositoryVserverThresholdData.getNearlyFullThresholdSize(), repositoryVserverThresholdData.getNearlyFullThresholdPercent())
    					 .withFullThresholdSizeAndPercent(repositoryVserverThresholdData.getFullThresholdSize(), repositoryVserverThresholdData.getFullThresholdPercent());
    	}
    	else
    	{
    		StorageClassThresholdData storageClassThresholdData = (StorageClassThresholdData) thresholdDataObject;
    		thresholdData.withNearlyFullThresholdSizeAndPercent(storageClassThresholdData.getNearlyFullThresholdSize(), storageClassThresholdData.getNearlyFullThresholdPercent())
    					 .withFullThresholdSizeAndPercent(storageClassThresholdData.getFullThresholdSize(), storageClassThresholdData.getFullThresholdPercent());
    	}
    	return thresholdData;
    }
    
    /**
     * Nearly Full and Full threshold data are for Repository Vserver.
     * 
     * @param repositoryVserverThresholdData
     * @return
     */
    public static RepositoryVserverOrStorageClassThresholdData getThresholdData(final RepositoryVserverThresholdData repositoryVserverThresholdData)
    {
    	return getThresholdDataForRepositoryVserverOrStorageClass(repositoryVserverThresholdData);
    }
    /**
     * 
     * Handles both Infinite Volume and Storage Class configuration data.
     *  
     * @param managedObjectDto
     * @return
     */
    private static RepositoryVserverOrStorageClassConfigurationData getConfigurationDataForInfiniteVolumeOrStorageClass(
    							final ManagedObjectDto managedObjectDto)
    {
    	RepositoryVserverOrStorageClassConfigurationData configurationData = new RepositoryVserverOrStorageClassConfigurationData();
    	
    	// Only an infinite volume gets a space guarantee. For a storage class, the configuration
    	// object is returned empty.
    	if(managedObjectDto instanceof InfiniteVolumeSummaryDto)
    	{
    		InfiniteVolumeSummaryDto infiniteVolumeSummaryDto = (InfiniteVolumeSummaryDto) managedObjectDto;
    		
    		configurationData.withSpaceGuarantee(infiniteVolumeSummaryDto.getSpaceGuaranteeEnum());
    	}
    	
    	return configurationData;
    }
    
    /**
     * Configuration data is returned for Infinite Volume.
     * 
     * @param infiniteVolumeSummaryDto
     * @return
     */
    public static RepositoryVserverOrStorageClassConfigurationData getConfigurationData(final InfiniteVolumeSummaryDto infiniteVolumeSummaryDto)
    {
    	return getConfigurationDataForInfiniteVolumeOrStorageClass(infiniteVolumeSummaryDto);
    }
    
    /**
     * Configuration data is returned for Storage Class. Empty Configuration data is returned.
     * 
     * @param storageClassDto
     * @return
     */
    public static RepositoryVserverOrStorageClassConfigurationData getConfigurationData(final StorageClassDto storageClassDto)
    {
    	return getConfigurationDataForInfiniteVolumeOrStorageClass(storageClassDto);
    }
    
}
