package com.soltevo.dfm.webui.server.rpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.server.rpc.SerializationPolicy;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.rbac.RbacEntityManager;
import com.soltevo.dfm.entity.platform.rbac.RbacRole;
import com.soltevo.dfm.webui.authentication.UiAuthenticationConfiguration;
import com.soltevo.dfm.webui.server.authentication.IdleSessionTimeoutInterceptor;
import com.soltevo.dfm.webui.server.authentication.MaxSessionTimeoutInterceptor;
import com.soltevo.dfm.webui.shared.security.Unsecured;
import com.soltevo.dfm.webui.shared.service.options.OptionService;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.list.live.message.BaseItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.ItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.Range;
import com.soltevo.testing.ServerInstall;

import jakarta.servlet.DispatcherType;
import jakarta.servlet.Filter;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.jetty.ee10.servlet.FilterHolder;
import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.ee10.servlet.ServletHolder;
import org.eclipse.jetty.ee10.servlet.SessionHandler;
import org.eclipse.jetty.server.NetworkConnector;
import org.eclipse.jetty.server.Server;
import org.hibernate.Session;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.web.FilterChainProxy;
import org.springframework.security.web.access.ExceptionTranslationFilter;
import org.springframework.security.web.access.intercept.AuthorizationFilter;
import org.springframework.security.authorization.AuthenticatedAuthorizationManager;
import org.springframework.security.web.AuthenticationEntryPoint;
import org.springframework.security.web.DefaultSecurityFilterChain;
import org.springframework.security.web.context.SecurityContextPersistenceFilter;
import org.springframework.security.web.util.matcher.AnyRequestMatcher;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.web.context.ContextLoaderListener;
import org.springframework.web.context.support.GenericWebApplicationContext;
import org.springframework.web.context.support.HttpRequestHandlerServlet;
import org.springframework.web.filter.RequestContextFilter;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * The web UI's server side on the schema of the server's settings (migrated if it isn't there), in Jetty 12 on a
 * free loopback port, wired as web.xml wires it once the web UI is mapped there: the root context of the server's
 * Spring XML (dfm-server-context.xml) with the web UI's part (dfm-webui-context.xml: the services of dfm.webui.server,
 * the UI's paths, login and session handling), plus what that XML does not declare yet (web-ui-test-context.xml and
 * the components below); the UI's security filters (UiAuthenticationConfiguration: the security context of the
 * session, the login and logout paths, the CSRF check, a 401 for an unauthenticated call) and its session timeouts in
 * front of the GWT RPC dispatchers, the secured one at the module base /um/ and the unsecured one under
 * /um/unsecured/, each serving the given services as GwtRpcDispatcher serves the root context's, and the UI's
 * HttpRequestHandler servlets. A local user of the given role is added as the user manager does. The browser's calls:
 * a login on the UI's login path hands out the session and the CSRF token, and each GWT RPC call posts to the
 * service's path under the module base, with the token in the header UM-CSRF-Token, under the serialization policy of
 * the module's permutation (ModulePolicy).
 */
final class WebUiServer implements AutoCloseable {

    static final String MODULE_BASE = "um/";
    private static final String STRONG_NAME = "00000000000000000000000000000000";

    final String user = "webui-" + UUID.randomUUID().toString().substring(0, 8);
    final String password = "Webui-test-1";
    private final Server server;
    private final URI base;
    private final GenericWebApplicationContext spring = new GenericWebApplicationContext();
    private final Path madeForAuthenticate;
    private final Path webRoot;
    private SessionHandler sessions;
    private final Path madeForHostname;
    private final Path madeForTrustStore;
    private final List<Path> madeForKeyStore;
    private final SerializationPolicy policy;
    private final HttpClient client = HttpClient.newHttpClient();
    /** the cookies of the browser (session and CSRF token) */
    private final Map<String, String> cookies = new HashMap<>();

