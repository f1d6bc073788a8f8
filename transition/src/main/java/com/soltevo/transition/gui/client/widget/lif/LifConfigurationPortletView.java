/*
 * Shows a project's LIF configuration in a grid whose rows are grouped under one header per SVM
 * name, with edit and delete buttons on each row. The four-argument constructor builds the grid;
 * the no-argument one adds no grid, so loadProjectLifs and getLifModel can only be used after the
 * four-argument one. loadProjectLifs puts the project name into a load config and starts the
 * store's loader. The loader calls the RPC proxy, which fetches the rows, sorts them by SVM name
 * and passes them back to be wrapped as BeanModels. The shared lifCallback hears about load
 * success and failure and receives the bean behind whichever row button is clicked.
 */
package com.soltevo.transition.gui.client.widget.lif;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.BaseListLoadConfig;
import com.extjs.gxt.ui.client.data.BaseListLoader;
import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.data.BeanModelReader;
import com.extjs.gxt.ui.client.data.ListLoadResult;
import com.extjs.gxt.ui.client.data.ListLoader;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.data.RpcProxy;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.store.GroupingStore;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.button.ToolButton;
import com.extjs.gxt.ui.client.widget.custom.Portlet;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;
import com.extjs.gxt.ui.client.widget.grid.GridGroupRenderer;
import com.extjs.gxt.ui.client.widget.grid.GroupColumnData;
import com.extjs.gxt.ui.client.widget.grid.GroupingView;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.transition.common.shared.session.utils.TransitionStringUtils;
import com.soltevo.transition.common.shared.utils.ResourceStatusEnum;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.TransitionStyleEnum;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.LifConfigurationMessages;
import com.soltevo.transition.gui.client.views.LifConfigurationCallback;
import com.soltevo.transition.gui.client.widget.DefaultColumnConfig;
import com.soltevo.transition.gui.shared.LifConfigurationGridModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * View for Lif configuration in Gxt
 */
public class LifConfigurationPortletView extends Portlet {

  /**
   * Created through GWT deferred binding; it supplies the column headers, tooltips, the loading
   * mask text and the empty-grid text.
   */
  private final LifConfigurationMessages messages = GWT.create(LifConfigurationMessages.class);

  /**
   * Assigned in createLifConfigGrid and used later by the proxy's success callback, which sets its
   * sort direction on each load.
   */
  private GroupingStore<BeanModel> interfaceMappingListStore;

  /**
   * Stays null until createLifConfigGrid runs; loadProjectLifs, getLifModel and the proxy's
   * success callback all dereference it.
   */
  private Grid<BeanModel> interfaceMappingGrid;

  /**
   * Only read and written through the getter and setter; loading uses the name passed to
   * loadProjectLifs instead.
   */
  private String projectName;

  /**
   * Receives load success, load failure, modify and delete events; the no-argument constructor
   * leaves it null.
   */
  private LifConfigurationCallback lifCallback;

  public LifConfigurationPortletView() {
    setLayout(new FitLayout());
    setHeaderVisible(false);
    setBodyBorder(false);
    setBorders(false);
    setPinned(true);
    setWidth("100%");
  }

  /**
   * The debugId goes to the grid's ensureDebugId, and the height is set after the grid is added.
   * FitLayout makes that grid fill the portlet.
   */
  public LifConfigurationPortletView(int height, String projectName, String debugId, LifConfigurationCallback lifCallback) {

    this.projectName = projectName;
    this.lifCallback = lifCallback;

    setLayout(new FitLayout());
    setHeaderVisible(false);
    setBodyBorder(false);
    setBorders(false);
    setPinned(true);

    add(createLifConfigGrid(debugId));
    setHeight(height);
  }

  public String getProjectName() {
    return this.projectName;
  }

  public void setProjectName(String projectName) {
    this.projectName = projectName;
  }

