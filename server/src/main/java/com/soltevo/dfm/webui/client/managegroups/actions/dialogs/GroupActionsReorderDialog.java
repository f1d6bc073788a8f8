/*
 * Shows a group's actions in a grid, lets the user reorder them by drag and drop, and sends the
 * new order to the presenter as priorities. showReorderDialog builds the buttons, help text and
 * grid once, reloads the rows from the given list and disables Save. A drop on the grid enables
 * Save. Save, or Yes in the unsaved-changes warning, numbers the rows from 1 in grid order and
 * passes them to GroupActionsPresenter.performReorder. The Save button's enabled state doubles as
 * the unsaved-changes flag that beforeHide checks and hideDialog clears.
 */
package com.soltevo.dfm.webui.client.managegroups.actions.dialogs;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.dnd.DND;
import com.extjs.gxt.ui.client.dnd.GridDragSource;
import com.extjs.gxt.ui.client.dnd.GridDropTarget;
import com.extjs.gxt.ui.client.event.DNDEvent;
import com.extjs.gxt.ui.client.event.DNDListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.soltevo.dfm.impl.group.GroupActionReorderDto;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.managegroups.GroupUtils;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsDebugIds;
import com.soltevo.dfm.webui.client.managegroups.actions.GroupActionsPresenter;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.group.GroupActionSummaryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.CancelButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.SaveButton;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Displays the GroupActions in order. This is a dialog that also handles the re-prioritizing of
 * actions. <br>
 * The {@code GroupActions} can be re-arranged using drag and drop feature on the grid.
 */
