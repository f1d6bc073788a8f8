package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.soltevo.dfm.webui.client.storage.details.StorageDetailsHealthView;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;

import java.util.Collection;

/**
 * Cluster health view that adds vserver capacity and LIF availability panels to the shared storage
 * health view.
 */
public interface ClusterDetailsHealthView extends StorageDetailsHealthView {

    /**
     * Sets vserverList on which capacityIssues are present
     */
    public void setVserverWithCapacityRisk(Collection<ManagedObjectDto> vserverList, EventSeverity severity);

    /**
     * Sets the vservers which have data LIF or management LIF availability issues
     *
     * @param vserversWithLifIssuesList
     */
    public void setVserverWithLifIssues(Collection<ManagedObjectDto> vserversWithLifIssuesList,
        EventSeverity severity, Collection<ManagedObjectDto> vserversWithMgmtLifIssuesList,
        EventSeverity mgmtSeverity);
}
