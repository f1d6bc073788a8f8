/*
 * Shows a modal dialog that collects an IPv4 address, netmask and default gateway, plus a
 * dependent SVM, node and port choice, and sends one LIF to the server. The constructor builds the
 * form with createNewLIFFormPanel and wires Save and Cancel. The Save button and the Enter key in
 * any field both call handleSaveLifs. It validates the form in a fixed order, and in ADD mode it
 * rejects an IP already used by a 7-Mode LIF or by a project LIF in the same IP space. It then
 * calls saveLif asynchronously and hides the dialog on success. The selection listeners keep
 * selectedSvmName and selectedNodeName up to date, and the node, port and speed lookups read them.
 */
package com.soltevo.transition.gui.client.widget;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.ComponentEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.KeyListener;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.widget.Dialog;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.extjs.gxt.ui.client.widget.form.FormPanel;
import com.extjs.gxt.ui.client.widget.form.SimpleComboBox;
import com.extjs.gxt.ui.client.widget.form.SimpleComboValue;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.ColumnData;
import com.extjs.gxt.ui.client.widget.layout.ColumnLayout;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.extjs.gxt.ui.client.widget.layout.FormData;
import com.extjs.gxt.ui.client.widget.layout.FormLayout;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.event.dom.client.KeyCodes;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.nwf.client.userinterface.form.validator.IPv4AddressValidator;
import com.soltevo.transition.common.shared.SystemAction;
import com.soltevo.transition.common.shared.session.utils.TransitionStringUtils;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.IPAddressAlreadyUsedInSVMChecker;
import com.soltevo.transition.gui.client.helpers.MessageBoxUtil;
import com.soltevo.transition.gui.client.helpers.TransitionSessionTimeOutUtil;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.LifConfigurationMessages;
import com.soltevo.transition.gui.shared.LifConfigurationGridModel;
import com.soltevo.transition.gui.shared.LifDialogInformation;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.sencha.gxt.widget.core.client.form.FieldLabel;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Add or modify LIF dialog.
 * 
 */
public class TransitionAddOrModifyLifDialog extends Dialog {

    /**
     * Appended to every field label to mark it required with a red asterisk; the label is rendered
     * as HTML, so the font tag shows as markup rather than text.
     */
    private static final String FONT_COLOR_RED_FONT = " <font color=red>*</font>";
    /**
     * Dialog width and height below are in pixels and are set once; the dialog is not resizable.
     */
    private static final Integer DIALOG_WIDTH = 700;
    private static final Integer DIALOG_HEIGHT = 300;

    /**
     * The chosen SVM decides which nodes the node combo offers, and the chosen node decides which
     * ports the port combo offers.
     */
    private SimpleComboBox<String> svmComboBox;

    private SimpleComboBox<String> nodeComboBox;
    private SimpleComboBox<String> portComboBox;

    /**
     * Created once through GWT deferred binding and shared by every dialog; the button fields
     * below read it while the instance is being initialised.
     */
    private static LifConfigurationMessages messages = (LifConfigurationMessages) GWT.create(LifConfigurationMessages.class);

    // IP4Validator
    private final IPv4AddressValidator ip4Validator = new IPv4AddressValidator();

    // Save and cancel buttons
    private final Button saveButton = new Button(messages.saveButton());
    /**
     * Both buttons exist before the constructor body runs, and their click listeners are attached
     * later in addButtonListener.
     */
    private final Button cancelButton = new Button(messages.cancelButton());

    // IP address text field
    private TextField<String> ipAddressTextFld;

    // Netmask text field
    private TextField<String> netmaskTextFld;

    // Default gateway text field
    private TextField<String> defaultGateWayTextFld;

    // Selected SVM name
    private String selectedSvmName;

    // Selected node name
    private String selectedNodeName;

    // Port speed text field
    private Text portSpeed;

    // TransitionLifUtil instance
    private final TransitionLifUtil transtitionLifUtil;

    // System action mode
    private final SystemAction systemAction;

    // Any existing LIF in project
    private final LifConfigurationGridModel existingLifInProject;

    // Reference to generic call back interface
    private final TransitionGenericCallBack genericCallBack;

    /**
     * Supplies the SVM info, project name, 7-Mode LIF list, project LIF list, host-to-controller
     * map and migration type that the form and the save path read.
     */
    private final LifDialogInformation lifDialogInformation;

