/*
 * Builds volume analytic records for a page of volumes or for a single volume looked up by key,
 * combining each volume reference with either its sample rows or a summary of them. Each public
 * method validates the timestamp in the filter parameters and converts them to filter criteria
 * before any data access. When no timestamp criterion is present, only the latest samples are
 * loaded; when one is present, samples in that range are loaded and volumes with two or more
 * samples get a summary in place of their samples in the list path. All reads use the injected
 * volume DAO.
 */
package com.soltevo.analytic.api.services;

import com.soltevo.analytic.api.dtos.VolumeAnalyticDto;
import com.soltevo.analytic.api.dtos.VolumeAnalyticSummaryDto;
import com.soltevo.analytic.api.dtos.VolumeReferenceDto;
import com.soltevo.analytic.api.dtos.VolumeSampleDto;
import com.soltevo.analytic.api.services.utils.AnalyticServiceUtils;
import com.soltevo.analytic.dao.VolumeAnalyticDao;
import com.soltevo.analytic.model.ReferenceModel;
import com.soltevo.analytic.model.VolumeSample;
import com.soltevo.analytic.model.VolumeSummary;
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
 * Request-scoped service; it holds no state beyond the injected DAO, so results depend only on the
 * arguments and the DAO's data.
 */
@Named
@RequestScoped
public class VolumeAnalyticServiceImpl implements AnalyticService<VolumeAnalyticDto> {

    /**
     * DAO behind every reference, sample and summary query below.
     */
    @Inject
    VolumeAnalyticDao volumeAnalyticDao;

    @Override
    public List<VolumeAnalyticDto> getAllResouceAnalytic(List<FilterParameter> filterParameters, SortParameter sortParameter, int offset, int limit) {

        // Rejects an invalid timestamp with a localized error before conversion or paging, so no
        // DAO call is made for bad input.
        if (!AnalyticServiceUtils.validateTimestamp(filterParameters)) {
            throw new InputParseException(MsgKey.INVALID_TIMESTAMP_VALUE.localize(), null);
        }
        List<FilterCriterion> filters = FilterParameterUtils.convertFilterParamToFilterCriterion(filterParameters, RestUnitConverter.INSTANCE);

        // Non-timestamp criteria select which volumes are listed, while timestamp criteria are
        // kept aside for the sample query; without a timestamp criterion perfFilters remains empty
        // and getAnalyticRecords returns latest samples only.
        List<FilterCriterion> modelFilters = filters;
        List<FilterCriterion> perfFilters = new ArrayList<>();
        if (AnalyticServiceUtils.hasTimestampFilter(filters)) {
            modelFilters = AnalyticServiceUtils.removeTimestampFilter(filters);
            perfFilters = AnalyticServiceUtils.getTimestampFilter(filters);
        }

        GridColumnSort sort = null;
        if (sortParameter != null)
            sort = sortParameter.toGridColumnSort();

        // Paging and sorting apply to volume references; the sample and summary lookups that
        // follow cover only the returned page.
        List<ReferenceModel> volumeReferences = volumeAnalyticDao.getResourceReferences(modelFilters, sort, offset, limit);
        return getAnalyticRecords(volumeReferences, perfFilters);
    }

