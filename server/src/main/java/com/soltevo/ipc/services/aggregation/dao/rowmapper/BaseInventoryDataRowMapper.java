package com.soltevo.ipc.services.aggregation.dao.rowmapper;

/**
 * Base of the inventory row mappers: holds the number of hours a row's performance metrics cover
 * when the row itself gives none (a NULL numberOfHours column). Without one it is 0.
 */
public abstract class BaseInventoryDataRowMapper {

    protected int defaultNumberOfHours;

    protected BaseInventoryDataRowMapper() {
    }

    protected BaseInventoryDataRowMapper(int defaultNumberOfHours) {
        this.defaultNumberOfHours = defaultNumberOfHours;
    }
}