    /**
     * Constructor which holds class instances and creates the form panel.
     * 
     * @param lifDialogInformation
     * @param systemAction
     * @param existingLifList
     * @param callback
     */
    public TransitionAddOrModifyLifDialog(final LifDialogInformation lifDialogInformation, final SystemAction systemAction,
            final LifConfigurationGridModel existingLifList, final TransitionGenericCallBack callback) {
        // Java runs field initialisers, including keyListener, before this body, so createCombobox
        // and createTextField can already attach that listener.
        this.genericCallBack = callback;
        this.systemAction = systemAction;
        this.lifDialogInformation = lifDialogInformation;
        // Must be assigned before createNewLIFFormPanel below, because the panel fills the SVM
        // list and the port speed from it.
        this.transtitionLifUtil = new TransitionLifUtil(lifDialogInformation.getSvmInfoList());
        this.existingLifInProject = existingLifList;
        this.setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        this.setFrame(true);
        this.setModal(true);
        // Building the panel also assigns ipAddressTextFld and the combo fields, which
        // setFocusWidget and handleSaveLifs rely on.
        add(createNewLIFFormPanel(existingLifList, systemAction), new FormData());
        // An empty string asks Dialog for none of its predefined buttons, so only the Save and
        // Cancel buttons added next appear.
        this.setButtons("");
        this.addButton(saveButton);
        this.addButton(cancelButton);
        this.setButtonAlign(Style.HorizontalAlignment.CENTER);
        // The project name is read once here and captured by the Save click listener.
        addButtonListener(lifDialogInformation.getProjectName(), callback);
        // With no close tool in the header, Cancel is the way to dismiss the dialog without
        // saving.
        setClosable(false);
        setLayout(new FitLayout());
        // Any mode other than MODIFY, ADD included, gets the add heading.
        if (SystemAction.MODIFY == systemAction) {
            setHeadingHtml(messages.editLifDailogTitle());
        } else {
            setHeadingHtml(messages.addNewLifDialogHeading());
        }
        setResizable(false);
        setDraggable(true);
        setAutoHide(false);
        // The focus target must already exist, which is why this follows the add of the form
        // panel.
        this.setFocusWidget(this.ipAddressTextFld);

    }

    /**
     * Saves the LIF when the enter key is released in a field.
     */
    private final KeyListener keyListener = new KeyListener() {

        // Keyboard event for enter key
        public void componentKeyUp(final ComponentEvent event) {
            // Enter in any field carrying this listener takes the same save path as the Save
            // button, reading the project name and callback from the dialog's fields.
            if (event.getKeyCode() == KeyCodes.KEY_ENTER) {
                handleSaveLifs(lifDialogInformation.getProjectName(), genericCallBack);
            }
        }
    };

