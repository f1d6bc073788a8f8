package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.services.aggregation.domain.AggregatedElementData;
import com.soltevo.ipc.services.aggregation.domain.AggregationElementRelationship;
import com.soltevo.ipc.services.aggregation.domain.BulkLoadedData;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.ShadowTableBulkLoadState;
import com.soltevo.ipc.services.aggregation.domain.ShadowTableType;
import com.soltevo.ipc.services.notification.service.EventParticipantsChangeEvent;
import com.soltevo.ipc.services.threshold.service.ThresholdPolicyMappingChangeEvent;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * This interface defines the data access methods required by
 * {@link IElementAggregationService}.
 */
public interface IElementAggregationDao {

	/**
	 * This method returns the name of the shadow table if one exists for the
	 * inventory for the row interval specified for the specified element type.
	 * 
	 * @param relationship
	 * @param startTimeMills
	 * @param endTimeMills
	 * @param totalIntervalMills
	 * @return The name of the shadow table for the specified row interval.
	 */
	public String getIntervalShadowTableName(
			AggregationElementRelationship relationship, long startTimeMills,
			long endTimeMills, long totalIntervalMills);

	/**
	 * This method returns the name of the shadow table of the specified type
	 * for the specified element type.
	 * 
	 * @param relationship
	 *            {@link AggregationElementRelationship} relationship between
	 *            elements
	 * @param tableType
	 *            {@link ShadowTableType} type of the shadow table
	 * 
	 * @return shadow table name
	 */
	public String getPeriodicShadowTableName(
			AggregationElementRelationship relationship,
			ShadowTableType tableType);

	/**
	 * This method checks if the shadow_trail table exists in the database. If
	 * the required rows exists in the shadow_trail table, it indicates that the
	 * associated shadow table has been created in the db and may also have been
	 * populated using bulk load operation. If shadow_trail entries exist but
	 * shadow table is not in the database then it indicates that the db needs
	 * to be updated and shadow_trail entries needs to be deleted in order to
	 * retrieve inventory data directly from base table.
	 * 
	 * @param shadowTableName
	 *            name of the shadow table
	 * 
	 * @return {@link ShadowTableBulkLoadState}
	 */
	public ShadowTableBulkLoadState checkIfShadowTableAlreadyExistsAndBulkLoadingDone(
			String shadowTableName);

	/**
	 * Used to fetch entries from the given shadowTable.
	 * 
	 * @param shadowTableName
	 * @param criteria
	 *            : {@link List<FilterCriterion>} criteria on which filtering is
	 *            done
	 * @param searchText
	 *            : if search is to be made in table
	 * @param gridColumnSorts
	 *            : {@link List<GridColumnSort>} criteria on which sorting is
	 *            done
	 * @param pageNo
	 *            : considering page number
	 * @param pageSize
	 *            : considering page size
	 * 
	 * @return List<AggregatedElementData>
	 */
	public List<AggregatedElementData> fetchFromShadowTable(
			String shadowTableName, List<FilterCriterion> criteria,
			String searchText, List<GridColumnSort> gridColumnSorts,
			Integer pageNo, Integer pageSize);

	/**
	 * This method fetches the aggregated data of the relations between given
	 * element and given relationship type.
	 * 
	 * @param element
	 *            : the element whose related data is fetched.
	 * @param relationship
	 *            : describes the element type
	 * @return : the aggregated data of the related elements.
	 */
	public List<AggregatedElementData> fetchAggregatedDataForRelationship(
			IElement element, AggregationElementRelationship relationship,
			long innerStartTimeSeconds, long startTimeSeconds,
			long endTimeSeconds);

	/**
	 * This method fetches the aggregated data of the relations between given
	 * element and given relationship type.
	 * 
	 * This method is used by REST APIs.
	 * 
	 * @param element
	 *            : the element whose related data is fetched.
	 * @param relationship
	 *            : describes the element type
	 * @param criteria
	 *            : criteria to be applied on the fetched data
	 * @param searchText
	 *            : if search is to be made in table
	 * @param gridColumnSorts
	 *            : criteria on which sorting is done
	 * @param pageNo
	 *            : considering page number
	 * @param pageSize
	 *            : considering size of one page
	 * @return : the aggregated data of the related elements.
	 */
	public List<AggregatedElementData> fetchAggregatedDataForRelationship(
			IElement element, AggregationElementRelationship relationship,
			long innerStartTimeSeconds, long startTimeSeconds,
			long endTimeSeconds, List<FilterCriterion> criteria,
			String searchText, List<GridColumnSort> gridColumnSorts,
			Integer pageNo, Integer pageSize);

	/**
	 * This method will dump the data of the relations between given elementId
	 * and given relationship type, into the shadowtable of that relationship.
	 * It also updates the shadow_trail table indicating that bulk loading has
	 * successfully been done for the given relationship.
	 * 
	 * @param bulkLoadedDataCollection
	 *            {@link BulkLoadedData} data to be loaded
	 * @param shadowTableName
	 *            as its name suggests
	 * @param relationship
	 *            {@link AggregationElementRelationship} describes the element
	 *            type
	 * 
	 * @return returns true if caching is successful. False otherwise.
	 */
	public <T extends BulkLoadedData> boolean bulkLoadAggregatedElementData(
			List<T> bulkLoadedDataCollection, String shadowTableName,
			AggregationElementRelationship relationship);

