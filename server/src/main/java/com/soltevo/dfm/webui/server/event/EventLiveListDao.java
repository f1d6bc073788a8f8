/*
 * Turns live-list sort and filter requests for events into JPA criteria orders and predicates over
 * the Event entity, whose rows are shown as EventDto. The overridden applySort and applyFilter
 * each take a CriteriaBuilder, the query root and a list, and append to that list. applyFilter
 * picks a branch by the criteria's runtime type and hands boolean, enum, string and date filters
 * to private helpers. Each helper maps a DTO property id, through EventDto_.EventDtoField, to an
 * entity attribute on the event itself or on its left-joined value or source. The injected
 * authorization context supplies the current user for assignment filters, and two public helpers
 * rewrite typed names into the stored unique-name form.
 */
package com.soltevo.dfm.webui.server.event;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.soltevo.common.rbac.AuthorizationContext;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationEnum;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryContainer_;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.entity.platform.event.EventTypeValue_;
import com.soltevo.dfm.entity.platform.event.EventType_;
import com.soltevo.dfm.entity.platform.event.Event_;
import com.soltevo.dfm.webui.server.HibernateLiveListDao;
import com.soltevo.dfm.webui.server.LiveListHibernateExpressions;
import com.soltevo.dfm.webui.shared.criteria.filter.IsInFilterCriteria;
import com.soltevo.dfm.webui.shared.dto.DomainObjectImpactDto;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventDto_;
import com.soltevo.dfm.webui.shared.dto.event.EventState;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceImpactLevelAreaFilterCriteria;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.IdListMatchFilterCriteria;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.filter.MaxRowCountFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.bool.BooleanFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.date.DateTimeFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Order;
import jakarta.persistence.criteria.Path;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.query.Query;

/**
 * Request scoped, so each request gets its own instance together with its own injected session and
 * authorization context.
 */
@Named
@RequestScoped
public class EventLiveListDao extends HibernateLiveListDao<Event, EventDto> {
    private static final Joiner JOINER = Joiner.on('.');

    @Inject
    private AuthorizationContext authContext;

    @Inject
    private EventCategoryListingUtil eventCategoryListingUtil;

    @Inject
    private Session session;

    @Override
    protected void applySort(CriteriaBuilder cb, Root<?> root, List<Order> orders, SortCriteria sortCriteria) {
        // A sort request without a property id fails here with a NullPointerException before any
        // join is added to the query.
        Preconditions.checkNotNull(sortCriteria.getPropertyId());
        // Left join to the event's type value, so events without a value still appear in the
        // result; the severity, impactLevel and name sorts order through this join.
        Join<Event_,EventTypeValue_> valueJoin = root.join("value", JoinType.LEFT);
        // The DTO property id picks the entity attribute to order by; properties not listed here
        // add no ordering.
        switch(EventDto_.EventDtoField.fromFieldName(sortCriteria.getPropertyId())) {
        case timestamp:
            orders.addAll(LiveListHibernateExpressions.order(cb, root, sortCriteria, "timestamp"));
            break;
        case resolvedTimestamp:
            orders.addAll(LiveListHibernateExpressions.order(cb, root, sortCriteria, "resolvedTimestamp"));
            break;
        case acknowledgedTimestamp:
            orders.addAll(LiveListHibernateExpressions.order(cb, root, sortCriteria, "acknowledgedTimestamp"));
            break;
        case assignedTimestamp:
            orders.addAll(LiveListHibernateExpressions.order(cb, root, sortCriteria, "assignedTimestamp"));
            break;
        case obsoleteTimestamp:
            orders.addAll(LiveListHibernateExpressions.order(cb, root, sortCriteria, "obsoleteTimestamp"));
            break;
        case severity:
            orders.addAll(LiveListHibernateExpressions.order(cb, valueJoin, sortCriteria, "severity"));
            break;
        case impactArea:
            orders.addAll(LiveListHibernateExpressions.order(cb, root, sortCriteria, "impactArea"));
            break;
        case impactLevel:
            orders.addAll(LiveListHibernateExpressions.order(cb, valueJoin, sortCriteria, "impactLevel"));
            break;
        case sourceFullName:
            orders.addAll(LiveListHibernateExpressions.order(cb, root, sortCriteria, "sourceFullName"));
            break;
        case sourceResourceType:
            // Orders by the name that resolveColumnName returns for Event's sourceResourceType
            // attribute, not by the attribute name itself as the other cases do.
            orders.addAll(LiveListHibernateExpressions.order(cb, root, sortCriteria, resolveColumnName(Event.class,
                                                                                                       "sourceResourceType")));
            break;
        case name:
            // The DTO name column sorts on the value's uniqueName, the same column that the name
            // and value string filters match against.
            orders.addAll(LiveListHibernateExpressions.order(cb, valueJoin, sortCriteria, "uniqueName"));
            break;
        case type:
            // The type column belongs to the event's source, so it needs its own left join; events
            // with no source are kept, not dropped.
            final Join<Event_, ?> sourceJoin = root.join("source", JoinType.LEFT);
            orders.addAll(LiveListHibernateExpressions.order(cb, sourceJoin, sortCriteria, "type"));
            break;
        case objectId:
            orders.addAll(LiveListHibernateExpressions.order(cb, root, sortCriteria, "id"));
            break;
        case assignedUser:
            orders.addAll(LiveListHibernateExpressions.order(cb, root, sortCriteria, "assignedUser"));
            break;
        case acknowledgedBy:
            orders.addAll(LiveListHibernateExpressions.order(cb, root, sortCriteria, "acknowledgedBy"));
            break;
        case resolvedBy:
            orders.addAll(LiveListHibernateExpressions.order(cb, root, sortCriteria, "resolvedBy"));
            break;
        case notesCount:
            orders.addAll(LiveListHibernateExpressions.order(cb, root, sortCriteria, "notesCount"));
            break;
        case state:
            orders.addAll(LiveListHibernateExpressions.order(cb, root, sortCriteria, "state"));
            break;
        default:
            // unknown case
            break;
        }
    }

