/*
 * Builds and runs paged SQL queries that list datasources joined to their cluster rows, keeping
 * only clusters whose version fields meet fixed minimums. Caller filter criteria pass through
 * InventorySelectBuilder, and its WHERE text is rewritten to AND so it can follow the base query's
 * own WHERE. The same filter text feeds a matching count query, whose total sets the default
 * limit, short-circuits empty or out-of-range pages and drives the LIMIT/OFFSET suffix. A separate
 * method turns a returned page into grid data with total-page and current-page metadata.
 */
package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.DatasourceInventoryData;
import com.soltevo.ipc.services.aggregation.domain.DatasourceQueryInfo;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.PaginationMetaData;
import com.soltevo.ipc.services.aggregation.interfaces.IDatasourceInventoryDao;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.common.sql.InventorySelectBuilder;
import com.soltevo.ipc.services.common.sql.SQLColumn;
import com.soltevo.ipc.services.provision.dao.rowmappers.DatasourceInventoryRowMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class DatasourceInventoryDao extends OPMSpringDao implements IDatasourceInventoryDao
{
    /**
     * Placeholders {0} to {3} are filled by MessageFormat with the datasource schema and table,
     * then the view schema and cluster table. The trailing space lets filter and paging text be
     * appended directly.
     */
    private StringBuilder sqlGetDatasourceClustermappingQuery =
            new StringBuilder("select name, managementIp, uuid, objId, datasourceId, id, objectResourceKey from {0}.{1} d ").append("INNER JOIN {2}.{3} c  on d.objectResourceKey = c.resourceKey ")
            .append("WHERE c.versionGeneration >= 9 AND c.versionMajor >= 5 ");

    /**
     * Must keep the same join and version conditions as the list query, or the total will not
     * match the rows returned.
     */
    private StringBuilder sqlGetDatasourceClusterMappingCountQuery =
            new StringBuilder("select count(*) from {0}.{1} d ")
            .append("INNER JOIN {2}.{3} c  on d.objectResourceKey = c.resourceKey ")
            .append("WHERE c.versionGeneration >= 9 AND c.versionMajor >= 5 ");

    public static final String SCHEMA_OCUM = "ocum";
    public static final String TABLE_DATASOURCE = "datasource";
    public static final String NETAPP_MODEL_VIEW = "netapp_model_view";
    public static final String TABLE_NETAPP_MODEL_VIEW_CLUSTER = "cluster";
    /**
     * Both tokens are bare words, so the rewrite swaps them in place. Leading spaces on OFFSET and
     * LIMIT keep them apart from the preceding clause.
     */
    public static final String WHERE = "WHERE";
    public static final String AND = "AND";
    public static final String OFFSET = " OFFSET ";
    public static final String LIMIT = " LIMIT ";

    /**
     * Only these four grid attributes can be filtered on. TYPE filters on the datasource's object
     * resource key.
     */
    private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP =
            new HashMap<>();
    static
    {

        UI_TO_DB_COLUMN_MAP.put(AttributeType.NAME, new SQLColumn("name", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.UUID, new SQLColumn("uuid", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IP_ADDRESS, new SQLColumn("managementIp", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.TYPE, new SQLColumn("objectResourceKey", String.class));

    }

    /**
     * The schema and table set here fill {0}.{1} in both queries and name the table given to the
     * filter builder.
     */
    public DatasourceInventoryDao()
    {

        super();
        setSchema(SCHEMA_OCUM);
        setTableName(TABLE_DATASOURCE);

    }

    /**
     * Builds the filter clause, counts matches, then fetches one page only if the offset falls
     * inside the total. The returned info always carries the effective limit and offset, even when
     * no rows were read.
     */
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public DatasourceQueryInfo getDatasourceQueryInfo(List<FilterCriterion> filterCriteria,
            Integer limit,
            Integer offset)
    {

        logger.info("Generating datasource list supported by API gateway");

        InventorySelectBuilder selectBuilder = getInventorySelectBuilder(filterCriteria);

        // Format SQL statement
        String sqlQuery = MessageFormat.format(sqlGetDatasourceClustermappingQuery.toString(),
                schema,
                tableName,
                NETAPP_MODEL_VIEW,
                TABLE_NETAPP_MODEL_VIEW_CLUSTER);

        // Stays empty when the builder produced no WHERE, so the base query runs unfiltered.
        String filterClause = StringUtils.EMPTY;
        // The builder emits its own WHERE clause. It is turned into AND so it can be appended
        // after the base query's WHERE.
        if (StringUtils.contains(selectBuilder.getWhere(), WHERE))
        {
            filterClause = StringUtils.replace(selectBuilder.getWhere(), WHERE, AND);
        }

        sqlQuery += filterClause;

        // Getting count query
        Integer totalCount = getDatasourceCount(filterClause);

        int effectiveOffset = 0;
        if (null != offset)
        {
            effectiveOffset = offset;
        }

        // A null limit means the whole result. For example, 42 matches with no limit reports a
        // limit of 42.
        int effectiveLimit = totalCount;
        if (null != limit)
        {
            effectiveLimit = limit;
        }

        List<DatasourceInventoryData> datasourceList = null;

        // The list stays null here. For example, offset 50 against 42 matches returns at once with
        // no data query.
        if (totalCount == 0 || effectiveOffset >= totalCount)
        {
            logger.info("No datasource supported by API gateway");

            DatasourceQueryInfo dataSourceQueryInfo = new DatasourceQueryInfo(datasourceList, effectiveLimit,
                    effectiveOffset, totalCount);

            return dataSourceQueryInfo;
        }

        // LIMIT is appended before OFFSET because MySQL requires that order. A null or zero limit
        // reads all remaining rows. In MySQL, OFFSET without LIMIT is a syntax error.
        if (null != limit && limit > 0)
        {
            sqlQuery += LIMIT + limit;
        }
        else if (null != offset && offset > 0)
        {
            // For example, offset 10 with no limit and 42 matches gives LIMIT 42 OFFSET 10. That
            // reads at most the 32 remaining rows.
            sqlQuery += LIMIT + totalCount;
        }
        if (null != offset && offset > 0)
        {
            sqlQuery += OFFSET + offset;
        }

        // Each row of the paged join is mapped into a DatasourceInventoryData.
        datasourceList = getJdbcTemplate()
                .query(sqlQuery, new DatasourceInventoryRowMapper());

        logger.info("Completed generating datasource list supported by API gateway");

        DatasourceQueryInfo dataSourceQueryInfo = new DatasourceQueryInfo(datasourceList, effectiveLimit, effectiveOffset, totalCount);

        return dataSourceQueryInfo;

    }

    /**
     * Creates a builder for schema.table that translates the criteria through the four-column map.
     * Fails with BaseRuntimeException when the JDBC template has no DataSource.
     */
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    private InventorySelectBuilder getInventorySelectBuilder(List<FilterCriterion> filterCriteria)
    {

        DataSource dataSource = this.getJdbcTemplate().getDataSource();
        if (null == dataSource)
        {
            throw new BaseRuntimeException("Failed to retrieve DataSource", null,
                    null);
        }

        InventorySelectBuilder selectBuilder =
                new InventorySelectBuilder(schema + "." + tableName).setDataSource(dataSource)
                        .setUiToColumnMap(UI_TO_DB_COLUMN_MAP).addWhereFilter(filterCriteria, null,
                                Boolean.TRUE);
        return selectBuilder;
    }

    /**
     * The filter clause must be empty or begin with AND, because it is appended after the base
     * query's WHERE conditions. The caller passes the same text it adds to the list query.
     */
    @Transactional(readOnly = true)
    public Integer getDatasourceCount(String filterClause)
    {

        String totalCountSqlQuery = MessageFormat.format(sqlGetDatasourceClusterMappingCountQuery.toString(),
                schema,
                tableName,
                NETAPP_MODEL_VIEW,
                TABLE_NETAPP_MODEL_VIEW_CLUSTER);

        // Only the filter is appended. No LIMIT or OFFSET is added, so this is the full match
        // count.
        totalCountSqlQuery += filterClause;

        // A null count is read as 0.
        return Unboxer.unbox(getJdbcTemplate().queryForObject(totalCountSqlQuery, Integer.class), 0);

    }

    /**
     * Derives page metadata from the limit, offset and total already computed by the query method.
     */
    @Override
    public PaginatedGridData<DatasourceInventoryData> convertToPaginatedGridData(List<DatasourceInventoryData> data,
            int limit,
            int offset,
            int totalCount)
    {
        // Null or empty data gives zeroed metadata, whatever totalCount was passed in.
        if (null == data || data.isEmpty())
        {
            PaginationMetaData pmd = new PaginationMetaData(0, 0, 0);
            return new PaginatedGridData<>(new ArrayList<>(), pmd);
        }

        int totalNumberOfPages = 1;
        int currentPage = 1;
        // A limit of 0 or less is treated as a single page.
        if (limit > 0)
        {
            // This is ceiling division. For example, 42 rows with limit 10 gives 4 plus 1, which
            // is 5 pages, and 40 rows gives exactly 4.
            totalNumberOfPages = totalCount / limit + (totalCount % limit == 0 ? 0 : 1);
            // Current page is 1-based. For example, offset 20 with limit 10 gives page 3.
            currentPage = offset / limit + 1;
        }

        // With a limit of 0 or less, the metadata reports one page as page 1, whatever the offset.
        PaginationMetaData pmd = new PaginationMetaData(totalCount, totalNumberOfPages, currentPage);

        return new PaginatedGridData<>(data, pmd);

    }

}
