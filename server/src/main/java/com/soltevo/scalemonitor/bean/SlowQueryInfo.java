/*
 * Holds statistics for one slow query: its database, execution count, latencies, row counts, and
 * first and last seen times. The setters return this, so a value can be built in one chained
 * expression.
 */
package com.soltevo.scalemonitor.bean;

import java.util.Date;

public class SlowQueryInfo
{
    private String query;
    private String db;
    private long execCount;
    /**
     * Latencies are kept as text, so this class does no arithmetic or ordering on them and returns
     * exactly what was set.
     */
    private String totalLatency;
    private String maxLatency;
    private String avgLatency;
    private long rowsSent;
    /**
     * Averages are stored as given; nothing here derives them from rowsSent, rowsExamined or
     * execCount.
     */
    private long rowsSentAvg;
    private long rowsExamined;
    private long rowsExaminedAvg;
    /**
     * Dates are kept by reference, so a caller that later changes the Date it passed in also
     * changes what the getters return.
     */
    private Date firstSeen;
    private Date lastSeen;

    public String getQuery()
    {
        return query;
    }

    /**
     * Returns this, e.g. new SlowQueryInfo().setQuery(q).setDb(d); fields that are never set stay
     * null or 0.
     */
    public SlowQueryInfo setQuery(String query)
    {
      this.query = query;
        return this;
    }

    public String getDb()
    {

        return db;
    }

    public SlowQueryInfo setDb(String db)
    {
      this.db = db;
      return this;
    }

    public long getExecCount()
    {
        return execCount;
    }

    public SlowQueryInfo setExecCount(long execCount)
    {
      this.execCount = execCount;
      return this;
    }

    public String getTotalLatency()
    {
        return totalLatency;
    }

    public SlowQueryInfo setTotalLatency(String totalLatency)
    {
      this.totalLatency = totalLatency;
      return this;
    }

    public String getMaxLatency()
    {
        return maxLatency;
    }

    public SlowQueryInfo setMaxLatency(String maxLatency)
    {
      this.maxLatency = maxLatency;
      return this;
    }

    public String getAvgLatency()
    {
        return avgLatency;
    }

    public SlowQueryInfo setAvgLatency(String avgLatency)
    {
      this.avgLatency = avgLatency;
      return this;
    }

    public long getRowsSent()
    {
        return rowsSent;
    }

    public SlowQueryInfo setRowsSent(long rowsSent)
    {
      this.rowsSent = rowsSent;
      return this;
    }

    public long getRowsSentAvg()
    {
        return rowsSentAvg;
    }

    public SlowQueryInfo setRowsSentAvg(long rowsSentAvg)
    {
      this.rowsSentAvg = rowsSentAvg;
      return this;
    }

    public long getRowsExamined()
    {
        return rowsExamined;
    }

    public SlowQueryInfo setRowsExamined(long rowsExamined)
    {
      this.rowsExamined = rowsExamined;
      return this;
    }

    public long getRowsExaminedAvg()
    {
        return rowsExaminedAvg;
    }

    public SlowQueryInfo setRowsExaminedAvg(long rowsExaminedAvg)
    {
      this.rowsExaminedAvg = rowsExaminedAvg;
      return this;
    }



    public Date getFirstSeen()
    {
        return firstSeen;
    }

    public SlowQueryInfo setFirstSeen(Date firstSeen)
    {
      this.firstSeen = firstSeen;
      return this;
    }

    public Date getLastSeen()
    {
        return lastSeen;
    }

    public SlowQueryInfo setLastSeen(Date lastSeen)
    {
      this.lastSeen = lastSeen;
      return this;
    }
}
