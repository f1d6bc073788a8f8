/*
 * Shows one storage configuration type as a grouped check-box grid inside a portlet, and turns the
 * check marks back into per-property current values. loadConfiguration packs the project, the SVM
 * and a caller callback into a load config. The grid's RPC proxy reads them and fetches either the
 * SVM list or the volume list. The loader's Load listener then selects the rows whose stored value
 * is set and repaints the row, group and header check boxes from each property's selectable flags.
 * A customised CheckBoxSelectionModel and GroupingView share the read-only flag and the CSS class
 * constants, so each selection change that is not suppressed recomputes the group and header
 * boxes. generateConfigurationList, checkForUnsavedConfigurations and saveConfigurations read the
 * selection back into the beans.
 */
package com.soltevo.transition.gui.client.widget.configurations;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.core.El;
import com.extjs.gxt.ui.client.data.BaseListLoadConfig;
import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.data.LoadEvent;
import com.extjs.gxt.ui.client.data.Loader;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.data.RpcProxy;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.GridEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.button.ToolButton;
import com.extjs.gxt.ui.client.widget.custom.Portlet;
import com.extjs.gxt.ui.client.widget.grid.CheckBoxSelectionModel;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;
import com.extjs.gxt.ui.client.widget.grid.GridGroupRenderer;
import com.extjs.gxt.ui.client.widget.grid.GroupColumnData;
import com.extjs.gxt.ui.client.widget.grid.GroupingView;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.google.gwt.dom.client.NodeList;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.soltevo.transition.common.shared.session.utils.StorageConfigurationSubTypesEnum;
import com.soltevo.transition.common.shared.session.utils.TransitionOperationAccessEnum;
import com.soltevo.transition.common.shared.session.utils.TransitionStringUtils;
import com.soltevo.transition.common.shared.utils.StorageConfigurationTypesEnum;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.TransitionStyleEnum;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.widget.DefaultSummaryColumnConfig;
import com.soltevo.transition.gui.client.widget.grid.AbstractDataGroupingGrid;
import com.soltevo.transition.gui.shared.StoragePropertyConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Portlet whose only child is the grid built by createDataGrid. The no-argument constructor only
 * sets layout and looks, so the grid and the selection model exist only after the three-argument
 * constructor has run.
 */
public class StorageConfigurationPortletView extends Portlet {

    /**
     * Assigned inside createColumnModel, not in a constructor. The same object is registered as
     * the grid's plugin and set as its selection model, and its overrides call back into this
     * class's status methods.
     */
    private CheckBoxSelectionModel<BeanModel> checkBoxSelectionModel;

    /**
     * Anonymous subclass that supplies the proxy, column model and grouping view. Its read-only
     * flag gates the key, header and group mouse handling below.
     */
    private AbstractDataGroupingGrid<BeanModel, StoragePropertyConfiguration> abstractDataGroupingGrid;

    /**
     * Assigned in createGroupByView. Its getGroups() gives the group DOM elements that the status
     * methods walk, so those methods need the grid to exist first.
     */
    private GroupingView groupingView;

    // For grouping column
    private final String GROUP_CHECKED_ENABLED_STYLE = "x-grid3-group-check";

    /**
     * The two enabled group classes are the ones the group renderer writes. A mouse-down on either
     * toggles the whole group, while the view ignores mouse-downs on the two disabled classes.
     */
    private final String GROUP_UNCHECKED_ENABLED_STYLE = "x-grid3-group-uncheck";

    private final String GROUP_CHECKED_DISABLED_STYLE = "x-grid3-group-checked-disabled";

    /**
     * Holds the same class string as ROW_UNCHECKED_DISABLED_STYLE and
     * HEADER_UNCHECKED_DISABLED_STYLE, so a test for any one of these three also matches elements
     * painted with either of the others.
     */
    private final String GROUP_UNCHECKED_DISABLED_STYLE = "x-grid3-check-col-disabled";

    // For row columns
    private final String ROW_CHECKED_ENABLED_STYLE = "x-grid3-row-checker";

    /**
     * The row classes are compared with the whole trimmed className of the clicked element, so an
     * element that carries any extra class matches none of them.
     */
    private final String ROW_UNCHECKED_ENABLED_STYLE = "x-grid3-row-checker-uncheck";

    private final String ROW_CHECKED_DISABLED_STYLE = "x-grid3-checked-col-disabled";

    private final String ROW_UNCHECKED_DISABLED_STYLE = "x-grid3-check-col-disabled";

    // For Header columns
    private final String HEADER_CHECKED_DISABLED_STYLE = "x-grid3-hd-checked-disabled";

    /**
     * The header classes go on the first child of header cell 0. onHeaderClick ignores clicks on
     * an element that carries either of them.
     */
    private final String HEADER_UNCHECKED_DISABLED_STYLE = "x-grid3-check-col-disabled";

    /**
     * Decides which service call the proxy makes. It stays null when only the no-argument
     * constructor is used, and then the proxy makes no call.
     */
    private StorageConfigurationTypesEnum storageConfigType;

    /**
     * Applies the defaults shared by both constructors: fit layout, a fixed heading, a hidden
     * header and no borders. The three-argument constructor turns the header back on.
     */
    public StorageConfigurationPortletView() {
    	super();
        setLayout(new FitLayout());
        setHeadingHtml("Configurations");
        setLayout(new FitLayout());
        setHeaderVisible(false);
        setBodyBorder(false);
        setBorders(false);
        setPinned(true);
        setWidth("100%");
    }

