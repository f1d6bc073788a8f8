/*
 * Declares the plain vserver capacity view. The presenter's updateView passes getCapacityChartView
 * to its load callback and hands the loaded summary to setPojo; that presenter calls none of the
 * grid or DTO setters.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.soltevo.dfm.webui.client.storage.details.StorageObjectCapacityGridView;
import com.soltevo.dfm.webui.shared.dto.event.CapacityHealthDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverCapacityDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.nwf.client.userinterface.view.View;

import java.util.List;

public interface VserverDetailsCapacityView extends View {

    void setPojo(VserverCapacityDto vserverCapacityDto);
    void updateObjectCapacityGrid(List<CapacityHealthDto> capacityHealthDtos);
    void setDto(VserverSummaryDto vserverSummaryDto);

    public VserverCapacityView getCapacityChartView();
    StorageObjectCapacityGridView getVolumeCapacityGridView();
}
