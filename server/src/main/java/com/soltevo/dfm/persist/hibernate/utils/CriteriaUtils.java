package com.soltevo.dfm.persist.hibernate.utils;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.From;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Order;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Stateless helpers for JPA criteria queries that reuse existing joins instead of adding duplicate
 * ones.
 */
public class CriteriaUtils {

    private CriteriaUtils() {

    }

    public static Join<?, ?> findOrCreateSubcriteria(CriteriaBuilder cb, From<?, ?> from, String associationPath) {
        return findOrCreateSubcriteriaWithJoinType(cb, from, associationPath, JoinType.INNER);
    }

    public static Join<?, ?> findOrCreateSubcriteriaWithAlias(CriteriaBuilder cb, Root<?> root, String associationPath,
            String alias) {
        return findOrCreateSubcriteriaWithJoinTypeAndAlias(cb, root, associationPath, alias, JoinType.INNER);
    }

    public static Join<?, ?> findOrCreateSubcriteriaWithJoinType(CriteriaBuilder cb, From<?, ?> from,
            String associationPath, JoinType joinType) {
        return findOrCreateSubcriteriaWithJoinTypeAndAlias(cb, from, associationPath, null, joinType);
    }

    public static Join<?, ?> findOrCreateSubcriteriaWithJoinTypeAndAlias(CriteriaBuilder cb, From<?, ?> from,
            String associationPath, String alias, JoinType joinType) {
        // Only a Root or a Join can own joins that this method walks, so any other From is
        // rejected with IllegalArgumentException.
        Preconditions.checkArgument(from instanceof Root || from instanceof Join);

        // Since JPA criteria API has no way to check if a subcriteria exists or not, this is
        // implemented by getting all the join criteria under the root criteria and check if any of
        // the existing criteria matches the new association path

        // Get existing Join criteria under the root criteria, including the nested ones
        List<Join<?, ?>> subJoins = new ArrayList<>();
        // The walk covers every nesting level, so a path such as "a.b" finds a join on "b" made
        // under an earlier join on "a".
        collectJoinsRecursive(from, subJoins);

        // Construct a map with the existing Join criteria using the full path to each Join criteria
        Map<String, Join<?, ?>> joinMap = Maps.uniqueIndex(subJoins, new Function<Join<?, ?>, String>() {

            // Maps.uniqueIndex throws IllegalArgumentException if two existing joins share a full
            // path, for example one attribute joined twice under the same parent.
            @Override
            public String apply(Join<?, ?> join) {
                return getFullPath(join);
            }
        });

        // Build the full path of the sub join criteria 
        String fullPath = getFullPath(associationPath, from);

        // Try to find the join criteria for the association path. If not exists, create a new one 
        return joinMap.containsKey(fullPath) ? joinMap.get(fullPath) : (Join<?, ?>) from.join(associationPath,
                joinType).alias(alias == null ? associationPath : alias);
    }

    /**
     * Joins are added in depth-first order, each parent before its children.
     */
    private static void collectJoinsRecursive(From<?, ?> from, List<Join<?, ?>> result) {
        for (Join<?, ?> join : from.getJoins()) {
            result.add(join);
            collectJoinsRecursive(join, result);
        }
    }

    private static String getFullPath(Join<?, ?> join) {
        return getFullPath(join.getAttribute().getName(), join.getParent());
    }

    /**
     * The path is built from join attribute names up to the root, which adds no prefix. For
     * example, joins root->owner->address give "owner.address".
     */
    private static String getFullPath(String path, From<?, ?> parent) {
        return parent instanceof Join ? String.format("%s.%s", getFullPath((Join<?, ?>) parent), path) : path;
    }

    /**
     * Only the top level of the where clause is searched. A single simple predicate is checked as
     * a whole, and a compound predicate is checked by its direct child predicates. Matching uses
     * Predicate.equals, so usually the very instance that was added.
     */
    public static boolean removeCriterion(CriteriaQuery<?> criteriaQuery, Predicate predicateToBeRemoved) {

        // Retrieve the current where criterion that is a collection of predicates
        Predicate currentPredicate = criteriaQuery.getRestriction();

        // Get the predicate list from the current collection
        List<Predicate> predicates = new ArrayList<>();
        if (currentPredicate != null) {
            // If expression is empty, current predicate is a simple predicate so add directly to 
            // new list. If not, add its inner list to new list
            if (currentPredicate.getExpressions().isEmpty()) {
                predicates.add(currentPredicate);
            } else {
                predicates.addAll(currentPredicate.getExpressions().stream()
                        .filter(expression -> expression instanceof Predicate)
                        .map(expression -> (Predicate) expression)
                        .collect(Collectors.toList()));
            }
        }

        // Remove the predicate from the list
        boolean removed = predicates.remove(predicateToBeRemoved);

        // If removed, set the new predicate list as the criterion
        if (removed) {
            // The query is rebuilt from the remaining predicates; where() combines them with AND,
            // replacing the earlier restriction, including any OR grouping it had.
            criteriaQuery.where(predicates.toArray(new Predicate[0]));
        }

        // Return if removed
        return removed;
    }

    /**
     * The order list is copied so it is not changed until a match is found; a false result leaves
     * the query's ordering untouched.
     */
    public static boolean removeOrdering(CriteriaQuery<?> criteriaQuery, Order orderToRemove) {

        // Create a copy of the current Order list
        List<Order> currentOrderings = new ArrayList<>(criteriaQuery.getOrderList());

        // Remove the order from the list
        boolean removed = currentOrderings.remove(orderToRemove);

        // If removed, set the new list to criteria query
        if (removed) {
            criteriaQuery.orderBy(currentOrderings);
        }

        // Return if removed
        return removed;
    }
}
