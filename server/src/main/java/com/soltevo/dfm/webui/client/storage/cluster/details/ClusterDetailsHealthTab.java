/*
 * Cluster version of the storage health tab that adds vserver issue panels to the inherited
 * capacity and availability category panels. Each setter builds one VserverIssuesPanel per
 * non-empty vserver collection and gives it a debug ID made from the inherited baseId, the
 * section's panel ID, an underscore and the issue kind. It then adds the built panels to the
 * section in a single call.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.google.inject.Inject;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.details.StorageDetailsHealthTab;
import com.soltevo.dfm.webui.client.storage.health.EventHealthDebugIds;
import com.soltevo.dfm.webui.client.storage.health.HealthSubcategoryView;
import com.soltevo.dfm.webui.client.storage.health.VserverIssuesPanel;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Cluster health tab that adds the vserver capacity and LIF availability
 * subcategory panels.
 */
public class ClusterDetailsHealthTab extends StorageDetailsHealthTab implements ClusterDetailsHealthView {

    @Inject
    public ClusterDetailsHealthTab(OnCommandConstants commandConstants) {
        super(commandConstants);
    }

    @Override
    public void setVserverWithCapacityRisk(Collection<ManagedObjectDto> vserverList,
        EventSeverity severity) {
        // A null or empty list adds no panel, so the capacity section shows the vserver panel only
        // when some vservers are at risk.
        if (vserverList != null && !vserverList.isEmpty()) {
            List<HealthSubcategoryView> vserverPanalList = new ArrayList<HealthSubcategoryView>();

            VserverIssuesPanel vserverIssuesPanel = new VserverIssuesPanel(
                vserverList, severity, EventTypeCategoryEnum.CAPACITY);
            // The ID joins baseId, the capacity panel ID, an underscore and the vserver capacity
            // issue ID, keeping it distinct from the availability panels' IDs.
            vserverIssuesPanel.ensureDebugId(baseId
                + EventHealthDebugIds.EVENT_HEALTH_PANEL_CAPACITY_PANEL_DEBUGID
                .toString() + "_"
                + EventHealthDebugIds.VSERVER_WITH_CAPACITY_ISSUES.toString());
            vserverPanalList.add(vserverIssuesPanel);
            capacityCategoryPanel.addSubcategoryPanels(vserverPanalList);
        }
    }

    @Override
    public void setVserverWithLifIssues(
        Collection<ManagedObjectDto> vserversWithDataLifIssuesList, EventSeverity vserverWithDataLifSeverity, Collection<ManagedObjectDto> vserversWithMgmtLifIssuesList,
        EventSeverity vserverWithMgmtLifSeverity) {
        // Collects zero, one or two panels, data LIF first and then management LIF, so that order
        // is kept when both are present.
        List<HealthSubcategoryView> vserverPanalList = new ArrayList<HealthSubcategoryView>();

        if (vserversWithDataLifIssuesList != null && !vserversWithDataLifIssuesList.isEmpty()) {
            VserverIssuesPanel lifAvaibalityIssuePanel = new VserverIssuesPanel(vserversWithDataLifIssuesList, vserverWithDataLifSeverity,
                EventTypeCategoryEnum.LIF_AVAILABILITY);
            lifAvaibalityIssuePanel.ensureDebugId(baseId + EventHealthDebugIds.EVENT_HEALTH_PANEL_AVAILABILITY_PANEL_DEBUGID.toString() + "_"
                + EventHealthDebugIds.LIF_WITH_AVAILABILITY_ISSUES.toString());
            vserverPanalList.add(lifAvaibalityIssuePanel);
        }
        if (vserversWithMgmtLifIssuesList != null && !vserversWithMgmtLifIssuesList.isEmpty()) {
            VserverIssuesPanel lifAvaibalityIssuePanel = new VserverIssuesPanel(vserversWithMgmtLifIssuesList, vserverWithMgmtLifSeverity,
                EventTypeCategoryEnum.VSERVER_MANAGEMENT_LIF_AVAILABILITY);
            lifAvaibalityIssuePanel.ensureDebugId(baseId + EventHealthDebugIds.EVENT_HEALTH_PANEL_AVAILABILITY_PANEL_DEBUGID.toString() + "_"
                + EventHealthDebugIds.VSERVER_WITH_MANAGEMENT_LIF_AVAILABILITY_ISSUES.toString());
            vserverPanalList.add(lifAvaibalityIssuePanel);
        }
        // Example: an empty data list and a management list of two vservers give one panel; two
        // null or empty lists build none, and addSubcategoryPanels is not called.
        if (!vserverPanalList.isEmpty()) {
            availabilityCategoryPanel.addSubcategoryPanels(vserverPanalList);
        }
    }
}
