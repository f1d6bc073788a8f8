/*
 * Builds the items panel of the restore wizard. The top holds a listing-restriction checkbox, a
 * title, a subtext line, and a path field with a parent-directory button. The center holds the
 * snapshot browser grid, and the bottom holds a notification line. The constructor links the
 * injected grid view and handler to each other, then builds the UI and attaches listeners. User
 * actions reach the presenter only through callbacks it registers via the setters, and the
 * callbacks stored here are null-checked, so events before registration are dropped. Error and
 * warning notifications share one Html widget, and two flags track which kind is showing so that
 * hiding one kind never hides the other.
 */
package com.soltevo.dfm.webui.client.storage.restore;

import com.extjs.gxt.ui.client.Style.LayoutRegion;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.FieldEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.BorderLayout;
import com.extjs.gxt.ui.client.widget.layout.BorderLayoutData;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.extjs.gxt.ui.client.widget.layout.FormData;
import com.extjs.gxt.ui.client.widget.layout.MarginData;
import com.google.gwt.event.dom.client.KeyCodes;
import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.common.action.resources.OnCommandActionResources;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.service.storage.volume.SnapshotBrowserItemLiveListServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.label.IconLabel;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;

public class RestoreItemsWidget implements RestoreItemsView
{
/**
 * Supplies the fixed height of the north region holding the form panel; it is resolved once when
 * the class initializes.
 */
private static final RestoreItemsWidgetLayoutConstants LAYOUT_CONSTANTS =
    RestoreItemsWidgetLayoutConstants.CONSTANTS;

    /** Default width (in pixels) of labels for widgets that use a form panel. */
    private static final int DEFAULT_LABEL_WIDTH = 0;

    /** Default width (in pixels) of fields for widgets that use a form panel. */
    private static final int DEFAULT_FIELD_WIDTH = 200;

    /** Height (in pixels) of the restore item path subpanel. */
    private static final int RESTORE_PATH_SUBPANEL_HEIGHT = 22;

    /** Width (in pixels) of the "go to parent directory" button. */
    private static final int GOTO_PARENT_BUTTON_WIDTH = 24;

    /** Height of the restore items panel. */
    private static final int RESTORE_ITEMS_FORM_PANEL_HEIGHT = LAYOUT_CONSTANTS.restoreItemsFromPanelHeight();

    /**
     * Height of the restore error panel.
     */
    private static final int RESTORE_ERROR_PANEL_HEIGHT = 20;

    /** The container widget. */
    private LayoutContainer container;

    /** The {@link RestoreMessages} used in this UI. */
    private RestoreMessages restoreMessages;

    /** The {@link CommonImages} used in this UI. */
    private CommonImages commonImages;

    /** The restore item path text field. */
    private TextField<String> restorePathTextField;

    /** The "go to parent directory" button. */
    private Button gotoParentButton;

    /** The browser panel containing a list of items that can be restored. */
    private SnapshotBrowserItemGridView browserItemGridView;
    /**
     * Paired with browserItemGridView: selection, refresh and the live list service go through
     * this handler, while criteria, folder selection and the too-many-items callback go through
     * the view.
     */
    private SnapshotBrowserItemGridHandler browserItemGridHandler;

    /** The HTML widget used to display an error/warning notification. */
    private Html notificationHtml;

    /** Whether a the error notification is visible. */
    private boolean isErrorNotificationShown;

    /** Whether a the warning notification is visible. */
    private boolean isWarningNotificationShown;

    /**
     * Last value passed to setRestorePathValid. It starts true and is reset to true on every key
     * up, set and clear of the path, so it is false only after the presenter marks the path
     * invalid.
     */
    private boolean isRestorePathValid;

    /** The callback used when the restore item path changes. */
    private ChangedCallback<Boolean> onRestorePathChangeCallback;

    /** The callback used when the user wants to go to the parent directory. */
    private ActionCallback onGotoParentDirectoryCallback;

    /**
     * Starts checked; unchecking it asks for confirmation before the grid is switched to
     * unrestricted listing.
     */
    private CheckBox enableRestrictedListingOfFilesAndDirectoriesCheckbox;

    /**
     * Receives the new checkbox value once a restriction change is applied. While it is null,
     * executeRestrictedListingWorkflow also leaves the grid unchanged.
     */
    private ChangedCallback<Boolean> restrictedListingOfFilesAndDirectoriesCallback;

