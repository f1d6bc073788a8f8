/*
 * Drives the XML API handlers and REST controllers end to end through one in-process Jetty server,
 * which start() builds once for the class. start() installs the trust store, hostname file and key
 * store, points the schema prefix property at ocum, migrates, mounts both servlets and starts the
 * job pool's workers; stop() undoes each of these steps. Tests choose a caller with signIn(),
 * which sets one authentication in the process-wide security context, then send XML through call()
 * or JSON through rest() and ontap() and match on the answer text. Where a handler needs data,
 * tests write rows straight into the inventory view schema and the server's tables, and delete
 * them in finally. Tests that need a live cluster go through withClusterDataSource() and then poll
 * the database.
 */
package com.soltevo.dfm.apihandler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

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
import org.hibernate.Session;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.ContextLoaderListener;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;
import org.springframework.web.context.support.HttpRequestHandlerServlet;
import org.springframework.web.filter.RequestContextFilter;
import org.springframework.web.servlet.DispatcherServlet;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.onaro.commons.framework.mgmt.AcquisitionHttpClientConnectionManager;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.autosupport.AutoSupportManager;
import com.soltevo.dfm.autosupport.AutoSupportSendException;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.VersionInfo;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.security.SecurityUtils;
import com.soltevo.dfm.core.authentication.AuthenticationTokenManager;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.rbac.RbacEntityManager;
import com.soltevo.dfm.entity.platform.rbac.RbacRole;
import com.soltevo.dfm.job.EmptyTask;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.protect.wfa.WfaDataAccessService;
import com.soltevo.dfm.protect.wfa.dto.WfaCreateCronScheduleWorkflowInput;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestInfo;
import com.soltevo.dfm.ontap.outbound.snmp.SnmpTransport;
import com.soltevo.stubs.acquisition.AcquisitionEngine;
import com.soltevo.stubs.asup.AutoSupportReceiver;
import com.soltevo.stubs.cluster.ClusterStandIn;
import com.soltevo.stubs.cluster.Inventory;
import com.soltevo.stubs.tls.SelfSignedTls;
import com.soltevo.stubs.wfa.WfaServer;
import com.soltevo.testing.ServerInstall;
import com.soltevo.testing.TestCertificates;

/**
 * The handler families of the XML API, called over HTTP through XmlZapiRequestHandler the way web.xml serves it (the
 * request context filter, the handler servlet, the server's root context of xml-api-test-context.xml, without the
 * engine's boot) on the MariaDB of .ci/mariadb-setup, in a schema of the test's own that DbMain makes if it isn't there,
 * with the caller's privileges checked by the server's access controller; and the REST controllers of
 * dfm.apihandler.rest through the REST API's dispatcher servlet (rest-api-test-servlet.xml).
 */
class ApiHandlerFamiliesTest {
	/**
	 * Started once in start() on a port chosen by the system, then shared by every test.
	 */
	private static Server server;
	/**
	 * Ends in a slash, so resolve("apis/XMLrequest") and resolve("api/...") append under the
	 * server root.
	 */
	private static URI base;
	/**
	 * The root context that the listener loaded. Tests fetch beans from it directly to seed data,
	 * change options and check jobs.
	 */
	private static WebApplicationContext spring;
	/** the server's schema: the migrations from 7.015 on name `ocum` in their SQL whatever the prefix, so a schema
	 *  of another prefix only migrates beside a migrated `ocum` */
	private static final String SCHEMA = "ocum";
	/**
	 * The system property that start() overrides and stop() puts back.
	 */
	private static final String SCHEMA_PROPERTY = "database.schema.prefix";
	/**
	 * Null when the property was unset before start(), in which case stop() clears it instead of
	 * setting it.
	 */
	private static String schemaBefore;
	/** what the test made of the install's server trust store (the LDAP servers' trust store by default) */
	private static Path madeForTrustStore;
	/** what the test made of the appliance's hostname file, which the server reads at start */
	private static Path madeForHostname;
	/** what the test made of the install's server key store, whose signing certificate the audit log makes at start */
	private static List<Path> madeForKeyStore;

	/**
	 * Static, so one temporary folder serves the whole class. The host trust store and
	 * xmlapi.test.dir both point into it.
	 */
	@TempDir
	static Path folder;

	@BeforeAll
	static void start() throws Exception {
		// Set first, so anything that reads xmlapi.test.dir during the install steps or the
		// context start sees the temporary folder.
		System.setProperty("xmlapi.test.dir", folder.toString());
		ServerInstall.hostTrustStoreIn(folder);
		// Each install step returns what it created, kept in the fields so that stop() removes
		// only those paths. The key store step can create several.
		madeForTrustStore = ServerInstall.installServerTrustStore();
		madeForHostname = ServerInstall.installHostnameFile();
		madeForKeyStore = ServerInstall.installServerKeyStore();
		// System.setProperty returns the previous value, which is saved for stop(). Migration runs
		// only after this line, so it targets the ocum schema.
		schemaBefore = System.setProperty(SCHEMA_PROPERTY, SCHEMA);
		ServerInstall.migrateIfNeeded();
		ServerInstall.inventorySchemaIfNeeded();
		// the request threads of the server read the caller's authentication the test sets
		SecurityContextHolder.setStrategyName(SecurityContextHolder.MODE_GLOBAL);

		// A context path of / makes the servlet mappings below relative to the server root.
		ServletContextHandler context = new ServletContextHandler("/");
		context.setInitParameter(ContextLoader.CONFIG_LOCATION_PARAM,
				"classpath:com/soltevo/dfm/apihandler/xml-api-test-context.xml");
		context.addEventListener(new ContextLoaderListener());
		// REQUEST and ASYNC dispatches both pass through the filter. The filter and the XML
		// servlet are both marked async-capable, because the servlet container allows an async
		// request only when every filter and the servlet in its chain support it.
		FilterHolder requestContext = context.addFilter(RequestContextFilter.class, "/*",
				EnumSet.of(DispatcherType.REQUEST, DispatcherType.ASYNC));
		requestContext.setAsyncSupported(true);
		// HttpRequestHandlerServlet hands each request to the root-context bean whose name matches
		// the servlet name. That is why the name here must be xmlZapiRequestHandler.
		ServletHolder xmlApi = new ServletHolder("xmlZapiRequestHandler", HttpRequestHandlerServlet.class);
		xmlApi.setAsyncSupported(true);
		context.addServlet(xmlApi, "/apis/XMLrequest");
		// The dispatcher loads its own child context from the servlet XML and serves everything
		// under /api/.
		ServletHolder restApi = new ServletHolder("api", DispatcherServlet.class);
		restApi.setInitParameter("contextConfigLocation", "classpath:com/soltevo/dfm/apihandler/rest-api-test-servlet.xml");
		context.addServlet(restApi, "/api/*");

		server = new Server(new InetSocketAddress("127.0.0.1", 0));
		server.setHandler(context);
		server.start();
		// The actual port is only known after start(), and it is read from the first connector.
		base = URI.create("http://127.0.0.1:" + ((NetworkConnector) server.getConnectors()[0]).getLocalPort() + "/");
		// Throws if no root context was registered, so setup fails before any test runs.
		spring = WebApplicationContextUtils.getRequiredWebApplicationContext(context.getServletContext());
		// the job engine's workers, which the server's start (@OnStartup) starts: the jobs of the families run
		ReflectionTestUtils.invokeMethod(spring.getBean("jobThreadPool"), "start");
	}

	@AfterAll
	static void stop() throws Exception {
		// The server is stopped first, then each setup step is undone in turn.
		server.stop();
		if (schemaBefore == null) {
			System.clearProperty(SCHEMA_PROPERTY);
		} else {
			System.setProperty(SCHEMA_PROPERTY, schemaBefore);
		}
		// Clearing first drops the last sign-in. Switching back to MODE_THREADLOCAL restores
		// Spring Security's default for any later test class in the same JVM.
		SecurityContextHolder.clearContext();
		SecurityContextHolder.setStrategyName(SecurityContextHolder.MODE_THREADLOCAL);
		ServerInstall.clearHostTrustStore();
		ServerInstall.remove(madeForTrustStore);
		ServerInstall.remove(madeForHostname);
		for (Path made : madeForKeyStore) {
			ServerInstall.remove(made);
		}
	}

	@AfterEach
	void signOut() {
		// Under the global strategy one sign-in is seen by every thread, so it is cleared after
		// each test to keep a caller from leaking into the next.
		SecurityContextHolder.clearContext();
	}

