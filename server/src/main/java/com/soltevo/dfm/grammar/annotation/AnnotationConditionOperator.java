package com.soltevo.dfm.grammar.annotation;

/**
 * How an annotation rule compares the object's name with the rule's pattern.
 */
public enum AnnotationConditionOperator {
    EQUALS {
        @Override
        public String toWhereSqlFragment(String value) {
            return " = '" + escape(value) + "' ";
        }
    },
    CONTAINS {
        @Override
        public String toWhereSqlFragment(String value) {
            return " LIKE '%" + escape(value).replace("%", "\\%").replace("_", "\\_") + "%' ";
        }
    };

    /**
     * The comparison with the value as SQL text to follow a column name, e.g. " = 'vol1' "; the
     * value is quoted as a string literal, so it cannot end the literal.
     */
    public abstract String toWhereSqlFragment(String value);

    private static String escape(String value) {
        return value.replace("\\", "\\\\").replace("'", "''");
    }
}
