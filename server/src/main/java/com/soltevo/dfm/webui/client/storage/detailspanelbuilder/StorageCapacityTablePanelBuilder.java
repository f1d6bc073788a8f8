package com.soltevo.dfm.webui.client.storage.detailspanelbuilder;

import com.extjs.gxt.ui.client.binding.Bindings;
import com.extjs.gxt.ui.client.data.BeanModelLookup;
import com.extjs.gxt.ui.client.data.Model;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.extjs.gxt.ui.client.widget.layout.ColumnData;
import com.extjs.gxt.ui.client.widget.layout.ColumnLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.storage.propertybuilder.GrowthRateDisplayPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.PercentageConversionPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.SizeConversionPropertyBuilder;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.PropertyBuilder;
import com.soltevo.nwf.client.userinterface.menu.NwfSeparator;

import java.util.ArrayList;
import java.util.List;

public class StorageCapacityTablePanelBuilder
{

  /**
   * Used both as a default percent "property" and as the literal text shown; a header row whose
   * percent property equals this string shows it as fixed text instead of binding it.
   */
  private static final String HUNDRED_PERCENTAGE = "100.00%";

  /**
   * UI property constants.
   */
  private static final String TEXT_ALIGN_RIGHT = "right";
  private static final String FONT_WEIGHT_BOLD = "bold";
  private static final String FONT_WEIGHT = "font-weight";
  private static final String TEXT_ALIGN = "text-align";

  private static final String PADDING = "padding";

  private static final String PADDING_TOP = "padding-top";
  private static final String TOP_PADDING_VALUE = "3px";

  private static final String COLOR = "color";
  private static final String DATA_ROW_COLOR = "#666666";

  private static final String DATA_PANEL_PADDING_PIXELS = "0px 10px 0px 10px";
  /**
   * Column widths are fractions of the row width. A header row takes 0.023 + 0.6 + 0.18 + 0.18 =
   * 0.983, and other rows take 0.05 + 0.575 + 0.18 + 0.18 = 0.985.
   */
  private static final float LEFT_HEADER_PADDING_WIDTH = 0.023f;

  private static final float LEFT_SUB_HEADER_PADDING_WIDTH = 0.05f;

  private static final float HEADER_WIDTH = 0.6f;

  private static final float SUB_HEADER_WIDTH = 0.575f;
  private static final float VALUES_WIDTH = 0.18f;

  /**
   * Row type of the panel.
   */
  enum RowType
  {
    HEADER,
    SUB_HEADER,
    DATA,
    SEPARATOR,
    THRESHOLD
  }

  
  public enum ColorBoxType 
  {
    NONE,
    USED_DATA,
    SNAPSHOT,
    SNAPSHOT_OVERFLOW,
    FREE_DATA,
    UNUSABLE,
    FREE_SNAPSHOT,
    THRESHOLD,
    OVER_COMMITTED,
    SPARES,
    USED_SYSTEM,
    FREE_SYSTEM,
    UNGUARANTEED,
    AGGR_EXTERNAL_CAPACITY_UNUSABLE
  }

  /**
   * Increases once per created row and is never reset, so debug ids stay unique across repeated
   * getStorageCapacityTablePanel calls and clear().
   */
  private int rowcount;
  private List<StorageCapacityTablePanelStep> steps;
  /**
   * One Bindings object is added per built panel, so setPojo rebinds or unbinds every panel this
   * builder has produced.
   */
  private List<Bindings> allBindings;
  private Model model;
  private String title;
  private boolean isThreshold;
  private Anchor thresholdLink;

  /**
   * Prefix for every debug id; call ensureDebugId before building the panel, since ids are taken
   * at build time.
   */
  private String debugId = "-DEBUG-ID-NOT-SET";
  /**
   * Once set to true by addDataRow, it stays true for all later rows, including other row types
   * and rows in later builds, making them use header padding.
   */
  private boolean paddingLikeHeader;

  /**
   * Instantiates a new storage capacity table panel builder.
   * 
   * @param title the title
   */
  public StorageCapacityTablePanelBuilder(String title) {
    this(title, false);
  }

  /**
   * Instantiates a new storage capacity table panel builder.
   * 
   * @param title the title
   * @param isThreshold true, if is threshold
   */
  public StorageCapacityTablePanelBuilder(String title, boolean isThreshold) {
    super();
    this.steps = new ArrayList<StorageCapacityTablePanelStep>();
    this.allBindings = new ArrayList<Bindings>();
    this.title = title;
    this.isThreshold = isThreshold;
  }

