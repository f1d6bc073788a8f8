/*
 * A singleton GXT dialog that builds a rule name row, an optional template picker, a scope panel
 * and a storage panel into one scrolling container, and exposes them to a presenter through
 * RuleEditDialogView. One of the three initialize methods must run first: each empties the
 * container, sizes the dialog, adds the panels for its mode and re-enables them.
 * showRuleEditDialog then installs the container as the dialog contents and shows it. A single
 * isDirty flag, set only from outside, decides whether cancel and beforeHide close the dialog or
 * show an unsaved-changes warning. reset clears that flag, disables the save button and resets
 * each sub-panel, and it runs from hide and onHide.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.client.userinterface.form.field.combobox.NwfComboBox;
import com.soltevo.nwf.client.userinterface.menu.NwfSeparator;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;

/**
 * Dialog for adding and editing data policy rules.
 */
@Singleton
public class RuleEditDialog extends Dialog<ActionCancelButtons> implements RuleEditDialogView {
    /**
     * Dialog and container sizes in pixels. Add mode is 30 px taller than edit mode (630 against
     * 600) to make room for the templates row, which only initializeAddDialog inserts.
     */
    private static final int DIALOG_WIDTH = 620;
    private static final int EDIT_DIALOG_HEIGHT = 600;
    private static final int ADD_DIALOG_HEIGHT = 630;
    private static final int CONTAINER_WIDTH = 550;
    private static final int EDIT_CONTAINER_HEIGHT = 600;
    private static final int ADD_CONTAINER_HEIGHT = 630;
    private static final int RULE_NAME_FIELD_WIDTH = 520;
    /**
     * Shared by the rule name label panel and the template label panel, so the text field and the
     * combo box start at the same horizontal offset.
     */
    private static final int MAX_TEMPLATE_OR_RULE_NAME_WIDTH = 65;

    /**
     * Holds the panels for the current mode. Each initialize method clears and refills it, and
     * isTemplateView reads which scope panel it holds.
     */
    private LayoutContainer dataPolicyContainer;
    /**
     * ruleScopePanel and advancedScopePanel take the same slot in the container;
     * displayAdvancedPanel and displayRuleScopePanel swap one for the other.
     */
    private RuleScopePanelView ruleScopePanel;
    private RuleStoragePanelView ruleEditStoragePanel;
    private AdvancedScopePanelView advancedScopePanel;
    private DataPolicyMessages messages;
    private LayoutContainer ruleNamePanel;
    private TextField<String> ruleNameField;
    private LayoutContainer templatesPanel;
    /**
     * Passed to the unsaved-changes warning. It must be supplied through setYesNoButtons before a
     * dirty cancel or hide, because showWarningDialog passes the field as it stands.
     */
    private YesNoButtons yesNoButtons;
    /**
     * Changed only through setIsDirty and reset. Nothing inside the dialog sets it to true, so the
     * presenter must raise it when the user edits.
     */
    private boolean isDirty;
    private BusyPresenter dialogBusyState;
    private NwfComboBox<ModelData> templateComboBox;
    /**
     * Backs templateComboBox and is refilled by setTemplates.
     */
    private ListStore<ModelData> templateStore;

    // Combo box and template name fields.
    private static final int TEMPLATE_COMBO_BOX_WIDTH = 520;
    /**
     * Key under which each template name is stored in its ModelData. It is also the combo box
     * display field and is read back by getSelectedTemplate.
     */
    private static final String TEMPLATE_FIELD_PROPERTY = "TEMPLATE";