    /**
     * Constructs a new {@link RestoreItemsWidget} view.
     *
     * @param messages The view's messages.
     * @param commonImages The view's common images.
     */
    @Inject
    public RestoreItemsWidget(final RestoreMessages messages, final CommonImages commonImages,
        final SnapshotBrowserItemGridView browserItemGridView, final SnapshotBrowserItemGridHandler browserItemGridHandler)
    {
        this.restoreMessages = messages;
        this.commonImages = commonImages;
        this.browserItemGridView = browserItemGridView;
        this.browserItemGridHandler = browserItemGridHandler;
        // Valid until told otherwise, so a new widget shows no invalid marker on the path field.
        this.isRestorePathValid = true;
        // Links grid view and handler in both directions before any refresh or selection query is
        // routed through the handler.
        this.browserItemGridView.setHandler(browserItemGridHandler);
        this.browserItemGridHandler.setView(browserItemGridView);
        // initCallbacks attaches listeners to the path field and checkbox that initUI creates, so
        // this order is required; reversed, both fields would still be null.
        initUI();
        initCallbacks();
    }

    /**
     * Initializes this view's UI.
     */
    private void initUI()
    {
        // A label width of 0 suits this panel: the path field hides its label and the checkbox
        // carries its text as a box label.
        NwfFormPanel restoreItemsFormPanel = WidgetFactory.getCustomFormPanel(DEFAULT_LABEL_WIDTH, DEFAULT_FIELD_WIDTH,
            RestoreDialogDebugIds.RESTORE_DIALOG_RESTORE_ITEMS_PANEL.toString());
        // Validation here is driven only by setRestorePathValid, not by focus loss.
        restoreItemsFormPanel.setValidateOnBlur(false);

        // Add the restricted listing of files and directories checkbox.
        LayoutContainer checkBoxPanel = new LayoutContainer();
        this.enableRestrictedListingOfFilesAndDirectoriesCheckbox = new CheckBox();
        // Restricted listing is on by default; enableRestrictedListingOfItems returns the checkbox
        // to this state when the warning is declined.
        this.enableRestrictedListingOfFilesAndDirectoriesCheckbox.setValue(true);
        this.enableRestrictedListingOfFilesAndDirectoriesCheckbox.setBoxLabel(NwfSafeHtmlUtils.fromSafeConstant(
            restoreMessages.listLimitedSetOfFilesAndDirectories()).asString());
        this.enableRestrictedListingOfFilesAndDirectoriesCheckbox
            .ensureDebugId(RestoreDialogDebugIds.RESTORE_DIALOG_RESTORE_ITEMS_LISTING_RESTRICTION.toString());
        this.enableRestrictedListingOfFilesAndDirectoriesCheckbox
            .setName(RestoreDialogDebugIds.RESTORE_DIALOG_RESTORE_ITEMS_LISTING_RESTRICTION.toString());
        checkBoxPanel.add(this.enableRestrictedListingOfFilesAndDirectoriesCheckbox);
        MarginData mdPanel = new MarginData(0, 0, 5, 0);
        restoreItemsFormPanel.add(checkBoxPanel, mdPanel);       

        // Add the title.
        Widget titleWidget = new Html(NwfSafeHtmlUtils.fromSafeConstant(restoreMessages.itemsToRestore()).asString());
        titleWidget.addStyleName("any-panel-header-title-style");
        titleWidget.ensureDebugId(RestoreDialogDebugIds.RESTORE_DIALOG_RESTORE_ITEMS_TITLE.toString());
        MarginData md = new MarginData(0, 0, 5, 0);
        restoreItemsFormPanel.add(titleWidget, md);

        // Add the subtext.
        Widget subtextWidget = new Html(NwfSafeHtmlUtils.fromSafeConstant(restoreMessages.itemsSubtext()).asString());
        subtextWidget.ensureDebugId(RestoreDialogDebugIds.RESTORE_DIALOG_RESTORE_ITEMS_SUBTEXT.toString());
        restoreItemsFormPanel.add(subtextWidget, new MarginData(0, 0, 2, 0));

        // Create the directory path text field.
        this.restorePathTextField = WidgetFactory.getTextField(new TextField<String>(),
            RestoreDialogDebugIds.RESTORE_DIALOG_RESTORE_ITEMS_PATH_FIELD.toString(), NwfSafeHtmlUtils.fromSafeConstant(null),
            null);
        this.restorePathTextField.setHideLabel(true);
        this.restorePathTextField.setAllowBlank(true);
        this.restorePathTextField.setEmptyText(NwfSafeHtmlUtils.fromSafeConstant(restoreMessages.typePathHere()).asString());
        // Programmatic setValue now fires a Change event, but the path callback is wired only to
        // key up, so setRestoreItemPath never triggers onRestorePathChangeCallback.
        this.restorePathTextField.setFireChangeEventOnSetValue(true);
        // Automatic and blur validation are off, so any invalid marker on the field comes only
        // from setRestorePathValid.
        this.restorePathTextField.setAutoValidate(false);
        this.restorePathTextField.setValidateOnBlur(false);

        /*
         * Create the "goto parent directory" button.
         */
        AbstractAction goToParentAction = new AbstractAction(null,
            RestoreDialogDebugIds.RESTORE_DIALOG_RESTORE_ITEMS_PARENT_BUTTON.toString(),
            AbstractImagePrototype.create(OnCommandActionResources.INSTANCE.upfolder()),
            AbstractImagePrototype.create(OnCommandActionResources.INSTANCE.upfolderHover()),
            AbstractImagePrototype.create(OnCommandActionResources.INSTANCE.upfolderDisabled()))
        {
            // Forwards button clicks to the parent-directory callback; clicks before the presenter
            // registers one do nothing.
            @Override
            public void onAction()
            {
                if (onGotoParentDirectoryCallback != null)
                {
                    onGotoParentDirectoryCallback.onAction();
                }
            }
        };
        this.gotoParentButton = goToParentAction.getButton();
        // Stays disabled until the presenter calls setGotoParentButtonEnabled.
        this.gotoParentButton.setEnabled(false);
        this.gotoParentButton.setStyleAttribute("padding-left", "1px"); //$NON-NLS-1$ //$NON-NLS-2$

        // Prepare the restore item path subpanel.
        LayoutContainer restorePathSubpanel = new LayoutContainer(new BorderLayout());
        restorePathSubpanel.ensureDebugId(RestoreDialogDebugIds.RESTORE_DIALOG_RESTORE_ITEMS_SUBPANEL.toString());
        // Fixed 22 px row: the text field fills the center and the button takes 24 px on the east
        // with a 2 px left margin.
        restorePathSubpanel.setHeight(RESTORE_PATH_SUBPANEL_HEIGHT);
        restorePathSubpanel.add(this.restorePathTextField, new BorderLayoutData(LayoutRegion.CENTER));
        BorderLayoutData buttonLayout = new BorderLayoutData(LayoutRegion.EAST, GOTO_PARENT_BUTTON_WIDTH);
        buttonLayout.setMargins(new Margins(0, 0, 0, 2));
        restorePathSubpanel.add(this.gotoParentButton, buttonLayout);
        restoreItemsFormPanel.add(restorePathSubpanel, new FormData("0")); //$NON-NLS-1$

        // Prepare the overall border layout container.
        this.container = new LayoutContainer(new BorderLayout());

        // Display the restore items form panel at the top.
        LayoutContainer restoreItemsContainer = new LayoutContainer(new FitLayout());
        restoreItemsContainer.add(restoreItemsFormPanel.asWidget());
        // The form panel gets a fixed north height from the layout constants, leaving the
        // remaining height to the grid in the center.
        this.container.add(restoreItemsContainer, new BorderLayoutData(LayoutRegion.NORTH, RESTORE_ITEMS_FORM_PANEL_HEIGHT));

        // Display the browser grid in the center.
        BorderLayoutData centerLayoutData = new BorderLayoutData(LayoutRegion.CENTER);
        centerLayoutData.setMargins(new Margins(0, 10, 0, 10));
        // The grid fills the center region with 10 px left and right margins.
        this.container.add(this.browserItemGridView.asWidget(), centerLayoutData);

        // Add the error notification Html to the south region.
        BorderLayoutData southLayoutData = new BorderLayoutData(LayoutRegion.SOUTH, RESTORE_ERROR_PANEL_HEIGHT);
        southLayoutData.setMargins(new Margins(4, 10, 0, 15));
        this.notificationHtml = new Html();
        // Hidden until showErrorNotification or showWarningNotification supplies content.
        this.notificationHtml.setVisible(false);
        LayoutContainer messagePanel = new LayoutContainer(new FitLayout());
        messagePanel.add(this.notificationHtml);
        this.container.add(messagePanel, southLayoutData);
    }

