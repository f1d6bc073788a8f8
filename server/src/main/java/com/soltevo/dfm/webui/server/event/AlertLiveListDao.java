/*
 * Turns the alert grid's sort and filter criteria into JPA Criteria API orders and predicates on
 * the alert entity. Each call handles one criterion and appends its result to the list it is
 * given. A property or criteria kind it does not handle adds nothing. The enabled column maps onto
 * the stored disabled attribute by negating each value.
 */
package com.soltevo.dfm.webui.server.event;

import com.google.common.base.Preconditions;
import com.soltevo.dfm.entity.platform.event.Alert;
import com.soltevo.dfm.webui.server.HibernateLiveListDao;
import com.soltevo.dfm.webui.server.LiveListHibernateExpressions;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto_;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Order;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.List;

/**
 * Live list of the alerts. The grid sorts by name and by the enabled state, filters the name by a
 * wildcard pattern and the enabled state by the statuses chosen; the enabled state is the inverse of
 * the alert's disabled flag.
 */
@Named
@RequestScoped
class AlertLiveListDao extends HibernateLiveListDao<Alert, AlertDto> {

    /**
     * Entity attribute that both the enabled sort and the enabled filter read through root.get.
     */
    private static final String DISABLED = "disabled";

    @Override
    protected void applySort(final CriteriaBuilder cb, final Root<?> root, final List<Order> orders, final SortCriteria sortCriteria) {
        // A sort without a property id throws a NullPointerException here.
        Preconditions.checkNotNull(sortCriteria.getPropertyId());
        AlertDto_.AlertDtoField field = AlertDto_.AlertDtoField.fromFieldName(sortCriteria.getPropertyId());
        // A sort on any property other than name or enabled adds no order.
        if (field == AlertDto_.AlertDtoField.name) {
            orders.addAll(LiveListHibernateExpressions.order(cb, root, sortCriteria, AlertDto_.name));
        } else if (field == AlertDto_.AlertDtoField.enabled) {
            // enabled ascending is disabled descending
            orders.add(sortCriteria.isSortAscending() ? cb.desc(root.get(DISABLED)) : cb.asc(root.get(DISABLED)));
        }
    }

    @Override
    protected void applyFilter(final CriteriaBuilder cb, final Root<?> root, final List<Predicate> predicates, final Criteria filterCriteria) {
        // Only string and enum filter criteria are handled; any other kind adds no predicate.
        if (filterCriteria instanceof StringFilterCriteria) {
            StringFilterCriteria stringFilterCriteria = (StringFilterCriteria) filterCriteria;
            // A name filter with a null pattern adds nothing, so every alert passes it.
            if (AlertDto_.name.equals(stringFilterCriteria.getPropertyId()) && stringFilterCriteria.getPattern() != null) {
                predicates.add(LiveListHibernateExpressions.uIWilcardLike(cb, root, AlertDto_.name,
                        stringFilterCriteria.getPattern(), true));
            }
        } else if (filterCriteria instanceof EnumFilterCriteria<?>) {
            EnumFilterCriteria<?> enumFilterCriteria = (EnumFilterCriteria<?>) filterCriteria;
            // An empty status selection adds no predicate, so alerts pass whatever their state.
            if (AlertDto_.enabled.equals(enumFilterCriteria.getPropertyId()) && !enumFilterCriteria.getValues().isEmpty()) {
                List<Boolean> disabledValues = new ArrayList<Boolean>();
                for (Object status : enumFilterCriteria.getValues()) {
                    // A status whose state value is true (enabled) becomes disabled = false.
                    disabledValues.add(!((AlertDto.AlertStatus) status).getStateValue());
                }
                // IN matches any chosen status, so choosing both gives disabled in (false, true)
                // and keeps all alerts.
                predicates.add(root.get(DISABLED).in(disabledValues));
            }
        }
    }
}
