/*
 * Builds and shows a confirmation dialog used before volume or aggregate threshold values are
 * restored to group or global defaults. showDialog works out from the object reference whether the
 * object is a volume or an aggregate. It then sets the dialog size and OK/Cancel buttons and
 * rebuilds mainContainer with a warning, an applicable-threshold heading, each category's option
 * names with values from the map, and a closing question. Pressing OK fires a restore-save command
 * on the event bus passed to setEventBus, so that call must come before the user can confirm.
 * Hiding empties the container, and busy state is delegated to a decorator around the dialog
 * widget.
 */
package com.soltevo.dfm.webui.client.storage.thresholds;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.event.shared.SimpleEventBus;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.core.DomainObjectDiscriminator;
import com.soltevo.dfm.entity.platform.option.OptionChainValueRestore;
import com.soltevo.dfm.entity.platform.selection.GroupActionThresholdCategory;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.OkCancelButtons;
import com.soltevo.nwf.client.userinterface.menu.NwfSeparator;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 'Restore thresholds' dialog box which asks for user confirmation to delete
 * all object or group level threshold values for Volume or Aggregate and to
 * restore the values to group or global defaults
 */
public class AggregateAndVolumeThresholdsRestoreDialog extends Dialog<DialogButtonsModel>
    implements AggregateAndVolumeThresholdsRestoreView {

  /**
   * Both variants share this width; only the height depends on the object type.
   */
  private static final int DIALOG_WIDTH = 465;

  /**
   * Taller than the aggregate height because the volume view lists five threshold categories
   * against the aggregate view's three.
   */
  private static final int DIALOG_HEIGHT_FOR_VOL = 530;

  private static final int DIALOG_HEIGHT_FOR_AGGR = 460;

  /**
   * Supplies the title, warning texts, question and the lowercase resource-type words.
   */
  private OnCommandMessages onCommandMessages;

  private CommonImages commonImages;

  /**
   * Set by method injection after the constructor has run, so it is used only from showDialog
   * onward, when threshold categories are drawn.
   */
  private AggregateAndVolumeThresholdOptionNameAndCategoryLabel optionAndCategoryLabel;

  /**
   * Null until setEventBus is called; the OK handler reads it at click time, not when the buttons
   * are built.
   */
  private SimpleEventBus eventBus;

  private BusyPresenter busyPresenter;

  /**
   * Created once in the constructor and kept; its children are rebuilt on every show and removed
   * on hide.
   */
  private VerticalPanel mainContainer;

  @Inject
  public AggregateAndVolumeThresholdsRestoreDialog(OnCommandMessages onCommandMessages, CommonImages commonImages) {
    this.onCommandMessages = onCommandMessages;
    this.commonImages = commonImages;
    this.busyPresenter = new BusyMessageDecorator(asWidget());
    ensureDebugId(ThresholdsDebugIds.EDIT_THRESHOLDS_RESTORE_CONFIRMATION_DIALOG.toString());
    setTitle(onCommandMessages.restoreToDefaults());
    setResizable(false);
    // Must run in the constructor so mainContainer exists before onHide or createView touch it.
    addContentsToDialog();
  }

  /**
   * Called by the injector after construction; the constructor does not use this label helper.
   */
  @Inject
  void setAggregateAndVolumeThresholdOptionNameAndCategoryLabel(
      AggregateAndVolumeThresholdOptionNameAndCategoryLabel optionAndCategoryLabel) {
    this.optionAndCategoryLabel = optionAndCategoryLabel;
  }

  /**
   * {@inheritDoc} {@link BusyPresenter#setBusy(boolean)}
   */
  @Override
  public void setBusy(boolean busy) {
    busyPresenter.setBusy(busy);
  }

  /**
   * {@inheritDoc} {@link BusyPresenter#isBusy()}
   */
  @Override
  public boolean isBusy() {
    return busyPresenter.isBusy();
  }

  /**
   * Buttons and size are handled before the content is built, and show comes last so the dialog
   * opens already filled.
   */
  @Override
  public void showDialog(DomainObjectReferenceDto domainObjectReferenceDto,
      OptionChainValueRestore optionChainValueRestore, Map<String, String> optionValueMap) {
    ResourceType objectType = ResourceType.VOLUME;
    String resourceType = onCommandMessages.volumeLowerCase();
    DomainObjectDiscriminator type = DomainObjectDiscriminator.fromEntityType(domainObjectReferenceDto
        .getObjectType());
    // Only the Aggregate discriminator switches to aggregate values; every other type keeps the
    // volume values set above.
    if (type.equals(DomainObjectDiscriminator.Aggregate)) {
      objectType = ResourceType.AGGREGATE;
      resourceType = onCommandMessages.aggregateLowerCase();
    }
    initDialogProperties(objectType);
    createView(objectType, resourceType, optionChainValueRestore, optionValueMap);
    show();
  }

  @Override
  public void hideDialog() {
    hide();
  }

  @Override
  public void setEventBus(SimpleEventBus eventBus) {
    this.eventBus = eventBus;
  }

  /**
   * Dropping this show's widgets on hide means nothing stale remains until the next showDialog
   * rebuilds them; layout(true) forces the panel to re-render.
   */
  @Override
  protected void onHide() {
    mainContainer.removeAll();
    mainContainer.layout(true);
  }

  /**
   * Main container which holds all the view widgets
   */
  private void addContentsToDialog() {
    mainContainer = new VerticalPanel();
    mainContainer.setTableWidth("100%");
    mainContainer.setStyleAttribute("margin", "10px 5px 0px 5px");
    mainContainer.setStyleAttribute("min-width", "440px");
    setContents(mainContainer);
  }

  /**
   * Initializing Dialog props.
   */
  private void initDialogProperties(ResourceType objectType) {
    // Setup happens once per dialog instance: after the first call a buttons model exists, so the
    // size and buttons chosen for that first object type stay for later shows.
    if (this.getButtonsModel() != null) {
      return;
    }
    if (ResourceType.VOLUME.equals(objectType)) {
      setSize(DIALOG_WIDTH, DIALOG_HEIGHT_FOR_VOL);
    }
    else {
      setSize(DIALOG_WIDTH, DIALOG_HEIGHT_FOR_AGGR);
    }
    // Pressing OK fires the restore-save command on eventBus, so the listener on that bus decides
    // what happens next.
    OkCancelButtons buttonsModel = new OkCancelButtons() {

      @Override
      public void onOk() {
        eventBus.fireEvent(new OnCommandEvent<>(OnCommandEvent.EDIT_THRESHOLD_RESTORE_SAVE));
      }
    };
    // Debug ids give the two buttons stable element ids.
    buttonsModel.getOkButton().asWidget().ensureDebugId(
        ThresholdsDebugIds.EDIT_THRESHOLDS_RESTORE_CONFIRMATION_DIALOG_OK.toString());
    buttonsModel.getCancelButton().asWidget().ensureDebugId(
        ThresholdsDebugIds.EDIT_THRESHOLDS_RESTORE_CONFIRMATION_DIALOG_CANCEL.toString());
    setButtonsModel(buttonsModel);
  }

  /**
   * Initializing the widgets in the order they are to be displayed in the
   * dialog
   */
  private void createView(ResourceType objectType, String resourceType,
      OptionChainValueRestore optionChainValueRestore, Map<String, String> optionValueMap) {
    // Clearing here as well keeps a second showDialog from stacking new widgets on the old ones
    // even when no hide came in between.
    mainContainer.removeAll();
    mainContainer.layout(true);
    addIconAndTextPanel(resourceType, optionChainValueRestore);
    addApplicableThresholdMessageWidget(optionChainValueRestore);
    addThresholdNameValuePanel(objectType, optionValueMap);
    addQuestionPanel();
    // One layout after all panels are added lays out the rebuilt content in a single pass.
    mainContainer.layout(true);
  }

  /**
   * Puts a warning icon, centred both ways in its cell, beside a message that names the resource
   * type, which is the lowercase volume or aggregate word chosen in showDialog.
   */
  private void addIconAndTextPanel(String resourceType, OptionChainValueRestore optionChainValueRestore) {
    HorizontalPanel iconAndTextPanel = new HorizontalPanel();
    iconAndTextPanel.setTableWidth("100%");
    iconAndTextPanel.setStyleAttribute("margin-bottom", "10px");
    iconAndTextPanel.setSpacing(5);
    TableData td = new TableData();
    td.setHorizontalAlign(Style.HorizontalAlignment.CENTER);
    td.setVerticalAlign(Style.VerticalAlignment.MIDDLE);
    iconAndTextPanel.add(new Image(commonImages.warning16()), td);

    Label warningMessageLabel = new Label();
    warningMessageLabel.ensureDebugId(ThresholdsDebugIds.EDIT_THRESHOLDS_RESTORE_CONFIRMATION_DIALOG_WARNING_LABEL
        .toString());
    // RESTORE_TO_GROUP picks the group message; any other value, null included, picks the global
    // one, since equals is false for null.
    if (OptionChainValueRestore.RESTORE_TO_GROUP.equals(optionChainValueRestore)) {
      warningMessageLabel.setHtml(NwfSafeHtmlUtils.fromTrustedString(
          onCommandMessages.volumeAggregateRestoreToGroupMessage(resourceType)).asString());
    }
    else {
      warningMessageLabel.setHtml(NwfSafeHtmlUtils.fromTrustedString(
          onCommandMessages.volumeAggregateRestoreToGlobalMessage(resourceType)).asString());
    }
    iconAndTextPanel.add(warningMessageLabel);

    mainContainer.add(iconAndTextPanel);
  }

  /**
   * Adds a bold heading matching the restore target, using the same group-or-global choice as the
   * warning, followed by a 1px separator with 10px below it.
   */
  private void addApplicableThresholdMessageWidget(OptionChainValueRestore optionChainValueRestore) {
    VerticalPanel applicableThresholdMessageWidget = new VerticalPanel();
    applicableThresholdMessageWidget.setTableWidth("100%");
    applicableThresholdMessageWidget.setStyleAttribute("margin", "0px 10px 0px 30px");

    Label applicableThresholdMessageLabel = new Label();
    if (OptionChainValueRestore.RESTORE_TO_GROUP.equals(optionChainValueRestore)) {
      applicableThresholdMessageLabel.setHtml(NwfSafeHtmlUtils.fromTrustedString(
          onCommandMessages.volumeAggregateRestoreApplicableMessageForGroup()).asString());
    }
    else {
      applicableThresholdMessageLabel.setHtml(NwfSafeHtmlUtils.fromTrustedString(
          onCommandMessages.volumeAggregateRestoreApplicableMessageForGloblal()).asString());
    }
    applicableThresholdMessageLabel.setStyleAttribute("font-weight", "bold");
    applicableThresholdMessageLabel.ensureDebugId(
        ThresholdsDebugIds.EDIT_THRESHOLDS_RESTORE_CONFIRMATION_DIALOG_APPLICABLE_THRESHOLDS_TEXT.toString());
    applicableThresholdMessageWidget.add(applicableThresholdMessageLabel);

    NwfSeparator separator = new NwfSeparator();
    separator.getElement().getStyle().setHeight(1.0, com.google.gwt.dom.client.Style.Unit.PX);
    separator.getElement().getStyle().setMarginBottom(10, com.google.gwt.dom.client.Style.Unit.PX);
    applicableThresholdMessageWidget.add(separator);
    mainContainer.add(applicableThresholdMessageWidget);
  }

  /**
   * Picks the categories for the object type, then for each category adds a header row and one
   * name-value row per option that optionAndCategoryLabel lists for it.
   */
  private void addThresholdNameValuePanel(ResourceType objectType, Map<String, String> optionValueMap) {
    List<GroupActionThresholdCategory> thresholdCategories = new LinkedList<GroupActionThresholdCategory>();
    // Volumes get five categories and every other type gets the three aggregate ones, shown in the
    // order added.
    if (ResourceType.VOLUME.equals(objectType)) {
      thresholdCategories.add(GroupActionThresholdCategory.VOLUME_CAPACITY_THRESHOLD);
      thresholdCategories.add(GroupActionThresholdCategory.VOLUME_SNAPSHOT_THRESHOLD);
      thresholdCategories.add(GroupActionThresholdCategory.VOLUME_QTREE_QUOTA_THRESHOLD);
      thresholdCategories.add(GroupActionThresholdCategory.VOLUME_GROWTH_THRESHOLD);
      thresholdCategories.add(GroupActionThresholdCategory.VOLUME_INODE_THRESHOLD);
    }
    else {
      thresholdCategories.add(GroupActionThresholdCategory.AGGREGATE_CAPACITY_THRESHOLD);
      thresholdCategories.add(GroupActionThresholdCategory.AGGREGATE_GROWTH_THRESHOLD);
      thresholdCategories.add(GroupActionThresholdCategory.AGGREGATE_SANPSHOT_THRESHOLD);
    }

    VerticalPanel thresholdsPanel = new VerticalPanel();
    thresholdsPanel.setTableWidth("100%");
    thresholdsPanel.setStyleAttribute("margin-left", "20px");
    // Feeds the debug ids and the top-margin rule; it increases once per category.
    int categoryIndex = 0;
    for (GroupActionThresholdCategory category : thresholdCategories) {
      String categoryName = optionAndCategoryLabel.getOptionCategoryLabel(category);
      Label categoryLabel = new Label(NwfSafeHtmlUtils.fromTrustedString(categoryName).asString());
      categoryLabel.addStyleName("any-panel-header-title-style");
      // Category debug ids end in the category index, for example 0 for the first category and 1
      // for the second.
      categoryLabel
          .ensureDebugId(ThresholdsDebugIds.EDIT_THRESHOLDS_RESTORE_CONFIRMATION_DIALOG_THRESHOLD_CATEGORY_
              .toString()
              + categoryIndex);
      HorizontalPanel categoryPanel = new HorizontalPanel();
      categoryPanel.setStyleAttribute("margin-left", "30px");
      // Only categories after the first get a 10px top gap, so the list starts directly below the
      // separator.
      if (categoryIndex != 0) {
        categoryPanel.setStyleAttribute("margin-top", "10px");
      }
      categoryPanel.add(categoryLabel);
      thresholdsPanel.add(categoryPanel);

      List<String> optionsInCategory = optionAndCategoryLabel.getOptionsOfTheThresholdCategory(category);
      // Counts options within the current category and restarts at 0 for each category.
      int optionIndex = 0;
      for (String optionName : optionsInCategory) {
        HorizontalPanel optionNameValuePanel = new HorizontalPanel();
        optionNameValuePanel.setTableWidth("100%");
        optionNameValuePanel.setSpacing(2);
        // The display label is built from the option name with a colon appended and sits in a
        // right-aligned 150px column.
        String optionNameToDisplay = optionAndCategoryLabel.getOptionNameLabel(optionName) + ":";
        Label optionNameLabel = new Label(NwfSafeHtmlUtils.fromTrustedString(optionNameToDisplay).asString());
        // Name and value labels share the suffix categoryIndex*optionIndex, so the third option of
        // the second category gives "1*2".
        optionNameLabel
            .ensureDebugId(ThresholdsDebugIds.EDIT_THRESHOLDS_RESTORE_CONFIRMATION_DIALOG_THRESHOLD_NAME_
                .toString()
                + categoryIndex + "*" + optionIndex);
        TableData td = new TableData();
        td.setHorizontalAlign(Style.HorizontalAlignment.RIGHT);
        td.setVerticalAlign(Style.VerticalAlignment.MIDDLE);
        td.setWidth("150px");
        optionNameValuePanel.add(optionNameLabel, td);
        // The value is looked up by the raw option name, not its display label, and passes through
        // fromString rather than fromTrustedString.
        Label optionValueLabel = new Label(NwfSafeHtmlUtils.fromString(optionValueMap.get(optionName)).asString());
        optionValueLabel
            .ensureDebugId(ThresholdsDebugIds.EDIT_THRESHOLDS_RESTORE_CONFIRMATION_DIALOG_THRESHOLD_VALUE_
                .toString()
                + categoryIndex + "*" + optionIndex);
        td = new TableData();
        td.setHorizontalAlign(Style.HorizontalAlignment.LEFT);
        td.setVerticalAlign(Style.VerticalAlignment.MIDDLE);
        optionNameValuePanel.add(optionValueLabel, td);
        thresholdsPanel.add(optionNameValuePanel);
        ++optionIndex;
      }
      ++categoryIndex;

      // Lays out the panel again after each category is added.
      thresholdsPanel.layout(true);
    }
    mainContainer.add(thresholdsPanel);
  }

  /**
   * Appends the closing confirmation question, indented 30px with 15px above it.
   */
  private void addQuestionPanel() {
    Label questionLabel = new Label(NwfSafeHtmlUtils.fromTrustedString(onCommandMessages.okConfirmationMessage())
        .asString());
    questionLabel
        .ensureDebugId(ThresholdsDebugIds.EDIT_THRESHOLDS_RESTORE_CONFIRMATION_DIALOG_OK_CONFIRMATION_LABEL
            .toString());
    HorizontalPanel questionPanel = new HorizontalPanel();
    questionPanel.setStyleAttribute("margin", "15px 0px 0px 30px");
    questionPanel.add(questionLabel);
    mainContainer.add(questionPanel);
  }
}
