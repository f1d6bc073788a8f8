package com.soltevo.dfm.collector;

import org.joda.time.DateTime;

/**
 * A listener invoked whenever a data source delete has been completed.
 *
 */
public interface DataSourceDeleteListener {
    
    /**
     * Callback invoked after the data source has been completely deleted.
     * @param dataSourceId the data source id
     * @param dataSourceName the data source name
     * @param deleteTime delete completion time
     */
    public void deleteCompleted(long dataSourceId, String dataSourceName, DateTime deleteTime);
}
