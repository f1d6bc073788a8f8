/*
 * Builds analytic records for LUNs from REST query parameters, for a page of LUNs or for a single
 * LUN looked up by key. Both public methods validate timestamp filters before touching the
 * injected DAO, then pass the LUN references to private builders. Without a time range, records
 * carry only the latest samples. With a range, any LUN holding two or more samples gets a summary
 * computed by the DAO. In the paged path that summary replaces the samples, while the single-LUN
 * path may return samples and summary together.
 */
package com.soltevo.analytic.api.services;

import com.soltevo.analytic.api.dtos.LunAnalyticDto;
import com.soltevo.analytic.api.dtos.LunAnalyticSummaryDto;
import com.soltevo.analytic.api.dtos.LunReferenceDto;
import com.soltevo.analytic.api.dtos.LunSampleDto;
import com.soltevo.analytic.api.services.utils.AnalyticServiceUtils;
import com.soltevo.analytic.dao.LunAnalyticDao;
import com.soltevo.analytic.model.LunSample;
import com.soltevo.analytic.model.LunSummary;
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
 * Request-scoped bean whose only state is the injected DAO.
 */
@Named
@RequestScoped
public class LunAnalyticServiceImpl implements AnalyticService<LunAnalyticDto> {

    @Inject
    LunAnalyticDao lunAnalyticDao;

    @Override
    public List<LunAnalyticDto> getAllResouceAnalytic(List<FilterParameter> filterParameters, SortParameter sortParameter, int offset,
            int limit) {
        // An invalid timestamp is rejected here with a localized parse error before any filter
        // conversion or query.
        if (!AnalyticServiceUtils.validateTimestamp(filterParameters)) {
            throw new InputParseException(MsgKey.INVALID_TIMESTAMP_VALUE.localize(), null);
        }
        List<FilterCriterion> filters = FilterParameterUtils.convertFilterParamToFilterCriterion(filterParameters, RestUnitConverter.INSTANCE);
        List<FilterCriterion> modelFilters = filters;
        List<FilterCriterion> perfFilters = new ArrayList<FilterCriterion>();
        // Reference rows are filtered without the timestamp criteria, and only those criteria move
        // on to the sample queries. With no time range, perfFilters stays an empty list.
        if (AnalyticServiceUtils.hasTimestampFilter(filters)) {
            modelFilters = AnalyticServiceUtils.removeTimestampFilter(filters);
            perfFilters = AnalyticServiceUtils.getTimestampFilter(filters);
        }
        GridColumnSort sort = null;
        if (sortParameter != null) {
            sort = sortParameter.toGridColumnSort();
        }
        // Paging applies to LUN references, so one page yields at most limit records, whatever
        // their sample counts.
        List<ReferenceModel> lunReferences = lunAnalyticDao.getResourceReferences(modelFilters, sort, offset, limit);

        return getAnalyticRecords(lunReferences, perfFilters);
    }

