package com.soltevo.autozapi.client;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableMap;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.audit.ApiAuditLogger;
import com.soltevo.autozapi.marshal.ApiMarshallerFactory;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.IterAPIRequest;
import com.soltevo.common.zapi.annotation.IterAPIResponse;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;

import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLStreamException;
import javax.xml.transform.Source;

import net.jcip.annotations.Immutable;

/**
 * Runs ZAPI API requests and retrieves the API response.
 */
@Immutable
public class ZapiRunner {

	/**
	 * All fields are final and every with... method builds a new runner, so one instance can be
	 * shared between threads.
	 */
	private final ZapiTarget target;
	private final ZapiInvocationSettings defaultSettings;
	private final ZapiIteratorSupport zapiIteratorSupport;
	private final EncodingContext encodingContext;

	/**
	 * Constructs a <code>ZapiRunner</code> instance with default invocation settings.
	 * @param zapiTarget - The mandatory <code>ZapiTarget</code> used to connect to the FAS.
	 * @param apiMarshallerFactory - Supplies the marshaller metadata used for encoding.
	 */
	public ZapiRunner(ZapiTarget zapiTarget, ApiMarshallerFactory apiMarshallerFactory) {
		this(zapiTarget, new EncodingContext(apiMarshallerFactory.getMarshallerMetaData()));
	}

	@Deprecated
	public ZapiRunner(ZapiTarget zapiTarget, EncodingContext encodingContext) {
		this(zapiTarget, encodingContext, new ZapiInvocationSettings());
	}

	private ZapiRunner(ZapiRunner zapiRunner, ZapiInvocationSettings settings) {
		this(zapiRunner.target, zapiRunner.encodingContext, settings);
	}

	@VisibleForTesting
	ZapiRunner(ZapiTarget zapiTarget, EncodingContext encodingContext, ZapiInvocationSettings defaultSettings) {
		this.target = zapiTarget;
		this.encodingContext = encodingContext;
		this.defaultSettings = defaultSettings;

		this.zapiIteratorSupport = new ZapiIteratorSupport();
	}

	/**
	 * Used by the factory; a null semaphore leaves the runner without a concurrency limit.
	 */
	ZapiRunner(ZapiTarget zapiTarget, Semaphore semaphore) {
		this(zapiTarget, new EncodingContext(), new ZapiInvocationSettings(null, null, null, null, null, null, semaphore, null, null));
	}

	public <S extends APIRequest<T>, T extends APIResponse<S>> T run(S zapiRequest) {
		return run(zapiRequest, null);
	}

	private <S extends APIRequest<T>, T extends APIResponse<S>> T run(S zapiRequestObject, ZapiInvocationSettings paramSettings) {
		// Per-call settings fill their unset values from this runner's defaults; with no per-call
		// settings the defaults are used as they are.
		ZapiInvocationSettings invocationSettings = paramSettings == null ? defaultSettings : paramSettings.withDefaults(defaultSettings);
		ZapiInvocation<BeanZapiResponse<S, T>> zapiInvocation = createZapiInvocation(zapiRequestObject, invocationSettings);
		ApiAuditLogger apiAuditLogger = invocationSettings.getApiAuditLogger();

		BeanZapiResponse<S, T> zapiResponse = null;
		try {
			// Audit context is set before the request is logged so the log entry carries the host,
			// intent and application name.
			try {
				apiAuditLogger.putContext("addr", zapiInvocation.getTarget().getHost());
				apiAuditLogger.putContext("intent", invocationSettings.getApiIntent());
				apiAuditLogger.putContext("app", invocationSettings.getAppName());
				apiAuditLogger.logAPIRequest(zapiRequestObject);
			} catch (XMLStreamException e) {
				// ignored, on the theory that zapi xml marshalls to valid xml
			}

			// The response stays open until the finally block, so the bean must be taken out of it
			// before that runs.
			zapiResponse = zapiInvocation.invoke();
			switch (zapiResponse.getStatus()) {
			case PASSED:
				T apiResponse = zapiResponse.getApiResponse();
				try {
					apiAuditLogger.logAPIResponse(apiResponse);
				} catch (Throwable e) {
					// don't interfere with normal flow
				}
				return apiResponse;

			case FAILED:
				// A FAILED status is turned into an exception carrying the filer's error code and
				// reason.
				ApiExecutionException apiExecutionException = new ApiExecutionException(zapiResponse.getErrorCode(), zapiResponse.getErrorReason());
				try {
					apiAuditLogger.logAPIException(apiExecutionException);
				} catch (Throwable e) {
					// don't interfere with normal flow
				}
				throw apiExecutionException;

			default:
				throw new IllegalArgumentException();
			}
		} finally {
			ZapiResponse.closeQuietly(zapiResponse);

			apiAuditLogger.removeContext("addr");
			apiAuditLogger.removeContext("intent");
			apiAuditLogger.removeContext("app");
		}
	}