    /**
     * Gets a newly instantiated Storage Configuration View
     * 
     * @param storageConfigType
     * @param operationAccess
     * @param heightOfThePortlet
     */
    public StorageConfigurationPortletView(final StorageConfigurationTypesEnum storageConfigType, TransitionOperationAccessEnum operationAccess, int heightOfThePortlet) {

        // Runs the basic set-up first so that the later setHeaderVisible(true) overrides the
        // hidden header.
        this();
        this.storageConfigType = storageConfigType;
        setHeaderVisible(true);
        setHeight(heightOfThePortlet);
        setHeadingHtml(storageConfigType.getStorageConfigurationDesc());
        // Must come before the following lines, which read both the grid and the selection model
        // that createDataGrid produces.
        createDataGrid();
        add(abstractDataGroupingGrid.getDataGrid());
        // The debug id is the type's description with its spaces removed; for example, a
        // description "A B" gives "AB".
        abstractDataGroupingGrid.getDataGrid().ensureDebugId(storageConfigType.getStorageConfigurationDesc().replace(" ", ""));
        // Only READ_ONLY_STATE makes the grid read-only. Any other access value leaves it
        // editable.
        abstractDataGroupingGrid.setReadOnly(TransitionOperationAccessEnum.READ_ONLY_STATE == operationAccess);
        // checkBoxSelectionModel is assigned only inside createColumnModel, so this line relies on
        // the grid having built its column model while it was being constructed. The same object
        // then becomes the selection model on the next line.
        abstractDataGroupingGrid.getDataGrid().addPlugin(checkBoxSelectionModel);
        abstractDataGroupingGrid.getDataGrid().setSelectionModel(checkBoxSelectionModel);
    }