@Singleton
public class GroupActionsReorderDialog extends Dialog<DialogButtonsModel> implements
        GroupActionsReorderView {

    /**
     * Dialog width.
     */
    private static final int DIALOG_WIDTH = 710;

    /**
     * Dialog height.
     */
    private static final int DIALOG_HEIGHT = 620;

    /**
     * Grid height.
     */
    private static final int GRID_HEIGHT = 440;

    /**
     * Grid container panel width.
     */
    private static final int GRID_CONTAINER_WIDTH = 680;

    /**
     * Icon column width.
     */
    private static final int ICON_COLUMN_WIDTH = 30;

    /**
     * Rank column width.
     */
    private static final int RANK_COLUMN_WIDTH = 50;

    /**
     * Name column width.
     */
    private static final int NAME_COLUMN_WIDTH = 220;

    /**
     * Action type column width.
     */
    private static final int ACTION_TYPE_COLUMN_WIDTH = 150;

    /**
     * Localized texts and images, used for the dialog title, the help message, column headers,
     * empty-grid text and the move icon.
     */
    private OnCommandConstants onCommandConstants;
    private OnCommandMessages onCommandMessages;
    private CommonImages commonImages;

    /**
     * Busy overlay on this dialog's own widget; setBusy and isBusy only delegate to it.
     */
    private BusyPresenter busyPresenter;

    /**
     * The presenter is fetched through get() only when a save runs, in processSaveAction.
     */
    private Provider<GroupActionsPresenter> groupActionsPresenterProvider;

    /**
     * Root of the dialog contents, created in the constructor; the help message and grid are
     * appended to it on the first show.
     */
    private VerticalPanel mainContainer;

    /**
     * Its enabled state is the unsaved-changes flag: false after showReorderDialog and hideDialog,
     * true after any drop, and read by beforeHide.
     */
    private SaveButton saveButton;

    /**
     * Created on the first show; the order of its store's rows is the order saved as priorities.
     */
    private Grid<GroupActionModel> actionsGrid;

    /**
     * Builds only the empty container, so saveButton and actionsGrid stay null until the first
     * showReorderDialog runs initDialogContent.
     */
    @Inject
    public GroupActionsReorderDialog(OnCommandConstants onCommandConstants,
            OnCommandMessages onCommandMessages, CommonImages commonImages) {
        super();
        this.onCommandConstants = onCommandConstants;
        this.onCommandMessages = onCommandMessages;
        this.commonImages = commonImages;
        // Wrapping the dialog's own widget makes the busy message cover the whole dialog, not just
        // the grid.
        this.busyPresenter = new BusyMessageDecorator(this.asWidget());

        ensureDebugId(ManageGroupsDebugIds.GROUP_ACTIONS_REORDER_DIALOG.toString());
        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        setResizable(false);
        setScrollMode(Style.Scroll.NONE);
        setTitle(onCommandConstants.reorderGroupActions());

        addContentsToDialog();
    }

    /**
     * Setter injection, so the provider is set after construction; it must be in place before any
     * save runs.
     */
    @Inject
    public void setGroupActionsPresenter(
            Provider<GroupActionsPresenter> groupActionsPresenterProvider) {
        this.groupActionsPresenterProvider = groupActionsPresenterProvider;
    }

    /**
     * Called once from the constructor; later content is added to this container rather than
     * replacing it.
     */
    private void addContentsToDialog() {
        mainContainer = new VerticalPanel();
        mainContainer.setAutoHeight(true);
        mainContainer.setTableWidth("100%");
        mainContainer.setStyleAttribute("margin", "5px");
        mainContainer.setScrollMode(Style.Scroll.NONE);

        setContents(mainContainer);
    }

    private void initDialogContent() {
        // A non-null buttons model means the contents were already built; returning here stops
        // repeated shows from adding a second help message and grid.
        if (getButtonsModel() != null) {
            return;
        }

        final DialogButtonsModel buttonsModel = new DialogButtonsModel();

        // Save sends the current grid order but neither hides the dialog nor disables itself.
        saveButton = new SaveButton() {
            public void onClick() {
                processSaveAction();
            }
        };
        saveButton.asWidget().ensureDebugId(
                ManageGroupsDebugIds.GROUP_ACTIONS_REORDER_DIALOG_SAVE_BUTTON.toString());
        buttonsModel.addButton(saveButton);

        // Cancel button and its behaviour
        final CancelButton cancelButton = new CancelButton();
        // No click handler is attached here, so Cancel keeps CancelButton's own behaviour.
        cancelButton.asWidget().ensureDebugId(
                ManageGroupsDebugIds.GROUP_ACTIONS_REORDER_DIALOG_CANCEL_BUTTON.toString());
        buttonsModel.addButton(cancelButton);

        setButtonsModel(buttonsModel);

        // Added before the grid, so the help text sits above it in the vertical container.
        addReorderHelpMessage();
        addReorderGridPanel();
    }

    private void addReorderHelpMessage() {
        final HorizontalPanel messagePanel = new HorizontalPanel();
        final Label topMessageLabel =
                new Label(NwfSafeHtmlUtils.fromTrustedString(
                        onCommandMessages.reorderHelpMessage()).asString());
        topMessageLabel.ensureDebugId(ManageGroupsDebugIds.GROUP_ACTIONS_REORDER_DIALOG_TOP_MESSAGE
                .toString());
        messagePanel.setStyleAttribute("margin", "5px 5px 10px 5px");
        // Lets the long help text wrap inside the fixed-width dialog.
        messagePanel.setStyleAttribute("white-space", "normal");
        messagePanel.add(topMessageLabel);
        mainContainer.add(messagePanel);
    }

    private void addReorderGridPanel() {
        final HorizontalPanel gridContainer = new HorizontalPanel();
        gridContainer.setBorders(true);
        // Container height is GRID_HEIGHT + 5 = 445 px, 5 px more than the grid inside it.
        gridContainer.setHeight(GRID_HEIGHT + 5);
        gridContainer.setWidth(GRID_CONTAINER_WIDTH);
        gridContainer.setStyleAttribute("margin", "5px");

        // Starts with an empty store; refreshGrid replaces both the store and the column model on
        // every show.
        actionsGrid = new Grid<GroupActionModel>(new ListStore<GroupActionModel>(), getGridColumnConfig());
        actionsGrid.ensureDebugId(ManageGroupsDebugIds.GROUP_ACTIONS_REORDER_DIALOG_ACTIONS_GRID.toString());
        actionsGrid.getView().setEmptyText(onCommandConstants.noDataFound());
        actionsGrid.setHeight(GRID_HEIGHT);
        actionsGrid.getView().setForceFit(true);
        actionsGrid.setStripeRows(true);
        actionsGrid.setColumnLines(false);
        // The group column takes the leftover width; the fixed widths add up to 30 + 50 + 220 +
        // 150 + 220 = 670 px in a 680 px container, and force fit scales them to fill it.
        actionsGrid.setAutoExpandColumn("groupName");
        actionsGrid.addStyleName("dnd-grid-row-selected");
        gridContainer.add(actionsGrid);

        // Multi selection lets several rows be dragged and dropped together.
        actionsGrid.getSelectionModel().setSelectionMode(Style.SelectionMode.MULTI);

        // Must run after actionsGrid is assigned, because the drag source is built on it.
        configureDndGrid();
        mainContainer.add(gridContainer);
        mainContainer.layout(true);
    }

    /**
     * The same grid is both drag source and drop target, so rows are only moved within it. Every
     * drop enables Save, even one that puts a row back where it was.
     */
    private void configureDndGrid() {
        // sets up the drag source for the items in the grid
        final GridDragSource source = new GridDragSource(actionsGrid);
        source.setStatusText(NwfSafeHtmlUtils.fromSafeConstant(
         onCommandConstants.groupActionsMoving()
        ).asString());

        // setup the drop target for the grid dnd actions
        final GridDropTarget target = new GridDropTarget(source.getGrid());
        target.setAllowSelfAsSource(true);
        // Insert feedback marks a position between rows for the moved rows, rather than a row to
        // drop onto.
        target.setFeedback(DND.Feedback.INSERT);
        target.addDNDListener(new DNDListener() {
            public void dragDrop(DNDEvent e) {
                saveButton.setEnabled(true);
            }
        });
    }

    /**
     * Called on the first build and again on each refreshGrid, so every show gets a fresh set of
     * five non-sortable columns and renderers. With sorting off, drag and drop is the only way to
     * change row order.
     */
    private ColumnModel getGridColumnConfig() {
        final List<ColumnConfig> columnList = new ArrayList<ColumnConfig>();

        // Icon column
        ColumnConfig column = new ColumnConfig("ICON", "", ICON_COLUMN_WIDTH);
        column.setColumnStyleName("grid-hd-no-filter");
        column.setAlignment(Style.HorizontalAlignment.CENTER);
        column.setSortable(false);
        column.setRenderer(new GridCellRenderer<GroupActionModel>() {
           @SuppressWarnings({"hiding", "unchecked", "rawtypes"})
            @Override
           public Object render(GroupActionModel model, String property, ColumnData config, int rowIndex,
                   int colIndex, ListStore<GroupActionModel> store, Grid<GroupActionModel> grid) {
                // Ignores the cell value; every render creates a new move icon inside a container
                // widget.
                Widget iconContainerWidget = WidgetFactory.getContainerWith(new Image(commonImages.move()));
                return iconContainerWidget;
            }
        });
        columnList.add(column);

        // Rank column
        column = new ColumnConfig("priority", onCommandConstants.rank(), RANK_COLUMN_WIDTH);
        column.setColumnStyleName("grid-hd-no-filter");
        column.setSortable(false);
        column.setRenderer(new GridCellRenderer<GroupActionModel>() {
            @SuppressWarnings({"unchecked", "rawtypes", "hiding"})
            @Override
            public TruncatedText render(GroupActionModel model, String property, ColumnData config,
                    int rowIndex, int colIndex, ListStore<GroupActionModel> store,
                    Grid<GroupActionModel> grid) {
                return new TruncatedText(NwfSafeHtmlUtils.fromString(String.valueOf(model.getGroupActionSummaryDto().getPriority())));
            }
        });
        columnList.add(column);

        // Name column
        column = new ColumnConfig("name", onCommandConstants.name(), NAME_COLUMN_WIDTH);
        column.setColumnStyleName("grid-hd-no-filter");
        column.setSortable(false);
        column.setRenderer(new GridCellRenderer<GroupActionModel>() {
            @SuppressWarnings({"unchecked", "rawtypes", "hiding"})
            @Override
            public TruncatedText render(GroupActionModel model, String property, ColumnData config,
                    int rowIndex, int colIndex, ListStore<GroupActionModel> store,
                    Grid<GroupActionModel> grid) {
                // fromString escapes the name, so markup in action names is shown as text.
                return new TruncatedText(NwfSafeHtmlUtils.fromString(model.getGroupActionSummaryDto().getName()));
            }
        });
        columnList.add(column);

        // Action Type column
        column = new ColumnConfig("groupActionType", onCommandConstants.actionType(), ACTION_TYPE_COLUMN_WIDTH);
        column.setColumnStyleName("grid-hd-no-filter");
        column.setSortable(false);
        column.setRenderer(new GridCellRenderer<GroupActionModel>() {
            @SuppressWarnings({"unchecked", "rawtypes", "hiding"})
            @Override
            public TruncatedText render(GroupActionModel model, String property, ColumnData config,
                    int rowIndex, int colIndex, ListStore<GroupActionModel> store,
                    Grid<GroupActionModel> grid) {
                // The action type enum is shown through its localized label, not its constant
                // name.
                return new TruncatedText(NwfSafeHtmlUtils.fromString(GroupUtils.getLocalizedValueForActionType(
                                model.getGroupActionSummaryDto().getGroupActionType()
                        )));
            }
        });
        columnList.add(column);

        // Group column
        column = new ColumnConfig("groupName", onCommandConstants.associatedGroup(), NAME_COLUMN_WIDTH);
        column.setColumnStyleName("grid-hd-no-filter");
        column.setSortable(false);
        column.setRenderer(new GridCellRenderer<GroupActionModel>() {
            @SuppressWarnings({"unchecked", "rawtypes", "hiding"})
            @Override
            public TruncatedText render(GroupActionModel model, String property, ColumnData config, 
                    int rowIndex, int colIndex, ListStore<GroupActionModel> store,
                    Grid<GroupActionModel> grid) {
                return new TruncatedText(NwfSafeHtmlUtils.fromString(model.getGroupActionSummaryDto().getGroupName()));
            }

        });
        columnList.add(column);

        // return the new columnModel
        return new ColumnModel(columnList);
    }

    /**
     * Method used to reload the contents of the grid and set it into the store.
     *
     */
    private void refreshGrid(List<GroupActionSummaryDto> actionDtos) {
        // A fresh store discards any unsaved drag order from an earlier show; rows start in the
        // order of the given list.
        final ListStore<GroupActionModel> store = new ListStore<GroupActionModel>();

        for ( GroupActionSummaryDto dto : actionDtos ) {
            GroupActionModel model = new GroupActionModel(dto);
            store.add(model);
        }

        // reconfigure swaps in the new store and a new column model, and the layout call then
        // resizes the container around the grid.
        actionsGrid.reconfigure(store, getGridColumnConfig());
        mainContainer.layout(true);
    }

    /**
     * Saves the current grid order as the new priorities, starting at 1.
     * <p>
     * Called by the save button and by the unsaved changes warning dialog.
     */
    private void processSaveAction() {
        final ListStore<GroupActionModel> store = actionsGrid.getStore();
        // A set keeps no order, so the order is carried only by each DTO's priority value.
        Set<GroupActionReorderDto> groupActionReorderDtos = new HashSet<GroupActionReorderDto>();
        int priority = 1;

        // getModels returns rows in their current grid order, including drag-and-drop moves. For
        // rows A, B, C shown top to bottom, A gets priority 1, B gets 2 and C gets 3.
        for (GroupActionModel model : store.getModels()) {
            GroupActionReorderDto dto = new GroupActionReorderDto();
            dto.withId(model.getGroupActionSummaryDto().getObjectId()).withPriority(priority++);
            groupActionReorderDtos.add(dto);
        }

        groupActionsPresenterProvider.get().performReorder(groupActionReorderDtos);
    }

    @Override
    public void showReorderDialog(final List<GroupActionSummaryDto> groupActionSummaryDtos) {
        // Must run first, because it creates the actionsGrid and saveButton used by the next
        // lines.
        initDialogContent();
        actionsGrid.getSelectionModel().deselectAll();
        refreshGrid(groupActionSummaryDtos);
        // Disabled because the freshly loaded order has no changes yet; only a drop enables it
        // again.
        saveButton.setEnabled(false);

        show();
    }

    @Override
    public void setBusy(final boolean busy) {
        this.busyPresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return this.busyPresenter.isBusy();
    }

    @Override
    public void hideDialog() {
        // Clearing the flag first lets this hide pass beforeHide without showing the warning.
        saveButton.setEnabled(false);
        this.hide();
    }

    /**
     * Returns true while Save is disabled; while it is enabled, it shows the unsaved-changes
     * warning and returns false.
     */
    protected boolean beforeHide() {
        if (!saveButton.isEnabled()) {
            return true;
        }

        showUnsavedChangesWarningDialog();
        return false;
    }

    private void showUnsavedChangesWarningDialog() {
        // Yes saves the current order and then runs the default Yes behaviour; the reorder dialog
        // is not hidden and Save stays enabled. No runs the default No behaviour and then
        // hideDialog, which disables Save so the hide passes beforeHide and the pending order is
        // dropped.
        final YesNoButtons yesNoButtons = new YesNoButtons() {
            @Override
            public void onYes() {
                processSaveAction();
                super.onYes();
            }
            @Override
            public void onNo() {
                super.onNo();
                hideDialog();
            }
        };
        // A new warning dialog is built each time a hide is vetoed.
        Dialog<DialogButtonsModel> warningDialog =
                WidgetFactory.getWarningDialog(
                        NwfSafeHtmlUtils.fromTrustedString(onCommandMessages.unsavedChangesWarning()),
                        ManageGroupsDebugIds.GROUP_ACTIONS_REORDER_DIALOG_CANCEL_WARNING_DIALOG.toString(),
                        yesNoButtons);
        warningDialog.setResizable(false);
        warningDialog.show();
    }
}
