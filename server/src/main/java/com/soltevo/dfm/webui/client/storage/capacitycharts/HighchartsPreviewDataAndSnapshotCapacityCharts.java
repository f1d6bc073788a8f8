/*
 * Draws a two-bar stacked Highcharts bar chart. The first bar shows data capacity: used, available
 * and any snapshot usage beyond the reserve. The second bar shows snapshot capacity, capped at the
 * reserve. Callers set raw BigInteger values through the chainable with... setters, then call
 * redrawChart, which runs init and formatCapacityValuesForChartPlot to turn raw values into plot
 * values, builds the series in createChart and attaches the chart to the container in a deferred
 * command. Labels, the committed flag and the capacity messages are drawn through NwfHighchart
 * only after the chart's load event, because they need pixel positions from the rendered axes. All
 * of these steps share instance fields, so getLegend reflects the flags computed by the most
 * recent draw.
 */
package com.soltevo.dfm.webui.client.storage.capacitycharts;

import com.extjs.gxt.ui.client.js.JsArray;
import com.extjs.gxt.ui.client.widget.Label;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.Scheduler;
import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.VerticalPanel;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.common.number.ByteMultiple;
import com.soltevo.dfm.webui.client.chart.NwfHighchart;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.storage.StorageImages;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.math.BigInteger;
import java.util.ArrayList;

import org.moxieapps.gwt.highcharts.client.Chart;
import org.moxieapps.gwt.highcharts.client.PlotLine;
import org.moxieapps.gwt.highcharts.client.Point;
import org.moxieapps.gwt.highcharts.client.Series;
import org.moxieapps.gwt.highcharts.client.ToolTip;
import org.moxieapps.gwt.highcharts.client.ToolTipData;
import org.moxieapps.gwt.highcharts.client.ToolTipFormatter;
import org.moxieapps.gwt.highcharts.client.events.ChartLoadEvent;
import org.moxieapps.gwt.highcharts.client.events.ChartLoadEventHandler;
import org.moxieapps.gwt.highcharts.client.plotOptions.PlotOptions;
import org.moxieapps.gwt.highcharts.client.plotOptions.SeriesPlotOptions;

/**
 * HighchartsPreviewDataAndSnapshotCapacityCharts is a concrete implementation of {@link DataAndSnapshotCapacityCharts}.
 *
 * It draws a Stacked Bar Chart with only 2 BAR points in it .
 *
 * First bar corresponds to the DATA CAPACITY COMPONENT ,contains 1. Used Capacity of data, 2. Available Capacity of Data.
 *
 * The second Bar corresponds to the SNAPSHOT CAPACITY ,Here we consider 'Snapshot Used Capacity' instead of 'Used Capacity' and
 * 'Snapshot Available Capacity' instead of 'Available Capacity' for plotting .
 *
 * When Snapshot used capacity is more than Snapshot Reserve we indicate that in both bars ,otherwise normal bars are drawn.
 */
public class HighchartsPreviewDataAndSnapshotCapacityCharts extends HighchartsCapacityChart implements DataAndSnapshotCapacityCharts {

  /**
   * Fixed pixel size used both by the chart itself in setChartOptions and, as strings, by the
   * container panel, so the two always have the same dimensions.
   */
  private final static int CHART_WIDTH = 298;
  private final static int CHART_HEIGHT = 140;
  private final static String CHART_PANEL_WIDTH = CHART_WIDTH + "px";
  private final static String CHART_PANEL_HEIGHT = CHART_HEIGHT + "px";

  private static final String LEGEND_FONT_SIZE = "10px";
  /**
   * Category-axis positions just beside the data bar (category 0) and the snapshot bar (category
   * 1). renderAll and renderChartMessage convert them to pixels to place labels, messages and the
   * committed flag next to each bar rather than on top of it.
   */
  private static final double DATA_CAPACITY_SERIES_LOWER_X_VALUE = 0.15;
  private static final double DATA_CAPACITY_SERIES_UPPER_X_VALUE = -0.15;
  private static final double SNAP_CAPACITY_SERIES_LOWER_X_VALUE = 1.16;
  private static final double SNAP_CAPACITY_SERIES_UPPER_X_VALUE = 0.86;

  /**
   * Image for the committed flag, resolved from StorageImages in setDefaultValues and passed to
   * NwfHighchart.renderImage by renderAll when an aggregate is over-committed.
   */
  private String committedFlagImageURL;
  /**
   * Point colours for the used segment of each bar. Both start as the normal used-space colour,
   * and only setDefaultValues assigns them.
   */
  private String usedCapacityBarBackgroundColor;
  private String snapshotUsedCapacityBarBackgroundColor;
  /**
   * Colour of the available series for both bars; setAvailableCapacityBackGroundColor can replace
   * it before the next draw.
   */
  private String availableCapacityBackGroundColor;


  /**
   * Raw capacities supplied through the setters, each starting at BigInteger.ZERO so the add and
   * compareTo calls in formatCapacityValuesForChartPlot work on a first draw.
   * actualSnapshotOverReserveCapacity is not a setter input; it is recomputed on every draw from
   * snapshot used and reserve.
   */
  private BigInteger actualUsedCapacity;
  private BigInteger actualAvailableCapacity;
  private BigInteger actualWarningThreshold;
  private BigInteger actualErrorThreshold;
  private BigInteger actualSnapshotUsedCapacity;
  private BigInteger actualSnapshotAvailableCapacity;
  private BigInteger actualSnapshotReserveCapacity;
  private BigInteger actualSnapshotWarningThreshold;
  private BigInteger actualCommittedCapacity;
  private BigInteger actualOverCommittedCapacity;
  private BigInteger actualSnapshotOverReserveCapacity;
  private BigInteger actualVolumeEffectiveDataSize;

  /**
   * Set on every draw when a volume's effective data size exceeds the data bar total. It switches
   * on the extension line, the max-size marker, the effective-size label and the custom tooltip.
   */
  private Boolean displayAutoGrowExtensionLine;
  /**
   * Plot value of the scaling total measured against itself. It is the end of the auto-grow
   * extension line and the position of the max-size marker.
   */
  private double plotEffectiveDataCapacity;
  /**
   * Denominator for every data-bar plot value: used plus available plus over-reserve, or the
   * volume's effective data size when that is larger.
   */
  private BigInteger totalDataCapacityToBeConsideredForScaling;
  /**
   * Upper bound of the y-axis in plot units, applied in setChartOptions. It is rewritten during
   * each draw, and later steps override earlier ones.
   */
  private double chartMaxLength;

  /**
   * Stored and returned by the getters; the drawing and rendering methods here do not read them.
   */
  private CapacityStatus usedCapacityStatus;
  private CapacityStatus snapshotUsedCapacityStatus;

  /*
   * Plot values scaled for drawing the bars.
   */
  private double plotUsedCapacity;
  private double plotAvailableCapacity;
  private double plotWarningThreshold;
  private double plotErrorThreshold;
  /**
   * Snapshot plot values share one denominator, the snapshot total, so they are not on the same
   * scale as the data-bar values.
   */
  private double plotSnapshotUsedCapacity;
  private double plotSnapshotAvailableCapacity;
  private double plotSnapshotCapacityOverReserve;
  private double plotSnapshotWarningThreshold;
  private double plotCommittedCapacity;
  private double plotTotalCapacity;  // used-capacity + available-capacity + snapshot over-reserve capacity
  private double plotSnapshotTotalCapacity; // snapshot-used-capacity + snapshot-available-capacity, or the reserve when over-reserved
  /**
   * End of the provisioned extension line on an over-committed aggregate: 1.2 times
   * plotTotalCapacity, with the flag placed at 1.1 times.
   */
  private double committedEndValue;
  /**
   * Fixed plot length of 2.4, used for the over-reserve segment on the snapshot bar. It is also
   * the minimum length the data bar's over-reserve segment is raised to.
   */
  private double plotSnapshotCapacityOverReserveForSnapshotBar;
  /**
   * Selects auto-grow handling (the two volume types), whether over-commitment is shown
   * (aggregates only) and which legend entries appear. Defaults to AGGREGATE.
   */
  private ObjectType objectType;

