package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.AggregateCapacityData;
import com.soltevo.ipc.services.aggregation.domain.AggregateInventoryData;
import com.soltevo.ipc.services.aggregation.domain.AggregatedElementData;
import com.soltevo.ipc.services.aggregation.domain.AggregationElementRelationship;
import com.soltevo.ipc.services.aggregation.domain.BulkLoadedData;
import com.soltevo.ipc.services.aggregation.domain.ClusterInventoryData;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.LifInventoryData;
import com.soltevo.ipc.services.aggregation.domain.LunInventoryData;
import com.soltevo.ipc.services.aggregation.domain.NamespaceInventoryData;
import com.soltevo.ipc.services.aggregation.domain.NodeInventoryData;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.PortInventoryData;
import com.soltevo.ipc.services.aggregation.domain.QosPolicyGroupInventoryData;
import com.soltevo.ipc.services.aggregation.domain.RelationshipTransferRateData;
import com.soltevo.ipc.services.aggregation.domain.RelationshipTransferStatusData;
import com.soltevo.ipc.services.aggregation.domain.SVMInventoryData;
import com.soltevo.ipc.services.aggregation.domain.StorageSummaryData;
import com.soltevo.ipc.services.aggregation.domain.VolumeCapacityData;
import com.soltevo.ipc.services.aggregation.domain.VolumeInventoryData;
import com.soltevo.ipc.services.notification.service.EventParticipantsChangeEvent;
import com.soltevo.ipc.services.threshold.service.ThresholdPolicyMappingChangeEvent;

import java.util.List;

/**
 * This interface provides methods to get cached data for elements from the
 * Inventory database.
 */
public interface IElementAggregationService {

	/**
	 * This method builds the shadow tables depending of periodic refresh
	 * elements.
	 */
	public void startUp();

	/**
	 * This method fetches the data for the specified
	 * AggregationElementRelationship from the inventory. It returns the data
	 * for the elements which are related to the supplied primary element id
	 * with the specified relationship.
	 * 
	 * @param id
	 *            id of the primary element
	 * @param relationship
	 *            {@link AggregationElementRelationship}
	 * @param innerStartTimeSeconds
	 * @param statsStartTimeSeconds
	 * @param statsEndTimeSeconds
	 * @param criteria
	 *            {@link List<FilterCriterion>}
	 * @param searchText
	 * @param gridColumnSorts
	 *            {@link List<GridColumnSort>}
	 * @param pageNo
	 * @param pageSize
	 * @param lastRefreshTime
	 * 
	 * @return {@link PaginatedGridData<AggregatedElementData>}
	 */
	public PaginatedGridData<AggregatedElementData> getAggregatedElementDataForRelationship(
			long id, AggregationElementRelationship relationship,
			long start_time, long end_time,
			List<FilterCriterion> criteria, String searchText,
			List<GridColumnSort> gridColumnSorts, Integer pageNumber,
			Integer pageSize, long lastrefreshTime);

	/**
	 * This method fetches the cluster inventory data using the sorting,
	 * filtering, pagination criteria provided and the inventory statistics
	 * using the time range provided.
	 * 
	 * @param criteria
	 *            {@link List<FilterCriterion>}on which inventory records are
	 *            fetched
	 * @param searchText
	 * @param gridColumnSorts
	 *            {@link List<GridColumnSort>}on which sorting is done
	 * @param pageNo
	 * @param pageSize
	 * 
	 * @return {@link PaginatedGridData<ClusterInventoryData>}
	 */
	public PaginatedGridData<ClusterInventoryData> getClusterInventoryData(
			List<FilterCriterion> criteria, String searchText,
			List<GridColumnSort> gridColumnSorts, Integer pageNumber,
			Integer pageSize);

	/**
	 * This method fetches the volume inventory data using the sorting,
	 * filtering, pagination criteria provided.
	 * 
	 * @param criteria
	 *            {@link List<FilterCriterion>}on which inventory records are
	 *            fetched
	 * @param searchText
	 * @param gridColumnSorts
	 *            {@link List<GridColumnSort>}on which sorting is done
	 * @param pageNo
	 * @param pageSize
	 * 
	 * @return {@link PaginatedGridData<VolumeInventoryData>}
	 */
	public PaginatedGridData<VolumeInventoryData> getVolumeData(
			List<FilterCriterion> criteria, String searchText,
			List<GridColumnSort> gridColumnSorts, Integer pageNumber,
			Integer pageSize);

