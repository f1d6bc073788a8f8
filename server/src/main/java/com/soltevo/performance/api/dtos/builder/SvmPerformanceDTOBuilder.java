/*
 * Converts a list of SVM metric samples into one response object that holds per-sample counters
 * and, when there are two or more samples, a statistical summary. buildDTO walks each sample once.
 * It builds IOPS, latency and throughput counters plus five protocol IOPS layers, and feeds every
 * value into a string-keyed summary map. It then sorts each metric column to pick a
 * 95th-percentile entry and turns the map into summary objects through buildSummary and its three
 * setters. The constructor creates a single result object, and buildSampleType,
 * buildStartAndEndTime and buildDTO all write into that same instance, which buildDTO returns.
 */
package com.soltevo.performance.api.dtos.builder;

import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.performance.api.dtos.svm.SvmIopsDto;
import com.soltevo.performance.api.dtos.svm.SvmIopsSummaryDto;
import com.soltevo.performance.api.dtos.svm.SvmPerformanceDto;
import com.soltevo.performance.api.dtos.svm.SvmProtocolOpsSummaryDto;
import com.soltevo.performance.api.dtos.svm.SvmSampleDto;
import com.soltevo.performance.api.dtos.svm.SvmSummaryDto;
import com.soltevo.performance.api.dtos.util.CountersDto;
import com.soltevo.performance.api.dtos.util.CountersSummaryDto;
import com.soltevo.performance.api.dtos.util.SummaryDto;
import com.soltevo.performance.api.util.Interval;
import com.soltevo.performance.api.util.PerformanceUtil;
import com.soltevo.performance.models.SvmMetricsSample;
import com.soltevo.performance.models.rowmappers.SvmSampleRowMapper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Builder for the SVM performance response, parameterised on the sample model, the result type and
 * the row mapper whose class seeds the summary map keys.
 */
public class SvmPerformanceDTOBuilder implements PerformanceDTOBuilder<SvmMetricsSample, SvmPerformanceDto, SvmSampleRowMapper> {

    /**
     * The one result object this builder fills. Every fluent method and buildDTO mutate it in
     * place, so a builder instance yields a single shared result rather than a fresh one per call.
     */
    private SvmPerformanceDto svmPerformanceDto;

    /**
     * Leaves the result without an SVM reference; only the other constructor sets one.
     */
    public SvmPerformanceDTOBuilder() {
        this.svmPerformanceDto = new SvmPerformanceDto();
    }

    /**
     * Delegates to the no-argument constructor first so the result object exists before the SVM
     * reference is stored on it.
     */
    public SvmPerformanceDTOBuilder(NestedObjectDTO objectDTO) {
        this();
        this.svmPerformanceDto.setSvm(objectDTO);
    }

