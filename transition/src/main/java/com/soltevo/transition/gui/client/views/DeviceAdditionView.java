/*
 * An abstract wizard page in a GXT client that lets the user register storage systems and see the
 * ones already known, split into controllers and clusters. The top region holds a
 * host/user/password form and the navigation bar. The lower region holds a two-column portal with
 * one grid per system kind. Each grid is fed by its own chain: an RpcProxy calls the device login
 * service, a BeanModelReader wraps each returned bean, a BaseListLoader drives the load, and a
 * ListStore holds the rows. Adding, editing, deleting or refreshing a system ends in
 * loadStorageSystems, which reloads both stores with a shared refresh flag. Subclasses supply page
 * navigation, next-button validation and the instruction text, and the stores exist only after
 * initialize has run from onRender.
 */
package com.soltevo.transition.gui.client.views;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.BaseListLoadConfig;
import com.extjs.gxt.ui.client.data.BaseListLoader;
import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.data.BeanModelReader;
import com.extjs.gxt.ui.client.data.DataReader;
import com.extjs.gxt.ui.client.data.ListLoadResult;
import com.extjs.gxt.ui.client.data.ListLoader;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.data.RpcProxy;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.ComponentEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.MessageBoxEvent;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.store.Record;
import com.extjs.gxt.ui.client.util.KeyNav;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.util.Padding;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.MessageBox;
import com.extjs.gxt.ui.client.widget.TabItem;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.custom.Portal;
import com.extjs.gxt.ui.client.widget.form.FieldSet;
import com.extjs.gxt.ui.client.widget.form.FormPanel;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;
import com.extjs.gxt.ui.client.widget.layout.BorderLayout;
import com.extjs.gxt.ui.client.widget.layout.BorderLayoutData;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.extjs.gxt.ui.client.widget.layout.FlowData;
import com.extjs.gxt.ui.client.widget.layout.FlowLayout;
import com.extjs.gxt.ui.client.widget.layout.FormLayout;
import com.extjs.gxt.ui.client.widget.layout.VBoxLayout;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.transition.common.shared.Cluster;
import com.soltevo.transition.common.shared.Controller;
import com.soltevo.transition.common.shared.SystemStatus;
import com.soltevo.transition.common.shared.session.utils.TransitionStringUtils;
import com.soltevo.transition.common.shared.utils.OnTapSystemType;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.MessageBoxUtil;
import com.soltevo.transition.gui.client.helpers.TabItemSelection;
import com.soltevo.transition.gui.client.helpers.TransitionSessionTimeOutUtil;
import com.soltevo.transition.gui.client.helpers.TransitionStyleEnum;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.tabs.TransitionTabEnum;
import com.soltevo.transition.gui.client.views.cbt.SevenModeTransitionView;
import com.soltevo.transition.gui.client.widget.DefaultColumnConfig;
import com.soltevo.transition.gui.client.widget.NavigationButtonBar;
import com.soltevo.transition.gui.client.widget.portal.TransitionPortal;
import com.soltevo.transition.gui.client.widget.portal.TransitionPortlet;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses decide what Back and Next do and when Next is enabled. The TabItemSelection methods
 * at the end reload the grids when the tab is selected and let the tab close without a check.
 */
public abstract class DeviceAdditionView extends LayoutContainer implements TabItemSelection {

    /**
     * Fixed size of the Add button, 70 by 20 pixels.
     */
    private static final int BUTTON_WIDTH = 70;

    private static final int BUTTON_HEIGHT = 20;

    /**
     * Label column width for the form layout of the three credential fields.
     */
    private static final int LABEL_WIDTH = 75;

    /**
     * Width in pixels of the credential form, whose Add button is pushed 210 px to the right
     * inside it.
     */
    private static final int DEVICE_FORM_WIDTH = 340;

    /**
     * Drives the north region sizing: initial height 211 (this plus 1), maximum 260 (this plus
     * 50), and the form itself is set to 160 (this minus 50).
     */
    private static final int DEVICE_PANEL_HEIGHT = 210;

    /**
     * Compared without regard to case against the item id of the clicked message-box button; only
     * a match goes on to delete.
     */
    private static final String YES = "Yes";

    /**
     * Base column width: OS columns use 100, model and action columns 70 (minus 30), and status
     * columns 90 (minus 10). Grids force-fit, so these act as proportions rather than exact
     * pixels.
     */
    private static final int COL_WIDTH = 100;

    private static final int COL_SEC_WIDTH = 70;

    protected static final int MAX_CONTROLLER_LIMIT = 20;

    /**
     * Key under which loadStorageSystems stores the refresh flag in the load config; both RPC
     * proxies read it back from the same key.
     */
    protected static final String REFRESH_VARIABLE = "refrsh_variable";

    /**
     * Localized message bundle obtained through GWT deferred binding; subclasses reach it through
     * getMessages.
     */
    private final TransitionMessages messages = (TransitionMessages) GWT.create(TransitionMessages.class);

    /** 7-Mode controllers store */
    private ListStore<BeanModel> controllerStore;
    /** c-mode clusters store */
    private ListStore<BeanModel> clusterStore;

    // Grid for displaying the list of the controllers
    public Grid<BeanModel> controllerGrid;

    // Grid for displaying the list of the clusters
    public Grid<BeanModel> clusterGrid;

    // Device addition panel
    private final FieldSet addDeviceFieldSet = new FieldSet();

    /**
     * Form whose isValid result gates the add action; it also carries the Enter-key handler that
     * fires the same action.
     */
    private final FormPanel addDeviceForm = new FormPanel();

    /**
     * Disabled while a login call is in progress so the same device is not submitted twice by
     * repeated clicks.
     */
    private Button addButton;

