/*
 * Builds a volume preview with two columns: on the left, a property list and a line for
 * volume-move status; on the right, the injected capacity chart. The constructor lays everything
 * out once, using the injected summary DTO. After that, callers refresh each part separately.
 * updatePanel rebinds the property list to a new DTO, updateSpaceBreakoutData pushes sizes,
 * thresholds and statuses into the chart and redraws it, and updateVolMoveInfo rewrites the move
 * label as HTML. The class is a singleton, so each update changes the one shared panel instead of
 * building new widgets.
 */
package com.soltevo.dfm.webui.client.storage.volume.details;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.BorderLayout;
import com.extjs.gxt.ui.client.widget.layout.BorderLayoutData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.storage.StorageObjectPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.capacitycharts.HighchartsCapacityChart;
import com.soltevo.dfm.webui.client.storage.capacitycharts.HighchartsPreviewDataAndSnapshotCapacityCharts;
import com.soltevo.dfm.webui.client.storage.volume.VolumeConstants;
import com.soltevo.dfm.webui.client.storage.volume.model.VolumeThresholdData;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeMoveHistoryDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.dfm.webui.shared.storage.VolMovStatus;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.DetailsPanelBuilder;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The UI class to render Volume details.
 */
@Singleton
public class VolumeDetailsPreviewPanel extends LayoutContainer {

    /** The Constant LABEL_SEPARATOR. */
    private static final String LABEL_SEPARATOR = ": ";
    /**
     * Opening span markup that colours the text after it with the critical red from ColorCodes;
     * updateVolMoveInfo uses it only for the paused and failed states.
     */
    private static final String INLINE_SPAN_RED_STYLE= "<span style='color:"+ ColorCodes.CRITICAL_RED_TEXT_COLOR.getValue()+";'/>";

    /** The constants. */
    private VolumeConstants constants;

    /** The NAME_LABEL_WIDTH. */
    private static final int NAME_LABEL_WIDTH = 100;

    /** The properties builder. */
    private DetailsPanelBuilder overviewBuilder;

    /**
     * The DTO passed to the constructor; it is read only while the panel is built, and later DTOs
     * go straight to the builder through updatePanel.
     */
    private VolumeSummaryDto volumeSummaryBean;

    /**
     * Created in intPanel and rewritten by updateVolMoveInfo, so that method must not run before
     * the constructor has finished.
     */
    private Label volMoveInfo;

    /** The capacity chart. */
    private HighchartsPreviewDataAndSnapshotCapacityCharts volCapacityChart;



    /**
     * Instantiates a new volume details view.
     *
     * @param constants the constants
     */
    @Inject
    public VolumeDetailsPreviewPanel(VolumeConstants constants, VolumeSummaryDto dto, HighchartsPreviewDataAndSnapshotCapacityCharts  volCapacityChart) {
        // The fields must be assigned before intPanel runs, because intPanel reads constants,
        // volumeSummaryBean and volCapacityChart.
        this.constants = constants;
        this.volumeSummaryBean = dto;
        this.volCapacityChart = volCapacityChart;
        intPanel();
    }


