package com.soltevo.nwf.client.userinterface.list.live.view.grid;

import java.util.ArrayList;
import java.util.List;

import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;

/**
 * The columns of a live grid.
 */
public class LiveGridColumnModel extends ColumnModel {

    private final List<LiveGridColumnConfig> liveColumns;

    /**
     * @param columns the columns, in their order
     */
    public LiveGridColumnModel(List<LiveGridColumnConfig> columns) {
        super(new ArrayList<ColumnConfig>(columns));
        this.liveColumns = new ArrayList<LiveGridColumnConfig>(columns);
    }

    /**
     * @return the columns, in their order
     */
    public List<LiveGridColumnConfig> getLiveColumns() {
        return liveColumns;
    }
}
