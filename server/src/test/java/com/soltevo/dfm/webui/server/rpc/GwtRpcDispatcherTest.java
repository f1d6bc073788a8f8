/*
 * Runs GwtRpcDispatcher inside an embedded Jetty server on a random local port, next to a login
 * servlet and the UI's CSRF filter. It posts hand-built GWT RPC version 7 payloads through Java's
 * HttpClient. A temporary web root holds the serialization policy file whose strong name the
 * payloads and headers repeat. The calls check how the dispatcher routes by interface, passes on
 * declared exceptions, wraps undeclared ones, refuses @Unsecured services, and stops logged-in
 * calls that lack the CSRF header. start must run before any call, and stop shuts the server down
 * and deletes the web root.
 */
package com.soltevo.dfm.webui.server.rpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.common.VersionInfo;
import com.soltevo.dfm.common.option.MapOptionValueStore;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.util.Validator;
import com.soltevo.dfm.core.authentication.CsrfFilter;
import com.soltevo.dfm.webui.authentication.UiAuthenticationConfiguration;
import com.soltevo.dfm.webui.server.event.VersionDataAccessServiceImpl;
import com.soltevo.dfm.webui.shared.rpc.ObjectNotFoundException;
import com.soltevo.dfm.webui.shared.security.Unsecured;
import com.soltevo.dfm.webui.shared.service.event.VersionDataAccessService;

import jakarta.servlet.DispatcherType;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.validation.Validation;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.Properties;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.jetty.ee10.servlet.FilterHolder;
import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.ee10.servlet.ServletHolder;
import org.eclipse.jetty.server.NetworkConnector;
import org.eclipse.jetty.server.Server;
import org.hibernate.validator.messageinterpolation.ParameterMessageInterpolator;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigUtils;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.core.convert.support.DefaultConversionService;
import org.springframework.security.web.csrf.CookieCsrfTokenRepository;

/**
 * The web UI's GWT RPC endpoint, called over HTTP the way the browser calls it: a GWT RPC request
 * names the service interface and method, the dispatcher finds the service that implements it.
 * The UI's CSRF filter stands in front of it, and a login hands out the token the way the UI's
 * authentication does.
 */
class GwtRpcDispatcherTest {

    /** A service of the secured dispatcher. */
    public interface VolumeNameService extends RemoteService {
        /**
         * Declares ObjectNotFoundException, so the dispatcher may send it back to the browser
         * unwrapped.
         */
        String rename(String name) throws ObjectNotFoundException;
    }

    /** A service that only an unsecured dispatcher serves (as the login page's services). */
    @Unsecured
    public interface PingService extends RemoteService {
        String ping(String text);
    }

    /**
     * An empty name throws the declared exception, and a name starting with "-" throws an
     * undeclared one. Any other name comes back with a "vol_" prefix, so "data1" gives
     * "vol_data1".
     */
    static class VolumeNameServiceImpl implements VolumeNameService {
        @Override
        public String rename(String name) throws ObjectNotFoundException {
            if (name.isEmpty()) {
                throw new ObjectNotFoundException("no volume");
            }
            if (name.startsWith("-")) {
                throw new IllegalStateException("bad name");
            }
            return "vol_" + name;
        }
    }

    static class PingServiceImpl implements PingService {
        @Override
        public String ping(String text) {
            return text;
        }
    }

    /**
     * The strong name names the policy file ui/<strong name>.gwt.rpc and goes in each payload and
     * in the X-GWT-Permutation header. All three must agree for the dispatcher to find the policy.
     */
    private static final String STRONG_NAME = "0123456789ABCDEF0123456789ABCDEF";

    /**
     * The serialization policy the GWT compiler writes next to the compiled module: the types the
     * browser may be sent.
     */
    private static final String POLICY = String.join("\n",
            "java.lang.String, true",
            "com.google.gwt.safehtml.shared.SafeHtmlString, true",
            "com.soltevo.dfm.webui.shared.rpc.ServerErrorDetails, false",
            "com.soltevo.dfm.webui.shared.rpc.ObjectNotFoundException, true",
            "com.soltevo.dfm.webui.shared.rpc.RemoteServiceException, true");

