package com.soltevo.analytic.dao.task;

import com.soltevo.analytic.dao.AnalyticDao;
import com.soltevo.analytic.model.ResourceSample;
import com.soltevo.analytic.model.ResourceSummary;
import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.common.sql.InventorySelectBuilder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RecursiveTask;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * Fork join task which generates summary of objects.
 */
public class SummaryTask<T extends ResourceSample, S extends ResourceSummary> extends RecursiveTask<List<S>> {

    // Logger
    private static final Logger             LOG          = LoggerFactory.getLogger(SummaryTask.class);

    /**
     * The data access object providing the table that is used as a source for executing the query.
     *
     * This table is one of the tables which are used to store the performance data which is retrieved from the cluster.
     */
    private AnalyticDao                     dao;

    /**
     * The sample class used to store the sample data retrieved from data accessor object
     */
    private Class<T>                        sampleClass;

    List<Long>                              objIds;

    Long                                    clusterId;

    /**
     * Whether a summary is needed for each entry of objIds, in the same order.
     */
    List<Boolean>                           provideSummaryList;

    /**
     * Additional criteria and filters to be added to the query.
     */
    List<FilterCriterion>                   filters;

    /**
     * @param dao
     * @param sampleClass
     * @param objIds
     * @param clusterId
     * @param provideSummaryList
     * @param filters
     */
    public SummaryTask(AnalyticDao dao, Class<T> sampleClass, List<Long> objIds, Long clusterId, List<Boolean> provideSummaryList, List<FilterCriterion> filters) {
        this.dao = dao;
        this.sampleClass = sampleClass;
        this.objIds = objIds;
        this.clusterId = clusterId;
        this.provideSummaryList = provideSummaryList;
        this.filters = filters;
    }

    /**
     * Produces per-object AVG, MIN and MAX by wrapping an inner query of mapped columns and
     * grouping the outer query by objid.
     */
    @Override
    protected List<S> compute() {
        List<Long> queryArgs = new ArrayList<>();
        StringBuilder sqlQuery = new StringBuilder("SELECT ");
        // The inner query renames columns to the UI names, so the outer aggregates can refer to
        // DERIVED.fieldName.
        StringBuilder derivedQuery = new StringBuilder("SELECT ");

        // Get all the fields of the sample class
        List<Field> fields = AnalyticDao.getAllFields(this.sampleClass);

        if (fields != null && !fields.isEmpty()) {

            // Translate the fields from user specified values to data base specific values
            for (Field field : fields) {
                String fieldName = field.getName();
                String sqlFieldName = this.dao.uiToDbPerfMap.get(fieldName);

                // Do not include the field if there is no mapping for it
                if (sqlFieldName != null) {
                    // objid is selected plainly so that GROUP BY objid works. Every other mapped
                    // field gets aggregated.
                    if (StringUtils.equalsIgnoreCase(sqlFieldName, "objid")) {
                        sqlQuery.append("DERIVED." + fieldName + ",");
                        derivedQuery.append(sqlFieldName + ",");
                    } else {
                        // Timestamp gets only MIN and MAX, which give the range of sample times,
                        // because an average of times is not wanted.
                        if (!StringUtils.equalsIgnoreCase(sqlFieldName, "time AS timestamp")) {
                            // For time AS timestamp it is not average operation so exclude it for average query
                            sqlQuery.append(" AVG(DERIVED." + fieldName + ") AS \"AVG(" + fieldName + ")\",");
                        }
                        // The quoted alias, as in "MIN(readIops)", is the column label the summary
                        // mapper has to read.
                        sqlQuery.append(" MIN(DERIVED." + fieldName + ") AS \"MIN(" + fieldName + ")\",");
                        sqlQuery.append(" MAX(DERIVED." + fieldName + ") AS \"MAX(" + fieldName + ")\",");
                        derivedQuery.append(sqlFieldName + ",");
                    }
                }
            }

            // lastIndexOf is used here because the aggregate parts begin with a space, so the
            // trailing comma is removed wherever it sits.
            sqlQuery.deleteCharAt(sqlQuery.lastIndexOf(","));
            derivedQuery.deleteCharAt(derivedQuery.lastIndexOf(","));
        } else {
            // Without mapped fields no summary can be built, so the caller receives null rather
            // than a list.
            LOG.error("Invalid model metric data query");
            return null;
        }

        derivedQuery.append(" FROM " + this.dao.getPerformanceSchema() + "." + this.dao.getShradedPerformanceTable(clusterId));

        DataSource dataSource = this.dao.getJdbcTemplate().getDataSource();

        if (dataSource == null) {
            throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
        }

        InventorySelectBuilder whereClauseBuilder = new InventorySelectBuilder(
                this.dao.getPerformanceSchema() + "." + this.dao.getShradedPerformanceTable(clusterId))
                        .setUiToColumnMap(this.dao.getPerfMap()).addWhereFilter(this.filters, null).setDataSource(dataSource);

        derivedQuery.append(whereClauseBuilder.getWhere());

        // The WHERE text from the builder must end in a condition for this AND to join onto.
        derivedQuery.append(" AND objid IN (");
        // provideSummaryList runs parallel to objIds and must be at least as long. Only flagged
        // ids are bound. If none are flagged, no query is run and an empty list is returned.
        for (int i = 0; i < this.objIds.size(); i++) {
            if (this.provideSummaryList.get(i)) {
                derivedQuery.append("?,");
                queryArgs.add(this.objIds.get(i));
            }
        }

        if (queryArgs.isEmpty()) {
            return new ArrayList<>();
        }

        derivedQuery.deleteCharAt(derivedQuery.length() - 1);
        derivedQuery.append(")");

        // Each result row is one object's summary. Objects without matching samples produce no
        // row.
        sqlQuery.append(" FROM (" + derivedQuery.toString() + ") DERIVED GROUP BY objid");

        // Executing the query now
        return (List<S>) this.dao.getJdbcTemplate().query(sqlQuery.toString(), this.dao.getSummaryMapper(), queryArgs.toArray());
    }

}