    /**
     * The components that the server's XML leaves out for now (dfm-webui-context.xml: they wait on beans that are not in
     * the build there) and that the UI's authentication and the tested services need, as prototypes under the names the
     * scan gives: the user manager and its HTTPS settings (its certificate manager and the host's environment) and
     * UiAuthenticationConfiguration, a singleton.
     */
    private static final List<String> UI_COMPONENTS = List.of("com.soltevo.dfm.impl.rbac.RbacUserManager",
            "com.soltevo.dfm.impl.mfa.MfaUtils", "com.soltevo.dfm.common.DfmEnvironmentProperties",
            "com.soltevo.dfm.common.security.BouncyCastleCertificateManager");

    /**
     * The annotation rule components, which inject each other (a cycle that prototypes cannot close): one instance
     * each, made when first asked for.
     */
    private static final List<String> ANNOTATION_RULES = List.of("com.soltevo.dfm.impl.annotation.AnnotationRuleEngine",
            "com.soltevo.dfm.impl.annotation.AnnotationRuleProcessor",
            "com.soltevo.dfm.impl.annotation.AnnotationManualResourceMappingAction",
            "com.soltevo.dfm.impl.annotation.AnnotationRuleManager", "com.soltevo.dfm.impl.annotation.ManualAnnotationManager");

    /**
     * Components of the web UI that inject beans the root context does not make yet (server/pom.xml): the
     * scan takes them, and the beans that take every service (the live list exporter) could not be made.
     */
    private static final List<String> WAITING = List.of("annotationDataAccessServiceImpl",
            "annotationRuleDataAccessServiceImpl", "manualResourceMappingServiceImpl", "snapshotBrowserItemListDao",
            "snapshotBrowserItemLiveListServiceImpl", "volumeBrowserItemListDao", "volumeBrowserItemLiveListServiceImpl",
            "subscribeEmsDataAccessServiceImpl");