    /**
     * Handle button actions. Click listeners are attached to Save and Cancel button.
     * 
     * @param projectName
     * @param callback
     */
    private void addButtonListener(final String projectName, final TransitionGenericCallBack callback) {
        // Debug ids give tests a fixed element id for each button.
        saveButton.ensureDebugId("saveBtn");
        saveButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
            public void handleEvent(final BaseEvent be) {
                handleSaveLifs(projectName, callback);
            }
        });

        cancelButton.ensureDebugId("cancelBtn");
        cancelButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
            public void handleEvent(final BaseEvent be) {
                // Cancel only hides the dialog: nothing is sent to the server and the caller's
                // callback is not invoked.
                TransitionAddOrModifyLifDialog.this.hide();
            }
        });
    }

    /**
     * It creates the add or modify LIF form panel.
     * 
     * @param existingModel
     * @param systemAction
     * @return FormPanel
     */

    private FormPanel createNewLIFFormPanel(final LifConfigurationGridModel existingModel, final SystemAction systemAction) {
        // A width of "100%" stretches each field to the width of its column.
        final FormData formData = new FormData("100%");
        final FormPanel panel = new FormPanel();
        panel.setFrame(true);
        panel.setHeaderVisible(false);
        panel.setWidth("100%");
        panel.setHeight("100%");

        final LayoutContainer main = new LayoutContainer();
        main.setLayout(new ColumnLayout());
        main.setStyleAttribute("paddingRight", "10px");
        main.setStyleAttribute("paddingTop", "15px");

        // We need one particular space between the column 1 and 2
        final LayoutContainer firstColumn = new LayoutContainer();
        // This right padding gives the gap between the two columns.
        firstColumn.setStyleAttribute("paddingRight", "20px");
        firstColumn.setLayout(new FormLayout());

        ipAddressTextFld = createTextField(messages.lifIPAddress());
        ipAddressTextFld.ensureDebugId("targetIPAddressTxtFld");
        ipAddressTextFld.focus();
        // Clearing first drops any message forced by handleSaveLifs, so that validate reports only
        // on the value currently typed.
        ipAddressTextFld.addListener(Events.OnBlur, new Listener<BaseEvent>() {

            public void handleEvent(final BaseEvent be) {
                ipAddressTextFld.clearInvalid();
                ipAddressTextFld.validate();

            }
        });

        // Re-validates whenever the committed value changes, so the marker follows edits.
        ipAddressTextFld.addListener(Events.OnChange, new Listener<BaseEvent>() {

            public void handleEvent(final BaseEvent be) {
                ipAddressTextFld.validate();

            }
        });

        // System Action is modify then we disable the IP address field
        if (SystemAction.MODIFY == systemAction) {
            // In MODIFY mode the IP cannot be edited, and its value comes from existingModel
            // further down.
            ipAddressTextFld.disable();
        } else {
            ipAddressTextFld.enable();
        }
        firstColumn.add(ipAddressTextFld, formData);

        // The netmask shares the IPv4 validator from createTextField, so it must be entered in
        // dotted form, for example 255.255.255.0.
        netmaskTextFld = createTextField(messages.netmask());
        netmaskTextFld.ensureDebugId("netmaskTxtFld");
        netmaskTextFld.addListener(Events.OnBlur, new Listener<BaseEvent>() {

            public void handleEvent(final BaseEvent be) {
                netmaskTextFld.clearInvalid();
                netmaskTextFld.validate();

            }
        });

        netmaskTextFld.addListener(Events.OnChange, new Listener<BaseEvent>() {

            public void handleEvent(final BaseEvent be) {
                netmaskTextFld.validate();

            }
        });

        firstColumn.add(netmaskTextFld, formData);

        // The gateway uses the same IPv4 validator and the same blur and change handling as the
        // other two fields.
        defaultGateWayTextFld = createTextField(messages.defaultGateWay());
        defaultGateWayTextFld.ensureDebugId("dftGatewayTxtFld");
        defaultGateWayTextFld.addListener(Events.OnBlur, new Listener<BaseEvent>() {

            public void handleEvent(final BaseEvent be) {
                defaultGateWayTextFld.clearInvalid();
                defaultGateWayTextFld.validate();

            }
        });

        defaultGateWayTextFld.addListener(Events.OnChange, new Listener<BaseEvent>() {

            public void handleEvent(final BaseEvent be) {
                defaultGateWayTextFld.validate();

            }
        });

        firstColumn.add(defaultGateWayTextFld, formData);

        final LayoutContainer secondColumn = new LayoutContainer();
        secondColumn.setStyleAttribute("marginLeft", "0px");
        secondColumn.setStyleAttribute("paddingRight", "20px");
        secondColumn.setLayout(new FormLayout());

        svmComboBox = createCombobox(messages.targetSvm());
        svmComboBox.ensureDebugId("svmComboBoxFld");
        svmComboBox.setEmptyText(messages.targetSvm());
        final List<String> svmNamesList = transtitionLifUtil.getSVMNameList();
        svmComboBox.add(svmNamesList);

        // In MODIFY mode the SVM is fixed; only the node, port and address settings can change.
        if (SystemAction.MODIFY == systemAction) {
            svmComboBox.disable();
        } else {
            svmComboBox.enable();
        }

        nodeComboBox = createCombobox(messages.targetNode());
        portComboBox = createCombobox(messages.targetPort());
        portSpeed = new Text();

        // When exactly one SVM exists it is preselected and its nodes are loaded directly, because
        // the listener below is not yet attached; no node is preselected here.
        if (!svmNamesList.isEmpty() && svmNamesList.size() == 1) {
            selectedSvmName = svmNamesList.get(0);
            svmComboBox.setSimpleValue(selectedSvmName);
            svmComboBox.clearInvalid();
            final List<String> nodeList = transtitionLifUtil.getTargetNodeList(selectedSvmName);
            nodeComboBox.removeAll();
            nodeComboBox.clearSelections();
            nodeComboBox.add(nodeList);
        }

        // Changing the SVM empties the node list, the port list and the speed text, then loads the
        // new SVM's nodes and preselects the first one if any exist.
        svmComboBox.addSelectionChangedListener(new SelectionChangedListener<SimpleComboValue<String>>() {
            @Override
            public void selectionChanged(final SelectionChangedEvent<SimpleComboValue<String>> se) {
                // Stores the name in a field because the node and port listeners need it later for
                // their lookups.
                selectedSvmName = se.getSelectedItem().getValue();
                svmComboBox.clearInvalid();
                final List<String> nodeList = transtitionLifUtil.getTargetNodeList(selectedSvmName);
                nodeComboBox.removeAll();
                nodeComboBox.clearSelections();
                portComboBox.removeAll();
                portComboBox.clearSelections();
                // Clearing the speed stops a previous port's speed from showing next to an empty
                // port combo.
                portSpeed.setText(""); // clear
                nodeComboBox.add(nodeList);
                if (!nodeList.isEmpty()) {
                    nodeComboBox.setSimpleValue(nodeList.get(0));
                }

            }
        });
        secondColumn.add(svmComboBox, formData);

        nodeComboBox.setEmptyText(messages.targetNode());
        nodeComboBox.ensureDebugId("svmNodeComboBoxFld");
        nodeComboBox.addSelectionChangedListener(new SelectionChangedListener<SimpleComboValue<String>>() {
            @Override
            public void selectionChanged(final SelectionChangedEvent<SimpleComboValue<String>> se) {
                // Events without a selected item are ignored, which leaves the current port list
                // and selectedNodeName as they were.
                if (se != null && se.getSelectedItem() != null) {
                    selectedNodeName = se.getSelectedItem().getValue();
                    nodeComboBox.clearInvalid();
                    // Ports are looked up by the pair (selectedSvmName, selectedNodeName), so the
                    // SVM must have been chosen first.
                    final List<String> portList = transtitionLifUtil.getTargetPortList(selectedSvmName, selectedNodeName);
                    portComboBox.removeAll();
                    portComboBox.clearSelections();
                    portSpeed.setText(""); // clear
                    portComboBox.add(portList);
                    if (!portList.isEmpty()) {
                        portComboBox.setSimpleValue(portList.get(0));
                    }
                }
            }
        });

        secondColumn.add(nodeComboBox, formData);

        portComboBox.ensureDebugId("svmNodePortComboBoxFld");
        portComboBox.setEmptyText(messages.targetPort());
        portComboBox.addSelectionChangedListener(new SelectionChangedListener<SimpleComboValue<String>>() {

            @Override
            public void selectionChanged(final SelectionChangedEvent<SimpleComboValue<String>> se) {
                // The marker is cleared even when no item is selected, so a forced error from save
                // disappears once the list is touched.
                portComboBox.clearInvalid();
                if (se != null && se.getSelectedItem() != null) {
                    final String selectedPort = se.getSelectedItem().getValue();
                    // The speed is looked up by all three names; the last two come from the fields
                    // kept by the SVM and node listeners.
                    final String selectedPortSpeed = transtitionLifUtil.getPortSpeed(selectedSvmName, selectedNodeName, selectedPort);
                    portSpeed.setText(selectedPortSpeed);
                }
            }
        });

        portSpeed.ensureDebugId("portSpeedTxtFld");

        // Wraps the plain Text in a labelled row so that it lines up with the form fields.
        final FieldLabel portSpeedLabel = ClientUtils.addLableToWidget(messages.targetPortSpeed(), portSpeed);
        secondColumn.add(portComboBox, formData);
        secondColumn.add(portSpeedLabel, formData);

        // Prefills every field from the existing entry; the port speed is computed directly from
        // the model's three names and is not taken from a selection event.
        if (existingModel != null) {
            ipAddressTextFld.setValue(existingModel.getIpv4Address());
            netmaskTextFld.setValue(existingModel.getNetmask());
            defaultGateWayTextFld.setValue(existingModel.getDefaultGateway());
            final String svmName = existingModel.getSvmName();
            final String nodeName = existingModel.getTargetNode();
            final String portName = existingModel.getTargetPort();
            svmComboBox.setSimpleValue(svmName);
            nodeComboBox.setSimpleValue(nodeName);
            portComboBox.setSimpleValue(portName);
            final String portSpeedStr = transtitionLifUtil.getPortSpeed(svmName, nodeName, portName);
            portSpeed.setText(portSpeedStr);
        }

        // Each column takes half of the container's width.
        main.add(firstColumn, new ColumnData(.5));
        main.add(secondColumn, new ColumnData(.5));
        panel.add(main, new FormData("90%"));
        return panel;
    }

    /**
     * Combos are required and read-only with force selection, so any value must come from the
     * list; TriggerAction.ALL shows the whole list on trigger rather than filtering it.
     */
    private SimpleComboBox<String> createCombobox(final String fieldName) {
        final SimpleComboBox<String> simpleComboBox = new SimpleComboBox<String>();
        simpleComboBox.setFieldLabel(fieldName + FONT_COLOR_RED_FONT);
        simpleComboBox.setTriggerAction(ComboBox.TriggerAction.ALL);
        simpleComboBox.setForceSelection(true);
        simpleComboBox.setAllowBlank(false);
        simpleComboBox.setEditable(false);
        simpleComboBox.addKeyListener(keyListener);
        // A predefined minimum width is set for the drop-down list
        simpleComboBox.setWidth(160);
        simpleComboBox.getListView().setStyleAttribute("min-width", "160px");
        return simpleComboBox;
    }

    /**
     * All three text fields share one IPv4 validator instance, reject blank input and show their
     * errors as a tooltip.
     */
    private TextField<String> createTextField(final String fldName) {
        final TextField<String> textFiled = new TextField<String>();
        textFiled.setFieldLabel(fldName + FONT_COLOR_RED_FONT);
        // Selecting on focus lets typed text replace the old address rather than append to it.
        textFiled.setSelectOnFocus(true);
        textFiled.setValidator(ip4Validator);
        textFiled.setAllowBlank(false);
        textFiled.setValidateOnBlur(true);
        textFiled.setMessageTarget("tooltip");
        textFiled.addKeyListener(keyListener);
        return textFiled;
    }

    /**
     * 
     * 1) Validates the Add or modify entry form. 2) Save the LIF through call back registration.
     * 
     * @param projectName
     * @param callback
     */

    private void handleSaveLifs(final String projectName, final TransitionGenericCallBack callback) {

        String ipAddress = ipAddressTextFld.getValue();
        String netmask = netmaskTextFld.getValue();
        final String defaultGateWay = defaultGateWayTextFld.getValue();
        // A combo returns a SimpleComboValue wrapper, or null when nothing is chosen, so each one
        // is unwrapped to its String or to null.
        final String nodeName = nodeComboBox.getValue() != null ? nodeComboBox.getValue().getValue()
                : null;
        final String portName = portComboBox.getValue() != null ? portComboBox.getValue().getValue()
                : null;
        final String svmName = svmComboBox.getValue() != null ? svmComboBox.getValue().getValue()
                : null;

        // Checks run in a fixed order: blank fields first, then selections, then IPv4 format. The
        // first failure marks its field and returns, so one error shows per attempt; a blank
        // netmask with no port chosen flags only the netmask.
        if (ClientUtils.isBlank(ipAddress)) {
            ipAddressTextFld.forceInvalid(messages.validTargetIPError());
            return;
        }

        if (ClientUtils.isBlank(netmask)) {
            netmaskTextFld.forceInvalid(messages.validTargetNetmaskIPError());
            return;
        }

        if (ClientUtils.isBlank(defaultGateWay)) {
            defaultGateWayTextFld.forceInvalid(messages.validTargetGatewayIPError());
            return;
        }

        if (ClientUtils.isBlank(svmName)) {
            svmComboBox.forceInvalid(messages.targetSVMIsNotSelected());
            return;
        }

        if (ClientUtils.isBlank(nodeName)) {
            nodeComboBox.forceInvalid(messages.targetNodeIsNotSelected());
            return;
        }

        if (ClientUtils.isBlank(portName)) {
            portComboBox.forceInvalid(messages.targetPortIsNotSelected());
            return;
        }

        // Format checks come after the blank checks; isValid runs the IPv4 validator, and a
        // failure replaces its message with the field's own error text.
        if (!ipAddressTextFld.isValid()) {
            ipAddressTextFld.forceInvalid(messages.validTargetIPError());
            return;
        }

        if (!netmaskTextFld.isValid()) {
            netmaskTextFld.forceInvalid(messages.validTargetNetmaskIPError());
            return;
        }

        if (!defaultGateWayTextFld.isValid()) {
            defaultGateWayTextFld.forceInvalid(messages.validTargetGatewayIPError());
            return;
        }

        // ADD only: the typed IP is compared with each 7-Mode LIF, and a match shows an error
        // naming the IP and the controller name mapped from that LIF's host.
        if (SystemAction.ADD == systemAction) {
            final List<LifConfigurationGridModel> sevenModeLifList = lifDialogInformation.getSevenModeLifList();
            if (sevenModeLifList != null && !sevenModeLifList.isEmpty()) {
                for (final LifConfigurationGridModel sevenModeLifModel : sevenModeLifList) {
                    if (TransitionStringUtils.isEqual(ipAddress, sevenModeLifModel.getIpv4Address())) {
                        MessageBoxUtil.showErrorDialog(messages.add7ModeLIF(ipAddress, lifDialogInformation.getHostToControllerNameMap().get(sevenModeLifModel.getControllerName())));
                        return;
                    }
                }
            }
        }

        // A flag rather than an early return marks the case where the IP-space check blocks the
        // save.
        boolean continueWithOperation = true;
        if (SystemAction.ADD == systemAction) {
            // Check whether a LIF in the project already uses this IP address in the port's IP space
            String ipSpaceForCurrentNode = transtitionLifUtil.getPortIPSpace(svmName, nodeName, portName);

            // The checker returns both the conflict flag and lifOwningSVM, the SVM of the
            // conflicting LIF, which the error messages quote.
            final IPAddressAlreadyUsedInSVMChecker iPAddressAlreadyUsedInSVMChecker = transtitionLifUtil.validateExistingLifInProjectHasUsedIPSpaceAlready(lifDialogInformation.getProjectLifList(),
                    ipSpaceForCurrentNode, ipAddress);

            if (iPAddressAlreadyUsedInSVMChecker.isCheckLifInProjectHasUsedIPSpaceAlready()) {
                continueWithOperation = false;
                // With an empty IP space the message names only the IP and the owning SVM;
                // otherwise it also names the IP space.
                if (TransitionStringUtils.isEmpty(ipSpaceForCurrentNode)) {
                    MessageBoxUtil.showErrorDialog(messages.lifAlreadyUsedInIPSpaceForSN(ipAddress,
                            iPAddressAlreadyUsedInSVMChecker.lifOwningSVM));
                } else {
                    MessageBoxUtil.showErrorDialog(messages.lifAlreadyUsedInIPSpace(ipAddress,
                            iPAddressAlreadyUsedInSVMChecker.lifOwningSVM, ipSpaceForCurrentNode));
                }
            }
        }

        if (continueWithOperation) {
            // The server call takes a list, but this dialog always sends exactly one model.
            final List<LifConfigurationGridModel> modelList = new ArrayList<LifConfigurationGridModel>();
            final LifConfigurationGridModel model = new LifConfigurationGridModel();
            model.setIpv4Address(ipAddress);
            model.setTargetNode(nodeName);
            model.setTargetPort(portName);
            model.setDefaultGateway(defaultGateWay);

            // The 7-Mode flag is copied from the existing entry when one was given; otherwise the
            // model keeps its default.
            if (existingLifInProject != null) {
                model.setExistingOn7Mode(existingLifInProject.isExistingOn7Mode());
            }

            model.setNetmask(netmask);
            model.setSvmName(svmName);
            modelList.add(model);

            final AsyncCallback<Void> saveCallback = new AsyncCallback<Void>() {

                @Override
                public void onSuccess(final Void result) {
                    // The caller is notified before the dialog hides; on failure the dialog stays
                    // open with the user's input intact.
                    callback.onSuccess();
                    hide();
                }

                @Override
                public void onFailure(final Throwable caught) {
                    // When the timeout helper returns true, it has already handled the session
                    // failure; a TransitionGUIException shows its message to the user.
                    if (TransitionSessionTimeOutUtil.handleFailure(caught)) {
                        return;
                    } else if (caught instanceof TransitionGUIException) {
                        MessageBoxUtil.showErrorDialog(caught.getMessage());
                    }
                }
            };
            // Sends the project name, the mode, the one-element list and the migration type;
            // saveCallback handles the result.
            Util.getInterfaceMappingProxy().saveLif(projectName, systemAction, modelList, lifDialogInformation.getMigrationType(),
                    saveCallback);
        }
    }
}
