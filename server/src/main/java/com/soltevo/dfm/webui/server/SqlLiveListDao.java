package com.soltevo.dfm.webui.server;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.item.HasUniqueId;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.inject.Inject;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

/**
 * Live list UI DB fetch implementation for JDBC models.
 * It fetches data in two steps:
 * - fetch list of IDs for a given list of criteria (filter, sort, paging)
 * - data for particular IDs
 */
public abstract class SqlLiveListDao<T extends HasUniqueId> implements LiveListDao<T> {
    private static SystemLogger logger = SystemLogger.getLogger();
    
    private JdbcTemplate jdbcTemplate;
    private NamedParameterJdbcTemplate namedJdbcTemplate;
    
    @Inject
    public void setJdbcTemplate(JdbcTemplate jdbcTemplate)
    {
        this.jdbcTemplate = jdbcTemplate;
        // The named template wraps the same JdbcTemplate, so both use one data source.
        this.namedJdbcTemplate = new NamedParameterJdbcTemplate(jdbcTemplate);
    }

    /** Id field - used for ordering.
     * Can be overridden for list specific column */
    protected String getIdColumnName()
    {
        return "id";
    }
    
    protected abstract RowMapper<T> rowMapper();
    
    /** Name of the DB view that ids and items are fetched from */
    protected abstract String getDbViewName(); 
    
    protected abstract void applyCriteria(MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria);
    
    public List<Long> fetchIds(CriteriaList criteriaList)
    {
        // The stopwatch is stopped and logged in finally, so it is logged when the query fails
        // too.
        StopWatch stopWatch = new StopWatch().withTag("ids.sql.%s", getClass()).withCategory("sql fetch ids");
        stopWatch.start();
        try {
            MappedValueSqlFragment sqlFragment = new MappedValueSqlFragment(getIdColumnName(), getDbViewName());
            if (criteriaList != null) {
                for (Criteria specifiedCriteria : criteriaList) {
                    applyCriteria(sqlFragment, specifiedCriteria);
                }
            }
            // Id is added as the last sort key after the criteria's own sorts, so rows that tie on
            // those sorts come in a stable order.
            sqlFragment.addOrderByClause(getIdColumnName());
            String sqlString = sqlFragment.getSqlString();
            logger.trace("sql statement %s, params: %s", sqlString, sqlFragment.getParamMap());
            return namedJdbcTemplate.queryForList(sqlString, sqlFragment.getParamMap(), Long.class);
        }
        finally {
            stopWatch.stopAndLog();
        }
    }
    
    public List<T> fetchItems(final List<Long> ids)
    {
        StopWatch stopWatch = new StopWatch().withTag("items.sql.%s", getClass()).withCategory("sql fetch items");
        stopWatch.start();
        try {
            // Returns early on no ids, since that would produce an "in (? )" with no value bound.
            if (CollectionUtils.isEmpty(ids)) {
                return Lists.newArrayList();
            }            
            List<T> dtoList = null;
            String selectString = null;
            if (fetchDistinctItems()) {
                // Uses DISTINCT on the view's columns when a subclass asks for it.
                selectString = String.format("SELECT DISTINCT %s.* ", getDbViewName());
            } else {
                selectString = "SELECT *";
            }
            dtoList =  jdbcTemplate.query(String.format(" %s FROM %s" +
                    " WHERE %s in (? %s)", selectString, getDbViewName(), getIdColumnName(), Strings.repeat(", ?", ids.size() - 1)), rowMapper(), ids.toArray());
            
            // Sort the result to keep the same order as the id list parameter
            Collections.sort(dtoList, new Comparator<T>() {
                @Override
                public int compare(final T o1, final T o2)
                {
                    // Restores the order of the id list, which the IN query does not keep. Each
                    // indexOf is a linear scan, so the sort is quadratic in list size. Ids not in
                    // the list give -1.
                    return ids.indexOf(o1.getId()) - ids.indexOf(o2.getId());
                }
            });
            return dtoList;
        }
        finally {
            stopWatch.stopAndLog();
        }
    }
    
    /**
     * Overriding class can distinct items returned from database by returning true.
     */
    public boolean fetchDistinctItems()
    {
        return false;
    }
}