    /**
     * services: the RemoteService interfaces served; components: classes that the server's XML does not declare yet
     * (prototypes, as scanned); handlers: the UI's HttpRequestHandler servlets by path, served as web.xml serves them
     * (HttpRequestHandlerServlet, by bean name; declared here when the server's XML does not declare them yet).
     */
    WebUiServer(RbacRole role, List<Class<? extends RemoteService>> services, List<String> components,
            Map<String, String> handlers) throws Exception {
        ServerInstall.migrateIfNeeded();
        ServerInstall.engineBrokerIfNeeded();
        madeForHostname = ServerInstall.installHostnameFile();
        madeForTrustStore = ServerInstall.installServerTrustStore();
        madeForKeyStore = ServerInstall.installServerKeyStore();
        XmlBeanDefinitionReader xml = new XmlBeanDefinitionReader(spring);
        xml.loadBeanDefinitions("classpath:spring/dfm-server-context.xml", "classpath:spring/dfm-webui-context.xml",
                "classpath:com/soltevo/dfm/webui/server/rpc/web-ui-test-context.xml");
        for (String waiting : WAITING) {
            if (spring.containsBeanDefinition(waiting)) {
                spring.removeBeanDefinition(waiting);
            }
        }
        List<String> all = new ArrayList<>(UI_COMPONENTS);
        all.addAll(components);
        for (String component : all) {
            Class<?> type = Class.forName(component);
            String name = StringUtils.uncapitalize(type.getSimpleName());
            if (!spring.containsBeanDefinition(name)) {
                spring.registerBean(name, type, definition -> definition.setScope(BeanDefinition.SCOPE_PROTOTYPE));
            }
        }
        Map<String, String> handlerNames = new HashMap<>();
        for (Map.Entry<String, String> handler : handlers.entrySet()) {
            Class<?> type = Class.forName(handler.getValue());
            String name = StringUtils.uncapitalize(type.getSimpleName());
            if (!spring.containsBeanDefinition(name)) {
                spring.registerBean(name, type);
            }
            handlerNames.put(handler.getKey(), name);
        }
        for (String component : ANNOTATION_RULES) {
            Class<?> type = Class.forName(component);
            String name = StringUtils.uncapitalize(type.getSimpleName());
            if (!spring.containsBeanDefinition(name)) {
                spring.registerBean(name, type, definition -> definition.setLazyInit(true));
            }
        }
        if (!spring.containsBeanDefinition("uiAuthenticationConfiguration")) {
            spring.registerBean("uiAuthenticationConfiguration", UiAuthenticationConfiguration.class);
        }
        ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
        context.setContextPath("/");
        // the module's files: the serialization policy of its permutation
        webRoot = Files.createTempDirectory("webui");
        Files.createDirectories(webRoot.resolve(MODULE_BASE));
        String policyText = ModulePolicy.text();
        policy = ModulePolicy.load(policyText);
        Files.writeString(webRoot.resolve(MODULE_BASE + STRONG_NAME + ".gwt.rpc"), policyText);
        context.setBaseResourceAsPath(webRoot);
        context.addEventListener(new ContextLoaderListener(spring));
        context.addFilter(new FilterHolder(new RequestContextFilter()), "/*", EnumSet.of(DispatcherType.REQUEST));
        context.addFilter(new FilterHolder(new DelegatingUiFilter()), "/*", EnumSet.of(DispatcherType.REQUEST));
        context.addFilter(new FilterHolder(new SessionTimeoutFilter()), "/" + MODULE_BASE + "*",
                EnumSet.of(DispatcherType.REQUEST));
        sessions = context.getSessionHandler();
        GwtRpcDispatcher secured = new GwtRpcDispatcher();
        GwtRpcDispatcher unsecured = new GwtRpcDispatcher();
        unsecured.setUnsecured(true);
        context.addServlet(new ServletHolder(unsecured), "/" + MODULE_BASE + "unsecured/*");
        context.addServlet(new ServletHolder(secured), "/" + MODULE_BASE + "*");
        handlerNames.forEach((path, name) -> context.addServlet(new ServletHolder(name, HttpRequestHandlerServlet.class), path));
        server = new Server(new InetSocketAddress("127.0.0.1", 0));
        server.setHandler(context);
        server.start();
        base = URI.create("http://127.0.0.1:" + ((NetworkConnector) server.getConnectors()[0]).getLocalPort() + "/");

        Set<RemoteService> remoteServices = new HashSet<>();
        for (Class<? extends RemoteService> service : services) {
            remoteServices.add(spring.getBean(service));
        }
        secured.setRemoteServices(remoteServices);
        unsecured.setRemoteServices(remoteServices);
        transaction().executeWithoutResult(status -> {
            RbacEntityManager rbac = spring.getBean(RbacEntityManager.class);
            AuthorizationUnit local = rbac.createLocalUser(user, user + "@localhost", password);
            local.setRole(rbac.findRole(role));
            spring.getBean(Session.class).save(local);
        });
        madeForAuthenticate = ServerInstall.installAuthenticateProgram(spring);
    }

    /** An administrator's web UI with these services (and components the server's XML does not declare yet). */
    WebUiServer(List<Class<? extends RemoteService>> services, String... components) throws Exception {
        this(RbacRole.SYSTEM_ADMINISTRATOR, services, List.of(components), Map.of());
    }

    /**
     * The UI's security filters of UiAuthenticationConfiguration in a chain: the security context of the session,
     * logout, login, the CSRF check, then a 401 (the UI's entry point) for a call that is still unauthenticated,
     * except on the unsecured services.
     */
    /**
     * The UI's session timeouts (dfm.webui.server.authentication: the idle and the maximal session time) in front of
     * the RPC services, as the handler interceptors of their dispatcher.
     */
    private final class SessionTimeoutFilter extends org.springframework.web.filter.GenericFilterBean {
        private List<HandlerInterceptor> interceptors;

        @Override
        public void doFilter(jakarta.servlet.ServletRequest request, jakarta.servlet.ServletResponse response,
                jakarta.servlet.FilterChain next) throws java.io.IOException, jakarta.servlet.ServletException {
            if (interceptors == null) {
                interceptors = List.of(spring.getAutowireCapableBeanFactory().createBean(IdleSessionTimeoutInterceptor.class),
                        spring.getAutowireCapableBeanFactory().createBean(MaxSessionTimeoutInterceptor.class));
            }
            try {
                for (HandlerInterceptor interceptor : interceptors) {
                    if (!interceptor.preHandle((HttpServletRequest) request, (HttpServletResponse) response, this)) {
                        return;
                    }
                }
            } catch (java.io.IOException | jakarta.servlet.ServletException | RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new jakarta.servlet.ServletException(e);
            }
            next.doFilter(request, response);
        }
    }

