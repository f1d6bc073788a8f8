package com.soltevo.dfm.webui.server.chart;

import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.da.graph.GraphData;
import com.soltevo.dfm.da.graph.GraphManager;
import com.soltevo.dfm.da.graph.GraphMetadata;
import com.soltevo.dfm.da.graph.GraphPeriod;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.ProtectionSouceType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.option.MutableOptionChainValueStore;
import com.soltevo.dfm.entity.platform.option.OptionChain;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.dfm.webui.shared.chart.ChartData;
import com.soltevo.dfm.webui.shared.chart.ChartDataRequest;
import com.soltevo.dfm.webui.shared.chart.ChartDataResponse;
import com.soltevo.dfm.webui.shared.chart.ChartPeriodSelectionRange;
import com.soltevo.dfm.webui.shared.chart.ChartRange;
import com.soltevo.dfm.webui.shared.chart.ChartType;
import com.soltevo.dfm.webui.shared.chart.ObjectType;
import com.soltevo.dfm.webui.shared.chart.UnsupportedChartDataResponse;
import com.soltevo.dfm.webui.shared.dto.relationship.SnapMirrorRelationshipDto;
import com.soltevo.dfm.webui.shared.service.chart.ObjectChartService;
import com.soltevo.narwhal.util.Unit;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.hibernate.Session;
import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
class ObjectChartServiceImpl implements ObjectChartService, ObjectChartCsvService {

    private static final String SNAPSHOT_CHART_TITLE = "Snapshot Capacity Used (%)";
    private static final String EMPTY_STRING = " ";

    // the comma join string for two strings.
    private static final String COMMA_STRING = ",";

    // the newline string for different strings.
    private static final String NEWLINE_STRING = "\n";

    // the string used when a value is not available.
    private static final String VALUE_NOT_AVAILABLE_STRING = "";

    // number formatting for all values except time.
    private static final String DECIMAL_VALUE_FORMAT_WITH_4_PLACES = "#.####";

    // the One Week string to be used in the report header.
    private static final String ONE_WEEK_STRING = "1 Week";

    // the One Month string to be used in the report header.
    private static final String ONE_MONTH_STRING = "1 Month";

    // the One Year string to be used in the report header.
    private static final String ONE_YEAR_STRING = "1 Year";

    // the time format to use in the csv files.
    private static final String TIME_STRING_FORMAT = "dd-MMM-yyyy-HH-mm-ss";

    // the variable used to store the graph prettyName, one per request thread.
    private final ThreadLocal<String> prettyName = new ThreadLocal<String>();

    // maps "ObjectType_(series name)" to the export unit of series
    // which should be converted from bytes to GB before creating csv report.
    private static Map<String, String> exportUnit = createExportUnitHashmap();

    @Inject
    private GraphManager graphManager;

    @Inject
    private GraphDataToDtoConverter graphDataToJsonConverter;

    @Inject
    private SnapMirrorEntityManager snapMirrorEntityManager;

    @Inject
    private OptionManager optionManager;

    @Inject
    private MutableOptionChainValueStore optionChainValueStore;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private Session session;

    @Transactional(readOnly = true)
    @Override
    public <T extends ChartRange> ChartDataResponse getChartDataForObject(ChartDataRequest chartDataRequest,
        T chartRange) {

        Long resolvedId = null;
        String chartName = chartDataRequest.getChartName();

        try {
            resolvedId = resolveObjectId(chartDataRequest.getObjectId(), chartDataRequest.getObjectType(), chartName);
        } catch (UnsupportedChartException unsupportedChartException) {
            return unsupportedChartException.getChartDataResponse();
        }

        if (resolvedId == null) {
            return createEmptyChartResponse(chartDataRequest);
        }

        // The resolved id replaces the requested one on the request itself, so the later csv
        // parameters and name lookups see the relationship id rather than the destination volume
        // id.
        chartDataRequest.setObjectId(resolvedId);

        // prettyName was just set by resolveObjectId, so that call must come first; it is held
        // per thread, since one instance of this bean serves concurrent requests.
        GraphMetadata graphMetadata = graphManager.getGraphByPrettyName(prettyName.get());
        GraphPeriod graphPeriod = getGraphPeriod(chartRange);

        DateTime currentTime = new DateTime();
        GraphData graphData = graphManager.constructGraphData(graphMetadata, graphPeriod,
            chartDataRequest.getObjectId(), graphPeriod.getStartTime(currentTime), graphPeriod.getEndTime(currentTime));

        ChartDataResponse chartDataResponse = null;

        chartDataResponse = createChartDataResponse(chartDataRequest, graphData, chartRange);

        // the snapshot chart of a volume gets an additional warning threshold series.
        if (chartDataResponse != null && ObjectType.VOLUME.equals(chartDataRequest.getObjectType())
            && chartName.equals(SNAPSHOT_CHART_TITLE)) {
            addSnapshotReserverWarningSeries(resolvedId, chartDataResponse);
        }

        return chartDataResponse;
    }

