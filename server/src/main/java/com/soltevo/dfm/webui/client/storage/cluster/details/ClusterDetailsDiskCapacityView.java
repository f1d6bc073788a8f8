package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.storage.DiskCapacityDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.List;

/**
 * Disk capacity panels for the details page of a specific cluster.
 */
public interface ClusterDetailsDiskCapacityView extends BusyPresenter, IsWidget {
    /**
     * Updates the disk capacity panels.
     * @param diskCapacityDtos info about the disks in the current cluster
     * @param clusterId id of the current cluster
     */
    void update(List<DiskCapacityDto> diskCapacityDtos, Long clusterId);
}
