/*
 * Contract for the cloud-tier capacity widget, refreshed by passing the full list of object-store
 * space details on each call.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.fas.ObjectstoreSpaceDetailDto;

import java.util.List;

public interface ClusterDetailsCapacityExternalCapacityView extends IsWidget {
    void updateExternalCapacity(List<ObjectstoreSpaceDetailDto> objectstoreSpaceDetailDtos);
}