    @Override
    @Transactional(readOnly = true)
    public <T extends ChartRange> String getChartDataForObjectInCsv(ChartDataRequest chartDataRequest,
        T chartRange) {

        // Values are rounded half up to at most four decimals, e.g. 1.23455 becomes "1.2346", and
        // trailing zeros are dropped.
        DecimalFormat valueFormat = new DecimalFormat(DECIMAL_VALUE_FORMAT_WITH_4_PLACES);
        valueFormat.setRoundingMode(RoundingMode.HALF_UP);

        ChartDataResponse chartDataResponse = getChartDataForObject(chartDataRequest, chartRange);

        // An empty response has no x-axis labels, so unresolved objects end up with the notice
        // text instead of a csv.
        if (chartDataResponse != null && chartDataResponse.getXAxisLabels().length > 0) {

            String reportparameters = generateReportParameters(chartDataRequest.getObjectId(), chartDataRequest,
                chartDataResponse, chartRange);
            String reportHeaderInCsv = generateReportHeaderInCsv(chartDataResponse);

            ChartData[] chartDataSeriesArray = chartDataResponse.getChartDataSeries();
            String[] timestampValueArray = chartDataResponse.getXAxisLabels();
            String chartCapacityValueCSVsuffix = chartDataResponse.getCapacityValueCsvSuffix();

            StringBuilder charDataResponseInCsv = new StringBuilder();

            // report parameters, header row and then one line per timestamp.
            charDataResponseInCsv.append(reportparameters);
            charDataResponseInCsv.append(NEWLINE_STRING);
            charDataResponseInCsv.append(NEWLINE_STRING);
            charDataResponseInCsv.append(reportHeaderInCsv);

            for (int index = 0; index < timestampValueArray.length; index++) {
                String charDataResponseCsvLine = getCharDataResponseCsvLine(timestampValueArray, chartDataSeriesArray,
                    index, valueFormat, chartDataRequest.getObjectType(), chartCapacityValueCSVsuffix);
                charDataResponseInCsv.append(NEWLINE_STRING);
                charDataResponseInCsv.append(charDataResponseCsvLine);
            }

            return charDataResponseInCsv.toString();
        }

        // if chartDataResponse is null or there is no charData, return a notice string.
        return "Insufficient Historicial data";

    }

    /**
     * Returns one line of csv data.
     *
     * @param timestampValueArray the timestamp values for various series.
     * @param chartDataSeriesArray the data for various series.
     * @param index the index into the arrays of data.
     * @param valueFormat the decimal format.
     * @param objectType the type of object.
     * @param suffix the suffix of the chart.
     * @return returns the csv line.
     */
    private String getCharDataResponseCsvLine(String[] timestampValueArray, ChartData[] chartDataSeriesArray,
        int index, DecimalFormat valueFormat, ObjectType objectType, String suffix) {

        StringBuilder csvLine = new StringBuilder();

        // do not display anything in row-column coordinate.
        csvLine.append(EMPTY_STRING);

        // add a comma to seperate timestamp.
        csvLine.append(COMMA_STRING);

        csvLine.append(getDateInPrettyFormat(timestampValueArray[index]));

        for (int seriesNum = 0; seriesNum < chartDataSeriesArray.length; seriesNum++) {

            // check if a series is null or does not have coordinates.
            if (chartDataSeriesArray[seriesNum] != null && chartDataSeriesArray[seriesNum].getCoordinates() != null) {

                Number[][] seriesNumbers = chartDataSeriesArray[seriesNum].getCoordinates();

                // add a comma to seperate any new data.
                csvLine.append(COMMA_STRING);

                if (seriesNumbers != null) {

                    // A series shorter than the timestamp list, or a null value at this index,
                    // yields an empty cell, so each row keeps one cell per series.
                    if (index < seriesNumbers.length && seriesNumbers[index][1] != null) {
                        // capacity series of aggregates and volumes are converted from bytes to GB.
                        if (exportUnit.get(objectType.toString() + "_" + chartDataSeriesArray[seriesNum].getName()) != null
                            && suffix.equals("GB")) {
                            csvLine.append(valueFormat
                                .format(Unit.convert(seriesNumbers[index][1].doubleValue(), Unit.BYTE, Unit.GIGABYTE)));
                        } else {
                            csvLine.append(valueFormat.format(seriesNumbers[index][1].doubleValue()));
                        }
                    } else {
                        // no data is available. Show a empty data.
                        csvLine.append(VALUE_NOT_AVAILABLE_STRING);
                    }
                } else {
                    // no coordinates are available. Show a empty data.
                    csvLine.append(VALUE_NOT_AVAILABLE_STRING);
                }
            } else {
                csvLine.append(VALUE_NOT_AVAILABLE_STRING);
            }
        }

        return csvLine.toString();
    }

