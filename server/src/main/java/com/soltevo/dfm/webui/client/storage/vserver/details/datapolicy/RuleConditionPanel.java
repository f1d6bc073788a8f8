package com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy;

import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.layout.TableLayout;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.vserver.utils.DataPolicyConstants;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleScopePropertyDto;
import com.soltevo.dfm.webui.shared.validation.RuleValidationException;

import java.util.List;

/**
 * Represents a group record containing property, operator, value and button panel for performing add and delete
 * operation on the condition.
 */
public class RuleConditionPanel extends HorizontalPanel {

    private static final String PROPERTY_LIST_WIDTH = "120px";

    private static final String OPERATOR_LIST_WIDTH = "130px";

    private static final String VALUE_TEXT_WIDTH = "150px";

    private static final String SEPARATOR_CELL_WIDTH = "30px";

    private static final int COMPONENT_SPACING = 5;

    private static final int BUTTON_WIDTH = 20;

    private static final String DEBUG_ID_SEPARATOR = "_";

    private static final String SCOPE_STRING = "SCOPE";

    private static final String CONDITION_STRING = "CONDITION";

    private static final String ERROR_MESSAGE_TARGET_FOR_INVALID_FIELD = "tooltip";

    private PropertyList propertyList;

    private OperatorList operatorList;

    private TextField<String> valueField;

    private Button addConditionButton;

    private Button deleteConditionButton;

    private Label conditionSeparator;

    private DataPolicyMessages messages;

