/*
 * Shows the 7-Mode LIFs held in a LifDialogInformation in a grouped grid with a checkbox on each
 * row, lets the user set netmask, gateway, target node and port for each row, then validates the
 * checked rows and saves them to the project through the interface mapping proxy. The
 * three-argument constructor builds the grid. Its column renderers create editors whose listeners
 * write back into the row's BeanModel and commit the store, and the store is filled from the
 * in-memory list through an RpcProxy. The save button, or Enter in any editor, runs
 * validateBeforeSave. That gathers the checked beans, validates them in two phases, calls saveLif,
 * and on success notifies the generic callback and hides. TransitionLifUtil, built from the SVM
 * info list, answers every node, port, speed and IP-space lookup. The view project details bar is
 * added only for CFT migrations.
 */
package com.soltevo.transition.gui.client.widget;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.BaseListLoader;
import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.data.BeanModelReader;
import com.extjs.gxt.ui.client.data.ListLoadResult;
import com.extjs.gxt.ui.client.data.ListLoader;
import com.extjs.gxt.ui.client.data.RpcProxy;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.ComponentEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.KeyListener;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.store.GroupingStore;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.Dialog;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.button.ButtonBar;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.extjs.gxt.ui.client.widget.form.SimpleComboBox;
import com.extjs.gxt.ui.client.widget.form.SimpleComboValue;
import com.extjs.gxt.ui.client.widget.form.TextField;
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
import com.google.gwt.core.shared.GWT;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.nwf.client.userinterface.form.validator.IPv4AddressValidator;
import com.soltevo.transition.common.shared.SystemAction;
import com.soltevo.transition.common.shared.session.utils.TransitionStringUtils;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.IPAddressAlreadyUsedInSVMChecker;
import com.soltevo.transition.gui.client.helpers.MessageBoxUtil;
import com.soltevo.transition.gui.client.helpers.TransitionSessionTimeOutUtil;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.LifConfigurationMessages;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.widget.portal.TransitionPortal;
import com.soltevo.transition.gui.client.widget.portal.TransitionPortlet;
import com.soltevo.transition.gui.shared.LifConfigurationGridModel;
import com.soltevo.transition.gui.shared.LifDialogInformation;
import com.soltevo.transition.gui.shared.TransitionGUIException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 
 * Dialog to display the 7-Mode lif details and save the selected ones to the project.
 * 
 * 
 */
public class Transition7ModeLifDialog extends Dialog {
    // Suffix for validation errors naming the 7-Mode IP address
    private static final String FOR_7_MODE_LIF = " for the 7-Mode IP address : ";
    // store backing the interface mapping grid
    private GroupingStore<BeanModel> interfaceMappingListStore;
    // container to generate interface grid
    private SystemDetailsGrid interfaceMappingGrid;

    // Messages for lif display labels and information
    private final LifConfigurationMessages messages = GWT.create(LifConfigurationMessages.class);
    /**
     * Shared transition messages, used for the vFiler header, the project details button and the
     * big-font and error-image formatting of error dialogs.
     */
    private final TransitionMessages commonMessages = GWT.create(TransitionMessages.class);

    /**
     * Starts disabled. The grid selection listener enables it only while at least one row is
     * checked, and a click runs validateBeforeSave.
     */
    private final Button saveLif = new Button(messages.saveButton());
    // Close button to close the window
    private final Button cancelLIFDialog = new Button(messages.cancelButton());

    // Ip address validator for the IP address field
    private final IPv4AddressValidator ip4Validator = new IPv4AddressValidator();

    /**
     * Column for the controller property that the store groups by. The grouping view hides it and
     * shows the controller in the group header instead.
     */
    private DefaultColumnConfig originAddressCol;

    // IPv4 addresses of the lifs already added to the project
    private final Set<String> mappedLIFDetailsSet = new HashSet<String>();

    // Check box selection model for the grid
    private final CheckBoxSelectionModel<BeanModel> checkboxSelectionModel = new CheckBoxSelectionModel<BeanModel>();

    /**
     * Built from the SVM info list in the three-argument constructor. The node, port and speed
     * renderers and the IP-space validation all query it, so it must exist before the first row
     * renders.
     */
    private TransitionLifUtil transtitionLifUtil;

    /**
     * Told through onSuccess once the server has saved the LIFs, before the dialog is hidden.
     */
    private TransitionGenericCallBack genericCallBack;
    /**
     * Source of the grid rows, the project name, the migration type, the project's existing LIFs,
     * and the host-to-node and host-to-controller maps.
     */
    private LifDialogInformation lifDialogInformation;

    /**
     * Keyed by source controller name, then by vFiler name, giving the SVM that the vFiler maps
     * to. When it is null, the SVM column fills in nothing.
     */
    private Map<String, Map<String, String>> vfilerToSvmInfosList;

    /**
     * Sets up the dialog frame with its save and cancel buttons
     */
    public Transition7ModeLifDialog() {
        this.setClosable(false);
        this.setFrame(true);
        // An empty button string adds none of the dialog's standard buttons, so only the save and
        // cancel buttons added below appear.
        this.setButtons("");
        this.setModal(true);
        this.addButton(this.saveLif);
        this.saveLif.disable();
        this.addButton(this.cancelLIFDialog);
        this.setButtonAlign(Style.HorizontalAlignment.CENTER);
        this.setHeadingHtml(this.messages.sevenModeLifLabel());
    }

