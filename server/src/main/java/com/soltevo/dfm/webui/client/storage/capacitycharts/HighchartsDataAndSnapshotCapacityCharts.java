/*
 * Draws a two-bar horizontal stacked Highcharts capacity chart, with one bar for data capacity and
 * one for snapshot capacity, and builds a legend to match. Callers set raw byte values through the
 * fluent with* methods and then call redrawChart. That call converts every BigInteger into a
 * scaled plot value, builds the bar and line series, and attaches the chart to the container in a
 * deferred command. When Highcharts fires its load event, renderAll schedules another deferred
 * pass that places text labels, a committed flag and warning or error icons at pixel positions
 * taken from the plotted values. The derived plot fields and the flags snapshotTakingDataCapacity,
 * isOverCommitted and displayAutoGrowExtensionLine are written during a redraw and read by the
 * series, tooltip, overlay and legend code, so setter calls made after a redraw show only after
 * the next one.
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
import com.soltevo.dfm.webui.client.common.CommonImages;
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
 * Keeps the byte values, their scaled plot values, the overlay pixel offsets and handles to
 * rendered overlay objects in fields. One instance backs one chart panel and is reused across
 * redraws.
 */
public class HighchartsDataAndSnapshotCapacityCharts extends HighchartsCapacityChart implements DataAndSnapshotCapacityCharts {

    /**
     * Pixel width and height passed to the Highcharts chart. The string constants below size the
     * container panel to the same 425 by 280.
     */
    private static final int CHART_WIDTH = 425;

    private static final int CHART_HEIGHT = 280;

    private static final String CHART_PANEL_WIDTH = "425px";

    private static final String CHART_PANEL_HEIGHT = "280px";

    /**
     * Scale passed with data bar values to getScaledBarValue. The snapshot bar passes 30 instead,
     * so the same fraction of capacity gives a shorter snapshot bar.
     */
    public static final double DISPLAY_SCALE_FOR_DATA_CHART = 100d;

    public static final double DISPLAY_SCALE_FOR_SNAP_CHART = 30d;

    /**
     * Smallest plotted length the snapshot overflow segment may have on the data bar. Any shorter
     * segment is widened to this length by adjustDataBarPlotsWhenOverflowCapacityIsVeryLess.
     */
    public static final double MINIMUM_DISPLAY_PERCENTAGE_FOR_OVERFLOW_BAR_IN_DATA_BAR = 2.4d;

    /**
     * Plotted length of the overflow segment on the snapshot bar. It is the same however large or
     * small the overflow is.
     */
    public static final double FIXED_DISPLAY_PERCENTAGE_FOR_OVERFLOW_BAR_IN_SNAPSHOT_BAR = 2.4d;

    /**
     * X positions either side of the data category 0. A two-point series running from one to the
     * other at a fixed y draws a short line across the data bar.
     */
    private static final double DATA_CAPACITY_SERIES_LOWER_X_VALUE = 0.25d;

    private static final double DATA_CAPACITY_SERIES_UPPER_X_VALUE = -0.25d;

    /**
     * The matching pair for the snapshot category 1, spanning from 0.75 to 1.25.
     */
    private static final double SNAP_CAPACITY_SERIES_LOWER_X_VALUE = 1.25d;

    private static final double SNAP_CAPACITY_SERIES_UPPER_X_VALUE = 0.75d;

    /**
     * Series name of the effective size marker. The tooltip formatter matches on this name to show
     * the auto-grow text.
     */
    public static final String MAX_SIZE_SERIES = "volumeMaxSizeSeries";

    /**
     * Series name of the line drawn from the end of the data bar to the effective data size.
     */
    public static final String AUTOGROW_EXTENSION_LINE = "Autogrow Extension Line";

    /**
     * Image URL for the over-committed flag. It is set once in setDefaultValues and drawn by
     * renderAll.
     */
    private String committedFlagImageURL;

    private String usedCapacityBarBackgroundColor;

    private String snapshotUsedCapacityBarBackgroundColor;

    private String availableCapacityBackGroundColor;

    /**
     * Raw capacity in bytes as given by the with* setters. Each of these starts at zero except
     * logicalUsedCapacity.
     */
    private BigInteger actualUsedCapacity;

    /**
     * Null unless a value is set. While it is null, renderChartMessage skips the logical used
     * capacity message.
     */
    private BigInteger logicalUsedCapacity;

    private BigInteger actualAvailableCapacity;

    private BigInteger actualWarningThreshold;

    private BigInteger actualErrorThreshold;

    private BigInteger actualSnapshotUsedCapacity;

    private BigInteger actualSnapshotAvailableCapacity;

    private BigInteger actualSnapshotReserveCapacity;

    private BigInteger actualSnapshotWarningThreshold;

    private BigInteger actualCommittedCapacity;

    private BigInteger actualOverCommittedCapacity;

    /**
     * Bytes by which snapshot usage exceeds the reserve. It is recomputed on every redraw, so any
     * earlier value is overwritten.
     */
    private BigInteger actualSnapshotOverReserveCapacity;

    /**
     * For volumes, a value larger than used plus available plus overflow switches the data bar
     * into auto-grow mode and becomes the scaling total.
     */
    private BigInteger actualVolumeEffectiveDataSize;

    /**
     * True only while the auto-grow extension line, max size marker, effective size label and
     * custom tooltip are in use.
     */
    private Boolean displayAutoGrowExtensionLine;

    /**
     * Plotted length of the effective data size. This value is the data bar's scaling total scaled
     * against itself.
     */
    private double plotEffectiveDataCapacity;

    /**
     * Denominator for every scaled value on the data bar. It is used plus available plus snapshot
     * overflow, or the effective data size when that is larger for a volume.
     */
    private BigInteger totalDataCapacityToBeConsideredForScaling;

    /**
     * Upper limit of the value axis. init and formatCapacityValuesForChartPlot overwrite the
     * default of 120 on every redraw, before setChartOptions reads it.
     */
    private double chartMaxLength;

    /**
     * Chooses the data warning or error icon and the wording of the available capacity message.
     */
    private CapacityStatus usedCapacityStatus;

    private CapacityStatus snapshotUsedCapacityStatus;

    /**
     * Scaled plot values. Used, available and overflow are stacked segments, while the threshold
     * values are the positions of crossing lines.
     */
    private double plotUsedCapacity;

    private double plotAvailableCapacity;

    private double plotWarningThreshold;

    private double plotErrorThreshold;

    private double plotSnapshotUsedCapacity;

    private double plotSnapshotAvailableCapacity;

    private double plotSnapshotCapacityOverReserve;

    private double plotSnapshotWarningThreshold;

    /**
     * Plotted position of the committed flag. When over-committed it is 1.1 times
     * plotTotalCapacity.
     */
    private double plotCommittedCapacity;

    /**
     * Plotted end of the data bar, covering used plus available plus overflow. In auto-grow mode
     * it falls short of plotEffectiveDataCapacity.
     */
    private double plotTotalCapacity;

    // total capacity of snapshot bar.
    private double plotSnapshotTotalCapacity;

    /**
     * End of the provisioned extension line, set to 1.2 times plotTotalCapacity.
     */
    private double committedEndValue;

    private double plotSnapshotCapacityOverReserveForSnapshotBar;

    /**
     * Decides which messages, legend entries and modes apply. It defaults to AGGREGATE.
     */
    private ObjectType objectType;

    /**
     * Capacity strings preformatted by formatCapacityValuesForChartPlot for the overlay messages.
     */
    private String availableCapacityForChartMessage;

    private String usedCapacityForChartMessage;

    private String logicalUsedCapacityForChartMessage;

    private String snapshotUsedCapacityForChartMessage;

    private String snapshotOverFlownCapacityForChartMessage;

    private String overCommittedCapacityForChartMessage;

    /**
     * Byte total whose formatted value labels the end of the data bar. It never takes the
     * effective data size.
     */
    BigInteger dataTotalCapacityToBeDisplayed;

    /**
     * Byte total of the snapshot bar. When snapshots overflow the reserve, it is capped at the
     * reserve.
     */
    BigInteger snapTotalCapacityToBeDisplayed;

    /**
     * Returned by getCapacityUnit. This class never changes it from BYTES.
     */
    private ByteMultiple capacityUnit;

    /**
     * Pixel offsets for the overlay text and icons. The axis in a name does not always match the
     * argument it shifts. For example, committedFlagYOffset is added to the getPlotx result, which
     * goes in the second render argument, while dataChartEndLabelXOffset is added to the getPloty
     * result, which goes first.
     */
    private int committedFlagYOffset = -96;

    private int provisionedFlagLabelYOffset = -81;

    private int dataUsedCapacityMesageXOffset = -3;

    private int dataUsedCapacityMesageYOffset = -19;

