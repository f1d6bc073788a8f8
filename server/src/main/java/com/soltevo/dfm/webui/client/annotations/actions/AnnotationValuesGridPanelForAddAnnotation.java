/*
 * Builds the panel that collects the values of a new annotation: a bold header, a toolbar with add
 * and delete buttons, and a one-column grid of string values. The constructor only creates the
 * empty vertical container. The header, toolbar and grid are built when the command constants are
 * injected, because the title and column header text come from them. The add button passes the
 * current values to the injected dialog presenter, which gets this panel as its view. Grid rows
 * are BaseModelData objects keyed by one property, and getAnnotationValues reads them back as
 * strings in store order.
 */
package com.soltevo.dfm.webui.client.annotations.actions;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.toolbar.ToolBar;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.annotations.AnnotationsDebugIds;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.nwf.client.userinterface.action.common.AbstractAddAction;
import com.soltevo.nwf.client.userinterface.action.common.AbstractDeleteAction;
import com.soltevo.nwf.client.userinterface.grid.NwfEditorGrid;
import com.soltevo.nwf.client.userinterface.grid.view.NwfGridView;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains the widgets associated with the value of the annotation to be added. Provides options to
 * add values and perform actions on them
 */
public class AnnotationValuesGridPanelForAddAnnotation extends Composite implements AnnotationValuesGridViewForAddAnnotation {
    // Start - Static Data
    private static final int GRID_WIDTH = 445;
    /**
     * GRID_WIDTH is used by both the toolbar and the grid, so the two stack at the same width.
     */
    private static final int GRID_HEIGHT = 150;
    private static final int NAME_COLUMN_WIDTH = 440;
    /**
     * Serves as both the column id and the model key, so the single column shows the value stored
     * under this property.
     */
    private static final String VALUE_PROPERTY = "annotation_value";

    // grid data for annotation values
    private ListStore<ModelData> gridStore;
    /**
     * Kept so that each reconfigure call can rebind the grid with the same single-column model.
     */
    private ColumnModel gridColumnModel;

    private OnCommandConstants onCommandConstants;

    // The mainPanel
    private VerticalPanel mainPanel;
    // The grid panel
    private NwfEditorGrid<ModelData> gridPanel;
    // The delete action
    private AbstractDeleteAction deleteAction;
    // The presenter to show the add dialog
    private NewAnnotationValueDialogPresenter newAnnotationValueDialogPresenter;

    /**
     * Builds only the container. The grid and store stay null until setOnCommandConstants runs, so
     * addToGrid, resetGridStore and getAnnotationValues must not be called before injection.
     */
    public AnnotationValuesGridPanelForAddAnnotation() {
        initMainContainer();
    }

    /**
     * Injecting the constants builds all content. Calling this again rebuilds the panel and starts
     * with a new, empty store.
     */
    @Inject
    public void setOnCommandConstants(OnCommandConstants onCommandConstants) {
        this.onCommandConstants = onCommandConstants;
        addContent();
    }

    /**
     * Injects the add dialog presenter and sets this grid as the callback view on the presenter
     */
    @Inject
    public void setNewAnnotationValueDialogPresenter(NewAnnotationValueDialogPresenter newAnnotationValueDialogPresenter) {
        this.newAnnotationValueDialogPresenter = newAnnotationValueDialogPresenter;
        newAnnotationValueDialogPresenter.setAnnotationValuesGridViewForAddAnnotation(this);
    }

    /**
     * Inits the main panel
     */
    private void initMainContainer() {
        mainPanel = new VerticalPanel();
        mainPanel.setStyleAttribute("margin", "20px 10px 10px 30px");
        initComponent(mainPanel);
    }

    /**
     * Add the content holders
     */
    private void addContent() {
        // Clearing first stops repeated calls from stacking duplicate headers, toolbars and grids.
        // The forced layouts refresh the container before and after rebuilding.
        mainPanel.removeAll();
        mainPanel.layout(true);
        addHeaderPanel();
        addToolbar();
        addGrid();
        mainPanel.layout(true);
    }

