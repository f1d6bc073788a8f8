/*
 * Builds a live grid of event types with three columns (event name, severity and source types)
 * and, unless the view is read only, adds disable and enable actions to the toolbar and an enable
 * item to the context menu. Guice creates one shared instance: the constructor builds the column
 * model, then the injected setters wire in the handler and the actions. The handler does not load
 * after render; onRender calls refreshGrid, which applies the default criteria before asking the
 * handler to refresh. Selected ids come from the live list handler, and messages go through a page
 * panel that is supplied later through setPagePanel.
 */
package com.soltevo.dfm.webui.client.events.manage;

import com.extjs.gxt.ui.client.widget.button.Button;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.gwt.user.client.Element;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.events.manage.action.DisableEventsAction;
import com.soltevo.dfm.webui.client.events.manage.action.EnableEventsAction;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.util.ResourceTypeUtils;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeValueDto;
import com.soltevo.nwf.client.userinterface.action.Action;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.ExternalEnumFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnModel;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridPanel;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.bool.BooleanFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Grid of event types, with enable and disable actions unless the view is read only.
 */
@Singleton
public class ManageEventsList extends LiveGridPanel<EventTypeValueDto, ManageEventsListHandler> implements
        ManageEventsListView {
    /**
     * Supplies the column header labels, so it has to be assigned before the column model is
     * built.
     */
    private OnCommandConstants onCommandConstants;
    /**
     * Width of the event name column; the severity and source type columns both use
     * OTHER_COLUMN_WIDTH.
     */
    private static final int MEMBER_COLUMN_WIDTH = 480;
    private static final int OTHER_COLUMN_WIDTH  = 300;
    private PagePanel pagePanel;
    
    private ResourceTypeUtils resourceTypeUtils;

    @Inject
    public ManageEventsList(OnCommandConstants onCommandConstants , 
                                        ResourceTypeUtils resourceTypeUtils) {
        // Both fields are assigned before setColumnModel(getColumnModel()) runs, because building
        // the columns reads onCommandConstants and the source renderer captures resourceTypeUtils.
        this.onCommandConstants = onCommandConstants;
        this.resourceTypeUtils = resourceTypeUtils;
        this.ensureDebugId(ManageEventsDebugIds.MANAGE_EVENTS_GRID.toString());
        setColumnModel(getColumnModel());
    }

    @Inject
    public void setEventsListHandler(ManageEventsListHandler listHandler) {
        setHandler(listHandler);
        // Gives the handler a back reference to this view.
        listHandler.setView(this);
        // The first load waits for onRender, which sets the default criteria before refreshing.
        listHandler.setLoadAfterRender(false);
        listHandler.setAutoSelectFirstRow(false);
        // Without a selection the enable action is disabled.
        listHandler.setDisabledActionIdsProvider(new ManageEventsDisabledActionIdsProvider());
    }

    private LiveGridColumnModel getColumnModel() {
        return new LiveGridColumnModel(getGridColumns());
    }
    /**
     * The linked list keeps insertion order, so the columns appear as name, then severity, then
     * source types.
     */
    private List<LiveGridColumnConfig> getGridColumns() {
        List<LiveGridColumnConfig> columns = Lists.newLinkedList();
        // event name column
        LiveGridColumnConfig column = new LiveGridColumnConfig("prettyName", onCommandConstants.event(),
                ManageEventsList.MEMBER_COLUMN_WIDTH);
        // The filter and sort criteria both use the same property name as the column,
        // "prettyName".
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("prettyName")));
        column.setSortCriteria(new SortCriteria("prettyName"));
        column.setRenderer(new SafeStringItemModelRenderer<EventTypeValueDto>() {
            @Override
            public String renderAsString(EventTypeValueDto item) {
                return item != null ? item.getPrettyName() : "";
            }
        });
        columns.add(column);
        
        // severity column
        column = new LiveGridColumnConfig("severity", onCommandConstants.severity(),
                ManageEventsList.OTHER_COLUMN_WIDTH);
             
        // Its choices come from StorageUtils.getEventSeverity(), and a chosen value filters on the
        // "severity" property.
        EnumFilterCriteria<EventSeverity> severityCriteria = new EnumFilterCriteria<EventSeverity>("severity");        
        column.setFilterPresenter(new ExternalEnumFilterPresenter(StorageUtils.getEventSeverity(),
                severityCriteria));
        column.setSortCriteria(new SortCriteria("severity"));
        column.setRenderer(new SafeStringItemModelRenderer<EventTypeValueDto>() {
            @Override
            public String renderAsString(EventTypeValueDto item) {
                // Missing item or severity renders as an empty cell.
                return item != null ? (item.getSeverity() != null ? item.getSeverity().getSeverityValue() : "") : "";
            }
        });
        columns.add(column);
        
        // event source column
        column = new LiveGridColumnConfig("sourceTypes", onCommandConstants.sourceType(),
                ManageEventsList.OTHER_COLUMN_WIDTH);
        
        column.setRenderer(new SafeStringItemModelRenderer<EventTypeValueDto>() {
            @Override
            public String renderAsString(EventTypeValueDto item) {
                // Source types are shown as their labels joined by ", ", e.g. two types give "A,
                // B".
                if (item != null && item.getSourceTypes() != null) {
                    StringBuilder sourceBuilder = new StringBuilder();
                    // Each canonical string is turned into a ResourceType and then into its
                    // display label. Because the separator is added only when another element
                    // follows, no trailing ", " is left, and an empty set renders as "".
                    Iterator<String> sources = item.getSourceTypes().iterator();
                    while (sources.hasNext()) {
                        sourceBuilder.append(resourceTypeUtils.getResourceTypeLabel(ResourceType.fromCanonicalForm(sources.next())));
                        if (sources.hasNext()) {
                            sourceBuilder.append(", ");
                        }
                    }
                    return sourceBuilder.toString();
                }
                return "";
            }});
        // This column has no sort or filter criteria.
        column.setSortable(false);
        columns.add(column);
        
        return columns;
    }   

    /**
     * Called by Guice after the constructor, with both actions injected whether or not the view is
     * read only.
     */
    @Inject
    public void setToolBar(DisableEventsAction disableEventsAction, EnableEventsAction enableEventsAction) {
        
        // Read-only users get no toolbar buttons, context menu or actions.
        if (ManageEventsRbacConfigurations.isReadOnlyView()) {
            //do nothing
        } else { 
            List<Action> actions = new ArrayList<Action>();
            actions.add(disableEventsAction);
            actions.add(enableEventsAction);
            // Registers both actions with the panel before their buttons are added to the toolbar.
            setActionsToManage(actions);
            
            Button disableEventButton = disableEventsAction.getButton();
            disableEventButton.ensureDebugId(ManageEventsDebugIds.DISABLE_EVENT_BUTTON.toString());
            addTool(disableEventButton);
            Button enableEventButton = enableEventsAction.getButton();
            enableEventButton.ensureDebugId(ManageEventsDebugIds.ENABLE_EVENT_BUTTON.toString());
            addTool(enableEventButton);
            // Only the enable action gets a context menu item; the disable action is reachable
            // only from its toolbar button.
            addContextMenuItem(enableEventsAction.getNewMenuItem());
            // Both actions receive this view so that they are linked to this grid.
            disableEventsAction.setListView(this);
            enableEventsAction.setListView(this);
        }
    }
    
    @Override
    public Set<Long> getSelectedItemIds() {
        // Copies the handler's selection ids into a HashSet, which drops duplicates and order;
        // getSelectedItemId returns the handler's list as it is.
        return Sets.newHashSet(liveListHandler.getSelectionIds());
    }
    
    @Override
    public void refreshGrid() {
        // Before rendering the handler is not refreshed; onRender calls this again.
        if (rendered) {
            // The default criteria are set again on every refresh, so each call shows only
            // disabled event types of the four severities, for example after an enable or disable
            // action calls refreshGrid.
            setDefaultCriteriaList(getDefaultCriteria());
            liveListHandler.refresh();
        }
    }

    @Override
    public List<Long> getSelectedItemId() {
        // Returns the handler's list directly, keeping its order and any duplicates.
        return liveListHandler.getSelectionIds();
    }

    @Override
    protected void onRender(Element p, int i) {
        // The base render runs first so that the grid exists before refreshGrid asks the handler
        // to load.
        super.onRender(p, i);
        refreshGrid();
    }
    
    /**
     * By default shows only disabled event types of the four severities listed.
     */
    private CriteriaList getDefaultCriteria() {
        CriteriaList criteriaList = new CriteriaList();
        EnumFilterCriteria<EventSeverity> filterCriteria = new EnumFilterCriteria<EventSeverity>("severity");
        filterCriteria.setValues(new EventSeverity[] {EventSeverity.information, EventSeverity.warning, EventSeverity.error,
        EventSeverity.critical });
        // Filters on the "isEventGenerationEnabled" property; together with the severity filter, a
        // row must match both criteria in the list.
        BooleanFilterCriteria booleanFilterCriteria = new BooleanFilterCriteria("isEventGenerationEnabled");
        booleanFilterCriteria.setValue(false);
        criteriaList.add(filterCriteria);
        criteriaList.add(booleanFilterCriteria);
        return criteriaList;
    }

    @Override
    public void setPagePanel(PagePanel panel) {
        // Stored for hideResult and showSuccessMessage, and null until this setter is called.
        this.pagePanel = panel;
    }

    @Override
    public void hideResult() {
        // pagePanel must be set before the dialog is shown or a success message is reported.
        pagePanel.setMessagePanelVisible(false);
    }

    @Override
    public void showSuccessMessage(String message) {
        // The message is passed as trusted HTML without escaping.
        pagePanel.showMessage(MessagePanel.MessageType.SUCCESS, NwfSafeHtmlUtils.fromTrustedString(message));
    }
}