    private int dataUsedCapacityWarningErrorIconXOffset = -8;

    private int dataUsedCapacityWarningErrorIconYOffset = -120;

    private int dataAvailableCapacityMesageYOffset = -20;

    private int dataChartEndLabelXOffset = -20;

    private int dataChartEndLabelYOffset = -17;

    private int snapshotUsedCapacityMessageXOffset = -3;

    private int snapshotUsedCapacityMessageYOffset = 128;

    private int snapshotUsedCapacityWarningErrorIconXOffset = -8;

    private int snapshotUsedCapacityWarningErrorIconYOffset = 16;

    private int snapshotChartEndLabelXOffset = -20;

    private int snapshotWarningEndLabelXOffset = -10;

    private int snapshotChartEndLabelYOffset = 115;

    private int snapshotTakingDataCapacityMessageXOffset = 20;

    private int snapshotTakingDataCapacityMessageYOffset = 144;

    private int snapshotTakingDataCapacityIconXOffset = -3;

    private int snapshotTakingDataCapacityIconYOffset = 137;

    // To keep track if aggregate is over committed
    private boolean isOverCommitted;

    // To keep track if snapshot is taking data capacity
    private boolean snapshotTakingDataCapacity;

    /**
     * Supplies the localized strings for the category names, overlay messages, tooltip and legend
     * labels.
     */
    private ChartMessages chartMessageInstance;

    private StorageImages storageImagesInstance;

    private CommonImages commonImagesInstance;

    /**
     * Handles returned by NwfHighchart.renderImage and renderText. renderAll(true) collects them
     * and passes them to destroyRenderredObjects before drawing new ones.
     */
    private JavaScriptObject committedFlag;

    private JavaScriptObject committedLabel;

    private JavaScriptObject dataAvailableCapacityMessageLabel;

    private JavaScriptObject dataUsedLogicalCapacityMessageLabel;

    private JavaScriptObject dataUsedCapacityMessageLabel;

    private JavaScriptObject snapshotUsedCapacityMessageLabel;

    private JavaScriptObject warningErrorIcon;

    private JavaScriptObject snapshotWarningErrorIcon;

    private JavaScriptObject snapshotTakingDataCapacityErrorIcon;

    private JavaScriptObject snapshotTakingDataCapacityMessageLabel;

    private JavaScriptObject dataCapacityEndLabel;

    private JavaScriptObject snapshotCapacityEndLabel;

    private JavaScriptObject effectiveDataCapacityLabel;

    private JavaScriptObject snapshotWarningEndLabel;

    /**
     * Visibility of the threshold lines. They also decide which threshold entries getLegend lists.
     */
    private boolean showDataThresholdSeries;

    private boolean showSnapshotThresholdSeries;

    @Inject
    public HighchartsDataAndSnapshotCapacityCharts(ChartMessages chartMessageInstance, StorageImages storageImagesInstance,
            CommonImages commonImagesInstance) {
        // The image bundle must be assigned before setDefaultValues runs, because that method
        // reads the committed flag image from it.
        this.chartMessageInstance = chartMessageInstance;
        this.storageImagesInstance = storageImagesInstance;
        this.commonImagesInstance = commonImagesInstance;
        setDefaultValues();
        // asWidget returns this panel. On each draw it receives either the chart or the no-chart
        // panel.
        container = new VerticalPanel();
        container.setHeight(CHART_PANEL_HEIGHT);
        container.setSize(CHART_PANEL_WIDTH, CHART_PANEL_HEIGHT);
    }

    private void setDefaultValues() {
        actualUsedCapacity = BigInteger.ZERO;
        // Null rather than zero, so no logical used message appears until a value is set.
        logicalUsedCapacity = null;
        actualAvailableCapacity = BigInteger.ZERO;
        actualWarningThreshold = BigInteger.ZERO;
        actualErrorThreshold = BigInteger.ZERO;
        actualSnapshotUsedCapacity = BigInteger.ZERO;
        actualSnapshotAvailableCapacity = BigInteger.ZERO;
        actualSnapshotReserveCapacity = BigInteger.ZERO;
        actualSnapshotOverReserveCapacity = BigInteger.ZERO;
        actualSnapshotWarningThreshold = BigInteger.ZERO;
        actualCommittedCapacity = BigInteger.ZERO;
        actualOverCommittedCapacity = BigInteger.ZERO;
        actualVolumeEffectiveDataSize = BigInteger.ZERO;
        totalDataCapacityToBeConsideredForScaling = BigInteger.ZERO;
        displayAutoGrowExtensionLine = Boolean.FALSE;
        // A placeholder only. init replaces it with 105 before any chart is built.
        chartMaxLength = 120;
        usedCapacityStatus = CapacityStatus.NORMAL;
        snapshotUsedCapacityStatus = CapacityStatus.NORMAL;
        showDataThresholdSeries = true;
        showSnapshotThresholdSeries = true;
        usedCapacityBarBackgroundColor = ColorCodes.CAPACITY_CHART_NORMAL_USED_SPACE_COLOR.getValue();
        snapshotUsedCapacityBarBackgroundColor = ColorCodes.CAPACITY_CHART_NORMAL_USED_SPACE_COLOR.getValue();
        availableCapacityBackGroundColor = ColorCodes.CAPACITY_CHART_AVAILABLE_SPACE_COLOR.getValue();
        capacityUnit = ByteMultiple.BYTES;
        objectType = ObjectType.AGGREGATE;
        // Needs storageImagesInstance to be set already, which is why the constructor assigns it
        // first.
        committedFlagImageURL = storageImagesInstance.committedNormalFlag().getSafeUri().asString();
    }

    @Override
    public Widget asWidget() {
        return container;
    }

    public BigInteger getUsedCapacity() {
        return actualUsedCapacity;
    }

    // This is used to display the logical capacity used message.
    public BigInteger getLogicalUsedCapacity() {
        return logicalUsedCapacity;
    }

    /**
     * Sets the used capacity on this widget
     *
     * @param usedCapacity
     *            used capacity.
     */
    @Override
    public DataAndSnapshotCapacityCharts withUsedCapacity(BigInteger usedCapacity) {
        // Stored as given. Scaling and message formatting happen only at the next redrawChart.
        this.actualUsedCapacity = usedCapacity;
        return this;
    }

    /**
     * Sets the logical used capacity on this widget.
     *
     * @param logicalUsedCapacity
     *            logical used capacity.
     */
    public DataAndSnapshotCapacityCharts withLogicalUsedCapacity(BigInteger logicalUsedCapacity) {
        this.logicalUsedCapacity = logicalUsedCapacity;
        return this;
    }

    public BigInteger getAvailableCapacity() {
        return actualAvailableCapacity;
    }

    /**
     * Sets the available capacity on this widget.
     *
     * @param availableCapacity
     *            available capacity.
     */
    @Override
    public DataAndSnapshotCapacityCharts withAvailableCapacity(BigInteger availableCapacity) {
        this.actualAvailableCapacity = availableCapacity;
        return this;
    }

    public BigInteger getWarningThreshold() {
        return actualWarningThreshold;
    }

    /**
     * Sets warning threshold on this widget.
     *
     * @param warningThreshold
     *            warining threshold.
     */
    @Override
    public DataAndSnapshotCapacityCharts withWarningThreshold(BigInteger warningThreshold) {
        this.actualWarningThreshold = warningThreshold;
        return this;
    }

    public BigInteger getErrorThreshold() {
        return actualErrorThreshold;
    }

    /**
     * Sets the error threshold on this widget.
     *
     * @param errorThreshold
     *            error threshold.
     */
    @Override
    public DataAndSnapshotCapacityCharts withErrorThreshold(BigInteger errorThreshold) {
        this.actualErrorThreshold = errorThreshold;
        return this;
    }

    public BigInteger getSnapshotUsedCapacity() {
        return actualSnapshotUsedCapacity;
    }

    /**
     * Sets snapshot used capacity on this widget.
     *
     * @param snaphotUsedCapacity
     *            snapshot used capacity.
     */
    @Override
    public DataAndSnapshotCapacityCharts withSnapshotUsedCapacity(BigInteger snaphotUsedCapacity) {
        this.actualSnapshotUsedCapacity = snaphotUsedCapacity;
        return this;
    }

    public BigInteger getSnapshotAvailableCapacity() {
        return actualSnapshotAvailableCapacity;
    }

    /**
     * Sets snapshot available capacity on this widget.
     *
     * @param snapshotAvailableCapacity
     *            snapshot available capacity.
     */
    @Override
    public DataAndSnapshotCapacityCharts withSnapshotAvailableCapacity(BigInteger snapshotAvailableCapacity) {
        this.actualSnapshotAvailableCapacity = snapshotAvailableCapacity;
        return this;
    }

