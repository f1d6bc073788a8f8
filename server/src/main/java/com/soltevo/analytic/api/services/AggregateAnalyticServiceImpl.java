/*
 * Serves aggregate analytics: validates timestamp filters, separates them from the filters that
 * select aggregates, loads a page of aggregate references through the injected DAO, then attaches
 * samples or a summary to each. Without a timestamp filter every aggregate gets its latest
 * samples; with one, it gets samples from the filtered range, and in the list call a summary
 * replaces them for any aggregate whose range holds more than one sample. The single-key call
 * reads the same two cases but returns samples and summary together.
 */
package com.soltevo.analytic.api.services;

import com.soltevo.analytic.api.dtos.AggregateAnalyticDto;
import com.soltevo.analytic.api.dtos.AggregateAnalyticSummaryDto;
import com.soltevo.analytic.api.dtos.AggregateReferenceDto;
import com.soltevo.analytic.api.dtos.AggregateSampleDto;
import com.soltevo.analytic.api.services.utils.AnalyticServiceUtils;
import com.soltevo.analytic.dao.AggregateAnalyticDao;
import com.soltevo.analytic.model.AggregateSample;
import com.soltevo.analytic.model.AggregateSummary;
import com.soltevo.analytic.model.ReferenceModel;
import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ocf.rest.core.utils.FilterParameterUtils;
import com.soltevo.ocf.rest.mvc.exceptions.InputParseException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.RestUnitConverter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Request scoped, so each request gets its own instance and injected DAO reference.
 */
@Named
@RequestScoped
public class AggregateAnalyticServiceImpl implements AnalyticService<AggregateAnalyticDto> {

    @Inject
    AggregateAnalyticDao aggregateAnalyticDao;

    @Override
    public List<AggregateAnalyticDto> getAllResouceAnalytic(List<FilterParameter> filterParameters, SortParameter sortParameter, int offset, int limit) {

        // Validation runs on the raw parameters, so a bad timestamp fails with InputParseException
        // before any DAO query runs.
        if (!AnalyticServiceUtils.validateTimestamp(filterParameters)){
            throw new InputParseException(MsgKey.INVALID_TIMESTAMP_VALUE.localize(), null);
        }
        
        List<FilterCriterion> filters = FilterParameterUtils.convertFilterParamToFilterCriterion(filterParameters, RestUnitConverter.INSTANCE);
        
        // With no timestamp filter every filter selects references and perfFilters stays empty,
        // which sends getAnalyticRecords down its latest-sample branch.
        List<FilterCriterion> modelFilters = filters;
        List<FilterCriterion> perfFilters = new ArrayList<>();
        
        if (AnalyticServiceUtils.hasTimestampFilter(filters)){
            modelFilters = AnalyticServiceUtils.removeTimestampFilter(filters);
            perfFilters = AnalyticServiceUtils.getTimestampFilter(filters);
        }
                
        // Stays null when no sort parameter is given and is passed to the DAO as null.
        GridColumnSort sort = null;

        if (sortParameter != null) {
            sort = sortParameter.toGridColumnSort();
        }

        // Offset and limit page the references, so samples and summaries are loaded only for that
        // page.
        List<ReferenceModel> aggregateReferences = aggregateAnalyticDao.getResourceReferences(modelFilters, sort, offset, limit);

        return getAnalyticRecords(aggregateReferences, perfFilters);

    }

