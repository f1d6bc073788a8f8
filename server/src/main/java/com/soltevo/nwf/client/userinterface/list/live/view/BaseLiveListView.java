package com.soltevo.nwf.client.userinterface.list.live.view;

import java.util.List;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;

/**
 * The view of a live list (a grid): it shows the items its handler fetches and reports the user's selection to the
 * handler.
 *
 * @param <I> the type of the ids
 * @param <T> the type of the items
 */
public interface BaseLiveListView<I extends Comparable<I>, T extends BaseHasUniqueId<I>> extends IsWidget, BusyPresenter {

    /**
     * Shows the items of the current page.
     *
     * @param items the items, in the order of the list
     * @param offset the position of the first item in the whole list
     * @param listSize the number of items of the whole list
     */
    void showItems(List<T> items, int offset, int listSize);

    /**
     * Shows which items are selected and which actions are disabled for the selection.
     *
     * @param selectionIds the ids of the selected items
     * @param disabledActionIds the ids of the actions disabled for the selection
     */
    void showSelection(List<I> selectionIds, List<String> disabledActionIds);

    /**
     * @return the number of items of a page
     */
    int getPageSize();

    /**
     * @param criteriaList the criteria the list always has (e.g. its scope), under the user's filters and sort
     */
    void setDefaultCriteriaList(CriteriaList criteriaList);

    /**
     * @param criteriaList the user's filters and sort of the list, with which it fetches its first page again
     */
    void setCriteriaList(CriteriaList criteriaList);

    /**
     * @return the criteria of the list as shown (default ones and the user's)
     */
    CriteriaList getCriteriaList();

    /**
     * @return whether the view is rendered (its items can be shown)
     */
    boolean isRendered();
}