    /**
     * Builds the grid from an anonymous subclass and adds a Load listener that reapplies the
     * stored selection and repaints every check box after each load.
     */
    private void createDataGrid() {

        abstractDataGroupingGrid = new AbstractDataGroupingGrid<BeanModel, StoragePropertyConfiguration>() {
        	
			@SuppressWarnings("unchecked")
			@Override
            public RpcProxy<List<StoragePropertyConfiguration>> getGridProxy() {

                // The proxy reads the three keys that loadConfiguration sets, so those key names
                // must stay in step with it.
                RpcProxy<List<StoragePropertyConfiguration>> proxy = new RpcProxy<List<StoragePropertyConfiguration>>() {
                    @Override
                    protected void load(Object loadConfig, final AsyncCallback<List<StoragePropertyConfiguration>> callback) {

                        // The cast assumes the BaseListLoadConfig built by loadConfiguration.
                        // "Config_Loader_Callback" carries the caller's callback through the
                        // loader to this method.
                        BaseListLoadConfig listLoadConfig = (BaseListLoadConfig) loadConfig;
                        String projectName = (String) listLoadConfig.get("projectName");
                        String svmName = (String) listLoadConfig.get("svmName");
                        final AsyncCallback<Void> loaderCallback = (AsyncCallback<Void>) listLoadConfig.get("Config_Loader_Callback");

                        // For any type other than SVM or volume, no service call is made and
                        // neither callback is invoked.
                        if (StorageConfigurationTypesEnum.SVM_CONFIGURATION == storageConfigType) {

                            Util.getConfigurationPlanningProxy().getSVMConfigurationList(projectName, svmName, new AsyncCallback<List<StoragePropertyConfiguration>>() {
                                @Override
                                public void onFailure(Throwable caught) {

                                    // On failure both callbacks receive the error, and the grid's
                                    // callback is told first.
                                    callback.onFailure(caught);
                                    loaderCallback.onFailure(caught);
                                }

                                @Override
                                public void onSuccess(List<StoragePropertyConfiguration> result) {

                                    // The grid's callback receives the list. The caller's callback
                                    // receives only a null success signal, after the loader has
                                    // been handed the data.
                                    callback.onSuccess(result);
                                    loaderCallback.onSuccess(null);
                                }
                            });

                        }
                        else if (StorageConfigurationTypesEnum.VOLUME_CONFIGURATION == storageConfigType) {
                            // Same as the SVM branch, but it asks for the volume list with the
                            // same project and SVM names.
                            Util.getConfigurationPlanningProxy().getVolumeConfigurationList(projectName, svmName, new AsyncCallback<List<StoragePropertyConfiguration>>() {
                                @Override
                                public void onFailure(Throwable caught) {

                                    callback.onFailure(caught);
                                    loaderCallback.onFailure(caught);
                                }

                                @Override
                                public void onSuccess(List<StoragePropertyConfiguration> result) {

                                    callback.onSuccess(result);
                                    loaderCallback.onSuccess(null);
                                }
                            });
                        }
                    }

                };
                return proxy;
            }

            @Override
            public ColumnModel createColumnModel() {

                // Column order is the checker column, then the property name (header "Select
                // All"), then the group field.
                List<ColumnConfig> columnConfigList = new ArrayList<ColumnConfig>();
                // Created here so that it exists when its column is added below.
                checkBoxSelectionModel = new CheckBoxSelectionModel<BeanModel>() {
                    @Override
                    public void init(Component component) {

                        super.init(component);
                        // Waits for ViewReady so that the header cell exists before it is touched.
                        grid.addListener(Events.ViewReady, new Listener<GridEvent<BeanModel>>() {
                            public void handleEvent(GridEvent<BeanModel> be) {

                                // If the store is empty when the view becomes ready, the "on"
                                // class is removed from header cell 0, so the header box shows
                                // unchecked. A null store or a non-empty store is left alone.
                                if (listStore != null && listStore.getCount() == 0) {
                                    Element el = (Element) grid.getView().getHeaderCell(0);
                                    if (null != el) {
                                        el.removeClassName("x-grid3-hd-checker-on");
                                    }
                                }
                            }
                        });
                    }

                    /**
                     * Overridden so as to disable the selection via keyboard
                     */
                    @Override
                    protected void onKeyPress(GridEvent<BeanModel> e) {

                        // In read-only mode the key is swallowed before the base handling. The
                        // four other key overrides below follow the same rule, so the keyboard
                        // never changes selection while read-only.
                        if (abstractDataGroupingGrid.isReadOnly()) {
                            return;
                        }
                        super.onKeyPress(e);
                    }

                    /**
                     * Overridden so as to disable the selection via keyboard
                     */
                    @Override
                    protected void onKeyDown(GridEvent<BeanModel> e) {

                        if (abstractDataGroupingGrid.isReadOnly()) {
                            return;
                        }
                        super.onKeyDown(e);
                    }

                    /**
                     * Overridden so as to disable the selection via keyboard
                     */
                    @Override
                    protected void onKeyLeft(GridEvent<BeanModel> e) {

                        if (abstractDataGroupingGrid.isReadOnly()) {
                            return;
                        }
                        super.onKeyLeft(e);
                    }

                    /**
                     * Overridden so as to disable the selection via keyboard
                     */
                    @Override
                    protected void onKeyRight(GridEvent<BeanModel> e) {

                        if (abstractDataGroupingGrid.isReadOnly()) {
                            return;
                        }
                        super.onKeyRight(e);
                    }

                    /**
                     * Overridden so as to disable the selection via keyboard
                     */
                    @Override
                    protected void onKeyUp(GridEvent<BeanModel> e) {

                        if (abstractDataGroupingGrid.isReadOnly()) {
                            return;
                        }
                        super.onKeyUp(e);
                    }

                    /**
                     * Overridden to disable Header Check box
                     */
                    @Override
                    protected void onHeaderClick(GridEvent<BeanModel> e) {

                        // Header select-all is blocked in read-only mode. It is also blocked when
                        // the clicked element shows a disabled header class, which
                        // setHeaderCheckBoxStateDisabled sets when some property has both flags
                        // false.
                        if (abstractDataGroupingGrid.isReadOnly()) {
                            return;
                        }
                        El hd = e.getTargetEl();
                        if (hd != null && (hd.hasStyleName(HEADER_CHECKED_DISABLED_STYLE) || hd.hasStyleName(HEADER_UNCHECKED_DISABLED_STYLE))) {
                            return;
                        }
                        super.onHeaderClick(e);
                    }

                    /**
                     * Overridden so that Parent Group Check boxes are deselected
                     */
                    @Override
                    public void deselectAll() {

                        // After the base class clears the selection, every group box is painted
                        // unchecked-enabled. setGroupCheckBoxStatus then repaints each one from
                        // the real state, which moves groups with a non-editable row to the
                        // disabled classes.
                        super.deselectAll();
                        NodeList<com.google.gwt.dom.client.Element> groups = groupingView.getGroups();
                        for (int i = 0; i < groups.getLength(); i++) {
                            com.google.gwt.dom.client.Element group = groups.getItem(i);
                            setGroupCheckBoxStateEnabled((Element) group, false);
                        }
                        setGroupCheckBoxStatus();

                    }

                    /**
                     * Overridden so that the Parent Group Check boxes are selected
                     */
                    @Override
                    public void selectAll() {

                        // Mirrors deselectAll: the base selection runs first, then each group box
                        // is marked checked-enabled, then all group boxes are recomputed.
                        super.selectAll();
                        NodeList<com.google.gwt.dom.client.Element> groups = groupingView.getGroups();
                        for (int i = 0; i < groups.getLength(); i++) {
                            com.google.gwt.dom.client.Element group = groups.getItem(i).getFirstChildElement();
                            setGroupCheckBoxStateEnabled((Element) group, true);
                        }
                        setGroupCheckBoxStatus();
                    }

                    /**
                     * Overridden so that Parent Group Check boxes must be re-calculated after deselection
                     */
                    @Override
                    protected void doDeselect(List<BeanModel> models, boolean supressEvent) {

                        // When events are suppressed, the group and header boxes are not
                        // repainted. A caller that suppresses events must then call
                        // setGroupCheckBoxStatus and setHeaderCheckBoxStatus itself, as the Load
                        // listener does after its own select.
                        super.doDeselect(models, supressEvent);
                        if (!supressEvent) {
                            setGroupCheckBoxStatus();
                            setHeaderCheckBoxStatus();
                        }
                    }

                    /**
                     * Overridden so that Parent Group Check boxes must be re-calculated after selection
                     */
                    @Override
                    protected void doSelect(List<BeanModel> models, boolean keepExisting, boolean supressEvent) {

                        // keepExisting is passed through unchanged. The group and header boxes are
                        // recomputed under the same rule as in doDeselect.
                        super.doSelect(models, keepExisting, supressEvent);
                        if (!supressEvent) {
                            setGroupCheckBoxStatus();
                            setHeaderCheckBoxStatus();
                        }
                    }

                    /**
                     * Overridden to bring additional functionality of not selecting when row check boxes are disabled
                     */
                    @Override
                    protected void handleMouseDown(GridEvent<BeanModel> e) {

                        // GWT reports the right mouse button as 2, so a right-click never changes
                        // the selection.
                        if (e.getEvent().getButton() == 2) {
                            return;
                        }
                        Element targetElement = e.getTarget();
                        String elementClassName = null;
                        if (targetElement != null) {
                            elementClassName = e.getTarget().getClassName();
                        }
                        // A left click on a disabled row box is ignored. After
                        // handleReadyOnlyRequest and setRowCheckBoxStatus, every row in read-only
                        // mode carries a disabled class, so no row can be toggled by mouse.
                        if (e.getEvent().getButton() == 1 && (elementClassName != null) && (elementClassName.trim().equals(ROW_CHECKED_DISABLED_STYLE) || elementClassName.trim().equals(ROW_UNCHECKED_DISABLED_STYLE))) {
                            return;
                        }
                        else if (e.getEvent().getButton() == 1 && (elementClassName != null) && (elementClassName.trim().equals(ROW_CHECKED_ENABLED_STYLE) || elementClassName.trim().equals(ROW_UNCHECKED_ENABLED_STYLE))) {

                            // A left click on an enabled box toggles only that row. select(model,
                            // true) keeps the existing selection, so each click adds to the
                            // selection instead of replacing it.
                            BeanModel model = listStore.getAt(e.getRowIndex());
                            if (model != null) {
                                if (isSelected(model)) {
                                    deselect(model);
                                }
                                else {
                                    select(model, true);
                                }
                            }
                        }
                        else if (e.getEvent().getButton() == 1 && (elementClassName != null)
                                && ((elementClassName.trim().equals("x-grid3-col x-grid3-cell x-grid3-td-checker x-grid-cell-first")) || (elementClassName.trim().equals("x-grid3-cell-inner x-grid3-col-checker")))) {
                            // Left clicks on the checker cell or its inner div, around the box
                            // itself, do nothing rather than fall through to row selection.
                            return;
                        }
                        else {
                            // Every other mouse-down goes to the base class, including non-left
                            // buttons and targets whose element or class name is null.
                            super.handleMouseDown(e);
                        }
                    }

                    /**
                     * Overridden to prevent handling click action on the check box itself If the grid cell itself is clicked, then allow the base class to perform the selection/deselection action
                     */
                    @Override
                    protected void handleMouseClick(GridEvent<BeanModel> e) {

                        Element targetElement = e.getTarget();
                        String elementClassName = null;
                        if (targetElement != null) {
                            elementClassName = e.getTarget().getClassName();
                        }
                        if (elementClassName != null) {

                            // Clicks on row boxes and checker cells were already handled or
                            // deliberately ignored on mouse-down, so the click is dropped here to
                            // avoid toggling twice. Clicks on other cells reach the base class.
                            if ((elementClassName.trim().equals(ROW_CHECKED_DISABLED_STYLE)) || (elementClassName.trim().equals(ROW_UNCHECKED_DISABLED_STYLE)) || (elementClassName.trim().equals(ROW_CHECKED_ENABLED_STYLE))
                                    || (elementClassName.trim().equals(ROW_UNCHECKED_ENABLED_STYLE))) {
                                return;
                            }
                            else if ((elementClassName.trim().equals("x-grid3-col x-grid3-cell x-grid3-td-checker x-grid-cell-first")) || (elementClassName.trim().equals("x-grid3-cell-inner x-grid3-col-checker"))) {
                                return;
                            }
                        }
                        super.handleMouseClick(e);
                    }
                };

                // MULTI mode lets several rows be selected together, which the group toggle and
                // select-all depend on.
                checkBoxSelectionModel.setSelectionMode(Style.SelectionMode.MULTI);
                // The checker column must stay first, because the header status methods and the
                // ViewReady listener all address header cell 0.
                columnConfigList.add(checkBoxSelectionModel.getColumn());

                DefaultSummaryColumnConfig configNameColumn = new DefaultSummaryColumnConfig("propertyDisplayName", "Select All", 1, false);
                configNameColumn.setRenderer(new GridCellRenderer<BeanModel>() {
                    public Object render(BeanModel model, String property, ColumnData config, int rowIndex, int colIndex, ListStore<BeanModel> store, Grid<BeanModel> grid) {

                        HorizontalPanel hPanel = new HorizontalPanel();
                        // A null property value renders as an empty panel, with no name and no
                        // info icon.
                        if (model.get(property) != null) {
                            Html propertyName = null;
                            String configName = (String) model.get(property);
                            // A consolidate sub-type shows its name in bold blue. In both branches
                            // the name is inserted as HTML markup.
                            if (StorageConfigurationSubTypesEnum.CONSOLIDATE_PROPERTY == model.get("propertySubTypeEnum")) {
                                propertyName = new Html("<span style=color:#0000FF;font-weight:bold;>" + configName + "</span>");
                            }
                            else {
                                propertyName = new Html(configName);
                            }
                            propertyName.setStyleAttribute("margin-right", "5px");
                            hPanel.add(propertyName);

                            String description = (String) model.get("propertyDesc");
                            // The info button is added only for a non-empty description. Its
                            // default cursor fits its role as a tooltip anchor rather than a
                            // clickable tool.
                            if (TransitionStringUtils.isNotEmpty(description)) {

                                ToolButton infoButton = new ToolButton(TransitionStyleEnum.INFO_ICON_STYLE.getStyleName());

                                infoButton.setStyleAttribute("cursor", "default");
                                infoButton.setToolTip(ClientUtils.getToolTipConfigWithCloseBtn(description, 500, true));
                                hPanel.add(infoButton);

                            }
                        }
                        return hPanel;
                    }

                });
                columnConfigList.add(configNameColumn);

                // Third column, bound to groupByfield, with a blank header.
                DefaultSummaryColumnConfig haGroupColumn = new DefaultSummaryColumnConfig("groupByfield", "", 1, false);
                columnConfigList.add(haGroupColumn);

                return new ColumnModel(columnConfigList);
            }

            @Override
            public GroupingView createGroupByView() {

                // Group headers carry hand-drawn check boxes, and this override turns mouse-downs
                // on them into selection of the whole group.
                groupingView = new GroupingView() {
                    /**
                     * Overridden for preventing mouse down event on Parent Group check box (if disabled)
                     */
                    @Override
                    protected void onMouseDown(GridEvent<ModelData> ge) {

                        El hd = ge.getTarget(".x-grid-group-hd", 10);
                        El target = ge.getTargetEl();
                        // In read-only mode this returns before super.onMouseDown, so no
                        // mouse-down anywhere in the view reaches the base class.
                        if (abstractDataGroupingGrid.isReadOnly()) {
                            return;
                        }
                        // As written, the hd != null test applies only to the checked-disabled
                        // class. An element with the unchecked-disabled class is ignored wherever
                        // it sits.
                        if ((hd != null && target.hasStyleName(GROUP_CHECKED_DISABLED_STYLE)) || target.hasStyleName(GROUP_UNCHECKED_DISABLED_STYLE)) {
                            return;
                        }
                        else if ((hd != null && target.hasStyleName(GROUP_UNCHECKED_ENABLED_STYLE)) || target.hasStyleName(GROUP_CHECKED_ENABLED_STYLE)) {
                            // Together the two lines make checked true exactly when the box
                            // currently shows the unchecked class. For a box with
                            // x-grid3-group-uncheck, !true gives false and negating again gives
                            // true, so the box switches to checked and the group is selected.
                            boolean checked = !ge.getTargetEl().hasStyleName(GROUP_UNCHECKED_ENABLED_STYLE);
                            checked = !checked;
                            if (checked) {
                                ge.getTargetEl().replaceStyleName(GROUP_UNCHECKED_ENABLED_STYLE, GROUP_CHECKED_ENABLED_STYLE);
                            }
                            else {
                                ge.getTargetEl().replaceStyleName(GROUP_CHECKED_ENABLED_STYLE, GROUP_UNCHECKED_ENABLED_STYLE);
                            }
                            // findGroup finds the group element around the target. Each
                            // .x-grid3-row inside it is mapped through findRowIndex to its store
                            // model.
                            Element group = (Element) findGroup(ge.getTarget());
                            if (group != null) {
                                NodeList<Element> rows = El.fly(group).select(".x-grid3-row");
                                List<ModelData> groupModels = new ArrayList<ModelData>();
                                for (int i = 0; i < rows.getLength(); i++) {
                                    Element r = rows.getItem(i);
                                    int idx = findRowIndex(r);
                                    ModelData m = grid.getStore().getAt(idx);
                                    groupModels.add(m);
                                }
                                if (checked) {
                                    // select with keepExisting true means checking one group does
                                    // not clear the others. The overridden doSelect then
                                    // recomputes the group and header boxes.
                                    grid.getSelectionModel().select(groupModels, true);
                                }
                                else {
                                    grid.getSelectionModel().deselect(groupModels);
                                }
                            }

                            // Returning here skips the base handling, so a mouse-down on a group
                            // box does not also select a row.
                            return;
                        }
                        super.onMouseDown(ge);
                    }
                };
                // Hides the grouped column and sizes the columns to fit the grid width.
                groupingView.setShowGroupedColumn(false);
                groupingView.setForceFit(true);
                groupingView.setGroupRenderer(new GridGroupRenderer() {

                    @Override
                    public String render(GroupColumnData data) {

                        String field = data.group;
                        // Builds the count label: one model gives "(1 Item)" and three give "(3
                        // Items)".
                        String desc = data.models.size() == 1 ? "Item" : "Items";
                        if (field != null) {
                            // Each group with a non-null value starts with an unchecked-enabled
                            // box, and setGroupCheckBoxStatus later applies the real state. A null
                            // group gets the unchecked-disabled class, which the view's mouse-down
                            // ignores.
                            return "<div class='x-grid3-group-checker'><div class='x-grid3-group-uncheck'> </div></div> &#160;&#160;" + data.group + " (" + data.models.size() + " " + desc + ")";
                        }
                        else {
                            return "<div class='x-grid3-group-checker'><div class='x-grid3-check-col-disabled'> </div></div> &#160;&#160;" + data.group + " (" + data.models.size() + " " + desc + ")";
                        }
                    }

                });
                return groupingView;
            }

        };

        // Runs after each completed load, once the store holds the new models.
        abstractDataGroupingGrid.getDataGrid().getStore().getLoader().addListener(Loader.Load, new Listener<LoadEvent>() {
            @Override
            public void handleEvent(LoadEvent be) {

                List<BeanModel> storeModels = abstractDataGroupingGrid.getDataGrid().getStore().getModels();

                // Only beans whose stored value is true are preselected.
                ArrayList<BeanModel> storedValueModels = new ArrayList<BeanModel>();
                for (BeanModel beanModel : storeModels) {
                    StoragePropertyConfiguration config = (StoragePropertyConfiguration) beanModel.getBean();
                    if (config.isPropertyStoredValue()) {
                        storedValueModels.add(beanModel);
                    }
                }
                // keepExisting is false, so the stored models replace any earlier selection
                // instead of being added to it.
                abstractDataGroupingGrid.getDataGrid().getSelectionModel().select(storedValueModels, false);

                // Must run before the three status calls, because they all read the selectable and
                // unselectable flags that it clears in read-only mode.
                handleReadyOnlyRequest();

                setRowCheckBoxStatus();
                setGroupCheckBoxStatus();
                setHeaderCheckBoxStatus();
            }
        });

    }