    // Constructor to load interface values for the Interface mapping grid
    public Transition7ModeLifDialog(final LifDialogInformation lifDialogInformation, final TransitionGenericCallBack genericCallBack, final Map<String, Map<String, String>> vfilerToSvmInfosList) {
        // Runs the frame setup, then stores the inputs before the grid is built, because the
        // renderers, the group renderer and the proxy read these fields.
        this();
        this.lifDialogInformation = lifDialogInformation;
        this.genericCallBack = genericCallBack;
        this.transtitionLifUtil = new TransitionLifUtil(lifDialogInformation.getSvmInfoList());
        this.vfilerToSvmInfosList = vfilerToSvmInfosList;

        final TransitionPortal portal = new TransitionPortal(1);
        final TransitionPortlet portlet = new TransitionPortlet();
        // Only a CFT migration gets the top bar with the project details button.
        if (lifDialogInformation.getMigrationType() == MigrationType.CFT) {
            portlet.setTopComponent(addViewProjectButton());
        }
        // Building the grid also creates the store, loader and proxy and assigns
        // interfaceMappingGrid, which the removeAll and load calls at the end use.
        portlet.add(createInterfaceMappingGrid());
        portlet.setHeight(480);
        portal.add(portlet, 0);
        this.add(portal);
        this.setWidth("95%");
        this.setHeight(600);
        this.setLayout(new FitLayout());
        addButtonListener();
        // Records the IPv4 addresses of the LIFs already in the project in mappedLIFDetailsSet.
        getAlreadySavedLIfDetails(lifDialogInformation.getProjectLifList());
        // Clears any rows, then loads. The loader pulls the seven-mode list through the proxy,
        // fills the store and so renders every row.
        this.interfaceMappingGrid.getStore().removeAll();
        this.interfaceMappingGrid.getStore().getLoader().load();
    }

