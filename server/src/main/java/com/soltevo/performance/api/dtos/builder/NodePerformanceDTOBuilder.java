/*
 * Converts a list of node metric samples into one NodePerformanceDto. The DTO holds a per-sample
 * series and, when there are two or more samples, a min/max/average/95th-percentile summary.
 * buildDTO first makes one pass that copies each sample's counters into a NodeSampleDto and folds
 * every counter into a string-keyed summary map through the interface's updateSummary. A second
 * pass sorts each counter column taken from the built sample DTOs to pick its 95th-percentile
 * value, and the set*Summary methods read the map back by the same key strings, dividing sums by
 * the sample count. Every public method mutates one shared result object, so the chained setters
 * and buildDTO can run in any order and all affect the returned DTO.
 */
package com.soltevo.performance.api.dtos.builder;

import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.performance.api.dtos.node.NodeIopsSample;
import com.soltevo.performance.api.dtos.node.NodeIopsSummary;
import com.soltevo.performance.api.dtos.node.NodePerformanceDto;
import com.soltevo.performance.api.dtos.node.NodeSampleDto;
import com.soltevo.performance.api.dtos.node.NodeSummaryDto;
import com.soltevo.performance.api.dtos.util.CountersDto;
import com.soltevo.performance.api.dtos.util.CountersSummaryDto;
import com.soltevo.performance.api.dtos.util.PerformanceCapacity;
import com.soltevo.performance.api.dtos.util.PerformanceCapacitySummary;
import com.soltevo.performance.api.dtos.util.SummaryDto;
import com.soltevo.performance.api.util.Interval;
import com.soltevo.performance.api.util.PerformanceUtil;
import com.soltevo.performance.models.NodeMetricsSample;
import com.soltevo.performance.models.rowmappers.NodeSampleRowMapper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Helps in formulating NodePerformanceDto based on {@link NodeMetricsSample}
 */
public class NodePerformanceDTOBuilder implements PerformanceDTOBuilder<NodeMetricsSample, NodePerformanceDto, NodeSampleRowMapper> {
    /**
     * The single result object this builder fills. buildDTO returns this same instance, so a
     * second buildDTO call on one builder replaces its sample count, samples and summary in place,
     * and later chained calls still change a DTO already handed out.
     */
    private NodePerformanceDto nodeMetricsDto = new NodePerformanceDto();

    /**
     * Constructs an empty builder
     */
    public NodePerformanceDTOBuilder() {
        super();
    }

    /**
     * Constructs a builder with NestedObjectDTO information.
     *
     * @param objectDTO a NestedObjectDTO describing the node
     */
    public NodePerformanceDTOBuilder(NestedObjectDTO objectDTO) {
        // Delegating to this() keeps one construction path; the field initializer has already
        // created nodeMetricsDto by the time setNode runs.
        this();
        this.nodeMetricsDto.setNode(objectDTO);
    }

    /**
     * @param samples - List of NodeMetricsSample collected over the requested period
     */

