/*
 * Turns the web UI's alert edits into Alert entities and back. Reads map each entity to an
 * AlertDto through Dozer, then let alertUtil complete the DTO. Writes copy the DTO onto the entity
 * in updateAlert, which looks up recipients, event type values and the script through the entity
 * managers. Resource objects are attached afterwards by addResourceObjects, since they need the
 * alert to already exist. Each public method runs in its own transaction, and the injected
 * Hibernate session is used directly only when a new alert is saved.
 */
package com.soltevo.dfm.webui.server.event;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.event.Alert;
import com.soltevo.dfm.entity.platform.event.AlertEntityManager;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.script.Script;
import com.soltevo.dfm.entity.platform.script.ScriptEntityManager;
import com.soltevo.dfm.impl.alert.AlertTester;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.dfm.webui.shared.dto.event.AlertResourceObjectDto;
import com.soltevo.dfm.webui.shared.service.event.AlertDataAccessService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.dozer.Mapper;
import org.hibernate.Session;
import org.joda.time.Duration;
import org.springframework.transaction.annotation.Transactional;

/**
 * The alerts as the web UI edits them: an alert's settings come from its DTO, the recipients,
 * event types, script and resource objects it names are looked up by their object ids.
 */
@Named
@RequestScoped
public class AlertDataAccessServiceImpl implements AlertDataAccessService {

    @Inject
    private Session session;

    @Inject
    private AlertEntityManager alertEntityManager;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private AlertTester alertTester;

    @Inject
    private AlertUtil alertUtil;

    @Inject
    private ScriptEntityManager scriptEntityManager;

    @Inject
    private Mapper mapper;

    @Override
    @Transactional(readOnly = true)
    public AlertDto loadSummary(Long id) {
        return toDto(alertEntityManager.findById(id));
    }

    @Override
    @Transactional
    public Long addAlert(AlertDto dto) {
        // the REST API reads a new alert back by its uuid
        Alert alert = new Alert().withUuid(UUID.randomUUID().toString());
        // The entity gets all its settings before it is saved, so the first insert already carries
        // them.
        updateAlert(alert, dto);
        // the alert needs its object id before resource objects can refer to it
        session.save(alert);
        session.flush();
        addResourceObjects(alert, dto);
        // The object id is read after save and flush, so the caller gets the id the session
        // assigned.
        return alert.getObjectId();
    }

    @Override
    @Transactional
    public void modifyAlert(Long alertId, AlertDto alertDto) {
        Alert alert = alertEntityManager.findById(alertId);
        updateAlert(alert, alertDto);
        // The resource objects are replaced, not merged: all are removed first. A DTO whose
        // resource object set is null leaves the alert with none, because addResourceObjects then
        // returns without adding any.
        alertEntityManager.removeAllResourceObjects(alert);
        addResourceObjects(alert, alertDto);
    }

    @Override
    @Transactional
    public void disableOrEnableAlerts(Set<Long> alertIds, boolean enabled) {
        for (Alert alert : alertEntityManager.findByIds(alertIds)) {
            // The entity keeps a disabled flag, so the flag is the inverse: enabled true stores
            // disabled false.
            alert.setDisabled(!enabled);
        }
    }

    @Override
    @Transactional
    public void destroyAlerts(Set<Long> alertIds) {
        for (Alert alert : alertEntityManager.findByIds(alertIds)) {
            // Each alert found is deleted one at a time, all inside the one transaction.
            alertEntityManager.delete(alert);
        }
    }

    @Override
    @Transactional(readOnly = true)
    public void testAlerts(Long alertId) {
        alertTester.testAlert(alertEntityManager.findById(alertId));
    }

    @Override
    @Transactional(readOnly = true)
    public List<AlertDto> getAlertsOfResourceObject(Long resourceObjectId, String resourceObjectName) {
        List<AlertDto> alertDtos = new ArrayList<AlertDto>();
        // Each alert goes through toDto, so these DTOs are completed the same way as the one from
        // loadSummary.
        for (Alert alert : alertEntityManager.findAlertsForResourceObject(resourceObjectId, resourceObjectName)) {
            alertDtos.add(toDto(alert));
        }
        return alertDtos;
    }

