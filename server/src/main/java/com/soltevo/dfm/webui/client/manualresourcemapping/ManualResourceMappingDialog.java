/*
 * Builds the fixed-size dialog that lets a user pick name/value pairs for one or more resources
 * from a RadioGroupTree, and carries out the view calls made by the presenter. The constructor
 * lays out four rows: a description, a name/value caption, a scrolling tree box and a
 * selected-count row. The presenter then sets the buttons, title and texts, calls showDialog and
 * updateDialog to position the dialog and fill the tree, and reads the choices back through
 * getModel. The count row changes only after setEventBus has registered its handler. The
 * isSaveSuccess flag, set before closeDialog, decides in onHide whether the ANNOTATE modals are
 * closed or only dismissed.
 */
package com.soltevo.dfm.webui.client.manualresourcemapping;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.LabelField;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.impl.manualresourcemapping.ManualResourceMappingActionEnum;
import com.soltevo.dfm.impl.manualresourcemapping.NameContainerDto;
import com.soltevo.dfm.webui.client.common.RadioGroupTree;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.navigation.activities.GwtModalActivity;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;
import com.sencha.gxt.core.client.util.Point;

import java.util.List;
import java.util.Map;

/**
 * Manual resource mapping view class
 */
public class ManualResourceMappingDialog extends Dialog<DialogButtonsModel> implements
        ManualResourceMappingDialogView {

    /**
     * Keeps the description row at a fixed height, so the rows below it sit at the same offset
     * whatever the length of the text.
     */
    private static final String DIALOG_DESCRIPTION_PANEL_HEIGHT = "30px";
    /**
     * Dialog size in pixels, applied by setSize at the end of init; resizing is turned off, so the
     * 300px tree box and the 575px count cell are laid out against this fixed size.
     */
    private static final int DIALOG_WIDTH = 600;
    private static final int DIALOG_HEIGHT = 500;

    /**
     * Filled by updateDialog and read back by getModel; it is also handed the event bus in
     * setEventBus.
     */
    private RadioGroupTree tree;
    private OnCommandConstants onCommandConstants;
    private Label dialogDescription;
    private LabelField groupOrAnnotationLanel;
    /**
     * selectedResourceCount shows the number carried by
     * SELECTED_ANNOTATION_GROUP_COUNT_CHANGE_EVENT, and selectedCountContainer is laid out again
     * each time that number changes.
     */
    private Label selectedResourceCount;
    private HorizontalPanel selectedCountContainer;
    /**
     * Busy state goes to a BusyMessageDecorator wrapped around this dialog, which backs both
     * setBusy and isBusy.
     */
    private BusyPresenter busyPresenter;
    /**
     * The presenter sets this to false on each opening and to true after a completed save; only
     * onHide reads it.
     */
    private boolean isSaveSuccess;

    @Inject
    public ManualResourceMappingDialog(OnCommandConstants onCommandConstants) {
        this.onCommandConstants = onCommandConstants;
        busyPresenter = new BusyMessageDecorator(this);
        init();
    }

    /**
     * Runs once, from the constructor. The RowLayout stacks the description, caption, tree box and
     * count row in the order they are added below; then the contents, debug ids, help button and
     * fixed size are applied.
     */
    private void init() {
        tree = new RadioGroupTree(ManualResourceMappingDebugIds.MANUAL_RESOURCE_MAPPING_DIALOG_SELECTION_TREE.toString());
        // overall dialog panel control
        LayoutContainer dialogPanel = new LayoutContainer(new RowLayout());
        dialogPanel.addStyleName("manual-resource-mapping-dialog-style");

        // main dialog description, in a container of fixed height
        LayoutContainer dialogDescriptionContainer = new LayoutContainer();
        dialogDescriptionContainer.setHeight(DIALOG_DESCRIPTION_PANEL_HEIGHT);
        dialogDescription = new Label();
        dialogDescriptionContainer.add(dialogDescription);

        // selection tree panel container

        LayoutContainer treeContainer = new LayoutContainer();
        treeContainer.setHeight("300px");
        // The tree box keeps a fixed 300px height and scrolls vertically, so a long list of names
        // and values stays inside the dialog, which cannot be resized.
        treeContainer.setScrollMode(Style.Scroll.AUTOY);
        treeContainer.setBorders(true);
        treeContainer.add(tree);

        // annotation/groups selected count panel
        selectedCountContainer = new HorizontalPanel();
        selectedCountContainer.setHorizontalAlign(Style.HorizontalAlignment.RIGHT);
        Label selectedAnnotationText = new Label(onCommandConstants.selectedAnnotationText());
        selectedResourceCount = new Label();
        LayoutContainer container = new LayoutContainer();
        container.add(selectedAnnotationText);
        container.add(selectedResourceCount);
        TableData layoutData = new TableData(Style.HorizontalAlignment.RIGHT, Style.VerticalAlignment.MIDDLE);
        // The count cell spans 575px of the 600px dialog and aligns right, which pushes the label
        // and the number to the right edge.
        layoutData.setWidth("575px");
        selectedCountContainer.add(container, layoutData);
        selectedCountContainer.addStyleName("padding-top-five");

        /* empty label */
        groupOrAnnotationLanel = new LabelField();
        // add padding to get some space before title, apply and cancel buttons
        groupOrAnnotationLanel.addStyleName("padding-top-twenty");

        dialogPanel.add(dialogDescriptionContainer);
        dialogPanel.add(groupOrAnnotationLanel);
        dialogPanel.add(treeContainer);
        dialogPanel.add(selectedCountContainer);

        tree.setBorders(true);
        setContents(dialogPanel);
        // Debug ids can only be set once the widgets exist; the tree gets the same id that was
        // passed to its constructor.
        initDebugIds();
        // Registers a help button with a fixed topic and no alias; setHelpAliases later replaces
        // the topic and hides the button.
        addHelpButton(Help.WEB_WORKS_HELP, "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A",
                HelpAliases.NONE.getValue());
        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        setResizable(false);
    }

    private void initDebugIds() {
        dialogDescription.ensureDebugId(ManualResourceMappingDebugIds.MANUAL_RESOURCE_MAPPING_DIALOG_NAVIGATION_LINK.toString());
        groupOrAnnotationLanel.ensureDebugId(ManualResourceMappingDebugIds.MANUAL_RESOURCE_MAPPING_DIALOG_VALUE_PAIR.toString());
        tree.ensureDebugId(ManualResourceMappingDebugIds.MANUAL_RESOURCE_MAPPING_DIALOG_SELECTION_TREE.toString());
    }

    @Override
    public void showDialog() {
        // The dialog is shown first and then moved to the point returned here; updateDialog
        // repeats this positioning after the tree is filled.
        show();
      
        Point centerPoint = StorageUtils.getCenteredDialogPosition(500 ,600);
         setPosition(centerPoint.getX(), centerPoint.getY());
    }

    @Override
    public void updateDialog(List<NameContainerDto> data, boolean isSingleSelection) {
        // Single selection mode is set before setTreeData receives the data; the presenter passes
        // true only when exactly one resource id was selected.
        tree.setIsSingleSelection(isSingleSelection);
        tree.setTreeData(data, onCommandConstants);
        
       Point centerPoint = StorageUtils.getCenteredDialogPosition(500 ,600);
       setPosition(centerPoint.getX(), centerPoint.getY());
    }

    @Override
    public void setDescription(String desc) {
        // The description is set as HTML, not as plain text. The group flow never calls this
        // method, so for groups the label keeps what it held before, which is empty on a new
        // dialog.
        dialogDescription.setHtml(NwfSafeHtmlUtils.fromTrustedString(desc).asString());
    }

    @Override
    public void setNameValueDescription(String desc) {
        // The presenter sends either the group heading or the annotation heading here, and it is
        // stored as the LabelField's value.
        groupOrAnnotationLanel.setValue(NwfSafeHtmlUtils.fromTrustedString(desc).asString());
    }

    @Override
    public void setDialogButtonModel(DialogButtonsModel buttonModel) {
        setButtonsModel(buttonModel);
    }

    @Override
    public void prepareToShow() {
    }

    @Override
    public void prepareToHide() {
    }

    @Override
    public Widget getView() {
        return asWidget();
    }
    
    @Override
    public void setBusy(boolean busy) {
        busyPresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return busyPresenter.isBusy();
    }
    
    @Override
    public void setEventBus(final ManualResourceMappingEventBus eventBus) {
        // This handler is the only thing that updates the count label, so the label stays empty
        // until setEventBus runs. layout(true) forces the row to be laid out again for the new
        // text.
        eventBus.addHandler(OnCommandEvent.SELECTED_ANNOTATION_GROUP_COUNT_CHANGE_EVENT,
                new OnCommandEventHandler<Integer>() {
                    @Override
                    public void onEvent(OnCommandEvent<Integer> event) {
                        selectedResourceCount.setHtml(NwfSafeHtmlUtils.fromTrustedString(
                                event.getResult().toString()).asString());
                        selectedCountContainer.layout(true);
                    }
                });
        
        tree.setEventBus(eventBus);
    }

    @Override
    public Map<ManualResourceMappingActionEnum, Map<String, String>> getModel() {
        // Returns the tree's selections keyed by action; the presenter compares the CREATE_OR_EDIT
        // entry with the values first loaded.
        return tree.getModelData();
    }
    
    @Override
    public void closeDialog() {
        hide();
    }
    
    @Override
    public void setHelpAliases(HelpAliases helpAliases) {
      // Replaces the help topic set in init with the alias for the resource type, then hides the
      // help button.
      getHelpButton().setTopic(helpAliases.getValue());  
      getHelpButton().setVisible(false);
    }
    
    @Override
    public void setIsSaveSuccess(boolean isSaveSuccess) {
        this.isSaveSuccess = isSaveSuccess;
    }
    
    /**
     * Runs whenever the dialog hides, whether through Cancel, an unchanged apply or a completed
     * save. Only a completed save closes the ANNOTATE modals; every other path only dismisses
     * them.
     */
    @Override
    protected void onHide() {
        if(isSaveSuccess) {
            //close manage app modal
            StorageUtils.closeNwfJsAngularModals(GwtModalActivity.ACTIONID.ANNOTATE.name());
        }
        else {
            //only dismiss annotate/group modal
            StorageUtils.dismissNwfJsAngularModals(GwtModalActivity.ACTIONID.ANNOTATE.name());
        }
    }
}
