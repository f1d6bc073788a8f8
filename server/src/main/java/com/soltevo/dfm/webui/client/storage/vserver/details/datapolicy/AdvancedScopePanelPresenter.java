package com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy;

import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleErrorDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleScopePropertyCollectionDto;
import com.soltevo.dfm.webui.shared.validation.RuleValidationException;

import java.util.List;

/**
 *
 * Presenter for the Data policy 'advanced scope' panel
 */
@Singleton
public class AdvancedScopePanelPresenter {

    private AdvancedScopePanelView advancedScopePanel;

    /**
     * Injectable constructor for the {@link AdvancedScopePanelPresenter}
     *
     * @param advancedScopePanel
     */
    @Inject
    public AdvancedScopePanelPresenter(AdvancedScopePanelView advancedScopePanel) {

        this.advancedScopePanel = advancedScopePanel;
    }

    /**
     * Method injection runs after construction, so the view handed in earlier already exists when
     * the listener is attached.
     */
    @Inject
    public void addHandlers(final DataPolicyEventBus dataPolicyEventBus) {

        // add handler to add condition set
        this.advancedScopePanel.setAddConditionSetHandler(new SelectionListener<ButtonEvent>() {

            @Override
            public void componentSelected(ButtonEvent ce) {

                // The set is added before the event fires, so listeners see the new set already
                // present.
                AdvancedScopePanelPresenter.this.advancedScopePanel.addNewConditionSet();
                // on adding condition set inform data policy rule button is enabled
                dataPolicyEventBus.fireEvent(new OnCommandEvent<Void>(OnCommandEvent.RULE_FIELD_CHANGED));
            }
        });

    }

    /**
     * Initializes the advanced scope panel
     *
     * @param ruleScopes
     */
    public void initializeAdvancedPanel(List<RuleScopePropertyCollectionDto> ruleScopes) {

        this.advancedScopePanel.updatePanel(ruleScopes);

    }

    public List<RuleScopePropertyCollectionDto> getRuleScope() throws RuleValidationException {

        return this.advancedScopePanel.getRuleScopes();
    }

    /**
     * Method to highlight particular field as error , in addition scope panel can be scrolled to particular original scope number
     *
     * @param scopeNumber
     * @param field
     * @param errorReason
     */
    public void updateInvalidField(int scopeNumber, String field, String errorReason) {

        this.advancedScopePanel.updateInvalidField(scopeNumber, field, errorReason);
    }

    /**
     * Update Panel on receiving an error , if error is not associated with component, it is ignored
     *
     * @param ruleErrorDto
     */
    public void highlightError(RuleErrorDto ruleErrorDto) {

        // A null error is ignored.
        if (ruleErrorDto == null) {

            return;
        }

        // rule label errors are not handled by the advanced scope panel
        if (ruleErrorDto.getRuleLabel()) {

            return;
        }

        // highlight invalid operator
        if (ruleErrorDto.getOperator()) {

            // An operator error takes priority; a field error is only applied when no operator
            // flag is set and a field name exists.
            this.advancedScopePanel.updateInvalidOperator(ruleErrorDto.getScopeNo(), ruleErrorDto.getField(),
                    ruleErrorDto.getReason());
        } else if (ruleErrorDto.getField() != null) {// highlight invalid field
            this.advancedScopePanel.updateInvalidField(ruleErrorDto.getScopeNo(), ruleErrorDto.getField(),
                    ruleErrorDto.getReason());
        }

    }
}
