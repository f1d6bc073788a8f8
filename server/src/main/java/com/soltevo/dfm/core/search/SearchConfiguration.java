/*
 * Supplies the Lucene beans that IndexManager injects by type: the on-disk index directory, a
 * per-field analyzer and the Lucene version used for both the writer and query parsers.
 */
package com.soltevo.dfm.core.search;

import com.google.common.collect.ImmutableMap;
import com.soltevo.dfm.common.DfmEnvironmentProperties;

import java.io.IOException;
import java.util.Map;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.core.KeywordAnalyzer;
import org.apache.lucene.analysis.miscellaneous.PerFieldAnalyzerWrapper;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.FSDirectory;
import org.apache.lucene.store.SimpleFSLockFactory;
import org.apache.lucene.util.Version;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
class SearchConfiguration {

    @Bean
    Directory indexDirectory() throws IOException {
        // The simple lock factory keeps the write lock as a file in the index directory, which is
        // why IndexManager.init clears a leftover lock and reopens after an unclean stop.
        return FSDirectory.open(DfmEnvironmentProperties.INDEX_DIR, new SimpleFSLockFactory());
    }

    @Bean
    Analyzer analyzer() {
        // Fields listed here are kept as single whole tokens, so queries such as type:X match
        // exactly; content, release and any other field fall through to the n-gram analyzer.
        Map<String, Analyzer> analyzersByField = ImmutableMap.<String, Analyzer>builder()
                .put(SearchConsts.ID_FIELD, new KeywordAnalyzer())
                // Don't tokenize the resourceKey. We'll explicitly create the content tokens only from
                // the name.
                .put(SearchConsts.RESOURCE_KEY_FIELD, new KeywordAnalyzer())
                // don't tokenize the type to make it easier to do literal match using query parser
                .put(SearchConsts.TYPE_FIELD, new KeywordAnalyzer()).build();
        // With minimum and maximum both three, only trigrams are made: "Disk" yields "dis" and
        // "isk", which is why search rejects terms shorter than three characters.
        Analyzer defaultAnalyzer = new NGramAnalyzer(IndexManager.TOKEN_LENGTH, IndexManager.TOKEN_LENGTH);
        return new PerFieldAnalyzerWrapper(defaultAnalyzer, analyzersByField);
    }


    @Bean
    Version luceneVersion() {
        return Version.LUCENE_40;
    }
}