    /**
     * Sets snapshot reserve capacity.
     *
     * @param snapshotReserveCapacity
     *            reserve capacity to set.
     */
    @Override
    public DataAndSnapshotCapacityCharts withSnapshotReserveCapacity(BigInteger snapshotReserveCapacity) {
        this.actualSnapshotReserveCapacity = snapshotReserveCapacity;
        return this;
    }

    public BigInteger getSnapshotReserveCapacity() {
        return actualSnapshotReserveCapacity;
    }

    public BigInteger getSnapshotWarningThreshold() {
        return actualSnapshotWarningThreshold;
    }

    /**
     * sets snapshot warning threshold on this widget.
     *
     * @param snapshotWarningThreshold
     *            snapshot warning threshold.
     */
    @Override
    public DataAndSnapshotCapacityCharts withSnapshotWarningThreshold(BigInteger snapshotWarningThreshold) {
        this.actualSnapshotWarningThreshold = snapshotWarningThreshold;
        return this;
    }

    public BigInteger getCommittedCapacity() {
        return actualCommittedCapacity;
    }

    /**
     * Sets the committed capacity on this widget.
     *
     * @param committedCapacity
     *            committed capacity.
     */
    @Override
    public DataAndSnapshotCapacityCharts withCommittedCapacity(BigInteger committedCapacity) {
        this.actualCommittedCapacity = committedCapacity;
        return this;
    }

    @Override
    public SingleBarCapacityChart withOverCommittedCapacity(BigInteger overCommittedCapacity) {
        // The declared return type is SingleBarCapacityChart, so a chain that continues after this
        // call sees only that type's methods. Values of zero or less are reset to zero at redraw
        // and switch the over-committed display off.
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

    /**
     * @return the usedCapacityStatus
     */
    public CapacityStatus getUsedCapacityStatus() {
        return usedCapacityStatus;
    }

    @Override
    public DataAndSnapshotCapacityCharts withUsedCapacityStatus(CapacityStatus usedCapacityStatus) {
        this.usedCapacityStatus = usedCapacityStatus;
        return this;
    }

    /**
     * @return the snapshotUsedCapacityStatus
     */
    public CapacityStatus getSnapshotUsedCapacityStatus() {
        return snapshotUsedCapacityStatus;
    }

    @Override
    public DataAndSnapshotCapacityCharts withSnapshotUsedCapacityStatus(CapacityStatus snapshotUsedCapacityStatus) {
        this.snapshotUsedCapacityStatus = snapshotUsedCapacityStatus;
        return this;
    }

    public BigInteger getVolumeEffectiveDataSize() {
        return actualVolumeEffectiveDataSize;
    }

    /**
     * Returns nothing, so unlike the other setters it cannot be chained. Only the VOLUME and
     * VOLUME_WITH_UNUSABLE_CAPACITY object types use this value.
     */
    public void withVolumeEffectiveDataSize(BigInteger actualVolumeEffectiveDataSize) {
        this.actualVolumeEffectiveDataSize = actualVolumeEffectiveDataSize;
    }

    @Override
    public DataAndSnapshotCapacityCharts withObjectType(ObjectType objectType) {
        this.objectType = objectType;
        // Snapshot threshold series is hidden for Infinite volume.
        if (ObjectType.INFINITE_VOLUME.equals(objectType)) {
            // This only ever turns the snapshot threshold off. Switching to another type later
            // leaves it off unless withSnapshotThresholdSeriesVisible(true) is called afterwards.
            showSnapshotThresholdSeries = false;
        }
        return this;
    }

    private void init() {
        // Sets the base axis limit. formatCapacityValuesForChartPlot may raise it to just under
        // 115 for auto-grow or to 130 when over-committed; the over-committed assignment runs
        // later and wins.
        chartMaxLength = 105d;
        formatCapacityValuesForChartPlot();
        // Runs after the plot values are derived. A non-aggregate can therefore still get
        // plotCommittedCapacity and an axis limit of 130, but the reset flag keeps the committed
        // flag, extension line and over-committed message hidden.
        if (!ObjectType.AGGREGATE.equals(objectType)) {
            // Over commitment is shown only for aggregates.
            isOverCommitted = false;
        }
    }

    /**
     * This method derives every plotted value from the actual byte values. It also recomputes
     * actualSnapshotOverReserveCapacity from the snapshot used and reserve values.
     */
    private void formatCapacityValuesForChartPlot() {
        // Starts snapshot plot calculations.
        snapTotalCapacityToBeDisplayed = actualSnapshotUsedCapacity.add(actualSnapshotAvailableCapacity);
        // Example: snapshot used 120, reserve 100 and available 0 give a snapshot bar total of 100
        // and an overflow of 20. The displayed used value is capped at 100, and the 20 is added to
        // the data bar total further down.
        BigInteger snapshotUsedCapacityToBeDisplayed = actualSnapshotUsedCapacity;
        if (actualSnapshotUsedCapacity.compareTo(actualSnapshotReserveCapacity) > 0) {
            snapshotTakingDataCapacity = true;

            // Total snapshot capacity becomes the snapshot reserve capacity if snapshot takes data capacity.
            snapTotalCapacityToBeDisplayed = actualSnapshotReserveCapacity;
            actualSnapshotOverReserveCapacity = actualSnapshotUsedCapacity.subtract(actualSnapshotReserveCapacity);

            // This time cap the snapshot used capacity value with the reserve capacity value.
            snapshotUsedCapacityToBeDisplayed = actualSnapshotReserveCapacity;
            snapshotOverFlownCapacityForChartMessage = getFormattedChartMessageCapacityValue(actualSnapshotOverReserveCapacity);
        } else {
            snapshotTakingDataCapacity = false;
            actualSnapshotOverReserveCapacity = BigInteger.ZERO;
        }

        // Every snapshot value is scaled against snapTotalCapacityToBeDisplayed with scale 30, so
        // plotSnapshotTotalCapacity is the bar's full plotted length.
        plotSnapshotUsedCapacity = getScaledValueForSnapshotBar(snapshotUsedCapacityToBeDisplayed, snapTotalCapacityToBeDisplayed);
        plotSnapshotAvailableCapacity = getScaledValueForSnapshotBar(actualSnapshotAvailableCapacity,
                snapTotalCapacityToBeDisplayed);
        plotSnapshotTotalCapacity = getScaledValueForSnapshotBar(snapTotalCapacityToBeDisplayed, snapTotalCapacityToBeDisplayed);
        // BigInteger.compareTo returns exactly 1 when the threshold is greater. A threshold beyond
        // the bar total is drawn at twice the bar length, and renderAll then labels it as more
        // than a hundred percent.
        if (actualSnapshotWarningThreshold.compareTo(snapTotalCapacityToBeDisplayed) == 1) {
            plotSnapshotWarningThreshold = 2d * plotSnapshotTotalCapacity;
        } else {
            plotSnapshotWarningThreshold = getScaledValueForSnapshotBar(actualSnapshotWarningThreshold,
                    snapTotalCapacityToBeDisplayed);
        }
        // A fixed length regardless of the overflow size. createChart draws it only while
        // snapshotTakingDataCapacity is true.
        plotSnapshotCapacityOverReserveForSnapshotBar = FIXED_DISPLAY_PERCENTAGE_FOR_OVERFLOW_BAR_IN_SNAPSHOT_BAR;
        // Uses the capped value, so the snapshot used message never shows more than the reserve;
        // the excess is reported separately in the overflow message.
        snapshotUsedCapacityForChartMessage = getFormattedChartMessageCapacityValue(snapshotUsedCapacityToBeDisplayed);

        // Starts data plot calculations.
        // if object type is volume and Effective data capacity is greater than used-available, then plot total capacity
        // same as Effective Data Capacity, else plot used-available
        totalDataCapacityToBeConsideredForScaling = actualUsedCapacity.add(actualAvailableCapacity).add(
                actualSnapshotOverReserveCapacity);
        // Example: a volume with used 60, available 20, no overflow and an effective size of 200
        // gets 200 as its scaling total. The data bar then ends well short of the effective size
        // marker, with the extension line between them.
        if ((ObjectType.VOLUME.equals(objectType) || ObjectType.VOLUME_WITH_UNUSABLE_CAPACITY.equals(objectType))
                && actualVolumeEffectiveDataSize.compareTo(totalDataCapacityToBeConsideredForScaling) == 1) {
            totalDataCapacityToBeConsideredForScaling = actualVolumeEffectiveDataSize;
            displayAutoGrowExtensionLine = Boolean.TRUE;
            // Axis limit for auto-grow mode. It is overridden by 130 if the object is also
            // over-committed.
            chartMaxLength = 114.99999999999999d;
        } else {
            displayAutoGrowExtensionLine = Boolean.FALSE;
        }
        // Unlike the scaling total, this sum never takes the effective data size. That keeps
        // plotTotalCapacity at the point where the real data bar ends.
        dataTotalCapacityToBeDisplayed = actualUsedCapacity.add(actualAvailableCapacity).add(
                actualSnapshotOverReserveCapacity);
        usedCapacityForChartMessage = getFormattedChartMessageCapacityValue(actualUsedCapacity);
        // Formatted even when logicalUsedCapacity is null. renderChartMessage only uses the result
        // when the value is set.
        logicalUsedCapacityForChartMessage = getFormattedChartMessageCapacityValue(logicalUsedCapacity);
        availableCapacityForChartMessage = getFormattedChartMessageCapacityValue(actualAvailableCapacity);
        // Scaled against itself, so this is the full length of the data scale.
        plotEffectiveDataCapacity = getScaledValueForDataBar(totalDataCapacityToBeConsideredForScaling,
                totalDataCapacityToBeConsideredForScaling);
        plotSnapshotCapacityOverReserve = getScaledValueForDataBar(actualSnapshotOverReserveCapacity,
                totalDataCapacityToBeConsideredForScaling);
        plotUsedCapacity = getScaledValueForDataBar(actualUsedCapacity, totalDataCapacityToBeConsideredForScaling);
        plotAvailableCapacity = getScaledValueForDataBar(actualAvailableCapacity, totalDataCapacityToBeConsideredForScaling);
        plotTotalCapacity = getScaledValueForDataBar(dataTotalCapacityToBeDisplayed, totalDataCapacityToBeConsideredForScaling);
        plotWarningThreshold = getScaledValueForDataBar(actualWarningThreshold, totalDataCapacityToBeConsideredForScaling);
        plotErrorThreshold = getScaledValueForDataBar(actualErrorThreshold, totalDataCapacityToBeConsideredForScaling);

        // Ideally overflow bar should not be ambiguous from the used bar- when the value of
        // plotSnapshotCapacityOverReserve is small.
        // Readjust the calculation so that it looks better contextually.
        if (snapshotTakingDataCapacity && plotSnapshotCapacityOverReserve < MINIMUM_DISPLAY_PERCENTAGE_FOR_OVERFLOW_BAR_IN_DATA_BAR) {
            adjustDataBarPlotsWhenOverflowCapacityIsVeryLess();
        }

        // compareTo != 1 covers zero and negative values. These are clamped to zero so the
        // over-committed message formats zero.
        if (actualOverCommittedCapacity.compareTo(BigInteger.ZERO) != 1) {
            actualOverCommittedCapacity = BigInteger.ZERO;
            isOverCommitted = false;
        } else {
            isOverCommitted = true;
            // Example: a plotTotalCapacity of 100 puts the flag at 110 and ends the extension line
            // at 120. The axis limit of 130 leaves room for both.
            plotCommittedCapacity = plotTotalCapacity * 1.1d;
            committedEndValue = plotTotalCapacity * 1.2d;
            chartMaxLength = 130;
        }
        // Formatted after the clamp above, so a negative input shows as zero.
        overCommittedCapacityForChartMessage = getFormattedChartMessageCapacityValue(actualOverCommittedCapacity);
    }

    private double getScaledValueForDataBar(BigInteger value, BigInteger total) {
        // Data bar values share the scale of 100 and the denominator
        // totalDataCapacityToBeConsideredForScaling.
        return getScaledBarValue(value, total, DISPLAY_SCALE_FOR_DATA_CHART);
    }

    private double getScaledValueForSnapshotBar(BigInteger value, BigInteger total) {
        return getScaledBarValue(value, total, DISPLAY_SCALE_FOR_SNAP_CHART);
    }

    /**
     * Widens the data bar overflow segment to the minimum and takes the same amount from the used
     * segment, or from the available segment when used is not longer than the minimum. The sum of
     * the three stacked segments is unchanged. Example: overflow 1.0 and used 50 give a difference
     * of 1.4, so overflow becomes 2.4 and used becomes 48.6.
     */
    private void adjustDataBarPlotsWhenOverflowCapacityIsVeryLess() {
        double diffOfOverFlowAfterAdjusting = MINIMUM_DISPLAY_PERCENTAGE_FOR_OVERFLOW_BAR_IN_DATA_BAR
                - plotSnapshotCapacityOverReserve;
        plotSnapshotCapacityOverReserve = MINIMUM_DISPLAY_PERCENTAGE_FOR_OVERFLOW_BAR_IN_DATA_BAR;
        if (plotUsedCapacity > MINIMUM_DISPLAY_PERCENTAGE_FOR_OVERFLOW_BAR_IN_DATA_BAR) {
            // readjust plotUsedCapacity
            plotUsedCapacity -= diffOfOverFlowAfterAdjusting;
        } else {
            // readjust plotAvailableCapaity
            plotAvailableCapacity -= diffOfOverFlowAfterAdjusting;
        }
    }

    private void drawChart() {
        // When used plus available is zero or less, the no-chart panel is shown instead, so empty
        // input never builds a chart.
        BigInteger actualTotalCapacity = actualUsedCapacity.add(actualAvailableCapacity);
        if (actualTotalCapacity.compareTo(BigInteger.ZERO) > 0) {
            init();
            chart = createChart();
            // The chart is attached to the container in a deferred command rather than straight
            // away.
            Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {

                @Override
                public void execute() {
                    container.add(chart);
                }
            });
        } else {
            // Created on first need and reused on later redraws that have no capacity.
            if (null == noChartPanel) {
                noChartPanel = HighchartsUIUtil.getNoChartPanel("135px");
            }
            container.add(noChartPanel);
        }
    }

