/*
 * Builds one parameterized SELECT statement in pieces: the select list and FROM text are fixed at
 * construction, then WHERE and ORDER BY pieces are added in any order, with each positional "?"
 * rewritten to a named parameter (":value1", ":value2", …) whose value goes into a shared map.
 * getSqlString assembles the text and getParamMap exposes the matching bindings, so both should be
 * read after all clauses are added.
 */
package com.soltevo.dfm.webui.server;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class MappedValueSqlFragment {

	/**
	 * Separate WHERE entries are ANDed together; OR_JOINER is used only inside a parenthesized
	 * disjunctive group.
	 */
	private static final Joiner AND_JOINER = Joiner.on(" AND ");
	private static final Joiner OR_JOINER = Joiner.on(" OR ");
	private static final Joiner COMMA_JOINER = Joiner.on(", ");
	String selectString;
	String fromString;
	List<String> whereStrings = Lists.newArrayList();
	List<String> orderByStrings = Lists.newArrayList();
	Map<String, Object> paramMap = Maps.newHashMap();

	public MappedValueSqlFragment(String paramSelectString, String paramFromString) {
		selectString = paramSelectString;
		fromString = paramFromString;
	}

	public void addWhereClause(String paramWhereClause, Object... paramValueStrings) {
		addWhereClause(paramWhereClause, Arrays.asList(paramValueStrings));
	}
	
	public void addWhereClause(String paramWhereClause, Iterable<? extends Object> paramValueStrings) {
		String modifiedWhereClause = paramWhereClause;

		// Replace each "?" in turn with a named parameter bound to the next value
		for (Object valueString : paramValueStrings) {
			// replaceOnce always takes the leftmost remaining "?", so values bind in order: "a = ?
			// AND b = ?" with (5, 7) on an empty map becomes "a = :value1 AND b = :value2".
			modifiedWhereClause = StringUtils.replaceOnce(modifiedWhereClause, "?", addParamToParamMap(valueString));
		}

		// Throws IllegalStateException if the clause has more "?" than values supplied.
		Preconditions.checkState(!modifiedWhereClause.contains("?"));
		whereStrings.add(modifiedWhereClause);
	}
	
	public void addDisjunctiveWhereClauses(Iterable<String> paramWhereClauses, Object... paramValueStrings) {
		addDisjunctiveWhereClauses(paramWhereClauses, Arrays.asList(paramValueStrings));
	}
	
	public void addDisjunctiveWhereClauses(Iterable<String> paramWhereClauses, Iterable<? extends Object> paramValueStrings) {
		// The parentheses keep the OR group a single conjunct once it is ANDed with other clauses,
		// e.g. ["x = ?", "y = ?"] gives "(x = ? OR y = ?)".
		String modifiedWhereClause = String.format("(%s)", OR_JOINER.join(paramWhereClauses));

		for (Object valueString : paramValueStrings) {
			modifiedWhereClause = StringUtils.replaceOnce(modifiedWhereClause, "?", addParamToParamMap(valueString));
		}

		Preconditions.checkState(!modifiedWhereClause.contains("?"));
		whereStrings.add(modifiedWhereClause);
	}
	
	public void addOrderByClause(String paramOrderByClause) {
		// ORDER BY terms take no bound values, so any "?" is rejected.
		Preconditions.checkState(!paramOrderByClause.contains("?"));
		orderByStrings.add(paramOrderByClause);
	}
	
	private String addParamToParamMap(Object value) {
		// Names come from the map size and entries are never removed, so each call gets a new
		// name, starting at "value1".
		String paramName = "value" + (paramMap.size() + 1);
		paramMap.put(paramName, value);

		return ":" + paramName;
	}

	public String getSqlString() {
		StringBuilder sqlString = new StringBuilder("SELECT ");

		sqlString.append(selectString);
		sqlString.append(" FROM ");
		sqlString.append(fromString);

		if (!whereStrings.isEmpty()) {
			sqlString.append(" WHERE ");
			sqlString.append(AND_JOINER.join(whereStrings));
		}

		if (!orderByStrings.isEmpty()) {
			sqlString.append(" ORDER BY ");
			sqlString.append(COMMA_JOINER.join(orderByStrings));
		}

		return sqlString.toString();
	}

	public Map<String, Object> getParamMap() {
		// Read-only view over the live map, so later additions still show through it.
		return Collections.unmodifiableMap(paramMap);
	}

}