    @Override
    public NodePerformanceDto buildDTO(List<NodeMetricsSample> samples) {
        // Stays null unless at least two samples are present, so callers must accept a DTO with no
        // summary for zero or one sample.
        NodeSummaryDto summaryDTO = null;
        List<NodeSampleDto> sampleDTOList = new ArrayList<>();
        // Reused for each counter column in the percentile pass below; this initial empty list is
        // only a placeholder.
        List<Double> counterList = new ArrayList<>();

        // Pre-populates MIN, MAX, SUM and 95th keys with null for each field declared on
        // NodeSampleRowMapper. updateSummary treats a null SUM entry as not yet seen, and a
        // HashMap accepts keys absent from this pre-fill, so the attribute strings used below are
        // accumulated whether or not they match the mapper's field names.
        Map<String, Double> summaryMap = this.initializeSummaryMap(NodeSampleRowMapper.class);

        // A null samples list fails here. An empty list gives a sample count of 0, an empty series
        // and a null summary.
        int recordCount = samples.size();

        // Set before the loop from the input size, so every sample is counted even when some of
        // its counters are null.
        nodeMetricsDto.setSampleCount(recordCount);

        for (NodeMetricsSample sample : samples) {
            // A fresh DTO per sample, so no counter objects are shared between entries of the
            // series.
            NodeSampleDto sampleDTO = new NodeSampleDto();

            // Local IOPS counters are nested inside the IOPS sample, next to the node-level read,
            // write, total and other IOPS that are passed separately.
            CountersDto localIopsCounters = new CountersDto(sample.getLocalReadIops(), sample.getLocalWriteIops(), sample.getLocalTotalIops(), sample.getLocalOtherIops());

            sampleDTO.setIops(new NodeIopsSample(localIopsCounters, sample.getReadIops(), sample.getWriteIops(), sample.getTotalIops(), sample.getOtherIops()));

            CountersDto latencyCounters = new CountersDto(sample.getReadLatency(), sample.getWriteLatency(), sample.getTotalLatency(), sample.getOtherLatency());

            sampleDTO.setLatency(latencyCounters);

            CountersDto throughputCounters = new CountersDto(sample.getReadThroughput(), sample.getWriteThroughput(), sample.getTotalThroughput(), sample.getOtherThroughput());

            sampleDTO.setThroughput(throughputCounters);

            PerformanceCapacity performanceCapacity = new PerformanceCapacity(sample.getUsedHeadroom(), sample.getFreeHeadroom(), sample.getSystemWorkload(), sample.getUserWorkload(), sample.getAvailableIops());

            sampleDTO.setPerformanceCapacity(performanceCapacity);

            sampleDTO.setUtilization(sample.getUtilization());

            // Each call folds one counter into MIN, MAX and SUM entries under its key and skips
            // null values. For READIOPS values 5, 2 and 9 across three samples, the map ends with
            // MIN 2, MAX 9 and SUM 16. These key strings, including OTHEROPS, UTILIIZATION and
            // AVAILABLEOPS as written, must match exactly those read in the set*Summary methods,
            // or that summary field comes back null.
            this.updateSummary(summaryMap, "READIOPS", sample.getReadIops());
            this.updateSummary(summaryMap, "WRITEIOPS", sample.getWriteIops());
            this.updateSummary(summaryMap, "TOTALIOPS", sample.getTotalIops());
            this.updateSummary(summaryMap, "OTHEROPS", sample.getOtherIops());

            // Latency and throughput are accumulated only for read, write and total; the other
            // latency and other throughput values appear in each sample but get no summary key.
            this.updateSummary(summaryMap, "READLATENCY", sample.getReadLatency());
            this.updateSummary(summaryMap, "WRITELATENCY", sample.getWriteLatency());
            this.updateSummary(summaryMap, "TOTALLATENCY", sample.getTotalLatency());

            this.updateSummary(summaryMap, "READTHROUGHPUT", sample.getReadThroughput());
            this.updateSummary(summaryMap, "WRITETHROUGHPUT", sample.getWriteThroughput());
            this.updateSummary(summaryMap, "TOTALTHROUGHPUT", sample.getTotalThroughput());

            this.updateSummary(summaryMap, "LOCALREADIOPS", sample.getLocalReadIops());
            this.updateSummary(summaryMap, "LOCALWRITEIOPS", sample.getLocalWriteIops());
            this.updateSummary(summaryMap, "LOCALTOTALIOPS", sample.getLocalTotalIops());
            this.updateSummary(summaryMap, "LOCALOTHERIOPS", sample.getLocalOtherIops());

            this.updateSummary(summaryMap, "UTILIIZATION", sample.getUtilization());

            // The five capacity counters use the same key strings that
            // setPerformanceCapacitySummary reads.
            this.updateSummary(summaryMap, "AVAILABLEOPS", sample.getAvailableIops());
            this.updateSummary(summaryMap, "USEDHEADROOM", sample.getUsedHeadroom());
            this.updateSummary(summaryMap, "FREEHEADROOM", sample.getFreeHeadroom());
            this.updateSummary(summaryMap, "SYSTEMWORKLOAD", sample.getSystemWorkload());
            this.updateSummary(summaryMap, "USERWORKLOAD", sample.getUserWorkload());

            // Sample times are rendered as ISO 8601 strings with the same DateUtil call used for
            // the start and end timestamps.
            sampleDTO.setTimestamp(DateUtil.convertDateToISO8601(sample.getSampleTime()));
            sampleDTOList.add(sampleDTO);
        }

        // Entered only when at least one sample was built, which keeps every percentile index
        // below in range.
        if (sampleDTOList != null && !sampleDTOList.isEmpty()) {

            // Each column is taken from the sample DTOs just built rather than from the raw
            // samples, sorted ascending in place, and indexed at (int)(size * 0.95 - 1). The cast
            // truncates toward zero. Ten samples give 8.5, so index 8, the ninth smallest. Two
            // samples give 0.9, index 0, and one sample gives -0.05, which also truncates to index
            // 0.
            counterList = sampleDTOList.stream().map(dto -> dto.getIops().getRead()).collect(Collectors.toList());
            // Nulls sort first, so when enough samples lack this counter the chosen index lands on
            // a null. update95thPercentileSummary then ignores it and the 95th entry stays null.
            this.sortCounterList(counterList);
            this.update95thPercentileSummary(summaryMap, "READIOPS", counterList.get((int) (counterList.size() * 0.95 - 1)));

            counterList = sampleDTOList.stream().map(dto -> dto.getIops().getWrite()).collect(Collectors.toList());
            this.sortCounterList(counterList);
            this.update95thPercentileSummary(summaryMap, "WRITEIOPS", counterList.get((int) (counterList.size() * 0.95 - 1)));

            counterList = sampleDTOList.stream().map(dto -> dto.getIops().getTotal()).collect(Collectors.toList());
            this.sortCounterList(counterList);
            this.update95thPercentileSummary(summaryMap, "TOTALIOPS", counterList.get((int) (counterList.size() * 0.95 - 1)));

            counterList = sampleDTOList.stream().map(dto -> dto.getIops().getOther()).collect(Collectors.toList());
            this.sortCounterList(counterList);
            this.update95thPercentileSummary(summaryMap, "OTHEROPS", counterList.get((int) (counterList.size() * 0.95 - 1)));

            counterList = sampleDTOList.stream().map(dto -> dto.getLatency().getRead()).collect(Collectors.toList());
            this.sortCounterList(counterList);
            this.update95thPercentileSummary(summaryMap, "READLATENCY", counterList.get((int) (counterList.size() * 0.95 - 1)));

            counterList = sampleDTOList.stream().map(dto -> dto.getLatency().getWrite()).collect(Collectors.toList());
            this.sortCounterList(counterList);
            this.update95thPercentileSummary(summaryMap, "WRITELATENCY", counterList.get((int) (counterList.size() * 0.95 - 1)));

            counterList = sampleDTOList.stream().map(dto -> dto.getLatency().getTotal()).collect(Collectors.toList());
            this.sortCounterList(counterList);
            this.update95thPercentileSummary(summaryMap, "TOTALLATENCY", counterList.get((int) (counterList.size() * 0.95 - 1)));

            counterList = sampleDTOList.stream().map(dto -> dto.getThroughput().getRead()).collect(Collectors.toList());
            this.sortCounterList(counterList);
            this.update95thPercentileSummary(summaryMap, "READTHROUGHPUT", counterList.get((int) (counterList.size() * 0.95 - 1)));

            counterList = sampleDTOList.stream().map(dto -> dto.getThroughput().getWrite()).collect(Collectors.toList());
            this.sortCounterList(counterList);
            this.update95thPercentileSummary(summaryMap, "WRITETHROUGHPUT", counterList.get((int) (counterList.size() * 0.95 - 1)));

            counterList = sampleDTOList.stream().map(dto -> dto.getThroughput().getTotal()).collect(Collectors.toList());
            this.sortCounterList(counterList);
            this.update95thPercentileSummary(summaryMap, "TOTALTHROUGHPUT", counterList.get((int) (counterList.size() * 0.95 - 1)));

            counterList = sampleDTOList.stream().map(dto -> dto.getIops().getLocal().getRead()).collect(Collectors.toList());
            this.sortCounterList(counterList);
            this.update95thPercentileSummary(summaryMap, "LOCALREADIOPS", counterList.get((int) (counterList.size() * 0.95 - 1)));

            counterList = sampleDTOList.stream().map(dto -> dto.getIops().getLocal().getWrite()).collect(Collectors.toList());
            this.sortCounterList(counterList);
            this.update95thPercentileSummary(summaryMap, "LOCALWRITEIOPS", counterList.get((int) (counterList.size() * 0.95 - 1)));

            counterList = sampleDTOList.stream().map(dto -> dto.getIops().getLocal().getTotal()).collect(Collectors.toList());
            this.sortCounterList(counterList);
            this.update95thPercentileSummary(summaryMap, "LOCALTOTALIOPS", counterList.get((int) (counterList.size() * 0.95 - 1)));

            counterList = sampleDTOList.stream().map(dto -> dto.getIops().getLocal().getOther()).collect(Collectors.toList());
            this.sortCounterList(counterList);
            this.update95thPercentileSummary(summaryMap, "LOCALOTHERIOPS", counterList.get((int) (counterList.size() * 0.95 - 1)));

            // Utilization is stored on the sample DTO directly, so it is read without going
            // through a nested counters object.
            counterList = sampleDTOList.stream().map(dto -> dto.getUtilization()).collect(Collectors.toList());
            this.sortCounterList(counterList);
            this.update95thPercentileSummary(summaryMap, "UTILIIZATION", counterList.get((int) (counterList.size() * 0.95 - 1)));

            counterList = sampleDTOList.stream().map(dto -> dto.getPerformanceCapacity().getAvailableIops()).collect(Collectors.toList());
            this.sortCounterList(counterList);
            this.update95thPercentileSummary(summaryMap, "AVAILABLEOPS", counterList.get((int) (counterList.size() * 0.95 - 1)));

            counterList = sampleDTOList.stream().map(dto -> dto.getPerformanceCapacity().getFree()).collect(Collectors.toList());
            this.sortCounterList(counterList);
            this.update95thPercentileSummary(summaryMap, "FREEHEADROOM", counterList.get((int) (counterList.size() * 0.95 - 1)));

            counterList = sampleDTOList.stream().map(dto -> dto.getPerformanceCapacity().getUsed()).collect(Collectors.toList());
            this.sortCounterList(counterList);
            this.update95thPercentileSummary(summaryMap, "USEDHEADROOM", counterList.get((int) (counterList.size() * 0.95 - 1)));

            counterList = sampleDTOList.stream().map(dto -> dto.getPerformanceCapacity().getSystemWorkload()).collect(Collectors.toList());
            this.sortCounterList(counterList);
            this.update95thPercentileSummary(summaryMap, "SYSTEMWORKLOAD", counterList.get((int) (counterList.size() * 0.95 - 1)));

            counterList = sampleDTOList.stream().map(dto -> dto.getPerformanceCapacity().getUserWorkload()).collect(Collectors.toList());
            this.sortCounterList(counterList);
            this.update95thPercentileSummary(summaryMap, "USERWORKLOAD", counterList.get((int) (counterList.size() * 0.95 - 1)));

        }

        // This guard also keeps recordCount at two or more whenever validateAndFindAverage divides
        // by it. With a single non-null sample, the min, max, average and percentile would all
        // equal that one value.
        if (recordCount > 1) {
            summaryDTO = buildSummary(summaryMap, recordCount);
        }

        // The series keeps input order; only the separate lists built for the percentile pass were
        // sorted.
        nodeMetricsDto.setSamples(sampleDTOList);
        nodeMetricsDto.setSummary(summaryDTO);

        return nodeMetricsDto;
    }

