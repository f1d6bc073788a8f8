package com.soltevo.dfm.core.search;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.util.Unboxer;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.PreDestroy;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.IOException;
import java.util.Set;
import java.util.StringJoiner;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import net.jcip.annotations.GuardedBy;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.document.StoredField;
import org.apache.lucene.document.StringField;
import org.apache.lucene.document.TextField;
import org.apache.lucene.index.CorruptIndexException;
import org.apache.lucene.index.DirectoryReader;
import org.apache.lucene.index.IndexReader;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.index.Term;
import org.apache.lucene.queryparser.classic.QueryParser;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.TopDocs;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.LockObtainFailedException;
import org.apache.lucene.util.Version;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * Maintains the resource search index by creating, updating, and searching
 * and deleting documents
 */
@ApplicationScoped
@Named
@ManagedResource(description = "Maintains search index of inventory objects")
public class IndexManager {

    /**
     * Minimum trimmed length of a search term, and also the n-gram size used by the default
     * analyzer, so any accepted term yields at least one content token.
     */
    static final int TOKEN_LENGTH = 3;
    private static final int DEFAULT_MAX_RESULTS = 25;

    private static final SystemLogger logger = SystemLogger.getLogger(IndexManager.class);
    /**
     * Used to reject queries whose parsed terms contain nothing from the content field, for
     * example a term made only of type clauses.
     */
    private static final Predicate<Term> HAS_CONTENT_TERM = new Predicate<Term>() {
        @Override
        public boolean apply(Term input) {
            // check if we have a search term for content
            return SearchConsts.CONTENT_FIELD.equals(input.field());
        }
    };

    @Inject private Directory indexDirectory;
    @Inject private Analyzer analyzer;
    @Inject private Version version;

    /**
     * Created once in init and shared by all writes; only searches and searcher swaps are guarded
     * by searchLock.
     */
    private IndexWriter indexWriter;
    /**
     * Null until an index exists on disk or the first commit opens a reader; every reader must
     * check for null under the read lock.
     */
    @GuardedBy("searchLock")
    private IndexSearcher indexSearcher;

    // top level lock for all search operations
    private final ReentrantReadWriteLock searchLock = new ReentrantReadWriteLock();


    /**
     * Initialize the index - create a new index if one does not exist
     * or load the index from an existing index
     */
    @PostConstruct
    public void init() {
        try {
            indexWriter = new IndexWriter(indexDirectory, new IndexWriterConfig(version, analyzer));

            // With no index on disk yet, the searcher stays null and searches return an empty
            // result until a commit triggers updateIndex.
            openSearcher();
        } catch (LockObtainFailedException e) {
            // The index was not shutdown properly
            // Remove any write lock on the index and try again
            logger.warn("The search index was not closed properly. %s", e.getMessage());
            logger.debug("LockObtainFailedException Stack trace: ", e);
            try {
                // Clears the stale write lock left by an unclean shutdown, then retries opening
                // the writer once.
                IndexWriter.unlock(indexDirectory);
                indexWriter = new IndexWriter(indexDirectory, new IndexWriterConfig(version, analyzer));
                openSearcher();
            } catch (IOException e1) {
                // Rethrows the original lock failure, not the retry's exception.
                Throwables.throwIfUnchecked(e);
                throw new RuntimeException(e);
            }

        } catch (IOException e) {
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        }
    }

    private void openSearcher() throws IOException {
        if (DirectoryReader.indexExists(indexDirectory)) {
            searchLock.writeLock().lock();
            try {
                indexSearcher = new IndexSearcher(DirectoryReader.open(indexDirectory));
            } finally {
                searchLock.writeLock().unlock();
            }
        }
    }

    @PreDestroy
    public void shutdown() {
        // Taking the write lock waits for in-flight searches before the reader they use is closed.
        searchLock.writeLock().lock();
        try {
            indexWriter.close();
            // searcher may be null if there are no objects in the index
            if (indexSearcher != null) {
                indexSearcher.getIndexReader().close();
            }
        } catch (IOException e) {
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        } finally {
            searchLock.writeLock().unlock();
        }
    }

