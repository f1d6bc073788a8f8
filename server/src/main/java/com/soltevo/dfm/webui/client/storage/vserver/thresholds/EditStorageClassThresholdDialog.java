/*
 * A modal dialog to view or edit threshold values for the storage classes of one object. It shows
 * a left navigation tree of class names and a right pane holding the panel builder's widget. Setup
 * order matters: the key provider and both tree listeners must be set before initView, which reads
 * them; updateTreeStore fills the tree afterwards, and setEventBus must come before any button
 * click or presenter callback. Buttons do no saving themselves: they fire OnCommandEvent commands
 * on the event bus, and the presenter replies through onSaveSuccess and onFetchSuccess. The
 * pendingChanges flag is shared by enableSaveActions, cancelDialog, beforeHide and the
 * confirmation buttons, and it blocks closing while edits are unsaved.
 */
package com.soltevo.dfm.webui.client.storage.vserver.thresholds;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.BaseTreeModel;
import com.extjs.gxt.ui.client.data.ModelKeyProvider;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionEvent;
import com.extjs.gxt.ui.client.store.TreeStore;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.extjs.gxt.ui.client.widget.treepanel.TreePanel;
import com.google.gwt.event.shared.SimpleEventBus;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.ScrollPanel;
import com.google.gwt.user.client.ui.SplitLayoutPanel;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.rbac.HasRoleBasedAccess;
import com.soltevo.dfm.webui.client.storage.thresholds.EditObjectThresholdMessages;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsDebugIds;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsPanelBuilder;
import com.soltevo.dfm.webui.client.storage.thresholds.ThresholdsView;
import com.soltevo.dfm.webui.client.storage.thresholds.rbac.ThresholdRbacConfigurations;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CancelButton;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DefaultButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.NoButton;
import com.soltevo.nwf.client.userinterface.dialog.button.SaveAndCloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.SaveButton;
import com.soltevo.nwf.client.userinterface.dialog.button.YesButton;

import java.util.Map;
import java.util.Set;

/**
 * In read-only RBAC mode only a Close button exists, so the restore and save button fields stay
 * null; every method that touches them checks isThresholdReadOnly first.
 */