    /**
     * objIds and clusterIds are built in reference order and passed to the DAO side by side, so
     * index i identifies one LUN in both lists.
     */
    private List<LunAnalyticDto> getAnalyticRecords(List<ReferenceModel> lunReferences, List<FilterCriterion> filters) {

        List<Long> objIds = lunReferences.stream().map(reference -> reference.getObjId()).collect(Collectors.toList());
        List<Long> clusterIds = lunReferences.stream().map(reference -> reference.getClusterId()).collect(Collectors.toList());

        List<Boolean> provideSummaryList = new ArrayList<Boolean>(lunReferences.size());
        // filters holds only the timestamp criteria split off by the caller, so this branch
        // handles requests without a time range.
        if (!AnalyticServiceUtils.hasTimestampFilter(filters)) {
            // just get latest sample
            List<List<LunSample>> samplesListList = lunAnalyticDao.getCollectionLatestSamplesClusters(LunSample.class, objIds, clusterIds);
            List<LunAnalyticDto> lunAnalyticDtos = new ArrayList<>();
            for (ReferenceModel lunReference : lunReferences) {
                List<LunSample> sampleFilteredList = null;
                // Lists are paired with a LUN through the objid of their first element; null or
                // empty lists never match, and a later match overwrites an earlier one. A LUN with
                // no match gets null samples.
                for (List<LunSample> sampleList : samplesListList) {
                    // determine sample list for reference
                    if (sampleList != null && !sampleList.isEmpty()) {
                        if (sampleList.get(0).getObjid().equals(lunReference.getObjId())) {
                            sampleFilteredList = sampleList;
                        }

                    }
                }
                List<LunSampleDto> sampleDtos = null;
                if (sampleFilteredList != null) {
                    sampleDtos = sampleFilteredList.stream().map(sample -> new LunSampleDto(sample)).collect(Collectors.toList());
                }
                // Ignore summary for latest sample request
                lunAnalyticDtos.add(new LunAnalyticDto(new LunReferenceDto(lunReference), sampleDtos, null));

            }
            return lunAnalyticDtos;
        }

        List<List<LunSample>> samplesListList = lunAnalyticDao.getCollectionResourceSamplesClusters(LunSample.class, objIds, clusterIds, filters);
        boolean calculateSummary = false;
        // Each list contributes one flag, true when it holds more than one sample. Example: sizes
        // 1, 4 and 0 give [false, true, false], and calculateSummary becomes true because of the
        // second list.
        for (int i = 0; i < samplesListList.size(); i++) {
            List<LunSample> samples = samplesListList.get(i);
            provideSummaryList.add(samples.size() > 1);
            calculateSummary = calculateSummary || (samples.size() > 1);
        }

        List<LunSummary> lunSummaryList = null;
        // Summaries are requested only if some LUN qualifies, with the flags passed next to the
        // ids; otherwise the summary list stays null and is never iterated.
        if (calculateSummary) {
            lunSummaryList = lunAnalyticDao.getCollectionResourceSummaryClusters(LunSample.class, objIds, clusterIds, provideSummaryList,
                    filters);
        } else {
            lunSummaryList = null;
        }
        List<LunAnalyticDto> lunAnalyticDtoList = new ArrayList<>();
        for (int i = 0; i < lunReferences.size(); i++) {
            ReferenceModel lunReference = lunReferences.get(i);
            // Flags are looked up by reference index, so they line up with references by position.
            // In the example, only the second LUN gets a summary and no samples; the other two
            // fall through to the sample branch.
            if (calculateSummary && provideSummaryList.get(i)) {
                LunAnalyticSummaryDto summaryDto = null;

                // Summaries are matched by objid, skipping null entries; a LUN without a match
                // gets a null summary.
                for (LunSummary lunSummary : lunSummaryList) {
                    if (lunSummary != null && lunSummary.getObjid().equals(lunReference.getObjId())) {
                        summaryDto = new LunAnalyticSummaryDto(lunSummary);
                    }
                }
                // No sample data if there is summary data being returned.
                lunAnalyticDtoList.add(new LunAnalyticDto(new LunReferenceDto(lunReference), null, summaryDto));
            } else {
                List<LunSampleDto> sampleListDto = null;
                // Uses the same objid matching as the latest-sample path; a LUN whose samples are
                // missing gets null rather than an empty list.
                for (List<LunSample> lunSampleList : samplesListList) {
                    if (lunSampleList != null && !lunSampleList.isEmpty()) {
                        if (lunSampleList.get(0).getObjid().equals(lunReference.getObjId())) {
                            sampleListDto = lunSampleList.stream().map(sample -> new LunSampleDto(sample)).collect(Collectors.toList());
                        }
                    }
                }
                // No summary if there are not enough samples
                lunAnalyticDtoList.add(new LunAnalyticDto(new LunReferenceDto(lunReference), sampleListDto, null));
            }
        }
        return lunAnalyticDtoList;
    }

    @Override
    public LunAnalyticDto getResourceAnalyticByKey(String resourceKey, List<FilterParameter> filterParameters, boolean provideSamples) {
        if (!AnalyticServiceUtils.validateTimestamp(filterParameters)) {
            throw new InputParseException(MsgKey.INVALID_TIMESTAMP_VALUE.localize(), null);
        }
        ReferenceModel lunReference = lunAnalyticDao.getResourceReferenceByKey(resourceKey);

        return this.getAnalyticRecord(lunReference, provideSamples, filterParameters);
    }

    /**
     * The filters are not split here, so the sample and summary queries receive every converted
     * criterion. sampleDtos starts empty, so a record built with provideSamples false has an empty
     * sample list.
     */
    private LunAnalyticDto getAnalyticRecord(ReferenceModel lunReference, boolean provideSamples, List<FilterParameter> filterParameter) {

        LunReferenceDto lunReferenceDto = new LunReferenceDto(lunReference);
        List<LunSample> samples = null;
        List<LunSampleDto> sampleDtos = new ArrayList<>();

        List<FilterCriterion> filters = FilterParameterUtils.convertFilterParamToFilterCriterion(filterParameter, RestUnitConverter.INSTANCE);

        // With no time range only the latest samples are read and the summary stays null.
        if (!AnalyticServiceUtils.hasTimestampFilter(filters)) {
            // just get latest sample
            samples = lunAnalyticDao.getLatestSamples(LunSample.class, lunReference.getObjId(), lunReference.getClusterId());

            if (provideSamples) {
                for (LunSample sample : samples) {
                    sampleDtos.add(new LunSampleDto(sample));
                }
            }

            return new LunAnalyticDto(lunReferenceDto, sampleDtos, null);
        }

        samples = lunAnalyticDao.getResourceSamples(LunSample.class, lunReference.getObjId(), lunReference.getClusterId(), filters);

        // Samples are always loaded, because their count decides the summary below, even when they
        // are left out of the result.
        if (provideSamples) {
            for (LunSample sample : samples) {
                sampleDtos.add(new LunSampleDto(sample));
            }
        }

        LunAnalyticSummaryDto lunAnalyticSummaryDto = null;
        // The summary is a second DAO query over the same filters, and it can be returned next to
        // the sample DTOs.
        if (samples.size() > 1) { // only provide summary for 2 or more samples
            LunSummary summary = lunAnalyticDao.getResourceSummary(LunSample.class, lunReference.getObjId(), lunReference.getClusterId(),
                    filters);
            lunAnalyticSummaryDto = new LunAnalyticSummaryDto(summary);
        }

        return new LunAnalyticDto(lunReferenceDto, sampleDtos, lunAnalyticSummaryDto);
    }

}
