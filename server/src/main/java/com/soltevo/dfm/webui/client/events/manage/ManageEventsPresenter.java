/*
 * Runs the manage-events screen. Guice injects the view and its collaborators through two setter
 * methods. initializeView then binds the view's three buttons to the retention-settings dialog,
 * the EMS subscription dialog and a rules-upload dialog. Other code drives the view through thin
 * pass-through methods for refresh, notifications and success messages. loadCaConfigData hides the
 * upload button, asks the config service for its settings and lets the reply decide whether to
 * show the button again; every method that touches the view needs setView to have run first.
 */
package com.soltevo.dfm.webui.client.events.manage;

import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.uploadrules.UploadRulesDialogPresenter;
import com.soltevo.dfm.webui.shared.dto.event.CAConfigDto;
import com.soltevo.dfm.webui.shared.service.caconfig.CAConfigDataAccessServiceAsync;
import com.soltevo.nwf.client.core.AbstractPresenter;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

/**
 * One shared instance, so the click handlers wired in initializeView and the injected dialog
 * presenters are shared by every caller of this presenter.
 */
@Singleton
public class ManageEventsPresenter extends AbstractPresenter {

    /**
     * Defines the View of ManageEventsPresenter
     */
    public interface View extends IsWidget {
        /**
         * @param clickHandler
         *            {@link ClickHandler} for "Retention Settings" Button
         */
        void setRetentionSettingsClickHandler(ClickHandler clickHandler);

        /**
         * @param clickHandler
         *            {@link ClickHandler} for "Subscribe to EMS Events" Button
         */
        void setSubscribeToEmsEventsClickHandler(ClickHandler clickHandler);

        /**
         * @param clickHandler
         *            {@link ClickHandler} for "Upload Rules" Button
         */
        void setUploadRulesClickHandler(ClickHandler clickHandler);

        /**
         * Refresh contents of the view
         */
        void refreshView();

        /**
         * Hides the notification
         */
        void hideNotification();

        /**
         * @param message
         *            to show in the success notification
         */
        void showSuccessMessagePanel(String message);

        /**
         * hides the file upload button
         *
         * @param hide
         *            true to hide the button
         */
        void hideUploadFilesButton(boolean hide);
    }

    private View view;
    private EventsRetentionSettingsPresenter eventsRetentionSettingsPresenter;
    private SubscribeEmsDialogPresenter subscribeEmsDialogPresenter;
    /**
     * Held as a Provider so an upload-rules presenter is fetched from the injector at click time,
     * not when this presenter is built.
     */
    private Provider<UploadRulesDialogPresenter> uploadRulesDialogPresenterProvider;
    private CAConfigDataAccessServiceAsync cAConfigDataAccessService;

    @Inject
    public void setView(final View view) {
        this.view = view;
    }

    /**
     * Despite its name this sets all four collaborators in one call, so the click handlers and
     * loadCaConfigData rely on it having run.
     */
    @Inject
    public void setEventsRetentionSettingsPresenter(final EventsRetentionSettingsPresenter eventsRetentionSettingsPresenter,
            final SubscribeEmsDialogPresenter subscribeEmsDialogPresenter,
            final Provider<UploadRulesDialogPresenter> uploadRulesDialogPresnterProvider,
            final CAConfigDataAccessServiceAsync configDataAccessService) {
        this.eventsRetentionSettingsPresenter = eventsRetentionSettingsPresenter;
        this.subscribeEmsDialogPresenter = subscribeEmsDialogPresenter;
        this.uploadRulesDialogPresenterProvider = uploadRulesDialogPresnterProvider;
        this.cAConfigDataAccessService = configDataAccessService;
    }

    @Override
    public IsWidget buildViewWidget() {
        return view;
    }

    @Override
    protected void initializePresenter() {
        // Initialization of presenter including setting event handlers are done in initializeView()
    }

    @Override
    protected void initializeView() {

        view.setRetentionSettingsClickHandler(new ClickHandler() {
            @Override
            public void onClick(final ClickEvent event) {
                eventsRetentionSettingsPresenter.showDialog();
            }
        });
        view.setSubscribeToEmsEventsClickHandler(new ClickHandler() {
            @Override
            public void onClick(final ClickEvent event) {
                // The subscription dialog presenter is handed the main view on every click, before
                // its dialog is shown, so it always holds the current view.
                subscribeEmsDialogPresenter.setMainEventsView(view);
                subscribeEmsDialogPresenter.showDialog();
            }
        });
        view.setUploadRulesClickHandler(new ClickHandler() {
            @Override
            public void onClick(final ClickEvent event) {
                // Any earlier notification is cleared before the upload dialog opens.
                view.hideNotification();
                // A presenter is fetched from the provider on every click; whether that is a new
                // instance depends on the binding.
                uploadRulesDialogPresenterProvider.get().showDialog();
            }
        });
    }

    public void hideNotifcation() {
        view.hideNotification();
    }

    /**
     * Refresh contents of the view
     */
    public void refreshView() {
        view.refreshView();
    }

    public void loadCaConfigData() {
        // The button is hidden before the request goes out, so it stays hidden until a successful
        // reply decides otherwise.
        view.hideUploadFilesButton(true);
        cAConfigDataAccessService.loadConfig(loadConfigCallback());
    }


    /**
     * Package-visible so the callback can be driven directly; each call builds a new callback
     * bound to the current view, and only onSuccess is overridden.
     */
    @VisibleForTesting
    NwfAsyncCallback<CAConfigDto> loadConfigCallback() {

        return new NwfAsyncCallback<CAConfigDto>(view) {
            @Override
            public void onSuccess(final CAConfigDto cAConfigDto) {
                // Hidden when config advisor is off or the site is open: enabled=true and
                // openSite=false gives hideUploadFilesButton(false), so the button shows;
                // enabled=true and openSite=true gives true, so it stays hidden.
                view.hideUploadFilesButton(!cAConfigDto.isConfigAdvisorEnabled() || cAConfigDto.isOpenSite());
            }
        };
    }

    public View getView() {
        return this.view;
    }

    /**
     * @param message
     *            to show in the success notification
     */
    public void showSuccessMessagePanel(final String message) {
        view.showSuccessMessagePanel(message);
    }
}
