/*
 * Runs the LDAP server setup page: it wires the add, edit, delete, test-user and grid-selection
 * listeners onto the servers view and turns dialog results into async LDAP service calls. Add and
 * edit open dialogs through the action presenter. When SSL is enabled, saving waits until the
 * certificate presenter has fetched the server certificate and the user has accepted it; the
 * outcome comes back through a private certificate event bus. Save and modify results arrive on
 * the LDAP event bus and end in a service call whose success path calls fetchOptionData, which
 * reloads the LDAP-enabled option and the server list. Two fields are shared across these paths:
 * isEdit decides whether the add or the edit dialog is acted on, and selectLastAddedData asks the
 * next list refresh to select the newest row.
 */
package com.soltevo.dfm.webui.client.setup.ldap;

import static com.soltevo.dfm.webui.client.setup.OptionNames.OPTION_AUTH_LDAP_ENABLED;
import static com.soltevo.dfm.webui.client.util.OnCommandEvent.CERTIFICATE_ACCEPT_EVENT;
import static com.soltevo.dfm.webui.client.util.OnCommandEvent.CERTIFICATE_ADD_FAILED_EVENT;
import static com.soltevo.dfm.webui.client.util.OnCommandEvent.CERTIFICATE_ADD_SUCCESS_EVENT;
import static com.soltevo.dfm.webui.client.util.OnCommandEvent.CERTIFICATE_NOT_FETCHED_EVENT;
import static com.soltevo.dfm.webui.client.util.OnCommandEvent.CERTIFICATE_REJECT_EVENT;
import static com.soltevo.dfm.webui.client.util.OnCommandEvent.LDAP_SERVER_ADD;
import static com.soltevo.dfm.webui.client.util.OnCommandEvent.LDAP_SERVER_EDIT;