    private AlertDto toDto(Alert alert) {
        AlertDto alertDto = mapper.map(alert, AlertDto.class);
        // Dozer fills the plain fields first; alertUtil then gets both the entity and the DTO to
        // finish the DTO.
        alertUtil.updateAlertsWithResourceObjects(alert, alertDto);
        return alertDto;
    }

    private void updateAlert(Alert alert, AlertDto dto) {
        alert.setName(dto.getName());
        alert.setDescription(dto.getDescription());
        alert.setEventTypeRegex(dto.getEventTypeRegex());
        // The severities are copied into a new list, so the entity never holds the DTO's own
        // collection; null stays null.
        alert.setEventSeverities(dto.getEventSeverities() == null ? null : new ArrayList<String>(dto.getEventSeverities()));
        alert.setDisabled(dto.isDisabled());
        // Null durations stay null. For example, 3600000 ms becomes a one-hour Duration.
        alert.setRepeatDuration(toDuration(dto.getRepeatDuration()));
        alert.setTimeFromDurationSinceMidnightUTC(toDuration(dto.getTimeFromDurationSinceMidnightUTC()));
        alert.setTimeToDurationSinceMidnightUTC(toDuration(dto.getTimeToDurationSinceMidnightUTC()));
        alert.setEmailAddressRecipients(dto.getEmailAddressRecipients());
        // A null or empty set of recipient DTOs yields an empty HashSet, because findByObjectIds
        // then skips the query.
        alert.setEmailAdminRecipients(new HashSet<AuthorizationUnit>(
                findByObjectIds(AuthorizationUnit.class, dto.getAuthorizationUnitDtos())));
        alert.setEventTypeValues(new HashSet<EventTypeValue<?>>(
                this.<EventTypeValue<?>>findByObjectIds(EventTypeValue.class, dto.getEventTypeValues())));
        // A null list becomes an empty list. Otherwise the DTO's list itself is stored, not a
        // copy.
        alert.setResourceTypes(dto.getResourceTypes() == null ? new ArrayList<ResourceType>() : dto.getResourceTypes());
        alert.setIncludeFilter(dto.getIncludeFilter());
        alert.setExcludeFilter(dto.getExcludeFilter());
        alert.setSendSnmpTrap(dto.isSendSnmpTrap());
        // the REST API's alert service names the script by its name alone
        alert.setScript(dto.getScript() == null ? null : dto.getScript().getObjectId() == null
                ? scriptEntityManager.findScriptByName(dto.getScript().getName())
                : domainObjectEntityManager.findRequiredObjectById(Script.class, dto.getScript().getObjectId()));
    }

    private void addResourceObjects(Alert alert, AlertDto dto) {
        // Only null skips the work. An empty set still reaches addAllResourceObject, with an empty
        // list.
        if (dto.getAlertResourceObjects() == null) {
            return;
        }
        alertEntityManager.addAllResourceObject(alert, findAlertResourceObjects(dto.getAlertResourceObjects()));
    }

    /**
     * The resource objects the DTOs name, by type and object id; one that does not exist throws.
     */
    public List<AlertResourceObject> findAlertResourceObjects(Set<AlertResourceObjectDto> resourceObjectDtos) {
        List<AlertResourceObject> resourceObjects = new ArrayList<AlertResourceObject>();
        for (AlertResourceObjectDto resourceObjectDto : resourceObjectDtos) {
            // The DTO's type chooses the entity class to load. findRequiredObjectById is used so
            // that an unknown id throws, and a class that is not an AlertResourceObject fails the
            // cast.
            resourceObjects.add((AlertResourceObject) domainObjectEntityManager.findRequiredObjectById(
                    DomainObjectUtils.getObjectClass(resourceObjectDto.getType()), resourceObjectDto.getObjectId()));
        }
        return resourceObjects;
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    private <T> List<T> findByObjectIds(Class ofClass, Set<? extends DomainObjectDto> dtos) {
        List<Long> objectIds = new ArrayList<Long>();
        if (dtos != null) {
            for (DomainObjectDto dto : dtos) {
                objectIds.add(dto.getObjectId());
            }
        }
        // With no ids, a fresh empty list is returned and the entity manager is never called.
        // Otherwise the ids are passed in the order the set yields them.
        return objectIds.isEmpty() ? new ArrayList<T>() : domainObjectEntityManager.findObjectsById(ofClass, objectIds);
    }

    private static Duration toDuration(Long millis) {
        return millis == null ? null : new Duration(millis);
    }
}