    /**
     * Adds the header panel
     */
    private void addHeaderPanel() {
        HorizontalPanel headerPanel = new HorizontalPanel();
        headerPanel.setStyleAttribute("margin-bottom", "5px");
        Label titleLabel = new Label(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.annotationValues()).asString());
        titleLabel.setStyleAttribute("font-weight", "bold");
        titleLabel.ensureDebugId(AnnotationsDebugIds.ANNOTATION_DIALOG_VALUES_GRID_HEADER.toString());
        headerPanel.add(titleLabel);
        mainPanel.add(headerPanel);
    }

    /**
     * Creates the add and delete actions amd adds them to the toolbar
     */
    private void addToolbar() {

        AbstractAddAction addAction = new AbstractAddAction(AnnotationsDebugIds.ANNOTATION_DIALOG_VALUES_GRID_ADD.toString()) {
            // getAnnotationValues builds a new list, so the presenter receives a snapshot that
            // later grid changes do not alter.
            public void onAction() {
                newAnnotationValueDialogPresenter.showDialogForAnnotationCreate(getAnnotationValues());
            }
        };
        // Add is always available. The delete button's enabled state is set by the grid's
        // selection listener instead.
        addAction.setEnabled(true);

        deleteAction = new AbstractDeleteAction(AnnotationsDebugIds.ANNOTATION_DIALOG_VALUES_GRID_DELETE.toString()) {
            public void onAction() {
                deleteFromGrid();
            }
        };

        ToolBar toolBar = new ToolBar();
        toolBar.setWidth(GRID_WIDTH);

        toolBar.add(addAction.getButton());
        toolBar.add(deleteAction.getButton());
        toolBar.setBorders(true);
        // Both the toolbar and the grid have borders. Removing the toolbar's bottom border avoids
        // a doubled line where it meets the grid's top edge.
        toolBar.setStyleAttribute("border-bottom", "0px");

        mainPanel.add(toolBar);
    }

    /**
     * Creates and adds the grid to the main panel
     */
    private void addGrid() {
        gridStore = new ListStore<ModelData>();
        gridPanel = new NwfEditorGrid<ModelData>(gridStore, createAndGetColumnModel());

        // grid view settings
        gridPanel.getView().setSortingEnabled(false);
        gridPanel.getView().setAutoFill(true);
        gridPanel.getView().setForceFit(true);
        ((NwfGridView) gridPanel.getView()).setShowColumnSelector(false);
        ((NwfGridView) gridPanel.getView()).setAutoSelectFirstItem(true);
        // Single selection means delete always acts on exactly one row, the one returned by
        // getSelectedItem.
        gridPanel.getSelectionModel().setSelectionMode(Style.SelectionMode.SINGLE);

        gridPanel.getSelectionModel().addSelectionChangedListener(new SelectionChangedListener<ModelData>() {
            @Override
            public void selectionChanged(SelectionChangedEvent<ModelData> se) {
                // Enables delete only while a row is selected and disables it when the selection
                // becomes empty.
                if (null != gridPanel.getSelectionModel().getSelectedItem()) {
                    deleteAction.setEnabled(true);
                } else {
                    deleteAction.setEnabled(false);
                }
            }
        });

        // grid settings
        gridPanel.setBorders(true);
        gridPanel.setColumnLines(true);
        gridPanel.setSize(GRID_WIDTH, GRID_HEIGHT);
        gridPanel.ensureDebugId(AnnotationsDebugIds.ANNOTATION_DIALOG_VALUES_GRID.toString());

        mainPanel.add(gridPanel);
    }

    private ColumnModel createAndGetColumnModel() {

        List<ColumnConfig> columns = new ArrayList<ColumnConfig>();

        ColumnConfig column = new ColumnConfig();

        column.setWidth(NAME_COLUMN_WIDTH);
        column.setId(VALUE_PROPERTY);
        column.setHeaderHtml(onCommandConstants.value());
        column.setSortable(false);
        columns.add(column);

        gridColumnModel = new ColumnModel(columns);

        return gridColumnModel;
    }

    private void deleteFromGrid() {
        // Removes the single selected row. The reconfigure call then redraws the grid from the
        // same store and column model.
        gridStore.remove(gridPanel.getSelectionModel().getSelectedItem());
        gridPanel.reconfigure(gridStore, gridColumnModel);
    }

    private ModelData getAnnotationValueModelData(String value) {
        ModelData modelData = new BaseModelData();
        modelData.set(VALUE_PROPERTY, value);
        return modelData;
    }

    /**
     * Adds a value to the grid
     */
    @Override
    public void addToGrid(String value) {
        // Duplicates are not checked here, so adding "a" twice yields two "a" rows. After the
        // ascending sort, adding "b" to ["c"] gives ["b","c"].
        ModelData newModel = getAnnotationValueModelData(value);
        gridStore.add(newModel);
        gridStore.sort(VALUE_PROPERTY, Style.SortDir.ASC);
        gridPanel.reconfigure(gridStore, gridColumnModel);
        // Selecting the new row without keeping any previous selection moves the highlight to it
        // and fires the listener that enables delete.
        gridPanel.getSelectionModel().select(newModel, false);
    }

    @Override
    public void resetGridStore() {
        // A fresh store is bound to the grid with the same column model, which removes all rows at
        // once.
        gridStore = new ListStore<ModelData>();
        gridPanel.reconfigure(gridStore, gridColumnModel);
    }

    /**
     * Returns a list of all the values currently in grid for an annotation
     */
    @Override
    public List<String> getAnnotationValues() {
        // Values come back in store order, which after any add is ascending by value.
        List<ModelData> models = gridStore.getModels();
        List<String> annotationValues = new ArrayList<String>();
        for (ModelData model : models) {
            annotationValues.add((String) model.get(VALUE_PROPERTY));
        }
        return annotationValues;
    }

}
