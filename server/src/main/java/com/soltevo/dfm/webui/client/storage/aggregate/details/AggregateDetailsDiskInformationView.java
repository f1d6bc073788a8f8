package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.soltevo.dfm.webui.shared.dto.storage.AggregateRaidDetailsDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateStoragePoolDetailsDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskDto;
import com.soltevo.dfm.webui.shared.dto.storage.DisksAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.SpareDiskDetailsDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.view.View;

import java.util.List;

/**
 * The view for the aggregate disk information tab; a presenter fills it through the setters below,
 * and BusyPresenter lets it show a busy state while data loads.
 */
public interface AggregateDetailsDiskInformationView extends View,BusyPresenter{
    /**
     * Method called while updating details pojo for Details panel in Disk Layout View
     * 
     * @param aggregateSummaryDto
     */
    void setRaidPojo(AggregateSummaryDto aggregateSummaryDto);
    /**
     * Method called while updating details pojo for Disk Layout View
     * @param diskAggregationDto
     */
    void setDataDisksUsedPojo(DisksAggregationDto diskAggregationDto);

    /**
     * Method called while updating Cache details pojo for Details panel in Disk Layout View
     *
     * @param diskAggregationDto
     */
    void setSSDCacheDisksUsedPojo(DisksAggregationDto diskAggregationDto);


    /**
     * Method called while updating spare data disk column pojo for Details panel in Disk Layout View
     * 
     * @param diskDetailsDto list of SpareDiskDetailsDto
     */
    void setSpareDataDisksPojo(List<SpareDiskDetailsDto> diskDetailsDto);

    /**
     * Method called while updating spare caching disks column pojo for Details panel in Disk Layout View
     *
     * @param diskDetailsDto list of SpareDiskDetailsDto
     */
    void setSpareSsdCacheDisksPojo(List<SpareDiskDetailsDto> diskDetailsDto);

    /**
     * Method called while updating the data disks list in Disk Layout View
     *
     * @param diskDto list of DiskDto
     */
    void setDataDisksList(List<DiskDto> diskDto);
    /**
     * Method called while updating the SSD cache disks list in Disk Layout View
     *
     * @param diskDto list of DiskDto
     */
    void setSSDCacheDisksList(List<DiskDto> diskDto);
    /**
     * Method called while updating shared ssd pojo for Details panel in Disk Layout View
     *
     * @param aggregateStoragePooldto aggregate storagepooldetails pojo from aggregate view
     */
    void updateSharedSSSDCachePojo(AggregateStoragePoolDetailsDto aggregateStoragePooldto);

    /**
     * Method called while updating ssd raid pojo for ssd cache in Raid Details panel in Disk Layout View
     *
     * @param aggrRaidDeatilsDto aggregate raiddetails pojo
     */
    void updateSsdCacheDisksRaidPojo(AggregateRaidDetailsDto aggrRaidDeatilsDto);
    /**
     * Method called while updating data disks raid details
     *
     * @param aggrRaidDeatilsDto aggregate raiddetails pojo
     */
    void updateDataDisksRaidPojo(AggregateRaidDetailsDto aggrRaidDeatilsDto);
}
