/*
 * Which comparison a parsed rule's condition uses, as set by QuotaEmailRuleParser.
 */
package com.soltevo.dfm.grammar.quotaemail;

public enum QuotaEmailRuleOperator {
	CONTAINS,
	EQUALS;
}
