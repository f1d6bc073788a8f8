package com.soltevo.dfm.webui.client.setup.quotasettings;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.binding.FieldBinding;
import com.extjs.gxt.ui.client.binding.FormBinding;
import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.ComponentEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.KeyListener;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.TextArea;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.core.client.Scheduler;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.AnchoredWindow;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.debugids.SetupDebugIds;
import com.soltevo.dfm.webui.client.setup.model.SetupOptionEventBus;
import com.soltevo.dfm.webui.client.setup.model.SetupPages;
import com.soltevo.dfm.webui.client.setup.view.SimpleSetupOptionPage;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.util.AbstractRuleValidationErrorPanel;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.client.util.TextAreaNavigator;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.client.util.popuphelp.RuleHelpAnchoredWindow;
import com.soltevo.dfm.webui.shared.dto.storage.QuotaEmailAddressGenerationRulesDto;
import com.soltevo.dfm.webui.shared.dto.storage.RuleValidationErrorDto;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.menu.NwfSeparator;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This class provides the view
 * for the quota e-mail address generation rules.
 *
 */
public class QuotaEmailRulesPage extends SimpleSetupOptionPage implements QuotaEmailRulesPagePresenter.View {
    /**
     * mainPanel of this page.
     */
    private LayoutContainer mainPanel;

    /**
     * Validation success messages will be displayed in this panel.
     */
    @Inject
    private MessagePanel validationSuccessMessagePanel;

    private NwfFormPanel quotaEmailRulesFormPanel;

    /**
     * A space that is placed around the link in the help text above the editor.
     */
    private StringBuilder space = new StringBuilder(new String(" "));

    /**
     * Container for validation success message panel.
     */
    private HorizontalPanel validationSuccessMessagePanelContainer;

    /**
     * a textArea where rules will be provided by user.
     */
    private TextArea rulesTextArea;

    /**
     * label to show default rule which cannot be changed.
     */
    private Label defaultRulelabel;

    /**
     * Validate button which will be used to trigger grammar validation.
     */
    private Button validateButton;

    /**
     * OnCommand constants.
     */
    private OnCommandConstants onCommandConstants;

    /**
     * OnCommand Messages.
     */
    private OnCommandMessages onCommandMessages;

    /**
     * Messages (which might require passing arguments to them ) for rules help dialogs
     */
    private QuotaEmailRulesDialogMessages rulesDialogMessages;


    /**
     * This panel is used to display error messages related to grammar validation rule errors.
     */
    private AbstractRuleValidationErrorPanel errorPanel;

    /**
     * Event bus for this option.
     */
    private SetupOptionEventBus setupOptionEventBus;

    /**
     * A constant value for width of various widgets in this page.
     */
    static final String MAX_WIDGET_LENGTH = "480px";

    /**
     * A constant value for max width of validation widgets
     */
    private static final int VALIDATION_AREA_LENGTH = 430;

    /**
     * Variable for giving margin to widgets from other widgets in this page.
     */
    static final String WIDGET_MARGIN = "10px 0px 10px 0px";


    /**
     * A window to show help messages for rules.
     */
    private RuleHelpAnchoredWindow helpWindow;

    /**
     * When set to true, the rules field will be marked as invalid. This
     * happens when validation fails when done explicitly using the validate button.
     */
    private boolean markRulesInvalid;

    /**
     * True while the rules have failed validation and have not been edited since;
     * the page data is then not valid.
     */
    private boolean isRulesFieldInvalid;

    private FormBinding quotaEmailRulesFormBindings;

    /**
     * Constructor.
     *
     * @param onCommandConstants   OnCommand constants
     * @param onCommandMessages    OnCommand messages
     * @param rulesDialogMessages  Messages for rule help dialogs
     * @param setupOptionEventBus  Setup option event bus
     */
    @Inject
    public QuotaEmailRulesPage(OnCommandConstants onCommandConstants, OnCommandMessages onCommandMessages,
                               QuotaEmailRulesDialogMessages rulesDialogMessages, SetupOptionEventBus setupOptionEventBus) {
        this.onCommandConstants = onCommandConstants;
        this.onCommandMessages = onCommandMessages;
        this.rulesDialogMessages = rulesDialogMessages;
        this.setupOptionEventBus = setupOptionEventBus;
    }

