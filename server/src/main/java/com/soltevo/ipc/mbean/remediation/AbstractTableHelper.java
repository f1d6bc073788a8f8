/*
 * Renders a list of data objects as a text table through TableBuilder, keeping only columns for
 * which at least one object has data. Subclasses supply the per-column presence test and the cell
 * value. createTable first marks which columns have data, then emits the headers and one row per
 * object in that same filtered column order.
 */
package com.soltevo.ipc.mbean.remediation;

import com.soltevo.ipc.mbean.helper.TableBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public abstract class AbstractTableHelper<T> {
    protected static final String NA = "NA";

    private final List<Column> columns;
    private final List<T> dataObjects;

    public AbstractTableHelper(List<String> columnNames, List<T> dataObjects) {
        this.columns = columnNames.stream().map(columnName -> new Column(columnName)).collect(Collectors.toList());
        this.dataObjects = dataObjects;
    }

    /**
     * Once a column is marked, later objects skip it, so doesColumnHaveData is not called again
     * for that column; flags are never reset.
     */
    private void findColumnsWithData() {
        // Identify columns with data
        for (T o : dataObjects) {
            for (Column col : columns) {
                if (!col.hasData() && doesColumnHaveData(o, col.getName())) {
                    col.setHasData(true);
                }
            }
        }
    }

    public String createTable() {
        // Identify columns with data
        findColumnsWithData();

        // Only add columns and values that have data
        List<String> headers = new ArrayList<>();
        for (Column col : columns) {
            if (col.hasData()) {
                headers.add(col.getName());
            }
        }

        // Add all the data to a table now
        TableBuilder tb = TableBuilder.getInstance();
        tb.addHeader(headers.toArray(new String[headers.size()]));

        for (T o : dataObjects) {
            List<Object> values = new ArrayList<>();
            for (Column col : columns) {
                if (col.hasData()) {
                    values.add(getColumnValue(o, col.getName()));
                }
            }
            // Values are collected in columns order with the same hasData filter as the headers,
            // so each cell stays under its header. An empty data list yields no headers and no
            // rows.
            tb.addRow(values.toArray());
        }

        return tb.getTable();
    }

    protected abstract boolean doesColumnHaveData(T dataObject, String columnName);

    protected abstract Object getColumnValue(T dataObject, String columnName);
}
