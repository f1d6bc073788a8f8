package com.soltevo.nwf.client.userinterface.grid.view;

import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.widget.grid.GridView;
import com.extjs.gxt.ui.client.widget.menu.Menu;

/**
 * The view of the framework's grids: the column menu of the headers can be switched off, and the first row can be
 * selected each time the rows are drawn and none is selected.
 */
public class NwfGridView extends GridView {

    private boolean showColumnSelector = true;

    private boolean autoSelectFirstItem;

    public NwfGridView() {
        setForceFit(true);
    }

    /**
     * @param showColumnSelector whether the header menu offers to show and hide columns
     */
    public void setShowColumnSelector(boolean showColumnSelector) {
        this.showColumnSelector = showColumnSelector;
    }

    public boolean isShowColumnSelector() {
        return showColumnSelector;
    }

    /**
     * @param autoSelectFirstItem whether the first row is selected when the rows are drawn and none is selected
     */
    public void setAutoSelectFirstItem(boolean autoSelectFirstItem) {
        this.autoSelectFirstItem = autoSelectFirstItem;
    }

    public boolean isAutoSelectFirstItem() {
        return autoSelectFirstItem;
    }

    @Override
    protected Menu createContextMenu(int colIndex) {
        return showColumnSelector ? super.createContextMenu(colIndex) : new Menu();
    }

    @Override
    protected void afterRender() {
        super.afterRender();
        selectFirstItemIfNone();
    }

    @Override
    public void refresh(boolean headerToo) {
        super.refresh(headerToo);
        selectFirstItemIfNone();
    }

    private void selectFirstItemIfNone() {
        if (autoSelectFirstItem && grid != null && grid.getStore().getCount() > 0
                && grid.getSelectionModel() != null && grid.getSelectionModel().getSelectedItems().isEmpty()) {
            ModelData first = grid.getStore().getAt(0);
            grid.getSelectionModel().select(first, false);
        }
    }
}
