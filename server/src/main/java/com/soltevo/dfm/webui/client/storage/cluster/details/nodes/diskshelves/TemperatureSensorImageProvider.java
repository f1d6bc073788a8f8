/*
 * Chooses the temperature sensor image and tooltip for a shelf. An online shelf with a nonzero
 * sensor count shows red when any sensor failed and green otherwise; any other shelf shows the
 * offline image.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.diskshelves;

import com.google.gwt.resources.client.ImageResource;
import com.soltevo.dfm.webui.shared.dto.fas.StorageShelfSummaryDto;

/**
 * Temperature sensor shelf front/back images provider class
 */
public class TemperatureSensorImageProvider extends AbstractImageProvider<StorageShelfSummaryDto>
{  
    /**
     * Constructor
     * @param debugId Debug id
     * */
    public TemperatureSensorImageProvider(String debugId)
    {
        super(debugId);
    }
    
    /**
     * @return Image for given data
     * */ 
    @Override
    public ImageResource getImage(StorageShelfSummaryDto shelfDto)
    {
        // The state matches "Online" in any letter case. A null or zero sensor count sends the
        // shelf to the offline image.
        if (shelfDto.getState().equalsIgnoreCase("Online")
                && shelfDto.getTemperatureSensorCount() != null && shelfDto.getTemperatureSensorCount() != 0)
        {
            // Sets the inherited preview flag as a side effect, so 6 sensors with 2 failed give
            // the red image and a preview. On the offline path the flag keeps the value from the
            // previous call.
            setPreviewShown(shelfDto.getTemperatureSensorFailedCount() > 0);
            if (isPreviewShown())
            {
                return storageImages.temperatureRed();
            }
            else
            {
                return storageImages.temperatureGreen();
            }
        }
        else
        {
            return storageImages.temperatureOffline();
        }
    }

    /**
     * @return the Tooltip string for given data
     */
    @Override
    public String getTooltip(StorageShelfSummaryDto shelfDto)
    {
        // Uses the same test as getImage but leaves the preview flag alone, so the issues text
        // matches the red image.
        if(shelfDto.getState().equalsIgnoreCase("Online")
                && shelfDto.getTemperatureSensorCount() != null && shelfDto.getTemperatureSensorCount() != 0
                && shelfDto.getTemperatureSensorFailedCount() > 0)
        {
            return onCommandConstants.temperatureSensorIssues();
        }
        return onCommandConstants.temperatureSensor();
    }
}
