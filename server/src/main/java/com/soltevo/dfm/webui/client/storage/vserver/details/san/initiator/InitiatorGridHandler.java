/*
 * Live-list handler for the initiator grid that loads rows through the injected async service. On
 * the non-mapped grid, it turns a single-row selection into filter criteria for the LUN and
 * initiator-group detail tabs. Those criteria travel as one map on the SAN event bus. Zero or
 * several selected rows hide the details pane instead. Selection handling needs both the split
 * panel and the event bus to be set, and does nothing otherwise.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.san.initiator;

import com.soltevo.dfm.entity.platform.core.EventSourceDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectDetailsTabSplitPanel;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.SanEventBus;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.san.InitiatorLiveListDto;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.san.InitiatorLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class InitiatorGridHandler extends
    ServiceLiveListHandler<InitiatorLiveListDto, InitiatorLiveListView, InitiatorLiveListServiceAsync> {
  /**
   * Set from InitiatorGridPanel.initialize. When true, the grid is the mapped variant and
   * selection changes are ignored.
   */
  private boolean isMappedGrid;
  private SanEventBus sanEventBus;
  private StorageObjectDetailsTabSplitPanel sanDetailsViewSplitPanel;

    @Override
    @Inject
    public void setService(InitiatorLiveListServiceAsync service) {
        super.setService(service);

    }

  @Inject
  public void setSanEventBus(SanEventBus sanEventBus) {
    this.sanEventBus = sanEventBus;
  }

  public void setMappedGrid(boolean isMappedGrid) {
    this.isMappedGrid = isMappedGrid;
  }

  public void setSplitPanel(StorageObjectDetailsTabSplitPanel sanDetailsViewSplitPanel) {
        this.sanDetailsViewSplitPanel = sanDetailsViewSplitPanel;
    }

  /**
   * Update the details panel using the selected row of the selection model
   */
  @Override
  public void onSelectionChanged() {
    // For the mapped grid, or before the split panel and event bus are provided, a selection event
    // is simply dropped.
    if (!this.isMappedGrid && sanDetailsViewSplitPanel != null && sanEventBus != null) {
      List<Long> ids = getSelectionIds();
      // Exactly one row opens the details pane; for example, two checked rows fall to the else
      // branch and close it.
      if (ids.size() == 1) {
        this.sanDetailsViewSplitPanel.showDetailsPanel(true);
        Map<StorageObjectsDetailsTabPanelIds, CriteriaList> criteriaListMap = new HashMap<StorageObjectsDetailsTabPanelIds, CriteriaList>();

        // Both lists carry the same two filters, the selected initiator's vserver reference and
        // its initiator name. They are built as separate objects so each tab gets its own
        // CriteriaList.
        CriteriaList lunCriteriaList = new CriteriaList();
        lunCriteriaList.add(new DomainObjectReferenceMatchFilterCriteria(new DomainObjectReferenceDto(
            getFirstSelectedItem().getVserver().getId(), EventSourceDiscriminator.Vserver.getEntityType()), "vserver"));
        lunCriteriaList.add(new StringFilterCriteria("initiatorName", getFirstSelectedItem().getInitiatorName()));
        criteriaListMap.put(StorageObjectsDetailsTabPanelIds.LUNS_ID, lunCriteriaList);

        CriteriaList igroupCriteriaList = new CriteriaList();
        igroupCriteriaList.add(new DomainObjectReferenceMatchFilterCriteria(new DomainObjectReferenceDto(
            getFirstSelectedItem().getVserver().getId(), EventSourceDiscriminator.Vserver.getEntityType()), "vserver"));
        igroupCriteriaList.add(new StringFilterCriteria("initiatorName", getFirstSelectedItem().getInitiatorName()));
        criteriaListMap.put(StorageObjectsDetailsTabPanelIds.IGROUPS_ID, igroupCriteriaList);

        // A single event carries both tabs' criteria, keyed by tab id, so one selection updates
        // the LUNS and IGROUPS tabs together.
        this.sanEventBus.fireEvent(new OnCommandEvent<Map<StorageObjectsDetailsTabPanelIds, CriteriaList>>(
            OnCommandEvent.SECONDARY_SAN_TAB_SELECTION_CHANGE, criteriaListMap));
      } else {
        this.sanDetailsViewSplitPanel.showDetailsPanel(false);
      }
    }
  }
}
