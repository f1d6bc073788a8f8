package com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy;

import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleScopePropertyCollectionDto;
import com.soltevo.dfm.webui.shared.validation.RuleValidationException;

import java.util.List;

/**
 * View side of the advanced scope panel; condition set numbers used here are 1-based positions in
 * display order.
 */
public interface AdvancedScopePanelView extends IsWidget {

    public abstract void updatePanel(List<RuleScopePropertyCollectionDto> conditionSets);

    /**
     * Method to reset advanced panel
     */
    void reset();

    /**
     * Disable the advanced panel
     */
    void disable();

    /**
     * Enable the advanced panel
     */
    void enable();

    /**
     * Method to add an empty condition set into advanced scope panel
     */
    void addNewConditionSet();

    abstract public void setAddConditionSetHandler(SelectionListener<ButtonEvent> listener);

    /**
     * Each returned entry matches one condition set, in display order.
     */
    abstract public List<RuleScopePropertyCollectionDto> getRuleScopes() throws RuleValidationException;

    /**
     * Method to highlight particular field as error , in addition scope panel can be scrolled to particular original scope number
     *
     * @param conditionSetNumber
     * @param field
     * @param errorReason
     */
    abstract void updateInvalidField(int conditionSetNumber, String field, String errorReason);

    /**
     * Method to remove condition set
     *
     * @return boolean status signifying what happened
     */
    public boolean removeConditionSet(RuleConditionSetPanel conditionSetPanel);

    /**
     * Method to highlight operator of an condition set
     *
     * @param conditionSetNumber
     * @param field
     * @param errorReason
     */
    public void updateInvalidOperator(int conditionSetNumber, String field, String errorReason);

}
