package com.soltevo.dfm.grammar;

import java.util.List;

/**
 * Reads a rule text written in one of the rule grammars.
 */
public interface RuleParser {

    /**
     * @param rules the rule text
     * @return the rules of the text, in their order
     */
    List<? extends Rule> parse(String rules);

    /**
     * @param rules the rule text
     * @throws ParseException with every syntax error of the text
     */
    void validate(String rules);
}