    /**
     * Sorts the given list in place and returns that same list; callers ignore the result and rely
     * on the in-place sort. A null or empty list is returned untouched.
     */
    private List<Double> sortCounterList(List<Double> counterList) {
        if (counterList != null && !counterList.isEmpty()) {
            counterList.sort(Comparator.nullsFirst(Comparator.naturalOrder()));
        }

        return counterList;
    }

    /**
     * Builds {@link NodeSummaryDto} from the given summaryMap and recordCount
     *
     * @param summaryMap  - summaryMap to be built
     * @param recordCount - number of samples collected
     * @return - NodeSummaryDto
     */
    private NodeSummaryDto buildSummary(Map<String, Double> summaryMap, int recordCount) {
        // Each section setter below fills an independent part of the summary from the same map, so
        // their order does not change the result.
        NodeSummaryDto summaryDTO = new NodeSummaryDto();

        this.setIopsSummary(summaryDTO, summaryMap, recordCount);
        this.setLatencySummary(summaryDTO, summaryMap, recordCount);
        this.setThroughputSummary(summaryDTO, summaryMap, recordCount);
        this.setPerformanceCapacitySummary(summaryDTO, summaryMap, recordCount);
        this.setUtilizationSummary(summaryDTO, summaryMap, recordCount);

        return summaryDTO;
    }

