/*
 * Drives certificate confirmation for one or more connections. It asks the injected certificate
 * service for each connection's certificate, shows the result in the confirmation view and the
 * detail view, and reports the user's choice as events on the certificate event bus. A list of
 * connections is handled as a queue read from the front. Each Yes, No or Close click, and each
 * failed fetch, pops the next entry, so connections are handled one after another. The injected
 * setters and then setEventBus must run before any fetch, because the callbacks and buttons
 * dereference the views and the bus.
 */
package com.soltevo.dfm.webui.client.common.certificate;

import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.shared.dto.CertificateDto;
import com.soltevo.dfm.webui.shared.dto.network.ConnectionInfoDto;
import com.soltevo.dfm.webui.shared.service.security.certificate.CertificateManagementServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.NoButton;
import com.soltevo.nwf.client.userinterface.dialog.button.YesButton;

import java.util.ArrayList;
import java.util.List;

public class CertificateConfirmationDialogPresenter<T extends CertificateManagementServiceAsync> {

    private CertificateConfirmationDialogView certificateConfirmationDialogView;

    private CertificateDialogView certificateDialogView;

    /**
     * Pending connections, always taken from index 0. Entries added by the list overload are
     * appended after any that are still waiting.
     */
    private final List<ConnectionInfoDto> connectionInfoList = new ArrayList<ConnectionInfoDto>();

    /**
     * Holds the certificate from the last successful fetch and stays null until then, so
     * saveCertificate needs an earlier success.
     */
    private CertificateDto certificateDto;

    private CertificateEventBus eventBus;

    private T certificateService;

    private OnCommandConstants onCommandConstants;

    /**
     * Kept from the list overload so the buttons, which get no arguments, can continue the queue.
     * The single-connection overload leaves this and idProvider unset, so its buttons stop at the
     * null check in cycleConnectionInfoDtos.
     */
    private BusyPresenter busyPresenter;

    private IsWidget idProvider;

    /**
     * Passed to updateDialog on each successful fetch, so it must be set before the fetch to take
     * effect.
     */
    private boolean isLdapCertificate;

    public void setLdapCertificate(boolean ldapCertificate) {
        isLdapCertificate = ldapCertificate;
    }

    @Inject
    public void setCertificateDialogView(CertificateConfirmationDialogView certificateAlertDialogView,
            CertificateDialogView certificateDialogView,
            OnCommandConstants onCommandConstants) {
        this.certificateConfirmationDialogView = certificateAlertDialogView;
        this.certificateDialogView = certificateDialogView;
        this.onCommandConstants = onCommandConstants;
        // getButtonModel reads onCommandConstants for the View button label, so the assignments
        // above must come first.
        certificateAlertDialogView.setButtonModel(getButtonModel());
    }

    /**
     * Fetches and shows one connection's certificate without touching the queue or the stored busy
     * presenter and id provider. It does not set the host labels either.
     */
    public void validateAndDisplayCertificateDialog(ConnectionInfoDto connection, BusyPresenter busyPresenter
            , IsWidget idProvider) {
        UiEventLogger.logWidgetInvoked("certificateDialogView",
                UiEventLogger.getId(this.certificateConfirmationDialogView));
        this.certificateService.getCertificate(connection, getCertificateCallback(busyPresenter, idProvider));
    }

    public void validateAndDisplayCertificateDialog(List<ConnectionInfoDto> connectionInfoList, BusyPresenter
            busyPresenter
            , IsWidget idProvider) {
        // Appends rather than replaces, then starts processing. If the queue is empty or either
        // argument is null, nothing is fetched.
        this.connectionInfoList.addAll(connectionInfoList);
        this.busyPresenter = busyPresenter;
        this.idProvider = idProvider;
        cycleConnectionInfoDtos(busyPresenter, idProvider);
    }

    public void cycleConnectionInfoDtos(final BusyPresenter busyPresenter, final IsWidget idProvider) {
        // Ends the chain once the queue is drained, or when no busy presenter or id provider is
        // known, for example when a button is clicked after a single-connection fetch.
        if (connectionInfoList.isEmpty() || busyPresenter == null || idProvider == null) {
            return;
        }
        UiEventLogger.logWidgetInvoked("certificateDialogView",
                UiEventLogger.getId(this.certificateConfirmationDialogView));
        ConnectionInfoDto connectionInfoDto = connectionInfoList.get(0);
        // Removed before the fetch so that a failure callback re-entering this method moves on to
        // the next connection instead of retrying this one.
        connectionInfoList.remove(0);
        // The host must reach both views before the result arrives, because
        // CertificateDialog.update builds its host line from the stored value.
        setHost(connectionInfoDto.getHostNameOrIp());
        this.certificateService.getCertificate(connectionInfoDto, getCertificateCallback(busyPresenter, idProvider));
    }

