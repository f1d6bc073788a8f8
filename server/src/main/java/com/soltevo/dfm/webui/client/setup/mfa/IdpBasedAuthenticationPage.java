/*
 * Builds and drives a setup page that walks a user through turning on SAML identity-provider
 * sign-in, and implements the View contract of IdPBasedAuthenticationPresenter. initWidget lays
 * out every widget once, in display order, into a single container. setIdpMetaData then loads
 * server state, picks one of three prerequisite cases and shows or hides the step walkthrough. The
 * remaining overrides read the checkbox, IdP URI and IdP metadata, and write the read-only host
 * URI and host metadata. All of these methods work on widget fields created by initWidget, so it
 * must run before any of them.
 */
package com.soltevo.dfm.webui.client.setup.mfa;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.LabelField;
import com.extjs.gxt.ui.client.widget.form.TextArea;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.debugids.SetupDebugIds;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.setup.ldap.UnifiedAuthenticationSetupPanelViewPanel;
import com.soltevo.dfm.webui.client.setup.ldap.UnifiedAuthenticationSetupPanelViewPanelPresenter;
import com.soltevo.dfm.webui.client.setup.model.SetupPages;
import com.soltevo.dfm.webui.client.setup.view.SimpleSetupOptionPage;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.mfa.SAMLIdpMetadataDetailsDto;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.help.HelpButton;
import com.soltevo.nwf.client.userinterface.help.WebWorksHelp;
import com.soltevo.nwf.client.userinterface.label.ActionLabel;
import com.soltevo.nwf.client.userinterface.menu.NwfSeparator;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.Collections;
import java.util.List;

/**
 * Setup page belonging to Enable idPBased authentication of setup flow.
 */