    /**
     * Used for handling Read Only Requests.
     */
    public void handleReadyOnlyRequest() {

        // In read-only mode both flags become false on every bean. The row predicates then
        // classify each row as disabled, and the group and header checks count every row as
        // disabled. The beans are changed in place and never restored here.
        if (abstractDataGroupingGrid.isReadOnly()) {

            List<BeanModel> storeModels = abstractDataGroupingGrid.getDataGrid().getStore().getModels();

            for (BeanModel beanModel : storeModels) {
                StoragePropertyConfiguration config = (StoragePropertyConfiguration) beanModel.getBean();
                config.setPropertySelectable(false);
                config.setPropertyUnSelectable(false);
            }
        }

    }

    /**
     * Iterates through the rows of each group and assigns the row check box status based on each config's selectable state and selection
     */
    public void setRowCheckBoxStatus() {

        // Walks the DOM rows of each group, maps each row to its model through findRowIndex, and
        // paints one of four box states.
        NodeList<com.google.gwt.dom.client.Element> groups = groupingView.getGroups();
        for (int i = 0; i < groups.getLength(); i++) {

            com.google.gwt.dom.client.Element group = groups.getItem(i);
            NodeList<Element> rows = El.fly(group).select(".x-grid3-row");

            int len = rows.getLength();
            for (int j = 0; j < len; j++) {

                Element element = rows.getItem(j);

                int idx = abstractDataGroupingGrid.getDataGrid().getView().findRowIndex(element);
                BeanModel model = abstractDataGroupingGrid.getDataGrid().getStore().getAt(idx);

                // A row whose selectable and unselectable flags differ matches none of the four
                // predicates, and its box is left as it was.
                if (isRowEnabledChecked(model)) {

                    setRowCheckBoxStateEnabled(element, true);

                }
                else if (isRowEnabledUnchecked(model)) {

                    setRowCheckBoxStateEnabled(element, false);

                }
                else if (isRowDisabledChecked(model)) {

                    setRowCheckBoxStateDisabled(element, true);
                }
                else if (isRowDisabledUnchecked(model)) {

                    setRowCheckBoxStateDisabled(element, false);
                }
            }
        }
    }