	/**
	 * This method fetches the volume capacity data using the sorting,
	 * filtering, pagination criteria provided.
	 *
	 * @param criteria
	 *            {@link List<FilterCriterion>}on which capacity records are
	 *            fetched
	 * @param searchText
	 * @param gridColumnSorts
	 *            {@link List<GridColumnSort>}on which sorting is done
	 * @param pageNo
	 * @param pageSize
	 *
	 * @return {@link PaginatedGridData<VolumeCapacityData>}
	 */
	public PaginatedGridData<VolumeCapacityData> getVolumeCapacityData(
			List<FilterCriterion> criteria, String searchText,
			List<GridColumnSort> gridColumnSorts, Integer pageNumber,
			Integer pageSize);

	/**
	 * This method fetches the SVM Inventory data using the sorting, filtering
	 * and pagination parameters and the inventory statistics using the time
	 * range provided.
	 * 
	 * @param criteria
	 *            {@link List<FilterCriterion>}on which inventory records are
	 *            fetched.
	 * @param searchText
	 * @param gridColumnSorts
	 *            {@link List<GridColumnSort>}on which sorting is done.
	 * @param pageNo
	 * @param pageSize
	 * 
	 * @return {@link PaginatedGridData<SVMInventoryData>}
	 */
	public PaginatedGridData<SVMInventoryData> getSVMInventoryData(
			List<FilterCriterion> criteria, String searchText,
			List<GridColumnSort> gridColumnSorts, Integer pageNumber,
			Integer pageSize);

	/**
	 * This method fetches the node inventory using the sorting, filtering and
	 * pagination parameters and the inventory statistics using the time range
	 * provided.
	 * 
	 * @param criteria
	 *            {@link List<FilterCriterion>}on which inventory records are
	 *            fetched.
	 * @param searchText
	 * @param gridColumnSorts
	 *            {@link List<GridColumnSort>}on which sorting is done.
	 * @param pageNo
	 * @param pageSize
	 * 
	 * @return {@link PaginatedGridData<NodeInventoryData>}
	 */
	public PaginatedGridData<NodeInventoryData> getNodeInventoryData(
			List<FilterCriterion> criteria, String searchText,
			List<GridColumnSort> gridColumnSorts, Integer pageNumber,
			Integer pageSize);

	/**
	 * This method fetches the port inventory using the sorting, filtering and
	 * pagination parameters and the inventory statistics using the time range
	 * provided.
	 * 
	 * @param criteria
	 *            {@link List<FilterCriterion>}on which inventory records are
	 *            fetched
	 * @param searchText
	 * @param gridColumnSorts
	 *            {@link List<GridColumnSort>}on which sorting is done
	 * @param pageNo
	 * @param pageSize
	 * 
	 * @return {@link PaginatedGridData<PortInventoryData>}
	 */
	public PaginatedGridData<PortInventoryData> getPortInventoryData(
			List<FilterCriterion> criteria, String searchText,
			List<GridColumnSort> gridColumnSorts, Integer pageNumber,
			Integer pageSize);

	/**
	 * This method fetches the Aggregate Inventory data using the sorting,
	 * filtering and pagination parameters and the inventory statistics using
	 * the time range provided.
	 * 
	 * @param criteria
	 *            {@link List<FilterCriterion>}on which inventory records are
	 *            fetched.
	 * @param searchText
	 * @param gridColumnSorts
	 *            {@link List<GridColumnSort>}on which sorting is done.
	 * @param pageNo
	 * @param pageSize
	 * 
	 * @return {@link PaginatedGridData<AggregateInventoryData>}
	 */
	public PaginatedGridData<AggregateInventoryData> getAggregateInventoryData(
			List<FilterCriterion> criteria, String searchText,
			List<GridColumnSort> gridColumnSorts, Integer pageNumber,
			Integer pageSize);

