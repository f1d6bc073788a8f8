/*
 * Editable grid of resources to exclude, with three columns: a read-only resource type label, an
 * editable filter text, and a remove icon. After construction, initialize is called with the two
 * model property names. It creates a fresh ListStore and the column model and reconfigures the
 * grid with them. Every key release in the filter editor and every click on a remove icon fires
 * ALERT_EXCLUDE_RESOURCES_CHANGED on the alert event bus. The stored ListStore and ColumnModel are
 * shared by the renderers, initialize and reConfigure.
 */
package com.soltevo.dfm.webui.client.alerts.view;

import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.form.Validator;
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
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.nwf.client.userinterface.grid.NwfCellEditor;
import com.soltevo.nwf.client.userinterface.grid.NwfEditorGrid;
import com.soltevo.nwf.client.userinterface.grid.view.NwfGridView;

import java.util.ArrayList;
import java.util.List;

public class AlertsExcludedResourcesGrid extends NwfEditorGrid<ModelData> {

    private static final int GRID_WIDTH = 580;
    private static final int GRID_HEIGHT = 300;
    private static final int RESOURCE_TYPE_COLUMN_WIDTH = 240;
    private static final int FILTER_COLUMN_WIDTH = 240;
    private static final int REMOVE_COLUMN_WIDTH = 20;
    private static final String DEBUG_ID_SEPARATOR = "_";
    private ListStore<ModelData> excludedResourcesStore;
    private ColumnModel columnModel;
    /**
     * These injected fields are read only inside createColumnModel and its renderers, so
     * initialize must run after injection.
     */
    @Inject
    private CommonImages commonImages;
    @Inject
    private AlertsMessages alertMessages;
    @Inject
    private AlertEventBus alertEventBus;

    public AlertsExcludedResourcesGrid() {
        getView().setSortingEnabled(false);
        getView().setAutoFill(true);
        getView().setForceFit(true);
        ((NwfGridView) getView()).setShowColumnSelector(false);
        ((NwfGridView) getView()).setAutoSelectFirstItem(false);
        // Locking the selection model prevents the user from selecting rows, which fits the
        // disabled sorting and the hidden column selector set above.
        getSelectionModel().setLocked(true);
        setBorders(true);
        setSize(GRID_WIDTH, GRID_HEIGHT);
        ensureDebugId(AlertDebugIds.ALERTS_EXCLUDE_RESOURCES_GRID.toString());
    }

    public void initialize(final String resourceTypeFieldProperty, final String filterFieldProperty) {
        // Each call replaces the store with an empty one, so rows from any earlier store are
        // dropped; the new store and model are also saved for reConfigure.
        reconfigure(createStore(), createColumnModel(resourceTypeFieldProperty, filterFieldProperty));
    }

    private ListStore<ModelData> createStore() {
        excludedResourcesStore = new ListStore<ModelData>();
        return excludedResourcesStore;
    }

