package com.soltevo.dfm.app.common.jdbc;

import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.soltevo.common.util.StringUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.jcip.annotations.Immutable;

import org.apache.commons.text.StringSubstitutor;
import org.springframework.jdbc.core.JdbcOperations;

/**
 * Container for a chunk of SQL text and the values to use for parameterization.
 */
@Immutable
public class SqlFragment
{
    private final String text;
    private final List<Object> values;

    private SqlFragment(String text, Object... values)
    {
        this.text = text;
        // A null varargs array, as from sql(text, (Object[]) null), gives an empty list of values.
        // The values are copied into an unmodifiable list, so later changes by the caller have no
        // effect.
        this.values = values == null ? Collections.emptyList()
                : Collections.unmodifiableList(Lists.newArrayList(values));
    }

    private SqlFragment(String text, Iterable<Object> values)
    {
        this.text = text;
        this.values = values == null ? Collections.emptyList()
                : Collections.unmodifiableList(Lists.newArrayList(values));
    }

    /**
     * Adds valid SQL text, and any necessary values with which the current SQL must be
     * parameterized. Should never be passed input values. Instead, input values should only be used
     * via values to be used for parameterization.
     * 
     * Example: fragment.append("WHERE temp  > ?", 1);
     * 
     * @param additionalTextWithReplacementTokens SQL text that will be appended with the ordering
     *            as given.
     * @param valuesToUseForParameters values to map to the '?' parameters in the SQL text supplied.
     * @return new {@link SqlFragment} representing the union of this and the parameter.
     */
    public SqlFragment append(String additionalTextWithReplacementTokens,
            Object... valuesToUseForParameters)
    {
        return append(sql(additionalTextWithReplacementTokens, valuesToUseForParameters));
    }

    /**
     * Adds valid SQL text, and any necessary values with which the current SQL must be
     * parameterized. Should never be passed input values. Instead, input values should only be used
     * via values to be used for parameterization.
     * 
     * @param additionalFragmentToAppend SQL text that will be appended with the ordering as given.
     * @return new {@link SqlFragment} representing the union of this and the parameter.
     */
    public SqlFragment append(SqlFragment additionalFragmentToAppend)
    {
        if(additionalFragmentToAppend == null) {
            return this;
        } else {
            // A single space joins the two texts, so "a" followed by "b" becomes "a b". Values are
            // concatenated in the same order, which keeps each '?' lined up with its value.
            return sql(text + " " + additionalFragmentToAppend.text,
                       Iterables.concat(values, additionalFragmentToAppend.values));
        }
    }

    /**
     * Null elements are skipped because append(null) returns the fragment unchanged. Each step
     * makes a new fragment, so n fragments cost n copies of the growing text.
     */
    public SqlFragment appendAll(Iterable<SqlFragment> additionalFragmentsToAppend)
    {
        SqlFragment newFragment = this;
        if(additionalFragmentsToAppend != null) {
            for(SqlFragment fragment : additionalFragmentsToAppend) {
                newFragment = newFragment.append(fragment);
            }
        }
        return newFragment;
    }

    /**
     * Get the sql text to execute, with substituted parameters.
     * 
     * @param substitutionValues values for the ${...} variables in the text
     * @return the text with the variables replaced
     * @throws IllegalArgumentException if the sql after substitution has an improper number of
     *             placeholders.
     */
    public String getTextWithSubstitutions(Map<String, String> substitutionValues)
    {
        // The ${...} variables are replaced before validation, so any '?' that a substitution
        // brings in is counted too. Variables with no entry in the map are left as they are.
        String clauseWithSubstitutions = StringSubstitutor.replace(text, substitutionValues);
        validate(clauseWithSubstitutions);
        return clauseWithSubstitutions;
    }

    public Object[] getValuesAsArray()
    {
        return Iterables.toArray(values, Object.class);
    }

    private void validate(String fullClause)
    {
        // This counts every '?' character, including ones inside string literals. For example, "a
        // = '?' AND b = ?" counts 2, so it needs two values.
        if(StringUtils.countCharactersInString(fullClause, '?') != values.size()) {
            throw new IllegalArgumentException("SqlFragment (" + text +
                                               ") has " +
                                               StringUtils.countCharactersInString(fullClause, '?') +
                                               " '?' parameters, but has " + values.size() +
                                               " values.  Please ensure the number of '?' parameters matches the number of values.");
        }
    }

    /**
     * Execute the SQL fragment with the specified parameter values.
     * 
     * @param substitutions values for the ${...} variables in the text
     * @param jdbcOperations the operations used to run the update
     * @return the number of rows affected
     * @throws IllegalArgumentException if the sql after substitution has an improper number of
     *             placeholders.
     */
    public int execute(Map<String, String> substitutions, JdbcOperations jdbcOperations)
    {
        // Substitution and validation happen before the update, so a mismatch throws
        // IllegalArgumentException without touching the database.
        return jdbcOperations.update(getTextWithSubstitutions(substitutions), getValuesAsArray());
    }

    @Override
    public String toString()
    {
        // A null value is shown as "null".
        return text + "\n[" + Joiner.on(", ").useForNull("null").join(values) + "]";
    }

    public String toString(Map<String, String> substitutionValues)
    {
        return getTextWithSubstitutions(substitutionValues) + "\n[" +
               Joiner.on(", ").useForNull("null").join(values) + "]";
    }

    public static SqlFragment sql(String text, Object... values)
    {
        return new SqlFragment(text, values);
    }

    public static SqlFragment sql(String text, Iterable<Object> values)
    {
        return new SqlFragment(text, values);
    }
}
