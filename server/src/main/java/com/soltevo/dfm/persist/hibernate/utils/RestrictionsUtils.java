package com.soltevo.dfm.persist.hibernate.utils;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.From;
import jakarta.persistence.criteria.Path;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.Collection;

/**
 * Builds predicates that stay valid when a filter list is null or empty, where a plain IN would be
 * empty or invalid SQL.
 */
public class RestrictionsUtils {

    private RestrictionsUtils() {

    }

    /**
     * An empty conjunction is always true, so adding it with AND changes nothing.
     */
    public static Predicate alwaysTrueCondition(CriteriaBuilder cb) {
        return cb.conjunction();
    }

    /**
     * An empty disjunction is always false, so every row is filtered out.
     */
    public static Predicate alwaysFalseCondition(CriteriaBuilder cb) {
        return cb.disjunction();
    }

    /**
     * With null or empty values no filter is applied, so all rows match.
     */
    public static Predicate optionallyIn(CriteriaBuilder cb, Root<?> root, String propertyName,
            Collection<?> values) {

        // If values are given, return the predicate with the in criterion; otherwise, return a
        // predicate that is always true
        return (values != null && !values.isEmpty()) ? root.get(propertyName).in(values)
                : alwaysTrueCondition(cb);
    }

    public static Predicate optionallyIn(CriteriaBuilder cb, Root<?> root, String propertyName,
            Object[] values) {

        // If values are given, return the predicate with the in criterion; otherwise, return a
        // predicate that is always true
        return (values != null && values.length != 0) ? root.get(propertyName).in(values)
                : alwaysTrueCondition(cb);
    }

    /**
     * With null or empty values nothing matches, unlike optionallyIn.
     */
    public static Predicate strictlyIn(CriteriaBuilder cb, From<?, ?> from, String propertyName,
            Collection<?> values) {

        // If values are given, return the predicate with the in criterion; otherwise, return a
        // predicate that is always false
        return (values != null && !values.isEmpty()) ? from.get(propertyName).in(values)
                : alwaysFalseCondition(cb);
    }

    /**
     * Same rule as the From overload, but it resolves the property from any path, such as an
     * embedded attribute.
     */
    public static Predicate strictlyIn(CriteriaBuilder cb, Path<?> path, String propertyName,
            Collection<?> values) {

        // If values are given, return the predicate with the in criterion; otherwise, return a
        // predicate that is always false
        return (values != null && !values.isEmpty()) ? path.get(propertyName).in(values)
                : alwaysFalseCondition(cb);
    }

    public static Predicate strictlyIn(CriteriaBuilder cb, From<?, ?> from, String propertyName,
            Object[] values) {

        // If values are given, return the predicate with the in criterion; otherwise, return a
        // predicate that is always false
        return (values != null && values.length != 0) ? from.get(propertyName).in(values)
                : alwaysFalseCondition(cb);
    }

    public static Predicate excludeAll(CriteriaBuilder cb) {
        return alwaysFalseCondition(cb);
    }

}