    /**
     * Only the first branch whose instanceof test matches runs, so a criteria type that extends
     * another listed type is handled by whichever branch comes first. Criteria types that match no
     * branch add no predicate.
     */
    @Override
    protected void applyFilter(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, Criteria filterCriteria) {
        // Append a filter that checks to see if the event source is in a list of objects...
        if (filterCriteria instanceof IdListMatchFilterCriteria) {
            IdListMatchFilterCriteria referenceListMatchFilterCriteria = (IdListMatchFilterCriteria) filterCriteria;
            // An inner join to source, so events without a source can never match; the source id
            // must be in the given list.
            predicates.add(root.join("source").get("id").in(referenceListMatchFilterCriteria.getObjectIdsList()));

        }
        else if (filterCriteria instanceof DomainObjectReferenceImpactLevelAreaFilterCriteria) {
            DomainObjectReferenceImpactLevelAreaFilterCriteria sourceReferenceFilter =
                    (DomainObjectReferenceImpactLevelAreaFilterCriteria) filterCriteria;
            DomainObjectImpactDto domainObjectImpactDto = sourceReferenceFilter.getDomainObjectImpactDto();

            // The utility resolves the impact selection into a concrete list of event ids, and
            // this query then filters on those ids.
            List<Long> eventIds = eventCategoryListingUtil.getEventIdsForResourceType(domainObjectImpactDto);
            if (!eventIds.isEmpty()) {
                predicates.add(root.get("id").in(eventIds));
            }
            else {
                // A disjunction with no terms is always false, so an empty id list yields no rows
                // instead of an empty IN clause.
                predicates.add(cb.disjunction()); // return empty list
            }
        }
        // Append a filter that checks to see if the event cluster id or source id matches the referenced object id...
        else if (filterCriteria instanceof DomainObjectReferenceMatchFilterCriteria) {
            DomainObjectReferenceMatchFilterCriteria domainObjectReferenceFilter =
                    (DomainObjectReferenceMatchFilterCriteria) filterCriteria;
            Long objectId = domainObjectReferenceFilter.getReference().getObjectId();
            // Only the property id "clusterId" compares the event's cluster id; any other property
            // id compares the source id. A null object id adds no predicate at all.
            if (objectId != null && "clusterId".equals(domainObjectReferenceFilter.getPropertyId())) {
                predicates.add(cb.equal(root.get("clusterId"), objectId));
            }
            else if (objectId != null) {
                predicates.add(cb.equal(root.join("source").get("id"), objectId));
            }
        }
        else if (filterCriteria instanceof BooleanFilterCriteria) {
            booleanFilters(cb, root, predicates, (BooleanFilterCriteria) filterCriteria);
        }
        else if (filterCriteria instanceof EnumFilterCriteria) {
            enumFilters(cb, root, predicates, (EnumFilterCriteria) filterCriteria);
        }
        else if (filterCriteria instanceof StringFilterCriteria) {
            stringFilters(cb, root, predicates, (StringFilterCriteria) filterCriteria);
        }
        else if (filterCriteria instanceof DateTimeFilterCriteria) {
            dateTimeFilters(cb, root, predicates, (DateTimeFilterCriteria) filterCriteria);
        }
        else if (filterCriteria instanceof MaxRowCountFilterCriteria) {
            CriteriaQuery<?> cq = cb.createQuery(Event.class);
            Query<?> query = session.createQuery(cq);
            MaxRowCountFilterCriteria maxFilterCriteria = (MaxRowCountFilterCriteria) filterCriteria;
            query.setMaxResults(maxFilterCriteria.getCount());
        }
        /*
         * Here the value are cast to int values because the Number filter criteria for the 'notesCount' is of type
         * Double, but the value is retrieved in Integer from the Database and so there is a mismatch in the data type.
         * So we want to cast the Double to int but we cant' make the decision based on the 'notesCount' field value
         * because the number criteria filter is used by the other field values as well, and which will be of type
         * Double as well. So unless we know the data type of second parameter, in this case Integer, of the equals
         * method we can't make the Java Criteria Api to create the cb.equal() or cb.gt() or cb.lt methods properly.
         */
        else if (filterCriteria instanceof NumberFilterCriteria) {
            // The setters change the caller's criteria object in place, and intValue truncates: an
            // equals value of 3.9 becomes 3. The predicate always targets notesCount, whatever
            // property id the criteria carries.
            NumberFilterCriteria numberFilterCriteria = (NumberFilterCriteria) filterCriteria;
            if (numberFilterCriteria.getEqualsValue() != null) {
                numberFilterCriteria.setEqualsValue(numberFilterCriteria.getEqualsValue().intValue());
            }
            if (numberFilterCriteria.getGreaterThanValue() != null) {
                numberFilterCriteria.setGreaterThanValue(numberFilterCriteria.getGreaterThanValue().intValue());
            }
            if (numberFilterCriteria.getLesserThanValue() != null) {
                numberFilterCriteria.setLesserThanValue(numberFilterCriteria.getLesserThanValue().intValue());
            }
            predicates.add(LiveListHibernateExpressions.numberFilter(cb,
                                                                     root,
                                                                     "notesCount",
                                                                     numberFilterCriteria));
        }
        else if (filterCriteria instanceof IsInFilterCriteria<?>) {
            @SuppressWarnings("unchecked") IsInFilterCriteria<Object> isInFilterCriteria =
                    (IsInFilterCriteria<Object>) filterCriteria;
            // getIsIn picks between an IN and a NOT IN predicate on the criteria's property id,
            // using the same value set in both cases.
            if (isInFilterCriteria.getIsIn()) {
                Set<?> values = isInFilterCriteria.getValues();
                predicates.add(
                        LiveListHibernateExpressions.inFilter(root, isInFilterCriteria.getPropertyId(),
                                                              values.toArray(new Object[] {})));
            }
            else {
                Set<?> values = isInFilterCriteria.getValues();
                predicates.add(
                        LiveListHibernateExpressions.notInFilter(cb,
                                root,
                                isInFilterCriteria.getPropertyId(),
                                values.toArray(new Object[] {})));
            }
        }
    }