    // Device refresh button
    public Button refreshButton;

    // Hostname field
    private TextField<String> hostNameField;

    // Username field
    private TextField<String> userNameField;

    // Password field
    private TextField<String> passwordField;

    // Navigation button bar
    private NavigationButtonBar navigationButtonBar = GWT.create(NavigationButtonBar.class);

    /**
     * Invoked by the Next button listener that addNavigationButtonBarCallBack registers.
     */
    public abstract void navigateToNextPage();

    /**
     * Invoked by the Back button listener that addNavigationButtonBarCallBack registers.
     */
    public abstract void navigateToPreviousPage();

    /**
     * Called after each successful load of either grid, so the subclass can base the Next button
     * state on the current store contents.
     */
    public abstract void validateNextButton();

    /**
     * The whole widget tree is built on first render, after the superclass has created the
     * element, so none of the fields below are set before that point.
     */
    @Override
    protected void onRender(Element parent, int index) {
        super.onRender(parent, index);
        initialize();
    }

    /**
     * Builds two equal columns, controllers on the left and clusters on the right. Both portlets
     * get a height of the browser client height minus 320, measured once; a 900 px window gives
     * 580 px portlets. Overriding subclasses must still call both portlet builders, because those
     * calls create the stores and grids that loadStorageSystems uses.
     */
    protected TransitionPortal createDeviceAdditionPortal() {
        TransitionPortal portal = new TransitionPortal(2);
        portal.setColumnWidth(0, 0.50);
        portal.setColumnWidth(1, 0.50);
        int portalHeight = Window.getClientHeight() - 320;
        portal.add(createControllerGridPortlet(portalHeight), 0);
        portal.add(createClusterGridPortlet(portalHeight), 1);
        return portal;
    }

    /**
     * Lays out a BorderLayout with the form and navigation bar in the north and the grid portal in
     * the center. It is final so every subclass gets the same construction order. That order
     * matters because the portal step creates the stores and grids, and the navigation listeners
     * are registered only once the bar is attached.
     */
    protected final void initialize() {

        // Main content panel that holds the portals
        ContentPanel mainContentPanel = new ContentPanel();
        mainContentPanel.setHeaderVisible(false);
        mainContentPanel.setSize("100%", "100%");
        mainContentPanel.setLayout(new BorderLayout());

        // Arguments are initial size, minimum and maximum: 211, 100 and 260 pixels. With split
        // off, the user cannot drag the border.
        BorderLayoutData northLayoutData =
                new BorderLayoutData(Style.LayoutRegion.NORTH, DEVICE_PANEL_HEIGHT + 1, 100, DEVICE_PANEL_HEIGHT + 50);
        northLayoutData.setMargins(new Margins(1));
        northLayoutData.setSplit(false);

        ContentPanel northDeviceContentPanel = new ContentPanel();
        northDeviceContentPanel.setHeaderVisible(false);
        northDeviceContentPanel.setBodyBorder(false);
        northDeviceContentPanel.setBorders(false);
        VBoxLayout northLayout = new VBoxLayout();
        northLayout.setPadding(new Padding(0, 5, 5, 5));
        // Stretch alignment makes the form row span the full width of the north panel.
        northLayout.setVBoxLayoutAlign(VBoxLayout.VBoxLayoutAlign.STRETCH);
        northDeviceContentPanel.setLayout(northLayout);
        northDeviceContentPanel.add(createDeviceAdditionFormPanel(), new FlowData(10));
        northDeviceContentPanel.setBottomComponent(navigationButtonBar);
        // The refresh button sits at the right end of the navigation bar, next to Back and Next.
        navigationButtonBar.addComponentFromRight(addRefreshButton());

        mainContentPanel.add(northDeviceContentPanel, northLayoutData);

        // This call creates controllerStore, clusterStore and both grids as a side effect.
        Portal portal = createDeviceAdditionPortal();
        BorderLayoutData centerLayoutData = new BorderLayoutData(Style.LayoutRegion.CENTER);
        centerLayoutData.setMargins(new Margins(2));
        mainContentPanel.add(portal, centerLayoutData);

        add(mainContentPanel, new FlowData(5));
        // FitLayout makes the single main panel fill this container.
        this.setLayout(new FitLayout());

        addNavigationButtonBarCallBack();
    }

    /**
     * Text placed to the right of the credential form when the form panel is built.
     */
    public abstract String instructionsNoteText();

    /**
     * Null until the view has been rendered, since the grid is created inside initialize.
     */
    public final Grid<BeanModel> getControllerGrid() {
        return controllerGrid;
    }

    public final Grid<BeanModel> getClusterGrid() {
        return clusterGrid;
    }

    // Back and next button listeners
    private void addNavigationButtonBarCallBack() {
        Listener<BaseEvent> navigateToPreviousPageListener = new Listener<BaseEvent>() {
            @Override
            public void handleEvent(BaseEvent be) {
                navigateToPreviousPage();
            }
        };

        getNavigationButtonBar().getBackButton().addListener(Events.OnClick, navigateToPreviousPageListener);

        Listener<BaseEvent> navigateToNextPageListener = new Listener<BaseEvent>() {
            @Override
            public void handleEvent(BaseEvent be) {
                navigateToNextPage();
            }
        };

        getNavigationButtonBar().getNextButton().addListener(Events.OnClick, navigateToNextPageListener);
    }

