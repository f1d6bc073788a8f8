/*
 * Drives the events list page: a live grid of events with columns, per-column filters, toolbar and
 * context-menu actions, and click-through navigation from event and source cells. Filter input
 * comes either as one name/value token (refreshGrid(String, String)) or as a map of named criteria
 * (refreshGrid(Map)). Before the panel is rendered these are parked in pendingFilters* and
 * criteriaMap, and onRender replays them. The eventsPlace, which refresh and both refreshGrid
 * paths read, must be set through setEventsPlace first. The toolbar actions must be injected first
 * too, because every rendered refresh repoints them at this view. Actions report back through
 * updateResult, which shows the outcome on the page panel and reloads the grid.
 */
package com.soltevo.dfm.webui.client.events;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.menu.SeparatorMenuItem;
import com.extjs.gxt.ui.client.widget.toolbar.FillToolItem;
import com.extjs.gxt.ui.client.widget.toolbar.SeparatorToolItem;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.Element;
import com.google.inject.Singleton;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceRole;
import com.soltevo.dfm.entity.platform.core.EventSourceDiscriminator;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.webui.client.action.ExportToCSVAction;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.events.action.AcknowledgeEventAction;
import com.soltevo.dfm.webui.client.events.action.AddEventsAlertAction;
import com.soltevo.dfm.webui.client.events.action.AssignEventToAction;
import com.soltevo.dfm.webui.client.events.action.ResolveEventsAction;
import com.soltevo.dfm.webui.client.events.rbac.EventsGridRbacConfigurations;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.places.EventDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.EventsPlace;
import com.soltevo.dfm.webui.client.rbac.HasRoleBasedAccess;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.util.DateTimeFormatUtils;
import com.soltevo.dfm.webui.client.util.EventUtils;
import com.soltevo.dfm.webui.client.util.PerformanceEventUtil;
import com.soltevo.dfm.webui.client.util.ResourceTypeUtils;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.criteria.filter.IsInFilterCriteria;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventImpactArea;
import com.soltevo.dfm.webui.shared.dto.event.EventImpactLevel;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.event.EventState;
import com.soltevo.dfm.webui.shared.dto.fas.EthernetLogicalInterfaceSummaryDto;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceImpactLevelAreaFilterCriteria;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.fas.cluster.EthernetLogicalInterfaceDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.relationship.RelationshipDataAccessServiceAsync;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.action.Action;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.client.userinterface.criteria.filter.date.DateTimeFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.ExternalEnumFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.number.NumberFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.label.TruncatedActionLabel;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridPanel;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.date.DateTimeFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

