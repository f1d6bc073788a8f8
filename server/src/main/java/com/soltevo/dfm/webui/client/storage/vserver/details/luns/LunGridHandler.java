/*
 * Reacts to row selection in a LUN live list by driving a details split panel and the SAN event
 * bus. The service and event bus arrive through setter injection, while the caller sets the
 * mapped-grid flag and the split panel. When the flag is true, or while the panel or bus is
 * missing, a selection change does nothing. With exactly one row selected, the handler opens the
 * details panel and fires SECONDARY_SAN_TAB_SELECTION_CHANGE carrying filter criteria built from
 * that LUN's id and its vserver's id, keyed by details tab id; any other selection count hides the
 * panel.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.luns;

import com.google.inject.Inject;
import com.soltevo.dfm.entity.platform.core.EventSourceDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectDetailsTabSplitPanel;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.SanEventBus;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.san.LunLiveListDto;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.san.LunLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;
import com.soltevo.nwf.shared.criteria.CriteriaList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class to handle actions of LunGridView.
 */
public class LunGridHandler extends ServiceLiveListHandler<LunLiveListDto, LunLiveListView, LunLiveListServiceAsync> {

    /**
     * Defaults to false, so a handler whose setMappedGrid is never called acts as the unmapped
     * grid and drives the details panel.
     */
    private boolean isMappedGrid;
    private SanEventBus sanEventBus;
    private StorageObjectDetailsTabSplitPanel sanDetailsViewSplitPanel;

    /**
     * {@inheritDoc}
     */
    @Override
    @Inject
    public void setService(LunLiveListServiceAsync service) {
        // Delegates unchanged to the superclass; the override carries @Inject so that the service
        // is injected through this setter.
        super.setService(service);
    }

    /**
     * {@link SanEventBus} for SAN details, used to fire submenu selection change events.
     * 
     * @param sanEventBus event bus for SAN details family.
     */
    @Inject
    public void setSanEventBus(SanEventBus sanEventBus) {
        this.sanEventBus = sanEventBus;
    }

    /**
     * @param isMappedGrid whether this is the mapped grid.
     */
    public void setMappedGrid(boolean isMappedGrid) {
        this.isMappedGrid = isMappedGrid;
    }

    /**
     * @param sanDetailsViewSplitPanel split panel showing the details of the selected LUN.
     */
    public void setSplitPanel(StorageObjectDetailsTabSplitPanel sanDetailsViewSplitPanel) {
        this.sanDetailsViewSplitPanel = sanDetailsViewSplitPanel;
    }

    @Override
    public void onSelectionChanged() {
        // These checks make selection changes a no-op before setSplitPanel is called or the bus is
        // injected.
        if (!isMappedGrid && sanDetailsViewSplitPanel != null && sanEventBus != null) {
            List<Long> ids = getSelectionIds();
            // Zero or several selected ids, for example two rows giving size 2, take the else
            // branch and hide the panel.
            if (ids.size() == 1) {
                // a single selection shows the details panel for the selected LUN.
                sanDetailsViewSplitPanel.showDetailsPanel(true);

                // Keying the map by tab id lets one event carry separate criteria for each
                // secondary details tab.
                Map<StorageObjectsDetailsTabPanelIds, CriteriaList> criteriaListMap =
                        new HashMap<StorageObjectsDetailsTabPanelIds, CriteriaList>();

                CriteriaList igroupCriteriaList = new CriteriaList();
                // Each criterion pairs an id and entity type with a name, "vserver" or "lun".
                // Since exactly one id is selected, getFirstSelectedItem is that single row.
                igroupCriteriaList.add(new DomainObjectReferenceMatchFilterCriteria(new DomainObjectReferenceDto(
                        getFirstSelectedItem().getVserver().getId(), EventSourceDiscriminator.Vserver
                            .getEntityType()), "vserver"));
                igroupCriteriaList.add(new DomainObjectReferenceMatchFilterCriteria(new DomainObjectReferenceDto(
                        getFirstSelectedItem().getId(), EventSourceDiscriminator.LUN.getEntityType()), "lun"));
                criteriaListMap.put(StorageObjectsDetailsTabPanelIds.IGROUPS_ID, igroupCriteriaList);

                CriteriaList initiatorCriteriaList = new CriteriaList();
                initiatorCriteriaList.add(new DomainObjectReferenceMatchFilterCriteria(new DomainObjectReferenceDto(
                        getFirstSelectedItem().getVserver().getId(), EventSourceDiscriminator.Vserver
                            .getEntityType()), "vserver"));
                initiatorCriteriaList.add(new DomainObjectReferenceMatchFilterCriteria(new DomainObjectReferenceDto(
                        getFirstSelectedItem().getId(), EventSourceDiscriminator.LUN.getEntityType()), "lun"));
                criteriaListMap.put(StorageObjectsDetailsTabPanelIds.INITIATORS_ID, igroupCriteriaList);

                // Subscribers on the SAN bus receive the whole map in this one event.
                sanEventBus.fireEvent(new OnCommandEvent<Map<StorageObjectsDetailsTabPanelIds, CriteriaList>>(
                        OnCommandEvent.SECONDARY_SAN_TAB_SELECTION_CHANGE, criteriaListMap));
            } else {
                sanDetailsViewSplitPanel.showDetailsPanel(false);
            }
        }
    }
}
