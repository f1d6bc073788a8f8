/*
 * Turns the three paged ZAPI listing styles into lazy iterators and eager lists, with each
 * iterator calling back into the given ZapiRunner to fetch one page at a time. A shared base class
 * holds the current page as a deque plus a continuation tag. It refetches while the page is unset,
 * or while it is empty and the tag is still set. Subclasses only define how one page is fetched
 * and how the tag advances. The start/next/end variant also sends the end request once the record
 * total is reached, a page reports zero records, or a fetch fails.
 */
package com.soltevo.autozapi.client;

import com.google.common.collect.Lists;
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

class ZapiIteratorSupport {

	public <R> CloseableIterator<R> iterate(ZapiRunner zapiRunner, IterStartAPIRequest<? extends IterStartAPIResponse, R> iterStartAPIRequest, Integer batchSize) {
		return new StartNextEndStyleIterator<R>(zapiRunner, iterStartAPIRequest, batchSize);
	}

	public <R> Iterator<R> iterate(ZapiRunner zapiRunner, GetIterAPIRequest<? extends GetIterAPIResponse, R> getIterAPIRequest) {
		return new GetIterStyleIterator<R>(zapiRunner, getIterAPIRequest);
	}

	public <R> Iterator<R> iterate(ZapiRunner zapiRunner, IterAPIRequest<? extends IterAPIResponse, R> iterAPIRequest) {
		return new OnCommandIterStyleIterator<R>(zapiRunner, iterAPIRequest);
	}

	public <R> List<R> list(ZapiRunner zapiRunner, IterStartAPIRequest<? extends IterStartAPIResponse, R> iterStartAPIRequest) {
		// Integer.MAX_VALUE makes Math.min pick the start response's total, so each IterNext asks
		// for every remaining record.
		return Lists.newArrayList(iterate(zapiRunner, iterStartAPIRequest, Integer.MAX_VALUE));
	}

	public <R> List<R> list(ZapiRunner zapiRunner, GetIterAPIRequest<? extends GetIterAPIResponse, R> getIterAPIRequest) {
		return Lists.newArrayList(iterate(zapiRunner, getIterAPIRequest));
	}

	public <R> List<R> list(ZapiRunner zapiRunner, IterAPIRequest<? extends IterAPIResponse, R> iterAPIRequest) {
		return Lists.newArrayList(iterate(zapiRunner, iterAPIRequest));
	}

	// An empty deque to avoid checking for null batches all the time.
	@SuppressWarnings("unchecked")
	private static final Deque<?> EMPTY_DEQUE = new ArrayDeque(0);

	@NotThreadSafe
	private static abstract class ZapiIterator<R> implements Iterator<R> {

		protected final ZapiRunner zapiRunner;
		/**
		 * Null until the first fetch, which is how the first hasNext or next call knows to run a
		 * request.
		 */
		protected Deque<R> batch;
		/**
		 * After the first fetch, a null tag means no further pages, so an empty batch then ends
		 * the iteration.
		 */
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
			// ArrayDeque.remove throws NoSuchElementException on an empty batch, which gives
			// next() the end signal the Iterator contract expects.
			return batch.remove();
		}

		/**
		 * Batches are fetched until one holds records or the tag is null, so a page that comes
		 * back empty with a tag still set does not end the iteration.
		 */
		private void retrieveNextBatchIfNecessary() {
			while (batch == null || (batch.isEmpty() && tag != null)) {
				retrieveNextBatch();
			}
		}

		protected abstract void retrieveNextBatch();

