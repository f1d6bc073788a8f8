/*
 * Shows a modal, fixed-size dialog that lists volumes in a grid grouped by sub-project name, with
 * per-group totals for size and used space. The constructor stores the caller's volume list and
 * then builds the grid through addAddedVolumeGrid. That method loads the list into a grouping
 * store and takes its five columns, with their cell and summary renderers, from
 * addVolumeColumnModel. Cells read the BeanModel properties name, storageSystem, volumeName,
 * volumeSize, volumeUse and status, and a single Close button hides the dialog.
 */
package com.soltevo.transition.gui.client.widget;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.store.GroupingStore;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.Dialog;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.form.FieldSet;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;
import com.extjs.gxt.ui.client.widget.grid.GridGroupRenderer;
import com.extjs.gxt.ui.client.widget.grid.GroupColumnData;
import com.extjs.gxt.ui.client.widget.grid.GroupSummaryView;
import com.extjs.gxt.ui.client.widget.grid.SummaryColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.SummaryRenderer;
import com.extjs.gxt.ui.client.widget.grid.SummaryType;
import com.extjs.gxt.ui.client.widget.tips.ToolTipConfig;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.i18n.client.NumberFormat;
import com.soltevo.transition.gui.client.custom.CustomGrid;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.views.cbt.SevenMSelectionViewSessionGrid;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class represents the volume  details dialog for 7MSelection screen
 * 
 * 
 */
public class TransitionVolumeViewDialog extends Dialog {

	/**
	 * The constant that define the storage system
	 */
	private static final String STORAGE_SYSTEM = "storageSystem";

	/** Debug Ids **/
	private static final String CLOSE_BUTTON_DEBUG_ID = "closeButton";

	/**
	 * To hold the volume list data
	 */
	private List<BeanModel> volumeList;

	/**
	 * Object of message properties
	 */
	private final TransitionMessages messages = (TransitionMessages) GWT
			.create(TransitionMessages.class);

	/**
	 * The member variable which holds the list store object
	 */
	private GroupingStore<BeanModel> listStore;

	/**
	 * The length (in characters) that represents the text length displayed in
	 * grid cell
	 */
	private final int length = 50;

	/**
	 * Builds none of the grid, store or Close button, and volumeList stays null; only the
	 * constructor with arguments sets up the content.
	 */
	public TransitionVolumeViewDialog() {

	}

	public TransitionVolumeViewDialog(String projectName,
			List<BeanModel> volumeList,
			SevenMSelectionViewSessionGrid selectionViewSessionGrid) {

		// The field must be set before addAddedVolumeGrid runs, because that method loads
		// volumeList into the store; in the reverse order the store would be filled from null.
		this.volumeList = volumeList;

		ContentPanel contentPanel = new ContentPanel();
		contentPanel.setHeadingHtml(projectName);
		contentPanel.setHeight(650);
		contentPanel.setWidth(680);
		contentPanel.setBodyBorder(false);
		contentPanel.setHeaderVisible(false);

		// Everything visible inside the dialog comes from this field set, with the sizes nested as
		// a 700-wide dialog, a 680-wide panel, a 665-wide field set and a 635-wide grid.
		contentPanel.add(addAddedVolumeGrid(projectName));
		this.add(contentPanel);

		setWidth(700);
		setModal(true);
		setHeight(650);
		// An empty string clears the dialog's predefined buttons, so the Close button added below
		// is the only one in the button bar.
		setButtons("");
		setResizable(false);
		// With the header close icon turned off, the dialog is dismissed through the Close button
		// added below.
		setClosable(false);
		setHeadingHtml(messages.subprojectVolumeDetails());

		/** Adding Close button **/
		addButton(addCancelButton());

		/** Set Horizontal align for button bar. **/
		setButtonAlign(Style.HorizontalAlignment.CENTER);

	}