    @Override
    public void redrawChart() {
        // Each redraw recomputes every plot value from the current byte fields, so setter calls
        // made since the last draw take effect here.
        clearChart();
        drawChart();
    }

    private Chart createChart() {
        chart = new NwfHighchart().setType(Series.Type.BAR);
        setChartOptions();
        // Series are added in a fixed order with NORMAL stacking, so the order decides where each
        // segment sits in the stack. Each bar series has two points: index 0 is the data bar and
        // index 1 is the snapshot bar.
        if (snapshotTakingDataCapacity) {
            // On the snapshot bar this series adds the fixed-length overflow segment. Its data bar
            // point is zero.
            Point[] snapshotOverReserverPoints = {
                    new Point(0),
                    new Point(plotSnapshotCapacityOverReserveForSnapshotBar) };
            snapshotOverReserverPoints[0].setName("");
            snapshotOverReserverPoints[1].setName("");
            Series snapshotOverReserverSeries = createCapacityDataSeries(chart, "", snapshotOverReserverPoints,
                    ColorCodes.CAPACITY_CHART_SNAPSHOT_OVER_FLOWN_BAR_BACKGROUND_COLOR.getValue());
            chart.addSeries(snapshotOverReserverSeries);

        }

        Point[] availableCapacityPoints = { new Point(plotAvailableCapacity), new Point(plotSnapshotAvailableCapacity) };
        availableCapacityPoints[0].setName("Data Available Capacity");
        availableCapacityPoints[1].setName("Snapshot Available Capacity");
        Series availableCapacitySeries = createCapacityDataSeries(chart, "Available Capacity", availableCapacityPoints,
                availableCapacityBackGroundColor);
        chart.addSeries(availableCapacitySeries);

        Point[] usedCapacityPoints = { new Point(plotUsedCapacity), new Point(plotSnapshotUsedCapacity) };
        usedCapacityPoints[0].setName("Used Capacity");
        usedCapacityPoints[1].setName("Snapshot Used Capacity");
        // Colors are set per point, so the data and snapshot used segments can take different
        // colors.
        usedCapacityPoints[0].setColor(usedCapacityBarBackgroundColor);
        usedCapacityPoints[1].setColor(snapshotUsedCapacityBarBackgroundColor);
        Series usedCapacitySeries = createCapacityDataSeries(chart, "Used Capacity", usedCapacityPoints);
        chart.addSeries(usedCapacitySeries);

        if (snapshotTakingDataCapacity) {
            // The mirror of the first overflow series. It holds the scaled, possibly widened
            // overflow on the data bar and zero on the snapshot bar.
            Point[] snapshotOverReserverIndicatorPoints = {
                    new Point(plotSnapshotCapacityOverReserve),
                    new Point(0) };
            snapshotOverReserverIndicatorPoints[0].setName("");
            snapshotOverReserverIndicatorPoints[1].setName("");
            Series snapshotOverReserverIndicatorSeries = createCapacityDataSeries(chart, "", snapshotOverReserverIndicatorPoints,
                    ColorCodes.CAPACITY_CHART_SNAPSHOT_OVER_FLOWN_BAR_BACKGROUND_COLOR.getValue());
            chart.addSeries(snapshotOverReserverIndicatorSeries);
        }

        // Each threshold line is a two-point series at a constant y, spanning the data category
        // from 0.25 to -0.25, so it crosses the data bar at the threshold value.
        Series warningThresholdSeries = createCapacityDataSeries(chart, "WarningThreshold", new Number[][] {
                { DATA_CAPACITY_SERIES_LOWER_X_VALUE, plotWarningThreshold },
                { DATA_CAPACITY_SERIES_UPPER_X_VALUE, plotWarningThreshold } },
                ColorCodes.CAPACITY_CHART_WARNING_THRESHOLD_LINE_COLOR.getValue());
        setThresholdSeriesOptions(warningThresholdSeries, PlotLine.DashStyle.SHORT_DOT, showDataThresholdSeries);
        chart.addSeries(warningThresholdSeries);

        // The error line's ends are pulled in slightly from the warning line's ends.
        Series errorThresholdSeries = createCapacityDataSeries(chart, "ErrorThreshold", new Number[][] {
                { DATA_CAPACITY_SERIES_LOWER_X_VALUE + .002, plotErrorThreshold },
                { DATA_CAPACITY_SERIES_UPPER_X_VALUE - 0.006, plotErrorThreshold } },
                ColorCodes.CAPACITY_CHART_ERROR_THRESHOLD_LINE_COLOR.getValue());
        setThresholdSeriesOptions(errorThresholdSeries, PlotLine.DashStyle.SOLID, showDataThresholdSeries);
        chart.addSeries(errorThresholdSeries);

        // The snapshot warning line spans category 1 from 0.75 to 1.25. Its y may be twice the bar
        // length when the threshold exceeds the bar total.
        Series snapshotWarningThresholdSeries = createCapacityDataSeries(chart, "SnapshotWarningThreshold", new Number[][] {
                { SNAP_CAPACITY_SERIES_UPPER_X_VALUE, plotSnapshotWarningThreshold },
                { SNAP_CAPACITY_SERIES_LOWER_X_VALUE, plotSnapshotWarningThreshold } },
                ColorCodes.CAPACITY_CHART_WARNING_THRESHOLD_LINE_COLOR.getValue());
        // A snapshot bar with no length hides its warning line even when
        // showSnapshotThresholdSeries is true.
        if (plotSnapshotTotalCapacity > 0) {
            // show snapshot warning threshold only if the snapshot bar has capacity.
            setThresholdSeriesOptions(snapshotWarningThresholdSeries, PlotLine.DashStyle.SHORT_DOT, showSnapshotThresholdSeries);
        } else {
            setThresholdSeriesOptions(snapshotWarningThresholdSeries, PlotLine.DashStyle.SHORT_DOT, false);
        }
        chart.addSeries(snapshotWarningThresholdSeries);
        if (isOverCommitted) {
            // The two x values differ by a tiny amount, so the line runs along the value axis near
            // the edge of the data bar, from the bar's end out to committedEndValue.
            Series provisionedExtensionSeries = createProvisionedExtensionLineSeries(chart, "Provisioned Extension Line",
                    new Number[][] {
                            { DATA_CAPACITY_SERIES_LOWER_X_VALUE + 0.001d, plotTotalCapacity },
                            { DATA_CAPACITY_SERIES_LOWER_X_VALUE + 0.001000001d, committedEndValue } },
                    ColorCodes.CAPACITY_CHART_OUTLINE_COLOR.getValue());
            chart.addSeries(provisionedExtensionSeries);
        }
        if (displayAutoGrowExtensionLine) {
            // Auto-grow mode adds a line from the end of the data bar to the effective size, plus
            // a crossing marker at the effective size. The marker is named MAX_SIZE_SERIES for the
            // tooltip.
            Series autoGrowExtensionSeries = createProvisionedExtensionLineSeries(chart, AUTOGROW_EXTENSION_LINE,
                    new Number[][] {
                            { 0.005d, plotTotalCapacity },
                            { 0.005000001d, plotEffectiveDataCapacity } },
                    ColorCodes.CAPACITY_CHART_OUTLINE_COLOR.getValue());
            chart.addSeries(autoGrowExtensionSeries);

            Series maxSizeSeries = createCapacityDataSeries(chart, MAX_SIZE_SERIES, new Number[][] {
                    { DATA_CAPACITY_SERIES_LOWER_X_VALUE + 0.02d, plotEffectiveDataCapacity },
                    { DATA_CAPACITY_SERIES_UPPER_X_VALUE - 0.05d, plotEffectiveDataCapacity } },
                    ColorCodes.CAPACITY_CHART_OUTLINE_COLOR.getValue());
            setThresholdSeriesOptions(maxSizeSeries, PlotLine.DashStyle.SOLID, true, 1);
            chart.addSeries(maxSizeSeries);
        }
        // Overlay labels need axis pixel positions from the rendered chart, so they are drawn from
        // the load event.
        handleEvent();
        return chart;
    }

