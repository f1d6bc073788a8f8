/*
 * Builds the groups tab as a composite with a top message label above the groups grid, laid out in
 * rows inside the injected main container, and passes refresh requests on to the injected live
 * list view. The constructor only sets a debug id; Guice then calls initGroupsViewPanel, which
 * must run before any other method because the fields stay null until then. The presenter reaches
 * grid selection and post-action refreshes through getGridView and updateViewAfterAction.
 */
package com.soltevo.dfm.webui.client.managegroups.groups;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsDebugIds;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsGridsUnifiedView;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * This class is implementation of GroupsView.
 */

@Singleton
public class GroupsViewPanel extends Composite implements GroupsView
{
    private GroupsLiveListView groupsLiveListView;

    private LayoutContainer mainContainer;

    private OnCommandMessages onCommandMessages;

    /**
     * This is default constructor.
     */
    public GroupsViewPanel()
    {
        // The debug id is applied in the constructor, before the injected container has been
        // built.
        onEnsureDebugId(ManageGroupsDebugIds.MANAGE_GROUPS_GROUPS_PANEL.toString());
    }

    /**
     * This method injects group specific dependencies and builds the main panel.
     */
    @Inject
    public void initGroupsViewPanel(LayoutContainer mainContainer,
            GroupsLiveListView groupsLiveListView, OnCommandMessages onCommandMessages)
    {
        this.mainContainer = mainContainer;
        this.groupsLiveListView = groupsLiveListView;
        this.onCommandMessages = onCommandMessages;

        // Calling initGroupsViewPanel a second time would add a second message panel and grid to
        // the same container and wrap it again.
        updateMainPanel();
    }

    /**
     * This method renders main panel with the top message and the Groups Grid.
     */
    private void updateMainPanel()
    {
        mainContainer.setLayout(new RowLayout());
        // In a GXT RowLayout, -1 keeps the component's own size, so the message row takes only its
        // natural height.
        mainContainer.add(getTopMessagePanel(), new RowData(-1, -1));

        // A height of 1 gives the grid the whole height the message row leaves free.
        mainContainer.add(WidgetFactory.getGridLayoutContainerForTabPanel(groupsLiveListView
                .asWidget()), new RowData(-1, 1));

        mainContainer.setScrollMode(Style.Scroll.AUTO);

        initComponent(mainContainer);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void prepareToShow()
    {
        // The width is reset to a fixed 1180 pixels each time the tab is shown.
        mainContainer.setWidth(1180);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void prepareToHide()
    {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Widget getView()
    {
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateView(CriteriaList criteriaList)
    {
        groupsLiveListView.refreshGrid(criteriaList);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateViewAfterAction(GroupActionsEnum action)
    {
        // The action is passed on unchanged, so the live list decides how to refresh after an add,
        // edit or delete.
        groupsLiveListView.refreshGridAfterOperation(action);
    }

    /**
     * Returns the view associated with the grid in the tab.
     * 
     * @return grid view.
     */
    @Override
    public ManageGroupsGridsUnifiedView getGridView()
    {
        // The presenter reads the selected row's id and name through this view.
        return groupsLiveListView;
    }

    private Widget getTopMessagePanel()
    {
        HorizontalPanel messagePanel = new HorizontalPanel();
        messagePanel.setTableWidth("100%");
        messagePanel.setStyleAttribute("border-bottom", "1px solid #D7D7D7");
        messagePanel.setStyleAttribute("padding", "10px 5px");
        String message = onCommandMessages.groupsTabTopMessage();
        // The label gets the message text as a plain string.
        Label topMessageLabel = new Label(NwfSafeHtmlUtils.fromTrustedString(message).asString());
        topMessageLabel.ensureDebugId(ManageGroupsDebugIds.MANAGE_GROUPS_GROUPS_PANEL_TOP_MESSAGE
                .toString());
        messagePanel.add(topMessageLabel);
        return messagePanel;
    }
}
