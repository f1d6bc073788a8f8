/*
 * Finds the top or bottom N statistic metrics for one object over a time window. It splits the
 * window into ranges and reads each range from either a per-sample table or a daily summary table.
 * Subclasses supply the table name templates, the column that matches a statistic type, and the
 * query text, while this class fills in the schema, id, times, sort and limit.
 * getPerformanceTopNMetrics returns a list from the cache when one is there and otherwise queries
 * the database. setPerformanceTopNMetrics always queries and then stores the result in the cache.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.stats.IStatisticType;
import com.soltevo.ipc.domain.stats.StatisticsMetric;
import com.soltevo.ipc.services.statistics.service.CriticalResourcesService;

import java.text.MessageFormat;
import java.util.Date;
import java.util.List;

public abstract class DailySummaryMetricsDao<E extends Enum<E> & IStatisticType<E>> extends BaseMetricsDao<E> {
    /**
     * Time column for sample ranges; daily ranges use SUMMARY_DAILY_TIME_COLUMN instead.
     */
    protected static final String SUMMARY_TIME_COLUMN = "fromtime";
    protected static final String SUMMARY_DAILY_TIME_COLUMN = "date";

    protected DailySummaryMetricsDao() {
        // The schema set here becomes the second positional argument of every top-N query built
        // below.
        this.setSchema("netapp_performance");
    }

    /**
     * isSampleRange says whether the column is wanted for a sample table or for a daily summary
     * table.
     */
    protected abstract String getColumnNameToMatchStatType(E statType, boolean isSampleRange);

    /**
     * Returns a MessageFormat pattern; the object id, as a plain string, is substituted into it to
     * name the per-object sample table.
     */
    protected abstract String getSampleTableName(E statType);

    /**
     * Same contract as getSampleTableName, but the pattern names the daily summary table.
     */
    protected abstract String getDailySummaryTableName(E statType);

    protected abstract String getTopNMetricsQuery(boolean isSampleRange, E st);

    /**
     * Synchronized, so lookups and cache refreshes on the same instance run one at a time.
     */
    private synchronized List<StatisticsMetric> getPerformanceTopNMetricsFromDB(final long id, final E st, final Date from, final Date
        to, final SortOrder sort, final int limit) {
        // Each range from splitTimeRange is either a sample range or a daily range, and each one
        // is queried separately against its own table.
        final List<DateUtil.DateRange> dateRangeList = DateUtil.splitTimeRange(from, to);
        final List<StatisticsMetric> clusterStatisticMetrics = Lists.newArrayList();
        for (final DateUtil.DateRange range : dateRangeList) {
            String tableName;
            long startTime;
            long endTime;
            final String statMatchColumn, statTimeColumn;

            if (range.isSample()) {
                // Long.toString keeps MessageFormat from applying digit grouping to the id, so
                // 12345 stays "12345" rather than becoming "12,345".
                tableName = MessageFormat.format(getSampleTableName(st), Long.toString(id));
                statMatchColumn = getColumnNameToMatchStatType(st, true);
                statTimeColumn = SUMMARY_TIME_COLUMN;
                // Sample ranges start at DateUtil.trimToHour of the range start, whereas daily
                // ranges below use the start time unchanged.
                startTime = DateUtil.trimToHour(range.getStartTime().getTime());
                endTime = range.getEndTime().getTime();
            } else {
                tableName = MessageFormat.format(getDailySummaryTableName(st), Long.toString(id));
                statMatchColumn = getColumnNameToMatchStatType(st, false);
                statTimeColumn = SUMMARY_DAILY_TIME_COLUMN;
                startTime = range.getStartTime().getTime();
                endTime = range.getEndTime().getTime();
            }

            // Positional arguments for the query from getTopNMetricsQuery. That query must expect
            // them in this order: match column, schema, table, time column, start, end, sort
            // string, limit, id. The times and the id are passed as strings.
            final Object[] args = new Object[] {
                statMatchColumn,
                schema,
                tableName,
                statTimeColumn,
                Long.toString(startTime),
                Long.toString(endTime),
                sort.getStr(),
                limit,
                String.valueOf(id),
            };

            // Each range is limited on its own, so two ranges with limit 5 can add up to 10
            // metrics to this list.
            clusterStatisticMetrics.addAll(executeQuery(getTopNMetricsQuery(range.isSample(), st), tableName, args));

        }

        // The combined list from all ranges is passed again with the same sort and limit to
        // produce the final result.
        return CriticalResourcesService.getTopNStatisticsMetric(clusterStatisticMetrics, sort, limit, true);
    }

    public List<StatisticsMetric> getPerformanceTopNMetrics(final long id, final E st, final Date from, final Date to,
        SortOrder sort, int limit) {

        // The cache lookup uses id, statistic type, window length in milliseconds and sort. Limit
        // and the absolute from and to are not part of it, so a one-hour window ending now and one
        // ending yesterday use the same lookup.
        final List<StatisticsMetric> clusterStatisticMetrics = getMetricsFromCacheIfEnabled(id, st, to.getTime() - from.getTime(), sort);

        // Null means nothing was found in the cache; any non-null list, even an empty one, is
        // returned as it is.
        if (clusterStatisticMetrics != null) {
            return clusterStatisticMetrics;
        }

        // On a miss the database result is returned but not stored in the cache.
        return getPerformanceTopNMetricsFromDB(id, st, from, to, sort, limit);
    }

    public void setPerformanceTopNMetrics(final long id, final E st, final Date from, final Date to, SortOrder sort, int
        limit) {
        // Always queries the database, ignoring any cached list. The result is then stored under
        // the same id, type, window length and sort that getPerformanceTopNMetrics looks up.
        final List<StatisticsMetric> topNObjects = getPerformanceTopNMetricsFromDB(id, st, from, to, sort, limit);

        // Add all the metrics to the cache.
        addMetricsToCache(id, st, to.getTime() - from.getTime(), sort, topNObjects);
    }

}
