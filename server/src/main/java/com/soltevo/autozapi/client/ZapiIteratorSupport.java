package com.soltevo.autozapi.client;

import com.google.common.collect.Lists;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.IterAPIRequest;
import com.soltevo.common.zapi.annotation.IterAPIResponse;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import net.jcip.annotations.NotThreadSafe;

/**
 * Class capable of abstracting a reusable iterator for the various different styles of iteration in ZAPI.  The
 * available styles are:
 * 
 * <ul>
 * <li>start-next-end</li>
 * <li>getIter</li>
 * <li>on-command</li>
 * </ul>
 * 
 * Each style of iteration is supported by a member class that is capable of retrieving batches of results.  When a
 * caller calls {@link java.util.Iterator} {@code hasNext()} or {@code next()} methods of the iterator returned by this
 * class, the iterator will ask the correct class to retrieve another batch every time the current batch has all its
 * elements consumed.  A batch is represented with an {@link java.util.Deque}.
 */
class ZapiIteratorSupport {
    private static final Deque<?> EMPTY_DEQUE = new ArrayDeque<>(0);

    @NotThreadSafe
    private static abstract class ZapiIterator<R> implements Iterator<R> {
        protected final ZapiRunner zapiRunner;
        protected Deque<R> batch;
        protected String tag;

        private ZapiIterator(ZapiRunner zapiRunner) {
            this.zapiRunner = zapiRunner;
        }

        @Override
        public boolean hasNext() {
            retrieveNextBatchIfNecessary();
            return !batch.isEmpty();
        }

        @Override
        public R next() {
            retrieveNextBatchIfNecessary();
            // When nothing remains, remove() on the empty deque throws NoSuchElementException, as
            // Iterator.next requires.
            return batch.remove();
        }

        private void retrieveNextBatchIfNecessary() {
            // A batch is fetched on first use, and again only when the current one is used up and
            // the server gave a continuation tag, skipping empty pages; a null tag after a fetch
            // means no more batches.
            while (null == batch || (batch.isEmpty() && null != tag)) {
                retrieveNextBatch();
            }
        }

        protected abstract void retrieveNextBatch();

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    @NotThreadSafe
    private static class GetIterStyleIterator<R> extends ZapiIterator<R> {
        private final GetIterAPIRequest<? extends GetIterAPIResponse, R> request;

        private GetIterStyleIterator(ZapiRunner zapiRunner, GetIterAPIRequest<? extends GetIterAPIResponse, R> request) {
            super(zapiRunner);
            this.request = request;
        }

        @Override
        protected void retrieveNextBatch() {
            // tag is null on the first call, asking for the first page.
            final GetIterAPIResponse<?, R> response = (GetIterAPIResponse<?, R>) zapiRunner.run((APIRequest) request.withTag(tag));
            // A null list becomes the shared empty deque so hasNext can test isEmpty without a
            // null check; that deque is never added to.
            batch = null != response.getAttributesList() ? new ArrayDeque<R>(response.getAttributesList()) : (Deque<R>) EMPTY_DEQUE;
            tag = response.getNextTag();
        }
    }

    @NotThreadSafe
    private static class OnCommandIterStyleIterator<R> extends ZapiIterator<R> {
        private final IterAPIRequest<? extends IterAPIResponse, R> request;

        private OnCommandIterStyleIterator(ZapiRunner zapiRunner, IterAPIRequest<? extends IterAPIResponse, R> request) {
            super(zapiRunner);
            this.request = request;
        }

        @Override
        protected void retrieveNextBatch() {
            final IterAPIResponse<?, R> response = (IterAPIResponse<?, R>) zapiRunner.run((APIRequest) request.withTag(tag));
            batch = null != response.getRecords() ? new ArrayDeque<R>(response.getRecords()) : (Deque<R>) EMPTY_DEQUE;
            tag = response.getNextTag();
        }
    }