    /**
     * Creates an unmodifiable map of export units.
     * <p>
     * The key is the combination "ObjectType_SeriesName" and the value is the
     * unit in which the series is shown in the csv report. Refer to
     * {@link #getCharDataResponseCsvLine(String[], ChartData[], int, DecimalFormat, ObjectType, String)}.
     *
     * @return returns a map with given data.
     */
    private static Map<String, String> createExportUnitHashmap() {

        return Collections.unmodifiableMap(new HashMap<String, String>() {
            {
                put(ObjectType.AGGREGATE.toString() + "_" + "Total Capacity", "GB");
                put(ObjectType.AGGREGATE.toString() + "_" + "Capacity Used", "GB");
                put(ObjectType.AGGREGATE.toString() + "_" + "Trend Capacity Used", "GB");
                put(ObjectType.VOLUME.toString() + "_" + "Total Capacity", "GB");
                put(ObjectType.VOLUME.toString() + "_" + "Capacity Used", "GB");
                put(ObjectType.VOLUME.toString() + "_" + "Trend Capacity Used", "GB");
                put(ObjectType.VOLUME.toString() + "_" + "Compression Space Savings", "GB");
                put(ObjectType.VOLUME.toString() + "_" + "Dedupe Space Savings", "GB");
                put(ObjectType.VOLUME.toString() + "_" + "Trend", "GB");
            }
        });
    }

    /**
     * Returns date in a better format for csv report.
     * <p>
     * Timestamps of Max and Min buckets may contain a part enclosed in "<" and
     * ">" (eg: "1 Week <Min 19-Aug-2012 15:15:00> "), which is removed here.
     *
     * @param dateTimeInString the date time in string.
     * @return returns the date time in pretty format.
     */
    private String getDateInPrettyFormat(String dateTimeInString) {

        int startIndex = dateTimeInString.indexOf('<');

        // if there is no '<' then return the original string.
        if (startIndex == -1) {
            return dateTimeInString;
        }

        int endIndex = dateTimeInString.indexOf('>');
        // in case the indexes do not exist present properly, replace '<' by a space.
        if (endIndex == -1) {
            // A '<' with no closing '>' is blanked out instead of cutting the string.
            return dateTimeInString.replace('<', ' ');
        }

        // Keeps text on both sides of the bracketed part and joins it with a space, e.g. "1 Week
        // <Min 19-Aug-2012 15:15:00> " becomes "1 Week   ".
        return String.format("%s %s", dateTimeInString.substring(0, startIndex),
            dateTimeInString.substring(endIndex + 1, dateTimeInString.length()));
    }

    /**
     * Returns the csv header row with the timestamp column and one column per series.
     *
     * @param chartDataResponse the chart data response.
     * @return the header row.
     */
    private String generateReportHeaderInCsv(ChartDataResponse chartDataResponse) {

        StringBuilder reportHeaderData = new StringBuilder();

        // do not display anything in row-column coordinate.
        reportHeaderData.append(EMPTY_STRING);
        reportHeaderData.append(COMMA_STRING);

        reportHeaderData.append("Timestamp");
        reportHeaderData.append(COMMA_STRING);

        for (ChartData chartData : chartDataResponse.getChartDataSeries()) {
            reportHeaderData
                .append(String.format("%s (%s)", chartData.getName(), chartDataResponse.getCapacityValueCsvSuffix()));
            reportHeaderData.append(COMMA_STRING);
        }

        // Drops the trailing comma after the last series; with no series it drops the comma after
        // "Timestamp" instead.
        reportHeaderData.deleteCharAt(reportHeaderData.length() - 1);
        return reportHeaderData.toString();
    }