	/**
	 * This method fetches the LUN inventory using the sorting, filtering and
	 * pagination parameters and the inventory statistics using the time range
	 * provided.
	 * 
	 * @param criteria
	 *            {@link List<FilterCriterion>}on which inventory records are
	 *            fetched
	 * @param searchText
	 * @param gridColumnSorts
	 *            {@link List<GridColumnSort>}on which sorting is done
	 * @param pageNo
	 * @param pageSize
	 * 
	 * @return {@link PaginatedGridData<LunInventoryData>}
	 */
	public PaginatedGridData<LunInventoryData> getLunInventoryData(
			List<FilterCriterion> criteria, String searchText,
			List<GridColumnSort> gridColumnSorts, Integer pageNumber,
			Integer pageSize);

	/**
	 * This method fetches the QoS Policy Group inventory using the sorting,
	 * filtering and pagination parameters and the inventory statistics using
	 * the time range provided.
	 * 
	 * @param criteria
	 *            {@link List<FilterCriterion>}on which inventory records are
	 *            fetched
	 * @param searchText
	 * @param gridColumnSorts
	 *            {@link List<GridColumnSort>}on which sorting is done
	 * @param pageNo
	 * @param pageSize
	 * 
	 * @return {@link PaginatedGridData<QosPolicyGroupInventoryData>}
	 */
	public PaginatedGridData<QosPolicyGroupInventoryData> getQosPolicyGroupInventoryData(
			List<FilterCriterion> criteria, String searchText,
			List<GridColumnSort> gridColumnSorts, Integer pageNumber,
			Integer pageSize);

	/**
	 * This method fetches the Namespace inventory using the sorting, filtering
	 * and pagination parameters and the inventory statistics using the time
	 * range provided.
	 * 
	 * @param criteria
	 *            {@link List<FilterCriterion>}on which inventory records are
	 *            fetched
	 * @param searchText
	 * @param gridColumnSorts
	 *            {@link List<GridColumnSort>}on which sorting is done
	 * @param pageNo
	 * @param pageSize
	 * 
	 * @return {@link PaginatedGridData<NamespaceInventoryData>}
	 */
	public PaginatedGridData<NamespaceInventoryData> getNamespaceInventoryData(
			List<FilterCriterion> criteria, String searchText,
			List<GridColumnSort> gridColumnSorts, Integer pageNumber,
			Integer pageSize);

	/**
	 * This method fetches the Storage Summary data using the sorting,
	 * filtering, pagination criteria provided. This API returns details of the
	 * details of Storage Efficiency in addition to the inventory and
	 * performance details for a given array of counters to be retrieved.
	 *
	 * @param criteria
	 *            {@link List<FilterCriterion>}on which inventory records are
	 *            fetched.
	 * @param searchText
	 * @param gridColumnSorts
	 *            {@link List<GridColumnSort>}on which sorting is done.
	 * @param pageNo
	 * @param pageSize
	 * 
	 * @return {@link PaginatedGridData<StorageSummaryData>}
	 */
	public PaginatedGridData<StorageSummaryData> getStorageSummary(
			List<FilterCriterion> criteria, String searchText,
			List<GridColumnSort> gridColumnSorts, Integer pageNumber,
			Integer pageSize);

	/**
	 * This method fetches the LIF inventory using the sorting, filtering and
	 * pagination parameters and the inventory statistics using the time range
	 * provided.
	 * 
	 * @param criteria
	 *            {@link List<FilterCriterion>}on which inventory records are
	 *            fetched
	 * @param searchText
	 * @param gridColumnSorts
	 *            {@link List<GridColumnSort>}on which sorting is done
	 * @param pageNo
	 * @param pageSize
	 * 
	 * @return {@link PaginatedGridData<LifInventoryData>}
	 */
	public PaginatedGridData<LifInventoryData> getLifInventoryData(
			List<FilterCriterion> criteria, String searchText,
			List<GridColumnSort> gridColumnSorts, Integer pageNumber,
			Integer pageSize);