@Singleton
public class EventsGridPanel extends LiveGridPanel<EventDto, EventsGridPanelHandler> implements
        EventsLiveListView, HasRoleBasedAccess<EventsGridRbacConfigurations> {
    /**
     * Width passed to LiveGridColumnConfig for the timestamp, source type, assignment,
     * acknowledgement and resolution columns; the constants below size the other columns.
     */
    private static final int COLUMN_WIDTH = 160;

    private static final int NOTESCOUNT_COLUMN_WIDTH = 80;

    private static final int STATE_COLUMN_WIDTH = 105;

    private static final int SEVERITY_COLUMN_WIDTH = 75;

    private static final int SOURCE_NAME_COLUMN_WIDTH = 260;

    private static final int EVENT_NAME_COLUMN_WIDTH = 310;
    
    /**
     * Height handed to EventUtils.getEventSeverityImagePanel when drawing the severity icon in
     * each row.
     */
    private static final int ROW_HEIGHT = 16;
    
    private static final int IMPACT_COLUMN_WIDTH = 100;
    
    /**
     * Used for every in-application navigation from grid cells and from the async lookups in
     * fetchEthernetLogicalInterface and fetchRelationshipDestVolumeId.
     */
    @Inject
    private PlaceController placeController;

    private CommonImages images;

    private EventMessages eventMessages;

    private ResourceTypeUtils resourceTypeUtils;

    private NavigationConstants navigationConstants;
    
    /**
     * Target of updateResult and hideResult; both dereference it, so setPagePanel must be called
     * before any action reports a result.
     */
    private PagePanel pagePanel;

    /**
     * Set when refreshGrid(String, String) arrives before rendering, together with the name and
     * value below, so onRender can replay exactly one deferred token.
     */
    private boolean pendingFilters;
    private String pendingFilterValue;
    private String pendingFilterName;
    /**
     * True after refreshGrid(Map) has installed its own default criteria list; the next
     * clearFilterCiteria then also resets the defaults and clears this flag.
     */
    private boolean clearDefaultCriteria;
    /**
     * Last map given to refreshGrid(Map), including null; refresh and onRender rerun the map path
     * from it.
     */
    private Map<String, String> criteriaMap;
    /**
     * Carries the page's navigation parameters and the clear-view flag that decides whether a
     * refresh replaces the current filters or keeps them.
     */
    private EventsPlace eventsPlace;

    private EventsGridPanelHandler gridHandler;
    
    private AddEventsAlertAction addAlertAction;
    private ResolveEventsAction resolveAction;
    private AcknowledgeEventAction acknowledgeAction;
    private AssignEventToAction assignToAction;
    
    @Inject
    private EthernetLogicalInterfaceDataAccessServiceAsync ethernetLogicalInterfaceDataAccessService;

    @Inject
    private RelationshipDataAccessServiceAsync relationshipDataAccessService;
    
    /**
     * The three collaborators are assigned before createColumns runs because the column headers
     * and renderers read eventMessages, images and resourceTypeUtils. Load-after-render is off, so
     * the first data request comes from onRender replaying pending filters or criteriaMap, or from
     * a later refresh call.
     */
    @Inject
    public EventsGridPanel(EventMessages eventMessages, ResourceTypeUtils resourceTypeUtils,
            CommonImages images) {
        super();
        this.eventMessages = eventMessages;
        this.images = images;
        this.resourceTypeUtils = resourceTypeUtils;
        setId(EventsGridPanelDebugIds.EVENTS_GRID_PANEL.toString());
        onEnsureDebugId(EventsGridPanelDebugIds.EVENTS_GRID_PANEL.toString());
        setColumns(createColumns());
        setLoadAfterRender(false);
    }

    /**
     * Wires the toolbar and context menu. Toolbar order is assign, acknowledge, resolve, then a
     * separator and add-alert only when the role allows it, then a fill item that pushes export to
     * the far right. The context menu repeats assign, acknowledge and resolve, with add-alert
     * under the same role check. The actions are kept in fields because updateActionViews and
     * onRender use them later.
     */
    @Inject
    public void setToolBar(ResolveEventsAction resolveAction,
            AcknowledgeEventAction acknowledgeAction, AssignEventToAction assignToAction,
            AddEventsAlertAction addAlertAction, ExportToCSVAction exportAction) {
        // Ties the CSV export to the event DTO type and to this grid, so it can take its data from
        // this panel.
        exportAction.setObjectType(EventDto.class.getName());
        exportAction.setLiveGridPanel(this);

        // Action list handed to both the role-based access rule and setActionsToManage; add-alert
        // is not in the list and goes to the access rule as a separate argument.
        List<Action> actions = new ArrayList<Action>();
        actions.add(acknowledgeAction);
        actions.add(assignToAction);
        actions.add(assignToAction.getAssignEventToAnotherUserAction());
        actions.add(assignToAction.getAssignEventToMeAction());
        actions.add(resolveAction);
        actions.add(exportAction);
        EventsGridRbacConfigurations.applyRoleBasedActionAccess(actions, addAlertAction);
        this.assignToAction = assignToAction;
        this.resolveAction = resolveAction;
        this.acknowledgeAction = acknowledgeAction;
        this.addAlertAction = addAlertAction;
        setActionsToManage(actions);

        Button assignTo = assignToAction.getButton();
        assignTo.ensureDebugId(EventsGridPanelDebugIds.EVENTS_ACTION_ASSIGN_TO.toString());
        addTool(assignTo);

        Button acknowledge = acknowledgeAction.getButton();
        acknowledge.ensureDebugId(EventsGridPanelDebugIds.EVENTS_ACTION_ACKNOWLEDGE.toString());

        addTool(acknowledge);

        Button resolve = resolveAction.getButton();
        resolve.ensureDebugId(EventsGridPanelDebugIds.EVENTS_ACTION_RESOLVE.toString());
        addTool(resolve);

        Button addAlertActionButton = addAlertAction.getButton();
        addAlertActionButton.ensureDebugId(EventsGridPanelDebugIds.EVENTS_ACTION_ADD_ALERT.toString());
        if (EventsGridRbacConfigurations.isActionAccessibleForRole()) {
            addTool(new SeparatorToolItem());
            addTool(addAlertActionButton);
        }

        addTool(new FillToolItem());

        Button export = exportAction.getButton();
        export.ensureDebugId(EventsGridPanelDebugIds.EVENTS_ACTION_EXPORT.toString());
        addTool(export);

        addContextMenuItem(assignToAction.getNewMenuItem());
        addContextMenuItem(acknowledgeAction.getNewMenuItem());
        addContextMenuItem(resolveAction.getNewMenuItem());

        if (EventsGridRbacConfigurations.isActionAccessibleForRole()) {
            addContextMenuItem(new SeparatorMenuItem());
            addContextMenuItem(addAlertAction.getNewMenuItem());
        }
    }

    
    /**
     * Points the assign, resolve and acknowledge actions at this view. It runs at the start of
     * each rendered refresh, so it requires setToolBar to have stored the actions. Add-alert is
     * wired separately in onRender through setViewHandler.
     */
    private void updateActionViews() {
        assignToAction.setView(this);
        resolveAction.setView(this);
        acknowledgeAction.setView(this);
    }
    
    @Inject
    public void setnavigationConstants(NavigationConstants navigationConstants) {
        this.navigationConstants = navigationConstants;
    }

    
    /**
     * Registers the handler with the base panel and keeps a typed copy for add-alert. It also
     * gives the handler the provider of disabled action ids and a back reference to this view, so
     * the handler and view can call each other.
     */
    @Inject
    public void setEventsGridPanelHandler(EventsGridPanelHandler eventsGridPanelHandler) {
        setHandler(eventsGridPanelHandler);
        this.gridHandler = eventsGridPanelHandler;
        eventsGridPanelHandler.setDisabledActionIdsProvider(new EventDisabledActionIdsProvider());
        eventsGridPanelHandler.setView(this);
    }

    /**
     * After the base render, a deferred single-token filter is replayed first, then the stored
     * criteria map if there is one. Add-alert only receives its handler here, once the handler has
     * been injected and the panel exists.
     */
    @Override
    protected void onRender(Element parent, int index) {
        super.onRender(parent, index);
        applyPendingFilters();
        if (criteriaMap != null) {
            refreshGrid(criteriaMap);
        }
        if (null != addAlertAction) {
            addAlertAction.setViewHandler(gridHandler);
        }


    }

    /**
     * The flag is cleared before the call, so a token is replayed at most once. If the grid still
     * counts as unrendered, refreshGrid parks it again.
     */
    private void applyPendingFilters() {
        if (pendingFilters) {
            pendingFilters = false;
            refreshGrid(pendingFilterName, pendingFilterValue);
        }
    }

    /**
     * Reloads the grid using the route the current place implies. A place naming both an event
     * source id and entity type, or a quick-takes link type, is reloaded from the stored criteria
     * map. Any other place falls back to the single severity token it carries. In that last branch
     * eventsPlace is dereferenced, so it must have been set.
     */
    @Override
    public void refresh() {
        if ((null != eventsPlace) && (null != eventsPlace.getEventSourceId())
                && (null != eventsPlace.getEventSourceEntityType())) {
            refreshGrid(criteriaMap);
        } else if ((null != eventsPlace) && (null != eventsPlace.getQuicktakesLinkType())) {
            refreshGrid(criteriaMap);
        } else {
            refreshGrid("severity", eventsPlace.getSeverityForEventList());
        }

    }
    /**
     * Once rendered, the current filters are replaced only while the place's clear-view flag is
     * set, and the list reloads either way. Before rendering, a call with both name and value
     * non-null is parked for onRender. For example, refreshGrid("severity", v) before render sets
     * pendingFilters, and onRender calls refreshGrid("severity", v) again. A call with a null name
     * or value before render leaves any earlier pending token in place.
     */
    @Override
    public void refreshGrid(String filterTokenName, String filterTokenValue) {
    	updateActionViews();
        if (rendered) {
            if (eventsPlace.getClearViewFilterFlag()) {
                setExternalFilterCriteria(filterTokenName, filterTokenValue);
            }
            liveListHandler.refresh();
        } else {
            if (null != filterTokenName && null != filterTokenValue) {
                pendingFilters = true;
                pendingFilterName = filterTokenName;
                pendingFilterValue = filterTokenValue;
            }
        }
    }

    /**
     * Builds two lists from the map. criteriaList goes to setDefaultCriteriaList and
     * nonDefaultCriteriaList goes to setCriteriaList. A map without "resource-type" becomes real
     * filters. A map with that key gets only a descending timestamp sort, and its value is not
     * read. Nothing is queried unless the panel is rendered and, in the first branch, the map is
     * non-null. In every case the map is stored at the end so that refresh and onRender can rerun
     * it.
     */
    @Override
    public void refreshGrid(Map<String, String> multipleCriteria) {

        CriteriaList criteriaList = new CriteriaList();
        CriteriaList nonDefaultCriteriaList = new CriteriaList();

        if (null == multipleCriteria || !multipleCriteria.containsKey("resource-type")) {
            // Empty reference filled below from the "source-id" and "source-entity-type" keys; the
            // match criterion on sourceFullName built around it is added to criteriaList after the
            // loop.
            DomainObjectReferenceDto refDto = new DomainObjectReferenceDto();
            DomainObjectReferenceMatchFilterCriteria filterCriteria = new DomainObjectReferenceMatchFilterCriteria(
                    refDto, "sourceFullName");

            if (rendered && multipleCriteria != null) {
            	updateActionViews();
                Iterator<String> keys = multipleCriteria.keySet().iterator();
                String key;
                while (keys.hasNext()) {
                    key = keys.next();

                    // Only the severity, source-id and source-entity-type keys are matched
                    // case-insensitively; every other key must match exactly, and unknown keys are
                    // ignored.
                    if ("severity".equalsIgnoreCase(key)) {
                        EventSeverity eventSeverity = EventSeverity.fromValue(multipleCriteria
                                .get(key));
                        EnumFilterCriteria<EventSeverity> severityCriteria = EventUtils.getEventSeverityCriteria(eventSeverity);
                        if (null != severityCriteria ) {
                            nonDefaultCriteriaList.add(severityCriteria);
                        }
                    } else if ("source-id".equalsIgnoreCase(key)) {
                        // Long.valueOf throws NumberFormatException for a non-numeric source id,
                        // which aborts the whole refresh.
                        refDto.setObjectId(Long.valueOf(multipleCriteria.get(key)));
                    } else if ("source-entity-type".equalsIgnoreCase(key)) {
                        refDto.setObjectType(multipleCriteria.get(key));
                    }else if("event-ids".equals(key)){
                    	IsInFilterCriteria<Long> inFilterCriteria = new IsInFilterCriteria<Long>("id");
                    	inFilterCriteria.setIsIn(true);
						List<String> stringIds = Arrays
								.asList(multipleCriteria.get(key).split(","));
						Long[] eventIds = new Long[stringIds.size()];
						for (int i = 0; i < stringIds.size(); i++)
							eventIds[i] = Long.parseLong(stringIds.get(i));
						inFilterCriteria.setValues(Sets.newHashSet(Arrays
								.asList(eventIds)));
						criteriaList.add(inFilterCriteria);
						SortCriteria timeStampsortCriteria = new SortCriteria("timestamp");
				      	timeStampsortCriteria.setSortAscending(false);
				      	criteriaList.add(timeStampsortCriteria);
                    } else if ("source-resource-type".equals(key)) {
                    	EnumFilterCriteria<ResourceType> sourceResourceTypeCriteria = EventUtils.getEventResourceTypeCriteria(multipleCriteria.get(key));
                    	if(sourceResourceTypeCriteria != null)
                    		nonDefaultCriteriaList.add(sourceResourceTypeCriteria);
                    } else if ("parent-cluster-id".equals(key)) {
                    	StringFilterCriteria parentClusterIdsCriteria = new StringFilterCriteria("clusterId");
                    	parentClusterIdsCriteria.setPattern(multipleCriteria.get(key));
                    	criteriaList.add(parentClusterIdsCriteria);
                    } else if ("event-category-type".equals(key)) {
                    	EnumFilterCriteria<EventTypeCategoryEnum> eventTypeCategoryCriteria = EventUtils.getEventTypeCategoryCriteria(multipleCriteria.get(key));
                    	if (null != eventTypeCategoryCriteria ) {
                    		criteriaList.add(eventTypeCategoryCriteria);
                    	}
                    } else if ("event-names".equals(key)) {
                    	// Field path "value.uniqueName". The comma-separated names are
                    	// deduplicated in a HashSet before EventUtils maps them to unique names
                    	// for the is-in filter.
                    	IsInFilterCriteria<String> eventNamesCriteria = new IsInFilterCriteria<String>(Joiner.on('.').join("value", "uniqueName"));
                    	eventNamesCriteria.setIsIn(true);
                    	Set<String> names = new HashSet<String>(Arrays.asList(multipleCriteria.get(key).split(",")));
						eventNamesCriteria.setValues(EventUtils.getEventUniqueNames(names));
						criteriaList.add(eventNamesCriteria);
                    }

                }
                
                // Added even when the map supplies no source keys, in which case the reference
                // stays empty.
                criteriaList.add(filterCriteria);

                // The default event-state filter is always part of the default list on this path.
                EnumFilterCriteria<EventState> stateCriteria = new EnumFilterCriteria<EventState>("state");
            	stateCriteria.setValues(EventUtils.defaultFitlerCriteriaForEventState());
            	criteriaList.add(stateCriteria);
                
                // Filters are swapped only while the clear-view flag is set. Clearing the flag
                // afterwards means later refreshes keep whatever the user changed, and
                // clearDefaultCriteria lets the next clear also reset these defaults.
                if (eventsPlace.getClearViewFilterFlag()) {
                    clearFilterCiteria();
                    setDefaultCriteriaList(criteriaList);
                    setCriteriaList(nonDefaultCriteriaList);
                    clearDefaultCriteria = true;
                    eventsPlace.setClearViewFilterFlag(false);
                }
                liveListHandler.refresh();
            }
        } else {
            // With "resource-type" present the default list stays empty and the only user
            // criterion is the descending timestamp sort, applied under the same clear-view rule
            // as above.
            if (rendered) {
                updateActionViews();
                SortCriteria timeStampsortCriteria = new SortCriteria("timestamp");
            	timeStampsortCriteria.setSortAscending(false);
            	nonDefaultCriteriaList.add(timeStampsortCriteria);

            	if (eventsPlace.getClearViewFilterFlag()) {
                    clearFilterCiteria();
                    setDefaultCriteriaList(criteriaList);
                    setCriteriaList(nonDefaultCriteriaList);
                    clearDefaultCriteria = true;
                    eventsPlace.setClearViewFilterFlag(false);
                }
                liveListHandler.refresh();
            }
        }
        criteriaMap = multipleCriteria;
    }

    @Override
    public void setEventsPlace(EventsPlace eventsPlace) {
        this.eventsPlace = eventsPlace;
    }

    /**
     * Empties the grid's current criteria list in place through its iterator and writes it back.
     * When clearDefaultCriteria is set, the same emptied list also becomes the default list,
     * undoing what refreshGrid(Map) installed, and the flag is reset.
     */
    private void clearFilterCiteria() {
        CriteriaList existingCriteriaList = getCriteriaList();
        for (ListIterator<Criteria> listIterator = existingCriteriaList.listIterator(); listIterator
                .hasNext();) {
            listIterator.next();
            listIterator.remove();
        }
        if (clearDefaultCriteria) {
            setDefaultCriteriaList(existingCriteriaList);
            clearDefaultCriteria = false;
        }
        setCriteriaList(existingCriteriaList);
    }

    /**
     * Builds and installs the single-token filter set, always starting from the default state
     * filter. "severity" adds a severity criterion. "impact-area-level" adds impact level and area
     * filters taken from the place, and replaces the state values with the place's state list if
     * that list is non-empty. Any other name keeps only the state filter. If either the name or
     * the value is null, the default severity filter and a descending severity sort are used
     * instead.
     */
    private void setExternalFilterCriteria(String filterTokenName, String filterTokenValue) {
        CriteriaList criteriaList = new CriteriaList();
        EnumFilterCriteria<EventState> stateCriteria = new EnumFilterCriteria<EventState>("state");
    	stateCriteria.setValues(EventUtils.defaultFitlerCriteriaForEventState());
    	criteriaList.add(stateCriteria);
    	
    	if (null != filterTokenName && null != filterTokenValue) {
            if ("severity".equals(filterTokenName)) {
                EventSeverity eventSeverity = EventSeverity.fromValue(filterTokenValue);
                EnumFilterCriteria<EventSeverity> severityCriteria = EventUtils.getEventSeverityCriteria(eventSeverity);
            	if (null != severityCriteria) {
                    criteriaList.add(severityCriteria);
                }
            }
            if ("impact-area-level".equals(filterTokenName)) {
            	EnumFilterCriteria<EventImpactLevel> impactLevelCriteria = new EnumFilterCriteria<EventImpactLevel>("impactLevel");
            	impactLevelCriteria.setValues(eventsPlace.getImpactLevelList());
            	EnumFilterCriteria<EventImpactArea> impactAreaCriteria = new EnumFilterCriteria<EventImpactArea>("impactArea");
            	impactAreaCriteria.setValues(eventsPlace.getImpactAreaList());
            	
            	if(eventsPlace.getStateList() != null && !eventsPlace.getStateList().isEmpty()){
            		stateCriteria.setValues(eventsPlace.getStateList());
            	}
            	criteriaList.add(impactLevelCriteria);
            	criteriaList.add(impactAreaCriteria);
            }
        } else {
            EnumFilterCriteria<EventSeverity> severityCriteria = new EnumFilterCriteria<EventSeverity>(
                    "severity");
            severityCriteria.setValues(EventUtils.defaultFitlerCriteriaForEventSeverity());
            criteriaList.add(severityCriteria);
            
            SortCriteria severitySortCriteria = new SortCriteria("severity");
            severitySortCriteria.setSortAscending(false);
            criteriaList.add(severitySortCriteria);
        }

        // "clear-filters" (any case) discards everything built above, so ("clear-filters",
        // anything) ends as a list holding only the timestamp sort appended next.
        if (null != filterTokenName && "clear-filters".equalsIgnoreCase(filterTokenName))
            criteriaList.clear();

        // Appended in every case, so newest-first ordering survives even a clear.
        SortCriteria timeStampsortCriteria = new SortCriteria("timestamp");
        timeStampsortCriteria.setSortAscending(false);
        criteriaList.add(timeStampsortCriteria);
        
        // Old criteria are cleared and the clear-view flag reset before the new list goes in, so
        // one clear-view request changes the filters only once.
        clearFilterCiteria();
        eventsPlace.setClearViewFilterFlag(false);
        setCriteriaList(criteriaList);
    }

    /**
     * Builds the sixteen columns in display order. Each column gets a field key, a header, a
     * width, sort criteria, a filter presenter and a renderer. Six of them start hidden: assigned,
     * acknowledged and resolved times, acknowledged-by, resolved-by and obsoleted time. Timestamp
     * cells go through getFormattedTimestampString.
     */
    private List<LiveGridColumnConfig> createColumns() {
        List<LiveGridColumnConfig> columns = Lists.newLinkedList();
        LiveGridColumnConfig column;

        column = new LiveGridColumnConfig("timestamp",
                SafeHtmlUtils.fromSafeConstant(eventMessages.triggeredTime()).asString(),
                COLUMN_WIDTH);

        // The only column marked active: the grid starts sorted by triggered time, newest first.
        SortCriteria timeStampsortCriteria = new SortCriteria("timestamp");
        timeStampsortCriteria.setSortAscending(false);
        column.setSortCriteria(timeStampsortCriteria).setActive(true);
        
        column.setFilterPresenter(new DateTimeFilterPresenter(new DateTimeFilterCriteria(
                "timestamp")));

        column.setRenderer(new SafeStringItemModelRenderer<EventDto>() {

            @Override
            public String renderAsString(EventDto item) {
                return getFormattedTimestampString(item.getTimestamp());
            }
        });

        columns.add(column);

        LiveGridColumnConfig statusColumn = new LiveGridColumnConfig("severity", eventMessages.status(),
                SEVERITY_COLUMN_WIDTH);
        statusColumn.setSortCriteria(new SortCriteria("severity"));
        
        // The severity filter presenter starts preselected with the default severity values,
        // matching the default applied in setExternalFilterCriteria.
        EnumFilterCriteria<EventSeverity> criteria = new EnumFilterCriteria<EventSeverity>("severity");
        criteria.setValues(EventUtils.defaultFitlerCriteriaForEventSeverity());
        statusColumn.setFilterPresenter(new ExternalEnumFilterPresenter(EventUtils
                .getEventSeverityFilterList(eventMessages, images), criteria));
        statusColumn.setAlignment(Style.HorizontalAlignment.CENTER);
        statusColumn.setRenderer(new ItemModelRenderer<EventDto>() {
            @Override
            public Object render(EventDto item) {
               return EventUtils.getEventSeverityImagePanel(item, images, ROW_HEIGHT);
            }
        });
        columns.add(statusColumn);

        column = new LiveGridColumnConfig("state", eventMessages.state(), STATE_COLUMN_WIDTH);
        column.setSortCriteria(new SortCriteria("state"));
        
        // Preselected with the same default state values that refreshGrid(Map) and
        // setExternalFilterCriteria put into their lists.
        EnumFilterCriteria<EventState> stateCriteria = new EnumFilterCriteria<EventState>("state");
        stateCriteria.setValues(EventUtils.defaultFitlerCriteriaForEventState());
        column.setFilterPresenter(new ExternalEnumFilterPresenter(EventUtils.getStateEnumFilterList(eventMessages), stateCriteria));

        column.setRenderer(new SafeStringItemModelRenderer<EventDto>() {

            @Override
            public String renderAsString(EventDto item) {
                return EventUtils.getStateByValue(item.getState(), eventMessages);
            }
        });

        columns.add(column);
        
        column = new LiveGridColumnConfig("impactLevel", SafeHtmlUtils.fromSafeConstant(eventMessages.impactLevel()).asString(), IMPACT_COLUMN_WIDTH);
        column.setSortCriteria(new SortCriteria("impactLevel"));
        
        // The impact level and impact area filters start with no preset values.
        EnumFilterCriteria<EventImpactLevel> impactLevelCriteria = new EnumFilterCriteria<EventImpactLevel>("impactLevel");
        column.setFilterPresenter(new ExternalEnumFilterPresenter(EventUtils
                .getImpactLevelEnumFilterList(eventMessages), impactLevelCriteria));
        
        column.setRenderer(new SafeStringItemModelRenderer<EventDto>() {

            @Override
            public String renderAsString(EventDto item) {
                return EventUtils.getEventImpactLevelByValue(item.getImpactLevel(), eventMessages).asString();
            }
        });
        columns.add(column);

        column = new LiveGridColumnConfig("impactArea", SafeHtmlUtils.fromSafeConstant(eventMessages.impactArea()).asString(), IMPACT_COLUMN_WIDTH);
        column.setSortCriteria(new SortCriteria("impactArea"));
        
        EnumFilterCriteria<EventImpactArea> impactAreaCriteria = new EnumFilterCriteria<EventImpactArea>("impactArea");
        column.setFilterPresenter(new ExternalEnumFilterPresenter(EventUtils
                .getImpactAreaEnumFilterList(eventMessages), impactAreaCriteria));
        
        column.setRenderer(new SafeStringItemModelRenderer<EventDto>() {

            @Override
            public String renderAsString(EventDto item) {
                return EventUtils.getEventImpactAreaByValue(item.getImpactArea(), eventMessages).asString();
            }
        });
        columns.add(column);
        
        column = new LiveGridColumnConfig("name", eventMessages.name(), EVENT_NAME_COLUMN_WIDTH);
        column.setSortCriteria(new SortCriteria("name"));

        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("name")));

        // Renders the escaped event name as a clickable label. Non-performance events open the
        // in-app details place, which carries the current events place with its clear-view flag
        // off, so coming back keeps the grid's filters. Performance events open an external
        // details page by event id instead.
        column.setRenderer(new ItemModelRenderer<EventDto>() {
            @Override
            public Object render(final EventDto item) {
                TruncatedActionLabel truncatedEventLabel = new TruncatedActionLabel(SafeHtmlUtils
                        .fromString(item.getName()));
                truncatedEventLabel.addClickListener(new Listener<BaseEvent>() {
                    public void handleEvent(BaseEvent be) {
                        if (EventImpactArea.PERFORMANCE != item.getImpactArea()) {
                            EventDetailsPlace detailsPlace = EventUtils.getEventDetailsPlace(navigationConstants, item.getId());
                            detailsPlace.setShowGwtDetailsPageToken();
                            eventsPlace
                                    .setClearViewFilterFlag(false);
                            detailsPlace.setEventsGridPlace(eventsPlace);
                            placeController.goTo(detailsPlace);
                        } else {
                            EventUtils.openMapUiEventDetailsPage(String.valueOf(item.getId()));
                        }
                    }
                });
                return truncatedEventLabel;
            }
        });
        columns.add(column);

        column = new LiveGridColumnConfig("sourceFullName", eventMessages.source(),
                SOURCE_NAME_COLUMN_WIDTH);

        column.setSortCriteria(new SortCriteria("sourceFullName"));

        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria(
                "sourceFullName")));

        // Returns either plain HTML text or a clickable label. Performance sources link out only
        // when a href exists for their resource type. Management station and storage service
        // sources are never links. Any other source opens a target chosen by its object type.
        column.setRenderer(new ItemModelRenderer<EventDto>() {
            @Override
            public Object render(final EventDto item) {
                ResourceType resourceType = item.getSourceResourceType();
                SafeHtml safeEscapedAndUnscapedSourceName = getSafeHtmlWithSupportedSpecialCharacters(item.getSourceFullName());

                if (item.getImpactArea() == EventImpactArea.PERFORMANCE) {
                    final String mapUiHref = PerformanceEventUtil.getMapUiHrefForPerformanceObjectDetailPage(resourceType);
                    if (null == mapUiHref) {
                        return safeEscapedAndUnscapedSourceName.asString();
                    }
                    TruncatedActionLabel truncatedObjectLabel = new TruncatedActionLabel(
                    		safeEscapedAndUnscapedSourceName);
                    truncatedObjectLabel.addClickListener(new Listener<BaseEvent>() {
                        public void handleEvent(BaseEvent be) {
                        	PerformanceEventUtil.openPerfObjectDetailsPage(mapUiHref, Long.toString(item.getSource().getObjectId()));
                        }
                    });
                    return truncatedObjectLabel;
                } else {
                    if (ResourceType.MANAGEMENT_STATION == resourceType || ResourceType.STORAGE_SERVICE == resourceType) {
                        return safeEscapedAndUnscapedSourceName.asString();
                    }
                    
                    TruncatedActionLabel truncatedObjectLabel = new TruncatedActionLabel(
                    		safeEscapedAndUnscapedSourceName);
                    truncatedObjectLabel.addClickListener(new Listener<BaseEvent>() {
                        public void handleEvent(BaseEvent be) {
                            DomainObjectReferenceDto source = item.getSource();
                            // Object types are compared case-insensitively. Ethernet logical
                            // interfaces and SnapMirror relationships need an async lookup before
                            // navigating. An object-store configuration opens its cluster's
                            // configuration tab using the event's cluster id. Everything else goes
                            // through EventUtils.goToPlace.
                            if (source.getObjectType().equalsIgnoreCase(
                                    EventSourceDiscriminator.EthernetLogicalInterface.getEntityType())) {
                                fetchEthernetLogicalInterface(source);
                            } else if(source.getObjectType().equalsIgnoreCase(EventSourceDiscriminator.SnapMirrorRelationship.getEntityType())){
                            	fetchRelationshipDestVolumeId(item.getSource().getObjectId());
                            } else if(source.getObjectType().equalsIgnoreCase(EventSourceDiscriminator.ObjectstoreConfig.getEntityType())){
                            	ApplicationPlace place = DetailsPageNavigationUtils.
                            			getDetailsPlaceWithTabSelection(EventSourceDiscriminator.Cluster.getResourceType(), item.getClusterId(), StorageObjectsDetailsTabPanelIds.CONFIGURATION_ID.getValue(), null);
                            	placeController.goTo(place);
                            } else {
                                EventUtils.goToPlace(placeController, item);
                            }
                        }

                    });
                    return truncatedObjectLabel;
                }
            }

			// Escapes the name, then turns back only &amp;, &gt; and &#39; into their characters.
			// For example "vol<1>&x" escapes to "vol&lt;1&gt;&amp;x" and ends as "vol&lt;1>&x", so
			// "<" stays escaped.
			private SafeHtml getSafeHtmlWithSupportedSpecialCharacters(
					String input) {
				SafeHtml safeHtml = SafeHtmlUtils.fromString(input);
				safeHtml = SafeHtmlUtils.fromTrustedString(safeHtml.asString()
						.replaceAll("&amp;", "&").replaceAll("&gt;", ">").replaceAll("&#39;", "'"));
				return safeHtml;
			}
        });

        columns.add(column);

        column = new LiveGridColumnConfig("sourceResourceType", eventMessages.sourceType(),
                COLUMN_WIDTH);
        // Sort criteria come from EventUtils with resourceTypeUtils, rather than a plain field
        // sort as most other columns use.
        column.setSortCriteria(EventUtils.getSourceTypeSortCriteria(
                "sourceResourceType", resourceTypeUtils));
        EnumFilterCriteria<ResourceType> sourceTypeCriteria = new EnumFilterCriteria<ResourceType>(
                "sourceResourceType");
        column.setFilterPresenter(new ExternalEnumFilterPresenter(EventUtils
                .getSourceTypeFilterList(resourceTypeUtils), sourceTypeCriteria));

        column.setRenderer(new SafeStringItemModelRenderer<EventDto>() {

            @Override
            public String renderAsString(EventDto item) {
                return resourceTypeUtils.getResourceTypeLabel(item.getSourceResourceType());
            }
        });
        columns.add(column);

        column = new LiveGridColumnConfig("assignedUser", eventMessages.assignedTo(), COLUMN_WIDTH);

        EnumFilterCriteria<EventDto.EventAssignedStatus> assignedCriteria = new EnumFilterCriteria<EventDto.EventAssignedStatus>(
                "assignedUser");
        column.setFilterPresenter(new ExternalEnumFilterPresenter(EventUtils
                .getAssignedToEnumFilterList(eventMessages), assignedCriteria));
        column.setSortCriteria(new SortCriteria("assignedUser"));
        column.setRenderer(new SafeStringItemModelRenderer<EventDto>() {

            @Override
            public String renderAsString(EventDto item) {
                return item.getAssignedUser();
            }
        });
        columns.add(column);

        column = new LiveGridColumnConfig("assignedTimestamp", eventMessages.assignedTime(),
                COLUMN_WIDTH);

        column.setFilterPresenter(new DateTimeFilterPresenter(new DateTimeFilterCriteria(
                "assignedTimestamp")));
        SortCriteria assignedTimestamp = new SortCriteria("assignedTimestamp");
        column.setSortCriteria(assignedTimestamp);
        column.setHidden(true);

        column.setRenderer(new SafeStringItemModelRenderer<EventDto>() {

            @Override
            public String renderAsString(EventDto item) {
                return getFormattedTimestampString(item.getAssignedTimestamp());
            }
        });

        columns.add(column);

        column = new LiveGridColumnConfig("notesCount", eventMessages.notes(),
                NOTESCOUNT_COLUMN_WIDTH);
        column.setSortCriteria(new SortCriteria("notesCount"));
        column.setFilterPresenter(new NumberFilterPresenter(new NumberFilterCriteria("notesCount")));

        // Returns the count object itself rather than a string, leaving its display to the grid.
        column.setRenderer(new ItemModelRenderer<EventDto>() {

            @Override
            public Object render(EventDto item) {
                return item.getNotesCount();
            }
        });
        columns.add(column);

        column = new LiveGridColumnConfig("acknowledgedBy", eventMessages.acknowledgedBy(),
                COLUMN_WIDTH);
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria(
                "acknowledgedBy")));
        column.setSortCriteria(new SortCriteria("acknowledgedBy"));
        column.setHidden(true);

        column.setRenderer(new SafeStringItemModelRenderer<EventDto>() {

            @Override
            public String renderAsString(EventDto item) {
                return item.getAcknowledgedBy();
            }
        });
        columns.add(column);

        column = new LiveGridColumnConfig("acknowledgedTimestamp",
                eventMessages.acknowledgedTime(), COLUMN_WIDTH);
        column.setFilterPresenter(new DateTimeFilterPresenter(new DateTimeFilterCriteria(
                "acknowledgedTimestamp")));
        SortCriteria acknowledgedTimestamp = new SortCriteria("acknowledgedTimestamp");
        column.setSortCriteria(acknowledgedTimestamp);
        column.setHidden(true);

        column.setRenderer(new SafeStringItemModelRenderer<EventDto>() {

            @Override
            public String renderAsString(EventDto item) {
                return getFormattedTimestampString(item.getAcknowledgedTimestamp());
            }
        });

        columns.add(column);

        column = new LiveGridColumnConfig("resolvedBy", eventMessages.resolvedBy(), COLUMN_WIDTH);
        column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("resolvedBy")));
        column.setSortCriteria(new SortCriteria("resolvedBy"));
        column.setHidden(true);

        column.setRenderer(new SafeStringItemModelRenderer<EventDto>() {

            @Override
            public String renderAsString(EventDto item) {
                return item.getResolvedBy();
            }
        });
        columns.add(column);

        column = new LiveGridColumnConfig("resolvedTimestamp", eventMessages.resolvedTime(),
                COLUMN_WIDTH);
        column.setFilterPresenter(new DateTimeFilterPresenter(new DateTimeFilterCriteria(
                "resolvedTimestamp")));
        SortCriteria resolvedTimestamp = new SortCriteria("resolvedTimestamp");
        column.setSortCriteria(resolvedTimestamp);
        column.setHidden(true);

        column.setRenderer(new SafeStringItemModelRenderer<EventDto>() {

            @Override
            public String renderAsString(EventDto item) {
                return getFormattedTimestampString(item.getResolvedTimestamp());
            }
        });

        columns.add(column);

        column = new LiveGridColumnConfig("obsoleteTimestamp", eventMessages.obsoletedTime(),
                COLUMN_WIDTH);
        column.setFilterPresenter(new DateTimeFilterPresenter(new DateTimeFilterCriteria(
                "obsoleteTimestamp")));
        SortCriteria obsoletedTimestamp = new SortCriteria("obsoleteTimestamp");
        column.setSortCriteria(obsoletedTimestamp);
        column.setHidden(true);

        column.setRenderer(new SafeStringItemModelRenderer<EventDto>() {

            @Override
            public String renderAsString(EventDto item) {
                return getFormattedTimestampString(item.getObsoleteTimestamp());
            }
        });

        columns.add(column);

        return columns;
    }

    /**
     * Formats via DateTimeFormatUtils and HTML-escapes the result before it is placed in a cell.
     */
    private String getFormattedTimestampString(Date timeStamp) {
        return SafeHtmlUtils.htmlEscape(DateTimeFormatUtils.formatTimeToHrsMinDayMonth(timeStamp));
    }

    @Override
    public Set<Long> getSelectedItemIds() {
        // Copies the handler's selection ids into a new set, so duplicate ids collapse.
        return Sets.newHashSet(liveListHandler.getSelectionIds());
    }

    @Override
    public List<String> getDisabledActionIds() {
        return liveListHandler.getDisabledActionIds();
    }

    @Override
    public void updateButtonState(List<String> disabledActionIds){
    }
    
    /**
     * Reads the first selected row, so at least one row must be selected when an action asks for
     * the assignee.
     */
    @Override
    public String getAssignedUserName(){
    	EventDto selectedEvent = liveListHandler.getFirstSelectedItem();
		return selectedEvent.getAssignedUser();
    }
    
    @Override
    public void setPagePanel(PagePanel pagePanel) {
        this.pagePanel = pagePanel;
    }

    /**
     * Success goes to the page panel's message area and failure to a modal error dialog. Either
     * way the grid is reloaded through refresh so it shows the state after the action.
     */
    @Override
    public void updateResult(boolean isSuccess, String message) {
        if (isSuccess) {
            pagePanel.showMessage(MessagePanel.MessageType.SUCCESS, message);
        } else {
            WidgetFactory.getErrorDialog(message, EventsGridPanelDebugIds.EVENT_ACTION_ERROR_DIALOG.toString(),
            		EventsGridPanelDebugIds.EVENT_ACTION_ERROR_DIALOG_CLOSE_BUTTON.toString()).show();
        }
        refresh();
    }
    
    @Override
    public void hideResult() {
        pagePanel.setMessagePanelVisible(false);
    }
    
    /**
     * Loads the interface summary asynchronously. On success it navigates relative to the owner,
     * or to the cluster when the role equals the node-management role, and only when EventUtils
     * returns a place.
     */
    private void fetchEthernetLogicalInterface(DomainObjectReferenceDto source) {
        ethernetLogicalInterfaceDataAccessService.loadSummary(source.getObjectId(),
                new NwfAsyncCallback<EthernetLogicalInterfaceSummaryDto>(this, this) {

                    @Override
                    public void onSuccess(EthernetLogicalInterfaceSummaryDto result) {
                        ManagedObjectReferenceDto sourceDto = result.getOwner();
                        String role = result.getRole();
                        if (role != null && role.equalsIgnoreCase(LogicalInterfaceRole.NODE_MGMT.toOntapValue())) {
                            sourceDto = result.getCluster();
                        }
                        ApplicationPlace place = EventUtils.getLifPlace(sourceDto.getId(), result.getId(), role);
                        if (place != null) {
                            placeController.goTo(place);
                        }
                    }
                });
    }
    
    /**
     * Asks the relationship service for the destination object id and opens that FlexVol's
     * protection tab; a null id means no navigation happens.
     */
    private void fetchRelationshipDestVolumeId(Long relationshipId){
    	relationshipDataAccessService.fetchDestinationObjectId(relationshipId,
    			new NwfAsyncCallback<Long>(this, this) {
    		@Override
    		public void onSuccess(Long id) {
    			if(id != null){
    				ApplicationPlace place = DetailsPageNavigationUtils
    				.getDetailsPlaceWithTabSelection(EventSourceDiscriminator.FlexVol
    						.getResourceType(), id, StorageObjectsDetailsTabPanelIds.PROTECTION_ID.getValue(), null);
    				placeController.goTo(place);
    			}
    			
    		}
    	});
    }
    
    /**
     * True as soon as any current criterion is a domain-object-reference match or
     * impact-level/area criterion; a null or empty list yields false.
     */
    @Override
    public boolean containsProgrammaticFilters() {
    	CriteriaList existingCriteriaList  = getCriteriaList();
    	
    	if (null != existingCriteriaList && !existingCriteriaList.isEmpty()) {
	    	for (ListIterator<Criteria> listIterator = existingCriteriaList.listIterator(); listIterator
	                .hasNext();) {
	    		Criteria cr = listIterator.next();
	    		if (cr instanceof DomainObjectReferenceImpactLevelAreaFilterCriteria || cr instanceof DomainObjectReferenceMatchFilterCriteria) 
	    			return true;
	        }
    	}
    	return false;
    }
    
}