import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.certificate.CertificateConfirmationDialogPresenter;
import com.soltevo.dfm.webui.client.common.certificate.CertificateEventBus;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEvent.NoResult;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.network.ConnectionInfoDto;
import com.soltevo.dfm.webui.shared.dto.setup.ldap.LdapServerDto;
import com.soltevo.dfm.webui.shared.service.options.OptionServiceAsync;
import com.soltevo.dfm.webui.shared.service.setup.ldap.LdapServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel.MessageType;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LdapServersPagePresenter {

    private LdapServerActionPresenter ldapServerActionPresenter;

    private LdapSetupOptionPageView setupOptionView;

    @Inject
    private LdapSetupMessages ldapSetupMessages;

    private LdapServersView ldapServersView;

    private LdapServiceAsync ldapService;

    private OptionServiceAsync optionService;

    private LdapEventBus ldapEventBus;

    /**
     * Set to TRUE only in the success callbacks of add and modify. It goes back to FALSE only when
     * the view's two-argument updateLdapServerList returns true, so a refresh that fails to select
     * keeps the request for the next refresh.
     */
    private Boolean selectLastAddedData = Boolean.FALSE;

    private ActionCallback testLdapUserCallBack;

    private ActionCallback addLdapServerCallBack;

    private LdapServerAddView ldapServerAddView;

    private ActionCallback editLdapServerCallBack;

    private LdapServerEditView ldapServerEditView;

    private CertificateConfirmationDialogPresenter<LdapServiceAsync> certificateDialogPresenter;

    /**
     * Set to true by the Edit button and to false by the Add button, then read later by
     * getLdapServerConnectionInfo and every certificate handler to choose the dialog. It starts
     * false, so the add view is used until Edit is pressed.
     */
    @VisibleForTesting
    boolean isEdit;

    /**
     * Overwritten on every getLdapServerConnectionInfo call with the address and port from
     * whichever dialog isEdit selects.
     */
    private LdapServerDto addressAndPortforConnection;

    private static final Logger logger = Logger.getLogger(LdapServersPagePresenter.class.getName());

    /**
     * Standard LDAPS and LDAP ports, used only when the user left the port empty; SSL on picks
     * 636, SSL off picks 389.
     */
    private static final Integer DEFAULT_LDAP_SSL_PORT = 636;

    private static final Integer DEFAULT_LDAP_PORT = 389;

    /**
     * Returns this for chaining. It must run before any add, edit or add-server action, because
     * those read isSslEnabled from this view and would fail on a null view.
     */
    public LdapServersPagePresenter withView(LdapSetupOptionPageView setupOptionView) {
        this.setupOptionView = setupOptionView;

        return this;
    }

    @Inject
    public void setLdapServerActionPresenter(LdapServerActionPresenter ldapServerActionPresenter) {
        this.ldapServerActionPresenter = ldapServerActionPresenter;
    }

    @Inject
    public void setOptionService(OptionServiceAsync optionService) {
        this.optionService = optionService;
    }

    @Inject
    public void setLdapService(LdapServiceAsync ldapService) {
        this.ldapService = ldapService;
    }

    @Inject
    public void setLdapServersView(LdapServersView ldapServersView) {
        this.ldapServersView = ldapServersView;
    }

    @Inject
    public void setLdapEventBus(LdapEventBus ldapEventBus) {
        this.ldapEventBus = ldapEventBus;
    }

    @Inject
    public void setCertificateDialogPresenter(
            final CertificateConfirmationDialogPresenter<LdapServiceAsync> certificateDialogPresenter) {
        this.certificateDialogPresenter = certificateDialogPresenter;
        // The LDAP flag is set as soon as the certificate presenter is injected, so it is in place
        // before any certificate dialog can open.
        this.certificateDialogPresenter.setLdapCertificate(true);
    }

    @Inject
    public void setLdapServerAddView() {
        ldapServerAddView = ldapServerActionPresenter.getldapServerAddView();
    }

    @Inject
    public void setLdapServerEditView() {
        ldapServerEditView = ldapServerActionPresenter.getLdapServerEditView();
    }

    public LdapSetupOptionPageView getLdapSetupOptionPageView() {
        return setupOptionView;
    }

    /**
     * Must be called after injection and withView, and before the user can press a button. The
     * add, edit and test callbacks are stored in fields that the button listeners read at click
     * time.
     */
    public void initilizeListeners() {
        addLdapServerCallBack = getAddLdapServerCallBackHandler();
        ldapServersView.setAddButtonListener(getAddButtonListener());
        editLdapServerCallBack = getEditLdapServerCallBackHandler();
        ldapServersView.addEditButtonListener(getEditButtonListener());
        ldapServersView.addDeleteButtonListener(getDeleteButtonListener());
        testLdapUserCallBack = getTestLdapUserCallBackHandler();
        ldapServersView.addTestLdapUserButtonListener(getTestLdapUserButtonListener());
        ldapServersView.setGridSelectionListener(getGridSelectionListener());

        ldapEventBus.addHandler(LDAP_SERVER_ADD, getSaveLdapServerEventHandler());
        ldapEventBus.addHandler(LDAP_SERVER_EDIT, getModifyLdapServerEventHandler());

        // Creates a new certificate event bus and hands it to the certificate presenter, so
        // certificate events reach only the handlers registered there.
        initCertificateSupport();
    }

    /**
     * Marks the test dialog busy and sends the typed user name and password to the service. The
     * callback from getTestLdapUserCallBack clears busy on both success and failure.
     */
    private ActionCallback getTestLdapUserCallBackHandler() {
        return new ActionCallback() {

            @Override
            public void onAction() {
                ldapServerActionPresenter.getTestLdapUserDialogView().setBusy(true);
                ldapService.testLdapUser(ldapServerActionPresenter.getTestLdapUserDialogView().getLdapUserNameTextFieldValue(),
                        ldapServerActionPresenter.getTestLdapUserDialogView().getLdapPassWordTextFieldValue(),
                        getTestLdapUserCallBack());
            }
        };
    }

    /**
     * With SSL on, nothing is saved here: the add dialog stays open and busy while the certificate
     * presenter validates the server. The save happens later in the CERTIFICATE_ADD_SUCCESS
     * handler. Without SSL, the input is saved and the dialog closed at once. The Add button has
     * already set isEdit to false, so getLdapServerConnectionInfo reads the add view.
     */
    @VisibleForTesting
    ActionCallback getAddLdapServerCallBackHandler() {
        return new ActionCallback() {

            @Override
            public void onAction() {
                if (setupOptionView.isSslEnabled()) {
                    ldapServerAddView.setBusy(true);
                    certificateDialogPresenter.setHost(ldapServerAddView.getLdapServerAddressAndPort().getAddress());
                    certificateDialogPresenter.validateAndDisplayCertificateDialog(getLdapServerConnectionInfo(),
                            ldapServerAddView, ldapServerAddView.getAsWidget());
                } else {
                    ldapServerAddView.saveLdapServerInput();
                    ldapServerAddView.hideAddDialog();
                }
            }
        };
    }

    /**
     * Mirrors the add callback for the edit dialog. It relies on the Edit button having set isEdit
     * to true, so the connection info and certificate events use the edit view.
     */
    @VisibleForTesting
    ActionCallback getEditLdapServerCallBackHandler() {
        return new ActionCallback() {

            @Override
            public void onAction() {
                if (setupOptionView.isSslEnabled()) {
                    ldapServerEditView.setBusy(true);
                    certificateDialogPresenter
                            .setHost(ldapServerEditView.getLdapServerAddressAndPort().getAddress());
                    certificateDialogPresenter.validateAndDisplayCertificateDialog(getLdapServerConnectionInfo(),
                            ldapServerEditView, ldapServerEditView.getAsWidget());
                } else {
                    ldapServerEditView.saveLdapServerInput();
                    ldapServerEditView.hideEditDialog();
                }

            }
        };
    }

    /**
     * Builds the host and port for the certificate check from the dialog that isEdit selects. An
     * explicit port always wins. With no port the default depends on SSL: host "ldap1" with port
     * null and SSL on gives ldap1:636, and with SSL off gives ldap1:389. Host "ldap1" with port
     * 3268 gives 3268 either way.
     */
    @VisibleForTesting
    ConnectionInfoDto getLdapServerConnectionInfo() {
        if (!isEdit) {
            addressAndPortforConnection = ldapServerAddView.getLdapServerAddressAndPort();
        } else {
            addressAndPortforConnection = ldapServerEditView.getLdapServerAddressAndPort();
        }
        ConnectionInfoDto connection = new ConnectionInfoDto();
        connection.setHostNameOrIp(addressAndPortforConnection.getAddress());
        if (addressAndPortforConnection.getPort() != null) {
            connection.setPort(addressAndPortforConnection.getPort());
        } else {
            if (setupOptionView.isSslEnabled()) {
                connection.setPort(DEFAULT_LDAP_SSL_PORT);
            } else {
                connection.setPort(DEFAULT_LDAP_PORT);
            }
        }
        return connection;
    }

    /**
     * Delete only opens a confirmation; the service is called from that dialog's Yes handler.
     */
    private SelectionListener<ButtonEvent> getDeleteButtonListener() {
        return new SelectionListener<ButtonEvent>() {
            @Override
            public void componentSelected(ButtonEvent ce) {
                deleteLdapServers();
            }
        };
    }

    private SelectionListener<ButtonEvent> getEditButtonListener() {
        return new SelectionListener<ButtonEvent>() {
            @Override
            public void componentSelected(ButtonEvent ce) {
                // isEdit is set before the dialog opens so that later certificate events act on
                // the edit view. get(0) needs a non-empty selection; the grid listener enables
                // Edit only when exactly one row is selected.
                isEdit = true;
                ldapServerActionPresenter.editLdapServer(editLdapServerCallBack, ldapServersView
                        .getSelectedLdapServers().get(0));
            }
        };
    }

    private SelectionListener<ButtonEvent> getAddButtonListener() {
        return new SelectionListener<ButtonEvent>() {
            @Override
            public void componentSelected(ButtonEvent ce) {
                // Resets isEdit so that an earlier edit does not send certificate events to the
                // edit view. The SSL flag lets the add dialog adapt to the current mode.
                isEdit = false;
                ldapServerActionPresenter.addLdapServer(addLdapServerCallBack, setupOptionView.isSslEnabled());
            }
        };
    }

    private SelectionListener<ButtonEvent> getTestLdapUserButtonListener() {
        return new SelectionListener<ButtonEvent>() {
            @Override
            public void componentSelected(ButtonEvent ce) {
                // Clears the previous test result before a new test is started.
                ldapServersView.resetTestLdapUserResultPanel();
                ldapServerActionPresenter.launchTestLdapUserDialog(testLdapUserCallBack);
            }
        };
    }

    private SelectionChangedListener<ModelData> getGridSelectionListener() {
        return new SelectionChangedListener<ModelData>() {

            // A null selection leaves both buttons as they are. Delete is enabled for one or more
            // rows, while Edit is enabled only for exactly one. For example, three selected rows
            // enable Delete and disable Edit, and zero rows disable both.
            public void selectionChanged(SelectionChangedEvent<ModelData> se) {

                List<ModelData> selectionList = se.getSelection();

                if (selectionList == null) {
                    return;
                }
                if (selectionList.isEmpty()) {
                    ldapServersView.setDeleteButtonEnabled(false);
                } else {
                    ldapServersView.setDeleteButtonEnabled(true);
                }

                if (selectionList.size() != 1) {
                    ldapServersView.setEditButtonEnabled(false);
                } else {
                    ldapServersView.setEditButtonEnabled(true);
                }
            }
        };

    }

    /**
     * Links the certificate dialog's outcomes back to the open add or edit dialog, chosen by
     * isEdit. Accept saves the certificate. Reject and not-fetched close the dialog without saving
     * the server. Add-success closes the dialog and saves the server input. Add-failed shows the
     * error and leaves the dialog open, so the user can retry or cancel.
     */
    private void initCertificateSupport() {
        CertificateEventBus certificateEventBus = new CertificateEventBus();
        certificateDialogPresenter.setEventBus(certificateEventBus);

        certificateEventBus.addHandler(CERTIFICATE_ACCEPT_EVENT, new OnCommandEventHandler<NoResult>() {

            @Override
            public void onEvent(OnCommandEvent<NoResult> event) {
                // Saves the certificate identified by the uuid of the certificate the presenter
                // last fetched, so this relies on a fetch having completed.
                certificateDialogPresenter.saveCertificate(certificateDialogPresenter.getCertificateDto().getUuid());

            }
        });

        certificateEventBus.addHandler(CERTIFICATE_REJECT_EVENT, new OnCommandEventHandler<NoResult>() {

            @Override
            public void onEvent(OnCommandEvent<NoResult> event) {
                if (!isEdit) {
                    ldapServerAddView.hideAddDialog();
                } else {
                    ldapServerEditView.hideEditDialog();
                }
            }

        });

        certificateEventBus.addHandler(CERTIFICATE_NOT_FETCHED_EVENT, new OnCommandEventHandler<NoResult>() {

            @Override
            public void onEvent(OnCommandEvent<NoResult> event) {
                if (!isEdit) {
                    ldapServerAddView.hideAddDialog();
                } else {
                    ldapServerEditView.hideEditDialog();
                }
            }

        });

        certificateEventBus.addHandler(CERTIFICATE_ADD_SUCCESS_EVENT, new OnCommandEventHandler<NoResult>() {

            @Override
            public void onEvent(OnCommandEvent<NoResult> event) {
                // The dialog is hidden before its input is saved here, the reverse of the non-SSL
                // path in the add and edit callbacks.
                if (!isEdit) {
                    ldapServerAddView.hideAddDialog();
                    ldapServerAddView.saveLdapServerInput();
                } else {
                    ldapServerEditView.hideEditDialog();
                    ldapServerEditView.saveLdapServerInput();
                }

            }

        });

        certificateEventBus.addHandler(CERTIFICATE_ADD_FAILED_EVENT, new OnCommandEventHandler<NoResult>() {

            @Override
            public void onEvent(OnCommandEvent<NoResult> event) {
                if (!isEdit) {
                    ldapServerAddView.showErrorMessage(event.getError());
                } else {
                    ldapServerEditView.showErrorMessage(event.getError());
                }
            }

        });

    }

    /**
     * The selection is read again when Yes is pressed, not when the dialog opens. An empty
     * selection skips the service call. The confirmation is hidden right away in both branches
     * without waiting for the async delete. A success refreshes the page data, and a failure shows
     * an error dialog without a refresh.
     */
    private void deleteLdapServers() {
        Dialog<DialogButtonsModel> deleteLdapDialog = DialogFactory.createMessageDialog(
                DialogFactory.WARNING_ICON_STYLE, ldapSetupMessages.deleteLdapServerDialogTitle(),
                ldapSetupMessages.deleteLdapServerDialogMessage(), new YesNoButtons() {
                    @Override
                    public void onYes() {
                        List<LdapServerDto> selectedLdapServers = ldapServersView.getSelectedLdapServers();
                        if (!selectedLdapServers.isEmpty()) {
                            ldapService.deleteLdapServers(selectedLdapServers, new AsyncCallback<Void>() {
                                public void onFailure(Throwable caught) {
                                    DialogFactory.createErrorDialog(caught.getLocalizedMessage(), new CloseButton())
                                            .show();
                                }

                                @Override
                                public void onSuccess(Void result) {
                                    ldapServersView.showMessage(MessageType.SUCCESS,
                                            ldapSetupMessages.ldapServerDeleteInfoMessage());
                                    fetchOptionData();
                                }
                            });
                        }
                        dialog.hide();
                    }

                    @Override
                    public void onNo() {
                        dialog.hide();
                    }
                });
        deleteLdapDialog.show();
    }

    /**
     * Expects a map from server to new port. Only the first entry in the map's iteration order is
     * used because of the break. A null event or null result does nothing.
     */
    OnCommandEventHandler<Map<LdapServerDto, Integer>> getModifyLdapServerEventHandler() {
        return new OnCommandEventHandler<Map<LdapServerDto, Integer>>() {

            @Override
            public void onEvent(OnCommandEvent<Map<LdapServerDto, Integer>> event) {
                if ((event != null) && (event.getResult() != null)) {
                    for (LdapServerDto ldapServerDto : event.getResult().keySet()) {
                        modifyLdapServer(ldapServerDto, event.getResult().get(ldapServerDto));
                        break;
                    }
                }
            }
        };
    }

    /**
     * Each entry of the result, hostname to port, becomes its own add request through
     * addLdapServer.
     */
    OnCommandEventHandler<Map<String, Integer>> getSaveLdapServerEventHandler() {
        return new OnCommandEventHandler<Map<String, Integer>>() {

            @Override
            public void onEvent(OnCommandEvent<Map<String, Integer>> event) {
                addLdapServer(event.getResult());
            }
        };
    }

    /**
     * Sends one async add per hostname. For example, two hosts give two service calls, two success
     * messages and two refreshes. An empty map sends nothing.
     */
    void addLdapServer(Map<String, Integer> serverDetails) {

        Set<String> keys = serverDetails.keySet();
        for (String key : keys) {
            addLdapServer(key, serverDetails.get(key));
        }

    }

    @VisibleForTesting
    void modifyLdapServer(final LdapServerDto dto, final Integer port) {

        ldapService.editLdapServer(dto, port, new AsyncCallback<Void>() {
            public void onFailure(Throwable caught) {
                DialogFactory.createErrorDialog(caught.getLocalizedMessage(), new CloseButton()).show();
            }

            @Override
            public void onSuccess(Void result) {
                selectLastAddedData = Boolean.TRUE;
                ldapServersView.showMessage(MessageType.SUCCESS,
                        ldapSetupMessages.ldapServerModifyInfoMessage(dto.getAddress()));
                fetchOptionData();
            }
        });
    }

    @VisibleForTesting
    void addLdapServer(final String hostname, final Integer port) {

        LdapServerDto ldapServerDto = new LdapServerDto().withAddress(hostname);
        if (port != null) {
            ldapServerDto.setPort(port);
        } else {
            if (setupOptionView.isSslEnabled()) {
                ldapServerDto.setPort(DEFAULT_LDAP_SSL_PORT);
            } else {
                ldapServerDto.setPort(DEFAULT_LDAP_PORT);
            }
        }
        ldapService.addLdapServer(ldapServerDto, new AsyncCallback<Void>() {
            public void onFailure(Throwable caught) {
                DialogFactory.createErrorDialog(caught.getLocalizedMessage(), new CloseButton()).show();
            }

            @Override
            public void onSuccess(Void result) {
                selectLastAddedData = Boolean.TRUE;
                ldapServersView.showMessage(MessageType.SUCCESS,
                        ldapSetupMessages.ldapServerAddInfoMessage(hostname));
                fetchOptionData();
            }
        });
    }

    /**
     * Requests only the LDAP-enabled option. If the result map lacks that key, the view receives
     * null.
     */
    public void getLdapStatus() {

        Set<String> optionSet = new HashSet<String>();
        optionSet.add(OPTION_AUTH_LDAP_ENABLED.getOptionNameAtServer());

        optionService.getOptions(optionSet, getUpdateLdapStatusCallback());

    }

    @VisibleForTesting
    AsyncCallback<Map<String, String>> getUpdateLdapStatusCallback() {
        return new AsyncCallback<Map<String, String>>() {

            @Override
            public void onSuccess(Map<String, String> result) {
                ldapServersView.updateLdapStatus(result.get(OPTION_AUTH_LDAP_ENABLED.getOptionNameAtServer()));
            }

            public void onFailure(Throwable caught) {
                logger.log(Level.SEVERE, caught.getMessage(), caught);
            }
        };
    }

    @VisibleForTesting
    void listLdapServers() {
        ldapService.listLdapServers(getUpdateLdapServerListCallback());
    }

    /**
     * A true flag triggers the two-argument update. If that update returns true, the flag is
     * cleared. If it returns false, the one-argument update also runs, so the view is updated
     * twice and the flag stays set. When the flag is false, the short-circuit skips the
     * two-argument call entirely. Failures are only logged, so the grid keeps its old rows.
     */
    @VisibleForTesting
    AsyncCallback<List<LdapServerDto>> getUpdateLdapServerListCallback() {
        return new AsyncCallback<List<LdapServerDto>>() {
            @Override
            public void onSuccess(List<LdapServerDto> result) {
                if (selectLastAddedData && ldapServersView.updateLdapServerList(result, selectLastAddedData)) {
                    selectLastAddedData = Boolean.FALSE;
                } else {
                    ldapServersView.updateLdapServerList(result);
                }
            }

            public void onFailure(Throwable caught) {
                logger.log(Level.SEVERE, caught.getMessage(), caught);
            }
        };
    }

    /**
     * Busy is cleared first on both paths. A failure keeps the test dialog open and shows the
     * error in it. A success closes the dialog and shows the result text on the page.
     */
    @VisibleForTesting
    AsyncCallback<String> getTestLdapUserCallBack() {
        return new AsyncCallback<String>() {
            public void onFailure(Throwable caught) {
                ldapServerActionPresenter.getTestLdapUserDialogView().setBusy(false);
                logger.log(Level.SEVERE, caught.getMessage(), caught);
                ldapServerActionPresenter.getTestLdapUserDialogView().showErrorDialog(caught.getLocalizedMessage());
            }

            @Override
            public void onSuccess(String result) {
                ldapServerActionPresenter.getTestLdapUserDialogView().setBusy(false);
                ldapServerActionPresenter.getTestLdapUserDialogView().hideTestLdapUserDialog();
                ldapServersView.updateTestLdapUserResult(result);
            }
        };
    }

    /**
     * Starts two independent async requests whose callbacks can finish in either order. It clears
     * the test result panel at once, without waiting for either.
     */
    public void fetchOptionData() {
        getLdapStatus();
        listLdapServers();
        ldapServersView.resetTestLdapUserResultPanel();
    }

    public LdapServersView getLdapServerView() {
        return ldapServersView;
    }

    /**
     * Only hides page messages; the data is not reloaded.
     */
    public void resetPage() {
        ldapServersView.hideMessages();
    }
}