		@Override
		public void remove() {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * Iterates over GetIter-style response/request pairs: the tag is set to the next-tag of the response object.
	 */
	@NotThreadSafe
	private static class GetIterStyleIterator<R> extends ZapiIterator<R> {

		private final GetIterAPIRequest<? extends GetIterAPIResponse, R> request;

		private GetIterStyleIterator(ZapiRunner zapiRunner, GetIterAPIRequest<? extends GetIterAPIResponse, R> request) {
			super(zapiRunner);
			this.request = request;
		}

		@Override
		@SuppressWarnings("unchecked")
		protected void retrieveNextBatch() {
			// The first call sends the initial null tag, and each later call passes back the
			// previous response's next-tag.
			GetIterAPIResponse response = zapiRunner.run(request.withTag(tag));
			// A null attribute list becomes the shared empty deque, so hasNext then depends only
			// on whether the next-tag is null.
			batch = (response.getAttributesList() != null) ? new ArrayDeque<R>(response.getAttributesList()) : (Deque<R>) EMPTY_DEQUE;
			tag = response.getNextTag();
		}
	}

	/**
	 * Iterates over on-command-style response/request pairs: the tag is set to the next-tag of the response object.
	 */
	@NotThreadSafe
	private static class OnCommandIterStyleIterator<R> extends ZapiIterator<R> {

		private final IterAPIRequest<? extends IterAPIResponse, R> request;

		private OnCommandIterStyleIterator(ZapiRunner zapiRunner, IterAPIRequest<? extends IterAPIResponse, R> request) {
			super(zapiRunner);
			this.request = request;
		}

		@Override
		@SuppressWarnings("unchecked")
		protected void retrieveNextBatch() {
			IterAPIResponse response = zapiRunner.run(request.withTag(tag));
			batch = (response.getRecords() != null) ? new ArrayDeque<R>(response.getRecords()) : (Deque<R>) EMPTY_DEQUE;
			tag = response.getNextTag();
		}
	}

	/**
	 * Iterates over start/next/end style response/request pairs: the IterStart response is stored as an instance field, and the maximum batch size is
	 * specified by a parameter to the constructor.
	 */
	@NotThreadSafe
	private static class StartNextEndStyleIterator<R> extends ZapiIterator<R> implements CloseableIterator<R> {

		private final IterStartAPIRequest<? extends IterStartAPIResponse, R> startRequest;
		private IterStartAPIResponse<?> startResponse;
		private int retrievedSoFar;
		private final Integer batchSize;

		private StartNextEndStyleIterator(ZapiRunner zapiRunner, IterStartAPIRequest<? extends IterStartAPIResponse, R> request,
				Integer batchSize) {
			super(zapiRunner);
			this.startRequest = request;
			this.batchSize = batchSize;
		}

		@Override
		@SuppressWarnings("unchecked")
		protected void retrieveNextBatch() {
			// The start request runs lazily, so constructing the iterator sends nothing; its tag
			// marks the cursor as open until close clears it.
			if (startResponse == null) {
				startResponse = zapiRunner.run(startRequest);
				tag = startResponse.getTag();
			}

			IterNextAPIRequest iterNextRequest = startResponse.createIterNextRequest();
			// For example, batchSize 100 with 250 records asks for 100 per call, while a null
			// batchSize sends a null maximum.
			iterNextRequest.setMaximum(batchSize == null ? null : Math.min(batchSize, startResponse.getRecords()));
			IterNextAPIResponse nextResponse;
			try {
				nextResponse = zapiRunner.run(iterNextRequest);
			} catch (RuntimeException e) {
				// Emptying the batch and ending the cursor leaves tag null, so after the rethrow a
				// later hasNext returns false instead of retrying.
				batch = (Deque<R>) EMPTY_DEQUE;
				closeQuietly();
				throw e;
			}
			retrievedSoFar += nextResponse.getRecords();
			batch = nextResponse.getRecordList() != null ? new ArrayDeque<R>(nextResponse.getRecordList()) : (Deque<R>) EMPTY_DEQUE;
			// With 250 records fetched as 100, 100, 50, the third page closes the cursor and is
			// still served. A zero-record page also closes it, which stops the refetch loop.
			if (retrievedSoFar >= startResponse.getRecords() || nextResponse.getRecords() == 0) {
				closeQuietly();
			}
		}

		@Override
		public void close() {
			// Clearing the tag first means the end request is sent at most once, even if it
			// throws.
			if (tag != null) {
				tag = null;

				// Exceptions are deliberately allowed to propagate on close
				zapiRunner.run(startResponse.createIterEndRequest());
			}
		}

		@Override
		public void closeQuietly() {
			try {
				close();
			} catch (RuntimeException e) {
				// ignored
			}
		}
	}

}
