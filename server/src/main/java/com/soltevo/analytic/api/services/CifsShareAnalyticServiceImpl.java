/*
 * Turns REST filter, sort and paging parameters into analytic records for CIFS shares, either for
 * a page of shares or for one share found by key. Each public method first rejects bad timestamp
 * filters, then reads share references through the injected DAO and hands them to a private
 * builder that adds samples and, when a time range yields two or more samples, a summary. Without
 * a timestamp filter only the latest samples are fetched and no summary is built. The list path
 * returns either samples or a summary per share, never both, while the single-share path can
 * return both.
 */
package com.soltevo.analytic.api.services;

import com.soltevo.analytic.api.dtos.CifsShareAnalyticDto;
import com.soltevo.analytic.api.dtos.CifsShareAnalyticSummaryDto;
import com.soltevo.analytic.api.dtos.CifsShareReferenceDto;
import com.soltevo.analytic.api.dtos.CifsShareSampleDto;
import com.soltevo.analytic.api.services.utils.AnalyticServiceUtils;
import com.soltevo.analytic.dao.CifsShareAnalyticDao;
import com.soltevo.analytic.model.CifsShareSample;
import com.soltevo.analytic.model.CifsShareSummary;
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
 * A new instance serves each request; its only field is the injected DAO.
 */
@Named
@RequestScoped
public class CifsShareAnalyticServiceImpl implements AnalyticService<CifsShareAnalyticDto> {

    @Inject
    CifsShareAnalyticDao cifsShareAnalyticDao;

    @Override
    public List<CifsShareAnalyticDto> getAllResouceAnalytic(List<FilterParameter> filterParameters, SortParameter sortParameter,
            int offset, int limit) {
        // Validation runs before any conversion or DAO call, so a malformed timestamp fails at
        // once with a localized input-parse error instead of reaching the query layer.
        if (!AnalyticServiceUtils.validateTimestamp(filterParameters)) {
            throw new InputParseException(MsgKey.INVALID_TIMESTAMP_VALUE.localize(), null);
        }
        List<FilterCriterion> filters = FilterParameterUtils.convertFilterParamToFilterCriterion(filterParameters, RestUnitConverter.INSTANCE);
        // modelFilters starts as the full list and perfFilters stays empty unless a timestamp
        // filter is present; an empty perfFilters later sends the builder down the latest-sample
        // path.
        List<FilterCriterion> modelFilters = filters;
        List<FilterCriterion> perfFilters = new ArrayList<FilterCriterion>();
        // Timestamp criteria apply to samples, not to share references, so they are split off.
        // Example: a name filter plus a time range gives a reference query filtered by name and
        // sample queries limited to the range.
        if (AnalyticServiceUtils.hasTimestampFilter(filters)) {
            modelFilters = AnalyticServiceUtils.removeTimestampFilter(filters);
            perfFilters = AnalyticServiceUtils.getTimestampFilter(filters);
        }
        // A null sort parameter leaves sort null, so the DAO gets no ordering.
        GridColumnSort sort = null;
        if (sortParameter != null) {
            sort = sortParameter.toGridColumnSort();
        }
        // offset and limit page the references, so the number of records returned follows the page
        // size, not the sample counts.
        List<ReferenceModel> cifsShareReferences = cifsShareAnalyticDao.getResourceReferences(modelFilters, sort, offset, limit);

        return getAnalyticRecords(cifsShareReferences, perfFilters);
    }