    /**
     * Returns one DTO per reference in reference order; the objId and clusterId lists are built in
     * that same order so that position i in each refers to the same volume.
     */
    private List<VolumeAnalyticDto> getAnalyticRecords(List<ReferenceModel> volumeReferences, List<FilterCriterion> filters) {

        List<Long> objIds = volumeReferences.stream().map(reference -> reference.getObjId()).collect(Collectors.toList());
        List<Long> clusterIds = volumeReferences.stream().map(reference -> reference.getClusterId()).collect(Collectors.toList());
        List<Boolean> provideSummaryList = new ArrayList<>(volumeReferences.size());

        // Each sample list is assigned to the volume whose objid equals that of the list's first
        // sample; null and empty lists are skipped, a later match overwrites an earlier one, and
        // an unmatched volume gets null samples.
        if (!AnalyticServiceUtils.hasTimestampFilter(filters)) { //no timestamp filter: latest samples only
            List<List<VolumeSample>> samplesListList = volumeAnalyticDao.getCollectionLatestSamplesClusters(VolumeSample.class, objIds, clusterIds);
            List<VolumeAnalyticDto> volumeAnalyticDtos = new ArrayList<>();

            for (ReferenceModel volumeReference : volumeReferences) {
                List<VolumeSample> sampleFilteredList = null;
                for (List<VolumeSample> sampleList : samplesListList) {
                    if (sampleList != null && !sampleList.isEmpty() && sampleList.get(0).getObjid().equals(volumeReference.getObjId())) {
                        sampleFilteredList = sampleList;

                    }
                }

                //transform it to dto list
                List<VolumeSampleDto> sampleDtos = null;
                if (sampleFilteredList != null)
                    sampleDtos = sampleFilteredList.stream().map(sample -> new VolumeSampleDto(sample)).collect(Collectors.toList());

                volumeAnalyticDtos.add(new VolumeAnalyticDto(new VolumeReferenceDto(volumeReference), sampleDtos, null));
            }
            return volumeAnalyticDtos;

        } else {   //timestamp filter is given
            List<List<VolumeSample>> sampleListsOfList = volumeAnalyticDao.getCollectionResourceSamplesClusters(VolumeSample.class, objIds, clusterIds,
                    filters);

            boolean calculateSummary = false;
            // Records per position whether a volume has at least two samples; the flags are later
            // read by reference index, so the DAO's lists are expected in objIds order. If no flag
            // is true, no summary query is issued.
            for (int i = 0; i < sampleListsOfList.size(); i++) {
                List<VolumeSample> list = sampleListsOfList.get(i);
                provideSummaryList.add(list.size() > 1);
                calculateSummary |= list.size() > 1;
            }

            List<VolumeSummary> volumeSummaryList = null;
            if (calculateSummary) {
                volumeSummaryList = volumeAnalyticDao.getCollectionResourceSummaryClusters(VolumeSample.class, objIds, clusterIds, provideSummaryList,
                        filters);
            } else {
                volumeSummaryList = null;
            }

            List<VolumeAnalyticDto> volumeAnalyticDtoList = new ArrayList<>();
            for (int i = 0; i < volumeReferences.size(); i++) {
                ReferenceModel volumeReference = volumeReferences.get(i);

                // For example, volumes 4 and 5 holding 2 and 0 samples give flags [true, false]:
                // volume 4 gets a summary matched by objid and null samples, and volume 5 finds no
                // non-empty list and gets null samples and a null summary.
                if (calculateSummary && provideSummaryList.get(i)) {
                    VolumeAnalyticSummaryDto summaryDto = null;
                    for (VolumeSummary volumeSummary : volumeSummaryList) {
                        if (volumeSummary != null && volumeSummary.getObjid().equals(volumeReference.getObjId()))
                            summaryDto = new VolumeAnalyticSummaryDto(volumeSummary);
                    }
                    volumeAnalyticDtoList.add(new VolumeAnalyticDto(new VolumeReferenceDto(volumeReference), null, summaryDto));
                } else {
                    List<VolumeSampleDto> sampleListDto = null;
                    for (List<VolumeSample> volumeSampleList : sampleListsOfList) {
                        if (volumeSampleList != null && !volumeSampleList.isEmpty() && volumeSampleList.get(0).getObjid().equals(volumeReference.getObjId()))
                            sampleListDto = volumeSampleList.stream().map(sample -> new VolumeSampleDto(sample)).collect(Collectors.toList());
                    }
                    volumeAnalyticDtoList.add(new VolumeAnalyticDto(new VolumeReferenceDto(volumeReference), sampleListDto, null));
                }
            }

            return volumeAnalyticDtoList;
        }
    }

    @Override
    public VolumeAnalyticDto getResourceAnalyticByKey(String resourceKey, List<FilterParameter> filterParameters, boolean provideSamples) {
        if (!AnalyticServiceUtils.validateTimestamp(filterParameters)) {
            throw new InputParseException(MsgKey.INVALID_TIMESTAMP_VALUE.localize(), null);
        }
        ReferenceModel volumeReference = volumeAnalyticDao.getResourceReferenceByKey(resourceKey);
        return getAnalyticRecord(volumeReference, provideSamples, filterParameters);
    }

    /**
     * Starts from an empty DTO list, so a volume with no samples, or a call with provideSamples
     * false, returns an empty list and not null.
     */
    private VolumeAnalyticDto getAnalyticRecord(ReferenceModel volumeReference, boolean provideSamples, List<FilterParameter> filterParameter) {
        VolumeReferenceDto volumeReferenceDto = new VolumeReferenceDto(volumeReference);
        List<VolumeSample> samples = null;
        List<VolumeSampleDto> sampleDtos = new ArrayList<>();
        List<FilterCriterion> filters = FilterParameterUtils.convertFilterParamToFilterCriterion(filterParameter, RestUnitConverter.INSTANCE);

        if (!AnalyticServiceUtils.hasTimestampFilter(filters)) { //no timestamp filter: latest samples only
            samples = volumeAnalyticDao.getLatestSamples(VolumeSample.class, volumeReference.getObjId(), volumeReference.getClusterId());
            if (provideSamples) {
                for (VolumeSample sample : samples) { //map samples to VolumeSampleDto since that's format required by VolumeAnalytictDto
                    sampleDtos.add(new VolumeSampleDto(sample));
                }
            }
            return new VolumeAnalyticDto(volumeReferenceDto, sampleDtos, null);

        } else { //timestamp filter is employed
            // The range samples are fetched whatever provideSamples says, since their count
            // decides below whether a summary is requested.
            samples = volumeAnalyticDao.getResourceSamples(VolumeSample.class, volumeReference.getObjId(), volumeReference.getClusterId(), filters);
            if (provideSamples) {
                for (VolumeSample sample : samples) { //map samples to VolumeSampleDto since that's format required by VolumeAnalytictDto
                    sampleDtos.add(new VolumeSampleDto(sample));
                }
            }
            VolumeAnalyticSummaryDto volumeAnalyticSummaryDto = null;
            // A summary is requested only for two or more samples in range; with zero or one the
            // result carries a null summary, and the DAO result is cast to VolumeSummary.
            if (samples.size() > 1) {
                VolumeSummary summary = (VolumeSummary) volumeAnalyticDao.getResourceSummary(VolumeSample.class, volumeReference.getObjId(),
                        volumeReference.getClusterId(), filters);
                volumeAnalyticSummaryDto = new VolumeAnalyticSummaryDto(summary);
            }
            return new VolumeAnalyticDto(volumeReferenceDto, sampleDtos, volumeAnalyticSummaryDto);
        }
    }

}
