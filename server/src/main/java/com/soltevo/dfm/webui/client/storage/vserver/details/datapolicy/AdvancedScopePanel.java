/*
 * Builds the advanced-scope editor of the data policy dialog. It is an add button above a
 * vertically scrolling form of rule condition sets, and each set is a RuleConditionSetPanel.
 * updatePanel rebuilds everything from a list of scope DTOs, and getRuleScopes reads them back in
 * display order. The update-invalid methods turn a 1-based scope number into a set, highlight a
 * field or operator in it and scroll to it. The inner ConditionSetsPanel keeps a list parallel to
 * its items, so positions can be turned into scope numbers and scroll offsets, while
 * conditionSetId counts the sets created since the last reset and is handed to each new set.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.form.FormPanel;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.common.collect.Lists;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.vserver.utils.DataPolicyConstants;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleScopePropertyCollectionDto;
import com.soltevo.dfm.webui.shared.validation.RuleValidationException;

import java.util.List;

@Singleton
public class AdvancedScopePanel extends LayoutContainer implements AdvancedScopePanelView {

    private static final String ADVANCED_PANEL_HEIGHT = "400px";
    private static final String CONDITION_SETS_PANEL_HEIGHT = "370px";
    /**
     * Item id used to tell whether conditionSetsPanel is currently attached to this container.
     */
    private static final String CONDITION_SETS_PANEL_IDENTIFIER = "CONDITION_SETS_PANEL_IDENTIFIER";

    private DataPolicyMessages messages;
    private DataPolicyConstants dataPolicyConstants;
    private Button addConditionSetButton;
    private DataPolicyEventBus dataPolicyEventBus;
    private ConditionSetsPanel conditionSetsPanel;
    /**
     * Counts the sets created since the last reset and is not reused after a removal, so it can
     * differ from a set's position; for example, create ids 1, 2 and 3, remove the second, and the
     * remaining sets have scope numbers 1 and 2 but ids 1 and 3.
     */
    private int conditionSetId;

    /**
     * Form panel where Condition sets(Rules) are added. This will be made scrollable when conditions sets size exceed set size.
     *
     */
    class ConditionSetsPanel extends FormPanel {

        /**
         * Mirrors the child sets in display order; add, remove and removeAll keep it in step with
         * the container items, so index plus one is the scope number.
         */
        private List<RuleConditionSetPanel> panelsList = Lists.newLinkedList();

        /* (non-Javadoc)
         * @see com.extjs.gxt.ui.client.widget.form.FormPanel#add(com.google.gwt.user.client.ui.Widget)
         */
        @Override
        public boolean add(Widget widget) {

            // Only RuleConditionSetPanel widgets are accepted; any other widget is neither
            // recorded nor added to the form, and false is returned.
            boolean added = false;
            if (widget instanceof RuleConditionSetPanel) {
                RuleConditionSetPanel conditionSetPanel = (RuleConditionSetPanel) widget;
                this.panelsList.add(conditionSetPanel);
                added = super.add(widget);
            }
            return added;
        }

        /* (non-Javadoc)
         * @see com.extjs.gxt.ui.client.widget.form.FormPanel#remove(com.google.gwt.user.client.ui.Widget)
         */
        @Override
        public boolean remove(Widget widget) {

            if (widget instanceof RuleConditionSetPanel) {
                RuleConditionSetPanel conditionSetPanel = (RuleConditionSetPanel) widget;
                this.panelsList.remove(conditionSetPanel);
            }
            // Widgets that are not condition sets are still passed to the superclass for removal.
            return super.remove(widget);
        }

        /* (non-Javadoc)
         * @see com.extjs.gxt.ui.client.widget.form.FormPanel#removeAll()
         */
        @Override
        public boolean removeAll() {

            this.panelsList.clear();
            return super.removeAll();
        }

        /**
         * Maps a 1-based number to a set; 0, negative numbers and numbers past the end give null
         * rather than an exception.
         */
        public RuleConditionSetPanel getConditionSetPanel(int conditionSetNumber) {

            return (conditionSetNumber > 0 && conditionSetNumber <= this.panelsList.size()) ? this.panelsList
                    .get(conditionSetNumber - 1) : null;
        }

        public int getScopeNumberForConditionSetPanel(RuleConditionSetPanel conditionSetPanel) {

            // Returns 0 when the panel is not in the list, since indexOf gives -1 in that case.
            return this.panelsList.indexOf(conditionSetPanel) + 1;
        }

        /**
         * Method to get VScrollPosition of particular scope panel whose scope number is passed
         *
         * @param scopeNumber
         * @return V-scroll position of scope panel
         */
        public int getVScrollPositionForConditionSetPanel(int scopeNumber) {

            // Sums the heights of all sets above the requested one, which gives its top offset in
            // the scroll area; for example, scope 3 after sets of 120 and 80 pixels gives 200, and
            // scope 1 gives 0. scopeNumber minus one must not exceed the list size, or get fails.
            int height = 0;
            for (int i = 0; i < scopeNumber - 1; i++) {

                height += this.panelsList.get(i).getHeight();
            }
            return height;
        }
    }

    /**
     * Injectable constructor for the {@link AdvancedScopePanel}.
     *
     * @param messages
     *            Message bundle for dfm webui client
     * @param dataPolicyConstants
     * @param dataPolicyEventBus
     */
    @Inject
    public AdvancedScopePanel(DataPolicyMessages messages, DataPolicyConstants dataPolicyConstants,
            DataPolicyEventBus dataPolicyEventBus) {

        // set messages and constants
        this.messages = messages;
        this.dataPolicyConstants = dataPolicyConstants;
        this.dataPolicyEventBus = dataPolicyEventBus;

        // The vertical row layout stacks the children in the order they are added, which puts the
        // add button over the condition sets panel.
        setLayout(new RowLayout(Style.Orientation.VERTICAL));
        setAutoWidth(true);
        setHeight(ADVANCED_PANEL_HEIGHT);
        ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_DIALOG_ADVANCED_PANEL.toString());

        // create add condition set button
        this.addConditionSetButton = new Button(this.messages.addConditionSet());
        this.addConditionSetButton.addStyleName("data-policy-button");
        this.addConditionSetButton
        .ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_DIALOG_ADVANCED_PANEL_ADD_CONDITION_SET_BUTTON
                .toString());

        // create panel hosting condition sets
        this.conditionSetsPanel = new ConditionSetsPanel();
        this.conditionSetsPanel.setAutoWidth(true);
        this.conditionSetsPanel.setHeight(CONDITION_SETS_PANEL_HEIGHT);
        // The sets panel has a fixed height and scrolls vertically, and the scroll offsets set in
        // updateInvalidField and updateInvalidOperator depend on that.
        this.conditionSetsPanel.setScrollMode(Style.Scroll.AUTOY);
        this.conditionSetsPanel.setHeadingHtml(messages.matchAnyHeader());
        this.conditionSetsPanel.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_DATAPOLICY_DIALOG_ADVANCED_PANEL_CONDITION_SETS_PANEL
                .toString());
        this.conditionSetsPanel.addStyleName("data-policy-advanced-panel-condition-sets-panel-header");
        // This item id lets createConditionSet and addNewConditionSet detect whether the panel is
        // already attached after a reset.
        this.conditionSetsPanel.setItemId(CONDITION_SETS_PANEL_IDENTIFIER);
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.AdvancedScopePanelView#updatePanel(java.util.List)
     */
    @Override
    public void updatePanel(List<RuleScopePropertyCollectionDto> ruleScopes) {

        // remove all add to start with
        reset();
        // The button goes in first so it stays above the sets panel, which is attached later by
        // the first set created.
        add(this.addConditionSetButton, new RowData(-1, -1, new Margins(0, 0, 5, 0)));
        // if empty add empty condition set
        if (ruleScopes.isEmpty()) {

            // An empty list still yields one blank set, so there is something to edit.
            addNewConditionSet();
        } else {
            // if non empty add conditions
            for (RuleScopePropertyCollectionDto ruleScope : ruleScopes) {

                // Each DTO becomes one set in list order, so scope numbers follow the input order.
                createConditionSet(ruleScope);
            }
        }
    }
    /*
     * (non-Javadoc)
     * @see com.extjs.gxt.ui.client.widget.BoxComponent#disable()
     */
    @Override
    public void disable() {

        super.disable();
    }

    /*
     * (non-Javadoc)
     * @see com.extjs.gxt.ui.client.widget.BoxComponent#enable()
     */
    @Override
    public void enable() {

        super.enable();
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.AdvancedScopePanelView#reset()
     */
    @Override
    public void reset() {

        // Zeroing the counter, clearing the sets panel together with its mirror list, and then
        // detaching the button and the sets panel leaves this container empty for updatePanel to
        // refill.
        this.conditionSetId = 0;
        this.conditionSetsPanel.removeAll();
        removeAll();
    }

    /**
     * Method to create an condition set while retaining scope ID for existing data policy
     *
     * @param ruleScope
     */
    private void createConditionSet(RuleScopePropertyCollectionDto ruleScope) {

        // Follows the same steps as addNewConditionSet, but fills the set from the DTO and does
        // not re-layout here.
        this.conditionSetId++;
        RuleConditionSetPanel conditionSetPanel = new RuleConditionSetPanel(messages, dataPolicyConstants,
                this.conditionSetId, dataPolicyEventBus);
        // The second argument is false only for the first set placed in the panel.
        conditionSetPanel.initializeComponents(ruleScope, this.conditionSetsPanel.getItemCount() != 0);
        this.conditionSetsPanel.add(conditionSetPanel);
        // add panel if not present
        if (getItemByItemId(CONDITION_SETS_PANEL_IDENTIFIER) == null) {

            // Width 1 fills the container's width, and height -1 leaves the height to the panel
            // itself.
            add(this.conditionSetsPanel, new RowData(1, -1));

        }
    }

    /*
     * (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.AdvancedScopePanelView#addNewConditionSet()
     */
    @Override
    public void addNewConditionSet() {

        // Reached from the add button handler and from updatePanel when the list is empty.
        this.conditionSetId++;
        RuleConditionSetPanel conditionSetPanel = new RuleConditionSetPanel(messages, dataPolicyConstants,
                this.conditionSetId, dataPolicyEventBus);
        conditionSetPanel.initializeComponents(this.conditionSetsPanel.getItemCount() != 0);
        this.conditionSetsPanel.add(conditionSetPanel);
        // add panel if not present
        if (getItemByItemId(CONDITION_SETS_PANEL_IDENTIFIER) == null) {

            add(this.conditionSetsPanel, new RowData(1, -1));
        }
        // Forces a relayout so that a set added while the panel is on screen appears at once.
        layout(true);
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.AdvancedScopePanelView#setAddConditionSetHandler(com.extjs.gxt.ui.client.event.SelectionListener)
     */
    @Override
    public void setAddConditionSetHandler(SelectionListener<ButtonEvent> listener) {

        // Adds a listener rather than replacing one, so each call attaches another handler to the
        // button.
        this.addConditionSetButton.addSelectionListener(listener);
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.AdvancedScopePanelView#getRuleScopes()
     */
    @Override
    public List<RuleScopePropertyCollectionDto> getRuleScopes() throws RuleValidationException {

        List<RuleScopePropertyCollectionDto> ruleScopes = Lists.newArrayList();

        // Items are read in display order; a RuleValidationException from any set's getRuleScope
        // propagates, and no partial list is returned.
        for (Component panel : this.conditionSetsPanel.getItems()) {

            // if condition set geenrate ruleCollection
            if (panel instanceof RuleConditionSetPanel) {

                RuleConditionSetPanel conditionSetPanel = (RuleConditionSetPanel) panel;
                RuleScopePropertyCollectionDto ruleScope = conditionSetPanel.getRuleScope();
                ruleScopes.add(ruleScope);
            }
        }
        return ruleScopes;
    }

    public void repaintFirstConditionSet() {

        // Turns off the separator on whichever set is now first, for example once the original
        // first set has been removed; nothing happens when the panel is empty.
        if (this.conditionSetsPanel.getItemCount() != 0 && this.conditionSetsPanel.getItem(0) instanceof RuleConditionSetPanel) {
            RuleConditionSetPanel conditionSetPanel = (RuleConditionSetPanel) this.conditionSetsPanel.getItem(0);
            conditionSetPanel.setConditionSetSeparatorDisplayStatus(false);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.AdvancedScopePanelView#updateInvalidField(int, java.lang.String, java.lang.String)
     */
    @Override
    public void updateInvalidField(int scopeNumber, String field, String error) {

        // scopeNumber is 1-based, as in getConditionSetPanel; an unknown number or a field with no
        // condition panel is ignored without an error.
        RuleConditionSetPanel conditionSetPanel = this.conditionSetsPanel.getConditionSetPanel(scopeNumber);

        if (conditionSetPanel != null) {
            RuleConditionPanel conditionPanel = conditionSetPanel.getConditionPanel(field);

            if (conditionPanel != null) {
                conditionPanel.highlightInvalidValue(error);
                // Scrolls so that the top of the set holding the error sits at the top of the sets
                // panel.
                this.conditionSetsPanel.setVScrollPosition(this.conditionSetsPanel
                        .getVScrollPositionForConditionSetPanel(scopeNumber));
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.AdvancedScopePanelView#removeConditionSet(RuleConditionSetPanel)
     */
    @Override
    public boolean removeConditionSet(RuleConditionSetPanel conditionSetPanel) {

        // Removes the set from both the container and the mirror list, so the scope numbers of
        // later sets drop by one; the superclass result is returned.
        return this.conditionSetsPanel.remove(conditionSetPanel);
    }

    /**
     * Method to get Scope number of particular condition set
     *
     * @param conditionSetPanel
     * @return int scope/condition set number
     */
    public int getScopeNumberForConditionSet(RuleConditionSetPanel conditionSetPanel) {

        // Gives 0 when the panel is not present.
        return this.conditionSetsPanel.getScopeNumberForConditionSetPanel(conditionSetPanel);
    }

    /*
     * (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy.AdvancedScopePanelView#updateInvalidOperator(int, java.lang.String, java.lang.String)
     */
    @Override
    public void updateInvalidOperator(int scopeNumber, String field, String error) {

        // Performs the same lookup and scroll as updateInvalidField, but marks the operator
        // instead of the value.
        RuleConditionSetPanel conditionSetPanel = this.conditionSetsPanel.getConditionSetPanel(scopeNumber);

        if (conditionSetPanel != null) {
            RuleConditionPanel conditionPanel = conditionSetPanel.getConditionPanel(field);

            if (conditionPanel != null) {
                conditionPanel.highlightInvalidOperator(error);
                this.conditionSetsPanel.setVScrollPosition(this.conditionSetsPanel
                        .getVScrollPositionForConditionSetPanel(scopeNumber));
            }
        }
    }
}