  /**
   * Formatted capacity strings prepared while computing plot values and rendered later, once the
   * chart has loaded.
   */
  private String usedCapacityForChartMessage;
  private String snapshotUsedCapacityForChartMessage;
  private String overCommittedCapacityForChartMessage;


  /**
   * Raw totals printed at the end of each bar. The snapshot total is the reserve itself when
   * snapshot usage exceeds it.
   */
  BigInteger dataTotalCapacityToBeDisplayed;
  BigInteger snapTotalCapacityToBeDisplayed;

  /**
   * Returned by getCapacityUnit. It defaults to BYTES, and no setter in this class changes it.
   */
  private ByteMultiple capacityUnit;

  /**
   * Pixel offsets added to computed positions of rendered images and text. The flag offsets are
   * added to the category-axis pixel, which in a bar chart runs vertically.
   */
  private int committedFlagYOffset = -73;
  private int provisionedFlagLabelYOffset = -62;

  private int dataUsedCapacityMesageXOffset = -3;
  private int dataUsedCapacityMesageYOffset = -21;

  private int dataChartEndLabelXOffset = -18;
  private int dataChartEndLabelYOffset = -19;

  private int snapshotUsedCapacityMessageXOffset = -3;
  private int snapshotUsedCapacityMessageYOffset = 95;

  private int snapshotChartEndLabelXOffset = -18;
  /**
   * A smaller shift than snapshotChartEndLabelXOffset, used for the more-than-100% warning label
   * next to the snapshot threshold.
   */
  private int snapshotWarningEndLabelXOffset = -8;
  private int snapshotChartEndLabelYOffset = 83;

  /**
   * Set from the over-committed capacity in formatCapacityValuesForChartPlot, then forced false by
   * init for anything but aggregates. It gates the committed flag, its label and the provisioned
   * extension line.
   */
  private boolean isOverCommitted;
  /**
   * True when snapshot used exceeds the reserve. It drives the over-reserve segments on both bars,
   * the 2.4 minimum adjustment, the tooltip, the no-snapshot message and, for aggregates, the
   * overflow legend entry.
   */
  private boolean snapshotTakingDataCapacity;

  private ChartMessages chartMessageInstance;
  private StorageImages storageImagesInstance;

  /**
   * Handles to elements drawn directly through NwfHighchart after load. They are kept so renderAll
   * can collect them and pass them to destroyRenderredObjects when asked to redraw.
   */
  private JavaScriptObject committedFlag;
  private JavaScriptObject committedLabel;

  private JavaScriptObject dataUsedCapacityMessageLabel;
  private JavaScriptObject snapshotUsedCapacityMessageLabel;

  private JavaScriptObject dataCapacityEndLabel;
  private JavaScriptObject snapshotCapacityEndLabel;

  private JavaScriptObject effectiveDataCapacityLabel;
  private JavaScriptObject snapshotWarningEndLabel;

  /**
   * Threshold visibility flags, both true by default. withObjectType turns the snapshot flag off
   * for infinite volumes, and the two setters at the end of the class change them freely.
   */
  private boolean showSnapshotThresholdSeries;
  private boolean showDataThresholdSeries;

  @Inject
  public HighchartsPreviewDataAndSnapshotCapacityCharts(ChartMessages chartMessages, StorageImages storageImagesInstance) {
    // The image bundle must be assigned before setDefaultValues, because that method resolves the
    // flag image URL from it. The container is created once here and reused by every redraw.
    this.chartMessageInstance = chartMessages;
    this.storageImagesInstance = storageImagesInstance;
    setDefaultValues();
    container = new VerticalPanel();
    container.setHeight(CHART_PANEL_HEIGHT);
    container.setSize(CHART_PANEL_WIDTH, CHART_PANEL_HEIGHT);
  }

  private void setDefaultValues(){
    //Setting default zero values to avoid null pointer exceptions while calculating
    // the data initially when we allow user to select and draw the chart repetitively.
    actualUsedCapacity = BigInteger.ZERO;
    actualAvailableCapacity = BigInteger.ZERO;
    actualWarningThreshold =  BigInteger.ZERO;
    actualErrorThreshold =  BigInteger.ZERO;
    actualSnapshotUsedCapacity =  BigInteger.ZERO;
    actualSnapshotAvailableCapacity =  BigInteger.ZERO;
    actualSnapshotReserveCapacity =  BigInteger.ZERO;
    actualSnapshotOverReserveCapacity =  BigInteger.ZERO;
    actualSnapshotWarningThreshold = BigInteger.ZERO;
    actualCommittedCapacity =  BigInteger.ZERO;
    actualOverCommittedCapacity =  BigInteger.ZERO;
    actualVolumeEffectiveDataSize = BigInteger.ZERO;
    totalDataCapacityToBeConsideredForScaling = BigInteger.ZERO;
    displayAutoGrowExtensionLine = Boolean.FALSE;
    //Default MAX value of y-axis when auto grow is false.
    //This will be updated appropriately when we are drawing the chart.
    chartMaxLength = 120;

    // Both threshold sets stay visible until a caller or withObjectType turns them off.
    showDataThresholdSeries = true;
    showSnapshotThresholdSeries = true;

    usedCapacityStatus = CapacityStatus.NORMAL;
    snapshotUsedCapacityStatus = CapacityStatus.NORMAL;

    usedCapacityBarBackgroundColor = ColorCodes.CAPACITY_CHART_NORMAL_USED_SPACE_COLOR.getValue();
    snapshotUsedCapacityBarBackgroundColor = ColorCodes.CAPACITY_CHART_NORMAL_USED_SPACE_COLOR.getValue();

    availableCapacityBackGroundColor = ColorCodes.CAPACITY_CHART_AVAILABLE_SPACE_COLOR.getValue();

    //Set default value
    capacityUnit = ByteMultiple.BYTES;

    objectType = ObjectType.AGGREGATE;

    // Resolved once, at construction; renderImage receives only the URL string.
    committedFlagImageURL = storageImagesInstance.previewCommittedNormalFlag().getSafeUri().asString();

  }



  @Override
  public Widget asWidget() {
    return container;
  }

  public BigInteger getUsedCapacity() {
    return actualUsedCapacity;
  }

  @Override
  public DataAndSnapshotCapacityCharts withUsedCapacity(BigInteger usedCapacity) {
    // Must be non-null: the next draw calls add on this field, and every capacity setter here
    // stores its argument without checks.
    this.actualUsedCapacity = usedCapacity;
    return this;
  }

  public BigInteger getAvailableCapacity() {
    return actualAvailableCapacity;
  }

  @Override
  public DataAndSnapshotCapacityCharts withAvailableCapacity(BigInteger availableCapacity) {
    this.actualAvailableCapacity = availableCapacity;
    return this;
  }

  public BigInteger getWarningThreshold() {
    return actualWarningThreshold;
  }

  @Override
  public DataAndSnapshotCapacityCharts withWarningThreshold(BigInteger warningThreshold) {
    this.actualWarningThreshold = warningThreshold;
    return this;
  }

  public BigInteger getErrorThreshold() {
    return actualErrorThreshold;
  }

  @Override
  public DataAndSnapshotCapacityCharts withErrorThreshold(BigInteger errorThreshold) {
    this.actualErrorThreshold = errorThreshold;
    return this;
  }