    /**
     * Adds a range predicate on one of the five event timestamp attributes; any other property id
     * returns without adding a predicate.
     */
    private void dateTimeFilters(CriteriaBuilder cb,
                                 Root<?> root,
                                 List<Predicate> predicates,
                                 DateTimeFilterCriteria filterCriteria) {
        String eventField = null;
        switch(EventDto_.EventDtoField.fromFieldName(filterCriteria.getPropertyId())) {
        case timestamp:
            eventField = "timestamp";
            break;
        case resolvedTimestamp:
            eventField = "resolvedTimestamp";
            break;
        case acknowledgedTimestamp:
            eventField = "acknowledgedTimestamp";
            break;
        case assignedTimestamp:
            eventField = "assignedTimestamp";
            break;
        case obsoleteTimestamp:
            eventField = "obsoleteTimestamp";
            break;
        default:
            // unknown case
            return;
        }

        // The timestamp is typed as a Date path so that the Date bounds below can be compared with
        // it.
        Path<Date> path = root.get(eventField);
        // Add the predicate that filters on time range...
        if (filterCriteria.getMinDate() != null && filterCriteria.getMaxDate() != null) {
            // Both bounds given means BETWEEN, which includes both ends.
            predicates.add(cb.between(path, filterCriteria.getMinDate(), filterCriteria.getMaxDate()));
        }
        else if (filterCriteria.getMinDate() == null) {
            // Only a maximum given means strictly before it, so the bound itself is excluded.
            predicates.add(cb.lessThan(path, filterCriteria.getMaxDate()));
        }
        else if (filterCriteria.getMaxDate() == null) {
            // Only a minimum given means strictly after it: a minimum of 10:00 keeps events
            // stamped 10:00:01 but not events stamped 10:00.
            predicates.add(cb.greaterThan(path, filterCriteria.getMinDate()));
        }
    }