  public void setTitle(String title) {
    this.title = title;
  }
  
  /**
   * Gets the threshold link.
   * 
   * @return the threshold link
   */
  public Anchor getThresholdLink() {
    return this.thresholdLink;
  }

  /**
   * Sets the pojo for the model.
   * 
   * @param pojo the new pojo
   */
  public void setPojo(Object pojo) {
    // A null pojo gives a null model, which unbinds all panels instead of binding them.
    this.model = getModel(pojo);
    if (this.model == null) {
      for (Bindings bindings : allBindings) {
        bindings.unbind();
      }
    } else {
      for (Bindings bindings : allBindings) {
        bindings.bind(this.model);
      }
    }
  }

  private Model getModel(Object pojo) {
    if (pojo != null) {
      // Wraps the pojo in a GXT bean model; this requires a BeanModel factory to be registered for
      // the pojo's class.
      return (Model) BeanModelLookup.get().getFactory(pojo.getClass())
          .createModel(pojo);
    } else {
      return null;
    }
  }

  /**
   * Adds the header row.
   * 
   * @param titleLabelKey the title label key
   * @param sizeProperty the size property
   */
  public void addHeaderRow(String titleLabelKey, String sizeProperty) {
    addHeaderRow(titleLabelKey, sizeProperty, HUNDRED_PERCENTAGE);
  }

  /**
   * Adds the header row.
   * 
   * @param titleLabelKey the title label key
   * @param sizeProperty the size property
   * @param percentProperty the percent property
   */
  public void addHeaderRow(String titleLabelKey, String sizeProperty,
      String percentProperty) {
    addHeaderRow(titleLabelKey, sizeProperty, percentProperty, null);
  }

  /**
   * Adds the header row.
   * 
   * @param titleLabelKey the title label key
   * @param sizeProperty the size property
   * @param percentProperty the percent property
   * @param colorBoxType the color box type
   */
  public void addHeaderRow(String titleLabelKey, String sizeProperty,
      String percentProperty, ColorBoxType colorBoxType) {
    addRow(titleLabelKey, sizeProperty, percentProperty, colorBoxType,
        RowType.HEADER);
  }

  /**
   * Adds the sub header row.
   * 
   * @param titleLabelKey the title label key
   * @param sizeProperty the size property
   * @param percentProperty the percent property
   */
  public void addSubHeaderRow(String titleLabelKey, String sizeProperty,
      String percentProperty) {
    addSubHeaderRow(titleLabelKey, sizeProperty, percentProperty, null);
  }

  /**
   * Adds the sub header row.
   * 
   * @param titleLabelKey the title label key
   * @param sizeProperty the size property
   * @param percentProperty the percent property
   * @param colorBoxType the color box type
   */
  public void addSubHeaderRow(String titleLabelKey, String sizeProperty,
      String percentProperty, ColorBoxType colorBoxType) {
    addRow(titleLabelKey, sizeProperty, percentProperty, colorBoxType,
        RowType.SUB_HEADER);
  }

  /**
   * Adds the growth rate data row.
   * 
   * @param titleLabelKey the title label key
   * @param sizeProperty the size property
   * @param percentProperty the percent property
   */
  public void addGrowthRateDataRow(String titleLabelKey, String sizeProperty,
      String percentProperty) {
    StorageCapacityTablePanelStep step = new StorageCapacityTablePanelStep();
    step.setTitle(titleLabelKey);
    // Same as a DATA row, but the size column uses the growth-rate builder instead of size
    // conversion, and there is never a color box.
    step.setSizePropertyBuilder(new GrowthRateDisplayPropertyBuilder(
        sizeProperty));
    step.setPercentPropertyBuilder(new PercentageConversionPropertyBuilder(
        percentProperty, this.isThreshold));
    step.setColorBoxType(null);
    step.setRowType(RowType.DATA);
    this.steps.add(step);
  }

  /**
   * Adds the data row.
   * 
   * @param titleLabelKey the title label key
   * @param sizeProperty the size property
   */
  public void addDataRow(String titleLabelKey, String sizeProperty) {
    addDataRow(titleLabelKey, sizeProperty, HUNDRED_PERCENTAGE);
  }
  