    /**
     * Constructor for the add and edit dialog
     */
    @Inject
    public RuleEditDialog(RuleScopePanelView ruleScopePanel, RuleStoragePanelView ruleEditStoragePanel,
            AdvancedScopePanelView advancedScopePanel, DataPolicyMessages messages) {
        this.ruleScopePanel = ruleScopePanel;
        this.ruleEditStoragePanel = ruleEditStoragePanel;
        this.advancedScopePanel = advancedScopePanel;
        this.messages = messages;
        // The dialog starts clean, so a first cancel closes without the warning.
        isDirty = false;

        setResizable(false);
        ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EDIT_DIALOG.toString());
        dataPolicyContainer = new LayoutContainer();
        dataPolicyContainer.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EDIT_DIALOG_CONTAINER
                .toString());
        dataPolicyContainer.setScrollMode(Style.Scroll.AUTO);

        // Must run after messages is assigned, since it reads messages.ruleTemplates(). The
        // templates panel is built once here but is attached only in add mode.
        createTemplatesPanel();

        HorizontalPanel ruleNameContainer = new HorizontalPanel();
        ruleNameContainer.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EDIT_DIALOG_RULE_NAME_CONTAINER
                .toString());
        ruleNamePanel = new LayoutContainer();
        ruleNamePanel.setAutoHeight(true);
        ruleNamePanel.setAutoWidth(true);
        ruleNameContainer.setAutoHeight(true);
        ruleNameContainer.setAutoWidth(true);

        HorizontalPanel ruleTextPanel = new HorizontalPanel();
        ruleTextPanel.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EDIT_DIALOG_RULE_TEXT_PANEL
                .toString());
        Label ruleNameLabel = new Label(messages.ruleLabelPanelHeader());
        ruleNameLabel.addStyleName("data-policy-label");
        ruleTextPanel.add(ruleNameLabel);
        ruleNameLabel.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EDIT_DIALOG_RULE_NAME_LABEL
                .toString());
        ruleTextPanel.setWidth(MAX_TEMPLATE_OR_RULE_NAME_WIDTH);
        ruleNameContainer.add(ruleTextPanel,
                new TableData(Style.HorizontalAlignment.LEFT, Style.VerticalAlignment.MIDDLE));
        ruleNamePanel.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EDIT_DIALOG_RULE_NAME_PANEL
                .toString());
        ruleNameField = new TextField<String>();
        ruleNameField.setWidth(RULE_NAME_FIELD_WIDTH);
        ruleNameField
                .ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EDIT_DIALOG_RULE_NAME_PANEL_TEXT_FIELD
                        .toString());
        ruleNameContainer.add(ruleNameField,
                new TableData(Style.HorizontalAlignment.LEFT, Style.VerticalAlignment.MIDDLE));
        // ruleNamePanel is built once and re-added by every initialize method. Top to bottom it
        // holds a 10 px gap, the label and field row, a separator and a 5 px gap.
        ruleNamePanel.add(getVerticalFiller(10));
        ruleNamePanel.add(ruleNameContainer);
        ruleNamePanel.add(new NwfSeparator());
        ruleNamePanel.add(getVerticalFiller(5));
        // The busy overlay covers the whole dialog widget and shows the validation message.
        // setBusy and isBusy both delegate to it.
        this.dialogBusyState = new BusyMessageDecorator(this.asWidget(), messages.validationBusyMessage());
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#initializeEditDialog(java.lang.String)
     */
    @Override
    public void initializeEditDialog(String dialogTitle) {
        // Edit mode shows the hyperlink on the scope panel, and add mode hides it.
        // initializeAdvancedEdit leaves it as it was.
        ruleScopePanel.setHyperlinkVisible(true);
        // Clearing first keeps repeated calls on this singleton from stacking widgets. The order
        // of the adds below sets the vertical order: name, then scope, then storage.
        dataPolicyContainer.removeAll();
        setSize(DIALOG_WIDTH, EDIT_DIALOG_HEIGHT);
        dataPolicyContainer.setSize(CONTAINER_WIDTH, EDIT_CONTAINER_HEIGHT);
        setTitle(dialogTitle);
        dataPolicyContainer.add(ruleNamePanel);
        addCommonWidgets();
        enable();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#initializeAddDialog(java.lang.String)
     */
    @Override
    public void initializeAddDialog(String dialogTitle) {
        ruleScopePanel.setHyperlinkVisible(false);
        dataPolicyContainer.removeAll();
        setSize(DIALOG_WIDTH, ADD_DIALOG_HEIGHT);
        dataPolicyContainer.setSize(CONTAINER_WIDTH, ADD_CONTAINER_HEIGHT);
        setTitle(dialogTitle);
        dataPolicyContainer.add(ruleNamePanel);
        // The templates row goes between the name row and the scope panel, and only in add mode.
        dataPolicyContainer.add(templatesPanel);
        addCommonWidgets();
        enable();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#initializeAdvancedEdit(java.lang.String)
     */
    @Override
    public void initializeAdvancedEdit(String dialogTitle) {
        // Advanced edit puts advancedScopePanel where the other modes put ruleScopePanel. Because
        // ruleScopePanel is not added, isTemplateView returns false in this mode.
        dataPolicyContainer.removeAll();
        setSize(DIALOG_WIDTH, EDIT_DIALOG_HEIGHT);
        setTitle(dialogTitle);
        dataPolicyContainer.setSize(CONTAINER_WIDTH, EDIT_CONTAINER_HEIGHT);
        dataPolicyContainer.add(ruleNamePanel);        
        dataPolicyContainer.add(advancedScopePanel.asWidget());
        dataPolicyContainer.add(ruleEditStoragePanel.asWidget());        
        enable();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#displayAdvancedPanel()
     */
    @Override
    public void displayAdvancedPanel() {
        // The swap happens only if the template scope panel is currently in the container. If it
        // is already swapped out, only the relayout runs. Inserting at the same index keeps the
        // position: in add mode the order is name 0, templates 1, scope 2, storage 3, so the
        // advanced panel lands at 2.
        int index = dataPolicyContainer.indexOf((Component) ruleScopePanel.asWidget());
        if (index >= 0) {
            dataPolicyContainer.remove(ruleScopePanel.asWidget());
            dataPolicyContainer.insert(advancedScopePanel.asWidget(), index);
        }
        // Forces a full relayout so the inserted panel is sized and rendered within the already
        // visible dialog.
        dataPolicyContainer.layout(true);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#displayRuleScopePanel()
     */
    @Override
    public void displayRuleScopePanel() {
        // Mirror of displayAdvancedPanel. It puts the template scope panel back in the advanced
        // panel's slot, and does nothing if the advanced panel is not present.
        int index = dataPolicyContainer.indexOf((Component) advancedScopePanel.asWidget());
        if (index >= 0) {
            dataPolicyContainer.remove(advancedScopePanel.asWidget());
            dataPolicyContainer.insert(ruleScopePanel.asWidget(), index);
        }
        dataPolicyContainer.layout(true);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#showRuleEditDialog()
     */
    @Override
    public void showRuleEditDialog() {
        // The contents are set again on every show because the initialize methods rebuild the
        // container's children. The layout runs after show so sizes are computed on the rendered
        // dialog, and then the name field takes focus.
        setContents(dataPolicyContainer.asWidget());
        show();
        dataPolicyContainer.layout(true);
        ruleNameField.focus();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#isTemplateView()
     */
    @Override
    public boolean isTemplateView() {
        // True in edit and add modes and after displayRuleScopePanel. False in advanced edit and
        // after displayAdvancedPanel.
        return (dataPolicyContainer.indexOf((Component) ruleScopePanel.asWidget()) >= 0);
    }

    /**
     * Resets before the base hide, so the next use of this single instance starts with a clean
     * flag, a disabled save button and reset panels.
     */
    @Override
    public void hide() {
        reset();
        super.hide();
    }

    /**
     * Returning false stops the hide while there are unsaved changes and shows the warning
     * instead. The choice is then left to the handlers on the yes/no buttons.
     */
    protected boolean beforeHide() {
        if (isDirty()) {
            showWarningDialog();
            return false;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.nwf.client.userinterface.dialog.Dialog#onCancelAction()
     */
    @Override
    public void onCancelAction() {
        // When dirty the dialog stays open behind the warning. Otherwise hide runs, which also
        // resets state.
        if (isDirty()) {
            showWarningDialog();
        } else {
            hide();
        }
    }

    private void showWarningDialog() {
        // Wraps the localized warning text as safe HTML and shows a new warning dialog with the
        // stored yes/no buttons on each call.
        DialogFactory.createWarningDialog(NwfSafeHtmlUtils.fromTrustedString(messages.unSavedWarningMessage()),
                yesNoButtons).show();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#setSaveButtonState(boolean)
     */
    @Override
    public void setSaveButtonState(boolean isEnabled) {
        // Requires a button model. setDialogButtonModel installs one, and reset and
        // setDialogButtonModel both call this method.
        getButtonsModel().getActionButton().setEnabled(isEnabled);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#setDialogButtonModel(com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons)
     */
    @Override
    public void setDialogButtonModel(ActionCancelButtons buttonModel) {
        // We start by disabling the save button.
        setButtonsModel(buttonModel);
        // Every newly installed button model starts with save disabled until the presenter enables
        // it.
        setSaveButtonState(false);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.nwf.client.userinterface.dialog.Dialog#onHide()
     */
    @Override
    protected void onHide() {
        // Also resets here, so state is cleared whichever path closes the dialog.
        reset();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#isDirty()
     */
    @Override
    public boolean isDirty() {
        return isDirty;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#setIsDirty(boolean)
     */
    @Override
    public void setIsDirty(boolean isDirty) {
        this.isDirty = isDirty;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#reset()
     */
    @Override
    public void reset() {
        // Clears the flag, disables save, re-enables the name row that disable may have turned
        // off, then resets each of the three sub-panels. The rule name text and the template list
        // are left as they are.
        setIsDirty(false);
        setSaveButtonState(false);
        ruleNamePanel.enable();
        ruleScopePanel.reset();
        advancedScopePanel.reset();
        ruleEditStoragePanel.reset();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#setRuleLabel(java.lang.String)
     */
    @Override
    public void setRuleLabel(String ruleLabel) {
        ruleNameField.setValue(ruleLabel);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#getRuleLabel()
     */
    @Override
    public String getRuleLabel() {
        // Trims surrounding whitespace, so "  Rule A " becomes "Rule A". Returns null when the
        // field holds no value.
        return ruleNameField.getValue() != null ? ruleNameField.getValue().trim() : null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#addRuleLabelListener(com.extjs.gxt.ui.client.event.Listener)
     */
    @Override
    public void addRuleLabelListener(Listener<BaseEvent> listener) {
        // Both key-up and mouse-over notify the same listener, so the presenter can recheck the
        // label while typing and on hover.
        ruleNameField.addListener(Events.KeyUp, listener);
        ruleNameField.addListener(Events.OnMouseOver, listener);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#setTemplates(java.util.List)
     */
    @Override
    public void setTemplates(List<String> templates) {
        // Rebuilds the store with one ModelData per name, in list order, and then selects the
        // first entry.
        templateStore.removeAll();
        for (String template : templates) {
            ModelData data = new BaseModelData();
            data.set(TEMPLATE_FIELD_PROPERTY, template);
            templateStore.add(data);
        }
        // We do not want to fire any events, when we initialize the 
        // combo box
        templateComboBox.disableEvents(true);
        // Events are off while the first template is selected, so selection listeners added by
        // setTemplateHandler do not fire for this initial value.
        templateComboBox.setValue(templateStore.getAt(0));
        // Now fire off the events.
        templateComboBox.enableEvents(true);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#getSelectedTemplateIndex()
     */
    @Override
    public int getSelectedTemplateIndex() {
        // Position in the store of the first selected model. It depends on a selection existing,
        // such as the one setTemplates makes.
        return templateComboBox.getStore().indexOf(templateComboBox.getSelection().get(0));
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#isCustomRuleSelected()
     */
    @Override
    public boolean isCustomRuleSelected() {
        // Compares the selected template's display text with the localized custom rule label. It
        // therefore relies on getSelectedTemplate returning a non-null value.
        return getSelectedTemplate().equals(messages.customRule());
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#setTemplateHandler(com.extjs.gxt.ui.client.event.SelectionChangedListener)
     */
    @Override
    public void setTemplateHandler(SelectionChangedListener<ModelData> listener) {
        // Adds the listener rather than replacing any earlier one, so repeated calls register more
        // listeners.
        templateComboBox.addSelectionChangedListener(listener);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#setYesNoButtons(com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons)
     */
    @Override
    public void setYesNoButtons(YesNoButtons yesNoButtons) {
        this.yesNoButtons = yesNoButtons;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#addHelp(java.lang.String)
     */
    @Override
    public void addHelp(String topic) {
        // Registers the help button with a fixed document identifier and the given topic.
        // setHelpTopic later changes the topic on this same button, so it needs addHelp to have
        // run first.
        addHelpButton(Help.WEB_WORKS_HELP, "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A", topic);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#setHelpTopic(java.lang.String)
     */
    @Override
    public void setHelpTopic(String topic) {
        getHelpButton().setTopic(topic);
    }

    /**
     * Edit and add modes both end with the template scope panel followed by the storage panel.
     */
    private void addCommonWidgets() {
        dataPolicyContainer.add(ruleScopePanel.asWidget());
        dataPolicyContainer.add(ruleEditStoragePanel.asWidget());
    }

    /**
     * Built once from the constructor. It holds a fixed-width label panel and the combo box in one
     * row, followed by a separator.
     */
    private void createTemplatesPanel() {
        templatesPanel = new LayoutContainer();
        templatesPanel.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_ADD_DIALOG_TEMPLATES_PANEL
                .toString());
        templatesPanel.setAutoWidth(true);
        templatesPanel.setAutoHeight(true);

        HorizontalPanel templateInfoPanel = new HorizontalPanel();
        templateInfoPanel
                .ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_ADD_DIALOG_TEMPLATE_INFO_PANEL
                        .toString());

        HorizontalPanel templateLabelPanel = new HorizontalPanel();
        templateLabelPanel
                .ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_ADD_DIALOG_TEMPLATE_LABEL_PANEL
                        .toString());
        templateLabelPanel.setWidth(MAX_TEMPLATE_OR_RULE_NAME_WIDTH);
        Label templateNameLabel = new Label(messages.ruleTemplates());
        templateNameLabel.addStyleName("data-policy-label");
        templateLabelPanel.add(templateNameLabel);

        templateStore = new ListStore<ModelData>();
        templateComboBox = new NwfComboBox<ModelData>(templateStore);
        templateComboBox.setDisplayField(TEMPLATE_FIELD_PROPERTY);
        // The first item is selected automatically, and TriggerAction.ALL makes the trigger list
        // every template rather than only matches for typed text.
        templateComboBox.setAutoSelectFirstItem(true);
        templateComboBox.setTriggerAction(ComboBox.TriggerAction.ALL);
        templateComboBox.setWidth(TEMPLATE_COMBO_BOX_WIDTH);
        templateComboBox
                .ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_ADD_DIALOG_TEMPLATES_COMBO_BOX
                        .toString());

        TableData tableData = new TableData(Style.HorizontalAlignment.LEFT, Style.VerticalAlignment.MIDDLE);
        templateInfoPanel.add(templateLabelPanel, tableData);
        templateInfoPanel.add(templateComboBox, tableData);

        templatesPanel.add(templateInfoPanel);
        templatesPanel.add(new NwfSeparator());
    }

    /**
     * Returns an empty, borderless panel of the given pixel height, used only as vertical spacing
     * in the name row.
     */
    private Widget getVerticalFiller(int height) {
        VerticalPanel filler = new VerticalPanel();
        filler.setAutoWidth(true);
        filler.setHeight(height);
        filler.setBorders(false);
        return filler;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#setBusy(boolean)
     */
    @Override
    public void setBusy(boolean busyState) {
        dialogBusyState.setBusy(busyState);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#disable()
     */
    @Override
    public void disable() {
        // Only the name row and the template scope panel are disabled. The storage panel is also
        // left as it is.
        ruleNamePanel.disable();
        // Do not disable the advancedScopePanel - since we never disable it.
        ruleScopePanel.disable();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#enable()
     */
    @Override
    public void enable() {
        // Counterpart of disable. Every initialize method calls it, so a dialog disabled during
        // one use opens enabled the next time.
        ruleNamePanel.enable();
        // Do not enable the advancedScopePanel - since we never enable it.
        ruleScopePanel.enable();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#markRuleLabelInvalid(java.lang.String)
     */
    @Override
    public void markRuleLabelInvalid(String errorMessage) {
        // Marks the name field with the message and moves focus there so the user can correct it.
        ruleNameField.forceInvalid(errorMessage);
        ruleNameField.focus();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#clearRuleLabel()
     */
    @Override
    public void clearRuleLabel() {
        // Removes only the invalid mark; the typed text stays.
        ruleNameField.clearInvalid();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#getSelectedTemplate()
     */
    @Override
    public String getSelectedTemplate() {
        // Reads the display property of the first selected model. It assumes a selection exists,
        // which setTemplates sets up.
        List<ModelData> selection = templateComboBox.getSelection();
        return selection.get(0).get(TEMPLATE_FIELD_PROPERTY);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#updateSeletedTemplateTitle(java.lang.String)
     */
    @Override
    public void updateSeletedTemplateTitle(String title) {
        // Update the title of the template combo box - so that the full text can be seen
        // via the tooltip when the mouse is hovered over the combo box
        templateComboBox.setTitle(title);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#updateRuleLabelTitle(java.lang.String)
     */
    @Override
    public void updateRuleLabelTitle(String title) {
        // Update the title of the text field - so that the full text can be seen
        // via the tooltip when the mouse is hovered over the edit box
        ruleNameField.setTitle(title);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#markStorageClasslInvalid(java.lang.String)
     */
    @Override
    public void markStorageClasslInvalid(String errorMessage) {
        // Delegates to the storage panel, which shows the error on its storage class selector.
        ruleEditStoragePanel.markStorageClasslInvalid(errorMessage);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#getStorageClass()
     */
    @Override
    public String getStorageClass() {
        // Comes from the storage panel's current selection, not from any state held in this
        // dialog.
        return ruleEditStoragePanel.getSelectedStorageClass();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#selectStorageClassAtIndex(int)
     */
    @Override
    public void selectStorageClassAtIndex(int index) {
        ruleEditStoragePanel.selectStorageClassAtIndex(index);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#addEditModeSwitchHyperlinkClickHandler(com.google.gwt.event.dom.client.ClickHandler)
     */
    @Override
    public void addEditModeSwitchHyperlinkClickHandler(ClickHandler clickHandler) {
        // Forwards the handler to the scope panel's hyperlink. That hyperlink is visible only
        // after initializeEditDialog.
        ruleScopePanel.addHyperlinkClickHandler(clickHandler);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#isBusy()
     */
    @Override
    public boolean isBusy() {
        // Reports the state of the same overlay that setBusy controls.
        return dialogBusyState.isBusy();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.RuleEditDialogView#getActionButtonString()
     */
    @Override
    public String getActionButtonString() {
        // Text currently shown on the action button of the model installed by
        // setDialogButtonModel.
        return getButtonsModel().getActionButton().getText();
    }
}