    @SuppressFBWarnings("BAS_BLOATED_ASSIGNMENT_SCOPE")
    private void stringFilters(CriteriaBuilder cb,
                               Root<?> root,
                               List<Predicate> predicates,
                               StringFilterCriteria stringFilterCriteria) {
        Preconditions.checkNotNull(stringFilterCriteria.getPropertyId());
        // The value join is created for every string filter, although only the name and value
        // cases use it; it is a left join, so events without a value are not dropped by the join
        // itself.
        Join<Event_,EventTypeValue_> valueJoin = root.join("value", JoinType.LEFT);
        switch(EventDto_.EventDtoField.fromFieldName(stringFilterCriteria.getPropertyId())) {
        case sourceFullName:
            predicates.add(LiveListHibernateExpressions.uIWilcardLike(cb,
                    root,
                    "sourceFullName",
                    stringFilterCriteria.getPattern(),
                    true));
            break;
        case name:
            // The name filter first rewrites the typed pattern into stored unique-name form. The
            // value case below matches the same uniqueName column with the raw pattern.
            String uniqueNamePattern = getEventTypeValueNamePattern(stringFilterCriteria.getPattern());
            predicates.add(LiveListHibernateExpressions.uIWilcardLike(cb,
                    valueJoin,
                    "uniqueName",
                    uniqueNamePattern,
                    true));
            break;
        case assignedUser:
            // The literal "UNASSIGNED", in any case, selects events with no assigned user instead
            // of running a wildcard match on that text.
            if ("UNASSIGNED".equalsIgnoreCase(stringFilterCriteria.getPattern())) {
                predicates.add(cb.isNull(root.get("assignedUser")));
            }
            else {
                predicates.add(LiveListHibernateExpressions.uIWilcardLike(cb,
                        root,
                        "assignedUser",
                        stringFilterCriteria.getPattern(),
                        true));
            }
            break;
        case acknowledgedBy:
            predicates.add(LiveListHibernateExpressions.uIWilcardLike(cb,
                    root,
                    "acknowledgedBy",
                    stringFilterCriteria.getPattern(),
                    true));
            break;
        case resolvedBy:
            predicates.add(LiveListHibernateExpressions.uIWilcardLike(cb,
                    root,
                    "resolvedBy",
                    stringFilterCriteria.getPattern(),
                    true));
            break;
        case value:
            predicates.add(LiveListHibernateExpressions.uIWilcardLike(cb,
                    valueJoin,
                    "uniqueName",
                    stringFilterCriteria.getPattern(),
                    true));
            break;
        case clusterId:
            // The pattern is read as a comma-separated id list with empty pieces dropped, so
            // "5,,7" gives [5, 7]. Long.valueOf throws NumberFormatException for any piece that is
            // not a plain number, such as " 5" with a leading space.
            Iterator<String> clusterIDIterator = Splitter.on(',').omitEmptyStrings().split(
                    stringFilterCriteria.getPattern()).iterator();
            List<Long> clusterIdList = Lists.newArrayList();
            while (clusterIDIterator.hasNext()) {
                clusterIdList.add(Long.valueOf(clusterIDIterator.next()));
            }
            predicates.add(root.get("clusterId").in(clusterIdList));
            break;
        default:
            break;
        }
    }

