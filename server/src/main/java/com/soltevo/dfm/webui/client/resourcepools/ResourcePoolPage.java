/*
 * Builds a page that shows resource pools in an upper grid and, below it in a vertical split, a
 * members panel holding a title and a grid of member aggregates. The constructor links each grid
 * view with its handler in both directions, puts a filter indicator into the page title, and lays
 * out the panels. Most other methods pass presenter callbacks, refresh requests and selection
 * queries on to the matching view or handler. Most grid refreshes run only once the page has been
 * rendered, and the show-all action goes through a callback the presenter can set after
 * construction.
 */
package com.soltevo.dfm.webui.client.resourcepools;

import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.MarginData;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.shared.dto.storage.ResourcePoolLiveListDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.client.userinterface.criteria.filter.indicator.FilterIndicationPresenter;
import com.soltevo.nwf.client.userinterface.splitpanel.NwfSplitPanel;
import com.soltevo.nwf.shared.criteria.CriteriaList;

import java.util.List;

public class ResourcePoolPage extends PagePanel implements ResourcePoolView {
    
    /**
     * Handler for the members grid; it serves refreshes and the member selection ids.
     */
    private MemberAggregatesGridHandler memberAggregatesGridHandler;
    private ResourcePoolGridView        resourcePoolGridView;
    private MemberAggregatesGridView    memberAggregatesGridView;
    private ResourcePoolGridHandler     resourcePoolGridHandler;

    /**
     * Container of the members title and members grid; showMembersPanel shows or hides it as one
     * unit.
     */
    private LayoutContainer             membersPanel;
    private Html                        membersPanelTitleWidget;
    /**
     * Null until setOnShowAllActionCallback is called; the listener set in the constructor checks
     * it on each show-all action.
     */
    private ActionCallback              onShowAllActionCallback;
    /**
     * Busy-state decorator built over this page and handed out by getBusyPresenterWithId.
     */
    private BusyMessageDecorator        busyDecorator;
    
    /**
     * Passed to MarginData, which applies the same margin on every side of the members title.
     */
    private final static int MEMBERS_TITLE_MARGIN = 7;
    
