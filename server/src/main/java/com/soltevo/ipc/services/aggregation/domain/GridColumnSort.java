/*
 * Pairs one attribute with a sort direction. The column can be replaced after construction through
 * its setter, but the direction is fixed once the object is built.
 */
package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;

/**
 * One sort key of a grid query: the attribute (column) and its direction.
 */
public class GridColumnSort {

    private AttributeType columnName;
    private SortOrder columnSortType;

    public GridColumnSort(AttributeType columnName, SortOrder columnSortType) {
        this.columnName = columnName;
        this.columnSortType = columnSortType;
    }

    public AttributeType getColumnName() {
        return columnName;
    }

    public void setColumnName(AttributeType columnName) {
        this.columnName = columnName;
    }

    public SortOrder getColumnSortType() {
        return columnSortType;
    }

    @Override
    public String toString() {
        // Both parts print through their own toString, so a null column or direction appears as
        // the word null.
        return "GridColumnSort [columnName=" + columnName + ", columnSortType=" + columnSortType + "]";
    }
}