    /**
     * @param nodeSummaryDto - DTO to be build
     * @param summaryMap     - contains all required to build the DTO
     * @param recordCount    - number of samples collected
     */
    private void setIopsSummary(NodeSummaryDto nodeSummaryDto, Map<String, Double> summaryMap, int recordCount) {
        NodeIopsSummary iopsSummaryCounters = new NodeIopsSummary();

        // Every SummaryDto takes min, max, average and 95th value in that order. The average is
        // SUM divided by recordCount through validateAndFindAverage, which yields null when no
        // non-null value was seen. Because updateSummary skips nulls, the sum covers only samples
        // that had a value but is still divided by the full sample count. Read IOPS of 30 and 10
        // with a third sample null give a sum of 40 and an average of 40 / 3.
        iopsSummaryCounters
                .buildRead(new SummaryDto(summaryMap.get("MINREADIOPS"), summaryMap.get("MAXREADIOPS"),
                        this.validateAndFindAverage(summaryMap.get("SUMREADIOPS"), recordCount), summaryMap.get("95thREADIOPS")))
                .buildWrite(new SummaryDto(summaryMap.get("MINWRITEIOPS"), summaryMap.get("MAXWRITEIOPS"),
                        this.validateAndFindAverage(summaryMap.get("SUMWRITEIOPS"), recordCount), summaryMap.get("95thWRITEIOPS")))
                .buildTotal(new SummaryDto(summaryMap.get("MINTOTALIOPS"), summaryMap.get("MAXTOTALIOPS"),
                        this.validateAndFindAverage(summaryMap.get("SUMTOTALIOPS"), recordCount), summaryMap.get("95thTOTALIOPS")))
                .buildOther(new SummaryDto(summaryMap.get("MINOTHEROPS"), summaryMap.get("MAXOTHEROPS"),
                        this.validateAndFindAverage(summaryMap.get("SUMOTHEROPS"), recordCount), summaryMap.get("95thOTHEROPS")));

        // Local IOPS get their own four-counter summary, attached under the IOPS summary rather
        // than at the top level of the node summary.
        CountersSummaryDto localIopsSummary = new CountersSummaryDto();
        localIopsSummary
                .buildRead(new SummaryDto(summaryMap.get("MINLOCALREADIOPS"), summaryMap.get("MAXLOCALREADIOPS"),
                        this.validateAndFindAverage(summaryMap.get("SUMLOCALREADIOPS"), recordCount), summaryMap.get("95thLOCALREADIOPS")))
                .buildWrite(new SummaryDto(summaryMap.get("MINLOCALWRITEIOPS"), summaryMap.get("MAXLOCALWRITEIOPS"),
                        this.validateAndFindAverage(summaryMap.get("SUMLOCALWRITEIOPS"), recordCount), summaryMap.get("95thLOCALWRITEIOPS")))
                .buildTotal(new SummaryDto(summaryMap.get("MINLOCALTOTALIOPS"), summaryMap.get("MAXLOCALTOTALIOPS"),
                        this.validateAndFindAverage(summaryMap.get("SUMLOCALTOTALIOPS"), recordCount), summaryMap.get("95thLOCALTOTALIOPS")))
                .buildOther(new SummaryDto(summaryMap.get("MINLOCALOTHERIOPS"), summaryMap.get("MAXLOCALOTHERIOPS"),
                        this.validateAndFindAverage(summaryMap.get("SUMLOCALOTHERIOPS"), recordCount), summaryMap.get("95thLOCALOTHERIOPS")));

        iopsSummaryCounters.setLocal(localIopsSummary);
        nodeSummaryDto.setIops(iopsSummaryCounters);
    }

