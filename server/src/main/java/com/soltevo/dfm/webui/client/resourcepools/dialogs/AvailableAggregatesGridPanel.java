package com.soltevo.dfm.webui.client.resourcepools.dialogs;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.resourcepools.AbstractAggregatesGridPanel;
import com.soltevo.dfm.webui.client.resourcepools.ResourcePoolMessages;
import com.soltevo.dfm.webui.client.resourcepools.ResourcePoolUtils;
import com.soltevo.dfm.webui.client.storage.LiveGridColumnUtil;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateLiveListDto;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;

/**
 * Grid panel for displaying AggregateLiveListDtos, typically showed in a grid panel.
 * The size columns are hidden and the used percentage column is narrowed.
 */
public class AvailableAggregatesGridPanel extends
    AbstractAggregatesGridPanel implements AvailableAggregatesGridView
{
    private static final int WIDTH_80PX = 80;

    /**
     * Constructs a new grid panel for displaying aggregates.
     *
     * @param resourcePoolMessages
     * @param storageConstants
     * @param commonImages         images common for all modules
     * @param liveGridColumnUtil   utility class to help with configuration of columns etc.
     * @param utils                resource pool utilities
     */
    @Inject
    public AvailableAggregatesGridPanel(
        ResourcePoolMessages resourcePoolMessages,
        StorageConstants storageConstants,
        CommonImages commonImages,
        LiveGridColumnUtil<AggregateLiveListDto> liveGridColumnUtil,
        ResourcePoolUtils utils
    )
    {
        super(resourcePoolMessages, storageConstants, commonImages,
              liveGridColumnUtil, utils, false);

        ensureDebugId(ResourcePoolDialogDebugIds.ADD_RESOURCE_POOL_MEMBER_DIALOG_GRID_PANEL.toString());

        // Each column is looked up and changed only if present, so a base panel without a column
        // is tolerated.
        LiveGridColumnConfig columnConfig;
        // Size columns are hidden to keep the dialog grid narrow; used percent stays visible as
        // the one capacity column.
        if((columnConfig = getColumnById("dfBytesTotal")) != null)
        {
            columnConfig.setHidden(true);
        }
        if((columnConfig = getColumnById("dfBytesAvail")) != null)
        {
            columnConfig.setHidden(true);
        }
        if((columnConfig = getColumnById("dfBytesTotalCommitted")) != null)
        {
            columnConfig.setHidden(true);
        }
        if((columnConfig = getColumnById("dfBytesAvailPercent")) != null)
        {
            columnConfig.setHidden(true);
        }

        if((columnConfig = getColumnById("dfBytesUsedPercent")) != null)
        {
            // 80 px is enough for a percentage value.
            columnConfig.setWidth(WIDTH_80PX);
        }
    }
}
