package com.soltevo.nwf.client.userinterface.list.live.handler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;
import com.soltevo.nwf.shared.item.ItemAndPosition;
import com.soltevo.nwf.shared.list.live.model.SelectionState;

/**
 * Keeps the state of a live list on the client: the criteria (filters and sort) of its items, and the selection as
 * the live list service last returned it. Subclasses fetch the items and change the selection.
 *
 * @param <I> the type of the ids
 * @param <T> the type of the items
 */
public abstract class LiveListHandler<I extends Comparable<I>, T extends BaseHasUniqueId<I>> {

    private SelectionState<I, T> selectionState = new SelectionState<I, T>();

    private CriteriaList criteriaList;

    private boolean singleSelection;

    private boolean autoSelectFirstRow = true;

    private boolean loadAfterRender = true;

    /** Whether the selection was changed here and the service has not returned it yet. */
    private boolean selectionChangePending;

    /**
     * Fetches the items of the current page again (with the current criteria) and shows them.
     */
    public abstract void refresh();

    /**
     * Changes the selection.
     *
     * @param selectionType how the selection changes
     * @param item the item selected (null with {@link LiveListSelectionType#CLEAR})
     */
    public abstract void onSelectItems(LiveListSelectionType selectionType, T item);

    /**
     * Fetches the items of the page starting at an offset and shows them; here the current page is fetched again
     * (handlers that page override it).
     *
     * @param offset the position of the first item of the page in the whole list
     */
    public void fetchPage(int offset) {
        refresh();
    }

    /**
     * @return the ids of the actions disabled for the selection, as the service last returned them
     */
    public List<String> getDisabledActionIds() {
        return selectionState.getDisabledActionIds();
    }

    /**
     * Called after the selection changed. Does nothing here; handlers override it.
     */
    public void onSelectionChanged() {
    }

    /**
     * @return the ids of the selected items
     */
    public ArrayList<I> getSelectionIds() {
        return new ArrayList<I>(selectionState.getSelectionIds());
    }

    /**
     * @return the first selected item (in the order of the list), or null if none is selected
     */
    public T getFirstSelectedItem() {
        ItemAndPosition<I, T> position = selectionState.getFirstSelectedItemPosition();
        return position == null ? null : position.getItem();
    }

    /**
     * @param criteriaList the filters and sort of the items (null: none); used by the next fetch
     */
    public void setCriteriaList(CriteriaList criteriaList) {
        this.criteriaList = criteriaList;
    }

    public CriteriaList getCriteriaList() {
        return criteriaList;
    }

    /**
     * @param singleSelection whether at most one item can be selected
     */
    public void setSingleSelection(boolean singleSelection) {
        this.singleSelection = singleSelection;
    }

    public boolean isSingleSelection() {
        return singleSelection;
    }

    /**
     * @param autoSelectFirstRow whether the first item is selected when items are shown and none is
     */
    public void setAutoSelectFirstRow(boolean autoSelectFirstRow) {
        this.autoSelectFirstRow = autoSelectFirstRow;
    }

    public boolean isAutoSelectFirstRow() {
        return autoSelectFirstRow;
    }

    /**
     * @param loadAfterRender whether the view fetches the items when it is rendered (false: on the first refresh)
     */
    public void setLoadAfterRender(boolean loadAfterRender) {
        this.loadAfterRender = loadAfterRender;
    }

    public boolean isLoadAfterRender() {
        return loadAfterRender;
    }

    /**
     * Fetches the items again after an item was added, with the new item selected.
     *
     * @param id the id of the new item
     */
    public void refreshAfterAdd(I id) {
        selectOnly(id);
        refresh();
    }

    /**
     * Fetches the items again after an item was changed, with that item selected.
     *
     * @param id the id of the changed item
     */
    public void refreshAfterEdit(I id) {
        selectOnly(id);
        refresh();
    }

    /**
     * Fetches the items again after the selected items were deleted; nothing is selected then.
     */
    public void refreshAfterDelete() {
        clearSelection();
        refresh();
    }

    private void selectOnly(I id) {
        SelectionState<I, T> newState = new SelectionState<I, T>(selectionState);
        Set<I> ids = new HashSet<I>();
        ids.add(id);
        newState.setSelectionIds(ids);
        selectionState = newState;
        selectionChangePending = true;
    }

    private void clearSelection() {
        SelectionState<I, T> newState = new SelectionState<I, T>(selectionState);
        newState.setSelectionIds(new HashSet<I>());
        newState.setFirstSelectedItemPosition(null);
        selectionState = newState;
        selectionChangePending = true;
    }

    /**
     * @return the selection as the service last returned it
     */
    protected SelectionState<I, T> getSelectionState() {
        return selectionState;
    }

    /**
     * Takes the selection the service returned and tells {@link #onSelectionChanged()} if it changed.
     *
     * @param newSelectionState the selection returned (null: unchanged)
     */
    protected void updateSelectionState(SelectionState<I, T> newSelectionState) {
        if (newSelectionState == null) {
            return;
        }
        boolean changed = selectionChangePending
                || !newSelectionState.getSelectionIds().equals(selectionState.getSelectionIds());
        selectionState = newSelectionState;
        selectionChangePending = false;
        if (changed) {
            onSelectionChanged();
        }
    }
}