    /**
     * The four predicates differ only in two things: whether both flags are true (enabled) or both
     * are false (disabled), and whether the model is currently selected.
     */
    public boolean isRowEnabledChecked(BeanModel model) {

        boolean isRowEnabledCheckd = false;
        StoragePropertyConfiguration config = (StoragePropertyConfiguration) model.getBean();

        if (config.isPropertySelectable() && config.isPropertyUnSelectable() && abstractDataGroupingGrid.getDataGrid().getSelectionModel().isSelected(model)) {
            isRowEnabledCheckd = true;
        }
        return isRowEnabledCheckd;

    }

    public boolean isRowEnabledUnchecked(BeanModel model) {

        boolean isRowEnabledUnchecked = false;
        StoragePropertyConfiguration config = (StoragePropertyConfiguration) model.getBean();

        if (config.isPropertySelectable() && config.isPropertyUnSelectable() && !abstractDataGroupingGrid.getDataGrid().getSelectionModel().isSelected(model)) {
            isRowEnabledUnchecked = true;
        }
        return isRowEnabledUnchecked;

    }

    public boolean isRowDisabledChecked(BeanModel model) {

        boolean isRowDisabledChecked = false;
        StoragePropertyConfiguration config = (StoragePropertyConfiguration) model.getBean();

        if (!config.isPropertySelectable() && !config.isPropertyUnSelectable() && abstractDataGroupingGrid.getDataGrid().getSelectionModel().isSelected(model)) {
            isRowDisabledChecked = true;
        }
        return isRowDisabledChecked;

    }

