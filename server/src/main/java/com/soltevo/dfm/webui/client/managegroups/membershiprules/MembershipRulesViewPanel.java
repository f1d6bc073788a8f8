package com.soltevo.dfm.webui.client.managegroups.membershiprules;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsDebugIds;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsGridsUnifiedView;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.nwf.shared.criteria.CriteriaList;

/**
 * A class that displays all information related to rules.
 */
@Singleton
public class MembershipRulesViewPanel extends Composite implements MembershipRulesView {

    private MembershipRulesLiveListView membershipRulesLiveListView;

    private LayoutContainer mainContainer;

    /**
     * Set debug ID for rules panel
     */
    public MembershipRulesViewPanel() {
        // A fixed debug id lets UI tests locate this panel.
        onEnsureDebugId(ManageGroupsDebugIds.MANAGE_GROUPS_MEMBERSHIP_RULES_PANEL.toString());
    }

    /**
     * Injecting the MembershipRules live list view that displays all the rules.
     * 
     * @param mainContainer
     * @param membershipRulesLiveListView
     */
    @Inject
    public void initGroupsViewPanel(LayoutContainer mainContainer,
                                    MembershipRulesLiveListView membershipRulesLiveListView) {
        this.mainContainer = mainContainer;
        this.membershipRulesLiveListView = membershipRulesLiveListView;
        // The layout is built only after injection, when both the container and the grid exist.
        updateMainPanel();
    }

    /**
     * Update the main panel with the rules grid.
     * 
     */
    private void updateMainPanel() {
        mainContainer.setLayout(new RowLayout());

        // RowData(-1, 1) keeps the grid at its own width and gives it all the vertical space.
        mainContainer.add(WidgetFactory.getGridLayoutContainerForTabPanel(membershipRulesLiveListView.asWidget()),
            new RowData(-1, 1));
        mainContainer.setScrollMode(Style.Scroll.AUTO);

        // The container becomes this composite's widget; it must be fully set up before this call.
        initComponent(mainContainer);
    }

    /**
     * Sets the width of the main container
     * 
     */
    @Override
    public void prepareToShow() {
        // A fixed width is set each time the tab is shown; scroll mode AUTO covers any overflow.
        mainContainer.setWidth(1180);
    }

    /**
     * Does nothing.
     * 
     */
    @Override
    public void prepareToHide() {

    }

    /**
     * Returns this panel as the widget to display.
     * 
     */
    @Override
    public Widget getView() {
        return this;
    }

    @Override
    public void updateView(CriteriaList criteria) {
        // A null criteria list makes the grid load with its default criteria.
        membershipRulesLiveListView.refreshGrid(criteria);
    }

    @Override
    public void updateViewAfterAction(GroupActionsEnum actionMode) {
        membershipRulesLiveListView.refreshGridAfterOperation(actionMode);
    }

    @Override
    public ManageGroupsGridsUnifiedView getGridView() {
        // The live list view serves as the grid view, so the presenter can read the selected rule
        // from it.
        return membershipRulesLiveListView;
    }

}
