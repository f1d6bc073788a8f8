/*
 * Serves the public alert API: listing, reading, deleting, creating and modifying alerts on top of
 * AlertDao, the web UI's AlertDataAccessServiceImpl, ScriptDao and AlertHelperService. Reads turn
 * AlertModel rows into AlertDto responses, which AlertHelperService.replaceKeys then rewrites.
 * Creation translates the request in createRequest into the web UI alert DTO and checks its event
 * types against its resource types. It then inserts the alert and reads it back by UUID;
 * validateCreateAlertDto is a separate public check that createAlert does not call. Modification
 * builds a partial AlertModel from the update DTO, using the stored alert for any section the
 * update leaves out during validation. It then resolves keyed resources, persists and rereads the
 * alert. List filters are rewritten in place by updateFilters before they reach the DAO.
 */
package com.soltevo.manage.v2.api.services;

import com.soltevo.common.exception.BaseException;
import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;
import com.soltevo.dfm.webui.server.event.AlertDataAccessServiceImpl;
import com.soltevo.dfm.webui.shared.dto.event.AlertResourceObjectDto;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeValueDto;
import com.soltevo.dfm.webui.shared.dto.script.ScriptDto;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.manage.v2.api.dtos.alerts.AlertActionScriptDto;
import com.soltevo.manage.v2.api.dtos.alerts.AlertDto;
import com.soltevo.manage.v2.api.dtos.alerts.AlertEventDto;
import com.soltevo.manage.v2.api.dtos.alerts.AlertResourceDto;
import com.soltevo.manage.v2.api.dtos.alerts.AlertUpdateDto;
import com.soltevo.manage.v2.api.dtos.alerts.CreateAlertDto;
import com.soltevo.manage.v2.api.utils.AlertEventSeverity;
import com.soltevo.manage.v2.api.utils.AlertResource;
import com.soltevo.manage.v2.dao.AlertDao;
import com.soltevo.manage.v2.dao.ScriptDao;
import com.soltevo.manage.v2.model.AlertModel;
import com.soltevo.manage.v2.model.AlertResourceModel;
import com.soltevo.manage.v2.model.ScriptModel;
import com.soltevo.ocf.rest.core.utils.FilterParameterUtils;
import com.soltevo.ocf.rest.mvc.exceptions.InputParseException;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.RestUnitConverter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.joda.time.Duration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

/**
 * CDI bean named "PublicAlertService" with one instance per request; its only fields are injected
 * collaborators and constants, so the class keeps no request data of its own.
 */
@Named(value = "PublicAlertService")
@RequestScoped
public class AlertService {

    /**
     * Text forms of booleans accepted in list filters, matched case-insensitively by
     * updateFilters.
     */
    private static final String TRUE = "true";
    private static final String FALSE = "false";
    /**
     * Stored flag values that updateFilters puts in place of the text forms.
     */
    private static final String TINY_TRUE = "1";
    private static final String TINY_FALSE = "0";

    private static final Logger logger = LoggerFactory.getLogger(AlertService.class);
    /**
     * Source of AlertModel rows, event type lookups, event ids and alert UUIDs.
     */
    @Inject
    private AlertDao alertDao;

    /**
     * Web UI data access, used to insert new alerts and to resolve resource objects during
     * modification.
     */
    @Inject
    private AlertDataAccessServiceImpl alertDataAccessServiceImpl;

    /**
     * Used only to look up a script by key and/or name.
     */
    @Inject
    private ScriptDao scriptDao;

    /**
     * Rewrites keys in response DTOs and fills in object ids for resource keys.
     */
    @Inject
    private AlertHelperService alertHelperService;

    /**
     * Lists alerts one page at a time. Filter values are first normalised in place and then
     * converted with RestUnitConverter into criteria; a null sort parameter passes no sort to the
     * DAO. The DAO's pagination metadata is reused unchanged, so only the element list is
     * converted.
     */
    public PaginatedGridData<AlertDto> getResources(List<FilterParameter> filterParameters, SortParameter sortParameter, int offset, int limit) {
        logger.debug("start of getResources");
        // Must run before the conversion, because it replaces boolean and duration texts with the
        // stored values the criteria are built from; it changes the caller's FilterParameter
        // objects.
        updateFilters(filterParameters);
        List<FilterCriterion> filters = FilterParameterUtils.convertFilterParamToFilterCriterion(filterParameters, RestUnitConverter.INSTANCE);
        GridColumnSort sort = null;
        if (sortParameter != null) {
            sort = sortParameter.toGridColumnSort();
        }
        PaginatedGridData<AlertModel> paginatedGridData = alertDao.getResources(filters, sort, offset, limit);
        // Each model row becomes one AlertDto, in the DAO's order.
        List<AlertDto> alertDtoList = paginatedGridData.getPaginatedElementData().stream().map(model -> {
            AlertDto alertDto = new AlertDto(model);
            // A failure to replace keys on one row is swallowed, so the rest of the page is still
            // returned; that row's DTO is kept as replaceKeys left it.
            try {
                alertHelperService.replaceKeys(alertDto);
            } catch (ResourceUnavailableException ex) {
                // ignore
            }
            return alertDto;
        }).collect(Collectors.toList());
        logger.debug("end of getResources");
        return new PaginatedGridData<>(alertDtoList, paginatedGridData.getPaginationMetaData());
    }

