package com.soltevo.dfm.webui.server.common;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;

/**
 * Implementations append to the shared list rather than return a predicate, so one builder may add
 * zero, one or several conditions for the caller to combine.
 */
@FunctionalInterface
public interface PredicateBuilder<T>
{
    /**
     * Build lambda predicate
     * @param cb - CriteriaBuilder
     * @param ft - Root<T>
     * @param predicates - list of Predicates
     */
    void build(final CriteriaBuilder cb,
               final Root<T> ft,
               final List<Predicate> predicates);
}