    /**
     * Inits the panel.
     */
    private void intPanel() {
    // Debug ids set here and on the child widgets give each part a fixed identifier for locating
    // it in the page.
    ensureDebugId(VolumeDetailsDebugIds.VOLUME_DETAILS_PREVIEW_INNER_PANEL.toString());
    setLayout(new BorderLayout());

    // initialize the details panel which is supported by the framework
    this.overviewBuilder = new DetailsPanelBuilder(volumeSummaryBean);
    this.overviewBuilder.setNameWidth(NAME_LABEL_WIDTH);
    this.overviewBuilder.setMargins(new Margins(3, 3, 8 , 0));
    // Clearing after construction drops the builder's default fields, so only the five properties
    // added below appear, in the order they are added.
    this.overviewBuilder.clear(); // clear the default fields and add the fields to be displayed in the details panel
    // add the fields to the details panel
    overviewBuilder.addPropertyBuilder(constants.svm(), new StorageObjectPropertyBuilder("vserver", "fullName"));
    // The extra true argument selects a different StorageObjectPropertyBuilder constructor from
    // the single-name form used for the other rows.
    overviewBuilder.addPropertyBuilder(constants.quotaCommitted(), new StorageObjectPropertyBuilder("dfBytesQuotaCommitted",true));
    overviewBuilder.addPropertyBuilder(constants.spaceGuarantee(), new StorageObjectPropertyBuilder("spaceGuarantee"));
    // The map passed here turns the strings true and false into the localized enabled and disabled
    // labels.
    overviewBuilder.addPropertyBuilder(constants.autoGrow(), new StorageObjectPropertyBuilder("autosizeEnabled", getAutoSizeValueConversionMap()));
    overviewBuilder.addPropertyBuilder(constants.junctionPath(), new StorageObjectPropertyBuilder("junctionPath"));

    // get the details panel, override the style, assign the debugId and add to the parent panel
    overviewBuilder.setBackgroundStyle("none");// clear the panel ui style like background, border etc.
    // The property list and the move label share this container, so the label always sits directly
    // under the properties in the west region.
    LayoutContainer volumeDetails = new LayoutContainer();
    Widget overviewPanel = overviewBuilder.getDetailsPanel();
    volumeDetails.add(overviewPanel);

    // Vol move info label
    volMoveInfo = new Label();
    volMoveInfo.setStyleAttribute("padding-left","30px");
    volMoveInfo.setStyleAttribute("font-weight", "bold");
    volMoveInfo.ensureDebugId(VolumeDetailsDebugIds.VOLUME_DETAILS_MOVE_INFO_LABEL.toString());
    volumeDetails.add(volMoveInfo);

    // The style name and debug id go on the builder's panel widget rather than on the outer
    // container.
    overviewPanel.addStyleName("volume-details-preview-label");
    overviewPanel.ensureDebugId(VolumeDetailsDebugIds.VOLUME_DETAILS_PREVIEW_OVERVIEW_PANEL.toString());

    //capacity charts
    LayoutContainer chartContainer = new LayoutContainer(new RowLayout());
    // The chart widget is added once here; later calls to updateSpaceBreakoutData change the same
    // chart object and redraw it in place.
    chartContainer.add(volCapacityChart.asWidget());
    chartContainer.setStyleAttribute("border-left", "1px solid #CCCCCC");

    // layout details population code
    add(volumeDetails, new BorderLayoutData(Style.LayoutRegion.WEST, 0.38f));
    // The details column takes 0.38 of the width (GXT reads sizes up to 1 as fractions), and the
    // chart fills the center region.
    add(chartContainer, new BorderLayoutData(Style.LayoutRegion.CENTER, 0.6f));
    // add a auto scroll for the overall panel
    setScrollMode(Style.Scroll.AUTOY);
    }

    /**
     * Builds a new map on every call; the keys must match the text form of the autosize value,
     * such as true, or no label is mapped.
     */
    private Map<String, String> getAutoSizeValueConversionMap() {
        Map<String, String> autoSizeValueConversionMap = new HashMap<String, String>();
        autoSizeValueConversionMap.put("true", constants.enabled());
        autoSizeValueConversionMap.put("false", constants.disabled());
        return autoSizeValueConversionMap;
    }

    /**
     * Only the property list is rebound; the chart and the move label keep their values until
     * their own update methods are called.
     */
    public void updatePanel(VolumeSummaryDto dto) {
        // interacting with properties builder
        this.overviewBuilder.setPojo(dto);
    }