  public BigInteger getSnapshotUsedCapacity() {
    return actualSnapshotUsedCapacity;
  }

  @Override
  public DataAndSnapshotCapacityCharts withSnapshotUsedCapacity(BigInteger snaphotUsedCapacity) {
    this.actualSnapshotUsedCapacity = snaphotUsedCapacity;
    return this;
  }

  public BigInteger getSnapshotAvailableCapacity() {
    return actualSnapshotAvailableCapacity;
  }

  @Override
  public DataAndSnapshotCapacityCharts withSnapshotAvailableCapacity(BigInteger snapshotAvailableCapacity) {
    this.actualSnapshotAvailableCapacity = snapshotAvailableCapacity;
    return this;
  }

  @Override
  public DataAndSnapshotCapacityCharts withSnapshotReserveCapacity(
        BigInteger snapshotReserveCapacity) {
    // The reserve decides the over-reserve case. When snapshot used exceeds it, the snapshot bar
    // is capped at this value and the excess moves onto the data bar.
    this.actualSnapshotReserveCapacity = snapshotReserveCapacity;
    return  this;
  }

  public BigInteger getSnapshotReserveCapacity() {
    return actualSnapshotReserveCapacity;
  }

  public BigInteger getSnapshotWarningThreshold() {
    return actualSnapshotWarningThreshold;
  }

  @Override
  public DataAndSnapshotCapacityCharts withSnapshotWarningThreshold(BigInteger snapshotWarningThreshold) {
    this.actualSnapshotWarningThreshold = snapshotWarningThreshold;
    return this;
  }

  public BigInteger getCommittedCapacity() {
    return actualCommittedCapacity;
  }

  @Override
  public DataAndSnapshotCapacityCharts withCommittedCapacity(BigInteger committedCapacity) {
    this.actualCommittedCapacity = committedCapacity;
    return this;
  }

  @Override
  public SingleBarCapacityChart withOverCommittedCapacity(BigInteger overCommittedCapacity) {
    // Only positive values mark the chart over-committed; zero or negative values are reset to
    // zero on the next draw.
    this.actualOverCommittedCapacity = overCommittedCapacity;
    return this;
  }

  public BigInteger getOverCommittedCapacity() {
    return actualOverCommittedCapacity;
  }

  @Override
  public ByteMultiple getCapacityUnit() {
    return capacityUnit;
  }

  public CapacityStatus getUsedCapacityStatus() {
    return usedCapacityStatus;
  }

  @Override
  public DataAndSnapshotCapacityCharts withUsedCapacityStatus(CapacityStatus usedCapacityStatus) {
    this.usedCapacityStatus = usedCapacityStatus;
    return this;
  }


  public CapacityStatus getSnapshotUsedCapacityStatus() {
    return snapshotUsedCapacityStatus;
  }

  @Override
  public DataAndSnapshotCapacityCharts withSnapshotUsedCapacityStatus(
      CapacityStatus snapshotUsedCapacityStatus) {
    this.snapshotUsedCapacityStatus = snapshotUsedCapacityStatus;
    return this;
  }

  public BigInteger getVolumeEffectiveDataSize() {
    return actualVolumeEffectiveDataSize;
  }

  /**
   * Returns nothing, unlike the other setters, so it cannot be chained. It takes effect only for
   * VOLUME and VOLUME_WITH_UNUSABLE_CAPACITY, where a value larger than the data total triggers
   * auto-grow.
   */
  public void withVolumeEffectiveDataSize(BigInteger actualVolumeEffectiveDataSize) {
    this.actualVolumeEffectiveDataSize = actualVolumeEffectiveDataSize;
  }

  @Override
  public DataAndSnapshotCapacityCharts withObjectType(ObjectType objectType) {
    // Call order matters. A later withSnapshotThresholdSeriesVisible(true) re-enables the snapshot
    // threshold, and switching to another type afterwards does not restore it.
    this.objectType = objectType;

    //Snapshot thresholds are hidden for INFINITE VOLUMES.
    if(ObjectType.INFINITE_VOLUME.equals(objectType)) {
      showSnapshotThresholdSeries = false;
    }
    return this;
  }

  /**
   * Runs at the start of each non-empty draw. Resetting the axis maximum to 105 drops any
   * auto-grow or over-commit maximum left by a previous draw before the values are recomputed. The
   * object-type check must follow formatting, because formatting sets isOverCommitted from the raw
   * value alone.
   */
  private void init() {

    //Default MAX value of y-axis before the capacity values are evaluated.
    chartMaxLength = 105.0;

    formatCapacityValuesForChartPlot();

    //Over committed capacity is shown only for aggregates.
    if (!ObjectType.AGGREGATE.equals(objectType)) {
       isOverCommitted = false;
    }

  }


