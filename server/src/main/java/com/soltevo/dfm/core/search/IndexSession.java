package com.soltevo.dfm.core.search;

import com.google.common.collect.Lists;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;

import org.apache.lucene.document.Document;
import org.apache.lucene.index.Term;

/**
 * Holds resources which are operations on an IndexManager.
 */
@SuppressFBWarnings("CD_CIRCULAR_DEPENDENCY")
class IndexSession {

    /**
     * Filled during one transaction and read once by flush; not thread-safe.
     */
    private List<Document> insertions = Lists.newArrayList();
    private List<Document> updates = Lists.newArrayList();
    private List<Term>     deletions = Lists.newArrayList();
    /**
     * Queue an add to be persisted when the session is flushed.
     */
    public void add(Document doc) {
        insertions.add(doc);
    }

    /**
     * Queue an update to be persisted when the session is flushed.
     */
    public void update(Document doc) {
        updates.add(doc);
    }

    /**
     * Queue a delete to be persisted when the session is flushed.
     */
    public void delete(Term term) {
        deletions.add(term);
    }

    /**
     * Order is adds, then updates, then deletes, so a delete queued in the same transaction
     * removes an earlier add or update of that id. Writes are not committed here; updateIndex's
     * reader sees them uncommitted.
     */
    void flush(IndexManager indexManager) {
        for (Document insertion : insertions) {
            indexManager.addDocument(insertion);
        }
        for (Document update: updates) {
            indexManager.updateDocument(update);
        }
        for (Term deletion: deletions) {
            indexManager.deleteDocument(deletion);
        }
    }
}
