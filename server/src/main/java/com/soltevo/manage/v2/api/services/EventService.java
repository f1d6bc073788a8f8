/*
 * Serves the public event API: it lists events with filtering, sorting and paging, fetches a
 * single event by UUID, and applies user updates to an event's state and assignment. Before
 * listing, updateFilters checks and rewrites the filter values in place, turning state names into
 * enum names and date strings into timestamps, and the DAO then runs the query. An update turns
 * the request DTO into an EventModel, loads the stored event, and writes the change only after
 * both the state-transition and severity checks pass. Each user name in a request must match an
 * RBAC authorization unit name.
 */
package com.soltevo.manage.v2.api.services;

import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.utils.DataCenterUtil;
import com.soltevo.datacenter.api.utils.OntapEnumConversionUtil;
import com.soltevo.dfm.entity.platform.event.EventObsoleteCause;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.rbac.RbacEntityManager;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.manage.v2.api.dtos.EventDto;
import com.soltevo.manage.v2.api.dtos.EventState;
import com.soltevo.manage.v2.api.dtos.EventUpdateDto;
import com.soltevo.manage.v2.dao.EventDao;
import com.soltevo.manage.v2.model.EventModel;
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
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named(value = "PublicEventService")
@RequestScoped
public class EventService {

    private static final Logger logger = LoggerFactory.getLogger(EventService.class);

    /**
     * Public message thrown whenever an update asks to move an event to the obsolete state.
     */
    public static final String EVENT_TO_OBSOLETE_STATE = "A user cannot move an event to obsolete state.";
    @Inject
    private EventDao eventDao;
    @Inject
    private RbacEntityManager rbacEntityManager;

    /**
     * PIPE separates several values inside one filter value; PIPE_SPLIT escapes it because
     * String.split takes a regular expression.
     */
    public static final String PIPE = "|";
    public static final String PIPE_SPLIT = "\\|";
    /**
     * Timestamp filters must match this pattern: date and time to the second, one character, three
     * digits, then whitespace, comma, plus or minus, and an hh:mm offset.
     */
    public static final String DATE_FORMAT_REGX ="^\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}.\\d{3}[\\s,+,-]\\d{2}:\\d{2}$";
    /**
     * Shown to the user in date-format errors as the expected layout; it is not used for parsing.
     */
    public static final String DATE_FORMAT_EXAMPLE = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";

    /**
     * Returns one page of events as DTOs, with the DAO's pagination metadata passed through
     * unchanged.
     */
    public PaginatedGridData<EventDto> getResources(List<FilterParameter> filterParameters, SortParameter sortParameter, int offset, int limit) {

        // This must run before conversion, because it rewrites filter values in place and may
        // throw on invalid combinations, and the converted criteria carry the rewritten values.
        updateFilters(filterParameters);
        List<FilterCriterion> filters = FilterParameterUtils.convertFilterParamToFilterCriterion(filterParameters, RestUnitConverter.INSTANCE);
        // With no sort parameter, a null sort goes to the DAO, and the DAO's default order
        // applies.
        GridColumnSort sort = null;
        if (sortParameter != null) {
            sort = sortParameter.toGridColumnSort();
        }
        PaginatedGridData<EventModel> paginatedData = eventDao.getResources(filters, sort, offset, limit);

        List<EventDto> eventList = new ArrayList<>();
        for (EventModel eventModel : paginatedData.getPaginatedElementData()) {
            eventList.add(new EventDto(eventModel));
        }
        return new PaginatedGridData<>(eventList, paginatedData.getPaginationMetaData());
    }

    /**
     * Passes the UUID straight to the DAO and wraps the result; lookup failures come from the DAO.
     */
    public EventDto getResourceByUUID(String eventUUID) throws ResourceUnavailableException {
        EventModel eventModel = eventDao.getResourceByUUID(eventUUID);
        return new EventDto(eventModel);
    }