    private ColumnModel createColumnModel(final String resourceTypeFieldProperty, final String filterFieldProperty) {
        final List<ColumnConfig> columns = new ArrayList<ColumnConfig>();
        ColumnConfig column = new ColumnConfig();
        column.setWidth(RESOURCE_TYPE_COLUMN_WIDTH);
        column.setId(resourceTypeFieldProperty);
        column.setHeaderHtml(alertMessages.resourceType());
        column.setSortable(false);
        column.setRenderer(new GridCellRenderer<ModelData>() {
            @Override
            public Object render(ModelData model, String prop, ColumnData cd, final int rowIndex, int colIndex,
                            ListStore<ModelData> mstore, Grid<ModelData> ggrid) {
                // The row is looked up by index in the store. Every row needs a non-null value
                // under resourceTypeFieldProperty, because toString is called on it without a
                // check.
                ModelData modelData = mstore.getAt(rowIndex);
                Label typeLabel = new Label(modelData.get(resourceTypeFieldProperty).toString());
                // The debug id gets a row-index suffix, so the label in the third row ends in
                // "_2".
                typeLabel.ensureDebugId(AlertDebugIds.ALERT_EXCLUDE_RESOURCES_GRID_TYPE_FIELD.toString()
                                + DEBUG_ID_SEPARATOR + rowIndex);
                return typeLabel;
            }
        });
        columns.add(column);

        column = new ColumnConfig();
        column.setWidth(FILTER_COLUMN_WIDTH);
        column.setId(filterFieldProperty);
        column.setHeaderHtml(alertMessages.filter());
        final TextField<String> field = new TextField<String>();
        field.ensureDebugId(AlertDebugIds.ALERT_EXCLUDE_RESOURCES_GRID_FILTER_FIELD.toString());
        // allowBlank rejects an empty value, and the validator also rejects whitespace-only input.
        // For example, "  " trims to empty and returns the enterResourcesToExclude message, while
        // any other value returns null, which means valid.
        field.setAllowBlank(false);
        field.setValidator(new Validator() {
            @Override
            public String validate(Field<?> field, String value) {
                String errString = null;
                if (value.trim().isEmpty()) {
                    errString = alertMessages.enterResourcesToExclude();

                }
                return errString;
            }
        });
        // Fires on every key release in the editor, so listeners learn of filter changes while the
        // user is still typing.
        field.addListener(Events.KeyUp, new Listener<BaseEvent>() {
            @Override
            public void handleEvent(BaseEvent be) {
                alertEventBus.fireEvent(new OnCommandEvent<AlertsExcludedResourcesGrid>(
                                OnCommandEvent.ALERT_EXCLUDE_RESOURCES_CHANGED));
            }
        });
        // Only this column has an editor, so the filter is the only value users can change in
        // place.
        column.setEditor(new NwfCellEditor(field));
        column.setSortable(false);
        column.setRenderer(new GridCellRenderer<ModelData>() {
            @Override
            public Object render(ModelData model, String prop, ColumnData cd, final int rowIndex, int colIndex,
                            ListStore<ModelData> mstore, Grid<ModelData> ggrid) {

                ModelData modelData = mstore.getAt(rowIndex);
                Label filterLabel = new Label();
                // A row may have no filter yet, and then an empty label is rendered instead of
                // calling toString on null.
                if (modelData.get(filterFieldProperty) != null) {
                    filterLabel = new Label(modelData.get(filterFieldProperty).toString());
                }
                filterLabel.ensureDebugId(AlertDebugIds.ALERT_EXCLUDE_RESOURCES_GRID_FILTER_FIELD.toString()
                                + DEBUG_ID_SEPARATOR + rowIndex);
                return filterLabel;
            }
        });
        columns.add(column);

        // This column has no id and is not bound to any model property; it only renders a remove
        // action for each row.
        column = new ColumnConfig();
        column.setWidth(REMOVE_COLUMN_WIDTH);
        column.setSortable(false);
        column.setRenderer(new GridCellRenderer<ModelData>() {
            @Override
            public Object render(final ModelData model, String prop, ColumnData cd, final int rowIndex, int colIndex,
                            final ListStore<ModelData> mstore, final Grid<ModelData> ggrid) {

                Image removeImage = new Image(commonImages.remove16());
                removeImage.ensureDebugId(AlertDebugIds.ALERTS_EXCLUDE_RESOURCES_GRID_CLEAR_ANCHOR.toString()
                                + DEBUG_ID_SEPARATOR + rowIndex);
                removeImage.addClickHandler(new ClickHandler() {
                    @Override
                    public void onClick(ClickEvent event) {
                        alertEventBus.fireEvent(new OnCommandEvent<AlertsExcludedResourcesGrid>(
                                        OnCommandEvent.ALERT_EXCLUDE_RESOURCES_CHANGED));
                        // Removes the model captured for this row, then reconfigures so the
                        // remaining rows render again. Because debug ids use the row index,
                        // removing row 0 of three moves the former row 1 to the suffix "_0".
                        mstore.remove(model);
                        ggrid.reconfigure(mstore, ggrid.getColumnModel());
                    }
                });
                return removeImage;
            }
        });
        columns.add(column);
        columnModel = new ColumnModel(columns);
        return columnModel;
    }

    /**
     * Rebinds the saved store and column model, which are set only by initialize, so initialize
     * must have run first.
     */
    protected void reConfigure() {
        reconfigure(excludedResourcesStore, columnModel);
    }

}
