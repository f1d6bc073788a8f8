package com.soltevo.dfm.webui.client.storage.details;

import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.Element;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.LiveGridColumnUtil;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridPanel;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

import java.util.EnumSet;
import java.util.List;

/**
 * Abstract details tab grid panel
 * 
 * @param <T> the type of managed object pojo
 * @param <H> the type of handler for the grid panel
 */
public abstract class AbstractDetailsTabGridPanel<T extends ManagedObjectDto, H extends ServiceLiveListHandler<T, ? extends LiveListView<T, H>, ? extends LiveListServiceAsync<T>>>
    extends LiveGridPanel<T, H> {

    /**
     * OnCommand message bundle
     */
    public OnCommandConstants onCommandConstants;

    /**
     * Util class for liveGridColumns
     */
    protected LiveGridColumnUtil<T> liveGridColumnUtil;

    /**
     * Place controller
     */
    protected PlaceController placeController;

    private boolean pendingFilters;

    private CriteriaList pendingCriteriaList;

    private CriteriaList pendingNonDefaultCriteriaList;

    /**
     * The dto of the selected storage object details
     */
    protected ManagedObjectDto storageObjectDetailsDto;

    /**
     * Creates the details tab grid panel
     * 
     * @param gridHandler the grid handler
     * @param onCommandConstants message bundle
     * @param liveGridColumnUtil the live list column util
     * @param placeController the placeController
     * @param gridPanelDebugId the debug id to assign to the grid panel
     */
    public AbstractDetailsTabGridPanel(H gridHandler, OnCommandConstants onCommandConstants,
        LiveGridColumnUtil<T> liveGridColumnUtil, PlaceController placeController, String gridPanelDebugId) {
        // Columns are built at once here, since lazy column loading is off.
        this(gridHandler, onCommandConstants, liveGridColumnUtil, placeController, gridPanelDebugId, false);
    }

    /**
     * Creates the details tab grid panel
     * 
     * @param gridHandler the grid handler
     * @param onCommandConstants message bundle
     * @param liveGridColumnUtil the live list column util
     * @param placeController the placeController
     * @param gridPanelDebugId the debug id to assign to the grid panel
     * @param lazyLoadColumn whether to skip setting the columns here and load them later
     */
    public AbstractDetailsTabGridPanel(H gridHandler, OnCommandConstants onCommandConstants,
        LiveGridColumnUtil<T> liveGridColumnUtil, PlaceController placeController, String gridPanelDebugId,
        boolean lazyLoadColumn) {
        this.onCommandConstants = onCommandConstants;
        this.liveGridColumnUtil = liveGridColumnUtil;
        this.placeController = placeController;
        ensureDebugId(gridPanelDebugId);
        setDecorations(EnumSet.of(GridDecorations.CHECK_BOX_SELECTION, GridDecorations.SELECTION,
            GridDecorations.SELECTION_COUNT_LABEL, GridDecorations.ROW_HIGHLIGHT), false);
        setHandler(gridHandler);
        // Loading is driven by refresh calls rather than starting on render, and no row is
        // auto-selected.
        gridHandler.setLoadAfterRender(false);
        gridHandler.setAutoSelectFirstRow(false);

        // With lazy loading the subclass must call setColumns itself before the grid is shown.
        if (!lazyLoadColumn) {
            // Calls the subclass method during construction, so subclass fields set in its own
            // constructor are not yet assigned here.
            setColumns(createGridColumns());
        }
    }

    /**
     * Set the non default criteria list in the handler
     * 
     * @param nonDefaultCriteriaList The non default criteria list to set
     */
    protected void setNonDefaultCriteriaList(CriteriaList nonDefaultCriteriaList) {
        // Build a new list with any given criteria and always append
        // a descending sort on health status, so the list is never empty.
        CriteriaList criteriaList = new CriteriaList();
        // A null or empty list adds nothing, leaving only the health sort.
        if (nonDefaultCriteriaList != null && nonDefaultCriteriaList.size() != 0) {
            criteriaList.addAll(nonDefaultCriteriaList);
        }
        // Appended last, so any sort in the given criteria is kept ahead of it.
        SortCriteria healthSortCriteria = new SortCriteria("healthStatus");
        // Descending order, so the highest health status value is listed first.
        healthSortCriteria.setSortAscending(false);
        criteriaList.add(healthSortCriteria);
        setCriteriaList(criteriaList);
    }

    /**
     * Replays a refresh that arrived before render; the flag is cleared first so only the latest
     * pending criteria are applied once.
     */
    private void applyPendingGridFilters() {
        if (pendingFilters) {
            pendingFilters = false;
            refresh(pendingCriteriaList, pendingNonDefaultCriteriaList);
        }
    }

    /**
     * Sets the storage object details Dto for the details tab
     * 
     * @param storageObjectDetailsDto the dto to set
     */
    public void setStorageObjectDetailsDto(ManagedObjectDto storageObjectDetailsDto) {
        this.storageObjectDetailsDto = storageObjectDetailsDto;
    }

    /**
     * Refreshes the details tab live grid lists contents. If the panel is not rendered yet, the criteria are kept
     * and applied on render.
     * 
     * @param defaultCriteriaList the default criteria list
     * @param nonDefaultCriteriaList the criteria list of non default filters
     */
    public void refresh(CriteriaList defaultCriteriaList, CriteriaList nonDefaultCriteriaList) {
        // Criteria can only be applied to a rendered grid; before that, only the most recent call
        // is stored and earlier ones are overwritten.
        if (rendered) {
            setDefaultCriteriaList(defaultCriteriaList);
            setNonDefaultCriteriaList(nonDefaultCriteriaList);
        } else {
            pendingFilters = true;
            pendingCriteriaList = defaultCriteriaList;
            pendingNonDefaultCriteriaList = nonDefaultCriteriaList;
        }
    }

    /**
     * Override of onRender to apply pending filters.
     */
    @Override
    protected void onRender(Element parent, int index) {
        // Must run after the parent render so the rendered flag is set and refresh applies the
        // criteria instead of storing them again.
        super.onRender(parent, index);
        applyPendingGridFilters();
    }

    /**
     * Creates the grid columns to be shown in the details tab live grid
     * 
     * @return a list of liveGridColumns
     */
    public abstract List<LiveGridColumnConfig> createGridColumns();
}