    private final class DelegatingUiFilter extends org.springframework.web.filter.GenericFilterBean {
        private Filter chain;

        @Override
        public void doFilter(jakarta.servlet.ServletRequest request, jakarta.servlet.ServletResponse response,
                jakarta.servlet.FilterChain next) throws java.io.IOException, jakarta.servlet.ServletException {
            if (chain == null) {
                ExceptionTranslationFilter exceptions = new ExceptionTranslationFilter(
                        spring.getBean("uiAuthenticationEntryPoint", AuthenticationEntryPoint.class));
                List<Filter> filters = new ArrayList<>(List.of(new SecurityContextPersistenceFilter(),
                        spring.getBean("logoutFilter", Filter.class),
                        spring.getBean("usernamePasswordAuthenticationFilter", Filter.class),
                        spring.getBean("csrfFilter", Filter.class), exceptions));
                List<Filter> secured = new ArrayList<>(filters);
                secured.add(new AuthorizationFilter(AuthenticatedAuthorizationManager.authenticated()));
                chain = new FilterChainProxy(List.of(new DefaultSecurityFilterChain(
                        call -> call.getRequestURI().startsWith("/" + MODULE_BASE + "unsecured/"), filters),
                        new DefaultSecurityFilterChain(AnyRequestMatcher.INSTANCE, secured)));
            }
            chain.doFilter(request, response, next);
        }
    }

    <T> T bean(Class<T> type) {
        return spring.getBean(type);
    }

    TransactionTemplate transaction() {
        return spring.getBean(TransactionTemplate.class);
    }

    JdbcTemplate jdbc() {
        return spring.getBean(JdbcTemplate.class);
    }

    URI resolve(String path) {
        return base.resolve(path);
    }

