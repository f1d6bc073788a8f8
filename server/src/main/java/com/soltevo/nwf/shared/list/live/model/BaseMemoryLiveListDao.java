package com.soltevo.nwf.shared.list.live.model;

import com.google.common.base.Function;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.Filter;
import com.soltevo.nwf.shared.criteria.sort.CascadingComparator;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * In-memory live list DAO implementation.
 *
 * The filter provider needs to produce a filter corresponding to the passed in criteria instance.
 * This provider abstracts the filter definition code from this class.
 *
 * The client can supply its own provider for filters by simply setting it on this instance.
 * If not set, we will assume that the list is equivalent to the original list with no filters
 * applied.
 *
 */
public class BaseMemoryLiveListDao<I extends Comparable<I>, T extends BaseHasUniqueId<I>>
        implements BaseLiveListDao<I, T> {

    /**
     * When null, criteria add no filtering.
     */
    private Function<Criteria, Filter<T>> filterProvider;

    /**
     * When null, ids keep the stored list order.
     */
    private Function<Criteria, Comparator<T>> comparatorProvider;

    private List<T> originalList;

    /**
     * One item per id; a later duplicate in setItems replaces the earlier one in the map but both
     * stay in originalList.
     */
    private HashMap<I, T> idToItemMap;

    /**
     * Default constructor.
     */
    public BaseMemoryLiveListDao() {
        setItems(new ArrayList<T>());
    }

    /**
     * Sets the full list of items.
     *
     * @param items the items.
     */
    public void setItems(List<T> items) {
        // Copied so later changes to the caller's list have no effect.
        originalList = new ArrayList<>(items);
        this.idToItemMap = new HashMap<>();
        for (T item : items) {
            idToItemMap.put(item.getId(), item);
        }
    }

    /**
     * Gets the original full list of items.
     *
     * @return an unmodifiable view of the list of items set.
     */
    public List<T> getItems() {
        return Collections.unmodifiableList(originalList);
    }

    /**
     * Adds a new item.
     *
     * @param item the new item.
     * @return true if added; false otherwise.
     */
    public boolean addItem(T item) {
        // Ids must be unique; a duplicate is rejected without change.
        if (idToItemMap.containsKey(item.getId())) {
            return false;
        }

        originalList.add(item);
        idToItemMap.put(item.getId(), item);
        return true;
    }

    /**
     * Updates an existing item.
     *
     * @param item the updated item.
     * @return true if updated; false otherwise.
     */
    public boolean updateItem(T item) {
        if (!idToItemMap.containsKey(item.getId())) {
            return false;
        }

        idToItemMap.put(item.getId(), item);
        // Rebuilt from the map, so list order then follows HashMap iteration rather than insertion
        // order.
        originalList.clear();
        originalList.addAll(idToItemMap.values());
        return true;
    }

    /**
     * Deletes items based on identifiers.
     *
     * @param ids the identifiers.
     */
    public void deleteItems(List<I> ids) {
        for (I id : ids) {
            idToItemMap.remove(id);
        }
        // Rebuilt from the map as in updateItem; unknown ids are ignored.
        originalList.clear();
        originalList.addAll(idToItemMap.values());
    }

    /**
     * Sets the filter provider. Filters applied during searches for items.
     *
     * @param filterProvider the filter provider.
     */
    public void setFilterProvider(Function<Criteria, Filter<T>> filterProvider) {
        this.filterProvider = filterProvider;
    }

    /**
     * Sets the comparator provider. Used for sorting items when fetching ids.
     *
     * @param comparatorProvider the comparator provider.
     */
    public void setComparatorProvider(Function<Criteria, Comparator<T>> comparatorProvider) {
        this.comparatorProvider = comparatorProvider;
    }

    @Override
    public List<I> fetchIds(CriteriaList criteriaList) {

        // Filtering works on a copy, so originalList is never reordered by sorting.
        List<T> transformedList = filterList(originalList, getFilters(criteriaList));
        sortList(transformedList, getComparators(criteriaList));

        List<I> ids = new ArrayList<>();
        for (T item : transformedList) {
            ids.add(item.getId());
        }

        return ids;
    }

    @Override
    public List<T> fetchItems(List<I> ids) {
        List<T> items = new ArrayList<>();
        for(I id : ids) {
            // Unknown ids are skipped, so the result can be shorter than ids; the model relies on
            // this to detect deletions.
            T item = idToItemMap.get(id);
            if(item != null) {
                items.add(item);
            }
        }

        return items;
    }

    private List<T> filterList(List<T> items, Collection<Filter<T>> filters) {
        List<T> filteredList = new ArrayList<T>();
        // With no filters every item is kept.
        if (filters.isEmpty()) {
            filteredList.addAll(items);
        } else {
            for (T item : items) {
                // Apply each filter. Only include item if all filters match.
                boolean matches = true;
                for (Filter<T> filter : filters) {
                    if (!filter.matches(item)) {
                        matches = false;
                        break;
                    }
                }
                if (matches) {
                    filteredList.add(item);
                }
            }
        }
        return filteredList;
    }

    private void sortList(List<T> items, Collection<Comparator<T>> comparators) {
        // The sort is stable, so with no comparators or on ties the input order is kept.
        if (!comparators.isEmpty()) {
            // Comparators apply in criteria order; later ones only break ties.
            CascadingComparator<T> comparator = new CascadingComparator<T>(comparators);
            Collections.sort(items, comparator);
        }
    }

    private List<Filter<T>> getFilters(CriteriaList criteriaList) {
        List<Filter<T>> filterList = new LinkedList<Filter<T>>();

        // Add filters that correspond to given criteria.
        if (criteriaList != null) {
            for (Criteria criteria : criteriaList) {
                Filter<T> filter = getFilter(criteria);
                // A provider may return null for criteria it does not handle; those are skipped.
                if (filter != null) {
                    filterList.add(filter);
                }
            }
        }

        return filterList;
    }

    private List<Comparator<T>> getComparators(CriteriaList criteriaList) {
        List<Comparator<T>> comparatorList = new LinkedList<Comparator<T>>();

        if (criteriaList != null) {
            for (Criteria criteria : criteriaList) {
                Comparator<T> comparator = getComparator(criteria);
                if (comparator != null) {
                    comparatorList.add(comparator);
                }
            }
        }

        return comparatorList;
    }

    private Filter<T> getFilter(Criteria criteria) {
        if (this.filterProvider != null) {
            return filterProvider.apply(criteria);
        } else {
            return null;
        }
    }

    private Comparator<T> getComparator(Criteria criteria) {
        if (this.comparatorProvider != null) {
            return comparatorProvider.apply(criteria);
        } else {
            return null;
        }
    }
}
