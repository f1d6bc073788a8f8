package com.soltevo.testing;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.DataSource;

import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.init.ScriptUtils;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * The server's root context with the performance engine, for tests of the engine: web.xml's Spring XML (with the
 * engine's opm-context.xml), loaded with the request and session scopes of a web application, the database's
 * connections renaming the engine's schemas as the test's RenamedSchemas do, the host trust store's files (options
 * ssl.host.truststore.file and .password.file) in the test's folder, and the install's server trust store and key store.
 * Not refreshed: the test refreshes it, and starts it (the @OnStartup methods) if it wants the engine's boot.
 */
public final class EngineRootContext {

    /**
     * What load made of the install (the server trust store, the appliance's hostname file, the server's key store), for
     * close to remove.
     */
    private static Path madeForTrustStore;
    private static Path madeForHostname;
    private static List<Path> madeForKeyStore = List.of();

    private EngineRootContext() {
    }

    /**
     * The schemas the engine names itself, opm and the acquisition engine's (and the others given), under the test's
     * names: the prefix, "_" and the code's name.
     */
    public static RenamedSchemas schemas(String prefix, String... others) {
        Map<String, String> names = new HashMap<>();
        for (String schema : List.of("opm", "acquisition", "netapp_model_view", "netapp_model", "vmware_model_view", "vmware_model")) {
            names.put(schema, prefix + "_" + schema);
        }
        for (String schema : others) {
            names.put(schema, prefix + "_" + schema);
        }
        return new RenamedSchemas(names);
    }

    /**
     * Makes the acquisition engine's schemas as DbMain init does (database/createDB.sql), under the test's names, with
     * no rows; the connection that the schemas opened.
     */
    public static Connection acquisitionSchemas(RenamedSchemas schemas) throws Exception {
        Connection connection = schemas.open();
        ScriptUtils.executeSqlScript(schemas.renaming(connection), new ClassPathResource("database/createDB.sql"));
        return connection;
    }

    public static GenericXmlApplicationContext load(RenamedSchemas schemas, Path folder) throws Exception {
        ServerInstall.hostTrustStoreIn(folder);
        ServerInstall.engineBrokerIfNeeded();
        madeForTrustStore = ServerInstall.installServerTrustStore();
        madeForHostname = ServerInstall.installHostnameFile();
        madeForKeyStore = ServerInstall.installServerKeyStore();
        GenericXmlApplicationContext context = new GenericXmlApplicationContext();
        context.load(locations());
        WebApplicationContextUtils.registerWebApplicationScopes(context.getBeanFactory());
        context.getBeanFactory().addBeanPostProcessor(new BeanPostProcessor() {
            @Override
            public Object postProcessAfterInitialization(Object bean, String name) {
                return name.equals("dataSource") ? schemas.renaming((DataSource) bean) : bean;
            }
        });
        return context;
    }

    /**
     * The engine's components (ipc, scalemonitor, ocum) of the context made when asked for, so that its boot does not
     * run; the context.
     */
    public static GenericXmlApplicationContext lazyEngine(GenericXmlApplicationContext context) {
        context.addBeanFactoryPostProcessor(factory -> {
            for (String name : factory.getBeanDefinitionNames()) {
                String type = factory.getBeanDefinition(name).getBeanClassName();
                if (type != null && (type.startsWith("com.soltevo.ipc") || type.startsWith("com.soltevo.scalemonitor")
                        || type.startsWith("com.soltevo.ocum"))) {
                    factory.getBeanDefinition(name).setLazyInit(true);
                }
            }
        });
        return context;
    }

    /** Closes the context (if any), clears the trust store's options and removes what load made. */
    public static void close(GenericXmlApplicationContext context) throws Exception {
        if (context != null) {
            context.close();
        }
        ServerInstall.clearHostTrustStore();
        ServerInstall.remove(madeForTrustStore);
        madeForTrustStore = null;
        ServerInstall.remove(madeForHostname);
        madeForHostname = null;
        for (Path made : madeForKeyStore) {
            ServerInstall.remove(made);
        }
        madeForKeyStore = List.of();
    }

    private static String[] locations() throws Exception {
        String webXml = Files.readString(Path.of("src", "main", "webapp", "WEB-INF", "web.xml"));
        Matcher locations = Pattern.compile("<param-name>contextConfigLocation</param-name>\\s*<param-value>([^<]*)<")
                .matcher(webXml);
        locations.find();
        return locations.group(1).trim().split("\\s+");
    }
}
