/*
 * Supplies the user-specific query pieces for the live user list. The HibernateLiveListDao base
 * class calls these hooks with a JPA CriteriaBuilder and root, and each hook appends to the
 * predicate or order list it is given: a fixed restriction, sort orders, and string or enum
 * filters. A UI property id is resolved to an entity attribute through AuthorizationUnitDtoField.
 */
package com.soltevo.dfm.webui.server.user;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Collections2;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.rbac.RbacRole;
import com.soltevo.dfm.webui.server.HibernateLiveListDao;
import com.soltevo.dfm.webui.server.LiveListHibernateExpressions;
import com.soltevo.dfm.webui.shared.dto.authorizationunit.AuthorizationUnitDto;
import com.soltevo.dfm.webui.shared.dto.authorizationunit.AuthorizationUnitDto_;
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

import java.util.List;

@RequestScoped
@Named
public class UserHibernateLiveListDao extends HibernateLiveListDao<AuthorizationUnit, AuthorizationUnitDto> {
    @Override
    protected void applydefaultRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates) {
        // Appends a not-equal predicate on the name so the "cliadmin" unit never appears in the
        // list, whatever filters are added.
        predicates.add(cb.not(cb.equal(root.get("name"),"cliadmin")));
    }

    @Override
    protected void applySort(CriteriaBuilder cb, Root<?> root, List<Order> orders, SortCriteria sortCriteria) {
        // Only the name and emailAddress properties add sort orders. A sort on any other property
        // adds nothing, and a null property id throws a NullPointerException.
        Preconditions.checkNotNull(sortCriteria.getPropertyId());
        if (AuthorizationUnitDto_.AuthorizationUnitDtoField.fromFieldName(sortCriteria.getPropertyId()).equals(AuthorizationUnitDto_.AuthorizationUnitDtoField.name)) {
            orders.addAll(LiveListHibernateExpressions.order(cb, root, sortCriteria, "name"));
        }
        if (AuthorizationUnitDto_.AuthorizationUnitDtoField.fromFieldName(sortCriteria.getPropertyId()).equals(AuthorizationUnitDto_.AuthorizationUnitDtoField.emailAddress)) {
            orders.addAll(LiveListHibernateExpressions.order(cb, root, sortCriteria, "emailAddress"));
        }
    }

    @Override
    protected void applyFilter(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, Criteria filterCriteria) {
        // Criteria of any other type add no predicate, so they do not narrow the list.
        if (filterCriteria instanceof StringFilterCriteria) {
            stringFilers(cb, root, predicates, (StringFilterCriteria) filterCriteria);
        } else if (filterCriteria instanceof EnumFilterCriteria) {
            enumFilters(cb, root, predicates, (EnumFilterCriteria) filterCriteria);
        }
    }

    private void stringFilers(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, StringFilterCriteria stringFilterCriteria) {
        Preconditions.checkNotNull(stringFilterCriteria.getPropertyId());
        // The property id maps only to name or emailAddress. A pattern on any other property adds
        // no predicate.
        if (AuthorizationUnitDto_.AuthorizationUnitDtoField.fromFieldName(stringFilterCriteria.getPropertyId()).equals(AuthorizationUnitDto_.AuthorizationUnitDtoField.name)) {
            predicates.add(LiveListHibernateExpressions.uIWilcardLike(cb, root, "name", stringFilterCriteria.getPattern(), true));
        }
        if (AuthorizationUnitDto_.AuthorizationUnitDtoField.fromFieldName(stringFilterCriteria.getPropertyId()).equals(AuthorizationUnitDto_.AuthorizationUnitDtoField.emailAddress)) {
            predicates.add(LiveListHibernateExpressions.uIWilcardLike(cb, root, "emailAddress", stringFilterCriteria.getPattern(), true));
        }
    }

    private void enumFilters(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, EnumFilterCriteria enumFilterCriteria) {
        Preconditions.checkNotNull(enumFilterCriteria.getPropertyId());
        // An empty value selection adds no predicate, so the list stays unfiltered instead of
        // matching nothing.
        if (!enumFilterCriteria.getValues().isEmpty()) {
            if (AuthorizationUnitDto_.AuthorizationUnitDtoField.fromFieldName(enumFilterCriteria.getPropertyId()).equals(AuthorizationUnitDto_.AuthorizationUnitDtoField.authorizationUnitType)) {
                predicates.add(root.get("authorizationUnitType").in(enumFilterCriteria.getValues()));
            }
            if (!enumFilterCriteria.getValues().isEmpty()
                    && AuthorizationUnitDto_.AuthorizationUnitDtoField.fromFieldName(enumFilterCriteria.getPropertyId()).equals(AuthorizationUnitDto_.AuthorizationUnitDtoField.role)) {
                // Filters roles by joining the role association and comparing role names. Each
                // selected RbacRole becomes its name through RBACROLE_TO_NAME, so selecting two
                // roles yields an IN over their two names.
                predicates.add(root.join("role").get("name")
                        .in(Collections2.transform(enumFilterCriteria.getValues(), RBACROLE_TO_NAME)));
            }
        }
    }

    /**
     * Static, so it is initialized when the class loads, before any instance method can call
     * enumFilters.
     */
    private static final Function<RbacRole, String> RBACROLE_TO_NAME = new Function<RbacRole, String>() {
        @Override
        public String apply(RbacRole input) {
            return input.getRoleName();
        }
    };
}