    private void handleEvent() {
        chart.setLoadEventHandler(new ChartLoadEventHandler() {

            @Override
            public boolean onLoad(ChartLoadEvent chartLoadEvent) {
                // Passes false because nothing from an earlier overlay render is destroyed on
                // load.
                renderAll(false);
                return true;
            }
        });
    }

    private void setChartOptions() {
        chart.setChartTitleText(null);
        // NORMAL stacking places the used, available and overflow segments end to end on each bar.
        // pointWidth fixes the bar thickness at 33.
        chart.setSeriesPlotOptions(new SeriesPlotOptions().setShadow(false).setAnimation(false).setHoverStateEnabled(false)
                .setOption("borderColor", ColorCodes.CAPACITY_CHART_OUTLINE_COLOR.getValue()).setOption("pointWidth", 33)
                .setStacking(PlotOptions.Stacking.NORMAL));
        chart.setOption("/tooltip/enabled", false);
        chart.setOption("/legend/enabled", false);
        chart.setHeight(HighchartsDataAndSnapshotCapacityCharts.CHART_HEIGHT);
        chart.setWidth(HighchartsDataAndSnapshotCapacityCharts.CHART_WIDTH);
        chart.setMarginBottom(30);
        chart.setSpacingBottom(0);
        chart.setSpacingTop(80);
        // Values are plotted from 0 up to chartMaxLength, which init must already have set.
        chart.getYAxis().setMin(0);
        chart.getYAxis().setAxisTitleText("");
        chart.getYAxis().setGridLineWidth(0);
        chart.getYAxis().setMax(chartMaxLength);
        chart.getYAxis().setOption("/labels/enabled", false);
        // Category labels are HTML strings. The snapshot label is split over two lines with a br.
        StringBuilder formattedDataCategory = new StringBuilder();
        formattedDataCategory.append("<span style=\"font-family: Arial; font-size:13px;");
        formattedDataCategory.append(
                " font-weight: bold; color:" + ColorCodes.DEFAULT_DARK_GREY_TEXT_COLOR.getValue() + " \" >");
        formattedDataCategory.append(chartMessageInstance.dataCategoryName().asString());
        formattedDataCategory.append("</span>");
        StringBuilder formattedSnapshotCategory = new StringBuilder();
        formattedSnapshotCategory.append("<span style=\"font-family: Arial; font-size:13px;");
        formattedSnapshotCategory.append(
                " font-weight: bold; color:" + ColorCodes.DEFAULT_DARK_GREY_TEXT_COLOR.getValue() + " \" >");
        formattedSnapshotCategory.append(chartMessageInstance.snapshotCategoryNameUpperPart().asString());
        formattedSnapshotCategory.append("</span><br>");
        formattedSnapshotCategory.append("<span style=\"font-family: Arial; font-size:13px;");
        formattedSnapshotCategory.append(
                " font-weight: bold; color:" + ColorCodes.DEFAULT_DARK_GREY_TEXT_COLOR.getValue() + " \" >");
        formattedSnapshotCategory.append(chartMessageInstance.snapshotCategoryNameBottomPart().asString());
        formattedSnapshotCategory.append("</span>");
        chart.getXAxis().setCategories(formattedDataCategory.toString(), formattedSnapshotCategory.toString());
        chart.getXAxis().setGridLineWidth(0);
        chart.getXAxis().setOption("lineWidth", 0);
        chart.getXAxis().setOption("minorGridLineWidth", 0);
        chart.getXAxis().setOption("lineColor", "transparent");
        chart.getXAxis().setOption("minorTickLength", 0);
        chart.getXAxis().setOption("tickLength", 0);

        configureChartTooltip();
    }