	/**
	 * This method adds the grid for volumes added to the projects.
	 * 
	 * @param projectName
	 * @return the field set containing the grid
	 */
	private FieldSet addAddedVolumeGrid(String projectName) {

		FieldSet fieldSet = new FieldSet();
		fieldSet.setHeadingHtml(messages.subprojectVolumeDetails());
		fieldSet.setHeight(550);
		fieldSet.setWidth(665);
		fieldSet.setStyleAttribute("marginLeft", "10px");
		fieldSet.setStyleAttribute("marginTop", "10px");

		ColumnModel columnModel = addVolumeColumnModel();

		// Rows are grouped by the name property, which is the sub-project name column; committing
		// right after the bulk add leaves the loaded rows with no pending changes.
		listStore = new GroupingStore<BeanModel>();
		listStore.add(volumeList);
		listStore.commitChanges();
		listStore.groupBy("name");

		CustomGrid<BeanModel> grid = new CustomGrid<BeanModel>(listStore,
				columnModel);

		final GroupSummaryView volumeGridView = new GroupSummaryView();
		// Hiding the grouped column means each sub-project name appears only in its group header,
		// not as a cell in every row.
		volumeGridView.setShowGroupedColumn(false);
		volumeGridView.setForceFit(true);
		volumeGridView.setGroupRenderer(new GridGroupRenderer() {
			// The header is the project-title label, the group value and a row count, with the
			// singular form only for exactly one row: group A with 1 row gives ': A (1 Volume)'
			// after the label, and with 3 rows ': A (3 Volumes)'.
			public String render(GroupColumnData data) {
				String last = "Volumes";
				if (data.models.size() == 1) {
					last = "Volume";
				}
				return messages.projectTitle() + ": " + data.group + " ("
						+ data.models.size() + " " + last + ")";
			}
		});
		grid.setView(volumeGridView);

		grid.setHeight(510);
		grid.setColumnLines(true);
		grid.setWidth(635);
		// This text is shown instead of rows when volumeList is empty.
		grid.getView().setEmptyText(messages.noVolumeAddedToProject());

		grid.getView().setAutoFill(true);
		grid.getView().setAdjustForHScroll(true);
		fieldSet.add(grid);

		return fieldSet;
	}

