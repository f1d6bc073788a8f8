/*
 * Extends the metrocluster event details producer with the impact hierarchy of a metrocluster
 * relationship, which is looked up by the event's cluster id and event id after the parent's load
 * has run.
 */
package com.soltevo.ocum.event.details.service;

import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.ImpactHierarchyDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.MetroClusterDataAccessService;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Produces information for metrocluster relationship events
 */
@Service("mccRelationshipRelatedDetailsProducer")
public class MccRelationshipRelatedDetailsProducer extends MccEventRelatedDetailsProducer {
    /**
     * Starts as an empty list so that getImpactedHierarchy has a value before any load; each load
     * replaces the reference with the service result.
     */
    private List<? extends ImpactHierarchyDto> impactedHierarchy = new ArrayList<ImpactHierarchyDto>();

    @Inject
    private MetroClusterDataAccessService metroClusterDataAccessService;

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void load(EventDto eventDto) {
        super.load(eventDto);
        this.impactedHierarchy = metroClusterDataAccessService.getImpactedHierarchyForMetroClusterRelationship(eventDto.getClusterId(), eventDto.getId());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<? extends ImpactHierarchyDto> getImpactedHierarchy() {
        return impactedHierarchy;
    }
}
