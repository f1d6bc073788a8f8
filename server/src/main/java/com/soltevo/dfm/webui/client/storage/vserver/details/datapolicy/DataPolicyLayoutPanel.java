/*
 * Shows a virtual server's data policy as a single-select grid of rules, each with an expandable
 * HTML summary of its matching criteria and content placement. Rule DTOs become DataPolicyRule
 * models through getDataModels, which also counts rules carrying an error; the rule-name renderer
 * reads that count to decide whether every row reserves space for an error icon. A presenter loads
 * or reloads the rules, mirrors its add, edit, move and delete actions on the store by index, and
 * wires its handlers to the context-menu items. The menu is built only for non-operator roles, so
 * for operators the menu items stay null.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.core.XTemplate;
import com.extjs.gxt.ui.client.data.ModelComparer;
import com.extjs.gxt.ui.client.event.EventType;
import com.extjs.gxt.ui.client.event.GridEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.MenuEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;
import com.extjs.gxt.ui.client.widget.grid.RowExpander;
import com.extjs.gxt.ui.client.widget.layout.ColumnLayout;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.extjs.gxt.ui.client.widget.menu.Menu;
import com.extjs.gxt.ui.client.widget.menu.MenuItem;
import com.google.common.collect.Lists;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.rbac.OnCommandRbacConfigurations;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.vserver.utils.DataPolicyConstants;
import com.soltevo.dfm.webui.client.storage.vserver.utils.VserverDataPolicyUtils;
import com.soltevo.dfm.webui.shared.dto.datapolicy.DataPolicyDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleErrorDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleScopePropertyCollectionDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleScopePropertyDto;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataPolicyLayoutPanel extends Composite implements DataPolicyLayoutView {

    private static final int DATAPOLICY_PANEL_HEIGHT = 350;

    private static final int RULE_NAME_COLUMN_WIDTH = 300;

    /**
     * Storage class value that marks a rule with no storage class; the summaries show the
     * unspecified-storage message instead of the class name.
     */
    private static final String LEGACY_STORAGE_SERVICE = "-";

    private static final String DEBUG_ID_SEPARATOR = "_";

    /**
     * Fit-layout container that holds the grid and is the component this composite wraps in
     * asWidget.
     */
    private LayoutContainer policyLayoutPanel;
    private Grid<DataPolicyRule> dataPolicyGrid;
    /**
     * Created in createColumnModel and used there as the first column; the same instance is
     * registered as a grid plugin in createDataPolicyGrid.
     */
    private RowExpander rowExpander;

    /**
     * The menu and all its items stay null when the user has the operator role, because
     * setUpMenuBar is then skipped.
     */
    private Menu menu;
    private MenuItem addMenuItem;
    private MenuItem editMenuItem;
    private MenuItem deleteMenuItem;
    private MenuItem moveUpMenuItem;
    private MenuItem moveDownMenuItem;

    private DataPolicyMessages messages;
    private DataPolicyConstants dataPolicyConstants;

    /**
     * Number of rules currently in the grid that carry an error. It is reset and recounted in
     * getDataModels, lowered in updateRule and deleteRule, and read by the rule-name renderer on
     * every row.
     */
    private int displayedRuleErrorCount;

    /**
     * A rule whose label equals this value is rendered in italics in the name column.
     */
    private static final String DEFAULT_RULE_LABEL = "default";
    private static final String DEFAULT_RULE_NOTE_SPAN_STYLE_START = "<span style='background-color:#D1D2D4;display:block'>";
    private static final String DEFAULT_RULE_NOTE_SPAN_STYLE_END = "</span>";

    private static final int RULE_ERROR_IMAGE_WIDTH = 16;
    private static final int RULE_ERROR_IMAGE_HEIGHT = 16;

    /**
     * Treats two rules as the same model when their rule ids match, so a freshly built model can
     * be found in the store by contains, indexOf or remove. A null on either side never matches.
     */
    private static final ModelComparer<DataPolicyRule> DATAPOLICY_RULE_COMPARER =
        new ModelComparer<DataPolicyRule>() {
            @Override
            public boolean equals(DataPolicyRule rule1, DataPolicyRule rule2) {
                if ((rule1 != null) && (rule2 != null)) {
                    return rule1.getRuleId().equals(rule2.getRuleId());
                }
                else {
                    return false;
                }
            }
        };

    /**
     * The steps run in a fixed order: the container must exist before the grid is added to it, and
     * the menu must be built before the grid so that setContextMenu receives it. For operators the
     * grid gets a null context menu.
     */
    @Inject
    public DataPolicyLayoutPanel(DataPolicyMessages messages, DataPolicyConstants dataPolicyConstants) {
        this.messages = messages;
        this.dataPolicyConstants = dataPolicyConstants;
        setWidth("100%");
        createLayout();
        // no need for the Menu buttons for users having Operator Role
        if (!OnCommandRbacConfigurations.isRoleOperator()) {
            setUpMenuBar();
        }
        displayedRuleErrorCount = 0;
        createDataPolicyGrid();
    }

    /**
     * Wraps the layout container as this composite's component; if that container already has a
     * parent widget, the parent receives the data-policy row styles.
     */
    @Override
    public Widget asWidget() {
        initComponent(policyLayoutPanel);
        Widget parent = policyLayoutPanel.getParent();
        if (null != parent) {
            parent.setStyleName("data-policy-row-selected");
            parent.addStyleName("data-policy-row-body");
        }
        return this;
    }

    /**
     * Replaces the whole store with one built from the new policy and keeps the column model, then
     * selects the first row without keeping any earlier selection.
     */
    @Override
    public void updateDataPolicyGrid(DataPolicyDto dataPolicyDto) {
        dataPolicyGrid.reconfigure(createStore(dataPolicyDto), dataPolicyGrid.getColumnModel());
        dataPolicyGrid.getSelectionModel().select(0, false);
    }

    /**
     * Reloads rows into the existing store while trying to keep the selection. Because the
     * comparer matches by rule id, the old selected model is found among the newly built ones: if
     * rule X was at index 2 and now sits at index 3, index 3 is selected and focused. If nothing
     * was selected or the rule is gone, row 0 is selected.
     */
    @Override
    public void refreshDataPolicyGrid(DataPolicyDto dataPolicyDto) {
        DataPolicyRule rule = dataPolicyGrid.getSelectionModel().getSelectedItem();
        dataPolicyGrid.getStore().removeAll();
        dataPolicyGrid.getStore().add(getDataModels(dataPolicyDto));
        int selectIndex = 0;
        if ((dataPolicyGrid.getStore() != null) &&
                dataPolicyGrid.getStore().contains(rule)) {
            selectIndex = dataPolicyGrid.getStore().indexOf(rule);
        }
        dataPolicyGrid.getSelectionModel().select(selectIndex, false);
        dataPolicyGrid.getView().focusRow(selectIndex);
    }

    /**
     * Inserts a model built from the DTO at the given store index. The new rule is never flagged
     * as an error, so the displayed error count stays unchanged.
     */
    @Override
    public void addNewRule(RuleDto ruleDto, int index) {
        DataPolicyRule rule = new DataPolicyRule();
        rule.setRuleLabel(ruleDto.getRuleLabel());
        rule.setStorageClass(ruleDto.getStorageClass());
        rule.setRuleId(ruleDto.getRuleId());
        rule.setRuleScope(updateWithSummaryInfo(ruleDto));
        rule.setRuleError(false);
        dataPolicyGrid.getStore().insert(rule, index);
    }

    /**
     * Rewrites the row at the index in place. A row that was flagged loses its flag when the DTO
     * no longer has an error, lowering the count; otherwise only its reason is refreshed.
     */
    @Override
    public void updateRule(RuleDto ruleDto, int index) {
        DataPolicyRule rule = dataPolicyGrid.getStore().getAt(index);
        rule.setRuleLabel(ruleDto.getRuleLabel());
        rule.setStorageClass(ruleDto.getStorageClass());
        rule.setRuleScope(updateWithSummaryInfo(ruleDto));
        if (rule.isRuleError()) {
            if (ruleDto.getError() == null) {
                displayedRuleErrorCount--;
                rule.setRuleError(false);
            }
            else {
                rule.setRuleErrorReason(ruleDto.getError().getReason());
            }
            // When no errors remain, every row must drop its reserved icon space, so the whole
            // view is redrawn; otherwise re-rendering just this row is enough.
            if (displayedRuleErrorCount == 0) {
                dataPolicyGrid.getView().refresh(false);
            }
            else {
                dataPolicyGrid.getStore().update(rule);
            }
        }
        else {
            dataPolicyGrid.getStore().update(rule);
        }
    }

    /**
     * The new location indexes the store after removal. Moving from 1 to 2 in a four-row store
     * leaves three rows, and inserting at 2 places the rule at index 2.
     */
    @Override
    public void moveRule(int originalLocation, int newLocation) {
        DataPolicyRule rule = dataPolicyGrid.getStore().getAt(originalLocation);
        dataPolicyGrid.getStore().remove(originalLocation);
        dataPolicyGrid.getStore().insert(rule, newLocation);
    }

    /**
     * Removal goes through the model, which the store matches by rule id. Deleting the last
     * flagged rule redraws all rows so the icon column disappears.
     */
    @Override
    public void deleteRule(int index) {
        DataPolicyRule rule = dataPolicyGrid.getStore().getAt(index);
        dataPolicyGrid.getStore().remove(rule);
        if (rule.isRuleError()) {
            displayedRuleErrorCount--;
            if (displayedRuleErrorCount == 0) {
                dataPolicyGrid.getView().refresh(false);
            }
        }
    }

    @Override
    public Grid<DataPolicyRule> getDataPolicyGrid() {
        return dataPolicyGrid;
    }

    /**
     * The null checks on the item setters cover the operator role, where no menu is built.
     */
    @Override
    public void setMenuMoveUpState(boolean enableMoveUp) {
        if (moveUpMenuItem != null) {
            moveUpMenuItem.setEnabled(enableMoveUp);
        }
    }

    @Override
    public void setMenuMoveDownState(boolean enableMoveDown) {
        if (moveDownMenuItem != null) {
            moveDownMenuItem.setEnabled(enableMoveDown);
        }
    }

    @Override
    public void setMenuEditState(boolean enableEdit) {
        if (editMenuItem != null) {
            editMenuItem.setEnabled(enableEdit);
        }
    }

    @Override
    public void setMenuDeleteState(boolean enableDelete) {
        deleteMenuItem.setEnabled(enableDelete);
    }

    @Override
    public void setMenuAddHandler(SelectionListener<MenuEvent> listener) {
        addMenuItem.addSelectionListener(listener);
    }

    @Override
    public void setMenuEditHandler(SelectionListener<MenuEvent> listener) {
        editMenuItem.addSelectionListener(listener);
    }

    @Override
    public void setMenuDeleteHandler(SelectionListener<MenuEvent> listener) {
        deleteMenuItem.addSelectionListener(listener);
    }

    @Override
    public void setMenuMoveUpHandler(SelectionListener<MenuEvent> listener) {
        moveUpMenuItem.addSelectionListener(listener);
    }

    @Override
    public void setMenuMoveDownHandler(SelectionListener<MenuEvent> listener) {
        moveDownMenuItem.addSelectionListener(listener);
    }

    @Override
    public void setRuleContextMenuHandler(EventType contextMenu, Listener<GridEvent<?>> listener) {
        dataPolicyGrid.addListener(contextMenu, listener);
    }

    @Override
    public void setRuleSelectionChangedListener(SelectionChangedListener<DataPolicyRule> listener) {
        dataPolicyGrid.getSelectionModel().addSelectionChangedListener(listener);
    }

    private void createLayout() {
        policyLayoutPanel = new LayoutContainer(new FitLayout());
        policyLayoutPanel.setHeight(DATAPOLICY_PANEL_HEIGHT);
        policyLayoutPanel.setWidth("100%");
        policyLayoutPanel.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_PANEL.toString());
    }

    /**
     * Add and edit start enabled; delete, move up and move down start disabled until the presenter
     * enables them through the state setters.
     */
    private void setUpMenuBar() {
        menu = new Menu();
        menu.addStyleName("data-policy-grid-menu");
        addMenuItem = new MenuItem();
        addMenuItem.setText(messages.newRuleButton());
        menu.add(addMenuItem);

        editMenuItem = new MenuItem();
        editMenuItem.setText(messages.editRule());
        menu.add(editMenuItem);

        deleteMenuItem = new MenuItem();
        deleteMenuItem.setText(messages.deleteRuleButton());
        deleteMenuItem.disable();
        menu.add(deleteMenuItem);

        moveUpMenuItem = new MenuItem();
        moveUpMenuItem.setText(messages.moveUpButton());
        moveUpMenuItem.disable();
        menu.add(moveUpMenuItem);

        moveDownMenuItem = new MenuItem();
        moveDownMenuItem.setText(messages.moveDownButton());
        moveDownMenuItem.disable();
        menu.add(moveDownMenuItem);
    }

    /**
     * createColumnModel runs as a constructor argument before addPlugin, so rowExpander is already
     * assigned when it is registered as a plugin. The initial store is empty because createStore
     * receives null.
     */
    private void createDataPolicyGrid() {
        dataPolicyGrid = new Grid<DataPolicyRule>(createStore(null), createColumnModel());
        dataPolicyGrid.getSelectionModel().setSelectionMode(Style.SelectionMode.SINGLE);
        dataPolicyGrid.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_GRID.toString());
        dataPolicyGrid.addStyleName("data-policy-grid-column-title");
        dataPolicyGrid.setColumnLines(false);
        dataPolicyGrid.setBorders(true);
        dataPolicyGrid.addPlugin(rowExpander);
        dataPolicyGrid.setHeight(DATAPOLICY_PANEL_HEIGHT);
        dataPolicyGrid.setColumnResize(true);
        dataPolicyGrid.setAutoWidth(true);
        // The rule-name column fills the width left over by the expander column.
        dataPolicyGrid.setAutoExpandColumn("ruleLabel");
        dataPolicyGrid.getView().setAutoFill(true);
        dataPolicyGrid.getView().setForceFit(true);
        dataPolicyGrid.setStripeRows(true);
        dataPolicyGrid.setContextMenu(menu);
        policyLayoutPanel.add(dataPolicyGrid);
    }

    /**
     * Every store gets the id-based comparer, so both the initial store and reconfigured ones
     * match rules by id.
     */
    private ListStore<DataPolicyRule> createStore(DataPolicyDto dataPolicyDto) {
        ListStore<DataPolicyRule> store = new ListStore<DataPolicyRule>();
        store.setModelComparer(DATAPOLICY_RULE_COMPARER);
        store.add(getDataModels(dataPolicyDto));
        return store;
    }

    /**
     * Always resets the error count first, so the count matches only the rules of the latest load;
     * a null policy yields an empty list and a count of zero.
     */
    private List<DataPolicyRule> getDataModels(DataPolicyDto dataPolicyDto) {
        List<DataPolicyRule> dataModels = Lists.newArrayList();
        displayedRuleErrorCount = 0;
        if (null == dataPolicyDto) {
            return dataModels;
        }
        for (RuleDto ruleDto : dataPolicyDto.getRules()) {
            DataPolicyRule rule = new DataPolicyRule();
            // Values are stored under the property names that the column model and the expander
            // template read: ruleLabel and ruleScope.
            rule.set("ruleLabel", ruleDto.getRuleLabel());
            rule.set("storageClass", ruleDto.getStorageClass());
            rule.set("ruleId", ruleDto.getRuleId());
            rule.set("ruleScope", updateWithSummaryInfo(ruleDto));
            RuleErrorDto ruleErrorDto = ruleDto.getError();
            // Only rules whose DTO carries an error are flagged and counted; the reason later
            // becomes the row's tooltip.
            if (ruleErrorDto != null) {
                rule.setRuleError(true);
                rule.setRuleErrorReason(ruleErrorDto.getReason());
                displayedRuleErrorCount++;
            }
            dataModels.add(rule);
        }
        return dataModels;
    }

    private ColumnModel createColumnModel() {
        // The expander body shows the prebuilt HTML summary held in each rule's ruleScope value.
        XTemplate template = XTemplate.create("<p>{ruleScope}</p>");
        rowExpander = new RowExpander();
        rowExpander.setTemplate(template);
        rowExpander.setStyle("vertical-align:top;");
        List<ColumnConfig> configs = new ArrayList<ColumnConfig>();
        configs.add(rowExpander);

        ColumnConfig column = new ColumnConfig("ruleLabel", messages.ruleName(), RULE_NAME_COLUMN_WIDTH);
        column.setResizable(false);
        column.setSortable(false);
        column.setMenuDisabled(true);
        column.setAlignment(Style.HorizontalAlignment.LEFT);
        // Builds a fresh container for each cell. The debug id gets the row index as a suffix, so
        // row 3 gets the rule-panel id followed by _3.
        column.setRenderer(new GridCellRenderer<DataPolicyRule>() {
            @Override
            public Object render(DataPolicyRule model, String property, ColumnData config, int rowIndex, int colIndex,
                                 ListStore<DataPolicyRule> store, Grid<DataPolicyRule> grid) {
                String ruleName = model.get("ruleLabel");
                Label ruleNameLabel;
                LayoutContainer layoutContainer = new LayoutContainer();
                layoutContainer.setAutoHeight(true);
                layoutContainer.setAutoWidth(true);
                layoutContainer.setLayout(new ColumnLayout());
                layoutContainer.ensureDebugId(
                        VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_GRID_RULE_PANEL.toString() +
                                DEBUG_ID_SEPARATOR + rowIndex);

                // While any rule in the grid has an error, every row gets a 16x16 label so names
                // stay aligned; only flagged rows receive the error style and a tooltip with the
                // reason.
                if (displayedRuleErrorCount > 0) {
                    Label imageLabel = new Label();
                    imageLabel.setWidth(RULE_ERROR_IMAGE_WIDTH);
                    imageLabel.setHeight(RULE_ERROR_IMAGE_HEIGHT);
                    if (model.isRuleError()) {
                        imageLabel.addStyleName("message-panel-error-style");
                        layoutContainer.setTitle(model.getRuleErrorReason());
                    }

                    layoutContainer.add(imageLabel);
                }

                // Default-rule labels are escaped and then wrapped in italics; all other labels
                // are only escaped.
                if (ruleName.equals(DEFAULT_RULE_LABEL)) {
                    ruleNameLabel = new Label(new SafeHtmlBuilder().appendHtmlConstant("<i>").appendEscaped(ruleName).
                            appendHtmlConstant("</i>").toSafeHtml().asString());
                }
                else {
                    ruleNameLabel = new Label(SafeHtmlUtils.htmlEscape(ruleName));
                }

                // The padding separates the name from the icon label added above.
                if (displayedRuleErrorCount > 0) {
                    ruleNameLabel.setStyleAttribute("padding-left", "3px");
                }

                layoutContainer.add(ruleNameLabel);
                return layoutContainer;
            }
        });
        configs.add(column);
        return new ColumnModel(configs);
    }

    /**
     * Template rules and generic rules are summarised by different builders; both return the HTML
     * string that the expander shows.
     */
    private String updateWithSummaryInfo(RuleDto ruleDto) {
        if (ruleDto.getIsTemplate()) {
            return getTemplateSummaryInfo(ruleDto);
        }
        return getGenericSummaryInfo(ruleDto);
    }

    /**
     * Header wording depends on how many condition collections the rule has: more than one uses
     * matchAny, exactly one uses matchOne, none uses matchAll.
     */
    private String getGenericSummaryInfo(RuleDto ruleDto) {
        SafeHtmlBuilder ruleScope = new SafeHtmlBuilder();
        Iterator<RuleScopePropertyCollectionDto> ruleScopePropertyCollectionIterator =
                ruleDto.getRuleScope().listIterator();

        ruleScope.appendHtmlConstant(messages.matchingCriteria());
        if (ruleDto.getRuleScope().size() > 1) {
            ruleScope.appendHtmlConstant(messages.matchAny());
        }
        else if (ruleDto.getRuleScope().size() == 1) {
            ruleScope.appendHtmlConstant(messages.matchOne());
        }
        else {
            ruleScope.appendHtmlConstant(messages.matchAll());
        }

        // Each collection appears on its own line, with its conditions joined by the and text. A
        // collection with conditions p1 and p2 renders as p1 op1 <i>v1</i>, the and text, then p2
        // op2 <i>v2</i>. Property names, operators and values are escaped.
        while (ruleScopePropertyCollectionIterator.hasNext()) {
            Iterator<RuleScopePropertyDto> ruleScopeDtoIterator =
                    ruleScopePropertyCollectionIterator.next().getRuleScopeProperties().listIterator();
            ruleScope.appendHtmlConstant("<br>");
            while (ruleScopeDtoIterator.hasNext()) {
                RuleScopePropertyDto ruleScopePropertyDto = ruleScopeDtoIterator.next();
                // Raw operator and property codes are turned into display text through the shared
                // utility and constants.
                String operator = VserverDataPolicyUtils.convertOperatorValue(ruleScopePropertyDto.getOperator(),
                        dataPolicyConstants);
                String property = VserverDataPolicyUtils.convertPropertyValue(ruleScopePropertyDto.getProperty(),
                        dataPolicyConstants);

                ruleScope.appendEscaped(property).appendHtmlConstant(" ").appendEscaped(operator)
                        .appendHtmlConstant(" <i>").appendEscaped(ruleScopePropertyDto.getValue()).
                        appendHtmlConstant("</i>");
                if (ruleScopeDtoIterator.hasNext()) {
                    ruleScope.appendHtmlConstant(messages.and());
                }
            }
            ruleScope.appendHtmlConstant("<br>");
        }
        ruleScope.appendHtmlConstant("<br>");
        ruleScope.appendHtmlConstant(messages.contentPlacement());
        ruleScope.append(getStorageClassInfo(ruleDto));
        // Default rules get an extra note on a grey block below the placement text.
        if (ruleDto.isDefaultRule()) {
            ruleScope.appendHtmlConstant("<br><br>").appendHtmlConstant(DEFAULT_RULE_NOTE_SPAN_STYLE_START).
                    append(NwfSafeHtmlUtils.fromTrustedString(messages.defaultRuleNote())).
                    appendHtmlConstant(DEFAULT_RULE_NOTE_SPAN_STYLE_END).appendHtmlConstant("<br>");
        }

        return ruleScope.toSafeHtml().asString();
    }

    /**
     * Picks the placement wording: the legacy marker gives the unspecified message, a rule with
     * conditions gives the non-default wording, and a rule with none gives the default wording.
     * The storage class is escaped before it goes into the message, which is then taken as trusted
     * HTML.
     */
    private SafeHtml getStorageClassInfo(RuleDto ruleDto) {
        if (ruleDto.getStorageClass().equals(LEGACY_STORAGE_SERVICE)) {
            return SafeHtmlUtils.fromSafeConstant(messages.unspecifiedStorageClassMessage());
        }
        else if (ruleDto.getRuleScope().size() > 0) {
            return SafeHtmlUtils.fromTrustedString(messages.nonDefaultRule(NwfSafeHtmlUtils.
                    htmlEscape(ruleDto.getStorageClass())));
        }
        else {
            return SafeHtmlUtils.fromTrustedString(messages.defaultRule(NwfSafeHtmlUtils.
                    htmlEscape(ruleDto.getStorageClass())));
        }
    }

    /**
     * Assumes the rule scope holds at least one collection: the first supplies the fixed
     * conditions and the first variable value, and each later collection adds only its variable
     * value. For three collections with values a, b and c, the result is a, the separator, b, the
     * separator, c, shown after the multiple-value specifier.
     */
    private String getTemplateSummaryInfo(RuleDto ruleDto) {
        SafeHtmlBuilder ruleScope = new SafeHtmlBuilder();
        SafeHtmlBuilder variableValues = new SafeHtmlBuilder();
        String operatorForVariableValues = "";

        Iterator<RuleScopePropertyCollectionDto> ruleScopePropertyCollectionIterator =
                ruleDto.getRuleScope().listIterator();
        Iterator<RuleScopePropertyDto> ruleScopeDtoIterator =
                ruleScopePropertyCollectionIterator.next().getRuleScopeProperties().listIterator();

        ruleScope.appendHtmlConstant(messages.matchingCriteria());
        ruleScope.appendHtmlConstant("<br>");

        while (ruleScopeDtoIterator.hasNext()) {
            RuleScopePropertyDto ruleScopePropertyDto = ruleScopeDtoIterator.next();
            String operator = VserverDataPolicyUtils.convertOperatorValue(ruleScopePropertyDto.getOperator(),
                    dataPolicyConstants);
            String property = VserverDataPolicyUtils.convertPropertyValue(ruleScopePropertyDto.getProperty(),
                    dataPolicyConstants);
            // A condition on the template's variable property is collected as a value instead of
            // being printed; its operator is kept for the final variable clause.
            if (ruleDto.getRuleTemplate().getVariableProperty().equals(ruleScopePropertyDto.getProperty())) {
                variableValues.appendEscaped(ruleScopePropertyDto.getValue());
                operatorForVariableValues = operator;
            }
            else {
                ruleScope.appendEscaped(property).appendHtmlConstant(" ").appendEscaped(operator)
                        .appendHtmlConstant(" <i>").appendEscaped(ruleScopePropertyDto.getValue()).
                        appendHtmlConstant("</i>");
                // The and text follows every fixed condition, because the variable clause is
                // always appended after them.
                ruleScope.appendHtmlConstant(messages.and());
            }
        }

        // Later collections contribute only the template's variable value, each preceded by the
        // separator message and escaped.
        while (ruleScopePropertyCollectionIterator.hasNext()) {
            RuleScopePropertyCollectionDto ruleScopePropertyCollectionDto = ruleScopePropertyCollectionIterator.next();
            variableValues.appendHtmlConstant(messages.valueSeperator());
            variableValues.appendEscaped(ruleDto.getRuleTemplate().
                                            getVariablePropertyValue(ruleScopePropertyCollectionDto));
        }

        String variablePropertyString = VserverDataPolicyUtils.convertPropertyValue(
                ruleDto.getRuleTemplate().getVariableProperty(), dataPolicyConstants);
        ruleScope.appendEscaped(variablePropertyString);
        ruleScope.appendHtmlConstant(" ");
        ruleScope.appendEscaped(operatorForVariableValues);
        // The multiple-value wording is added only when more than one collection, and so more than
        // one value, exists.
        if (ruleDto.getRuleScope().size() > 1) {
            ruleScope.appendHtmlConstant(messages.multipleValueSpecifier());
        }
        ruleScope.appendHtmlConstant(" <i>").append(variableValues.toSafeHtml()).
                                             appendHtmlConstant("</i>").appendHtmlConstant("<br>");

        ruleScope.appendHtmlConstant("<br>");
        ruleScope.appendHtmlConstant(messages.contentPlacement());

        // Unlike the generic summary, template rules never use the default-rule wording: any
        // storage class other than the legacy marker uses the non-default message.
        if (ruleDto.getStorageClass().equals(LEGACY_STORAGE_SERVICE)) {
            ruleScope.appendHtmlConstant(messages.unspecifiedStorageClassMessage());
        }
        else {
            ruleScope.append(SafeHtmlUtils.fromTrustedString(messages.nonDefaultRule(
                    NwfSafeHtmlUtils.htmlEscape(ruleDto.getStorageClass()))));
        }

        return ruleScope.toSafeHtml().asString();
    }

}