    public boolean isRowDisabledUnchecked(BeanModel model) {

        boolean isRowDisabledUnchecked = false;
        StoragePropertyConfiguration config = (StoragePropertyConfiguration) model.getBean();

        if (!config.isPropertySelectable() && !config.isPropertyUnSelectable() && !abstractDataGroupingGrid.getDataGrid().getSelectionModel().isSelected(model)) {
            isRowDisabledUnchecked = true;
        }
        return isRowDisabledUnchecked;
    }

    /**
     * Set the row check box state based on the checked parameter
     */
    protected void setRowCheckBoxStateEnabled(Element element, boolean checked) {

        // findRowCheck queries the DOM again on each call. A row without a checker cell gives
        // null, and nothing changes.
        if (findRowCheck(element) != null) {

            String stylename = findRowCheck(element).getStyleName();

            if (checked) {
                // Only a box that currently shows a checked class is rewritten to checked-enabled.
                // A box showing an unchecked class is left unchanged by a call with checked set to
                // true.
                if (TransitionStringUtils.isEqual(ROW_CHECKED_ENABLED_STYLE, stylename) || TransitionStringUtils.isEqual(ROW_CHECKED_DISABLED_STYLE, stylename)) {
                    findRowCheck(element).replaceStyleName(stylename, ROW_CHECKED_ENABLED_STYLE);
                }
            }
            else {

                // Mirrors the checked branch: only a box that currently shows an unchecked class
                // is rewritten to unchecked-enabled.
                if (TransitionStringUtils.isEqual(ROW_UNCHECKED_ENABLED_STYLE, stylename) || TransitionStringUtils.isEqual(ROW_UNCHECKED_DISABLED_STYLE, stylename)) {

                    findRowCheck(element).replaceStyleName(stylename, ROW_UNCHECKED_ENABLED_STYLE);
                }
            }
        }
    }

    /**
     * Set the row check box state based on the checked parameter
     */
    protected void setRowCheckBoxStateDisabled(Element element, boolean checked) {

        if (findRowCheck(element) != null) {

            String stylename = findRowCheck(element).getStyleName();
            if (checked) {

                // Only a box that currently shows a checked class becomes checked-disabled.
                if (TransitionStringUtils.isEqual(ROW_CHECKED_ENABLED_STYLE, stylename) || TransitionStringUtils.isEqual(ROW_CHECKED_DISABLED_STYLE, stylename)) {

                    findRowCheck(element).replaceStyleName(stylename, ROW_CHECKED_DISABLED_STYLE);
                }
            }
            else {

                // This branch accepts three starting classes, including checked-enabled but not
                // checked-disabled, and turns them into unchecked-disabled.
                if (TransitionStringUtils.isEqual(ROW_CHECKED_ENABLED_STYLE, stylename) || TransitionStringUtils.isEqual(ROW_UNCHECKED_ENABLED_STYLE, stylename) || TransitionStringUtils.isEqual(ROW_UNCHECKED_DISABLED_STYLE, stylename)) {

                    findRowCheck(element).replaceStyleName(stylename, ROW_UNCHECKED_DISABLED_STYLE);
                }

            }
        }

    }

    /**
     * Return the check box element for the row
     */
    protected El findRowCheck(Element element) {
        // Returns the first child of the checker div, which is the box itself. If the div is
        // absent, the else branch returns selectNode's null.
        if (El.fly(element).selectNode(".x-grid3-col-checker") != null) {
            return El.fly(element).selectNode(".x-grid3-col-checker").firstChild();
        }
        else {
            return El.fly(element).selectNode(".x-grid3-col-checker");
        }

    }