public class IdpBasedAuthenticationPage extends SimpleSetupOptionPage implements
        IdPBasedAuthenticationPresenter.View {
  /**
   * Holds the IdP URI row, fetch button and IdP metadata area; it starts disabled and only the
   * checkbox listener or a disable of the whole page changes that.
   */
  private LayoutContainer step2SubContentPanel;
  /**
   * Single source for isIdPBasedAuthentication, isIdpbasedAuthenticationEnabled and isMFAEnabled,
   * which all return its current value.
   */
  private CheckBox enableIdpBasedAuthentication;
  private LayoutContainer step3Panel;
  /**
   * Root container that receives every section in the order they are added; setIdpMetaData re-lays
   * it out after showing or hiding parts.
   */
  private LayoutContainer mainPanel;
  private TextArea idpMetaData;
  private TextField<String> idPURLTextField;
  /**
   * Its click behaviour is supplied from outside through
   * setSelectionListenerForFetchIdpMetadataButton; nothing in this class attaches one.
   */
  private Button fetchIdpMetadata;
  /**
   * Taken from idpStepsConfigFlowPanel rather than built here, and hidden or shown with the
   * walkthrough by modifyStepConfigFlowPanel.
   */
  private HorizontalPanel stepsConfigFlowPanel;
  private NwfSeparator separatorBeforeStepsConfigFlowPanel;
  private Label labelForStepsToConfigureSAMLAuthentication;
  private NwfSeparator separatorAfterStepsConfigFlowPanel;

  private HorizontalPanel step1LabelPanel;
  private NwfSeparator separatorForStepOneOfConfigFlowPanel;
  private LayoutContainer step1Content;

  private Label step2Label;

  private Label step3Label;

  private Label step4Label;
  private NwfSeparator separatorForStep4;

  /**
   * Resolved on each use, both by the remote authentication link and by modifyStepConfigFlowPanel.
   */
  @Inject
  private Provider<UnifiedAuthenticationSetupPanelViewPanelPresenter> unifiedAuthenticationSetupPanelViewPanelPresenterProvider;

  /**
   * Read-only; filled only through setUMPublicURL.
   */
  private TextField<String> hostURI;

  /**
   * Read-only; filled through setUMMetadata and read back by the copy button.
   */
  private TextArea hostMetadata;
  /**
   * Pixel sizes shared by the IdP metadata and host metadata areas so the two line up.
   */
  private static final int TEXTAREA_HEIGHT = 130;
  private static final int TEXTAREA_WIDTH = 370;
  private static final int TEXTBOX_WIDTH = 250;
  /**
   * CSS margin shorthand: 10px above and below, none at the sides, used for every name/value row.
   */
  private static final String WIDGET_MARGIN = "10px 0px 10px 0px";
  /**
   * Navigation state passed to StorageUtils.openMapUiPage when the remote user or group link is
   * clicked.
   */
  private static final String USER_PAGE_NAVIGATION_STATE = "global.topnav.leftnav.users";
  /**
   * Its text is replaced on each setIdpMetaData call with one of three messages matching the
   * prerequisite case.
   */
  private LabelField step1LabelContent;

  @Inject
  private OnCommandConstants onCommandConstants;

  @Inject
  private OnCommandMessages onCommandMessages;

  @Inject
  private StorageImages storageImages;

  /**
   * Must be initialized before its panel is fetched; initFormPanel does both, in that order.
   */
  @Inject
  private IdpStepsConfigFlowPanel idpStepsConfigFlowPanel;

  /**
   * Does nothing; dirty state is reset only where setIdpMetaData assigns original values.
   */
  @Override
  public void clearDirtyFields() {
  }

  /**
   * Builds the page into the given form panel; must be called once, before any presenter-facing
   * method.
   */
  @Override
  public void initWidget(final NwfFormPanel formPanel) {
    initFormPanel(formPanel);
  }

  /**
   * The order of mainPanel.add calls is the visual order: title, description, walkthrough, step 1,
   * step 2, step 3, step 4. Moving a call moves that section on screen.
   */
  private void initFormPanel(final NwfFormPanel formPanel) {
    mainPanel = new LayoutContainer();
    mainPanel.setAutoHeight(true);

    final LayoutContainer step2Panel = new LayoutContainer();
    step2Panel.setStyleAttribute("margin", "10px 0px 25px 0px");

    // RowLayout stacks the step 3 rows vertically; the panel is filled and attached later by
    // addContentsToStep3.
    step3Panel = new LayoutContainer(new RowLayout());
    step3Panel.setStyleAttribute("margin-bottom", "25px");

    // panel steps to configure IDP
    idpStepsConfigFlowPanel.initStepsConfigFlowPanel();

    final HorizontalPanel titlePanel = new HorizontalPanel();

    final TableData td = new TableData();
    td.setVerticalAlign(Style.VerticalAlignment.MIDDLE);

    final Label titleText = new Label();
    titleText.ensureDebugId(SetupDebugIds.IDP_BASED_AUTHENTICATION_PAGE_TITLE.toString());
    titleText.setHtml(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.samlAuthentication())
        .asString());
    titleText.setStyleAttribute("font-weight", "bold");
    titleText.addStyleName("image-preceding-text");

    // TableData vertically centres the title text against the help button added next.
    titlePanel.add(titleText, td);

    final HelpButton idPAuthenticationPageHelpButton =
        new HelpButton(Help.WEB_WORKS_HELP, "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A",
            HelpAliases.SETUP_OPTION_IDP_BASED_AUTHENTICATION.getValue());
    idPAuthenticationPageHelpButton.ensureDebugId(SetupDebugIds.IDP_BASED_AUTHENTICATION_PAGE_HELP
        .toString());
    titlePanel.add(idPAuthenticationPageHelpButton);
    mainPanel.add(titlePanel);

    final LayoutContainer discriptionPanel = new LayoutContainer();
    discriptionPanel.setStyleAttribute("margin", "10px 0px");

    final Label discription =
        new Label(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.idPDiscription())
            .asString());

    final ActionLabel actionLabel =
        new ActionLabel(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.learnMore()).asString());
    // Opens the same help topic as the title's help button but with the learn-more alias and the
    // contents tab.
    actionLabel.addListener(Events.OnClick, new Listener<BaseEvent>() {

      public void handleEvent(final BaseEvent be) {
        Help.WEB_WORKS_HELP.displayHelp(true, "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A",
            HelpAliases.SETUP_OPTION_IDP_LEARN_MORE.getValue(), WebWorksHelp.Tab.CONTENTS);
      }
    });

    discriptionPanel.add(discription);
    discriptionPanel.add(actionLabel);
    mainPanel.add(discriptionPanel);

    separatorBeforeStepsConfigFlowPanel = new NwfSeparator();
    mainPanel.add(separatorBeforeStepsConfigFlowPanel);

    labelForStepsToConfigureSAMLAuthentication =
        new Label(NwfSafeHtmlUtils.fromSafeConstant(
            onCommandConstants.stepsToConfigureSAMLAuthentication()).asString());

    mainPanel.add(labelForStepsToConfigureSAMLAuthentication);

    // Requires the initStepsConfigFlowPanel call above; without it there may be no panel to
    // return.
    stepsConfigFlowPanel = idpStepsConfigFlowPanel.getStepsConfigFlowPanel();
    mainPanel.add(stepsConfigFlowPanel);

    separatorAfterStepsConfigFlowPanel = new NwfSeparator();
    mainPanel.add(separatorAfterStepsConfigFlowPanel);

    final LayoutContainer step1LayoutContainer = new LayoutContainer();
    step1LayoutContainer.setWidth("100%");

    // Fixed 400px width with nowrap keeps the four step 1 pieces (text, link, text, link) on one
    // line.
    step1LabelPanel = new HorizontalPanel();
    step1LabelPanel.setWidth(400);
    step1LabelPanel.setTableWidth("100%");

    step1LabelPanel.setStyleAttribute("margin-top", "5px");
    step1LabelPanel.setStyleAttribute("white-space", "nowrap");

    final TableData step1Labeltd = new TableData();
    step1Labeltd.setPadding(2);

    step1LabelPanel.add(
        new Label(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.step1Enable()).asString()),
        step1Labeltd);

    final ActionLabel navigateToremoteAuthentication =
        new ActionLabel(NwfSafeHtmlUtils
            .fromSafeConstant(onCommandConstants.remoteAuth()).asString());
    navigateToremoteAuthentication.ensureDebugId(SetupDebugIds.NAVIGATE_TO_REMOTE_AUTHENTICATION
        .toString());
    // Asks the unified authentication presenter to switch to the remote authentication menu
    // instead of navigating away from setup.
    navigateToremoteAuthentication.addListener(Events.OnClick, new Listener<BaseEvent>() {

      public void handleEvent(final BaseEvent be) {
        unifiedAuthenticationSetupPanelViewPanelPresenterProvider.get().initialize(
            UnifiedAuthenticationSetupPanelViewPanel.AuthenticationPageMenu.REMOTE_AUTHENTICATION
                .toString());
      }
    });
    step1LabelPanel.add(navigateToremoteAuthentication, step1Labeltd);

    step1LabelPanel.add(
        new Label(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.step1Define()).asString()),
        step1Labeltd);

    final ActionLabel navigateToRemoteUserOrGroup =
        new ActionLabel(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.remoteUserOrGroup())
            .asString());
    navigateToRemoteUserOrGroup.ensureDebugId(SetupDebugIds.NAVIGATE_TO_REMOTE_USER_OR_GROUP
        .toString());
    navigateToRemoteUserOrGroup.addListener(Events.OnClick, new Listener<BaseEvent>() {
      public void handleEvent(final BaseEvent be) {
        StorageUtils.openMapUiPage(USER_PAGE_NAVIGATION_STATE);
      }
    });

    step1LabelPanel.add(navigateToRemoteUserOrGroup, step1Labeltd);

    step1LayoutContainer.add(step1LabelPanel);

    mainPanel.add(step1LayoutContainer);

    separatorForStepOneOfConfigFlowPanel = new NwfSeparator();
    mainPanel.add(separatorForStepOneOfConfigFlowPanel);

    step1Content = new LayoutContainer();
    step1Content.setBorders(false);
    step1Content.setLayout(new RowLayout(Style.Orientation.VERTICAL));
    step1Content.setStyleAttribute("margin", "10px 0px 25px 0px");

    // Left empty here; setIdpMetaData supplies its message once server state is known.
    step1LabelContent = new LabelField();
    step1Content.add(step1LabelContent);
    mainPanel.add(step1Content);

    step2Label =
        new Label(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.step2()).asString());
    mainPanel.add(step2Label);

    mainPanel.add(new NwfSeparator());

    step2SubContentPanel = new LayoutContainer();
    step2SubContentPanel.setWidth(550);
    step2SubContentPanel.setBorders(false);
    step2SubContentPanel.setLayout(new RowLayout(Style.Orientation.VERTICAL));
    // Starts disabled so the IdP fields cannot be edited until the checkbox is ticked.
    step2SubContentPanel.setEnabled(false);

    final HorizontalPanel enableIdpBasedAuthenticationpanel = new HorizontalPanel();
    enableIdpBasedAuthenticationpanel.setTableWidth("100%");

    enableIdpBasedAuthentication = new CheckBox();
    enableIdpBasedAuthentication.ensureDebugId(SetupDebugIds.ENABLE_IDP_BASED_AUTHENTICATION
        .toString());
    // Setting the original value as well as the value keeps the checkbox from counting as dirty
    // before anything is loaded.
    enableIdpBasedAuthentication.setOriginalValue(false);
    enableIdpBasedAuthentication.setValue(false);
    enableIdpBasedAuthentication.setBoxLabel(NwfSafeHtmlUtils.fromSafeConstant(
        onCommandConstants.enableSamlAuthentication()).asString());
    // Enables or disables the step 2 sub-panel to follow the checkbox on every change event.
    enableIdpBasedAuthentication.addListener(Events.Change, getIdPEnableCheckBoxListener());
    final TableData enableIdpBasedAuthenticationLayoutData = new TableData();
    enableIdpBasedAuthenticationLayoutData.setHorizontalAlign(Style.HorizontalAlignment.LEFT);
    enableIdpBasedAuthenticationpanel.add(enableIdpBasedAuthentication,
        enableIdpBasedAuthenticationLayoutData);

    step2Panel.add(enableIdpBasedAuthenticationpanel);

    final HorizontalPanel idpURLValuePanel = new HorizontalPanel();
    idpURLValuePanel.setTableWidth("100%");

    final HorizontalPanel idpUriHorizontalPanel = new HorizontalPanel();
    final Image helpImageForUri = new Image(storageImages.contextualHelp());
    helpImageForUri.ensureDebugId(SetupDebugIds.IDP_HOST_URL_HELP_MESSAGE.toString());
    idpUriHorizontalPanel.add(WidgetFactory.getImageContainerWithTooltip(helpImageForUri,
        NwfSafeHtmlUtils.fromTrustedString(onCommandConstants.enterIdpUriToolTip())));

    final Label idPURLLabel =
        new Label(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.idPURI()).asString());
    idPURLLabel.ensureDebugId(SetupDebugIds.IDP_HOST_URI_LABEL.toString());
    idpUriHorizontalPanel.add(idPURLLabel);

    idPURLTextField = new TextField<String>();
    idPURLTextField.setWidth(TEXTBOX_WIDTH);
    idPURLTextField.ensureDebugId(SetupDebugIds.IDP_HOST_URI.toString());
    idPURLTextField.setStyleAttribute("margin-left", "5px");

    // The URI field takes half the row and the fetch button 36%, both aligned left.
    final TableData idpURILayoutData = new TableData("50%", "100%");
    idpURILayoutData.setHorizontalAlign(Style.HorizontalAlignment.LEFT);
    idpURLValuePanel.add(idPURLTextField, idpURILayoutData);

    final TableData fetchIdPMetadataLayoutData = new TableData("36%", "100%");
    fetchIdPMetadataLayoutData.setHorizontalAlign(Style.HorizontalAlignment.LEFT);
    fetchIdpMetadata =
        new Button(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.fetchIdPMetadata())
            .asString());
    fetchIdpMetadata.ensureDebugId(SetupDebugIds.FETCH_IDP_METADATA_BUTTON.toString());

    idpURLValuePanel.add(fetchIdpMetadata, fetchIdPMetadataLayoutData);

    // The label column takes 20% and the value column 80%, with the help icon placed before the
    // label.
    step2SubContentPanel.add(WidgetFactory.getNameValueRowWidget(idpUriHorizontalPanel,
        "20%", Style.VerticalAlignment.TOP, idpURLValuePanel,
        "80%",
        WIDGET_MARGIN));

    final HorizontalPanel idpMetadataHorizontalPanel = new HorizontalPanel();

    final Image helpImageForMetadata = new Image(storageImages.contextualHelp());
    helpImageForMetadata.ensureDebugId(SetupDebugIds.IDP_HOST_METADATA_HELP_MESSAGE.toString());
    idpMetadataHorizontalPanel.add(WidgetFactory.getImageContainerWithTooltip(helpImageForMetadata,
        NwfSafeHtmlUtils.fromTrustedString(onCommandConstants.enterIdpMetadataToolTip())));

    final Label idpMetaDataLabel =
        new Label(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.idpMetaData()).asString());
    idpMetaDataLabel.ensureDebugId(SetupDebugIds.IDP_METADATA_LABEL.toString());
    idpMetadataHorizontalPanel.add(idpMetaDataLabel);

    // GXT text area created through the shared factory; pre-wrap keeps line breaks and indentation
    // of pasted metadata visible.
    idpMetaData = WidgetFactory.getTextArea(false, false);
    idpMetaData.setInputStyleAttribute("white-space", "pre-wrap");
    idpMetaData.setInputStyleAttribute("box-sizing", "border-box");
    idpMetaData.setStyleAttribute("margin-left", "5px");
    // Blank metadata fails validation with a message naming the field, which is what makes
    // isDataValid return false for an empty area.
    idpMetaData.setAllowBlank(false);
    idpMetaData.getMessages().setBlankText(
        NwfSafeHtmlUtils.fromSafeConstant(
            onCommandMessages.fieldCannotBeBlankMessage(onCommandConstants.idpMetaData()))
            .asString());

    idpMetaData.ensureDebugId(SetupDebugIds.IDP_METADATA.toString());
    idpMetaData.setHeight(TEXTAREA_HEIGHT);
    idpMetaData.setWidth(TEXTAREA_WIDTH);
    // Makes programmatic setValue calls, such as from setIdpMetadata, fire a Change event just as
    // typing does.
    idpMetaData.setFireChangeEventOnSetValue(true);
    final LayoutContainer idpMetadatapanel = new LayoutContainer();
    idpMetadatapanel.add(idpMetaData);

    // Note row under the metadata area: a help icon followed by HTML text from the constants.
    final HorizontalPanel notepanel = new HorizontalPanel();
    notepanel.addStyleName("padding-top-fifteen");

    final Image icon = new Image(storageImages.contextualHelp());

    icon.addStyleName("image-preceding-text");
    notepanel.add(icon);

    notepanel.add(new HTML(NwfSafeHtmlUtils.fromTrustedString(onCommandConstants
        .idpMetadataTooltip())));

    idpMetadatapanel.add(notepanel);

    step2SubContentPanel.add(WidgetFactory.getNameValueRowWidget(idpMetadataHorizontalPanel,
        "20%", Style.VerticalAlignment.TOP, idpMetadatapanel,
        "80%",
        WIDGET_MARGIN));

    step2Panel.add(step2SubContentPanel);

    mainPanel.add(step2Panel);

    step3Label =
        new Label(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.step3()).asString());
    mainPanel.add(step3Label);

    mainPanel.add(new NwfSeparator());

    // Must run at this point so that step3Panel lands between the step 3 separator and the step 4
    // label.
    addContentsToStep3();

    step4Label =
        new Label(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.step4()).asString());
    mainPanel.add(step4Label);
    separatorForStep4 = new NwfSeparator();
    mainPanel.add(separatorForStep4);

    // Auto height lets the form grow with the sections that modifyStepConfigFlowPanel shows or
    // hides.
    formPanel.setAutoHeight(true);
    formPanel.add(mainPanel);
  }

  /**
   * Builds step 3 with the read-only host URI and host metadata rows and a button that copies the
   * metadata, then attaches step3Panel to mainPanel.
   */
  private void addContentsToStep3() {

    final Label hostURILabel =
        new Label(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.hostURI()).asString());
    hostURILabel.ensureDebugId(SAMLMetadataDebugIds.SAML_HOST_URI_LABEL.toString());
    hostURI = new TextField<String>();
    hostURI.setToolTip(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.readOnly()).asString());
    // Read-only because the value comes from setUMPublicURL and is meant to be copied to the
    // identity provider, not edited.
    hostURI.setReadOnly(true);
    hostURI.setWidth(TEXTBOX_WIDTH);
    hostURI.ensureDebugId(SAMLMetadataDebugIds.SAML_HOST_URI.toString());
    hostURI.setStyleAttribute("margin-left", "5px");

    step3Panel.add(WidgetFactory.getNameValueRowWidget(hostURILabel,
        "15%", Style.VerticalAlignment.TOP, hostURI,
        "85%",
        WIDGET_MARGIN));

    final Label hostMetadataLabel =
        new Label(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.hostMetadata()).asString());
    hostMetadataLabel.ensureDebugId(SAMLMetadataDebugIds.SAML_HOST_METADATA_LABEL.toString());

    // Same size and wrapping as the IdP metadata area, but never validated and not counted in
    // isDirty.
    hostMetadata = WidgetFactory.getTextArea(false, false);
    hostMetadata.setInputStyleAttribute("white-space", "pre-wrap");
    hostMetadata.ensureDebugId(SAMLMetadataDebugIds.SAML_HOST_METADATA.toString());
    hostMetadata.setHeight(TEXTAREA_HEIGHT);
    hostMetadata.setWidth(TEXTAREA_WIDTH);
    hostMetadata.setReadOnly(true);
    hostMetadata.setToolTip(onCommandConstants.readOnly());
    hostMetadata.setStyleAttribute("margin-left", "5px");

    step3Panel.add(WidgetFactory.getNameValueRowWidget(hostMetadataLabel,
        "15%", Style.VerticalAlignment.TOP, hostMetadata,
        "85%",
        WIDGET_MARGIN));

    final Button copyToClipBoard =
        new Button(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.copyHostMetaData())
            .asString());
    copyToClipBoard.ensureDebugId(SAMLMetadataDebugIds.SAML_COPY_HOST_METADATA.toString());
    // Copies whatever the host metadata area holds at click time; if setUMMetadata was never
    // called that is an unset value.
    copyToClipBoard.addSelectionListener(new SelectionListener<ButtonEvent>() {

      @Override
      public void componentSelected(final ButtonEvent be) {
        copyToClipboard(hostMetadata.getValue());
      }
    });
    step3Panel.add(copyToClipBoard);
    mainPanel.add(step3Panel);
  }

  /**
   * Returns a listener that reads the checkbox after the change and mirrors it onto the step 2
   * sub-panel: ticked enables, unticked disables.
   */
  private Listener<? extends BaseEvent> getIdPEnableCheckBoxListener() {
    return new Listener<BaseEvent>() {

      @Override
      public void handleEvent(final BaseEvent be) {
        step2SubContentPanel.setEnabled(enableIdpBasedAuthentication.getValue());
      }
    };
  }

  /**
   * JSNI method that writes text to the system clipboard, using window.clipboardData where the
   * browser defines it and navigator.clipboard.writeText otherwise; it returns without waiting for
   * the write.
   */
  private static native void copyToClipboard(String text)
  /*-{
      if (window.clipboardData) { // Internet Explorer
          window.clipboardData.setData("Text", text);
      } else {
          navigator.clipboard.writeText(text);
      }
    
  }-*/;

  /**
   * Identifies this page within the setup flow.
   */
  @Override
  public SetupPages.Page getPageLabel() {
    return SetupPages.Page.IDP_BASED_AUTHENTICATION;
  }

  /**
   * Returns an immutable empty list, so callers iterating the page's fields find none to process.
   */
  @Override
  public List<Field<?>> getFields() {
    return Collections.emptyList();
  }

  /**
   * Loads server state. Full editing needs remote authentication plus an admin group or an admin
   * user. Example: authn true, group false, user true enables the checkbox and fills both IdP
   * fields; authn true, group false, user false disables it and leaves the fields as they were.
   */
  @Override
  public void setIdpMetaData(final SAMLIdpMetadataDetailsDto sAMLIdpMetadataDetailsDto) {
    // Runs first in every case so the walkthrough and step labels match the MFA flag before step 1
    // text is chosen.
    modifyStepConfigFlowPanel(sAMLIdpMetadataDetailsDto.getIsMfaEnabled());
    if (sAMLIdpMetadataDetailsDto.getIsRemoteAuthnConfigured()
        && (sAMLIdpMetadataDetailsDto.getIsRemoteAdminGroupConfigured() || sAMLIdpMetadataDetailsDto
            .getIsRemoteAdminUserConfigured())) {
      enableIdpBasedAuthentication.enable();
      // Empty strings become null, so a blank URL from the server and a missing one show the same
      // empty field.
      final String idpPublicUrl =
          sAMLIdpMetadataDetailsDto.getPublicUrl() != null
              && !sAMLIdpMetadataDetailsDto.getPublicUrl().isEmpty() ? sAMLIdpMetadataDetailsDto
              .getPublicUrl() : null;

      // Setting the original value before the value makes a freshly loaded field clean, so isDirty
      // stays false until the user edits.
      idPURLTextField.setOriginalValue(idpPublicUrl);
      idPURLTextField.setValue(idpPublicUrl);
      final String idpMetadata =
          sAMLIdpMetadataDetailsDto.getMetadata() != null
              && !sAMLIdpMetadataDetailsDto.getMetadata().isEmpty() ? sAMLIdpMetadataDetailsDto
              .getMetadata() : null;

      idpMetaData.setOriginalValue(idpMetadata);
      idpMetaData.setValue(idpMetadata);
      // Checkbox starts at the saved MFA flag and counts as clean.
      enableIdpBasedAuthentication.setOriginalValue(sAMLIdpMetadataDetailsDto.getIsMfaEnabled());
      enableIdpBasedAuthentication.setValue(sAMLIdpMetadataDetailsDto.getIsMfaEnabled());
      step1LabelContent.setValue(NwfSafeHtmlUtils.fromSafeConstant(
          onCommandConstants.step1ContentRemoteAuthAndRemoteUserOrGroupConfigured()).asString());
    } else if (sAMLIdpMetadataDetailsDto.getIsRemoteAuthnConfigured()) {
      // Remote authentication exists but neither an admin group nor an admin user does, so
      // enabling stays blocked.
      enableIdpBasedAuthentication.disable();
      step1LabelContent.setValue(NwfSafeHtmlUtils.fromSafeConstant(
          onCommandConstants.step1ContentRemoteAuthConfiruredRemoteUserOrGroupNotConfigured())
          .asString());
    } else {
      // Reached when remote authentication is not configured, whatever the admin group or user
      // flags are.
      enableIdpBasedAuthentication.disable();
      step1LabelContent.setValue(NwfSafeHtmlUtils.fromSafeConstant(
          onCommandConstants.step1ContentRemoteAuthAndRemoteUserOrGroupNotConfirugred()).asString());
    }
    // Re-lays out the root container so that shown and hidden sections and changed label text take
    // effect.
    mainPanel.layout();
  }

  /**
   * Also resets the presenter's save button label on every call. When MFA is already on, hides the
   * walkthrough, step 1 and step 4 and retitles steps 2 and 3; when it is off, restores all of
   * them and the numbered titles.
   */
  private void modifyStepConfigFlowPanel(final boolean isMfaEnabled) {
    unifiedAuthenticationSetupPanelViewPanelPresenterProvider.get().setSaveButtonLabel(
        onCommandConstants.save());
    if (isMfaEnabled) {
      stepsConfigFlowPanel.hide();
      separatorBeforeStepsConfigFlowPanel.hide();
      labelForStepsToConfigureSAMLAuthentication.hide();
      separatorAfterStepsConfigFlowPanel.hide();
      step1LabelPanel.hide();
      separatorForStepOneOfConfigFlowPanel.hide();
      step1Content.hide();
      step2Label.setHtml(NwfSafeHtmlUtils
          .fromSafeConstant(onCommandConstants.enableIdpbasedAuthentication()).asString());
      step3Label.setHtml(NwfSafeHtmlUtils.fromSafeConstant(
          onCommandConstants.hostDetailsForYourIdP()).asString());
      step4Label.hide();
      separatorForStep4.hide();
    } else {
      // Each part hidden in the branch above is shown here again, so repeated loads can switch
      // either way.
      stepsConfigFlowPanel.show();
      separatorBeforeStepsConfigFlowPanel.show();
      labelForStepsToConfigureSAMLAuthentication.show();
      separatorAfterStepsConfigFlowPanel.show();
      step1LabelPanel.show();
      separatorForStepOneOfConfigFlowPanel.show();
      step1Content.show();
      step2Label.setHtml(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.step2()).asString());
      step3Label.setHtml(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.step3()).asString());
      step4Label.show();
      separatorForStep4.show();
    }
  }

  /**
   * Only the IdP metadata area is checked, so the result is false exactly when its allow-blank
   * rule or other field checks fail.
   */
  @Override
  public boolean isDataValid() {
    return idpMetaData.isValid();
  }

  /**
   * Only the checkbox and the metadata area count; for example, editing just the IdP URI leaves
   * this false.
   */
  @Override
  public boolean isDirty() {
    return enableIdpBasedAuthentication.isDirty() || idpMetaData.isDirty();
  }

  /**
   * Returns the checkbox value, the same value as isIdpbasedAuthenticationEnabled and
   * isMFAEnabled.
   */
  @Override
  public boolean isIdPBasedAuthentication() {
    return enableIdpBasedAuthentication.getValue();
  }

  /**
   * Returns the text as typed, which is null when setIdpMetaData loaded an empty or missing URL
   * and nothing was entered.
   */
  @Override
  public String getIdPURL() {
    return idPURLTextField.getValue();
  }

  @Override
  public String getIdPMetaData() {
    return idpMetaData.getValue();
  }

  @Override
  public boolean isIdpbasedAuthenticationEnabled() {
    return enableIdpBasedAuthentication.getValue();
  }

  @Override
  public boolean isMFAEnabled() {
    return enableIdpBasedAuthentication.getValue();
  }

  /**
   * Removing all listeners first means each call replaces the previous click handler rather than
   * adding to it.
   */
  @Override
  public void setSelectionListenerForFetchIdpMetadataButton(
      final SelectionListener<ButtonEvent> selectionListener) {
    fetchIdpMetadata.removeAllListeners();
    fetchIdpMetadata.addSelectionListener(selectionListener);
  }

  /**
   * Sets only the value, not the original value, so metadata fetched here that differs from what
   * was loaded makes isDirty true; it also fires a Change event.
   */
  @Override
  public void setIdpMetadata(final String metadata) {
    idpMetaData.setValue(metadata);

  }

  /**
   * Fills the read-only host URI shown in step 3.
   */
  @Override
  public void setUMPublicURL(final String publicURL) {
    hostURI.setValue(publicURL);

  }

  /**
   * Fills the read-only host metadata that the copy button reads.
   */
  @Override
  public void setUMMetadata(final String metadata) {
    hostMetadata.setValue(metadata);
  }

}
