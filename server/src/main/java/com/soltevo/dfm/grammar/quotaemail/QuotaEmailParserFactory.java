/*
 * Builds a QuotaEmailParser over rule text. Each call makes a new lexer, token stream and parser,
 * and swaps ANTLR's default listeners for a new QuotaEmailRuleErrorListener, so errors stay with
 * that one parser.
 */
package com.soltevo.dfm.grammar.quotaemail;

import com.google.common.base.Preconditions;
import com.soltevo.dfm.grammar.ParserFactory;
import com.soltevo.dfm.grammar.antlr.QuotaEmailRuleErrorListener;
import com.soltevo.dfm.grammar.generated.quotaemail.QuotaEmailLexer;
import com.soltevo.dfm.grammar.generated.quotaemail.QuotaEmailParser;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.TokenStream;

@RequestScoped
@Named ("quotaemail")
public class QuotaEmailParserFactory implements ParserFactory {

  @Override
  public <P extends Parser> P createParser(String rules) {
    // Null rules throw NullPointerException before any lexing starts.
    Preconditions.checkNotNull(rules);
    final QuotaEmailParser parser = new QuotaEmailParser(createTokenStream(rules));
    parser.removeErrorListeners();
    parser.addErrorListener(new QuotaEmailRuleErrorListener());
    // Unchecked cast, so the caller's expected parser type must accept a QuotaEmailParser.
    return (P) parser;
  }

  private TokenStream createTokenStream(String source) {
    return new CommonTokenStream(new QuotaEmailLexer(CharStreams.fromString(source)));
  }
}