    private List<AggregateAnalyticDto> getAnalyticRecords(List<ReferenceModel> aggregateReferences, List<FilterCriterion> filters) {

        // common for both cases
        List<Long> objIds = aggregateReferences.stream().map(reference -> reference.getObjId()).collect(Collectors.toList());
        // Built in the same order as objIds, so the two lists form index-aligned id pairs for the
        // batch DAO calls.
        List<Long> clusterIds = aggregateReferences.stream().map(reference -> reference.getClusterId()).collect(Collectors.toList());
        // Size only sets capacity; the list stays empty until the filtered branch adds one flag
        // per sample list.
        List<Boolean> provideSummaryList = new ArrayList<>(aggregateReferences.size());

         //no filter case
        if (!AnalyticServiceUtils.hasTimestampFilter(filters)) {

            // One batch call fetches the latest samples for every reference instead of one query
            // each.
            List<List<AggregateSample>> samplesListList = aggregateAnalyticDao.getCollectionLatestSamplesClusters(AggregateSample.class, objIds, clusterIds);

            List<AggregateAnalyticDto> aggregateAnalyticDtos = new ArrayList<>();

            for (ReferenceModel aggregateReference : aggregateReferences) {

                List<AggregateSample> sampleFilteredList = null;

                // Scans every list and keeps the last one whose first sample's objid matches the
                // reference; cluster id is not compared. Null or empty lists are skipped, so a
                // reference without samples gets null sampleDtos.
                for (List<AggregateSample> sampleList : samplesListList) {
                    if (sampleList != null && !sampleList.isEmpty() && sampleList.get(0).getObjid().equals(aggregateReference.getObjId())) {
                        sampleFilteredList = sampleList;
                    }
                }

                List<AggregateSampleDto> sampleDtos = null;

                if (sampleFilteredList != null) {
                    sampleDtos = sampleFilteredList.stream()
                            .map(sample -> new AggregateSampleDto(sample))
                            .collect(Collectors.toList());
                }

                // This branch never sets a summary.
                aggregateAnalyticDtos.add(new AggregateAnalyticDto(new AggregateReferenceDto(aggregateReference), sampleDtos, null));

            }

            return aggregateAnalyticDtos;
            
        } else { //filtered case

            // Returns one sample list per reference; provideSummaryList below is filled in this
            // list's order but read by reference index, so the DAO must keep the references'
            // order.
            List<List<AggregateSample>> samplesListList = aggregateAnalyticDao.getCollectionResourceSamplesClusters(AggregateSample.class, objIds,clusterIds,filters);
            
            boolean calculateSummary = false;
            // Example: list sizes 3, 1, 0 give flags true, false, false and calculateSummary true,
            // so only the first aggregate gets a summary and the others keep their samples.
            for (int i=0; i < samplesListList.size(); i++){
                List<AggregateSample> samples = samplesListList.get(i);
                provideSummaryList.add(samples.size() > 1);
                calculateSummary = calculateSummary || samples.size() > 1;
            }

            List<AggregateSummary> aggregateSummaryList = null;
            // The summary query is skipped unless at least one aggregate has more than one sample,
            // leaving aggregateSummaryList null; it is read only when calculateSummary is true.
            if (calculateSummary){
               aggregateSummaryList = aggregateAnalyticDao.getCollectionResourceSummaryClusters(AggregateSample.class, objIds, clusterIds, provideSummaryList, filters);
            }

            List<AggregateAnalyticDto> aggregateAnalyticDtoList = new ArrayList<>();

            for (int i=0; i < aggregateReferences.size(); i++){
                
                ReferenceModel aggregateReference = aggregateReferences.get(i);
                
                if (calculateSummary && provideSummaryList.get(i)) {
                    
                    AggregateAnalyticSummaryDto summaryDto = null;
                    
                    for (AggregateSummary aggregateSummary : aggregateSummaryList){
                        
                        // The last matching summary wins; if none matches, summaryDto stays null
                        // and the record carries neither samples nor summary.
                        if (aggregateSummary != null && aggregateSummary.getObjid().equals(aggregateReference.getObjId())) {
                            summaryDto = new AggregateAnalyticSummaryDto(aggregateSummary);
                        }
                    }

                    //there is summary, so no sample is provided
                    aggregateAnalyticDtoList.add(new AggregateAnalyticDto(new AggregateReferenceDto(aggregateReference), null, summaryDto));

                } else {

                    List<AggregateSampleDto> sampleListDto = null;

                    // Same objid match as the unfiltered branch: one or zero samples are returned
                    // as a list, and a skipped empty list leaves sampleListDto null.
                    for (List<AggregateSample> aggregateSampleList : samplesListList) {
                        if (aggregateSampleList != null && !aggregateSampleList.isEmpty() && aggregateSampleList.get(0).getObjid().equals(aggregateReference.getObjId())) {
                            sampleListDto = aggregateSampleList.stream().map(sample -> new AggregateSampleDto(sample)).collect(Collectors.toList());
                        }
                    }

                    aggregateAnalyticDtoList.add(new AggregateAnalyticDto(new AggregateReferenceDto(aggregateReference), sampleListDto, null));

                }

            }
            
            return aggregateAnalyticDtoList;

        }

    }

    /**
     * When provideSamples is false the record holds an empty sample list, not null.
     */
    @Override
    public AggregateAnalyticDto getResourceAnalyticByKey(String resourceKey, List<FilterParameter> filterParameters, boolean provideSamples) {

        if (!AnalyticServiceUtils.validateTimestamp(filterParameters)){
            throw new InputParseException(MsgKey.INVALID_TIMESTAMP_VALUE.localize(), null);
        }
        
        ReferenceModel aggregateReference = aggregateAnalyticDao.getResourceReferenceByKey(resourceKey);

        return getAnalyticRecord(aggregateReference, provideSamples, filterParameters);
    }

    private AggregateAnalyticDto getAnalyticRecord(ReferenceModel aggregateReference, boolean provideSamples,
            List<FilterParameter> filterParameter) {

        AggregateReferenceDto aggregateReferenceDto = new AggregateReferenceDto(aggregateReference);

        List<AggregateSample> samples = null;
        List<AggregateSampleDto> sampleDtos = new ArrayList<>();

        // Here the timestamp filters stay in the converted list and the whole list goes to the
        // DAO.
        List<FilterCriterion> filters = FilterParameterUtils.convertFilterParamToFilterCriterion(filterParameter, RestUnitConverter.INSTANCE);

        if (!AnalyticServiceUtils.hasTimestampFilter(filters)) {
            
            // Latest samples are read even when provideSamples is false, though they are then
            // discarded.
            samples = aggregateAnalyticDao.getLatestSamples(AggregateSample.class, aggregateReference.getObjId(), aggregateReference.getClusterId());

            if (provideSamples) {

                for (AggregateSample sample : samples) {
                    sampleDtos.add(new AggregateSampleDto(sample));
                }

            } 
            
            return new AggregateAnalyticDto(aggregateReferenceDto, sampleDtos, null);

       } else {
            
            samples = aggregateAnalyticDao.getResourceSamples(AggregateSample.class, aggregateReference.getObjId(), aggregateReference.getClusterId(), filters);

            if (provideSamples) {

                for (AggregateSample sample : samples) {
                    sampleDtos.add(new AggregateSampleDto(sample));
                }

            }

            AggregateAnalyticSummaryDto aggregateAnalyticSummaryDto = null;

            // A summary is fetched only for more than one sample, whether or not samples are
            // returned; a range holding one sample returns it with a null summary.
            if (samples.size() > 1) {
                AggregateSummary summary = aggregateAnalyticDao.getResourceSummary(AggregateSample.class, aggregateReference.getObjId(), aggregateReference.getClusterId(), filters);
                aggregateAnalyticSummaryDto = new AggregateAnalyticSummaryDto(summary);
            }

            return new AggregateAnalyticDto(aggregateReferenceDto, sampleDtos, aggregateAnalyticSummaryDto);

        }
    }
}
