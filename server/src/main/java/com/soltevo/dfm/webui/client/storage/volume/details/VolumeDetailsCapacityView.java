package com.soltevo.dfm.webui.client.storage.volume.details;

import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.soltevo.dfm.entity.platform.option.OptionChainValueAccessEnum;
import com.soltevo.dfm.webui.client.storage.volume.model.VolumeThresholdData;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeMoveHistoryDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.view.View;

import java.util.List;

/**
 * This Capacity view displays storage capacity related data such as Utilization , Capacity and
 * dash boards information of volume object.
 */
public interface VolumeDetailsCapacityView extends View, BusyPresenter {

    /**
     * Update volume move history Data.
     *
     * @param pojo : VolumeSummaryDto pojo
     * @param volumeMoveHistoryDto : Pojo for volume move history dtos
     */
    void updateVolumeMoveData(VolumeSummaryDto pojo, VolumeMoveHistoryDto volumeMoveHistoryDto);

    /**
     * Update Volume capacity configuration data.
     *
     * @param pojo : VolumeSummaryDto pojo
     */
    void updateVolumeCapacityConfigurationData(VolumeSummaryDto pojo);

    /**
     * Set Capacity details pojo.
     *
     * @param pojo : VolumeSummaryDto pojo
     * @param percentBaseOn Which percentBased on
     * @param deltaCalBased Delta calculation based on
     * @param dataRetentionTimeAccess Access to the data retention time option
     */
    void setCapacityDetailsPojo(VolumeSummaryDto pojo, VolumeThresholdData percentBaseOn,
        boolean deltaCalBased, OptionChainValueAccessEnum dataRetentionTimeAccess);

    /**
     * Update Volume Space Breakout data.
     *
     * @param spaceBreakDown Data Upadting for space breakDown arc
     * @param percentBaseOn Which percentBased on
     */
    void updateSpaceBreakoutData(VolumeSummaryDto spaceBreakDown, VolumeThresholdData percentBaseOn);

    /**
     * Add threshold anchor click handler.
     *
     * @param clickHandler : Click handler for threshold anchor click.
     * @return : HandlerRegistration
     */
    HandlerRegistration addThresholdAnchorClickHandler(ClickHandler clickHandler);

    /**
     * Updates volume move history anchor label
     * @param label
     */
    void updateVolumeMoveHistoryAnchorText(String label);

    /**
     * Adds a click handler to the volume move history anchor
     * @param clickHandler {@link ClickHandler}
     * @return registration
     */
    HandlerRegistration addVolumeMoveHistoryAnchorClickHandler(ClickHandler clickHandler);

    /**
     * Gets Busy presenter
     * @return {@link BusyPresenter}
     */
    BusyPresenter getCapacityTabBusyPresenter();

    /**
     * Sets volume move history anchor enable/disable
     * @param enable
     */
    void setVolumeMoveHistoryAnchorEnable(boolean enable);

    /**
     * overloaded method that allows updating space breakout image with override events and event status view
     * @param volumeSummaryPojo
     * @param percentBased
     * @param overridenEvents
     */
    public void updateSpaceBreakoutData(VolumeSummaryDto volumeSummaryPojo,
        VolumeThresholdData percentBased, List<EventDto> overridenEvents);
}
