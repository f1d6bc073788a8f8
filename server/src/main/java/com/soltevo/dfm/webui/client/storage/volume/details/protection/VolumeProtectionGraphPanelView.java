/*
 * Contract the presenter uses for the protection graph panel. It exposes the topology view, the
 * relationships grid, the snapshots dialog and a busy presenter, accepts topology and legend data,
 * and reports view-option toggles and grid selections through callbacks.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.relationship.VolumeRelationshipsView;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.snapshot.SnapshotsDialogView;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.TopologyView;
import com.soltevo.dfm.webui.shared.dto.protection.EdgeDto;
import com.soltevo.dfm.webui.shared.dto.protection.VertexDto;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;

import java.util.Set;

public interface VolumeProtectionGraphPanelView extends IsWidget
{
    /**
     * Overlays the topology can show. The presenter starts with all four switched on.
     */
    public enum ViewOption
    {
        CAPACITY, LAG, SNAPSHOT, LAST_SUCCESSFUL_TRANSFER
    }

    /**
     * The presenter queries this after a toggle callback to learn the option's new state.
     */
    boolean isViewOptionSelected(ViewOption viewOption);

    void setViewOptionChangedCallback(ChangedCallback<ViewOption> viewOptionsChangedCallback);

    void setRelationshipGridChangedCallback(ChangedCallback<EdgeDto> relationshipGridChangedCallback);

    void updateProtectionTopology(VertexDto rootVertexDto, Long volumeId);

    VolumeRelationshipsView getVolumeRelationshipsView();

    /**
     * A null id clears the highlight.
     */
    void highlightRelationship(Long relationshipId);

    TopologyView getTopologyView();

    BusyPresenterHasUniqueId getBusyPresenter();

    SnapshotsDialogView getSnapshotsDialogView();
    
    void updateLegends(Set<DerivedSnapMirrorRelationshipType> derivedSnapMirrorRelationshipTypes);
}
