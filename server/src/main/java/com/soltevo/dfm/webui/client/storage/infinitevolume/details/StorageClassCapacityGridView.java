/*
 * Contract for the storage class capacity grid: the caller passes the classes together with a
 * threshold map keyed by class name, and can also clear the view, set or query busy state, and get
 * the widget.
 */
package com.soltevo.dfm.webui.client.storage.infinitevolume.details;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.storage.infinitevolume.model.StorageClassThresholdData;
import com.soltevo.dfm.webui.shared.dto.storage.StorageClassDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.Map;
import java.util.Set;

/**
 * Contains methods which will be shared by {@link StorageClassCapacityGridPanel}
 *
 */
public interface StorageClassCapacityGridView extends BusyPresenter, IsWidget {
    
    public void updateStorageClassCapacityDetails(Set<StorageClassDto> storageClassDtos,
            Map<String, StorageClassThresholdData> storageClassThresholdDataMap); 
    
    public void clearView();
}
