package com.soltevo.nwf.client.userinterface.list.live.service;

import java.util.Comparator;
import java.util.List;

import com.google.common.base.Function;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.filter.Filter;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;
import com.soltevo.nwf.shared.list.live.message.BaseItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.BaseItemRangeResponse;
import com.soltevo.nwf.shared.list.live.message.SelectionRequest;
import com.soltevo.nwf.shared.list.live.message.SelectionResponse;
import com.soltevo.nwf.shared.list.live.model.BaseLiveListModel;
import com.soltevo.nwf.shared.list.live.model.BaseMemoryLiveListDao;
import com.soltevo.nwf.shared.list.live.service.BaseLiveListServiceAsync;

/**
 * A live list service that runs in the browser over a list of items held in memory: it answers at once, through the
 * same live list model the server uses. A change of the items starts a new model, so the next request reads them.
 *
 * @param <I> the type of the ids
 * @param <T> the type of the items
 * @param <Q> the type of the item range requests
 * @param <R> the type of the item range responses
 */
public abstract class BaseMemoryLiveListServiceAsync<I extends Comparable<I>, T extends BaseHasUniqueId<I>,
        Q extends BaseItemRangeRequest<I, T>, R extends BaseItemRangeResponse<I, T>>
        implements BaseLiveListServiceAsync<I, T, Q, R> {

    private BaseMemoryLiveListDao<I, T> dao;

    private BaseLiveListModel<I, T, Q, R> model;

    /**
     * @return a new model over the dao made by {@link #createMemoryLiveListDao()}
     */
    protected abstract BaseLiveListModel<I, T, Q, R> createLiveListModel();

    /**
     * @return a new dao holding the items in memory
     */
    protected abstract BaseMemoryLiveListDao<I, T> createMemoryLiveListDao();

    /**
     * @return the dao holding the items (made on the first call)
     */
    protected BaseMemoryLiveListDao<I, T> getDao() {
        if (dao == null) {
            dao = createMemoryLiveListDao();
        }
        return dao;
    }

    private BaseLiveListModel<I, T, Q, R> getModel() {
        if (model == null) {
            getDao();
            model = createLiveListModel();
        }
        return model;
    }

    /**
     * Starts a new model: the next request reads the items as they are now.
     */
    protected void itemsChanged() {
        model = null;
    }

    @Override
    public void getItems(Q itemRangeRequest, AsyncCallback<R> callback) {
        callback.onSuccess(getModel().getItems(itemRangeRequest));
    }

    @Override
    public void selectItems(SelectionRequest<I, T> selectionRequest, AsyncCallback<SelectionResponse<I, T>> callback) {
        callback.onSuccess(getModel().selectItems(selectionRequest));
    }

    @Override
    public void endSession(AsyncCallback<Void> callback) {
        callback.onSuccess(null);
    }

    /**
     * @param items the items of the list (replacing those it had)
     */
    public void setItems(List<T> items) {
        getDao().setItems(items);
        itemsChanged();
    }

    /**
     * @return the items of the list
     */
    public List<T> getItems() {
        return getDao().getItems();
    }

    /**
     * @param item an item added to the list
     * @return whether it was added (false: an item of its id is in the list)
     */
    public boolean addItem(T item) {
        boolean added = getDao().addItem(item);
        itemsChanged();
        return added;
    }

    /**
     * @param item an item replacing the item of its id
     * @return whether it was replaced (false: no item has its id)
     */
    public boolean updateItem(T item) {
        boolean updated = getDao().updateItem(item);
        itemsChanged();
        return updated;
    }

    /**
     * @param filterProvider gives the filter of a criteria of a request
     */
    public void setFilterProvider(Function<Criteria, Filter<T>> filterProvider) {
        getDao().setFilterProvider(filterProvider);
        itemsChanged();
    }

    /**
     * @param comparatorProvider gives the order of a sort criteria of a request
     */
    public void setComparatorProvider(Function<Criteria, Comparator<T>> comparatorProvider) {
        getDao().setComparatorProvider(comparatorProvider);
        itemsChanged();
    }
}
