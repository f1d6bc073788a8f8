/*
 * Turns one database row into a SampleHistogram that holds three queues of DailyHistogram, one
 * each for IOPS, latency and capacity. For each metric the row carries two columns: a serialized
 * histogram queue, decoded by BrownFieldHistograms.deSerializeHistogram, and a JSON list of
 * CounterDetail, decoded by convertFromJson. convertToSampleHistogram then pairs the two by index.
 * convertToCounterDetails and convertToJson work in the other direction, keeping only the
 * per-period fields of a DailyHistogram queue and writing them as JSON. One static Jackson mapper
 * is shared by both JSON methods.
 */
package com.soltevo.ipc.services.samples.rowmappers;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.ipc.services.provision.service.BrownFieldHistograms;
import com.soltevo.ipc.services.samples.bean.CounterDetail;
import com.soltevo.ipc.services.samples.bean.DailyHistogram;
import com.soltevo.ipc.services.samples.bean.SampleHistogram;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.HdrHistogram.Histogram;
import org.apache.commons.collections4.queue.CircularFifoQueue;
import org.apache.log4j.Logger;
import org.springframework.jdbc.core.RowMapper;

public class SampleHistogramRowMapper implements RowMapper<SampleHistogram> {

    private static final Logger LOG = Logger.getLogger(SampleHistogramRowMapper.class);



    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();


    public static final String COLUMN_CLUSTERID = "clusterId";
    public static final String COLUMN_OBJID = "objId";
    public static final String COLUMN_OBJTYPE = "objType";

    /**
     * Each metric has a details column holding the CounterDetail JSON and a histogram column
     * holding the serialized queue, and mapRow reads them as a pair.
     */
    private static final String COLUMN_IOPS_DETAILS = "iopsDetails";
    public static final String COLUMN_IOPS_HIST = "iopsHistogram";
    private static final String COLUMN_LATENCY_DETAILS = "latencyDetails";
    public static final String COLUMN_LATENCY_HIST = "latencyHistogram";
    private static final String COLUMN_CAP_DETAILS = "capDetails";
    public static final String COLUMN_CAP_HIST = "capHistogram";


    @Override
    public SampleHistogram mapRow(ResultSet rs, int rowNum) throws SQLException {
        SampleHistogram sampleHistogram = new SampleHistogram();

        // A null result set yields null rather than an empty bean, and the bean created above is
        // then dropped.
        if (rs == null) {
            return null;
        }

        long clusterId = rs.getLong(COLUMN_CLUSTERID);
        long objId = rs.getLong(COLUMN_OBJID);
        String objType = rs.getString(COLUMN_OBJTYPE);

        String iopsDetails = rs.getString(COLUMN_IOPS_DETAILS);
        String iopsHist = rs.getString(COLUMN_IOPS_HIST);

        String latencyDetails = rs.getString(COLUMN_LATENCY_DETAILS);
        String latencyHist = rs.getString(COLUMN_LATENCY_HIST);

        String capDetails = rs.getString(COLUMN_CAP_DETAILS);
        String capHist = rs.getString(COLUMN_CAP_HIST);

        // All three metrics are decoded the same way. When either the histograms or the details
        // count as empty under CollectionUtils.isEmpty, that metric gets an empty queue.
        CircularFifoQueue<Histogram> iopsCircularHistoGram = BrownFieldHistograms.deSerializeHistogram(iopsHist);
        CircularFifoQueue<DailyHistogram> iopCircularFifoQueue = convertToSampleHistogram(iopsCircularHistoGram, convertFromJson(iopsDetails));

        CircularFifoQueue<Histogram> latencyCircularHistoGram = BrownFieldHistograms.deSerializeHistogram(latencyHist);
        CircularFifoQueue<DailyHistogram> latencyCircularFifoQueue = convertToSampleHistogram(latencyCircularHistoGram, convertFromJson(latencyDetails));

        CircularFifoQueue<Histogram> capCircularHistoGram = BrownFieldHistograms.deSerializeHistogram(capHist);
        CircularFifoQueue<DailyHistogram> capCircularFifoQueue = convertToSampleHistogram(capCircularHistoGram, convertFromJson(capDetails));

        sampleHistogram.setClusterId(clusterId);
        sampleHistogram.setObjId(objId);
        sampleHistogram.setObjType(objType);

        sampleHistogram.setIopsHistogram(iopCircularFifoQueue);
        sampleHistogram.setLatencyHistogram(latencyCircularFifoQueue);
        sampleHistogram.setCapHistogram(capCircularFifoQueue);

        return sampleHistogram;
    }

    /**
     * Copies start time, end time, stats count and max from each entry, in the queue's iteration
     * order, leaving the histogram out. A null queue gives an empty list.
     */
    public static List<CounterDetail> convertToCounterDetails(CircularFifoQueue<DailyHistogram> dailyHistograms){
        List<CounterDetail> counterDetails = new ArrayList<>();

        if(dailyHistograms!=null){
            for (DailyHistogram dailyHistogram : dailyHistograms) {
                counterDetails.add(new CounterDetail(dailyHistogram.getStartTime(),dailyHistogram.getEndTime(),
                        dailyHistogram.getStatsCount(),dailyHistogram.getMax()));
            }
        }
        return counterDetails;
    }


    /**
     * Pairs the i-th CounterDetail with the i-th histogram. The loop is bounded by
     * counterDetails.size(), so histograms must hold at least that many entries. The output queue
     * is capped at BrownFieldHistograms.queueSize and drops its oldest entry once full. For
     * example, with a cap of 7 and 10 details, only pairs 3 to 9 remain.
     */
    public static CircularFifoQueue<DailyHistogram> convertToSampleHistogram(final CircularFifoQueue<Histogram> histograms,
                                                             final List<CounterDetail> counterDetails){
        final CircularFifoQueue<DailyHistogram> dailyHistograms = new CircularFifoQueue<>(BrownFieldHistograms.queueSize);

        if(!CollectionUtils.isEmpty(histograms) && !CollectionUtils.isEmpty(counterDetails)){
            for (int i=0; i <counterDetails.size(); i++) {
                CounterDetail counterDetail = counterDetails.get(i);
                dailyHistograms.add(new DailyHistogram(counterDetail.getStartTime(),counterDetail.getEndTime(),
                        counterDetail.getStatsCount(),counterDetail.getMax(),histograms.get(i)));
            }
        }
        return dailyHistograms;

    }



    /**
     * Returns null instead of throwing when Jackson cannot serialize the list, after logging the
     * error.
     */
    public static String convertToJson(List<CounterDetail> inputList){
        String json = null;
        try {
            json = OBJECT_MAPPER.writeValueAsString(inputList);
        } catch (JsonProcessingException e) {
            LOG.error("Error while converting to json", e);
        }
        return json;
    }

    /**
     * Reads a JSON array into an ArrayList of CounterDetail. On a parse error it logs and returns
     * null, so callers must accept a null list.
     */
    public List<CounterDetail> convertFromJson(String inputJson){
        List<CounterDetail> counterDetails = null;
        try {
            counterDetails = OBJECT_MAPPER.readValue(inputJson,
                    new TypeReference<ArrayList<CounterDetail>>() {
                    });
        } catch (JsonProcessingException e) {
            LOG.error("Error while converting from json", e);
        }
        return counterDetails;
    }




}