    /**
     * Builds the widgets of this page on the given form panel.
     */
    @Override
    public void initWidget(NwfFormPanel formPanel) {

        this.quotaEmailRulesFormPanel = formPanel;

        // Initialize the binding for the form panel
        quotaEmailRulesFormBindings = new FormBinding(quotaEmailRulesFormPanel, true);

        // The main panel must exist before the add methods run, since each one adds to it. The
        // error panel must be built before the text editor, because addTextEditorForRules gives
        // the error panel a navigator for the text area.
        initMainPanel();
        addTitlePanel();
        addValidationSuccessMessagePanel();
        addValidationErrorPanel();
        addHelpTextAboveEditor();
        addTextEditorForRules();
        addHelpTextBelowEditor();
        addValidateButton();

        // The main panel is added to the form only after all child widgets are in place.
        quotaEmailRulesFormPanel.add(mainPanel);
    }

    /**
     * Returns the label of this setup page.
     */
    @Override
    public SetupPages.Page getPageLabel() {
        return SetupPages.Page.QUOTA_EMAIL_DISCOVERY_RULES;
    }

    /**
     * Builds a DTO from the rules entered in the editor.
     */
    @Override
    public QuotaEmailAddressGenerationRulesDto getQuotaEmailAddressGenerationRulesDto() {
        QuotaEmailAddressGenerationRulesDto dto = new QuotaEmailAddressGenerationRulesDto();
        // Rules and example rule both take the same trimmed editor text; a null editor value gives
        // an empty string, not null.
        dto.withRules(getTrimmedValue(rulesTextArea.getValue()));
        // The example rule is filled from the editor text, not from a separate field.
        dto.withExampleRule(getTrimmedValue(rulesTextArea.getValue()));
        return dto;
    }

    /**
     * Binds the values of the given DTO to the form.
     */
    @Override
    public void updateView(final QuotaEmailAddressGenerationRulesDto dto) {
        ModelData model = new BaseModelData();

        // Keys "rules" and "exampleRule" must match the property names given to the FieldBindings;
        // only "rules" is bound to a widget on this page.
        model.set("rules", dto.getRules());
        model.set("exampleRule", dto.getExampleRule());
        // Binding pushes the model values into the text area, which can mark the form dirty;
        // performTasksAfterBinding clears that afterwards.
        quotaEmailRulesFormBindings.bind(model);
    }

    private String getTrimmedValue(String str) {
        // A null value becomes an empty string, any other value is trimmed.
        return str == null ? "" : str.trim();
    }

    /**
     * Returns the binding of the form panel.
     */
    @Override
    public FormBinding getFormBinding() {
        return quotaEmailRulesFormBindings;
    }

    /**
     * Clears the dirty fields in the form and hides the validation messages
     * if they are being displayed.
     */
    @Override
    public void clearDirtyFields() {

        // Reset the dirty state of this formPanel.
        quotaEmailRulesFormPanel.clearDirtyFields();

        // Hide the validation error and success messages to bring them to initial state
        hideValidationSuccessMessage();
        // This also resets both invalid flags, so after a data fetch or bind the page no longer
        // reports a pending validation failure.
        hideValidationFailureMessage();
    }

    /**
     * Clears the dirty state once the data is bound.
     */
    @Override
    public void performTasksAfterBinding() {
        clearDirtyFields();
    }

    /**
     * Returns no fields.
     */
    @Override
    public List<Field<?>> getFields() {
        return Collections.emptyList();
    }

    /**
     * Clears the dirty state once the data is fetched.
     */
    @Override
    public void performTasksAfterDataFetch() {
        clearDirtyFields();
    }

