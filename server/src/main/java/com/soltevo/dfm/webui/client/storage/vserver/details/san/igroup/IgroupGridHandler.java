/*
 * Drives the initiator group live list. It holds the injected services and decides what a
 * selection change in the grid does. When exactly one row of the non-mapped grid is selected, it
 * opens the details split panel and fires a SAN tab selection event that carries filter criteria
 * for the LUN and initiator tabs. The view calls setMappedGrid and setSplitPanel during its own
 * setup, and those two values decide whether selection changes do anything. fetchAndSetAccessState
 * is called on demand from a grid cell and writes the asynchronous result back into that cell's
 * label.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.san.igroup;

import com.google.inject.Inject;
import com.soltevo.dfm.entity.platform.core.EventSourceDiscriminator;
import com.soltevo.dfm.webui.client.common.LabelWithActionOrLabelStyle;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectDetailsTabSplitPanel;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.SanEventBus;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.san.IgroupLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.IgroupAccessState;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.san.IgroupDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.san.IgroupLiveListServiceAsync;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Igroup live list grid handler.
 */
public class IgroupGridHandler
        extends
        ServiceLiveListHandler<IgroupLiveListDto, IgroupLiveListView, IgroupLiveListServiceAsync> {

    
    /**
     * When true, onSelectionChanged returns at once, so the mapped grid never opens the details
     * panel or fires tab events.
     */
    private boolean isMappedGrid;
    private SanEventBus sanEventBus;
    /**
     * Stays null until the view forwards its split panel through setSplitPanel, and while it is
     * null selection changes are ignored.
     */
    private StorageObjectDetailsTabSplitPanel sanDetailsViewSplitPanel;

    /**
     * Used only by fetchAndSetAccessState to ask for one igroup's access state.
     */
    private IgroupDataAccessServiceAsync igroupDataAccessService;
    /**
     * Supplies the check-state text that is restored on a failed access state fetch.
     */
    private OnCommandConstants onCommandConstants;

    /**
     * sets the service
     * @param service
     */
    @Override
    @Inject
    public void setService(IgroupLiveListServiceAsync service) {
        super.setService(service);
    }

    /**
     * Sets the Data access service
     * @param igroupDataAccessService
     */
    @Inject
    public void setIgroupDataAccessService(IgroupDataAccessServiceAsync igroupDataAccessService) {
        this.igroupDataAccessService = igroupDataAccessService;
    }
    
    /**
     * On command constants
     * @param onCommandConstants
     */
    @Inject 
    public void setOnCommandConstants(OnCommandConstants onCommandConstants) {
        this.onCommandConstants = onCommandConstants;
    }
    
    /**
     * sets the san event bus
     * @param sanEventBus
     */
    @Inject public void setSanEventBus(SanEventBus sanEventBus){
        this.sanEventBus = sanEventBus;
    }
    
    /**
     * is mapped grid
     * @param isMappedGrid
     */
    public void setMappedGrid(boolean isMappedGrid) {
        this.isMappedGrid = isMappedGrid;
    }
    
    /**
     * Sets the split panel to this grid
     * @param sanDetailsViewSplitPanel
     */
    public void setSplitPanel(StorageObjectDetailsTabSplitPanel sanDetailsViewSplitPanel){
        this.sanDetailsViewSplitPanel = sanDetailsViewSplitPanel;
    }

    /**
     * on selection changed in Grid
     */
    @Override
    public void onSelectionChanged() {
        // Any one of these three conditions makes the method a no-op, so the bus must be injected
        // and the split panel must be set by the view before selection has any effect.
        if(isMappedGrid || sanDetailsViewSplitPanel == null || sanEventBus==null){
            return ;
        }
        List<Long> ids = this.getSelectionIds();
        // Only a single selection drives the details tabs; zero rows, or several such as 2, hide
        // the details panel instead.
        if(ids.size()==1){
            // The details panel is shown before the event fires, so the tabs it holds are visible
            // when they receive their criteria.
            sanDetailsViewSplitPanel.showDetailsPanel(true);
            
            // Keyed by tab id, so each details tab can pick out its own criteria from the one
            // event.
            Map<StorageObjectsDetailsTabPanelIds,CriteriaList> criteriaListMap = new HashMap<StorageObjectsDetailsTabPanelIds, CriteriaList>();
            
            CriteriaList lunCriteraList = new CriteriaList();
            // Each match pairs an id with an entity type and a field name, here the first selected
            // item's vserver id; with one row selected, the first item is that row.
            lunCriteraList.add(new DomainObjectReferenceMatchFilterCriteria(new DomainObjectReferenceDto(this.getFirstSelectedItem().getVserver().getId(),
                    EventSourceDiscriminator.Vserver.getEntityType()), "vserver"));
            // The second match narrows the criteria to the selected igroup itself.
            lunCriteraList.add(new DomainObjectReferenceMatchFilterCriteria(new DomainObjectReferenceDto(this.getFirstSelectedItem().getId(),
                    EventSourceDiscriminator.InitiatorGroup.getEntityType()), "igroup"));
            criteriaListMap.put(StorageObjectsDetailsTabPanelIds.LUNS_ID, lunCriteraList);
            
            // Holds the same two matches as the LUN list but is a separate object, so each tab id
            // maps to its own CriteriaList.
            CriteriaList initiatorCriteriaList = new CriteriaList();
            initiatorCriteriaList.add(new DomainObjectReferenceMatchFilterCriteria(new DomainObjectReferenceDto(this.getFirstSelectedItem().getVserver().getId(),
                    EventSourceDiscriminator.Vserver.getEntityType()), "vserver"));
            initiatorCriteriaList.add(new DomainObjectReferenceMatchFilterCriteria(new DomainObjectReferenceDto(this.getFirstSelectedItem().getId(),
                    EventSourceDiscriminator.InitiatorGroup.getEntityType()), "igroup"));
            criteriaListMap.put(StorageObjectsDetailsTabPanelIds.INITIATORS_ID, initiatorCriteriaList);
            
            // The map goes out on the SAN bus under the secondary SAN tab selection event type.
            sanEventBus.fireEvent(new OnCommandEvent<Map<StorageObjectsDetailsTabPanelIds,CriteriaList>>(
                    OnCommandEvent.SECONDARY_SAN_TAB_SELECTION_CHANGE, criteriaListMap));

        }else{
            sanDetailsViewSplitPanel.showDetailsPanel(false);
        }
    }

    /**
     * Called from the access state cell's click listener. The label passed in is the one the user
     * clicked, and this method updates it when the reply arrives.
     */
    void fetchAndSetAccessState(final Long igroupId, final LabelWithActionOrLabelStyle actionLabel) {

        // By the time this runs the label already shows the fetching text set by the click
        // listener; this callback replaces that text once the service answers.
        igroupDataAccessService.getIgroupAccessState(igroupId,
                new NwfAsyncCallback<String>() {
                    @Override
                    public void onSuccess(final String result) {
                        // The raw state string is turned into an IgroupAccessState and then into
                        // localized text before it is set, as safe HTML, on the label.
                        actionLabel.setText(NwfSafeHtmlUtils.fromString(StorageUtils
                                .getLocalizedIgroupAccessState(IgroupAccessState
                                        .getIgroupAccessState(result))));

                    }

                    @Override
                    public void onFailure(Throwable caught) {

                        // The label goes back to its clickable check-state text, and the regular
                        // label style applied on click is undone, so the cell looks as it did
                        // before the click.
                        actionLabel.setText(onCommandConstants.checkState());
                        actionLabel.applyRegularLabelStyle(false);
                        // The base callback's failure handling still runs after the label has been
                        // reset.
                        super.onFailure(caught);
                    }
                });
    }

}
