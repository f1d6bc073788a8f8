/*
 * Runs the authentication setup page, which has two menu entries: remote authentication and
 * IdP-based authentication. Each entry is backed by a presenter stored under the entry's numeric
 * id. The selected entry's name, kept in selectedNavLink, decides the title, help alias, content
 * sizes, success message and which save path the Save button takes. selectedNavLink is set only in
 * selectedKey, so the methods that read it assume a selection has already been made.
 */
package com.soltevo.dfm.webui.client.setup.ldap;

import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.common.collect.Sets;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.debugids.SetupDebugIds;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.navigation.places.AuthenticationPagePlace;
import com.soltevo.dfm.webui.client.setup.mfa.IdPBasedAuthenticationPresenter;
import com.soltevo.dfm.webui.client.setup.mfa.SAMLIdpConfigSaveWarningDialogView;
import com.soltevo.dfm.webui.client.setup.model.SetupOptionEventBus;
import com.soltevo.dfm.webui.client.setup.presenter.LdapSetupOptionPresenter;
import com.soltevo.dfm.webui.client.setup.unifiedview.UnifiedParentPanelWithSelector;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.service.options.OptionServiceAsync;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * This {@link UnifiedAuthenticationSetupPanelView} view panel implementation
 * for the remote and IdP-based authentication setup pages.
 */
