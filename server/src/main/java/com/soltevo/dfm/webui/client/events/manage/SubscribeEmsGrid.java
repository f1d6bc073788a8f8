/*
 * Editable three-column grid of EMS rows held as generic ModelData. The constructor fixes the size
 * and multi-select, and turns off sorting, the column selector and automatic first-row selection.
 * initialize builds a new store and column model from three property names and applies both
 * through reconfigure. Each cell renderer reads its property from the store row at the given index
 * and HTML-escapes the text. The third column maps a status string to a localized yes, no or
 * unknown. initialize must run before reConfigure, which reuses the saved store and model.
 */
package com.soltevo.dfm.webui.client.events.manage;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.nwf.client.userinterface.grid.NwfEditorGrid;
import com.soltevo.nwf.client.userinterface.grid.view.NwfGridView;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.List;

public class SubscribeEmsGrid extends NwfEditorGrid<ModelData> {

	/**
	 * The three column widths add up to 600; with auto-fill and force-fit on, the columns are
	 * resized to fill the grid width.
	 */
	private static final int GRID_WIDTH  = 615;
	private static final int GRID_HEIGHT = 180;
	private static final int NAME_COLUMN_WIDTH = 200;
	private static final int DESCRIPTION_COLUMN_WIDTH = 250;
	private static final int STATUS_COLUMN_WIDTH = 150;
	private ListStore<ModelData> emsStore;
	private ColumnModel columnModel;
	
	/**
	 * Field injection, so this is still unset inside the constructor; it is first used when
	 * initialize builds the column headers.
	 */
	@Inject
	private OnCommandConstants conCommandConstants; 
	
	public SubscribeEmsGrid() {
		super();
		getView().setSortingEnabled(false);
		getView().setAutoFill(true);
		getView().setForceFit(true);
		((NwfGridView) getView()).setShowColumnSelector(false);
		((NwfGridView) getView()).setAutoSelectFirstItem(false);
		getSelectionModel().setSelectionMode(Style.SelectionMode.MULTI);
		setColumnLines(true);
      setSize(GRID_WIDTH, GRID_HEIGHT);
      ensureDebugId(EmsDebugIds.EMS_GRID.toString());
	}
	
	public void initialize(String nameFieldProperty, String descriptionProperty, String statusProperty) {
		reconfigure(createStore(), createColumnModel(nameFieldProperty, descriptionProperty, statusProperty));
	}
	
	private ListStore<ModelData> createStore() {
		emsStore = new ListStore<ModelData>();
		return emsStore;
	}
	
	private ColumnModel createColumnModel(final String nameFieldProperty, final String descriptionProperty, final String statusProperty) {
		List<ColumnConfig> columns = new ArrayList<ColumnConfig>();
		ColumnConfig column = null;

		column = new ColumnConfig();
		column.setWidth(NAME_COLUMN_WIDTH);
		column.setId(nameFieldProperty);
		column.setHeaderHtml(conCommandConstants.name());
		column.setSortable(false);
		column.setRenderer(new GridCellRenderer<ModelData>() {
			public Object render(ModelData model, String property,
					ColumnData config, int rowIndex, int colIndex,
					ListStore<ModelData> store,
					Grid<ModelData> grid) {
				// Takes the row from the store by index instead of using the model argument; a
				// null name returns null rather than escaped text.
				ModelData modelData = store.getAt(rowIndex);
				String name = (String)modelData.get(nameFieldProperty);
				if(name!=null){
					return NwfSafeHtmlUtils.fromString(name).asString();
				}
				return null;
			}
		});
	
		columns.add(column);		
		column = new ColumnConfig();
		column.setWidth(DESCRIPTION_COLUMN_WIDTH);
		column.setId(descriptionProperty);
		column.setHeaderHtml(conCommandConstants.description());
		column.setSortable(false);	
		column.setRenderer(new GridCellRenderer<ModelData>() {
			public Object render(ModelData model, String property,
					ColumnData config, int rowIndex, int colIndex,
					ListStore<ModelData> store,
					Grid<ModelData> grid) {
				ModelData modelData = store.getAt(rowIndex);
				// Same lookup as the name column, applied to the description property.
				String description = (String)modelData.get(descriptionProperty);
				if(description!=null){
					return NwfSafeHtmlUtils.fromString(description).asString();
				}
				return null;
			}
		});
		columns.add(column);
		column = new ColumnConfig();
		column.setWidth(STATUS_COLUMN_WIDTH);
		column.setId(statusProperty);
		column.setHeaderHtml(conCommandConstants.applicableToCluster());
		column.setSortable(false);
		column.setRenderer(new GridCellRenderer<ModelData>() {
			public Object render(ModelData model, String property,
					ColumnData config, int rowIndex, int colIndex,
					ListStore<ModelData> store,
					Grid<ModelData> grid) {
				ModelData modelData = store.getAt(rowIndex);
				String status = conCommandConstants.unknown();
				String statusVal = (String)modelData.get(statusProperty);
				// Example: "Valid" shows yes and "Invalid" shows no. null, or any other value
				// including "valid" in lower case, keeps the unknown label. Every label is escaped
				// before it is returned.
				if("Invalid".equals(statusVal)) {
					status = conCommandConstants.no();
				} else if("Valid".equals(statusVal)){
					status = conCommandConstants.yes();
				}
				return NwfSafeHtmlUtils.fromString(status).asString();
			}
		});
		columns.add(column);
		columnModel = new ColumnModel(columns);				
		return columnModel;
	}	
	
	/**
	 * Reapplies the store and column model saved by the last initialize; both are null if
	 * initialize has not run.
	 */
	protected void reConfigure(){
		reconfigure(emsStore,columnModel);
	}
	
}