    /**
     * returns the column model for the interface mapping grid
     * 
     * @return columnmodel for the interface mapping grid
     */
    private ColumnModel getInterfaceMappingColumnModel() {

        // The node, port and speed renderers read svmName, targetNode and targetPort from the
        // model, and the renderers of the columns to their left fill these in. Keep the SVM, node,
        // port and speed columns in this order.
        List<ColumnConfig> columnConfigList = new ArrayList<ColumnConfig>();
        // SIMPLE mode makes each click toggle a row's check without a modifier key, so several
        // LIFs can be chosen.
        this.checkboxSelectionModel.setSelectionMode(Style.SelectionMode.SIMPLE);
        // The checkbox column comes first. The same model is later set as the grid's selection
        // model and added as a plugin.
        columnConfigList.add(this.checkboxSelectionModel.getColumn());
        // code for source controller
        this.originAddressCol = new DefaultColumnConfig("controllerName", this.messages.controller(), 170, false);
        columnConfigList.add(this.originAddressCol);
        // code for vfiler name
        final DefaultColumnConfig vFiler = new DefaultColumnConfig("vFilerName", this.commonMessages.vfilerUnitStatusHeader(),
                180, true);

        columnConfigList.add(vFiler);
        // code for 7-Mode ip address
        final DefaultColumnConfig targetIPAddress = new DefaultColumnConfig("ipv4Address", this.messages.lifIPAddress(), 110,
                false);
        columnConfigList.add(targetIPAddress);
        // code for netmask address textfield

        final DefaultColumnConfig netmaskColumnConfig = new DefaultColumnConfig("netmask", this.messages.netmask(), 130,
                false);
        netmaskColumnConfig.setRenderer(new GridCellRenderer<BeanModel>() {
            @Override
            public Object render(final BeanModel model, final String property, final ColumnData config, final int rowIndex,
                    final int colIndex, final ListStore<BeanModel> store, final Grid<BeanModel> grid) {

                // A new field is built every time the row renders. Its only links to the data are
                // the model value it starts with and the change listener below.
                final TextField<String> netmaskTextField = new TextField<String>();
                netmaskTextField.setWidth(100);
                netmaskTextField.setAllowBlank(false);
                netmaskTextField.setValidateOnBlur(true);
                netmaskTextField.ensureDebugId("netmaskTxtfld");
                netmaskTextField.setValidator(Transition7ModeLifDialog.this.ip4Validator);
                netmaskTextField.setMessageTarget("tooltip");
                netmaskTextField.addKeyListener(Transition7ModeLifDialog.this.keyListener);
                netmaskTextField.setValue(ClientUtils.convertToString(model.get(property)));
                netmaskTextField.addListener(Events.OnChange, new Listener<BaseEvent>() {
                    @Override
                    public void handleEvent(final BaseEvent be) {
                        // Clears any error forced by an earlier change before the new value is
                        // checked.
                        netmaskTextField.clearInvalid();
                        // An invalid value is stored as null, so validation at save time reports
                        // it. The store is committed only for valid input.
                        model.set("netmask", netmaskTextField.isValid() ? netmaskTextField.getValue() : null);
                        if (!netmaskTextField.isValid()) {

                            netmaskTextField.forceInvalid(Transition7ModeLifDialog.this.messages
                                    .validTargetNetmaskIPError());
                        } else {
                            // Update redraws the row, and commitChanges accepts the new value into
                            // the record so the store no longer tracks it as modified.
                            Transition7ModeLifDialog.this.interfaceMappingGrid.getStore().update(model);
                            Transition7ModeLifDialog.this.interfaceMappingGrid.getStore().commitChanges();
                        }
                    }
                });
                return netmaskTextField;
            }
        });
        columnConfigList.add(netmaskColumnConfig);

        // code for Gateway address textfield
        final DefaultColumnConfig gatewayCol = new DefaultColumnConfig("defaultGateway", this.messages.defaultGateWay(), 130,
                false);
        gatewayCol.setRenderer(new GridCellRenderer<BeanModel>() {
            @Override
            public Object render(final BeanModel model, final String property, final ColumnData config, final int rowIndex,
                    final int colIndex, final ListStore<BeanModel> store, final Grid<BeanModel> grid) {

                // Follows the same pattern as the netmask editor. A valid entry is stored under
                // defaultGateway; an invalid one is stored as null and reported again at save.
                final TextField<String> defaultGateWayTextField = new TextField<String>();
                defaultGateWayTextField.setWidth(100);
                defaultGateWayTextField.ensureDebugId("dfltGatewayTxtFld");
                defaultGateWayTextField.setValidateOnBlur(true);
                defaultGateWayTextField.setMessageTarget("tooltip");
                defaultGateWayTextField.setAllowBlank(false);
                defaultGateWayTextField.setValidator(Transition7ModeLifDialog.this.ip4Validator);
                defaultGateWayTextField.addKeyListener(Transition7ModeLifDialog.this.keyListener);
                defaultGateWayTextField.setValue(ClientUtils.convertToString(model.get(property)));
                defaultGateWayTextField.addListener(Events.OnChange, new Listener<BaseEvent>() {
                    @Override
                    public void handleEvent(final BaseEvent be) {
                        defaultGateWayTextField.clearInvalid();
                        // An invalid value is stored as null. The store is updated and
                        // committed only when the gateway passes the IPv4 check.
                        model.set("defaultGateway", defaultGateWayTextField.isValid() ? defaultGateWayTextField.getValue() : null);
                        if (!defaultGateWayTextField.isValid()) {
                            defaultGateWayTextField.forceInvalid(Transition7ModeLifDialog.this.messages
                                    .validTargetGatewayIPError());
                        } else {
                            Transition7ModeLifDialog.this.interfaceMappingGrid.getStore().update(model);
                            Transition7ModeLifDialog.this.interfaceMappingGrid.getStore().commitChanges();
                        }
                    }
                });
                return defaultGateWayTextField;
            }
        });

        columnConfigList.add(gatewayCol);

        // code for target SVM
        // svm is taken from the vfiler to svm mapping of the source controller
        final DefaultColumnConfig svmColumnConfig = new DefaultColumnConfig("svmName", this.messages.targetSvm(), 200, false);
        svmColumnConfig.setRenderer(new GridCellRenderer<BeanModel>() {
            @Override
            public Object render(final BeanModel model, final String property, final ColumnData config, final int rowIndex,
                    final int colIndex, final ListStore<BeanModel> store, final Grid<BeanModel> grid) {
                // Starts empty, so a row whose controller or vFiler has no mapping shows a blank
                // cell.
                String vFilerMappedSvm = "";
                final String sourceControllerName = model.get("controllerName");
                final String vFilerName = model.get("vFilerName");
                // Example: with the mapping hostA to {vf1 to svmX}, a row from hostA with vFiler
                // vf1 gets svmName svmX. A row from hostB shows blank and keeps whatever svmName
                // it was loaded with.
                if (Transition7ModeLifDialog.this.vfilerToSvmInfosList != null && Transition7ModeLifDialog.this.vfilerToSvmInfosList.get(sourceControllerName) != null) {
                    vFilerMappedSvm = Transition7ModeLifDialog.this.vfilerToSvmInfosList.get(sourceControllerName).get(vFilerName);
                    // A blank mapping never overwrites an svmName already on the model.
                    if (!ClientUtils.isBlank(vFilerMappedSvm)) {
                        model.set("svmName", vFilerMappedSvm);
                    }
                }
                return ClientUtils.getTextToolTip(vFilerMappedSvm);
            }

        });
        columnConfigList.add(svmColumnConfig);
        // code for node as target
        // node list will be loaded from the TransitionLifUtil once we have the svm name
        final DefaultColumnConfig targetNodeColumnConfig = new DefaultColumnConfig("targetNode", this.messages.targetNode(), 200,
                false);
        targetNodeColumnConfig.setRenderer(new GridCellRenderer<BeanModel>() {
            @Override
            public Object render(final BeanModel model, final String property, final ColumnData config, final int rowIndex,
                    final int colIndex, final ListStore<BeanModel> store, final Grid<BeanModel> grid) {
                final SimpleComboBox<String> svmNodeComboBox = getNodeCheckboxWidget();
                final String selectedSVMName = model.get("svmName");
                final String selectedTargetNode = model.get("targetNode");
                // The node choices depend only on the SVM name that the SVM column has just set on
                // the model.
                final List<String> svmNodeList = Transition7ModeLifDialog.this.transtitionLifUtil.getTargetNodeList(selectedSVMName);
                svmNodeComboBox.add(svmNodeList);
                // A node already on the model, whether loaded or picked earlier, is kept before
                // any default is applied.
                if (!ClientUtils.isBlank(selectedTargetNode)) {
                    svmNodeComboBox.setSimpleValue(selectedTargetNode);
                } else {
                    final String controller = model.get("controllerName");
                    String mappedNodeName = null;
                    if (null != Transition7ModeLifDialog.this.lifDialogInformation.getHostToNodeNameMap()
                            && Transition7ModeLifDialog.this.lifDialogInformation.getHostToNodeNameMap().containsKey(controller)) {
                        mappedNodeName = Transition7ModeLifDialog.this.lifDialogInformation.getHostToNodeNameMap().get(controller);
                    }
                    // default to the node mapped to the controller, otherwise the first node
                    if (mappedNodeName != null && svmNodeList != null && svmNodeList.contains(mappedNodeName)) {
                        svmNodeComboBox.setSimpleValue(mappedNodeName);
                        model.set("targetNode", mappedNodeName);
                    } else if (svmNodeList != null && !svmNodeList.isEmpty()) {
                        svmNodeComboBox.setSimpleValue(svmNodeList.get(0));
                        model.set("targetNode", svmNodeList.get(0));
                    }
                }
                svmNodeComboBox.addSelectionChangedListener(new SelectionChangedListener<SimpleComboValue<String>>() {
                    @Override
                    public void selectionChanged(final SelectionChangedEvent<SimpleComboValue<String>> se) {
                        model.set("targetNode", se.getSelectedItem().getValue());
                        // Since the svmNode changed , we need to update the SVM port and model port accordingly
                        model.set("targetPort", null);
                        model.set("targetPortSpeed", null);
                        // Update redraws the row. The port renderer then sees a blank targetPort
                        // and defaults to the first port of the new node, and the speed column
                        // works out the new speed.
                        Transition7ModeLifDialog.this.interfaceMappingGrid.getStore().update(model);
                        Transition7ModeLifDialog.this.interfaceMappingGrid.getStore().commitChanges();
                    };
                });
                return svmNodeComboBox;
            }
        });
        columnConfigList.add(targetNodeColumnConfig);
        // code for node port
        // port list will be loaded from the TransitionLifUtil once we have the svm and node names
        final DefaultColumnConfig targetPortColumnConfig = new DefaultColumnConfig("targetPort", this.messages.targetPort(), 200,
                false);
        targetPortColumnConfig.setRenderer(new GridCellRenderer<BeanModel>() {
            @Override
            public Object render(final BeanModel model, final String property, final ColumnData config, final int rowIndex,
                    final int colIndex, final ListStore<BeanModel> store, final Grid<BeanModel> grid) {
                final SimpleComboBox<String> svmNodePortComboBox = getPortCheckboxWidget();
                final String selectedSVMName = model.get("svmName");
                final String selectedTargetNode = model.get("targetNode");
                final String selectedTargetNodePort = model.get("targetPort");
                // The ports depend on both the SVM and the node currently on the model, which the
                // two columns to the left have already settled.
                final List<String> svmNodePortList = Transition7ModeLifDialog.this.transtitionLifUtil.getTargetPortList(
                        selectedSVMName, selectedTargetNode);
                svmNodePortComboBox.add(svmNodePortList);
                // An existing port is kept. Otherwise the first port becomes the default, but only
                // the port is stored: the speed column works out the speed while targetPortSpeed
                // is blank.
                if (!ClientUtils.isBlank(selectedTargetNodePort)) {
                    svmNodePortComboBox.setSimpleValue(selectedTargetNodePort);
                } else if (!svmNodePortList.isEmpty()) {
                    svmNodePortComboBox.setSimpleValue(svmNodePortList.get(0));
                    model.set("targetPort", svmNodePortList.get(0));
                }
                svmNodePortComboBox.addSelectionChangedListener(new SelectionChangedListener<SimpleComboValue<String>>() {
                    @Override
                    public void selectionChanged(final SelectionChangedEvent<SimpleComboValue<String>> se) {
                        final String port = se.getSelectedItem().getValue();
                        // The SVM and node used for the speed lookup are the ones captured when
                        // this cell rendered. A node change redraws the row, which builds a new
                        // combo box with current values.
                        final String portSpeed = Transition7ModeLifDialog.this.transtitionLifUtil.getPortSpeed(selectedSVMName,
                                selectedTargetNode, port);
                        // An explicit pick stores the speed on the model as well, unlike the
                        // default chosen in the renderer.
                        model.set("targetPort", port);
                        model.set("targetPortSpeed", portSpeed);
                        Transition7ModeLifDialog.this.interfaceMappingGrid.getStore().update(model);
                        Transition7ModeLifDialog.this.interfaceMappingGrid.getStore().commitChanges();
                    };
                });
                return svmNodePortComboBox;
            }
        });
        columnConfigList.add(targetPortColumnConfig);

        // code for target node port speed
        // Value will be loaded from the TransitionLifUtil once svm, node and port are set
        final DefaultColumnConfig targetPortSpeedColumnConfig = new DefaultColumnConfig("targetPortSpeed",
                this.messages.targetPortSpeed(), 80, false);
        targetPortSpeedColumnConfig.setRenderer(new GridCellRenderer<BeanModel>() {
            @Override
            public Object render(final BeanModel model, final String property, final ColumnData config, final int rowIndex,
                    final int colIndex, final ListStore<BeanModel> store, final Grid<BeanModel> grid) {
                final Text portSpeed = new Text();
                final String selectedTargetNodePortSpeed = model.get("targetPortSpeed");
                // A speed stored by an explicit port pick is shown as it is.
                if (!ClientUtils.isBlank(selectedTargetNodePortSpeed)) {
                    portSpeed.setText(selectedTargetNodePortSpeed);
                } else {
                    final String selectedSVMName = model.get("svmName");
                    final String selectedTargetNode = model.get("targetNode");
                    final String selectedTargetNodePort = model.get("targetPort");
                    // The speed is looked up only when SVM, node and port are all set; otherwise
                    // the cell stays empty. The looked-up value is only displayed and never
                    // written to the model.
                    if (!(ClientUtils.isBlank(selectedSVMName) || ClientUtils.isBlank(selectedTargetNode) || ClientUtils
                            .isBlank(selectedTargetNodePort))) {
                        final String targetPortSpeed = Transition7ModeLifDialog.this.transtitionLifUtil.getPortSpeed(
                                selectedSVMName, selectedTargetNode, selectedTargetNodePort);
                        portSpeed.setText(targetPortSpeed);
                    }
                }
                return portSpeed;
            }
        });

        columnConfigList.add(targetPortSpeedColumnConfig);

        return new ColumnModel(columnConfigList);
    }