  /**
   * Adds the data row.
   * 
   * @param titleLabelKey the title label key
   * @param sizeProperty the size property
   * @param paddingLikeHeader whether rows are padded like header rows
   */
  public void addDataRow(String titleLabelKey, String sizeProperty, boolean paddingLikeHeader) {
    // This affects the padding of this row and of every row created after it; see
    // paddingLikeHeader.
    this.paddingLikeHeader = paddingLikeHeader;
    addDataRow(titleLabelKey, sizeProperty, HUNDRED_PERCENTAGE);
  }

  /**
   * Adds the data row.
   * 
   * @param titleLabelKey the title label key
   * @param sizeProperty the size property
   * @param colorBoxType the color box type
   */
  public void addDataRow(String titleLabelKey, String sizeProperty,
      ColorBoxType colorBoxType) {
    addDataRow(titleLabelKey, sizeProperty, HUNDRED_PERCENTAGE, colorBoxType);
  }

  /**
   * Adds the data row.
   * 
   * @param titleLabelKey the title label key
   * @param sizeProperty the size property
   * @param percentProperty the percent property
   */
  public void addDataRow(String titleLabelKey, String sizeProperty,
      String percentProperty) {
    addDataRow(titleLabelKey, sizeProperty, percentProperty, null);
  }

  /**
   * Adds the data row.
   * 
   * @param titleLabelKey the title label key
   * @param sizeProperty the size property
   * @param percentProperty the percent property
   * @param colorBoxType the color box type
   */
  public void addDataRow(String titleLabelKey, String sizeProperty,
      String percentProperty, ColorBoxType colorBoxType) {
    addRow(titleLabelKey, sizeProperty, percentProperty, colorBoxType,
        RowType.DATA);
  }

  /**
   * Adds the row.
   * 
   * @param titleLabelKey the title label key
   * @param sizeProperty the size property
   * @param percentProperty the percent property
   * @param colorBoxType the color box type
   * @param rowType the row type
   */
  private void addRow(String titleLabelKey, String sizeProperty,
      String percentProperty, ColorBoxType colorBoxType, RowType rowType) {
    StorageCapacityTablePanelStep step = new StorageCapacityTablePanelStep();
    step.setTitle(titleLabelKey);
    step.setSizePropertyBuilder(new SizeConversionPropertyBuilder(sizeProperty));
    step.setPercentPropertyBuilder(new PercentageConversionPropertyBuilder(
        percentProperty, this.isThreshold));
    step.setColorBoxType(colorBoxType);
    step.setRowType(rowType);
    this.steps.add(step);
  }

  /**
   * Adds the separator.
   */
  public void addSeparator() {
    StorageCapacityTablePanelStep step = new StorageCapacityTablePanelStep();
    step.setRowType(RowType.SEPARATOR);
    this.steps.add(step);
  }

