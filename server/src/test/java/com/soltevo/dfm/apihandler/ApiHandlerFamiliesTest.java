package com.soltevo.dfm.apihandler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.EnumSet;

import jakarta.servlet.DispatcherType;

import org.eclipse.jetty.ee10.servlet.FilterHolder;
import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.ee10.servlet.ServletHolder;
import org.eclipse.jetty.server.NetworkConnector;
import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.slf4j.LoggerFactory;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.ContextLoaderListener;
import org.springframework.web.context.support.HttpRequestHandlerServlet;
import org.springframework.web.filter.RequestContextFilter;
import org.springframework.web.servlet.DispatcherServlet;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.VersionInfo;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.security.SecurityUtils;
import com.soltevo.dfm.ontap.outbound.snmp.SnmpTransport;
import com.soltevo.testing.TestCertificates;

/**
 * The handler families of the XML API, called over HTTP through XmlZapiRequestHandler the way web.xml serves it (the
 * request context filter, the handler servlet, the root context of xml-api-test-context.xml), with the caller's
 * privileges checked by the server's access controller; and the REST controllers of dfm.apihandler.rest through the
 * REST API's dispatcher servlet (rest-api-test-servlet.xml).
 */
class ApiHandlerFamiliesTest {
	private static Server server;
	private static URI base;

	@TempDir
	static Path folder;

	@BeforeAll
	static void start() throws Exception {
		System.setProperty("xmlapi.test.dir", folder.toString());
		// the request threads of the server read the caller's authentication the test sets
		SecurityContextHolder.setStrategyName(SecurityContextHolder.MODE_GLOBAL);

		ServletContextHandler context = new ServletContextHandler("/");
		context.setInitParameter(ContextLoader.CONFIG_LOCATION_PARAM,
				"classpath:com/soltevo/dfm/apihandler/xml-api-test-context.xml");
		context.addEventListener(new ContextLoaderListener());
		FilterHolder requestContext = context.addFilter(RequestContextFilter.class, "/*",
				EnumSet.of(DispatcherType.REQUEST, DispatcherType.ASYNC));
		requestContext.setAsyncSupported(true);
		ServletHolder xmlApi = new ServletHolder("xmlZapiRequestHandler", HttpRequestHandlerServlet.class);
		xmlApi.setAsyncSupported(true);
		context.addServlet(xmlApi, "/apis/XMLrequest");
		ServletHolder restApi = new ServletHolder("api", DispatcherServlet.class);
		restApi.setInitParameter("contextConfigLocation", "classpath:com/soltevo/dfm/apihandler/rest-api-test-servlet.xml");
		context.addServlet(restApi, "/api/*");

		server = new Server(new InetSocketAddress("127.0.0.1", 0));
		server.setHandler(context);
		server.start();
		base = URI.create("http://127.0.0.1:" + ((NetworkConnector) server.getConnectors()[0]).getLocalPort() + "/");
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
		SecurityContextHolder.clearContext();
		SecurityContextHolder.setStrategyName(SecurityContextHolder.MODE_THREADLOCAL);
	}

	@AfterEach
	void signOut() {
		SecurityContextHolder.clearContext();
	}

	@Test
	void auditFamilyWritesTheEntryToTheAuditLog() throws Exception {
		ListAppender<ILoggingEvent> audit = new ListAppender<>();
		audit.start();
		Logger auditLog = (Logger) LoggerFactory.getLogger(AuditLogger.AUDIT_LOGGER_NAME);
		auditLog.addAppender(audit);
		Level level = auditLog.getLevel();
		auditLog.setLevel(Level.INFO);
		try {
			signIn("admin", "System.Administer");
			String answer = call("<audit-log-add-entry><audit-application-name>backup-tool</audit-application-name>"
					+ "<audit-interface>https</audit-interface><audit-ip-address>127.0.0.1</audit-ip-address>"
					+ "<audit-message>nightly backup done</audit-message><audit-priority>notice</audit-priority>"
					+ "<audit-type>action</audit-type></audit-log-add-entry>");

			assertTrue(answer.contains("status=\"passed\""), answer);
			ILoggingEvent entry = audit.list.get(audit.list.size() - 1);
			assertEquals("nightly backup done", entry.getFormattedMessage());
			assertEquals("backup-tool", entry.getMDCPropertyMap().get("app"));
			assertEquals("ACTION", entry.getMDCPropertyMap().get("label"));
		} finally {
			auditLog.setLevel(level);
			auditLog.detachAppender(audit);
		}
	}