    /**
     * Creates the refresh button, stores it in the public field, and returns it for the navigation
     * bar. A click reloads both grids with the refresh flag set to true. Other loads in this class
     * pass false.
     */
    private Button addRefreshButton() {
        refreshButton = new Button();
        refreshButton.setIconStyle(TransitionStyleEnum.REFRESH_ICON_STYLE.getStyleName());
        refreshButton.ensureDebugId("RefreshButton");
        refreshButton.setText(messages.dashRefresh());

        Listener<ButtonEvent> listener = new Listener<ButtonEvent>() {

            @Override
            public void handleEvent(ButtonEvent be) {
                loadStorageSystems(true);

            }
        };

        // Set the above click listener to the refresh button
        refreshButton.addListener(Events.OnClick, listener);

        return refreshButton;
    }

    /**
     * Exposes the bar so subclasses can enable or disable its buttons, for example from
     * validateNextButton.
     */
    protected final NavigationButtonBar getNavigationButtonBar() {
        return navigationButtonBar;
    }

    // Help text and add device panel
    private HorizontalPanel createDeviceAdditionFormPanel() {
        HorizontalPanel addDevicePanel = new HorizontalPanel();

        addDeviceForm.setWidth(DEVICE_FORM_WIDTH);
        addDeviceForm.setHeadingHtml(messages.deviceAdditionFormHeader());

        addDeviceFieldSet.setBorders(false);
        addDeviceForm.setLayout(new FlowLayout());

        FormLayout layout = new FormLayout();
        layout.setLabelWidth(LABEL_WIDTH);
        addDeviceFieldSet.setLayout(layout);

        hostNameField = new TextField<String>();
        hostNameField.setAllowBlank(false);
        hostNameField.ensureDebugId("storageSystemName");
        hostNameField.setFieldLabel(messages.hostName());

        userNameField = new TextField<String>();
        userNameField.setAllowBlank(false);
        userNameField.ensureDebugId("hostusername");
        userNameField.setFieldLabel(messages.userName());

        passwordField = new TextField<String>();
        passwordField.ensureDebugId("hostpassword");
        passwordField.setFieldLabel(messages.passWord());
        passwordField.setPassword(true);

        addDeviceFieldSet.add(hostNameField);
        addDeviceFieldSet.add(userNameField);
        addDeviceFieldSet.add(passwordField);

        addButton = new Button();
        addButton.ensureDebugId("add");
        addButton.setText(messages.addButton());
        addButton.setHeight(BUTTON_HEIGHT);
        addButton.setWidth(BUTTON_WIDTH);

        HorizontalPanel buttonPanel = new HorizontalPanel();
        // The 210 px left margin places the Add button near the right edge of the 340 px form.
        buttonPanel.setStyleAttribute("margin-left", "210px");
        buttonPanel.setStyleAttribute("margin-top", "10px");
        buttonPanel.add(addButton);
        addDeviceFieldSet.add(buttonPanel);

        // Leaving a field removes the invalid marker that handleAddAction may have set on it, so
        // the error does not linger once the user moves on.
        Listener<BaseEvent> hostNameListener = new Listener<BaseEvent>() {
            @Override
            public void handleEvent(BaseEvent be) {
                hostNameField.clearInvalid();
            }
        };
        hostNameField.addListener(Events.OnBlur, hostNameListener);
        Listener<BaseEvent> userNameListener = new Listener<BaseEvent>() {
            @Override
            public void handleEvent(BaseEvent be) {
                userNameField.clearInvalid();
            }
        };
        userNameField.addListener(Events.OnBlur, userNameListener);
        Listener<ButtonEvent> addButtonListener = new Listener<ButtonEvent>() {

            @Override
            public void handleEvent(ButtonEvent be) {
                handleAddAction();
            }
        };
        addButton.addListener(Events.OnClick, addButtonListener);
        // A KeyNav bound to the form makes Enter in any field behave like a click on Add.
        new KeyNav<ComponentEvent>(addDeviceForm) {

            @Override
            public void onEnter(ComponentEvent ce) {
                handleAddAction();
            }
        };

        addDeviceForm.setButtonAlign(Style.HorizontalAlignment.RIGHT);
        addDeviceForm.add(addDeviceFieldSet);
        addDevicePanel.add(addDeviceForm);
        addDevicePanel.ensureDebugId("AddDevicePanel");
        addDevicePanel.setBorders(false);
        // The subclass text is added after the form, so it appears to the right in the horizontal
        // panel.
        addDevicePanel.addText(instructionsNoteText());
        addDevicePanel.setStyleAttribute("marginLeft", "10px");
        addDevicePanel.setStyleAttribute("marginTop", "10px");
        // 160 px, which is 50 less than the north region's base height, leaving room for the
        // navigation bar.
        addDeviceForm.setHeight(DEVICE_PANEL_HEIGHT - 50);
        return addDevicePanel;
    }