  /**
   * Gets the panel.
   * 
   * @return the panel
   */
  public LayoutContainer getStorageCapacityTablePanel() {

    LayoutContainer storageCapacityTablePanel = new LayoutContainer(new RowLayout());

    LayoutContainer dataPanel = new LayoutContainer(new RowLayout());
    dataPanel.setStyleAttribute(PADDING, DATA_PANEL_PADDING_PIXELS);

    // In threshold mode, the title becomes a link followed by a separator inside the data panel.
    // Otherwise it is an escaped Html header placed above the data panel.
    if (this.isThreshold) {
      // fromString escapes the title, so markup in it is shown as text.
      this.thresholdLink = new Anchor(SafeHtmlUtils.fromString(this.title));
      this.thresholdLink.ensureDebugId(this.debugId + "-title");
      AdapterField thresholdField = new AdapterField(this.thresholdLink);
      thresholdField.setStyleAttribute(FONT_WEIGHT, FONT_WEIGHT_BOLD);
      LayoutContainer thresholdLinkRow = new LayoutContainer(
          new ColumnLayout());
      thresholdLinkRow.add(new Label(), new ColumnData(
          LEFT_HEADER_PADDING_WIDTH));
      thresholdLinkRow.add(thresholdField, new ColumnData(HEADER_WIDTH));
      // RowData width 1 means full width, and height -1 means the row uses its own preferred
      // height.
      dataPanel.add(thresholdLinkRow, new RowData(1d, -1d));
      dataPanel.add(new NwfSeparator(), new RowData(1d, -1d));
    } else {
      Html html = new Html(SafeHtmlUtils.htmlEscape(this.title));
      html.ensureDebugId(this.debugId + "-title");
      html.addStyleName("any-panel-header-title-style");
      storageCapacityTablePanel.add(html);
    }

    // A fresh Bindings object is made per build. Property builders are shared between builds, so
    // each build calls setBindings again on them.
    Bindings bindings = new Bindings();
    allBindings.add(bindings);
    for (StorageCapacityTablePanelStep step : this.steps) {
      DataColorBox dataColorBox = null;
      if (null != step.getColorBoxType()) {
        dataColorBox = new DataColorBox(step.getColorBoxType());
      }

      switch (step.getRowType()) {
      case HEADER:
        PropertyBuilder sizePropertyBuilder = step.getSizePropertyBuilder();
        sizePropertyBuilder.setBindings(bindings);
        PropertyBuilder percentPropertyBuilder = step
            .getPercentPropertyBuilder();
        // For a header row, the percent column shows the literal "100.00%" when the percent
        // property is that string, and its builder is never bound.
        if(HUNDRED_PERCENTAGE.equals(percentPropertyBuilder.getProperty()))
        {
          dataPanel.add(createRow(RowType.HEADER, dataColorBox, 
                 step.getTitle(),
                 createLabelField(sizePropertyBuilder, true),
                 createLabelField(new Label(HUNDRED_PERCENTAGE), true)),
                 new RowData(1d, -1d));
        
        }
        else
        {
          percentPropertyBuilder.setBindings(bindings);
          dataPanel.add(createRow(RowType.HEADER, dataColorBox, 
                step.getTitle(),
                createLabelField(sizePropertyBuilder, true),
                createLabelField(percentPropertyBuilder, true)),
                new RowData(1d, -1d));
        
        }
        break;

      case SUB_HEADER:
        sizePropertyBuilder = step.getSizePropertyBuilder();
        sizePropertyBuilder.setBindings(bindings);
        percentPropertyBuilder = step.getPercentPropertyBuilder();
        percentPropertyBuilder.setBindings(bindings);
        dataPanel.add(createRow(RowType.SUB_HEADER, 
            dataColorBox, step.getTitle(),
            createLabelField(sizePropertyBuilder, true),
            createLabelField(percentPropertyBuilder, true)),
            new RowData(1d, -1d));
        break;

      case DATA:
        sizePropertyBuilder = step.getSizePropertyBuilder();
        sizePropertyBuilder.setBindings(bindings);
        percentPropertyBuilder = step.getPercentPropertyBuilder();
        percentPropertyBuilder.setBindings(bindings);
        dataPanel.add(
           createRow(RowType.DATA, dataColorBox, step.getTitle(),
            createLabelField(sizePropertyBuilder, false),
            createLabelField(percentPropertyBuilder, false)),
            new RowData(1d, -1d));
        break;

      case SEPARATOR:
        dataPanel.add(new NwfSeparator(), new RowData(1d, -1d));
        break;

      // No public method adds THRESHOLD steps. This branch makes the size column regular weight
      // and the percent column bold.
      case THRESHOLD:
        sizePropertyBuilder = step.getSizePropertyBuilder();
        sizePropertyBuilder.setBindings(bindings);
        percentPropertyBuilder = step.getPercentPropertyBuilder();
        percentPropertyBuilder.setBindings(bindings);
        dataPanel.add(
            createRow(RowType.THRESHOLD, dataColorBox, step.getTitle(), createLabelField(
                sizePropertyBuilder, false),
                createLabelField(percentPropertyBuilder, true)),
            new RowData(1d, -1d));
        break;
        
      default:
        break;
      }
    }
    
    storageCapacityTablePanel.add(dataPanel, new RowData(1d, -1d));
    // The model may still be null if setPojo has not been called; later setPojo calls bind this
    // panel as well.
    bindings.bind(this.model);
    return storageCapacityTablePanel;
  }

  /**
   * Clear.
   */
  public void clear() {
    // Only the step list is cleared. Old bindings stay in allBindings and keep following setPojo
    // calls.
    this.steps.clear();
  }

