/*
 * Rewrites text by swapping whole tokens for registered replacements while leaving delimiters and
 * unmatched tokens unchanged. Matches are exact and case-sensitive. With "foo" mapped to "bar",
 * "foo.foobar" becomes "bar.foobar".
 */
package com.soltevo.zapi.generator;

import com.google.common.base.Function;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class WordReplacementTransformer implements Function<String, String> {

    private final Map<String, String> wordsToReplace;

    public WordReplacementTransformer() {
        this.wordsToReplace = new HashMap<String, String>();
    }

    /**
     * A second replacement for the same word overwrites the first.
     */
    public void addWordReplacement(String wordToReplace, String newWord) {
        wordsToReplace.put(wordToReplace, newWord);
    }

    @Override
    public String apply(String original) {
        if (original == null)
            return null;

        StringBuilder result = new StringBuilder(original.length());
        String delimiters = " \t\n\r\"'()<>&;.,:";
        // The true flag returns each delimiter as its own token, so spacing and punctuation are
        // copied back unchanged.
        StringTokenizer st = new StringTokenizer(original, delimiters, true);
        while (st.hasMoreTokens()) {
            String word = st.nextToken();
            String newWord = wordsToReplace.get(word);
            if (newWord != null) {
                result.append(newWord);
            } else {
                result.append(word);
            }
        }

        return result.toString();
    }
}