    /**
     * On success it shows and fills both views and leaves the queue alone until the user answers.
     * On failure the base class handles the error, busy is cleared, CERTIFICATE_NOT_FETCHED_EVENT
     * fires and the next connection is fetched. With queue [a, b] and a failing fetch for a, b is
     * requested at once and no dialog appears for a.
     */
    public OnCommandAsyncCallback<CertificateDto> getCertificateCallback(final BusyPresenter busyPresenter,
                                                                          final IsWidget idProvider) {
        return new OnCommandAsyncCallback<CertificateDto>(busyPresenter, idProvider) {
            @Override
            public void onSuccess(CertificateDto result) {
                certificateConfirmationDialogView.show();
                // Stored so that a later saveCertificate sends this certificate's PEM text.
                certificateDto = result;
                certificateConfirmationDialogView.updateDialog(result, isLdapCertificate);
                certificateDialogView.update(result);
                // Null on paths where the caller passed no busy presenter.
                if (busyPresenter != null) {
                    busyPresenter.setBusy(false);
                }
            }

            @Override
            public void onFailure(Throwable caught) {
                super.onFailure(caught);
                if (busyPresenter != null) {
                    busyPresenter.setBusy(false);
                }
                eventBus.fireEvent(new OnCommandEvent<Void>(OnCommandEvent.CERTIFICATE_NOT_FETCHED_EVENT));
                cycleConnectionInfoDtos(busyPresenter, idProvider);
            }
        };
    }

    /**
     * Sends the alias and PEM text of the last fetched certificate, and throws
     * NullPointerException if no fetch has succeeded yet. The outcome is reported only as events.
     */
    public void saveCertificate(String alias) {
        this.certificateService.saveCertificate(alias, certificateDto.getPemFormattedString(),
                getSaveCertificateCallback());
    }

    @VisibleForTesting
    public OnCommandAsyncCallback<Void> getSaveCertificateCallback() {
        // The confirmation view serves as both busy presenter and id provider here, since its
        // interface extends both BusyPresenter and IsWidget.
        return new OnCommandAsyncCallback<Void>(certificateConfirmationDialogView, certificateConfirmationDialogView) {
            @Override
            public void onSuccess(Void result) {
                eventBus.fireEvent(new OnCommandEvent<Void>(OnCommandEvent.CERTIFICATE_ADD_SUCCESS_EVENT));
            }

            @Override
            public void onFailure(Throwable caught) {
                // Passes the exception inside the event so listeners can show the cause. Unlike
                // the fetch callback, this does not call super.onFailure.
                eventBus.fireEvent(new OnCommandEvent<>(OnCommandEvent.CERTIFICATE_ADD_FAILED_EVENT, caught));
            }
        };
    }

    @Inject
    public void setCertificateDataAccessService(T certificateService) {
        this.certificateService = certificateService;
    }

    /**
     * Builds four buttons in the order View, Yes, No, Close. View opens the detail dialog and
     * leaves the confirmation open. Yes fires accept, while No and Close both fire reject; each of
     * these three then closes the confirmation and continues the queue.
     */
    private DialogButtonsModel getButtonModel() {
        DialogButtonsModel buttonsModel = new DialogButtonsModel();

        ViewCertificateButton viewCertificateButton = new ViewCertificateButton(onCommandConstants
                .viewCertificate()) {
            public void onClick() {
                certificateDialogView.show();
            }
        };
        buttonsModel.addButton(viewCertificateButton);

        YesButton yesButton = new YesButton() {
            @Override
            public void onClick() {
                eventBus.fireEvent(new OnCommandEvent<Void>(OnCommandEvent.CERTIFICATE_ACCEPT_EVENT));
                certificateConfirmationDialogView.close();
                // Uses the fields set by the list overload, not callback arguments.
                cycleConnectionInfoDtos(busyPresenter, idProvider);
            }
        };
        buttonsModel.addButton(yesButton);

        NoButton noButton = new NoButton() {
            @Override
            public void onClick() {
                eventBus.fireEvent(new OnCommandEvent<Void>(OnCommandEvent.CERTIFICATE_REJECT_EVENT));
                certificateConfirmationDialogView.close();
                cycleConnectionInfoDtos(busyPresenter, idProvider);
            }
        };
        buttonsModel.addButton(noButton);

        CloseButton closeButton = new CloseButton() {
            @Override
            public void onClick() {
                eventBus.fireEvent(new OnCommandEvent<Void>(OnCommandEvent.CERTIFICATE_REJECT_EVENT));
                certificateConfirmationDialogView.close();
                cycleConnectionInfoDtos(busyPresenter, idProvider);
            }
        };
        buttonsModel.addButton(closeButton);

        return buttonsModel;
    }

    /**
     * Also hands the bus to the confirmation view, so the view must already be injected.
     */
    public void setEventBus(CertificateEventBus eventBus) {
        this.eventBus = eventBus;
        this.certificateConfirmationDialogView.setEventBus(eventBus);
    }

    public void setHost(String host) {
        this.certificateConfirmationDialogView.setHost(host);
        this.certificateDialogView.setHost(host);
    }

    public CertificateDto getCertificateDto() {
        return certificateDto;
    }

    /**
     * Replacing the view here does not apply the button model; only the injected setter does that.
     */
    @VisibleForTesting
    public void setCertificateConfirmationDialogView(CertificateConfirmationDialogView certificateConfirmationDialogView) {
        this.certificateConfirmationDialogView = certificateConfirmationDialogView;
    }

    @VisibleForTesting
    public void setCertificateDialogView(CertificateDialogView certificateDialogView) {
        this.certificateDialogView = certificateDialogView;
    }
}
