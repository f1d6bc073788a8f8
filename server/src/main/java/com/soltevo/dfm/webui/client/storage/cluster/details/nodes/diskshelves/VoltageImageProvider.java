/*
 * Chooses the voltage sensor image and tooltip for a shelf. An online shelf with a nonzero sensor
 * count shows red when any sensor failed and green otherwise; any other shelf shows the offline
 * image.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.diskshelves;

import com.google.gwt.resources.client.ImageResource;
import com.soltevo.dfm.webui.shared.dto.fas.StorageShelfSummaryDto;

/**
 * Voltage sensor shelf front/back images provider class
 */
public class VoltageImageProvider extends AbstractImageProvider<StorageShelfSummaryDto>
{
    /**
     * Constructor
     * @param debugId Debug id
     * */
    public VoltageImageProvider(String debugId)
    {
        super(debugId);
    }
    
    /**
     * @return Image for given data
     * */
    @Override
    public ImageResource getImage(StorageShelfSummaryDto shelfDto)
    {
        // The state matches "Online" in any letter case. A null or zero voltage sensor count sends
        // the shelf to the offline image.
        if (shelfDto.getState().equalsIgnoreCase("Online")
                && shelfDto.getVoltageSensorCount() != null && shelfDto.getVoltageSensorCount() != 0)
        {            
            // Sets the inherited preview flag as a side effect, so 2 sensors with 0 failed give
            // the green image and no preview. On the offline path the flag keeps its earlier
            // value.
            setPreviewShown(shelfDto.getVoltageSensorFailedCount() > 0);
            if (isPreviewShown())
            {
                return storageImages.voltageSensorsRed();
            }
            else
            {
                return storageImages.voltageSensorsGreen();
            }
        }
        else
        {
            return storageImages.voltageSensorsOffline();
        }
    }
    
    /**
     * @return the Tooltip string for given data
     */
    @Override
    public String getTooltip(StorageShelfSummaryDto shelfDto)
    {
        // Uses the same test as getImage without changing the preview flag, so the issues text
        // appears exactly with the red image.
        if(shelfDto.getState().equalsIgnoreCase("Online")
                && shelfDto.getVoltageSensorCount() != null && shelfDto.getVoltageSensorCount() != 0
                && shelfDto.getVoltageSensorFailedCount() > 0)
        {
            return onCommandConstants.voltageSensorIssues();
        }
        return onCommandConstants.voltageSensor();
    }
}
