package com.soltevo.dfm.grammar;

import org.antlr.v4.runtime.Parser;

/**
 * Builds the parser of one rule grammar over a rule text.
 */
public interface ParserFactory {

    <P extends Parser> P createParser(String rules);
}