	/**
	 * This method fetches the Aggregate Inventory and capacity data using the sorting,
	 * filtering and pagination parameters and the inventory statistics using
	 * the time range provided.
	 *
	 * @param criteria
	 *            {@link List<FilterCriterion>}on which inventory records are
	 *            fetched
	 * @param searchText
	 * @param gridColumnSorts
	 *            {@link List<GridColumnSort>}on which sorting is done
	 * @param pageNo
	 * @param pageSize
	 *
	 * @return {@link PaginatedGridData<AggregateCapacityData>}
	 */
	public PaginatedGridData<AggregateCapacityData> getAggregateCapacityData(
			List<FilterCriterion> criteria, String searchText,
			List<GridColumnSort> gridColumnSorts, Integer pageNumber,
			Integer pageSize);

	/**
	 * This method provides transfer relationship calculated statistics for data
	 * protection grids. Data selection and sorting criterion along with paging
	 * constraints are provided through method parameters. The method follows
	 * the caching policy - data from database is periodically refreshed every X
	 * seconds where X is environmental parameter.
	 * 
	 * @param criteria
	 *            {@link List<FilterCriterion>}on which inventory records are
	 *            fetched
	 * @param gridColumnSorts
	 *            {@link List<GridColumnSort>}on which sorting is done
	 * @param pageNo
	 * @param pageSize
	 * @return {@link PaginatedGridData<RelationshipTransferRateData>}
	 */
	public PaginatedGridData<RelationshipTransferRateData> getTransferRateData(
			List<FilterCriterion> criteria,
			List<GridColumnSort> gridColumnSorts, Integer pageNumber,
			Integer pageSize);

	/**
	 * This method provides statistics related to transfer status related to
	 * data protection. Data selection and sorting criterion along with paging
	 * constraints are provided through method parameters. The method does not
	 * follow the caching policy and data is requested on demand from database.
	 * 
	 * @param criteria
	 *            {@link List<FilterCriterion>}on which inventory records are
	 *            fetched
	 * @param searchText
	 * @param gridColumnSorts
	 *            {@link List<GridColumnSort>}on which sorting is done
	 * @param pageNo
	 * @param pageSize
	 *            
	 * @return {@link PaginatedGridData<RelationshipTransferStatusData>}
	 * 
	 */
	public PaginatedGridData<RelationshipTransferStatusData> getRelationshipTransferStatusData(
			List<FilterCriterion> criteria, String searchText,
			List<GridColumnSort> gridColumnSorts, Integer pageNumber,
			Integer pageSize);

	/**
	 * Triggers the periodic refresh of the shadow tables for elements that are refreshed on a
	 * schedule. Unlike the NoMinTimeCheck variant below, it applies the minimum refresh interval,
	 * so a call made too soon may be skipped.
	 */
	public void invokeElementDataAggregationServicesForPeriodicRefreshElements();

	// Refreshes the periodic refresh elements without checking the minimum refresh interval
	public void invokeElementDataAggregationServicesForPeriodicRefreshElementsNoMinTimeCheck();

	/**
	 * This method updates the THRESHOLD_POLICY_TYPE column of the shadow tables
	 * of the elements on which the threshold policy mappings change event
	 * occurs.
	 *
	 * @param changeEvent
	 *            ThresholdPolicyMappingChangeEvent object containing the
	 *            affected element ids and their resolved policy type
	 */
	public void updatePolicyChanges(
			ThresholdPolicyMappingChangeEvent changeEvent);

	/**
	 * This method updates the Event Severity column in the shadow tables of the
	 * element corresponding to the participation change event
	 *
	 * @param changeEvent
	 */
	public void updateEventSeverityChanges(
			EventParticipantsChangeEvent changeEvent);

	/**
	 * The method receives underlying storage system Rest Client inventory data
	 * and updates the IPC inventory shadow table.
	 * 
	 * @param inventoryService
	 * @param relationship
	 * @return boolean
	 */
	public <T extends BulkLoadedData> boolean performPeriodicRefreshOnInventoryData(
			IInventoryService<T> inventoryService,
			AggregationElementRelationship relationship);

	/**
	 * This method fetches new Capacity tier information and updates
	 * corresponding shadow tables.
	 *
	 * @param clusterId
	 */
	public void refreshCapacityTierData(Long clusterId);

}