    /** Logs in through the UI's login path, asking for a CSRF token as the login page does; the answer. */
    HttpResponse<String> login(String name, String secret) throws Exception {
        return send(HttpRequest.newBuilder(base.resolve("login"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .header("UM-REQUEST-CSRF-TOKEN", "true")
                .POST(HttpRequest.BodyPublishers.ofString("username=" + URLEncoder.encode(name, StandardCharsets.UTF_8)
                        + "&password=" + URLEncoder.encode(secret, StandardCharsets.UTF_8))));
    }

    /** Logs in as the test's user. */
    void login() throws Exception {
        HttpResponse<String> response = login(user, password);
        assertEquals(200, response.statusCode(), response.body());
        assertTrue(cookies.containsKey("UM-CSRF"), cookies.toString());
    }

    private void keepCookies(HttpResponse<?> response) {
        for (String cookie : response.headers().allValues("Set-Cookie")) {
            String[] pair = cookie.split(";", 2)[0].split("=", 2);
            if (pair[1].isEmpty()) {
                cookies.remove(pair[0]);
            } else {
                cookies.put(pair[0], pair[1]);
            }
        }
    }

    /** The browser's session on the server (by its cookie), for a test that lets time pass on it. */
    jakarta.servlet.http.HttpSession session() {
        String id = cookies.get("JSESSIONID").split("\\.")[0];
        return (jakarta.servlet.http.HttpSession) sessions.getManagedSession(id).getApi();
    }

    /** The CSRF token of the login (the cookie UM-CSRF). */
    String csrfToken() {
        return cookies.get("UM-CSRF");
    }

    /** A request of the browser: its cookies and the CSRF token header. */
    HttpRequest.Builder request(String path) {
        HttpRequest.Builder request = HttpRequest.newBuilder(base.resolve(path));
        if (!cookies.isEmpty()) {
            request.header("Cookie", String.join("; ", cookies.entrySet().stream()
                    .map(cookie -> cookie.getKey() + "=" + cookie.getValue()).toList()));
        }
        if (cookies.containsKey("UM-CSRF")) {
            request.header("UM-CSRF-Token", cookies.get("UM-CSRF"));
        }
        return request;
    }

    HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        HttpResponse<String> response = client.send(request.build(), HttpResponse.BodyHandlers.ofString());
        keepCookies(response);
        return response;
    }

    /**
     * The path the client's generated proxy posts a service's calls to (dfm.webui.rebind.rpc): the service's package
     * below dfm.webui.shared, its name without "Service", under "unsecured/" for an @Unsecured service.
     */
    static String servicePath(Class<? extends RemoteService> service) {
        String unsecured = service.isAnnotationPresent(Unsecured.class) ? "unsecured/" : "";
        return MODULE_BASE + unsecured + service.getPackageName().substring("com.soltevo.dfm.webui.shared.".length())
                .replace('.', '/') + "/" + StringUtils.uncapitalize(service.getSimpleName().replace("Service", "")) + ".rpc";
    }

    /** A GWT RPC call of the service's method; the answer. */
    HttpResponse<String> call(Class<? extends RemoteService> service, String method, Class<?>[] parameterTypes,
            Object... arguments) throws Exception {
        String payload = GwtRpcRequest.of(base.resolve(MODULE_BASE).toString(), STRONG_NAME, policy, service,
                method, parameterTypes, arguments);
        return send(request(servicePath(service))
                .header("Content-Type", "text/x-gwt-rpc; charset=utf-8")
                .header("X-GWT-Permutation", STRONG_NAME)
                // the live lists' proxies name the list instance whose model the session keeps: one a service
                .header("NetApp-List-Session-Id", user + "-" + service.getSimpleName())
                .POST(HttpRequest.BodyPublishers.ofString(payload)));
    }

    /** A call that is to succeed: the body of its "//OK" answer. */
    String ok(Class<? extends RemoteService> service, String method, Class<?>[] parameterTypes, Object... arguments)
            throws Exception {
        HttpResponse<String> response = call(service, method, parameterTypes, arguments);
        assertEquals(200, response.statusCode(), response.body());
        assertTrue(response.body().startsWith("//OK"), response.body());
        return response.body();
    }

    /** An option's value as the UI reads it (OptionService, which the server must serve). */
    String option(String name) throws Exception {
        Matcher value = Pattern.compile("\"" + Pattern.quote(name) + "\",\"([^\"]*)\"")
                .matcher(ok(OptionService.class, "getOptions", types(Set.class), new HashSet<>(Set.of(name))));
        assertTrue(value.find(), name);
        return value.group(1);
    }

    /** Sets an option as the UI does (OptionService). */
    void setOption(String name, String value) throws Exception {
        ok(OptionService.class, "setOptions", types(Map.class), new HashMap<>(Map.of(name, value)));
    }

    /** The items of a live list as the list's grid asks for them (getItems: the first 1000, no criteria): the answer. */
    String liveListItems(Class<? extends RemoteService> service) throws Exception {
        ItemRangeRequest<?> request = new ItemRangeRequest<>();
        request.setRange(new Range(0, 1000));
        request.setCriteriaList(new CriteriaList());
        return ok(service, "getItems", types(BaseItemRangeRequest.class), request);
    }

    static Class<?>[] types(Class<?>... types) {
        return types;
    }

    @Override
    public void close() throws Exception {
        try {
            transaction().executeWithoutResult(status -> {
                RbacEntityManager rbac = spring.getBean(RbacEntityManager.class);
                rbac.deleteAuthorizationUnit(rbac.findAuthorizationUnitByName(user));
            });
        } finally {
            server.stop();
            ServerInstall.remove(madeForAuthenticate);
            ServerInstall.remove(webRoot);
            ServerInstall.remove(madeForHostname);
            ServerInstall.remove(madeForTrustStore);
            for (Path made : madeForKeyStore) {
                ServerInstall.remove(made);
            }
        }
    }
}