    /**
     * Builds one DTO per reference, in reference order; objIds and clusterIds are parallel lists,
     * so position i in each describes the same share.
     */
    private List<CifsShareAnalyticDto> getAnalyticRecords(List<ReferenceModel> cifsShareReferences, List<FilterCriterion> filters) {

        List<Long> objIds = cifsShareReferences.stream().map(reference -> reference.getObjId()).collect(Collectors.toList());
        List<Long> clusterIds = cifsShareReferences.stream().map(reference -> reference.getClusterId()).collect(Collectors.toList());
        List<Boolean> provideSummaryList = new ArrayList<>(cifsShareReferences.size());
        // filters holds only the caller's timestamp criteria, so this branch is taken when no time
        // range was given.
        if (!AnalyticServiceUtils.hasTimestampFilter(filters)) {
            // just get latest sample
            List<List<CifsShareSample>> samplesListList = cifsShareAnalyticDao.getCollectionLatestSamplesCluster(CifsShareSample.class, objIds,
                    clusterIds);
            List<CifsShareAnalyticDto> cifsShareAnalyticDtos = new ArrayList<>();
            for (ReferenceModel cifsShareReference : cifsShareReferences) {
                List<CifsShareSample> sampleFilteredList = null;
                // Sample lists are matched to a reference by the objid of their first sample, not
                // by position; null or empty lists are skipped, and if several match, the last one
                // wins because the loop does not break. A reference with no match keeps null
                // samples.
                for (List<CifsShareSample> sampleList : samplesListList) {
                    if ((sampleList != null) && !sampleList.isEmpty()) {
                        if (sampleList.get(0).getObjid().equals(cifsShareReference.getObjId())) {
                            sampleFilteredList = sampleList;
                        }

                    }
                }
                List<CifsShareSampleDto> sampleDtos = null;
                if (sampleFilteredList != null) {
                    sampleDtos = sampleFilteredList.stream().map(sample -> new CifsShareSampleDto(sample))
                            .collect(Collectors.toList());
                }
                // Ignore summary for latest sample request
                cifsShareAnalyticDtos.add(new CifsShareAnalyticDto(new CifsShareReferenceDto(cifsShareReference), sampleDtos, null));

            }
            return cifsShareAnalyticDtos;
        }

        List<List<CifsShareSample>> samplesListList = cifsShareAnalyticDao.getCollectionResourceSamplesCluster(CifsShareSample.class, objIds,
                clusterIds, filters);
        boolean calculateSummary = false;
        // A flag is true only when a list has at least two samples, the minimum for a summary, and
        // calculateSummary becomes true if any list qualifies. Example: list sizes 3 and 1 give
        // flags [true, false] and calculateSummary true.
        for (int i = 0; i < samplesListList.size(); i++) {
            List<CifsShareSample> samples = samplesListList.get(i);
            provideSummaryList.add(samples.size() > 1);
            calculateSummary = calculateSummary || (samples.size() > 1);
        }

        List<CifsShareSummary> cifsShareSummaryList = null;
        // The summary query runs only when at least one share qualifies and gets the flags along
        // with the ids; otherwise the summary list stays null, which is why the loop below checks
        // calculateSummary before reading it.
        if (calculateSummary) {
            cifsShareSummaryList = cifsShareAnalyticDao.getCollectionResourceSummaryCluster(CifsShareSample.class, objIds, clusterIds,
                    provideSummaryList, filters);
        }
        List<CifsShareAnalyticDto> cifsShareAnalyticDtoList = new ArrayList<>();
        for (int i = 0; i < cifsShareReferences.size(); i++) {
            ReferenceModel cifsShareReference = cifsShareReferences.get(i);
            // The flags were filled in sample-list order and are read here by reference index, so
            // the two are paired by position. Continuing the example, the first share gets only
            // its summary and the second only its single sample.
            if (calculateSummary && provideSummaryList.get(i)) {
                CifsShareAnalyticSummaryDto summaryDto = null;

                // Summaries are matched by objid, skipping null entries; with no match, the DTO
                // carries a null summary.
                for (CifsShareSummary cifsShareSummary : cifsShareSummaryList) {
                    if ((cifsShareSummary != null) && cifsShareSummary.getObjid().equals(cifsShareReference.getObjId())) {
                        summaryDto = new CifsShareAnalyticSummaryDto(cifsShareSummary);
                    }
                }
                // No sample data if there is summary data being returned.
                cifsShareAnalyticDtoList.add(new CifsShareAnalyticDto(new CifsShareReferenceDto(cifsShareReference), null, summaryDto));
            } else {
                List<CifsShareSampleDto> sampleListDto = null;
                // Uses the same first-sample objid matching as the latest-sample path; a share
                // whose list is empty or missing gets null samples, not an empty list.
                for (List<CifsShareSample> cifsShareSampleList : samplesListList) {
                    if ((cifsShareSampleList != null) && !cifsShareSampleList.isEmpty()) {
                        if (cifsShareSampleList.get(0).getObjid().equals(cifsShareReference.getObjId())) {
                            sampleListDto = cifsShareSampleList.stream().map(sample -> new CifsShareSampleDto(sample))
                                    .collect(Collectors.toList());
                        }
                    }
                }
                // No summary if there are too few samples to summarize
                cifsShareAnalyticDtoList.add(new CifsShareAnalyticDto(new CifsShareReferenceDto(cifsShareReference), sampleListDto, null));
            }
        }
        return cifsShareAnalyticDtoList;

    }

