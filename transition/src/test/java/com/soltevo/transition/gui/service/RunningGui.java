/*
 * Runs the GUI's GWT RPC services for the tests in an embedded Jetty, and provides a client that
 * calls them in the wire format of the compiled browser client. serviceUrl builds the server once
 * and caches its URL. It prepares the test install and the SSH side, creates a context that has
 * sessions and a generated serialization policy file, maps the service paths through Guice, starts
 * Jetty and records the module URL. Browser.call encodes a string table, a header, the parameter
 * types and the argument values into one POST and returns the raw answer. Both the policy file and
 * each request compute type signatures with SerializabilityUtil and ANY_TYPE, so the server finds
 * every type sent under the same signature.
 */
package com.soltevo.transition.gui.service;

import com.extjs.gxt.ui.client.Style.SortDir;
import com.extjs.gxt.ui.client.data.BaseListLoadConfig;
import com.extjs.gxt.ui.client.data.BaseListLoadResult;
import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.data.BasePagingLoadConfig;
import com.extjs.gxt.ui.client.data.BasePagingLoadResult;
import com.extjs.gxt.ui.client.data.RpcMap;
import com.google.gwt.user.server.rpc.SerializationPolicy;
import com.google.gwt.user.server.rpc.impl.SerializabilityUtil;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.servlet.GuiceFilter;
import com.google.inject.servlet.GuiceServletContextListener;
import com.google.inject.servlet.ServletModule;
import com.soltevo.stubs.cluster.ClusterStandIn;
import com.soltevo.stubs.cluster.Inventory;
import com.soltevo.transition.TransitionTestInstall;
import com.soltevo.transition.common.shared.ProjectCreatedBy;
import com.soltevo.transition.common.shared.SystemAction;
import com.soltevo.transition.common.shared.SystemDetails;
import com.soltevo.transition.common.shared.SystemStatus;
import com.soltevo.transition.common.shared.SystemType;
import com.soltevo.transition.common.shared.utils.OnTapSystemType;
import com.soltevo.transition.common.shared.cft.project.ClusterInformation;
import com.soltevo.transition.common.shared.cft.project.Controller7ModeInfo;
import com.soltevo.transition.common.shared.cft.project.NodeMappingInfo;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;
import com.soltevo.transition.common.shared.containers.TransitionCftAggregateCommonInfo;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.OntapVersion;
import com.soltevo.transition.common.shared.utils.ResourceStatusEnum;
import com.soltevo.transition.common.shared.utils.SnapLockType;
import com.soltevo.transition.common.shared.utils.StorageSystemVersion;
import com.soltevo.transition.gui.service.cft.SelectSourceSystemServiceImpl;
import com.soltevo.transition.gui.service.cft.TransitionCftOperationsImpl;
import com.soltevo.transition.gui.service.cft.VfilerToSvmAndVolumeMappingServiceImpl;
import com.soltevo.transition.gui.service.configurationplanning.ConfigurationPlanningServiceImpl;
import com.soltevo.transition.gui.shared.CbtProject;
import com.soltevo.transition.gui.shared.CustomPagingLoadConfig;
import com.soltevo.transition.gui.shared.CustomPagingLoadResult;
import com.soltevo.transition.gui.shared.LunInformation;
import com.soltevo.transition.gui.shared.Qtree;
import com.soltevo.transition.gui.shared.CbtProjectGroupInfo;
import com.soltevo.transition.gui.shared.CbtProjectVolume7ModeInfo;
import com.soltevo.transition.gui.shared.LifConfigurationGridModel;
import com.soltevo.transition.gui.shared.MountPolicyInformation;
import com.soltevo.transition.gui.shared.ScheduleInformation;
import com.soltevo.transition.gui.shared.ScheduleTime;
import com.soltevo.transition.gui.shared.SessionPropertyInformation;
import com.soltevo.transition.gui.shared.SourceSystem;
import com.soltevo.transition.gui.shared.StoragePropertyConfiguration;
import com.soltevo.transition.gui.shared.TransitionDashboardSummary;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.TransitionGUIUserSessionExpired;
import com.soltevo.transition.gui.shared.TransitionSessionBasicDetails;
import com.soltevo.transition.gui.shared.TransitionSessionDetails;
import com.soltevo.transition.gui.shared.UserLoginStatus;
import com.soltevo.transition.gui.shared.VolGridInfo;
import com.soltevo.transition.gui.shared.Volume;
import com.soltevo.transition.gui.shared.VolumeStatus;
import com.soltevo.transition.gui.shared.cft.NewStorageNameStatus;
import com.soltevo.transition.gui.shared.cft.SvmStatus;
import com.soltevo.transition.gui.shared.cft.SvmStatusInformation;
import com.soltevo.transition.gui.shared.cft.TransitionCftProject;
import com.soltevo.transition.gui.shared.cft.VfilerStatus;
import com.soltevo.transition.gui.shared.cft.VfilerToSvmInfo;
import com.soltevo.transition.gui.shared.cft.VfilerUnitStatus;
import com.soltevo.transition.gui.shared.ProjectGroupTreeModel;
import com.soltevo.transition.gui.shared.ProjectTreeModel;
import com.soltevo.transition.gui.shared.TransitionTreeModel;
import com.soltevo.transition.gui.shared.InventoryCollectData;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.DispatcherType;

