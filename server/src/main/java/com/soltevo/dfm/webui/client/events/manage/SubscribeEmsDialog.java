/*
 * Lets the user build the list of EMS message names to subscribe to. The constructor builds every
 * widget once, stacking a description, a name and description form, an Add button, a toolbar with
 * Remove and a grid from top to bottom. Add and Remove change only the grid's local store and set
 * isDialogModified. updateDialog fills that store from DTOs and getModels turns it back into DTOs.
 * Cancel checks for typed text or grid edits and asks for confirmation before closing. showDialog
 * resets the form fields and the modified flag before showing.
 */
package com.soltevo.dfm.webui.client.events.manage;

import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.form.TextArea;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.layout.TableLayout;
import com.extjs.gxt.ui.client.widget.toolbar.ToolBar;
import com.google.gwt.event.dom.client.KeyUpEvent;
import com.google.gwt.event.dom.client.KeyUpHandler;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.action.AbstractNamedDeleteAction;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.event.SubscribedEmsDto;
import com.soltevo.nwf.client.brand.BrandApplicationUtils;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Subscribe to EMS events dialog
 */
@Singleton
public class SubscribeEmsDialog extends Dialog<DialogButtonsModel> implements SubscribeEmsDialogView {

    private static final EmsDialogLayoutConstants LAYOUT_CONSTANTS = EmsDialogLayoutConstants.CONSTANTS;

    // Constants related to this dialog's size and layout
    private static final int DIALOG_WIDTH = 665;
    /**
     * Height and the top padding of the form come from the layout constants; the width and field
     * sizes are fixed here.
     */
    private static final int DIALOG_HEIGHT = LAYOUT_CONSTANTS.subscribeEMSDialogHeight();
    private static final String DIALOG_DESCRIPTION_PANEL_HEIGHT = "90px";
    private static final int FIELD_WIDTH = 400;
    private static final int FORM_CELL_PADDING = 5;
    private static final String PADDING_TOP = LAYOUT_CONSTANTS.subscribeEMSDialogTop();

    // Column names for Subscribe to EMS grid
    private static final String EMS_NAME = "messageName";
    /**
     * These keys, with EMS_NAME above, are the property names of each grid row; getModelData,
     * getSubscribedEmsDto and subscribeEmsGrid.initialize all rely on the same three.
     */
    private static final String DESCRIPTION = "description";
    private static final String STATUS = "status";

    /**
     * Wraps this dialog itself; setBusy and isBusy only delegate to it.
     */
    private BusyPresenter busyPresenter;
    private OnCommandConstants onCommandConstants;
    private StorageImages storageImages;
    private OnCommandMessages onCommandMessages;
    private TextField<String> nameTextField;
    private TextArea descriptionText;
    private Button addButton;
    private SubscribeEmsGrid subscribeEmsGrid;
    private Button removeButton;
    private LayoutContainer dialogPanel;
    /**
     * Set by Add and Remove and cleared only by showDialog; updateDialog leaves it alone. Together
     * with any typed text it decides whether Cancel warns.
     */
    private boolean isDialogModified;

    /**
     * Creates the dialog from its injected dependencies
     */
    @Inject
    public SubscribeEmsDialog(final OnCommandConstants onCommandConstants,
            final StorageImages storageImages, final SubscribeEmsGrid subscribeEmsGrid,
            final OnCommandMessages onCommandMessages) {
        this.onCommandConstants = onCommandConstants;
        this.storageImages = storageImages;
        this.subscribeEmsGrid = subscribeEmsGrid;
        this.onCommandMessages = onCommandMessages;
        busyPresenter = new BusyMessageDecorator(this);
        // init runs in the constructor, so every widget exists as soon as the singleton is
        // injected.
        init();
    }

    private void init() {
        dialogPanel = new LayoutContainer(new RowLayout());
        dialogPanel.addStyleName("subscribe-ems-dialog");
        setTitle(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.subscribeToEmsEvents()));

