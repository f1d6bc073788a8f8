package com.soltevo.dfm.grammar;

/**
 * One rule read from a rule text by a {@link RuleParser}.
 */
public interface Rule {
}