import org.eclipse.jetty.ee8.servlet.ServletContextHandler;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;

/**
 * The GUI's remote services for the tests, started once per JVM: GuiceFilter in a javax-servlet
 * Jetty on a free loopback port, serving the services at the paths of the GUI's
 * TransitionDependencyInjectListener, over the test install. On Linux the GUI's login is an SSH
 * log-in to 127.0.0.1 port 22 (a port the code fixes): the cluster stand-in's SSH side answers
 * there, with the access record of /zapi/cluster-inventory.json (admin / cluster-pw).
 */
final class RunningGui {

    /** The strong name of the serialization policy of the compiled client. */
    private static final String POLICY = "0123456789ABCDEF0123456789ABCDEF";

    /** The types the services send and take, as the policy file of the compiled client lists them. */
    private static final Class<?>[] POLICY_TYPES = { String.class, UserLoginStatus.class, VolGridInfo.class,
            BigDecimal.class, Throwable.class, Exception.class, TransitionGUIException.class,
            TransitionGUIUserSessionExpired.class, ArrayList.class, HashMap.class, CbtProjectGroupInfo.class,
            CbtProject.class, CbtProjectVolume7ModeInfo.class, StoragePropertyConfiguration.class, Volume.class,
            VfilerToSvmInfo.class, VfilerUnitStatus.class, VfilerStatus.class, SvmStatusInformation.class,
            SvmStatus.class, MountPolicyInformation.class, NewStorageNameStatus.class, LifConfigurationGridModel.class,
            ResourceStatusEnum.class, SystemAction.class, MigrationType.class, SessionPropertyInformation.class,
            ScheduleInformation.class, ScheduleTime.class, Integer.class, Long.class, TransitionSessionDetails.class,
            TransitionSessionBasicDetails.class, VolumeStatus.class, SnapLockType.class, ProjectCreatedBy.class,
            SourceSystem.class, TransitionCftProject.class, Controller7ModeInfo.class, NodeMappingInfo.class,
            ClusterInformation.class, StorageSystemVersion.class, TransitionCFTProjectState.class,
            TransitionCFTProjectStatus.class, OntapVersion.class, TransitionTreeModel.class, ProjectGroupTreeModel.class,
            ProjectTreeModel.class, InventoryCollectData.class, SystemDetails.class, SystemType.class,
            OnTapSystemType.class, SystemStatus.class, CustomPagingLoadConfig.class, RpcMap.class, SortDir.class,
            BasePagingLoadConfig.class, BaseListLoadConfig.class, BaseModelData.class, CustomPagingLoadResult.class,
            BasePagingLoadResult.class, BaseListLoadResult.class, Qtree.class, LunInformation.class,
            TransitionCftAggregateCommonInfo.class, LinkedHashMap.class, TransitionDashboardSummary.class };

    /** Lets every type through, as the policy file of the compiled client would for these types. */
    static final SerializationPolicy ANY_TYPE = new SerializationPolicy() {
        @Override
        public boolean shouldDeserializeFields(final Class<?> clazz) {
            // Every class except Object has its fields read, so a field walk up the hierarchy ends
            // at Object, as the loop in writeObject does.
            return clazz != Object.class;
        }

        @Override
        public boolean shouldSerializeFields(final Class<?> clazz) {
            return clazz != Object.class;
        }

        // Empty, so no type is ever refused on the way in.
        @Override
        public void validateDeserialize(final Class<?> clazz) {
        }

        // Empty, so no type is ever refused on the way out.
        @Override
        public void validateSerialize(final Class<?> clazz) {
        }
    };

    /**
     * Set on the first serviceUrl call and kept apart from serviceUrl. If starting Jetty throws
     * after this point, a retry finds it set and does not start a second SSH side.
     */
    private static ClusterStandIn sshSide;

    /**
     * Null until Jetty has started, then the cached module URL that every later call returns.
     */
    private static String serviceUrl;

    private RunningGui() {
    }