    /**
     * @see com.soltevo.dfm.webui.client.setup.quotasettings.QuotaEmailRulesPagePresenter.View#showValidationSuccessMessage()
     */
    @Override
    public void showValidationSuccessMessage() {
        // Hide any validation error message if any are being displayed
        hideValidationFailureMessage();

        // Show the validation success message panel
        validationSuccessMessagePanelContainer.setVisible(true);
        validationSuccessMessagePanel.showMessage(MessagePanel.MessageType.SUCCESS, onCommandConstants.rulesValidatedSuccessfully());
    }

    /**
     * @see com.soltevo.dfm.webui.client.setup.quotasettings.QuotaEmailRulesPagePresenter.View#hideValidationSuccessMessage()
     */
    @Override
    public void hideValidationSuccessMessage() {
        validationSuccessMessagePanelContainer.setVisible(false);
    }

    /**
     * @see com.soltevo.dfm.webui.client.setup.quotasettings.QuotaEmailRulesPagePresenter.View#showValidationFailureMessage(List)
     */
    @Override
    public void showValidationFailureMessage(final List<RuleValidationErrorDto> errorList) {
        // Hide the validation success message, if any are being displayed
        hideValidationSuccessMessage();

        // Hide the help window of the rules if it is being displayed.
        if (helpWindow != null) {
            // help window will be nullified in its onhide listener.
            helpWindow.hide();
        }
        // Show the validation failure panel and display messages on it
        errorPanel.show();
        errorPanel.showValidationFailureMessage(errorList);
        // markRulesInvalid keeps the red invalid marker on the field across focus, blur and key
        // presses; only hideValidationFailureMessage clears it.
        markRulesInvalid = true;
        // isRulesFieldInvalid blocks isDataValid until the user types in the editor, which resets
        // it in the key listener.
        isRulesFieldInvalid = true;

        // Taking the current raw text as the new original value makes the field non-dirty for that
        // text, so the failed rules count as the baseline until the user edits them again.
        rulesTextArea.updateOriginalValue(rulesTextArea.getRawValue());
        // Must run after markRulesInvalid is set to true above; validateTextArea only marks the
        // field invalid while that flag is set.
        validateTextArea();

        // Fire the form-modified event after the current event cycle.
        Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
            @Override
            public void execute() {
                // Deferred so listeners of the form-modified event see the state left by this
                // method, including isRulesFieldInvalid, which makes isDataValid return false.
                setupOptionEventBus.fireEvent(new OnCommandEvent<OnCommandEvent.NoResult>(OnCommandEvent.SETUP_OPTION_FORM_MODIFIED));
            }
        });
    }

    /**
     * @see com.soltevo.dfm.webui.client.setup.quotasettings.QuotaEmailRulesPagePresenter.View#hideValidationFailureMessage()
     */
    @Override
    public void hideValidationFailureMessage() {
        errorPanel.hide();
        rulesTextArea.clearInvalid();
        markRulesInvalid = false;
        isRulesFieldInvalid = false;
    }

    /**
     * @see com.soltevo.dfm.webui.client.setup.quotasettings.QuotaEmailRulesPagePresenter.View#setTextForRuleEditor(String)
     */
    @Override
    public void setTextForRuleEditor(String rules) {
        rulesTextArea.setValue(rules);
    }

    /**
     * @see com.soltevo.dfm.webui.client.setup.quotasettings.QuotaEmailRulesPagePresenter.View#getTextFromEditor()
     */
    @Override
    public String getTextFromEditor() {
        // Unlike getQuotaEmailAddressGenerationRulesDto, a null editor value stays null here
        // instead of becoming an empty string.
        return rulesTextArea.getValue() == null ? null : rulesTextArea.getValue().trim();
    }

    /**
     * @see com.soltevo.dfm.webui.client.setup.quotasettings.QuotaEmailRulesPagePresenter.View#setDefaultRule(String)
     */
    @Override
    public void setDefaultRule(String defaultRule) {
        // The default rule is escaped before display, so markup in it shows as literal text.
        defaultRulelabel.setHtml(NwfSafeHtmlUtils.htmlEscape(defaultRule));
    }

    /**
     * @see com.soltevo.dfm.webui.client.setup.quotasettings.QuotaEmailRulesPagePresenter.View#setSelectionListenerForValidateAction(SelectionListener)
     */
    @Override
    public void setSelectionListenerForValidateAction(SelectionListener<ButtonEvent> selectionListener) {
        // All listeners are removed first, so repeated calls leave only the latest validate
        // listener on the button; this also drops any listener a help window added, and that
        // window then no longer hides on validate.
        validateButton.removeAllListeners();
        validateButton.addSelectionListener(selectionListener);
    }

    /**
     * @see com.soltevo.dfm.webui.client.setup.quotasettings.QuotaEmailRulesPagePresenter.View#isDataValid()
     */
    @Override
    public boolean isDataValid() {
        // Valid only if no failed validation is pending on the rules and the form's own field
        // checks pass.
        return (!isRulesFieldInvalid && quotaEmailRulesFormPanel.isValid());
    }

    /**
     * @see com.soltevo.dfm.webui.client.setup.quotasettings.QuotaEmailRulesPagePresenter.View#isDirty()
     */
    @Override
    public boolean isDirty() {
        return quotaEmailRulesFormPanel.isDirty();
    }

    /**
     * A method to replace each new line in the string with <br>.
     *
     * @param str str
     * @return String
     */
    static String getHtmlString(String str) {
        String htmlString = "";
        // Only newline characters are replaced; for example "a\nb" becomes "a<br>b". The text is
        // not escaped, and a null input gives an empty string.
        if (str != null)
            htmlString = str.replaceAll("\\n", "<br>");

        return htmlString;
    }

    private void initMainPanel() {
        mainPanel = new LayoutContainer();
        mainPanel.setBorders(false);
        mainPanel.setLayout(new RowLayout(Style.Orientation.VERTICAL));
        mainPanel.setStyleAttribute("margin", "0px 5px 0px 5px");
    }

    private void addTitlePanel() {
        HorizontalPanel titlePanel = new HorizontalPanel();

        // This is set to ensure that the message is vertically center aligned.
        TableData td = new TableData();
        td.setVerticalAlign(Style.VerticalAlignment.MIDDLE);

        Label titleText = new Label();
        titleText.ensureDebugId(SetupDebugIds.QUOTA_SETTINGS_RULES_PAGE_TITLE.toString());
        titleText.setHtml(onCommandConstants.quotaRulePageTitle());
        titleText.setStyleAttribute("font-weight", "bold");
        titleText.addStyleName("image-preceding-text");
        titlePanel.add(titleText, td);

        mainPanel.add(titlePanel);
        mainPanel.add(new NwfSeparator());
    }

    private void addValidationSuccessMessagePanel() {
        // Panel that shows the message when the rules are validated successfully.
        validationSuccessMessagePanelContainer = new HorizontalPanel();
        validationSuccessMessagePanel.ensureDebugId(SetupDebugIds.QUOTA_SETTINGS_RULES_PAGE_SUCCESS_MESSAGE_PANEL.toString());
        validationSuccessMessagePanel.setWidth(VALIDATION_AREA_LENGTH);

        mainPanel.add(getHorizontallyAlignedWidget(validationSuccessMessagePanelContainer, validationSuccessMessagePanel, Style.HorizontalAlignment.CENTER));
        // Ensure that on start of this screen, this panel is hidden.
        validationSuccessMessagePanelContainer.setVisible(false);
    }

    private void addValidationErrorPanel() {
        errorPanel = new AbstractRuleValidationErrorPanel(VALIDATION_AREA_LENGTH) {
            @Override
            public SafeHtml getErrorPanelHeaderText() {
                // The header uses the static constants held in StorageUtils, not the instance
                // constants injected into this page.
                return NwfSafeHtmlUtils.fromTrustedString(StorageUtils.onCommandConstants.oneOrMoreRulesHaveError());
            }

            @Override
            public SafeHtml getErrorMessage(RuleValidationErrorDto errorDto) {
                // Each error shows its line and column in the rules text, which the text area
                // navigator uses to point into the editor.
                return NwfSafeHtmlUtils.fromTrustedString(onCommandMessages.quotaEmailAddressGenerationRuleError(
                        errorDto.getLineNumber(), errorDto.getColumnNumber(), errorDto.getMessage()));
            }
        };
        errorPanel.setBaseDebugId(SetupDebugIds.QUOTA_SETTINGS_RULES_PAGE_VALIDATION_ERROR_PANEL.toString());
        mainPanel.add(errorPanel);
    }

    private void addHelpTextAboveEditor() {

        LayoutContainer helpPanel = new LayoutContainer();
        helpPanel.ensureDebugId(SetupDebugIds.QUOTA_SETTINGS_RULES_PAGE_HELP_TEXT_ABOVE_RULES_EDITOR.toString());
        Label helpContentBeforeLink = new
                Label(NwfSafeHtmlUtils.fromTrustedString(rulesDialogMessages.helpTextAboveEditorBeforeLink()).asString()
                + space.toString());
        helpPanel.add(helpContentBeforeLink);


        Anchor variablesAndExamplesLink = new
                Anchor(NwfSafeHtmlUtils.fromTrustedString(rulesDialogMessages.variablesAndExamplesLink()));

        variablesAndExamplesLink.ensureDebugId(SetupDebugIds.QUOTA_SETTINGS_RULES_PAGE_VARIABLES_HELP_LINK.toString());
        variablesAndExamplesLink.addClickHandler(new ClickHandler() {

            @Override
            public void onClick(ClickEvent event) {
                // A new help window is built on every click and anchored to the text area.
                getVariableHelp().show(rulesTextArea);
            }
        });
        helpPanel.add(variablesAndExamplesLink);


        Label helpContentAfterLink =
                new Label(NwfSafeHtmlUtils.fromTrustedString((space.toString())
                        + rulesDialogMessages.helpTextAboveEditorAfterLink()).asString());
        helpPanel.add(helpContentAfterLink);
        helpPanel.setStyleAttribute("margin-top", "10px");
        mainPanel.add(helpPanel);
    }

    private void validateTextArea() {
        if (markRulesInvalid) {
            // The marker text comes from a constant, so it is used as a safe constant here.
            rulesTextArea.markInvalid(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.oneOrMoreRulesHaveError()).asString());
        }
    }

    private void addTextEditorForRules() {
        VerticalPanel rulesArea = new VerticalPanel();
        rulesArea.setStyleAttribute("margin", WIDGET_MARGIN);

        Label rulesAreaLabel = getStyledLabel(onCommandConstants.rules());
        rulesArea.add(rulesAreaLabel);

        rulesTextArea = WidgetFactory.getTextArea(false, true);
        rulesTextArea.addListener(Events.Focus, new Listener<BaseEvent>() {
            @Override
            public void handleEvent(BaseEvent be) {
                // Re-applies the invalid marker on focus while a failed validation is still shown.
                validateTextArea();
            }
        });

        rulesTextArea.addListener(Events.Blur, new Listener<BaseEvent>() {
            @Override
            public void handleEvent(BaseEvent be) {
                // Re-applies the invalid marker on blur, when the field runs its own validation
                // and could clear it.
                validateTextArea();
            }
        });

        rulesTextArea.addKeyListener(new KeyListener() {
            @Override
            public void componentKeyPress(ComponentEvent event) {
                // Any key press counts as an edit, so the page data may be valid again;
                // markRulesInvalid is left set, so the invalid marker stays until validation
                // messages are hidden.
                if (isRulesFieldInvalid) {
                    isRulesFieldInvalid = false;
                }
                // Re-applies the invalid marker, which the text area's own validation on typing
                // could otherwise clear.
                validateTextArea();
            }
        });

        rulesTextArea.setSize(MAX_WIDGET_LENGTH, "285px");
        rulesTextArea.ensureDebugId(SetupDebugIds.QUOTA_SETTINGS_RULES_PAGE_RULES_EDITOR.toString());

        // Bind the text area to the rules property of the form
        quotaEmailRulesFormBindings.addFieldBinding(new FieldBinding(rulesTextArea, "rules"));

        rulesArea.setStyleAttribute("margin-top", "20px");
        rulesArea.add(rulesTextArea);

        // The cast holds because TextArea extends TextField<String> in GXT.
        errorPanel.setTextAreaNavigator(new TextAreaNavigator((TextField<String>) rulesTextArea));

        mainPanel.add(rulesArea);
    }

    private void addHelpTextBelowEditor() {

        Label defaultRuleHelpLabel = getStyledLabel(onCommandConstants.quotaDefaultRuleLabel());
        defaultRuleHelpLabel.ensureDebugId(SetupDebugIds.QUOTA_SETTINGS_RULES_PAGE_HELP_TEXT_BELOW_RULES_EDITOR.toString());
        mainPanel.add(defaultRuleHelpLabel);

        // The default rule text is filled in later through setDefaultRule.
        defaultRulelabel = getStyledLabel("");
        defaultRulelabel.ensureDebugId(SetupDebugIds.QUOTA_SETTINGS_RULES_PAGE_RULE_TEXT_BELOW_RULES_EDITOR.toString());
        mainPanel.add(defaultRulelabel);
    }

    private void addValidateButton() {
        HorizontalPanel buttonPanel = new HorizontalPanel();
        buttonPanel.setStyleAttribute("margin-top", "10px");
        validateButton = new Button(NwfSafeHtmlUtils.fromTrustedString(onCommandConstants.validate())
                .asString());

        validateButton.ensureDebugId(SetupDebugIds.QUOTA_SETTINGS_RULES_PAGE_VALIDATE_BUTTON.toString());
        // Enable the validate button.
        validateButton.setEnabled(true);
        mainPanel.add(getHorizontallyAlignedWidget(buttonPanel, validateButton, Style.HorizontalAlignment.RIGHT));
    }

    static HorizontalPanel getHorizontallyAlignedWidget(HorizontalPanel hp, Widget widget, Style.HorizontalAlignment
            alignment) {
        // Every row shares the 480px width so the aligned widget lines up with the editor and
        // labels.
        hp.setWidth(MAX_WIDGET_LENGTH);
        // The inner table fills the panel, so the alignment is relative to the full 480px width.
        hp.setTableWidth("100%");

        // Align the widget as requested
        TableData td = new TableData();
        td.setHorizontalAlign(alignment);
        hp.add(widget, td);

        return hp;
    }

    private static Label getStyledLabel(String labelMessage) {
        Label label = new Label(NwfSafeHtmlUtils.fromTrustedString(labelMessage).asString());
        label.setWidth(MAX_WIDGET_LENGTH);
        label.setStyleName("grammer-rule-error-header-text");
        return label;
    }

    /**
     * Returns a RuleHelpWindow with the help text of the variables.
     *
     * @return ruleHelpWindow
     */
    private RuleHelpAnchoredWindow getVariableHelp() {

        // LinkedHashMap keeps insertion order, so the variables and examples appear in the help
        // window in the order they are put here.
        Map<String, String> variableDefinitionMap = new LinkedHashMap<String, String>();
        Map<String, String> exampleDescriptionMap = new LinkedHashMap<String, String>();
        variableDefinitionMap.put(rulesDialogMessages.userVariable(), rulesDialogMessages.userVariableDefinition());
        variableDefinitionMap.put(rulesDialogMessages.groupVariable(), rulesDialogMessages.groupVariableDefinition());
        variableDefinitionMap.put(rulesDialogMessages.userOrGroupVariable(),
                rulesDialogMessages.userOrGroupVariableDefinition());
        variableDefinitionMap.put(rulesDialogMessages.domainVariable(), rulesDialogMessages.domainVariableDefinition());
        variableDefinitionMap.put(rulesDialogMessages.svmVariable(), rulesDialogMessages.svmVariableDefinition());
        variableDefinitionMap.put(rulesDialogMessages.volumeVariable(), rulesDialogMessages.volumeVariableDefinition());
        variableDefinitionMap.put(rulesDialogMessages.qtreeVariable(), rulesDialogMessages.qtreeVariableDefinition());
        variableDefinitionMap.put(rulesDialogMessages.clusterVariable(), rulesDialogMessages.clusterVariableDefinition());

        exampleDescriptionMap.put(rulesDialogMessages.storageObjectContainsExampleName(),
                rulesDialogMessages.storageObjectContainsExample());
        exampleDescriptionMap.put(rulesDialogMessages.storageObjectEqualsExampleName(),
                rulesDialogMessages.storageObjectEqualsExample());
        exampleDescriptionMap.put(rulesDialogMessages.userVariableExampleName(),
                rulesDialogMessages.userVariableExample());
        exampleDescriptionMap.put(rulesDialogMessages.groupVariableExampleName(),
                rulesDialogMessages.groupVariableExample());
        exampleDescriptionMap.put(rulesDialogMessages.userOrGroupVariableExampleName(),
                rulesDialogMessages.userOrGroupVariableExample());
        exampleDescriptionMap.put(rulesDialogMessages.disabledEmailExampleName(),
                rulesDialogMessages.disbaledEmailExample());

        // The headers in order.
        List<String> headers = Arrays.asList(onCommandMessages.variables(), onCommandMessages.ruleExampleDescriptionTitle(),
                onCommandMessages.ruleExampleTitle());

        // 550 and 130 are passed to the window as given, with Position.TOP anchoring it above the
        // target widget.
        final RuleHelpAnchoredWindow window = new RuleHelpAnchoredWindow(onCommandMessages.rulesVariablesAndExamples(), headers, variableDefinitionMap,
                exampleDescriptionMap, AnchoredWindow.Position.TOP, 550, 130);
        helpWindow = window;
        helpWindow.ensureDebugId(SetupDebugIds.QUOTA_SETTINGS_RULES_PAGE_VARIABLES_HELP_WINDOW.toString());
        helpWindow.setTopLeftPanelWidth("248px");
        helpWindow.setTopRightPanelWidth("260px");
        helpWindow.setBottomPanelWidth("500px");

        /**
        * Listener that hides the help window, if the user navigates away from this wizard.
        */
        final HandlerRegistration changeListener = setupOptionEventBus.addHandler(OnCommandEvent.SETUP_OPTION_CHANGE_SELECTION,
                new OnCommandEventHandler<OnCommandEvent.NoResult>() {
                    @Override
                    public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                        window.hide();
                    }
                });

        /**
        * Listener that hides the help window if this wizard goes to another page.
        */
        final Listener<BaseEvent> detachListener = new Listener<BaseEvent>() {
            @Override
            public void handleEvent(BaseEvent be) {
               window.hide();
            }
        };
        
        // Detach of the form panel means the wizard moved to another page; the window is anchored
        // to the text area and would otherwise stay visible.
        formPanel.addListener(Events.Detach, detachListener);

        /**
        * Listener that hides the help window, if the user clicks the validate button
        */
        final SelectionListener<ButtonEvent> validateListener = new SelectionListener<ButtonEvent>() {

            @Override
            public void componentSelected(ButtonEvent ce) {
                window.hide();
            } 
        };
       // Each help window adds its own listener; the hide listener below removes it, so validate
       // listeners from earlier windows do not pile up.
       validateButton.addSelectionListener(validateListener);

        // Once the help window is hidden, remove the listeners and release the window.
        helpWindow.addListener(Events.Hide, new Listener<BaseEvent>() {

            @Override
            public void handleEvent(BaseEvent be) {
                // Undo all three registrations made for this window so the closed window is not
                // kept reachable by the event bus, form panel or button.
                changeListener.removeHandler();
                formPanel.removeListener(Events.Detach, detachListener);
                validateButton.removeSelectionListener(validateListener);
                // Clearing the field lets showValidationFailureMessage skip hiding a window that
                // is already closed; a new window is built on each link click.
                if (helpWindow == window) {
                    helpWindow = null;
                }
            }
        });

        return helpWindow;
    }
}
