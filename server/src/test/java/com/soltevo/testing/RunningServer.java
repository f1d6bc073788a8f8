package com.soltevo.testing;

import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.rbac.RbacEntityManager;
import com.soltevo.dfm.entity.platform.rbac.RbacRole;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.List;
import java.util.stream.Stream;

import org.eclipse.jetty.ee10.webapp.WebAppContext;
import org.junit.jupiter.api.Assertions;
import org.eclipse.jetty.plus.jndi.Resource;
import org.eclipse.jetty.server.NetworkConnector;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.util.resource.ResourceFactory;
import org.hibernate.Session;
import org.springframework.scheduling.config.ScheduledTaskHolder;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * The server web application (its web.xml and Spring XML, the module's classes) started in Jetty 12 on a free
 * loopback port against the MariaDB of .ci/mariadb-setup, on the schema the migrations made (DbMain update, run first
 * if the schema isn't there; the server's settings, spring/dfm-database.properties, each overridable by a system
 * property such as -Ddatabase.connection.url) and the acquisition engine's schemas (DbMain init), which the
 * performance engine reads at its boot, with what it needs of an install (ServerInstall: the authenticate program, the
 * appliance's hostname file, the configuration advisor's command line, the log folder, the server trust store, the
 * server's keystore; a backups folder, a folder for the host trust store; the host's data source java:/onaro_pool), and
 * an administrator that it adds the way the server's user manager adds a local user (no user is made at first start: README).
 */
public final class RunningServer {
    public static final String USER = "api-test-admin";
    public static final String PASSWORD = "Api-test-1";

    private final Server server;
    private final URI base;
    private final WebApplicationContext spring;
    /**
     * what the start made of the install (the authenticate program, the appliance's hostname file, the configuration
     * advisor, the log folder, the server trust store), else null
     */
    private final Path madeForAuthenticate, madeForHostname, madeForConfigAdvisor, madeForLogs, madeForTrustStore;
    /** the database backups' folder (option backup.dir.path), which an installed server has under its data folder */
    private final Path backups;
    /** the host trust store's folder, which an installed server has in etc/security */
    private final Path security;
    /** what the start made of the install for the server's key and its SAML metadata */
    private List<Path> madeForKeyStore;
    /** the host's data source java:/onaro_pool, bound in Jetty's naming */
    private Resource onaroPool;

    private RunningServer(Server server, URI base, WebApplicationContext spring, Path madeForAuthenticate,
            Path madeForHostname, Path madeForConfigAdvisor, Path madeForLogs, Path madeForTrustStore, Path backups,
            Path security) {
        this.server = server;
        this.base = base;
        this.spring = spring;
        this.madeForAuthenticate = madeForAuthenticate;
        this.madeForHostname = madeForHostname;
        this.madeForConfigAdvisor = madeForConfigAdvisor;
        this.madeForLogs = madeForLogs;
        this.madeForTrustStore = madeForTrustStore;
        this.backups = backups;
        this.security = security;
    }

    public static RunningServer start() throws Exception {
        ServerInstall.migrateIfNeeded();
        ServerInstall.inventorySchemaIfNeeded();
        ServerInstall.engineBrokerIfNeeded();
        Path madeForHostname = ServerInstall.installHostnameFile();
        Path madeForConfigAdvisor = ServerInstall.installConfigAdvisorProgram();
        Path madeForLogs = ServerInstall.installLogFolder();
        Path madeForTrustStore = ServerInstall.installServerTrustStore();
        List<Path> madeForKeyStore = ServerInstall.installServerKeyStore();
        Path backups = Files.createTempDirectory("ocum-backup");
        System.setProperty("dfm.backup.dir.path", backups.toString());
        Path security = Files.createTempDirectory("ocum-security");
        ServerInstall.hostTrustStoreIn(security);

        // the web application's pages and the web UI's compiled GWT module, the folders that server/pom.xml gives jetty:run
        String[] bases = System.getProperty("webapp.resourceBases").split(",");
        WebAppContext context = new WebAppContext(bases[0], "/");
        ResourceFactory resources = ResourceFactory.of(context);
        context.setBaseResource(ResourceFactory.combine(Stream.of(bases).map(resources::newResource).toList()));
        // the web application's classes and libraries are the module's test class path
        context.setParentLoaderPriority(true);
        context.setThrowUnavailableOnStartupException(true);

        Resource onaroPool = ServerInstall.bindOnaroPool();
        Server server = new Server(new InetSocketAddress("127.0.0.1", 0));
        server.setHandler(context);
        server.start();
        URI base = URI.create("http://127.0.0.1:" + ((NetworkConnector) server.getConnectors()[0]).getLocalPort() + "/");

        // a local administrator, as dfm.impl.rbac.RbacUserManager adds one: the entity manager's user with the role,
        // saved in the server's transaction
        WebApplicationContext spring = WebApplicationContextUtils.getRequiredWebApplicationContext(context.getServletContext());
        spring.getBean(TransactionTemplate.class).executeWithoutResult(status -> {
            RbacEntityManager rbac = spring.getBean(RbacEntityManager.class);
            if (!rbac.authorizationUnitExists(USER)) {
                AuthorizationUnit user = rbac.createLocalUser(USER, USER + "@localhost", PASSWORD);
                user.setRole(rbac.findRole(RbacRole.SYSTEM_ADMINISTRATOR));
                spring.getBean(Session.class).save(user);
            }
        });
        RunningServer running = new RunningServer(server, base, spring, ServerInstall.installAuthenticateProgram(spring),
                madeForHostname, madeForConfigAdvisor, madeForLogs, madeForTrustStore, backups, security);
        running.onaroPool = onaroPool;
        running.madeForKeyStore = madeForKeyStore;
        return running;
    }

    /** Removes the administrator, stops the server and removes what the start made of the install. */
    public void stop() throws Exception {
        spring.getBean(TransactionTemplate.class).executeWithoutResult(status -> {
            RbacEntityManager rbac = spring.getBean(RbacEntityManager.class);
            rbac.deleteAuthorizationUnit(rbac.findAuthorizationUnitByName(USER));
        });
        server.stop();
        ServerInstall.unbindOnaroPool(onaroPool);
        System.clearProperty("dfm.backup.dir.path");
        ServerInstall.remove(backups);
        ServerInstall.clearHostTrustStore();
        ServerInstall.remove(security);
        ServerInstall.remove(madeForAuthenticate);
        ServerInstall.remove(madeForHostname);
        ServerInstall.remove(madeForConfigAdvisor);
        ServerInstall.remove(madeForLogs);
        ServerInstall.remove(madeForTrustStore);
        for (Path made : madeForKeyStore) {
            ServerInstall.remove(made);
        }
    }

    /** The server's address, http://127.0.0.1:port/. */
    /** A call of the XML API (apis/XMLrequest) as the test's user; its answer (200). */
    public String xmlApi(String call) throws Exception {
        HttpResponse<String> answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(base().resolve("apis/XMLrequest"))
                .header("Authorization", "Basic " + Base64.getEncoder().encodeToString((USER + ":" + PASSWORD)
                        .getBytes(StandardCharsets.UTF_8)))
                .header("Content-Type", "text/xml").POST(HttpRequest.BodyPublishers.ofString("<?xml version='1.0' encoding='UTF-8'?>"
                        + "<netapp version='1.0' xmlns='http://www.soltevo.com/filer/admin'>" + call + "</netapp>")).build(),
                HttpResponse.BodyHandlers.ofString());
        Assertions.assertEquals(200, answer.statusCode(), answer.body());
        return answer.body();
    }

    public URI base() {
        return base;
    }

    /** The root application context of the web application. */
    public WebApplicationContext spring() {
        return spring;
    }

    /**
     * What the root context's scheduler runs for the @Scheduled method of the type (its task's runnable, which names the
     * method as ScheduledMethodRunnable does); fails if none is scheduled.
     */
    public Runnable scheduled(Class<?> type, String method) {
        return spring.getBeansOfType(ScheduledTaskHolder.class).values().stream()
                .flatMap(holder -> holder.getScheduledTasks().stream()).map(task -> task.getTask().getRunnable())
                .filter(run -> run.toString().equals(type.getName() + "." + method))
                .findFirst().orElseThrow(() -> new AssertionError(type.getName() + "." + method + " is not scheduled"));
    }
}
