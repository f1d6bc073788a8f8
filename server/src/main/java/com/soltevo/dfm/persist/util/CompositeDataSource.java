package com.soltevo.dfm.persist.util;

import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;

/**
 * A data source over several: the one the current thread selected (CustomTableGenerator selects
 * the id generation data source while it takes the next ids, so that they are taken outside the
 * running transaction), else the default one.
 */
public class CompositeDataSource extends AbstractRoutingDataSource {

    public enum DataSourceType {
        ID_GENERATION_DATASOURCE
    }

    private static final ThreadLocal<DataSourceType> SELECTOR = new ThreadLocal<DataSourceType>();

    public static void setDataSourceSelector(DataSourceType dataSourceType) {
        SELECTOR.set(dataSourceType);
    }

    public static void resetDataSourceSelector() {
        SELECTOR.remove();
    }

    @Override
    protected Object determineCurrentLookupKey() {
        return SELECTOR.get();
    }
}
