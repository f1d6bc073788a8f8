package com.soltevo.common.zapi;

import com.soltevo.common.logging.NALogger;
import com.soltevo.common.util.Cache;
import com.soltevo.common.util.ConfigBundle;
import com.soltevo.common.util.ConfigProperty;
import com.soltevo.common.util.StringUtils;

import java.util.EnumMap;
import java.util.Map;

/**
 * Used to create ZAPIExecutors for different types of ZAPI targets.
 * Supports Storage Systems and Protection Manager servers.
 * Caches instances of the same hosts to improve reuse.
 */
public class ZAPIExecutorFactory {
    /**
     * Caches are kept per target type; runners wrap executors, so the runner cache also reuses the
     * executor cache.
     */
    private static final NALogger logger = NALogger.getLogger(ZAPIExecutorFactory.class);
    private static final String[] DEFAULT_CONFIG_FILES = { "zapi-executor.properties", "zapi-executor.override" };
    public  static final String PROPERTY_PREFIX = "zapi.url";
    public  static final ConfigProperty<Boolean> JMX_ENABLE_PROPERTY =
        ConfigProperty.booleanProperty("zapi.jmx.enable", true);
    public  static final String JMX_PREFIX = "com.soltevo.common.zapi:";
    private final Map<ZAPITargetType,ZAPIHostInfo> defaultHostInfos;
    private Map<ZAPITargetType,Cache<String, ZAPIExecutor>> executorCache;
    private Map<ZAPITargetType,Cache<String, ZAPIRunner>> runnerCache;
    private final ConfigBundle configBundle;
    private boolean enableJMX;

    public enum ZAPITargetType {
        STORAGE("storage"),
        PROTECTION_MANAGER("protectionManager");

        private final String configName;

        private ZAPITargetType(String configName) {
            this.configName = configName;
        }

        protected String getConfigName() {
            return configName;
        }
    };

    public ZAPIExecutorFactory() {
        this(new ConfigBundle(DEFAULT_CONFIG_FILES));
    }

    public ZAPIExecutorFactory(ConfigBundle configBundle) {
        this.configBundle = configBundle;

        // Read once here; later changes go only through setEnableJMX.
        this.enableJMX = JMX_ENABLE_PROPERTY.lookup(configBundle);

        defaultHostInfos = new EnumMap<ZAPITargetType,ZAPIHostInfo>(ZAPITargetType.class);
        executorCache = new EnumMap<ZAPITargetType,Cache<String, ZAPIExecutor>>(ZAPITargetType.class);
        runnerCache = new EnumMap<ZAPITargetType,Cache<String, ZAPIRunner>>(ZAPITargetType.class);

        // Default host info per type comes from keys like zapi.url.storage; a missing key gives
        // null, meaning unconfigured.
        for (ZAPITargetType type : ZAPITargetType.values()) {
            @SuppressWarnings("unchecked")
            ConfigProperty<ZAPIHostInfo> p = new ConfigProperty(ZAPIHostInfo.class, PROPERTY_PREFIX + "." + type.configName);
            defaultHostInfos.put(type, p.lookup(this.configBundle));
        }
    }

    /**
     * Turns on or off usage of JMX for keeping track of ZAPIExecutors.
     * This affects only caches created after this method is called.
     */
    public void setEnableJMX(boolean useJMX) {
        // Existing caches keep the JMX setting they were created with.
        enableJMX = useJMX;
    }

    /**
     * Retrieve a ZAPIExecutor of the specified type for the
     * specified host and connect to it.
     *
     * @param host the name of the host to connect to
     * @param type the type of the host.
     * @return a ZAPIExecutor instance connected to the host.
     */
    public ZAPIExecutor getZAPIExecutor(final String host, final ZAPITargetType type) throws InvalidTargetException {
        ZAPIExecutor executor = null;
        Cache<String, ZAPIExecutor> cache = null;

        // Guards creation of the per-type cache so concurrent first calls share one instance.
        synchronized (executorCache) {
            cache = executorCache.get(type);
            if (cache == null) {
                // A null name means the cache is not registered with JMX.
                cache = new Cache<String, ZAPIExecutor>(enableJMX ? JMX_PREFIX + "type=Executor,name=" + type.configName : null);
            }
            // Re-putting an existing cache is harmless because the same instance is stored.
            executorCache.put(type, cache);
        }

        // Lock held while connecting, so a slow or failing connection blocks other lookups of the
        // same type; a failure caches nothing, and a closed executor is replaced.
        synchronized (cache) {
            executor = cache.get(host);
            if (executor != null && !executor.isClosed()) {
                return executor;
            }

            if (type.equals(ZAPITargetType.STORAGE)) {
                // Every type other than STORAGE is treated as Protection Manager.
                executor = getStorageExecutor(host);
            } else {
                executor = getDfmExecutor(host);
            }

            cache.put(host, executor);

            return executor;
        }
    }