    /**
     * Walks every filter, validating it and, for state and timestamp filters, replacing its value
     * in place; filter types without a case pass through untouched, and a null list is ignored.
     */
    private void updateFilters(List<FilterParameter> filters) {

        if (filters != null) {

            filters.forEach((filter) -> {
                AttributeType attributeName = filter.getAttributeType();
                String attributeValue = filter.getValue();

                switch (attributeName) {
                    // A state filter accepts one value only, so any pipe is rejected; the value is
                    // then mapped from its ONTAP form to the upper-cased EventState enum name.
                    case HISTORY_STATE:
                        if (attributeValue.contains(PIPE)) {
                            logger.debug(MsgKey.ERROR_MESSAGE_INVALID_OPERATOR.localize("|", attributeName.getDisplayNameKey()), attributeName.getDisplayNameKey());
                            throw new InputParseException(MsgKey.ERROR_MESSAGE_INVALID_OPERATOR.localize("|", attributeName.getDisplayNameKey()), attributeName.getDisplayNameKey());
                        }
                        filter.setValue(OntapEnumConversionUtil.fromOntapValue(EventState.class, attributeValue).name().toUpperCase());
                        break;
                    // Timestamp, user and cause filters are only valid alongside exactly one state
                    // filter, and timestamps are also converted to the timestamp string DateUtil
                    // produces.
                    case HISTORY_TIMESTAMP:
                        validateStateAvalabilityAndThrowError(filters, attributeName);
                        filter.setValue(validateDateAndConvertToTimestamp(attributeValue, attributeName));
                        break;
                    case HISTORY_USER:
                        validateStateAvalabilityAndThrowError(filters, attributeName);
                        break;
                    case HISTORY_CAUSE:
                        validateStateAvalabilityAndThrowError(filters, attributeName);
                        break;
                    // The resource type is checked but not rewritten, so the raw value goes on to
                    // the query.
                    case IMPACT_RESOURCE_TYPE:
                        if (Objects.isNull(DataCenterUtil.getResourceType(attributeValue))) {
                            throw new InputParseException(com.soltevo.ocf.rest.core.MsgKey.ERROR_INVALID_VALUE_FOUND.localize(attributeValue, attributeName.getDisplayNameKey()), attributeName.getDisplayNameKey());
                        }
                }
            });

        }
    }

    /**
     * True only when exactly one HISTORY_STATE filter is present; zero, two or more, or a null
     * list all give false.
     */
    Boolean validateStateAvailability(List<FilterParameter> filters) {
        Boolean isStateFilterAvailable = false;
        if (filters != null) {
            long count = filters.stream().filter(item -> AttributeType.HISTORY_STATE.equals(item.getAttributeType())).count();
            isStateFilterAvailable = count == 1 ? true : false;
        }
        return isStateFilterAvailable;
    }

    /**
     * Turns a false result into an InputParseException naming both the offending attribute and the
     * state attribute.
     */
    private void validateStateAvalabilityAndThrowError(List<FilterParameter> filters, AttributeType dtoAttributeName) {
        if (!validateStateAvailability(filters)) {
            logger.debug(MsgKey.ERROR_INVALID_FILTER_COMBINATION.localize(dtoAttributeName.getDisplayNameKey(), AttributeType.HISTORY_STATE.getDisplayNameKey()));
            throw new InputParseException(MsgKey.ERROR_INVALID_FILTER_COMBINATION.localize(dtoAttributeName.getDisplayNameKey(), AttributeType.HISTORY_STATE.getDisplayNameKey()), dtoAttributeName.getDisplayNameKey());
        }
    }

