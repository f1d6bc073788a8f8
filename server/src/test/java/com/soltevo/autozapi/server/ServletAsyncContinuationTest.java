/*
 * Starts an embedded Jetty server on a free loopback port with one async-enabled servlet, then
 * checks that a request suspended through ServletAsyncContinuation reaches doGet a second time. On
 * the first pass the servlet sets a timeout, suspends and undispatches; the catch swallows the
 * ContinuationThrowable that ends this pass. The second pass writes the resumed and expired flags
 * as the response body. The server and base URI are static and shared by both tests, which differ
 * only in the query parameter and read the body through get.
 */
package com.soltevo.autozapi.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.eclipse.jetty.continuation.Continuation;
import org.eclipse.jetty.continuation.ContinuationThrowable;
import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.ee10.servlet.ServletHolder;
import org.eclipse.jetty.server.NetworkConnector;
import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A request suspended the way the XML API's asynchronous handlers do it (suspend, undispatch) is handled a second
 * time when resumed or when its timeout expires.
 */
class ServletAsyncContinuationTest {
	private static Server server;
	private static URI base;

	/** Suspends the first pass; "resume" resumes it from another thread, "expire" lets its timeout run out. */
	static class SuspendingServlet extends HttpServlet {
		@Override
		protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
			Continuation continuation = ServletAsyncContinuation.getContinuation(request);
			try {
				if (continuation.isInitial()) {
					// The expire case gets a short timeout so it runs out quickly. The resume case
					// gets one far longer than the 100 ms resume delay, so only resume can end
					// that suspension.
					continuation.setTimeout(request.getParameter("expire") != null ? 200 : 10_000);
					continuation.suspend();
					if (request.getParameter("resume") != null) {
						// Resume runs on a delayed executor thread, so the first pass has
						// undispatched before the request is resumed.
						CompletableFuture.runAsync(continuation::resume,
								CompletableFuture.delayedExecutor(100, TimeUnit.MILLISECONDS));
					}
					// The first pass leaves doGet without writing anything; the response comes
					// from the second dispatch.
					continuation.undispatch();
				}
				// Reached only when isInitial is false. For example, after a resume it prints
				// "resumed=true expired=false".
				response.getWriter().print("resumed=" + continuation.isResumed() + " expired=" + continuation.isExpired());
			}
			catch (ContinuationThrowable suspended) {
				// answered on the second pass
			}
		}
	}

	@BeforeAll
	static void start() throws Exception {
		ServletContextHandler context = new ServletContextHandler();
		ServletHolder holder = new ServletHolder(new SuspendingServlet());
		// Async support must be on, or the servlet container refuses to suspend the request.
		holder.setAsyncSupported(true);
		context.addServlet(holder, "/suspend");
		// Port 0 lets the system pick a free port, which base then reads back from the first
		// connector.
		server = new Server(new InetSocketAddress("127.0.0.1", 0));
		server.setHandler(context);
		server.start();
		base = URI.create("http://127.0.0.1:" + ((NetworkConnector) server.getConnectors()[0]).getLocalPort() + "/");
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	@Test
	void resumedRequestIsHandledAgain() throws Exception {
		assertEquals("resumed=true expired=false", get("suspend?resume"));
	}

	@Test
	void expiredRequestIsHandledAgain() throws Exception {
		assertEquals("resumed=false expired=true", get("suspend?expire"));
	}

	private static String get(String path) throws Exception {
		// Each call makes its own client and gives the request 10 seconds, so a request that is
		// never answered fails instead of hanging.
		HttpResponse<String> response = HttpClient.newHttpClient().send(
				HttpRequest.newBuilder(base.resolve(path)).timeout(java.time.Duration.ofSeconds(10)).build(),
				HttpResponse.BodyHandlers.ofString());
		// The body is the failure message, so a non-200 answer shows its server text.
		assertEquals(200, response.statusCode(), response.body());
		return response.body();
	}
}
