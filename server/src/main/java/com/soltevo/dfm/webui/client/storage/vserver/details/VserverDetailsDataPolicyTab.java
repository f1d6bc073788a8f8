/*
 * Builds and drives the data policy tab of the vserver details page: a grid of policy rules with a
 * storage class filter, rule editing tools, a bottom bar of activate, reset, import and export
 * buttons, a message panel and a hidden download form. A presenter feeds a DataPolicyDto through
 * setDto, attaches listeners through the add*Handler methods, and then pushes state back through
 * the enable, select and busy setters. The grid itself lives in the injected DataPolicyLayoutView,
 * and this class forwards rule and menu operations to it. Role operators get a reduced UI: the
 * edit, activate, reset and import buttons and the message panel are never built, so those fields
 * stay null.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.EventType;
import com.extjs.gxt.ui.client.event.GridEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.MenuEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.util.Padding;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.layout.BoxLayout;
import com.extjs.gxt.ui.client.widget.layout.ColumnData;
import com.extjs.gxt.ui.client.widget.layout.ColumnLayout;
import com.extjs.gxt.ui.client.widget.layout.HBoxLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.layout.TableRowLayout;
import com.extjs.gxt.ui.client.widget.toolbar.FillToolItem;
import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.safehtml.shared.UriUtils;
import com.google.gwt.user.client.Cookies;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.FormPanel;
import com.google.gwt.user.client.ui.Hidden;
import com.google.gwt.user.client.ui.ListBox;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.rbac.OnCommandRbacConfigurations;
import com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.DataPolicyLayoutView;
import com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.DataPolicyMessages;
import com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.DataPolicyRule;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.datapolicy.DataPolicyDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.contentpanel.NwfContentPanel;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@Singleton
public class VserverDetailsDataPolicyTab extends LayoutContainer implements VserverDetailsDataPolicyView
{
    /**
     * Fixed pixel sizes for the filter list box and its label. The box is only 200px wide, so the
     * selected item's text is also copied into its title.
     */
    private static final String STORAGE_CLASS_FILTER_BOX_HEIGHT = "22px";
    private static final String STORAGE_CLASS_FILTER_BOX_WIDTH = "200px";
    private static final String RULE_FILTER_LABEL_HEIGHT = "80px";
    /**
     * Storage service entry that is removed from the filter choices in updateStorageClassFilter.
     */
    private static final String LEGACY_STORAGE_SERVICE = "-";
    /**
     * Form field name and servlet path for the download form. The path is appended to
     * GWT.getModuleBaseURL() in initUI.
     */
    private static final String DATAPOLICY_FILE = "datapolicy";
    private static final String DATAPOLICY_DOWNLOAD_SERVLET = "DataPolicy/Download";
    private long vserverId;
    private String vserverName;
    private Button ruleEditButton;
    private Button ruleAddButton;
    private Button ruleDeleteButton;
    private Button ruleMoveUpButton;
    private Button ruleMoveDownButton;
    private Button activateButton;
    private Button resetButton;
    /**
     * Package-visible, unlike the other buttons. importButton is only created for non-operators,
     * while exportButton is created for every role.
     */
    Button importButton;
    Button exportButton;
    private YesNoButtons yesNoButtonsForDelete;
    private YesNoButtons yesNoButtonsForReset;
    private YesNoButtons yesNoButtonsForExport;
    private MessagePanel messagePanel;
    private FormPanel downloadFormPanel;
    private Hidden downloadField;
    private BusyPresenter activateBusyPresenter;
    private BusyPresenter importBusyPresenter;
    private BusyPresenter loadBusyPresenter;
    private BusyPresenter exportBusyPresenter;
    private BusyPresenter deleteBusyPresenter;
    private ListBox filterByStorageClassBox;
    /**
     * Full, unfiltered policy last passed to setDto. The filtered grid views are derived from it,
     * and getSelectedRule resolves grid rows back to its rules.
     */
    private DataPolicyDto dataPolicyDto;
    private DataPolicyLayoutView dataPolicyLayoutPanel;
    private DataPolicyMessages messages;
    /**
     * Storage classes that back list box items 1..n, in iteration order. Item 0 of the list box is
     * the "all" entry, so item i maps to toArray()[i - 1].
     */
    private Set<String> storageClassSet;
    /**
     * Number of rules whose error is non-null. setDto recounts it, and callers adjust it with
     * increment/decrement after single-rule changes; hasErrors reads it.
     */
    private int errorRuleCount;

    /**
     * Each busy decorator wraps this container with its own message; the load decorator has no
     * message and backs setBusy and isBusy. They are built before initUI, and the RowLayout is set
     * before initUI adds children, so the widgets are laid out by it.
     */
    @Inject
    public VserverDetailsDataPolicyTab(DataPolicyMessages messages, DataPolicyLayoutView dataPolicyLayoutPanel) {
        this.messages = messages;
        this.dataPolicyLayoutPanel = dataPolicyLayoutPanel;
        ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_TAB.toString());
        activateBusyPresenter = new BusyMessageDecorator(this, messages.activateBusyMessage());
        importBusyPresenter = new BusyMessageDecorator(this, messages.importBusyMessage());
        loadBusyPresenter = new BusyMessageDecorator(this);
        exportBusyPresenter = new BusyMessageDecorator(this, messages.exportBusyMessage());
        deleteBusyPresenter = new BusyMessageDecorator(this, messages.deletionBusyMessage());
        setLayout(new RowLayout());
        initUI();
    }

    /**
     * Stores the full policy, redraws the grid from it and recounts the error rules. It must run
     * before updateStorageClassFilter or any filter call, since those read dataPolicyDto.
     */
    public void setDto(DataPolicyDto dataPolicyDto) {
        this.dataPolicyDto = dataPolicyDto;
        dataPolicyLayoutPanel.updateDataPolicyGrid(dataPolicyDto);
        checkAndSetErrorCount(dataPolicyDto);
    }

    public DataPolicyDto getDataPolicyDto() {
        return dataPolicyDto;
    }

    public void setVserverId(long vserverId) {
        this.vserverId = vserverId;
    }

    public long getVserverId() {
        return vserverId;
    }

    public String getVserverName() {
        return vserverName;
    }

    public void setVserverName(String vserverName) {
        this.vserverName = vserverName;
    }

    @Override
    public void setDeleteBusy(boolean busy) {
        deleteBusyPresenter.setBusy(busy);
    }

    @Override
    public boolean isDeleteBusy() {
        return deleteBusyPresenter.isBusy();
    }

    /**
     * Rebuilds the filter list from the policy's storage services, minus the legacy entry, behind
     * a leading "all" item. The set returned by the DTO is itself the one stored and trimmed, and
     * its iteration order fixes which index means which class.
     */
    public void updateStorageClassFilter() {
        storageClassSet = dataPolicyDto.getStorageServices();
        storageClassSet.remove(LEGACY_STORAGE_SERVICE);

        filterByStorageClassBox.clear();
        filterByStorageClassBox.addItem(messages.all());

        for (String storageClass : storageClassSet) {
            filterByStorageClassBox.addItem(storageClass);
        }

        // Resets the tooltip to the "all" text, item 0. The selected index is not changed here.
        filterByStorageClassBox.setTitle(filterByStorageClassBox.getItemText(0));
    }

    /**
     * Redraws the grid for list index selectedIndex. Index 0 shows the whole policy. For any other
     * index, the rules of storageClassSet.toArray()[selectedIndex - 1] are shown: with items [all,
     * gold, silver], index 2 picks toArray()[1], silver. Afterwards, editing is enabled only if
     * the filtered grid has at least one row.
     */
    public void populateDataPolicyGridWithSelectedStorageClass(int selectedIndex) {
        filterByStorageClassBox.setTitle(filterByStorageClassBox.getItemText(selectedIndex));
        if (selectedIndex != 0) {
            dataPolicyLayoutPanel.refreshDataPolicyGrid(getDataPolicyDtoWithStorageClass((String) storageClassSet
                    .toArray()[selectedIndex - 1]));
        }
        else {
            dataPolicyLayoutPanel.refreshDataPolicyGrid(dataPolicyDto);
        }
        setRuleEditEnabled(!dataPolicyLayoutPanel.getDataPolicyGrid().getStore().getModels().isEmpty());
    }

    @Override
    public void prepareToShow() {

    }

    @Override
    public void prepareToHide() {

    }

    @Override
    public Widget getView() {
        return this;
    }

    public void addStorageClassFilterHandler(ChangeHandler changeHandler) {
        filterByStorageClassBox.addChangeHandler(changeHandler);
    }

    /**
     * Maps the selected grid row back to the rule in the full policy by rule id, so it works under
     * a filter too. Returns null when no row is selected.
     */
    @Override
    public RuleDto getSelectedRule() {
        DataPolicyRule selectedRule =
                dataPolicyLayoutPanel.getDataPolicyGrid().getSelectionModel().getSelectedItem();
        return selectedRule != null ? dataPolicyDto.getRule(selectedRule.getRuleId()) : null;
    }

    /**
     * Selects the grid row at index without keeping earlier selections, then scrolls it into view.
     */
    public void setSelectedRule(int index) {
        dataPolicyLayoutPanel.getDataPolicyGrid().getSelectionModel().select(index, false);
        dataPolicyLayoutPanel.getDataPolicyGrid().getView().focusRow(index);
    }

    /**
     * Takes the rule's position in the full policy's rule list as the grid row index. That matches
     * the grid row when the grid shows the unfiltered list.
     */
    @Override
    public void setSelectedRule(RuleDto ruleDto) {
        setSelectedRule(dataPolicyDto.getRules().indexOf(ruleDto));
    }

    public void addRuleDeleteHandler(SelectionListener<ButtonEvent> listener) {
        ruleDeleteButton.addSelectionListener(listener);
    }

    public void addRuleEditHandler(SelectionListener<ButtonEvent> listener) {
        ruleEditButton.addSelectionListener(listener);
    }

    public void addRuleAddHandler(SelectionListener<ButtonEvent> listener) {
        ruleAddButton.addSelectionListener(listener);
    }

    /**
     * Item 0 (all) yields the first element of storageClassSet; item i > 0 yields element i - 1,
     * the same mapping used when the list was filled.
     */
    @Override
    public String getSelectedStorageClass() {
        int selectedIndex = filterByStorageClassBox.getSelectedIndex();
        return (String) (selectedIndex == 0 ? storageClassSet.toArray()[0]
                : storageClassSet.toArray()[selectedIndex - 1]);
    }

    public void setSelectedStorageClass(int index) {
        filterByStorageClassBox.setSelectedIndex(index);
    }

    @Override
    public void addActivateHandler(SelectionListener<ButtonEvent> listener) {
        activateButton.addSelectionListener(listener);
    }

    public void addResetListener(SelectionListener<ButtonEvent> listener) {
        resetButton.addSelectionListener(listener);
    }

    @Override
    public void addExportHandler(SelectionListener<ButtonEvent> listener) {
        exportButton.addSelectionListener(listener);
    }

    /**
     * Puts the file name into the hidden "datapolicy" field and posts the form to the download
     * servlet with the CSRF token field. A FormPanel built with the default constructor submits
     * into its own hidden frame, so the page is not replaced.
     */
    public void downloadDataPolicy(String fileName) {
        downloadField.setValue(fileName);
        downloadFormPanel.submit();
    }

    /**
     * The menu handlers are handed to the layout view, which owns the grid's context menu.
     */
    public void addMenuAddHandler(SelectionListener<MenuEvent> listener) {
        dataPolicyLayoutPanel.setMenuAddHandler(listener);
    }

    public void addMenuEditHandler(SelectionListener<MenuEvent> listener) {
        dataPolicyLayoutPanel.setMenuEditHandler(listener);
    }

    public void addMenuDeleteHandler(SelectionListener<MenuEvent> listener) {
        dataPolicyLayoutPanel.setMenuDeleteHandler(listener);
    }

    public void addMenuMoveUpHandler(SelectionListener<MenuEvent> listener) {
        dataPolicyLayoutPanel.setMenuMoveUpHandler(listener);
    }

    public void addMenuMoveDownHandler(SelectionListener<MenuEvent> listener) {
        dataPolicyLayoutPanel.setMenuMoveDownHandler(listener);
    }

    public void addRuleContextMenuHandler(EventType contextMenu, Listener<GridEvent<?>> listener) {
        dataPolicyLayoutPanel.setRuleContextMenuHandler(contextMenu, listener);
    }

    public void addRuleSelectionChangedLisntener(SelectionChangedListener<DataPolicyRule> listener) {
        dataPolicyLayoutPanel.setRuleSelectionChangedListener(listener);
    }

    public void addRuleMoveUpHandler(SelectionListener<ButtonEvent> selectionListener) {
        ruleMoveUpButton.addSelectionListener(selectionListener);
    }

    public void addRuleMoveDownHandler(SelectionListener<ButtonEvent> selectionListener) {
        ruleMoveDownButton.addSelectionListener(selectionListener);
    }

    /**
     * The button is null for operators, so only the context menu entry may be toggled. The menu
     * state is always updated.
     */
    @Override
    public void setRuleMoveUpState(boolean enableMoveUp) {
        if (ruleMoveUpButton != null) {
            ruleMoveUpButton.setEnabled(enableMoveUp);
        }
        dataPolicyLayoutPanel.setMenuMoveUpState(enableMoveUp);
    }

    @Override
    public void setRuleMoveDownState(boolean enabledMoveDown) {
        if (ruleMoveDownButton != null) {
            ruleMoveDownButton.setEnabled(enabledMoveDown);
        }
        dataPolicyLayoutPanel.setMenuMoveDownState(enabledMoveDown);
    }

    /**
     * Counts rows in the grid's store, which holds only the rows that the current filter shows.
     */
    public int getDataPolicyRuleCount() {
        return dataPolicyLayoutPanel.getDataPolicyGrid().getStore().getCount();
    }

    /**
     * The index is taken in the grid's store, so under a filter it is a position within the
     * filtered rows, not within the full policy.
     */
    @Override
    public int getSelectedRuleIndex() {
        Grid<DataPolicyRule> dataPolicyGrid = dataPolicyLayoutPanel.getDataPolicyGrid();
        return dataPolicyGrid.getStore()
                .indexOf(dataPolicyGrid.getSelectionModel().getSelectedItem());
    }

    @Override
    public boolean isStorageClassFilterAll() {
        return filterByStorageClassBox.getSelectedIndex() == 0;
    }

    /**
     * Activate and reset are toggled together. Both stay null for operators, so the null checks
     * make this a no-op for them.
     */
    public void setActivateEnabled(boolean enabled) {
        if (activateButton != null) {
            activateButton.setEnabled(enabled);
        }
        setResetEnabled(enabled);
    }

    public void setResetEnabled(boolean enabled) {
        if (resetButton != null) {
            resetButton.setEnabled(enabled);
        }
    }

    @Override
    public void showMessage(MessagePanel.MessageType messageType, String message) {
        messagePanel.showMessage(messageType, message);
    }

    /**
     * The message panel is only built for non-operators.
     */
    public void setMessagePanelVisible(boolean visible) {
        if (messagePanel != null) {
            messagePanel.setVisible(visible);
        }
    }

    /**
     * Keeps the toolbar button and the context menu entry in the same state.
     */
    public void setRuleEditEnabled(boolean enabled) {
        if (ruleEditButton != null) {
            ruleEditButton.setEnabled(enabled);
        }
        dataPolicyLayoutPanel.setMenuEditState(enabled);
    }

    public void setRuleDeleteEnabled(boolean enabled) {
        ruleDeleteButton.setEnabled(enabled);
        dataPolicyLayoutPanel.setMenuDeleteState(enabled);
    }

    @Override
    public void updateRule(RuleDto ruleDto, int index) {
        dataPolicyLayoutPanel.updateRule(ruleDto, index);
    }

    /**
     * Lets callers keep hasErrors in step after fixing a single rule or adding a broken one,
     * without a full recount through setDto.
     */
    public void decrementErrorRuleCount() {
        errorRuleCount--;
    }

    public void incrementErrorRuleCount() {
        errorRuleCount++;
    }

    @Override
    public void addRule(RuleDto ruleDto, int index) {
        dataPolicyLayoutPanel.addNewRule(ruleDto, index);
    }

    @Override
    public void deleteRule(int index) {
        dataPolicyLayoutPanel.deleteRule(index);
    }

    @Override
    public void moveRule(int originalLocation, int newLocation) {
        dataPolicyLayoutPanel.moveRule(originalLocation, newLocation);
    }

    @Override
    public void setYesNoButtonsForDelete(YesNoButtons yesNoButtons) {
        yesNoButtonsForDelete = yesNoButtons;
    }

    /**
     * The Yes/No buttons must be set through setYesNoButtonsForDelete first, because they carry
     * the presenter's callbacks.
     */
    @Override
    public void showWarningForDelete() {
        DialogFactory.createWarningDialog(messages.deleteRuleMessage(), yesNoButtonsForDelete).show();
    }

    /**
     * The reset message is passed as trusted HTML, and the dialog is widened to 375px. Its buttons
     * come from setYesNoButtonsForReset.
     */
    @Override
    public void showWarningForReset() {
        Dialog<DialogButtonsModel> warningDialog =
        		DialogFactory.createWarningDialog(NwfSafeHtmlUtils.fromTrustedString(messages.resetDataPolicyMessage()), 
                yesNoButtonsForReset
                );
        warningDialog.setWidth(375);
        warningDialog.show();
    }

    @Override
    public void setYesNoButtonsForReset(YesNoButtons yesNoButtons) {
        yesNoButtonsForReset = yesNoButtons;
    }

    /**
     * True when at least one rule currently carries an error, per the running errorRuleCount.
     */
    @Override
    public boolean hasErrors() {
        return errorRuleCount > 0;
    }

    @Override
    public void setYesNoButtonsForExport(YesNoButtons yesNoButtons) {
        yesNoButtonsForExport = yesNoButtons;
    }

    /**
     * Built through WidgetFactory with a debug id, unlike the other dialogs. It uses the Yes/No
     * buttons from setYesNoButtonsForExport and the same 375px width as the reset dialog.
     */
    @Override
    public void showWarningForExport() {
        Dialog<DialogButtonsModel> warningDialog = WidgetFactory.getWarningDialog(NwfSafeHtmlUtils.fromSafeConstant(messages
                .exportDataPolicyMessage()),
                VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EXPORT_ERROR_DIALOG.toString(),
                yesNoButtonsForExport);
        warningDialog.setWidth(375);
        warningDialog.show();
    }

    /**
     * Builds the widget tree once, from the constructor. The result is a vertical main panel with
     * three rows: a message row, a content panel whose toolbar holds the rule buttons, a fill item
     * and the filter, with the grid as its content, and a right-packed bottom bar. The download
     * form is added to this container ahead of the main panel.
     */
    private void initUI() {
        setAutoHeight(true);
        setAutoWidth(true);

        LayoutContainer mainPanel = new LayoutContainer(new RowLayout(Style.Orientation.VERTICAL));
        mainPanel.setBorders(false);
        mainPanel.setAutoWidth(true);

        // Read once at build time. Every widget skipped for operators is simply never created, so
        // later code that touches it relies on the null checks.
        boolean isRoleOperator = OnCommandRbacConfigurations.isRoleOperator();

        if (!isRoleOperator) {
            messagePanel = new MessagePanel();
            messagePanel.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_MESSAGE_PANEL.toString());
            messagePanel.setStyleAttribute("margin", "0px 0px 3px 0px");
            messagePanel.setVisible(false);
            messagePanel.setAutoWidth(true);
        }

        NwfContentPanel contentPanel = new NwfContentPanel();
        contentPanel.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_CONTENT_PANEL.toString());
        // Fixed 300px height for the grid area. It follows window resizes for its width.
        contentPanel.setHeight(300);
        contentPanel.setAutoWidth(true);
        contentPanel.setToolAndContentBorderVisible(true);
        contentPanel.setMonitorWindowResize(true);

        if (!isRoleOperator) {
            ruleAddButton = createButton(SafeHtmlUtils.fromSafeConstant(messages.newRuleButton()));
            ruleAddButton.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_NEW_BUTTON.toString());
            ruleEditButton = createButton(SafeHtmlUtils.fromSafeConstant(messages.editRule()));
            ruleEditButton.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EDIT_BUTTON.toString());
            ruleDeleteButton = createButton(SafeHtmlUtils.fromSafeConstant(messages.deleteRuleButton()));
            ruleDeleteButton.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_DELETE_BUTTON
                    .toString());
            ruleMoveUpButton = createButton(SafeHtmlUtils.fromSafeConstant(messages.moveUpButton()));
            // Move up/down start disabled until a row selection enables them through
            // setRuleMoveUpState/setRuleMoveDownState.
            ruleMoveUpButton.disable();
            ruleMoveUpButton.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_MOVE_UP_BUTTON
                    .toString());
            ruleMoveDownButton = createButton(SafeHtmlUtils.fromSafeConstant(messages.moveDownButton()));
            ruleMoveDownButton.disable();
            ruleMoveDownButton.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_MOVE_DOWN_BUTTON
                    .toString());
        }

        Label ruleFilterLabel = new Label(messages.ruleFilter());
        ruleFilterLabel.addStyleName("data-policy-label");
        ruleFilterLabel.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_RULE_FILTER_LABEL
                .toString());
        ruleFilterLabel.setHeight(RULE_FILTER_LABEL_HEIGHT);

        filterByStorageClassBox = new ListBox();
        filterByStorageClassBox.setMultipleSelect(false);
        filterByStorageClassBox.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_STORAGECLASS_FILTER_LISTBOX
                .toString());
        filterByStorageClassBox.setWidth(STORAGE_CLASS_FILTER_BOX_WIDTH);
        filterByStorageClassBox.setHeight(STORAGE_CLASS_FILTER_BOX_HEIGHT);
        // The "all" entry is added here so the box has item 0 before any policy is loaded;
        // updateStorageClassFilter clears it and adds it back.
        filterByStorageClassBox.addItem(messages.all());

        LayoutContainer filterPanel = new LayoutContainer(new TableRowLayout());
        filterPanel.setVisible(true);
        filterPanel.setHeight(30);
        filterPanel.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_FILTER_PANEL.toString());

        TableData tableData = new TableData();
        tableData.setVerticalAlign(Style.VerticalAlignment.MIDDLE);
        tableData.setPadding(5);
        filterPanel.add(ruleFilterLabel, tableData);
        filterPanel.add(filterByStorageClassBox, tableData);

        if (!isRoleOperator) {
            contentPanel.addTool(ruleAddButton);
            contentPanel.addTool(ruleEditButton);
            contentPanel.addTool(ruleDeleteButton);
            contentPanel.addTool(ruleMoveUpButton);
            contentPanel.addTool(ruleMoveDownButton);
        }

        // The fill item pushes the filter panel to the right end of the toolbar, after the rule
        // buttons.
        contentPanel.addTool(new FillToolItem());
        contentPanel.addTool(filterPanel);

        contentPanel.setContent(dataPolicyLayoutPanel.asWidget());

        HorizontalPanel buttonBar = new HorizontalPanel();
        buttonBar.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_BOTTOM_BUTTON_BAR.toString());
        buttonBar.setSpacing(3);

        LayoutContainer bottomButtonPanel = new LayoutContainer();
        bottomButtonPanel.setAutoHeight(true);
        bottomButtonPanel.setAutoWidth(true);

        HBoxLayout layout = new HBoxLayout();
        layout.setHBoxLayoutAlign(HBoxLayout.HBoxLayoutAlign.MIDDLE);
        layout.setPadding(new Padding(3));
        layout.setPack(BoxLayout.BoxLayoutPack.END);
        bottomButtonPanel.setLayout(layout);
        bottomButtonPanel.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_BOTTOM_BUTTON_PANEL
                .toString());

        if (!isRoleOperator) {
            activateButton = createButton(SafeHtmlUtils.fromSafeConstant(messages.activateRuleButton()));
            // Activate and reset start disabled; setActivateEnabled turns both on together.
            activateButton.disable();
            activateButton.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_ACTIVATE_BUTTON
                    .toString());
            buttonBar.add(activateButton);

            resetButton = createButton(SafeHtmlUtils.fromSafeConstant(messages.resetRuleButton()));
            resetButton.disable();
            resetButton.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_RESET_BUTTON.toString());
            buttonBar.add(resetButton);

            importButton = createButton(SafeHtmlUtils.fromSafeConstant(messages.importRuleButton()));
            importButton.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_IMPORT_BUTTON.toString());
            buttonBar.add(importButton);
        }

        // Export is added for every role, so an operator's bottom bar holds only this button.
        exportButton = createButton(SafeHtmlUtils.fromSafeConstant(messages.exportRuleButton()));
        exportButton.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_EXPORT_BUTTON.toString());
        buttonBar.add(exportButton);

        bottomButtonPanel.add(buttonBar);

        downloadFormPanel = new FormPanel();
        downloadFormPanel.setEncoding("application/x-www-form-urlencoded");
        downloadFormPanel.setMethod("post");
        // The action URL is the module base URL plus the servlet path, URI-encoded. The body is
        // sent as a URL-encoded POST.
        downloadFormPanel.setAction(UriUtils.encode(GWT.getModuleBaseURL() + DATAPOLICY_DOWNLOAD_SERVLET));

        downloadField = new Hidden();
        downloadField.setName(DATAPOLICY_FILE);

        FlowPanel panel = new FlowPanel();
        // The CSRF token is read from the cookie at build time and sent as a hidden field with
        // each download post.
        panel.add(new Hidden("UM-CSRF-Token", Cookies.getCookie("UM-CSRF")));
        panel.add(downloadField);

        downloadFormPanel.add(panel);
        add(downloadFormPanel);

        // Message row, 30px high: a 20% spacer column, then the message panel at 60%. Operators
        // get an empty row.
        LayoutContainer container = new LayoutContainer(new ColumnLayout());
        container.setHeight(30);
        if (!isRoleOperator) {
            container.add(new Html("&#160;"), new ColumnData(0.20));
            container.add(messagePanel, new ColumnData(0.60));
        }
        // RowData(1, -1) means full width with the component's own height. The content and bottom
        // rows use 1 for both width and height, taking all of each.
        mainPanel.add(container, new RowData(1, -1));

        mainPanel.add(contentPanel, new RowData(1, 1, new Margins(1, 1, 1, 1)));
        mainPanel.add(bottomButtonPanel, new RowData(1, 1));

        add(mainPanel, new RowData(1, -1));
    }

    /**
     * Builds a new DTO holding only the rules whose storage class equals storageClass, in their
     * original order; only the rule list is set on it. Each rule needs a non-null storage class,
     * since equals is called on it.
     */
    private DataPolicyDto getDataPolicyDtoWithStorageClass(String storageClass) {
        DataPolicyDto dataPoliciesWithStorageClass = new DataPolicyDto();
        List<RuleDto> rulesWithStorageClass = new LinkedList<RuleDto>();

        for (RuleDto rule : dataPolicyDto.getRules()) {
            if (rule.getStorageClass().equals(storageClass)) {
                rulesWithStorageClass.add(rule);
            }
        }

        dataPoliciesWithStorageClass.setRules(rulesWithStorageClass);

        return dataPoliciesWithStorageClass;
    }

    /**
     * Wraps the SafeHtml text as a plain label on a 70px button with the shared data-policy style.
     */
    private Button createButton(SafeHtml text) {
        Button button = new Button(text.asString());
        button.setWidth(70);
        button.addStyleName("data-policy-button");
        return button;
    }

	@Override
	public void addImportHandler(SelectionListener<ButtonEvent> listener) {
		importButton.addSelectionListener(listener);
	}

	/**
	 * Resets the count, then counts the rules whose error is non-null. A policy with no rules
	 * gives zero, so hasErrors is false.
	 */
	private void checkAndSetErrorCount(DataPolicyDto dataPolicyDto) {
        errorRuleCount = 0;

        for (RuleDto ruleDto : dataPolicyDto.getRules()) {
            if (ruleDto.getError() != null) {
                errorRuleCount++;
            }
        }
    }

    @Override
    public BusyPresenter getExportBusyPresenter() {
        return exportBusyPresenter;
    }

    @Override
    public BusyPresenter getLoadBusyPresenter() {
        return loadBusyPresenter;
    }

    @Override
    public BusyPresenter getImportBusyPresenter() {
        return importBusyPresenter;
    }

    @Override
    public BusyPresenter getActivateBusyPresenter() {
        return activateBusyPresenter;
    }

    /**
     * The generic busy state is the load decorator's; the other operations use their own
     * presenters through the getters.
     */
    @Override
    public void setBusy(boolean busy) {
        loadBusyPresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return loadBusyPresenter.isBusy();
    }
}