    /**
     * Unlike the list path, the full filter list, timestamp criteria included, goes to the sample
     * and summary queries for this one share.
     */
    @Override
    public CifsShareAnalyticDto getResourceAnalyticByKey(String resourceKey, List<FilterParameter> filterParameters,
            boolean provideSamples) {
        if (!AnalyticServiceUtils.validateTimestamp(filterParameters)) {
            throw new InputParseException(MsgKey.INVALID_TIMESTAMP_VALUE.localize(), null);
        }
        ReferenceModel cifsShareReference = cifsShareAnalyticDao.getResourceReferenceByKey(resourceKey);

        return this.getAnalyticRecord(cifsShareReference, provideSamples, filterParameters);
    }

    /**
     * sampleDtos starts empty, so when provideSamples is false the record carries an empty list
     * rather than null.
     */
    private CifsShareAnalyticDto getAnalyticRecord(ReferenceModel cifsShareReference, boolean provideSamples,
            List<FilterParameter> filterParameter) {

        CifsShareReferenceDto cifsShareReferenceDto = new CifsShareReferenceDto(cifsShareReference);
        List<CifsShareSample> samples = null;
        List<CifsShareSampleDto> sampleDtos = new ArrayList<>();

        List<FilterCriterion> filters = FilterParameterUtils.convertFilterParamToFilterCriterion(filterParameter, RestUnitConverter.INSTANCE);

        // Without a time range only the latest samples are read, and the summary is left null.
        if (!AnalyticServiceUtils.hasTimestampFilter(filters)) {
            // just get latest sample
            samples = cifsShareAnalyticDao.getLatestSamples(CifsShareSample.class, cifsShareReference.getObjId(),
                    cifsShareReference.getClusterId());

            if (provideSamples) {
                for (CifsShareSample sample : samples) {
                    sampleDtos.add(new CifsShareSampleDto(sample));
                }
            }

            return new CifsShareAnalyticDto(cifsShareReferenceDto, sampleDtos, null);
        }

        samples = cifsShareAnalyticDao.getResourceSamples(CifsShareSample.class, cifsShareReference.getObjId(),
                cifsShareReference.getClusterId(), filters);

        // Samples are fetched even when provideSamples is false, because their count decides
        // whether a summary is requested.
        if (provideSamples) {
            for (CifsShareSample sample : samples) {
                sampleDtos.add(new CifsShareSampleDto(sample));
            }
        }
        CifsShareAnalyticSummaryDto cifsShareAnalyticSummaryDto = null;

        // The summary is a separate DAO query over the same filters. Here it is returned together
        // with any sample DTOs, unlike the list path.
        if (samples.size() > 1) { // only provide summary for 2 or more samples
            CifsShareSummary summary = cifsShareAnalyticDao.getResourceSummary(CifsShareSample.class, cifsShareReference.getObjId(),
                    cifsShareReference.getClusterId(), filters);
            cifsShareAnalyticSummaryDto = new CifsShareAnalyticSummaryDto(summary);
        }

        return new CifsShareAnalyticDto(cifsShareReferenceDto, sampleDtos, cifsShareAnalyticSummaryDto);
    }

}