    /**
     * @param nodeSummaryDto - DTO to be build
     * @param summaryMap     - contains all required to build the DTO
     * @param recordCount    - number of samples collected
     */
    private void setLatencySummary(NodeSummaryDto nodeSummaryDto, Map<String, Double> summaryMap, int recordCount) {
        CountersSummaryDto latencySummaryCounters = new CountersSummaryDto();
        // Only read, write and total are built here, matching the latency keys accumulated in
        // buildDTO.
        latencySummaryCounters
                .buildRead(new SummaryDto(summaryMap.get("MINREADLATENCY"), summaryMap.get("MAXREADLATENCY"),
                        this.validateAndFindAverage(summaryMap.get("SUMREADLATENCY"), recordCount), summaryMap.get("95thREADLATENCY")))
                .buildWrite(new SummaryDto(summaryMap.get("MINWRITELATENCY"), summaryMap.get("MAXWRITELATENCY"),
                        this.validateAndFindAverage(summaryMap.get("SUMWRITELATENCY"), recordCount), summaryMap.get("95thWRITELATENCY")))
                .buildTotal(new SummaryDto(summaryMap.get("MINTOTALLATENCY"), summaryMap.get("MAXTOTALLATENCY"),
                        this.validateAndFindAverage(summaryMap.get("SUMTOTALLATENCY"), recordCount), summaryMap.get("95thTOTALLATENCY")));

        nodeSummaryDto.setLatency(latencySummaryCounters);
    }

