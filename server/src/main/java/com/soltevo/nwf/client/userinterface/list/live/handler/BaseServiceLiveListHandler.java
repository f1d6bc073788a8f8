package com.soltevo.nwf.client.userinterface.list.live.handler;

import java.util.ArrayList;
import java.util.List;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.nwf.client.rpc.HeaderSettable;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.list.live.view.BaseLiveListView;
import com.soltevo.nwf.shared.action.BaseDisabledActionIdsProvider;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;
import com.soltevo.nwf.shared.item.ItemAndPosition;
import com.soltevo.nwf.shared.list.live.message.BaseItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.BaseItemRangeResponse;
import com.soltevo.nwf.shared.list.live.message.Range;
import com.soltevo.nwf.shared.list.live.message.SelectionRequest;
import com.soltevo.nwf.shared.list.live.message.SelectionResponse;
import com.soltevo.nwf.shared.list.live.model.SelectionState;
import com.soltevo.nwf.shared.list.live.service.BaseLiveListService;
import com.soltevo.nwf.shared.list.live.service.BaseLiveListServiceAsync;

/**
 * A live list handler fed by a live list service: it asks the service for the items of the view's page with the
 * current criteria and selection, and for each change of the selection; the service returns the selection with the
 * actions its disabled action ids provider disables for it.
 *
 * @param <I> the type of the ids
 * @param <T> the type of the items
 * @param <Q> the type of the service's item range requests
 * @param <R> the type of the service's item range responses
 * @param <V> the type of the view
 * @param <S> the type of the service
 */
public abstract class BaseServiceLiveListHandler<I extends Comparable<I>, T extends BaseHasUniqueId<I>,
        Q extends BaseItemRangeRequest<I, T>, R extends BaseItemRangeResponse<I, T>, V extends BaseLiveListView<I, T>,
        S extends BaseLiveListServiceAsync<I, T, Q, R>> extends LiveListHandler<I, T> {

    /** The view showing the items, or null before it is set. */
    protected V view;

    /** The service feeding the list. */
    protected S service;

    private static int sessionCount;

    private final String listSessionId = "list-" + System.currentTimeMillis() + "-" + (++sessionCount);

    private int offset;

    /**
     * @return a new, empty item range request of the service's type
     */
    protected abstract Q createItemRangeRequest();

    /**
     * @param service the service feeding the list; a service taking headers is given this list's session id, so the
     *            server keeps this list's state apart
     */
    public void setService(S service) {
        this.service = service;
        if (service instanceof HeaderSettable) {
            ((HeaderSettable) service).setHeader(BaseLiveListService.LIST_SESSION_ID_HEADER, listSessionId);
        }
    }

    /**
     * @return the id of this list's session on the server (also sent with an export of the list)
     */
    public String getListSessionID() {
        return listSessionId;
    }

    /**
     * Fetches the page that holds the first selected item and shows it.
     */
    public void refreshToFirstSelectedItem() {
        ItemAndPosition<I, T> first = getSelectionState().getFirstSelectedItemPosition();
        if (first != null && first.getIndex() != null && view != null && view.getPageSize() > 0) {
            offset = first.getIndex() - first.getIndex() % view.getPageSize();
        }
        refresh();
    }

    public S getService() {
        return service;
    }

    public void setView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    /**
     * @param disabledActionIdsProvider tells the service which actions are disabled for a selection
     */
    public void setDisabledActionIdsProvider(BaseDisabledActionIdsProvider<I, T> disabledActionIdsProvider) {
        getSelectionState().setDisabledActionIdsProvider(disabledActionIdsProvider);
    }

    /**
     * Fetches the items of the page starting at an offset and shows them.
     *
     * @param offset the position of the first item of the page in the whole list
     */
    public void fetchPage(int offset) {
        this.offset = offset;
        refresh();
    }

    @Override
    public void refresh() {
        if (service == null || view == null) {
            return;
        }
        Q request = createItemRangeRequest();
        request.setRange(new Range(offset, view.getPageSize()));
        request.setCriteriaList(getCriteriaList());
        request.setSelectionState(new SelectionState<I, T>(getSelectionState()));
        service.getItems(request, new NwfAsyncCallback<R>() {
            @Override
            public void onSuccess(R response) {
                showResponse(response);
            }
        });
    }

    @Override
    public void onSelectItems(LiveListSelectionType selectionType, T item) {
        if (service == null) {
            return;
        }
        SelectionRequest<I, T> request = new SelectionRequest<I, T>();
        request.setSelectionType(selectionType.getSelectionType());
        request.setSelectionId(item == null ? null : item.getId());
        request.setSelectionState(new SelectionState<I, T>(getSelectionState()));
        service.selectItems(request, new NwfAsyncCallback<SelectionResponse<I, T>>() {
            @Override
            public void onSuccess(SelectionResponse<I, T> response) {
                updateSelection(response.getSelectionState());
            }
        });
    }

    private void showResponse(R response) {
        List<T> items = response.getItems() == null ? new ArrayList<T>() : response.getItems();
        view.showItems(items, response.getRange() == null ? offset : response.getRange().getOffset(),
                response.getListSize());
        updateSelection(response.getSelectionState());
        if (isAutoSelectFirstRow() && getSelectionState().getSelectionIds().isEmpty() && !items.isEmpty()) {
            onSelectItems(LiveListSelectionType.SELECT, items.get(0));
        }
    }

    private void updateSelection(SelectionState<I, T> selectionState) {
        updateSelectionState(selectionState);
        if (view != null) {
            view.showSelection(getSelectionIds(), getSelectionState().getDisabledActionIds());
        }
    }

    /**
     * Ends the service's session of this list (its server-side state).
     *
     * @param callback told when the session ended
     */
    public void endSession(AsyncCallback<Void> callback) {
        if (service != null) {
            service.endSession(callback);
        }
    }
}
