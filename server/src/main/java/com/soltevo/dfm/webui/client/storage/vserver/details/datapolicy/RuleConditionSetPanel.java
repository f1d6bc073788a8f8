/*
 * Provides one "OR"-separated condition set of a data policy's advanced scope, building condition
 * rows from saved rule properties or as empty rows, and rebuilding the DTO from those rows. Each
 * row is a RuleConditionPanel held in the inner ConditionSet field set, below a sub-heading that
 * always sits at item index 0. The rows and this panel share the availableProperties pool: a
 * property is either selected by exactly one row or sits in the pool. The add, delete and
 * property-change listeners move properties between the pool and the rows' lists, resize the panel
 * and fire RULE_FIELD_CHANGED on the shared event bus.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.form.FieldSet;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.layout.TableRowLayout;
import com.google.common.collect.Lists;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.vserver.utils.DataPolicyConstants;
import com.soltevo.dfm.webui.client.storage.vserver.utils.VserverDataPolicyUtils;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleScopePropertyCollectionDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleScopePropertyDto;
import com.soltevo.dfm.webui.shared.validation.RuleValidationException;

import java.util.List;

/**
 * Represents a condition set in the advanced scope widget. A condition set is a collection of
 * condition panels with each panel representing one condition.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class RuleConditionSetPanel extends LayoutContainer {

    // Pixel width shared by this panel, the separator table, the field set and its sub-heading so
    // that they line up.
    private static final int CONDITION_SET_PANEL_WIDTH = 550;

    // Height with no rows; the full height is this plus one increment per row, so two conditions
    // give 75 + 2 * 35 = 145 pixels.
    private static final int CONDITION_SET_PANEL_INITIAL_HEIGHT = 75;

    private static final int CONDITION_SET_PANEL_HEIGHT_INCREMENT = 35;

    // Height reserved for the "OR" label row above the field set.
    private static final int CONDITION_SET_SEPARATOR_PANEL_HEIGHT = 15;

    public static final int MAX_ALLOWED_CONDITIONS = 3;

    // Joins each debug id base to the scope number, so scope 2 gets ids ending in "_2" and ids
    // stay distinct across condition sets.
    private static final String DEBUG_ID_SEPARATOR = "_";

    // Key under which a property name is read from the ModelData that property lists report in
    // selection events.
    private static final String PROPERTY_KEY = "PROPERTY_KEY";

    private static final String PIXEL_SUFFIX = "px";

    // Number of condition rows; it drives the panel height and the 1-based number handed to each
    // new RuleConditionPanel.
    private int conditionCount;

    private int scopeNumber;

    // Pool of properties that no row in this set has selected; new rows take its first entry, so
    // it must not be empty when a row is added.
    private List<String> availableProperties;

    private DataPolicyEventBus dataPolicyEventBus;

    private LayoutContainer conditionSetSeparator;

    // Field set holding the sub-heading at index 0 and the condition rows after it, so item 1 is
    // the first row.
    private ConditionSet conditionSet;

    private DataPolicyMessages messages;

    private DataPolicyConstants dataPolicyConstants;

    /**
     * Represents a condition set.
     */
    class ConditionSet extends FieldSet {

        /**
         * Mirrors the RuleConditionPanel children so that a row can be found by property without
         * scanning other item types.
         */
        private List<RuleConditionPanel> panelsList = Lists.newArrayList();

        @Override
        public boolean add(Widget widget) {
            if (widget instanceof RuleConditionPanel) {
                RuleConditionPanel conditionPnael = (RuleConditionPanel) widget;
                panelsList.add(conditionPnael);
            }

            return super.add(widget);
        }

        /**
         * Compares each row's current selection ignoring case, returns the first match in
         * insertion order, or null when no row has the property.
         */
        public RuleConditionPanel getConditionPanel(String property) {
            for (RuleConditionPanel conditionPanel : panelsList) {
                if (conditionPanel.getSelectedProperty().equalsIgnoreCase(property)) {
                    return conditionPanel;
                }
            }

            return null;
        }

        /**
         * Removes from the mirror list before the widget itself, so a deleted row is no longer
         * found by getConditionPanel.
         */
        @Override
        public boolean remove(Widget widget) {
            if (widget instanceof RuleConditionPanel) {
                RuleConditionPanel conditionPanel = (RuleConditionPanel) widget;
                panelsList.remove(conditionPanel);
            }

            return super.remove(widget);
        }
    }

    /**
     * Creates the widget representing a condition set.
     */
    public RuleConditionSetPanel(DataPolicyMessages messages,
            DataPolicyConstants dataPolicyConstants, int scopeNumber,
            DataPolicyEventBus dataPolicyEventBus) {

        this.dataPolicyEventBus = dataPolicyEventBus;
        this.scopeNumber = scopeNumber;
        this.messages = messages;
        this.dataPolicyConstants = dataPolicyConstants;
        // Starts with the full pool; initializeComponents or addNewCondition then take properties
        // out of it as rows are created.
        this.availableProperties = VserverDataPolicyUtils.availableProperties();
        // Vertical row layout stacks children in the order added: separator first, then the field
        // set.
        setLayout(new RowLayout(Style.Orientation.VERTICAL));
        setHeight(CONDITION_SET_PANEL_INITIAL_HEIGHT);
        setWidth(CONDITION_SET_PANEL_WIDTH);
        ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_DIALOG_ADVANCED_PANEL_CONDITION_SET_PANEL.toString()
                + DEBUG_ID_SEPARATOR + scopeNumber);
        // Must run before initializeConditionSet so the "OR" label is placed above the field set.
        initializeConditionSetSeparator();
        initializeConditionSet();
    }

    /**
     * Initializes "OR" text to separate Condition Sets.
     */
    private void initializeConditionSetSeparator() {
        TableRowLayout tableRowLayout = new TableRowLayout();
        // TableRowLayout takes its width as a CSS string, hence the pixel suffix.
        tableRowLayout.setWidth(CONDITION_SET_PANEL_WIDTH + PIXEL_SUFFIX);
        this.conditionSetSeparator = new LayoutContainer(tableRowLayout);
        this.conditionSetSeparator.setHeight(CONDITION_SET_SEPARATOR_PANEL_HEIGHT);
        conditionSetSeparator.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_DIALOG_ADVANCED_PANEL_CONDITION_SET_SEPARATOR_PANEL.toString()
                + DEBUG_ID_SEPARATOR + scopeNumber);
        TableData tableData = new TableData();
        tableData.setHorizontalAlign(Style.HorizontalAlignment.CENTER);
        tableData.setVerticalAlign(Style.VerticalAlignment.MIDDLE);

        Label separator = new Label(messages.conditionSetSeparator());
        separator.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_DIALOG_ADVANCED_PANEL_CONDITION_SET_SEPARATOR.toString()
                + DEBUG_ID_SEPARATOR + scopeNumber);
        this.conditionSetSeparator.add(separator, tableData);
        // RowData(1, -1) gives the full width and leaves the height to the component.
        add(conditionSetSeparator, new RowData(1, -1));
    }

    /**
     * Initializes widget representing a condition set.
     */
    private void initializeConditionSet() {
        this.conditionSet = new ConditionSet();
        conditionSet.setAutoHeight(true);
        conditionSet.setWidth(CONDITION_SET_PANEL_WIDTH);
        conditionSet.setHeadingHtml(messages.conditionSet());
        conditionSet.addStyleName("condition-set-header");
        // Data Policy_Advanced_Field Set
        conditionSet.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_DIALOG_ADVANCED_PANEL_CONDITION_SET_FIELD_SET_PANEL.toString()
                + DEBUG_ID_SEPARATOR + scopeNumber);

        LayoutContainer conditionSetSubHeading = new LayoutContainer();
        conditionSetSubHeading.setAutoHeight(true);
        conditionSetSubHeading.setWidth(CONDITION_SET_PANEL_WIDTH);
        conditionSetSubHeading.setLayout(new TableRowLayout());
        // Data Policy_Advanced_Field Set_Sub Heading_Panel
        conditionSetSubHeading.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_DIALOG_ADVANCED_PANEL_CONDITION_SET_FIELD_SET_SUB_HEADING_PANEL.toString()
                + DEBUG_ID_SEPARATOR + scopeNumber);

        TableData tableData = new TableData();
        tableData.setHorizontalAlign(Style.HorizontalAlignment.CENTER);
        tableData.setVerticalAlign(Style.VerticalAlignment.BOTTOM);
        tableData.setPadding(5);
        Label subHeading = new Label(messages.matchAllHeader());
        // Data Policy_Advanced_Field Set_Sub Heading
        subHeading.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_DIALOG_ADVANCED_PANEL_CONDITION_SET_FIELD_SET_SUB_HEADING.toString()
                + DEBUG_ID_SEPARATOR + scopeNumber);
        subHeading.addStyleName("data-policy-label");
        conditionSetSubHeading.add(subHeading, tableData);

        // Added before any row, which is why rows start at item index 1 and why a set whose only
        // item is this heading has no conditions.
        conditionSet.add(conditionSetSubHeading);
        add(conditionSet, new RowData(1, -1));
    }

    /**
     * Initializes the all the condition panels present in this condition set with properties.
     * @param ruleScope list of properties to be displayed in this condition set.
     */
    public void initializeComponents(RuleScopePropertyCollectionDto ruleScope,
            boolean showSeparator) {
        // Row count comes from the DTO, so the height is set once up front, for example three
        // saved properties give 75 + 105 = 180 pixels.
        conditionCount = ruleScope.getRuleScopeProperties().size();
        setHeight(CONDITION_SET_PANEL_INITIAL_HEIGHT
                + (conditionCount * CONDITION_SET_PANEL_HEIGHT_INCREMENT));
        layout();

        // Takes every saved property out of the pool before any row is built, so no row's list
        // offers a property already used by another row.
        for (RuleScopePropertyDto ruleScopeProperty : ruleScope.getRuleScopeProperties()) {
            availableProperties.remove(ruleScopeProperty.getProperty());
        }

        int panelCount = 1;
        RuleConditionPanel previousRowConditionPanel = null;
        for (RuleScopePropertyDto ruleScopeProperty : ruleScope.getRuleScopeProperties()) {
            RuleConditionPanel conditionPanel =
                    new RuleConditionPanel(messages, dataPolicyConstants, scopeNumber,
                            panelCount);
            // Only the newest row keeps its add button: each later row hides the button on the row
            // before it, so with three properties only row 3 shows it.
            if (panelCount == 1) {
                previousRowConditionPanel = conditionPanel;
            } else {
                previousRowConditionPanel.setAddConditionButtonDisplayStatus(false);
                previousRowConditionPanel = conditionPanel;
            }

            conditionPanel.addSelectionListenerForAddCondition(addConditionListener());
            conditionPanel.addSelectionListenerForDeleteCondition(deleteConditionListener());

            // Each row's list holds its own saved property first, then the shared pool, so it can
            // keep its value or switch to any unused property.
            List<String> properties = Lists.newArrayList();
            properties.add(ruleScopeProperty.getProperty());
            properties.addAll(availableProperties);
            conditionPanel.setProperties(properties, ruleScopeProperty.getProperty());
            conditionPanel.setOperator(ruleScopeProperty.getOperator());
            conditionPanel.setPropertyValue(ruleScopeProperty.getValue());
            conditionPanel.addPropertyChangeListener(propertyChangeListener());
            conditionPanel.addValueFieldlistener(valueFieldListener());
            conditionPanel.addOperatorChangeHandler(operatorChangeHandler());
            conditionPanel.updateValueFieldTitle();
            // Goes through ConditionSet.add, which also records the row for getConditionPanel
            // lookups.
            conditionSet.add(conditionPanel);
            panelCount++;
        }

        // Caller decides whether the "OR" label shows, so it can be hidden on one set and shown on
        // the others.
        conditionSetSeparator.setVisible(showSeparator);
    }

    /**
     * Adds an initial condition panel to this condition set and sets the separator visibility.
     */
    public void initializeComponents(boolean showSeparator) {
        addNewCondition();
        conditionSetSeparator.setVisible(showSeparator);
    }

    /**
     * Adds a new condition panel to this condition set.
     */
    public void addNewCondition() {
        // Pre-increment makes the new row's number equal the new count, so the first row is number
        // 1.
        RuleConditionPanel conditionPanel =
                new RuleConditionPanel(messages, dataPolicyConstants, scopeNumber, ++conditionCount);
        conditionPanel.addSelectionListenerForAddCondition(addConditionListener());
        conditionPanel.addSelectionListenerForDeleteCondition(deleteConditionListener());
        // Selects the pool's first property; callers must ensure the pool is non-empty or get(0)
        // fails.
        conditionPanel.setProperties(availableProperties, availableProperties.get(0));
        conditionPanel.setOperator();
        conditionPanel.addPropertyChangeListener(propertyChangeListener());
        conditionPanel.addValueFieldlistener(valueFieldListener());
        conditionPanel.addOperatorChangeHandler(operatorChangeHandler());

        // Removes the property just given to this row so the pool holds only unused ones; other
        // rows' lists are not touched here, which the add-button listener handles before calling
        // this.
        availableProperties.remove(0);
        conditionSet.add(conditionPanel);
        // Grows the panel by one increment for the added row and forces a relayout so the new row
        // becomes visible.
        setHeight(CONDITION_SET_PANEL_INITIAL_HEIGHT
                + (conditionCount * CONDITION_SET_PANEL_HEIGHT_INCREMENT));
        layout(true);
    }

    /**
     * Updates all the other property list with the old property which no longer is a part of the
     * current property list in this panel. Updates as well the avaliable properties field.
     */
    private SelectionChangedListener<ModelData> propertyChangeListener() {
        return new SelectionChangedListener<ModelData>() {

            @Override
            public void selectionChanged(SelectionChangedEvent<ModelData> event) {
                // The new selection and the list's stored original value are compared to learn
                // which property the row gave up.
                ModelData modelData = event.getSelectedItem();
                String newProperty = modelData.get(PROPERTY_KEY);
                PropertyList propertyList = (PropertyList) event.getSource();
                modelData = propertyList.getOriginalValue();
                String oldProperty = modelData.get(PROPERTY_KEY);

                // Choosing the same property again changes nothing, so no list update or event
                // happens.
                if (newProperty.equals(oldProperty)) {
                    return;
                }

                // Stores the new value as the original before the lists change, so the next change
                // compares against it.
                propertyList.setOriginalValue(newProperty);
                propertyList.removeProperty(oldProperty);
                // Runs between removing the old property and adding the new one on this row's own
                // list, so after the loop removes the new property from every row this row gets it
                // back.
                updatePropertyLists(oldProperty, newProperty);
                propertyList.addProperty(newProperty);
                // The property list's parent is assumed to be the row; its operator is reset
                // because the earlier choice was made for the old property.
                RuleConditionPanel conditionPanel = (RuleConditionPanel) propertyList.getParent();
                conditionPanel.setOperator();
                dataPolicyEventBus.fireEvent(new OnCommandEvent<RuleConditionPanel>(
                        OnCommandEvent.RULE_FIELD_CHANGED));
            }

            // Example: a row switches from A to B with pool [B, C]; every row gains A and loses B,
            // and the pool becomes [C, A].
            private void updatePropertyLists(String oldProperty, String newProperty) {
                for (Component panel : conditionSet.getItems()) {
                    if (panel instanceof RuleConditionPanel) {
                        RuleConditionPanel conditionPanel = (RuleConditionPanel) panel;
                        conditionPanel.addProperty(oldProperty);
                        conditionPanel.removeProperty(newProperty);
                    }
                }

                availableProperties.remove(newProperty);
                availableProperties.add(oldProperty);
            }

        };
    }

    /**
     * Listener for Add Condition Button.
     */
    private SelectionListener<ButtonEvent> addConditionListener() {
        return new SelectionListener<ButtonEvent>() {

            @Override
            public void componentSelected(ButtonEvent event) {
                // Reads the pool's first property without removing it; addNewCondition picks the
                // same entry and removes it, since nothing changes the pool in between.
                String property = availableProperties.get(0);
                // Must come before addNewCondition: existing rows drop the property the new row
                // will take and hide their add buttons, leaving only the new row's button visible.
                updatePropertyLists(property);
                addNewCondition();
                layout(true);
                dataPolicyEventBus.fireEvent(new OnCommandEvent<RuleConditionPanel>(
                        OnCommandEvent.RULE_FIELD_CHANGED));
            }

            /**
             * Updates all condition panels in this panel with the new property list in combo box.
             *
             * @param property to be removed from available properties list.
             */
            private void updatePropertyLists(String property) {
                for (Component panel : conditionSet.getItems()) {
                    if (panel instanceof RuleConditionPanel) {
                        RuleConditionPanel conditionPanel = (RuleConditionPanel) panel;
                        conditionPanel.removeProperty(property);
                        conditionPanel.setAddConditionButtonDisplayStatus(false);
                    }
                }
            }

        };
    }

    /**
     * Listener for Delete Button.
     */
    private SelectionListener<ButtonEvent> deleteConditionListener() {
        return new SelectionListener<ButtonEvent>() {

            @Override
            public void componentSelected(ButtonEvent event) {
                deleteConditionPanel(event);
            }

            // Walks up from the clicked button to its row and then to the field set, returning
            // quietly if either parent is of another type.
            private void deleteConditionPanel(ButtonEvent event) {
                Button deleteConditionButton = event.getButton();
                if (!(deleteConditionButton.getParent() instanceof RuleConditionPanel)) {
                    return;
                }

                RuleConditionPanel ruleConditionPanelToRemove =
                        (RuleConditionPanel) deleteConditionButton.getParent();
                if (!(ruleConditionPanelToRemove.getParent() instanceof ConditionSet)) {
                    return;
                }

                ConditionSet parentConditionSet =
                        (ConditionSet) ruleConditionPanelToRemove.getParent();

                // Removes through ConditionSet.remove so the row also leaves the lookup list.
                parentConditionSet.remove(ruleConditionPanelToRemove);
                // An item count of one means only the sub-heading is left, so the whole set is
                // empty.
                if (parentConditionSet.getItemCount() == 1) {
                    if (parentConditionSet.getParent() instanceof RuleConditionSetPanel) {
                        RuleConditionSetPanel parentRuleConditionSetPanel =
                                (RuleConditionSetPanel) parentConditionSet.getParent();

                        // The set is removed through the AdvancedScopePanel two levels up, which
                        // also repaints the first remaining set; the pool and count are not
                        // adjusted here.
                        if (parentRuleConditionSetPanel.getParent().getParent() instanceof AdvancedScopePanel) {
                            AdvancedScopePanel grandParent =
                                    (AdvancedScopePanel) parentRuleConditionSetPanel.getParent()
                                            .getParent();
                            grandParent.removeConditionSet(parentRuleConditionSetPanel);
                            grandParent.repaintFirstConditionSet();
                        }
                    }
                } else {
                    // The row now at index 1 is first in the set, so its condition separator is
                    // hidden.
                    if (parentConditionSet.getItem(1) instanceof RuleConditionPanel) {
                        RuleConditionPanel firstRow =
                                (RuleConditionPanel) parentConditionSet.getItem(1);
                        firstRow.setConditionSeparatorDisplayStatus(false);
                    }

                    // The last row gets the add button back, whichever row was deleted.
                    if (parentConditionSet.getItem(parentConditionSet.getItemCount() - 1) instanceof RuleConditionPanel) {
                        RuleConditionPanel lastRow =
                                (RuleConditionPanel) parentConditionSet.getItem(parentConditionSet.getItemCount() - 1);
                        lastRow.setAddConditionButtonDisplayStatus(true);
                    }

                    // Returns the deleted row's property to every remaining row and to the pool,
                    // then shrinks by one increment, for example from three rows (180 pixels) to
                    // two (145).
                    updatePropertyLists(ruleConditionPanelToRemove.getSelectedProperty());
                    conditionCount--;
                    parentConditionSet.layout();
                    setHeight(CONDITION_SET_PANEL_INITIAL_HEIGHT
                            + (conditionCount * CONDITION_SET_PANEL_HEIGHT_INCREMENT));
                    layout(true);
                }
                // Fired after both branches, so listeners see the change whether a row or the
                // whole set went away.
                dataPolicyEventBus.fireEvent(new OnCommandEvent<RuleConditionPanel>(
                        OnCommandEvent.RULE_FIELD_CHANGED));
            }

            // Adds only; no row's selection changes, so no property leaves any list.
            private void updatePropertyLists(String property) {
                for (Component panel : conditionSet.getItems()) {
                    if (panel instanceof RuleConditionPanel) {
                        RuleConditionPanel conditionPanel = (RuleConditionPanel) panel;
                        conditionPanel.addProperty(property);
                    }
                }

                availableProperties.add(property);
            }

        };
    }

    /**
     * Listener to display the value set in the value text field as a tooltip when the user moves
     * the mouse over the value text field.
     */
    private Listener<BaseEvent> valueFieldListener() {
        return new Listener<BaseEvent>() {

            @Override
            public void handleEvent(BaseEvent event) {
                RuleConditionPanel conditionPanel =
                        (RuleConditionPanel) ((TextField<String>) event.getSource()).getParent();
                // Mouse-over only refreshes the value field's title, showing the whole typed
                // value; any other registered event counts as an edit.
                if (event.getType() == Events.OnMouseOver) {
                    conditionPanel.updateValueFieldTitle();
                } else {
                    // An edit clears the row's highlight and tells the event bus the rule has
                    // changed.
                    conditionPanel.clearHighlight();
                    dataPolicyEventBus.fireEvent(new OnCommandEvent<RuleConditionPanel>(
                            OnCommandEvent.RULE_FIELD_CHANGED));
                }
            }

        };
    }

    /**
     * Listener to get notified whenever operator changes in one of the condition panels.
     */
    private SelectionChangedListener<ModelData> operatorChangeHandler() {
        return new SelectionChangedListener<ModelData>() {
            @Override
            public void selectionChanged(SelectionChangedEvent<ModelData> event) {
                // Does not inspect the new operator; it only reports that the rule changed.
                dataPolicyEventBus.fireEvent(new OnCommandEvent<RuleConditionPanel>(
                        OnCommandEvent.RULE_FIELD_CHANGED));
            }
        };
    }

    /**
     * Gets the condition set from this panel with all its condition fields. Throws an exception if
     * any of the condition is invalid.
     *
     * @return Data Transfer Object(DTO) of the condition set used to add/modify a data policy rule.
     * @throws RuleValidationException if the condition is invalid.
     */
    public RuleScopePropertyCollectionDto getRuleScope() throws RuleValidationException {
        RuleScopePropertyCollectionDto ruleScope =
                new RuleScopePropertyCollectionDto();
        List<RuleScopePropertyDto> ruleProperties = Lists.newArrayList();

            // Skips the sub-heading and reads the rows in display order; a RuleValidationException
            // raised while reading a row leaves the method, so no partial DTO is returned.
            for (Component panel : conditionSet.getItems()) {
                if (panel instanceof RuleConditionPanel) {
                    RuleConditionPanel conditionPanel = (RuleConditionPanel) panel;
                    RuleScopePropertyDto ruleProperty = conditionPanel.getRuleCondition();
                    ruleProperties.add(ruleProperty);
                }
            }

        ruleScope.setRuleScopeProperties(ruleProperties);
        return ruleScope;
    }

    /**
     * Sets the visibility of the "Or" text in this condition set.
     *
     * @param displayStatus
     */
    public void setConditionSetSeparatorDisplayStatus(boolean displayStatus) {
        // Lets the owning scope panel show or hide the "OR" label, for example when sets are
        // removed or reordered.
        conditionSetSeparator.setVisible(displayStatus);
    }

    /**
     * Returns the condition panel from this condition set for the given property.
     *
     * @param field name
     * @return conditionSet panel
     */
    public RuleConditionPanel getConditionPanel(String field) {
        // Delegates to the field set, so the match ignores case and null means no row has that
        // property selected.
        return conditionSet.getConditionPanel(field);
    }

}
