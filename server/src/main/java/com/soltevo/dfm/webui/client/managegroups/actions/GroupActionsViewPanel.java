/*
 * Builds the panel of the group actions tab and passes refresh requests on to the list of actions
 * inside it. The injector hands in a container and a live list view through initGroupsViewPanel,
 * which lays the list out in rows and makes the container this composite's widget. After that,
 * updateView and updateViewAfterAction forward to the list view's refresh methods, and getGridView
 * returns that same list view. Until the injected method has run, both fields are null, so no
 * other method can be called safely.
 */
package com.soltevo.dfm.webui.client.managegroups.actions;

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
 * Main panel of the Grouptype's actions tab.
 */
@Singleton
public class GroupActionsViewPanel extends Composite implements GroupsActionsView {
    
    private GroupActionsLiveListView           groupActionsLiveListView;
    private LayoutContainer                    mainContainer;
    
    public GroupActionsViewPanel() {
        onEnsureDebugId(ManageGroupsDebugIds.MANAGE_GROUPS_ACTIONS_PANEL.toString());
    }
    
    /**
     * Method injection runs after the constructor, so the layout is built here and not in the
     * constructor.
     */
    @Inject
    public void initGroupsViewPanel(LayoutContainer mainContainer, GroupActionsLiveListView groupsLiveListView) {
        this.mainContainer = mainContainer;
        this.groupActionsLiveListView = groupsLiveListView;
        updateMainPanel();
    }
    
    private void updateMainPanel() {
        mainContainer.setLayout(new RowLayout());
        // In a GXT row layout, -1 keeps the widget's own width and 1 gives it all the remaining
        // height.
        mainContainer.add(WidgetFactory.getGridLayoutContainerForTabPanel(groupActionsLiveListView.asWidget()),
            new RowData(-1, 1));
        mainContainer.setScrollMode(Style.Scroll.AUTO);
        // This comes last, so the container is fully filled before it becomes the composite's
        // wrapped widget.
        initComponent(mainContainer);
    }
    
    public void prepareToShow() {
        // This fixed width of 1180 pixels is applied again each time the tab is about to be shown.
        mainContainer.setWidth(1180);
    }
    
    public void prepareToHide() {
        
    }
    
    public Widget getView() {
        return this;
    }
    
    public void updateView(CriteriaList criteriaList) {
        groupActionsLiveListView.refreshGrid(criteriaList);
    }
    
    @Override
    public void updateViewAfterAction(GroupActionsEnum action) {
        groupActionsLiveListView.refreshGridAfterOperation(action);
    }
    

    public ManageGroupsGridsUnifiedView getGridView() {
        return groupActionsLiveListView;
    }
}