    /**
     * Checks each date against DATE_FORMAT_REGX, converts it, and returns the timestamps joined by
     * pipes in input order; the first bad date throws, so nothing partial is returned.
     */
    private String validateDateAndConvertToTimestamp(String attributeValue, AttributeType dtoAttributeName) {
        StringBuilder timestampWithPipe = new StringBuilder();
        if (attributeValue.contains(PIPE)) {
            String[] dates = attributeValue.split(PIPE_SPLIT);
            for (String date : dates) {
                if (!Pattern.matches(DATE_FORMAT_REGX, date)) {
                    logger.error(MsgKey.ERROR_INVALID_DATE_FORMAT.localize(dtoAttributeName.getDisplayNameKey(), DATE_FORMAT_EXAMPLE));
                    throw new InputParseException(MsgKey.ERROR_INVALID_DATE_FORMAT.localize(dtoAttributeName.getDisplayNameKey(), DATE_FORMAT_EXAMPLE), dtoAttributeName.getDisplayNameKey());
                }
                // The separator is added before conversion, so a date that converts to null leaves
                // an empty slot: "a|b" where a converts to null gives "|tb".
                if(timestampWithPipe.length() > 0){
                    timestampWithPipe.append(PIPE);
                }
                String timestamp = DateUtil.convertToTimestamp(date);
                if (timestamp != null) {
                    timestampWithPipe.append(timestamp);
                }
            }
        } else {
            // A single value follows the same check, but a null conversion here yields an empty
            // string.
            if (!Pattern.matches(DATE_FORMAT_REGX, attributeValue)) {
                logger.error(MsgKey.ERROR_INVALID_DATE_FORMAT.localize(dtoAttributeName.getDisplayNameKey(), DATE_FORMAT_EXAMPLE));
                throw new InputParseException(MsgKey.ERROR_INVALID_DATE_FORMAT.localize(dtoAttributeName.getDisplayNameKey(), DATE_FORMAT_EXAMPLE), dtoAttributeName.getDisplayNameKey());
            }
            String timestamp = DateUtil.convertToTimestamp(attributeValue);
            if (timestamp != null) {
                timestampWithPipe.append(timestamp);
            }
        }
        return timestampWithPipe.toString();
    }

    /**
     * Validation runs before any write; when the stored event has no state, nothing is written and
     * the stored event is returned unchanged.
     */
    public EventDto updateResource(String key, EventUpdateDto eventUpdateDto) throws ResourceUnavailableException,
            InvalidInputException {

        EventModel updatedModel = getEventModelFromEventUpdateDto(eventUpdateDto);
        EventModel existingModel = eventDao.getResourceByUUID(key);

        // Short-circuit order matters: the severity check runs only after the transition check
        // returns true, and either check can throw instead of returning false.
        if (validateStateTransition(existingModel, updatedModel) && validateSeverity(existingModel)) {
            eventDao.updateEvent(existingModel, updatedModel);
            // The event is read back after the update so the response shows the stored values, not
            // the request.
            return new EventDto(eventDao.getResourceByUUID(key));
        }
        return new EventDto(existingModel);
    }

    /**
     * validate severity to be critical/error/warning to update
     */
    private boolean validateSeverity(EventModel existingModel) throws InvalidInputException{
        // Events of any other severity cannot be updated; this method throws instead of returning
        // false, so when it returns, it returns true.
        List<EventSeverity> validSeverities = Arrays.asList(EventSeverity.critical, EventSeverity.error, EventSeverity.warning);
        if(!validSeverities.contains(existingModel.getSeverity())){
            throw new InvalidInputException("event severity should be critical, error or warning",null);
        }
        return true;
    }
    