	@Test
	void auditFamilyWritesTheEntryToTheAuditLog() throws Exception {
		// A ListAppender keeps events in a list, and logback drops appends to an appender that has
		// not been started.
		ListAppender<ILoggingEvent> audit = new ListAppender<>();
		audit.start();
		Logger auditLog = (Logger) LoggerFactory.getLogger(AuditLogger.AUDIT_LOGGER_NAME);
		auditLog.addAppender(audit);
		// The earlier level is saved and put back in finally, together with detaching the
		// appender, so the change lasts only for this test.
		Level level = auditLog.getLevel();
		auditLog.setLevel(Level.INFO);
		try {
			signIn("admin", "System.Administer");
			String answer = call("<audit-log-add-entry><audit-application-name>backup-tool</audit-application-name>"
					+ "<audit-interface>https</audit-interface><audit-ip-address>127.0.0.1</audit-ip-address>"
					+ "<audit-message>nightly backup done</audit-message><audit-priority>notice</audit-priority>"
					+ "<audit-type>action</audit-type></audit-log-add-entry>");

			assertTrue(answer.contains("status=\"passed\""), answer);
			// The last captured event is taken, since the call may log other audit entries before
			// this one.
			ILoggingEvent entry = audit.list.get(audit.list.size() - 1);
			assertEquals("nightly backup done", entry.getFormattedMessage());
			// app and label are read from the event's MDC. The label comes back as ACTION although
			// the request says action.
			assertEquals("backup-tool", entry.getMDCPropertyMap().get("app"));
			assertEquals("ACTION", entry.getMDCPropertyMap().get("label"));
		} finally {
			auditLog.setLevel(level);
			auditLog.detachAppender(audit);
		}
	}

	@Test
	void auditFamilyRefusesACallerWithoutTheRight() throws Exception {
		// Storage.Administer without System.Administer is refused, and the failure text names the
		// missing right.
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
		// A fresh self-signed certificate on each run keeps both the alias and the PEM unique to
		// this run.
		String pem = SecurityUtils.toPEM(TestCertificates.selfSigned(TestCertificates.keyPair(), "cluster1.example"));

		String added = call("<ssl-cluster-trust-add><certificate>" + pem + "</certificate></ssl-cluster-trust-add>");
		assertTrue(added.contains("status=\"passed\""), added);
		// (?s) lets . match newlines. With a single alias element, the whole answer is replaced by
		// the text inside it. If there is no alias element, the answer is returned unchanged and
		// the next check fails.
		String alias = added.replaceAll("(?s).*<alias>(.*)</alias>.*", "$1");

		String listed = call("<ssl-cluster-trust-list/>");
		assertTrue(listed.contains("<alias>" + alias + "</alias>"), listed);
		// Element 1 of the PEM split on \n is the first line after the BEGIN header, a piece of
		// the certificate's body that the listing must contain.
		assertTrue(listed.contains(pem.trim().split("\n")[1]), listed);
		// and the store on disk holds it for the next start
		assertTrue(Files.size(folder.resolve("host-truststore.jks")) > 0);
	}

	/**
	 * AutoSupport's trust store (option ssl.autosupport.truststore.file, by default the install's server trust store): a
	 * certificate added through the XML API is listed, read and removed; the on-demand AutoSupport message to the
	 * destination (option autosupport.destination: the receiver of stubs/ on a loopback port) goes through once the
	 * receiver's certificate is added that way, and not before.
	 */
	@Test
	void sslFamilyTrustsTheAutoSupportReceiverWhoseCertificateItAdds() throws Exception {
		signIn("admin", "System.Administer");
		// Holds an alias while it is still in the store, so that finally removes it if the test
		// stops between the add and the remove.
		String left = null;
		OptionManager options = spring.getBean(OptionManager.class);
		// The options this test changes, each reset to null in finally.
		List<OptionName> set = List.of(OptionName.AUTOSUPPORT_DESTINATION, OptionName.AUTOSUPPORT_7ZIP_PATH);
		// start(0) makes the receiver choose a free port, which receiver.port() reads back below.
		try (AutoSupportReceiver receiver = new AutoSupportReceiver(null).start(0)) {
			// The receiver's PKCS12 trust store is read with its fixed password, and the
			// certificate under its first alias becomes the PEM sent in the add call.
			KeyStore receiverStore = KeyStore.getInstance("PKCS12");
			try (InputStream in = new FileInputStream(receiver.trustStore())) {
				receiverStore.load(in, SelfSignedTls.STORE_PASSWORD.toCharArray());
			}
			String pem = SecurityUtils.toPEM((X509Certificate) receiverStore.getCertificate(receiverStore.aliases().nextElement()));
			// Both options are set before the first send, so only the missing trust separates the
			// failing send from the passing one.
			options.setOptionValueInternal(options.<String>getOption(OptionName.AUTOSUPPORT_DESTINATION.getName()),
					"https://127.0.0.1:" + receiver.port() + "/put/AsupPut");
			options.setOptionValueInternal(options.<String>getOption(OptionName.AUTOSUPPORT_7ZIP_PATH.getName()), "/usr/bin/7za");
			AutoSupportManager autoSupport = spring.getBean(AutoSupportManager.class);
			// Before the add, the receiver's certificate is not trusted. The send therefore throws
			// and the receiver records nothing.
			assertThrows(AutoSupportSendException.class, autoSupport::generateAndSendOnDemandAutoSupportMessageToNetApp);
			assertTrue(receiver.messages().isEmpty());

			String added = call("<ssl-autosupport-trust-add><certificate>" + pem + "</certificate></ssl-autosupport-trust-add>");
			assertTrue(added.contains("status=\"passed\""), added);
			String alias = added.replaceAll("(?s).*<alias>(.*)</alias>.*", "$1");
			left = alias;
			String listed = call("<ssl-autosupport-trust-list/>");
			assertTrue(listed.contains("<alias>" + alias + "</alias>"), listed);
			String read = call("<ssl-autosupport-trust-get><alias>" + alias + "</alias></ssl-autosupport-trust-get>");
			assertTrue(read.contains(pem.trim().split("\n")[1]), read);

			// The same send as before now passes, because the certificate was added through the
			// XML API.
			autoSupport.generateAndSendOnDemandAutoSupportMessageToNetApp();
			assertEquals(1, receiver.messages().size());
			// Only the path's prefix is checked by this assertion.
			assertTrue(receiver.messages().get(0).path.startsWith("/put/AsupPut/ocum_asup_"), receiver.messages().get(0).path);

			String removed = call("<ssl-autosupport-trust-remove><alias>" + alias + "</alias></ssl-autosupport-trust-remove>");
			assertTrue(removed.contains("status=\"passed\""), removed);
			// Cleared right after a passing remove, so finally does not try to remove the alias a
			// second time.
			left = null;
			assertFalse(call("<ssl-autosupport-trust-list/>").contains(pem.trim().split("\n")[1]));
			String gone = call("<ssl-autosupport-trust-get><alias>" + alias + "</alias></ssl-autosupport-trust-get>");
			// Reading a removed alias fails with the errno of ErrorEnum.ECERTIFICATEDOESNOTEXIST.
			assertTrue(gone.contains("errno=\"" + ErrorEnum.ECERTIFICATEDOESNOTEXIST.getCode() + "\""), gone);
		} finally {
			if (left != null) {
				call("<ssl-autosupport-trust-remove><alias>" + left + "</alias></ssl-autosupport-trust-remove>");
			}
			for (OptionName name : set) {
				// Each option is reset to null, so the receiver's loopback address does not stay
				// set after the test.
				options.setOptionValueInternal(options.<String>getOption(name.getName()), null);
			}
		}
	}

	@Test
	void systemFamilyAnswersWhatThisServerIs() throws Exception {
		// Storage.Operate is enough for system-about.
		signIn("operator", "Storage.Operate");
		String answer = call("<system-about/>");

		assertTrue(answer.contains("status=\"passed\""), answer);
		// The expected values are computed in this JVM, the same one the embedded server runs in,
		// so they match whatever this build and install report.
		assertTrue(answer.contains("<version>" + new VersionInfo().getVersion() + "</version>"), answer);
		assertTrue(answer.contains("<system-id>" + DfmEnvironmentProperties.getProductUuid() + "</system-id>"), answer);
		assertTrue(answer.contains("<snmp-local-engine-id>" + SnmpTransport.getLocalEngineId() + "</snmp-local-engine-id>"),
				answer);
	}

	@Test
	void optionFamilySetsAnOptionThatTheListThenShows() throws Exception {
		signIn("admin", "System.Administer", "Storage.Operate");
		// The current value is saved so finally can write it back. If the answer has no value
		// element, the whole answer would be kept and written back.
		String before = call("<option-list><option-names><option-name>event.purge.age</option-name></option-names></option-list>")
				.replaceAll("(?s).*<value>(.*)</value>.*", "$1");
		try {
			// PT7776000S is an ISO-8601 duration of 7776000 seconds, which is 90 days.
			String set = call("<option-set><option-name>event.purge.age</option-name><option-value>PT7776000S</option-value>"
					+ "</option-set>");
			assertTrue(set.contains("<changed>true</changed>"), set);

			String listed = call("<option-list><option-names><option-name>event.purge.age</option-name></option-names></option-list>");
			assertTrue(listed.contains("<name>event.purge.age</name>"), listed);
			assertTrue(listed.contains("<value>PT7776000S</value>"), listed);
		} finally {
			call("<option-set><option-name>event.purge.age</option-name><option-value>" + before + "</option-value></option-set>");
		}
	}

