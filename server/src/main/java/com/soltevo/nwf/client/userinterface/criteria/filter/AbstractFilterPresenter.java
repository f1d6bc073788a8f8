package com.soltevo.nwf.client.userinterface.criteria.filter;

import java.util.ArrayList;
import java.util.List;

import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.criteria.MutableCriteriaPresenter;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.FilterCriteria;

/**
 * Moves the values of a filter criteria between the criteria and its view: when the user changes a valid value, the
 * criteria are updated from the view and the callbacks are told.
 *
 * @param <C> the type of the criteria
 * @param <V> the type of the view
 */
public abstract class AbstractFilterPresenter<C extends FilterCriteria, V extends FilterView> implements
        MutableCriteriaPresenter {

    /** The view. */
    protected V view;

    private C filterCriteria;

    private final List<ActionCallback> changedCallbacks = new ArrayList<ActionCallback>();

    /**
     * @param filterCriteria the criteria (their values at first are shown)
     * @param view the view
     */
    protected AbstractFilterPresenter(C filterCriteria, V view) {
        this.filterCriteria = filterCriteria;
        this.view = view;
        view.setChangedCallback(new ActionCallback() {
            @Override
            public void onAction() {
                onViewChanged();
            }
        });
        updateView(filterCriteria);
    }

    /**
     * Shows the values of the criteria in the view.
     *
     * @param filterCriteria the criteria
     */
    protected abstract void updateView(C filterCriteria);

    /**
     * Sets the values of the criteria from the view.
     *
     * @param filterCriteria the criteria
     */
    protected abstract void updateFilterCriteria(C filterCriteria);

    /**
     * @param propertyId the property filtered
     * @return new, cleared criteria of this filter's type
     */
    protected abstract C createFilterCriteria(String propertyId);

    private void onViewChanged() {
        if (!view.isValid()) {
            return;
        }
        updateFilterCriteria(filterCriteria);
        fireChanged();
    }

    /**
     * Tells the callbacks that the criteria changed.
     */
    protected void fireChanged() {
        for (ActionCallback callback : new ArrayList<ActionCallback>(changedCallbacks)) {
            callback.onAction();
        }
    }

    @Override
    public void addCriteriaChangedCallback(ActionCallback callback) {
        changedCallbacks.add(callback);
    }

    /**
     * @return the criteria (as the user set them)
     */
    public C getCriteria() {
        return filterCriteria;
    }

    /**
     * Replaces the criteria and shows their values.
     *
     * @param filterCriteria the new criteria
     */
    public void setCriteria(C filterCriteria) {
        this.filterCriteria = filterCriteria;
        updateView(filterCriteria);
    }

    /**
     * @return a copy of the criteria, or an empty list when they are cleared
     */
    @Override
    public CriteriaList getCriteriaList() {
        if (filterCriteria == null || filterCriteria.isCleared()) {
            return new CriteriaList();
        }
        C copy = createFilterCriteria(filterCriteria.getPropertyId());
        filterCriteria.copyTo(copy);
        return new CriteriaList(copy);
    }

    /**
     * @return whether the filter is set (its criteria are not cleared)
     */
    public boolean isActive() {
        return filterCriteria != null && !filterCriteria.isCleared();
    }

    @Override
    public void clearCriteria(boolean notify) {
        filterCriteria.clear();
        updateView(filterCriteria);
        if (notify) {
            fireChanged();
        }
    }

    /**
     * Clears the filter and tells the callbacks.
     */
    public void clearFilter() {
        clearCriteria(true);
    }

    /**
     * @param enabled whether the user can change the filter
     */
    public void setEnabled(boolean enabled) {
        view.setEnabled(enabled);
    }

    public V getView() {
        return view;
    }

    /**
     * @return the widget of the view
     */
    public Widget asWidget() {
        return view.asWidget();
    }
}