	@VisibleForTesting
	<S extends APIRequest<T>, T extends APIResponse<S>> ZapiInvocation<BeanZapiResponse<S, T>> createZapiInvocation(S zapiRequest,
			ZapiInvocationSettings settings) {
		// The target's encoding decides how the request is built and sent.
		return target.getEncoding().createZapiInvocation(target, zapiRequest, encodingContext, settings);
	}

	public RawXmlZapiResponse invoke(Source source) {
		// Raw XML calls bypass the audit logging and status handling of run; the caller gets the
		// response unparsed and must close it.
		RawXmlZapiInvocation zapiInvocation = new RawXmlZapiInvocation(target, defaultSettings, source);
		return zapiInvocation.invoke();
	}

	public RawXmlZapiResponse invoke(XMLEventReader xmlEventReader) {
		RawXmlZapiInvocation zapiInvocation = new RawXmlZapiInvocation(target, defaultSettings, xmlEventReader);
		return zapiInvocation.invoke();
	}

	public String getTargetType() {
		return target.getType().getName();
	}

	public URL getUrl() {
		return target.getUrl();
	}

	/**
	 * Returns a lazy {@code CloseableIterator} of results retrieved through an IterStart/IterNext/IterEnd sequence, without limiting the batch size.
	 * <p>
	 * The iteration is ended on the filer once all records have been retrieved or an IterNext call fails; callers that stop early should close the
	 * iterator.
	 * @param iterStartAPIRequest The request to be run in order to establish the iteration cursor on the filer.
	 * @return A {@code CloseableIterator}.
	 */
	public <R> CloseableIterator<R> iterate(IterStartAPIRequest<? extends IterStartAPIResponse, R> iterStartAPIRequest) {
		// A null batch size sends no maximum, leaving the page size to the filer.
		return iterate(iterStartAPIRequest, null);
	}

	/**
	 * Returns a lazy {@code CloseableIterator} of results retrieved through an IterStart/IterNext/IterEnd sequence. The {@code batchSize} argument
	 * limits the number of records requested per IterNext call.
	 * <p>
	 * The iteration is ended on the filer once all records have been retrieved or an IterNext call fails; callers that stop early should close the
	 * iterator.
	 * @param iterStartAPIRequest The request to be run in order to establish the iteration cursor on the filer.
	 * @param batchSize The maximum number of records per IterNext call. May be {@code null}, in which case no maximum is requested.
	 * @return A {@code CloseableIterator}.
	 */
	public <R> CloseableIterator<R> iterate(IterStartAPIRequest<? extends IterStartAPIResponse, R> iterStartAPIRequest, Integer batchSize) {
		return zapiIteratorSupport.iterate(this, iterStartAPIRequest, batchSize);
	}

	/**
	 * Returns a lazy {@code Iterator} of results working with the {@code GetIter}-style tag/next-tag protocol.
	 * @param getIterAPIRequest The request to be run initially as well as for every ZAPI call behind the scenes.
	 * @return An {@code Iterator}.
	 */
	public <R> Iterator<R> iterate(GetIterAPIRequest<? extends GetIterAPIResponse, R> getIterAPIRequest) {
		return zapiIteratorSupport.iterate(this, getIterAPIRequest);
	}

	/**
	 * Returns a lazy {@code Iterator} of results working with the tag/next-tag protocol of an {@code IterAPIRequest}.
	 * @param iterAPIRequest The request to be run initially as well as for every ZAPI call behind the scenes.
	 * @return An {@code Iterator}.
	 */
	public <R> Iterator<R> iterate(IterAPIRequest<? extends IterAPIResponse, R> iterAPIRequest) {
		return zapiIteratorSupport.iterate(this, iterAPIRequest);
	}

	/**
	 * A convenience version of {@link #iterate(IterStartAPIRequest) iterate(iterStartAPIRequest)} that collects all results into a list.
	 */
	public <R> List<R> list(IterStartAPIRequest<? extends IterStartAPIResponse, R> iterStartAPIRequest) {
		return zapiIteratorSupport.list(this, iterStartAPIRequest);
	}

