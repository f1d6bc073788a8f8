/*
 * Builds and runs SQL through the inherited JdbcTemplate against two kinds of tables: a model
 * table of resource references, and a per-cluster performance table of resource samples.
 * Subclasses set the schema and table names, the field-to-column maps and the two row mappers, and
 * they name each cluster's table through getShradedPerformanceTable. A sample query takes its
 * SELECT list from the sample class's fields found by getAllFields, keeping only fields that have
 * an entry in uiToDbPerfMap. Its WHERE clause comes from InventorySelectBuilder, applied to the
 * filters with perfMap. Methods that span several clusters run one query per distinct cluster id,
 * either in a loop or as forked tasks given this DAO, and split the rows per object id with
 * separateSamples.
 */
package com.soltevo.analytic.dao;

import com.soltevo.analytic.dao.task.LatestSampleTask;
import com.soltevo.analytic.dao.task.SampleTask;
import com.soltevo.analytic.dao.task.SummaryTask;
import com.soltevo.analytic.model.ReferenceModel;
import com.soltevo.analytic.model.ResourceSample;
import com.soltevo.analytic.model.ResourceSummary;
import com.soltevo.analytic.rowmapper.ReferenceMapper;
import com.soltevo.analytic.rowmapper.SampleRowMapper;
import com.soltevo.analytic.rowmapper.SummaryRowMapper;
import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.common.sql.InventorySelectBuilder;
import com.soltevo.ipc.services.common.sql.SQLColumn;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;

/**
 * The base DAO class for Analytics framework.
 *
 */
public abstract class AnalyticDao extends OPMSpringDao {

    private static final Logger LOG = LoggerFactory.getLogger(AnalyticDao.class);

    //metric Map to append columns with table name and alias name
    public Map<String, String> uiToDbPerfMap = new HashMap<>();
    /**
     * Maps a grid column name to the model-table column written after ORDER BY in
     * getResourceReferences.
     */
    public Map<String, String> uiToDbModelMap = new HashMap<>();

    /**
     * Column mappings handed to InventorySelectBuilder so that filter criteria become WHERE
     * conditions on the performance table; modelMap does the same for the model table.
     */
    protected Map<AttributeType, SQLColumn> perfMap = new HashMap<>();
    protected Map<AttributeType, SQLColumn> modelMap = new HashMap<>();

    // model query
    public static final String GET_ALL_RESOURCE_REFERENCE_QUERY = "SELECT objId,resourceKey,uuid,name,clusterId";

    /**
     * Schema and table names are concatenated as raw text into every query as schema.table, so
     * they must be set before any query method runs.
     */
    private String modelTable;
    private String modelSchema;
    private String performanceTable;
    private String performanceSchema;
    private String getAllQuery;
    /**
     * Mappers for sample and summary rows; the query methods cast their results to the caller's T
     * or S without a check, so the mapper's output type must match what the caller asks for.
     */
    private SampleRowMapper<? extends ResourceSample> sampleMapper;
    private SummaryRowMapper<? extends ResourceSummary> summaryMapper;

    public Map<AttributeType, SQLColumn> getPerfMap() {
        return perfMap;
    }

    public void setPerfMap(Map<AttributeType, SQLColumn> perfMap) {
        this.perfMap = perfMap;
    }

    public Map<AttributeType, SQLColumn> getModelMap() {
        return modelMap;
    }

    public void setModelMap(Map<AttributeType, SQLColumn> modelMap) {
        this.modelMap = modelMap;
    }

    public String getGetAllQuery() {
        return getAllQuery;
    }

    public void setGetAllQuery(String getAllQuery) {
        this.getAllQuery = getAllQuery;
    }

    public String getModelTable() {
        return modelTable;
    }

    public void setModelTable(String modelTable) {
        this.modelTable = modelTable;
    }

    public String getModelSchema() {
        return modelSchema;
    }

    public void setModelSchema(String modelSchema) {
        this.modelSchema = modelSchema;
    }

    public String getPerformanceTable() {
        return performanceTable;
    }

    public void setPerformanceTable(String performanceTable) {
        this.performanceTable = performanceTable;
    }