    /**
     * Initializes the required callbacks of this view.
     */
    private void initCallbacks()
    {
        // React to key up events on the restore item path text field.
        this.restorePathTextField.addListener(Events.OnKeyUp, new Listener<FieldEvent>()
        {
            @Override
            public void handleEvent(final FieldEvent event)
            {
                // Typing clears any invalid marker before the presenter is notified; the presenter
                // may mark the path invalid again from its callback.
                setRestorePathValid(true);
                if (onRestorePathChangeCallback != null)
                {
                    // Passes true only for the Enter key, letting the presenter distinguish a
                    // committed path from ongoing typing.
                    onRestorePathChangeCallback.onChanged(event.getKeyCode() == KeyCodes.KEY_ENTER);
                }
            }
        });

        this.enableRestrictedListingOfFilesAndDirectoriesCheckbox.addListener(Events.Change, new Listener<FieldEvent>()
        {            
            @Override
            public void handleEvent(FieldEvent event)
            {
                // Reads the checkbox's new state. Unchecking opens the confirmation dialog, while
                // checking applies the restriction immediately without asking.
                boolean enabled = enableRestrictedListingOfFilesAndDirectoriesCheckbox.getValue();
                if(!enabled)
                {
                    showUnlimitedListingWarningDialog();
                }
                else
                {
                    executeRestrictedListingWorkflow();
                }
            }
        });
    }