    /**
     * Sets every chart input, works out the used and snapshot status colours, and then redraws.
     * Any non-empty event list switches the chart to the unusable-capacity style and colour for
     * the available segment.
     */
    public void updateSpaceBreakoutData(VolumeSummaryDto volumeSummaryDto, VolumeThresholdData volumeThresholdData,  List<EventDto> eventDtoList) {
        HighchartsCapacityChart.ObjectType type = HighchartsCapacityChart.ObjectType.VOLUME;
        String availableCapacityColor = ColorCodes.CAPACITY_CHART_AVAILABLE_SPACE_COLOR.getValue();
        if (eventDtoList!=null && !eventDtoList.isEmpty()) {
            type=HighchartsCapacityChart.ObjectType.VOLUME_WITH_UNUSABLE_CAPACITY;
            availableCapacityColor=ColorCodes.CAPACITY_CHART_UNUSABLE_SPACE_COLOR.getValue();
        }
        volCapacityChart.withObjectType(type);
        volCapacityChart.setAvailableCapacityBackGroundColor(availableCapacityColor);
        // The long byte counts and the double threshold sizes go through separate StorageUtils
        // converters into the BigInteger values the chart takes.
        volCapacityChart.withVolumeEffectiveDataSize(StorageUtils.getBigIntegerFromLong(volumeSummaryDto.getEffectiveDfBytesTotal()));
        volCapacityChart.withAvailableCapacity(StorageUtils.getBigIntegerFromLong(volumeSummaryDto.getDfBytesAvail()));
        volCapacityChart.withUsedCapacity(StorageUtils.getBigIntegerFromLong(volumeSummaryDto.getDataBytesUsed()));
        volCapacityChart.withSnapshotAvailableCapacity(StorageUtils.getBigIntegerFromLong(volumeSummaryDto.getDfSnapshotBytesAvail()));
        volCapacityChart.withSnapshotReserveCapacity(StorageUtils.getBigIntegerFromLong(volumeSummaryDto.getDfSnapshotBytesTotal()));
        volCapacityChart.withSnapshotUsedCapacity(StorageUtils.getBigIntegerFromLong(volumeSummaryDto.getDfSnapshotBytesUsed()));
        volCapacityChart.withWarningThreshold(StorageUtils.getBigIntegerFromDouble(volumeThresholdData.getNearlyFullThresholdSize()));
        volCapacityChart.withErrorThreshold(StorageUtils.getBigIntegerFromDouble(volumeThresholdData.getFullThresholdSize()));
        volCapacityChart.withSnapshotWarningThreshold(StorageUtils.getBigIntegerFromDouble(volumeThresholdData.getSnapshotFullThresholdSize()));

        // Compute used capacity status
        Long effectiveDfBytesUsed = volumeSummaryDto.getEffectiveDfBytesUsed();
        // ERROR is tested first, so a value above both thresholds shows as ERROR. Example: with a
        // full threshold of 100, a nearly-full threshold of 80 and 90 used, the result is WARNING.
        // A used value of exactly 100 is not above the full threshold and also gives WARNING. If a
        // value or threshold is null, that test fails, and NORMAL results when both fail.
        if(volumeThresholdData.getFullThresholdSize()!=null && effectiveDfBytesUsed!=null && (effectiveDfBytesUsed>volumeThresholdData.getFullThresholdSize()))
            volCapacityChart.withUsedCapacityStatus(HighchartsCapacityChart.CapacityStatus.ERROR);
        else if (volumeThresholdData.getNearlyFullThresholdSize()!=null && effectiveDfBytesUsed!=null && (effectiveDfBytesUsed>volumeThresholdData.getNearlyFullThresholdSize()))
            volCapacityChart.withUsedCapacityStatus(HighchartsCapacityChart.CapacityStatus.WARNING);
        else
            volCapacityChart.withUsedCapacityStatus(HighchartsCapacityChart.CapacityStatus.NORMAL);

        // Compute snapshot used capacity status
        if (volumeSummaryDto.getDfSnapshotBytesUsed()!=null && volumeThresholdData.getSnapshotFullThresholdSize()!=null && volumeSummaryDto.getDfSnapshotBytesUsed() > volumeThresholdData.getSnapshotFullThresholdSize())
            volCapacityChart.withSnapshotUsedCapacityStatus(HighchartsCapacityChart.CapacityStatus.WARNING);
        else
            volCapacityChart.withSnapshotUsedCapacityStatus(HighchartsCapacityChart.CapacityStatus.NORMAL);

        // Redraw comes last so the chart is drawn once with all of the values set above.
        volCapacityChart.redrawChart();
    }

    /**
     * Suppresses the FindBugs warning about building HTML from constant strings in this method.
     */
    @SuppressFBWarnings("XSS_UNSAFE_HTML__CONSTANT")
    public void updateVolMoveInfo(VolumeMoveHistoryDto volumeMoveHistoryDto) {
        // A null history clears the label completely, with no title shown.
        if(null!=volumeMoveHistoryDto) {
            String volumeMoveState = volumeMoveHistoryDto.getMoveState();

            //Work with SafeHtml and change color for paused and failed for displaying RED
           SafeHtml state =  SafeHtmlUtils.EMPTY_SAFE_HTML;

            // The state string is compared without regard to case against each status's mapped
            // value. A state that matches none of the four leaves state empty, so only the title
            // and separator are shown.
            if(volumeMoveState.equalsIgnoreCase(VolMovStatus.IN_PROGRESS.toMappedValue())) {
                state = SafeHtmlUtils.fromTrustedString(VolMovStatus.IN_PROGRESS.getDisplayValue());
            } else if(volumeMoveState.equalsIgnoreCase(VolMovStatus.PAUSED.toMappedValue())) {
                // The red span is added as raw markup, while the display text is HTML-escaped
                // before being placed after it.
                state = new SafeHtmlBuilder().appendHtmlConstant(INLINE_SPAN_RED_STYLE).appendEscaped(VolMovStatus.PAUSED.getDisplayValue()).toSafeHtml();
            } else if(volumeMoveState.equalsIgnoreCase(VolMovStatus.COMPLETED.toMappedValue())) {
                state = SafeHtmlUtils.fromTrustedString(VolMovStatus.COMPLETED.getDisplayValue());
            } else if(volumeMoveState.equalsIgnoreCase(VolMovStatus.FAILED.toMappedValue())) {
                state = new SafeHtmlBuilder().appendHtmlConstant(INLINE_SPAN_RED_STYLE).appendEscaped(VolMovStatus.FAILED.getDisplayValue()).toSafeHtml();
            }
            // The localized title and separator are added without escaping, and the result is
            // turned back into a plain string for the label's setHtml.
            volMoveInfo.setHtml(new SafeHtmlBuilder().appendHtmlConstant(constants.volMovePreviewTitle()).appendHtmlConstant(LABEL_SEPARATOR).append(state).toSafeHtml().asString());
        } else{
            volMoveInfo.setHtml("");
        }
    }
}
