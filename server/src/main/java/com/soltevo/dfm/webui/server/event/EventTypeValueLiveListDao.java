/*
 * Turns live-list sort and filter requests for event type values into JPA criteria orders and
 * predicates on the EventTypeValue entity. Each request names a DTO field by a string id, which is
 * resolved through the generated EventTypeValueDto_ field enum. The DTO field is then mapped to an
 * entity attribute: prettyName to eventDisplayName, and severity and isEventGenerationEnabled to
 * attributes of the same name. applyFilter picks one of three private helpers by criteria type,
 * and each helper appends at most one predicate to the caller's list. applySort appends orders in
 * the same way, and fields or criteria types that aren't handled add nothing.
 */
package com.soltevo.dfm.webui.server.event;

import com.google.common.base.Preconditions;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;
import com.soltevo.dfm.webui.server.HibernateLiveListDao;
import com.soltevo.dfm.webui.server.LiveListHibernateExpressions;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeValueDto;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeValueDto_;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.filter.bool.BooleanFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Order;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;

/**
 * Request scoped, so each request gets its own instance.
 */
@Named
@RequestScoped
class EventTypeValueLiveListDao extends HibernateLiveListDao<EventTypeValue<?>, EventTypeValueDto> {

    @Override
    protected void applySort(CriteriaBuilder cb, Root<?> root, List<Order> orders,
            SortCriteria sortCriteria) {
        // Guava's checkNotNull throws a NullPointerException here when a sort has no property id,
        // before any field lookup.
        Preconditions.checkNotNull(sortCriteria.getPropertyId());
        EventTypeValueDto_.EventTypeValueDtoField prop = EventTypeValueDto_.EventTypeValueDtoField.fromFieldName(sortCriteria.getPropertyId());
        // Only prettyName and severity are sortable. Every other field falls to the default branch
        // and leaves orders unchanged.
        switch (prop) {

        // The DTO's prettyName is backed by the entity attribute eventDisplayName, so the ordering
        // is built on that attribute and not on a prettyName column.
        case prettyName:
            orders.addAll(LiveListHibernateExpressions.order(cb, root, sortCriteria, "eventDisplayName"));
            break;

        case severity:
            orders.addAll(LiveListHibernateExpressions.order(cb, root, sortCriteria, "severity"));
            break;

        default:
            break;
        }
    }

    @Override
    protected void applyFilter(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates,
            Criteria filterCriteria) {
        // The criteria type is tested with instanceof in this order, and a criteria of any other
        // type adds no predicate.
        if (filterCriteria instanceof StringFilterCriteria) {
            stringFilters(cb, root, predicates, (StringFilterCriteria)filterCriteria);
        } else if (filterCriteria instanceof EnumFilterCriteria<?>) {
            enumFilters(cb, root, predicates, (EnumFilterCriteria<?>)filterCriteria);
        } else if (filterCriteria instanceof BooleanFilterCriteria) {
            booleanFilters(cb, root, predicates, (BooleanFilterCriteria)filterCriteria);
        }
    }

    private void stringFilters(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates,
            StringFilterCriteria stringFilterCriteria) {
        // A string filter without a property id fails here with a NullPointerException.
        Preconditions.checkNotNull(stringFilterCriteria.getPropertyId());

        EventTypeValueDto_.EventTypeValueDtoField prop = EventTypeValueDto_.EventTypeValueDtoField.fromFieldName(stringFilterCriteria.getPropertyId());
        // Text matching is supported only for prettyName, and string filters on other fields are
        // dropped.
        if (prop == EventTypeValueDto_.EventTypeValueDtoField.prettyName) {
            // The user's pattern becomes a wildcard-style match on eventDisplayName, built by
            // LiveListHibernateExpressions.
            predicates.add(LiveListHibernateExpressions.uIWilcardLike(cb, root, "eventDisplayName",
                    stringFilterCriteria.getPattern(), true) );
        }
    }

    private void enumFilters(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates,
            EnumFilterCriteria<?> enumFilterCriteria) {
        Preconditions.checkNotNull(enumFilterCriteria.getPropertyId());
        EventTypeValueDto_.EventTypeValueDtoField prop = EventTypeValueDto_.EventTypeValueDtoField.fromFieldName(enumFilterCriteria.getPropertyId());

        // An empty value list adds no predicate, so selecting no severities leaves severity
        // unrestricted.
        if (prop == EventTypeValueDto_.EventTypeValueDtoField.severity && !enumFilterCriteria.getValues().isEmpty() ) {
            // Each DTO enum constant maps to the EventSeverity constant at the same ordinal, so
            // the third DTO value becomes the third EventSeverity. Both enums must therefore
            // declare their constants in the same order.
            predicates.add(root.get("severity").in(enumFilterCriteria.getValues().stream().map(severity ->
                    com.soltevo.dfm.entity.platform.event.EventSeverity.values()[((Enum<?>) severity).ordinal()]).toList()) );
        }
    }

    private void booleanFilters(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, BooleanFilterCriteria filterCriteria) {
        Predicate predicate;
        EventTypeValueDto_.EventTypeValueDtoField prop = EventTypeValueDto_.EventTypeValueDtoField.fromFieldName(filterCriteria.getPropertyId());

        if (prop == EventTypeValueDto_.EventTypeValueDtoField.isEventGenerationEnabled) {
            // Both branches compare the column with the filter's value, so true keeps enabled
            // types and false keeps disabled ones.
            predicate = (filterCriteria.getValue() ? cb.equal(root.get("isEventGenerationEnabled"), true)
                    : cb.equal(root.get("isEventGenerationEnabled"), false));
            // The predicate is added only when the field is isEventGenerationEnabled, so a boolean
            // filter on any other property has no effect.
            predicates.add(predicate);
        }
    }
}