  /**
   * The column model is built before the store. Grouping by svmName puts rows with the same SVM
   * under one header. Hiding the grouped column avoids showing the SVM name both in the header and
   * in each row.
   */
  private Grid<BeanModel> createLifConfigGrid(String debugId) {
    ColumnModel interfaceMappingColumnModel = getInterfaceMappingColumnModel();
    interfaceMappingListStore = getInterfaceMappingListStore();
    interfaceMappingListStore.groupBy("svmName");
    interfaceMappingListStore.setDefaultSort("svmName", Style.SortDir.ASC);
    GroupingView groupingView = new GroupingView();
    groupingView.setShowGroupedColumn(false);
    groupingView.setForceFit(true);
    // Returns only the raw group value, so a group header reads just the SVM name, such as "svm1",
    // with no column label or row count.
    groupingView.setGroupRenderer(new GridGroupRenderer() {
      @Override
      public String render(GroupColumnData data) {
        return data.group;
      }
    });

    interfaceMappingGrid = new Grid<BeanModel>(interfaceMappingListStore, interfaceMappingColumnModel);
    interfaceMappingGrid.setColumnLines(true);
    interfaceMappingGrid.setWidth("100%");
    interfaceMappingGrid.setId("lifGrid");
    interfaceMappingGrid.setAutoWidth(true);
    interfaceMappingGrid.setView(groupingView);
    interfaceMappingGrid.ensureDebugId(debugId);
    interfaceMappingGrid.getView().setAutoFill(true);

    return interfaceMappingGrid;
  }