    @Override
    public void setOnRestorePathChangeCallback(final ChangedCallback<Boolean> callback)
    {
        this.onRestorePathChangeCallback = callback;
    }

    @Override
    public void setOnRestoreItemsSelectionChangeCallback(final ActionCallback callback)
    {
        // The selection callback is registered on the handler, not on the grid view like the
        // folder selection callback.
        this.browserItemGridHandler.setOnSelectionChangeCallback(callback);
    }

    @Override
    public void setOnGotoParentDirectoryCallback(final ActionCallback callback)
    {
        this.onGotoParentDirectoryCallback = callback;
    }

    @Override
    public void setOnFolderSelectionChangeCallback(final ChangedCallback<String> callback)
    {
        this.browserItemGridView.setOnFolderSelectionChangeCallback(callback);
    }

    @Override
    public String getRestoreItemPath()
    {
        return this.restorePathTextField.getValue();
    }

    @Override
    public void setRestoreItemPath(final String newPath)
    {
        this.restorePathTextField.setValue(newPath);
        // Replacing the path also clears any earlier invalid marker.
        setRestorePathValid(true);
    }

    @Override
    public void clearRestoreItemPath()
    {
        this.restorePathTextField.clear();
        // An empty path is allowed (allowBlank), so clearing also resets validity.
        setRestorePathValid(true);
    }

    @Override
    public List<Long> getSelectedRestoreItemIds()
    {
        return this.browserItemGridHandler.getSelectionIds();
    }

    @Override
    public void updateBrowserGrid(final CriteriaList criteriaList, final boolean selectFirstRecord)
    {
        // Criteria are set first, so either refresh below queries with the new list.
        this.browserItemGridView.setDefaultCriteriaList(criteriaList);

        // With selectFirstRecord the grid refreshes via refreshAfterAdd with 0L; otherwise it does
        // a plain refresh.
        if (selectFirstRecord)
        {
            this.browserItemGridHandler.refreshAfterAdd(0L);
        }
        else
        {
            this.browserItemGridHandler.refresh();
        }
    }

    @Override
    public SnapshotBrowserItemLiveListServiceAsync getLiveListService()
    {
        return this.browserItemGridHandler.getLiveListService();
    }

    @Override
    public void setGotoParentButtonEnabled(final boolean enabled)
    {
        this.gotoParentButton.setEnabled(enabled);
    }

    @Override
    public void showErrorNotification(final String error)
    {
        // Both kinds share notificationHtml, so showing an error clears the warning flag. A later
        // hideWarningNotification is then a no-op and cannot hide this error.
        this.isErrorNotificationShown = true;
        this.isWarningNotificationShown = false;
        this.notificationHtml
            .setHtml(
                IconLabel.getHtml(commonImages.error16(), NwfSafeHtmlUtils.fromString(error)).asString());
        this.notificationHtml.setVisible(true);
    }

    @Override
    public void showWarningNotification(final String warning)
    {
        // Mirror of showErrorNotification: after this call, hideErrorNotification leaves the
        // warning visible.
        this.isErrorNotificationShown = false;
        this.isWarningNotificationShown = true;
        this.notificationHtml.setHtml(IconLabel.getHtml(commonImages.warning16(), NwfSafeHtmlUtils.fromString(warning))
            .asString());
        this.notificationHtml.setVisible(true);
    }

    @Override
    public void hideErrorNotification()
    {
        // Hides only when an error is the current content; for example, after
        // showWarningNotification this call changes nothing.
        if (this.isErrorNotificationShown)
        {
            this.notificationHtml.setVisible(false);
            this.isErrorNotificationShown = false;
        }
    }