    /**
     * Returns the report related details to be added to the CSV file as header
     *
     * @param resolvedObjectId
     * @param chartDataRequest
     * @param chartDataResponse
     * @param chartRange
     * @return
     */
    private <T extends ChartRange> String generateReportParameters(Long resolvedObjectId,
        ChartDataRequest chartDataRequest, ChartDataResponse chartDataResponse, T chartRange) {

        StringBuilder reportparameters = new StringBuilder();

        reportparameters.append(String.format("Chart Name: %s%n", chartDataResponse.getChartName()));
        reportparameters.append(String.format("Object Type: %s%n", chartDataRequest.getObjectType()));
        reportparameters.append(
            String.format("Object Full Name: %s%n", getObjectFullName(chartDataRequest.getObjectType(), resolvedObjectId)));
        reportparameters.append(String.format("Object ResourceKey: %s%n",
            getObjectResourceKey(chartDataRequest.getObjectType(), resolvedObjectId)));
        reportparameters.append(String.format("Time Period:%s%n", getPrettyTimePeriodString(getGraphPeriod(chartRange))));
        reportparameters.append(String.format("Generation Time:%s", new DateTime().toString(TIME_STRING_FORMAT)));

        return reportparameters.toString();

    }

    /**
     * @param resolvedObjectId
     */
    private String getRelationshipName(Long resolvedObjectId) {
        SnapMirrorRelationship relationship = domainObjectEntityManager.findObjectById(SnapMirrorRelationship.class,
            resolvedObjectId);

        if (relationship != null) {
            return SnapMirrorRelationship.getCanonicalRelationshipIdentifier(relationship.getSourceVolume(),
                relationship.getDestinationVolume(), relationship);
        }

        /*
         * will return " " if the Relationship with the resolvedObjectId is not found in
         * the inventory.
         */
        return EMPTY_STRING;
    }

    private String getObjectFullName(ObjectType objectType, Long resolvedObjectId) {

        switch (objectType) {
            case AGGREGATE:
                // findObjectById may return null for a removed object, and these lookups do not
                // guard against that as getRelationshipName does.
                return domainObjectEntityManager.findObjectById(Aggregate.class, resolvedObjectId).getFullName();
            case VOLUME:
                return domainObjectEntityManager.findObjectById(Volume.class, resolvedObjectId).getFullName();
            case VOLUME_RELATIONSHIP:
                return getRelationshipName(resolvedObjectId);
            default:
                break;
        }

        return EMPTY_STRING;
    }

    private String getObjectResourceKey(ObjectType objectType, Long resolvedObjectId) {

        switch (objectType) {
            case AGGREGATE:
                return domainObjectEntityManager.findObjectById(Aggregate.class, resolvedObjectId).getResourceKey()
                    .toString();
            case VOLUME:
                return domainObjectEntityManager.findObjectById(Volume.class, resolvedObjectId).getResourceKey()
                    .toString();
            case VOLUME_RELATIONSHIP:
                return domainObjectEntityManager.findObjectById(SnapMirrorRelationship.class, resolvedObjectId)
                    .getResourceKey().toString();
            default:
                break;
        }

        return EMPTY_STRING;
    }

    String getObjectName(ObjectType objectType, Long resolvedObjectId) {

        switch (objectType) {
            case AGGREGATE:
                return domainObjectEntityManager.findObjectById(Aggregate.class, resolvedObjectId).getName().toString();
            case VOLUME:
                return domainObjectEntityManager.findObjectById(Volume.class, resolvedObjectId).getName().toString();
            case VOLUME_RELATIONSHIP:
                return getRelationshipName(resolvedObjectId);
            default:
                break;
        }
        return EMPTY_STRING;
    }

    /**
     * Return the string describing the time period.
     *
     * @param graphPeriod The selected graph period
     * @return String
     */
    private String getPrettyTimePeriodString(GraphPeriod graphPeriod) {

        switch (graphPeriod) {
            case WEEK:
                return ONE_WEEK_STRING;

            case MONTH:
                return ONE_MONTH_STRING;

            case YEAR:
                return ONE_YEAR_STRING;

            default:
                throw new IllegalArgumentException("Unknown Graph Period");
        }
    }