    /**
     * Add a resource to the index. If there are multiple names for the resource
     * then each name is added as its own content field of the resource's document.
     */
    public void add(ResourceKey resourceKey, Long id, Long clusterId, String jsonBlob, String... names) {
        // Queued in the transaction's session; nothing reaches the index until the transaction
        // commits.
        getThreadBoundSession().add(buildDocument(resourceKey, id, clusterId, jsonBlob, names));
    }

    /**
     * Store the version in the index for release search
     */
    public void addReleaseDoc(String release) {
        Document doc = new Document();
        doc.add(new TextField(SearchConsts.RELEASE_FIELD, release, Field.Store.YES));
        getThreadBoundSession().add(doc);
    }

    /**
     * Update a resource in the index which has been modified.
     */
    public void update(ResourceKey resourceKey, Long id, Long clusterId, String jsonBlob, String... names) {
        // Replaces whatever document shares this id, matched on the untokenized id field.
        getThreadBoundSession().update(buildDocument(resourceKey, id, clusterId, jsonBlob, names));
    }

    /**
     * Remove a specific resource from the index.
     */
    public void delete(Long id) {
        getThreadBoundSession().delete(new Term(SearchConsts.ID_FIELD, id.toString()));
    }

    /**
     * Determine whether the given release already has a corresponding lucene document.
     */
    public Boolean searchReleaseKeyValue(String release) {
        QueryParser parser = new QueryParser(version, SearchConsts.RELEASE_FIELD, analyzer);
        parser.setDefaultOperator(QueryParser.Operator.AND);
        parser.setAutoGeneratePhraseQueries(true);

        searchLock.readLock().lock();
        try {
            // index may not exist yet so report no match
            if (indexSearcher != null) {
                Query query = parser.parse(release);
                // Only asks for one hit, so this reports whether any release document matches, not
                // how many.
                return indexSearcher.search(query, 1).scoreDocs.length == 1;
            }
        } catch (Exception e) {
            logger.warn("Exception during release search", e);
        } finally {
            searchLock.readLock().unlock();
        }
        // Reached when there is no searcher yet or the parse or search failed; both report no
        // match.
        return false;
    }

