/*
 * Builds node analytic records, either for a paged list of nodes or for one node found by key,
 * pairing each node reference with its sample rows or an aggregated summary. Both public entry
 * points first reject parameters whose timestamp fails validation, then turn the REST filters into
 * filter criteria. Timestamp criteria pick the mode: without them only the latest samples are
 * read, and with them the samples in the filtered range are read and a summary is requested for
 * each node holding more than one sample. Every read goes through the injected DAO, and each
 * request gets its own instance.
 */
package com.soltevo.analytic.api.services;

import com.soltevo.analytic.api.dtos.NodeAnalyticDto;
import com.soltevo.analytic.api.dtos.NodeAnalyticSummaryDto;
import com.soltevo.analytic.api.dtos.NodeReferenceDto;
import com.soltevo.analytic.api.dtos.NodeSampleDto;
import com.soltevo.analytic.api.services.utils.AnalyticServiceUtils;
import com.soltevo.analytic.dao.NodeAnalyticDao;
import com.soltevo.analytic.model.NodeSample;
import com.soltevo.analytic.model.NodeSummary;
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
 * Implementation for getting Node analytic data.
 */
@Named
@RequestScoped
public class NodeAnalyticServiceImpl implements AnalyticService<NodeAnalyticDto> {

    /**
     * Single source of references, samples and summaries for every query in this class.
     */
    @Inject
    NodeAnalyticDao nodeAnalyticDao;

    @Override
    public List<NodeAnalyticDto> getAllResouceAnalytic(List<FilterParameter> filterParameters, SortParameter sortParameter, int offset,
            int limit) {

        // Validation runs on the raw parameters before conversion, so a bad timestamp ends the
        // call with a localized invalid-timestamp error before any query runs.
        if (!AnalyticServiceUtils.validateTimestamp(filterParameters)) {
            throw new InputParseException(MsgKey.INVALID_TIMESTAMP_VALUE.localize(), null);
        }
        List<FilterCriterion> filters = FilterParameterUtils.convertFilterParamToFilterCriterion(filterParameters, RestUnitConverter.INSTANCE);

        // Timestamp criteria filter samples, not nodes, so they are split off: criteria [name,
        // timestamp] send [name] to the reference query and [timestamp] to the sample query. With
        // no timestamp criterion perfFilters stays empty, which sends getAnalyticRecords down its
        // latest-samples branch.
        List<FilterCriterion> modelFilters = filters;
        List<FilterCriterion> perfFilters = new ArrayList<>();
        if (AnalyticServiceUtils.hasTimestampFilter(filters)) {
            modelFilters = AnalyticServiceUtils.removeTimestampFilter(filters);
            perfFilters = AnalyticServiceUtils.getTimestampFilter(filters);
        }

        GridColumnSort sort = null;
        if (sortParameter != null)
            sort = sortParameter.toGridColumnSort();

        // Offset and limit page the node references only; samples and summaries are then fetched
        // for the nodes on that page.
        List<ReferenceModel> nodeReferences = nodeAnalyticDao.getResourceReferences(modelFilters, sort, offset, limit);
        return getAnalyticRecords(nodeReferences, perfFilters);
    }