  /**
   * Creates the row.
   * 
   * @param rowType the row type
   * @param dataColorBox the color box
   * @param title the title
   * @param sizeField the size field
   * @param percentField the percent field
   * @return the row container
   */
  private LayoutContainer createRow(RowType rowType, DataColorBox dataColorBox,
      String title, Component sizeField, Component percentField) {

    // Pre-increment, so the first row gets number 1. The title widget built later in this call
    // reuses the same number in its debug id.
    rowcount++;

    sizeField.ensureDebugId(this.debugId + "-sizefield-" + this.rowcount);
    percentField.ensureDebugId(this.debugId + "-percentfield-" + this.rowcount);

    LayoutContainer row = new LayoutContainer();

    row.setLayout(new ColumnLayout());
    // A header check comes first, so when paddingLikeHeader is true, data rows lose their grey
    // value color and get header widths.
    if (RowType.HEADER.equals(rowType) || paddingLikeHeader) {
      addTitleWidget(row, rowType, title, dataColorBox,
          LEFT_HEADER_PADDING_WIDTH, HEADER_WIDTH);
    } else if (RowType.DATA.equals(rowType)) {
      // Only DATA rows get grey value text. SUB_HEADER and THRESHOLD rows fall through to the last
      // branch with the default color.
      sizeField.setStyleAttribute(COLOR, DATA_ROW_COLOR);
      percentField.setStyleAttribute(COLOR, DATA_ROW_COLOR);
      addTitleWidget(row, rowType, title, dataColorBox,
          LEFT_SUB_HEADER_PADDING_WIDTH, SUB_HEADER_WIDTH);
    } else {
      addTitleWidget(row, rowType, title, dataColorBox,
          LEFT_SUB_HEADER_PADDING_WIDTH, SUB_HEADER_WIDTH);
    }

    row.add(sizeField, new ColumnData(VALUES_WIDTH));

    row.add(percentField, new ColumnData(VALUES_WIDTH));
    return row;
  }

  /**
   * Adds the title widget.
   * 
   * @param row the row
   * @param rowType the row type
   * @param title the title
   * @param dataColorBox the color box
   * @param paddingWidth the padding width
   * @param width the width
   */
  private void addTitleWidget(LayoutContainer row, RowType rowType,
      String title, DataColorBox dataColorBox,
      float paddingWidth, float width) {
    row.add(new Label(), new ColumnData(paddingWidth));
    row.add(createTitleWidget(title, rowType, dataColorBox), new ColumnData(
        width));
  }

  /**
   * Creates the title widget.
   * 
   * @param title the title
   * @param rowType the row type
   * @param dataColorBox the color box
   * @return the widget
   */
  private Widget createTitleWidget(String title, RowType rowType,
      DataColorBox dataColorBox) {
    LayoutContainer titleContainer = new LayoutContainer(new ColumnLayout());
    titleContainer.setAutoHeight(true);
    Label value = new Label();
    value.setStyleAttribute(PADDING_TOP, TOP_PADDING_VALUE);
    value.ensureDebugId(this.debugId + "-title-" + this.rowcount);

    if (RowType.HEADER.equals(rowType) || RowType.SUB_HEADER.equals(rowType)) {
      value.setStyleAttribute(FONT_WEIGHT, FONT_WEIGHT_BOLD);
    } else {
      value.setStyleAttribute(COLOR, DATA_ROW_COLOR);
    }
    if (dataColorBox != null) {
      // The title is included in the color box debug id, so titles with spaces produce ids that
      // contain spaces.
      dataColorBox.ensureDebugId(this.debugId + "-colorbox-" + title + this.rowcount);
      dataColorBox.setStyleAttribute(PADDING_TOP, TOP_PADDING_VALUE);
      dataColorBox.setStyleAttribute("margin-top", TOP_PADDING_VALUE);
      dataColorBox.addStyleName("image-preceding-text");
      titleContainer.add(dataColorBox);
    }
    // The title is escaped and then set as plain text, so characters such as & appear in their
    // escaped form, for example "&amp;".
    value.setHtml(SafeHtmlUtils.htmlEscape(title));
    titleContainer.add(value);
    return titleContainer;
  }

  /**
   * Creates the label field.
   * 
   * @param propertyBuilder the property builder
   * @param isBold the is bold
   * @return the component
   */
  private Component createLabelField(PropertyBuilder propertyBuilder,
      boolean isBold) {
    // The cast assumes every property builder returns a GXT Component; otherwise a
    // ClassCastException is thrown.
    Component component = (Component) propertyBuilder.getWidget();
    return createLabelField(component, isBold);
  }

  /**
   * Creates the label field.
   * 
   * @param component the component
   * @param isBold the is bold
   * @return the component
   */
  private Component createLabelField(Component component, boolean isBold) {
    // Style is applied to the widget returned by the property builder. For
    // NumberActionPropertyBuilder, that is the outer panel, not the field.
    component.setStyleAttribute(TEXT_ALIGN, TEXT_ALIGN_RIGHT);
    component.setStyleAttribute(PADDING_TOP, TOP_PADDING_VALUE);
    if (isBold) {
      component.setStyleAttribute(FONT_WEIGHT, FONT_WEIGHT_BOLD);
    }
    return component;
  }

