/*
 * Serves API calls over HTTP using Jetty continuations. On the first pass, it reads the request in
 * the subclass's format, sets audit context and dispatches the request. On a resumed or expired
 * pass, it asks the dispatcher for the result of the suspended call. A ContinuationThrowable means
 * the call was suspended, and nothing is written. Otherwise the response or ApiExecutionException
 * is written through the subclass and audit-logged, and the audit context entries are always
 * removed afterwards. The SmartLifecycle methods only track a running flag.
 */
package com.soltevo.autozapi.server.zapi;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.audit.ApiServerAuditLogger;
import com.soltevo.autozapi.server.ApiDispatcher;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;
import javax.xml.stream.XMLStreamException;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.eclipse.jetty.continuation.Continuation;
import org.eclipse.jetty.continuation.ContinuationThrowable;
import org.springframework.context.SmartLifecycle;
import org.springframework.util.Assert;
import org.springframework.web.HttpRequestHandler;

public abstract class ZapiRequestHandler implements HttpRequestHandler, SmartLifecycle
{
	private static final NALogger logger = NALogger.getLogger(ZapiRequestHandler.class);

	/**
	 * A parsed call; intent and applicationName may be null when the format leaves them out.
	 */
	protected static class Request {
		final String intent;
		final String applicationName;
		final APIRequest<?> apiRequest;

		public Request(String intent, String applicationName, APIRequest<?> apiRequest) {
			this.intent = intent;
			this.applicationName = applicationName;
			this.apiRequest = apiRequest;
		}
	}

	/**
	 * True by default; when false, every response carries Connection: close.
	 */
	private boolean useHttpPersistentConnections = true;
	/**
	 * The mark read-ahead limit, which is 0 unless set. If reading consumes more than this many
	 * bytes, the later reset can fail with IOException, and that failure is only logged at debug
	 * level.
	 */
	private int apiLoggingBufferSize;

	@Inject
	private Continuation continuation;

	@Inject
	private ApiDispatcher dispatcher;

	@Inject
	private ApiServerAuditLogger auditLogger;
	private boolean running;

	public void handleRequest(HttpServletRequest servletRequest, HttpServletResponse	servletResponse) throws ServletException, IOException
	{
		APIResponse<?> apiResponse = null;
		ApiExecutionException apiException = null;
		try {
			// True on the first dispatch of this HTTP request, before any suspension.
			if (continuation.isInitial()) {
				InputStream requestContent = null;
				try	{
					requestContent = new BufferedInputStream(servletRequest.getInputStream());

					// mark the start of the request so it can be read back for logging if reading it fails
					requestContent.mark(apiLoggingBufferSize);
					Request request = readZAPIRequest(requestContent, servletRequest);

					// These context entries are removed again in the finally block below.
					auditLogger.putContext("addr", servletRequest.getRemoteAddr());
					auditLogger.putContext("intent", request.intent);
					auditLogger.putContext("app", request.applicationName);
					auditLogger.logAPIRequest(request.apiRequest);

					// Jetty's ContinuationThrowable extends Error, so a suspension here bypasses
					// the catch (Exception) below and reaches the outer catch.
					apiResponse = dispatcher.invokeHandler(request.apiRequest);
				}
				catch (ApiExecutionException e)	{
					apiException = e;
				}
				catch (Exception e)	{
					// unknown exception, wrap in ApiExecutionException
					try {
						// Rewinds to the mark so the raw request bytes can be written to the audit
						// log.
						requestContent.reset();
						auditLogger.logUnknownAPIRequest(requestContent);
					}
					catch (IOException ioe) {
						logger.debug("Request content could not be read back for logging.", ioe);
					}

					// A null message becomes "Internal error", and newlines are replaced with
					// spaces; for example, "bad\nvalue" becomes "bad value".
					apiException = new ApiExecutionException(
						e.getLocalizedMessage() == null ? "Internal error" : e.getLocalizedMessage().replace('\n', ' '), e);
					logger.debug("Exception unmarshalling request.", e);
				}
			}
			else {
				// if we are not initial, then we should have been resumed or have expired
				Assert.state(continuation.isResumed() || continuation.isExpired(), "Continuation neither resumed nor expired");
				try {
					// Returns or throws the outcome of the call that was suspended on the first
					// pass.
					apiResponse = dispatcher.resumeHandler();
				}
				catch (ApiExecutionException e)	{
					apiException = e;
				}
			}
		}
		catch (ContinuationThrowable c) {
			// The request was suspended; no response is written on this call.
			return;
		}

		try {
			// The content type and header are set before the output stream is obtained and
			// written.
			servletResponse.setContentType(getResponseContentType());
			if (!useHttpPersistentConnections) {
				servletResponse.setHeader("Connection", "close");
			}
			// Subclasses assert that exactly one of apiResponse and apiException is non-null.
			writeZAPIResponse(servletResponse.getOutputStream(), apiResponse, apiException);
			
			if (apiResponse != null) {
				auditLogger.logAPIResponse(apiResponse);
			}
			if (apiException != null) {
				auditLogger.logAPIException(apiException);
			}
		} catch (XMLStreamException e) {
			// Wrapped so that callers see only the IOException or ServletException this method
			// declares.
			throw new IOException(e);
		} finally {
			// Runs even when writing fails, so audit context never carries over to a later call.
			auditLogger.removeContext("addr");
			auditLogger.removeContext("intent");
			auditLogger.removeContext("app");
		}
	}
	
	protected abstract String getResponseContentType();
	protected abstract Request readZAPIRequest(InputStream inputStream, HttpServletRequest servletRequest) throws IOException, XMLStreamException;
	protected abstract void writeZAPIResponse(OutputStream outputStream, APIResponse<?> response, ApiExecutionException exception) throws IOException, XMLStreamException;

	public boolean isAutoStartup() {
		return true;
	}

	/**
	 * Stops synchronously and then notifies the container through the callback.
	 */
	public void stop(Runnable callback) {
		stop();
		callback.run();
	}

	public boolean isRunning() {
		return running;
	}

	public void start() {
		logger.debug("start");
		running = true;
	}

	public void stop() {
		logger.debug("stop");
		running = false;
	}

	public int getPhase() {
		// The highest phase, so Spring starts this bean after other SmartLifecycle beans and stops
		// it before them.
		return Integer.MAX_VALUE;
	}
	
	public void setUseHttpPersistentConnections(boolean useHttpPersistentConnections) {
		this.useHttpPersistentConnections = useHttpPersistentConnections;
	}
	
	public void setApiLoggingBufferSize(int apiLoggingBufferSize) {
		this.apiLoggingBufferSize = apiLoggingBufferSize;
	}

}
