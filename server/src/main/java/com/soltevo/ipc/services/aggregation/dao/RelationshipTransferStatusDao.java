package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.RelationshipTransferStatusDataRowMapper;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.RelationshipTransferStatusData;
import com.soltevo.ipc.services.aggregation.interfaces.IRelationshipTransferStatusDao;
import com.soltevo.ipc.services.common.dao.ParameterizedFilterSortSearchDao;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Repository;

/**
 * The Class RelationshipTransferStatusDao for performing database operation on
 * relationship data transfer status table, implementing
 * IRelationshipTransferStatusDao interface.
 */
@Repository
public class RelationshipTransferStatusDao extends ParameterizedFilterSortSearchDao
		implements IRelationshipTransferStatusDao {

	@Inject
	private DatabasePlatform databasePlatform;

	/** The Constant logger to print logging messages. */
	private static final Logger logger = LoggerFactory.getLogger(RelationshipTransferStatusDao.class);

	/** The data transfer status relationship table name. */
	private static final String RELATIONSHIP_TRANSFER_STATUS_TABLE_NAME = "RelationshipDataTransferStatusView";

	/**
	 * Instantiates a new relationship data transfer status dao.
	 */
	public RelationshipTransferStatusDao() {
		super();
		setTableName(RELATIONSHIP_TRANSFER_STATUS_TABLE_NAME);

	}

	/**
	 * This method fetches records from the table
	 * RelationshipDataTransferStatusView using the specified filter criteria, search
	 * query sort.
	 *
	 * @param filterCriteria    the filter criteria
	 * @param searchQueryString the search query string
	 * @param gridColumnSorts   the grid column sorts
	 * @param limit             the maximum number of records
	 * @param offset            the offset of the first record
	 * @return the list
	 */
	@Override
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public List<RelationshipTransferStatusData> fetchDataFromView(final List<FilterCriterion> filterCriteria,
			final String searchQueryString, final List<GridColumnSort> gridColumnSorts, final Integer limit, final Integer offset) {
		// The schema comes from the database platform at call time, so the same view name resolves
		// under whichever schema the platform reports.
		String formattedSql = MessageFormat.format(
				"SELECT * from {0}.{1}", databasePlatform.getSchemaName(),
				getTableName());
		// The filter, search, sort, limit and offset clauses come back as SQL with placeholders
		// plus a matching parameter list; their order must stay aligned with the placeholders.
		QueryAndParams queryAndParams = buildQueryAndParams(filterCriteria, searchQueryString, gridColumnSorts, limit,
				offset);
		// The clause text is appended directly after the table name, so it is expected to begin
		// with its own leading space or keyword.
		StringBuilder query = new StringBuilder(formattedSql).append(queryAndParams.getParameterizedSQLQuery());
		Object[] params = queryAndParams.getParameters().toArray();
		logger.debug("Fetch directly from view table {} with query: {}", tableName, query);
		try {
			// The parameters bind to the placeholders in the order they appear in the combined
			// query.
			return getJdbcTemplate().query(query.toString(), new RelationshipTransferStatusDataRowMapper(), params);
		} catch (DataAccessException e) {
			// The failure log shows only the base SELECT, not the appended clauses, and the caller
			// gets an empty list rather than an exception.
			logger.error("Fetch from table {} with query: {} failed.", tableName, formattedSql, e);
			return Collections.emptyList();
		}
	}

	/**
	 * Gets the total number of records for table.
	 *
	 * @param filterCriteria    the filter criteria
	 * @param searchQueryString the search query string
	 * @return the total number of records for table
	 */
	@Override
	public int getTotalNumberOfRecordsForTable(final List<FilterCriterion> filterCriteria,
			final String searchQueryString) {
		// Counting uses the same schema and view as the fetch, so paging totals match the rows
		// returned.
		return getTotalNumberOfRecordsForTable(databasePlatform.getSchemaName(), tableName, filterCriteria,
				searchQueryString);
	}

	/**
	 * This method returns column name for relationship data transfer status grid
	 * attribute type.
	 *
	 * @param type the type
	 * @return the column
	 */
	@Override
	protected String getColumn(final AttributeType type) {
		// Name columns are wrapped in LOWER so that filtering and sorting on them ignore case;
		// numeric, id and time columns are used as they are.
		switch (type) {
			case RELATIONSHIP_ID:
				return "relationshipId";
			case SOURCE_CLUSTER_ID:
				return "sourceClusterId";
			case SOURCE_CLUSTER:
				return String.format("LOWER(%s)", "sourceClusterName");
			case SOURCE_CLUSTER_FQDN:
				return String.format("LOWER(%s)", "sourceClusterFqdn");
			case DESTINATION_CLUSTER_ID:
				return "destinationClusterId";
			case DESTINATION_CLUSTER:
				return String.format("LOWER(%s)", "destinationClusterName");
			case DESTINATION_CLUSTER_FQDN:
				return String.format("LOWER(%s)", "destinationClusterFqdn");
			case SOURCE_SVM_ID:
				return "sourceVserverId";
			case SOURCE_SVM:
				return String.format("LOWER(%s)", "sourceVserverName");
			case DESTINATION_SVM_ID:
				return "destinationVserverId";
			case DESTINATION_SVM:
				return String.format("LOWER(%s)", "destinationVserverName");
			case SOURCE_VOLUME_ID:
				return "sourceVolumeId";
			case SOURCE_VOLUME:
				return String.format("LOWER(%s)", "sourceVolumeName");
			case DESTINATION_VOLUME_ID:
				return "destinationVolumeId";
			case DESTINATION_VOLUME:
				return String.format("LOWER(%s)", "destinationVolumeName");
			case TRANSFER_START_TIME:
				return "transferStartTime";
			case TRANSFER_END_TIME:
				return "transferEndTime";
			case TRANSFER_DURATION:
				return "transferDuration";
			case TRANSFER_SIZE:
				return "transferSize";
			case OPERATION_TYPE:
				return String.format("LOWER(%s)", "operationType");
			case OPERATION_RESULT:
				// The operation result is not lowered, unlike the operation type.
				return "operationResult";
			case ADDITIONAL_INFORMATION:
				return String.format("LOWER(%s)", "additionalInfo");
			case RELATIONSHIP_OBJECT_TYPE:
				return String.format("LOWER(%s)", "sourceType");
			case IS_CONSTITUENT_RELATIONSHIP:
				return "isConstituentRelationship";
			case RELATIONSHIP_SOURCE:
				return String.format("LOWER(%s)", "source");
			case RELATIONSHIP_DESTINATION:
				return String.format("LOWER(%s)", "destination");
			// Attribute types not listed here map to null, which the base class receives as the
			// column for that type.
			default:
				return null;
		}
	}

	/**
	 * This method returns default sort order of relationship data transfer status
	 * grid.
	 *
	 * @return the default sort
	 */
	@Override
	protected String getDefaultSort() {
		// The default sort orders by cluster name and then volume name, both ascending; these are
		// the raw columns, not the lowered forms used in filters.
		return " ORDER BY sourceClusterName, sourceVolumeName ASC";
	}

	/**
	 * This method is used to build the filter clause for search query string by
	 * adding parameters in the parameterized sql query.
	 *
	 * @param searchQueryString the search query string
	 * @param sb                the query to append to
	 * @param params            the query parameters
	 */
	@Override
	protected void addSearchQueryWithParams(final String searchQueryString, final StringBuilder sb,
			final List<Object> params) {
		// Every searchable name is lowered and joined with commas into one string, so a single
		// LIKE matches the term in any of these fields.
		sb.append(" CONCAT_WS").append("(',',")
				.append(String.format("LOWER(%s)", "sourceClusterName"))
				.append(',').append(
						String.format("LOWER(%s)", "sourceClusterFqdn"))
				.append(',')
				.append(String.format("LOWER(%s)", "destinationClusterName"))
				.append(',').append(
						String.format("LOWER(%s)", "destinationClusterFqdn"))
				.append(',')
				.append(String.format("LOWER(%s)", "sourceVserverName"))
				.append(',')
				.append(String.format("LOWER(%s)", "destinationVserverName"))
				.append(',')
				.append(String.format("LOWER(%s)", "sourceVolumeName"))
				.append(',')
				.append(String.format("LOWER(%s)", "source"))
				.append(',')
				.append(String.format("LOWER(%s)", "destination"))
				.append(',')
				.append(String.format("LOWER(%s)", "destinationVolumeName"))
				.append(')').append(" LIKE ")
				.append("?");
		// The term is lowered to match the lowered columns and wrapped in % for a substring match;
		// a null search string would throw here.
		params.add("%" + searchQueryString.toLowerCase()
				+ "%");
	}
}