	@Test
	void optionFamilyRefusesAnUnknownOption() throws Exception {
		signIn("admin", "System.Administer");
		String answer = call("<option-set><option-name>no.such.option</option-name><option-value>1</option-value></option-set>");

		assertTrue(answer.contains("errno=\"24006\""), answer);
		assertTrue(answer.contains("no.such.option"), answer);
	}

	@Test
	void optionFamilyRefusesToSetAnOptionForACallerWithoutTheRight() throws Exception {
		signIn("operator", "Storage.Operate");
		String answer = call("<option-set><option-name>event.purge.age</option-name><option-value>PT7776000S</option-value>"
				+ "</option-set>");

		assertTrue(answer.contains("status=\"failed\""), answer);
		assertTrue(answer.contains("System.Administer"), answer);
	}

	@Test
	void ldapFamilyAddsAServerThatTheListShows() throws Exception {
		signIn("admin", "System.Administer", "Storage.Operate");
		// The same element is sent to add, list and delete, so all three name one server entry.
		String server = "<ldap-server><ldap-server-addr>localhost</ldap-server-addr><ldap-server-port>1636</ldap-server-port>"
				+ "</ldap-server>";
		String added = call("<ldap-server-add>" + server + "</ldap-server-add>");
		assertTrue(added.contains("status=\"passed\""), added);
		try {
			String listed = call("<ldap-server-list-info>" + server + "</ldap-server-list-info>");
			assertTrue(listed.contains("<ldap-server-addr>localhost</ldap-server-addr><ldap-server-port>1636</ldap-server-port>"),
					listed);
		} finally {
			call("<ldap-server-delete>" + server + "</ldap-server-delete>");
		}
		// After the delete, listing that server fails, which shows the entry is gone.
		String gone = call("<ldap-server-list-info>" + server + "</ldap-server-list-info>");
		assertTrue(gone.contains("status=\"failed\""), gone);
	}

	@Test
	void ldapFamilyRefusesACallerWithoutTheRight() throws Exception {
		signIn("operator", "Storage.Operate");
		String answer = call("<ldap-server-add><ldap-server><ldap-server-addr>localhost</ldap-server-addr></ldap-server>"
				+ "</ldap-server-add>");

		assertTrue(answer.contains("status=\"failed\""), answer);
		assertTrue(answer.contains("System.Administer"), answer);
	}

	@Test
	void rbacFamilyListsALocalUser() throws Exception {
		// The nanoTime suffix keeps the user name unique across runs on a shared schema.
		String name = "family-user-" + System.nanoTime();
		TransactionTemplate transaction = spring.getBean(TransactionTemplate.class);
		RbacEntityManager rbac = spring.getBean(RbacEntityManager.class);
		// The user is created, given the operator role and saved in one transaction. The lookup
		// below runs in a second transaction, after the first has committed.
		transaction.executeWithoutResult(status -> {
			AuthorizationUnit user = rbac.createLocalUser(name, name + "@localhost", "Family-test-1");
			user.setRole(rbac.findRole(RbacRole.OPERATOR));
			spring.getBean(Session.class).save(user);
		});
		assertNotNull(transaction.execute(status -> rbac.findAuthorizationUnitByName(name)));
		try {
			signIn("admin", "System.Administer");
			String answer = call("<rbac-user-iter><user-name>" + name + "</user-name></rbac-user-iter>");

			assertTrue(answer.contains("<num-records>1</num-records>"), answer);
			assertTrue(answer.contains("<user-name>" + name + "</user-name>"), answer);
			assertTrue(answer.contains("<email-address>" + name + "@localhost</email-address>"), answer);
		} finally {
			// The user is removed in its own transaction even when the call or an assertion fails.
			transaction.executeWithoutResult(status -> rbac.deleteAuthorizationUnit(rbac.findAuthorizationUnitByName(name)));
		}
	}

	@Test
	void resourcePoolFamilyCreatesAPoolOnceByName() throws Exception {
		signIn("storage-admin", "Storage.Administer");
		// A unique name, because creating the same name again is expected to fail.
		String name = "pool-" + System.nanoTime();
		String created = call("<resource-pool-create><name>" + name + "</name><description>gold</description>"
				+ "<snaplock-type>enterprise</snaplock-type></resource-pool-create>");
		assertTrue(created.contains("type=resource_pool"), created);

		// A second create with the same name fails, and the failure names the pool.
		String again = call("<resource-pool-create><name>" + name + "</name></resource-pool-create>");
		assertTrue(again.contains("status=\"failed\""), again);
		assertTrue(again.contains(name), again);
		// The key is taken from the first answer, and destroy's result is not checked.
		String key = created.replaceAll("(?s).*<resource-key>(.*)</resource-key>.*", "$1");
		call("<resource-pool-destroy><resource-pool>" + key + "</resource-pool></resource-pool-destroy>");
	}

	@Test
	void resourcePoolFamilyRefusesAnUnknownSnapLockType() throws Exception {
		signIn("storage-admin", "Storage.Administer");
		// weekly is not an accepted snaplock-type, so the answer carries ErrorEnum.EINVALIDINPUT's
		// errno.
		String answer = call("<resource-pool-create><name>pool-x</name><snaplock-type>weekly</snaplock-type></resource-pool-create>");

		assertTrue(answer.contains("errno=\"" + ErrorEnum.EINVALIDINPUT.getCode() + "\""), answer);
	}

	@Test
	void alertFamilyCreatesAnAlertThatTheListShows() throws Exception {
		signIn("storage-admin", "Storage.Administer");
		String name = "alert-" + System.nanoTime();
		String created = call("<alert-create><alert-info><alert-name>" + name + "</alert-name>"
				+ "<email-addresses><email-address>ops@localhost</email-address></email-addresses>"
				+ "<event-severities><obj-status>critical</obj-status></event-severities></alert-info></alert-create>");
		assertTrue(created.contains("status=\"passed\""), created);
		try {
			// iter-start reports the record count and a tag. iter-next with that tag returns up to
			// maximum records.
			String started = call("<alert-list-info-iter-start><alert-name-or-id>" + name + "</alert-name-or-id>"
					+ "</alert-list-info-iter-start>");
			assertTrue(started.contains("<records>1</records>"), started);
			String tag = started.replaceAll("(?s).*<tag>(.*)</tag>.*", "$1");
			String listed = call("<alert-list-info-iter-next><maximum>10</maximum><tag>" + tag + "</tag></alert-list-info-iter-next>");
			assertTrue(listed.contains("<alert-name>" + name + "</alert-name>"), listed);
			assertTrue(listed.contains("<email-address>ops@localhost</email-address>"), listed);
		} finally {
			// The alert is destroyed by name, whether or not the checks pass.
			call("<alert-destroy><alert-name-or-id>" + name + "</alert-name-or-id></alert-destroy>");
		}
	}

	@Test
	void eventFamilyAcknowledgesAnEventForTheCaller() throws Exception {
		JdbcTemplate database = spring.getBean(JdbcTemplate.class);
		// The ids run from 9200000 upward in steps of 10. For example, a nanoTime ending in 437
		// gives event 9204370 and cluster 9204371, clear of the 9100000 and 9300000 bases of the
		// other tests.
		long event = 9_200_000 + (System.nanoTime() % 1000) * 10;
		// a new event of a critical type of the migrations' built-in ones on a cluster (the inventory's row and the
		// server's)
		database.update("INSERT INTO netapp_model_view.cluster (objid, name, managementIp, dataSourceId, lastUpdateTime)"
				+ " VALUES (?, 'cluster-event', '127.0.0.3', 7, ?)", event + 1, System.currentTimeMillis());
		// This is the server's own row for the same cluster id.
		database.update("INSERT INTO Cluster (id) VALUES (?)", event + 1);
		// The lowest EventTypeValue id of critical severity is picked, compared by
		// EventSeverity.critical.ordinal(), so no fixed type id is needed. An aggregate without
		// GROUP BY still yields one row even when no critical type exists.
		database.update("INSERT INTO Event (id, objVersion, value_id, state, isContinuous, maintenance, isChecked, notesCount,"
				+ " encodedArguments, source_type, source_id) SELECT ?, 0, MIN(id), 'NEW', 1, 0, 0, 0, '[]',"
				+ " 'inventory.ontap.fas.Cluster', ? FROM EventTypeValue WHERE severity = ?", event, event + 1,
				EventSeverity.critical.ordinal());
		try {
			signIn("operator", "Storage.Operate");
			String acknowledged = call("<event-acknowledge><event-id-list><event-id-type>" + event + "</event-id-type>"
					+ "</event-id-list></event-acknowledge>");

			assertTrue(acknowledged.contains("status=\"passed\""), acknowledged);
			// acknowledgedBy holds the user name of the caller who signed in.
			assertEquals("operator", database.queryForObject("SELECT acknowledgedBy FROM Event WHERE id = ?",
					String.class, event));
		} finally {
			// Rows are removed in reverse order of insertion.
			database.update("DELETE FROM Event WHERE id = ?", event);
			database.update("DELETE FROM Cluster WHERE id = ?", event + 1);
			database.update("DELETE FROM netapp_model_view.cluster WHERE objid = ?", event + 1);
		}
	}