    /** @return the URL of the GUI's module folder, where its services are */
    static synchronized String serviceUrl() throws Exception {
        // The method is synchronized, so concurrent first callers start only one Jetty.
        if (serviceUrl == null) {
            // Called first, so what the install prepares is in place before the injector creates
            // any service.
            TransitionTestInstall.get();
            // Checked separately from serviceUrl, because an earlier attempt may have started the
            // SSH side and then failed at Jetty.
            if (sshSide == null) {
                sshSide = new ClusterStandIn(new Inventory(
                        new File(RunningGui.class.getResource("/zapi/cluster-inventory.json").toURI()))).start(0, 0, 22);
            }

            // Has no connector yet; newContext adds the only one, which moduleUrl later reads.
            final Server jetty = new Server();
            final ServletContextHandler context = newContext(jetty);
            // the filter of the GUI's web.xml; the paths of TransitionDependencyInjectListener
            context.addEventListener(new GuiceServletContextListener() {
                @Override
                protected Injector getInjector() {
                    return Guice.createInjector(new ServletModule() {
                        @Override
                        protected void configureServlets() {
                            serve("/sample/AntonovLoginService").with(TransitionToolLoginServiceImpl.class);
                            serve("/sample/QtreeService").with(QtreeServiceImpl.class);
                            serve("/sample/logBundleService").with(LogBundleServiceImpl.class);
                            // A plain servlet, not an RPC service: Browser.get reaches it with a
                            // GET and a query string.
                            serve("/sample/getLogFile").with(LogFileServlet.class);
                            serve("/sample/ProjectCreationService").with(ProjectCreationServiceImpl.class);
                            serve("/sample/configurationplanningservice").with(ConfigurationPlanningServiceImpl.class);
                            serve("/sample/SvmMappingService").with(VfilerToSvmAndVolumeMappingServiceImpl.class);
                            serve("/sample/TransitionCftDashboardOperationsService")
                                    .with(TransitionCftOperationsImpl.class);
                            serve("/sample/scheduleService").with(SchedulerServiceImpl.class);
                            serve("/sample/SessionService").with(SessionServiceImpl.class);
                            serve("/sample/SourceSystemService").with(SelectSourceSystemServiceImpl.class);
                            serve("/sample/PreCheckInfoService").with(TransitionCbtOperationsImpl.class);
                            serve("/sample/transitionDashboardService").with(TransitionDashboardServiceImpl.class);
                        }
                    });
                }
            });
            // Every request goes through GuiceFilter, which sends it to the servlet mapped above.
            // Only REQUEST dispatches are filtered, not forwards or includes.
            context.addFilter(GuiceFilter.class, "/*", EnumSet.of(DispatcherType.REQUEST));
            // Binds the connector. Before this the local port is not known, so moduleUrl must come
            // after it.
            jetty.start();
            serviceUrl = moduleUrl(jetty);
        }
        return serviceUrl;
    }

    /**
     * A web application with sessions in the Jetty, on a free loopback port, with the serialization
     * policy of the compiled client.
     */
    static ServletContextHandler newContext(final Server jetty) throws Exception {
        // The one connector, listening on the loopback address only.
        final ServerConnector connector = new ServerConnector(jetty);
        connector.setHost("127.0.0.1");
        // Port 0 lets the system pick a free port, which moduleUrl reads back after start.
        connector.setPort(0);
        jetty.addConnector(connector);
        // SESSIONS gives requests an HTTP session, tied to the cookie that each Browser's
        // CookieManager keeps.
        final ServletContextHandler context = new ServletContextHandler(jetty, "/", ServletContextHandler.SESSIONS);
        // The context's resources come from the generated folder, so sample/<POLICY>.gwt.rpc is
        // found there under the module base the request names.
        context.setBaseResourceAsPath(writeSerializationPolicy());
        return context;
    }

    /** @return the URL of the GUI's module folder in the started Jetty */
    static String moduleUrl(final Server jetty) {
        // Connector 0 is the one newContext added. getConnectors returns the general Connector
        // type, hence the cast to read the bound port.
        return "http://127.0.0.1:" + ((ServerConnector) jetty.getConnectors()[0]).getLocalPort() + "/sample/";
    }

