/*
 * Ties the scope panel view to one rule template: it loads the template's variable-property values
 * into the view's grid, turns the edited values back into rule scope DTOs, and steers rule errors
 * to the matching grid row. A selection listener registered at construction keeps delete enabled
 * only while a row is selected. ruleTemplate stays null until updateRuleEditPanel runs, so that
 * call must come before getRuleScope.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy;

import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleErrorDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleScopePropertyCollectionDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleTemplateDto;
import com.soltevo.dfm.webui.shared.validation.RuleValidationException;

import java.util.List;

@Singleton
public class RuleScopePanelPresenter {

    private RuleScopePanelView ruleScopePanelView;
    private RuleTemplateDto ruleTemplate;

    @Inject
    public RuleScopePanelPresenter(RuleScopePanelView ruleEditPanelView) {
        ruleScopePanelView = ruleEditPanelView;
        addHandlers();
    }

    private void addHandlers() {

        ruleScopePanelView.addFieldSelectionChangeListener(new SelectionChangedListener<ModelData>() {

            @Override
            public void selectionChanged(SelectionChangedEvent<ModelData> event) {
                // A result of -1 means no row is selected, so delete is turned off.
                if (-1 == ruleScopePanelView.getSelectedFieldIndex()) {
                    ruleScopePanelView.disableDelete();
                } else {
                    ruleScopePanelView.enableDelete();
                }
            }

        });
    }

    public void updateRuleEditPanel(List<RuleScopePropertyCollectionDto> propertyCollectionList,
            RuleTemplateDto ruleTemplate) {
        this.ruleTemplate = ruleTemplate;

        // The template derives the grid values from the property collections; with an empty
        // collection list delete is disabled before the grid is loaded.
        final List<String> values = ruleTemplate.getVariablePropertyValues(propertyCollectionList);
        // disables the delete button because there is no object accompany with the rule template
        if (propertyCollectionList.isEmpty()) {
            this.ruleScopePanelView.disableDelete();
        }

        ruleScopePanelView.updateRuleEditGrid(ruleTemplate.getVariableProperty(), values);

    }

    public List<RuleScopePropertyCollectionDto> getRuleScope() throws RuleValidationException {

        // Values are read under the template's variable property, the same key the grid was loaded
        // with; a blank row aborts with a RuleValidationException instead of yielding a partial
        // scope.
        final List<String> values = this.ruleScopePanelView.getValues(this.ruleTemplate.getVariableProperty());
        return this.ruleTemplate.variableValuesToRuleScope(values, this.ruleTemplate.getOperator());
    }

    public void updateInvalidField(int fieldNo, String message) {
        ruleScopePanelView.highlightInvalidField(fieldNo, message);

    }

    public void highlightError(RuleErrorDto ruleErrorDto) {
        if (ruleErrorDto == null) {
            return;
        }
        // we should return if the error / warning / information  is on rule label 
        if (ruleErrorDto.getRuleLabel()) {
            return;
        }

        // Scope numbers are 1-based and grid rows 0-based, so an error on scope 2 highlights row
        // 1; null errors and errors on the rule label are ignored here.
        this.ruleScopePanelView.highlightInvalidField(ruleErrorDto.getScopeNo() - 1, ruleErrorDto.getReason());
    }
}