	/**
	 * A convenience version of {@link #iterate(IterAPIRequest) iterate(iterAPIRequest)} that collects all results into a list.
	 */
	public <R> List<R> list(IterAPIRequest<? extends IterAPIResponse, R> iterAPIRequest) {
		return zapiIteratorSupport.list(this, iterAPIRequest);
	}

	/**
	 * A convenience version of {@link #iterate(GetIterAPIRequest) iterate(getIterAPIRequest)} that collects all results into a list.
	 */
	public <R> List<R> list(GetIterAPIRequest<? extends GetIterAPIResponse, R> getIterAPIRequest) {
		return zapiIteratorSupport.list(this, getIterAPIRequest);
	}

	/**
	 * Returns a new instance of this reference that will perform calls in {@code vFiler}.
	 */
	public ZapiRunner withVFiler(String vFiler) {
		return withVTunnel(vFiler);
	}

	/**
	 * Returns a new instance of this reference that will perform calls in {@code vServer}.
	 */
	public ZapiRunner withVServer(String vServer) {
		return withVTunnel(vServer);
	}

	/**
	 * Returns a new instance of this reference that will perform calls in {@code vTunnel}.
	 */
	public ZapiRunner withVTunnel(String vTunnel) {
		// Every with... method sets one field and takes all the others from the current defaults,
		// so calls can be chained without losing earlier settings.
		return new ZapiRunner(this, new ZapiInvocationSettings(vTunnel, null, null, null, null, null, null, null, null).withDefaults(defaultSettings));
	}

	/**
	 * Returns a new instance of this reference that will use the specified {@code originatorId}.
	 * @param originatorId The originator id.
	 * @return The new instance.
	 */
	public ZapiRunner withOriginatorId(String originatorId) {
		return new ZapiRunner(this, new ZapiInvocationSettings(null, null, null, null, null, originatorId, null, null, null).withDefaults(defaultSettings));
	}

	/**
	 * Returns a new instance of this reference that uses {@code timeout} as the connect timeout.
	 */
	public ZapiRunner withConnectTimeout(int timeout) {
		return new ZapiRunner(this, new ZapiInvocationSettings(null, timeout, null, null, null, null, null, null, null).withDefaults(defaultSettings));
	}

	/**
	 * Returns a new instance of this reference that uses {@code timeout} as the read timeout.
	 */
	public ZapiRunner withReadTimeout(int timeout) {
		return new ZapiRunner(this, new ZapiInvocationSettings(null, null, timeout, null, null, null, null, null, null).withDefaults(defaultSettings));
	}

	/**
	 * Returns a new instance of this reference that uses {@code appName} as the application name.
	 */
	public ZapiRunner withApplicationName(String appName) {
		return new ZapiRunner(this, new ZapiInvocationSettings(null, null, null, appName, null, null, null, null, null).withDefaults(defaultSettings));
	}

	/**
	 * Returns a new instance of this reference that uses {@code intent} as the API intent.
	 */
	public ZapiRunner withIntent(String intent) {
		return new ZapiRunner(this, new ZapiInvocationSettings(null, null, null, null, intent, null, null, null, null).withDefaults(defaultSettings));
	}

	/**
	 * Overrides the {@code requestProperties} with these new values.
	 */
	public ZapiRunner withRequestProperties(Map<String, String> requestProperties) {
		// The given map replaces, rather than merges with, any request properties already set on
		// this runner.
		return new ZapiRunner(this,
				new ZapiInvocationSettings(null, null, null, null, null, null, null, requestProperties, null).withDefaults(defaultSettings));
	}

	/**
	 * Sets the single request property {@code name} to the value of {@code value}.
	 */
	public ZapiRunner withRequestProperty(String name, String value) {
		// ImmutableMap.of rejects a null name or value with an exception.
		return new ZapiRunner(
				this,
				new ZapiInvocationSettings(null, null, null, null, null, null, null, ImmutableMap.of(name, value), null).withDefaults(defaultSettings));
	}

	/**
	 * Returns an instance that will use a particular audit logger.
	 */
	public ZapiRunner withApiAuditLogger(ApiAuditLogger apiAuditLogger) {
		return new ZapiRunner(this, new ZapiInvocationSettings(null, null, null, null, null, null, null, null, apiAuditLogger).withDefaults(defaultSettings));
	}
}