    /**
     * @param nodeSummaryDto - DTO to be build
     * @param summaryMap     - contains all required to build the DTO
     * @param recordCount    - number of samples collected
     */
    private void setThroughputSummary(NodeSummaryDto nodeSummaryDto, Map<String, Double> summaryMap, int recordCount) {
        CountersSummaryDto throughputSummaryCounters = new CountersSummaryDto();
        // Throughput follows the same pattern as latency: read, write and total, each with min,
        // max, sum-based average and 95th value.
        throughputSummaryCounters
                .buildRead(new SummaryDto(summaryMap.get("MINREADTHROUGHPUT"), summaryMap.get("MAXREADTHROUGHPUT"),
                        this.validateAndFindAverage(summaryMap.get("SUMREADTHROUGHPUT"), recordCount), summaryMap.get("95thREADTHROUGHPUT")))
                .buildWrite(new SummaryDto(summaryMap.get("MINWRITETHROUGHPUT"), summaryMap.get("MAXWRITETHROUGHPUT"),
                        this.validateAndFindAverage(summaryMap.get("SUMWRITETHROUGHPUT"), recordCount), summaryMap.get("95thWRITETHROUGHPUT")))
                .buildTotal(new SummaryDto(summaryMap.get("MINTOTALTHROUGHPUT"), summaryMap.get("MAXTOTALTHROUGHPUT"),
                        this.validateAndFindAverage(summaryMap.get("SUMTOTALTHROUGHPUT"), recordCount), summaryMap.get("95thTOTALTHROUGHPUT")));

        nodeSummaryDto.setThroughput(throughputSummaryCounters);
    }