    /**
     * The web folder with the serialization policy file that the GWT compile of the client writes,
     * named by the strong name the browser sends.
     */
    private static Path writeSerializationPolicy() throws Exception {
        // A new temporary folder on each call, so every context built by newContext gets its own
        // copy of the file.
        final Path web = Files.createTempDirectory("transition-gui-web");
        Files.createDirectories(web.resolve("sample"));
        final List<String> lines = new ArrayList<String>();
        for (final Class<?> type : POLICY_TYPES) {
            // Computed with ANY_TYPE, the same policy typeName uses, so the signature in the file
            // equals the one each request sends for that type.
            final String signature = SerializabilityUtil.getSerializationSignature(type, ANY_TYPE);
            // Every listed type gets all four flags true. It is followed by the same
            // name/signature token that a request writes, and then the bare signature.
            lines.add(type.getName() + ", true, true, true, true, " + type.getName() + "/" + signature + ", "
                    + signature);
        }
        // Named by POLICY, the strong name that call puts second in every request's string table.
        Files.write(web.resolve("sample/" + POLICY + ".gwt.rpc"), lines);
        return web;
    }

    /**
     * A browser of the GUI: its own HTTP session (cookie), calling the services as the compiled
     * client calls them.
     */
    static final class Browser {

        /**
         * One cookie store per Browser, so each instance is a separate HTTP session. A new
         * Browser() is not logged in, even after another one has logged in.
         */
        private final HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

        /** The module folder of the services called; null: that of the GUI above. */
        private final String base;

        /**
         * No base of its own: calls go to the shared GUI started by serviceUrl.
         */
        Browser() {
            this(null);
        }

        Browser(final String base) {
            this.base = base;
        }

        private String base() throws Exception {
            // The first call from a default Browser starts the shared GUI.
            return base == null ? serviceUrl() : base;
        }

        /**
         * Posts the GWT RPC request of a method of a service interface, its arguments written as
         * the compiled client writes them, and returns the answer: "//OK[...]" or "//EX[...]".
         */
        String call(final String servicePath, final Class<?> service, final String methodName, final Object... args)
                throws Exception {
            // Matched by name and argument count only; the first public method found with both is
            // used.
            final Method method = findMethod(service, methodName, args.length);
            final String base = base();
            // The request's string table: each distinct string appears once and is referred to by
            // its 1-based position, with 0 standing for null.
            final List<String> strings = new ArrayList<String>();
            final StringBuilder payload = new StringBuilder();
            // The fixed header in this order: module base, policy strong name, service interface,
            // method name, which take indexes 1 to 4 in a fresh table.
            for (final String value : new String[] { base, POLICY, service.getName(), methodName }) {
                payload.append(index(strings, value)).append('|');
            }
            // The argument count, then one type-name index for each declared parameter.
            payload.append(args.length).append('|');
            for (final Class<?> type : method.getParameterTypes()) {
                payload.append(index(strings, typeName(type))).append('|');
            }
            // Each value is written in parameter order, and its declared type chooses the
            // encoding.
            for (int i = 0; i < args.length; i++) {
                writeValue(payload, strings, method.getParameterTypes()[i], args[i]);
            }
            // Example: one String parameter and the argument "x" give the strings [base, POLICY,
            // service, method, java.lang.String/sig, x] and the payload 1|2|3|4|1|5|6|. The body
            // is then 7|0|6|base|POLICY|service|method|java.lang.String/sig|x|1|2|3|4|1|5|6|.
            final String body = "7|0|" + strings.size() + "|" + String.join("|", strings) + "|" + payload;
            final HttpRequest request = HttpRequest.newBuilder(URI.create(base + servicePath))
                    .header("Content-Type", "text/x-gwt-rpc; charset=utf-8")
                    .header("X-GWT-Permutation", "5E8B2F1C0D3A4B69A7C1E2D3F4051627")
                    .header("X-GWT-Module-Base", base)
                    .header("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) Chrome/120.0.0.0 Safari/537.36")
                    .POST(HttpRequest.BodyPublishers.ofString(body)).build();
            final HttpResponse<String> response = http.send(request, HttpResponse.BodyHandlers.ofString());
            // A service exception comes back as a 200 answer that starts with //EX, so only
            // transport-level failures reach this throw.
            if (response.statusCode() != 200) {
                throw new IllegalStateException(response.statusCode() + " " + response.body());
            }
            return response.body();
        }

        /** Opens a path of the module folder as the browser's window does: GET, with the session's cookie. */
        HttpResponse<byte[]> get(final String pathAndQuery) throws Exception {
            // The response is returned whatever its status, so callers can check a 404 or a 401
            // themselves.
            return http.send(HttpRequest.newBuilder(URI.create(base() + pathAndQuery)).GET().build(),
                    HttpResponse.BodyHandlers.ofByteArray());
        }

        private static Method findMethod(final Class<?> service, final String name, final int parameterCount) {
            // getMethods includes public methods inherited from super-interfaces.
            for (final Method method : service.getMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == parameterCount) {
                    return method;
                }
            }
            throw new IllegalArgumentException(service.getName() + " has no " + name + "/" + parameterCount);
        }