	@Test
	void datasourceFamilyAddsAClusterThatTheListShows() throws Exception {
		withClusterDataSource((cluster, port, id) -> {
			String started = call("<datasource-list-info-iter-start><datasource-id>" + id + "</datasource-id>"
					+ "</datasource-list-info-iter-start>");
			String tag = started.replaceAll("(?s).*<tag>(.*)</tag>.*", "$1");
			String listed = call("<datasource-list-info-iter-next><maximum>10</maximum><tag>" + tag + "</tag>"
					+ "</datasource-list-info-iter-next>");
			assertTrue(listed.contains("<datasource-id>" + id + "</datasource-id>"), listed);
			assertTrue(listed.contains("<hostname-or-ip>127.0.0.1</hostname-or-ip>"), listed);
			assertTrue(listed.contains("<port>" + port + "</port>"), listed);
		});
	}

	/** A call passed on to the cluster of a data source, once the acquisition engine has polled the cluster. */
	@Test
	void apiFamilyPassesACallOnToTheCluster() throws Exception {
		withClusterDataSource((cluster, port, id) -> {
			// Waits until the engine has written this data source's cluster together with at least
			// one volume.
			Map<String, Object> polled = polledCluster(id);
			// the server's row of the cluster, which the reconcilers would make from the engine's change messages
			JdbcTemplate database = spring.getBean(JdbcTemplate.class);
			// The engine's objid serves as the id of the server's Cluster row.
			database.update("INSERT INTO Cluster (id) VALUES (?)", polled.get("objid"));
			try {
				// The target is the cluster's resource key from the engine's row. The inner
				// request's answer comes back wrapped, with its status as an element rather than
				// an attribute.
				String answer = call("<api-proxy><target>" + polled.get("resourceKey") + "</target>"
						+ "<request><name>system-get-version</name></request></api-proxy>");

				assertTrue(answer.contains("<status>passed</status>"), answer);
				assertTrue(answer.contains("Release 9.12.1P2"), answer);
			} finally {
				database.update("DELETE FROM Cluster WHERE id = ?", polled.get("objid"));
			}
		});
	}

	/** Metadata set on a Snapshot copy that the cluster of a data source has, read back. */
	@Test
	void snapshotFamilySetsMetadataThatItThenGives() throws Exception {
		withClusterDataSource((cluster, port, id) -> {
			Map<String, Object> polled = polledCluster(id);
			// volumeUuid is also used as the source volume for vol_data1 in the relationship test.
			// The snapshot UUID is the one given to daily.0 below.
			String volumeUuid = "c011ec70-0000-0000-0004-000000000002";
			String snapshotUuid = "c011ec70-0000-0000-0005-000000000001";
			cluster.inventory().add("snapshot-info", "collect1", JsonNodeFactory.instance.objectNode().put("name", "daily.0")
					.put("volume", "vol_data1").put("vserver", "svm_collect").put("snapshot-instance-uuid", snapshotUuid));
			// the server's rows of the cluster, the SVM and the volume, which the reconcilers would make
			JdbcTemplate database = spring.getBean(JdbcTemplate.class);
			database.update("INSERT INTO Cluster (id) VALUES (?)", polled.get("objid"));
			// INSERT … SELECT copies every SVM id of the polled cluster into the server's table.
			// The next statement does the same for the volumes.
			database.update("INSERT INTO Vserver (id) SELECT objid FROM netapp_model_view.vserver WHERE clusterId = ?",
					polled.get("objid"));
			database.update("INSERT INTO Volume (id) SELECT objid FROM netapp_model_view.volume WHERE clusterId = ?",
					polled.get("objid"));
			// Snapshot keys carry the volume's UUID next to the snapshot's, in the form cluster
			// uuid:type=snapshot,uuid=…,volume_uuid=….
			String key = polled.get("uuid") + ":type=snapshot,uuid=" + snapshotUuid + ",volume_uuid=" + volumeUuid;
			// A unique value, so the check matches this run's write and finally can delete the row
			// by it.
			String value = "payroll-" + System.nanoTime();
			try {
				String set = call("<snapshot-set-metadata><snapshot-resource-key>" + key + "</snapshot-resource-key><metadata>"
						+ "<key-value-pair><key>application</key><value>" + value + "</value></key-value-pair></metadata>"
						+ "</snapshot-set-metadata>");
				assertTrue(set.contains("status=\"passed\""), set);

				String got = call("<snapshot-get-metadata><snapshot-resource-key>" + key + "</snapshot-resource-key>"
						+ "</snapshot-get-metadata>");
				assertTrue(got.contains("<key>application</key><value>" + value + "</value>"), got);
			} finally {
				// Metadata is deleted by its unique value, then the server rows are removed in
				// reverse order of insertion.
				database.update("DELETE FROM SnapshotMetadata WHERE fieldValue = ?", value);
				database.update("DELETE FROM Volume WHERE id IN (SELECT objid FROM netapp_model_view.volume WHERE clusterId = ?)",
						polled.get("objid"));
				database.update("DELETE FROM Vserver WHERE id IN (SELECT objid FROM netapp_model_view.vserver WHERE clusterId = ?)",
						polled.get("objid"));
				database.update("DELETE FROM Cluster WHERE id = ?", polled.get("objid"));
			}
		});
	}

	/** The engine's row of the data source's cluster, once the engine has polled it. */
	private static Map<String, Object> polledCluster(String dataSourceId) throws InterruptedException {
		JdbcTemplate database = spring.getBean(JdbcTemplate.class);
		List<Map<String, Object>> polled = List.of();
		// Up to 300 checks 100 ms apart, about 30 seconds, stopping at the first non-empty result.
		// Because of EXISTS, a cluster row alone is not enough: its volumes must be there too.
		for (int wait = 0; wait < 300 && polled.isEmpty(); wait++) {
			Thread.sleep(100);
			polled = database.queryForList("SELECT c.objid, c.uuid, c.resourceKey FROM netapp_model_view.cluster c WHERE"
					+ " c.dataSourceId = ? AND EXISTS (SELECT 1 FROM netapp_model_view.volume v WHERE v.clusterId = c.objid)",
					Long.valueOf(dataSourceId));
		}
		// Exactly one cluster is expected for the data source. An empty list after the wait fails
		// here.
		assertEquals(1, polled.size());
		return polled.get(0);
	}

	/**
	 * Allows the lambdas to throw checked exceptions, which Runnable or Consumer would not.
	 */
	private interface DataSourceCalls {
		void run(ClusterStandIn cluster, int port, String dataSourceId) throws Exception;
	}

