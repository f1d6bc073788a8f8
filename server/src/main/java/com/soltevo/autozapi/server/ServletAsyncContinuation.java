package com.soltevo.autozapi.server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jakarta.servlet.AsyncContext;
import jakarta.servlet.AsyncEvent;
import jakarta.servlet.AsyncListener;
import jakarta.servlet.DispatcherType;
import jakarta.servlet.ServletRequest;

import org.eclipse.jetty.continuation.Continuation;
import org.eclipse.jetty.continuation.ContinuationListener;
import org.eclipse.jetty.continuation.ContinuationThrowable;

/**
 * A {@link Continuation} over the asynchronous requests of the jakarta servlet API: suspend starts async
 * processing, resume and expiry dispatch the request again, so the handler runs a second time with the
 * continuation no longer initial. One instance is kept per request, in the request attribute
 * {@link Continuation#ATTRIBUTE}.
 */
public class ServletAsyncContinuation implements Continuation, AsyncListener {
	private static final ContinuationThrowable UNDISPATCH = new ContinuationThrowable();

	private final ServletRequest request;
	private final List<ContinuationListener> listeners = new ArrayList<ContinuationListener>();
	private volatile AsyncContext asyncContext;
	private volatile boolean initial = true;
	private volatile boolean resumed;
	private volatile boolean expired;
	private volatile long timeoutMs = -1;

	ServletAsyncContinuation(ServletRequest request) {
		this.request = request;
	}

	/**
	 * @return the continuation of the request, created on first use
	 */
	public static Continuation getContinuation(ServletRequest request) {
		Continuation continuation = (Continuation) request.getAttribute(Continuation.ATTRIBUTE);
		if (continuation == null) {
			continuation = new ServletAsyncContinuation(request);
			request.setAttribute(Continuation.ATTRIBUTE, continuation);
		}
		return continuation;
	}

	@Override
	public void setTimeout(long timeoutMs) {
		this.timeoutMs = timeoutMs;
		if (asyncContext != null) {
			asyncContext.setTimeout(timeoutMs);
		}
	}

	@Override
	public void suspend() {
		resumed = false;
		expired = false;
		asyncContext = request.startAsync();
		if (timeoutMs >= 0) {
			asyncContext.setTimeout(timeoutMs);
		}
		asyncContext.addListener(this);
	}

	@Override
	public void suspend(javax.servlet.ServletResponse response) {
		// the container's responses are jakarta ones: a javax response never belongs to this request
		throw new UnsupportedOperationException("suspend with a javax.servlet response");
	}

	@Override
	public void resume() {
		AsyncContext context = asyncContext;
		if (context == null) {
			throw new IllegalStateException("not suspended");
		}
		resumed = true;
		context.dispatch();
	}

	@Override
	public void complete() {
		AsyncContext context = asyncContext;
		if (context == null) {
			throw new IllegalStateException("not suspended");
		}
		context.complete();
	}

	@Override
	public boolean isSuspended() {
		return request.isAsyncStarted();
	}

	@Override
	public boolean isResumed() {
		return resumed;
	}

	@Override
	public boolean isExpired() {
		return expired;
	}

	@Override
	public boolean isInitial() {
		return initial && request.getDispatcherType() != DispatcherType.ASYNC;
	}

	@Override
	public boolean isResponseWrapped() {
		return false;
	}

	@Override
	public javax.servlet.ServletResponse getServletResponse() {
		// suspended without a (javax) response, see suspend(ServletResponse)
		return null;
	}

	@Override
	public void addContinuationListener(ContinuationListener listener) {
		listeners.add(listener);
	}

	@Override
	public void setAttribute(String name, Object attribute) {
		request.setAttribute(name, attribute);
	}

	@Override
	public Object getAttribute(String name) {
		return request.getAttribute(name);
	}

	@Override
	public void removeAttribute(String name) {
		request.removeAttribute(name);
	}

	@Override
	public void undispatch() throws ContinuationThrowable {
		if (!isSuspended()) {
			throw new IllegalStateException("not suspended");
		}
		initial = false;
		throw UNDISPATCH;
	}

	@Override
	public void onComplete(AsyncEvent event) throws IOException {
		for (ContinuationListener listener : listeners) {
			listener.onComplete(this);
		}
	}

	@Override
	public void onTimeout(AsyncEvent event) throws IOException {
		expired = true;
		for (ContinuationListener listener : listeners) {
			listener.onTimeout(this);
		}
		// an expired request is handled again, like a resumed one
		if (request.isAsyncStarted()) {
			event.getAsyncContext().dispatch();
		}
	}

	@Override
	public void onError(AsyncEvent event) throws IOException {
	}

	@Override
	public void onStartAsync(AsyncEvent event) throws IOException {
		// suspend() adds this listener to each new async context itself
	}
}
