/*
 * Member-aggregate grid that reuses the base aggregate columns with details links on, hides four
 * of them, and adds add and remove actions whose clicks go to callbacks installed through the
 * setter methods. Removal is split into steps: the remove click, the confirmation dialog shown by
 * askForDeleteConfirmation, and the confirmed deletion each go through their own callback.
 */
package com.soltevo.dfm.webui.client.resourcepools;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.common.action.AbstractNamedDeleteAction;
import com.soltevo.dfm.webui.client.storage.LiveGridColumnUtil;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateLiveListDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;
import com.soltevo.nwf.client.userinterface.action.common.AbstractAddAction;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * Member aggregates live grid widget
 */
@Singleton
public class MemberAggregatesGridPanel
    extends AbstractAggregatesGridPanel
    implements MemberAggregatesGridView
{
    /**
     * Id of add action
     */
    public static final String RESOURCE_POOL_AGGREGRATE_GRID_ADD_ACTION =
            "resourcePoolAggregateGrid-add";

    /**
     * Id of remove action
     */
    public static final String RESOURCE_POOL_AGGREGRATE_GRID_REMOVE_ACTION =
            "resourcePoolAggregateGrid-remove";

    /**
     * Each callback starts as null and is invoked only when set, so an action clicked before a
     * callback is installed does nothing.
     */
    private ActionCallback onAddCallback;

    private ActionCallback onDeleteCallback;

    private ActionCallback onDeleteConfirmedActionCallback;

    /**
     * Constructor
     * 
     * @param resourcePoolMessages
     * @param storageConstants
     * @param commonImages
     * @param liveGridColumnUtil
     * @param utils
     */
    @Inject
    public MemberAggregatesGridPanel(ResourcePoolMessages resourcePoolMessages,
            StorageConstants storageConstants,
            CommonImages commonImages,
            LiveGridColumnUtil<AggregateLiveListDto> liveGridColumnUtil,
            ResourcePoolUtils utils)
    {
        // Passing true makes the name column render hyperlinks to aggregate details.
        super(resourcePoolMessages, storageConstants, commonImages, liveGridColumnUtil, utils, true);

        ensureDebugId(ResourcePoolPageDebugIds.AGGREGATES_GRID_PANEL.toString());

        // These four columns stay in the list but are hidden; each null check skips an id that the
        // base column set does not produce.
        LiveGridColumnConfig columnConfig;
        if ((columnConfig = getColumnById("state")) != null)
        {
            columnConfig.setHidden(true);
        }
        if ((columnConfig = getColumnById("raidType")) != null)
        {
            columnConfig.setHidden(true);
        }
        if ((columnConfig = getColumnById("dfBytesTotalCommitted")) != null)
        {
            columnConfig.setHidden(true);
        }
        if ((columnConfig = getColumnById("dfBytesAvailPercent")) != null)
        {
            columnConfig.setHidden(true);
        }
    }

    /**
     * Nothing in this class calls this method. Each action is registered with the action manager
     * and appears both as a toolbar button and as a context-menu item.
     */
    @Override
    public void initializeActions()
    {
        AbstractAction addAction = new AbstractAddAction(RESOURCE_POOL_AGGREGRATE_GRID_ADD_ACTION) {
            public void onAction()
            {
                if (onAddCallback != null)
                {
                    onAddCallback.onAction();
                }
            }
        };
        this.addActionToManage(addAction);
        this.addTool(addAction.getButton());
        this.addContextMenuItem(addAction.getNewMenuItem());

        // The remove action's id is the one that MemberAggregatesDisabledActionIdsProvider
        // disables when nothing is selected.
        AbstractAction removeAction = new AbstractNamedDeleteAction(resourcePoolMessages.remove(),
                RESOURCE_POOL_AGGREGRATE_GRID_REMOVE_ACTION) {
            public void onAction()
            {
                if (onDeleteCallback != null)
                {
                    onDeleteCallback.onAction();
                }
            }
        };
        this.addActionToManage(removeAction);
        this.addTool(removeAction.getButton());
        this.addContextMenuItem(removeAction.getNewMenuItem());
    }

    @Override
    public void setOnAddActionCallback(ActionCallback callback)
    {
        this.onAddCallback = callback;
    }

    @Override
    public void setOnDeleteActionCallback(ActionCallback callback)
    {
        this.onDeleteCallback = callback;
    }

    @Override
    public void askForDeleteConfirmation()
    {
        // The confirmation text is a message constant marked safe with fromSafeConstant, so it is
        // used without escaping.
        final Dialog<DialogButtonsModel> warningDialog =
                DialogFactory.createWarningDialog(NwfSafeHtmlUtils
                        .fromSafeConstant(resourcePoolMessages.confirmDeleteMembers()),
                        new YesNoButtons() {
                            @Override
                            public void onYes()
                            {
                                // The confirmed callback runs first, and the default yes handling
                                // from YesNoButtons runs after it.
                                if (onDeleteConfirmedActionCallback != null)
                                {
                                    onDeleteConfirmedActionCallback.onAction();
                                }
                                super.onYes();
                            }
                        });
        warningDialog.show();
    }

    @Override
    public void setOnDeleteConfirmedActionCallback(ActionCallback callback)
    {
        this.onDeleteConfirmedActionCallback = callback;
    }

}
