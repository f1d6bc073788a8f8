package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.shared.dto.storage.DiskDto;

import java.util.List;

/**
 * View for the aggregate disk layout. Call setIsShared, then setRaidGroupSize, then setDiskTypes
 * and setDisks, because each step builds on panels created by the one before.
 */
public interface AggregateDiskLayoutView extends IsWidget {

    /**
     * method to get implementer widget.
     *
     * @return Widget to render
     */
    public Widget getUI();

    /**
     * method to set raid group size.
     *
     * @param raidGroupSize
     */
    public void setRaidGroupSize(Long raidGroupSize);

    /**
     * method to set list of disk types.
     *
     * @param diskTypeDtoList
     */
    public void setDiskTypes(List<String> diskTypeDtoList);

    /**
     * method to set disks to be rendered in layout.
     *
     * @param diskLayoutList
     */
    public void setDisks(List<DiskDto> diskLayoutList);

    /**
     * method to set false for raid content render and set true for Shared disk render.
     *
     * @param isShared
     */
    public void setIsShared(boolean isShared);
}
