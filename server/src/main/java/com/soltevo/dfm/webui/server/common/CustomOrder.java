/*
 * Carries a raw SQL ordering fragment and a direction inside the JPA Order interface so the pair
 * can be rendered as text by toString; the other Order methods throw a RuntimeException when
 * called.
 */
package com.soltevo.dfm.webui.server.common;

import jakarta.persistence.criteria.Expression;
import jakarta.persistence.criteria.Order;

/**
 *
 * Custom Order.
 *
 */
public class CustomOrder implements Order {

    private boolean ascending;

    private String customSql;

    /**
     * Constructor
     *
     * @param customSql Custom SQL query.
     * @param ascending Return results in ascending order or not.
     */
    public CustomOrder(final String customSql, final boolean ascending) {
        this.customSql = customSql;
        this.ascending = ascending;
    }

    @Override
    public String toString() {
        // Appends the direction to the fragment, e.g. customSql "lower(name)" with ascending false
        // gives "lower(name) desc".
        return this.customSql + (this.ascending ? " asc" : " desc");
    }

    public boolean isAscending() {
        throw new RuntimeException("Method not implemented!");
    }

    @Override
    public Expression<?> getExpression() {
        throw new RuntimeException("Method not implemented!");
    }

    @Override
    public Order reverse() {
        throw new RuntimeException("Method not implemented!");
    }

}
