package com.soltevo.analytic.dao.task;

import com.soltevo.analytic.dao.AnalyticDao;
import com.soltevo.analytic.model.ResourceSample;
import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.common.sql.InventorySelectBuilder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RecursiveTask;

import javax.sql.DataSource;

/**
 *
 * Concrete class to perform the required operations.
 */
public class SampleTask<T extends ResourceSample> extends RecursiveTask<List<List<T>>> {

    /**
     * The data access object providing the table that is used as a source for executing the query.
     *
     * This table is one of the tables which are used to store the performance data which is
     * retrieved from the cluster.
     */
    private AnalyticDao                     dao;

    /**
     * The id of the cluster from which performance data has to be retrieved.
     */
    private Long                            clusterId;

    /**
     * List of resource (objId) for which samples need to be generated
     */
    private List<Long>                      objIds;

    /**
     * The sample class used to store the sample data retrieved from data accessor object
     */
    private Class<? extends ResourceSample> sampleClass;

    /**
     * Additional criteria and filters to be added to the query.
     */
    private List<FilterCriterion>           filters;

    /**
     * @param dao
     * @param clusterId
     * @param objIds
     * @param sampleClass
     * @param filters
     */
    public SampleTask(AnalyticDao dao, Long clusterId, List<Long> objIds, Class<? extends ResourceSample> sampleClass, List<FilterCriterion> filters) {
        this.dao = dao;
        this.clusterId = clusterId;
        this.objIds = objIds;
        this.sampleClass = sampleClass;
        this.filters = filters;
    }

    /**
     * Fetches every sample that passes the filters for the given objects and returns them grouped
     * per object.
     */
    @Override
    protected List<List<T>> compute() {
        List<Long> queryArgs = new ArrayList<>();
        StringBuilder sqlQuery = new StringBuilder("SELECT ");

        // Get all the fields of the sample class
        List<Field> fields = AnalyticDao.getAllFields(this.sampleClass);

        if (fields != null && !fields.isEmpty()) {

            // Translate the fields from user specified values to data base specific values
            for (Field field : fields) {

                String sqlFieldName = this.dao.uiToDbPerfMap.get(field.getName());

                // Do not include the field if there is no mapping for it
                if (sqlFieldName != null) {
                    sqlQuery.append(sqlFieldName + ",");
                }
            }
            // Remove the extra comma in the end
            sqlQuery.deleteCharAt(sqlQuery.length() - 1);
        } else {
            // If the fields are not specified then select *
            sqlQuery.append(" * ");
        }

        // The trailing space separates the table name from the WHERE text that the builder
        // returns.
        sqlQuery.append(" FROM " + this.dao.getPerformanceSchema() + "." + this.dao.getShradedPerformanceTable(clusterId) + " ");

        DataSource dataSource = this.dao.getJdbcTemplate().getDataSource();

        // The builder needs the DataSource to produce the WHERE clause, so the task fails early
        // without one.
        if (dataSource == null) {
            throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
        }

        // Filters are resolved through perfMap, whose entries use database column names, unlike
        // uiToDbPerfMap.
        InventorySelectBuilder whereClauseBuilder = new InventorySelectBuilder(
                this.dao.getPerformanceSchema() + "." + this.dao.getShradedPerformanceTable(clusterId))
                        .setUiToColumnMap(this.dao.getPerfMap()).addWhereFilter(this.filters, null).setDataSource(dataSource);

        // The objid condition below is appended with AND, so this text must already hold a WHERE
        // with at least one condition.
        sqlQuery.append(whereClauseBuilder.getWhere());

        // Restrict the result to the requested objects
        sqlQuery.append(" AND objid IN (");
        // One bound placeholder per object id. An empty objIds removes the "(" and breaks the
        // query.
        for (Long objId : this.objIds) {
            sqlQuery.append("?,");
            queryArgs.add(objId);
        }

        // Remove the extra comma "," in the end
        sqlQuery.deleteCharAt(sqlQuery.length() - 1);

        sqlQuery.append(")");

        List<T> resourceSamples = (List<T>) dao.getJdbcTemplate().query(sqlQuery.toString(), dao.getSampleMapper(), queryArgs.toArray());
        return dao.separateSamples(resourceSamples, objIds);
    }

}
