package com.soltevo.ocum.event.details.service;

import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.ImpactHierarchyDto;
import com.soltevo.ocum.event.details.data.DiagImpactedObject;
import com.soltevo.ocum.event.details.data.DiagPossibleCause;
import com.soltevo.ocum.event.details.data.EventSuggestedActions;

import java.util.List;
import java.util.Set;

/**
 * Contract for per-event-type diagnosis details: load is called first, then the getters read what
 * it stored.
 */
public interface IEventDetailsDiagnosisProducer {

    /**
     * Loads all the details of the Event that is inspected
     *
     * @param eventDto
     */
    void load(EventDto eventDto);

    /**
     * @return List<DiagImpactedObject>
     */
    List<DiagImpactedObject> getImpactedObjects();

    /**
     * @return List<DiagPossibleCause>
     */
    List<DiagPossibleCause> getPossibleCauses();

    /**
     * @return List<String>
     */
    List<String> getPossibleEffects();

    /**
     * @return List<ImpactHierarchyDto>
     */
    List<? extends ImpactHierarchyDto> getImpactedHierarchy();

    /**
     * @return Set<EventSuggestedActions>
     */
    Set<EventSuggestedActions> getSuggestedAction();
}