    @Override
    public void hideWarningNotification()
    {
        // Hides only when a warning is the current content, so a newer error stays visible.
        if (this.isWarningNotificationShown)
        {
            this.notificationHtml.setVisible(false);
            this.isWarningNotificationShown = false;
        }
    }

    @Override
    public boolean isErrorNotificationVisible()
    {
        return this.isErrorNotificationShown;
    }

    @Override
    public boolean isWarningNotificationVisible()
    {
        return this.isWarningNotificationShown;
    }

    @Override
    public Widget asWidget()
    {
        return this.container;
    }

    @Override
    public void setTooManyItemsCallback(final ActionCallback callback)
    {
        this.browserItemGridView.setTooManyItemsCallback(callback);
    }

    @Override
    public final void setRestorePathValid(final boolean isValid)
    {
        // Stores the flag and mirrors it on the field: markInvalid with the invalidPath message
        // when false, clearInvalid when true.
        this.isRestorePathValid = isValid;

        if (isValid)
        {
            this.restorePathTextField.clearInvalid();
        }
        else
        {
            this.restorePathTextField.markInvalid(this.restoreMessages.invalidPath());
        }
    }

    @Override
    public boolean isRestorePathValid()
    {
        return this.isRestorePathValid;
    }

    @Override
    public void setRestrictedListingCheckBoxCallback(ChangedCallback<Boolean> callback)
    {
        this.restrictedListingOfFilesAndDirectoriesCallback = callback;
    }

    @Override
    public void enableRestrictedListingOfItems()
    {
        // Events are suppressed while re-checking the box, so the Change listener does not run
        // executeRestrictedListingWorkflow. The grid is switched back directly, and the
        // restriction callback is not notified.
        this.enableRestrictedListingOfFilesAndDirectoriesCheckbox.disableEvents(true);
        this.enableRestrictedListingOfFilesAndDirectoriesCheckbox.setValue(true);
        this.browserItemGridView.setRestrictedListingOfItems(true);
        // Events are re-enabled so later user clicks reach the Change listener again.
        this.enableRestrictedListingOfFilesAndDirectoriesCheckbox.disableEvents(false);
    }

    /**
     * Shown when the user unchecks the box. Yes keeps the unchecked state and applies it through
     * executeRestrictedListingWorkflow; No re-checks the box silently and restores restricted
     * listing on the grid.
     */
    private void showUnlimitedListingWarningDialog()
    {
        YesNoButtons yesNoButtons = new YesNoButtons()
        {
            @Override
            public void onYes()
            {
                executeRestrictedListingWorkflow();
                super.onYes();
            }

            @Override
            public void onNo()
            {
                enableRestrictedListingOfItems();
                super.onNo();
            }
        };

        yesNoButtons.getNoButton().asWidget().ensureDebugId(RestoreDialogDebugIds.RESTORE_DIALOG_RESTORE_ITEMS_LISTING_RESTRICTION_WARNING_NO.toString());
        yesNoButtons.getYesButton().asWidget().ensureDebugId(RestoreDialogDebugIds.RESTORE_DIALOG_RESTORE_ITEMS_LISTING_RESTRICTION_WARNING_YES.toString());

        Dialog<DialogButtonsModel> warningDialog = WidgetFactory.getWarningDialog(
            NwfSafeHtmlUtils.fromTrustedString(restoreMessages.listAllFilesAndDirectoriesWarningMessage()),
            RestoreDialogDebugIds.RESTORE_DIALOG_RESTORE_ITEMS_LISTING_RESTRICTION_WARNING.toString(), 
            yesNoButtons);
        // Fixed 450 px width and non-resizable, so the warning text wraps the same way each time.
        warningDialog.setWidth(450);
        warningDialog.setResizable(false);
        warningDialog.show();
    }

    private void executeRestrictedListingWorkflow()
    {
       // Both the grid update and the notification require a registered callback. Without one, the
       // checkbox changes but the grid keeps its previous listing mode.
       if(restrictedListingOfFilesAndDirectoriesCallback != null)
       {
           // The grid reads the checkbox at call time, so when reached through onYes it receives
           // false and lists all items.
           this.browserItemGridView.setRestrictedListingOfItems(this.enableRestrictedListingOfFilesAndDirectoriesCheckbox.getValue());
           restrictedListingOfFilesAndDirectoriesCallback.onChanged(this.enableRestrictedListingOfFilesAndDirectoriesCheckbox.getValue());
       }        
    }
}
