package com.soltevo.ipc.services.common.dao;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;

import java.util.ArrayList;
import java.util.List;

public abstract class ParameterizedFilterSortSearchDao extends FilterSortSearchDao {

    /**
     * Builds the parameterized query together with its parameters
     *
     * @param filterCriteria
     * @param searchQueryString
     * @param gridColumnSorts
     * @param limit
     * @param offset
     */
    protected QueryAndParams buildQueryAndParams(final List<FilterCriterion> filterCriteria,
            final String searchQueryString, final List<GridColumnSort> gridColumnSorts, final Integer limit,
            final Integer offset) {
        final List<Object> params = new ArrayList<>();
        final StringBuilder parameterizedQuery = super.buildQuery(filterCriteria, searchQueryString, gridColumnSorts,
                limit, offset, params);
        return new QueryAndParams().withParameterizedSQLQuery(parameterizedQuery)
                .withParameters(params);
    }

    /**
     * Calculate the total number of records in a table for the schema opm with the current filters(if applied)
     *
     * @param tableName
     * @param filterCriteria
     * @param searchQuery
     * @return total number of records
     */
    @Override
    public int getTotalNumberOfRecordsForTable(final String tableName, final List<FilterCriterion> filterCriteria,
            final String searchQuery) {
        final List<Object> params = new ArrayList<>();
        final String whereSql = getFilterSearchQuery(filterCriteria, searchQuery, params);
        return getTotalNumberOfRecordsForTableWithParams(tableName, whereSql, params);
    }

    /**
     * Calculate the total number of records in a table for given schema name with the current filters(if applied)
     *
     * @param schemaName
     * @param tableName
     * @param filterCriteria
     * @param searchQuery
     * @return
     */
    public int getTotalNumberOfRecordsForTable(final String schemaName, final String tableName,
            final List<FilterCriterion> filterCriteria, final String searchQuery) {
        final List<Object> params = new ArrayList<>();
        final String whereSql = getFilterSearchQuery(filterCriteria, searchQuery, params);
        return getTotalNumberOfRecordsForTableWithParams(schemaName, tableName, whereSql, params);
    }

    protected class QueryAndParams {
        /**
         * Query with ? instead of parameter
         */
        StringBuilder parameterizedSQLQuery;
        List<Object> parameters;

        /**
         * @return the parameterizedSQLQuery
         */
        public StringBuilder getParameterizedSQLQuery() {
            return parameterizedSQLQuery;
        }

        /**
         * @param parameterizedSQLQuery
         *            the parameterizedSQLQuery to set
         */
        public void setParameterizedSQLQuery(final StringBuilder parameterizedSQLQuery) {
            this.parameterizedSQLQuery = parameterizedSQLQuery;
        }

        /**
         * @return the parameters
         */
        public List<Object> getParameters() {
            return parameters;
        }

        /**
         * @param parameters
         *            the parameters to set
         */
        public void setParameters(final List<Object> parameters) {
            this.parameters = parameters;
        }

        public QueryAndParams withParameterizedSQLQuery(final StringBuilder parameterizedSQLQuery) {
            this.parameterizedSQLQuery = parameterizedSQLQuery;
            return this;
        }

        public QueryAndParams withParameters(final List<Object> parameters) {
            this.parameters = parameters;
            return this;
        }
    }
}
