/*
 * Shows alerts in a live grid with a toolbar, a context menu and a suppress button, and serves as
 * the view that the alert actions and the grid handler talk back to. The constructor builds the
 * columns and the suppress button, then injection calls setToolBar, which places that button, and
 * setGridHandler, which links the handler and this view both ways. Most data and refresh requests
 * go through the stored handler. A selection asked for before the grid is rendered is kept in
 * pendingAlertId and replayed from setItems once data arrives.
 */
package com.soltevo.dfm.webui.client.alerts.view;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.IconButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.WidgetComponent;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.button.IconButton;
import com.extjs.gxt.ui.client.widget.toolbar.FillToolItem;
import com.extjs.gxt.ui.client.widget.toolbar.SeparatorToolItem;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.alerts.action.AddAlertAction;
import com.soltevo.dfm.webui.client.alerts.action.AlertGridDisabledActionIdsProvider;
import com.soltevo.dfm.webui.client.alerts.action.DisableAlertAction;
import com.soltevo.dfm.webui.client.alerts.action.EditAlertAction;
import com.soltevo.dfm.webui.client.alerts.action.EnableAlertAction;
import com.soltevo.dfm.webui.client.alerts.action.RemoveAlertAction;
import com.soltevo.dfm.webui.client.alerts.action.TestAlertAction;
import com.soltevo.dfm.webui.client.alerts.messages.AlertsMessages;
import com.soltevo.dfm.webui.client.alerts.util.AlertUtil;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.nwf.client.userinterface.action.Action;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.handler.LiveListSelectionType;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridPanel;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Panel which displays the grid with the alerts and buttons for actions that can be made on them
 */
