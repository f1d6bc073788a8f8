/*
 * Wraps the events grid in a faceted live-grid page. The constructor builds the filter facets,
 * initializes the panel with the grid and those facets, sets the page title with its help
 * reference, and puts a filter indication widget in the title area. The indicator starts hidden,
 * and setFilterIndicationPanelVisible toggles it. The facets are the presenters that StorageUtils
 * creates from the grid's columns, plus an annotation facet that is also registered with the grid
 * as a criteria provider.
 */
package com.soltevo.dfm.webui.client.events;

import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationEnum;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.util.LiveGridFilterIndicationUtil;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.nwf.client.userinterface.criteria.ExternalMutableCriteriaPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.ExternalEnumFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.indicator.FilterIndicationPresenter;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.FacetedLiveGridPagePanel;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;

import java.util.List;

/**
 * FacetedLiveGridPagePanel implementation to wrap the EventsGridPanel
 */
@Singleton
public class EventFacetedGridPanel extends FacetedLiveGridPagePanel<EventDto, EventsGridPanelHandler> implements
EventFacetedGridView {

    @Inject
    public EventFacetedGridPanel(final EventsGridPanel eventsGridPanel,
            final EventMessages eventMessages,
            final FilterIndicationPresenter filterIndicationPresenter,
            final LiveGridFilterIndicationUtil liveGridFilterIndicationUtil,
            final OnCommandConstants onCommandConstants) {
        ensureDebugId(EventsGridPanelDebugIds.EVENTS_LIST_PANE_PAGE.toString());
        // The facets are built from the grid's columns before initializePanel, which receives the
        // grid together with the finished list.
        initializePanel(eventsGridPanel, getExternalFacetedFilter(onCommandConstants, eventsGridPanel));
        // The help reference combines a help set, a fixed topic id and the events tab alias.
        setTitle(
                eventMessages.eventsPageTitle(),
                Help.WEB_WORKS_HELP,
                "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A",
                HelpAliases.EVENTS_TAB.getValue());
        setTitleExtraWidget(liveGridFilterIndicationUtil.initLiveGridFilterIndicationPresenter(
                filterIndicationPresenter, LiveGridFilterIndicationUtil.LiveGridType.EVENTS));
        // Hidden at start; setFilterIndicationPanelVisible switches it on or off later.
        setTitleExtraWidgetVisible(false);
        eventsGridPanel.ensureDebugId(EventsGridPanelDebugIds.EVENTS_GRID_PANEL.toString());

    }

    @Override
    public void setFilterIndicationPanelVisible(final boolean visible) {
        setTitleExtraWidgetVisible(visible);
    }

    /**
     * Creates the external faceted filter panel and wires it to the grid panel.  The faceted filter presenter is a
     * list of presenters, each with a different facet type (example, enum filter, date filter, etc.).
     *
     * @param onCommandConstants common on command constant used in the entire application.
     * @param eventsGridPanel    Panel which displays events list.
     *
     * @return a list of presentable faceted objects to display in the faceted filter panel.
     */
    private List<ExternalMutableCriteriaPresenter> getExternalFacetedFilter(final OnCommandConstants onCommandConstants,
            final EventsGridPanel eventsGridPanel) {

        List<ExternalMutableCriteriaPresenter> presenterList = StorageUtils.createMutableFilterList(eventsGridPanel
                .getColumns());

        // A null or empty list from StorageUtils is replaced by a new mutable list, so the
        // annotation facet can still be added.
        if ((null == presenterList) || presenterList.isEmpty()) {
            presenterList = Lists.newArrayList();
        }

        // The annotation facet filters on the annotationName property. It offers the values
        // returned by getAnnotationsEnumFilterExcludeNotAnnotated.
        final EnumFilterCriteria<AnnotationEnum> annotationCriteria = new EnumFilterCriteria<AnnotationEnum>(
                "annotationName");
        final ExternalEnumFilterPresenter<AnnotationEnum> externalEnumFilterPresenter
        = new ExternalEnumFilterPresenter<AnnotationEnum>
        (StorageUtils.getAnnotationsEnumFilterExcludeNotAnnotated(), annotationCriteria);
        externalEnumFilterPresenter.setFacetTitle(onCommandConstants.annotationDataPriority());
        externalEnumFilterPresenter.ensureDebugId(EventsGridPanelDebugIds.EVENTS_FACETED_ANNOTATION_FILTER.toString());
        // Registering the facet as a criteria provider links its selection to the grid. Adding it
        // to the list afterwards places it in the faceted panel after all the column-based facets.
        eventsGridPanel.addCriteriaProvider(externalEnumFilterPresenter);

        presenterList.add(externalEnumFilterPresenter);

        return presenterList;
    }
}