    private void configureChartTooltip() {
        // The custom tooltip is installed only in auto-grow mode.
        if (displayAutoGrowExtensionLine) { // Not modifying the default tooltip as everything else uses default.
            chart.setToolTip(
                    new ToolTip().setFormatter(new ToolTipFormatter() {

                        @Override
                        public String format(ToolTipData toolTipData) {
                            String seriesName = toolTipData.getSeriesName();
                            double yVal = toolTipData.getYAsDouble();
                            // An exact double comparison matches the auto-grow line's start point,
                            // whose y is plotTotalCapacity. The max size marker is matched by
                            // series name, and every other point gets null.
                            if ((yVal == plotTotalCapacity) || MAX_SIZE_SERIES.equals(seriesName)) {
                                String dataCapacity = getFormattedChartMessageCapacityValue(dataTotalCapacityToBeDisplayed);
                                String effectiveDataCapacity = getFormattedChartMessageCapacityValue(totalDataCapacityToBeConsideredForScaling);
                                StringBuffer toolTipString = new StringBuffer(chartMessageInstance.dataCapacityAutoGrowFirstLine(
                                        dataCapacity).asString()).append("<br>").append(
                                        chartMessageInstance.dataCapacityAutoGrowSecondLine(effectiveDataCapacity).asString());
                                return toolTipString.toString();
                            } else {
                                return null;
                            }
                        }
                    }).setBorderWidth(1).setUseHTML(true).setShadow(false))
                    .setOption("/style/fontWeight", "normal")
                    .setOption("/style/font-family", "Arial")
                    .setOption("/style/font-size", "10px")
                    .setOption("/style/fontStyle", "normal")
                    .setOption("/style/color", ColorCodes.CAPACITY_CHART_OUTLINE_COLOR.getValue())
                    .setBackgroundColor(ColorCodes.WHITE.getValue())
                    .setBorderColor(ColorCodes.TOOLTIP_BLUE_COLOR.getValue());
        }
    }