public class AlertGridPanel extends LiveGridPanel<AlertDto, AlertGridHandler>
    implements AlertListView {

  /**
   * The width for columns with relatively short values
   */
  private static final int SHORT_COLUMN_WIDTH = 150;

  /**
   * The width for column which displays an image
   */
  private static final int IMAGE_COLUMN_WIDTH = 42;

  /**
   * The width of columns with medium size
   */
  private static final int LONG_COLUMN_WIDTH = 200;

  /**
   * Blank String variable declaration
   */
  protected static final String BLANK_STRING = "";
  /**
   * Separator placed between joined words
   */
  protected static final String WORD_SEPARATOR = ", ";

  /**
   * Width of the {@code description} column
   */
  private static final int DESCRIPTION_COLUMN_WIDTH = 300;

  private AlertGridHandler alertHandler;

  private AlertsMessages alertsMessages;

  private StorageImages images;

  /**
   * Alert id to select once the grid has rendered and received items; null when nothing is
   * waiting.
   */
  private Long pendingAlertId;

  /**
   * Suppress toggle shown at the right end of the toolbar; its click listener and style are set
   * from outside through this view.
   */
  private IconButton resolvedObsoleteButton;

  private Text resolvedObsoleteText;

  /**
   * Constructor
   *
   * @param alertsMessages the alerts messages bundle
   * @param images the storage images bundle
   */
  @Inject
  public AlertGridPanel(AlertsMessages alertsMessages, StorageImages images) {
    // The message and image bundles must be stored before getGridColumns runs, because the
    // renderers and filters read them.
    this.alertsMessages = alertsMessages;
    this.images = images;
    ensureDebugId(AlertDebugIds.ALERTS_GRID_PANEL.toString());
    setColumns(getGridColumns());
    setGridDecorations();
    // The button and label must exist before method injection calls setToolBar, which adds them to
    // the toolbar; injection of the constructor always runs before injection of methods.
    createSuppressAlertButton();
  }

  /**
   * Creates suppress alert/ non suppress alert button
   */
  private void createSuppressAlertButton() {
    // Starts with the "obsoleteAlertEnabled" style; changeNameForSuppressAlertButton later
    // switches between that style and "obsoleteAlertDisabled".
    resolvedObsoleteButton = new IconButton("obsoleteAlertEnabled");
    resolvedObsoleteButton.setSize(40, 24);
    resolvedObsoleteButton.ensureDebugId(AlertDebugIds.ALERTS_RESOLVED_OBSOLETE_BUTTON.toString());
    resolvedObsoleteText =
        new Text(NwfSafeHtmlUtils.fromSafeConstant(alertsMessages.obsoleteSuppressEventLabel())
            .asString());
    resolvedObsoleteText.setStyleName("obsoleteAlertText");
    resolvedObsoleteText.ensureDebugId(AlertDebugIds.ALERTS_RESOLVED_OBSOLETE_LABEL.toString());
  }

  /**
   * Sets the decoration for the grid
   */
  private void setGridDecorations() {
    setDecorations(EnumSet.of(GridDecorations.SELECTION_COUNT_LABEL), false);
  }

  /**
   * Called by injection after the constructor. Every action except the add action gets this view.
   * The order of addTool calls sets the left-to-right order of the toolbar.
   */
  @Inject
  public void setToolBar(AddAlertAction addAlertAction, EditAlertAction editAlertAction,
      RemoveAlertAction removeAlertAction, EnableAlertAction enableAlertAction,
      DisableAlertAction disableAlertAction, TestAlertAction testAlertAction) {

    editAlertAction.setView(this);
    enableAlertAction.setView(this);
    disableAlertAction.setView(this);
    removeAlertAction.setView(this);
    testAlertAction.setView(this);

    List<Action> actions = new ArrayList<Action>();
    actions.add(addAlertAction);
    actions.add(editAlertAction);
    actions.add(removeAlertAction);
    actions.add(enableAlertAction);
    actions.add(disableAlertAction);
    actions.add(testAlertAction);

    // The six actions are handed to the base panel here, before their buttons are added as tools.
    setActionsToManage(actions);

    Button addAlertButton = addAlertAction.getButton();
    addAlertButton.setText(alertsMessages.add());
    addAlertButton.ensureDebugId(AlertDebugIds.ALERTS_GRID_ADD_ALERT_BUTTON.toString());
    addTool(addAlertButton);
    addTool(new SeparatorToolItem());
    Button editAlertButton = editAlertAction.getButton();
    editAlertButton.ensureDebugId(AlertDebugIds.ALERTS_GRID_EDIT_ALERT_BUTTON.toString());
    addTool(editAlertButton);
    Button removeAlertButton = removeAlertAction.getButton();
    removeAlertButton.ensureDebugId(AlertDebugIds.ALERTS_GRID_REMOVE_ALERT_BUTTON.toString());
    addTool(removeAlertButton);
    Button enableAlertButton = enableAlertAction.getButton();
    enableAlertButton.ensureDebugId(AlertDebugIds.ALERTS_GRID_ENABLE_ALERT_BUTTON.toString());
    addTool(enableAlertButton);
    Button disableAlertButton = disableAlertAction.getButton();
    disableAlertButton.ensureDebugId(AlertDebugIds.ALERTS_GRID_DISABLE_ALERT_BUTTON.toString());
    addTool(disableAlertButton);
    Button testAlertButton = testAlertAction.getButton();
    testAlertButton.ensureDebugId(AlertDebugIds.ALERTS_GRID_TEST_ALERT_BUTTON.toString());
    addTool(testAlertButton);

    // The fill item takes up the free space, so the suppress button and its label sit at the right
    // end of the toolbar.
    addTool(new FillToolItem());

    addTool(resolvedObsoleteButton);
    addTool(resolvedObsoleteText);

    // The context menu holds the same actions as the toolbar except the add action.
    addContextMenuItem(editAlertAction.getNewMenuItem());
    addContextMenuItem(removeAlertAction.getNewMenuItem());
    addContextMenuItem(enableAlertAction.getNewMenuItem());
    addContextMenuItem(disableAlertAction.getNewMenuItem());
    addContextMenuItem(testAlertAction.getNewMenuItem());

  }

  /**
   * Links the handler both ways: the base panel gets it as its handler, and it gets this view
   * back. Methods here that call alertHandler depend on this injection having run.
   */
  @Inject
  public void setGridHandler(AlertGridHandler alertHandler) {
    this.alertHandler = alertHandler;
    setHandler(alertHandler);
    alertHandler.setDisabledActionIdsProvider(new AlertGridDisabledActionIdsProvider());
    alertHandler.setView(this);
  }

  /**
   * Builds five columns in display order: status icon, name, description, notification method and
   * repeat interval. Only the status and name columns are sortable and have filters.
   */
  private List<LiveGridColumnConfig> getGridColumns() {

    // Column alertStatus
    // Name, Notify Method, Notify Intervals
    List<LiveGridColumnConfig> columns = Lists.newLinkedList();
    LiveGridColumnConfig column = new LiveGridColumnConfig("disabled", BLANK_STRING,
        IMAGE_COLUMN_WIDTH);
    // The icon follows item.isDisabled(): a disabled alert gets the disabled image and tooltip,
    // any other alert the enabled ones.
    column.setRenderer(new ItemModelRenderer<AlertDto>() {
      @Override
      public Object render(AlertDto item) {
        return getAlertStatusIconContiner(item.isDisabled());
      }
    });
    column.setAlignment(Style.HorizontalAlignment.CENTER);
    // The grid opens sorted on the "enabled" field, because this sort criteria is marked active.
    column.setSortCriteria(new SortCriteria("enabled")).setActive(true);
    EnumFilterCriteria<AlertDto.AlertStatus> criteria =
        new EnumFilterCriteria<AlertDto.AlertStatus>("enabled");
    // The status filter starts with the values AlertUtil gives as its default, not empty.
    criteria.setValues(AlertUtil.defaultFitlerCriteriaForAlertStatus());
    column.setFilterPresenter(AlertUtil.getStateEnumFilterView(criteria, alertsMessages, images));

    columns.add(column);

    // Column: name
    column = new LiveGridColumnConfig("name", alertsMessages.alert(), LONG_COLUMN_WIDTH);
    column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("name")));
    column.setSortCriteria(new SortCriteria("name"));
    column.setRenderer(new SafeStringItemModelRenderer<AlertDto>() {

      @Override
      public String renderAsString(AlertDto item) {
        return item.getName();
      }

    });
    columns.add(column);

    // Column: description
    column = new LiveGridColumnConfig("description", alertsMessages.description(),
        DESCRIPTION_COLUMN_WIDTH);
    column.setSortable(false);
    column.setRenderer(new SafeStringItemModelRenderer<AlertDto>() {

      @Override
      public String renderAsString(AlertDto item) {
        return item.getDescription();
      }
    });
    columns.add(column);

    // Column:notificationMethod
    column =
        new LiveGridColumnConfig("emailAddressRecipients", alertsMessages.notificationMethod(),
            LONG_COLUMN_WIDTH);
    column.setSortable(false);
    column.setRenderer(new SafeStringItemModelRenderer<AlertDto>() {

      @Override
      public String renderAsString(AlertDto item) {
        // Produces the joined list of notification channels; see getNotifyMethod.
        return AlertGridPanel.this.getNotifyMethod(item, alertsMessages);
      }

    });
    columns.add(column);

    // Column:repeatInterval
    column =
        new LiveGridColumnConfig("repeatDuration", alertsMessages.notificationFrequency(),
            SHORT_COLUMN_WIDTH);
    column.setSortable(false);

    column.setRenderer(new SafeStringItemModelRenderer<AlertDto>() {

      @Override
      public String renderAsString(AlertDto item) {
        // A null or non-positive duration means the alert does not repeat. For example, 0 or -5
        // both show the "once" message, and only a positive value is formatted by AlertUtil.
        if (item.getRepeatDuration() == null || item.getRepeatDuration() <= 0) {
          return alertsMessages.once();
        }
        return AlertUtil.formatDuration(item.getRepeatDuration());
      }

    });
    columns.add(column);

    return columns;
  }

  /**
   * Clears the filter of every column that has one; columns without a filter, such as the
   * description column, are skipped.
   */
  private void clearColumnFilter() {
    List<LiveGridColumnConfig> columnConfig = getColumns();
    for (LiveGridColumnConfig config : columnConfig) {
      if (config.getFilter() != null) {
        config.getFilter().clearFilter();
      }
    }
  }

  /**
   * Adds the email label when the recipient collection is non-null and non-empty, then adds the
   * SNMP label when the trap flag is set, and joins them with ", ". With both set the result is
   * "<email>, <snmp>"; with neither it is the empty string.
   */
  private String getNotifyMethod(AlertDto item, AlertsMessages alertsMessages) {
    List<String> notificationMethods = new ArrayList<String>();
    if (item.getEmailAddressRecipients() != null && !item.getEmailAddressRecipients().isEmpty()) {
      notificationMethods.add(alertsMessages.email());
    }
    if (item.isSendSnmpTrap()) {
      notificationMethods.add(alertsMessages.snmp());
    }
    return Joiner.on(WORD_SEPARATOR).join(notificationMethods);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<Long> getSelectedItemIds() {
    return alertHandler.getSelectionIds();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void refresh() {
    alertHandler.refresh();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void refreshGridWithSelection(final Long alertId) {
    // Before rendering, the id is only stored, and setItems replays it later. After rendering, a
    // DTO holding nothing but the object id is enough to tell the handler what to select. The
    // column filters are cleared before the refresh, so the refresh runs with no column filters.
    if (super.isRendered()) {
      AlertDto dto = new AlertDto();
      dto.setObjectId(alertId);
      clearColumnFilter();
      alertHandler.onSelectItems(LiveListSelectionType.SELECT, dto);
      alertHandler.refresh();
    } else {
      pendingAlertId = alertId;
    }
  }

  /**
   * A null list keeps the current default criteria. The handler is asked to move to the first
   * selected item only when the grid is already rendered.
   */
  @Override
  public void setDefaultSelectionCriteria(CriteriaList criteriaList) {

    if (criteriaList != null) {
      super.setDefaultCriteriaList(criteriaList);
    }

    if (super.isRendered()) {
      alertHandler.refreshToFirstSelectedItem();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setItems(int cacheOffset, List<AlertDto> cacheItems, int listSize,
      Integer visibleOffset) {

    // The base class takes the items first, so the replayed selection works on a grid that already
    // holds data.
    super.setItems(cacheOffset, cacheItems, listSize, visibleOffset);

    // pendingAlertId is cleared after the replay, so a stored selection is replayed by only one
    // setItems call.
    if (pendingAlertId != null) {
      refreshGridWithSelection(pendingAlertId);
      pendingAlertId = null;
    }
  }

  @Override
  public void refreshGridWithSelectionAfterAddition(Long alertId) {
    // Drops any stored selection, so a later setItems cannot select an older alert instead of the
    // one just added. Filters are cleared before the handler's refresh.
    pendingAlertId = null;
    clearColumnFilter();
    alertHandler.refreshAfterAdd(alertId);
  }

  @Override
  public void refreshAlertGrid() {
    // Does nothing before the grid is rendered, unlike refresh, which always passes the call to
    // the handler.
    if (super.isRendered()) {
      alertHandler.refresh();
    }
  }

  @Override
  public AlertGridHandler getAlertsHandler() {
    return alertHandler;
  }

  @Override
  public void hideActionTools() {
    // Passing null removes all tools and menu items; the context menu is also disabled, so
    // right-clicking shows nothing.
    setTools(null);
    disableContextMenu(true);
    setContextMenuItems(null);
  }

  /**
   * This method gives the icon view for column alert status : for example range Dispaly
   * image+tooltip
   *
   * @param isEnabled status of alert
   * @return widget
   */
  private Widget getAlertStatusIconContiner(boolean isEnabled) {
    // When the flag is true the image, debug id and tooltip are the disabled ones; otherwise they
    // are the enabled ones. The GWT image is wrapped in a GXT WidgetComponent, because the debug
    // id and tooltip are set on that component.
    Image statusImage;
    String debugId;
    SafeHtml toolTip;
    if (isEnabled) {
      statusImage = new Image(images.disabledAlert());
      debugId = AlertDebugIds.ALERT_DISABLED_ICON.toString();
      toolTip = NwfSafeHtmlUtils.fromSafeConstant(alertsMessages.disabled());
    } else {
      statusImage = new Image(images.enabledAlert());
      debugId = AlertDebugIds.ALERT_ENABLED_ICON.toString();
      toolTip = NwfSafeHtmlUtils.fromSafeConstant(alertsMessages.enabled());
    }
    statusImage.addStyleName("alert-status-icon");
    Component iconContainer = new WidgetComponent(statusImage);
    iconContainer.ensureDebugId(debugId);
    iconContainer.setToolTip(toolTip.asString());
    return iconContainer;
  }

  @Override
  public void
      setListenerForDisablingAlert(SelectionListener<IconButtonEvent> selectionListener) {
    // All existing listeners are removed first, so calling this again replaces the listener
    // instead of adding one more handler for each click.
    resolvedObsoleteButton.removeAllListeners();
    resolvedObsoleteButton.addSelectionListener(selectionListener);
  }

  @Override
  public void changeNameForSuppressAlertButton(boolean isDisabled) {
    // A true argument selects the "obsoleteAlertEnabled" style, and false selects
    // "obsoleteAlertDisabled".
    if (isDisabled) {
      resolvedObsoleteButton.changeStyle("obsoleteAlertEnabled");
    } else {
      resolvedObsoleteButton.changeStyle("obsoleteAlertDisabled");
    }
  }
}
