/*
 * Builds the snapshot browser's live grid of files and directories, with a hidden id column, an
 * icon-plus-name column and a size column. It reports two events to callbacks that callers
 * register. Clicking a directory name passes that directory's raw name to the folder-selection
 * callback. Each data load checks the total list size and may fire the too-many-items callback.
 * Changing the default criteria clears the handler's selection before the superclass applies the
 * new criteria, and an unset callback means its event is ignored.
 */
package com.soltevo.dfm.webui.client.storage.restore;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.BorderLayout;
import com.extjs.gxt.ui.client.widget.layout.BorderLayoutData;
import com.google.common.collect.Lists;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Image;
import com.google.inject.Inject;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotBrowserItemDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.label.TruncatedActionLabel;
import com.soltevo.nwf.client.userinterface.list.live.handler.LiveListSelectionType;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridPanel;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.EnumSet;
import java.util.List;

public class SnapshotBrowserItemGridPanel
		extends LiveGridPanel<SnapshotBrowserItemDto, SnapshotBrowserItemGridHandler>
		implements SnapshotBrowserItemGridView {

	
	private static final int FILE_ID_COLUMN_WIDTH = 50;
	private static final int FILE_NAME_COLUMN_WIDTH = 365;
	private static final int FILE_SIZE_COLUMN_WIDTH = 100;
	private static final int FILE_ICON_CELL_WIDTH = 16;
	private static final int FILE_ENTRY_ROW_HEIGHT = 16;
	private static final String ROOT_DIR_PATH ="/";
	private RestoreMessages restoreMessages;
	private CommonImages commonImages;
	private ChangedCallback<String> onFolderSelectionChangeCallback;
	private ActionCallback tooManyItemsCallback;
	/**
	 * Set to true in the constructor, so the size check in setItems stays active until
	 * setRestrictedListingOfItems(false) is called.
	 */
	private boolean enableRestrictedListingOfItems;
	
	@Inject
	public SnapshotBrowserItemGridPanel(RestoreMessages messages, CommonImages images){
	    restoreMessages = messages;
		commonImages = images;
		enableRestrictedListingOfItems = true;
		ensureDebugId(RestoreDialogDebugIds.RESTORE_DIALOG_RESTORE_ITEMS_GRID_PANEL.toString());
		// Must come after restoreMessages is assigned, because createColumns reads it at once for
		// the column headers; the renderers read commonImages later, when rows are drawn.
		setColumns(createColumns());
		setBorders(true);
		setDecorations(EnumSet.of(GridDecorations.COLUMN_SELECTOR), false);
	}
	
	private List<LiveGridColumnConfig> createColumns() {
		final List<LiveGridColumnConfig> columns = Lists.newLinkedList();
		LiveGridColumnConfig column;
		
		/* Hidden column for id */
		column = new LiveGridColumnConfig("id",  NwfSafeHtmlUtils.fromSafeConstant(restoreMessages.id()).asString(), FILE_ID_COLUMN_WIDTH);
		column.setRenderer(new SafeStringItemModelRenderer<SnapshotBrowserItemDto>() {

			@Override
			public String renderAsString(final SnapshotBrowserItemDto item) {
				 // Assumes every item has a non-null id, which is rendered as its string form in
				 // the hidden column.
				 return item.getId().toString(); 
			}
		});
		column.setHidden(true);
		columns.add(column);
		

		/* Column for File name */
		column = new LiveGridColumnConfig("name", NwfSafeHtmlUtils.fromSafeConstant(restoreMessages.name()).asString(), FILE_NAME_COLUMN_WIDTH);
		column.setRenderer(new ItemModelRenderer<SnapshotBrowserItemDto>() {

			@Override
			public Object render(final SnapshotBrowserItemDto item) {
				
				Component embeddedObject;
			
				// Directories become clickable labels and files become plain text; both get the
				// same debug id, margin and icon layout below.
				if (item.isDir()) {
					// The root entry, whose name is exactly "/", is shown with the localized root
					// label, but the click handler still reports the raw name "/".
					String displayName = ROOT_DIR_PATH.equals(item.getName()) ? restoreMessages.root() : item.getName();
					TruncatedActionLabel dir = new TruncatedActionLabel(SafeHtmlUtils.fromString(displayName));
					dir.addClickListener(new Listener<BaseEvent>() {

						public void handleEvent(BaseEvent be) {
							// The callback is read when the click happens, not when the row is
							// rendered, so a callback set after the rows were drawn still receives
							// clicks.
							if ( onFolderSelectionChangeCallback != null ) {
								onFolderSelectionChangeCallback.onChanged(item.getName());
							}
						}
					});
					embeddedObject = dir;
					
				} else {
	        		// File names are HTML-escaped here because TruncatedText takes a plain string;
	        		// directory names are escaped through SafeHtmlUtils.fromString instead.
	        		embeddedObject = new TruncatedText(SafeHtmlUtils.htmlEscape(item.getName()));
	        	}
				
				embeddedObject.ensureDebugId(RestoreDialogDebugIds.RESTORE_DIALOG_RESTORE_ITEMS_GRID_FILE_NAME.toString());
				embeddedObject.setStyleAttribute("margin-left", "5px");
				
				// Each name cell is a 16-px-high border layout: the icon is fixed 16 px wide in
				// the west region and the name fills the center.
				final LayoutContainer returnedObject = new LayoutContainer(new BorderLayout());
				returnedObject.setHeight(FILE_ENTRY_ROW_HEIGHT);
				final BorderLayoutData layoutData = new BorderLayoutData(Style.LayoutRegion.WEST, FILE_ICON_CELL_WIDTH);
				returnedObject.add(new Image(item.isDir()?  commonImages.folder()  :  commonImages.file()), layoutData);
				returnedObject.add(embeddedObject, new BorderLayoutData(Style.LayoutRegion.CENTER));				
				return returnedObject;
			}
		});
		column.setResizable(false);
		column.setSortable(false);
		columns.add(column);
		

		/* Column for File Size*/
		column = new LiveGridColumnConfig("fileSize", NwfSafeHtmlUtils.fromSafeConstant(restoreMessages.size()).asString(), FILE_SIZE_COLUMN_WIDTH);
		column.setRenderer(new SafeStringItemModelRenderer<SnapshotBrowserItemDto>() {

			@Override
			public String renderAsString(final SnapshotBrowserItemDto item) {
				String value = null;
				// A size is shown only for files with a known size, so directories and files with
				// a null size give a null cell value.
				if (!item.isDir() && item.getFileSize() != null) {
					value = NumberAbbreviationUtils.abbreviateBytes(item.getFileSize());
				}
				return value;
			}
		});
		column.setResizable(false);
		column.setSortable(false);
		columns.add(column);
		return columns;

	}

	
	@Override
	public void setOnFolderSelectionChangeCallback(ChangedCallback<String> callback) {
		onFolderSelectionChangeCallback = callback;
	}
	
	@Override
	public  int getVisibleRowCount() {
		// The row height is set to 26 on every call, before the superclass counts rows, so the
		// count always uses that height whatever was set earlier.
		super.setRowHeight(26);
		return super.getVisibleRowCount(); 		
	}
	
	@Override
	public void setDefaultCriteriaList(CriteriaList criteriaList) {
		// Clear internal list of selected items in handler
		getHandler().onSelectItems(LiveListSelectionType.CLEAR, null);
		// Runs after the clear, so the new criteria take effect with an empty selection.
		super.setDefaultCriteriaList(criteriaList);
	}
	
	// Override of superclass method, which is invoked when data is loaded into the grid. 
	// This override is used to display a warning when the number of items in a directory
	// reaches the listing limit.
	@Override
	public void setItems(int cacheOffset, List<SnapshotBrowserItemDto> cacheItems, int listSize, Integer visibleOffset) {
		// The superclass stores the rows first, so the loaded items are shown even when the
		// warning callback fires.
		super.setItems(cacheOffset, cacheItems, listSize, visibleOffset);
		// Compares listSize, the total size passed in for the list, not cacheItems.size():
		// listSize 996 with only 50 cached items fires, 995 does not, and it fires again on every
		// load that meets the condition.
		if(listSize >= 996 && (tooManyItemsCallback != null)
				&& enableRestrictedListingOfItems) {
			tooManyItemsCallback.onAction();
		}
	}

	@Override
	public void setTooManyItemsCallback(ActionCallback callback) {
		this.tooManyItemsCallback = callback;
	}
	
	@Override
	public void setRestrictedListingOfItems(boolean enable) {
		// Passing false only suppresses the too-many-items callback in setItems; items still load
		// as usual.
		this.enableRestrictedListingOfItems = enable;	
	}

}
