/*
 * Shows alert recipients in an editable grid with three columns: a read-only name, an editable
 * e-mail, and a remove icon. The constructor only configures the view and size. initialize must be
 * called with the model's name and e-mail property names before rows can appear, because it
 * creates the store and column model and installs them with reconfigure. Each key-up in the e-mail
 * editor and each removal fires ALERT_RECIPIENTS_CHANGED on the alert event bus. reConfigure
 * reinstalls the stored store and column model.
 */
package com.soltevo.dfm.webui.client.alerts.view;

import com.extjs.gxt.ui.client.Style.HorizontalAlignment;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Label;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.alerts.action.eventbus.AlertEventBus;
import com.soltevo.dfm.webui.client.alerts.messages.AlertsMessages;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.common.validators.EmailIValidator;
import com.soltevo.dfm.webui.client.users.UsersMessages;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.nwf.client.userinterface.grid.NwfCellEditor;
import com.soltevo.nwf.client.userinterface.grid.NwfEditorGrid;
import com.soltevo.nwf.client.userinterface.grid.view.NwfGridView;

import java.util.ArrayList;
import java.util.List;

public class RecipientsGrid extends NwfEditorGrid<ModelData> {

	private static final int GRID_WIDTH = 470;
	private static final int GRID_HEIGHT = 150;

	private static final int NAME_COLUMN_WIDTH = 230;
	private static final int EMAIL_COLUMN_WIDTH = 230;
	private static final int REMOVE_COLUMN_WIDTH = 25;

	private static final String DEBUG_ID_SEPARATOR = "_";

	private ListStore<ModelData> recipientStore;
	private ColumnModel columnModel;

	/**
	 * Injected fields are set after the constructor runs, so they are used only from initialize
	 * and the renderers, never in the constructor.
	 */
	@Inject
	private CommonImages commonImages;
	@Inject
	private AlertsMessages alertMessages;
	@Inject
	private AlertEventBus alertEventBus;
	@Inject
	private UsersMessages usersMessages;

	public RecipientsGrid() {
		getView().setSortingEnabled(false);
		getView().setAutoFill(true);
		getView().setForceFit(true);

		((NwfGridView) getView()).setShowColumnSelector(false);
		((NwfGridView) getView()).setAutoSelectFirstItem(false);

		// Locking the selection model keeps rows from being selected; editing happens through the
		// cell editor and removal through the icon.
		getSelectionModel().setLocked(true);

		setBorders(true);
		setColumnLines(true);
		setSize(GRID_WIDTH, GRID_HEIGHT);

		ensureDebugId(AlertDebugIds.RECIPIENTS_GRID.toString());
	}

	public void initialize(String nameFieldProperty, String emailFieldProperty) {
		// Each call replaces recipientStore with a new empty store, dropping any rows added
		// earlier.
		reconfigure(createStore(),
				createColumnModel(nameFieldProperty, emailFieldProperty));
	}

	/**
	 * Creates empty store
	 * 
	 * @return grid store
	 */
	private ListStore<ModelData> createStore() {
		recipientStore = new ListStore<ModelData>();

		return recipientStore;
	}

	/**
	 * Creates the grid column model
	 * 
	 * @param nameFieldProperty
	 *            the property name to be taken from the model
	 * @param emailFieldProperty
	 *            the property name to be taken from the model
	 * 
	 * @return the column model
	 */