    public String getPerformanceSchema() {
        return performanceSchema;
    }

    public void setPerformanceSchema(String performanceSchema) {
        this.performanceSchema = performanceSchema;
    }

    public SampleRowMapper<? extends ResourceSample> getSampleMapper() {
        return sampleMapper;
    }

    public void setSampleMapper(SampleRowMapper<? extends ResourceSample> sampleMapper) {
        this.sampleMapper = sampleMapper;
    }

    public SummaryRowMapper<? extends ResourceSummary> getSummaryMapper() {
        return summaryMapper;
    }

    public void setSummaryMapper(SummaryRowMapper<? extends ResourceSummary> summaryMapper) {
        this.summaryMapper = summaryMapper;
    }

    /**
     * Returns the performance table name for a cluster; callers put it after performanceSchema and
     * a dot, and may call it more than once while building one query.
     */
    public abstract String getShradedPerformanceTable(Long clusterId);

    /**
     * Pages through the model table: the WHERE clause comes from the filters via modelMap, an
     * optional sort comes from uiToDbModelMap, and LIMIT and OFFSET are bound as parameters. For
     * example, limit 50 and offset 100 give "... LIMIT ? OFFSET ?" with arguments [50, 100]; a
     * limit or offset of zero or less leaves that part out.
     */
    public List<ReferenceModel> getResourceReferences(List<FilterCriterion> filters, GridColumnSort sortGridColoum, int offset, int limit) {
        StringBuilder query = new StringBuilder(300);
        query.append(getAllQuery);
        // The alias A follows the table name, so a WHERE clause or sort expression may refer to
        // model columns through it.
        query.append(" FROM " + modelSchema + "." + modelTable + " A ");
        try {
            DataSource dataSource = getJdbcTemplate().getDataSource();
            // The builder needs the DataSource, so a null one stops the call with a
            // BaseRuntimeException before any SQL runs.
            if (null == dataSource) {
                throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);

            }
            // Built on the model table with modelMap, so filter attributes resolve to model
            // columns, not performance columns.
            InventorySelectBuilder selectBuilder = new InventorySelectBuilder(modelSchema + "."
                    + modelTable)
                    .setDataSource(dataSource)
                    .setUiToColumnMap(modelMap).addWhereFilter(filters, null);
            query.append(selectBuilder.getWhere());

                if ( null !=sortGridColoum) {
                    // The sort column, looked up in uiToDbModelMap, and the sort type's string
                    // form both go into the SQL text rather than into bound arguments.
                    query.append(" ORDER BY " + uiToDbModelMap.get(sortGridColoum.getColumnName())+" "+String.valueOf(sortGridColoum.getColumnSortType()));
                    }

                List<Object> args = new ArrayList<>();
                if (limit > 0) {
                    // Arguments are added in the same order as their placeholders, LIMIT before
                    // OFFSET, which positional binding relies on.
                    query.append(" LIMIT ? ");
                    args.add(limit);
                }
                if (offset > 0) {
                    query.append(" OFFSET ? ");
                    args.add(offset);
                }

                List<ReferenceModel> resourceReferences = getJdbcTemplate().query(
                        query.toString(), new ReferenceMapper(), args.toArray());

                return resourceReferences;
        } catch (EmptyResultDataAccessException e) {
            LOG.error("Error occured while fetching resource info" + e.getMessage());
            return null;

      }
    }

    /**
     * Looks up a single reference by resourceKey, which is bound as a parameter. queryForObject
     * needs exactly one row: no row raises EmptyResultDataAccessException, which becomes null
     * here, while more than one row raises a different Spring exception that is not caught.
     */
    public ReferenceModel getResourceReferenceByKey(String resourceKey) {
        StringBuilder queryString = new StringBuilder();
        queryString.append(getAllQuery);
        queryString.append(" FROM " + modelSchema + "." + modelTable + " A ");
        String getByKeyWhereClause = "WHERE resourceKey=?";
        queryString.append(getByKeyWhereClause);
        try {
            return getJdbcTemplate().queryForObject(queryString.toString(), new ReferenceMapper(), resourceKey);
        } catch (EmptyResultDataAccessException exception) {
            LOG.error("Error coccured while fetching data: " + exception.getMessage());
            return null;
        }
    }

    /**
     * Summarizes one object's samples in one cluster as a single row. An inner query selects the
     * object's mapped columns, and the outer query aggregates over it: a field "cpu" yields
     * columns labelled "AVG(cpu)", "MIN(cpu)" and "MAX(cpu)". The outer query reads
     * DERIVED.fieldName, so each inner column must come out under the field's own name. An
     * expression naming another column needs an alias, as in "time AS timestamp" for a field named
     * timestamp.
     */
    public <T extends ResourceSample, S extends ResourceSummary> S getResourceSummary(Class<T> sampleClass, Long objId, Long clusterId, List<FilterCriterion> filters) {
        StringBuilder sqlQuery = new StringBuilder("SELECT ");
        StringBuilder derivedQuery = new StringBuilder("SELECT ");
        List<Field> fields = getAllFields(sampleClass);
        if (fields != null && !fields.isEmpty()) {
            for (Field field : fields) {
                String fieldName = field.getName();
                String sqlFieldName = uiToDbPerfMap.get(fieldName);
                if (sqlFieldName != null) {
                    // The objid column is carried through under its own name so the summary row
                    // can be identified. Every other mapped column gets MIN and MAX, both over the
                    // derived subquery.
                    if (StringUtils.equalsIgnoreCase(sqlFieldName, "objid")) {
                        sqlQuery.append("MAX(DERIVED." + fieldName + ") AS " + fieldName + ",");
                        derivedQuery.append(sqlFieldName + ",");
                    } else {
                        // The timestamp expression is not averaged, so it gets only MIN and MAX.
                        if (!StringUtils.equalsIgnoreCase(sqlFieldName, "time AS timestamp")) {
                            sqlQuery.append(" AVG(DERIVED." + fieldName + ") AS \"AVG(" + fieldName + ")\",");
                        }
                        sqlQuery.append(" MIN(DERIVED." + fieldName + ") AS \"MIN(" + fieldName + ")\",");
                        sqlQuery.append(" MAX(DERIVED." + fieldName + ") AS \"MAX(" + fieldName + ")\",");
                        derivedQuery.append(sqlFieldName + ",");
                    }
                }
            }
            // Strips the trailing comma from both select lists before FROM is appended to the
            // inner one.
            sqlQuery.deleteCharAt(sqlQuery.lastIndexOf(","));
            derivedQuery.deleteCharAt(derivedQuery.lastIndexOf(","));
            derivedQuery.append(" FROM " + performanceSchema + "." + getShradedPerformanceTable(clusterId));
            // The objId condition is appended to the caller's own filter list, so that list must
            // be modifiable and keeps the extra criterion after the call.
            filters.add(new FilterCriterion(AttributeType.OBJ_ID, SQLOperator.EQUAL, objId.toString()));
            DataSource dataSource = getJdbcTemplate().getDataSource();
            if (null == dataSource) {
                throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);

            }
            InventorySelectBuilder whereClauseBuilder = new InventorySelectBuilder(
                    performanceSchema + "." + getShradedPerformanceTable(clusterId)).setUiToColumnMap(perfMap)
                    .addWhereFilter(filters, null)
                    .setDataSource(dataSource);
            // The WHERE clause goes into the inner query, so the filters and the objId condition
            // restrict rows before they are aggregated.
            derivedQuery.append(whereClauseBuilder.getWhere());
            sqlQuery.append(" FROM (" + derivedQuery.toString() + ") DERIVED");
            // queryForObject expects exactly one row. Every selected column is aggregated, so the
            // query returns one row.
            return (S) getJdbcTemplate().queryForObject(sqlQuery.toString(), summaryMapper);
        } else {
            LOG.error("Invalid model metric data query");
            return null;
        }
    }


    /**
     * Returns every sample row of one object in one cluster that matches the filters,
     * unaggregated, mapped by sampleMapper.
     */
    public <T extends ResourceSample> List<T> getResourceSamples(Class<T> sampleClass, Long objId, Long clusterId, List<FilterCriterion> filters) {
        StringBuilder sqlQuery = new StringBuilder("SELECT ");
        List<Field> fields = getAllFields(sampleClass);

        if (fields != null && !fields.isEmpty()) {
            for (Field field : fields) {
                String sqlFieldName = uiToDbPerfMap.get(field.getName());
                if (sqlFieldName != null) {
                    sqlQuery.append(sqlFieldName + ",");
                }
            }
            // Drops the trailing comma of the column list.
            sqlQuery.deleteCharAt(sqlQuery.length() - 1);
        } else {
            // A class for which getAllFields finds no fields selects every column.
            sqlQuery.append(" * ");
        }
        sqlQuery.append(" FROM " + performanceSchema + "." + getShradedPerformanceTable(clusterId));
        // As in getResourceSummary, the objId criterion is added to the caller's list and passes
        // through the builder with the other filters.
        filters.add(new FilterCriterion(AttributeType.OBJ_ID, SQLOperator.EQUAL, objId.toString()));
        DataSource dataSource = getJdbcTemplate().getDataSource();
        if (null == dataSource) {
            throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);

        }
        InventorySelectBuilder whereClauseBuilder = new InventorySelectBuilder(
                performanceSchema + "." + getShradedPerformanceTable(clusterId)).setUiToColumnMap(perfMap).addWhereFilter(filters, null)
                .setDataSource(dataSource);
        sqlQuery.append(whereClauseBuilder.getWhere());
        return (List<T>) getJdbcTemplate().query(sqlQuery.toString(), sampleMapper);
    }

    /**
     * Returns the rows of one object that carry its latest time. For example, rows for objid 7 at
     * times 10, 20 and 20 leave both rows at 20, which is why the result is a list.
     */
    public <T extends ResourceSample> List<T> getLatestSamples(Class<T> sampleClass, Long objId, Long clusterId) {
        StringBuilder sqlQuery = new StringBuilder("SELECT ");
        List<Field> fields = getAllFields(sampleClass);
        if (fields != null && !fields.isEmpty()) {
            for (Field field : fields) {
                String sqlFieldName = uiToDbPerfMap.get(field.getName());
                if (sqlFieldName != null) {
                    sqlQuery.append(sqlFieldName + ",");
                }
            }
            sqlQuery.deleteCharAt(sqlQuery.length() - 1);
        } else {
            sqlQuery.append(" * ");
        }
        // objid and time are unqualified on both sides of the join, so the subquery renames its
        // columns to referencedObjid and maxTime for the ON clause to tell them apart; it computes
        // MAX(time) for every objid in the table before the outer WHERE narrows to one.
        sqlQuery.append(" FROM " + performanceSchema + "." + getShradedPerformanceTable(clusterId) + " INNER JOIN (SELECT objid AS referencedObjid,MAX(time) AS maxTime FROM " + performanceSchema + "."
                + getShradedPerformanceTable(clusterId) + " GROUP BY objid) AS B ON objid = referencedObjid AND time = maxTime");
        // Only this condition is bound; no FilterCriterion applies to the latest-sample query.
        sqlQuery.append(" WHERE objid = ?");
        return (List<T>) getJdbcTemplate().query(sqlQuery.toString(), sampleMapper, objId);
    }

    /**
     * Runs the latest-sample query once per distinct cluster, in the caller's thread, with every
     * object id in each query. The result holds objIds.size() lists per distinct cluster: objIds
     * [7, 9] with clusterIds [1, 1, 2] give two clusters and four inner lists. Lists follow objIds
     * order within a cluster and HashSet iteration order across clusters.
     */
    public <T extends ResourceSample> List<List<T>> getCollectionLatestSamplesCluster(Class<T> sampleClass, List<Long> objIds, List<Long> clusterIds) {
        List<List<T>> cumulativeList = new ArrayList<List<T>>();
        for (final Long clusterId : new HashSet<Long>(clusterIds)) {
            List<Long> queryArgs = new ArrayList<>();
            StringBuilder sqlQuery = new StringBuilder("SELECT ");
            List<Field> fields = getAllFields(sampleClass);
            if (fields != null && !fields.isEmpty()) {
                for (Field field : fields) {
                    String sqlFieldName = uiToDbPerfMap.get(field.getName());
                    if (sqlFieldName != null) {
                        sqlQuery.append(sqlFieldName + ",");
                    }
                }
                sqlQuery.deleteCharAt(sqlQuery.length() - 1);
            } else {
                sqlQuery.append(" * ");
            }
            sqlQuery.append(" FROM " + performanceSchema + "." + getShradedPerformanceTable(clusterId) + " INNER JOIN (SELECT objid AS referencedObjid,MAX(time) AS maxTime FROM " + performanceSchema + "."
                    + getShradedPerformanceTable(clusterId) + " GROUP BY objid) AS B ON objid = referencedObjid AND time = maxTime");
            // One placeholder and one bound argument per object id; the trailing comma is removed
            // before the closing parenthesis.
            sqlQuery.append(" WHERE objid IN (");
            for (Long objid : objIds) {
                sqlQuery.append("?,");
                queryArgs.add(objid);
            }
            sqlQuery.deleteCharAt(sqlQuery.length() - 1);
            sqlQuery.append(")");
            List<T> resourceSamples = (List<T>) getJdbcTemplate().query(sqlQuery.toString(), sampleMapper, queryArgs.toArray());
            // separateSamples yields a list for every object id even when the id has no rows here,
            // so an object held in another cluster adds an empty list for this cluster.
            cumulativeList.addAll(separateSamples(resourceSamples, objIds));
        }
        return cumulativeList;
    }

    /**
     * Gives the same result shape as getCollectionLatestSamplesCluster, but a LatestSampleTask
     * built with this DAO handles each distinct cluster. All tasks are forked before the first
     * join so their queries can run at the same time, and joining in fork order keeps the
     * per-cluster blocks in the set's order.
     */
    public <T extends ResourceSample> List<List<T>> getCollectionLatestSamplesClusters(Class<T> sampleClass, List<Long> objIds, List<Long> clusterIds) {
        List<List<T>> cumulativeList = new ArrayList<List<T>>();
        List<LatestSampleTask<T>> taskList = new ArrayList<LatestSampleTask<T>>();
        Set<Long> clusterIdSet = new HashSet<Long>(clusterIds);
        for (Long clusterId : clusterIdSet) {
            LatestSampleTask<T> task = new LatestSampleTask<T>(this, sampleClass, clusterId, objIds);
            taskList.add(task);
            task.fork();
        }
        for (LatestSampleTask<T> task : taskList) {
            cumulativeList.addAll(task.join());
        }
        return cumulativeList;
    }

    /**
     * Returns filtered samples for several objects with one query per distinct cluster, split into
     * one list per object id per cluster as in getCollectionLatestSamplesCluster. Unlike
     * getResourceSamples, it does not add the object ids to the filter list; it binds them through
     * an IN list.
     */
    public <T extends ResourceSample> List<List<T>> getCollectionResourceSamplesCluster(Class<T> sampleClass, List<Long> objIds, List<Long> clusterIds,
            List<FilterCriterion> filters) {
        List<List<T>> cumulativeSamples = new ArrayList<List<T>>();
        for (Long clusterId : new HashSet<Long>(clusterIds)) {
            List<Long> queryArgs = new ArrayList<>();
            StringBuilder sqlQuery = new StringBuilder("SELECT ");
            List<Field> fields = getAllFields(sampleClass);
            if (fields != null && !fields.isEmpty()) {
                for (Field field : fields) {
                    String sqlFieldName = uiToDbPerfMap.get(field.getName());
                    if (sqlFieldName != null) {
                        sqlQuery.append(sqlFieldName + ",");
                    }
                }
                sqlQuery.deleteCharAt(sqlQuery.length() - 1);
            } else {
                sqlQuery.append(" * ");
            }
            sqlQuery.append(" FROM " + performanceSchema + "." + getShradedPerformanceTable(clusterId) + " ");
            DataSource dataSource = getJdbcTemplate().getDataSource();
            if (null == dataSource) {
                throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);

            }
            InventorySelectBuilder whereClauseBuilder = new InventorySelectBuilder(
                    performanceSchema + "." + getShradedPerformanceTable(clusterId)).setUiToColumnMap(perfMap).addWhereFilter(filters, null)
                    .setDataSource(dataSource);
            sqlQuery.append(whereClauseBuilder.getWhere());
            // The AND is written straight after the builder's output, so the filters must produce
            // a WHERE clause with at least one condition for the SQL to parse.
            sqlQuery.append(" AND objid IN (");
            for (Long objId : objIds) {
                sqlQuery.append("?,");
                queryArgs.add(objId);
            }
            sqlQuery.deleteCharAt(sqlQuery.length() - 1);
            sqlQuery.append(")");
            List<T> resourceSamples = (List<T>) getJdbcTemplate().query(sqlQuery.toString(), sampleMapper, queryArgs.toArray());
            List<List<T>> resourceSamplesSeparated = separateSamples(resourceSamples, objIds);
            cumulativeSamples.addAll(resourceSamplesSeparated);
        }
        return cumulativeSamples;
    }

    public <T extends ResourceSample> List<List<T>> getCollectionResourceSamplesClusters(Class<T> sampleClass, List<Long> objIds, List<Long> clusterIds,
            List<FilterCriterion> filters) {
        List<List<T>> cumulativeList = new ArrayList<List<T>>();
        List<SampleTask<T>> taskList = new ArrayList<SampleTask<T>>();
        Set<Long> clusterIdSet = new HashSet<Long>(clusterIds);
        for (Long id : clusterIdSet) {
            SampleTask<T> task = new SampleTask<T>(this, id, objIds, sampleClass, filters);
            taskList.add(task);
            task.fork();
        }
        for (SampleTask<T> task : taskList) {
            cumulativeList.addAll(task.join());
        }
        return cumulativeList;
    }

    /**
     * Summarizes several objects per distinct cluster, one row per object: objid is selected bare,
     * the outer query groups by it, and each other mapped column gets aggregates as in
     * getResourceSummary. The rows of all clusters go into one flat list in cluster iteration
     * order, and an empty clusterIds gives an empty list.
     */
    public <T extends ResourceSample, S extends ResourceSummary> List<S> getCollectionResourceSummaryCluster(Class<T> sampleClass, List<Long> objIds, List<Long> clusterIds,
            List<Boolean> provideSummaryList, List<FilterCriterion> filters) {
        List<S> cumulativeResourceSummary = new ArrayList<S>();
        for (Long clusterId : new HashSet<Long>(clusterIds)) {
            List<Long> queryArgs = new ArrayList<>();
            StringBuilder sqlQuery = new StringBuilder("SELECT ");
            StringBuilder derivedQuery = new StringBuilder("SELECT ");
            List<Field> fields = getAllFields(sampleClass);
            if (fields != null && !fields.isEmpty()) {
                for (Field field : fields) {
                    String fieldName = field.getName();
                    String sqlFieldName = uiToDbPerfMap.get(fieldName);
                    if (sqlFieldName != null) {
                        if (StringUtils.equalsIgnoreCase(sqlFieldName, "objid")) {
                            // Selected without an aggregate because it is the GROUP BY key.
                            sqlQuery.append("DERIVED." + fieldName + ",");
                            derivedQuery.append(sqlFieldName + ",");
                        } else {
                            if (!StringUtils.equalsIgnoreCase(sqlFieldName, "time AS timestamp")) {
                                sqlQuery.append(" AVG(DERIVED." + fieldName + ") AS \"AVG(" + fieldName + ")\",");
                            }
                            sqlQuery.append(" MIN(DERIVED." + fieldName + ") AS \"MIN(" + fieldName + ")\",");
                            sqlQuery.append(" MAX(DERIVED." + fieldName + ") AS \"MAX(" + fieldName + ")\",");
                            derivedQuery.append(sqlFieldName + ",");
                        }
                    }
                }
                sqlQuery.deleteCharAt(sqlQuery.lastIndexOf(","));
                derivedQuery.deleteCharAt(derivedQuery.lastIndexOf(","));
                derivedQuery.append(" FROM " + performanceSchema + "." + getShradedPerformanceTable(clusterId));

                DataSource dataSource = getJdbcTemplate().getDataSource();
                if (null == dataSource) {
                    throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
                }
                InventorySelectBuilder whereClauseBuilder = new InventorySelectBuilder(
                        performanceSchema + "." + getShradedPerformanceTable(clusterId)).setUiToColumnMap(perfMap).addWhereFilter(filters, null)
                        .setDataSource(dataSource);
                derivedQuery.append(whereClauseBuilder.getWhere());
                // The same rule as in getCollectionResourceSamplesCluster applies: the filters
                // must yield a non-empty WHERE clause for this AND.
                derivedQuery.append(" AND objid IN (");
                // provideSummaryList is read by the same index as objIds, so it must be at least
                // as long as objIds. Only ids whose flag is true are bound. If no flag is true,
                // the cluster is skipped.
                for (int i = 0; i < objIds.size(); i++) {
                    if (provideSummaryList.get(i)) {
                        derivedQuery.append("?,");
                        queryArgs.add(objIds.get(i));
                    }
                }
                // Checked before the trailing character is removed, because with no ids bound that
                // character would be the opening parenthesis. For flags [true, false, true] and
                // objIds [7, 8, 9], the list becomes (?,?) bound to 7 and 9.
                if (queryArgs.isEmpty()) {
                    continue;
                }
                derivedQuery.deleteCharAt(derivedQuery.length() - 1);
                derivedQuery.append(")");
                sqlQuery.append(" FROM (" + derivedQuery.toString() + ") DERIVED GROUP BY objid");
                List<S> resourceSummary = (List<S>) getJdbcTemplate().query(sqlQuery.toString(), summaryMapper, queryArgs.toArray());
                cumulativeResourceSummary.addAll(resourceSummary);
            } else {
                // The field list is the same in every iteration, so a class with no fields returns
                // null before any cluster is queried.
                LOG.error("Invalid model metric data query");
                return null;
            }
        }
        return cumulativeResourceSummary;
    }

    /**
     * The forked form of getCollectionResourceSummaryCluster, with one SummaryTask per distinct
     * cluster. Every task gets the same objIds, flag and filter lists, and the flat results are
     * appended in fork order.
     */
    public <T extends ResourceSample, S extends ResourceSummary> List<S> getCollectionResourceSummaryClusters(Class<T> sampleClass, List<Long> objIds, List<Long> clusterIds,
            List<Boolean> provideSummaryList, List<FilterCriterion> filters) {

        List<S> cumulativeList = new ArrayList<S>();
        List<SummaryTask<T, S>> taskList = new ArrayList<SummaryTask<T, S>>();
        Set<Long> clusterIdSet = new HashSet<Long>(clusterIds);
        for (Long clusterId : clusterIdSet) {
            SummaryTask<T, S> task = new SummaryTask<T, S>(this, sampleClass, objIds, clusterId, provideSummaryList, filters);
            taskList.add(task);
            task.fork();
        }
        for (SummaryTask<T, S> task : taskList) {
            cumulativeList.addAll(task.join());
        }
        return cumulativeList;
    }

    /**
     * Groups a flat sample list by object id: for each id in objIds order, it collects the samples
     * whose getObjid equals that id and keeps their input order. An id with no samples gets an
     * empty list, and a repeated id gets its samples again, so the outer list always has
     * objIds.size() entries. Example: samples with ids [9, 7, 9] and objIds [7, 9, 5] give [[7],
     * [9, 9], []].
     */
    public <T extends ResourceSample> List<List<T>> separateSamples(List<T> oneDSamples, List<Long> objIds) {
        return objIds.stream().map(
                objId -> oneDSamples.stream().filter(p -> p.getObjid().equals(objId)).collect(Collectors.toList()))
                .collect(Collectors.toList());
    }

    /**
     * Collects the fields declared by the class, then those of its direct superclass, including
     * private and static ones; fields of classes higher up are not included. The order within each
     * class follows getDeclaredFields, which the JVM does not guarantee, and it sets the column
     * order of the generated SELECT lists.
     */
    public static List<Field> getAllFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<Field>();
        fields.addAll(Arrays.asList(clazz.getDeclaredFields()));
        fields.addAll(Arrays.asList(clazz.getSuperclass().getDeclaredFields()));
        return fields;
    }

}