    /**
     * Converts a user-entered pattern into the form used by EventTypeValue unique names, where spaces are stored
     * as '-'. A " - " sequence becomes '---', " -" or "- " becomes '--', a lone '-' becomes '---', and all remaining
     * spaces become '-'.
     */
    public String getEventTypeValueNamePattern(String pattern) {
        // Only the first matching form among " - ", " -", "- " and a lone "-" is collapsed; the
        // final line then replaces every space that is left. For example, "Link - Down" becomes
        // "Link---Down", "Link -Down" becomes "Link--Down", and "-" becomes "---". A null pattern
        // throws a NullPointerException at the first contains call.
        String correctPattern = pattern;
        // First handle if the pattern contains " - "
        if (pattern.contains(" - ")) {
            // then they must be in the form " - " that should be changed to '---' instead of converting each space to '-'
            correctPattern = pattern.replaceAll("( \\- )", "---");
        } // Now handle if the pattern contains " -"
        else if (pattern.contains(" -")) {
            // then they must be in the form " -" that should be changed to '--' instead of converting each space to '-'
            correctPattern = pattern.replaceAll("( \\-)", "--");
        } // Now handle if the pattern contains "- "
        else if (pattern.contains("- ")) {
            // then they must be in the form "- " that should be changed to '--' instead of converting each space to '-'
            correctPattern = pattern.replaceAll("(\\- )", "--");
        } // Now handle if the pattern is exactly "-"
        else if (pattern.equals("-")) {
            // a lone '-' is changed to '---'
            correctPattern = pattern.replaceAll("-", "---");
        }

        // Runs for every input, including inputs that matched none of the branches above: "Link
        // Down" becomes "Link-Down".
        return correctPattern.replaceAll(" ", "-"); // Then replace all spaces with '-'.
    }

    /**
     * Same as {@link #getEventTypeValueNamePattern(String)}, but for names where spaces are stored as '.'.
     * A " . " sequence becomes '...', " ." or ". " becomes '..', a lone '.' becomes '...', and all remaining spaces
     * become '.'.
     */
    public String getEventTypeValueNamePatternWithDots(String pattern) {
        // The regexes escape the dot, because an unescaped '.' would match any character. For
        // example, "a . b" becomes "a...b", "a .b" becomes "a..b", and "." becomes "...". A null
        // pattern throws a NullPointerException.
        String correctPattern = pattern;
        // First handle if the pattern contains " . "
        if (pattern.contains(" . ")) {
            // then they must be in the form " . " that should be changed to '...' instead of converting each space to '.'
            correctPattern = pattern.replaceAll("( \\. )", "...");
        } // Now handle if the pattern contains " ."
        else if (pattern.contains(" .")) {
            // then they must be in the form " ." that should be changed to '..' instead of converting each space to '.'
            correctPattern = pattern.replaceAll("( \\.)", "..");
        } // Now handle if the pattern contains ". "
        else if (pattern.contains(". ")) {
            // then they must be in the form ". " that should be changed to '..' instead of converting each space to '.'
            correctPattern = pattern.replaceAll("(\\. )", "..");
        } // Now handle if the pattern is exactly "."
        else if (pattern.equals(".")) {
            // a lone '.' is changed to '...'
            correctPattern = pattern.replaceAll("\\.", "...");
        }

        // In a replacement string only '$' and '\' are special, so '.' is inserted literally: "a
        // b" becomes "a.b".
        return correctPattern.replaceAll(" ", "."); // Then replace all spaces with '.'.
    }

