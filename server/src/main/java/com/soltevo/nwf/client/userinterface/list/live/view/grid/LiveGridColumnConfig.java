package com.soltevo.nwf.client.userinterface.list.live.view.grid;

import java.util.Collections;
import java.util.List;

import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.soltevo.nwf.client.userinterface.criteria.filter.AbstractFilterPresenter;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

/**
 * A column of a live grid: besides the GXT column settings, how its cells show an item, how it sorts the list and the
 * filter of its header menu.
 */
public class LiveGridColumnConfig extends ColumnConfig {

    private ItemModelRenderer<?> itemRenderer;

    private LiveGridColumnSorter sorter;

    private AbstractFilterPresenter<?, ?> filterPresenter;

    public LiveGridColumnConfig() {
        setSortable(false);
        setMenuDisabled(false);
    }

    /**
     * @param id the id of the column (the property shown)
     */
    public LiveGridColumnConfig(String id) {
        this();
        setId(id);
    }

    /**
     * @param id the id of the column (the property shown)
     * @param header the header (HTML)
     */
    public LiveGridColumnConfig(String id, String header) {
        this(id);
        setHeaderHtml(header);
    }

    /**
     * @param id the id of the column (the property shown)
     * @param header the header (HTML)
     * @param width the width in pixels
     */
    public LiveGridColumnConfig(String id, String header, int width) {
        this(id, header);
        setWidth(width);
    }

    /**
     * @param renderer makes what a cell shows of its row's item
     */
    public void setRenderer(ItemModelRenderer<?> renderer) {
        this.itemRenderer = renderer;
    }

    /**
     * @return what makes the cells of the column, or null (the item's property of the column's id is shown)
     */
    public ItemModelRenderer<?> getItemRenderer() {
        return itemRenderer;
    }

    /**
     * Makes the column sortable by one criteria.
     *
     * @param sortCriteria the criteria
     * @return the column's sorter
     */
    public LiveGridColumnSorter setSortCriteria(SortCriteria sortCriteria) {
        return setSortCriteriaList(Collections.singletonList(sortCriteria));
    }

    /**
     * Makes the column sortable by several criteria, the first one first.
     *
     * @param sortCriteriaList the criteria
     * @return the column's sorter
     */
    public LiveGridColumnSorter setSortCriteriaList(List<SortCriteria> sortCriteriaList) {
        sorter = new LiveGridColumnSorter(sortCriteriaList);
        setSortable(true);
        return sorter;
    }

    /**
     * @return the column's sorter, or null if it does not sort
     */
    public LiveGridColumnSorter getSorter() {
        return sorter;
    }

    /**
     * @param filterPresenter the filter of the column (shown in its header menu)
     */
    public void setFilterPresenter(AbstractFilterPresenter<?, ?> filterPresenter) {
        this.filterPresenter = filterPresenter;
    }

    /**
     * @return the filter of the column, or null
     */
    public AbstractFilterPresenter<?, ?> getFilterPresenter() {
        return filterPresenter;
    }

    /**
     * Same as {@link #getFilterPresenter()}.
     *
     * @return the filter of the column, or null
     */
    public AbstractFilterPresenter<?, ?> getFilter() {
        return filterPresenter;
    }
}