  /**
   * Converts raw capacities into bar plot values and message strings. The snapshot bar is handled
   * first because the data bar total depends on the over-reserve amount found there. Example:
   * snapshot used 12, reserve 10 and available 0 give snapshotTakingDataCapacity true, a snapshot
   * total of 10, an over-reserve of 2 and a plotted snapshot used of 10. With data used 60 and
   * available 40, the data total then becomes 102.
   */
  private void formatCapacityValuesForChartPlot() {

    /*
     * Calculating Snapshot values required to plot the snapshot chart.
     *
     * Applicable for every object types.
     */
    snapTotalCapacityToBeDisplayed = actualSnapshotUsedCapacity.add(actualSnapshotAvailableCapacity);
    BigInteger snapshotUsedCapacityToBePlotted = actualSnapshotUsedCapacity;

    //If Used snapshot capacity is greater than snapshot reserve capacity then consider the OverReserve case ,
    if(actualSnapshotUsedCapacity.compareTo(actualSnapshotReserveCapacity) > 0){
      snapshotTakingDataCapacity = true;
      snapTotalCapacityToBeDisplayed = actualSnapshotReserveCapacity;
      // The difference uses the uncapped used value. Only the plotted copy is capped on the next
      // line, so the stored value stays intact for later draws.
      actualSnapshotOverReserveCapacity = actualSnapshotUsedCapacity.subtract(actualSnapshotReserveCapacity);
      //Snapshot Used Capacity is capped at the reserve capacity if it is over reserve.
      snapshotUsedCapacityToBePlotted = actualSnapshotReserveCapacity;
    } else {
      snapshotTakingDataCapacity = false;
      // The field persists across redraws, so it must be reset here. Without the reset, an
      // over-reserve from an earlier draw would still inflate the data total computed below.
      actualSnapshotOverReserveCapacity = BigInteger.ZERO;
    }

    // All three values use snapTotalCapacityToBeDisplayed as the denominator and 30.0 as the scale
    // argument to getScaledBarValue. The snapshot bar therefore has its own scale, independent of
    // the data bar's 100.0.
    plotSnapshotUsedCapacity = getScaledValueForSnapshotBar(snapshotUsedCapacityToBePlotted, snapTotalCapacityToBeDisplayed);
    plotSnapshotAvailableCapacity = getScaledValueForSnapshotBar(actualSnapshotAvailableCapacity, snapTotalCapacityToBeDisplayed);
    plotSnapshotTotalCapacity = getScaledValueForSnapshotBar(snapTotalCapacityToBeDisplayed, snapTotalCapacityToBeDisplayed);

    /*
     * If the snapshot warning threshold is greater than the snapshot total,
     * it is plotted at twice the snapshot total so that the threshold line is not seen.
     */
    if(actualSnapshotWarningThreshold.compareTo(snapTotalCapacityToBeDisplayed) == 1){
      // When the snapshot total plots to 0, this is 0 as well, so renderAll's more-than-100% test
      // fails and no warning label is drawn.
      plotSnapshotWarningThreshold = 2.0 * plotSnapshotTotalCapacity;
    } else {
      plotSnapshotWarningThreshold = getScaledValueForSnapshotBar(actualSnapshotWarningThreshold, snapTotalCapacityToBeDisplayed);
    }

    // A constant 2.4 regardless of the real over-reserve amount. The snapshot bar only signals
    // that the reserve was exceeded; the tooltip reports the actual amount.
    plotSnapshotCapacityOverReserveForSnapshotBar = 1.2 * 2.0;

    // Formatted from the capped value, so the snapshot message never reports more than the
    // reserve.
    snapshotUsedCapacityForChartMessage = getFormattedChartMessageCapacityValue(snapshotUsedCapacityToBePlotted);
    /*
     * Calculations related to Data Capacity
     */

    //Start Auto grow flow
    totalDataCapacityToBeConsideredForScaling = actualUsedCapacity.add(actualAvailableCapacity).add(actualSnapshotOverReserveCapacity);

    // Auto-grow applies only to the two volume types, and only when the effective size is strictly
    // larger. The effective size then replaces the scaling denominator, so the data segments
    // shrink while the extension line reaches the effective size. Example: used 60, available 40,
    // no over-reserve and effective size 150 give a scaling total of 150 while the displayed total
    // stays 100.
    if((ObjectType.VOLUME.equals(objectType) || ObjectType.VOLUME_WITH_UNUSABLE_CAPACITY.equals(objectType))
         && actualVolumeEffectiveDataSize.compareTo(totalDataCapacityToBeConsideredForScaling) == 1) {
      totalDataCapacityToBeConsideredForScaling = actualVolumeEffectiveDataSize;
      displayAutoGrowExtensionLine = Boolean.TRUE;
      chartMaxLength = 114.99999999999999;  //hardcoding. This will be plot value of effective data capacity
    } else {
      displayAutoGrowExtensionLine = Boolean.FALSE;
    }
     // Recomputed from the raw values rather than copied from the scaling total, so the end label
     // and tooltip show the real bar total even when auto-grow replaced the denominator.
     dataTotalCapacityToBeDisplayed = actualUsedCapacity.add(actualAvailableCapacity).add(actualSnapshotOverReserveCapacity);
    //End of AutoGrow flow

    usedCapacityForChartMessage = getFormattedChartMessageCapacityValue(actualUsedCapacity);

    // Every data-bar value uses the same denominator and 100.0 as the scale argument, so the
    // stacked segments and the threshold lines share one scale.
    plotEffectiveDataCapacity = getScaledValueForDataBar(totalDataCapacityToBeConsideredForScaling, totalDataCapacityToBeConsideredForScaling);
    plotSnapshotCapacityOverReserve = getScaledValueForDataBar(actualSnapshotOverReserveCapacity, totalDataCapacityToBeConsideredForScaling);
    plotUsedCapacity = getScaledValueForDataBar(actualUsedCapacity, totalDataCapacityToBeConsideredForScaling);
    plotAvailableCapacity = getScaledValueForDataBar(actualAvailableCapacity, totalDataCapacityToBeConsideredForScaling);
    plotTotalCapacity = getScaledValueForDataBar(dataTotalCapacityToBeDisplayed, totalDataCapacityToBeConsideredForScaling);
    plotWarningThreshold = getScaledValueForDataBar(actualWarningThreshold, totalDataCapacityToBeConsideredForScaling);
    plotErrorThreshold = getScaledValueForDataBar(actualErrorThreshold, totalDataCapacityToBeConsideredForScaling);


    /*
     * Readjusting the PLOT value for Data and OverFlown-Data bars so that
     * the over flown bar stays visible even if the actual portion is small.
     */
    if(snapshotTakingDataCapacity && plotSnapshotCapacityOverReserve < plotSnapshotCapacityOverReserveForSnapshotBar){
        adjustDataBarPlotsWhenOverflowCapacityIsVeryLess();
    }



    /*
     * The committed flag and the provisioned extension line are placed relative to the data bar total.
     */
    if (actualOverCommittedCapacity.compareTo(BigInteger.ZERO) != 1){
      // A compareTo result other than 1 means zero or negative. Both are normalised to zero, so
      // the formatted message and the flag test agree.
      actualOverCommittedCapacity = BigInteger.ZERO;
      isOverCommitted = false;
    } else {
      isOverCommitted = true;
      // Example: a plotTotalCapacity of 80 puts the flag at 88 and ends the provisioned line at
      // 96. The axis maximum of 125 is assigned after the auto-grow step, so it wins when both
      // apply.
      plotCommittedCapacity =  plotTotalCapacity * 1.1;
      committedEndValue = plotTotalCapacity * 1.2; // This is not real committed value,but close enough.
      chartMaxLength = 125.0;
    }

     // Formatted even when zero; renderAll reads it only when isOverCommitted is true.
     overCommittedCapacityForChartMessage = getFormattedChartMessageCapacityValue(actualOverCommittedCapacity);
  }

  /**
   * Data-bar values pass 100.0 to getScaledBarValue, and snapshot-bar values pass 30.0, so the two
   * bars use different scales.
   */
  private double getScaledValueForDataBar(BigInteger value, BigInteger total){
    return getScaledBarValue(value, total, 100.0);
  }

  private double getScaledValueForSnapshotBar(BigInteger value, BigInteger total){
    return getScaledBarValue(value, total, 30.0);
  }

  /*
   * Raises the over flown portion of the data bar to a fixed minimum size so that it stays visible,
   * and takes the difference from the used capacity (or from the available capacity if the used
   * capacity is too small).
   */
  private void adjustDataBarPlotsWhenOverflowCapacityIsVeryLess() {
    // Example: a scaled over-reserve of 0.5 raised to 2.4 gives a difference of 1.9. With used at
    // 40, used becomes 38.1, and 0.5 + 40 and 2.4 + 38.1 both end at 40.5, so the bar keeps its
    // length.
    double diffOfOverFlowAfterAdjusting = plotSnapshotCapacityOverReserveForSnapshotBar - plotSnapshotCapacityOverReserve;
    plotSnapshotCapacityOverReserve = plotSnapshotCapacityOverReserveForSnapshotBar;
    // Used is shortened only when it is longer than the raised over-reserve segment; otherwise the
    // difference comes out of the available segment.
    if (plotUsedCapacity > plotSnapshotCapacityOverReserveForSnapshotBar) {
      plotUsedCapacity = plotUsedCapacity - diffOfOverFlowAfterAdjusting;
    } else{
      plotAvailableCapacity = plotAvailableCapacity - diffOfOverFlowAfterAdjusting;
    }
  }