    @Inject
    public ResourcePoolPage(ResourcePoolGridView resourcePoolGridView,
                            ResourcePoolGridHandler resourcePoolGridHandler,
                            MemberAggregatesGridView aggregateGridView,
                            MemberAggregatesGridHandler aggregateGridHandler,
                            FilterIndicationPresenter filterIndicationPresenter,
                            ResourcePoolMessages messages,
                            OnCommandMessages onCommandMessages) {
        this.resourcePoolGridHandler = resourcePoolGridHandler;
        this.resourcePoolGridView = resourcePoolGridView;
        // The view and handler are linked both ways so that either one can reach the other for
        // actions and refreshes.
        this.resourcePoolGridView.setHandler(this.resourcePoolGridHandler);
        this.resourcePoolGridHandler.setView(this.resourcePoolGridView);
        
        this.memberAggregatesGridView = aggregateGridView;
        this.memberAggregatesGridHandler = aggregateGridHandler;
        // The members grid gets the same two-way link as the resource pool grid above.
        this.memberAggregatesGridView.setHandler(this.memberAggregatesGridHandler);
        this.memberAggregatesGridHandler.setView(this.memberAggregatesGridView);   
        
        ensureDebugId(ResourcePoolPageDebugIds.RESOURCE_POOL_PANEL.toString());
        
        // The busy message shown while this page is busy is the processing text.
        busyDecorator = new BusyMessageDecorator(this, messages.processing());
        
        this.setToolAndContentBorderVisible(false);
        setTitle(messages.resourcePools(), null, null, null);
        
        // The indicator message is built from the generic partial-grid text filled with the
        // lower-case resource pools label.
        filterIndicationPresenter.setMessage(onCommandMessages.displayingPartialGrid(onCommandMessages.resourcePoolsLowerCase()));
        filterIndicationPresenter.initializeView();
        // The listener is installed once and reads the field when the action fires, so a callback
        // set later takes effect and a click while the field is null does nothing.
        filterIndicationPresenter.setShowAllCallback(new ActionCallback() {
            @Override
            public void onAction() {
                if (onShowAllActionCallback != null) {
                    onShowAllActionCallback.onAction();
                }
            }
        });
        setTitleExtraWidget(filterIndicationPresenter.buildViewWidget().asWidget());
        // The indicator starts hidden; setFilterIndicationWidgetVisible turns it on when the grid
        // shows a partial result.
        setTitleExtraWidgetVisible(false);      
        this.membersPanelTitleWidget = new Html();
        membersPanelTitleWidget.addStyleName("page-panel-title");
        
        membersPanel = new LayoutContainer(new RowLayout());
        // With the RowLayout, the title sits first with its fixed margin and the grid follows
        // below it.
        membersPanel.add(membersPanelTitleWidget, new MarginData(MEMBERS_TITLE_MARGIN));
        // RowData(1, 1) gives the grid the full width and all the height left after the title.
        membersPanel.add(aggregateGridView.asWidget(), new RowData(1, 1));
        membersPanel.setAutoWidth(true);
        
        // Suppresses the unchecked warning raised by constructing the generic split panel.
        @SuppressWarnings("unchecked")
        NwfSplitPanel<Widget,Widget> splitPanel = 
                new NwfSplitPanel<Widget, Widget>(this.resourcePoolGridView.asWidget(), membersPanel);
        // Vertical orientation puts the resource pool grid above the members panel.
        splitPanel.setOrientation(NwfSplitPanel.Orientation.VERTICAL);
        splitPanel.setBorders(true);
        setContent(splitPanel);
    }

