package com.soltevo.nwf.client.rpc;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.error.ErrorEvent;
import com.soltevo.nwf.client.eventbus.AppEventBus;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.shared.error.DefaultErrorDetails;
import com.soltevo.nwf.shared.error.ErrorDetails;
import com.soltevo.nwf.shared.item.stringid.HasUniqueId;

/**
 * Callback of a remote call that keeps a {@link BusyPresenter} busy from its creation (the moment the call is
 * made) until the answer comes ({@link NwfRemoteServiceProxy} clears it before the callback runs), and reports
 * failures on the {@link AppEventBus} as an {@link ErrorEvent}. The id names the element the call was made
 * for.
 *
 * @param <T> the type of the call's result
 */
public abstract class NwfAsyncCallback<T> implements AsyncCallback<T> {

    private final BusyPresenter busyPresenter;

    private final String id;

    private boolean cancelled;

    /**
     * A callback with no busy state.
     */
    public NwfAsyncCallback() {
        this(null, (String) null);
    }

    /**
     * A callback for the given widget; the widget is kept busy if it is a {@link BusyPresenter}.
     *
     * @param idProvider the widget the call is made for
     */
    public NwfAsyncCallback(IsWidget idProvider) {
        this(idProvider instanceof BusyPresenter ? (BusyPresenter) idProvider : null, UiEventLogger.getId(idProvider));
    }

    /**
     * A callback that keeps the given presenter busy, named by its own id.
     *
     * @param busyPresenter the presenter kept busy, or null
     */
    public NwfAsyncCallback(BusyPresenterHasUniqueId busyPresenter) {
        this(busyPresenter, busyPresenter == null ? null : busyPresenter.getId());
    }

    /**
     * A callback that keeps the given presenter busy, for the given widget.
     *
     * @param busyPresenter the presenter kept busy, or null
     * @param idProvider the widget the call is made for, or null
     */
    public NwfAsyncCallback(BusyPresenter busyPresenter, IsWidget idProvider) {
        this(busyPresenter, UiEventLogger.getId(idProvider));
    }

    /**
     * A callback that keeps the given presenter busy, for the given item.
     *
     * @param busyPresenter the presenter kept busy, or null
     * @param idProvider the item the call is made for, or null
     */
    public NwfAsyncCallback(BusyPresenter busyPresenter, HasUniqueId idProvider) {
        this(busyPresenter, idProvider == null ? null : idProvider.getId());
    }

    private NwfAsyncCallback(BusyPresenter busyPresenter, String id) {
        this.busyPresenter = busyPresenter;
        this.id = id;
        setBusy(true);
    }

    /**
     * Clears the busy state and reports the failure as an {@link ErrorEvent}.
     */
    @Override
    public void onFailure(Throwable caught) {
        setBusy(false);
        ErrorDetails details = caught instanceof ErrorDetails ? (ErrorDetails) caught : new DefaultErrorDetails(caught);
        AppEventBus.get().fireEvent(new ErrorEvent(details));
    }

    /**
     * Shows or clears the busy state of the presenter, if there is one.
     *
     * @param busy the new busy state
     */
    protected void setBusy(boolean busy) {
        if (busyPresenter != null) {
            busyPresenter.setBusy(busy);
        }
    }

    /**
     * @return the presenter kept busy, or null
     */
    /**
     * Cancels the call as far as this callback goes: its answer, when it comes, is dropped (neither
     * onSuccess nor onFailure is called), and the busy state is cleared now.
     */
    public void cancel() {
        cancelled = true;
        setBusy(false);
    }

    /**
     * @return whether {@link #cancel()} was called
     */
    public boolean isCancelled() {
        return cancelled;
    }

    public BusyPresenter getBusyPresenter() {
        return busyPresenter;
    }

    /**
     * @return the id of the element the call was made for, or null
     */
    public String getId() {
        return id;
    }
}
