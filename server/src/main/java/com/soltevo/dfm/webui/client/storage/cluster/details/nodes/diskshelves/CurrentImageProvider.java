/*
 * Picks the current-sensor icon and tooltip for a disk shelf summary. A shelf counts as reporting
 * when its state is Online (ignoring case) and its sensor count is non-null and non-zero. Any
 * failed sensor then gives the red icon and the issues tooltip; otherwise the shelf gets green and
 * the plain tooltip.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.diskshelves;

import com.google.gwt.resources.client.ImageResource;
import com.soltevo.dfm.webui.shared.dto.fas.StorageShelfSummaryDto;

public class CurrentImageProvider extends AbstractImageProvider<StorageShelfSummaryDto> {

    public CurrentImageProvider(String debugId) {
        super(debugId);
    }

    @Override
    public ImageResource getImage(StorageShelfSummaryDto shelfDto) {
        if (shelfDto.getState().equalsIgnoreCase("Online") && shelfDto.getCurrentSensorCount() != null
                && shelfDto.getCurrentSensorCount() != 0L) {
            // Records whether failed sensors exist so a caller can open a preview after this call;
            // for example, 4 sensors with 1 failed sets it true and returns red.
            setPreviewShown(shelfDto.getCurrentSensorFailedCount() > 0 ? true : false);
            if (isPreviewShown())
                return storageImages.currentSensorsRed();

            return storageImages.currentSensorsGreen();
        }
        return storageImages.currentSensorsOffline();
    }

    @Override
    public String getTooltip(StorageShelfSummaryDto shelfDto) {
        if (shelfDto.getState().equalsIgnoreCase("Online") && shelfDto.getCurrentSensorCount() != null
                && shelfDto.getCurrentSensorCount() != 0L) {
            // An offline or sensorless shelf falls through to the plain tooltip, just as a healthy
            // one does.
            if (shelfDto.getCurrentSensorFailedCount() > 0L) {
                return onCommandConstants.currentSensorIssues();
            }
        }
        return onCommandConstants.currentSensor();
    }

}