    /**
     * Clears any cached ZAPIRunners for a given type.
     * All future calls to getZAPIRunner() return a new
     * instance, even for hosts where current instances are
     * cached.
     * 
     * @param type the type of host
     */
    public void clearRunnerCache(ZAPITargetType type) {
        // An absent cache surfaces as a NullPointerException and is ignored, so clearing a
        // never-used type is a no-op.
        try {
            runnerCache.get(type).clear();
        } catch (NullPointerException ex) {
            // Do nothing, cache doesn't exist
        }
    }

    /**
     * Clears the cached ZAPIRunner for a given host.  All future calls to
     * getZAPIRunner() return a new instance for the given host.
     * 
     * @param host the host to refresh
     * @param type the type of host
     */
    public void clearRunnerCache(String host, ZAPITargetType type) {
        try {
            runnerCache.get(type).remove(host);
        } catch (NullPointerException ex) {
            // Do nothing, cache doesn't exist
        }
    }

    /**
     * Creates a new DfmZAPIExecutor for the specified host.
     */
    protected ZAPIExecutor getDfmExecutor(final String host) throws InvalidTargetException {
        final ZAPIHostInfo hostInfo = getHostInfo(host, ZAPITargetType.PROTECTION_MANAGER);
        
        if (null != hostInfo) {
            // An empty configured hostname keeps the requested host; otherwise the configured name
            // replaces it.
            return new DfmZAPIExecutor(StringUtils.isEmpty(hostInfo.getHostname()) ? host : hostInfo.getHostname(),
                                       hostInfo.getPort(), hostInfo.getUsername(), hostInfo.getPassword());
        }
        
        // No configuration found for the host.
        return new DfmZAPIExecutor(host);
    }
    
    /**
     * Creates a new storage ZAPIExecutor for the specified host.
     */
    @SuppressWarnings("deprecation")
    protected ZAPIExecutor getStorageExecutor(final String host) throws InvalidTargetException {
        final ZAPIHostInfo hostInfo = getHostInfo(host, ZAPITargetType.STORAGE);
        
        if (null != hostInfo) {
            // For a proxy, the configured hostname is the proxy server and the requested host
            // stays the filer to reach.
            if (hostInfo.isProxy()) {
                return new ProxyZAPIExecutor(host, hostInfo.getHostname(), hostInfo.getPort(),
                                    hostInfo.getUsername(), hostInfo.getPassword());
            }
            // Otherwise create a direct connection executor             
            return new DirectZAPIExecutor(StringUtils.isEmpty(hostInfo.getHostname()) ? host : hostInfo.getHostname(),
                                               hostInfo.getPort(), hostInfo.getUsername(), hostInfo.getPassword());
        }
        
        // No configuration found for the host.
        return new DirectZAPIExecutor(host);
    }

    /**
     * Retrieve a ZAPIRunner of the specified type for the specified
     * host.  If one does not exist, or its executor is closed, then a new ZAPIExecutor is
     * retrieved and a new ZAPIRunner created based on the executor.
     *
     * @param host the host to retrieve a cached ZAPIRunner for.
     * @param type the type of the host.
     * @return a ZAPIRunner based on a ZAPIExecutor for the host.
     */
    public ZAPIRunner getZAPIRunner(final String host, final ZAPITargetType type) throws InvalidTargetException {
        ZAPIRunner runner = null;
        Cache<String, ZAPIRunner> cache = null;

        synchronized (runnerCache) {
            cache = runnerCache.get(type);
            if (cache == null) {
                cache = new Cache<String, ZAPIRunner>(enableJMX ? JMX_PREFIX + "type=Runner,name=" + type.configName : null);
                runnerCache.put(type, cache);
            }
        }

        // getZAPIExecutor takes the executor-cache locks while this lock is held; the order is
        // always runner cache then executor cache.
        synchronized (cache) {
            runner = cache.get(host);
            if (runner == null || runner.getExecutor().isClosed()) {
                runner = new ZAPIRunner(getZAPIExecutor(host, type));
                cache.put(host, runner);
            }
        }

        return runner;
    }

    /**
     * Retrieve a ZAPIRunner of the specified type for the default host.
     *
     * @param type the type of the host.
     * @return a ZAPIRunner based on a ZAPIExecutor for the host.
     */
    public ZAPIRunner getDefaultZAPIRunner(final ZAPITargetType type) throws InvalidTargetException {
        // A null host selects the default per-type configuration and is also the cache key.
        return getZAPIRunner(null, type);
    }

    /**
     * If a host is specified, this method looks up host info from the configuration bundle.
     * If the lookup fails, or a host isn't specified, it gets the default host info.
     * @return a {@link ZAPIHostInfo} instance or null if no info is present.
     */
    protected ZAPIHostInfo getHostInfo(final String host, final ZAPITargetType type) {
        // The default doubles as the fallback when no host-specific key exists.
        ZAPIHostInfo value = defaultHostInfos.get(type);
        if (host != null) {
            ConfigProperty<ZAPIHostInfo> prop = new ConfigProperty<ZAPIHostInfo>(ZAPIHostInfo.class, 
                        PROPERTY_PREFIX + "." + type.configName + "." + host, value);
            value = prop.lookup(configBundle);
        }
        
        return value;
    }
}