  /**
   * Ensure debug id.
   * 
   * @param baseID the base id
   */
  public void ensureDebugId(String baseID) {
    // Stores the prefix only; nothing already built is renamed.
    this.debugId = baseID;
  }

  class DataColorBox extends LayoutContainer
  {
    private static final int SIZE = 13;
    private static final String STYLE_BACKGROUND = "background";
    private static final String STYLE_BORDER = "border";
    private ColorBoxType colorBoxType;

    DataColorBox(ColorBoxType colorBoxType) {
      this.colorBoxType = colorBoxType;
      // Every box starts as a 13×13 px bordered square. NONE removes the border and THRESHOLD
      // hides the box, but both still occupy the slot.
      this.setBorders(true);
      this.setSize(SIZE, SIZE);
      addColor();
    }

    private void addColor() {
      // Several types share a color: SNAPSHOT, USED_DATA and USED_SYSTEM use the used-space color,
      // and FREE_DATA, FREE_SNAPSHOT, FREE_SYSTEM and SPARES use the available color. SPARES adds
      // a dashed border.
      switch (this.colorBoxType) {
      case NONE:
        this.setBorders(false);
        break;

      case SNAPSHOT:
        this.setStyleAttribute(STYLE_BACKGROUND,
            ColorCodes.CAPACITY_CHART_NORMAL_USED_SPACE_COLOR
                .getValue());
        break;

      case SNAPSHOT_OVERFLOW:
        this.setStyleAttribute(
            STYLE_BACKGROUND,
            ColorCodes.CAPACITY_CHART_SNAPSHOT_OVER_FLOWN_BAR_BACKGROUND_COLOR
                .getValue());
        break;

      case USED_DATA:
        this.setStyleAttribute(STYLE_BACKGROUND,
            ColorCodes.CAPACITY_CHART_NORMAL_USED_SPACE_COLOR
                .getValue());
        break;

      case FREE_DATA:
        this.setStyleAttribute(STYLE_BACKGROUND,
            ColorCodes.CAPACITY_CHART_AVAILABLE_SPACE_COLOR.getValue());
        break;

      case UNUSABLE:
        this.setStyleAttribute(STYLE_BACKGROUND,
            ColorCodes.CAPACITY_CHART_UNUSABLE_SPACE_COLOR.getValue());
        break;

      case FREE_SNAPSHOT:
        this.setStyleAttribute(STYLE_BACKGROUND,
            ColorCodes.CAPACITY_CHART_AVAILABLE_SPACE_COLOR.getValue());
        break;

      case THRESHOLD:
        this.setVisible(false);
        break;

      case OVER_COMMITTED:
        this.setStyleAttribute(STYLE_BACKGROUND, 
            ColorCodes.CAPACITY_CHART_PROVISIONED_BOX_COLOR.getValue());
        break;
        
      case USED_SYSTEM:
        this.setStyleAttribute(STYLE_BACKGROUND,
            ColorCodes.CAPACITY_CHART_NORMAL_USED_SPACE_COLOR
                .getValue());
        break;
        
      case FREE_SYSTEM:
        this.setStyleAttribute(STYLE_BACKGROUND,
            ColorCodes.CAPACITY_CHART_AVAILABLE_SPACE_COLOR.getValue());
        break;

      case SPARES:
        setStyleAttribute(STYLE_BACKGROUND,
            ColorCodes.CAPACITY_CHART_AVAILABLE_SPACE_COLOR.getValue());
        setStyleAttribute(STYLE_BORDER, "1px dashed "
            + ColorCodes.CAPACITY_CHART_OUTLINE_COLOR.getValue());
        break;
        
      case UNGUARANTEED:
        this.setStyleAttribute(STYLE_BACKGROUND,
            ColorCodes.CAPACITY_CHART_UNGUARANTEED_SPACE_COLOR.getValue());
        break;

        
      case AGGR_EXTERNAL_CAPACITY_UNUSABLE:
        // This type uses a CSS class instead of an inline background, so its look comes from the
        // stylesheet.
        this.addStyleName("aggr_external_capcity_unusable");
        break;
        
      default:
        break;
      }
    }
  }
}