    /**
     * Adds the IPv4 address of each LIF already in the project to mappedLIFDetailsSet. Duplicate
     * addresses collapse into one entry, and an empty list leaves the set empty.
     */
    private void getAlreadySavedLIfDetails(final List<LifConfigurationGridModel> lifListaddedToProject) {

        for (final LifConfigurationGridModel interfaceMappingGridModel : lifListaddedToProject) {
            this.mappedLIFDetailsSet.add(interfaceMappingGridModel.getIpv4Address());

        }
    }

    /**
     * Wires save to validateBeforeSave and cancel to hide, and gives both buttons debug ids for UI
     * tests.
     */
    private void addButtonListener() {
        this.saveLif.addListener(Events.OnClick, new Listener<BaseEvent>() {
            @Override
            public void handleEvent(final BaseEvent be) {
                validateBeforeSave();
            }

        });
        this.saveLif.ensureDebugId("SaveBtn");
        this.cancelLIFDialog.addListener(Events.OnClick, new Listener<BaseEvent>() {
            @Override
            public void handleEvent(final BaseEvent be) {
                // close the dialog without saving
                Transition7ModeLifDialog.this.hide();
            }
        });
        this.cancelLIFDialog.ensureDebugId("CancelBtn");

    }

    /**
     * Builds the top bar used only for CFT migrations. Each click opens a new ProjectSummaryDialog
     * for the current project name.
     */
    private ButtonBar addViewProjectButton() {
        final ButtonBar buttonBar = new ButtonBar();
        final Button viewProjectButton = new Button(this.commonMessages.viewProjectDetails());
        buttonBar.setBorders(false);
        viewProjectButton.ensureDebugId("viewProjectDetailsButtonDebugId");
        buttonBar.add(viewProjectButton);
        viewProjectButton.enable();
        viewProjectButton.setWidth(120);
        viewProjectButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
            @Override
            public void handleEvent(final BaseEvent be) {
                final ProjectSummaryDialog projectViewDialog = new ProjectSummaryDialog(Transition7ModeLifDialog.this.lifDialogInformation
                        .getProjectName());
                projectViewDialog.show();
            }
        });
        return buttonBar;

    }

    /**
     * Shared entry point for the save button and the Enter key. Only an empty validation message
     * leads to the server call. Otherwise every message is shown together in one scrollable error
     * dialog and nothing is saved.
     */
    private void validateBeforeSave() {
        // Collecting the selection flags each checked bean as existing on 7-Mode in place, before
        // validation, so the flag stays on those beans even when validation rejects the save.
        final List<LifConfigurationGridModel> interfaceMappingGridModelList = getSelected7ModeLifDetaisl();
        final String errorMsg = validateForLIfDetails(interfaceMappingGridModelList);
        if (ClientUtils.isBlank(errorMsg)) {
            // The view stays masked until the callback unmasks it, whichever way the call ends.
            ClientUtils.maskView(this.messages.savingLIFInfo());
            final AsyncCallback<Void> callback = new AsyncCallback<Void>() {

                @Override
                public void onFailure(final Throwable caught) {
                    ClientUtils.unmaskView();
                    // The util handles a session timeout. Only a TransitionGUIException message is
                    // shown; any other failure just unmasks.
                    if (TransitionSessionTimeOutUtil.handleFailure(caught)) {
                        // Session time out, no need to handle other exception.
                        return;
                    }

                    if (caught instanceof TransitionGUIException) {
                        MessageBoxUtil.showErrorDialogWithScrollBar(
                                Transition7ModeLifDialog.this.commonMessages.getBigFont(caught.getMessage()),
                                Transition7ModeLifDialog.this.commonMessages.errorImage());
                    }
                }

                @Override
                public void onSuccess(final Void result) {
                    // The caller is told before the mask is removed and the dialog hides.
                    Transition7ModeLifDialog.this.genericCallBack.onSuccess();
                    ClientUtils.unmaskView();
                    Transition7ModeLifDialog.this.hide();
                }

            };
            // Call the server proxy to save the LIFs. Once done notify the caller and close the dialog
            Util.getInterfaceMappingProxy().saveLif(this.lifDialogInformation.getProjectName(), SystemAction.ADD,
                    interfaceMappingGridModelList, this.lifDialogInformation.getMigrationType(), callback);
        } else {
            MessageBoxUtil.showErrorDialogWithScrollBar(this.commonMessages.getBigFont(errorMsg),
                    this.commonMessages.errorImage());

        }

    }

    /**
     * Builds one HTML error string for the checked rows. Each message starts with
     * vFiler@controller and ends with two line breaks, and an empty result means the rows may be
     * saved. Phase one checks required values and management addresses. Phase two, run only if
     * phase one found nothing, checks for address clashes within each port's IP space. An empty
     * selection returns an empty string.
     */
    private String validateForLIfDetails(final List<LifConfigurationGridModel> lifsSelectedToMapToProject) {
        final StringBuffer errorMessage = new StringBuffer();
        for (final LifConfigurationGridModel gridModel : lifsSelectedToMapToProject) {
            final String ipAddress = gridModel.getIpv4Address();
            final String vFiler = gridModel.getvFilerName();
            final String netmask = gridModel.getNetmask();
            final String defaultGateWay = gridModel.getDefaultGateway();
            final String nodeName = gridModel.getTargetNode();
            final String portName = gridModel.getTargetPort();
            final String svmName = gridModel.getSvmName();
            final String controllerName = gridModel.getControllerName();
            // The else-if chain reports only the first missing value of a row, in the order
            // netmask, gateway, SVM, node, port. Example: a row missing both netmask and port
            // yields only the netmask message; once that is fixed, the port message appears on the
            // next save.
            if (ClientUtils.isBlank(netmask)) {
                errorMessage.append(
                        vFiler + "@" + controllerName + ": " + this.messages.validTargetNetmaskIPError() + FOR_7_MODE_LIF
                                + ipAddress).append("<br/><br/>");
            } else if (ClientUtils.isBlank(defaultGateWay)) {
                errorMessage.append(
                        vFiler + "@" + controllerName + ": " + this.messages.validTargetGatewayIPError() + FOR_7_MODE_LIF
                                + ipAddress).append("<br/><br/>");
            } else if (ClientUtils.isBlank(svmName)) {

                errorMessage.append(vFiler + "@" + controllerName + ": " + this.messages.targetSVMIsNotSelected() + FOR_7_MODE_LIF
                        + ipAddress).append("<br/><br/>");
            } else if (ClientUtils.isBlank(nodeName)) {

                errorMessage.append(vFiler + "@" + controllerName + ": " + this.messages.targetNodeIsNotSelected() + FOR_7_MODE_LIF
                        + ipAddress).append("<br/><br/>");
            } else if (ClientUtils.isBlank(portName)) {

                errorMessage.append(vFiler + "@" + controllerName + ": " + this.messages.targetPortIsNotSelected() + FOR_7_MODE_LIF
                        + ipAddress).append("<br/><br/>");
            }
            // A management address is reported apart from the missing-value checks, so one row can
            // add two messages.
            if (gridModel.isManagementIp()) {
                errorMessage.append(vFiler + "@" + controllerName + ": ").append(this.messages.managementIPSelected(ipAddress))
                        .append("<br/><br/>");
            }
        }
        // The clash checks need each row's SVM, node and port to find its IP space, so they wait
        // until every checked row passes phase one.
        if (errorMessage.length() == 0) {

            // For each IP space, lists the addresses already reported as clashing with another
            // checked row. projectHandledIPs lists those reported as clashing with a project LIF.
            final Map<String, List<String>> handledIPs = new HashMap<String, List<String>>();

            final Map<String, List<String>> projectHandledIPs = new HashMap<String, List<String>>();
            for (final LifConfigurationGridModel gridModel : lifsSelectedToMapToProject) {
                final String ipAddress = gridModel.getIpv4Address();
                final String vFiler = gridModel.getvFilerName();

                final String sourceController = gridModel.getControllerName();
                final String nodeName = gridModel.getTargetNode();
                final String portName = gridModel.getTargetPort();
                final String svmName = gridModel.getSvmName();
                final String controllerName = gridModel.getControllerName();
                // The IP space is looked up from the row's target SVM, node and port.
                final String ipSpaceForPort = Transition7ModeLifDialog.this.transtitionLifUtil.getPortIPSpace(svmName, nodeName,
                        portName);
                // Step 1 is skipped when an earlier row already reported this address as a clash
                // within the grid in the same IP space.
                final List<String> projectHandledIPListForThisIPSpace = handledIPs.get(ipSpaceForPort);
                boolean projectAreadyHandled = false;
                if (projectHandledIPListForThisIPSpace == null) {
                    // first use. Nothing has been added to the ip list
                    projectAreadyHandled = false;
                } else if (projectHandledIPListForThisIPSpace.contains(ipAddress)) {
                    projectAreadyHandled = true;
                } else {
                    projectAreadyHandled = false;
                }
                if (!projectAreadyHandled) {
                    // Step - 1: Check if this IP Address is used by another
                    // LIF in project perspective
                    final IPAddressAlreadyUsedInSVMChecker iPAddressAlreadyUsedInSVMChecker = Transition7ModeLifDialog.this.transtitionLifUtil
                            .validateExistingLifInProjectHasUsedIPSpaceAlready(this.lifDialogInformation.getProjectLifList(),
                                    ipSpaceForPort, ipAddress);

                    if (iPAddressAlreadyUsedInSVMChecker.isCheckLifInProjectHasUsedIPSpaceAlready()) {
                        if (!projectHandledIPs.containsKey(ipSpaceForPort)) {
                            projectHandledIPs.put(ipSpaceForPort, new ArrayList<String>());
                        }
                        projectHandledIPs.get(ipSpaceForPort).add(ipAddress);
                        // An empty IP space gives the message that names only the owning SVM;
                        // otherwise the message also names the IP space.
                        if (TransitionStringUtils.isEmpty(ipSpaceForPort)) {
                            errorMessage.append(vFiler + "@" + controllerName + ": ").append(
                                    this.messages.lifAlreadyUsedInIPSpaceForSN(ipAddress,
                                            iPAddressAlreadyUsedInSVMChecker.getLifOwningSVM()));
                        } else {
                            errorMessage.append(vFiler + "@" + controllerName + ": ").append(
                                    this.messages.lifAlreadyUsedInIPSpace(ipAddress,
                                            iPAddressAlreadyUsedInSVMChecker.getLifOwningSVM(), ipSpaceForPort));
                        }
                        errorMessage.append("<br/><br/>");

                    }
                }
                // Step2: Needed to check if the IP Address is used by another
                // LIF only in the grid which is yet to be added in to another
                // SVM.
                final List<String> handledIPListForThisIPSpace = handledIPs.get(ipSpaceForPort);
                boolean alreadyHandled = false;
                if (handledIPListForThisIPSpace == null) {
                    // first use. Nothing has been added to the ip list
                    alreadyHandled = false;
                } else if (handledIPListForThisIPSpace.contains(ipAddress)) {
                    alreadyHandled = true;
                } else {
                    alreadyHandled = false;
                }
                if (!alreadyHandled) {
                    // The check receives the whole selection together with this row's address,
                    // controller, vFiler and IP space.
                    if (Transition7ModeLifDialog.this.transtitionLifUtil.isIPSpaceUsedByAnother7ModeLif(lifsSelectedToMapToProject,
                            ipAddress, sourceController, vFiler, ipSpaceForPort)) {
                        if (!handledIPs.containsKey(ipSpaceForPort)) {
                            // this treatment will ensure that message is shown
                            // once
                            handledIPs.put(ipSpaceForPort, new ArrayList<String>());
                        }
                        // Example: rows R1 and R2 both carry address A in IP space S, and R1 is
                        // flagged. A is filed under S, so when R2 is reached both steps are
                        // skipped for A and the clash is reported once.
                        handledIPs.get(ipSpaceForPort).add(ipAddress);
                        errorMessage.append(vFiler + "@" + controllerName + ": ")
                                .append(this.messages.ipSpaceAlreadyUsedByAnotherLIFWithinGrid(ipAddress, ipSpaceForPort))
                                .append("<br/><br/>");
                    }
                }

            }

        }
        return errorMessage.toString();
    }

    /**
     * Returns the beans behind the checked rows in selection order. BeanModel wraps these beans,
     * so the values the editors set on the models are the ones validated and saved.
     */
    private List<LifConfigurationGridModel> getSelected7ModeLifDetaisl() {
        final List<BeanModel> gridModels = this.interfaceMappingGrid.getSelectionModel().getSelectedItems();
        final List<LifConfigurationGridModel> lifInformationList = new ArrayList<LifConfigurationGridModel>();
        for (final BeanModel beanModel : gridModels) {
            final LifConfigurationGridModel lifInformation = beanModel.getBean();
            lifInformation.setExistingOn7Mode(true);
            lifInformationList.add(lifInformation);
        }
        return lifInformationList;
    }

    /**
     * One instance serves every netmask, gateway, node and port editor the renderers create.
     */
    private final KeyListener keyListener = new KeyListener() {
        @Override
        public void componentKeyUp(final ComponentEvent event) {
            if (event.getKeyCode() == 13) {
                // RETURN key triggers the save
                validateBeforeSave();
            }
        }
    };

    /**
     * Create the grid for showing the 7-Mode lifs and their target settings
     * 
     * @return interfaceMappingGrid contains grid with specifications
     */
    private Grid<BeanModel> createInterfaceMappingGrid() {
        // Builds the column model first, then the store, then the grid that uses both.
        final ColumnModel interfaceMappingColumnModel = getInterfaceMappingColumnModel();
        this.interfaceMappingListStore = getInterfaceMappingListStore();
        // Rows are grouped by controller and sorted by vFiler name, ascending, in the client-side
        // store.
        this.interfaceMappingListStore.groupBy("controllerName");
        this.interfaceMappingListStore.setDefaultSort("vFilerName", Style.SortDir.ASC);

        final GroupingView groupingView = new GroupingView();
        // The controller column is hidden while grouped, because the group header shows the
        // controller.
        groupingView.setShowGroupedColumn(false);
        groupingView.setForceFit(true);
        groupingView.setGroupRenderer(new GridGroupRenderer() {

            @Override
            public String render(final GroupColumnData data) {
                // data.group is the group's controller property value. With a project name and a
                // host-to-controller entry, such as hostA mapped to ctrl1, the header reads
                // ctrl1(hostA); otherwise it is the raw value.
                if (Transition7ModeLifDialog.this.lifDialogInformation.getProjectName() != null) {
                    String controllerName = null;
                    if (Transition7ModeLifDialog.this.lifDialogInformation.getHostToControllerNameMap().containsKey(data.group)) {
                        controllerName = Transition7ModeLifDialog.this.lifDialogInformation.getHostToControllerNameMap().get(
                                data.group);
                    }
                    if (controllerName != null) {
                        return controllerName + "(" + data.group + ")";
                    }
                    return data.group;
                } else {
                    return data.group;
                }
            }
        });
        this.interfaceMappingGrid = new SystemDetailsGrid(this.interfaceMappingListStore, interfaceMappingColumnModel);
        this.interfaceMappingGrid.setColumnLines(true);
        // The checkbox model serves both as the selection model and as a plugin, so the checkbox
        // column can toggle rows.
        this.interfaceMappingGrid.setSelectionModel(this.checkboxSelectionModel);
        this.interfaceMappingGrid.addPlugin(this.checkboxSelectionModel);
        this.interfaceMappingGrid.setColumnResize(false);
        this.interfaceMappingGrid.setWidth("100%");
        this.interfaceMappingGrid.setView(groupingView);
        this.interfaceMappingGrid.setAutoWidth(true);
        this.interfaceMappingGrid.ensureDebugId("7Modelifgrid");
        this.interfaceMappingGrid.getView().setAutoFill(true);
        // Keeps the save button enabled exactly while at least one row is checked.
        this.interfaceMappingGrid.getSelectionModel().addSelectionChangedListener(new SelectionChangedListener<BeanModel>() {

            @Override
            public void selectionChanged(final SelectionChangedEvent<BeanModel> se) {
                if (Transition7ModeLifDialog.this.interfaceMappingGrid.getSelectionModel().getSelection().size() > 0) {
                    Transition7ModeLifDialog.this.saveLif.enable();
                } else {
                    Transition7ModeLifDialog.this.saveLif.disable();
                }
            };
        });
        return this.interfaceMappingGrid;
    }

    /**
     * returns the list Store object of interface mapping grid
     * 
     * @return listStore object for interface mapping grid
     */
    private GroupingStore<BeanModel> getInterfaceMappingListStore() {
        // The reader wraps each LifConfigurationGridModel in a BeanModel for the store.
        final BeanModelReader beanModelReader = new BeanModelReader();

        // initialize the list loader, set proxy and model reader
        final RpcProxy<List<LifConfigurationGridModel>> listInterfaceRPCProxy = getInterfaceRPCProxy();
        final ListLoader<ListLoadResult<LifConfigurationGridModel>> interfaceMappingListLoader = getInterfaceListLoader(
                listInterfaceRPCProxy, beanModelReader);
        // The loader drives the store, so the load call in the constructor fills it.
        return new GroupingStore<BeanModel>(interfaceMappingListLoader);
    }

    private ListLoader<ListLoadResult<LifConfigurationGridModel>> getInterfaceListLoader(
            final RpcProxy<List<LifConfigurationGridModel>> listInterfaceRPCProxy, final BeanModelReader beanModelReader) {
        final ListLoader<ListLoadResult<LifConfigurationGridModel>> listLoader = new BaseListLoader<ListLoadResult<LifConfigurationGridModel>>(
                listInterfaceRPCProxy, beanModelReader);
        // Sorting happens in the client store rather than through the proxy.
        listLoader.setRemoteSort(false);
        return listLoader;

    }

    private RpcProxy<List<LifConfigurationGridModel>> getInterfaceRPCProxy() {
        final RpcProxy<List<LifConfigurationGridModel>> interfaceListRpcProxy = new RpcProxy<List<LifConfigurationGridModel>>() {

            @Override
            protected void load(final Object loadConfig, final AsyncCallback<List<LifConfigurationGridModel>> callback) {
                // No server request is made: each load returns the seven-mode list already held in
                // lifDialogInformation, then unmasks the view.
                callback.onSuccess(Transition7ModeLifDialog.this.lifDialogInformation.getSevenModeLifList());
                ClientUtils.unmaskView();
            }
        };
        return interfaceListRpcProxy;
    }

    /**
     * Builds a read-only node combo box with the selection forced to its list. Its trigger shows
     * every entry, and Enter in it runs the save through the shared key listener.
     */
    private SimpleComboBox<String> getNodeCheckboxWidget() {
        final SimpleComboBox<String> svmNodeComboBox = new SimpleComboBox<String>();
        svmNodeComboBox.setFieldLabel("Type");
        svmNodeComboBox.setTriggerAction(ComboBox.TriggerAction.ALL);
        svmNodeComboBox.ensureDebugId("svmNodeComboBoxFld");
        svmNodeComboBox.setForceSelection(true);
        svmNodeComboBox.setEmptyText(this.messages.targetNode());
        svmNodeComboBox.addKeyListener(this.keyListener);

        svmNodeComboBox.setEditable(false);
        svmNodeComboBox.setWidth(160);

        svmNodeComboBox.getListView().setStyleAttribute("min-width", "160px");
        return svmNodeComboBox;
    }

    /**
     * Builds the port combo box the same way as the node one: read-only, selection forced to its
     * list, full list on trigger, and Enter runs the save.
     */
    private SimpleComboBox<String> getPortCheckboxWidget() {
        final SimpleComboBox<String> svmNodePortComboBox = new SimpleComboBox<String>();
        svmNodePortComboBox.setFieldLabel("Type");
        svmNodePortComboBox.ensureDebugId("svnNodePortComboBoxFld");
        svmNodePortComboBox.setTriggerAction(ComboBox.TriggerAction.ALL);
        svmNodePortComboBox.setForceSelection(true);
        svmNodePortComboBox.setEmptyText(this.messages.targetPort());
        svmNodePortComboBox.setEditable(false);
        svmNodePortComboBox.addKeyListener(this.keyListener);

        svmNodePortComboBox.setWidth(160);
        svmNodePortComboBox.getListView().setStyleAttribute("min-width", "160px");
        return svmNodePortComboBox;
    }
}