	@Test
	void auditFamilyRefusesACallerWithoutTheRight() throws Exception {
		signIn("operator", "Storage.Administer");
		String answer = call("<audit-log-add-entry><audit-application-name>backup-tool</audit-application-name>"
				+ "<audit-interface>https</audit-interface><audit-message>nightly backup done</audit-message>"
				+ "<audit-priority>notice</audit-priority><audit-type>action</audit-type></audit-log-add-entry>");

		assertTrue(answer.contains("status=\"failed\""), answer);
		assertTrue(answer.contains("System.Administer"), answer);
	}

	@Test
	void sslFamilyTrustsAClusterCertificateAndListsIt() throws Exception {
		signIn("storage-admin", "Storage.Administer");
		String pem = SecurityUtils.toPEM(TestCertificates.selfSigned(TestCertificates.keyPair(), "cluster1.example"));

		String added = call("<ssl-cluster-trust-add><certificate>" + pem + "</certificate></ssl-cluster-trust-add>");
		assertTrue(added.contains("status=\"passed\""), added);
		String alias = added.replaceAll("(?s).*<alias>(.*)</alias>.*", "$1");

		String listed = call("<ssl-cluster-trust-list/>");
		assertTrue(listed.contains("<alias>" + alias + "</alias>"), listed);
		assertTrue(listed.contains(pem.trim().split("\n")[1]), listed);
		// and the store on disk holds it for the next start
		assertTrue(Files.size(folder.resolve("host-truststore.jks")) > 0);
	}

	@Test
	void systemFamilyAnswersWhatThisServerIs() throws Exception {
		signIn("operator", "Storage.Operate");
		String answer = call("<system-about/>");

		assertTrue(answer.contains("status=\"passed\""), answer);
		assertTrue(answer.contains("<version>" + new VersionInfo().getVersion() + "</version>"), answer);
		assertTrue(answer.contains("<system-id>" + DfmEnvironmentProperties.getProductUuid() + "</system-id>"), answer);
		assertTrue(answer.contains("<snmp-local-engine-id>" + SnmpTransport.getLocalEngineId() + "</snmp-local-engine-id>"),
				answer);
	}

	@Test
	void restAnswersTheServersVersion() throws Exception {
		HttpResponse<String> response = HttpClient.newHttpClient().send(
				HttpRequest.newBuilder(base.resolve("api/management-server/version")).GET().build(),
				HttpResponse.BodyHandlers.ofString());

		assertEquals(200, response.statusCode(), response.body());
		assertEquals(new VersionInfo().getVersion(), response.body());
	}

	private static void signIn(String user, String... privileges) {
		SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken(user, null,
				Arrays.stream(privileges).map(SimpleGrantedAuthority::new).toList()));
	}

	private static String call(String api) throws Exception {
		HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(base.resolve("apis/XMLrequest"))
				.header("Content-Type", "text/xml")
				.POST(HttpRequest.BodyPublishers.ofString("<?xml version='1.0' encoding='UTF-8'?>"
						+ "<netapp version='1.0' xmlns='http://www.soltevo.com/filer/admin'>" + api + "</netapp>"))
				.build(), HttpResponse.BodyHandlers.ofString());
		assertEquals(200, response.statusCode(), response.body());
		return response.body();
	}
}