    /**
     * Unlike the list call, a ResourceUnavailableException from replaceKeys reaches the caller
     * here.
     */
    public AlertDto getResourceByKey(String alertKey) throws ResourceUnavailableException {
        logger.debug("start of getResourceByKey");
        AlertModel model = alertDao.getResourcesByUUID(alertKey);
        AlertDto dto = new AlertDto(model);
        alertHelperService.replaceKeys(dto);
        logger.debug("end of getResourceByKey");
        return dto;
    }

    /**
     * Deletion is left entirely to the DAO, by UUID key.
     */
    public void deleteResource(String alertKey) throws ResourceUnavailableException {
        logger.debug("start of deleteResource");
        alertDao.deleteByKey(alertKey);
        logger.debug("end of deleteResource");
    }

    /**
     * Adds the two checked exception types to the rollback rules, so a failed read-back after
     * addAlert also undoes the insert.
     */
    @Transactional(rollbackFor = {InvalidInputException.class, ResourceUnavailableException.class})
    public AlertDto createAlert(CreateAlertDto createAlertDto) throws InvalidInputException, ResourceUnavailableException {
        // All request checks that can throw here (script, resource type, event type) run before
        // anything is inserted.
        com.soltevo.dfm.webui.shared.dto.event.AlertDto alertDto = createRequest(createAlertDto);
        // addAlert returns the new row's id; a null id yields an empty AlertDto rather than an
        // error.
        Long id =  alertDataAccessServiceImpl.addAlert(alertDto);
        AlertDto alertRespnseDto = new AlertDto();
        if (id != null) {
            // Reads the alert back by id and then by UUID, so the response has the same shape as
            // getResourceByKey.
            alertRespnseDto = prepareAlertResponseDto(id);
        }
        return alertRespnseDto;
    }