    /**
     * This was created as many components are dependent on values rendered by precursors. this method is always called
     * after all the elements are rendered.
     */
    private void renderAll(final boolean destoryExistingElements) {
        // Deferred again so that every axis pixel lookup below runs against a drawn chart.
        Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {

            @Override
            public void execute() {
                // If chart is not rendered, do nothing.
                if (!chart.isRendered()) {
                    // Returns early if the chart is not rendered, for example when it was never
                    // attached.
                    return;
                }

                // Handles from an earlier render are collected and destroyed only when requested.
                // The load handler passes false.
                if (destoryExistingElements) {
                    JsArray objectList = new JsArray();
                    addJSObjectsUsedInChartToTheList(objectList, committedFlag);
                    addJSObjectsUsedInChartToTheList(objectList, committedLabel);
                    addJSObjectsUsedInChartToTheList(objectList, dataAvailableCapacityMessageLabel);
                    addJSObjectsUsedInChartToTheList(objectList, dataUsedLogicalCapacityMessageLabel);
                    addJSObjectsUsedInChartToTheList(objectList, dataUsedCapacityMessageLabel);
                    addJSObjectsUsedInChartToTheList(objectList, warningErrorIcon);
                    addJSObjectsUsedInChartToTheList(objectList, snapshotWarningErrorIcon);
                    addJSObjectsUsedInChartToTheList(objectList, snapshotUsedCapacityMessageLabel);
                    addJSObjectsUsedInChartToTheList(objectList, snapshotTakingDataCapacityErrorIcon);
                    addJSObjectsUsedInChartToTheList(objectList, committedFlag);
                    addJSObjectsUsedInChartToTheList(objectList, snapshotTakingDataCapacityMessageLabel);
                    addJSObjectsUsedInChartToTheList(objectList, dataCapacityEndLabel);
                    addJSObjectsUsedInChartToTheList(objectList, snapshotCapacityEndLabel);
                    addJSObjectsUsedInChartToTheList(objectList, effectiveDataCapacityLabel);
                    addJSObjectsUsedInChartToTheList(objectList, snapshotWarningEndLabel);
                    NwfHighchart.destroyRenderredObjects(objectList.getJsObject());
                }

                if (isOverCommitted) {
                    // The flag sits at plotCommittedCapacity on the value axis. As with every
                    // overlay here, the getPloty pixel is passed first and the getPlotx pixel
                    // second, matching the horizontal bars.
                    double provisionedFlagX = NwfHighchart.getPlotx(chart.getNativeChart(), chart.getXAxis().getNativeAxis(),
                            DATA_CAPACITY_SERIES_LOWER_X_VALUE);
                    double provisionedFlagY = NwfHighchart.getPloty(chart.getNativeChart(), chart.getYAxis().getNativeAxis(),
                            plotCommittedCapacity);

                    committedFlag = NwfHighchart.renderImage(chart.getNativeChart(), committedFlagImageURL, provisionedFlagY,
                            provisionedFlagX + committedFlagYOffset, 42, 63);
                    committedLabel = NwfHighchart.renderText(chart.getNativeChart(), overCommittedCapacityForChartMessage,
                            provisionedFlagY, provisionedFlagX + provisionedFlagLabelYOffset, "Arial", "11px", "normal",
                            "normal", ColorCodes.CAPACITY_CHART_PROVISIONED_FLAG_LABEL_COLOR.getValue());
                }

                boolean displayDataChartEndLabel = true;
                // Example: plotTotalCapacity 40 and plotEffectiveDataCapacity 100 give 50 > 40.
                // The data total label is then dropped, and only the effective size label is
                // drawn.
                if (displayAutoGrowExtensionLine) {
                    // If plotEffectiveDataCapacity is more than twice of plotTotalCapacity, then hide the actual
                    // data total label
                    if ((plotEffectiveDataCapacity / 2) > plotTotalCapacity) {
                        displayDataChartEndLabel = false;
                    }
                }

                if (displayDataChartEndLabel) {
                    double chartEndLabelX = NwfHighchart.getPlotx(chart.getNativeChart(),
                            chart.getXAxis().getNativeAxis(), DATA_CAPACITY_SERIES_LOWER_X_VALUE);
                    double chartEndLabelY = NwfHighchart.getPloty(chart.getNativeChart(), chart.getYAxis().getNativeAxis(),
                            plotTotalCapacity);
                    String dataBarCapacityToBeDisplayedAtEnd = getFormattedChartMessageCapacityValue(dataTotalCapacityToBeDisplayed);
                    dataCapacityEndLabel = NwfHighchart.renderText(chart.getNativeChart(), dataBarCapacityToBeDisplayedAtEnd,
                            chartEndLabelY + dataChartEndLabelXOffset, chartEndLabelX + dataChartEndLabelYOffset, "Arial",
                            "11px", "normal", "normal", ColorCodes.CAPACITY_CHART_LABEL_COLOR.getValue());
                }

                // Snapshot end labels are drawn only when the snapshot bar has length.
                if (plotSnapshotTotalCapacity > 0) {
                    double snapshotChartEndLabelX = NwfHighchart.getPlotx(chart.getNativeChart(),
                            chart.getXAxis().getNativeAxis(), SNAP_CAPACITY_SERIES_LOWER_X_VALUE);
                    double snapshotChartEndLabelY = NwfHighchart.getPloty(chart.getNativeChart(),
                            chart.getYAxis().getNativeAxis(), plotSnapshotTotalCapacity);
                    String dataToDisplay = getFormattedChartMessageCapacityValue(snapTotalCapacityToBeDisplayed);
                    snapshotCapacityEndLabel = NwfHighchart.renderText(chart.getNativeChart(), dataToDisplay,
                            snapshotChartEndLabelY + snapshotChartEndLabelXOffset, snapshotChartEndLabelX
                                    + snapshotChartEndLabelYOffset, "Arial", "11px", "normal", "normal",
                            ColorCodes.CAPACITY_CHART_LABEL_COLOR.getValue());

                    // True only when formatCapacityValuesForChartPlot set the warning threshold to
                    // twice the bar length.
                    if (plotSnapshotWarningThreshold > plotSnapshotTotalCapacity) {
                        double snapshotWarningEndLabelY = NwfHighchart.getPloty(chart.getNativeChart(),
                                chart.getYAxis().getNativeAxis(), plotSnapshotWarningThreshold);
                        snapshotWarningEndLabel = NwfHighchart.renderText(chart.getNativeChart(),
                                chartMessageInstance.moreThanHundredPercent(), snapshotWarningEndLabelY
                                        + snapshotWarningEndLabelXOffset, snapshotChartEndLabelX + snapshotChartEndLabelYOffset,
                                "Arial", "11px", "normal", "normal", ColorCodes.CAPACITY_CHART_LABEL_COLOR.getValue());
                    }
                }

                if (displayAutoGrowExtensionLine) {
                    // Despite its name, maxSizeXVal holds the value-axis pixel and is passed
                    // first, like the other labels.
                    double maxSizeXVal = NwfHighchart.getPloty(chart.getNativeChart(), chart.getYAxis().getNativeAxis(),
                            plotEffectiveDataCapacity) - 10;
                    double maxSizeYVal = NwfHighchart.getPlotx(chart.getNativeChart(), chart.getXAxis().getNativeAxis(),
                            DATA_CAPACITY_SERIES_UPPER_X_VALUE) - 105d;
                    String dataToDisplay = getFormattedChartMessageCapacityValue(totalDataCapacityToBeConsideredForScaling);
                    effectiveDataCapacityLabel = NwfHighchart.renderText(chart.getNativeChart(), dataToDisplay, maxSizeXVal,
                            maxSizeYVal, "Arial", "11px", "normal", "normal",
                            ColorCodes.CAPACITY_CHART_LABEL_COLOR.getValue());
                }

                // Render the messages above the various charts
                renderChartMessage();
                // Render the warning & error icons
                renderWarningErrorIcon();

                if (snapshotTakingDataCapacity) {
                    renderSnapshotTakingDataCapacityMessage();
                }
            }
        });
    }

    /**
     * Renders the warning message that snapshot is taking data capacity from volumes.
     */
    private void renderSnapshotTakingDataCapacityMessage() {
        // Anchored at value 0 on the snapshot category, which is the start of the snapshot bar.
        double snapshotTakingDataCapacityMessageX = NwfHighchart.getPloty(chart.getNativeChart(),
                chart.getYAxis().getNativeAxis(), 0);
        double snapshotTakingDataCapacityMessageY = NwfHighchart.getPlotx(chart.getNativeChart(),
                chart.getXAxis().getNativeAxis(), SNAP_CAPACITY_SERIES_LOWER_X_VALUE);
        String snapshotTakingDataCapacityMessage = chartMessageInstance.snapshotCapacityOverReserveMessageUpperPart().asString()
                + "<br>" + chartMessageInstance.snapshotCapacityOverReserveMessageBottomPart(
                        snapshotOverFlownCapacityForChartMessage).asString();

        // With no snapshot bar length, the icon is left out. The text then takes the icon's
        // offsets, shifted by a further -14 on the second coordinate.
        if (plotSnapshotTotalCapacity > 0) {
            String iconImageURL = commonImagesInstance.warning16().getSafeUri().asString();
            snapshotTakingDataCapacityErrorIcon = NwfHighchart.renderImage(chart.getNativeChart(), iconImageURL,
                    snapshotTakingDataCapacityMessageX + snapshotTakingDataCapacityIconXOffset,
                    snapshotTakingDataCapacityMessageY + snapshotTakingDataCapacityIconYOffset, 16, 16);
            snapshotTakingDataCapacityMessageLabel = NwfHighchart.renderText(chart.getNativeChart(),
                    snapshotTakingDataCapacityMessage, snapshotTakingDataCapacityMessageX
                            + snapshotTakingDataCapacityMessageXOffset, snapshotTakingDataCapacityMessageY
                            + snapshotTakingDataCapacityMessageYOffset, "Arial", "11px", "normal", "normal",
                    ColorCodes.CAPACITY_CHART_MESSAGE_COLOR.getValue());
        } else {
            snapshotTakingDataCapacityMessageLabel = NwfHighchart.renderText(chart.getNativeChart(),
                    snapshotTakingDataCapacityMessage,
                    snapshotTakingDataCapacityMessageX + snapshotTakingDataCapacityIconXOffset,
                    snapshotTakingDataCapacityMessageY + snapshotTakingDataCapacityIconYOffset - 14, "Arial",
                    "11px", "normal",
                    "normal", ColorCodes.CAPACITY_CHART_MESSAGE_COLOR.getValue());
        }
    }

    private void renderChartMessage() {
        // The available message is anchored to the top-left corner of the plot area, shifted by
        // -60 on the first coordinate and by -10 plus dataAvailableCapacityMesageYOffset on the
        // second.
        double dataAvailableCapacityMessageX = NwfHighchart.getPlotLeft(chart.getNativeChart());
        double dataAvailableCapacityMessageY = NwfHighchart.getPlotTop(chart.getNativeChart());
        double dataUsedCapacityMessageX = NwfHighchart.getPloty(chart.getNativeChart(), chart.getYAxis().getNativeAxis(), 0);
        double dataUsedCapacityMessageY = NwfHighchart.getPlotx(chart.getNativeChart(), chart.getXAxis().getNativeAxis(),
                DATA_CAPACITY_SERIES_LOWER_X_VALUE);
        StringBuffer dataAvailableCapacityMessage;

        // A zero available capacity takes this message whatever the status is.
        if (BigInteger.ZERO.equals(actualAvailableCapacity)) {
            dataAvailableCapacityMessage = new StringBuffer(
                    chartMessageInstance.availableCapacityMessageForZeroAvailable().asString());

        } else if ((!usedCapacityStatus.equals(CapacityStatus.WARNING))
                && (!usedCapacityStatus.equals(CapacityStatus.ERROR))) {
            // Normal status. VOLUME_WITH_UNUSABLE_CAPACITY uses the unused wording, and every
            // other type uses the available wording.
            if (HighchartsCapacityChart.ObjectType.VOLUME_WITH_UNUSABLE_CAPACITY.equals(objectType)) {
                dataAvailableCapacityMessage = new StringBuffer(
                        chartMessageInstance.unusedCapacityMessage(availableCapacityForChartMessage).asString());
            } else {
                dataAvailableCapacityMessage = new StringBuffer(
                        chartMessageInstance.availableCapacityMessage(availableCapacityForChartMessage).asString());
            }
        } else {
            // WARNING or ERROR status, with the same split by object type.
            if (HighchartsCapacityChart.ObjectType.VOLUME_WITH_UNUSABLE_CAPACITY.equals(objectType)) {
                dataAvailableCapacityMessage = new StringBuffer(
                        chartMessageInstance.unusedCapacityMessageForWarningOrError(availableCapacityForChartMessage).asString());
            } else {
                dataAvailableCapacityMessage = new StringBuffer(
                        chartMessageInstance.availableCapacityMessageForWarningOrError(availableCapacityForChartMessage).asString());
            }
        }
        // Over-commitment adds its note to the same label rather than drawing a separate one.
        if (isOverCommitted) {
            dataAvailableCapacityMessage.append(' ').append(
                    chartMessageInstance.aggregateOverCommittedMessage().asString());
        }
        dataAvailableCapacityMessageLabel = NwfHighchart.renderText(chart.getNativeChart(),
                dataAvailableCapacityMessage.toString(), dataAvailableCapacityMessageX - 60, dataAvailableCapacityMessageY - 10
                        + dataAvailableCapacityMesageYOffset, "Arial", "12px", "normal", "normal",
                ColorCodes.CAPACITY_CHART_MESSAGE_COLOR.getValue());

        // Display the logical used capacity message when it is set.
        if (logicalUsedCapacity != null) {
            // Drawn 20 pixels further along the second coordinate than the available message,
            // using -30 instead of -10.
            String logicalCapacityUsedMessage = chartMessageInstance.logicalCapacityUsedMessage(logicalUsedCapacityForChartMessage);
            dataUsedLogicalCapacityMessageLabel = NwfHighchart.renderText(chart.getNativeChart(),
                    logicalCapacityUsedMessage, dataAvailableCapacityMessageX - 60, dataAvailableCapacityMessageY - 30
                            + dataAvailableCapacityMesageYOffset, "Arial", "12px", "normal", "normal",
                    ColorCodes.CAPACITY_CHART_MESSAGE_COLOR.getValue());
        }

        String dataUsedCapacityMessage = chartMessageInstance.usedCapacityMessage(usedCapacityForChartMessage).asString();
        dataUsedCapacityMessageLabel = NwfHighchart.renderText(chart.getNativeChart(), dataUsedCapacityMessage,
                dataUsedCapacityMessageX + dataUsedCapacityMesageXOffset, dataUsedCapacityMessageY
                        + dataUsedCapacityMesageYOffset, "Arial", "11px", "normal", "bold",
                ColorCodes.CAPACITY_CHART_MESSAGE_COLOR.getValue());

        // Render snapshot capacity message
        if (plotSnapshotTotalCapacity > 0) {
            // The snapshot used message reuses the data message template with the capped snapshot
            // value.
            String snapshotUsedCapacityMessage = chartMessageInstance.usedCapacityMessage(snapshotUsedCapacityForChartMessage).asString();
            double snapshotUsedCapacityMessageX = NwfHighchart.getPloty(chart.getNativeChart(), chart.getYAxis()
                    .getNativeAxis(), 0);
            double snapshotUsedCapacityMessageY = NwfHighchart.getPlotx(chart.getNativeChart(),
                    chart.getXAxis().getNativeAxis(), SNAP_CAPACITY_SERIES_LOWER_X_VALUE);
            snapshotUsedCapacityMessageLabel = NwfHighchart.renderText(chart.getNativeChart(), snapshotUsedCapacityMessage,
                    snapshotUsedCapacityMessageX + snapshotUsedCapacityMessageXOffset, snapshotUsedCapacityMessageY
                            + snapshotUsedCapacityMessageYOffset, "Arial", "11px", "normal", "bold",
                    ColorCodes.CAPACITY_CHART_MESSAGE_COLOR.getValue());
        } else if (plotSnapshotTotalCapacity == 0 && !snapshotTakingDataCapacity) {
            // Reached only when the snapshot bar has no length and nothing overflows. With an
            // overflow, renderSnapshotTakingDataCapacityMessage fills that area instead. The
            // getPloty value goes first and the getPlotx value plus 90 goes second, despite the
            // swapped variable names.
            double snapshotUsedCapacityMessageX = NwfHighchart.getPlotx(chart.getNativeChart(),
                    chart.getXAxis().getNativeAxis(), SNAP_CAPACITY_SERIES_LOWER_X_VALUE);
            double snapshotUsedCapacityMessageY = NwfHighchart.getPloty(chart.getNativeChart(),
                    chart.getYAxis().getNativeAxis(), plotSnapshotTotalCapacity);
            int snapshotChartMessageYOffset = 90;
            snapshotUsedCapacityMessageLabel = NwfHighchart.renderText(chart.getNativeChart(),
                    chartMessageInstance.noSnapshotCopies().asString(), snapshotUsedCapacityMessageY,
                    snapshotUsedCapacityMessageX + snapshotChartMessageYOffset, "Arial", "11px", "normal", "normal",
                    ColorCodes.CAPACITY_CHART_MESSAGE_COLOR.getValue());
        }

    }

    private void renderWarningErrorIcon() {
        double iconX = 0;
        double iconY = 0;
        String iconImageURL;
        // Only WARNING or ERROR draws a data icon. It is placed at that threshold's position on
        // the value axis.
        if (usedCapacityStatus.equals(CapacityStatus.WARNING) || usedCapacityStatus.equals(CapacityStatus.ERROR)) {
            if (usedCapacityStatus.equals(CapacityStatus.WARNING)) {
                iconX = NwfHighchart.getPloty(chart.getNativeChart(), chart.getYAxis().getNativeAxis(), plotWarningThreshold);
                iconY = NwfHighchart.getPlotx(chart.getNativeChart(), chart.getXAxis().getNativeAxis(),
                        DATA_CAPACITY_SERIES_UPPER_X_VALUE);
                iconImageURL = commonImagesInstance.warning16().getSafeUri().asString();
            } else {
                iconX = NwfHighchart.getPloty(chart.getNativeChart(), chart.getYAxis().getNativeAxis(), plotErrorThreshold);
                iconY = NwfHighchart.getPlotx(chart.getNativeChart(), chart.getXAxis().getNativeAxis(),
                        DATA_CAPACITY_SERIES_UPPER_X_VALUE);
                iconImageURL = commonImagesInstance.error16().getSafeUri().asString();
            }
            warningErrorIcon = NwfHighchart.renderImage(chart.getNativeChart(), iconImageURL, iconX
                    + dataUsedCapacityWarningErrorIconXOffset, iconY + dataUsedCapacityWarningErrorIconYOffset, 16, 16);
        }
        // The snapshot bar only ever gets a warning icon, and only when it has length; an ERROR
        // status draws nothing here.
        if (snapshotUsedCapacityStatus.equals(CapacityStatus.WARNING) && plotSnapshotTotalCapacity > 0) {
            iconX = NwfHighchart.getPloty(chart.getNativeChart(), chart.getYAxis().getNativeAxis(), plotSnapshotWarningThreshold);
            iconY = NwfHighchart.getPlotx(chart.getNativeChart(), chart.getXAxis().getNativeAxis(),
                    SNAP_CAPACITY_SERIES_UPPER_X_VALUE);
            iconImageURL = commonImagesInstance.warning16().getSafeUri().asString();
            snapshotWarningErrorIcon = NwfHighchart.renderImage(chart.getNativeChart(), iconImageURL, iconX
                    + snapshotUsedCapacityWarningErrorIconXOffset, iconY + snapshotUsedCapacityWarningErrorIconYOffset,
                    16, 16);
        }
    }

    @Override
    @SuppressFBWarnings("BAS_BLOATED_ASSIGNMENT_SCOPE")
    public Widget getLegend() {
        Image snapOverflowLegend = AbstractImagePrototype.create(storageImagesInstance.snapshotOverflowLegend())
                .createImage();
        Image usedCapacityLegend = AbstractImagePrototype.create(storageImagesInstance.usedCapacityLegend())
                .createImage();
        Image warningThresholdLegend = AbstractImagePrototype.create(
                storageImagesInstance.warningThresholdLegend()).createImage();
        Image errorThresholdLegend = AbstractImagePrototype.create(
                storageImagesInstance.errorThresholdLegend()).createImage();
        Label snapOverflowLabel = new Label(chartMessageInstance.snapOverflowLegendLabel().asString());
        Label usedCapacityLabel = new Label(chartMessageInstance.usedCapacityLegendLabel().asString());
        Label warningThresholdLabel = new Label(chartMessageInstance.warningThresholdLegendLabel().asString());
        Label errorThresholdLabel = new Label(chartMessageInstance.errorThresholdLegendLabel().asString());
        ArrayList<Widget> legendPartsList = new ArrayList<Widget>();

        // For aggregates, the overflow entry appears only when the last redraw found snapshots
        // over the reserve. Every other type always lists it.
        if (ObjectType.AGGREGATE.equals(objectType)) {
            if (snapshotTakingDataCapacity) {
                legendPartsList.add(snapOverflowLegend);
                legendPartsList.add(snapOverflowLabel);
            }
        } else {
            legendPartsList.add(snapOverflowLegend);
            legendPartsList.add(snapOverflowLabel);
        }
        legendPartsList.add(usedCapacityLegend);
        legendPartsList.add(usedCapacityLabel);

        // Only VOLUME_WITH_UNUSABLE_CAPACITY adds the unusable capacity entry.
        if (HighchartsCapacityChart.ObjectType.VOLUME_WITH_UNUSABLE_CAPACITY.equals(objectType)) {
            legendPartsList.add(AbstractImagePrototype.create(storageImagesInstance.unusableCapacityLegend())
                    .createImage());
            legendPartsList.add(new Label(chartMessageInstance.unusableCapacityLegendLabel().asString()));
        }

        // The provisioned entry is listed for every aggregate, whether it is over-committed or
        // not.
        if (ObjectType.AGGREGATE.equals(objectType)) {
            Image committedCapacityLegend = AbstractImagePrototype.create(
                    storageImagesInstance.provisionedCapacityLegend()).createImage();
            Label committedCapacityLabel = new Label(chartMessageInstance.overCommittedCapacityLegendLabel().asString());
            legendPartsList.add(committedCapacityLegend);
            legendPartsList.add(committedCapacityLabel);
        }

        // With data thresholds shown, both threshold entries appear. Otherwise only the warning
        // entry appears, and only if snapshot thresholds are shown.
        if (showDataThresholdSeries) {
            legendPartsList.add(warningThresholdLegend);
            legendPartsList.add(warningThresholdLabel);
            legendPartsList.add(errorThresholdLegend);
            legendPartsList.add(errorThresholdLabel);
        } else if (showSnapshotThresholdSeries) {
            legendPartsList.add(warningThresholdLegend);
            legendPartsList.add(warningThresholdLabel);
        }
        return createCapacityChartLegend(legendPartsList);
    }

    /**
     * Sets threshold series visible status for data bar. By default it is true.
     *
     * @param visible
     *            true if to be made visible otherwise false.
     */
    @Override
    public DataAndSnapshotCapacityCharts withDataThresholdSeriesVisible(boolean visible) {
        // Read by the next createChart and by getLegend.
        this.showDataThresholdSeries = visible;
        return this;
    }

    @Override
    public DataAndSnapshotCapacityCharts withSnapshotThresholdSeriesVisible(boolean visible) {
        this.showSnapshotThresholdSeries = visible;
        return this;
    }

    public void setAvailableCapacityBackGroundColor(String availableCapacityBackGroundColor) {
        // Takes effect at the next redraw. setDefaultValues runs only in the constructor, so this
        // color is kept across redraws.
        this.availableCapacityBackGroundColor = availableCapacityBackGroundColor;
    }

}