    /**
     * Iterates through the list of Group Models and assigns Check box status for group-by Elements based on Row check box
     */
    protected void setGroupCheckBoxStatus() {

        // Selection is matched by property name through isPropertySelected, not by model identity.
        List<BeanModel> selectedBeanModelsList = getAbstractDataGroupingGrid().getDataGrid().getSelectionModel().getSelectedItems();
        NodeList<com.google.gwt.dom.client.Element> groups = groupingView.getGroups();
        for (int i = 0; i < groups.getLength(); i++) {

            com.google.gwt.dom.client.Element group = groups.getItem(i);
            NodeList<Element> rows = El.fly(group).select(".x-grid3-row");

            int len = rows.getLength();
            // Both flags start true, so a group with no rows is painted enabled and checked.
            boolean areAllSelected = true;
            boolean areAllPropertiesEnabled = true;

            for (int j = 0; j < len; j++) {

                Element element = rows.getItem(j);

                int idx = abstractDataGroupingGrid.getDataGrid().getView().findRowIndex(element);
                BeanModel model = abstractDataGroupingGrid.getDataGrid().getStore().getAt(idx);
                StoragePropertyConfiguration config = (StoragePropertyConfiguration) model.getBean();

                boolean isSelected = isPropertySelected(selectedBeanModelsList, config);
                if (!isSelected)
                    areAllSelected = false;

                // A row counts as enabled when either flag is true, which is looser than the row
                // predicates, which need both flags to agree.
                if (!(config.isPropertySelectable() || config.isPropertyUnSelectable())) {
                    areAllPropertiesEnabled = false;

                }

            }

            // Example: in a group of three rows that are all selected, where one row has both
            // flags false, areAllSelected stays true and areAllPropertiesEnabled becomes false, so
            // the box turns checked-disabled.
            if (areAllSelected) {
                if (areAllPropertiesEnabled)
                    setGroupCheckBoxStateEnabled((Element) group, true);
                else
                    setGroupCheckBoxStateDisabled((Element) group, true);
            }
            else {
                if (areAllPropertiesEnabled)
                    setGroupCheckBoxStateEnabled((Element) group, false);
                else
                    setGroupCheckBoxStateDisabled((Element) group, false);

            }

        }

    }

    /**
     * Set the group check box state based on the checked parameter
     */
    protected void setGroupCheckBoxStateEnabled(Element group, boolean checked) {
        // Replaces whatever class the box has with the target class. If no group checker is found,
        // nothing happens.
        if (findGroupCheck(group) != null) {
            String stylename = findGroupCheck(group).getStyleName();

            if (checked) {
                findGroupCheck(group).replaceStyleName(stylename, GROUP_CHECKED_ENABLED_STYLE);
            }
            else {
                findGroupCheck(group).replaceStyleName(stylename, GROUP_UNCHECKED_ENABLED_STYLE);

            }

        }
    }

    /**
     * Set the group check box state based on the checked parameter
     */
    protected void setGroupCheckBoxStateDisabled(Element group, boolean checked) {

        if (findGroupCheck(group) != null) {
            String stylename = findGroupCheck(group).getStyleName();

            if (checked) {
                findGroupCheck(group).replaceStyleName(stylename, GROUP_CHECKED_DISABLED_STYLE);
            }
            else {
                findGroupCheck(group).replaceStyleName(stylename, GROUP_UNCHECKED_DISABLED_STYLE);
            }

        }

    }

    /**
     * Return the check box element for the group
     */
    protected El findGroupCheck(Element group) {
        // Same lookup as findRowCheck, but for the group checker div. It returns its first child,
        // or null when the div is absent.
        if (El.fly(group).selectNode(".x-grid3-group-checker") != null) {
            return El.fly(group).selectNode(".x-grid3-group-checker").firstChild();
        }
        else {
            return El.fly(group).selectNode(".x-grid3-group-checker");
        }

    }

    /**
     * Iterates through all rows of all groups and assigns the header check box status based on the row check boxes
     */
    protected void setHeaderCheckBoxStatus() {

        // Applies the group rule across all rows of all groups. An empty grid leaves both flags
        // true and so paints the header enabled and checked.
        List<BeanModel> selectedBeanModelsList = getAbstractDataGroupingGrid().getDataGrid().getSelectionModel().getSelectedItems();
        NodeList<com.google.gwt.dom.client.Element> groups = groupingView.getGroups();
        boolean areAllSelected = true;
        boolean areAllPropertiesEnabled = true;

        for (int i = 0; i < groups.getLength(); i++) {

            com.google.gwt.dom.client.Element group = groups.getItem(i);
            NodeList<Element> rows = El.fly(group).select(".x-grid3-row");

            int len = rows.getLength();

            for (int j = 0; j < len; j++) {

                Element element = rows.getItem(j);

                int idx = abstractDataGroupingGrid.getDataGrid().getView().findRowIndex(element);
                BeanModel model = abstractDataGroupingGrid.getDataGrid().getStore().getAt(idx);
                StoragePropertyConfiguration config = (StoragePropertyConfiguration) model.getBean();

                boolean isSelected = isPropertySelected(selectedBeanModelsList, config);
                if (!isSelected)
                    areAllSelected = false;

                if (!(config.isPropertySelectable() || config.isPropertyUnSelectable())) {
                    areAllPropertiesEnabled = false;
                }

            }

        }

        if (areAllSelected) {
            if (areAllPropertiesEnabled)
                setHeaderCheckBoxStateEnabled(true);
            else
                setHeaderCheckBoxStateDisabled(true);
        }
        else {
            if (areAllPropertiesEnabled)
                setHeaderCheckBoxStateEnabled(false);
            else
                setHeaderCheckBoxStateDisabled(false);
        }

    }

    /**
     * Set the header check box state based on the checked parameter
     */
    protected void setHeaderCheckBoxStateDisabled(boolean checked) {
        // Clears the "on" marker from the cell and every checker class from its child before
        // adding a single disabled class, so exactly one state class remains.
        Element el = (Element) abstractDataGroupingGrid.getDataGrid().getView().getHeaderCell(0);
        Element childNode = (Element) abstractDataGroupingGrid.getDataGrid().getView().getHeaderCell(0).getChild(0);
        if (el != null && childNode != null) {
            el.removeClassName("x-grid3-hd-checker-on");
            childNode.removeClassName("x-grid3-hd-checker");
            childNode.removeClassName(HEADER_CHECKED_DISABLED_STYLE);
            childNode.removeClassName(HEADER_UNCHECKED_DISABLED_STYLE);
            if (checked) {

                childNode.addClassName(HEADER_CHECKED_DISABLED_STYLE);

            }
            else {
                childNode.addClassName(HEADER_UNCHECKED_DISABLED_STYLE);

            }

        }

    }