        // Created before the panels are built because addAddButtonPanel configures it and the name
        // field's key handler enables it.
        addButton = new Button();

        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        addHelpButton(Help.WEB_WORKS_HELP, "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A",
                HelpAliases.SUBSCRIBE_EMS_DIALOG.getValue());
        // The order of these calls is the top-to-bottom order of the panels in the RowLayout.
        addDialogDescriptionPanel();
        addNameAndDescriptionPanel();
        addAddButtonPanel();
        addGridToolbar();
        addGridPanel();
        setContents(dialogPanel);
    }

    private void addGridToolbar() {
        LayoutContainer toolBarContainer = new LayoutContainer();

        Label gridLabel = new Label(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.subscribedEmsEvents()).asString());
        gridLabel.addStyleName("ems-grid-label");
        toolBarContainer.add(gridLabel);
        toolBarContainer.addStyleName("grid-container-border");

        final AbstractNamedDeleteAction removeAction = new AbstractNamedDeleteAction(onCommandConstants.remove(),
                EmsDebugIds.EMS_REMOVE_BUTTON.toString()) {
            @Override
            public void onAction() {
                // Removes every selected row; the modified flag is set even when nothing was
                // selected.
                for (ModelData m : subscribeEmsGrid.getSelectionModel().getSelectedItems()) {
                    subscribeEmsGrid.getStore().remove(m);
                }
                isDialogModified = true;
            }

        };

        removeButton = removeAction.getButton();
        removeButton.setStyleAttribute("padding-left", "5px");
        // Starts disabled; a grid selection change or setRemoveButtonEnabled enables it.
        removeButton.disable();

        LayoutContainer buttonsServerPanel = new LayoutContainer();
        buttonsServerPanel.setStyleAttribute("margin-left", "10px");
        buttonsServerPanel.setStyleAttribute("margin-top", "5px");
        buttonsServerPanel.setStyleAttribute("max-width", "624px");
        ToolBar toolBar = new ToolBar();
        toolBar.add(removeButton);
        toolBar.setBorders(true);
        buttonsServerPanel.add(toolBar);
        toolBarContainer.add(buttonsServerPanel);
        dialogPanel.add(toolBarContainer);
    }

    private void addAddButtonPanel() {
        LayoutContainer addButtonContainer = new LayoutContainer();
        addButtonContainer.setSize(515, 30);

        addButton.setText(onCommandConstants.add());
        addButton.ensureDebugId(EmsDebugIds.EMS_ADD_BUTTON.toString());
        addButton.addStyleName("subscribeEmsFloatStyle");
        addButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
            @Override
            public void handleEvent(final BaseEvent be) {
                // The name is trimmed, and a null or whitespace-only value becomes the empty
                // string, so nothing is added.
                String nameVal = getTextFiledValue(nameTextField.getValue());
                if (!nameVal.equals("")) {
                    SubscribedEmsDto subscribedEmsDto = new SubscribedEmsDto();
                    subscribedEmsDto.setMessageName(nameVal);
                    subscribedEmsDto.setDescription(getTextFiledValue(descriptionText.getValue()));
                    // New rows get the unknown status constant; a name already in the grid is
                    // added again as a further row, since nothing checks for duplicates.
                    subscribedEmsDto.setStatus(onCommandConstants.unknown());
                    ModelData modelData = getModelData(subscribedEmsDto);
                    subscribeEmsGrid.getStore().add(modelData);
                    // Both fields are cleared after adding, so hasUnsavedChanges then depends on
                    // isDialogModified, which is set next.
                    nameTextField.clear();
                    descriptionText.clear();
                    isDialogModified = true;
                }
            }
        });
        // Disabled until the first key-up in the name field enables it.
        addButton.setEnabled(false);
        addButtonContainer.add(addButton);
        dialogPanel.add(addButtonContainer);
    }

    @Override
    public void setRemoveButtonEnabled(final boolean flag) {
        removeButton.setEnabled(flag);
    }

    private void addGridPanel() {
        LayoutContainer gridPanel = new LayoutContainer(new FitLayout());
        gridPanel.setStyleAttribute("border", "1px solid #d7d7d7");
        gridPanel.setStyleAttribute("border-top-width", "0px !important"); // removing top border
        // The grid is given the same three property keys that getModelData writes.
        subscribeEmsGrid.initialize(EMS_NAME, DESCRIPTION, STATUS);
        gridPanel.add(subscribeEmsGrid);
        gridPanel.setStyleAttribute("margin-left", "10px");
        gridPanel.setStyleAttribute("margin-bottom", "10px");
        subscribeEmsGrid.getSelectionModel().addSelectionChangedListener(new SelectionChangedListener<ModelData>() {

            @Override
            public void selectionChanged(final SelectionChangedEvent<ModelData> se) {
                // Any selection change enables Remove, including one that leaves nothing selected.
                removeButton.setEnabled(true);
            }
        });
        dialogPanel.add(gridPanel);
    }

    private void addDialogDescriptionPanel() {
        LayoutContainer dialogDescriptionContainer = new LayoutContainer();
        dialogDescriptionContainer.setHeight(DIALOG_DESCRIPTION_PANEL_HEIGHT);
        Label dialogDescription = new Label(onCommandConstants.emsDialogDescription());
        dialogDescription.ensureDebugId(EmsDebugIds.SUBSCRIBE_EMS_DIALOG_DESCRIPTION.toString());
        Label kbLink = new Label(onCommandConstants.emsKbLink());
        dialogDescriptionContainer.add(dialogDescription);
        // The knowledge-base link label is added only when BrandApplicationUtils does not report
        // OEM branding.
        if (!BrandApplicationUtils.isOEM()) {
            dialogDescriptionContainer.add(kbLink);
        }
        dialogPanel.add(dialogDescriptionContainer);
    }

    private void addNameAndDescriptionPanel() {
        // Two columns, filled row by row in add order: the help icon and name label beside the
        // name field and its example, then the description label beside the text area.
        TableLayout nameDescriptionContainerData = new TableLayout(2);
        nameDescriptionContainerData.setCellPadding(FORM_CELL_PADDING);
        LayoutContainer nameDescriptionContainer = new LayoutContainer(nameDescriptionContainerData);
        nameDescriptionContainer.setStyleAttribute("padding-top", PADDING_TOP);

        HorizontalPanel nameLabelContainer = new HorizontalPanel();
        Image helpImage = new Image(storageImages.contextualHelp());
        helpImage.ensureDebugId(EmsDebugIds.EMS_NAME_HELP.toString());
        Label emsNameLabel = new Label();
        emsNameLabel.setHtml(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.enterMessageName()).asString());
        emsNameLabel.addStyleName("subscribeEmsFloatStyle");
        nameLabelContainer.add(WidgetFactory.getImageContainerWithTooltip(helpImage, NwfSafeHtmlUtils
                .fromSafeConstant(onCommandConstants.emsNameHelpText())));
        nameLabelContainer.add(emsNameLabel);
        nameTextField = new TextField<String>();
        nameTextField.ensureDebugId(EmsDebugIds.SUBSCRIBE_EMS_DIALOG_NAME.toString());
        nameTextField.setWidth(FIELD_WIDTH);
        nameTextField.addHandler(new KeyUpHandler() {
            @Override
            public void onKeyUp(final KeyUpEvent event) {
                // validate runs first so isValid reflects the current text; Add is enabled when
                // the field is dirty or invalid, and nothing here disables it again.
                nameTextField.validate();
                if (nameTextField.isDirty() || !nameTextField.isValid()) {
                    addButton.setEnabled(true);
                }
            }
        }, KeyUpEvent.getType());

        Label nameExampleMessage = new Label();
        nameExampleMessage.setHtml(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.sampleEms()).asString());
        nameExampleMessage.setStyleAttribute("color", "grey");
        VerticalPanel nameContainer = new VerticalPanel();
        nameContainer.add(nameTextField);
        nameContainer.add(nameExampleMessage);

        Label descriptionLabel = new Label();
        descriptionLabel.setHtml(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.descriptionWithColon()).asString());
        descriptionLabel.ensureDebugId(EmsDebugIds.SUBSCRIBE_EMS_DIALOG_DESCRIPTION_LABEL.toString());
        descriptionLabel.addStyleName("subscribeEmsFloatStyle");
        descriptionText = new TextArea();
        descriptionText.ensureDebugId(EmsDebugIds.SUBSCRIBE_EMS_DIALOG_NAME_DESCRIPTION.toString());
        descriptionText.setSize(FIELD_WIDTH, 60);
        nameDescriptionContainer.add(nameLabelContainer);
        nameDescriptionContainer.add(nameContainer);
        nameDescriptionContainer.add(descriptionLabel);
        nameDescriptionContainer.add(descriptionText);
        dialogPanel.add(nameDescriptionContainer);
    }

    @Override
    public void prepareToShow() {
        // nothing to prepare
    }

    @Override
    public void prepareToHide() {
        // nothing to prepare
    }

    @Override
    public Widget getView() {
        return asWidget();
    }

    @Override
    public void setBusy(final boolean busy) {
        busyPresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return busyPresenter.isBusy();
    }

    @Override
    public void showDialog() {
        // The form and the modified flag are reset before showing, so each opening starts with no
        // unsaved changes; the grid store is not cleared here.
        nameTextField.clear();
        descriptionText.clear();
        isDialogModified = false;
        show();
        // Focus is set after show so the field is displayed when it receives focus.
        nameTextField.focus();
    }

    @Override
    public void setDialogButtonModel(final DialogButtonsModel buttonModel) {
        setButtonsModel(buttonModel);
    }

    @Override
    public void closeDialog() {
        // Hides at once, without the unsaved-changes check that closeDialogOnCancel makes.
        hide();
    }

    @Override
    public void closeDialogOnCancel() {
        // Example: name and description blank but one row removed, so isDialogModified is true and
        // the warning appears instead of the dialog closing.
        if (hasUnsavedChanges()) {
            showUnsavedChangesWarningDialog();
        } else {
            hide();
        }
    }

    @Override
    public void updateDialog(final List<SubscribedEmsDto> subscribedEmsDtoList) {
        // Replaces the whole store, so an empty list leaves an empty grid; isDialogModified is not
        // touched.
        subscribeEmsGrid.getStore().removeAll();
        for (SubscribedEmsDto subscribedEmsDto : subscribedEmsDtoList) {
            ModelData modelData = getModelData(subscribedEmsDto);
            subscribeEmsGrid.getStore().add(modelData);
        }
    }

    private ModelData getModelData(final SubscribedEmsDto subscribedEmsDto) {
        ModelData modelData = new BaseModelData();
        modelData.set(EMS_NAME, subscribedEmsDto.getMessageName());
        modelData.set(DESCRIPTION, subscribedEmsDto.getDescription());
        modelData.set(STATUS, subscribedEmsDto.getStatus());
        return modelData;
    }

    private SubscribedEmsDto getSubscribedEmsDto(final ModelData modelData) {
        SubscribedEmsDto subscribedEmsDto = new SubscribedEmsDto();
        // toString is called on each stored value, so all three properties must be non-null in
        // every row.
        subscribedEmsDto.setMessageName(modelData.get(EMS_NAME).toString());
        subscribedEmsDto.setDescription(modelData.get(DESCRIPTION).toString());
        subscribedEmsDto.setStatus(modelData.get(STATUS).toString());
        return subscribedEmsDto;
    }

    @Override
    public List<SubscribedEmsDto> getModels() {
        List<SubscribedEmsDto> subscribedEMSData = new ArrayList<SubscribedEmsDto>();
        // Rows are converted in store order, one DTO per row.
        for (ModelData data : subscribeEmsGrid.getStore().getModels()) {
            subscribedEMSData.add(getSubscribedEmsDto(data));
        }
        return subscribedEMSData;
    }

    private boolean hasUnsavedChanges() {
        String nameVal = getTextFiledValue(nameTextField.getValue());
        String descVal = getTextFiledValue(descriptionText.getValue());
        // Example: a name of only spaces and an empty description both trim to the empty string,
        // so this is false unless a row was added or removed.
        return !nameVal.equals("") || !descVal.equals("") || isDialogModified;
    }

    private String getTextFiledValue(final String rawFieldVal) {
        // Null becomes the empty string and other values are trimmed, so " abc " gives "abc".
        String fieldVal = "";
        if (rawFieldVal != null) {
            fieldVal = rawFieldVal.trim();
        }
        return fieldVal;
    }

    private void showUnsavedChangesWarningDialog() {

        YesNoButtons yesNoButtons = new YesNoButtons() {
            @Override
            public void onYes() {
                // Yes only runs the base behaviour; this dialog is not hidden here, so the user
                // stays in it with the edits intact.
                super.onYes();
            }

            @Override
            public void onNo() {
                super.onNo();
                // No also hides this subscription dialog, so typed text and unsaved grid edits are
                // dropped without saving.
                hide();
            }
        };

        yesNoButtons.getYesButton().asWidget()
                .ensureDebugId(EmsDebugIds.SUBSCRIBE_EMS_DIALOG_CANCEL_DIALOG_YES.toString());
        yesNoButtons.getNoButton().asWidget()
                .ensureDebugId(EmsDebugIds.SUBSCRIBE_EMS_DIALOG_CANCEL_DIALOG_NO.toString());

        Dialog<DialogButtonsModel> warningDialog =
                WidgetFactory.getWarningDialog(NwfSafeHtmlUtils.fromTrustedString(onCommandMessages.unsavedChangesWarning()),
                        EmsDebugIds.SUBSCRIBE_EMS_DIALOG_CANCEL_DIALOG.toString(), yesNoButtons);
        warningDialog.setResizable(false);
        warningDialog.show();
    }
}