    /**
     * Empty input gives a sample count of 0, an empty samples list and a null summary. A single
     * sample gives one sample entry but still a null summary. A null list fails at the size call
     * with a NullPointerException.
     */
    @Override
    public SvmPerformanceDto buildDTO(List<SvmMetricsSample> samples) {
        // Stays null unless the record-count check further down builds a summary.
        SvmSummaryDto summaryDTO = null;
        List<SvmSampleDto> sampleDTOList = new ArrayList<>();
        // Holds one metric column at a time during the percentile pass; each step replaces it with
        // a newly collected list.
        List<Double> counterList = new ArrayList<>();
        // The map is seeded from the row mapper class. The summary setters later read entries
        // whose keys are the base names used below, prefixed with MIN, MAX, SUM or 95th.
        Map<String, Double> summaryMap = initializeSummaryMap(SvmSampleRowMapper.class);
        int recordCount = samples.size();
        // Set before the loop so the count is recorded even when the list is empty and no sample
        // DTOs are produced.
        this.svmPerformanceDto.setSampleCount(recordCount);

        for (SvmMetricsSample sample: samples) {
            SvmSampleDto sampleDTO = new SvmSampleDto();

            // The fourth value is derived, not read from the sample: calculateOther receives total
            // first, then read and write, and that argument order is kept for every IOPS and
            // throughput counter here.
            SvmIopsDto iopsCounters = new SvmIopsDto(sample.getReadIops(), sample.getWriteIops(), sample.getTotalIops(),
                    PerformanceUtil.calculateOther(sample.getTotalIops(), sample.getReadIops(), sample.getWriteIops()));
            sampleDTO.setIops(iopsCounters);

            // Unlike IOPS and throughput, the other latency comes from calculateOtherLatency,
            // which weights latencies by their IOPS and can yield null when any input is missing.
            CountersDto latencyCounters = new CountersDto(sample.getReadLatency(), sample.getWriteLatency(), sample.getTotalLatency(),
                    this.calculateOtherLatency(sample));
            sampleDTO.setLatency(latencyCounters);

            // Throughput follows the same pattern as IOPS: read, write and total from the sample,
            // with other derived by calculateOther in total, read, write order.
            CountersDto throughputCounters = new CountersDto(sample.getReadThroughput(), sample.getWriteThroughput(), sample.getTotalThroughput(),
                    PerformanceUtil.calculateOther(sample.getTotalThroughput(), sample.getReadThroughput(), sample.getWriteThroughput()));
            sampleDTO.setThroughput(throughputCounters);

            //Instantiate CIFS protocol layer
            CountersDto cifsOps = new CountersDto(sample.getCifsReadIops(), sample.getCifsWriteIops(), sample.getCifsTotalIops(),
                    PerformanceUtil.calculateOther(sample.getCifsTotalIops(), sample.getCifsReadIops(), sample.getCifsWriteIops()));
            // Relies on getIops returning the counters set just above, so setIops must run first.
            // Protocol breakdowns exist only under IOPS; latency and throughput carry no protocol
            // layers.
            sampleDTO.getIops().setCifs(cifsOps);

            //Instantiate NFS protocol layer
            CountersDto nfsOps = new CountersDto(sample.getNfsReadIops(), sample.getNfsWriteIops(), sample.getNfsTotalIops(),
                    PerformanceUtil.calculateOther(sample.getNfsTotalIops(), sample.getNfsReadIops(), sample.getNfsWriteIops()));
            sampleDTO.getIops().setNfs(nfsOps);

            //Instantiate Fibre Channel Protocol layer
            CountersDto fcpOps = new CountersDto(sample.getFcReadIops(), sample.getFcWriteIops(), sample.getFcTotalIops(),
                    PerformanceUtil.calculateOther(sample.getFcTotalIops(), sample.getFcReadIops(), sample.getFcWriteIops()));
            sampleDTO.getIops().setFcp(fcpOps);

            //Instantiate iSCSI Protocol Layer
            CountersDto iscsiOps = new CountersDto(sample.getIscsiReadIops(), sample.getIscsiWriteIops(), sample.getIscsiTotalIops(),
                    PerformanceUtil.calculateOther(sample.getIscsiTotalIops(), sample.getIscsiReadIops(), sample.getIscsiWriteIops()));
            sampleDTO.getIops().setIscsi(iscsiOps);

            //Instantiate NVMe fabric layer
            CountersDto nvmfOps = new CountersDto(sample.getNvmfReadIops(), sample.getNvmfWriteIops(), sample.getNvmfTotalIops(),
                    PerformanceUtil.calculateOther(sample.getNvmfTotalIops(), sample.getNvmfReadIops(), sample.getNvmfWriteIops()));
            sampleDTO.getIops().setNvmf(nvmfOps);

            // Update summary map.
            updateSummary(summaryMap, "READIOPS", sample.getReadIops());
            updateSummary(summaryMap, "WRITEIOPS", sample.getWriteIops());
            updateSummary(summaryMap, "TOTALIOPS", sample.getTotalIops());
            // Other values are taken from the counters objects because they are computed per
            // sample. The summary update therefore has to follow construction of those counters.
            updateSummary(summaryMap, "OTHERIOPS", iopsCounters.getOther());

            updateSummary(summaryMap, "READLATENCY", sample.getReadLatency());
            updateSummary(summaryMap, "WRITELATENCY", sample.getWriteLatency());
            updateSummary(summaryMap, "TOTALLATENCY", sample.getTotalLatency());
            updateSummary(summaryMap, "OTHERLATENCY", latencyCounters.getOther());

            updateSummary(summaryMap, "READTHROUGHPUT", sample.getReadThroughput());
            updateSummary(summaryMap, "WRITETHROUGHPUT", sample.getWriteThroughput());
            updateSummary(summaryMap, "TOTALTHROUGHPUT", sample.getTotalThroughput());
            updateSummary(summaryMap, "OTHERTHROUGHPUT", throughputCounters.getOther());

            //Get summary for FCP layer
            updateSummary(summaryMap, "FCREADIOPS", sample.getFcReadIops());
            updateSummary(summaryMap, "FCWRITEIOPS", sample.getFcWriteIops());
            updateSummary(summaryMap, "FCTOTALIOPS", sample.getFcTotalIops());
            // Reads the other value back through the FCP layer attached earlier in this iteration,
            // so every protocol setter must run before these summary updates.
            updateSummary(summaryMap, "FCOTHERIOPS", iopsCounters.getFcp().getOther());

            //Get summary for NFS layer
            updateSummary(summaryMap, "NFSREADIOPS", sample.getNfsReadIops());
            updateSummary(summaryMap, "NFSWRITEIOPS", sample.getNfsWriteIops());
            updateSummary(summaryMap, "NFSTOTALIOPS", sample.getNfsTotalIops());
            updateSummary(summaryMap, "NFSOTHERIOPS", iopsCounters.getNfs().getOther());

            //Get summary for NVMF layer
            updateSummary(summaryMap, "NVMFREADIOPS", sample.getNvmfReadIops());
            updateSummary(summaryMap, "NVMFWRITEIOPS", sample.getNvmfWriteIops());
            updateSummary(summaryMap, "NVMFTOTALIOPS", sample.getNvmfTotalIops());
            updateSummary(summaryMap, "NVMFOTHERIOPS", iopsCounters.getNvmf().getOther());

            //Get summary for CIFS layer
            updateSummary(summaryMap, "CIFSREADIOPS", sample.getCifsReadIops());
            updateSummary(summaryMap, "CIFSWRITEIOPS", sample.getCifsWriteIops());
            updateSummary(summaryMap, "CIFSTOTALIOPS", sample.getCifsTotalIops());
            updateSummary(summaryMap, "CIFSOTHERIOPS", iopsCounters.getCifs().getOther());

            //Get summary for ISCSI LAYER
            updateSummary(summaryMap, "ISCREADIOPS", sample.getIscsiReadIops());
            // iSCSI keys use the ISC prefix, and setIopsSummary reads the same spelling. Renaming
            // the key on only one side would leave that summary slot null.
            updateSummary(summaryMap, "ISCWRITEIOPS", sample.getIscsiWriteIops());
            updateSummary(summaryMap, "ISCTOTALIOPS", sample.getIscsiTotalIops());
            updateSummary(summaryMap, "ISCOTHERIOPS", iopsCounters.getIscsi().getOther());

            // Each sample's time is stored as an ISO 8601 string rather than a date object.
            sampleDTO.setTimestamp(DateUtil.convertDateToISO8601(sample.getSampleTime()));
            sampleDTOList.add(sampleDTO);
        }

        //Calculate 95 pct and update summary map
        if (sampleDTOList != null && !sampleDTOList.isEmpty()) {
            //Get 95th percentile for main metrics
            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getIops().getRead()).collect(Collectors.toList());
            // Sorts the list in place. The returned reference is ignored because the same list is
            // then indexed.
            sortCounterList(counterList);
            // The index is size times 0.95 minus one, truncated toward zero. For 20 samples: 19.0
            // - 1 = 18, the 19th smallest value. For 100 samples it is 94. For 1 or 2 samples the
            // raw value is -0.05 or 0.9, which truncates to index 0.
            update95thPercentileSummary(summaryMap, "READIOPS", counterList.get((int) (counterList.size() * .95 - 1)));

            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getIops().getWrite()).collect(Collectors.toList());
            sortCounterList(counterList);
            update95thPercentileSummary(summaryMap, "WRITEIOPS", counterList.get((int) (counterList.size() * .95 - 1)));

            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getIops().getTotal()).collect(Collectors.toList());
            sortCounterList(counterList);
            update95thPercentileSummary(summaryMap, "TOTALIOPS", counterList.get((int) (counterList.size() * .95 - 1)));

            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getIops().getOther()).collect(Collectors.toList());
            sortCounterList(counterList);
            update95thPercentileSummary(summaryMap, "OTHERIOPS", counterList.get((int) (counterList.size() * .95 - 1)));


            // Latency columns can hold nulls, above all the other latency when
            // calculateOtherLatency returned null. The null-first ordering puts them at the low
            // end, so the percentile index selects among non-null values while enough of them
            // exist.
            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getLatency().getRead()).collect(Collectors.toList());
            sortCounterList(counterList);
            update95thPercentileSummary(summaryMap, "READLATENCY", counterList.get((int) (counterList.size() * .95 - 1)));

            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getLatency().getWrite()).collect(Collectors.toList());
            sortCounterList(counterList);
            update95thPercentileSummary(summaryMap, "WRITELATENCY", counterList.get((int) (counterList.size() * .95 - 1)));

            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getLatency().getTotal()).collect(Collectors.toList());
            sortCounterList(counterList);
            update95thPercentileSummary(summaryMap, "TOTALLATENCY", counterList.get((int) (counterList.size() * .95 - 1)));

            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getLatency().getOther()).collect(Collectors.toList());
            sortCounterList(counterList);
            update95thPercentileSummary(summaryMap, "OTHERLATENCY", counterList.get((int) (counterList.size() * .95 - 1)));


            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getThroughput().getRead()).collect(Collectors.toList());
            sortCounterList(counterList);
            update95thPercentileSummary(summaryMap, "READTHROUGHPUT", counterList.get((int) (counterList.size() * .95 - 1)));

            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getThroughput().getWrite()).collect(Collectors.toList());
            sortCounterList(counterList);
            update95thPercentileSummary(summaryMap, "WRITETHROUGHPUT", counterList.get((int) (counterList.size() * .95 - 1)));

            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getThroughput().getTotal()).collect(Collectors.toList());
            sortCounterList(counterList);
            update95thPercentileSummary(summaryMap, "TOTALTHROUGHPUT", counterList.get((int) (counterList.size() * .95 - 1)));

            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getThroughput().getOther()).collect(Collectors.toList());
            sortCounterList(counterList);
            update95thPercentileSummary(summaryMap, "OTHERTHROUGHPUT", counterList.get((int) (counterList.size() * .95 - 1)));

            //Calculate FCP summary
            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getIops().getFcp().getRead()).collect(Collectors.toList());
            // Protocol columns are collected through the nested layer getters, which works because
            // every sample DTO got all five layers attached in the loop above.
            sortCounterList(counterList);
            update95thPercentileSummary(summaryMap, "FCREADIOPS", counterList.get((int) (counterList.size() * .95 - 1)));

            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getIops().getFcp().getWrite()).collect(Collectors.toList());
            sortCounterList(counterList);
            update95thPercentileSummary(summaryMap, "FCWRITEIOPS", counterList.get((int) (counterList.size() * .95 - 1)));

            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getIops().getFcp().getTotal()).collect(Collectors.toList());
            sortCounterList(counterList);
            update95thPercentileSummary(summaryMap, "FCTOTALIOPS", counterList.get((int) (counterList.size() * .95 - 1)));

            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getIops().getFcp().getOther()).collect(Collectors.toList());
            sortCounterList(counterList);
            update95thPercentileSummary(summaryMap, "FCOTHERIOPS", counterList.get((int) (counterList.size() * .95 - 1)));

            //Calculate NFS summary
            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getIops().getNfs().getRead()).collect(Collectors.toList());
            sortCounterList(counterList);
            update95thPercentileSummary(summaryMap, "NFSREADIOPS", counterList.get((int) (counterList.size() * .95 - 1)));

            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getIops().getNfs().getWrite()).collect(Collectors.toList());
            sortCounterList(counterList);
            update95thPercentileSummary(summaryMap, "NFSWRITEIOPS", counterList.get((int) (counterList.size() * .95 - 1)));

            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getIops().getNfs().getTotal()).collect(Collectors.toList());
            sortCounterList(counterList);
            update95thPercentileSummary(summaryMap, "NFSTOTALIOPS", counterList.get((int) (counterList.size() * .95 - 1)));

            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getIops().getNfs().getOther()).collect(Collectors.toList());
            sortCounterList(counterList);
            update95thPercentileSummary(summaryMap, "NFSOTHERIOPS", counterList.get((int) (counterList.size() * .95 - 1)));

            //Calculate NVMF summary
            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getIops().getNvmf().getRead()).collect(Collectors.toList());
            sortCounterList(counterList);
            // As with the main metrics, the NVMF percentile uses the same key names the loop
            // passed to updateSummary, so the setter finds matching MIN, MAX, SUM and 95th
            // entries.
            update95thPercentileSummary(summaryMap, "NVMFREADIOPS", counterList.get((int) (counterList.size() * .95 - 1)));

            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getIops().getNvmf().getWrite()).collect(Collectors.toList());
            sortCounterList(counterList);
            update95thPercentileSummary(summaryMap, "NVMFWRITEIOPS", counterList.get((int) (counterList.size() * .95 - 1)));

            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getIops().getNvmf().getTotal()).collect(Collectors.toList());
            sortCounterList(counterList);
            update95thPercentileSummary(summaryMap, "NVMFTOTALIOPS", counterList.get((int) (counterList.size() * .95 - 1)));

            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getIops().getNvmf().getOther()).collect(Collectors.toList());
            sortCounterList(counterList);
            update95thPercentileSummary(summaryMap, "NVMFOTHERIOPS", counterList.get((int) (counterList.size() * .95 - 1)));

            //Calculate Cifs summary
            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getIops().getCifs().getRead()).collect(Collectors.toList());
            sortCounterList(counterList);
            update95thPercentileSummary(summaryMap, "CIFSREADIOPS", counterList.get((int) (counterList.size() * .95 - 1)));

            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getIops().getCifs().getWrite()).collect(Collectors.toList());
            sortCounterList(counterList);
            update95thPercentileSummary(summaryMap, "CIFSWRITEIOPS", counterList.get((int) (counterList.size() * .95 - 1)));

            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getIops().getCifs().getTotal()).collect(Collectors.toList());
            sortCounterList(counterList);
            update95thPercentileSummary(summaryMap, "CIFSTOTALIOPS", counterList.get((int) (counterList.size() * .95 - 1)));

            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getIops().getCifs().getOther()).collect(Collectors.toList());
            sortCounterList(counterList);
            update95thPercentileSummary(summaryMap, "CIFSOTHERIOPS", counterList.get((int) (counterList.size() * .95 - 1)));

            //calculate iSCSI summary
            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getIops().getIscsi().getRead()).collect(Collectors.toList());
            sortCounterList(counterList);
            update95thPercentileSummary(summaryMap, "ISCREADIOPS", counterList.get((int) (counterList.size() * .95 - 1)));

            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getIops().getIscsi().getWrite()).collect(Collectors.toList());
            sortCounterList(counterList);
            update95thPercentileSummary(summaryMap, "ISCWRITEIOPS", counterList.get((int) (counterList.size() * .95 - 1)));

            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getIops().getIscsi().getTotal()).collect(Collectors.toList());
            sortCounterList(counterList);
            update95thPercentileSummary(summaryMap, "ISCTOTALIOPS", counterList.get((int) (counterList.size() * .95 - 1)));

            counterList = sampleDTOList.stream().map((sampleDTO) -> sampleDTO.getIops().getIscsi().getOther()).collect(Collectors.toList());
            sortCounterList(counterList);
            update95thPercentileSummary(summaryMap, "ISCOTHERIOPS", counterList.get((int) (counterList.size() * .95 - 1)));

        }


        // A summary needs two or more samples. With one sample the percentile values computed
        // above are discarded and the summary stays null.
        if (recordCount > 1) {
            summaryDTO = buildSummary(summaryMap, recordCount);
        }

        // Samples and summary are stored on the shared result only after all processing, so the
        // returned object reflects this call's input.
        this.svmPerformanceDto.setSamples(sampleDTOList);
        this.svmPerformanceDto.setSummary(summaryDTO);

        return this.svmPerformanceDto;
    }

    /**
     * Sort a counter list before making additional calculations
     * @param counterList
     * @return
     */
    private List<Double> sortCounterList(List<Double> counterList) {
        // A null or empty list is returned untouched. Otherwise values sort ascending with nulls
        // first, because a plain natural-order sort would throw on a null element.
        if (counterList != null && !counterList.isEmpty())
            counterList.sort(Comparator.nullsFirst(Comparator.naturalOrder()));
        return counterList;
    }

    /**
     * Build and return SvmSummaryDto from given summary data map
     * @param summaryMap
     * @param recordCount
     * @return SvmSummaryDto object
     */
    private SvmSummaryDto buildSummary(Map<String, Double> summaryMap, int recordCount) {
        // Delegates to three setters that each attach one section to the new summary. Their order
        // does not matter because each writes a different field.
        SvmSummaryDto summaryDTO = new SvmSummaryDto();

        setIopsSummary(summaryDTO, summaryMap, recordCount);
        setLatencySummary(summaryDTO, summaryMap, recordCount);
        setThroughputSummary(summaryDTO, summaryMap, recordCount);

        return summaryDTO;
    }

    /**
     * For each base metric, the positional SummaryDto arguments are min, max, the
     * validateAndFindAverage result from the SUM entry and recordCount, and the 95th-percentile
     * entry. The same argument order is used for every SummaryDto built in this class.
     */
    private void setIopsSummary(SvmSummaryDto svmSummaryDto, Map<String, Double> summaryMap, int recordCount) {
        SvmIopsSummaryDto iopsSummaryCounters = new SvmIopsSummaryDto();

        iopsSummaryCounters.setRead(new SummaryDto(summaryMap.get("MINREADIOPS"), summaryMap.get("MAXREADIOPS"),
                validateAndFindAverage(summaryMap.get("SUMREADIOPS"), recordCount), summaryMap.get("95thREADIOPS")));

        iopsSummaryCounters.setWrite(new SummaryDto(summaryMap.get("MINWRITEIOPS"), summaryMap.get("MAXWRITEIOPS"),
                validateAndFindAverage(summaryMap.get("SUMWRITEIOPS"), recordCount), summaryMap.get("95thWRITEIOPS")));

        iopsSummaryCounters.setTotal(new SummaryDto(summaryMap.get("MINTOTALIOPS"), summaryMap.get("MAXTOTALIOPS"),
                validateAndFindAverage(summaryMap.get("SUMTOTALIOPS"), recordCount), summaryMap.get("95thTOTALIOPS")));

        iopsSummaryCounters.setOther(new SummaryDto(summaryMap.get("MINOTHERIOPS"), summaryMap.get("MAXOTHERIOPS"),
                validateAndFindAverage(summaryMap.get("SUMOTHERIOPS"), recordCount), summaryMap.get("95thOTHERIOPS")));

        // Attached before the protocol layers are filled; later changes still show up because the
        // summary holds this same object reference.
        svmSummaryDto.setIops(iopsSummaryCounters);

        //Set protocol layers of SvmIopsCounters
        iopsSummaryCounters.setCifs(new SvmProtocolOpsSummaryDto());
        // A fresh wrapper is created for every protocol so that the getCifs, getFcp and similar
        // calls at the end of this method return non-null objects to receive their counters.
        iopsSummaryCounters.setNfs(new SvmProtocolOpsSummaryDto());
        iopsSummaryCounters.setNvmf(new SvmProtocolOpsSummaryDto());
        iopsSummaryCounters.setFcp(new SvmProtocolOpsSummaryDto());
        iopsSummaryCounters.setIscsi(new SvmProtocolOpsSummaryDto());

        //Get summary for CIFS counter layer and build a new CIFS Counter
        CountersSummaryDto cifsCounter = new CountersSummaryDto();
        // Each build call sets one slot and returns the counter, which lets the four slots chain.
        // The keys must match the CIFS names passed to updateSummary in buildDTO.
        cifsCounter.buildRead(new SummaryDto(summaryMap.get("MINCIFSREADIOPS"),
                summaryMap.get("MAXCIFSREADIOPS"),
                validateAndFindAverage(summaryMap.get("SUMCIFSREADIOPS"), recordCount),
                summaryMap.get("95thCIFSREADIOPS")))
                .buildWrite(new SummaryDto(summaryMap.get("MINCIFSWRITEIOPS"),
                        summaryMap.get("MAXCIFSWRITEIOPS"),
                        validateAndFindAverage(summaryMap.get("SUMCIFSWRITEIOPS"), recordCount),
                        summaryMap.get("95thCIFSWRITEIOPS")))
                .buildTotal(new SummaryDto(summaryMap.get("MINCIFSTOTALIOPS"),
                        summaryMap.get("MAXCIFSTOTALIOPS"),
                        validateAndFindAverage(summaryMap.get("SUMCIFSTOTALIOPS"), recordCount),
                        summaryMap.get("95thCIFSTOTALIOPS")))
                .buildOther(new SummaryDto(summaryMap.get("MINCIFSOTHERIOPS"),
                        summaryMap.get("MAXCIFSOTHERIOPS"),
                        validateAndFindAverage(summaryMap.get("SUMCIFSOTHERIOPS"), recordCount),
                        summaryMap.get("95thCIFSOTHERIOPS")));

        //Get summary for NFS counter layer and build a new NFS Counter
        CountersSummaryDto nfsCounter = new CountersSummaryDto();
        // The NFS chain mirrors CIFS, with keys built from the NFS base names used in buildDTO.
        nfsCounter.buildRead(new SummaryDto(summaryMap.get("MINNFSREADIOPS"),
                summaryMap.get("MAXNFSREADIOPS"),
                validateAndFindAverage(summaryMap.get("SUMNFSREADIOPS"), recordCount),
                summaryMap.get("95thNFSREADIOPS")))
                .buildWrite(new SummaryDto(summaryMap.get("MINNFSWRITEIOPS"),
                        summaryMap.get("MAXNFSWRITEIOPS"),
                        validateAndFindAverage(summaryMap.get("SUMNFSWRITEIOPS"), recordCount),
                        summaryMap.get("95thNFSWRITEIOPS")))
                .buildTotal(new SummaryDto(summaryMap.get("MINNFSTOTALIOPS"),
                        summaryMap.get("MAXNFSTOTALIOPS"),
                        validateAndFindAverage(summaryMap.get("SUMNFSTOTALIOPS"), recordCount),
                        summaryMap.get("95thNFSTOTALIOPS")))
                .buildOther(new SummaryDto(summaryMap.get("MINNFSOTHERIOPS"),
                        summaryMap.get("MAXNFSOTHERIOPS"),
                        validateAndFindAverage(summaryMap.get("SUMNFSOTHERIOPS"), recordCount),
                        summaryMap.get("95thNFSOTHERIOPS")));


        //Get summary for NVMF counter layer and build a new NVMF Counter
        CountersSummaryDto nvmfCounter = new CountersSummaryDto();
        // The NVMF chain mirrors CIFS, with keys built from the NVMF base names used in buildDTO.
        nvmfCounter.buildRead(new SummaryDto(summaryMap.get("MINNVMFREADIOPS"),
                summaryMap.get("MAXNVMFREADIOPS"),
                validateAndFindAverage(summaryMap.get("SUMNVMFREADIOPS"), recordCount),
                summaryMap.get("95thNVMFREADIOPS")))
                .buildWrite(new SummaryDto(summaryMap.get("MINNVMFWRITEIOPS"),
                        summaryMap.get("MAXNVMFWRITEIOPS"),
                        validateAndFindAverage(summaryMap.get("SUMNVMFWRITEIOPS"), recordCount),
                        summaryMap.get("95thNVMFWRITEIOPS")))
                .buildTotal(new SummaryDto(summaryMap.get("MINNVMFTOTALIOPS"),
                        summaryMap.get("MAXNVMFTOTALIOPS"),
                        validateAndFindAverage(summaryMap.get("SUMNVMFTOTALIOPS"), recordCount),
                        summaryMap.get("95thNVMFTOTALIOPS")))
                .buildOther(new SummaryDto(summaryMap.get("MINNVMFOTHERIOPS"),
                        summaryMap.get("MAXNVMFOTHERIOPS"),
                        validateAndFindAverage(summaryMap.get("SUMNVMFOTHERIOPS"), recordCount),
                        summaryMap.get("95thNVMFOTHERIOPS")));


        //Get summary for ISCSI LAYER and build a new ISCSI Counter
        CountersSummaryDto iscsiCounter = new CountersSummaryDto();
        // Uses the ISC prefix to match the iSCSI key names written in buildDTO.
        iscsiCounter.buildRead(new SummaryDto(summaryMap.get("MINISCREADIOPS"),
                summaryMap.get("MAXISCREADIOPS"),
                validateAndFindAverage(summaryMap.get("SUMISCREADIOPS"), recordCount),
                summaryMap.get("95thISCREADIOPS")))
                .buildWrite(new SummaryDto(summaryMap.get("MINISCWRITEIOPS"),
                        summaryMap.get("MAXISCWRITEIOPS"),
                        validateAndFindAverage(summaryMap.get("SUMISCWRITEIOPS"), recordCount),
                        summaryMap.get("95thISCWRITEIOPS")))
                .buildTotal(new SummaryDto(summaryMap.get("MINISCTOTALIOPS"),
                        summaryMap.get("MAXISCTOTALIOPS"),
                        validateAndFindAverage(summaryMap.get("SUMISCTOTALIOPS"), recordCount),
                        summaryMap.get("95thISCTOTALIOPS")))
                .buildOther(new SummaryDto(summaryMap.get("MINISCOTHERIOPS"),
                        summaryMap.get("MAXISCOTHERIOPS"),
                        validateAndFindAverage(summaryMap.get("SUMISCOTHERIOPS"), recordCount),
                        summaryMap.get("95thISCOTHERIOPS")));
        
        //Get summary for FCP counter layer and build a new FCP Counter
        CountersSummaryDto fcpCounter = new CountersSummaryDto();
        // The Fibre Channel keys use the FC prefix rather than FCP, matching what buildDTO writes.
        fcpCounter.buildRead(new SummaryDto(summaryMap.get("MINFCREADIOPS"),
                summaryMap.get("MAXFCREADIOPS"),
                validateAndFindAverage(summaryMap.get("SUMFCREADIOPS"), recordCount),
                summaryMap.get("95thFCREADIOPS")))
                .buildWrite(new SummaryDto(summaryMap.get("MINFCWRITEIOPS"),
                        summaryMap.get("MAXFCWRITEIOPS"),
                        validateAndFindAverage(summaryMap.get("SUMFCWRITEIOPS"), recordCount),
                        summaryMap.get("95thFCWRITEIOPS")))
                .buildTotal(new SummaryDto(summaryMap.get("MINFCTOTALIOPS"),
                        summaryMap.get("MAXFCTOTALIOPS"),
                        validateAndFindAverage(summaryMap.get("SUMFCTOTALIOPS"), recordCount),
                        summaryMap.get("95thFCTOTALIOPS")))
                .buildOther(new SummaryDto(summaryMap.get("MINFCOTHERIOPS"),
                        summaryMap.get("MAXFCOTHERIOPS"),
                        validateAndFindAverage(summaryMap.get("SUMFCOTHERIOPS"), recordCount),
                        summaryMap.get("95thFCOTHERIOPS")));

        // Links each filled counter into its protocol wrapper. The wrappers were created above, so
        // these getters are non-null here.
        iopsSummaryCounters.getCifs().setIops(cifsCounter);
        iopsSummaryCounters.getFcp().setIops(fcpCounter);
        iopsSummaryCounters.getIscsi().setIops(iscsiCounter);
        iopsSummaryCounters.getNfs().setIops(nfsCounter);
        iopsSummaryCounters.getNvmf().setIops(nvmfCounter);
    }

    /**
     * Builds read, write, total and other latency summaries in the same min, max, average, 95th
     * layout as IOPS, with no protocol breakdown.
     */
    private void setLatencySummary(SvmSummaryDto svmSummaryDto, Map<String, Double> summaryMap, int recordCount) {
        CountersSummaryDto latencySummaryCounters = new CountersSummaryDto();

        latencySummaryCounters.buildRead(new SummaryDto(summaryMap.get("MINREADLATENCY"), summaryMap.get("MAXREADLATENCY"),
                validateAndFindAverage(summaryMap.get("SUMREADLATENCY"), recordCount), summaryMap.get("95thREADLATENCY")))
                .buildWrite(new SummaryDto(summaryMap.get("MINWRITELATENCY"), summaryMap.get("MAXWRITELATENCY"),
                        validateAndFindAverage(summaryMap.get("SUMWRITELATENCY"), recordCount), summaryMap.get("95thWRITELATENCY")))
                .buildTotal(new SummaryDto(summaryMap.get("MINTOTALLATENCY"), summaryMap.get("MAXTOTALLATENCY"),
                        validateAndFindAverage(summaryMap.get("SUMTOTALLATENCY"), recordCount), summaryMap.get("95thTOTALLATENCY")))
                .buildOther(new SummaryDto(summaryMap.get("MINOTHERLATENCY"), summaryMap.get("MAXOTHERLATENCY"),
                validateAndFindAverage(summaryMap.get("SUMOTHERLATENCY"), recordCount), summaryMap.get("95thOTHERLATENCY")
        ));
        // The other latency entries may be null when every sample lacked the inputs that
        // calculateOtherLatency requires.
        svmSummaryDto.setLatency(latencySummaryCounters);
    }

    /**
     * Builds read, write, total and other throughput summaries in the same min, max, average, 95th
     * layout as IOPS, with no protocol breakdown.
     */
    private void setThroughputSummary(SvmSummaryDto svmSummaryDto, Map<String, Double> summaryMap, int recordCount) {
        CountersSummaryDto throughputSummaryCounters = new CountersSummaryDto();
        throughputSummaryCounters.buildRead(new SummaryDto(summaryMap.get("MINREADTHROUGHPUT"), summaryMap.get("MAXREADTHROUGHPUT"),
                validateAndFindAverage(summaryMap.get("SUMREADTHROUGHPUT"), recordCount), summaryMap.get("95thREADTHROUGHPUT")))
                .buildWrite(new SummaryDto(summaryMap.get("MINWRITETHROUGHPUT"), summaryMap.get("MAXWRITETHROUGHPUT"),
                        validateAndFindAverage(summaryMap.get("SUMWRITETHROUGHPUT"), recordCount), summaryMap.get("95thWRITETHROUGHPUT")))
                .buildTotal(new SummaryDto(summaryMap.get("MINTOTALTHROUGHPUT"), summaryMap.get("MAXTOTALTHROUGHPUT"),
                        validateAndFindAverage(summaryMap.get("SUMTOTALTHROUGHPUT"), recordCount), summaryMap.get("95thTOTALTHROUGHPUT")))
                .buildOther(new SummaryDto(summaryMap.get("MINOTHERTHROUGHPUT"), summaryMap.get("MAXOTHERTHROUGHPUT"),
                        validateAndFindAverage(summaryMap.get("SUMOTHERTHROUGHPUT"), recordCount), summaryMap.get("95thOTHERTHROUGHPUT")));
        svmSummaryDto.setThroughput(throughputSummaryCounters);
    }

    /**
     * Stores the given string as the result's duration and returns the builder for chaining. It
     * writes into the same object buildDTO returns.
     */
    public SvmPerformanceDTOBuilder buildSampleType(String duration) {
        this.svmPerformanceDto.setDuration(duration);
        return this;
    }

    /**
     * The start time is derived from the interval, while the end time comes from getEndTime, which
     * takes no interval. Both are formatted as ISO 8601 strings on the shared result.
     */
    public SvmPerformanceDTOBuilder buildStartAndEndTime(Interval duration) {
        this.svmPerformanceDto.setStartTimestamp(DateUtil.convertDateToISO8601(PerformanceUtil.getStartTime(duration)));
        this.svmPerformanceDto.setEndTimestamp(DateUtil.convertDateToISO8601(PerformanceUtil.getEndTime()));
        return this;
    }

     /**
      * Returns a latency for operations outside read and write by weighting each latency by its
      * IOPS: it applies calculateOther to the latency times IOPS products and divides by
      * calculateOther of the IOPS values.
      */
     private Double calculateOtherLatency(SvmMetricsSample sample) {

        // Any missing IOPS or latency value means the weighted products cannot be formed, so the
        // method returns null instead of throwing on unboxing.
        if (sample == null || sample.getTotalIops() == null || sample.getTotalLatency() == null ||
                sample.getReadIops() == null || sample.getReadLatency() == null ||
                sample.getWriteIops() == null || sample.getWriteLatency() == null) {
            return null;
        }

        // Each argument is a latency multiplied by its matching IOPS, in total, read, write order,
        // so the result is on the latency-times-operations scale.
        Double otherLatencyWeighted = PerformanceUtil.calculateOther(sample.getTotalLatency() * sample.getTotalIops(),
                sample.getReadLatency() * sample.getReadIops(), sample.getWriteLatency() * sample.getWriteIops());

        // Same inputs and order as the IOPS other value built in buildDTO, giving the divisor for
        // the weighted value.
        Double otherIops = PerformanceUtil.calculateOther(sample.getTotalIops(), sample.getReadIops(),
                sample.getWriteIops());

        // When the other IOPS is zero, dividing would give Infinity or NaN for doubles, so a zero
        // latency is returned instead.
        if (MathUtils.doubleEquals(otherIops, 0.0)) {
            return  0.0;
        } else {
            // Dividing the weighted value by the other IOPS converts it back to a per-operation
            // latency.
            return otherLatencyWeighted / otherIops;
        }
    }

}
