package com.soltevo.dfm.webui.client.managegroups;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.ColumnData;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.managegroups.rbac.GroupsViewRbacConfigurations;
import com.soltevo.dfm.webui.client.rbac.HasRoleBasedAccess;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.client.userinterface.criteria.filter.indicator.FilterIndicationPanel;
import com.soltevo.nwf.client.userinterface.criteria.filter.indicator.FilterIndicationPresenter;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;

/**
 * The unified view for the tab panel and message panel used with the Manage Groups page. This view receives/sends a
 * message panel visibility request to the container page panel, and receives/sends "present this tab" requests to the
 * tabbed panel inside. So basically this view has no logic, just controlling its internals based on requests from its
 * presenter.
 * 
 * 
 */
@Singleton
public class ManageGroupsPanel extends LayoutContainer implements ManageGroupsPresenter.View,
        HasRoleBasedAccess<GroupsViewRbacConfigurations> {

    /**
     * Width in pixels given to the container page panel when it is added to this panel.
     */
    public static final int MANAGE_GROUPS_MAIN_PANEL_WIDTH = 1180;

    private PagePanel containerPagePanel;
    private PagePanel pagePanel;

    private ManageGroupsTabbedPanel manageGroupsTabbedPanel;

    private Listener<BaseEvent> listener;

    /**
     * Initializes this panel with its injected components.
     * 
     * @param pagePanel This panel contains the content of this page.
     * @param containerPagePanel This panel contains the message panel. This is a PagePanel, so it is made up of
     * title/toolbar components and contains a content panel.
     * @param manageGroupsTabbedPanel The tabbed panel holding the Manage Groups tabs.
     * @param onCommandConstants The set of strings which contain the name of the page.
     */
    @Inject
    public void initManageGroupsPanel(PagePanel pagePanel, PagePanel containerPagePanel,
            ManageGroupsTabbedPanel manageGroupsTabbedPanel, OnCommandConstants onCommandConstants) {
        this.pagePanel = pagePanel;
        this.containerPagePanel = containerPagePanel;
        this.manageGroupsTabbedPanel = manageGroupsTabbedPanel;

        onEnsureDebugId(ManageGroupsDebugIds.MANAGE_GROUPS_PANEL.toString());
        setLayout(new FitLayout());
        updatePagePanelSettings(onCommandConstants);

        // The nesting is tabbed panel inside pagePanel inside containerPagePanel. The outer panel
        // holds the message panel, so messages show above the page title and the tabs.
        pagePanel.setContent(manageGroupsTabbedPanel);

        containerPagePanel.setContent(pagePanel);
        // The column width of 1180 applies to the container panel as a child of this FitLayout
        // container.
        add(containerPagePanel, new ColumnData(MANAGE_GROUPS_MAIN_PANEL_WIDTH));
    }

    /**
     * Updates the display settings and page level information in the page undertaking this panel.
     * 
     * @param onCommandConstants The set of strings which contain the name of the page.
     */
    private void updatePagePanelSettings(OnCommandConstants onCommandConstants) {
        // The title carries the help link, given as a help set, a topic id and an alias for the
        // Manage Groups page.
        pagePanel.setTitle(onCommandConstants.manageGroupsPageTitle(), Help.WEB_WORKS_HELP,
                "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A", HelpAliases.MANAGE_GROUPS_PAGE.getValue());
        pagePanel.setToolAndContentBorderVisible(false);
        pagePanel.addStyleName("resource-details-page-panel");
        pagePanel.ensureDebugId(ManageGroupsDebugIds.MANAGE_GROUPS_PAGE_PANEL.toString());

        containerPagePanel.setToolAndContentBorderVisible(false);
        containerPagePanel.ensureDebugId(ManageGroupsDebugIds.MANAGE_GROUPS_PAGE_PANEL_CONTAINER.toString());
    }

    /**
     * Sets whether or not the message panel in this Manage Groups page is visible or not.
     * 
     * @param visible true to make the message panel visible, false to make it invisible.
     */
    @Override
    public void setMessagePanelVisible(boolean visible) {
        // Message visibility is handled by the outer container panel; the inner page panel has no
        // part in it.
        containerPagePanel.setMessagePanelVisible(visible);
    }

    /**
     * Sets the selected tab in this panel's internal tab panel.
     * 
     * @param tabId The tab to be selected.
     */
    @Override
    public void setSelectedTab(String tabId) {
        // since we set a custom id for each item, I can just set item by id
        manageGroupsTabbedPanel.selectTab(tabId);
    }

    @Override
    public String getSelectedTabId() {
        return manageGroupsTabbedPanel.getSelectedTabId();
    }

    /**
     * Sets any listener to the tab panel, which must fire when a tab is selected.
     * 
     * @param listener The listener
     */
    @Override
    public void setSelectionListener(Listener<BaseEvent> listener) {
        // Removing the previous listener first keeps exactly one selection listener on the tab
        // panel, however often this is called; the presenter calls it on every tab update. On the
        // first call the stored listener is still null.
        manageGroupsTabbedPanel.removeListener(Events.Select, this.listener);
        // The new listener is kept so that the next call can remove it in turn.
        this.listener = listener;
        manageGroupsTabbedPanel.addListener(Events.Select, listener);
    }

    /**
     * Show a message of the specified type using the embedded message panel.
     * 
     * @param type The type of message to display.
     * @param messageSafeHtml The safe html message to display.
     */
    @Override
    public void showMessage(MessagePanel.MessageType type, SafeHtml messageSafeHtml) {
        containerPagePanel.showMessage(type, messageSafeHtml);
    }

    @Override
    public Widget asWidget() {
        return this;
    }

    /**
     * Show a panel indicating that the current views are filtered and a "Show All" link.
     * 
     * @param message The partial grid filter messgae
     * @param showAllActionCallback The action to execute when the "Show All" link is clicked.
     */
    @Override
    public void showPartialGridFilterIndicator(String message, ActionCallback showAllActionCallback) {
        // A new presenter and panel are built on every call, and the result replaces any earlier
        // title extra widget rather than stacking on top of it.
        FilterIndicationPresenter filterIndicationPresenter = new FilterIndicationPresenter(new FilterIndicationPanel());
        filterIndicationPresenter.setMessage(message);
        filterIndicationPresenter.setShowAllCallback(showAllActionCallback);
        filterIndicationPresenter.initializeView();

        // The indicator sits in the title area of the inner page panel, not in the container panel
        // that holds the message panel.
        pagePanel.setTitleExtraWidget(filterIndicationPresenter.buildViewWidget().asWidget());
        pagePanel.setTitleExtraWidgetVisible(true);
    }

    /**
     * Hide the partial grid filtered indication panel if necessary.
     */
    @Override
    public void hidePartialGridFilterIndicator() {
        // Only hides the widget; it stays set on the page panel until the next show call replaces
        // it.
        pagePanel.setTitleExtraWidgetVisible(false);
    }
}