  /**
   * Each property name must match a LifConfigurationGridModel property, because BeanModel reads
   * bean values by those names; the number is each column's width.
   */
  private ColumnModel getInterfaceMappingColumnModel() {

    List<ColumnConfig> columnConfigList = new ArrayList<ColumnConfig>();

    columnConfigList.add(new DefaultColumnConfig("svmName", messages.targetSvm(), 120, true));
    columnConfigList.add(new DefaultColumnConfig("ipv4Address", messages.lifIPAddress(), 120, false));
    columnConfigList.add(new DefaultColumnConfig("netmask", messages.netmask(), 120, false));
    columnConfigList.add(new DefaultColumnConfig("defaultGateway", messages.defaultGateWay(), 120, false));
    columnConfigList.add(new DefaultColumnConfig("targetNode", messages.targetNode(), 120, false));
    columnConfigList.add(new DefaultColumnConfig("targetPort", messages.targetPort(), 100, false));

    // A true value shows "7-Mode"; false or a missing value shows "New".
    ColumnConfig lifTypeColumnConfig = new DefaultColumnConfig("existingOn7Mode", messages.lifType(), 100, false);
    lifTypeColumnConfig.setRenderer(new GridCellRenderer<ModelData>() {

      @Override
      public Object render(final ModelData model, String property, ColumnData config, final int rowIndex,
          final int colIndex, ListStore<ModelData> store, Grid<ModelData> grid) {
        HorizontalPanel container = new HorizontalPanel();

        Boolean lifType = model.get(property);

        Text lifTypeText = new Text((lifType == Boolean.TRUE) ? "7-Mode" : "New");
        lifTypeText.setStyleAttribute("margin-left", "10px");
        container.add(lifTypeText);
        return container;
      }
    });
    columnConfigList.add(lifTypeColumnConfig);

    // The cell text is whatever the status enum's getStringValue returns.
    ColumnConfig lifStatusColumnConfig = new DefaultColumnConfig("status", messages.lifStatus(), 100, false);
    lifStatusColumnConfig.setRenderer(new GridCellRenderer<ModelData>() {

      @Override
      public Object render(final ModelData model, String property, ColumnData config, final int rowIndex,
          final int colIndex, ListStore<ModelData> store, Grid<ModelData> grid) {
        HorizontalPanel container = new HorizontalPanel();

        ResourceStatusEnum lifType = model.get(property);

        Text lifStatusText = new Text(lifType.getStringValue());
        lifStatusText.setStyleAttribute("margin-left", "10px");
        container.add(lifStatusText);
        return container;
      }
    });
    columnConfigList.add(lifStatusColumnConfig);

    // An empty IP space, as judged by TransitionStringUtils.isEmpty, is shown as "-" so the cell
    // is never blank.
    ColumnConfig ipSpaceColumnConfig = new DefaultColumnConfig("ipSpace", messages.ipSpace(), 80, false);
    ipSpaceColumnConfig.setRenderer(new GridCellRenderer<ModelData>() {

      @Override
      public Object render(final ModelData model, String property, ColumnData config, final int rowIndex,
          final int colIndex, ListStore<ModelData> store, Grid<ModelData> grid) {
        HorizontalPanel container = new HorizontalPanel();

        String ipSpace = model.get(property);
        String localIpSpace = ipSpace;
        if (TransitionStringUtils.isEmpty(ipSpace)) {
          localIpSpace = "-";
        }

        Text ipSpaceText = new Text(localIpSpace);
        ipSpaceText.setStyleAttribute("margin-left", "10px");
        container.add(ipSpaceText);
        return container;
      }
    });
    columnConfigList.add(ipSpaceColumnConfig);

    // The empty property name leaves this column bound to no field. Its renderer builds two
    // buttons per row, and its header menu is turned off.
    DefaultColumnConfig deleteIP = new DefaultColumnConfig("", messages.lifAction(), 60, false);
    deleteIP.setRenderer(new GridCellRenderer<BeanModel>() {

      @Override
      public Object render(final BeanModel model, String property, ColumnData config, final int rowIndex,
          final int colIndex, ListStore<BeanModel> store, Grid<BeanModel> grid) {

        HorizontalPanel hPanel = new HorizontalPanel();

        ToolButton modifyIcon = new ToolButton(TransitionStyleEnum.EDIT_ICON_STYLE.getStyleName());
        modifyIcon.setToolTip(ClientUtils.getToolTipConfig(messages.editLif(), 60));
        modifyIcon.setStyleAttribute("margin-left", "5px");
        modifyIcon.ensureDebugId("editLifBtn");
        Listener<BaseEvent> modifyLifListener = new Listener<BaseEvent>() {
          public void handleEvent(BaseEvent be) {
             // The listener captures the model of the row being rendered, so a click hands that
             // row's own bean to the callback.
             LifConfigurationGridModel beanModel = model.getBean();
             lifCallback.onLifModify(beanModel);
          }
        };
        modifyIcon.addListener(Events.OnClick, modifyLifListener);

        // A LIF whose status is OK_CREATED gets no edit button; the delete button is added for
        // every row whatever its status.
        ResourceStatusEnum isLifCreatedOnTarget = model.get("status");
        if (ResourceStatusEnum.OK_CREATED == isLifCreatedOnTarget) {
          // hide modify icon if LIF is already created on target
          modifyIcon.hide();
        } else {
          modifyIcon.enable();
        }
        hPanel.add(modifyIcon);

        ToolButton deleteIcon = new ToolButton(TransitionStyleEnum.DELETE_ICON_STYLE.getStyleName());
        deleteIcon.setStyleAttribute("margin-left", "15px");
        deleteIcon.ensureDebugId("removeLifBtn");
        deleteIcon.setToolTip(ClientUtils.getToolTipConfig(messages.deleteLif(), 70));
        Listener<BaseEvent> deleteLifListener = new Listener<BaseEvent>() {
          public void handleEvent(BaseEvent be) {
            LifConfigurationGridModel beanModel = model.getBean();
            lifCallback.onLifDelete(beanModel);
          }
        };

        deleteIcon.addListener(Events.OnClick, deleteLifListener);
        hPanel.add(deleteIcon);

        return hPanel;
      }
    });
    deleteIP.setMenuDisabled(true);
    columnConfigList.add(deleteIP);

    return new ColumnModel(columnConfigList);
  }

  /**
   * Wires the proxy and the reader into a loader and backs the grouping store with that loader, so
   * loading the store goes through the RPC proxy.
   */
  private GroupingStore<BeanModel> getInterfaceMappingListStore() {
    // The reader wraps the loaded beans into BeanModel objects
    final BeanModelReader beanModelReader = new BeanModelReader();

    // We will get the data through an RPC proxy using the service we defined
    RpcProxy<List<LifConfigurationGridModel>> listInterfaceRPCProxy = getInterfaceRPCProxy();

    // Create a ListLoader to read the data from the proxy. Once this is read,
    // the reader will transform the data into BeanModel objects that the
    // loader will return
    ListLoader<ListLoadResult<LifConfigurationGridModel>> interfaceMappingListLoader = getInterfaceListLoader(
        listInterfaceRPCProxy, beanModelReader);

    return new GroupingStore<BeanModel>(interfaceMappingListLoader);
  }