@Singleton
public class UnifiedAuthenticationSetupPanelViewPanel extends UnifiedParentPanelWithSelector implements
        UnifiedAuthenticationSetupPanelView {

    /**
     * Width handed to the parent panel through getButtonPanelWidth.
     */
    private static final String BUTTON_PANEL_WIDTH = "80px";
    /**
     * Height in pixels for the IdP-based entry; the remote entry uses 730, written inline in
     * getContentAreaHeight and updateContentAreaCardPanelStyle.
     */
    private static final int CONTENT_PANEL_HEIGHT = 980;
    private PlaceController placeController;
    private OnCommandConstants onCommandConstants;
    /**
     * Holds the enum name of the current entry; getSuccsessMessage and the save listener call
     * equals on it.
     */
    private String selectedNavLink;

    /**
     * Used by the remote save path to read the MFA option before remote authentication may be
     * turned off.
     */
    @Inject
    private OptionServiceAsync optionService;
    
    /**
     * Shown instead of the yes/no dialog when saving with IdP-based authentication enabled.
     */
    @Inject
    private SAMLIdpConfigSaveWarningDialogView samlIdpConfigSaveWarningDialogView;

    /**
     * The enum name is the nav-link string, and the id is the key into presentersMap.
     */
    public enum AuthenticationPageMenu {
        REMOTE_AUTHENTICATION(0), IDP_BASED_AUTHENTICATION(1);

        private long id;

        private AuthenticationPageMenu(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }

        /**
         * Appends the id to a shared prefix, so the two entries end in 0 and 1.
         */
        String getDebugId() {
            return SetupDebugIds.SETUP_OPTIONS_SETUP_AUTHENTICATION_SETTINGS_ITEM.toString() + id;
        }

    }

    /**
     * Constructor, sets {@link UnifiedAuthenticationSetupPanelView} presentersMap with
     * {@link LdapSetupOptionPresenter} and {@link IdPBasedAuthenticationPresenter}
     */
    @Inject
    public UnifiedAuthenticationSetupPanelViewPanel(LdapSetupOptionPresenter ldapSetupOptionPresenter,
            IdPBasedAuthenticationPresenter idPBasedAuthenticationPresenter) {
        // Keys are the enum ids 0 and 1, which are the values selectedKey returns, so a selected
        // entry maps to its presenter.
        presentersMap = new HashMap<>();
        presentersMap.put(AuthenticationPageMenu.REMOTE_AUTHENTICATION.getId(), ldapSetupOptionPresenter);
        presentersMap.put(AuthenticationPageMenu.IDP_BASED_AUTHENTICATION.getId(), idPBasedAuthenticationPresenter);
    }

    @Inject
    public void init(PagePanel pagePanel, LayoutContainer mainContainer, final OnCommandConstants onCommandConstants,
            LayoutContainer contentAreaContainer, final SetupOptionEventBus setupOptionEventBus) {
        // Stored first because the title and message methods read these constants.
        this.onCommandConstants = onCommandConstants;
        pagePanel.ensureDebugId(SetupDebugIds.SETUP_OPTIONS_AUTHENTICATION_SETUP_PAGE.toString());
        initUnifiedParentPanel(pagePanel, mainContainer, onCommandConstants, contentAreaContainer, setupOptionEventBus);
    }

    @Inject
    public void setPlaceController(PlaceController placeController) {
        this.placeController = placeController;
    }

    @Override
    public Widget getView() {
        return this;
    }

    /**
     * Hides the restore button on every selection. For example, "IDP_BASED_AUTHENTICATION" maps to
     * 1, while a string that is neither entry name makes valueOf throw IllegalArgumentException.
     */
    @Override
    protected Long selectedKey(String selectedNavLink) {
        this.selectedNavLink = selectedNavLink;
        restoreButton.setVisible(false);
        return AuthenticationPageMenu.valueOf(selectedNavLink).getId();
    }

    @Override
    protected void setPagePanelTitleAndHelpLink(String selectedNavLink) {
        // Any name other than the IdP entry, including the remote entry, gets the
        // remote-authentication title and help alias.
        String pageTitle;
        String guid;
        if (selectedNavLink.equals(AuthenticationPageMenu.IDP_BASED_AUTHENTICATION.toString())) {
            pageTitle = onCommandConstants.setupSAMLAuthentication();
            guid = HelpAliases.CONFIGURATION_SAML_AUTHENTICATION_PAGE.getValue();
        } else {
            pageTitle = onCommandConstants.setupRemoteAuthentication();
            guid = HelpAliases.CONFIGURATION_REMOTE_AUTHENTICATION_PAGE.getValue();
        }
        pagePanel.setTitle(NwfSafeHtmlUtils.fromSafeConstant(pageTitle).asString(), Help.WEB_WORKS_HELP,
                "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A", guid);
    }

    /**
     * Returns 980 for the IdP entry and 730 for all others, the same heights applied in
     * updateContentAreaCardPanelStyle.
     */
    @Override
    protected int getContentAreaHeight(String selectedNavLink) {
        if (selectedNavLink.equals(AuthenticationPageMenu.IDP_BASED_AUTHENTICATION.toString())) {
            return CONTENT_PANEL_HEIGHT;
        } else {
            return 730;
        }
    }

    @Override
    protected String getButtonPanelWidth() {
        return BUTTON_PANEL_WIDTH;
    }

    /**
     * Only the IdP entry has its own success text; failures share the single message from
     * getFailureMessage.
     */
    @Override
    protected String getSuccsessMessage() {
        if (selectedNavLink.equals(AuthenticationPageMenu.IDP_BASED_AUTHENTICATION.toString())) {
            return onCommandConstants.idpBasedAuthenticationSetupSaveSuccess();
        }
        return onCommandConstants.authenticationSetupSaveSuccess();
    }

    @Override
    public String getFailureMessage() {
        return onCommandConstants.authenticationSetupSaveFailure();
    }

    /**
     * True only while the current place is an AuthenticationPagePlace, so setPlaceController must
     * have run first.
     */
    @Override
    public boolean isPlaceActive() {
        return placeController.getWhere() instanceof AuthenticationPagePlace;
    }

    /**
     * IdP gets a 1000px minimum width with width 800 and height 980, and remote gets 525 and 730.
     * Both the card panel and its container are sized.
     */
    @Override
    public void updateContentAreaCardPanelStyle(String selectedNavLink) {
        if (selectedNavLink.equals(AuthenticationPageMenu.IDP_BASED_AUTHENTICATION.toString())) {
            contentAreaCardPanel.setStyleAttribute("min-width", "1000px");
            contentAreaCardPanel.setStyleAttribute("min-height", CONTENT_PANEL_HEIGHT + "px");
            contentContainer.setHeight(CONTENT_PANEL_HEIGHT);
            contentAreaCardPanel.setHeight(CONTENT_PANEL_HEIGHT);
            contentAreaCardPanel.setWidth(800);
        } else {
            contentAreaCardPanel.setStyleAttribute("min-width", "525px");
            contentAreaCardPanel.setStyleAttribute("min-height", "730px");
            contentContainer.setHeight(730);
            contentAreaCardPanel.setHeight(730);
            contentAreaCardPanel.setWidth(525);
        }
        // Vertical scrolling applies to both entries, and layout is rerun so the new sizes take
        // effect.
        contentAreaCardPanel.setStyleAttribute("overflow-y", "auto");
        contentContainer.layout();
    }

    /**
     * A selection that matches neither entry name makes Save do nothing.
     */
    @Override
    protected SelectionListener<ButtonEvent> getSaveSelectionListener() {
        return new SelectionListener<ButtonEvent>() {
            @Override
            public void componentSelected(ButtonEvent ce) {
                if (selectedNavLink.equals(AuthenticationPageMenu.IDP_BASED_AUTHENTICATION.toString())) {
                    // Whether the IdP presenter reports IdP-based authentication as enabled
                    // decides which warning dialog is shown.
                    showWarningDialogAndsave(((IdPBasedAuthenticationPresenter) presentersMap
                            .get(AuthenticationPageMenu.IDP_BASED_AUTHENTICATION.getId())).isIdPBasedAuthentication());
                } else if (selectedNavLink.equals(AuthenticationPageMenu.REMOTE_AUTHENTICATION.toString())) {
                    performSavebasedOnMFAStatus();
                }
            }
        };
    }

    /**
     * Fires a data-fetch start on the event bus, saves through the inherited saveOptionData, and
     * then disables Save.
     */
    public void doSave() {
        setupOptionEventBus.fireEvent(new OnCommandEvent<>(OnCommandEvent.SETUP_OPTION_DATA_FETCH_START));
        saveOptionData();
        setEnableSaveAction(false);
    }
    
    /**
     * With IdP enabled, the separate SAML warning view is shown; otherwise the user confirms
     * through a yes/no warning, and only Yes saves.
     */
    private void showWarningDialogAndsave(boolean idpEnabled) {
        if(idpEnabled) {
            samlIdpConfigSaveWarningDialogView.showDialog();
        }
        else {
            YesNoButtons yesNoButtons = new YesNoButtons() {
                @Override
                public void onYes() {
                    // Runs the base Yes handling before saving.
                    super.onYes();
                    doSave();
                }
            };
            yesNoButtons.getYesButton().asWidget()
                    .ensureDebugId(SetupDebugIds.IDP_BASED_AUTHENTICATION_SAVE_WARNING_DIALOG_YES_BUTTON.toString());
            yesNoButtons.getNoButton().asWidget()
                    .ensureDebugId(SetupDebugIds.IDP_BASED_AUTHENTICATION_SAVE_WARNING_DIALOG_NO_BUTTON.toString());
            // The dialog body uses the disable warning text, and the dialog is fixed at 600 wide
            // and cannot be resized.
            Dialog<DialogButtonsModel> warningDialog = WidgetFactory.getWarningDialog(
                    NwfSafeHtmlUtils.fromTrustedString(onCommandConstants.idpDisableWarningText()),
                    SetupDebugIds.IDP_BASED_AUTHENTICATION_SAVE_WARNING_DIALOG.toString(), yesNoButtons);
            warningDialog.setResizable(false);
            warningDialog.setWidth(600);
            warningDialog.show();
        }
    }
    
    // Remote authentication may not be disabled while MFA is enabled.
    private void performSavebasedOnMFAStatus() {
        // This cast matches what the constructor stored under the remote id.
        LdapSetupOptionPresenter ldapSetupOptionPresenter = (LdapSetupOptionPresenter) presentersMap.get(AuthenticationPageMenu.REMOTE_AUTHENTICATION.getId());
        // The MFA check runs only when the form leaves remote authentication disabled; otherwise
        // the save happens at once.
        if(!ldapSetupOptionPresenter.isRemoteAuthenticationEnabled()) {
            optionService.getOptions(Sets.newHashSet(OptionName.MFA_ENABLED.getName()), new AsyncCallback<Map<String, String>>() {    
                @Override
                public void onFailure(Throwable caught) {
                    // If the MFA option cannot be read, the save goes ahead without the check.
                    doSave();
                }
                @Override
                public void onSuccess(Map<String, String> result) {
                    // The comparison ignores case, so "yes" or "YES" also blocks the save with an
                    // error dialog; any other value saves.
                    if (result.get(OptionName.MFA_ENABLED.getName()).equalsIgnoreCase("Yes")) {
                        Dialog<DialogButtonsModel> errorDialog = WidgetFactory.getErrorDialog(NwfSafeHtmlUtils.fromTrustedString(onCommandConstants.cantDisableRemoteAuthentication()),
                                SetupDebugIds.REMOTE_AUTHENTICATION_SAVE_ERROR_DIALOG.toString(), SetupDebugIds.REMOTE_AUTHENTICATION_SAVE_ERROR_DIALOG_CLOSE_BUTTON.toString());
                        errorDialog.setResizable(false);
                        errorDialog.setWidth(520);
                        errorDialog.show();
                    }
                    else {
                        doSave();
                    }
                }
            });
        } else {
            doSave();
        }
    }
}
