/*
 * Picks the fan status image and tooltip for a shelf. A shelf whose state is not "Online"
 * (ignoring case), or that reports no cooling elements, gets the offline image. Otherwise the
 * image is red when any cooling element has failed and green when none has. getImage also records
 * that failure flag through setPreviewShown.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.diskshelves;

import com.google.gwt.resources.client.ImageResource;
import com.soltevo.dfm.webui.shared.dto.fas.StorageShelfSummaryDto;

/**
 * Provides the image for the fan status.
 */
public class FanImageProvider extends AbstractImageProvider<StorageShelfSummaryDto>
{
    /**
     * To initialize object of {@link FanImageProvider}
     * 
     * @param debugId Debug id.
     */
    public FanImageProvider(String debugId)
    {
        super(debugId);
    }

    @Override
    public ImageResource getImage(StorageShelfSummaryDto shelfDto)
    {
        // For example, "online" with 4 elements and 1 failure gives red, 0 failures gives green,
        // and a count of 0 gives offline whatever the failures.
        if (!(shelfDto.getState().equalsIgnoreCase("Online"))
            || shelfDto.getCoolingElementCount() == null
            || shelfDto.getCoolingElementCount() == 0)
        {
            return storageImages.fanStatusOffline();
        }
        else
        {
            // The failed count is read only after the element count has been checked; the flag
            // stored here is read back on the next line.
            setPreviewShown(shelfDto.getCoolingElementFailedCount() > 0);
            if (isPreviewShown())
            {
                return storageImages.fanStatusRed();
            }
            else
            {
                return storageImages.fanStatusGreen();
            }
        }
    }

    @Override
    public String getTooltip(StorageShelfSummaryDto shelfDto)
    {
        // Matches getImage: fanIssues is returned only for an online shelf with cooling elements
        // and at least one failure, and the plain fan label otherwise.
        if (!(shelfDto.getState().equalsIgnoreCase("Online"))
            || shelfDto.getCoolingElementCount() == null
            || shelfDto.getCoolingElementCount() == 0
            || shelfDto.getCoolingElementFailedCount() <= 0)
        {
            return onCommandConstants.fan();

        }
        return onCommandConstants.fanIssues();
    }
}
