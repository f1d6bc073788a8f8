/*
 * Reads relationship transfer rate rows for a grid from a view in the platform schema, with the
 * filter, sort and paging SQL built by the base class. The constructor fixes the view name, and
 * the injected DatabasePlatform supplies the schema at query time, so the data fetch and the
 * record count address the same schema.view. getColumn names the usable columns, and
 * getColumnSortSql replaces the base sort for the day column with a CASE that ranks days in enum
 * order instead of alphabetically.
 */
package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.common.DayEnum;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.RelationshipTransferRateRowMapper;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.RelationshipTransferRateData;
import com.soltevo.ipc.services.aggregation.interfaces.IRelationshipTransferRateDao;
import com.soltevo.ipc.services.common.dao.ParameterizedFilterSortSearchDao;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class RelationshipTransferRateDao extends ParameterizedFilterSortSearchDao
        implements IRelationshipTransferRateDao<RelationshipTransferRateData> {

    private final static Logger logger = LoggerFactory.getLogger(RelationshipTransferRateDao.class);
    private static final String RELATIONSHIP_TRANSFER_RATE_TABLE_NAME = "RelationshipTransferRateMonthlyView";
    @Inject
    private DatabasePlatform databasePlatform;

    public RelationshipTransferRateDao() {
        super();
        // Sets the name getTableName returns for both the data query and the count.
        setTableName(RELATIONSHIP_TRANSFER_RATE_TABLE_NAME);
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<RelationshipTransferRateData> fetchDataFromView(
            final List<FilterCriterion> filterCriteria
            , final List<GridColumnSort> gridColumnSorts, final Integer limit, final Integer offset) {
        String formattedSql = MessageFormat.format("SELECT * from {0}.{1}",
                databasePlatform.getSchemaName(), getTableName());
        // No search string is passed, so only filter, sort and paging SQL is built.
        QueryAndParams queryAndParams = buildQueryAndParams(filterCriteria, null
                , gridColumnSorts, limit, offset);
        StringBuilder query = new StringBuilder(formattedSql)
                .append(queryAndParams.getParameterizedSQLQuery().toString());
        Object[] params = queryAndParams.getParameters().toArray();
        logger.debug("Fetch directly from view table {} with query: {}", tableName, query);
        try {
            return getJdbcTemplate().query(query.toString(), new RelationshipTransferRateRowMapper(), params);
        } catch (DataAccessException e) {
            logger.error("Fetch from table {} with query: {}", tableName, formattedSql, e);
        }
        // Reached only after a failed query; the caller gets an empty list as if no rows matched.
        return Collections.emptyList();
    }

    @Override
    public int getTotalNumberOfRecordsForTable(final List<FilterCriterion> filterCriteria) {
        // Counts over the same schema and view as fetchDataFromView, with null as the last
        // argument.
        return getTotalNumberOfRecordsForTable(databasePlatform.getSchemaName(), getTableName(),
                filterCriteria, null);
    }

    @Override
    protected String getColumn(final AttributeType type) {
        switch (type) {
            case TOTAL_TRANSFER_SIZE:
                return "totalTransferSize";
            case DAY:
                // Lower-casing the day column lets the sort CASE compare it with lower-cased enum
                // names.
                return String.format("LOWER(%s)", "day");
            case END_TIME_IN_STRING:
                return "endTimeString";
            default:
                break;
        }
        // Any other attribute has no column and yields null.
        return null;
    }

    @Override
    protected String getColumnSortSql(List<GridColumnSort> columnSorts) {
        StringBuilder gridColumnSortQuery = new StringBuilder();
        // A null or empty sort list yields null, not an ORDER BY clause.
        if (columnSorts != null && !columnSorts.isEmpty()) {
            gridColumnSortQuery.append(" ORDER BY ");
            gridColumnSortQuery.append(" CASE ");
            for (GridColumnSort sortItem : columnSorts) {
                // The custom CASE is used only while sort items are the day column; the first
                // other column hands the whole list to the base class and drops any CASE text
                // built so far.
                if (sortItem.getColumnName().getDisplayNameKey().equalsIgnoreCase("DAY")) {
                    // Days are ranked in DayEnum declaration order, leaving out NOT_MAPPED.
                    List<String> orderedEnumValues = new ArrayList<>();
                    for (DayEnum day : DayEnum.values()) {
                        if (day != DayEnum.NOT_MAPPED) {
                            orderedEnumValues.add(day.toString().toLowerCase());
                        }
                    }
                    // Days get ranks counting from 1 and anything else one past the last; with
                    // three days the cases are 1, 2, 3 and ELSE 4, so unmapped values sort after
                    // all days when ascending.
                    int counter = 1;
                    for (String enumValue : orderedEnumValues) {
                        gridColumnSortQuery.append(" WHEN ")
                                .append(getColumn(sortItem.getColumnName()))
                                .append(" = '").append(enumValue).append("'")
                                .append(" THEN ").append(counter++).append(" ");
                    }
                    gridColumnSortQuery.append("ELSE ").append(counter).append(" END ");
                    gridColumnSortQuery.append(sortItem.getColumnSortType().toString()).append(',');
                } else {
                    return super.getColumnSortSql(columnSorts);
                }
            }
            // Drops the comma after the last item.
            gridColumnSortQuery.deleteCharAt(gridColumnSortQuery.length() - 1);
            return gridColumnSortQuery.toString();
        }

        return null;
    }

}