    @Override
    public void setCriteriaList(CriteriaList criteriaList) {
        // Not used by this page.
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.resourcepools.ResourcePoolView#hideMessage()
     */
    @Override
    public void hideMessage() {
        // Hides the page's message panel.
        this.setMessagePanelVisible(false);
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.resourcepools.ResourcePoolView#setOnCreateResourcePoolActionCallback(com.soltevo.nwf.client.callback.ActionCallback)
     */
    @Override
    public void setOnCreateResourcePoolActionCallback(ActionCallback onCreateActionCallback) {
        // The create, edit and delete pool actions belong to the resource pool grid view, so their
        // callbacks are stored there.
        this.resourcePoolGridView.setOnCreateActionCallback(onCreateActionCallback);
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.resourcepools.ResourcePoolView#setOnEditResourcePoolActionCallback(com.soltevo.nwf.client.callback.ActionCallback)
     */
    @Override
    public void setOnEditResourcePoolActionCallback(ActionCallback onEditActionCallback) {
        this.resourcePoolGridView.setOnEditActionCallback(onEditActionCallback);
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.resourcepools.ResourcePoolView#setOnDeleteResourcePoolsActionCallback(com.soltevo.nwf.client.callback.ActionCallback)
     */
    @Override
    public void setOnDeleteResourcePoolsActionCallback(ActionCallback onDeleteActionCallback) {
        this.resourcePoolGridView.setOnDeleteActionCallback(onDeleteActionCallback);
    }
    
    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.resourcepools.ResourcePoolView#setOnAddAggregateActionCallback(com.soltevo.nwf.client.callback.ActionCallback)
     */
    @Override
    public void setOnAddAggregateActionCallback(ActionCallback onAddActionCallback) {
        // The add and delete aggregate actions belong to the members grid view.
        this.memberAggregatesGridView.setOnAddActionCallback(onAddActionCallback);
    }
    
    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.resourcepools.ResourcePoolView#setOnDeleteAggregateActionCallback(com.soltevo.nwf.client.callback.ActionCallback)
     */
    @Override
    public void setOnDeleteAggregateActionCallback(ActionCallback onDeleteActionCallback) {
        this.memberAggregatesGridView.setOnDeleteActionCallback(onDeleteActionCallback);
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.resourcepools.ResourcePoolView#refreshResourcePoolGrid()
     */
    @Override
    public void refreshResourcePoolGrid() {
        // rendered is the component's own render flag; a refresh requested before rendering is
        // dropped, not queued.
        if (rendered) {
            this.resourcePoolGridHandler.refresh();
        }
    }
    
    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.resourcepools.ResourcePoolView#refreshResourcePoolGridAfterAdd(java.lang.Long)
     */
    @Override
    public void refreshResourcePoolGridAfterAdd(Long modelIdToBeSelected) {
        if (rendered) {
            // The handler reloads and then selects the row with the given id.
            this.resourcePoolGridHandler.refreshAfterAdd(modelIdToBeSelected);
        }
    }
    
    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.resourcepools.ResourcePoolView#refreshResourcePoolGridAfterDelete()
     */
    @Override
    public void refreshResourcePoolGridAfterDelete() {
        if (rendered) {
            this.resourcePoolGridHandler.refreshAfterDelete();
        }
    }
    
    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.resourcepools.ResourcePoolView#refreshMembersGridAfterAdd(java.lang.Long)
     */
    @Override
    public void refreshMembersGridAfterAdd(Long modelIdToBeSelected) {
        if (rendered) {
            // Same render check as the pool grid; the id names the member row to select after
            // reload.
            this.memberAggregatesGridHandler.refreshAfterAdd(modelIdToBeSelected);
        }
    }
    
    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.resourcepools.ResourcePoolView#refreshMembersGridAfterDelete()
     */
    @Override
    public void refreshMembersGridAfterDelete() {
        if (rendered) {
            this.memberAggregatesGridHandler.refreshAfterDelete();
        }
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.resourcepools.ResourcePoolView#setChangeListener(com.soltevo.dfm.webui.client.resourcepools.ResourcePoolPresenterCallbacks)
     */
    @Override
    public void setChangeListener(ResourcePoolPresenterCallbacks resourcePoolPresenterCallbacks) {
        // Only the resource pool grid handler receives the presenter callbacks, so changes in the
        // pool grid reach the presenter.
        this.resourcePoolGridHandler.setChangeListener(resourcePoolPresenterCallbacks);
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.resourcepools.ResourcePoolView#showMembersPanel(boolean)
     */
    @Override
    public void showMembersPanel(boolean showPanel) {
        // Hiding needs no further work, but a newly shown container is laid out again so its title
        // and grid get their sizes.
        this.membersPanel.setVisible(showPanel);
        if (showPanel) {
            this.membersPanel.layout(true);
        }
    }
    
    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.resourcepools.ResourcePoolView#setMemberPanelTitle(java.lang.String)
     */
    @Override
    public void setMemberPanelTitle(String title) {
        // The title is HTML-escaped first, so text such as "<b>" shows literally instead of being
        // read as markup.
        this.membersPanelTitleWidget.setHtml(SafeHtmlUtils.fromString(title).asString());
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.resourcepools.ResourcePoolView#setMembersDefaultCriteriaList(com.soltevo.nwf.shared.criteria.CriteriaList)
     */
    @Override
    public void setMembersDefaultCriteriaList(CriteriaList defaultCriteriaList) {
        // The criteria are set before the refresh so the reload uses them; this refresh runs even
        // if the page is not rendered yet.
        this.memberAggregatesGridView.setDefaultCriteriaList(defaultCriteriaList);
        this.memberAggregatesGridHandler.refresh();
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.resourcepools.ResourcePoolView#askForDeleteMembersConfirmation()
     */
    @Override
    public void askForDeleteMembersConfirmation() {
        // Confirmation for deleting members is asked by the members grid view; its answer goes to
        // the callback set in setOnDeleteMembersConfirmedActionCallback.
        this.memberAggregatesGridView.askForDeleteConfirmation();
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.resourcepools.ResourcePoolView#setOnDeleteMembersConfirmedActionCallback(com.soltevo.nwf.client.callback.ActionCallback)
     */
    @Override
    public void setOnDeleteMembersConfirmedActionCallback(ActionCallback onDeleteMembersConfirmedActionCallback) {
        this.memberAggregatesGridView.setOnDeleteConfirmedActionCallback(onDeleteMembersConfirmedActionCallback);
    }
    
    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.resourcepools.ResourcePoolView#askForDeleteResourcePoolsConfirmation()
     */
    @Override
    public void askForDeleteResourcePoolsConfirmation() {
        // The pool grid view asks for confirmation and reports a confirmed answer through the
        // callback set in setOnDeleteResourcePoolsConfirmedActionCallback.
        this.resourcePoolGridView.askForDeleteConfirmation();
    }
    

    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.resourcepools.ResourcePoolView#setOnDeleteResourcePoolsConfirmedActionCallback(com.soltevo.nwf.client.callback.ActionCallback)
     */
    @Override
    public void setOnDeleteResourcePoolsConfirmedActionCallback(ActionCallback onDeleteResourcePoolsConfirmedActionCallback) {
        this.resourcePoolGridView.setOnDeleteConfirmedActionCallback(onDeleteResourcePoolsConfirmedActionCallback);
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.resourcepools.ResourcePoolView#getSelectedResourcePoolIds()
     */
    @Override
    public List<Long> getSelectedResourcePoolIds() {
        // Selection state is held by the handlers, not by the views, so ids are read from the
        // handler.
        return this.resourcePoolGridHandler.getSelectionIds();
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.resourcepools.ResourcePoolView#getSelectedMemberIds()
     */
    @Override
    public List<Long> getSelectedMemberIds() {
        return this.memberAggregatesGridHandler.getSelectionIds();
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.resourcepools.ResourcePoolView#getFirstSelectedResourcePool()
     */
    @Override
    public ResourcePoolLiveListDto getFirstSelectedResourcePool() {
        // Returns the first selected pool as the handler reports it, for actions that work on a
        // single pool.
        return this.resourcePoolGridHandler.getFirstSelectedItem();
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.resourcepools.ResourcePoolView#getBusyPresenterWithId()
     */
    @Override
    public BusyPresenterHasUniqueId getBusyPresenterWithId() {
        // The decorator was created over this page in the constructor; the same instance is
        // returned each time.
        return busyDecorator;
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.resourcepools.ResourcePoolView#initializeActions()
     */
    @Override
    public void initializeActions() {
        // Both grids set up their actions here; the callbacks they trigger are set through the
        // setters above.
        this.resourcePoolGridView.initializeActions();
        this.memberAggregatesGridView.initializeActions();
    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.resourcepools.ResourcePoolView#setDefaultCriteriaList(com.soltevo.nwf.shared.criteria.CriteriaList)
     */
    @Override
    public void setDefaultCriteriaList(CriteriaList defaultCriteriaList) {
        // This affects only the pool grid; the members grid takes its criteria through
        // setMembersDefaultCriteriaList, which also refreshes it.
        this.resourcePoolGridView.setDefaultCriteriaList(defaultCriteriaList);
    }

    @Override
    public void setOnShowAllActionCallback(ActionCallback onShowAllActionCallback) {
        // Stored for the show-all listener added to the filter indicator in the constructor.
        this.onShowAllActionCallback = onShowAllActionCallback;
    }

    @Override
    public void setFilterIndicationWidgetVisible(boolean visible) {
        // The filter indicator is the title's extra widget, so its visibility is that widget's
        // visibility.
        this.setTitleExtraWidgetVisible(visible);   
    }       

    @Override
    public Widget asWidget() {
        // The page is itself the widget placed by the caller.
        return this;
    }
    
}