    /**
     * Constructor for RuleConditionPanel.
     */
    public RuleConditionPanel(DataPolicyMessages messages, DataPolicyConstants dataPolicyConstants, int scopeNo, // NOPMD
            int ruleCondition) {
        // The TableLayout column count must match the six add() calls made below.
        this.messages = messages;
        setLayout(new TableLayout(6)); // 6 columns: separator, property,
        // operator, value, delete button, add button
        setSpacing(COMPONENT_SPACING);
        setAutoHeight(true);
        setAutoWidth(true);
        // Every debug id carries the scope and condition numbers so that each widget can be told
        // apart across repeated panels.
        ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_DIALOG_CONDITION_PANEL + DEBUG_ID_SEPARATOR
                + SCOPE_STRING + scopeNo + DEBUG_ID_SEPARATOR + CONDITION_STRING + ruleCondition);
        propertyList = new PropertyList(dataPolicyConstants);
        propertyList.setWidth(PROPERTY_LIST_WIDTH);
        propertyList.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_DIALOG_PROPERTY_COMBO_BOX
                + DEBUG_ID_SEPARATOR + SCOPE_STRING + scopeNo + DEBUG_ID_SEPARATOR + CONDITION_STRING + ruleCondition);
        operatorList = new OperatorList(dataPolicyConstants);
        operatorList.setEditable(false);
        operatorList.setEmptyText(messages.operatorSelection());
        operatorList.setWidth(OPERATOR_LIST_WIDTH);
        // Show error messages as tooltip.
        operatorList.setMessageTarget(ERROR_MESSAGE_TARGET_FOR_INVALID_FIELD);
        operatorList.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_DIALOG_OPERATOR_COMBO_BOX
                + DEBUG_ID_SEPARATOR + SCOPE_STRING + scopeNo + DEBUG_ID_SEPARATOR + CONDITION_STRING + ruleCondition);
        valueField = new TextField<String>();
        valueField.setWidth(VALUE_TEXT_WIDTH);
        // Show error messages as tooltip.
        valueField.setMessageTarget(ERROR_MESSAGE_TARGET_FOR_INVALID_FIELD);
        valueField.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_DIALOG_PROPERTY_TEXTFIELD
                + DEBUG_ID_SEPARATOR + SCOPE_STRING + scopeNo + DEBUG_ID_SEPARATOR + CONDITION_STRING + ruleCondition);
        deleteConditionButton = new Button("x");
        deleteConditionButton.setWidth(BUTTON_WIDTH);
        deleteConditionButton.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_DIALOG_DELETE_CONDITION_BUTTON
                + DEBUG_ID_SEPARATOR + SCOPE_STRING + scopeNo + DEBUG_ID_SEPARATOR + CONDITION_STRING + ruleCondition);
        addConditionButton = new Button("+");
        addConditionButton.setWidth(BUTTON_WIDTH);
        addConditionButton.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_DIALOG_ADD_CONDITION_BUTTON
                + DEBUG_ID_SEPARATOR + SCOPE_STRING + scopeNo + DEBUG_ID_SEPARATOR + CONDITION_STRING + ruleCondition);
        TableData tableData = new TableData();
        tableData.setWidth(SEPARATOR_CELL_WIDTH);
        tableData.setPadding(COMPONENT_SPACING);
        // Only conditions after the first show the separator text. The first still gets an empty
        // label so that the six columns stay aligned.
        if (ruleCondition != 1) {
            conditionSeparator = new Label(messages.conditionSeparator());
            conditionSeparator.addStyleName("data-policy-label");
        } else {
            conditionSeparator = new Label();
        }
        conditionSeparator.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_DIALOG_CONDITION_SEPARATOR
                + DEBUG_ID_SEPARATOR + SCOPE_STRING + scopeNo + DEBUG_ID_SEPARATOR + CONDITION_STRING + ruleCondition);
        add(conditionSeparator, tableData);
        add(propertyList);
        add(operatorList);
        add(valueField);
        add(deleteConditionButton);
        add(addConditionButton);
        // The third condition starts with the add button disabled, so a rule set holds at most
        // three conditions.
        if (ruleCondition == 3) {
            addConditionButton.setEnabled(false);
        }
        propertyList.focus();
    }

    /**
     * Adds a listener for add condition button
     */
    public void addSelectionListenerForAddCondition(SelectionListener<ButtonEvent> addSelectionListenerButton) {
        addConditionButton.addSelectionListener(addSelectionListenerButton);
    }

    /**
     * Adds a listener for delete condition button
     */
    public void addSelectionListenerForDeleteCondition(SelectionListener<ButtonEvent> deleteSelectionListenerButton) { // NOPMD
        deleteConditionButton.addSelectionListener(deleteSelectionListenerButton);
    }

    /**
     * Sets the List of properties to another set of properties and selects the property passed as parameter.
     */
    public void setProperties(List<String> properties, String selectedProperty) { // NOPMD
        propertyList.updateStore(properties);
        // Reselect a property after updating the store.
        propertyList.selectProperty(selectedProperty);
    }

    /**
     * Sets an operator from a list of operators associated with the property selected in the property list.
     */
    public void setOperator(String operator) {
        // Reads the property selection, so a property has to be selected before this is called, or
        // getSelectedProperty throws.
        operatorList.updateOperatorList(propertyList.getSelectedProperty(), operator);

    }

    /**
     * Updates the list of valid operators for the selected property and keeps the old operator selected if it is valid
     * for the selected property.
     */
    public void setOperator() {
        // The old operator is read before updateOperatorList replaces it with the preferred one,
        // and it is restored only if the new property also supports it. For example, if "equals"
        // was selected and the new property offers "equals", it stays selected; otherwise the
        // preferred operator remains.
        if (operatorList.getSelection().isEmpty()) {
            operatorList.updateOperatorList(propertyList.getSelectedProperty(), null);
        } else {
            String oldOperator = operatorList.getSelectedOperator();
            operatorList.updateOperatorList(propertyList.getSelectedProperty(), null);

            if (operatorList.operatorExists(oldOperator)) {
                operatorList.setSelectedOperator(oldOperator);
            }
        }
    }

    /**
     * Sets the value of the property.
     * 
     * @param propertyVal
     */
    public void setPropertyValue(String propertyVal) {
        valueField.setValue(propertyVal);
    }

    /**
     * Add property to the property list.
     * 
     * @param property
     */
    public void addProperty(String property) {
        propertyList.addProperty(property);
    }

    /**
     * Remove the property from the property list
     */
    public void removeProperty(String property) {
        propertyList.removeProperty(property);
    }

    /**
     * Returns the selected value in property list.
     */
    public String getSelectedProperty() {
        return propertyList.getSelectedProperty();
    }

    /**
     * Return a domain model object representation of the panel values.
     */
    public RuleScopePropertyDto getRuleCondition() throws RuleValidationException { // NOPMD
        final String propertyValue = valueField.getValue();
        String operatorValue = operatorList.getSelectedOperator();
        // A value that is empty or only whitespace counts as missing, and so does a missing
        // operator.
        if (operatorValue.isEmpty() || propertyValue == null || propertyValue.isEmpty()
                || propertyValue.trim().isEmpty()) {
            // Walks up the widget tree to the enclosing condition set and then to the advanced
            // scope panel, because the scope number for the error comes from those ancestors.
            Widget conditionSetPanel = getParent();
            while (conditionSetPanel != null && !(conditionSetPanel instanceof RuleConditionSetPanel)) {
                conditionSetPanel = conditionSetPanel.getParent();
            }
            if (conditionSetPanel instanceof RuleConditionSetPanel) {
                Widget addRuleFormPanel = conditionSetPanel.getParent();
                while (addRuleFormPanel != null && !(addRuleFormPanel instanceof AdvancedScopePanel)) {
                    addRuleFormPanel = addRuleFormPanel.getParent();
                }
                // If either ancestor is not found, no exception is thrown and the incomplete
                // condition is still returned as a DTO.
                if (addRuleFormPanel instanceof AdvancedScopePanel) {
                    AdvancedScopePanel advancedScopePanel = (AdvancedScopePanel) addRuleFormPanel;
                    int scopeNo = advancedScopePanel
                            .getScopeNumberForConditionSet((RuleConditionSetPanel) conditionSetPanel);
                    // A missing operator is reported ahead of a missing value, and it is flagged
                    // so that the operator box can be highlighted.
                    if (operatorValue.isEmpty()) {
                        throw new RuleValidationException().withScopeNo(scopeNo).withReason(messages.operatorMissing())
                                .withField(getSelectedProperty()).withOperator(true);
                    } else {
                        throw new RuleValidationException().withScopeNo(scopeNo)
                                .withReason(messages.emptyScopeFields()).withField(getSelectedProperty());
                    }

                }
            }
        }
        return new RuleScopePropertyDto(getSelectedProperty(), operatorList.getSelectedOperator(), propertyValue);
    }

    /**
     * Add listener on the field to be set.
     * 
     * @param listener
     */
    public void setPropertySelectionListener(Listener<BaseEvent> listener) {
        propertyList.addListener(Events.Select, listener);
    }

    /**
     * Adds value changed listenr.
     * 
     * @param listener
     */
    public void addValueFieldlistener(Listener<BaseEvent> listener) {
        // The listener also fires on mouse-over, so the value field's title can be refreshed when
        // the pointer rests on it as well as while typing.
        valueField.addListener(Events.KeyUp, listener);
        valueField.addListener(Events.OnMouseOver, listener);
    }

    /**
     * Adds property change listenr.
     * 
     * @param listener
     */
    public void addPropertyChangeListener(SelectionChangedListener<ModelData> listener) {
        propertyList.addSelectionChangedListener(listener);
    }

    /**
     * Sets the original value of property in the dropdown list.
     * 
     * @param value
     */
    public void setOriginalPropertyValue(String value) {
        propertyList.setOriginalValue(value);
    }

    /**
     * Adds listener in the operator list.
     * 
     * @param listener
     */
    public void addOperatorChangeHandler(SelectionChangedListener<ModelData> listener) {
        operatorList.addSelectionChangedListener(listener);
    }

    /**
     * Sets the title of the value field to its value unless the field is marked invalid.
     * 
     */
    public void updateValueFieldTitle() {
        // Detects the invalid state by looking for the framework's invalid CSS class in the
        // field's markup, so the error tooltip is not overwritten by the value.
        if (!valueField.getElement().getInnerHTML().contains("x-form-invalid")) {
            valueField.setTitle(valueField.getValue());
        }
    }

    /**
     * Sets the add condition button to visible/invisible.
     * 
     * @param visibleStatus
     */
    public void setAddConditionButtonDisplayStatus(boolean visibleStatus) {
        // Enabled state follows visibility, so a hidden add button cannot fire.
        addConditionButton.setVisible(visibleStatus);
        addConditionButton.setEnabled(visibleStatus);
    }

    /**
     * Sets the condition separator field to visible/invisible.
     * 
     * @param visibleStatus
     */
    public void setConditionSeparatorDisplayStatus(boolean visibleStatus) {
        conditionSeparator.setVisible(visibleStatus);
    }

    /**
     * Highlights the invalid Value to be displayed when the validator returns Exception.
     * 
     * @param invalidMessage
     */
    public void highlightInvalidValue(String invalidMessage) {
        valueField.markInvalid(invalidMessage);
        // The title is cleared so that the browser tooltip does not hide the error message shown
        // as a tooltip.
        valueField.setTitle(null);
    }

    /**
     * Clear the highlighted field is there is no validation failure.
     */
    public void clearHighlight() {
        valueField.clearInvalid();
        // Restores the title only after clearInvalid has removed the invalid marker that
        // updateValueFieldTitle checks for.
        updateValueFieldTitle();
    }

    /**
     * Highlights the Invalid Operator if a validation failure occurs.
     * 
     * @param invalidMessage
     */
    public void highlightInvalidOperator(String invalidMessage) {
        operatorList.markInvalid(invalidMessage);
        operatorList.setTitle(null);
    }
}