    @NotThreadSafe
    private static class StartNextEndStyleIterator<R> extends ZapiIterator<R> implements CloseableIterator<R> {
        private final IterStartAPIRequest<? extends IterStartAPIResponse, R> startRequest;
        private IterStartAPIResponse<?> startResponse;
        private int retrievedSoFar;
        private final Integer batchSize;

        private StartNextEndStyleIterator(ZapiRunner zapiRunner, IterStartAPIRequest<? extends IterStartAPIResponse, R> request, Integer batchSize) {
            super(zapiRunner);
            this.startRequest = request;
            this.batchSize = batchSize;
        }

        @Override
        protected void retrieveNextBatch() {
            if (null == startResponse) {
                startResponse = zapiRunner.run(startRequest);
                tag = startResponse.getTag();
            }
            final IterNextAPIRequest<?> iterNextRequest = startResponse.createIterNextRequest();
            // limit the requested batch size to the total number of records
            iterNextRequest.setMaximum(null == batchSize ? null : Integer.valueOf(Math.min(batchSize.intValue(), startResponse.getRecords().intValue())));
            final IterNextAPIResponse<APIRequest, R> nextResponse;
            try {
                nextResponse = (IterNextAPIResponse<APIRequest, R>) zapiRunner.run(iterNextRequest);
            } catch (RuntimeException e) {
                batch = (Deque<R>) EMPTY_DEQUE;
                closeQuietly();
                throw e;
            }
            // Counts records reported by the server, not list entries, to decide when the
            // iteration is complete.
            retrievedSoFar += nextResponse.getRecords();
            batch = null != nextResponse.getRecordList() ? new ArrayDeque<R>(nextResponse.getRecordList()) : (Deque<R>) EMPTY_DEQUE;
            // proactively end the iter to eliminate one call
            if (retrievedSoFar >= startResponse.getRecords() || 0 == nextResponse.getRecords()) {
                // note that this is proactively setting tag to null
                closeQuietly();
            }
        }

        @Override
        public void close() {
            // Clearing tag before sending the end request makes close idempotent and keeps it from
            // being retried, even if the request throws.
            if (null != tag) {
                tag = null;
                zapiRunner.run((APIRequest) startResponse.createIterEndRequest());
            }
        }

        @Override
        public void closeQuietly() {
            try {
                close();
            } catch (RuntimeException e) {
                // swallow it quietly. if they really care, they can call close() instead.
            }
        }
    }

    public <R> CloseableIterator<R> iterate(ZapiRunner zapiRunner, IterStartAPIRequest<? extends IterStartAPIResponse, R> iterStartAPIRequest, Integer batchSize) {
        return new StartNextEndStyleIterator<>(zapiRunner, iterStartAPIRequest, batchSize);
    }

    public <R> Iterator<R> iterate(ZapiRunner zapiRunner, GetIterAPIRequest<? extends GetIterAPIResponse, R> getIterAPIRequest) {
        return new GetIterStyleIterator<>(zapiRunner, getIterAPIRequest);
    }

    public <R> Iterator<R> iterate(ZapiRunner zapiRunner, IterAPIRequest<? extends IterAPIResponse, R> iterAPIRequest) {
        return new OnCommandIterStyleIterator<>(zapiRunner, iterAPIRequest);
    }

    public <R> List<R> list(ZapiRunner zapiRunner, IterStartAPIRequest<? extends IterStartAPIResponse, R> iterStartAPIRequest) {
        // Integer.MAX_VALUE is capped to the total record count above, so the whole result is
        // requested in one batch.
        return Lists.newArrayList(iterate(zapiRunner, iterStartAPIRequest, Integer.MAX_VALUE));
    }

    public <R> List<R> list(ZapiRunner zapiRunner, GetIterAPIRequest<? extends GetIterAPIResponse, R> getIterAPIRequest) {
        return Lists.newArrayList(iterate(zapiRunner, getIterAPIRequest));
    }

    public <R> List<R> list(ZapiRunner zapiRunner, IterAPIRequest<? extends IterAPIResponse, R> iterAPIRequest) {
        return Lists.newArrayList(iterate(zapiRunner, iterAPIRequest));
    }
}