    /**
     * @param nodeSummaryDto - DTO to be build
     * @param summaryMap     - contains all required to build the DTO
     * @param recordCount    - number of samples collected
     */
    private void setPerformanceCapacitySummary(NodeSummaryDto nodeSummaryDto, Map<String, Double> summaryMap, int recordCount) {
        PerformanceCapacitySummary performanceCapacitySummary = new PerformanceCapacitySummary();
        // Reads the AVAILABLEOPS, USEDHEADROOM, FREEHEADROOM, SYSTEMWORKLOAD and USERWORKLOAD
        // keys, the same strings written in both passes of buildDTO.
        performanceCapacitySummary
                .buildAvailableIops(new SummaryDto(summaryMap.get("MINAVAILABLEOPS"), summaryMap.get("MAXAVAILABLEOPS"),
                        this.validateAndFindAverage((summaryMap.get("SUMAVAILABLEOPS")), recordCount), summaryMap.get("95thAVAILABLEOPS")))
                .buildUsedHeadroom(new SummaryDto(summaryMap.get("MINUSEDHEADROOM"), summaryMap.get("MAXUSEDHEADROOM"),
                        this.validateAndFindAverage((summaryMap.get("SUMUSEDHEADROOM")), recordCount), summaryMap.get("95thUSEDHEADROOM")))
                .buildFreeHeadroom(new SummaryDto(summaryMap.get("MINFREEHEADROOM"), summaryMap.get("MAXFREEHEADROOM"),
                        this.validateAndFindAverage((summaryMap.get("SUMFREEHEADROOM")), recordCount), summaryMap.get("95thFREEHEADROOM")))
                .buildSystemWorkload(new SummaryDto(summaryMap.get("MINSYSTEMWORKLOAD"), summaryMap.get("MAXSYSTEMWORKLOAD"),
                        this.validateAndFindAverage((summaryMap.get("SUMSYSTEMWORKLOAD")), recordCount), summaryMap.get("95thSYSTEMWORKLOAD")))
                .buildUserWorkload(new SummaryDto(summaryMap.get("MINUSERWORKLOAD"), summaryMap.get("MAXUSERWORKLOAD"),
                        this.validateAndFindAverage((summaryMap.get("SUMUSERWORKLOAD")), recordCount), summaryMap.get("95thUSERWORKLOAD")));

        nodeSummaryDto.setPerformanceCapacity(performanceCapacitySummary);
    }

    /**
     * @param nodeSummaryDto - DTO to be build
     * @param summaryMap     - contains all required to build the DTO
     * @param recordCount    - number of samples collected
     */
    private void setUtilizationSummary(NodeSummaryDto nodeSummaryDto, Map<String, Double> summaryMap, int recordCount) {
        // Utilization is one value per sample, so its summary is a single SummaryDto rather than a
        // counters group. The UTILIIZATION key string must stay identical to the one used in
        // buildDTO.
        nodeSummaryDto.setUtilization(new SummaryDto(summaryMap.get("MINUTILIIZATION"), summaryMap.get("MAXUTILIIZATION"),
                this.validateAndFindAverage((summaryMap.get("SUMUTILIIZATION")), recordCount), summaryMap.get("95thUTILIIZATION")));
    }

    /**
     * Sets DTO duration.
     *
     * @param duration value of the duration of sample collected
     */
    public NodePerformanceDTOBuilder buildSampleType(String duration) {
        // Stores the caller's duration string as given and returns this builder so calls can be
        // chained before or after buildDTO.
        this.nodeMetricsDto.setDuration(duration);
        return this;
    }

    /**
     * Sets DTO start time and end time.
     *
     * @param duration gets start time and end time for duration
     */
    public NodePerformanceDTOBuilder buildStartAndEndTime(Interval duration) {
        // The start time is derived from the requested interval by PerformanceUtil, and both
        // timestamps use the same ISO 8601 conversion as the sample timestamps.
        this.nodeMetricsDto.setStartTimestamp(DateUtil.convertDateToISO8601(PerformanceUtil.getStartTime(duration)));
        // The end time comes from PerformanceUtil.getEndTime() with no argument, so it does not
        // depend on the interval passed in.
        this.nodeMetricsDto.setEndTimestamp(DateUtil.convertDateToISO8601(PerformanceUtil.getEndTime()));
        return this;
    }
}
