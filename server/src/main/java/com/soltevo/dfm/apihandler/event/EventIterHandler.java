/*
 * Serves the event iterator by building JPA criteria over Event rows for the
 * DomainObjectIterAPIHandler base class. Each optional request field that is set adds one
 * predicate. Severity, impact level and type-name filters reach through a left join to the event's
 * EventTypeValue and, for type names, on to its EventType. Severity and impact-level strings are
 * converted by a helper that drops 'unknown' and rejects other unrecognised values. Matching
 * events are mapped to EventInfo by a converter fetched from a provider.
 */
package com.soltevo.dfm.apihandler.event;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.event.EventInfo;
import com.soltevo.dfm.api.event.EventIterRequest;
import com.soltevo.dfm.api.event.EventIterResponse;
import com.soltevo.dfm.api.event.EventTypeFilter;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.apihandler.util.DomainObjectIterAPIHandler;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventImpactLevel;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.dfm.entity.platform.event.EventState;
import com.soltevo.dfm.entity.platform.event.EventType;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;
import com.soltevo.dfm.entity.platform.util.ZapiEnum;
import com.soltevo.dfm.entity.platform.util.ZapiEnumUtils;

import jakarta.inject.Inject;
import jakarta.inject.Provider;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Implementation of the Event iterator.
 *
 * 
 */
public class EventIterHandler extends DomainObjectIterAPIHandler<EventIterRequest, EventIterResponse, EventInfo,
        Event> {
  /**
   * The Provider is asked for a converter on every getTransformFunction call, and the
   * include-notes option is then set on the converter it returns.
   */
  @Inject
  private Provider<EventToEventInfoConverter> eventToEventInfoConverterProvider;

  /**
   * Builds a function for transformWithFilterIntoList that maps a zapi string to an enum constant:
   * 'unknown' in any letter case maps to null and is dropped, and any other string with no
   * matching constant throws an APIException with the given error code and message. For the input
   * ['Unknown', 'bogus'], the first entry is dropped and the second fails the request.
   */
  private <T extends ZapiEnum<String>> Function<String, T> makeStringToEnumFilterFunction(
          final Class<T> enumClass, final ErrorEnum invalidValueError, final MsgKey invalidValueMessage) {
    return new Function<String, T>() {
      @Override
      public T apply(String zapiValue) {
        // Ignore "unknown" zapi values.
        if ("unknown".equalsIgnoreCase(zapiValue)) {
          return null; // return null so it is ignored.
        }

        // A null result means no constant carries this zapi value, which leads to the exception
        // below.
        T enumValue = ZapiEnumUtils.fromZapiValue(enumClass, null, zapiValue);
        if (enumValue != null) {
          return enumValue;
        }
        throw new APIException(invalidValueError, invalidValueMessage.localize(zapiValue));
      }
    };
  }

  @Override
  protected void addScopingRestrictions(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates,
          EventIterRequest request) {
    if (request.getEventId() != null) {
      predicates.add(cb.equal(root.get("id"), request.getEventId()));
    }
    
    if (request.getGreaterThanId() != null) {
      // The comparison is strict, so passing the last id a client has already seen returns only
      // later events.
      predicates.add(cb.greaterThan(root.get("id"), request.getGreaterThanId()));
    }

    if (request.getSource() != null) {
      // The source must be an EventSource; its canonical string form is then compared with the
      // stored sourceResourceKey.
      APIHandlerValidate.validateType(request.getSource(), EventSource.class);
      predicates.add(cb.equal(root.get("sourceResourceKey"), request.getSource().toCanonicalForm()));
    }

    if (!CollectionUtils.isEmpty(request.getEventStateFilterList())) {
      // State names are upper-cased before they are looked up.
      List<EventState> inStates = Lists.transform(request.getEventStateFilterList(),
              new Function<String, EventState>() {
                @Override
                public EventState apply(String input) {
                  return EventState.fromStateValue(input.toUpperCase());
                }
              });
      // An event passes if its state equals any of the listed states.
      predicates.add(root.get("state").in(inStates));
    }

    if (request.getTimeRange() != null) {
      DateTime startTime = request.getTimeRange().getStartTime();
      DateTime endTime = request.getTimeRange().getEndTime();
      // JPA between includes both end points, and both times are used as given.
      predicates.add(cb.between(root.get("timestamp"), startTime, endTime));
    }

    // Severity and impact level are converted here explicitly, so that "unknown"
    // descriptors are ignored rather than triggering validation errors.

    Join<Event, EventTypeValue> valueJoin = null;
    Join<EventTypeValue, EventType> typeJoin = null;

    if (!CollectionUtils.isEmpty(request.getEventSeverities())
            || !CollectionUtils.isEmpty(request.getEventImpactLevels())
            || !CollectionUtils.isEmpty(request.getEventTypeFilterList())) {
      // One value join is shared by all three filters. A LEFT join keeps events that have no value
      // row, but any predicate on the joined columns still rejects them, because those columns are
      // null.
      valueJoin = root.join("value", JoinType.LEFT);
      if (!CollectionUtils.isEmpty(request.getEventTypeFilterList())) {
        // The type join chains through the value join and is added only when type filters are
        // present.
        typeJoin = valueJoin.join("type", JoinType.LEFT);
      }
    }

    if (!CollectionUtils.isEmpty(request.getEventSeverities())) {
      // Each severity is converted first and 'unknown' entries are filtered out; for one valid
      // severity plus 'unknown', only the valid constant reaches in().
      predicates.add(valueJoin.get("severity").in(
              CollectionUtils.transformWithFilterIntoList(request.getEventSeverities(),
                      makeStringToEnumFilterFunction(EventSeverity.class,
                              ErrorEnum.EINVALIDEVENTSEVERITY, MsgKey.EVENT_SEVERITY_INVALID))));
    }

    if (!CollectionUtils.isEmpty(request.getEventImpactLevels())) {
      // Impact levels go through the same conversion, with their own error code and message.
      predicates.add(valueJoin.get("impactLevel").in(
              CollectionUtils.transformWithFilterIntoList(request.getEventImpactLevels(),
                      makeStringToEnumFilterFunction(EventImpactLevel.class,
                              ErrorEnum.EINVALIDEVENTIMPACTLEVEL, MsgKey.EVENT_IMPACT_LEVEL_INVALID))));
    }

    if (!CollectionUtils.isEmpty(request.getEventTypeFilterList())) {
      List<Predicate> typePredicates = new ArrayList<Predicate>();
      // Each filter adds one LIKE pattern; the filter "abc" becomes "abc%" and matches any type
      // name that starts with abc.
      for (EventTypeFilter eventTypeFilter : request.getEventTypeFilterList()) {
        // Only support the prefix pattern filter. 
        typePredicates.add(cb.like(typeJoin.<String> get("name"), eventTypeFilter.getEventFilter() + "%"));
      }
      // The prefixes are ORed, so an event matching any one of the given prefixes is returned.
      predicates.add(cb.or(typePredicates.toArray(new Predicate[0])));
    }
  }

  @Override
  protected Function<Event, EventInfo> getTransformFunction(EventIterRequest request) {
    // The nullable include-notes flag is unboxed before it configures the converter, which the
    // base class then applies to each matching Event.
    return eventToEventInfoConverterProvider.get().withIncludeNotes(Unboxer.unbox(request.isIncludeNotes()));
  }
}
