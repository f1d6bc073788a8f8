/*
 * Chooses the disk-connectivity icon and tooltip for a shelf summary. A shelf that is not Online
 * (ignoring case) gets the offline icon. An online shelf gets the warning icon when either the
 * multipath-issue flag or the broken-path flag is true, and the normal icon otherwise. A null flag
 * counts as false.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.diskshelves;

import com.google.gwt.resources.client.ImageResource;
import com.soltevo.dfm.webui.shared.dto.fas.StorageShelfSummaryDto;

public class DiskConnectivityImageProvider extends AbstractImageProvider<StorageShelfSummaryDto> {

    public DiskConnectivityImageProvider(String debugId) {
        super(debugId);
    }

    @Override
    public ImageResource getImage(StorageShelfSummaryDto shelfDto) {
        if (!shelfDto.getState().equalsIgnoreCase("Online")) {
            return storageImages.ethernetOffline();
        }
        // Sets the preview flag on the online path, so callers reading isPreviewShown after
        // getImage learn whether either path problem exists.
        setPreviewShown((shelfDto.getIsMultiPathIssue() != null && shelfDto.getIsMultiPathIssue()) || (shelfDto.getIsPathBroken() != null && shelfDto
                .getIsPathBroken()) ? true : false);
        if (isPreviewShown())
            return storageImages.ethernetWarning();
        return storageImages.ethernetNormal();
    }

    @Override
    public String getTooltip(StorageShelfSummaryDto shelfDto) {
        // The null result needs both flags non-null and true; any other case, including an offline
        // shelf, gives the plain connectivity label.
        if (shelfDto.getState().equalsIgnoreCase("Online") && shelfDto.getIsMultiPathIssue() != null && shelfDto.getIsPathBroken() != null) {
            if (shelfDto.getIsMultiPathIssue() && shelfDto.getIsPathBroken())
                return null;
        }
        return onCommandConstants.diskConnectivity();
    }

}