	/**
	 * Updates shadow table trail to mark bulk loading done for given
	 * shadowTableType.
	 * 
	 * @param shadowTableName
	 * @param shadowTableType
	 * @param updateLastUpdated
	 *            {@link boolean} specifies whether to update last_updated time
	 * 
	 * @return {@link boolean}
	 */
	public boolean updateShadowTrail(String shadowTableName,
			ShadowTableBulkLoadState shadowTableType, boolean updateLastUpdated);

	/**
	 * Deletes entries in aggregated inventory base shadow table corresponding
	 * to shadow table name from database and updates shadow table trail.
	 * 
	 * @param shadowTableName
	 *            name of the shadow table to be truncated
	 * @param updateLastUpdated
	 *            {@link boolean} specifies whether to update last_updated time
	 * 
	 * @return {@link boolean}
	 */
	public boolean truncateShadowTableAndUpdateShadowTrail(
			String shadowTableName, boolean updateLastUpdated);

	/**
	 * Used to get size of entire table. It will be helpful in pagination.
	 * 
	 * @param tableName
	 * @param criteria
	 * @param searchText
	 * @return int
	 */
	public int getTotalNumberOfRecordsForTable(String tableName,
			List<FilterCriterion> criteria, String searchText);

	/**
	 * This method create a new table in the IPCPerf database. If parameter
	 * bulkLoadDone is true then it also inserts a row in shadow_trail table for
	 * the newly created shadow table.
	 * 
	 * @param createQueries
	 *            - Queries to create tables.
	 * @param bulkLoadDone
	 *            {@link boolean} specifies whether to add a new row in trail
	 *            table.
	 * @param indexQueries
	 *            - Queries to create indexes.
	 * @return true if table creation and base entry is successful.
	 */
	public boolean createAggregatedElementDataTableWithShadowTrail(
			List<String> createQueries, boolean bulkLoadDone,
			List<String> indexQueries);

	/**
	 * Update the THRESHOLD_POLICY_TYPE column value of the shadow tables
	 * corresponding to the elements in PolicyMappingChangeEvent
	 *
	 * @param changeEvent
	 *            ThresholdPolicyMappingChangeEvent containing the element id
	 *            and the applicable policy type
	 */
	public boolean updateThresholdPolicyChanges(
			ThresholdPolicyMappingChangeEvent changeEvent);

	/**
	 * This method runs a set of Data Manipulation Language (DML) statements in
	 * the format given. The whole set of statements is fed to the maintenance
	 * database (jdbcTemplate instead of perfJdbcTemplate) in order to reduce
	 * impact on the database and quick go ahead.
	 *
	 * @param sqlStatements
	 *            String containing {@link List} of the statements that have to
	 *            be processed
	 * @return boolean indicating the success of the transaction
	 */
	public boolean runBatchUpdateTransaction(List<String> sqlStatements);

	/**
	 * This method updates the EVENT_SEVERITY column of the shadow tables of the
	 * elements on which related events acknowledgement updated
	 *
	 * @param changeEvent
	 *            EventParticipantsChangeEvent containing the event id,
	 *            participating elements and current status of the events
	 */
	public boolean updateEventSeverityChanges(
			EventParticipantsChangeEvent changeEvent);

	/**
	 * Rebuilds the Event_Severity attribute for the inventory table Rows. Only
	 * modifies the EVENT_SEVERITY attribute of one row indicated by the
	 * elementUuid and elementType.
	 *
	 * @param elementUuid
	 * @param elementType
	 * @return boolean indicating the success of the operation
	 */
	public boolean refreshEventSeverity(String elementUuid,
			ElementType elementType);

	/**
	 * This method refreshes capacity tier information in shadowtables of
	 * inventory for a particular element or all elements.
	 *
	 * @param clusterId
	 * @param elementUuid
	 * @param elementType
	 * @return boolean indicating the success of the operation
	 */
	public boolean refreshCapacityTierInfo(Long clusterId, String elementUuid,
			ElementType elementType);

	/**
	 * Removes all shadow tables and trail entries from db for inventory and
	 * recreates them. Used for deleting and recreating all shadow tables on the
	 * platform start up.
	 * 
	 * @return boolean
	 */
	public boolean createInventoryShadowTablesAndTrails();

	/**
	 * Returns Create Table query of the elementTable of the given
	 * relationship
	 * 
	 * @param forRelationship
	 * @return String
	 */
	public String getCreateTableSQL(
			AggregationElementRelationship forRelationship);

	/**
	 * Updates the health shadow table with the latest
	 * healthEvent.
	 * 
	 * @param events
	 *            {@link Event}
	 * @return Boolean
	 */
	public boolean updateEventSeverityOnHealthEventCreate(
			Collection<Event> events);

	/**
	 * Updates the health shadow table with the latest
	 * healthEvent on HealthEventObsolete and HealthEventResolved.
	 * 
	 * @param events
	 *            {@link Event}
	 * @return Boolean
	 */
	public boolean refreshEventSeverityOnEventObsoleteAndResolve(
			Collection<Event> events);

	/**
	 * Fetches Event Severity status from IPCPerf_Inventory table, which belongs
	 * to element's health shadow table.
	 * 
	 * @param elementUuid
	 * @param elementType
	 * @return List<Map<String, Object>>
	 */
	public List<Map<String, Object>> fetchEventSeverityStatus(
			String elementUuid, ElementType elementType);

}