    /**
     * Search the index by the provided key, optionally limiting results to the specified number.
     * If maxResults is null, the {@value #DEFAULT_MAX_RESULTS} is used.
     *
     * @param term Term to use in the search
     * @param maxResults (optional) if specified limits number of search results returned
     * @return A list of found objects or an empty List if no objects were found
     */
    @SuppressFBWarnings({"NP_NULL_ON_SOME_PATH", "SPP_TEMPORARY_TRIM"} )
    public KeyedResourceSearchResult search(String term, Integer maxResults, ResourceType... types) {
        // Example: "ab " trims to two characters and is rejected, since it cannot produce a
        // three-character n-gram.
        Preconditions.checkArgument(term != null && term.trim().length() >= TOKEN_LENGTH,
                MsgKey.SEARCH_TERM_TOO_SHORT.localize(term, TOKEN_LENGTH));

        // A null maxResults becomes 25; zero or negative values are rejected next.
        final int searchMaxResults = Unboxer.unbox(maxResults, DEFAULT_MAX_RESULTS);
        Preconditions.checkArgument(searchMaxResults > 0, "maxResults must be > 0");

        QueryParser parser = new QueryParser(version, SearchConsts.CONTENT_FIELD, analyzer);
        parser.setDefaultOperator(QueryParser.Operator.AND);
        parser.setAutoGeneratePhraseQueries(true);
        // escape special characters so the user's term is matched literally
        String queryString = QueryParser.escape(term.trim());

        //if we have a type constraint, let's add those types onto the queryString for checking (the callers pass a
        // null type for all types)
        if (types.length != 0 && types[0] != null) {
            StringJoiner sj = new StringJoiner(" OR ");
            for (int i = 0; i < types.length; i++) {
                sj.add(String.format("%s:%s", SearchConsts.TYPE_FIELD, types[i].toCanonicalForm()));
            }

            // let's add the types to the end and check all must match
            queryString = String.format("%s AND (%s)", queryString, sj.toString());
        }

        searchLock.readLock().lock();
        try {
            // at startup index searcher may not be present since an index won't be created
            // unless resources are added
            if (indexSearcher == null) {
                return KeyedResourceSearchResult.EMPTY_RESULT;
            }

            Query query = parser.parse(queryString);
            Set<Term> terms = Sets.newHashSet();
            // extract out terms for each tokenized query element and check if we have a content term
            // if we don't just return an empty list since the search is predicated on matching content
            // which is what the user is looking for in addition to other fields such as type
            query.extractTerms(terms);
            // Type clauses alone would match every resource of that type, so without a content
            // term nothing is returned.
            if (!Iterables.any(terms, HAS_CONTENT_TERM)) {
                return KeyedResourceSearchResult.EMPTY_RESULT;
            }

            TopDocs topDocs = indexSearcher.search(query, searchMaxResults);
            ImmutableList.Builder<KeyedResourceSearchHit> results = ImmutableList.builder();
            for (ScoreDoc scoreDoc : topDocs.scoreDocs) {
                // Only stored fields come back; the type field is not stored and cannot be read
                // here.
                Document doc = indexSearcher.doc(scoreDoc.doc);

                ResourceKey resourceKey = new ResourceKey(doc.get(SearchConsts.RESOURCE_KEY_FIELD));
                // Every document built by buildDocument has stored id and cluster id; a document
                // lacking them would fail to parse and fall into the catch below.
                results.add(new KeyedResourceSearchHit(Long.parseLong(doc.get(SearchConsts.ID_FIELD)),
                        resourceKey,
                        doc.get(SearchConsts.CONTENT_FIELD),
                        Long.parseLong(doc.get(SearchConsts.CLUSTER_ID_FIELD)),
                        doc.get(SearchConsts.JSON_BLOB_FIELD)));
            }
            return new KeyedResourceSearchResult(results.build(), topDocs.totalHits);
        } catch (Exception e) {
            // Parse and search failures are logged and reported as an empty result instead of
            // propagating.
            logger.warn("Exception during search", e);
        } finally {
            searchLock.readLock().unlock();
        }

        return KeyedResourceSearchResult.EMPTY_RESULT;
    }

    @ManagedOperation(description = "Delete the search index")
    public void deleteIndex() {
        searchLock.writeLock().lock();
        try {
            //searcher may be null if there are no objects in the index
            if (indexSearcher != null) {
               // The reader is closed and the searcher cleared before the delete, so searches
               // return empty until the next commit reopens one.
               indexSearcher.getIndexReader().close();
               indexSearcher = null;
            }
            // we need to commit after doing the deletion
            // otherwise the index in memory won't be reflected
            // in the searcher when we load the index from the directory
            indexWriter.deleteAll();
            indexWriter.commit();
        } catch (IOException e) {
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        } finally {
            searchLock.writeLock().unlock();
        }
    }

    /**
     * Package-private so IndexSession.flush can apply queued operations; a corrupt index is logged
     * and the document is dropped.
     */
    void addDocument(Document document) {
        try {
            indexWriter.addDocument(document);
        } catch (CorruptIndexException e) {
            logger.error("The search index is corrupted. Unable to add document to index. %s", e.getMessage());
            logger.error("CorruptIndexException stack trace: ", e);
        } catch (IOException e) {
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        }
    }

    void updateDocument(Document document) {
        try {
            indexWriter.updateDocument(new Term(SearchConsts.ID_FIELD, document.getField(SearchConsts.ID_FIELD).stringValue()), document);
        } catch (CorruptIndexException e) {
            logger.error("The search index is corrupted. Unable to update document to index. %s", e.getMessage());
            logger.error("CorruptIndexException stack trace: ", e);
        } catch (IOException e) {
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        }
    }

