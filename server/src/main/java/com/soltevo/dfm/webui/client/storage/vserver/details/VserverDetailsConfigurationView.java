package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.soltevo.dfm.webui.shared.dto.fas.LogicalInterfaceAggregationDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.InfiniteVolumeSummaryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.view.View;

/**
 * About: The VserverDetailsConfigurationView interface provides a view for vserver configurations
 * details.
 * 
 */
public interface VserverDetailsConfigurationView extends View, BusyPresenter {

   /**
    * Set the vserver details to the view
    * 
    * @param vserverSummaryDto
    */
   public void setPojo(VserverSummaryDto vserverSummaryDto);

   /**
    * Set the LIF panel data to the view
    * 
    * @param ethernetLogicalInterfaceAggregationDto
    */
   public void setLifPanelPojo(
         LogicalInterfaceAggregationDto ethernetLogicalInterfaceAggregationDto);

   /**
    * Sets InfiniteVolumeDetailsPojo.
    */
   public void setInfiniteVolumeDetailsPojo(InfiniteVolumeSummaryDto infiniteVolumeSummaryDto);

   /**
    * Sets InfiniteVolumeDetailsVisible.
    */
   public void setInfiniteVolumeDetailsVisible(boolean isVisible, boolean isLegacy);

   /**
    * Sets SanDetailsVisibility
    */
   public void setSanDetailsVisible(boolean isSan);

}