    private ChartDataResponse createEmptyChartResponse(ChartDataRequest chartDataRequest) {

        ChartDataResponse chartDataResponse = new ChartDataResponse();
        chartDataResponse.setChartName(chartDataRequest.getChartName());
        chartDataResponse.setXAxisLabels(new String[0]);
        // A single placeholder series is kept so that callers always have at least one series to
        // read.
        chartDataResponse.setChartDataSeries(new ChartData[] { GraphDataToDtoConverter.EMPTY_CHART_DATA });
        return chartDataResponse;
    }

    private ChartDataResponse createChartDataResponse(ChartDataRequest chartDataRequest, GraphData graphData,
        ChartRange chartRange) {

        ChartDataResponse response = new ChartDataResponse();

        response.setChartType(ChartType.MSLine);
        response.setChartName(chartDataRequest.getChartName());

        response.setChartDataSeries(graphDataToJsonConverter.toChartData(graphData));
        response.setFormat(graphDataToJsonConverter.getFormat(graphData));
        response.setSuffix(graphDataToJsonConverter.getSuffix(graphData));

        /*
         * Capacity values of aggregates and volumes in bytes are exported to the csv
         * file in GB; the conversion is done in
         * getCharDataResponseCsvLine(String[],ChartData[],int,DecimalFormat,ObjectType,
         * String).
         */
        if (chartDataRequest.getObjectType() == ObjectType.AGGREGATE
            || chartDataRequest.getObjectType() == ObjectType.VOLUME) {

            // A bytes suffix is shown as GB in the csv, matching the conversion done per cell; any
            // other suffix passes through unchanged. Other object types leave the csv suffix
            // unset, and the csv line then calls equals on it.
            response.setCapacityValueCsvSuffix(
                graphDataToJsonConverter.getSuffix(graphData).equalsIgnoreCase("bytes") ? "GB"
                : graphDataToJsonConverter.getSuffix(graphData));
        } else if (chartDataRequest.getObjectType() == ObjectType.VOLUME_RELATIONSHIP) {
            response.setCapacityValueCsvSuffix(graphDataToJsonConverter.getSuffix(graphData));
        }

        response.setXAxisLabels(graphDataToJsonConverter.getXAxisLabels(graphData, chartRange));
        return response;
    }

    /**
     * Since we need the latest volume relationship for the given objectId, we need
     * to find it rather than going with the given objectId
     *
     * @param objectId
     * @param objectType
     * @param chartName
     * @return
     * @throws UnsupportedChartException
     */
    private Long resolveObjectId(long objectId, ObjectType objectType, String chartName)
        throws UnsupportedChartException {

        Long resolvedId = objectId;

        if (objectType == ObjectType.VOLUME_RELATIONSHIP) {

            /*
             * client can only get to this chart request through an incoming snapmirror
             * relationship, so latestRelationshipId must be an incoming snapmirror
             * relationship (it may not be the exact same relationship because users can
             * change that too
             */
            SnapMirrorRelationship incomingRelationship = snapMirrorEntityManager.findByDestinationVolumeId(objectId);

            // Lag duration has separate sync and async graphs, picked by the relationship's
            // derived type or consistency-group protection; a null relationship falls through to
            // the async name.
            if ("Relationship Lag Duration".equals(chartName)) {

                if (incomingRelationship != null
                    && (incomingRelationship
                        .getDerivedRelationshipTypeEnum() == DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT
                        || incomingRelationship
                            .getDerivedRelationshipTypeEnum() == DerivedSnapMirrorRelationshipType.SYNC_MIRROR
                        || incomingRelationship.getProtectedBy().equals(ProtectionSouceType.CONSISTENCY_GROUP.toOntapValue()))) {

                    // configure as sync mirror graph
                    prettyName.set(chartName + " Sync");

                } else {

                    // default lag (async) graph
                    prettyName.set(chartName + " Async");
                }
            } else {

                // other charts (thru history tab) use the chart name as is
                prettyName.set(chartName);

            }

            // Checked after prettyName is set, so an unsupported relationship still leaves
            // prettyName changed. Only snapmirror-type and vault relationships pass; anything
            // else, or no incoming relationship, ends in an unsupported response rather than an
            // empty chart.
            if (incomingRelationship == null || (!incomingRelationship.getTypeEnum().isSnapMirrorRelationshipType()
                && incomingRelationship.getTypeEnum() != SnapMirrorRelationshipType.VAULT)) {

                UnsupportedChartDataResponse chartDataResponse = new UnsupportedChartDataResponse();
                chartDataResponse.setChartName(chartName);
                chartDataResponse
                    .setReason(MsgKey.VOLUME_RELATIONSHIP_NO_INCOMING_RELATIONSHIP.localize());
                throw new UnsupportedChartException(chartDataResponse);
            }

            SnapMirrorRelationshipDto.RelationshipControlPlane controlPlane = SnapMirrorRelationshipDto.RelationshipControlPlane
                .fromValue(incomingRelationship.getRelationshipControlPlane());

            // Relationships on a pre-SN control plane get an unsupported response instead of
            // history data.
            if (SnapMirrorRelationshipDto.RelationshipControlPlane.isPreSNControlPlane(controlPlane)) {

                UnsupportedChartDataResponse chartDataResponse = new UnsupportedChartDataResponse();
                chartDataResponse.setChartName(chartName);
                chartDataResponse.setReason(
                    MsgKey.VOLUME_RELATIONSHIP_HISTORY_INCOMPATIABLE_CONTROL_PLANE.localize());
                throw new UnsupportedChartException(chartDataResponse);
            }

            // From here on the chart is keyed by the incoming relationship's id, not the
            // destination volume id passed in.
            resolvedId = incomingRelationship.getObjectId();

        } else {

            // executes for other object types apart from volume relationship.
            prettyName.set(chartName);
        }

        return resolvedId;
    }