    void deleteDocument(Term term) {
        try {
            indexWriter.deleteDocuments(term);
        } catch (CorruptIndexException e) {
            logger.error("The search index is corrupted. Unable to delete document from index. %s", e.getMessage());
            logger.error("CorruptIndexException stack trace: ", e);
        } catch (IOException e) {
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Reopens a near-real-time reader from the writer, applying deletes, so searches see the
     * documents just flushed.
     */
    private void updateIndex() {
        searchLock.writeLock().lock();
        try {
            // This opens a fresh reader on each call, so it is usually a different instance from
            // the current one and the old reader gets closed.
            IndexReader newReader = DirectoryReader.open(indexWriter, true);
            if (indexSearcher == null) {
                indexSearcher = new IndexSearcher(newReader);
            } else if (newReader != indexSearcher.getIndexReader()) {
                // close the existing reader since a new one is handling searches
                indexSearcher.getIndexReader().close();
                // Refresh the index searcher
                indexSearcher = new IndexSearcher(newReader);
            }
        } catch (IOException e) {
            // if we fail to open a new reader just log and keep going with our existing one
            // which may not have all the documents yet
            logger.error("Exception updating search index", e);
           // The previous searcher stays in use; nothing is rethrown to the committing
           // transaction.
           return;
        } finally {
            searchLock.writeLock().unlock();
        }
    }

    private Document buildDocument(ResourceKey resourceKey, Long id, Long clusterId, String jsonBlob, String... names) {
        Document doc = new Document();
        // Keyed resource types are never stored
        doc.add(new StringField(SearchConsts.TYPE_FIELD, resourceKey.getResourceType().toCanonicalForm(), Field.Store.NO));

        // Add the resourceKey
        doc.add(new StringField(SearchConsts.RESOURCE_KEY_FIELD, resourceKey.toCanonicalForm(), Field.Store.YES));

        // Don't tokenize the keys they will be matched literally
        doc.add(new StringField(SearchConsts.ID_FIELD, id.toString(), Field.Store.YES));

        // id and clusterId must be non-null, as toString is called on them.
        doc.add(new StringField(SearchConsts.CLUSTER_ID_FIELD, clusterId.toString(), Field.Store.YES));


        // Empty names give a document with no content field, which a content search can never
        // match.
        for (String name : names) {
            // Add a content field per name to allow for matching of partial ids/names
            doc.add(new TextField(SearchConsts.CONTENT_FIELD, name, Field.Store.YES));
        }

        //Add the keyed resource as json
        doc.add(new StoredField(SearchConsts.JSON_BLOB_FIELD, jsonBlob));

        return doc;
    }


    private IndexSession getThreadBoundSession() {
        // The session is bound per transaction with this manager as key, so calls in one
        // transaction share one queue.
        IndexSession currentSession = (IndexSession) TransactionSynchronizationManager.getResource(this);
        if (currentSession != null) {
            return currentSession;
        }

        IndexSession session = new IndexSession();
        // Needs an active transaction synchronization; outside one, registering fails.
        TransactionSynchronizationManager.registerSynchronization(
            new TransactionSynchronization() {

                private IndexSession suspendedSession;

                @Override
                public void suspend() {
                    // An inner transaction must not see the outer transaction's queued operations,
                    // so the binding is moved aside.
                    suspendedSession = (IndexSession) TransactionSynchronizationManager.unbindResource(IndexManager.this);
                }

                @Override
                public void resume() {
                    if (suspendedSession != null) {
                        TransactionSynchronizationManager.bindResource(IndexManager.this, suspendedSession);
                        suspendedSession = null;
                    }
                }

                @Override
                public void afterCommit() {
                    // Runs only after a successful commit; on rollback the queue is discarded by
                    // afterCompletion.
                    session.flush(IndexManager.this);
                    updateIndex();
                }

                @Override
                public void afterCompletion(int status) {
                    // Always unbinds so the next transaction on this thread starts a fresh
                    // session.
                    TransactionSynchronizationManager.unbindResource(IndexManager.this);
                }
            }
        );
        TransactionSynchronizationManager.bindResource(this, session);

        return (IndexSession) TransactionSynchronizationManager.getResource(this);
    }
}