        /** The name of a type in a request: a primitive by its JNI letter, a class with its signature. */
        private static String typeName(final Class<?> type) {
            // Only boolean and int are given letters; any other type is named as a class with its
            // signature.
            if (type == boolean.class) {
                return "Z";
            }
            if (type == int.class) {
                return "I";
            }
            return type.getName() + "/" + SerializabilityUtil.getSerializationSignature(type, ANY_TYPE);
        }

        /** Writes a value of the declared type: primitives and strings as such, others as objects. */
        private static void writeValue(final StringBuilder payload, final List<String> strings, final Class<?> declared,
                final Object value) throws Exception {
            if (declared == boolean.class) {
                // true is written as 1; false and null are both written as 0.
                payload.append(Boolean.TRUE.equals(value) ? 1 : 0).append('|');
            } else if (declared == int.class) {
                // The int is written as its decimal text and has no entry in the string table.
                payload.append(value).append('|');
            } else if (declared == String.class) {
                // A null string is 0; otherwise the value's index in the table, with no type name
                // before it.
                payload.append(value == null ? 0 : index(strings, (String) value)).append('|');
            } else {
                writeObject(payload, strings, value);
            }
        }

        /**
         * An object: its type, then its content (a collection's size and elements, an enum's
         * ordinal, a BigDecimal's text, an Integer's value, a GXT property map's size and named
         * values, else its serializable fields, the superclass's last).
         */
        private static void writeObject(final StringBuilder payload, final List<String> strings, final Object value)
                throws Exception {
            // A null object is 0 in place of a type index, and no content follows it.
            if (value == null) {
                payload.append(0).append('|');
                return;
            }
            // An enum constant that has a body is an instance of an anonymous subclass.
            // getDeclaringClass gives the enum type itself, whose name and signature the policy
            // lists.
            final Class<?> type = value instanceof Enum ? ((Enum<?>) value).getDeclaringClass() : value.getClass();
            payload.append(index(strings, typeName(type))).append('|');
            // Example: new BigDecimal("2.5") writes its type index and then the index of "2.5" in
            // the string table.
            if (value instanceof String || value instanceof BigDecimal) {
                payload.append(index(strings, value.toString())).append('|');
            } else if (value instanceof Integer) {
                payload.append(value).append('|');
            } else if (value instanceof Enum) {
                // Only the ordinal is sent, so reordering an enum's constants changes what the
                // server reads.
                payload.append(((Enum<?>) value).ordinal()).append('|');
            } else if (value instanceof List) {
                // The size comes first; each element is then written as a full object with its own
                // type, and a null element is written as 0.
                payload.append(((List<?>) value).size()).append('|');
                for (final Object element : (List<?>) value) {
                    writeObject(payload, strings, element);
                }
            } else if (value instanceof RpcMap) {
                // as GXT's field serializer of the load configurations' properties: each name as a string
                payload.append(((RpcMap) value).size()).append('|');
                // The keys here are bare string-table indexes, not typed objects; each value is a
                // full object.
                for (final Map.Entry<String, Object> entry : ((RpcMap) value).entrySet()) {
                    payload.append(index(strings, entry.getKey())).append('|');
                    writeObject(payload, strings, entry.getValue());
                }
            } else if (value instanceof Map) {
                payload.append(((Map<?, ?>) value).size()).append('|');
                // In a general map, both the key and the value are written as full objects, in the
                // map's iteration order.
                for (final Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    writeObject(payload, strings, entry.getKey());
                    writeObject(payload, strings, entry.getValue());
                }
            } else {
                // Starts at the runtime class and climbs one superclass at a time, stopping before
                // Object.
                for (Class<?> level = type; level != Object.class; level = level.getSuperclass()) {
                    // The same SerializabilityUtil helper and policy that the server uses to read
                    // fields, so the field order matches at both ends.
                    for (final Field field : SerializabilityUtil.applyFieldSerializationPolicy(level, ANY_TYPE)) {
                        // Serialized fields are usually private, so reflection needs access before
                        // get.
                        field.setAccessible(true);
                        writeValue(payload, strings, field.getType(), field.get(value));
                    }
                }
            }
        }

        /** The 1-based index of the value in the request's string table, added if it is not there. */
        private static int index(final List<String> strings, final String value) {
            // A linear search of the table; any repeat of a string reuses its first entry.
            if (!strings.contains(value)) {
                strings.add(value);
            }
            // Example: with ["a", "b"] in the table, "b" gives 2, and "c" is appended and gives 3.
            return strings.indexOf(value) + 1;
        }
    }
}
