package com.soltevo.dfm.core.search;

import java.io.Reader;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.Tokenizer;
import org.apache.lucene.analysis.core.LowerCaseFilter;
import org.apache.lucene.analysis.ngram.NGramTokenizer;
import org.apache.lucene.util.Version;

/**
 *       This Analyzer takes an input string and splits it into different pieces of
       a given length which are then searchable
 */
class NGramAnalyzer extends Analyzer {

    private int minNGramLength;
    private int maxNGramLength;

    /**
     * @param minNGram minimum length of ngrams
     * @param maxNGram maximum length of grams
     */
    NGramAnalyzer(int minNGram, int maxNGram) {
        this.minNGramLength = minNGram;
        this.maxNGramLength = maxNGram;
    }

    /**
     * creates and returns TokenStreamComponents used to analyze the tokens
     */
    @Override
    protected TokenStreamComponents createComponents(String fieldName, Reader reader) {
        // With min and max both 3, "Vol01" yields Vol, ol0, l01, lowercased to vol, ol0, l01, so
        // any three-character substring matches case-insensitively.
        Tokenizer source = new NGramTokenizer(reader, minNGramLength, maxNGramLength);

        // lower case all the tokens
        TokenStream filter = new LowerCaseFilter(Version.LUCENE_40, source);

        return new TokenStreamComponents(source, filter);
    }

}