    /**
     * Result DTOs follow the order of nodeReferences; objIds and clusterIds are parallel lists, so
     * entry i of each belongs to reference i, and filters holds only the timestamp criteria.
     */
    private List<NodeAnalyticDto> getAnalyticRecords(List<ReferenceModel> nodeReferences, List<FilterCriterion> filters) {

        List<Long> objIds = nodeReferences.stream().map(reference -> reference.getObjId()).collect(Collectors.toList());
        List<Long> clusterIds = nodeReferences.stream().map(reference -> reference.getClusterId()).collect(Collectors.toList());
        List<Boolean> provideSummaryList = new ArrayList<>(nodeReferences.size());

        // A sample list is matched to a reference by the objid of its first sample; the scan does
        // not stop, so the last matching list wins, and a reference with no matching non-empty
        // list gets null samples rather than an empty list.
        if (!AnalyticServiceUtils.hasTimestampFilter(filters)) { //no timestamp filter: latest samples only
            List<List<NodeSample>> samplesListList = nodeAnalyticDao.getCollectionLatestSamplesCluster(NodeSample.class, objIds, clusterIds);
            List<NodeAnalyticDto> nodeAnalyticDtos = new ArrayList<>();

            for (ReferenceModel nodeReference : nodeReferences) {
                List<NodeSample> sampleFilteredList = null;
                for (List<NodeSample> sampleList : samplesListList) {
                    if (sampleList != null && !sampleList.isEmpty() && sampleList.get(0).getObjid().equals(nodeReference.getObjId())) {
                        sampleFilteredList = sampleList;

                    }
                }

                //transform it to dto list
                List<NodeSampleDto> sampleDtos = null;
                if (sampleFilteredList != null)
                    sampleDtos = sampleFilteredList.stream().map(sample -> new NodeSampleDto(sample)).collect(Collectors.toList());

                nodeAnalyticDtos.add(new NodeAnalyticDto(new NodeReferenceDto(nodeReference), sampleDtos, null));
            }
            return nodeAnalyticDtos;

        } else {   //timestamp filter is given
            List<List<NodeSample>> sampleListsOfList = nodeAnalyticDao.getCollectionResourceSamplesCluster(NodeSample.class, objIds, clusterIds,
                    filters);

            boolean calculateSummary = false;
            // provideSummaryList is built by position in sampleListsOfList but later read with the
            // reference index, so the DAO lists must follow the order of objIds. calculateSummary
            // turns true if any node has two or more samples, so a page with at most one sample
            // per node skips the summary query.
            for (int i = 0; i < sampleListsOfList.size(); i++) {
                List<NodeSample> list = sampleListsOfList.get(i);
                provideSummaryList.add(list.size() > 1);
                calculateSummary |= list.size() > 1;
            }

            List<NodeSummary> nodeSummaryList = null;
            if (calculateSummary) {
                nodeSummaryList = nodeAnalyticDao.getCollectionResourceSummaryCluster(NodeSample.class, objIds, clusterIds, provideSummaryList,
                        filters);
            }

            List<NodeAnalyticDto> nodeAnalyticDtoList = new ArrayList<>();
            for (int i = 0; i < nodeReferences.size(); i++) {
                ReferenceModel nodeReference = nodeReferences.get(i);

                // Example: nodes 7 and 9 with 3 and 1 samples give provideSummaryList [true,
                // false]; node 7 gets only a summary, with null samples, and node 9 gets its one
                // sample and a null summary.
                if (calculateSummary && provideSummaryList.get(i)) {
                    NodeAnalyticSummaryDto summaryDto = null;
                    for (NodeSummary nodeSummary : nodeSummaryList) {
                        if (nodeSummary != null && nodeSummary.getObjid().equals(nodeReference.getObjId()))
                            summaryDto = new NodeAnalyticSummaryDto(nodeSummary);
                    }
                    nodeAnalyticDtoList.add(new NodeAnalyticDto(new NodeReferenceDto(nodeReference), null, summaryDto));
                } else {
                    List<NodeSampleDto> sampleListDto = null;
                    for (List<NodeSample> nodeSampleList : sampleListsOfList) {
                        if (nodeSampleList != null && !nodeSampleList.isEmpty() && nodeSampleList.get(0).getObjid().equals(nodeReference.getObjId()))
                            sampleListDto = nodeSampleList.stream().map(sample -> new NodeSampleDto(sample)).collect(Collectors.toList());
                    }
                    nodeAnalyticDtoList.add(new NodeAnalyticDto(new NodeReferenceDto(nodeReference), sampleListDto, null));
                }
            }

            return nodeAnalyticDtoList;
        }
    }

    @Override
    public NodeAnalyticDto getResourceAnalyticByKey(String resourceKey, List<FilterParameter> filterParameters, boolean provideSamples) {

        if (!AnalyticServiceUtils.validateTimestamp(filterParameters)) {
            throw new InputParseException(MsgKey.INVALID_TIMESTAMP_VALUE.localize(), null);
        }
        ReferenceModel nodeReference = nodeAnalyticDao.getResourceReferenceByKey(resourceKey);
        return getAnalyticRecord(nodeReference, provideSamples, filterParameters);
    }

    /**
     * The sample DTO list starts empty, so, unlike the list path, a node with no samples or with
     * provideSamples false yields an empty list, not null.
     */
    private NodeAnalyticDto getAnalyticRecord(ReferenceModel nodeReference, boolean provideSamples, List<FilterParameter> filterParameter) {
        NodeReferenceDto nodeReferenceDto = new NodeReferenceDto(nodeReference);
        List<NodeSample> samples = null;
        List<NodeSampleDto> sampleDtos = new ArrayList<>();
        List<FilterCriterion> filters = FilterParameterUtils.convertFilterParamToFilterCriterion(filterParameter, RestUnitConverter.INSTANCE);
        if (!AnalyticServiceUtils.hasTimestampFilter(filters)) { //no timestamp filter: latest samples only

            samples = nodeAnalyticDao.getLatestSamples(NodeSample.class, nodeReference.getObjId(), nodeReference.getClusterId());
            if (provideSamples) {
                for (NodeSample sample : samples) { //map samples to nodeSampleDto since that's format required by NodeAnalytictDto
                    sampleDtos.add(new NodeSampleDto(sample));
                }
            }
            return new NodeAnalyticDto(nodeReferenceDto, sampleDtos, null);

        } else { //timestamp filter is employed
            // Samples are read even when provideSamples is false, because their count decides
            // whether a summary is requested; provideSamples only controls whether they reach the
            // result.
            samples = nodeAnalyticDao.getResourceSamples(NodeSample.class, nodeReference.getObjId(), nodeReference.getClusterId(), filters);
            if (provideSamples) {
                for (NodeSample sample : samples) { //map samples to nodeSampleDto since that's format required by NodeAnalytictDto
                    sampleDtos.add(new NodeSampleDto(sample));
                }
            }
            NodeAnalyticSummaryDto nodeAnalyticSummaryDto = null;
            if (samples.size() > 1) { //summary only for more than one sample
                NodeSummary summary = (NodeSummary) nodeAnalyticDao.getResourceSummary(NodeSample.class, nodeReference.getObjId(),
                        nodeReference.getClusterId(), filters);
                nodeAnalyticSummaryDto = new NodeAnalyticSummaryDto(summary);
            }
            return new NodeAnalyticDto(nodeReferenceDto, sampleDtos, nodeAnalyticSummaryDto);
        }
    }

}