  /**
   * Builds a chart only when used plus available is positive; otherwise it shows the no-chart
   * panel. Over-reserve alone does not count toward this test, so a bar made only of snapshot
   * spill is not drawn.
   */
  private void drawChart() {

    //The chart is drawn only when the data capacity is greater than zero.
    BigInteger actualTotalCapacity = actualUsedCapacity.add(actualAvailableCapacity);

    if(actualTotalCapacity.compareTo(BigInteger.ZERO) > 0){
      // init must run before createChart, because setChartOptions reads chartMaxLength and every
      // series reads plot values computed here.
      init();
      chart = createChart();

      //Need to put into event loop ,else GWT engine is not able to manage the javascript and GWT objects
      Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {

        @Override
        public void execute() {
          // Runs after the current event-loop turn, so the chart is attached some time after
          // drawChart returns. Anything that needs rendered positions waits for the load event
          // instead.
          container.add(chart);
        }
      });
    }else{
      // Created on the first empty draw and reused on later ones.
      if(noChartPanel == null){
        noChartPanel = HighchartsUIUtil.getNoChartPanel("60px");
      }
      container.add(noChartPanel);
    }
  }

  @Override
  public void redrawChart() {
    // drawChart recomputes every plot value from the current raw fields on each call, so setter
    // changes take effect only on the next redrawChart.
    clearChart();
    drawChart();
  }

  private Chart createChart() {

    // Assigned to the field as well as returned, because setChartOptions and handleEvent read the
    // field.
    chart = new NwfHighchart().setType(Series.Type.BAR);

    setChartOptions();

    /* Plotting in the order :(1)Warning Threshold of Snapshot, (2)Over Reserve part of the Snapshot bar, (3)Available Capacity, (4)Used Capacity,
     *                        (5)Over Reserve part of the Data bar, (6) Warning Threshold of Data, (7) Error Threshold of Data Capacity
     */

    Series snapshotWarningThresholdSeries = createCapacityDataSeries(chart, "SnapshotWarningThreshold",
                                                  new Number[][]{{SNAP_CAPACITY_SERIES_UPPER_X_VALUE, plotSnapshotWarningThreshold}, {SNAP_CAPACITY_SERIES_LOWER_X_VALUE, plotSnapshotWarningThreshold}},
                                                  ColorCodes.CAPACITY_CHART_WARNING_THRESHOLD_LINE_COLOR.getValue());
    // zIndex 1 lifts the threshold line above the bar segments so it stays visible across them.
    snapshotWarningThresholdSeries.setOption("zIndex", 1);
    // A snapshot bar of zero length hides its threshold line, whatever showSnapshotThresholdSeries
    // says.
    if(plotSnapshotTotalCapacity > 0){
      setThresholdSeriesOptions(snapshotWarningThresholdSeries, PlotLine.DashStyle.SHORT_DOT, showSnapshotThresholdSeries);
    } else {
      setThresholdSeriesOptions(snapshotWarningThresholdSeries, PlotLine.DashStyle.SHORT_DOT, false);
    }
    chart.addSeries(snapshotWarningThresholdSeries);


    // Over reserve part of the snapshot bar
    if (snapshotTakingDataCapacity) {
      // Point 0 belongs to the data bar and point 1 to the snapshot bar. The zero keeps this
      // series off the data bar, and the snapshot bar gets the fixed 2.4 length.
      Point[] snapshotOverReserverPoints = new Point[]{new Point(0), new Point(plotSnapshotCapacityOverReserveForSnapshotBar)};
      snapshotOverReserverPoints[0].setName("");
      snapshotOverReserverPoints[1].setName("");
      Series snapshotOverReserverSeries = createCapacityDataSeries(chart, "SnapshotOverflowInSnapshotBar",
                                            snapshotOverReserverPoints,
                                            ColorCodes.CAPACITY_CHART_SNAPSHOT_OVER_FLOWN_BAR_BACKGROUND_COLOR.getValue());
      chart.addSeries(snapshotOverReserverSeries);
    }

    // Available capacity of both bars
    Point[] availableCapacityPoints = new Point[]{new Point(plotAvailableCapacity), new Point(plotSnapshotAvailableCapacity)};
    availableCapacityPoints[0].setName("Data Available Capacity");
    availableCapacityPoints[1].setName("Snapshot Available Capacity");
    Series availableCapacitySeries = createCapacityDataSeries(chart, "Available Capacity", availableCapacityPoints, availableCapacityBackGroundColor);
    chart.addSeries(availableCapacitySeries);

    // Used capacity of both bars
    Point[] usedCapacityPoints = new Point[]{new Point(plotUsedCapacity), new Point(plotSnapshotUsedCapacity)};
    usedCapacityPoints[0].setName("Used Capacity");
    usedCapacityPoints[1].setName("Snapshot Used Capacity");
    // Colours are set per point so the used segments of the two bars can differ, since this series
    // is created without a colour of its own.
    usedCapacityPoints[0].setColor(usedCapacityBarBackgroundColor);
    usedCapacityPoints[1].setColor(snapshotUsedCapacityBarBackgroundColor);
    Series usedCapacitySeries = createCapacityDataSeries(chart, "Used Capacity", usedCapacityPoints);
    chart.addSeries(usedCapacitySeries);

    // Over reserve part of the data bar
    if (snapshotTakingDataCapacity) {
      // Mirror of the snapshot-bar overflow series: the real, possibly raised, over-reserve length
      // on the data bar and zero on the snapshot bar.
      Point[] snapshotOverReserverIndicatorPoints = new Point[]{new Point(plotSnapshotCapacityOverReserve), new Point(0)};
      snapshotOverReserverIndicatorPoints[0].setName("");
      snapshotOverReserverIndicatorPoints[1].setName("");
      Series snapshotOverReserverIndicatorSeries = createCapacityDataSeries(chart, "SnapshotOverflowInDataBar",
                                                          snapshotOverReserverIndicatorPoints,
                                                          ColorCodes.CAPACITY_CHART_SNAPSHOT_OVER_FLOWN_BAR_BACKGROUND_COLOR.getValue());
      chart.addSeries(snapshotOverReserverIndicatorSeries);
    }

    // Two points at x 0.2 and -0.2 with the same y draw a short cross line over the data bar at
    // the threshold value.
    Series warningThresholdSeries = createCapacityDataSeries(chart, "WarningThreshold",
                                            new Number[][]{{0.2, plotWarningThreshold}, {-0.2, plotWarningThreshold}},
                                            ColorCodes.CAPACITY_CHART_WARNING_THRESHOLD_LINE_COLOR.getValue());
    setThresholdSeriesOptions(warningThresholdSeries, PlotLine.DashStyle.SHORT_DOT, showDataThresholdSeries);
    chart.addSeries(warningThresholdSeries);

    //Differentiate error threshold from warning threshold(else both will be overlapping)
    Series errorThresholdSeries = createCapacityDataSeries(chart, "ErrorThreshold",
                                          new Number[][] { { 0.20005, plotErrorThreshold },
                                          { -0.20005, plotErrorThreshold } },
                                          ColorCodes.CAPACITY_CHART_ERROR_THRESHOLD_LINE_COLOR.getValue());
    // Solid, whereas the warning line is dotted, so the two are told apart even when their values
    // coincide.
    setThresholdSeriesOptions(errorThresholdSeries, PlotLine.DashStyle.SOLID, showDataThresholdSeries);
    chart.addSeries(errorThresholdSeries);

    if(isOverCommitted){
      // A two-point line at almost the same x, running from the end of the data bar at
      // plotTotalCapacity out to committedEndValue, beyond the bar.
      Series provisionedExtensionSeries = createProvisionedExtensionLineSeries(chart, "Provisioned Extension Line",
                                                new Number[][]{{0.175002, plotTotalCapacity}, {0.175001, committedEndValue}},
                                                ColorCodes.CAPACITY_CHART_OUTLINE_COLOR.getValue());
      chart.addSeries(provisionedExtensionSeries);
    }

    // Auto-growing volumes only: a grey line from the bar's end to plotEffectiveDataCapacity, plus
    // a solid cross marker at that value.
    if(displayAutoGrowExtensionLine){
      Series autoGrowExtensionSeries = createProvisionedExtensionLineSeries(chart, "Autogrow Extension Line",
        new Number[][] {{0.005,plotTotalCapacity},{0.005000001,plotEffectiveDataCapacity}},
        "#999999");
      chart.addSeries(autoGrowExtensionSeries);

      Series maxSizeSeries = createCapacityDataSeries(chart, "volumeMaxSizeSeries",
        new Number[][] {{0.21, plotEffectiveDataCapacity},
        {-0.21,plotEffectiveDataCapacity}},
        ColorCodes.CAPACITY_CHART_OUTLINE_COLOR.getValue());
      setThresholdSeriesOptions(maxSizeSeries, PlotLine.DashStyle.SOLID, true, 1);
      chart.addSeries(maxSizeSeries);
    }


    // Registered after all series are added; the labels it schedules depend on the rendered axes
    // of this chart.
    handleEvent();
    return chart;
  }

  /**
   * Rendered labels and images cannot be added until the chart is loaded
   */
  private void handleEvent() {
    chart.setLoadEventHandler(new ChartLoadEventHandler() {
      public boolean onLoad(ChartLoadEvent event) {
        // Passed false because there is nothing earlier to destroy at this point in the load
        // handler.
        renderAll(false);
        return true;
      }
    });
  }

  /**
   * Reads chartMaxLength, so it must run after init has computed it; otherwise the axis would be
   * fixed at a stale maximum from the previous draw.
   */
  private void setChartOptions() {

    chart.setChartTitleText(null);

    // NORMAL stacking turns each category into one bar built from the series in the order they
    // were added; pointWidth fixes the bar thickness at 18 pixels.
    chart.setSeriesPlotOptions(new SeriesPlotOptions().setShadow(false)
                         .setAnimation(false)
                         .setHoverStateEnabled(false)
                         .setOption("borderColor", ColorCodes.CAPACITY_CHART_OUTLINE_COLOR.getValue())
                         .setOption("pointWidth", 18)
                         .setStacking(PlotOptions.Stacking.NORMAL));
    chart.setOption("/tooltip/enabled", false);
    chart.setOption("/legend/enabled", false);

    chart.setHeight(CHART_HEIGHT);
    chart.setWidth(CHART_WIDTH);
    chart.setMarginBottom(10);
    chart.setSpacingBottom(0);
    chart.setSpacingTop(10);

    // A fixed range from 0 to chartMaxLength holds every plot value. Axis labels are hidden
    // because plot values are not byte amounts; capacities appear as rendered text instead.
    chart.getYAxis().setMin(0);
    chart.getYAxis().setAxisTitleText("");
    chart.getYAxis().setGridLineWidth(0);
    chart.getYAxis().setMax(chartMaxLength);
    chart.getYAxis().setGridLineWidth(0);
    chart.getYAxis().setOption("/labels/enabled", false);

    // Category labels are HTML spans. The snapshot label is split over two lines with a br.
    String formattedDataCategory = "<span style=\"font-family: Arial; font-size:11px; font-weight: bold; color:"
                                     + ColorCodes.DEFAULT_DARK_GREY_TEXT_COLOR.getValue()
                                     + " \" >"
                                     + chartMessageInstance.dataCategoryName().asString()
                                     + "</span>";
    String formattedSnapshotCategory = "<span style=\"font-family: Arial; font-size:11px; font-weight: bold; color:"
                                         + ColorCodes.DEFAULT_DARK_GREY_TEXT_COLOR.getValue()
                                         + " \" >"
                                         + chartMessageInstance.snapshotCategoryNameUpperPart().asString()
                                         + "</span>"
                                         + "<br>"
                                         + "<span style=\"font-family: Arial; font-size:11px; font-weight: bold; color:"
                                         + ColorCodes.DEFAULT_DARK_GREY_TEXT_COLOR.getValue()
                                         + " \" >"
                                         + chartMessageInstance.snapshotCategoryNameBottomPart().asString()
                                         + "</span>";

    // Category 0 is the data bar and category 1 the snapshot bar, matching the point order in
    // every series.
    chart.getXAxis().setCategories(new String[] { formattedDataCategory,  formattedSnapshotCategory });
    chart.getXAxis().setGridLineWidth(0);
    chart.getXAxis().setOption("lineWidth", 0);
    chart.getXAxis().setOption("minorGridLineWidth", 0);
    chart.getXAxis().setOption("lineColor", "transparent");
    chart.getXAxis().setOption("minorTickLength", 0);
    chart.getXAxis().setOption("tickLength", 0);


    // Only the auto-grow and over-reserve cases get a custom tooltip.
    configureChartTooltip();
  }

  private void configureChartTooltip() {

    // The formatter returns text for the auto-grow case (a point with y exactly plotTotalCapacity,
    // as on the extension line's first point, or the max-size marker) and for the two over-reserve
    // series. It returns null for any other point.
    if (displayAutoGrowExtensionLine || snapshotTakingDataCapacity) {

      /*
       * The <true> for 'setUseHTML' used default CSS class name for div in tooltip= 'highcharts-tooltip'.
       *  Using the default CSS class name for div elements of tooltip overrides series/points customized inline CSS.
       *  The font style options below set custom font to labels in the tooltip
       */
      chart.setToolTip(new ToolTip().setFormatter(new ToolTipFormatter() {
          @Override
          public String format(ToolTipData toolTipData) {
            String seriesName = toolTipData.getSeriesName();
            double yVal = toolTipData.getYAsDouble();

            //These two wil be mutually exclusive cases.
            if(displayAutoGrowExtensionLine && (yVal == plotTotalCapacity || "volumeMaxSizeSeries".equals(seriesName))){
              // Shows the displayed data total next to the effective size that the bar is scaled
              // against.
              String dataCapacity = getFormattedChartMessageCapacityValue(dataTotalCapacityToBeDisplayed);
              String effectiveDataCapacity =  getFormattedChartMessageCapacityValue(totalDataCapacityToBeConsideredForScaling);
              StringBuffer toolTipString = new StringBuffer(chartMessageInstance.dataCapacityAutoGrowFirstLine(dataCapacity).asString()).append("<br>")
                                                     .append(chartMessageInstance.dataCapacityAutoGrowSecondLine(effectiveDataCapacity).asString());
              return toolTipString.toString();
            }  else if(("SnapshotOverflowInSnapshotBar".equals(seriesName)
                       || ("SnapshotOverflowInDataBar".equals(seriesName)))) {
              // Reports the raw over-reserve amount, not the fixed 2.4 drawn on the snapshot bar
              // or the raised length on the data bar.
              String snapshotOverFlownCapacityForChartMessage = getFormattedChartMessageCapacityValue(actualSnapshotOverReserveCapacity);
              StringBuffer toolTipString = new StringBuffer(chartMessageInstance.snapshotCapacityOverReserveMessageUpperPart().asString()).append("<br>")
                                                     .append(chartMessageInstance.snapshotCapacityOverReserveMessageBottomPart(snapshotOverFlownCapacityForChartMessage).asString());
              return toolTipString.toString();
            } else {
              return null;
            }
         }
      })
     .setBorderWidth(1)
     .setUseHTML(true)
     .setShadow(false))
    .setOption("/style/fontWeight", "normal")
    .setOption("/style/font-family", "Arial")
    .setOption("/style/font-size", "9px")
    .setOption("/style/fontStyle", "normal")
    .setOption("/style/color", ColorCodes.CAPACITY_CHART_OUTLINE_COLOR.getValue())
    .setBackgroundColor(ColorCodes.WHITE.getValue())
    .setBorderColor(ColorCodes.TOOLTIP_BLUE_COLOR.getValue());
    }
  }

  /**
   * Deferred, so it runs after the load handler returns. It quits if the chart has not rendered,
   * because every position comes from the rendered axes. When asked, it first collects and
   * destroys the previously rendered flag and labels, so redrawing them does not leave copies
   * behind.
   */
  private void renderAll(final boolean destoryExistingElements){

    Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {

      @Override
      public void execute() {

        if (!chart.isRendered()){
          return;
        }

        // Based on the parameter , if we want to destroy prvious JSObjects before re-drawing them.
        if (destoryExistingElements) {
          JsArray objectList = new JsArray();
          addJSObjectsUsedInChartToTheList(objectList, committedFlag);
          addJSObjectsUsedInChartToTheList(objectList, committedLabel);
          addJSObjectsUsedInChartToTheList(objectList, dataUsedCapacityMessageLabel);
          addJSObjectsUsedInChartToTheList(objectList, snapshotUsedCapacityMessageLabel);
          addJSObjectsUsedInChartToTheList(objectList, committedFlag);
          addJSObjectsUsedInChartToTheList(objectList, dataCapacityEndLabel);
          addJSObjectsUsedInChartToTheList(objectList, snapshotCapacityEndLabel);
          addJSObjectsUsedInChartToTheList(objectList, effectiveDataCapacityLabel);
          addJSObjectsUsedInChartToTheList(objectList, snapshotWarningEndLabel);
          NwfHighchart.destroyRenderredObjects(objectList.getJsObject());
        }

        //Committed flag
        if (isOverCommitted) {
          // The flag sits at the y-axis pixel of plotCommittedCapacity, passed as the first
          // coordinate, and at the x-axis pixel beside the data bar plus an offset, passed as the
          // second.
          double provisionedFlagX = NwfHighchart.getPlotx(chart.getNativeChart(), chart.getXAxis().getNativeAxis(),
            DATA_CAPACITY_SERIES_LOWER_X_VALUE );
          double provisionedFlagY = NwfHighchart.getPloty(chart.getNativeChart(), chart.getYAxis().getNativeAxis(),
            plotCommittedCapacity);
          committedFlag = NwfHighchart.renderImage(chart.getNativeChart(), committedFlagImageURL,
                                  provisionedFlagY,
                                  provisionedFlagX + committedFlagYOffset ,
                                  32,
                                  41);
          committedLabel = NwfHighchart.renderText(chart.getNativeChart(), overCommittedCapacityForChartMessage,
                                  provisionedFlagY,
                                  provisionedFlagX + provisionedFlagLabelYOffset,
                                  "Arial",
                                  "9px",
                                  "normal",
                                  "normal",
                                  ColorCodes.CAPACITY_CHART_PROVISIONED_FLAG_LABEL_COLOR.getValue());
        }

        /*
         * For AUTO-GROWING volumes the end label of the data bar is not shown
         * if the total data capacity bar is less than 60% of the effective data capacity plot value.
         */
        boolean displayDataChartEndLabel = true;
        // Example: with plotEffectiveDataCapacity at 115, the end label is hidden whenever
        // plotTotalCapacity is below 69.
        if(displayAutoGrowExtensionLine){
          if(plotTotalCapacity < (0.6 * plotEffectiveDataCapacity)) {
            displayDataChartEndLabel = false;
          }
        }

      if(displayDataChartEndLabel) {
        double chartEndLabelX = NwfHighchart.getPlotx(chart.getNativeChart(), chart.getXAxis().getNativeAxis(), DATA_CAPACITY_SERIES_LOWER_X_VALUE);
        // The data end label is placed at the end of the displayed total, not at the effective
        // size.
        double chartEndLabelY = NwfHighchart.getPloty(chart.getNativeChart(), chart.getYAxis().getNativeAxis(), plotTotalCapacity);
        String dataBarCapacityToBeDisplayedAtEnd =
            getFormattedChartMessageCapacityValue(dataTotalCapacityToBeDisplayed);

        dataCapacityEndLabel =  NwfHighchart.renderText(chart.getNativeChart(), dataBarCapacityToBeDisplayedAtEnd,
                                                                   chartEndLabelY + dataChartEndLabelXOffset,
                                                                   chartEndLabelX + dataChartEndLabelYOffset,
                                                                   "Arial",
                                                                   "9px",
                                                                   "normal",
                                                                   "normal",
                                                                   ColorCodes.CAPACITY_CHART_LABEL_COLOR.getValue());

        }

        // Snapshot end labels are skipped when the snapshot bar plots to zero.
        if(plotSnapshotTotalCapacity > 0){
          double snapshotChartEndLabelX = NwfHighchart.getPlotx(chart.getNativeChart(), chart.getXAxis().getNativeAxis(), SNAP_CAPACITY_SERIES_LOWER_X_VALUE);
          double snapshotChartEndLabelY = NwfHighchart.getPloty(chart.getNativeChart(), chart.getYAxis().getNativeAxis(), plotSnapshotTotalCapacity);
          String dataToDisplay = getFormattedChartMessageCapacityValue(snapTotalCapacityToBeDisplayed);

          snapshotCapacityEndLabel =  NwfHighchart.renderText(chart.getNativeChart(), dataToDisplay,
                                                                      snapshotChartEndLabelY + snapshotChartEndLabelXOffset,
                                                                      snapshotChartEndLabelX + snapshotChartEndLabelYOffset,
                                                                      "Arial",
                                                                      "9px",
                                                                      "normal",
                                                                      "normal",
                                                                      ColorCodes.CAPACITY_CHART_LABEL_COLOR.getValue());
          // True only when formatCapacityValuesForChartPlot placed the threshold at twice the
          // total, beyond the bar; a more-than-100% label then marks the threshold at that
          // position.
          if(plotSnapshotWarningThreshold > plotSnapshotTotalCapacity){
            double snapshotWarningEndLabelY = NwfHighchart.getPloty(chart.getNativeChart(), chart.getYAxis().getNativeAxis(), plotSnapshotWarningThreshold);
            snapshotWarningEndLabel =  NwfHighchart.renderText(chart.getNativeChart(), chartMessageInstance.moreThanHundredPercent(),
                                                                         snapshotWarningEndLabelY + snapshotWarningEndLabelXOffset,
                                                                         snapshotChartEndLabelX + snapshotChartEndLabelYOffset,
                                                                         "Arial",
                                                                         "11px",
                                                                         "normal",
                                                                         "normal",
                                                                         ColorCodes.CAPACITY_CHART_LABEL_COLOR.getValue());
          }

        }

        if(displayAutoGrowExtensionLine){
          // The effective-size label is placed 10 pixels back from the marker's y-axis pixel and
          // 72 pixels off the x-axis pixel at DATA_CAPACITY_SERIES_UPPER_X_VALUE.
          double maxSizeXVal = NwfHighchart.getPloty(chart.getNativeChart(), chart.getYAxis().getNativeAxis(), plotEffectiveDataCapacity) - 10;
          double maxSizeYVal = NwfHighchart.getPlotx(chart.getNativeChart(), chart.getXAxis().getNativeAxis(), DATA_CAPACITY_SERIES_UPPER_X_VALUE) - 72;
          String dataToDisplay = getFormattedChartMessageCapacityValue(totalDataCapacityToBeConsideredForScaling);
          effectiveDataCapacityLabel =  NwfHighchart.renderText(chart.getNativeChart(), dataToDisplay,
                                                                        maxSizeXVal,
                                                                        maxSizeYVal,
                                                                        "Arial",
                                                                        "11px",
                                                                        "normal",
                                                                        "normal",
                                                                        ColorCodes.CAPACITY_CHART_LABEL_COLOR.getValue());
        }

        // Runs inside the same deferred command, after the chart-rendered check, so it sees the
        // same rendered state.
        renderChartMessage();
      }

    });

  }

  private void renderChartMessage(){

    // Each used-capacity message starts at y-axis value 0, the base of its bar, and is then
    // shifted by the message offsets.
    double dataUsedCapacityMessageX = NwfHighchart.getPloty(chart.getNativeChart(), chart.getYAxis().getNativeAxis(), 0);
    double dataUsedCapacityMessageY = NwfHighchart.getPlotx(chart.getNativeChart(), chart.getXAxis().getNativeAxis(), DATA_CAPACITY_SERIES_LOWER_X_VALUE);
    String dataUsedCapacityMessage = chartMessageInstance.usedCapacityMessage(usedCapacityForChartMessage).asString();
    dataUsedCapacityMessageLabel = NwfHighchart.renderText(chart.getNativeChart(), dataUsedCapacityMessage,
                                                                 dataUsedCapacityMessageX + dataUsedCapacityMesageXOffset,
                                                                 dataUsedCapacityMessageY + dataUsedCapacityMesageYOffset,
                                                                 "Arial",
                                                                 "11px"
                                                                 , "normal",
                                                                 "bold",
                                                                 ColorCodes.CAPACITY_CHART_MESSAGE_COLOR.getValue());


    // Snapshot used text appears only when the snapshot bar has length.
    if(plotSnapshotTotalCapacity > 0){
      String snapshotUsedCapacityMessage = chartMessageInstance.usedCapacityMessage(snapshotUsedCapacityForChartMessage).asString();
      double snapshotUsedCapacityMessageX = NwfHighchart.getPloty(chart.getNativeChart(), chart.getYAxis().getNativeAxis(), 0);
      double snapshotUsedCapacityMessageY = NwfHighchart.getPlotx(chart.getNativeChart(), chart.getXAxis().getNativeAxis(), SNAP_CAPACITY_SERIES_LOWER_X_VALUE);
      snapshotUsedCapacityMessageLabel = NwfHighchart.renderText(chart.getNativeChart(), snapshotUsedCapacityMessage,
        snapshotUsedCapacityMessageX + snapshotUsedCapacityMessageXOffset,
        snapshotUsedCapacityMessageY + snapshotUsedCapacityMessageYOffset,
        "Arial",
        "11px",
        "normal",
        "bold",
        ColorCodes.CAPACITY_CHART_MESSAGE_COLOR.getValue());

    } else if(plotSnapshotTotalCapacity == 0 && !snapshotTakingDataCapacity ){
      // With no snapshot bar and no over-reserve, a no-snapshot-copies message takes the bar's
      // place. With over-reserve and a zero-length snapshot bar, neither snapshot message is
      // drawn.
      double snapshotUsedCapacityMessageX = NwfHighchart.getPlotx(chart.getNativeChart(), chart.getXAxis().getNativeAxis(), SNAP_CAPACITY_SERIES_LOWER_X_VALUE);
      double snapshotUsedCapacityMessageY = NwfHighchart.getPloty(chart.getNativeChart(), chart.getYAxis().getNativeAxis(), plotSnapshotTotalCapacity);
      int snapshotChartMessageYOffset = 65;
      snapshotUsedCapacityMessageLabel = NwfHighchart.renderText(chart.getNativeChart(), chartMessageInstance.noSnapshotCopies().asString(),
        snapshotUsedCapacityMessageY,
        snapshotUsedCapacityMessageX + snapshotChartMessageYOffset,
        "Arial",
        "10px",
        "normal",
        "normal",
        ColorCodes.CAPACITY_CHART_MESSAGE_COLOR.getValue());
    }

  }

  /**
   * Builds the legend from the state of the last draw. snapshotTakingDataCapacity is set only
   * while computing plot values, so call this after redrawChart for a matching legend.
   */
  @Override
  @SuppressFBWarnings("BAS_BLOATED_ASSIGNMENT_SCOPE")
  public Widget getLegend() {

    Image snapOverflowLegend = AbstractImagePrototype.create(storageImagesInstance.previewSnapshotOverflowLegend()).createImage();
    Image usedCapacityLegend = AbstractImagePrototype.create(storageImagesInstance.previewUsedCapacityLegend()).createImage();
    Image warningThresholdLegend = AbstractImagePrototype.create(storageImagesInstance.previewWarningThresholdLegend()).createImage();
    Image errorThresholdLegend = AbstractImagePrototype.create(storageImagesInstance.previewErrorThresholdLegend()).createImage();

    Label snapOverflowLabel = new Label(chartMessageInstance.snapOverflowLegendLabel().asString());
    snapOverflowLabel.setStyleAttribute("font-size", LEGEND_FONT_SIZE);

    Label usedCapacityLabel = new Label(chartMessageInstance.usedCapacityLegendLabel().asString());
    usedCapacityLabel.setStyleAttribute("font-size", LEGEND_FONT_SIZE);

    Label warningThresholdLabel = new Label(chartMessageInstance.warningThresholdLegendLabel().asString());
    warningThresholdLabel.setStyleAttribute("font-size", LEGEND_FONT_SIZE);

    Label errorThresholdLabel = new Label(chartMessageInstance.errorThresholdLegendLabel().asString());
    errorThresholdLabel.setStyleAttribute("font-size", LEGEND_FONT_SIZE);

    ArrayList<Widget> legendPartsList = new ArrayList<Widget>();

    // Aggregates show the overflow entry only when over-reserve occurred; every other object type
    // always shows it.
    if(ObjectType.AGGREGATE.equals(objectType)) {
      if(snapshotTakingDataCapacity){
        legendPartsList.add(snapOverflowLegend);
        legendPartsList.add(snapOverflowLabel);
      }
    } else {
      legendPartsList.add(snapOverflowLegend);
      legendPartsList.add(snapOverflowLabel);
    }

    legendPartsList.add(usedCapacityLegend);
    legendPartsList.add(usedCapacityLabel);

    // The unusable-capacity entry is added only for this volume type, and its label gets no
    // explicit font size.
    if(ObjectType.VOLUME_WITH_UNUSABLE_CAPACITY.equals(objectType)) {
      legendPartsList.add(AbstractImagePrototype.create(storageImagesInstance.previewUnusableCapacityLegend()).createImage());
      legendPartsList.add(new Label(chartMessageInstance.unusableCapacityLegendLabel().asString()));
    }

    // Only aggregates can be over-committed, so only they get the committed-capacity entry.
    if (ObjectType.AGGREGATE.equals(objectType)) {
      Image committedCapacityLegend = AbstractImagePrototype.create(storageImagesInstance.previewProvisionedCapacityLegend()).createImage();
      Label committedCapacityLabel = new Label(chartMessageInstance.overCommittedCapacityLegendLabel().asString());
      committedCapacityLabel.setStyleAttribute("font-size", LEGEND_FONT_SIZE);
      legendPartsList.add(committedCapacityLegend);
      legendPartsList.add(committedCapacityLabel);
    }

    // Data thresholds on: both warning and error entries. Only snapshot thresholds on: the warning
    // entry alone. Both off: no threshold entries.
    if(showDataThresholdSeries){
      legendPartsList.add(warningThresholdLegend);
      legendPartsList.add(warningThresholdLabel);
      legendPartsList.add(errorThresholdLegend);
      legendPartsList.add(errorThresholdLabel);
    }
    else if(showSnapshotThresholdSeries){
      legendPartsList.add(warningThresholdLegend);
      legendPartsList.add(warningThresholdLabel);
    }

    return createCapacityChartLegend(legendPartsList);
  }

  @Override
  public DataAndSnapshotCapacityCharts withDataThresholdSeriesVisible(boolean visible) {
    // Read by createChart on the next draw and by getLegend.
    showDataThresholdSeries = visible;
    return this;
  }

  @Override
  public DataAndSnapshotCapacityCharts withSnapshotThresholdSeriesVisible(boolean visible) {
    // Read by createChart on the next draw, where a zero-length snapshot bar still hides the line,
    // and by getLegend.
    showSnapshotThresholdSeries = visible;
    return this;
  }

  public void setAvailableCapacityBackGroundColor(String availableCapacityBackGroundColor){
    // Not part of the chainable interface. The colour is read when the available series is built,
    // so it takes effect at the next redrawChart.
    this.availableCapacityBackGroundColor = availableCapacityBackGroundColor;
  }
}