	/**
	 * Runs the calls with a cluster (the stand-in, answering from the collection test's inventory) added as a data
	 * source through the XML API, held by the acquisition engine stand-in; removes the data source after them.
	 */
	private static void withClusterDataSource(DataSourceCalls calls) throws Exception {
		int port;
		try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			port = free.getLocalPort();
		}
		// The JVM-wide default is saved here, replaced below, and restored in the outer finally.
		SSLSocketFactory defaultSslSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
		try (ClusterStandIn cluster = new ClusterStandIn(new Inventory(new File(ApiHandlerFamiliesTest.class.getResource(
				"/com/soltevo/dfm/collector/collection-inventory.json").toURI()))).start(0, port, 0);
				AcquisitionEngine engine = new AcquisitionEngine(ServerInstall.databaseUrl(), "dbadmin", "dbadmin").start(0)) {
			System.setProperty(AcquisitionHttpClientConnectionManager.BASE_URL_PROPERTY, "https://127.0.0.1:" + engine.port());
			// HttpsURLConnection's default factory applies to the whole JVM, so the server's
			// connections trust the engine's certificate.
			HttpsURLConnection.setDefaultSSLSocketFactory(TestCertificates.trusting(engine.trustStore()));
			signIn("storage-admin", "Storage.Administer", "Storage.Operate");
			// The answer carries a job id and the new data source's id, which the next line pulls
			// out.
			String added = call("<datasource-add><hostname-or-ip>127.0.0.1</hostname-or-ip><port>" + port + "</port>"
					+ "<protocol>http</protocol><username>admin</username><password>collect-test</password></datasource-add>");
			assertTrue(added.contains("<job-id>"), added);
			String id = added.replaceAll("(?s).*<datasource-id>(.*)</datasource-id>.*", "$1");
			try {
				calls.run(cluster, port, id);
			} finally {
				// The data source is removed even if the calls fail.
				String removed = call("<datasource-remove><datasource-id>" + id + "</datasource-id></datasource-remove>");
				assertTrue(removed.contains("status=\"passed\""), removed);
				// the engine removes the cluster's rows after its poll of it
				JdbcTemplate database = spring.getBean(JdbcTemplate.class);
				// Up to 300 checks, about 30 seconds. Unlike polledCluster, this wait asserts
				// nothing, so rows left behind do not fail the test.
				for (int wait = 0; wait < 300 && database.queryForObject("SELECT COUNT(*) FROM netapp_model_view.cluster"
						+ " WHERE dataSourceId = ?", Integer.class, Long.valueOf(id)) > 0; wait++) {
					Thread.sleep(100);
				}
			}
		} finally {
			// Runs last, so neither the property nor the socket factory outlives this method.
			System.clearProperty(AcquisitionHttpClientConnectionManager.BASE_URL_PROPERTY);
			HttpsURLConnection.setDefaultSSLSocketFactory(defaultSslSocketFactory);
		}
	}

	@Test
	void storageServiceFamilyCreatesAServiceAndDestroysIt() throws Exception {
		signIn("storage-admin", "Storage.Administer");
		// A unique name, also used as the client tag.
		String name = "service-" + System.nanoTime();
		// A two-node topology, primary and backup, joined by one vault connection.
		String created = call("<storage-service-create><storage-service-name>" + name + "</storage-service-name>"
				+ "<storage-service-client-tag>" + name + "</storage-service-client-tag><storage-service-topology-info>"
				+ "<nodes><storage-service-topology-node-info><node-name>primary</node-name></storage-service-topology-node-info>"
				+ "<storage-service-topology-node-info><node-name>backup</node-name></storage-service-topology-node-info></nodes>"
				+ "<connections><storage-service-topology-connection-info><connection-type>vault</connection-type>"
				+ "<source-node-name>primary</source-node-name><destination-node-name>backup</destination-node-name>"
				+ "</storage-service-topology-connection-info></connections></storage-service-topology-info>"
				+ "</storage-service-create>");
		assertTrue(created.contains("status=\"passed\""), created);
		String key = created.replaceAll("(?s).*<storage-service-resource-key>(.*)</storage-service-resource-key>.*", "$1");

		String destroyed = call("<storage-service-destroy><storage-service-resource-key>" + key
				+ "</storage-service-resource-key></storage-service-destroy>");
		assertTrue(destroyed.contains("status=\"passed\""), destroyed);
		// destroy runs as a job. Its id is polled in the Job table until SUCCEEDED, and the
		// assertion fails after about 30 seconds.
		String job = destroyed.replaceAll("(?s).*<job-id>(.*)</job-id>.*", "$1");
		JdbcTemplate database = spring.getBean(JdbcTemplate.class);
		for (int wait = 0; wait < 300 && !"SUCCEEDED".equals(jobStatus(database, job)); wait++) {
			Thread.sleep(100);
		}
		assertEquals("SUCCEEDED", jobStatus(database, job));
	}

	@Test
	void resourceFamilyLooksUpAClusterByItsName() throws Exception {
		JdbcTemplate database = spring.getBean(JdbcTemplate.class);
		// The 9300000 base keeps this id apart from the event test's 9200000 range. name and uuid
		// are the same string, so the expected key is built from the name alone.
		long cluster = 9_300_000 + (System.nanoTime() % 1000) * 10;
		String name = "cluster-lookup-" + cluster;
		database.update("INSERT INTO netapp_model_view.cluster (objid, name, uuid, resourceKey, managementIp, dataSourceId,"
				+ " lastUpdateTime) VALUES (?, ?, ?, ?, '127.0.0.4', 7, ?)", cluster, name, name,
				name + ":type=cluster,uuid=" + name, System.currentTimeMillis());
		database.update("INSERT INTO Cluster (id) VALUES (?)", cluster);
		try {
			signIn("operator", "Storage.Operate");
			String answer = call("<resource-lookup><qualified-name>" + name + "</qualified-name><type>cluster</type>"
					+ "</resource-lookup>");

			assertTrue(answer.contains("<resource-key>" + name + ":type=cluster,uuid=" + name + "</resource-key>"), answer);
		} finally {
			database.update("DELETE FROM Cluster WHERE id = ?", cluster);
			database.update("DELETE FROM netapp_model_view.cluster WHERE objid = ?", cluster);
		}
	}

	@Test
	void jobFamilyDeletesACompletedJob() throws Exception {
		String job = completedJob();
		JdbcTemplate database = spring.getBean(JdbcTemplate.class);
		signIn("storage-admin", "Storage.Administer");
		String answer = call("<job-delete><job-id>" + job + "</job-id></job-delete>");

		assertTrue(answer.contains("status=\"passed\""), answer);
		// jobStatus returns null when no Job row exists, which is how the deletion shows.
		assertEquals(null, jobStatus(database, job));
	}

	@Test
	void jobTaskListOfAJobWithNoTaskOfTheStatusAskedForIsEmpty() throws Exception {
		String job = completedJob();
		signIn("storage-admin", "Storage.Administer");
		// The status filter error matches no task of the completed job, so the answer passes with
		// zero records.
		String answer = call("<job-task-iter><job-id>" + job + "</job-id><status>error</status></job-task-iter>");

		assertTrue(answer.contains("status=\"passed\""), answer);
		assertTrue(answer.contains("<num-records>0</num-records>"), answer);
	}

	/**
	 * Submits an EmptyTask job inside a transaction and waits up to about 30 seconds for
	 * SUCCEEDED. The workers that run it were started in start().
	 */
	private String completedJob() throws InterruptedException {
		JobEngine jobs = spring.getBean(JobEngine.class);
		// getRawID gives the id in the form that Job.id holds, which jobStatus and the job calls
		// use.
		String job = spring.getBean(TransactionTemplate.class).execute(status -> jobs.submit(JobType.VOLUME_CREATE,
				JobCategory.PUBLIC, new EmptyTask("family-test"))).getID().getRawID();
		JdbcTemplate database = spring.getBean(JdbcTemplate.class);
		for (int wait = 0; wait < 300 && !"SUCCEEDED".equals(jobStatus(database, job)); wait++) {
			Thread.sleep(100);
		}
		assertEquals("SUCCEEDED", jobStatus(database, job));
		return job;
	}

	/**
	 * queryForList is used instead of queryForObject, so a missing row yields null rather than
	 * Spring's EmptyResultDataAccessException.
	 */
	private static String jobStatus(JdbcTemplate database, String job) {
		return database.queryForList("SELECT status FROM Job WHERE id = ?", String.class, job).stream().findFirst()
				.orElse(null);
	}

	@Test
	void restAnswersTheServersVersion() throws Exception {
		// No sign-in here: signOut left the context empty, and the version is still answered.
		HttpResponse<String> response = HttpClient.newHttpClient().send(
				HttpRequest.newBuilder(base.resolve("api/management-server/version")).GET().build(),
				HttpResponse.BodyHandlers.ofString());

		assertEquals(200, response.statusCode(), response.body());
		assertEquals(new VersionInfo().getVersion(), response.body());
	}

	@Test
	void restReadsAndSetsAnOption() throws Exception {
		signIn("admin", "System.Administer", "Storage.Administer");
		HttpResponse<String> read = rest("GET", "management-server/admin/cli/options/event.purge.age", null);
		assertEquals(200, read.statusCode(), read.body());
		// The value is taken from the JSON text, and greedy matching picks the last "value" field.
		// With no match, the whole body is kept as before.
		String before = read.body().replaceAll("(?s).*\"value\":\"([^\"]*)\".*", "$1");
		try {
			HttpResponse<String> set = rest("PUT", "management-server/admin/cli/options/event.purge.age",
					"{\"optionList\":[{\"name\":\"event.purge.age\",\"value\":\"PT2592000S\"}]}");
			assertEquals(200, set.statusCode(), set.body());
			HttpResponse<String> again = rest("GET", "management-server/admin/cli/options/event.purge.age", null);
			assertTrue(again.body().contains("PT2592000S"), again.body());
		} finally {
			rest("PUT", "management-server/admin/cli/options/event.purge.age",
					"{\"optionList\":[{\"name\":\"event.purge.age\",\"value\":\"" + before + "\"}]}");
		}
	}

	@Test
	void restRefusesToSetAnOptionWithoutTheRight() throws Exception {
		signIn("storage-admin", "Storage.Administer");
		// Without System.Administer, the PUT is refused with 403.
		HttpResponse<String> set = rest("PUT", "management-server/admin/cli/options/event.purge.age",
				"{\"optionList\":[{\"name\":\"event.purge.age\",\"value\":\"PT60S\"}]}");

		assertEquals(403, set.statusCode(), set.body());
	}

	@Test
	void restRunsASelectOnTheServersSchemaAndNothingElse() throws Exception {
		signIn("admin", "System.Administer", "Storage.Administer");
		// Selects role 1's objectName, which the next assertion expects to be Storage
		// Administrator.
		String select = query("SELECT objectName FROM role WHERE id = 1");
		assertTrue(select.contains("\"headers\":[\"objectName\"]"), select);
		assertTrue(select.contains("\"columns\":[\"Storage Administrator\"]"), select);

		// Two statements are refused as a whole, still with status 200, and the message is in the
		// body. The following SELECT only checks that the endpoint still answers.
		String refused = query("SELECT 1; DELETE FROM role");
		assertTrue(refused.contains("only SELECT statement is allowed"), refused);
		assertTrue(query("SELECT COUNT(*) AS roles FROM role").contains("\"headers\":[\"roles\"]"));
	}

	private static String query(String sql) throws Exception {
		// URL-encoding carries the spaces, semicolon and asterisk through the query string.
		HttpResponse<String> answer = rest("GET", "management-server/admin/query?sqlQuery=" + URLEncoder.encode(sql, "UTF-8"),
				null);
		assertEquals(200, answer.statusCode(), answer.body());
		return answer.body();
	}

	@Test
	void restGivesTheCallerATokenThatNamesIt() throws Exception {
		signIn("token-user", "Storage.Operate");
		// An empty string, not null, so the POST carries a JSON Content-Type with an empty body.
		// The answer body is the token itself.
		HttpResponse<String> answer = rest("POST", "token", "");

		assertEquals(200, answer.statusCode(), answer.body());
		AuthenticationTokenManager tokens = spring.getBean(AuthenticationTokenManager.class);
		assertTrue(tokens.validateToken("token-user", answer.body()));
		// The same token does not validate for another user name.
		assertFalse(tokens.validateToken("someone-else", answer.body()));
	}

	/**
	 * The ontap listings of a cluster and its SVMs, from the inventory as the acquisition engine writes it
	 * (netapp_model_view) with the server's own row of each object.
	 */
	@Test
	void restListsTheClustersAndTheSvmsOfOne() throws Exception {
		JdbcTemplate database = spring.getBean(JdbcTemplate.class);
		// Base 9100000, with the two SVMs at cluster+1 and cluster+2.
		long cluster = 9_100_000 + (System.nanoTime() % 1000) * 10;
		database.update("INSERT INTO netapp_model_view.cluster (objid, name, managementIp, dataSourceId, lastUpdateTime)"
				+ " VALUES (?, 'cluster-rest', '127.0.0.2', 7, ?)", cluster, System.currentTimeMillis());
		database.update("INSERT INTO netapp_model_view.vserver (objid, name, clusterId) VALUES (?, 'svm-rest-1', ?), (?, 'svm-rest-2', ?)",
				cluster + 1, cluster, cluster + 2, cluster);
		// These are the server's own rows for the same ids, next to the inventory rows.
		database.update("INSERT INTO Cluster (id) VALUES (?)", cluster);
		database.update("INSERT INTO Vserver (id) VALUES (?), (?)", cluster + 1, cluster + 2);
		try {
			signIn("operator", "Storage.Operate");
			HttpResponse<String> clusters = ontap("clusters");
			assertEquals(200, clusters.statusCode(), clusters.body());
			assertTrue(clusters.body().contains("cluster-rest"), clusters.body());
			assertTrue(clusters.body().contains("127.0.0.2"), clusters.body());

			// object=cluster with id lists the SVMs of that one cluster.
			HttpResponse<String> svms = ontap("svms?object=cluster&id=" + cluster);
			assertEquals(200, svms.statusCode(), svms.body());
			assertTrue(svms.body().contains("svm-rest-1") && svms.body().contains("svm-rest-2"), svms.body());
		} finally {
			// Server rows are removed before inventory rows, in reverse order of insertion.
			database.update("DELETE FROM Vserver WHERE id IN (?, ?)", cluster + 1, cluster + 2);
			database.update("DELETE FROM Cluster WHERE id = ?", cluster);
			database.update("DELETE FROM netapp_model_view.vserver WHERE clusterId = ?", cluster);
			database.update("DELETE FROM netapp_model_view.cluster WHERE objid = ?", cluster);
		}
	}

	/**
	 * A mirror relationship of the collected cluster (vol_data1 to a data-protection volume of its SVM), collected by
	 * a poll the server forces, listed with its ends.
	 */
	@Test
	void dpRelationshipFamilyListsAMirrorOfTheCluster() throws Exception {
		withClusterDataSource((cluster, port, id) -> {
			Map<String, Object> polled = polledCluster(id);
			String relationshipUuid = "c011ec70-0000-0000-0006-000000000001";
			var mirror = JsonNodeFactory.instance.objectNode();
			mirror.putObject("volume-id-attributes").put("name", "vol_data1_mirror")
					.put("instance-uuid", "c011ec70-0000-0000-0004-000000000003").put("owning-vserver-name", "svm_collect")
					.put("containing-aggregate-name", "aggr1_collect1_02").put("node", "collect1-02")
					.put("style-extended", "flexvol").put("type", "dp");
			mirror.putObject("volume-state-attributes").put("state", "online");
			cluster.inventory().add("volume-attributes", "collect1", mirror);
			cluster.inventory().add("snapmirror-info", "collect1", JsonNodeFactory.instance.objectNode()
					.put("relationship-id", relationshipUuid).put("source-location", "svm_collect:vol_data1")
					.put("source-vserver", "svm_collect").put("source-volume", "vol_data1")
					.put("destination-location", "svm_collect:vol_data1_mirror").put("destination-vserver", "svm_collect")
					.put("destination-volume", "vol_data1_mirror").put("mirror-state", "snapmirrored")
					.put("relationship-status", "idle").put("relationship-type", "extended_data_protection")
					.put("is-healthy", "true").put("max-transfer-rate", "0"));
			JdbcTemplate database = spring.getBean(JdbcTemplate.class);
			database.update("INSERT INTO Cluster (id) VALUES (?)", polled.get("objid"));
			try {
				// Forces a new poll, because the cluster was first polled before the mirror and
				// its volume were added.
				String refreshed = call("<datasource-object-refresh><datasource-id>" + id + "</datasource-id>"
						+ "</datasource-object-refresh>");
				assertTrue(refreshed.contains("<job-id>"), refreshed);
				// Up to 1800 checks, about 3 minutes, until the relationship row has its
				// destination volume resolved. The wait asserts nothing, so the checks below fail
				// if it never happens.
				for (int wait = 0; wait < 1800 && database.queryForObject("SELECT COUNT(*) FROM netapp_model_view.snap_mirror"
						+ " WHERE uuid = ? AND destinationVolumeId IS NOT NULL", Integer.class, relationshipUuid) == 0; wait++) {
					Thread.sleep(100);
				}
				// the server's rows of the SVMs, the volumes and the relationship, which the reconcilers would make
				database.update("INSERT INTO Vserver (id) SELECT objid FROM netapp_model_view.vserver WHERE clusterId = ?",
						polled.get("objid"));
				database.update("INSERT INTO Volume (id) SELECT objid FROM netapp_model_view.volume WHERE clusterId = ?",
						polled.get("objid"));
				// Each relationship row takes the destinationLocation as its name.
				database.update("INSERT INTO SnapMirrorRelationship (id, name) SELECT objid, destinationLocation"
						+ " FROM netapp_model_view.snap_mirror WHERE destinationClusterId = ?", polled.get("objid"));
				// The key of vol_data1, the mirror's source.
				String source = polled.get("uuid") + ":type=volume,uuid=c011ec70-0000-0000-0004-000000000002";

				String listed = call("<dp-relationship-iter><source-or-destination-resource-key>" + source
						+ "</source-or-destination-resource-key></dp-relationship-iter>");
				assertTrue(listed.contains("<num-records>1</num-records>"), listed);
				assertTrue(listed.contains("<relationship-resource-key>" + polled.get("uuid") + ":type=snap_mirror,uuid="
						+ relationshipUuid + "</relationship-resource-key>"), listed);
				assertTrue(listed.contains("<source-resource-key>" + source + "</source-resource-key>"), listed);
				assertTrue(listed.contains("<destination-name>svm_collect:/vol_data1_mirror</destination-name>"), listed);
				assertTrue(listed.contains("<relationship-state>snapmirrored</relationship-state>"), listed);
			} finally {
				database.update("DELETE FROM SnapMirrorRelationship WHERE id IN (SELECT objid FROM netapp_model_view.snap_mirror"
						+ " WHERE destinationClusterId = ?)", polled.get("objid"));
				database.update("DELETE FROM Volume WHERE id IN (SELECT objid FROM netapp_model_view.volume WHERE clusterId = ?)",
						polled.get("objid"));
				database.update("DELETE FROM Vserver WHERE id IN (SELECT objid FROM netapp_model_view.vserver WHERE clusterId = ?)",
						polled.get("objid"));
				database.update("DELETE FROM Cluster WHERE id = ?", polled.get("objid"));
			}
		});
	}

	@Test
	void dpRelationshipFamilyRefusesAVolumeKeyForARelationship() throws Exception {
		signIn("operator", "Storage.Operate");
		// The key is of type volume where a relationship key is needed. The failure names
		// snap_mirror, the type it wanted.
		String answer = call("<dp-relationship-iter><relationship-resource-key>c011ec70-0000-0000-0000-000000000001:type=volume,"
				+ "uuid=c011ec70-0000-0000-0004-000000000002</relationship-resource-key></dp-relationship-iter>");

		assertTrue(answer.contains("status=\"failed\""), answer);
		assertTrue(answer.contains("snap_mirror"), answer);
	}

	/** A volume of the collected cluster restored to one of its Snapshot copies: the job reverts it on the cluster. */
	@Test
	void dpRestoreFamilyRestoresAVolumeToItsSnapshot() throws Exception {
		withClusterDataSource((cluster, port, id) -> {
			Map<String, Object> polled = polledCluster(id);
			String volumeUuid = "c011ec70-0000-0000-0004-000000000002";
			String snapshotUuid = "c011ec70-0000-0000-0005-000000000001";
			cluster.inventory().add("snapshot-info", "collect1", JsonNodeFactory.instance.objectNode().put("name", "daily.0")
					.put("volume", "vol_data1").put("vserver", "svm_collect").put("snapshot-instance-uuid", snapshotUuid));
			cluster.inventory().add("snapshot-info", "collect1", JsonNodeFactory.instance.objectNode().put("name", "hourly.0")
					.put("volume", "vol_data1").put("vserver", "svm_collect")
					.put("snapshot-instance-uuid", "c011ec70-0000-0000-0005-000000000002"));
			// the server's rows of the cluster, the SVMs and the volumes, which the reconcilers would make
			JdbcTemplate database = spring.getBean(JdbcTemplate.class);
			// The inserts sit inside try, so finally removes whatever was made even if a later
			// insert fails.
			try {
				database.update("INSERT INTO Cluster (id) VALUES (?)", polled.get("objid"));
				database.update("INSERT INTO Vserver (id) SELECT objid FROM netapp_model_view.vserver WHERE clusterId = ?",
						polled.get("objid"));
				database.update("INSERT INTO Volume (id) SELECT objid FROM netapp_model_view.volume WHERE clusterId = ?",
						polled.get("objid"));
				String started = call("<dp-restore-start><restore-requests><dp-restore-request-info>"
						+ "<destination-volume-resource-key>" + polled.get("uuid") + ":type=volume,uuid=" + volumeUuid
						+ "</destination-volume-resource-key><source-snapshot-resource-key>" + polled.get("uuid")
						+ ":type=snapshot,uuid=" + snapshotUuid + ",volume_uuid=" + volumeUuid + "</source-snapshot-resource-key>"
						+ "<use-snapshot-restore-volume>true</use-snapshot-restore-volume></dp-restore-request-info>"
						+ "</restore-requests></dp-restore-start>");
				assertTrue(started.contains("<job-id>"), started);
				// the volume is reverted to daily.0: the newer hourly.0 is gone
				List<String> left = List.of();
				for (int wait = 0; wait < 1800 && !left.equals(List.of("daily.0")); wait++) {
					Thread.sleep(100);
					left = cluster.inventory().records("snapshot-info", "collect1").stream()
							.filter(s -> "vol_data1".equals(s.path("volume").asText())).map(s -> s.path("name").asText()).toList();
				}
				assertEquals(List.of("daily.0"), left, started);
			} finally {
				database.update("DELETE FROM Volume WHERE id IN (SELECT objid FROM netapp_model_view.volume WHERE clusterId = ?)",
						polled.get("objid"));
				database.update("DELETE FROM Vserver WHERE id IN (SELECT objid FROM netapp_model_view.vserver WHERE clusterId = ?)",
						polled.get("objid"));
				database.update("DELETE FROM Cluster WHERE id = ?", polled.get("objid"));
			}
		});
	}

	@Test
	void dpRestoreFamilyRefusesAnAggregateKeyForTheVolume() throws Exception {
		signIn("storage-admin", "Storage.Administer");
		// The destination key is of type aggregate where a volume is needed, and the failure names
		// aggregate.
		String answer = call("<dp-restore-start><restore-requests><dp-restore-request-info><destination-volume-resource-key>"
				+ "c011ec70-0000-0000-0000-000000000001:type=aggregate,uuid=c011ec70-0000-0000-0002-000000000002"
				+ "</destination-volume-resource-key><source-snapshot-resource-key>c011ec70-0000-0000-0000-000000000001:type=snapshot,"
				+ "uuid=c011ec70-0000-0000-0005-000000000001,volume_uuid=c011ec70-0000-0000-0004-000000000002"
				+ "</source-snapshot-resource-key><source-path>/etc/hosts</source-path></dp-restore-request-info>"
				+ "</restore-requests></dp-restore-start>");

		assertTrue(answer.contains("status=\"failed\""), answer);
		assertTrue(answer.contains("aggregate"), answer);
	}

	/**
	 * A volume made on the collected cluster through a resource pool of its aggregate: the job creates it on the pool's
	 * aggregate of the SVM asked for, with autosize on.
	 */
	@Test
	void volumeFamilyCreatesAVolumeOnAnAggregateOfThePool() throws Exception {
		withClusterDataSource((cluster, port, id) -> {
			Map<String, Object> polled = polledCluster(id);
			// the server's rows of the cluster, its nodes, aggregates and SVMs, which the reconcilers would make
			JdbcTemplate database = spring.getBean(JdbcTemplate.class);
			// Stays null until the pool exists, so finally destroys a pool only if one was made.
			String pool = null;
			try {
				database.update("INSERT INTO Cluster (id) VALUES (?)", polled.get("objid"));
				database.update("INSERT INTO ClusterNode (id) SELECT objid FROM netapp_model_view.node WHERE clusterId = ?",
						polled.get("objid"));
				database.update("INSERT INTO Aggregate (id) SELECT objid FROM netapp_model_view.aggregate WHERE clusterId = ?",
						polled.get("objid"));
				database.update("INSERT INTO Vserver (id) SELECT objid FROM netapp_model_view.vserver WHERE clusterId = ?",
						polled.get("objid"));
				String created = call("<resource-pool-create><name>pool-" + System.nanoTime() + "</name></resource-pool-create>");
				pool = created.replaceAll("(?s).*<resource-key>(.*)</resource-key>.*", "$1");
				// The pool gets a single aggregate, the one the later check expects as
				// aggr1_collect1_02.
				String added = call("<resource-pool-aggregate-add><resource-pool>" + pool + "</resource-pool><aggregate>"
						+ polled.get("uuid") + ":type=aggregate,uuid=c011ec70-0000-0000-0002-000000000002</aggregate>"
						+ "</resource-pool-aggregate-add>");
				assertTrue(added.contains("status=\"passed\""), added);
				String svm = polled.get("uuid") + ":type=vserver,uuid=c011ec70-0000-0000-0003-000000000001";

				String answer = call("<volume-create><volume-name>vol_made</volume-name><size>40MB</size><resource-pools>"
						+ "<resource-key>" + pool + "</resource-key></resource-pools><vserver-resource-key>" + svm
						+ "</vserver-resource-key></volume-create>");
				assertTrue(answer.contains("<vserver-resource-key>" + svm + "</vserver-resource-key>"), answer);
				List<com.fasterxml.jackson.databind.node.ObjectNode> made = List.of();
				// Up to 1800 checks, about 3 minutes, for a vol_made record whose autosize is
				// enabled.
				for (int wait = 0; wait < 1800 && made.isEmpty(); wait++) {
					Thread.sleep(100);
					made = cluster.inventory().records("volume-attributes", "collect1").stream().filter(
							v -> "vol_made".equals(v.path("volume-id-attributes").path("name").asText())
									&& v.path("volume-autosize-attributes").path("is-enabled").asBoolean()).toList();
				}
				assertEquals(1, made.size(), answer);
				assertEquals("aggr1_collect1_02", made.get(0).path("volume-id-attributes").path("containing-aggregate-name")
						.asText());
				assertEquals("svm_collect", made.get(0).path("volume-id-attributes").path("owning-vserver-name").asText());
			} finally {
				if (pool != null) {
					call("<resource-pool-destroy><resource-pool>" + pool + "</resource-pool></resource-pool-destroy>");
				}
				database.update("DELETE FROM Vserver WHERE id IN (SELECT objid FROM netapp_model_view.vserver WHERE clusterId = ?)",
						polled.get("objid"));
				database.update("DELETE FROM Aggregate WHERE id IN (SELECT objid FROM netapp_model_view.aggregate"
						+ " WHERE clusterId = ?)", polled.get("objid"));
				database.update("DELETE FROM ClusterNode WHERE id IN (SELECT objid FROM netapp_model_view.node WHERE clusterId = ?)",
						polled.get("objid"));
				database.update("DELETE FROM Cluster WHERE id = ?", polled.get("objid"));
			}
		});
	}

	@Test
	void volumeFamilyRefusesAnUnknownResourcePool() throws Exception {
		signIn("storage-admin", "Storage.Administer");
		// No pool has this key, so the answer carries ErrorEnum.EOBJECTNOTFOUND's errno.
		String answer = call("<volume-create><volume-name>vol_made</volume-name><size>40MB</size><resource-pools>"
				+ "<resource-key>no-such:type=resource_pool,id=987654321</resource-key></resource-pools></volume-create>");

		assertTrue(answer.contains("errno=\"" + ErrorEnum.EOBJECTNOTFOUND.getCode() + "\""), answer);
	}

	/**
	 * The Accept header selects the XML list form of the ontap listings.
	 */
	private static HttpResponse<String> ontap(String listing) throws Exception {
		return HttpClient.newHttpClient().send(HttpRequest.newBuilder(base.resolve("api/ontap/" + listing))
				.header("Accept", "application/vnd.netapp.storage.object.list+xml").GET().build(),
				HttpResponse.BodyHandlers.ofString());
	}

	/**
	 * A null json sends no body. Any other value, the empty string included, is sent as a JSON
	 * body with its Content-Type.
	 */
	private static HttpResponse<String> rest(String method, String path, String json) throws Exception {
		HttpRequest.Builder request = HttpRequest.newBuilder(base.resolve("api/" + path)).header("Accept", "application/json");
		if (json == null) {
			request.method(method, HttpRequest.BodyPublishers.noBody());
		} else {
			request.header("Content-Type", "application/json").method(method, HttpRequest.BodyPublishers.ofString(json));
		}
		// A new client for each call carries no cookies or session. The caller is the one that
		// signIn() put into the global security context.
		return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
	}

	/**
	 * A workflow of the workflow automation server (its stand-in, paired through the server's WFA options) run for a
	 * collected cluster as the server runs it: the configuration job pushes the cluster's credentials, the workflow job
	 * starts the workflow with its inputs and tracks its job there to completion.
	 */
	@Test
	void wfaWorkflowRunsOnThePairedServerUntilItsJobCompletes() throws Exception {
		int port;
		// Finds a free loopback port the same way withClusterDataSource does.
		try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			port = free.getLocalPort();
		}
		SSLSocketFactory defaultSslSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
		OptionManager options = spring.getBean(OptionManager.class);
		JdbcTemplate database = spring.getBean(JdbcTemplate.class);
		try (ClusterStandIn cluster = new ClusterStandIn(new Inventory(new File(ApiHandlerFamiliesTest.class.getResource(
				"/com/soltevo/dfm/collector/collection-inventory.json").toURI()))).start(0, port, 0);
				AcquisitionEngine engine = new AcquisitionEngine(ServerInstall.databaseUrl(), "dbadmin", "dbadmin").start(0);
				WfaServer wfa = new WfaServer("wfa-admin", "wfa-secret").workflow(WfaRequestInfo.CREATE_CRON_SCHEDULE.getUuid(),
						WfaRequestInfo.CREATE_CRON_SCHEDULE.getName(), "Create schedule", "Check schedule").start(0)) {
			System.setProperty(AcquisitionHttpClientConnectionManager.BASE_URL_PROPERTY, "https://127.0.0.1:" + engine.port());
			// The JVM-wide factory trusts both the engine's and the workflow server's
			// certificates.
			HttpsURLConnection.setDefaultSSLSocketFactory(TestCertificates.trusting(engine.trustStore(), wfa.trustStore()));
			signIn("storage-admin", "Storage.Administer", "Storage.Operate");
			String added = call("<datasource-add><hostname-or-ip>127.0.0.1</hostname-or-ip><port>" + port + "</port>"
					+ "<protocol>http</protocol><username>admin</username><password>collect-test</password></datasource-add>");
			String id = added.replaceAll("(?s).*<datasource-id>(.*)</datasource-id>.*", "$1");
			// Waits, as in the data source tests, until the engine has written the cluster and its
			// volumes.
			Map<String, Object> polled = polledCluster(id);
			// the server's row of the cluster, which the reconcilers would make
			database.update("INSERT INTO Cluster (id) VALUES (?)", polled.get("objid"));
			try {
				// the pairing's settings (the options the pairing service sets)
				options.setOptionValueInternal(options.<String>getOption(OptionName.PROTECTION_WFA_HOST_IP.getName()), "127.0.0.1");
				options.setOptionValueInternal(options.<String>getOption(OptionName.PROTECTION_WFA_HOST_PORT.getName()),
						String.valueOf(wfa.port()));
				options.setOptionValueInternal(options.<String>getOption(OptionName.PROTECTION_WFA_HOST_USERNAME.getName()), "wfa-admin");
				options.setOptionValueInternal(options.<String>getOption(OptionName.PROTECTION_WFA_HOST_PASSWORD.getName()), "wfa-secret");
				// The inputs expected later: cluster collect1, schedule nightly, hours 2, minutes
				// 0. The cluster's objid is passed as a number.
				WfaCreateCronScheduleWorkflowInput input = new WfaCreateCronScheduleWorkflowInput("collect1",
						((Number) polled.get("objid")).longValue(), "nightly").withCronHours("2").withCronMinutes("0");

				// executeWorkflow runs inside a transaction and returns the job id that is polled
				// below.
				String job = spring.getBean(TransactionTemplate.class).execute(
						status -> spring.getBean(WfaDataAccessService.class).executeWorkflow(input));
				// Stops on either SUCCEEDED or FAILED, up to about 3 minutes, so a failed job is
				// reported by the assertion right away.
				for (int wait = 0; wait < 1800 && !"SUCCEEDED".equals(jobStatus(database, job))
						&& !"FAILED".equals(jobStatus(database, job)); wait++) {
					Thread.sleep(100);
				}

				assertEquals("SUCCEEDED", jobStatus(database, job));
				assertEquals("admin", wfa.credential("127.0.0.1").get("userName"));
				assertEquals(1, wfa.jobs().size());
				assertEquals(Map.of("Cluster", "collect1", "ScheduleName", "nightly", "CronHours", "2", "CronMinutes", "0"),
						wfa.jobs().get(0).inputs);
				assertEquals("COMPLETED", wfa.status(wfa.jobs().get(0)));
			} finally {
				for (OptionName name : List.of(OptionName.PROTECTION_WFA_HOST_IP, OptionName.PROTECTION_WFA_HOST_PORT,
						OptionName.PROTECTION_WFA_HOST_USERNAME, OptionName.PROTECTION_WFA_HOST_PASSWORD)) {
					options.setOptionValueInternal(options.<String>getOption(name.getName()), null);
				}
				database.update("DELETE FROM Cluster WHERE id = ?", polled.get("objid"));
				// The data source is removed and its cluster rows are waited out, as in
				// withClusterDataSource.
				call("<datasource-remove><datasource-id>" + id + "</datasource-id></datasource-remove>");
				for (int wait = 0; wait < 300 && database.queryForObject("SELECT COUNT(*) FROM netapp_model_view.cluster"
						+ " WHERE dataSourceId = ?", Integer.class, Long.valueOf(id)) > 0; wait++) {
					Thread.sleep(100);
				}
			}
		} finally {
			System.clearProperty(AcquisitionHttpClientConnectionManager.BASE_URL_PROPERTY);
			HttpsURLConnection.setDefaultSSLSocketFactory(defaultSslSocketFactory);
		}
	}

	/**
	 * Sets a token with null credentials and one granted authority per privilege. Under the global
	 * strategy, the server's request threads see it.
	 */
	private static void signIn(String user, String... privileges) {
		SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken(user, null,
				Arrays.stream(privileges).map(SimpleGrantedAuthority::new).toList()));
	}

	/**
	 * Wraps the call in the version 1.0 envelope with its namespace. A refused call still answers
	 * 200 with status="failed" in the body, so callers match on the text.
	 */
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