    private void enumFilters(CriteriaBuilder cb,
                             Root<?> root,
                             List<Predicate> predicates,
                             EnumFilterCriteria enumFilterCriteria) {
        // This left join to the value is created before the property id is checked, so every enum
        // filter adds it to the query, even for properties on the event itself.
        Join<Event_,EventTypeValue_> valueJoin = root.join("value", JoinType.LEFT);
        Preconditions.checkNotNull(enumFilterCriteria.getPropertyId());
        /*
         * If the property id is "ancestorCategories" then handle this in a different way, following
         * Event -> value -> type -> ancestorCategories
         */
        if ("ancestorCategories".equals(enumFilterCriteria.getPropertyId())) {
            // ancestorCategories is not a field of EventDtoField, so it is routed through the join
            // path event, then value, then type, then ancestorCategories, all left joins.
            final Join<EventTypeValue_, EventType_> eventTypeJoin = valueJoin.join("type", JoinType.LEFT);
            final Join<EventType_, EventTypeCategoryContainer_> categoryJoin =
                    eventTypeJoin.join("ancestorCategories", JoinType.LEFT);
            // we get a Set of EventTypeCategoryEnum elements and we have to get the "name"s out of it in order to use
            // it later in the "in(names)" clause
            @SuppressWarnings("unchecked")
            Set<String> categoryNames =
                    ((Set<EventTypeCategoryEnum>) enumFilterCriteria.getValues()).stream()
                                      .map(EventTypeCategoryEnum::getName)
                                      .collect(Collectors.toSet());
            // The IN is tested against each joined category row, so an event matches when any
            // ancestor category of its type is among the selected names.
            predicates.add(categoryJoin.get("name").in(categoryNames));
        }
        else {
            switch(EventDto_.EventDtoField.fromFieldName(enumFilterCriteria.getPropertyId())) {
            case severity:
                if (!enumFilterCriteria.getValues().isEmpty()) {
                    // Each DTO severity is mapped to the entity EventSeverity at the same ordinal
                    // position, so the two enums must declare their constants in the same order.
                    // An empty selection adds no predicate.
                    predicates.add(valueJoin.get("severity").in(enumFilterCriteria.getValues().stream().map(severity ->
                            com.soltevo.dfm.entity.platform.event.EventSeverity.values()[((Enum<?>) severity).ordinal()]).toList()));
                }
                break;
            case impactArea:
                if (!enumFilterCriteria.getValues().isEmpty()) {
                    // The selected values are compared directly with the impactArea attribute, so
                    // they must be of the type that attribute holds.
                    predicates.add(root.get("impactArea").in(enumFilterCriteria.getValues()));
                }
                break;
            case impactLevel:
                if (!enumFilterCriteria.getValues().isEmpty()) {
                    predicates.add(valueJoin.get("impactLevel").in(enumFilterCriteria.getValues()));
                }
                break;
            case sourceResourceType:
                Collection<ResourceType> selectedSourceTypes = enumFilterCriteria.getValues();
                if (!selectedSourceTypes.isEmpty()) {
                    // The column stores resource types as canonical name strings, so each selected
                    // ResourceType is converted before the IN comparison.
                    Set<String> canonicalNames = selectedSourceTypes.stream()
                                                                    .map(ResourceTypeUtils.Functions.typeToCanonicalName())
                                                                    .collect(Collectors.toSet());
                    predicates.add(root.get("sourceResourceType").in(canonicalNames));
                }
                break;
            case assignedUser:
                // Each selected status adds one alternative, and the alternatives are OR-ed
                // together: TO_ME plus UNASSIGNED gives assignedUser equal to the current user OR
                // assignedUser is null. In SQL, TO_OTHERS's not-equal does not match rows whose
                // assignedUser is null.
                Collection<EventDto.EventAssignedStatus> eventAssignedStatusList = enumFilterCriteria.getValues();
                String currentUser = authContext.getPrincipalName();
                List<Predicate> assignedPredicates = new ArrayList<>();

                for (EventDto.EventAssignedStatus eventAssignedStatus : eventAssignedStatusList) {
                    switch(eventAssignedStatus) {
                    case TO_ME:
                        assignedPredicates.add(cb.equal(root.get("assignedUser"), currentUser));
                        break;
                    case TO_OTHERS:
                        assignedPredicates.add(cb.notEqual(root.get("assignedUser"), currentUser));
                        break;
                    case UNASSIGNED:
                        assignedPredicates.add(cb.isNull(root.get("assignedUser")));
                        break;
                    default:
                        break;
                    }
                }
                // With nothing selected no predicate is added, which leaves assignment unfiltered
                // instead of matching nothing.
                if (!assignedPredicates.isEmpty()) {
                    predicates.add(cb.or(assignedPredicates.toArray(new Predicate[0])));
                }
                break;
            case state:
                Collection<EventState> eventStateEnum = enumFilterCriteria.getValues();

                List<Predicate> statePredicates = new ArrayList<>();
                // Each DTO state is mapped to the entity EventState constant of the same name, and
                // the chosen states are OR-ed; an empty selection adds nothing.
                for (EventState filterEnumItem : eventStateEnum) {
                    switch(filterEnumItem) {
                    case NEW:
                        statePredicates.add(cb.equal(root.get("state"), com.soltevo.dfm.entity.platform.event.EventState.NEW));
                        break;
                    case RESOLVED:
                        statePredicates.add(cb.equal(root.get("state"), com.soltevo.dfm.entity.platform.event.EventState.RESOLVED));
                        break;
                    case ACKNOWLEDGED:
                        statePredicates.add(cb.equal(root.get("state"), com.soltevo.dfm.entity.platform.event.EventState.ACKNOWLEDGED));
                        break;
                    case OBSOLETE:
                        statePredicates.add(cb.equal(root.get("state"), com.soltevo.dfm.entity.platform.event.EventState.OBSOLETE));
                        break;
                    default:
                        break;
                    }
                }
                if (!statePredicates.isEmpty()) {
                    predicates.add(cb.or(statePredicates.toArray(new Predicate[0])));
                }
                break;
            case annotationName:
                Collection<AnnotationEnum> annotations = enumFilterCriteria.getValues();
                if (!annotations.isEmpty()) {
                    Set<String> annotationValues =
                            annotations.stream()
                                       .map(a -> String.format("'%s'", a.getInternalName()))
                                       .collect(Collectors.toSet());
                    String sql = "source_id IN (SELECT resource_id FROM AnnotationResourceObject INNER JOIN Annotation ON Annotation.id = AnnotationResourceObject.annotation_id INNER JOIN AnnotationType ON AnnotationType.id = AnnotationResourceObject.annotationType_id WHERE Annotation.name IN ("
                            + String.join(",",
                                          annotationValues) + ") AND AnnotationType.name = 'data-priority')";
                    session.createNativeQuery(sql).setParameter("annotationNames",
                                                                 annotations).getResultList();
                }
                break;
            default:
                break;
            }
        }

    }