    /**
     * Deleted in stop, with everything under it.
     */
    private static Path webRoot;
    private static Server server;
    /**
     * Filled in start once the server's real port is known.
     */
    private static URI rpc;
    /**
     * One client for all tests; each login and call is a separate request carrying its own
     * headers.
     */
    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    @BeforeAll
    static void start() throws Exception {
        GwtRpcDispatcher dispatcher = new GwtRpcDispatcher();
        // Three implementations, one per interface the tests call; the dispatcher picks among them
        // by the interface named in the request.
        dispatcher.setRemoteServices(Set.of(new VolumeNameServiceImpl(), new PingServiceImpl(),
                new VersionDataAccessServiceImpl()));
        webRoot = Files.createTempDirectory("gwt-rpc");
        Files.createDirectories(webRoot.resolve("ui"));
        Files.write(webRoot.resolve("ui/" + STRONG_NAME + ".gwt.rpc"), POLICY.getBytes(StandardCharsets.UTF_8));
        // Sessions are on so the login servlet can store state that the cookie header returns.
        ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
        context.setContextPath("/");
        context.setBaseResourceAsPath(webRoot);
        // The CSRF filter covers every path for plain requests, both /login and /rpc.
        context.addFilter(new FilterHolder(csrfFilter()), "/*", EnumSet.of(DispatcherType.REQUEST));
        context.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void doPost(HttpServletRequest request, HttpServletResponse response) {
                // Does no authentication; the login only issues a CSRF token the way the UI's
                // authentication configuration does.
                new UiAuthenticationConfiguration().generateAndSaveCsrfToken(request, response);
            }
        }), "/login");
        context.addServlet(new ServletHolder(dispatcher), "/rpc");
        // Port 0 lets the system pick a free port, and the real one is read from the first
        // connector after start.
        server = new Server(new InetSocketAddress("127.0.0.1", 0));
        server.setHandler(context);
        server.start();
        rpc = URI.create("http://127.0.0.1:" + ((NetworkConnector) server.getConnectors()[0]).getLocalPort() + "/rpc");
    }

    /**
     * The UI's CSRF filter as the UI's authentication configures it (token in the cookie UM-CSRF, sent back in
     * the header UM-CSRF-Token), its option store and paths injected by Spring.
     */
    private static CsrfFilter csrfFilter() {
        // HttpOnly off, as in the UI, so browser script can read the token cookie.
        CookieCsrfTokenRepository tokens = CookieCsrfTokenRepository.withHttpOnlyFalse();
        tokens.setCookieName("UM-CSRF");
        tokens.setHeaderName("UM-CSRF-Token");
        CsrfFilter filter = new CsrfFilter(tokens);
        Properties uiPaths = new Properties();
        uiPaths.setProperty("ui.error", "/error");
        // A short-lived Spring context exists only to fill the filter's injected fields. Its
        // annotation processors handle the autowiring, and the filter keeps the option store and
        // paths after the context closes.
        try (GenericApplicationContext spring = new GenericApplicationContext()) {
            AnnotationConfigUtils.registerAnnotationConfigProcessors(spring);
            spring.registerBean("optionValueStore", OptionValueStore.class, () -> new MapOptionValueStore(
                    new DefaultConversionService(), new Validator(Validation.byDefaultProvider().configure()
                            .messageInterpolator(new ParameterMessageInterpolator()).buildValidatorFactory().getValidator())));
            spring.registerBean("uiPaths", Properties.class, () -> uiPaths);
            spring.refresh();
            spring.getAutowireCapableBeanFactory().autowireBean(filter);
        }
        return filter;
    }

    @AfterAll
    static void stop() throws Exception {
        server.stop();
        // Sorting the paths in reverse puts each file before its parent directory, so directories
        // are empty when deleted.
        try (Stream<Path> files = Files.walk(webRoot)) {
            files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        }
    }

    /** A GWT RPC (version 7) request for a method with one String parameter. */
    private static String call(Class<?> service, String method, String argument) throws Exception {
        // String table of 6 entries: module base, strong name, interface, method, the String type
        // signature, and the argument. Then 1|2|3|4 pick the first four, 1 is the parameter count,
        // and 5|6 give its type and value. The argument goes in raw, so it must not contain "|".
        String payload = "7|0|6|http://127.0.0.1/ui/|" + STRONG_NAME + "|" + service.getName() + "|"
                + method + "|java.lang.String/2004016611|" + argument + "|1|2|3|4|1|5|6|";
        HttpResponse<String> response = CLIENT.send(rpcRequest(payload).build(), HttpResponse.BodyHandlers.ofString());
        // Both //OK and //EX answers arrive with status 200; the tests tell them apart by the
        // body.
        assertEquals(200, response.statusCode(), response.body());
        return response.body();
    }

    private static HttpRequest.Builder rpcRequest(String payload) {
        // The permutation header repeats the strong name of the payload.
        return HttpRequest.newBuilder(rpc)
                .header("Content-Type", "text/x-gwt-rpc; charset=utf-8")
                .header("X-GWT-Permutation", STRONG_NAME)
                .POST(HttpRequest.BodyPublishers.ofString(payload));
    }

    /** Logs in and returns the cookies the login set (the session and the CSRF token), as a Cookie header. */
    private static String login() throws Exception {
        // No credentials are sent; the login servlet answers any POST.
        HttpResponse<String> response = CLIENT.send(HttpRequest.newBuilder(rpc.resolve("/login"))
                .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString());
        // Keeps only name=value of each Set-Cookie (the text before the first ";") and joins them,
        // ready for a Cookie header.
        return response.headers().allValues("Set-Cookie").stream()
                .map(cookie -> cookie.split(";", 2)[0])
                .collect(Collectors.joining("; "));
    }

    /** The version service's getVersion() called after a login, with the given CSRF header (none when null). */
    private static HttpResponse<String> callVersionService(String csrfHeader) throws Exception {
        String cookies = login();
        // Four strings, then 1|2|3|4 and 0 parameters for the no-argument getVersion.
        String payload = "7|0|4|http://127.0.0.1/ui/|" + STRONG_NAME + "|" + VersionDataAccessService.class.getName()
                + "|getVersion|1|2|3|4|0|";
        HttpRequest.Builder request = rpcRequest(payload).header("Cookie", cookies);
        if (csrfHeader != null) {
            // Takes the value of the UM-CSRF cookie out of the joined header. For example,
            // "JSESSIONID=a; UM-CSRF=t1" gives "t1".
            String token = cookies.replaceAll(".*UM-CSRF=([^;]*).*", "$1");
            request.header(csrfHeader, token);
        }
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void callsTheServiceThatImplementsTheRequestedInterface() throws Exception {
        // The request names only the interface; the dispatcher must map it to
        // VolumeNameServiceImpl.
        String response = call(VolumeNameService.class, "rename", "data1");

        assertTrue(response.startsWith("//OK"), response);
        assertTrue(response.contains("\"vol_data1\""), response);
    }

    @Test
    void loggedInCallWithItsCsrfTokenReachesTheVersionService() throws Exception {
        HttpResponse<String> response = callVersionService("UM-CSRF-Token");

        assertEquals(200, response.statusCode(), response.body());
        assertTrue(response.body().startsWith("//OK"), response.body());
        // The version in the answer must equal what VersionInfo reports in the test's JVM.
        assertTrue(response.body().contains("\"" + new VersionInfo().getVersion() + "\""), response.body());
    }

    @Test
    void csrfCheckRefusesALoggedInCallWithoutItsToken() throws Exception {
        HttpResponse<String> response = callVersionService(null);

        // The session and token cookies are sent but the header is not, and the filter answers 403
        // before the dispatcher runs.
        assertEquals(403, response.statusCode(), response.body());
    }

    @Test
    void declaredExceptionReachesTheBrowserAsItIs() throws Exception {
        // The empty name makes the implementation throw its declared ObjectNotFoundException.
        String response = call(VolumeNameService.class, "rename", "");

        assertTrue(response.startsWith("//EX"), response);
        assertTrue(response.contains(ObjectNotFoundException.class.getName()), response);
    }

    @Test
    void undeclaredExceptionIsWrappedAsRemoteServiceException() throws Exception {
        // "-x" triggers the IllegalStateException. Its message "bad name" must survive inside the
        // RemoteServiceException.
        String response = call(VolumeNameService.class, "rename", "-x");

        assertTrue(response.startsWith("//EX"), response);
        assertTrue(response.contains("com.soltevo.dfm.webui.shared.rpc.RemoteServiceException"), response);
        assertTrue(response.contains("bad name"), response);
    }

    /**
     * The service is looked up before the request is decoded, so the error goes out under GWT's
     * default policy, which writes Throwable's fields by reflection: the JVM must open java.lang
     * (--add-opens java.base/java.lang=ALL-UNNAMED), as the server's must.
     */
    @Test
    void securedDispatcherDoesNotServeUnsecuredServices() throws Exception {
        // The test is skipped rather than failed when java.lang is not open to the test's module.
        assumeTrue(Object.class.getModule().isOpen("java.lang", GwtRpcDispatcherTest.class.getModule()));
        String response = call(PingService.class, "ping", "hi");

        assertTrue(response.startsWith("//EX"), response);
        assertTrue(response.contains("No remote service found"), response);
    }
}