	private ColumnModel createColumnModel(final String nameFieldProperty,
			final String emailFieldProperty) {
		List<ColumnConfig> columns = new ArrayList<ColumnConfig>();

		ColumnConfig column = new ColumnConfig();

		column.setWidth(NAME_COLUMN_WIDTH);
		column.setId(nameFieldProperty);
		column.setHeaderHtml(alertMessages.name());
		column.setSortable(false);
		columns.add(column);

		// The renderer is attached after the column was added to the list; it is the same object,
		// so it still applies. The name is read from the store row and toString is called on it,
		// so every row needs a non-null name.
		column.setRenderer(new GridCellRenderer<ModelData>() {

			@Override
			public Object render(ModelData model, String property,
					ColumnData config, int rowIndex, int colIndex,
					ListStore<ModelData> store, Grid<ModelData> grid) {

				ModelData modelData = store.getAt(rowIndex);
				Label nameLabel = new Label(modelData.get(nameFieldProperty)
						.toString());
				// The separator and row index are appended to the debug id, so the name label in
				// row 2 ends in "_2".
				nameLabel.ensureDebugId(AlertDebugIds.RECIPIENTS_GRID_NAME_FIELD
						.toString() + DEBUG_ID_SEPARATOR + rowIndex);
				return nameLabel;
			}

		});

		column = new ColumnConfig();
		column.setWidth(EMAIL_COLUMN_WIDTH);
		column.setId(emailFieldProperty);
		column.setHeaderHtml(alertMessages.email());

		TextField<String> field = new TextField<String>();
		field.ensureDebugId(AlertDebugIds.RECIPIENTS_GRID_EMAIL_FIELD
				.toString());
		// A blank value is rejected and any other value must pass the e-mail validator;
		// auto-validate checks while typing.
		field.setAllowBlank(false);
		field.setAutoValidate(true);
		field.setValidator(new EmailIValidator(usersMessages.invalidEmail()));
		// Fires on every key release, before the edit is committed to the store, so listeners
		// learn of a change while it is still being typed.
		field.addListener(Events.KeyUp, new Listener<BaseEvent>() {

			@Override
			public void handleEvent(BaseEvent be) {
				alertEventBus.fireEvent(new OnCommandEvent<Object>(
						OnCommandEvent.ALERT_RECIPIENTS_CHANGED));
			}
		});
		column.setEditor(new NwfCellEditor(field));

		column.setSortable(false);
		column.setRenderer(new GridCellRenderer<ModelData>() {

			public Object render(ModelData model, String property,
					ColumnData config, int rowIndex, int colIndex,
					ListStore<ModelData> store, Grid<ModelData> grid) {

				ModelData modelData = store.getAt(rowIndex);

				Label emailLabel = new Label();

				// A row with no e-mail yet renders an empty label instead of calling toString on
				// null.
				if (modelData.get(emailFieldProperty) != null) {
					emailLabel = new Label(modelData.get(emailFieldProperty)
							.toString());
				}
				emailLabel.ensureDebugId(AlertDebugIds.RECIPIENTS_GRID_EMAIL_FIELD
						.toString() + DEBUG_ID_SEPARATOR + rowIndex);
				return emailLabel;

			}
		});

		columns.add(column);

		// Remove field column
		column = new ColumnConfig();
		column.setWidth(REMOVE_COLUMN_WIDTH);
		column.setAlignment(HorizontalAlignment.LEFT);
		column.setSortable(false);
		column.setRenderer(new GridCellRenderer<ModelData>() {

			@Override
			public Object render(final ModelData model, String property,
					ColumnData config, final int rowIndex, final int colIndex,
					final ListStore<ModelData> store,
					final Grid<ModelData> grid) {
				// Each render builds a new image and click handler bound to this row's model.
				Image removeImage = new Image(commonImages.remove16());
				removeImage
						.ensureDebugId(AlertDebugIds.RECIPIENTS_GRID_CLEAR_ANCHOR
								.toString() + DEBUG_ID_SEPARATOR + rowIndex);
				removeImage.addClickHandler(new ClickHandler() {

					@Override
					public void onClick(ClickEvent event) {
						// The change event is fired before the row is removed from the store.
						alertEventBus.fireEvent(new OnCommandEvent<Object>(
								OnCommandEvent.ALERT_RECIPIENTS_CHANGED));
						store.remove(model);

						// Reconfiguring redraws every row, so the row indices in debug ids and
						// renderers match the positions left after the removal.
						grid.reconfigure(store, grid.getColumnModel());
					}

				});
				return removeImage;
			}

		});

		columns.add(column);

		columnModel = new ColumnModel(columns);

		return columnModel;
	}

	protected void reConfigure() {
		// Reuses the store and column model kept by initialize; if initialize has not run, both
		// are still null.
		reconfigure(recipientStore, columnModel);
	}

}