    private GraphPeriod getGraphPeriod(ChartRange chartTimePeriod) {

        if (chartTimePeriod instanceof ChartPeriodSelectionRange) {
            ChartPeriodSelectionRange fixedChartTimePeriod = (ChartPeriodSelectionRange) chartTimePeriod;
            switch (fixedChartTimePeriod.getPeriod()) {
                case ONE_WEEK:
                    return GraphPeriod.WEEK;
                case ONE_MONTH:
                    return GraphPeriod.MONTH;
                case ONE_YEAR:
                    return GraphPeriod.YEAR;
                default:
                    throw new IllegalArgumentException("Unknown FixedChartTime");
            }
        }
        // Only fixed week, month and year ranges are handled; any other range type throws.
        throw new IllegalArgumentException("Only FixedChartTimePeriod is supported as of now");

    }

    private void addSnapshotReserverWarningSeries(Long volumeId, ChartDataResponse chartDataResponse) {

        ManagedVolume volume = this.session.get(ManagedVolume.class, volumeId);
        OptionChain<Integer> optionChain = optionManager
            .getOptionChain(OptionName.THRESHOLD_VOLUME_SNAPSHOT_FULL.getName());
        // The warning percentage is read through the option chain for this volume, so volume-level
        // settings take precedence along that chain.
        Integer snapshotWarningPercentage = optionChain.get(volume, optionChainValueStore);

        ChartData warningSeries = addConstantValueSeries("Warning", "FFCC33", true, snapshotWarningPercentage,
            chartDataResponse);

        // The series array is copied into a list because Arrays.asList is fixed size and cannot
        // take the added warning series.
        ArrayList<ChartData> allSeries = new ArrayList<ChartData>(Arrays.asList(chartDataResponse.getChartDataSeries()));
        allSeries.add(warningSeries);

        chartDataResponse.setChartDataSeries(allSeries.toArray(new ChartData[0]));
    }

    private ChartData addConstantValueSeries(String seriesName, String seriesColor, boolean isDashedLine,
        int consantValue, ChartDataResponse chartDataResponse) {

        // One point per x-axis label at the same value draws a flat line across the whole chart;
        // no labels gives an empty series.
        int xAxisCount = chartDataResponse.getXAxisLabels().length;
        Number[][] coordinates = new Number[xAxisCount][2];
        for (int i = 0; i < xAxisCount; i++) {
            coordinates[i] = new Number[] { i, consantValue };
        }

        ChartData chartData = new ChartData();
        chartData.setCoordinates(coordinates);
        chartData.setName(seriesName);
        chartData.setColor(seriesColor);
        chartData.setDashedLine(isDashedLine);

        return chartData;
    }
}
