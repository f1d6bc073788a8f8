/*
 * Lists directory entries in a live grid with a single fixed, unsortable name column. Each row is
 * drawn as a folder icon plus a clickable label. Clicking the label reports the entry name through
 * onFolderSelectionChangeCallback, which is separate from row selection; row selection reaches the
 * handler's own callback. Each batch of loaded items is also checked against a size threshold, and
 * when restricted listing is on (the default) a too-many-items callback fires. Setting new
 * criteria clears the current selection first.
 */
package com.soltevo.dfm.webui.client.storage.restore.browser;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.BorderLayout;
import com.extjs.gxt.ui.client.widget.layout.BorderLayoutData;
import com.google.common.collect.Lists;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Image;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.storage.restore.RestoreDialogDebugIds;
import com.soltevo.dfm.webui.client.storage.restore.RestoreMessages;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.label.TruncatedActionLabel;
import com.soltevo.nwf.client.userinterface.list.live.handler.LiveListSelectionType;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridPanel;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.EnumSet;
import java.util.List;

public class DirectoryBrowserItemGridPanel extends LiveGridPanel<NameIdDto, DirectoryBrowserItemGridHandler>
        implements DirectoryBrowserItemGridView
{
    private static final int FILE_NAME_COLUMN_WIDTH = 340;
    private static final int FILE_ICON_CELL_WIDTH = 16;
    private static final int FILE_ENTRY_ROW_HEIGHT = 16;

    /**
     * An entry whose name is exactly this string is displayed with restoreMessages.root() instead,
     * but callbacks still receive the raw name.
     */
    private static final String ROOT_DIR_PATH = "/";
    private static final String FOLDER_NAME_COLUMN_ID = "folder_name_id";
    
    private RestoreMessages restoreMessages;
    private CommonImages commonImages;
    
    private ActionCallback tooManyItemsCallback;
    private ChangedCallback<String> onFolderSelectionChangeCallback;

    /**
     * Starts true in the constructor, so the too-many-items check applies until
     * setRestrictedListingOfItems(false) is called.
     */
    private boolean enableRestrictedListingOfItems;

    @Inject
    public DirectoryBrowserItemGridPanel(RestoreMessages messages, CommonImages images)
    {
        this.restoreMessages = messages;
        this.commonImages = images;
        this.enableRestrictedListingOfItems = true;

        ensureDebugId(RestoreDialogDebugIds.RESTORE_DIRECTORY_BROWSER_RESTORE_FOLDER_GRID_PANEL.toString());

        setColumns(createColumns());
        setBorders(true);
        setDecorations(EnumSet.of(
                GridDecorations.COLUMN_SELECTOR,
                GridDecorations.SELECTION_COUNT_LABEL, 
                GridDecorations.CHECK_BOX_SELECTION), 
                false);
    }

    private List<LiveGridColumnConfig> createColumns()
    {
        List<LiveGridColumnConfig> columns = Lists.newLinkedList();
        LiveGridColumnConfig column = 
            new LiveGridColumnConfig(FOLDER_NAME_COLUMN_ID, 
                    NwfSafeHtmlUtils.fromSafeConstant(restoreMessages.name()).asString(), 
                    FILE_NAME_COLUMN_WIDTH);

        column.setRenderer(new ItemModelRenderer<NameIdDto>()
        {
            @Override
            public Object render(final NameIdDto item)
            {
                // For example, an item named "/" is shown as the root message, while an item named
                // "data" is shown as "data".
                String displayName = (ROOT_DIR_PATH.equals(item.getName())) 
                        ? restoreMessages.root()
                        : item.getName();
                    
                // SafeHtmlUtils.fromString escapes the name, so characters such as '<' in folder
                // names appear as text rather than markup.
                TruncatedActionLabel dir = new TruncatedActionLabel(SafeHtmlUtils.fromString(displayName));
                dir.addClickListener(new Listener<BaseEvent>()
                {
                    @Override
                    public void handleEvent(BaseEvent be)
                    {
                        if (onFolderSelectionChangeCallback != null)
                        {
                            // Passes item.getName(), not displayName, so clicking the root row
                            // reports "/".
                            onFolderSelectionChangeCallback.onChanged(item.getName());
                        }
                    }
                });
                dir.ensureDebugId(
                        RestoreDialogDebugIds.RESTORE_DIRECTORY_BROWSER_RESTORE_FOLDER_GRID_FILE_NAME.toString());

                // The row container is 16 high, matching the 16-wide west cell for the folder
                // icon; the 3-pixel top margin shifts the icon down within that row.
                LayoutContainer returnedObject = new LayoutContainer(new BorderLayout());
                returnedObject.setHeight(FILE_ENTRY_ROW_HEIGHT);

                BorderLayoutData layoutData = new BorderLayoutData(Style.LayoutRegion.WEST, FILE_ICON_CELL_WIDTH);
                layoutData.setMargins(new Margins(3, 0, 0, 0));
            
                returnedObject.add(
                        new Image(commonImages.folder()), layoutData);

                // The label fills the remaining centre region, so long names are handled by
                // TruncatedActionLabel within the column width of 340.
                returnedObject.add(dir, new BorderLayoutData(Style.LayoutRegion.CENTER));

                return returnedObject;
            }
        });

        // The single column can be neither resized nor sorted, so entries keep the order in which
        // the service returns them.
        column.setResizable(false);
        column.setSortable(false);
        columns.add(column);
        return columns;
    }
    
    public void setOnFolderSelectionChangeCallback(ChangedCallback<String> callback)
    {
        onFolderSelectionChangeCallback = callback;
    } 
    
    public void setOnDestinationFolderItemSelectionChangedCallback(ActionCallback callback)
    {
        getHandler().setOnSelectionChangeCallback(callback);
    }

    @Override
    public void setDefaultCriteriaList(CriteriaList criteriaList)
    {
        // The old selection is cleared before new criteria are applied, so a row chosen under the
        // previous listing cannot stay selected once a different directory loads.
        getHandler().onSelectItems(LiveListSelectionType.CLEAR, null);
        super.setDefaultCriteriaList(criteriaList);
    }
    
    public void setTooManyItemsCallback(ActionCallback callback)
    {
        tooManyItemsCallback = callback;
    }
    
    /**
     * The base class updates the grid first, so the grid already holds the new batch when the
     * callback runs. The check runs on every call: for example, with the flag true and a callback
     * set, a listSize of 996 or 1200 fires it, and 995 does not. It can therefore fire again on
     * later loads of the same listing.
     */
    public void setItems(int cacheOffset, List<NameIdDto> cacheItems, int listSize, Integer visibleOffset)
    {
        super.setItems(cacheOffset, cacheItems, listSize, visibleOffset);
        // notify when the listing reaches the item limit of the live list
        if ((listSize >= 996) 
                && (tooManyItemsCallback != null)
                && enableRestrictedListingOfItems)
        {
            tooManyItemsCallback.onAction();
        }
    }

    @Override
    public void refresh()
    {
        // Delegates to the handler, which reloads the entries through its service.
        getHandler().refresh();
    }

    @Override
    public void setRestrictedListingOfItems(boolean enableRestrictedListingOfFilesAndDirectories)
    {
        // Affects only later setItems calls; a listing already shown does not trigger the callback
        // again.
        enableRestrictedListingOfItems = enableRestrictedListingOfFilesAndDirectories;
    }
}