    /**
     * Validates the form, then logs in to the device through the device login service. On success
     * both grids reload without refresh, the fields are cleared, the host field regains focus and
     * Add is re-enabled. On failure the view is unmasked, and unless the session-timeout helper
     * takes over, an error dialog is shown and Add is re-enabled. When the form is invalid, it
     * marks the first empty required field instead.
     */
    private void handleAddAction() {
        if (addDeviceForm.isValid()) {
            // Disabled before masking; each callback path that finishes normally turns it back on.
            addButton.setEnabled(false);
            try {
                ClientUtils.maskView(messages.addStorageSystem());
                AsyncCallback<Void> loginCallback = new AsyncCallback<Void>() {

                    @Override
                    public void onFailure(Throwable caught) {
                        ClientUtils.unmaskView();

                        // When the helper reports it has dealt with the failure, the method
                        // returns at once and skips the dialog and field reset.
                        if (TransitionSessionTimeOutUtil.handleFailure(caught)) {
                            return;
                        }

                        MessageBoxUtil.showErrorDialog(caught.getLocalizedMessage());

                        addDeviceForm.unmask();
                        hostNameField.focus();
                        addButton.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(Void result) {
                        ClientUtils.unmaskView();

                        // Reloads both grids with refresh false, so the newly added system shows
                        // up in its list.
                        loadStorageSystems(false);

                        // clear the textfields
                        clearUpTextField();
                        addDeviceForm.unmask();
                        // Put cursor on text field
                        hostNameField.focus();
                        addButton.setEnabled(true);
                    }

                };

                // The host name is trimmed before sending; it is non-null here because the form
                // only validates with a non-blank host. The two trailing empty strings are passed
                // as is.
                Util.getDeviceLoginProxy().login(hostNameField.getValue().trim(), userNameField.getValue(),
                        passwordField.getValue(), "", "", loginCallback);
            } catch (Exception e) {
                MessageBoxUtil.showErrorDialog(e.getMessage());
            }
        } else if (null == hostNameField.getValue()) {
            hostNameField.markInvalid(messages.validationMessage());
            hostNameField.focus();
            userNameField.clear();
        } else if (null == userNameField.getValue()) {
            userNameField.markInvalid(messages.validationMessage());
        }
    }

    /**
     * Wires the controller proxy, reader, loader, store and grid together and places the grid in a
     * portlet of the given height. It assigns controllerStore and controllerGrid, which the rest
     * of the class relies on.
     */
    private TransitionPortlet createControllerGridPortlet(int portalHeight) {

        TransitionPortlet controllerGridPortlet = new TransitionPortlet();
        controllerGridPortlet.setHeight(portalHeight);
        RpcProxy<List<Controller>> proxy = getControllerRpcProxy();

        BeanModelReader controllerReader = new BeanModelReader();
        ListLoader<ListLoadResult<Controller>> controllerListLoader = getControllerGrid(proxy, controllerReader);

        controllerStore = new ListStore<BeanModel>(controllerListLoader);

        controllerGrid = new Grid<BeanModel>(controllerStore, createControllerColumnModel());
        controllerGrid.show();
        controllerGrid.ensureDebugId("controllergrid");
        // Auto-fill and force-fit scale the column widths to the portlet width, so the configured
        // widths act as ratios.
        controllerGrid.getView().setAutoFill(true);
        controllerGrid.getView().setForceFit(true);

        controllerGridPortlet.add(controllerGrid);
        controllerGridPortlet.setHeadingHtml(messages.controllerGridHeader());
        controllerGridPortlet.setHeaderVisible(true);
        controllerGridPortlet.ensureDebugId("ControllerGridContentPanel");

        return controllerGridPortlet;
    }

    /**
     * The returned proxy is invoked by the loader on each load. It reads the refresh flag, masks
     * the grid, and asks the device login service for the controller list. A successful result is
     * passed to the loader's callback and then validateNextButton runs.
     */
    private RpcProxy<List<Controller>> getControllerRpcProxy() {
        RpcProxy<List<Controller>> proxy = new RpcProxy<List<Controller>>() {
            @SuppressWarnings("unchecked")
            @Override
            protected void load(Object loadConfig, final AsyncCallback<List<Controller>> callback) {
                // Stays false when the loader is given no config; loadStorageSystems always passes
                // one carrying the flag.
                Boolean refresh = false;
                if (null != loadConfig) {
                    BaseListLoadConfig config = (BaseListLoadConfig) loadConfig;

                    refresh = config.<Boolean>get(REFRESH_VARIABLE);

                }
                // Mask the controller grid while loading
                controllerGrid.mask("Fetching 7-Mode storage systems ...");

                AsyncCallback<List<Controller>> sevenModeControllersCallback = new AsyncCallback<List<Controller>>() {

                    @Override
                    public void onSuccess(List<Controller> result) {

                        controllerGrid.unmask();
                        // The loader's callback hands the list to the BeanModelReader, which wraps
                        // each Controller as a BeanModel row. validateNextButton runs afterwards
                        // so it sees the updated store.
                        callback.onSuccess(result);
                        validateNextButton();

                    }

                    @Override
                    public void onFailure(Throwable caught) {
                        /* Unmask the controller grid */
                        controllerGrid.unmask();
                        // A session timeout handled by the helper ends here, with no error dialog.
                        if (TransitionSessionTimeOutUtil.handleFailure(caught)) {
                            return;
                        }
                        MessageBoxUtil.showErrorDialog(caught.getMessage());
                    }

                };

                Util.getDeviceLoginProxy().getSevenModeControllerListStore(refresh, sevenModeControllersCallback);

            }
        };
        return proxy;
    }

    /**
     * Pairs the proxy with the bean reader in a BaseListLoader, which the controller store is
     * built on.
     */
    private ListLoader<ListLoadResult<Controller>> getControllerGrid(RpcProxy<List<Controller>> proxy,
            BeanModelReader controllerReader) {
        ListLoader<ListLoadResult<Controller>> loader =
                new BaseListLoader<ListLoadResult<Controller>>(proxy, controllerReader);
        return loader;
    }

    private ColumnModel createControllerColumnModel() {
        List<ColumnConfig> columnConfigList = getControllerColumnConfigList();
        return new ColumnModel(columnConfigList);
    }

    /**
     * Defines five controller columns in order: host name, model, OS, edit/remove actions and
     * status. It is protected so subclasses can change the set.
     */
    @SuppressWarnings("unchecked")
    protected List<ColumnConfig> getControllerColumnConfigList() {

        List<ColumnConfig> columnConfigList = new ArrayList<ColumnConfig>();

        // Bound to hostName but shows the storage system name combined with that address through
        // getFormattedString, inside a tooltip. An empty combined string renders as an empty cell.
        ColumnConfig hostNameColumn =
                new DefaultColumnConfig("hostName", messages.sevenModeController(), 180, Boolean.FALSE);
        hostNameColumn.setRenderer(new GridCellRenderer<ModelData>() {

            @Override
            public Object render(ModelData model, String property, ColumnData config, int rowIndex, int colIndex,
                    ListStore<ModelData> store, Grid<ModelData> grid) {

                // Here property is "hostName", so this reads the address, while the name comes
                // from a separate property.
                String ipAddress = (String) model.get(property);
                String controllerName = (String) model.get("storageSystemName");
                String controller = ClientUtils.getFormattedString(controllerName, ipAddress);
                if (TransitionStringUtils.isNotEmpty(controller)) {
                    return ClientUtils.getTextToolTip(controller);
                }

                return "";
            }

        });
        columnConfigList.add(hostNameColumn);

        ColumnConfig modelColumnConfig =
                new DefaultColumnConfig("model", messages.model(), COL_WIDTH - 30, Boolean.FALSE);
        modelColumnConfig.setRenderer(new GridCellRenderer<ModelData>() {

            @Override
            public Object render(ModelData model, String property, ColumnData config, int rowIndex, int colIndex,
                    ListStore<ModelData> store, Grid<ModelData> grid) {

                String modelName = (String) model.get(property);
                // A missing model value renders an empty cell instead of a tooltip element.
                if (modelName != null) {
                    return ClientUtils.getTextToolTip(modelName);
                }

                return "";

            }

        });
        columnConfigList.add(modelColumnConfig);

        ColumnConfig osVersion = new DefaultColumnConfig("os", messages.os(), COL_WIDTH, Boolean.FALSE);
        osVersion.setRenderer(new GridCellRenderer<ModelData>() {

            @Override
            public Object render(ModelData model, String property, ColumnData config, int rowIndex, int colIndex,
                    ListStore<ModelData> store, Grid<ModelData> grid) {

                String osName = (String) model.get(property);
                // Same null handling as the model column: no OS value means an empty cell.
                if (osName != null) {
                    return ClientUtils.getTextToolTip(osName);
                }

                return "";

            }

        });
        columnConfigList.add(osVersion);

        // Builds a fresh panel with a modify anchor and a delete icon for every rendered row. The
        // row index goes into each debug id, so row 2 gets Delete_Icon2 and Modify_Icon2.
        ColumnConfig actionColumn =
                new DefaultColumnConfig("action", messages.editRemove(), COL_WIDTH - 30, Boolean.FALSE);
        actionColumn.setRenderer(new GridCellRenderer<BeanModel>() {
            public Object render(final BeanModel model, String property, ColumnData config, final int rowIndex,
                    final int colIndex, final ListStore<BeanModel> store, final Grid<BeanModel> grid) {

                Html deleteIcon = new Html();
                deleteIcon.setToolTip(messages.remove());
                deleteIcon.setHtml(messages.deleteImgUrl());
                deleteIcon.setStyleAttribute("margin-left", "20px");
                deleteIcon.ensureDebugId("Delete_Icon" + rowIndex);

                deleteIcon.addListener(Events.OnClick, new Listener<BaseEvent>() {
                    public void handleEvent(BaseEvent be) {
                        // The host name is read from the store record for this row's model and
                        // captured before any dialog opens.
                        Record record = getControllerGrid().getStore().getRecord(model);
                        final String hostName7Mode = (String) record.get("hostName");

                        MessageBox messageBox = null;

                        // With more than one controller listed, deletion always asks for
                        // confirmation. With only one left, deletion is refused with an error
                        // while the project tab shows a SevenModeTransitionView; otherwise it asks
                        // for confirmation as usual.
                        if (store.getCount() > 1) {
                            messageBox = MessageBoxUtil.showWarningDialog(messages.warningId(),
                                    messages.controllerDeleteWarning());

                            messageBox.addCallback(new Listener<MessageBoxEvent>() {
                                public void handleEvent(MessageBoxEvent be) {
                                    // Only the Yes button masks the view and deletes;
                                    // deleteController removes the mask when its call returns.
                                    if (YES.equalsIgnoreCase(be.getButtonClicked().getItemId())) {
                                        ClientUtils.maskView(messages.deleteText());
                                        deleteController(hostName7Mode);
                                    }
                                }
                            });

                        } else {

                            if (!isProjectTabOpened()) {
                                messageBox = MessageBoxUtil.showWarningDialog(messages.warningId(),
                                        messages.controllerDeleteWarning());

                                messageBox.addCallback(new Listener<MessageBoxEvent>() {
                                    public void handleEvent(MessageBoxEvent be) {
                                        if (YES.equalsIgnoreCase(be.getButtonClicked().getItemId())) {
                                            ClientUtils.maskView(messages.deleteText());
                                            deleteController(hostName7Mode);
                                        }
                                    }
                                });
                            } else {
                                messageBox = MessageBoxUtil.showErrorDialog(messages.projectTabCloseWarning());
                            }
                        }
                    }
                });

                Anchor modifyIcon = new Anchor();
                modifyIcon.setTitle("Modify");
                modifyIcon.setHTML(messages.editImgUrl());
                modifyIcon.ensureDebugId("Modify_Icon" + rowIndex);
                modifyIcon.addClickHandler(new ClickHandler() {

                    @Override
                    public void onClick(ClickEvent event) {
                        // Edit callbacks: a successful credential change reloads both grids
                        // without refresh; cancel and failure change nothing here.
                        ValidateCredentialsCallback validateCredentialsCallback = new ValidateCredentialsCallback() {

                            @Override
                            public void onSuccess(String controller) {
                                loadStorageSystems(false);
                            }

                            @Override
                            public void onCancel(String controller) {

                            }

                            @Override
                            public void onFailure(Throwable caught) {

                            }

                        };

                        // The popup gets the row's host name as a string and the system type that
                        // selects the controller path.
                        SecondaryAdditionPopupView objAdditionPopup =
                                new SecondaryAdditionPopupView(validateCredentialsCallback, model.get("hostName")
                                        .toString(), OnTapSystemType.SEVEN_MODE);
                        objAdditionPopup.show();
                    }
                });

                // Modify is added first, then delete, so the edit icon appears on the left.
                HorizontalPanel panel = new HorizontalPanel();
                panel.ensureDebugId("Hpanel");
                panel.add(modifyIcon);
                panel.setStyleAttribute("margin-left", "10px");
                panel.add(deleteIcon);
                deleteIcon.enable();

                return panel;
            }

        });
        columnConfigList.add(actionColumn);

        // Status column, 90 wide and left-aligned, rendered from the Controller bean instead of
        // the bound property value.
        ColumnConfig statusColumn =
                new DefaultColumnConfig("status", messages.streamStatus(), COL_WIDTH - 10, Boolean.TRUE);
        statusColumn.setAlignment(Style.HorizontalAlignment.LEFT);
        statusColumn.setRenderer(new GridCellRenderer<BeanModel>() {
            public Object render(final BeanModel model, String property, ColumnData config, final int rowIndex,
                    final int colIndex, final ListStore<BeanModel> store, final Grid<BeanModel> grid) {

                Controller controller = model.getBean();
                SystemStatus systemStatus = controller.getSystemStatus();
                // Rows without a status show a bold dash.
                if (null == systemStatus) {
                    return new Html("<b>-</b>");
                }

                String statusDescripiton = systemStatus.getStatus();

                Html controllerStatusHTML = new Html();
                controllerStatusHTML.setStyleAttribute("white-space", "normal");
                // The tooltip starts as the status text. For any status other than UP_AND_RUNNING
                // it is replaced by the error description when that is non-empty.
                controllerStatusHTML.setToolTip(statusDescripiton);
                // Compared by identity against the UP_AND_RUNNING constant; every other status
                // uses the invalid style.
                if (systemStatus == SystemStatus.UP_AND_RUNNING) {
                    controllerStatusHTML.setHtml(messages.validStatusWithFontStyle(statusDescripiton));
                } else {
                    controllerStatusHTML.setHtml(messages.invalidStatusWithFontStyle(statusDescripiton));
                    String erroDescription = controller.getErrorDescription();
                    if (TransitionStringUtils.isNotEmpty(erroDescription)) {
                        controllerStatusHTML.setToolTip(erroDescription);
                    }
                }

                return controllerStatusHTML;

            }
        });
        columnConfigList.add(statusColumn);

        return columnConfigList;
    }

    /**
     * Looks up the project plan and design tab through ClientUtils; the result may be null when
     * that tab is not open.
     */
    private TabItem getProjectTab() {
        return ClientUtils.getTransitionTab(TransitionTabEnum.PROJECT_PLAN_AND_DESIGN);
    }

    /**
     * True only when the project tab exists and its first item is a SevenModeTransitionView. The
     * controller delete handler uses this to block removing the last controller.
     */
    private boolean isProjectTabOpened() {
        TabItem tabItem = getProjectTab();
        if (tabItem != null) {
            Component component = tabItem.getItem(0);

            if (component instanceof SevenModeTransitionView) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks the device login service to delete the controller by host name. The caller has already
     * masked the view, so both outcomes unmask it. Success reloads both grids; failure goes to the
     * shared exception handler.
     */
    protected void deleteController(final String hostName) {
        AsyncCallback<Void> deleteControllerCallback = new AsyncCallback<Void>() {

            @Override
            public void onFailure(Throwable caught) {
                ClientUtils.unmaskView();
                ClientUtils.handleExeption(caught);
            }

            @Override
            public void onSuccess(Void result) {
                ClientUtils.unmaskView();
                loadStorageSystems(false);
            }

        };
        Util.getDeviceLoginProxy().deleteController(hostName, deleteControllerCallback);
    }

    /**
     * Cluster counterpart of the controller portlet. It assigns clusterStore and clusterGrid,
     * which loadStorageSystems and the getters depend on.
     */
    private TransitionPortlet createClusterGridPortlet(int portalHeight) {

        TransitionPortlet clusterGridPortlet = new TransitionPortlet();
        clusterGridPortlet.setHeight(portalHeight);
        RpcProxy<List<Cluster>> proxy = getClusterRpcProxy();
        BeanModelReader clusterReader = new BeanModelReader();
        ListLoader<ListLoadResult<Cluster>> clusterListLoader = getClusterGrid(proxy, clusterReader);

        clusterStore = new ListStore<BeanModel>(clusterListLoader);

        clusterGrid = new Grid<BeanModel>(clusterStore, createClusterColumnModel());
        clusterGrid.ensureDebugId("clustergrid");
        clusterGrid.getView().setAutoFill(true);
        clusterGrid.getView().setForceFit(true);

        clusterGridPortlet.add(clusterGrid);
        clusterGridPortlet.setHeadingHtml(messages.clusterGridHeader());
        clusterGridPortlet.setHeaderVisible(true);

        return clusterGridPortlet;
    }

    /**
     * Same flow as the controller proxy but with the cluster list service. Each successful load
     * also calls validateNextButton, so the subclass re-checks after either grid finishes.
     */
    private RpcProxy<List<Cluster>> getClusterRpcProxy() {
        RpcProxy<List<Cluster>> proxy = new RpcProxy<List<Cluster>>() {
            @SuppressWarnings("unchecked")
            @Override
            protected void load(Object loadConfig, final AsyncCallback<List<Cluster>> callback) {
                // Defaults to false when the loader passes no config.
                Boolean refresh = false;
                if (null != loadConfig) {
                    BaseListLoadConfig config = (BaseListLoadConfig) loadConfig;

                    refresh = config.<Boolean>get(REFRESH_VARIABLE);

                }
                // Mask the cluster grid while loading
                clusterGrid.mask("Fetching clustered Data ONTAP systems...");

                AsyncCallback<List<Cluster>> clusterListCallback = new AsyncCallback<List<Cluster>>() {

                    @Override
                    public void onSuccess(List<Cluster> result) {
                        clusterGrid.unmask();
                        callback.onSuccess(result);
                        validateNextButton();

                    }

                    @Override
                    public void onFailure(Throwable caught) {

                        /* Unmask the cluster grid */
                        clusterGrid.unmask();

                        // A session timeout handled by the helper ends here, with no error dialog.
                        if (TransitionSessionTimeOutUtil.handleFailure(caught)) {
                            return;
                        }
                        MessageBoxUtil.showErrorDialog(caught.getMessage());
                    }
                };

                // The refresh flag comes from the config built in loadStorageSystems: true from
                // the refresh button, false elsewhere.
                Util.getDeviceLoginProxy().getClusterModeListStore(refresh, clusterListCallback);

            }
        };
        return proxy;
    }

    /**
     * Pairs the cluster proxy with the bean reader in a BaseListLoader backing the cluster store.
     */
    private ListLoader<ListLoadResult<Cluster>> getClusterGrid(RpcProxy<List<Cluster>> proxy,
            BeanModelReader clusterReader) {
        ListLoader<ListLoadResult<Cluster>> loader =
                new BaseListLoader<ListLoadResult<Cluster>>(proxy, clusterReader);
        return loader;
    }

    private ColumnModel createClusterColumnModel() {
        List<ColumnConfig> columnConfigList = getClusterColumnConfigList();
        return new ColumnModel(columnConfigList);
    }

    /**
     * Defines four cluster columns: host name, OS, actions and status. Unlike the controller grid
     * there is no model column.
     */
    protected List<ColumnConfig> getClusterColumnConfigList() {

        List<ColumnConfig> columnConfigList = new ArrayList<ColumnConfig>();

        // Bound to hostName but shows the cluster name combined with that address; an empty result
        // renders as an empty cell.
        ColumnConfig ipAddressColumn =
                new DefaultColumnConfig("hostName", messages.cluster(), 180, Boolean.FALSE);
        ipAddressColumn.setRenderer(new GridCellRenderer<ModelData>() {

            @Override
            public Object render(ModelData model, String property, ColumnData config, int rowIndex, int colIndex,
                    ListStore<ModelData> store, Grid<ModelData> grid) {

                String ipAddressNumber = (String) model.get(property);
                String clusterName = (String) model.get("clusterName");
                String cluster = ClientUtils.getFormattedString(clusterName, ipAddressNumber);
                if (TransitionStringUtils.isNotEmpty(cluster)) {
                    return ClientUtils.getTextToolTip(cluster);
                }
                return "";
            }
        });
        columnConfigList.add(ipAddressColumn);

        ColumnConfig osNameColumn = new DefaultColumnConfig("os", messages.os(), COL_WIDTH, Boolean.FALSE);
        osNameColumn.setRenderer(new GridCellRenderer<ModelData>() {

            @Override
            public Object render(ModelData model, String property, ColumnData config, int rowIndex, int colIndex,
                    ListStore<ModelData> store, Grid<ModelData> grid) {

                String osName = (String) model.get(property);
                if (osName != null) {
                    return ClientUtils.getTextToolTip(osName);
                }

                return "";

            }

        });
        columnConfigList.add(osNameColumn);

        ColumnConfig actionColumn =
                new DefaultColumnConfig("action", messages.editRemove(), COL_WIDTH - 30, Boolean.FALSE);
        actionColumn.setRenderer(new GridCellRenderer<BeanModel>() {
            public Object render(final BeanModel model, String property, ColumnData config, final int rowIndex,
                    final int colIndex, final ListStore<BeanModel> store, final Grid<BeanModel> grid) {

                Html deleteIcon = new Html();
                deleteIcon.setToolTip(messages.remove());
                deleteIcon.setHtml(messages.deleteImgUrl());
                deleteIcon.setStyleAttribute("margin-left", "20px");
                deleteIcon.ensureDebugId("DeleteIcon" + rowIndex);

                // Cluster deletion always asks for confirmation. There is no last-item or
                // project-tab check here, unlike the controller grid.
                deleteIcon.addListener(Events.OnClick, new Listener<BaseEvent>() {
                    public void handleEvent(BaseEvent be) {
                        MessageBox messageBox =
                                MessageBoxUtil.showWarningDialog(messages.warningId(), messages.clusterDeleteWarning());

                        messageBox.addCallback(new Listener<MessageBoxEvent>() {
                            public void handleEvent(MessageBoxEvent be) {
                                if (YES.equalsIgnoreCase(be.getButtonClicked().getItemId())) {
                                    ClientUtils.maskView(messages.deleteText());
                                    // The record and host name are read only after the user
                                    // confirms, inside the message-box callback.
                                    Record record = getClusterGrid().getStore().getRecord(model);
                                    final String hostName = (String) record.get("hostName");
                                    AsyncCallback<Void> deleteCallback = new AsyncCallback<Void>() {

                                        @Override
                                        public void onFailure(Throwable caught) {
                                            ClientUtils.unmaskView();
                                            ClientUtils.handleExeption(caught);
                                        }

                                        @Override
                                        public void onSuccess(Void result) {
                                            ClientUtils.unmaskView();
                                            loadStorageSystems(false);
                                        }

                                    };
                                    // Both outcomes remove the mask set just above; success
                                    // reloads both grids without refresh.
                                    Util.getDeviceLoginProxy().deleteCluster(hostName, deleteCallback);
                                }
                            }
                        });
                    }
                });

                Anchor modifyIcon = new Anchor();
                modifyIcon.setTitle("Modify");
                modifyIcon.setHTML(messages.editImgUrl());
                modifyIcon.ensureDebugId("ModifyIcon" + rowIndex);
                modifyIcon.addClickHandler(new ClickHandler() {

                    @Override
                    public void onClick(ClickEvent event) {
                        ValidateCredentialsCallback validateCredentialsCallback = new ValidateCredentialsCallback() {

                            @Override
                            public void onSuccess(String controller) {
                                loadStorageSystems(false);
                            }

                            @Override
                            public void onCancel(String controller) {

                            }

                            @Override
                            public void onFailure(Throwable caught) {

                            }

                        };

                        // Same edit popup as for controllers, opened with the cluster system type.
                        SecondaryAdditionPopupView objAdditionPopup =
                                new SecondaryAdditionPopupView(validateCredentialsCallback, model.get("hostName")
                                        .toString(), OnTapSystemType.C_MODE);
                        objAdditionPopup.show();
                    }
                });

                HorizontalPanel panel = new HorizontalPanel();
                panel.ensureDebugId("Hpanel");
                panel.add(modifyIcon);
                panel.setStyleAttribute("margin-left", "10px");
                panel.add(deleteIcon);
                deleteIcon.enable();
                return panel;
            }
        });
        columnConfigList.add(actionColumn);

        // Bound to systemStatus, but the renderer reads the Cluster bean directly, so the bound
        // value is not used.
        ColumnConfig statusColumn =
                new DefaultColumnConfig("systemStatus", messages.streamStatus(), COL_WIDTH - 10, Boolean.TRUE);
        statusColumn.setAlignment(Style.HorizontalAlignment.LEFT);
        statusColumn.setRenderer(new GridCellRenderer<BeanModel>() {
            public Object render(final BeanModel model, String property, ColumnData config, final int rowIndex,
                    final int colIndex, final ListStore<BeanModel> store, final Grid<BeanModel> grid) {

                Cluster cluster = model.getBean();
                SystemStatus systemStatus = cluster.getSystemStatus();
                if (null == systemStatus) {
                    // The dash placeholder is shifted 70 px right, unlike the controller grid's
                    // unstyled dash.
                    Html placeHolder = new Html("<b>-</b>");
                    placeHolder.setStyleAttribute("marginLeft", "70px");
                    return placeHolder;
                }

                // Tooltip rules match the controller status: status text by default, replaced by a
                // non-empty error description when the status is not UP_AND_RUNNING.
                String statusDescripiton = systemStatus.getStatus();
                Html clusterStatusHTML = new Html();
                clusterStatusHTML.setStyleAttribute("white-space", "normal");
                clusterStatusHTML.setToolTip(statusDescripiton);
                if (systemStatus == SystemStatus.UP_AND_RUNNING) {
                    clusterStatusHTML.setHtml(messages.validStatusWithFontStyle(statusDescripiton));
                } else {
                    clusterStatusHTML.setHtml(messages.invalidStatusWithFontStyle(statusDescripiton));
                    String erroDescription = cluster.getErrorDescription();
                    if (TransitionStringUtils.isNotEmpty(erroDescription)) {
                        clusterStatusHTML.setToolTip(erroDescription);
                    }
                }
                return clusterStatusHTML;

            }
        });
        columnConfigList.add(statusColumn);

        return columnConfigList;
    }

    /**
     * Clears all three credential fields and disables Add. The add success path re-enables it
     * right after this call.
     */
    private void clearUpTextField() {
        hostNameField.clear();
        userNameField.clear();
        passwordField.clear();
        addButton.setEnabled(false);
    }

    /**
     * Each time the tab is selected, both grids reload without refresh and the cursor goes to the
     * host field.
     */
    @Override
    public void loadOnTabSelection() {
        loadStorageSystems(false);
        hostNameField.focus();
    }

    /**
     * Builds one load config carrying the refresh flag and hands it to both loaders, which start
     * their proxies independently. The two grids therefore mask, load and call validateNextButton
     * on their own. Both stores must exist, so this works only after initialize has run.
     */
    protected void loadStorageSystems(boolean refresh) {
        // reload the 7-mode store
        BaseListLoadConfig config = new BaseListLoadConfig();
        config.set(DeviceAdditionView.REFRESH_VARIABLE, refresh);
        controllerStore.getLoader().load(config);
        // reload the clustered-mode store
        clusterStore.getLoader().load(config);
    }

    /**
     * Gives subclasses the controller rows for checks such as deciding whether Next can be
     * enabled.
     */
    protected final ListStore<BeanModel> getControllerStore() {
        return controllerStore;
    }

    protected final ListStore<BeanModel> getClusterStore() {
        return clusterStore;
    }

    /**
     * Allows the tab to close right away, with no confirmation or cleanup.
     */
    @Override
    public void actionOnTabClose(TabCloseActionCallback callback) {
        callback.onCloseOk();
    }

    /**
     * Lets subclasses share the same localized message bundle.
     */
    protected final TransitionMessages getMessages() {
        return messages;
    }

}