	/**
	 * This method create the column model for the grid 
	 * 
	 * @return ColumnModel
	 */
	private ColumnModel addVolumeColumnModel() {

		// Columns appear in the order they are added here: sub-project name, storage system,
		// volume name, size, used.
		List<ColumnConfig> columnConfigList = new ArrayList<ColumnConfig>();

		/**set sub-project name column configuration**/
		SummaryColumnConfig sessionNameColumn = new DefaultSummaryColumnConfig(
				"name", messages.subProjectName(), 100,
				Boolean.valueOf(true));

		// Each cell becomes a Text widget whose tooltip is built from the same value and the
		// length field; the value is read with toString, so every row needs a name property.
		sessionNameColumn.setRenderer(new GridCellRenderer<ModelData>() {
			public Object render(ModelData model, String property,
					ColumnData config, int rowIndex, int colIndex,
					ListStore<ModelData> store, Grid<ModelData> grid) {

				Text name = new Text();
				ToolTipConfig nameTooltip = ClientUtils
						.getToolTipConfiguration(model.get("name")
								.toString(), length);
				name.setToolTip(nameTooltip);
				name.setText(model.get("name").toString());
				return name;
			}

		});
		
		columnConfigList.add(sessionNameColumn);

		/** Set 7-Mode StorageSystem column configuration **/
		SummaryColumnConfig storageNameColumn = new DefaultSummaryColumnConfig(
				STORAGE_SYSTEM, messages.storageSystem(), 200,
				Boolean.valueOf(false));

		// Same pattern as the name column, reading the storageSystem property, which therefore
		// must be present on each row.
		storageNameColumn.setRenderer(new GridCellRenderer<ModelData>() {
			public Object render(ModelData model, String property,
					ColumnData config, int rowIndex, int colIndex,
					ListStore<ModelData> store, Grid<ModelData> grid) {
				Text storageSystem = new Text();

				ToolTipConfig strSystemTooltip = ClientUtils
						.getToolTipConfiguration(model.get(STORAGE_SYSTEM)
								.toString(), length);
				storageSystem.setToolTip(strSystemTooltip);
				storageSystem.setText(model.get(STORAGE_SYSTEM).toString());
				return storageSystem;
			}
		});
		columnConfigList.add(storageNameColumn);

		/** Set Volume Name column configuration **/
		SummaryColumnConfig volumeNameColumn = new DefaultSummaryColumnConfig(
				"volumeName", messages.volName(), 300,
				Boolean.valueOf(true));

		volumeNameColumn.setRenderer(new GridCellRenderer<ModelData>() {
			public Object render(ModelData model, String property,
					ColumnData config, int rowIndex, int colIndex,
					ListStore<ModelData> store, Grid<ModelData> grid) {
				Text volumeName = new Text();

				ToolTipConfig volnameTooltip = ClientUtils
						.getToolTipConfiguration(model.get(
								"volumeName").toString(), length);
				volumeName.setToolTip(volnameTooltip);
				volumeName.setText(model.get("volumeName").toString());
				return volumeName;
			}
		});

		// Volume name has no summary type, so its footer cell only places the total label, pushed
		// 180px to the right, beside the size and used sums.
		volumeNameColumn.setSummaryRenderer(new SummaryRenderer() {
			public String render(Number value, Map<String, Number> data) {
				String total = "<span style=\"margin-Left:180px\">"
						+messages.totalLabel() 
						+ "</span>";
				return total;
			}
		});
		columnConfigList.add(volumeNameColumn);

		/** Set Volume Size column configuration **/
		DefaultSummaryColumnConfig volumeSizeColumn = new DefaultSummaryColumnConfig(
				"volumeSize", messages.size(), 125,
				Boolean.valueOf(true));
		// SUM adds up the volumeSize values of the rows in each group, and the summary renderer
		// below receives that sum.
		volumeSizeColumn.setSummaryType(SummaryType.SUM);
		volumeSizeColumn.setSummaryFormat(NumberFormat.getDecimalFormat());
		volumeSizeColumn.setSummaryRenderer(new SummaryRenderer() {
			public String render(Number value, Map<String, Number> data) {
				String returnValue = "";
				// The sum is rounded away from zero to three decimals: a group of 2.5 and 1.25
				// sums to 3.75 and shows as 3.750, while any negative sum shows the not-accessible
				// message instead.
				BigDecimal tempValue = new BigDecimal(value.doubleValue());
				tempValue = tempValue.setScale(3, BigDecimal.ROUND_UP);
				if(value.doubleValue() >= 0){
					returnValue = tempValue.toString();
				}
				if(value.doubleValue() < 0){
					returnValue = messages.notAccessible();
				}
			return returnValue;	
			}
		});

		  volumeSizeColumn.setRenderer(new GridCellRenderer<ModelData>() {
			public Object render(ModelData model, String property,
					ColumnData config, int rowIndex, int colIndex,
					ListStore<ModelData> store, Grid<ModelData> grid) {
				// A missing volumeSize gives an empty cell before status is checked; otherwise an
				// offline status shows the not-applicable message in place of the size.
				if (null != model.get("volumeSize")) {
					if( model.get("status") != null && model.get("status").toString().equals("offline")){
						return messages.notApplicable();
					} else {
						BigDecimal size = new BigDecimal(model.get("volumeSize").toString());
						
						// intValue drops the fraction before the comparison, so for example -2.4
						// becomes -2 and the cell shows the fixed Not Accessible text.
						if(size.intValue() < 0 ){
							return "Not Accessible" ;
						}			
						size.setScale(3);
						return size.toString(); 					 
					}
				}
				return ""; 
			}
		});
		columnConfigList.add(volumeSizeColumn);
		
		/** Set Used Size column configuration **/
		DefaultSummaryColumnConfig usedSizeColumn = new DefaultSummaryColumnConfig(
				 "volumeUse", messages.used(), 125,
				Boolean.valueOf(true));
		// Used space is summed per group like size, and its summary renderer uses the same
		// rounding and negative-value rule.
		usedSizeColumn.setSummaryType(SummaryType.SUM);
		usedSizeColumn.setSummaryRenderer(new SummaryRenderer() {
			public String render(Number value, Map<String, Number> data) {
				String returnValue = "";
				BigDecimal tempValue = new BigDecimal(value.doubleValue());
				tempValue = tempValue.setScale(3, BigDecimal.ROUND_UP);
				if(value.doubleValue() >= 0){
					returnValue = tempValue.toString();
				}
				if(value.doubleValue() < 0){
					returnValue = messages.notAccessible();
				}
			return returnValue;	
			}
		});
		   // This renderer checks status first and then reads volumeUse with no null check, so any
		   // row that is not offline needs a volumeUse value.
		   usedSizeColumn.setRenderer(new GridCellRenderer<ModelData>() {
			public Object render(ModelData model, String property,
					ColumnData config, int rowIndex, int colIndex,
					ListStore<ModelData> store, Grid<ModelData> grid) {
				
					if( model.get("status") != null && model.get("status").toString().equals("offline")){
						return messages.notApplicable();
					} else {
						BigDecimal size = new BigDecimal(model.get("volumeUse").toString());
						
						if(size.intValue() < 0 ){
							return "Not Accessible" ;
						}			
						size.setScale(3);
						return size.toString(); 			
					}
			}
		});
		
		columnConfigList.add(usedSizeColumn);
		// The returned model is passed to the CustomGrid constructor in addAddedVolumeGrid.
		return new ColumnModel(columnConfigList);

	}

	/**
	 * This method creates the button that closes the dialog
	 * 
	 * @return button
	 */
	private Button addCancelButton() {

		Button button = new Button(messages.closeButton());
		// The debug id gives UI tests a stable way to find this button.
		button.ensureDebugId(CLOSE_BUTTON_DEBUG_ID);
		button.addListener(Events.OnClick, new Listener<BaseEvent>() {
			public void handleEvent(BaseEvent be) {
				// hide() closes the modal dialog; nothing is returned to the code that opened it.
				hide();
			}
		});
		return button;

	}
}