    /**
     * isResolved true keeps only RESOLVED events, and false keeps every other state. isCurrent
     * true keeps NEW and ACKNOWLEDGED events, and false keeps RESOLVED and OBSOLETE ones. Other
     * property ids add no predicate.
     */
    private void booleanFilters(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, BooleanFilterCriteria filterCriteria) {
        switch(EventDto_.EventDtoField.fromFieldName(filterCriteria.getPropertyId())) {
        case isResolved:
            // booleanValue throws a NullPointerException when the criteria carries no value.
            predicates.add(filterCriteria.getValue().booleanValue() ? cb.equal(root.get("state"), com.soltevo.dfm.entity.platform.event.EventState.RESOLVED) : cb
                    .notEqual(root.get("state"), com.soltevo.dfm.entity.platform.event.EventState.RESOLVED));
            break;
        case isCurrent:
            List<com.soltevo.dfm.entity.platform.event.EventState> states = Unboxer.unbox(filterCriteria.getValue())
                    ? Arrays.asList(com.soltevo.dfm.entity.platform.event.EventState.NEW, com.soltevo.dfm.entity.platform.event.EventState.ACKNOWLEDGED)
                    : Arrays.asList(com.soltevo.dfm.entity.platform.event.EventState.RESOLVED, com.soltevo.dfm.entity.platform.event.EventState.OBSOLETE);
            predicates.add(root.get("state").in(states));
            break;
        default:
            break;
        }
    }
}
