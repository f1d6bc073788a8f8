package com.soltevo.analytic.dao.task;

import com.soltevo.analytic.dao.AnalyticDao;
import com.soltevo.analytic.model.ResourceSample;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RecursiveTask;

/**
 *
 * Concrete class for fetching latest samples
 */
public class LatestSampleTask<T extends ResourceSample> extends RecursiveTask<List<List<T>>> {

    /**
     * The data access object providing the table that is used as a source for executing the query.
     *
     * This table is one of the tables which are used to store the performance data which is
     * retrieved from the cluster.
     */
    private AnalyticDao dao;

    /**
     * The sample class used to store the sample data retrieved from data accessor object
     */
    private Class<? extends ResourceSample> sampleClass;

    /**
     * The id of the cluster from which performance data has to be retrieved.
     */
    private Long                            clusterId;

    /**
     * The IDs of the resource objects
     */
    private List<Long>                      objIds;

    /**
     * @param dao
     * @param sampleClass
     * @param clusterId
     * @param objIds
     */
    public LatestSampleTask(AnalyticDao dao, Class<? extends ResourceSample> sampleClass, Long clusterId, List<Long> objIds) {
        this.dao = dao;
        this.sampleClass = sampleClass;
        this.clusterId = clusterId;
        this.objIds = objIds;
    }

    /**
     * Picks the row with the greatest time for each object, then splits the rows per object
     * through separateSamples.
     */
    @Override
    protected List<List<T>> compute() {
        List<Long> queryArgs = new ArrayList<>();
        StringBuilder sqlQuery = new StringBuilder("SELECT ");

        // Get all the fields of the sample class
        List<Field> fields = AnalyticDao.getAllFields(this.sampleClass);

        // If no field has a mapping, the trailing delete removes the space after SELECT, which
        // leaves the query without a select list.
        if (fields != null && !fields.isEmpty()) {

            // Translate the fields from user specified values to data base specific values
            for (Field field : fields) {

                String sqlFieldName = this.dao.uiToDbPerfMap.get(field.getName());

                // Do not include the field if there is no mapping for it
                if (sqlFieldName != null) {
                    // Entries may be expressions with aliases, so the result columns carry the UI
                    // field names that the sample mapper reads.
                    sqlQuery.append(sqlFieldName + ",");
                }
            }
            // Remove the extra comma in the end
            sqlQuery.deleteCharAt(sqlQuery.length() - 1);
        } else {
            // If the fields are not specified then select *
            sqlQuery.append(" * ");
        }

        // The query retrieves the latest sample of each object from the performance table
        sqlQuery.append(" FROM " + this.dao.getPerformanceSchema() + "." + this.dao.getShradedPerformanceTable(clusterId) +
                " INNER JOIN (SELECT objid AS referencedObjid,MAX(time) AS maxTime" +
                " FROM " + this.dao.getPerformanceSchema() + "." + this.dao.getShradedPerformanceTable(clusterId) +
                " GROUP BY objid) AS B ON objid = referencedObjid AND time = maxTime");

        // Restrict the result to the requested objects
        sqlQuery.append(" WHERE objid IN (");
        // One placeholder is added per object id so the ids are bound, never concatenated. An
        // empty objIds makes the delete below remove the "(" and leaves "IN )".
        for (Long objid : this.objIds) {
            sqlQuery.append("?,");
            queryArgs.add(objid);
        }

        // Remove the extra comma "," in the end
        sqlQuery.deleteCharAt(sqlQuery.length() - 1);

        sqlQuery.append(")");

        List<T> resourceSamples = (List<T>) dao.getJdbcTemplate().query(sqlQuery.toString(), dao.getSampleMapper(), queryArgs.toArray());
        return this.dao.separateSamples(resourceSamples, objIds);
    }

}