    /**
     * Set the header check box state based on the checked parameter
     */
    protected void setHeaderCheckBoxStateEnabled(boolean checked) {
        Element el = (Element) abstractDataGroupingGrid.getDataGrid().getView().getHeaderCell(0);
        Element childNode = (Element) abstractDataGroupingGrid.getDataGrid().getView().getHeaderCell(0).getChild(0);
        if (el != null && childNode != null) {

            // Restores the normal checker class and marks checked through the cell's "on" class,
            // the same marker that the ViewReady listener removes.
            childNode.addClassName("x-grid3-hd-checker");
            childNode.removeClassName(HEADER_CHECKED_DISABLED_STYLE);
            childNode.removeClassName(HEADER_UNCHECKED_DISABLED_STYLE);

            if (checked) {
                el.addClassName("x-grid3-hd-checker-on");
            }
            else {
                el.removeClassName("x-grid3-hd-checker-on");
            }
        }

    }

    /**
     * Generates the Configuration List with all possible changes made
     */
    public List<StoragePropertyConfiguration> generateConfigurationList() {

        // Every store model appears in the result in store order, selected or not. Each bean is
        // written in place.
        List<BeanModel> configurationItemsBeanModelList = getAbstractDataGroupingGrid().getDataGrid().getStore().getModels();
        List<BeanModel> selectedBeanModelsList = getAbstractDataGroupingGrid().getDataGrid().getSelectionModel().getSelectedItems();
        List<StoragePropertyConfiguration> configurationItemList = new ArrayList<StoragePropertyConfiguration>();

        for (BeanModel bean : configurationItemsBeanModelList) {
            StoragePropertyConfiguration configuration = (StoragePropertyConfiguration) bean.getBean();

            boolean selectedProperty = isPropertySelected(selectedBeanModelsList, configuration);

            // The current value becomes true only when a selected model has the same property
            // name.
            configuration.setPropertyCurrentValue(selectedProperty);

            configurationItemList.add(configuration);

        }

        return configurationItemList;
    }

    /**
     * Checks whether particular should be displayed as checked property or not based on selected models
     */
    private boolean isPropertySelected(List<BeanModel> selectedBeanModels, StoragePropertyConfiguration beanConf) {

        boolean propertySelected = false;
        for (BeanModel beanModel : selectedBeanModels) {

            // A selected model without a propertyName is compared as "". The scan stops at the
            // first match.
            String propertyName = beanModel.get("propertyName") != null ? beanModel.get("propertyName").toString() : "";
            if (TransitionStringUtils.isEqual(propertyName, beanConf.getPropertyName())) {
                propertySelected = true;
                break;
            }

        }

        return propertySelected;
    }

    /**
     * Sends the list from generateConfigurationList, which also writes current values into the
     * beans, and passes the service's outcome on to the caller.
     */
    public void saveConfigurations(String subProjectName, String svmName, final AsyncCallback<Void> asyncCallback) {
        Util.getConfigurationPlanningProxy().updateConfigurations(subProjectName, svmName, generateConfigurationList(), new AsyncCallback<Void>() {
            @Override
            public void onFailure(Throwable caught) {

                asyncCallback.onFailure(caught);
            }

            @Override
            public void onSuccess(Void result) {

                asyncCallback.onSuccess(result);

            }
        });

    }

    public AbstractDataGroupingGrid<BeanModel, StoragePropertyConfiguration> getAbstractDataGroupingGrid() {

        return abstractDataGroupingGrid;
    }

    public CheckBoxSelectionModel<BeanModel> getCheckBoxSelectionModel() {

        return checkBoxSelectionModel;
    }

    /**
     * Points the grid back at the check-box model created in createColumnModel.
     */
    public void initializeSelectionModel() {

        abstractDataGroupingGrid.getDataGrid().setSelectionModel(checkBoxSelectionModel);
    }

    /**
     * The three keys must match the names read in the proxy's load method. The callback fires
     * after the proxy has handed the result to the loader.
     */
    public void loadConfiguration(String projectName, String svmName, AsyncCallback<Void> callback) {

        BaseListLoadConfig loadConfig = new BaseListLoadConfig();
        loadConfig.set("svmName", svmName);
        loadConfig.set("projectName", projectName);
        loadConfig.set("Config_Loader_Callback", callback);
        getAbstractDataGroupingGrid().getDataGrid().getStore().getLoader().load(loadConfig);

    }

    /**
     * Once constructed, the grid's selection model is the check-box model, so its overridden
     * selectAll also repaints the group boxes.
     */
    public void selectAllModels() {

        abstractDataGroupingGrid.getDataGrid().getSelectionModel().selectAll();
    }

    public void deSelectAllModels() {

        abstractDataGroupingGrid.getDataGrid().getSelectionModel().deselectAll();
    }

    public Grid<BeanModel> getGrid() {

        return abstractDataGroupingGrid.getDataGrid();
    }

    public void removeGridContents() {

        abstractDataGroupingGrid.removeGridContents();

    }

    /**
     * Example: a property stored as true but now deselected gets a current value of false, which
     * differs from its stored value, so the result is true. Each call also rewrites current values
     * through generateConfigurationList.
     */
    public boolean checkForUnsavedConfigurations() {

        boolean isThereAnyChangeInConfigurtion = false;

        List<StoragePropertyConfiguration> generateConfigurationList = generateConfigurationList();
        if (null != generateConfigurationList) {
            for (int i = 0; i < generateConfigurationList.size(); i++) {

                if (generateConfigurationList.get(i).isPropertyCurrentValue() != generateConfigurationList.get(i).isPropertyStoredValue()) {
                    isThereAnyChangeInConfigurtion = true;
                    break;

                }

            }
        }
        return isThereAnyChangeInConfigurtion;
    }

}
