package com.soltevo.autozapi.server.embedded;

import com.google.common.base.Throwables;
import com.google.common.collect.Sets;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.autozapi.server.ApiDispatcher;
import com.soltevo.autozapi.server.zapi.ZapiRequestHandler;

import java.net.URL;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

import org.eclipse.jetty.ee10.webapp.WebAppContext;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.ClassMatcher;
import org.eclipse.jetty.util.ssl.SslContextFactory;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Creates and configures a minimal embedded servlet container to host a single zapi server instance using embedded
 * jetty servlet container.
 *
 */
public class EmbeddedZapiServer {

    private Server server;
    /**
     * A set, so handlers added more than once are only passed to the dispatcher once.
     */
    private final Set<APIHandler<?, ?>> handlers = Sets.newHashSet();
    private int port = 8080;
    private String path = "/";
    private boolean useHttpPersistentConnections;
    private int httpsPort;
    private KeyStore keyStore;
    private String keyStorePassword;

    public EmbeddedZapiServer withApiHandlers(APIHandler<?, ?>... handlers) {
        return withApiHandlers(Arrays.asList(handlers));
    }

    public EmbeddedZapiServer withApiHandlers(Collection<? extends APIHandler<?, ?>> handlers) {
        this.handlers.addAll(handlers);
        return this;
    }

    public EmbeddedZapiServer withPath(String path) {
        this.path = path;
        return this;
    }

    public EmbeddedZapiServer withPort(int port) {
        this.port = port;
        return this;
    }

    /**
     * Serves the API over HTTPS on the given port too, with the key and certificate of the key store.
     */
    public EmbeddedZapiServer withHttps(int httpsPort, KeyStore keyStore, String keyStorePassword) {
        this.httpsPort = httpsPort;
        this.keyStore = keyStore;
        this.keyStorePassword = keyStorePassword;
        return this;
    }

    public EmbeddedZapiServer withHttpPersistentConnections(boolean useHttpPersistentConnections) {
        this.useHttpPersistentConnections = useHttpPersistentConnections;
        return this;
    }

    public void start() {
        try {
            // Each call builds a new server, so calling start twice leaves the first one running
            // and unreferenced.
            server = new Server(port);
            if (keyStore != null) {
                SslContextFactory.Server sslContextFactory = new SslContextFactory.Server();
                sslContextFactory.setKeyStore(keyStore);
                sslContextFactory.setKeyStorePassword(keyStorePassword);
                ServerConnector httpsConnector = new ServerConnector(server, sslContextFactory);
                httpsConnector.setPort(httpsPort);
                server.addConnector(httpsConnector);
            }
            WebAppContext webapp = new WebAppContext();
            server.setHandler(webapp);
            // Classes are loaded from the application's class loader first, so the webapp sees the
            // same handler classes as the caller.
            webapp.setParentLoaderPriority(true);
            // The continuation classes of the API stay visible to the webapp, as they were by default in Jetty 9.
            webapp.addHiddenClassMatcher(new ClassMatcher("-org.eclipse.jetty.continuation."));
            webapp.setContextPath(path);
            // The webapp directory must be on the classpath; if it is absent this URL is null and
            // start fails.
            URL webappRoot = EmbeddedZapiServer.class.getResource("/com/soltevo/autozapi/server/embedded/webapp");
            webapp.setBaseResourceAsString(webappRoot.toURI().toString());
            // The webapp must be started before its Spring context exists; the beans below are
            // read from it.
            // Its session handler needs the server's scheduler running (Jetty 12).
            server.getScheduler().start();
            webapp.start();
            WebApplicationContext springContext = WebApplicationContextUtils.getWebApplicationContext(webapp.getServletContext());
            ApiDispatcher apiDispatcher = springContext.getBean(ApiDispatcher.class);

            // Handlers and the connection setting are pushed into the Spring beans before the
            // server accepts requests.
            apiDispatcher.setAPIHandlers(handlers);

            springContext.getBean(ZapiRequestHandler.class).setUseHttpPersistentConnections(useHttpPersistentConnections);

            server.start();
        } catch (Exception e) {
            // Checked exceptions are rethrown unchecked, so a failed start surfaces to the caller.
            Throwables.propagate(e);
        }
    }

    /**
     * Blocks until the server stops; start must have been called first, or server is null.
     */
    public void join() throws InterruptedException {
        server.join();
    }

}