    /**
     * Rules: name present and non-empty, a notification block, at least one delivery, and at least
     * one usable resource or event entry. A delivery is an SNMP trap set to true or a non-empty
     * email list. A null sendSnmpTrap fails the delivery check even when emails are given. For
     * example, false with emails [] fails, and false with one email passes.
     */
    public void validateCreateAlertDto(CreateAlertDto createAlertDto) throws BaseException {
        if(createAlertDto.getName() == null || createAlertDto.getName().isEmpty()){
            throw  new InvalidInputException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "name");
        }
        if (createAlertDto.getAction().getNotification() == null) {
            throw new InvalidInputException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "action.notification");
        }
        if (createAlertDto.getAction().getNotification().getSendSnmpTrap() == null ||
                (!createAlertDto.getAction().getNotification().getSendSnmpTrap() && CollectionUtils.isEmpty(createAlertDto.getAction().getNotification().getEmails()))) {
            throw new InvalidInputException(MsgKey.ALERT_EMPTY_ACTIONS_ERROR.localize(), "");
        }
        // Fails only when both sections are empty; an alert with only event severities, or with
        // only one keyed resource, passes.
        if(isResourcesSectionEmpty(createAlertDto.getResource()) && isEventSectionEmpty(createAlertDto.getEvent())){
            throw new InvalidInputException(MsgKey.ALERT_EVENT_OR_IMPACTS_NULL_ERROR.localize(), "");
        }
    }

    /**
     * An event section counts as filled if it has at least one severity or one type; null lists
     * and empty lists are treated alike.
     */
    private boolean isEventSectionEmpty(AlertEventDto event){
        if(event == null){
            return true;
        }else{
            if(event.getSeverities()!=null && !event.getSeverities().isEmpty()){
                return false;
            }
            if(event.getTypes()!=null && !event.getTypes().isEmpty()){
                return false;
            }
            return true;
        }
    }

    /**
     * A resource section counts as filled only when some entry has a non-empty, event-capable type
     * and at least one of keys, includeAll or include. Entries with only exclude values, or whose
     * type is not event-capable, are skipped, so a list holding only such entries counts as empty.
     */
    private boolean isResourcesSectionEmpty(List<AlertResourceDto> resource){
        if(resource!=null && !resource.isEmpty()){
            for(AlertResourceDto resourceDto : resource) {
                if (resourceDto.getType()!=null && !resourceDto.getType().isEmpty()
                        && isValidResourceType(resourceDto.getType())) {
                    if (resourceDto.getKeys() != null && !resourceDto.getKeys().isEmpty()) {
                        return false;
                    }
                    if (resourceDto.isIncludeAll()) {
                        return false;
                    }
                    if (resourceDto.getInclude() != null && !resourceDto.getInclude().isEmpty()) {
                        return false;
                    }
                }
            }
        }
        else{
            return true;
        }
        return true;
    }

    /**
     * Turns the generated id into a UUID and loads the full model; if either step finds nothing, a
     * ResourceUnavailableException is thrown, which the rollback rule on createAlert covers.
     */
    private AlertDto prepareAlertResponseDto(Long id) throws ResourceUnavailableException {
        String key =  alertDao.getAlertUUID(id);
        if (key != null) {
            AlertModel model = alertDao.getResourcesByUUID(key);
            if (model != null) {
                AlertDto alertDto = new AlertDto(model);
                alertHelperService.replaceKeys(alertDto);
                return alertDto;
            }
        }
        throw new ResourceUnavailableException("Alert is not added successfully", null);
    }

    /**
     * Builds the web UI AlertDto that addAlert accepts. Severities become their string values,
     * event type names are resolved to ids, and notification times are parsed from ISO-8601
     * durations. The script must match exactly one stored script. Each resource entry is split
     * into include filter text, exclude filter text, include-all types and keyed resource objects.
     * The result passes validateResourceTypeWithEventType before it is returned.
     */
    private com.soltevo.dfm.webui.shared.dto.event.AlertDto createRequest(CreateAlertDto createAlertDto) throws InvalidInputException, ResourceUnavailableException {
        Set<String> eventSeverities = new HashSet<>();
        if(createAlertDto.getEvent() != null && CollectionUtils.isNotEmpty(createAlertDto.getEvent().getSeverities())){
            for(AlertEventSeverity eventSeverity : createAlertDto.getEvent().getSeverities()){
                eventSeverities.add(eventSeverity.getValue());
            }
        }
        // Stays null when no types are given; MapUtils.isNotEmpty below treats null as empty.
        Map<String, Long> eventNamesAndIDs = null;
        if(createAlertDto.getEvent()!=null && CollectionUtils.isNotEmpty(createAlertDto.getEvent().getTypes())){
            // Map from event type name to its object id; each entry becomes one EventTypeValueDto
            // holding the pretty name and the id.
            eventNamesAndIDs = alertDao.getEventIDs(createAlertDto.getEvent().getTypes());
        }

        Set<EventTypeValueDto> eventTypeValueDtos = new HashSet<>();
        if(MapUtils.isNotEmpty(eventNamesAndIDs)){
            for (Map.Entry<String, Long> entry : eventNamesAndIDs.entrySet()){
                EventTypeValueDto eventTypeValueDto = new EventTypeValueDto();
                eventTypeValueDto.setPrettyName(entry.getKey());
                eventTypeValueDto.setObjectId(entry.getValue());
                eventTypeValueDtos.add(eventTypeValueDto);
            }
        }

        // Name is copied as given; the description is set only when present.
        com.soltevo.dfm.webui.shared.dto.event.AlertDto alertDto = new com.soltevo.dfm.webui.shared.dto.event.AlertDto();
        alertDto.setName(createAlertDto.getName());
        if(createAlertDto.getDescription() != null) {
            alertDto.setDescription(createAlertDto.getDescription());
        }
        if(createAlertDto.getAction() != null && createAlertDto.getAction().getNotification() != null &&
                CollectionUtils.isNotEmpty(createAlertDto.getAction().getNotification().getEmails())){
            alertDto.setEmailAddressRecipients(createAlertDto.getAction().getNotification().getEmails().stream().collect(Collectors.toSet()));
        }
        // The stored flag is the inverse of the request's value: enabled true gives disabled
        // false.
        if(createAlertDto.getEnabled()){
            alertDto.setDisabled(false);
        }
        else{
            alertDto.setDisabled(true);
        }
        alertDto.setEventSeverities(eventSeverities);
        alertDto.setEventTypeValues(eventTypeValueDtos);

        // To, from and repeat duration are ISO-8601 durations converted to milliseconds, so "PT8H"
        // gives 28800000; "unset" in any letter case sets null.
        if(createAlertDto.getAction()!= null && createAlertDto.getAction().getNotification() !=null &&
                createAlertDto.getAction().getNotification().getTo()!=null){
            Long dt = convertDurationToMillis(createAlertDto.getAction().getNotification().getTo());
            alertDto.setTimeToDurationSinceMidnightUTC(dt);
        }
        if(createAlertDto.getAction()!= null && createAlertDto.getAction().getNotification() !=null &&
                createAlertDto.getAction().getNotification().getFrom()!=null){
            Long dt = convertDurationToMillis(createAlertDto.getAction().getNotification().getFrom());
            alertDto.setTimeFromDurationSinceMidnightUTC(dt);
        }
        if(createAlertDto.getAction() != null && createAlertDto.getAction().getNotification() != null &&
                createAlertDto.getAction().getNotification().getDuration() != null) {
            Long dt = convertDurationToMillis(createAlertDto.getAction().getNotification().getDuration());
            alertDto.setRepeatDuration(dt);
        }
        if(createAlertDto.getAction() != null && createAlertDto.getAction().getNotification() != null &&
                createAlertDto.getAction().getNotification().getSendSnmpTrap() != null) {
            alertDto.setSendSnmpTrap(createAlertDto.getAction().getNotification().getSendSnmpTrap());
        }

        // Set up before the resource loop so include-all types can be added, and so
        // validateResourceTypeWithEventType can copy the set without a null check.
        alertDto.setResourceTypes(new HashSet<>());
        // A script is looked up only if it has a non-empty name or key. The DTO sent on carries
        // only the stored script's name and description, not the key from the request.
        if (createAlertDto.getAction().getScript() != null &&
                ((createAlertDto.getAction().getScript().getName() != null && !createAlertDto.getAction().getScript().getName().isEmpty())
                        || (createAlertDto.getAction().getScript().getKey() != null && !createAlertDto.getAction().getScript().getKey()
                        .isEmpty()))) {
            ScriptModel model  = fromScriptDtoToModel(createAlertDto.getAction().getScript());
            if(model == null){
                throw new InvalidInputException(MsgKey.ALERT_INVALID_SCRIPT.localize(), "");
            }else{
                alertDto.setScript(new ScriptDto().withName(model.getName()).withDescription(model.getDescription()));
            }

        }

        // Each entry with include values becomes "TYPE####v1#%%#v2", and exclude values are
        // encoded the same way; entries are joined with "%%%%". For example, include ["a","b"] on
        // type T1 and ["c"] on T2 give "T1####a#%%#b%%%%T2####c", where T1 and T2 are the toString
        // forms of the resource types.
        if(createAlertDto.getResource() !=null && !createAlertDto.getResource().isEmpty()) {
            List<String> includeList = new ArrayList<>();
            List<String> excludeList = new ArrayList<>();
            for (AlertResourceDto resourceDto : createAlertDto.getResource()) {
                StringBuilder includeBuilder = new StringBuilder();
                StringBuilder excludeBuilder = new StringBuilder();
                // Every entry's type must be event-capable, and this is checked before any part of
                // the entry is used.
                if(!isValidResourceType(resourceDto.getType())){
                    throw new com.soltevo.dfm.common.exception.InvalidInputException("Invalid type of resource for alert", null);
                }
                if (resourceDto.getType() != null) {
                    // include
                    if (resourceDto.getInclude() != null && !resourceDto.getInclude().isEmpty()) {
                        includeBuilder.append(ResourceType.fromCanonicalForm(resourceDto.getType()).toString());
                        includeBuilder.append("####");
                        includeBuilder.append(String.join("#%%#", resourceDto.getInclude()));
                        includeList.add(includeBuilder.toString());
                    }
                    // exclude
                    if (resourceDto.getExclude() != null && !resourceDto.getExclude().isEmpty()) {
                        excludeBuilder.append(ResourceType.fromCanonicalForm(resourceDto.getType()).toString());
                        excludeBuilder.append("####");
                        excludeBuilder.append(String.join("#%%#", resourceDto.getExclude()));
                        excludeList.add(excludeBuilder.toString());
                    }
                    //include All
                    if (resourceDto.isIncludeAll()) {
                        if (alertDto.getResourceTypes() == null) {
                            alertDto.setResourceTypes(new HashSet<>());
                        }
                        // Include-all adds the whole resource type, with no keys.
                        alertDto.getResourceTypes().add(ResourceType.fromCanonicalForm(resourceDto.getType()));
                    }
                    // keys
                    if (resourceDto.getKeys() != null && !resourceDto.getKeys().isEmpty()) {
                        // Each key becomes one AlertResourceObjectDto holding the resource type,
                        // the object id that addObjId resolved and the value returned by
                        // processType.
                        for(String resourceKey : resourceDto.getKeys()){
                            if (alertDto.getAlertResourceObjects() == null) {
                                alertDto.setAlertResourceObjects(new HashSet<>());
                            }
                            AlertResource resource = new AlertResource();
                            resource.setResourceType(ResourceType.fromCanonicalForm(resourceDto.getType()));
                            resource.setKey(resourceKey);

                            // Must run before getObjid is read below, since the object id comes
                            // from this call.
                            alertHelperService.addObjId(resource);

                            AlertResourceObjectDto alertResourceObjectDto = new AlertResourceObjectDto();
                            alertResourceObjectDto.setResourceType(ResourceType.fromCanonicalForm(resourceDto.getType()));
                            alertResourceObjectDto.setObjectId(resource.getObjid());
                            alertResourceObjectDto.setType(processType(resourceDto.getType()));
                            alertDto.getAlertResourceObjects().add(alertResourceObjectDto);
                        }
                    }
                }
            }
            // The filters stay unset when no entry has include or exclude values.
            if(!includeList.isEmpty()){
                alertDto.setIncludeFilter(String.join("%%%%", includeList));
            }
            if(!excludeList.isEmpty()){
                alertDto.setExcludeFilter(String.join("%%%%", excludeList));
            }

        }
        // Runs last so it sees include-all types, keyed objects and include filter text together.
        validateResourceTypeWithEventType(alertDto);
        return alertDto;
    }

    /**
     * Rejects event types that cannot come from the alert's resources. The resource types gathered
     * are include-all types, the types of keyed objects and the types named in the include filter;
     * exclude filters do not count. The check runs only when both the gathered set and the event
     * types are non-empty.
     */
    private void validateResourceTypeWithEventType(com.soltevo.dfm.webui.shared.dto.event.AlertDto alertDto) {
        Set<ResourceType> supportedResourceType = new HashSet<>(alertDto.getResourceTypes());
        if(alertDto.getAlertResourceObjects() != null) {
            for (AlertResourceObjectDto resourceObjectDto : alertDto.getAlertResourceObjects()) {
                supportedResourceType.add(resourceObjectDto.getResourceType());
            }
        }
        supportedResourceType.addAll(getResourceTypesFromIncludeFilter(alertDto.getIncludeFilter()));
        if(supportedResourceType != null && !supportedResourceType.isEmpty() && alertDto.getEventTypeValues() != null && !alertDto.getEventTypeValues().isEmpty()){
            // Looks up each requested event type by pretty name, then compares it with the event
            // types the DAO returns for the gathered source types; the error names the event type
            // found unsupported.
            Set<EventTypeValue<?>> eventTypeValueSet = alertDao.getEventTypeList(alertDto.getEventTypeValues().stream().map(eventTypeValueDto -> eventTypeValueDto.getPrettyName()).collect(Collectors.toList()));
            List<EventTypeValue<?>> supportedEventTypesList = alertDao.getEventTypeBySourceType(supportedResourceType);
            for(EventTypeValue<?> eventTypeValue : eventTypeValueSet){
                if(!supportedEventTypesList.contains(eventTypeValue)){
                    throw new com.soltevo.dfm.common.exception.InvalidInputException("Invalid event type \"" +
                            eventTypeValue.getEventDisplayName() + "\" for resource type specified", null);
                }
            }
        }
    }

    /**
     * Reads resource types back from include filter text by splitting on "%%%%" and taking the
     * part before "####" of each entry, so "T1####a#%%#b%%%%T2####c" gives [T1, T2]. This relies
     * on the type prefix written by createRequest being readable by fromCanonicalForm. A null
     * filter gives an empty list.
     */
    private List<ResourceType> getResourceTypesFromIncludeFilter(String includeFilter) {
        List<ResourceType> resourceTypeList = new ArrayList<>();
        if(includeFilter!=null){
            String[] filterList = includeFilter.split("%%%%");
            for(String filter : filterList){
                resourceTypeList.add(ResourceType.fromCanonicalForm(filter.split("####")[0]));
            }
        }
        return  resourceTypeList;
    }

    /**
     * Null or "unset" in any letter case means no value; any other text must be an ISO-8601
     * duration such as "PT30M", which gives 1800000. Malformed text makes Duration.parse throw
     * DateTimeParseException.
     */
    private Long convertDurationToMillis(String value) {
        if (value == null || "unset".equalsIgnoreCase(value)) {
            return null;
        }
        return java.time.Duration.parse(value).toMillis();
    }

    /**
     * Applies a partial update: loads the stored alert, builds a change model checked against it
     * and resolves keyed resources to resource objects. It then saves through the DAO and returns
     * the alert as reread after saving, so the response shows the stored state.
     */
    public AlertDto modifyAlert(String alertKey, AlertUpdateDto alertUpdateDto) throws BaseException, ResourceUnavailableException{
        logger.debug("start of modifyAlert");
        AlertModel model = alertDao.getResourcesByUUID(alertKey);
        AlertModel changes = fromAlertUpdateDtoToModel(model ,alertUpdateDto);
        List<AlertResourceObject> resourceObjects = getAlertResourceObjects(changes);
        alertDao.modifyAlerts(alertKey, changes, resourceObjects);
        AlertModel updatedModel = alertDao.getResourcesByUUID(alertKey);
        AlertDto alertDto = new AlertDto(updatedModel);
        alertHelperService.replaceKeys(alertDto);
        logger.debug("end of modifyAlert");
        return alertDto;
    }

    /**
     * Returns an immutable empty list when the change leaves resources untouched (null resource
     * model), and a new empty list when the update's resource section has no keys. Otherwise it
     * returns the objects found for each (type, object id) pair. Both empty cases skip the lookup
     * call.
     */
    private List<AlertResourceObject> getAlertResourceObjects(AlertModel changes) {
        List<AlertResourceObject> resourceObjects = Collections.emptyList();
        if(changes.getAlertResourceModel()!=null){
            if(changes.getAlertResourceModel().isEmpty()){
                return new ArrayList<>();
            }

            List<AlertResourceObjectDto> resourceObjectDtos = changes.getAlertResourceModel().stream().map(alertResourceModel -> {
                AlertResourceObjectDto dto = new AlertResourceObjectDto();
                dto.setType(processType(alertResourceModel.getType()));
                dto.setObjectId(alertResourceModel.getResourceId());
                return dto;
            }).collect(Collectors.toList());
            resourceObjects = alertDataAccessServiceImpl.findAlertResourceObjects(new HashSet<>(resourceObjectDtos));
        }
        return resourceObjects;
    }

    /**
     * Maps a canonical resource type to the name of its entity class, minus the first 22
     * characters. Null, empty or non-event-capable types are rejected with InvalidInputException
     * before the class lookup.
     */
    private String processType(String type) {
        if(type ==null || type.isEmpty()){
            throw new com.soltevo.dfm.common.exception.InvalidInputException("Invalid type of resource for alert", null);
        }

        if(!isValidResourceType(type)){
            throw new com.soltevo.dfm.common.exception.InvalidInputException("Invalid type of resource for alert", null);
        }
        Class<?> resourceClass = ResourceTypeUtils.toEntityClass(ResourceType.fromCanonicalForm(type));
        return resourceClass.getName().substring(22);
    }

    /**
     * A type is valid only if, after fromCanonicalForm, it is in getEventCapableResourceTypes.
     */
    private boolean isValidResourceType(String type) {
        return ResourceType.getEventCapableResourceTypes().contains(ResourceType.fromCanonicalForm(type));
    }

    /**
     * Builds the change model for modifyAlert. Name, description and enabled are copied as given,
     * null included. Each notification time has three cases: "unset" keeps the stored value, null
     * sets null, and any other text is parsed as ISO-8601, so "PT1H" becomes a Joda Duration of
     * 3600000 ms.
     */
    @Transactional(rollbackFor = {BaseException.class, ResourceUnavailableException.class})
    public AlertModel fromAlertUpdateDtoToModel (AlertModel oldAlert, AlertUpdateDto alertDto) throws BaseException, ResourceUnavailableException {
        // Both checks compare the update with the stored alert, converted to a DTO, taking each
        // section from the update when present and from the stored alert otherwise.
        validateModifyResouceAndEvent(new AlertDto(oldAlert), alertDto);
        validateModifyEmailAndSnmp(new AlertDto(oldAlert), alertDto);

        AlertModel model = new AlertModel();
        model.setObjectId(oldAlert.getObjectId());
        model.setName(alertDto.getName());
        model.setDescription(alertDto.getDescription());

        model.setEnabled(alertDto.getEnabled());
        if (alertDto.getAction() != null) {
            if (alertDto.getAction().getNotification() != null) {
                // get will be updated or not (then use old value)

                if(!"unset".equals(alertDto.getAction().getNotification().getTo())) {
                    model.setTimeTo(alertDto.getAction().getNotification().getTo() == null ? null :
                            new Duration(java.time.Duration.parse(alertDto.getAction().getNotification().getTo()).toMillis()));
                } else{
                    model.setTimeTo(oldAlert.getTimeTo());
                }

                if(!"unset".equals(alertDto.getAction().getNotification().getFrom())) {
                    model.setTimeFrom(alertDto.getAction().getNotification().getFrom() == null ? null :
                            new Duration(java.time.Duration.parse(alertDto.getAction().getNotification().getFrom()).toMillis()));
                } else{
                    model.setTimeFrom(oldAlert.getTimeFrom());
                }

                if(!"unset".equals(alertDto.getAction().getNotification().getDuration())){
                    model.setRepeatDuration(alertDto.getAction().getNotification().getDuration() == null ? null :
                            new Duration(java.time.Duration.parse(alertDto.getAction().getNotification().getDuration()).toMillis()));
                } else{
                    model.setRepeatDuration(oldAlert.getRepeatDuration());
                }

                // set in that case is changed
                if (alertDto.getAction().getNotification().getSendSnmpTrap() != null) {
                    model.setSnmpEnalbed(alertDto.getAction().getNotification().getSendSnmpTrap());
                }
                if (alertDto.getAction().getNotification().getEmails() != null) {
                    model.setEmailAddressList(alertDto.getAction().getNotification().getEmails());
                }
            }


            // A script block with neither key nor name gives an empty ScriptModel; with either, it
            // must match exactly one script or the update fails.
            if (alertDto.getAction().getScript() != null) {
                model.setScriptModel(fromScriptDtoToModel(alertDto.getAction().getScript()));
            }
        }

        // Marks the event section as sent even if both lists are null; types and severities are
        // set only when their lists are non-null.
        if(alertDto.getEvent()!=null) {
            model.setEventsToUpdate(true);
            if (alertDto.getEvent().getTypes() != null) {
                model.setEventTypePrettyNames(alertDto.getEvent().getTypes());
            }

            if (alertDto.getEvent().getSeverities() != null) {
                // Each severity value must be an EventSeverity constant name, because valueOf
                // throws IllegalArgumentException for any other text.
                model.setEventSeverityList(alertDto.getEvent().getSeverities().stream().map(severity -> EventSeverity.valueOf(severity.getValue())).collect(Collectors.toList()));
            }
        }

        // Uses the same encoding as createRequest, with some differences. A null type skips the
        // entry instead of failing, and include-all stores the canonical type string. Each key
        // becomes an AlertResourceModel that ties the alert's object id to the resolved resource
        // object id. The resource model list is always replaced, so a section without keys gives
        // an empty list.
        if(alertDto.getResource()!= null){
            model.setResourceToUpdate(true);
            List<String> includeList = new ArrayList<>();
            List<String> excludeList = new ArrayList<>();
            model.setAlertResourceModel(new ArrayList<>());
            for (AlertResourceDto resourceDto : alertDto.getResource()) {
                StringBuilder includeBuilder = new StringBuilder();
                StringBuilder excludeBuilder = new StringBuilder();
                if (resourceDto.getType() != null) {
                    if (!isValidResourceType(resourceDto.getType())) {
                        throw new com.soltevo.dfm.common.exception.InvalidInputException("Invalid type of resource for alert", null);
                    }
                    // include
                    if (resourceDto.getInclude() != null && !resourceDto.getInclude().isEmpty()) {
                        includeBuilder.append(ResourceType.fromCanonicalForm(resourceDto.getType()).toString());
                        includeBuilder.append("####");
                        includeBuilder.append(String.join("#%%#", resourceDto.getInclude()));
                        includeList.add(includeBuilder.toString());
                    }
                    // exclude
                    if (resourceDto.getExclude() != null && !resourceDto.getExclude().isEmpty()) {
                        excludeBuilder.append(ResourceType.fromCanonicalForm(resourceDto.getType()).toString());
                        excludeBuilder.append("####");
                        excludeBuilder.append(String.join("#%%#", resourceDto.getExclude()));
                        excludeList.add(excludeBuilder.toString());
                    }
                    //include All
                    if (resourceDto.isIncludeAll()) {
                        if (model.getResourceType() == null) {
                            model.setResourceType(new ArrayList<>());
                        }
                        model.getResourceType().add(resourceDto.getType());
                    }
                    // keys
                    if (resourceDto.getKeys() != null) {
                        for(String resourceKey : resourceDto.getKeys()){
                            AlertResource resource = new AlertResource();
                            resource.setResourceType(ResourceType.fromCanonicalForm(resourceDto.getType()));
                            resource.setKey(resourceKey);
                            alertHelperService.addObjId(resource);
                            model.getAlertResourceModel().add(new AlertResourceModel(oldAlert.getObjectId(), resource.getObjid(), resourceDto.getType()));
                        }
                    }
                }
            }
            // With a resource section present, both filters are always set, to an empty string
            // when no entry contributes, so the change model never carries them as null.
            if(!includeList.isEmpty()){
                model.setIncludeFilter(String.join("%%%%", includeList));
            }
            else{
                model.setIncludeFilter("");
            }
            if(!excludeList.isEmpty()){
                model.setExcludeFilter(String.join("%%%%", excludeList));
            }
            else{
                model.setExcludeFilter("");
            }
        }
        return model;
    }

    /**
     * Runs only when the update touches the SNMP flag or the email list. The missing one of the
     * two is taken from the stored alert, and at least one delivery must remain. For example,
     * emails [] with no SNMP flag in the update and a stored flag of false fails.
     */
    private void validateModifyEmailAndSnmp(AlertDto oldAlertDto, AlertUpdateDto changedAlertDto) throws BaseException {
        if(changedAlertDto.getAction() == null){
            return;
        }
        if(changedAlertDto.getAction().getNotification() == null){
            return;
        }
        if(changedAlertDto.getAction().getNotification().getSendSnmpTrap()== null && changedAlertDto.getAction().getNotification().getEmails() == null){
            return;
        }

        Boolean snmpTrapToCheck = changedAlertDto.getAction().getNotification().getSendSnmpTrap() != null
                ? changedAlertDto.getAction().getNotification().getSendSnmpTrap() : oldAlertDto.getAction().getNotification().getSendSnmpTrap();

        List<String> emailListToCheck = changedAlertDto.getAction().getNotification().getEmails() != null ? changedAlertDto.getAction().getNotification().getEmails()
                : oldAlertDto.getAction().getNotification().getEmails();

        if(!snmpTrapToCheck  && (emailListToCheck ==null || emailListToCheck.isEmpty())){
            throw new InvalidInputException(MsgKey.ALERT_SNMP_OR_EMAIL_NULL_ERROR.localize(), "");
        }
    }


    /**
     * Runs only when the update has an event or resource section; the missing section is taken
     * from the stored alert, and both being empty is rejected, as in validateCreateAlertDto.
     */
    private void validateModifyResouceAndEvent(AlertDto oldAlertDto, AlertUpdateDto changedAlertDto) throws BaseException {

        if(changedAlertDto.getEvent() == null && changedAlertDto.getResource() == null){
            return ;
        }

        List<AlertResourceDto> resourceDtoToCheck = changedAlertDto.getResource() != null ? changedAlertDto.getResource() : oldAlertDto.getResource();
        AlertEventDto eventDtoToCheck = changedAlertDto.getEvent() != null ? changedAlertDto.getEvent() : oldAlertDto.getEvent();
        if(isResourcesSectionEmpty(resourceDtoToCheck)  && isEventSectionEmpty(eventDtoToCheck)) {
            throw new InvalidInputException(MsgKey.ALERT_EVENT_OR_IMPACTS_NULL_ERROR.localize(), "");
        }

    }

    /**
     * Looks up a script by key, name or both, using equality criteria passed together in one DAO
     * query. When key and name are both null, an empty ScriptModel is returned without a query.
     */
    private ScriptModel fromScriptDtoToModel(AlertActionScriptDto script) throws InvalidInputException {

        List <FilterCriterion> filterCriteria = new ArrayList<>();

        if(script.getKey() == null && script.getName() == null){
            return new ScriptModel();
        }

        if(script.getKey() != null){
            filterCriteria.add(new FilterCriterion(AttributeType.KEY, SQLOperator.EQUAL, script.getKey()));
        }

        if(script.getName() != null){
            filterCriteria.add(new FilterCriterion(AttributeType.NAME, SQLOperator.EQUAL, script.getName()));
        }

        if(!filterCriteria.isEmpty()){
            List<ScriptModel> scriptModelList = scriptDao.getResources(filterCriteria, null, 0, 0).getPaginatedElementData();
            // Exactly one match is required; zero or several matches throw InvalidInputException.
            if(scriptModelList != null && !scriptModelList.isEmpty() && scriptModelList.size() == 1){
                return scriptModelList.get(0);
            } else {
                throw new InvalidInputException(MsgKey.ALERT_INVALID_SCRIPT.localize(), "");
            }
        }
        else{
            return null;
        }
    }

    /**
     * Rewrites filter values in place into the forms that the DAO criteria use. Attributes other
     * than the five handled cases are left unchanged, and a null list does nothing.
     */
    void updateFilters(List<FilterParameter> filters){
        if(filters != null) {
            filters.forEach(filter -> {
                AttributeType attributeName = filter.getAttributeType();
                String attributeValue = filter.getValue();
                String tinyValue;
                switch (attributeName) {
                    case ENABLE:
                        // ENABLE maps "true" to "0" and "false" to "1", the reverse of SNMP_TRAP
                        // below; any other text, null included, raises InputParseException.
                        tinyValue = TRUE.equalsIgnoreCase(attributeValue) ? TINY_FALSE : FALSE.equalsIgnoreCase(attributeValue) ? TINY_TRUE :
                                null;
                        if (tinyValue == null) {
                            throw new InputParseException(
                                    MsgKey.ERROR_INVALID_BOOLEANVALUE_FOUND
                                            .localize(attributeValue, attributeName.getDisplayNameKey()),
                                    attributeName.getDisplayNameKey());
                        }
                        filter.setValue(tinyValue);
                        break;
                    case SNMP_TRAP:
                        tinyValue = TRUE.equalsIgnoreCase(attributeValue) ? TINY_TRUE : FALSE.equalsIgnoreCase(attributeValue) ? TINY_FALSE :
                                null;
                        if (tinyValue == null) {
                            throw new InputParseException(
                                    MsgKey.ERROR_INVALID_BOOLEANVALUE_FOUND
                                            .localize(attributeValue, attributeName.getDisplayNameKey()),
                                    attributeName.getDisplayNameKey());
                        }
                        filter.setValue(tinyValue);
                        break;
                    case NOTIFICATION_TO:
                    case NOTIFICATION_FROM:
                    case NOTIFICATION_DURATION:
                        String value = filter.getValue();
                        // The three notification attributes need an ISO-8601 duration starting
                        // with "PT" and become millisecond strings, so "PT15M" becomes "900000";
                        // values such as "P1D", empty text or null are rejected.
                        if (value != null && !value.isEmpty() && value.startsWith("PT")) {
                            filter.setValue(Long.toString(java.time.Duration.parse(value).toMillis()));
                        } else {
                            throw new com.soltevo.dfm.common.exception.InvalidInputException(
                                    "Invalid value for filter parameter notification " + filter.getAttributeType(),
                                    null);
                        }
                        break;
                    default:
                }
            });
        }
    }

}
