package com.soltevo.ocf.rest.resource;

import com.soltevo.ipc.services.aggregation.domain.SQLOperator;

import java.text.MessageFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * FilterOperator enum defines all the possible filter operator while using filter attribute in REST API
 */
public enum FilterOperator {
    /**
     * Symbols carry the leading "=" because buildFilterParameter takes the operator text starting
     * at the first "=", so "a=>5" yields "=>" and "a=5" yields "=".
     */
    EQ("eq", "="),
    NE("ne", "=!"),
    GREATER_THAN("gt", "=>"),
    GREATER_THAN_EQUAL("ge", "=>="),
    LESS_THAN("lt", "=<"),
    LESS_THAN_EQUAL("le", "=<="),

    /**
     * Operators without a symbol can only be looked up by id; getSymbol returns null for them.
     */
    IS("is"),
    NIS("nis"),
    GREATER_THAN_OR_EQUAL("gte"),
    LESS_THAN_OR_EQUAL("lte"),
    CONTAINS("ct"),
    NOT_CONTAINS("not ct"),
    STARTS_WITH("sw"),
    ENDS_WITH("ew"),
    BETWEEN("btw"),
    LAST ("lst"),
    ;

    private static final Logger logger = LoggerFactory.getLogger(FilterOperator.class);

    String id;
    String symbol;

    /**
     * FilterOperator enum constructor
     */
    private FilterOperator(String id) {
        this.id = id;
    }

    /**
     * FilterOperator enum constructor
     */
    private FilterOperator(String id, String symbol) {
        this.id = id;
        this.symbol = symbol;
    }

    /**
     * getter method to get filter operator id
     */
    public String getId() {
        return id;
    }

    /**
    * getter method to get filter operator symbol
     */
    public String getSymbol() {
        return symbol;
    }

    /**
     * Method to get matched filter operator by using operator Id
	 * @param id - Operator Id which is passed has filter value
 	 * @return Matched Filter Operator
     */
    public static FilterOperator getFilterOperatorById(String id) {
        // Lookup is case-insensitive and returns the first match in declaration order; a null id
        // matches nothing and gives null.
        for (FilterOperator operator : values()) {
            if (operator.getId().equalsIgnoreCase(id)) {
                return operator;
            }
        }
        return null;
    }

    /**
     * Method to get the SQL Operator matching this filter operator
	 * @return Matched SQL Operator
     */
    public SQLOperator getSqlOperator() {

        /*
         * TODO: Complete mapping for all legal/known mappings
         */
        switch (this) {
            case EQ:
                return SQLOperator.EQUAL;
            case NE:
                return SQLOperator.NOT_EQUAL;
            case IS:
                return SQLOperator.EQUAL;
            case NIS:
                return SQLOperator.NOT_EQUAL;
            case CONTAINS:
                return SQLOperator.CONTAINS;
            case NOT_CONTAINS:
                return SQLOperator.NOT_CONTAINS;
            case STARTS_WITH:
                return SQLOperator.STARTS_WITH;
            case ENDS_WITH:
                return SQLOperator.ENDS_WITH;
            case GREATER_THAN:
                return SQLOperator.GREATER_THAN;
            case LESS_THAN:
                return SQLOperator.LESS_THAN;
            case GREATER_THAN_EQUAL:
                return SQLOperator.GREATER_THAN_EQUAL;
            case LESS_THAN_EQUAL:
                return SQLOperator.LESS_THAN_EQUAL;
            case BETWEEN:
                return SQLOperator.BETWEEN;
            // LAST and every operator without a case here, such as GREATER_THAN_OR_EQUAL, log an
            // error and return null, so callers must handle a null SQL operator.
            case LAST: //LAST is not yet implemented.
            default:
                logger.error(MessageFormat.format("Unsupported mapping of {0} to {1} for value {2}",
                    FilterOperator.class.getName(), SQLOperator.class.getName(), this.name()));
                return null;
        }

    }

    /**
     * Method to get matched filter operator by using operator symbol
	 * @param symbol - Operator symbol which is passed has filter value
 	 * @return Matched Filter Operator
     */
    public static FilterOperator getFilterOperatorBySymbol(String symbol) {
        for (FilterOperator operator : values()) {
            // The null check skips operators built with the one-argument constructor, whose symbol
            // was never set.
            if (operator.getSymbol() != null) {
                if (operator.getSymbol().equalsIgnoreCase(symbol)) {
                    return operator;
                }
            }
        }
        return null;
    }
}
