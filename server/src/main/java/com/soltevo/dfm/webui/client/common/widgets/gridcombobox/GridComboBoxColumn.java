package com.soltevo.dfm.webui.client.common.widgets.gridcombobox;

/**
 * A column of the list of a {@link GridComboBox}: its header, the key of the model property it shows
 * and its width in pixels.
 */
public class GridComboBoxColumn {

    private final String columnHeader;

    private final String key;

    private final int width;

    /**
     * @param columnHeader the header text
     * @param key the model property shown in the column
     * @param width the width in pixels
     */
    public GridComboBoxColumn(String columnHeader, String key, int width) {
        this.columnHeader = columnHeader;
        this.key = key;
        this.width = width;
    }

    public String getColumnHeader() {
        return columnHeader;
    }

    public String getKey() {
        return key;
    }

    public int getWidth() {
        return width;
    }
}