public class EditStorageClassThresholdDialog extends Dialog<DialogButtonsModel>
        implements ThresholdsView, HasRoleBasedAccess<ThresholdRbacConfigurations>, BusyPresenter {
    
    /**
     * Dialog size in pixels, passed to setSize in the constructor; the dialog is not resizable, so
     * it stays fixed.
     */
    private static final int THRESHOLD_OPTION_HEIGHT = 530;
    private static final int THRESHOLD_OPTION_WIDTH = 730;
    /**
     * Fixed height of the navigation tree, applied in initView.
     */
    private static final int THRESHOLD_OPTION_LEFT_PANE_HEIGHT = 456;
    /**
     * Width of the west (tree) pane, given to SplitLayoutPanel.addWest in that panel's layout
     * unit.
     */
    private static final int THRESHOLD_OPTION_NAVIGATION_PANE_WIDTH = 180;
    private static final String PANELS_WIDTH = "100%";
    private static final String PANELS_HEIGHT = "100%";
    /**
     * Property key for each tree model's class name; the tree uses it as its display property, and
     * updateTreeStore uses it to find the model to select.
     */
    private static final String STORAGE_CLASS_NAME = "StorageClassName";
    
    private EditObjectThresholdMessages editThresholdMessages;
    private ThresholdsPanelBuilder panelBuilder;
    private SimpleEventBus eventBus;
    private SaveButton saveButton;
    private SaveAndCloseButton saveAndCloseButton;
    private DefaultButton restoreDefaultButton;
    /**
     * Replaced each time showWarningDialog runs, so the Yes and No buttons hide the most recently
     * shown warning.
     */
    Dialog<DialogButtonsModel> saveChangesDialog;
    private VerticalPanel editThresholdsVerticalPanel;
    
    /**
     * Wraps this dialog so that setBusy and isBusy show or query a busy message over it.
     */
    private BusyPresenter loadDialogBusyPresenter;
    
    /**
     * True once enableSaveActions(true) has run; cancelDialog and beforeHide then show the
     * unsaved-changes warning instead of closing.
     */
    private boolean pendingChanges;
    /**
     * Kept between saveThresholds and the later onSaveSuccess callback, which then knows whether
     * to close the dialog or show a success message.
     */
    private boolean saveAndClose;
    
    /**
     * These three are supplied by the presenter through setters and only take effect when initView
     * builds the next tree and store.
     */
    private Listener<SelectionEvent<BaseTreeModel>> treePanelBeforeSelectListener;
    private Listener<SelectionChangedEvent<BaseTreeModel>> treePanelSelectionChangeListener;
    private ModelKeyProvider<BaseTreeModel> treeStoreKeyProvider;
    private TreePanel<BaseTreeModel> tree;
    private TreeStore<BaseTreeModel> treeStore;
    
    @Inject
    public EditStorageClassThresholdDialog(final EditObjectThresholdMessages editThresholdMessages) {
        
        this.editThresholdMessages = editThresholdMessages;
        setSize(THRESHOLD_OPTION_WIDTH, THRESHOLD_OPTION_HEIGHT);
        setResizable(false);
        ensureDebugId(ThresholdsDebugIds.EDIT_THRESHOLDS_DIALOG.toString());
        
        // Built once per dialog; setBusy and isBusy delegate to it.
        loadDialogBusyPresenter = new BusyMessageDecorator(this);
        
    }
    
    /**
     * Rebuilds the whole dialog content on every call; it needs initView to have created the tree
     * first, because the tree is added to the left pane.
     */
    private void createPanels() {
        
        LayoutContainer contentPanel = new LayoutContainer();
        contentPanel.setLayout(new FitLayout());
        contentPanel.setBorders(true);
        
        SplitLayoutPanel splitPane = new SplitLayoutPanel();
        
        editThresholdsVerticalPanel = new VerticalPanel();
        editThresholdsVerticalPanel.setBorders(true);
        editThresholdsVerticalPanel.setScrollMode(Style.Scroll.AUTOY);
        editThresholdsVerticalPanel.setSize(PANELS_WIDTH, PANELS_HEIGHT);
        
        // Left pane (navigation tree) of the split pane
        final ScrollPanel leftPane = new ScrollPanel();
        leftPane.setSize(PANELS_WIDTH, PANELS_HEIGHT);
        leftPane.setAlwaysShowScrollBars(false);
        // The ScrollPanel lets the fixed-height tree scroll when there are more classes than fit.
        leftPane.add(tree);
        
        // Add left/right sub-panels of split pane into containing panel.
        splitPane.addWest(leftPane, (double) THRESHOLD_OPTION_NAVIGATION_PANE_WIDTH);
        // Added without a direction, the vertical panel fills the space left after the west pane.
        splitPane.add(editThresholdsVerticalPanel);
        
        contentPanel.add(splitPane);
        contentPanel.layout();
        
        // Replaces any earlier content, so calling initView again yields a fresh layout.
        setContents(contentPanel);
    }
    
    /**
     * Each call replaces the tree, its store, the layout and the buttons. Buttons are created
     * before enableSaveActions(false), because that method dereferences them when the dialog is
     * editable.
     */
    @Override
    public void initView(final ThresholdsPanelBuilder panelBuilder,
            final int selectionCount) {
        
        // Tree view initialization
        treeStore = new TreeStore<BaseTreeModel>();
        // With store events off, adding models in updateTreeStore does not notify listeners while
        // the store is being filled.
        treeStore.setFiresEvents(false);
        // Must be set before models are added, so the store keys each class by the presenter's
        // provider.
        treeStore.setKeyProvider(treeStoreKeyProvider);
        
        // Anonymous class to disable collapse.
        tree = new TreePanel<BaseTreeModel>(treeStore) {
            // A no-op override means the nodes can never collapse; together with auto-expand and
            // the removed open and close icons, the tree shows as a flat list.
            @Override
            protected void onCollapse(final BaseTreeModel model, final TreePanel.TreeNode node, final boolean deep) {
                return;
            }
        };
        
        tree.setDisplayProperty(STORAGE_CLASS_NAME);
        tree.getSelectionModel().setSelectionMode(Style.SelectionMode.SINGLE);
        tree.setAutoExpand(true);
        tree.getStyle().setNodeCloseIcon(null);
        tree.getStyle().setNodeOpenIcon(null);
        tree.setHeight(THRESHOLD_OPTION_LEFT_PANE_HEIGHT);
        tree.ensureDebugId(ThresholdsDebugIds.EDIT_THRESHOLDS_DIALOG_OPTIONS_TREE.toString());
        
        // Remove existing listeners from last/any opened selection.
        tree.getSelectionModel().removeAllListeners();
        
        tree.getSelectionModel().addListener(Events.BeforeSelect, treePanelBeforeSelectListener);
        tree.getSelectionModel().addListener(Events.SelectionChange, treePanelSelectionChangeListener);
        
        // Create Left(Navigation window) and right panes panels
        createPanels();
        // Stored so that getModelData, update, restore and tooltip updates can all delegate to the
        // current builder.
        this.panelBuilder = panelBuilder;
        // Any widget from an earlier initView is removed so that only the current builder's widget
        // is shown.
        editThresholdsVerticalPanel.removeAll();
        editThresholdsVerticalPanel.add(panelBuilder.getWidget());
        editThresholdsVerticalPanel.layout();
        
        createAndSetButtonModel();
        enableSaveActions(false);
    }
    
    /**
     * update and append the left navigation window for each storage class.
     * 
     * @param storageClassList
     *            == > list of all storage classes for selected vserver.
     * @param treeElementSelection
     *            == > storage classname which should have to selected after
     *            update of tree. If this parameter is null or not in the
     *            list then first element of storage class list is selected.
     */
    
    public void updateTreeStore(final Set<String> storageClassList, final String treeElementSelection) {
        
        // Clears the old entries before re-adding, so calling this again with a new set leaves no
        // stale classes.
        treeStore.removeAll();
        
        // Classes are added in the set's iteration order; the set's implementation therefore
        // decides which class counts as first.
        for (final String storageClass : storageClassList) {
            final BaseTreeModel modelData = new BaseTreeModel();
            modelData.set(STORAGE_CLASS_NAME, storageClass);
            // Each class is added as a root node with no children.
            treeStore.add(modelData, false);
        }
        
        // Selection events are turned off during the programmatic select, so the BeforeSelect and
        // SelectionChange listeners fire only for user clicks; they are turned back on at the end.
        tree.getSelectionModel().setFiresEvents(false);
        
        final BaseTreeModel treeModel;
        // Example: for classes {gold, silver}, a selection of "silver" selects silver, while a
        // selection of "bronze" or null selects whichever class the set iterates first.
        if (treeElementSelection != null && storageClassList.contains(treeElementSelection)) {
            treeModel = treeStore.findModel(STORAGE_CLASS_NAME, treeElementSelection);
        } else {
            // The preceding branch is skipped when treeElementSelection is null or absent, so the
            // first stored class is selected; the presenter opens the dialog only with a class.
            treeModel = treeStore.getModels().get(0);
        }
        
        selectDialogTreeModel(treeModel);
        
        tree.getSelectionModel().setFiresEvents(true);
        
    }
    
    /**
     * Scroll the dialog to top.
     */
    @Override
    public void scrollToTop() {
        // Item 0 is the panel builder widget added in initView, so scrolling to it brings the top
        // of the thresholds form into view.
        editThresholdsVerticalPanel.scrollIntoView(editThresholdsVerticalPanel.getItem(0));
    }
    
    /**
     * Cancel the dialog when the dialog is hidden.
     */
    @Override
    public void onHide() {
        // Hiding goes through the same path as Cancel, so unsaved changes bring up the warning
        // rather than being dropped.
        cancelDialog();
    }
    
    /**
     * Show dialog.
     */
    public void showDialog() {
        // Show is only called when the dialog is not already visible, so repeated calls do
        // nothing.
        if (!super.isVisible()) {
            super.show();
        }
    }
    
    /**
     * Returns the threshold values of the panel builder.
     */
    @Override
    public Map<String, String> getModelData() {
        return panelBuilder.getModelData();
    }
    
    @Override
    public void update(final Map<String, Object> modelMap) {
        // Replaces the form's values with the fetched model map through the builder.
        panelBuilder.updateThresholdBuilder(modelMap, true);
    }
    
    @Override
    public void setResourceToBeDisplayed(final String title) {
        // RBAC - role based access control on thresholds
        if (ThresholdRbacConfigurations.isThresholdReadOnly()) {
            // The title is made from the builder's object name and the given title; read-only mode
            // uses the view message instead of the edit message.
            setTitle(editThresholdMessages.viewThresholds(panelBuilder.getObjectName() + ": " + title));
        } else {
            setTitle(editThresholdMessages.editThresholds(panelBuilder.getObjectName()) + ": " + title);
        }
    }
    
    @Override
    public void restoreDefaultThresholdValues(final Map<String, Object> modelMap) {
        
        // Save is enabled before the defaults are applied, so restored defaults always count as
        // unsaved changes, even if they match the current values.
        enableSaveActions(true);
        panelBuilder.restoreDefaultValues(modelMap);
    }
    
    @Override
    public void enableRestoreToDefaultAction(final boolean enable) {
        // RBAC - role based access control on thresholds
        if (!ThresholdRbacConfigurations.isThresholdReadOnly()) {
            // Guarded because restoreDefaultButton is never created in read-only mode.
            restoreDefaultButton.setEnabled(enable);
        }
    }
    
    @Override
    public void enableSaveActions(final boolean enable) {
        // RBAC - role based access control on thresholds
        if (!ThresholdRbacConfigurations.isThresholdReadOnly()) {
            // If any of the panels contain unsaved changes, we will activate
            // save
            // and saveAndClose action.
            pendingChanges = enable;
            // Save and Save-and-close are always enabled or disabled together with the
            // pendingChanges flag.
            saveButton.setEnabled(enable);
            saveAndCloseButton.setEnabled(enable);
        }
        
    }
    
    public boolean hasPendingChanges() {
        return pendingChanges;
    }
    
    /**
     * Closes the dialog if save-and-close was selected, otherwise displays a
     * success dialog.
     */
    @Override
    public void onSaveSuccess() {
        // Pending changes are cleared before any hide, so beforeHide lets the dialog close.
        enableSaveActions(false);
        if (saveAndClose) {
            // Sent only on the save-and-close path, before the dialog hides.
            eventBus.fireEvent(new OnCommandEvent<Void>(
                    OnCommandEvent.THRESHOLD_UPDATE_SUCCESSFULL));
            // This hide passes beforeHide because enableSaveActions(false) has just cleared
            // pendingChanges.
            super.hide();
        }
        else {
            // After a plain Save the dialog stays open and a separate success message is shown.
            DialogFactory.createSuccessDialog(editThresholdMessages.thresholdSaveSuccess(),
                    new CloseButton()).show();
        }
        // Fired on both paths, so the caller refreshes its threshold data after every successful
        // save.
        eventBus.fireEvent(new OnCommandEvent<Void>(OnCommandEvent.UPDATE_CALLER_OBJECT_THRESHOLD_DATA));
    }
    
    /**
     * Must be called before any button is clicked or any presenter callback runs, because every
     * command is fired on this bus.
     */
    public void setEventBus(final SimpleEventBus editThresholdEventBus) {
        eventBus = editThresholdEventBus;
        
    }
    
    @Override
    public void onSaveFailure() {
    
    }
    
    @Override
    public void onFetchSuccess() {
        // Notifies listeners on the bus that fetching the threshold options succeeded.
        eventBus.fireEvent(new OnCommandEvent<Void>(OnCommandEvent.EDIT_THRESHOLD_GET_OPTIONS_SUCCESS));
    }
    
    @Override
    public void onFetchFailure() {
    
    }
    
    @Override
    public void updateTooltipsWithDefaultValues(final Map<String, String> result) {
        // Passes default values to the builder so that its tooltips can show them.
        panelBuilder.updateTooltipsWithDefaultValues(result);
    }
    
    public void addHelp(final String panelId) {
        addHelpButton(Help.WEB_WORKS_HELP, "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A", panelId);
    }
    
    /**
     * Takes effect only at the next initView, which attaches the listener to the new tree's
     * selection model.
     */
    public void setSelectionChangeListenerOnDialogTree(
            final Listener<SelectionChangedEvent<BaseTreeModel>> selectionChangeListener) {
        treePanelSelectionChangeListener = selectionChangeListener;
        
    }
    
    public void setTreeStoreKeyProvider(final ModelKeyProvider<BaseTreeModel> keyProvider) {
        this.treeStoreKeyProvider = keyProvider;
    }
    
    public void setBeforeSelectListenerOnDialogTree(
            final Listener<SelectionEvent<BaseTreeModel>> beforeSelectListener) {
        treePanelBeforeSelectListener = beforeSelectListener;
        
    }
    
    /**
     * Passing false means the new selection replaces any existing one rather than adding to it.
     */
    public void selectDialogTreeModel(final BaseTreeModel treeModel) {
        tree.getSelectionModel().select(treeModel, false);
    }
    
    @Override
    public void setBusy(final boolean busy) {
        loadDialogBusyPresenter.setBusy(busy);
    }
    
    @Override
    public boolean isBusy() {
        return loadDialogBusyPresenter.isBusy();
    }
    
    /**
     * Read-only mode gets a Close button only. Otherwise the buttons are added in this order:
     * restore defaults, save, save and close, cancel.
     */
    private void createAndSetButtonModel() {
        
        final DialogButtonsModel buttonsModel = new DialogButtonsModel();
        
        if (ThresholdRbacConfigurations.isThresholdReadOnly()) {
            buttonsModel.addButton(new CloseButton());
        } else {
            restoreDefaultButton = new DefaultButton(EditObjectThresholdMessages.MESSAGES
                    .restoreToFactoryDefaultButton()) {
                
                public void onClick() {
                    // Only requests the defaults on the bus; the form values do not change here.
                    eventBus.fireEvent(new OnCommandEvent<Void>(OnCommandEvent.EDIT_THRESHOLD_GET_DEFAULT_OPTIONS));
                }
                
            };
            
            // Set the debug id for default-button
            restoreDefaultButton.asWidget().ensureDebugId(
                    ThresholdsDebugIds.EDIT_THRESHOLDS_DIALOG_RESTORE_DEFAULT_BUTTON.toString());
            
            buttonsModel.addButton(restoreDefaultButton);
            
            saveButton = new SaveButton() {
                
                public void onClick() {
                    // A plain save keeps the dialog open after success.
                    saveThresholds(false);
                }
            };
            // Set the debug id for save-button
            saveButton.asWidget().ensureDebugId(
                    ThresholdsDebugIds.EDIT_THRESHOLDS_DIALOG_SAVE_BUTTON.toString());
            
            buttonsModel.addButton(saveButton);
            
            saveAndCloseButton = new SaveAndCloseButton() {
                
                public void onClick() {
                    // Save and close: onSaveSuccess hides the dialog once the presenter reports
                    // success.
                    saveThresholds(true);
                    
                }
            };
            
            // Set the debug id for save-and-close-button
            saveAndCloseButton.asWidget().ensureDebugId(
                    ThresholdsDebugIds.EDIT_THRESHOLDS_DIALOG_SAVE_AND_CLOSE_BUTTON.toString());
            
            buttonsModel.addButton(saveAndCloseButton);
            
            final CancelButton cancelButton = new CancelButton() {
                
                @Override
                public void onClick() {
                    // Runs the same check as hiding: with unsaved changes it warns, otherwise it
                    // closes.
                    cancelDialog();
                }
            };
            
            // Set the debug id for cancel-button
            cancelButton.asWidget().ensureDebugId(
                    ThresholdsDebugIds.EDIT_THRESHOLDS_DIALOG_CANCEL_BUTTON.toString());
            buttonsModel.addButton(cancelButton);
        }
        
        setButtonsModel(buttonsModel);
    }
    
    private void cancelDialog() {
        if (pendingChanges) {
            showWarningDialog(SafeHtmlUtils.fromSafeConstant(
                    editThresholdMessages.unsavedChangesMessage()).asString(), createYesNoCancelButton());
        } else {
            // The hide passes through beforeHide; pendingChanges is false on this branch, so
            // nothing vetoes it.
            hide();
        }
    }
    
    /**
     * Blocks every hide while changes are pending, including closes that do not come through
     * Cancel, and shows the warning instead. Callers clear pendingChanges first when they really
     * mean to close.
     */
    protected boolean beforeHide() {
        if (pendingChanges) {
            showWarningDialog(SafeHtmlUtils.fromSafeConstant(
                    editThresholdMessages.unsavedChangesMessage()).asString(), createYesNoCancelButton());
            return false;
        }
        return true;
    }
    
    public void showWarningDialog(final String message, final DialogButtonsModel buttonsModel) {
        // A new warning dialog is created on every call and stored, so the confirmation buttons
        // can hide it.
        saveChangesDialog = DialogFactory.createMessageDialog(DialogFactory.WARNING_ICON_STYLE,
                editThresholdMessages.unsavedChanges(), message, buttonsModel);
        
        saveChangesDialog.ensureDebugId(ThresholdsDebugIds.EDIT_THRESHOLDS_SAVE_CONFIRMATION_DIALOG
                .toString());
        saveChangesDialog.show();
    }
    
    /**
     * The current form values are taken from getModelData at click time and sent with the save
     * command; the result arrives later through onSaveSuccess.
     */
    private void saveThresholds(final boolean saveAndClose) {
        this.saveAndClose = saveAndClose;
        eventBus.fireEvent(new OnCommandEvent<Map<String, String>>(
                OnCommandEvent.EDIT_THRESHOLD_SAVE_VALUES, getModelData()));
    }
    
    /**
     * Builds the Yes and No buttons for the unsaved-changes warning. Both clear pendingChanges
     * before calling hide(), because beforeHide would otherwise veto the hide and open the warning
     * again.
     */
    private DialogButtonsModel createYesNoCancelButton() {
        
        final DialogButtonsModel buttonsModel = new DialogButtonsModel();
        
        final YesButton yesConfirmButton = new YesButton() {
            
            @Override
            public void onClick() {
                // Yes sends the save in save-and-close mode and closes right away, without waiting
                // for the presenter's reply.
                saveThresholds(true);
                pendingChanges = false;
                saveChangesDialog.hide();
                hide();
            }
        };
        
        final NoButton noConfirmButton = new NoButton() {
            
            @Override
            public void onClick() {
                // No discards the edits: clearing the flag lets the following hide() pass
                // beforeHide.
                pendingChanges = false;
                saveChangesDialog.hide();
                hide();
            }
        };
        
        // Set the debug id for yes-confirmation-button
        yesConfirmButton.asWidget().ensureDebugId(
                ThresholdsDebugIds.EDIT_THRESHOLDS_DIALOG_YES_CONFIRMATION_BUTTON.toString());
        
        // Set the debug id for no-confirmation-button
        noConfirmButton.asWidget().ensureDebugId(
                ThresholdsDebugIds.EDIT_THRESHOLDS_DIALOG_NO_CONFIRMATION_BUTTON.toString());
        
        // Buttons are shown in the order they are added: Yes first, then No.
        buttonsModel.addButton(yesConfirmButton);
        buttonsModel.addButton(noConfirmButton);
        
        return buttonsModel;
        
    }
    
}
