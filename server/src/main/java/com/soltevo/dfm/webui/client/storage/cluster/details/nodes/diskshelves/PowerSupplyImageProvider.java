/*
 * Chooses the power supply image and tooltip for a shelf. An online shelf with a nonzero supply
 * count shows red when any supply failed and green otherwise; any other shelf shows the offline
 * image.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.diskshelves;

import com.google.gwt.resources.client.ImageResource;
import com.soltevo.dfm.webui.shared.dto.fas.StorageShelfSummaryDto;

/**
 * Power supply shelf front/back  images provider class
 * 
 */
public class PowerSupplyImageProvider extends AbstractImageProvider<StorageShelfSummaryDto>
{
    /**
     * Constructor
     * @param debugId Debug id
     * */
    public PowerSupplyImageProvider(String debugId)
    {
        super(debugId);
    }
    
    /**
     * @return Image for given data.
     * */ 
    @Override
    public ImageResource getImage(StorageShelfSummaryDto shelfDto)
    {
        // The state matches "Online" in any letter case. A null or zero supply count leaves
        // nothing to judge, so the offline image is used.
        if (shelfDto.getState().equalsIgnoreCase("Online")
            && shelfDto.getPowerSupplyCount() != null && shelfDto.getPowerSupplyCount() != 0)
        {
            // Sets the inherited preview flag as a side effect, so 4 supplies with 1 failed give
            // the red image and a preview. On the offline path the flag keeps whatever the
            // previous call set.
            setPreviewShown(shelfDto.getPowerSupplyFailedCount() > 0);
            if (isPreviewShown())
            {
                return storageImages.powerSupplyStatusRed();
            }
            else
            {
                return storageImages.powerSupplyStatusGreen();
            }
        }
        else
        {
            return storageImages.powerSupplyStatusOffline();
        }
    }

    /**
     * @return the Tooltip string for given data
     */
    @Override
    public String getTooltip(StorageShelfSummaryDto shelfDto)
    {
        // Repeats the image test without touching the preview flag, so the issues text appears
        // exactly when the red image would.
        if(shelfDto.getState().equalsIgnoreCase("Online")
                && shelfDto.getPowerSupplyCount() != null && shelfDto.getPowerSupplyCount() != 0
                && shelfDto.getPowerSupplyFailedCount() > 0)
        {
            return onCommandConstants.powerSupplyIssues();
        }
        return onCommandConstants.powerSupply();
    }
}