  /**
   * With remote sorting off, the sort is done by the store on the client and is not passed to the
   * proxy.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  private ListLoader<ListLoadResult<LifConfigurationGridModel>> getInterfaceListLoader(
      RpcProxy<List<LifConfigurationGridModel>> listInterfaceRPCProxy, final BeanModelReader beanModelReader) {

    final ListLoader<ListLoadResult<LifConfigurationGridModel>> listLoader = new BaseListLoader(
        listInterfaceRPCProxy, beanModelReader);

    listLoader.setRemoteSort(false);
    return listLoader;
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  private RpcProxy<List<LifConfigurationGridModel>> getInterfaceRPCProxy() {

    // Masks the view, reads the project name from the load config and calls the interface-mapping
    // service with a callback that feeds the loader.
    RpcProxy<List<LifConfigurationGridModel>> interfaceListRpcProxy = new RpcProxy<List<LifConfigurationGridModel>>() {
      @Override
      protected void load(final Object loadConfig, final AsyncCallback<List<LifConfigurationGridModel>> callback) {
        ClientUtils.maskView(messages.fetchingLIFInfo());
        final BaseListLoadConfig listLoadConfig = (BaseListLoadConfig) loadConfig;

        // The key must match the one set in loadProjectLifs; a missing key gives a null project
        // name.
        final String projName = (String) listLoadConfig.get("projectName");

        final AsyncCallback<List<LifConfigurationGridModel>> loadProjectLifCallback = new AsyncCallback<List<LifConfigurationGridModel>>() {
          @Override
          public void onFailure(Throwable caught) {
            // On failure the loader's own callback is not invoked; only lifCallback is told, and
            // then the mask is removed.
            lifCallback.onLifLoadFailure(caught);
            ClientUtils.unmaskView();
          }

          @Override
          public void onSuccess(List<LifConfigurationGridModel> result) {
            // Sorts by SVM name with String.compareTo, so "svmA" rows come before "svmB" before
            // the store groups them.
            Collections.sort(result, new Comparator<LifConfigurationGridModel>() {

              @Override
              public int compare(LifConfigurationGridModel o1, LifConfigurationGridModel o2) {
                return o1.getSvmName().compareTo(o2.getSvmName());
              }
            });
            
            interfaceMappingListStore.setSortDir(Style.SortDir.ASC);
            // The empty-grid text is set only when a load returns no rows.
            if (result.isEmpty()) {
              interfaceMappingGrid.getView().setEmptyText(messages.noLifsAddedToProject());
            }

            // Hands the sorted list to the loader, whose BeanModelReader wraps each bean and fills
            // the store. lifCallback is told only after that, and the mask is removed last.
            callback.onSuccess(result);
            lifCallback.onLifLoadSuccess();
            ClientUtils.unmaskView();
          }
        };

        Util.getInterfaceMappingProxy().fetchProjectLifConfiguration(projName, loadProjectLifCallback);

      }
    };

    return interfaceListRpcProxy;
  }

  /**
   * Reloads the lifs in the project
   * @param projectName name of the project whose lifs are loaded
   */
  public void loadProjectLifs(String projectName) {
    // Clearing the store first makes the previous project's rows disappear while the new fetch is
    // running.
    interfaceMappingGrid.getStore().removeAll();
    BaseListLoadConfig loadConfig = new BaseListLoadConfig();
    loadConfig.set("projectName", projectName);
    interfaceMappingGrid.getStore().getLoader().load(loadConfig);
  }

  /**
   * Returns the Lif configuration currently present in the model
   * @return the models in the grid's store
   */
  public List<BeanModel> getLifModel() {
    // Reflects the rows from the last completed load as BeanModels, including any group ordering
    // the store applied.
    return interfaceMappingGrid.getStore().getModels();
  }
}
