package com.soltevo.dfm.webui.client.common.callback;

import com.google.gwt.user.client.ui.IsWidget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.rpc.ObjectNotFoundException;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

/**
 * The purpose of this class is to handle few specific custom server exceptions which are common across the
 * application. Various NwfAsyncCallBack implementations should extend this class.
 *
 * @param <T> The type of object returned on the success of the call.
 */
public abstract class OnCommandAsyncCallback<T> extends NwfAsyncCallback<T> {

    /**
     * Common dialog for showing error messages.
     */
    private static CallbackFailedErrMsgWrappedInfoDialog infoDialog;

    /**
     * Creates an instance of OnCommandAsyncCallback which will manage the busy states of the idProvider.
     *
     * @param idProvider idProvider
     */
    public OnCommandAsyncCallback(final IsWidget idProvider) {
        super(idProvider);
    }

    /**
     * Creates an instance of OnCommandAsyncCallback which will set the busy state on the busyPresenter. The
     * busy state will be kept on with help of idProvider.
     *
     * @param busyPresenter busyPresenter
     * @param idProvider idProvider
     */
    public OnCommandAsyncCallback(final BusyPresenter busyPresenter, final IsWidget idProvider) {
        super(busyPresenter, idProvider);
    }

    /**
     * This method will be called to initialize the callback dialog.
     *
     * @param infoDialog reference to the callback dialog.
     */
    @Inject
    public static void setCallBackDialog(final CallbackFailedErrMsgWrappedInfoDialog infoDialog) {
        OnCommandAsyncCallback.infoDialog = infoDialog;
    }

    /**
     * A missing object gets the shared not-found dialog instead of the generic failure handling,
     * and the busy state is cleared here because the base handler is skipped.
     */
    @Override
    public void onFailure(final Throwable caught) {
        if (caught instanceof ObjectNotFoundException) {
            // The static dialog must have been injected through setCallBackDialog before any
            // failure arrives, otherwise this throws on null.
            infoDialog.showErrorDialog();
            setBusy(false);
        } else {
            // Every other failure keeps the behaviour of the base callback.
            super.onFailure(caught);
        }
    }
}