    /**
     * Returns true when the update may go ahead, false only when the stored event has no state,
     * and throws for every rejected request.
     */
    private boolean validateStateTransition(EventModel existingEvent, EventModel updatedFields) throws InvalidInputException {

        com.soltevo.dfm.entity.platform.event.EventState lastState = existingEvent.getState();
        com.soltevo.dfm.entity.platform.event.EventState updatedState = updatedFields.getState();
        // All authorization unit names are loaded on each call and serve as the valid user names
        // for the assigned, resolved and acknowledged fields.
        List<AuthorizationUnit> authorizationUnitList = rbacEntityManager.findAuthorizationUnitsOrderedByName();
        List<String> userNameList = authorizationUnitList.stream()
                .map(authorizationUnit -> authorizationUnit.getName())
                .collect(Collectors.toList());
        // The assigned user is checked before anything else, so a bad assignment fails even when
        // the state is not changing.
        if (updatedFields.getAssignedUser() != null && !userNameList.contains(updatedFields.getAssignedUser())) {
            throw new InvalidInputException("Invalid assigned.user", null);
        } else if (lastState == null) {
            return false;
        } else if (updatedState != null && !updatedState.equals(lastState)) {

            switch (updatedState) {

                case NEW:
                    throw new InvalidInputException("Cannot set current_state to new", "current_state");

                // RESOLVED is allowed from NEW or ACKNOWLEDGED, and only with a known resolver;
                // for example, ACKNOWLEDGED to RESOLVED with a listed resolvedBy returns true,
                // while RESOLVED without resolvedBy throws.
                case RESOLVED:
                    if ((lastState.equals(com.soltevo.dfm.entity.platform.event.EventState.NEW)
                            || lastState.equals(com.soltevo.dfm.entity.platform.event.EventState.ACKNOWLEDGED))
                            && (updatedFields.getResolvedBy() != null)) {
                        if (userNameList.contains(updatedFields.getResolvedBy())) {
                            return true;
                        } else {
                            throw new InvalidInputException("Invalid resolved_username", null);
                        }
                    } else {
                        throw new InvalidInputException("Resolved state need resolved_username and current state new or acknowledge", null);
                    }

                // ACKNOWLEDGED is allowed only from NEW, and only with a known acknowledger; from
                // any other state it throws.
                case ACKNOWLEDGED:
                    if ((lastState.equals(com.soltevo.dfm.entity.platform.event.EventState.NEW)) && (updatedFields.getAcknowledgedBy() != null)) {
                        if (userNameList.contains(updatedFields.getAcknowledgedBy())) {
                            return true;
                        } else {
                            throw new InvalidInputException("Invalid ackowledged_username", null);
                        }
                    } else {
                        throw new InvalidInputException("Acknowledge state need ackowledged_username and current state new", null);
                    }

                case OBSOLETE:
                    throw new InvalidInputException(EVENT_TO_OBSOLETE_STATE, null);

                // Any target state other than the four handled above is rejected.
                default:
                    throw new InvalidInputException("Invalid value of current state", null);
            }

        } else {
            return true;
        }
    }

    /**
     * Copies only the fields an update may change; the state is upper-cased before the enum
     * lookup, so its case does not matter.
     */
    private EventModel getEventModelFromEventUpdateDto(EventUpdateDto eventUpdateDto) throws InvalidInputException {
        EventModel model = new EventModel();
        model.setAssignedUser(eventUpdateDto.getAssignedUser());
        model.setState(eventUpdateDto.getCurrentState() != null ? com.soltevo.dfm.entity.platform.event.EventState.fromStateValue(eventUpdateDto.getCurrentState().toUpperCase()) : null);
        model.setResolvedBy(eventUpdateDto.getResolvedUsername());
        model.setAcknowledgedBy(eventUpdateDto.getAcknowledgedUsername());
        
        // An absent obsolete cause stays null, while an unrecognised one throws
        // InvalidInputException.
        model.setObsoleteCause(getEnumValue(EventObsoleteCause.class, eventUpdateDto.getObsoleteCause()));
        return model;
    }

    /**
     * Returns the first constant whose toString matches the value, ignoring case; a null value
     * gives null, and a value matching no constant throws.
     */
    private <T extends Enum<T>> T getEnumValue(Class<T> enumClass, String value)
            throws InvalidInputException {
        if (value == null) {
            return null;
        }
        for (T t : enumClass.getEnumConstants()) {
            if (t.toString().equalsIgnoreCase(value)) {
                return t;
            }
        }
        throw new InvalidInputException("Invalid value for enum", null);
    }
}
