package com.soltevo.transition.common.zapirunner;

import com.soltevo.autozapi.client.ZapiTarget;
import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.option.TransitionOptionValueStore;
import com.soltevo.transition.common.util.ontap.OnTapDpg7ModeOps;
import com.soltevo.transition.common.util.ontap.OnTapDpgCModeOps;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.util.ontap.OnTapGenericCModeOps;
import com.soltevo.transition.common.util.ontap.OnTapSan7ModeOps;
import com.soltevo.transition.common.util.ontap.OnTapScon7ModeOps;
import com.soltevo.transition.common.util.ontap.OnTapSconCModeOps;
import com.soltevo.transition.common.util.ontap.OnTapWafl7ModeOps;
import com.soltevo.transition.common.util.ontap.OnTapWaflCModeOps;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Util class to cache ONTAP operation and ZAPI runner objects
 * per host (or host and vServer/vFiler)
 *
 */
public class ObjectUtil {

    /**
     * Static per-host caches keyed by host, or by host and vServer/vFiler, shared by the whole
     * process.
     */
    private static Map<String, OnTapGeneric7ModeOps> onTapGeneric7ModeOpsObjMap = new HashMap<>();
    private static Map<String, OnTapGenericCModeOps> onTapGenericCModeOpsObjMap = new HashMap<>();
    private static Map<String, OnTapWafl7ModeOps> onTapWafl7ModeOpsObjMap = new HashMap<>();
    private static Map<String, OnTapWaflCModeOps> onTapWaflCModeOpsObjMap = new HashMap<>();

    private static Map<String, OnTapDpg7ModeOps> onTapDpg7ModeOpsObjMap = new HashMap<>();
    private static Map<String, OnTapDpgCModeOps> onTapDpgCModeOpsObjMap = new HashMap<>();

    private static Map<String, OnTapScon7ModeOps> onTapScon7ModeOpsObjMap = new HashMap<>();
    private static Map<String, OnTapSconCModeOps> onTapSconCModeOpsObjMap = new HashMap<>();
    private static Map<String, OnTapSan7ModeOps> onTapSan7ModeOpsObjMap = new HashMap<>();
    private static Map<String, ZapiRunner7Mode> zapiRunner7modeObjMap = new HashMap<>();
    private static Map<String, ZapiRunnerCMode> zapiRunnerCmodeObjMap = new HashMap<>();

    private static ZapiRunnerTransitionServer zapiRunnerTransitionServer;

    private final static Logger logger = LoggerFactory.getLogger(ObjectUtil.class);

    protected ObjectUtil() {

    }

    /**
     * Returns an Object of OnTapGenericCModeOps for a cluster host
     * (constructed if not present)
     *
     * @param clusterHost
     * @return OnTapGenericCModeOps
     */
    public static synchronized OnTapGenericCModeOps getOntapGenericCModeOpsInstance(String clusterHost) {

        if (null == onTapGenericCModeOpsObjMap.get(clusterHost)) {
            ZapiRunnerCMode zapiRunner = getZapiRunnerCModeInstance(clusterHost);
            onTapGenericCModeOpsObjMap.put(clusterHost, new OnTapGenericCModeOps(zapiRunner));
        }
        return onTapGenericCModeOpsObjMap.get(clusterHost);
    }

    /**
     * Gets OntapGenericOps Object based on the given vServer
     * and cluster host
     *
     * @param clusterHost
     * @param vServer
     * @return OnTapGenericCModeOps
     */

    public static synchronized OnTapGenericCModeOps getOntapGenericCModeOpsInstance(String clusterHost, String vServer) {

        // The key is plain concatenation with no separator, so host "ab" with vServer "c" and host
        // "a" with vServer "bc" both give "abc" and share one entry.
        String key = clusterHost + vServer;
        // All getters here put into a plain HashMap; they stay consistent only because they
        // synchronize on the class lock.
        if (null == onTapGenericCModeOpsObjMap.get(key)) {
            ZapiRunnerCMode zapiRunner = getZapiRunnerCModeInstance(clusterHost, vServer);
            onTapGenericCModeOpsObjMap.put(key, new OnTapGenericCModeOps(zapiRunner));
        }
        return onTapGenericCModeOpsObjMap.get(key);
    }

    /**
     * Returns an Object of OnTapWafl7ModeOps
     * (constructed if not present)
     *
     * @param sevenModeHost
     * @return OnTapWafl7ModeOps
     */
    public static synchronized OnTapWafl7ModeOps getOntapWafl7ModeOpsInstance(String sevenModeHost) {

        if (null == onTapWafl7ModeOpsObjMap.get(sevenModeHost)) {
            ZapiRunner7Mode zapiRunner = getZapiRunner7ModeInstance(sevenModeHost);
            onTapWafl7ModeOpsObjMap.put(sevenModeHost, new OnTapWafl7ModeOps(zapiRunner));
        }
        return onTapWafl7ModeOpsObjMap.get(sevenModeHost);
    }

    /**
     * Returns an Object of OnTapWaflCModeOps
     * (constructed if not present)
     *
     * @param clusterHost
     * @return OnTapWaflCModeOps
     */
    public static synchronized OnTapWaflCModeOps getOntapWaflCModeOpsInstance(String clusterHost) {

        if (null == onTapWaflCModeOpsObjMap.get(clusterHost)) {
            ZapiRunnerCMode zapiRunner = getZapiRunnerCModeInstance(clusterHost);
            onTapWaflCModeOpsObjMap.put(clusterHost, new OnTapWaflCModeOps(zapiRunner));
        }
        return onTapWaflCModeOpsObjMap.get(clusterHost);
    }

    /**
     * Gets OntapWaflCmodeOps Object based on the given vServer
     * and cluster host
     *
     * @param clusterHost
     * @param vServer
     * @return OnTapWaflCModeOps
     */

    public static synchronized OnTapWaflCModeOps getOntapWaflCModeOpsInstance(String clusterHost, String vServer) {

        String key = clusterHost + vServer;
        if (null == onTapWaflCModeOpsObjMap.get(key)) {
            ZapiRunnerCMode zapiRunner = getZapiRunnerCModeInstance(clusterHost, vServer);
            onTapWaflCModeOpsObjMap.put(key, new OnTapWaflCModeOps(zapiRunner));
        }
        return onTapWaflCModeOpsObjMap.get(key);
    }

    /**
     * Returns an Object of OnTapDpgCModeOps
     * (constructed if not present)
     *
     * @param clusterHost
     * @return OnTapDpgCModeOps
     */
    public static synchronized OnTapDpgCModeOps getOnTapDpgCModeOpsInstance(String clusterHost) {

        if (null == onTapDpgCModeOpsObjMap.get(clusterHost)) {
            ZapiRunnerCMode zapiRunner = getZapiRunnerCModeInstance(clusterHost);
            onTapDpgCModeOpsObjMap.put(clusterHost, new OnTapDpgCModeOps(zapiRunner));
        }
        return onTapDpgCModeOpsObjMap.get(clusterHost);
    }

    /**
     * Gets OnTapDpgCModeOps Object based on the given vServer
     * and cluster host
     *
     * @param clusterHost
     * @param vServer
     * @return OnTapDpgCModeOps
     */

    public static synchronized OnTapDpgCModeOps getOnTapDpgCModeOpsInstance(String clusterHost, String vServer) {

        String key = clusterHost + vServer;
        if (null == onTapDpgCModeOpsObjMap.get(key)) {
            ZapiRunnerCMode zapiRunner = getZapiRunnerCModeInstance(clusterHost, vServer);
            onTapDpgCModeOpsObjMap.put(key, new OnTapDpgCModeOps(zapiRunner));
        }
        return onTapDpgCModeOpsObjMap.get(key);
    }

    /**
     * Returns an Object of OnTapSconCModeOps
     * (constructed if not present)
     *
     * @param clusterHost
     * @return OnTapSconCModeOps
     */
    public static synchronized OnTapSconCModeOps getOnTapSconCModeOpsInstance(String clusterHost) {

        if (null == onTapSconCModeOpsObjMap.get(clusterHost)) {
            ZapiRunnerCMode zapiRunner = getZapiRunnerCModeInstance(clusterHost);
            onTapSconCModeOpsObjMap.put(clusterHost, new OnTapSconCModeOps(zapiRunner));
        }
        return onTapSconCModeOpsObjMap.get(clusterHost);
    }

    /**
     * Gets OntapSconCmodeOps Object based on the given vServer
     * and cluster host
     *
     * @param clusterHost
     * @param vServer
     * @return OnTapSconCModeOps
     */

    public static synchronized OnTapSconCModeOps getOnTapSconCModeOpsInstance(String clusterHost, String vServer) {

        String key = clusterHost + vServer;
        if (null == onTapSconCModeOpsObjMap.get(key)) {
            ZapiRunnerCMode zapiRunner = getZapiRunnerCModeInstance(clusterHost, vServer);
            onTapSconCModeOpsObjMap.put(key, new OnTapSconCModeOps(zapiRunner));
        }
        return onTapSconCModeOpsObjMap.get(key);
    }

    /**
     * Returns an Object of ZapiRunnerCMode
     * (constructed if not present)
     *
     * @param clusterHost
     * @return ZapiRunnerCMode
     */
    public static synchronized ZapiRunnerCMode getZapiRunnerCModeInstance(String clusterHost) {

        // One runner per host; every ops object built for that host wraps this same runner.
        if (null == zapiRunnerCmodeObjMap.get(clusterHost)) {
            zapiRunnerCmodeObjMap.put(clusterHost, new ZapiRunnerCMode(clusterHost));
        }
        return zapiRunnerCmodeObjMap.get(clusterHost);
    }

    /**
     * Returns an Object of ZapiRunnerCMode for the given vServer
     * (constructed if not present)
     *
     * @param clusterHost
     * @param vServer
     * @return ZapiRunnerCMode
     */
    public static synchronized ZapiRunnerCMode getZapiRunnerCModeInstance(String clusterHost, String vServer) {
        // A null vServer makes the key end in "null", and that key does not clash with the
        // host-only entry.
        String key = clusterHost + vServer;
        if (null == zapiRunnerCmodeObjMap.get(key)) {
            zapiRunnerCmodeObjMap.put(key, new ZapiRunnerCMode(clusterHost, vServer));
        }
        return zapiRunnerCmodeObjMap.get(key);
    }


    /**
     * Returns an Object of onTapGeneric7ModeOps
     * (constructed if not present, otherwise its cached volumes info is cleared)
     *
     * @param sevenModeHost
     * @return OnTapGeneric7ModeOps
     */
    public static synchronized OnTapGeneric7ModeOps getOntapGeneric7ModeOpsInstance(String sevenModeHost) {

        // Unlike the other getters, reuse clears the cached 7-Mode volume info so callers see
        // fresh volume data.
        if (null == onTapGeneric7ModeOpsObjMap.get(sevenModeHost)) {
            ZapiRunner7Mode zapiRunner = getZapiRunner7ModeInstance(sevenModeHost);
            onTapGeneric7ModeOpsObjMap.put(sevenModeHost, new OnTapGeneric7ModeOps(zapiRunner));
        } else {
            // The clear runs inside the class lock, so two threads reusing one host are
            // serialized, but one can still clear data the other just loaded.
            onTapGeneric7ModeOpsObjMap.get(sevenModeHost).clear7mVolumesInfo();
        }
        return onTapGeneric7ModeOpsObjMap.get(sevenModeHost);
    }

    /**
     * Gets OntapGeneric7ModeOps Object based on the given vFiler
     * and host (cached volumes info is cleared on reuse)
     *
     * @param sevenModeHost
     * @param vFiler
     * @return OnTapGeneric7ModeOps
     */

    public static synchronized OnTapGeneric7ModeOps getOntapGeneric7ModeOpsInstance(String sevenModeHost, String vFiler) {

        String key = sevenModeHost + vFiler;
        if (null == onTapGeneric7ModeOpsObjMap.get(key)) {
            ZapiRunner7Mode zapiRunner = getZapiRunner7ModeInstance(sevenModeHost, vFiler);
            onTapGeneric7ModeOpsObjMap.put(key, new OnTapGeneric7ModeOps(zapiRunner));
        } else {
            onTapGeneric7ModeOpsObjMap.get(key).clear7mVolumesInfo();
        }
        return onTapGeneric7ModeOpsObjMap.get(key);
    }

    /**
     * Returns an Object of onTapGeneric7ModeOps without clearing its cached volumes info
     * (constructed if not present)
     *
     * @param sevenModeHost
     * @return OnTapGeneric7ModeOps
     */
    public static synchronized OnTapGeneric7ModeOps getOntapGeneric7ModeOpsInstanceWithOutCrear(String sevenModeHost) {

        if (null == onTapGeneric7ModeOpsObjMap.get(sevenModeHost)) {
            ZapiRunner7Mode zapiRunner = getZapiRunner7ModeInstance(sevenModeHost);
            onTapGeneric7ModeOpsObjMap.put(sevenModeHost, new OnTapGeneric7ModeOps(zapiRunner));
        }
        return onTapGeneric7ModeOpsObjMap.get(sevenModeHost);
    }


    /**
     * Returns an Object of OnTapDpg7ModeOps
     * (constructed if not present)
     *
     * @param sevenModeHost
     * @return OnTapDpg7ModeOps
     */
    public static synchronized OnTapDpg7ModeOps getOnTapDpg7ModeOpsInstance(String sevenModeHost) {

        if (null == onTapDpg7ModeOpsObjMap.get(sevenModeHost)) {
            ZapiRunner7Mode zapiRunner = getZapiRunner7ModeInstance(sevenModeHost);
            onTapDpg7ModeOpsObjMap.put(sevenModeHost, new OnTapDpg7ModeOps(zapiRunner));
        }
        return onTapDpg7ModeOpsObjMap.get(sevenModeHost);
    }

    /**
     * Gets OnTapDpg7ModeOps Object based on the given vFiler
     * and host
     *
     * @param sevenModeHost
     * @param vFiler
     * @return OnTapDpg7ModeOps
     */

    public static synchronized OnTapDpg7ModeOps getOnTapDpg7ModeOpsInstance(String sevenModeHost, String vFiler) {

        String key = sevenModeHost + vFiler;
        if (null == onTapDpg7ModeOpsObjMap.get(key)) {
            ZapiRunner7Mode zapiRunner = getZapiRunner7ModeInstance(sevenModeHost, vFiler);
            onTapDpg7ModeOpsObjMap.put(key, new OnTapDpg7ModeOps(zapiRunner));
        }
        return onTapDpg7ModeOpsObjMap.get(key);
    }

    /**
     * Returns an Object of OnTapScon7ModeOps
     * (constructed if not present)
     *
     * @param sevenModeHost
     * @return OnTapScon7ModeOps
     */
    public static synchronized OnTapScon7ModeOps getOnTapScon7ModeOpsInstance(String sevenModeHost) {

        if (null == onTapScon7ModeOpsObjMap.get(sevenModeHost)) {
            ZapiRunner7Mode zapiRunner = getZapiRunner7ModeInstance(sevenModeHost);
            onTapScon7ModeOpsObjMap.put(sevenModeHost, new OnTapScon7ModeOps(zapiRunner));
        }
        return onTapScon7ModeOpsObjMap.get(sevenModeHost);
    }

    /**
     * Gets OnTapScon7ModeOps Object based on the given vFiler
     * and host
     *
     * @param sevenModeHost
     * @param vFiler
     * @return OnTapScon7ModeOps
     */

    public static synchronized OnTapScon7ModeOps getOnTapScon7ModeOpsInstance(String sevenModeHost, String vFiler) {

        String key = sevenModeHost + vFiler;
        if (null == onTapScon7ModeOpsObjMap.get(key)) {
            ZapiRunner7Mode zapiRunner = getZapiRunner7ModeInstance(sevenModeHost, vFiler);
            onTapScon7ModeOpsObjMap.put(key, new OnTapScon7ModeOps(zapiRunner));
        }
        return onTapScon7ModeOpsObjMap.get(key);
    }

    /**
     * Only a host and vFiler form exists for this ops type; there is no host-only getter.
     */
    public static synchronized OnTapSan7ModeOps getOnTapSan7ModeOpsInstance(String sevenModeHost, String vFiler) {

        String key = sevenModeHost + vFiler;
        if (null == onTapSan7ModeOpsObjMap.get(key)) {
            ZapiRunner7Mode zapiRunner = getZapiRunner7ModeInstance(sevenModeHost, vFiler);
            onTapSan7ModeOpsObjMap.put(key, new OnTapSan7ModeOps(zapiRunner));
        }
        return onTapSan7ModeOpsObjMap.get(key);
    }


    /**
     * Returns an Object of ZapiRunner7Mode
     * (constructed if not present)
     *
     * @param sevenModeHost
     * @return ZapiRunner7Mode
     */
    public static synchronized ZapiRunner7Mode getZapiRunner7ModeInstance(String sevenModeHost) {

        if (null == zapiRunner7modeObjMap.get(sevenModeHost)) {
            zapiRunner7modeObjMap.put(sevenModeHost, new ZapiRunner7Mode(sevenModeHost));
        }
        return zapiRunner7modeObjMap.get(sevenModeHost);
    }

    /**
     * Gets ZapiRunner7Mode Object based on the given vFiler
     * and host
     *
     * @param sevenModeHost
     * @param vFiler
     * @return ZapiRunner7Mode
     */

    public static synchronized ZapiRunner7Mode getZapiRunner7ModeInstance(String sevenModeHost, String vFiler) {
        String key = sevenModeHost + vFiler;
        if (null == zapiRunner7modeObjMap.get(key)) {
            zapiRunner7modeObjMap.put(key, new ZapiRunner7Mode(sevenModeHost, vFiler));
        }
        return zapiRunner7modeObjMap.get(key);
    }

    /**
     * Eliminates object from all maps
     *
     * @param mapKey
     */
    public static synchronized void removeInstanceFromAllCache(String mapKey) {

        if (onTapGeneric7ModeOpsObjMap.containsKey(mapKey)) {
            onTapGeneric7ModeOpsObjMap.remove(mapKey);
        }

        if (onTapGenericCModeOpsObjMap.containsKey(mapKey)) {
            onTapGenericCModeOpsObjMap.remove(mapKey);
        }

        if (onTapWafl7ModeOpsObjMap.containsKey(mapKey)) {
            onTapWafl7ModeOpsObjMap.remove(mapKey);
        }

        if (onTapWaflCModeOpsObjMap.containsKey(mapKey)) {
            onTapWaflCModeOpsObjMap.remove(mapKey);
        }
        if (onTapDpg7ModeOpsObjMap.containsKey(mapKey)) {
            onTapDpg7ModeOpsObjMap.remove(mapKey);
        }
        if (onTapDpgCModeOpsObjMap.containsKey(mapKey)) {
            onTapDpgCModeOpsObjMap.remove(mapKey);
        }

        if (onTapScon7ModeOpsObjMap.containsKey(mapKey)) {
            onTapScon7ModeOpsObjMap.remove(mapKey);
        }
        if (onTapSconCModeOpsObjMap.containsKey(mapKey)) {
            onTapSconCModeOpsObjMap.remove(mapKey);
        }
        if (onTapSan7ModeOpsObjMap.containsKey(mapKey)) {
            onTapSan7ModeOpsObjMap.remove(mapKey);
        }

        if (zapiRunner7modeObjMap.containsKey(mapKey)) {
            zapiRunner7modeObjMap.remove(mapKey);
        }
        if (zapiRunnerCmodeObjMap.containsKey(mapKey)) {
            zapiRunnerCmodeObjMap.remove(mapKey);
        }
    }

    /**
     * Not synchronized, unlike the getters, so it can run while a getter is reading or writing the
     * same HashMap.
     */
    public static void clearObjMap() {
        onTapDpg7ModeOpsObjMap.clear();
        onTapDpgCModeOpsObjMap.clear();
        onTapGeneric7ModeOpsObjMap.clear();
        onTapGenericCModeOpsObjMap.clear();

        onTapScon7ModeOpsObjMap.clear();
        onTapSconCModeOpsObjMap.clear();
        onTapWaflCModeOpsObjMap.clear();
        onTapWafl7ModeOpsObjMap.clear();
        onTapSan7ModeOpsObjMap.clear();
        zapiRunner7modeObjMap.clear();
        zapiRunnerCmodeObjMap.clear();

    }

    /**
     * Lazily creates one shared runner that talks to this tool's own server on the loopback
     * address; not synchronized, so two threads may each create one.
     */
    public static ZapiRunnerTransitionServer getZapiRunnerTransitionServer() {
        logger.debug("getZapiRunnerTransitionServer: Returning zapi runner for transition server.");
        if (zapiRunnerTransitionServer == null) {
            zapiRunnerTransitionServer = createZapiRunnerTransitionServer();
        }
        return zapiRunnerTransitionServer;
    }

    /**
     * Reads the protocol and port settings once; later changes to the options are not picked up
     * while the cached runner exists.
     */
    private static ZapiRunnerTransitionServer createZapiRunnerTransitionServer() {

        String protocolToUse = TransitionEnvironmentProperties.CLIENT_USE_PROTOCOL
                .get(TransitionOptionValueStore.getOptionValueStore());
        int port;

        // An empty or "https" protocol selects the HTTPS port; any other value, including "HTTPS"
        // in other case, selects the HTTP port.
        if (StringUtils.isEmpty(protocolToUse) || StringUtils.equals("https", protocolToUse)) {
            // fallback to https
            port = TransitionEnvironmentProperties.TOOL_HTTPS_PORT.get(TransitionOptionValueStore.getOptionValueStore());
        } else {
            port = TransitionEnvironmentProperties.TOOL_HTTP_PORT.get(TransitionOptionValueStore.getOptionValueStore());
        }

        ZapiTarget zapiTarget = null;

        // Must use the same condition as the port choice above so the port and the scheme always
        // match.
        if (StringUtils.isEmpty(protocolToUse) || StringUtils.equals("https", protocolToUse)) {
            // fallback to https
            zapiTarget = ZapiTarget.builder().withHost("127.0.0.1").withTargetType(ZapiTarget.TargetType.FILER).withPort(port).useHttps()
                    .withSslFactory(SslSupport.CLIENT_SECURE_TLS_SOCKET_FACTORY).withHostnameVerifier(SslSupport.ACCEPT_ALL_HOSTNAME_VERIFIER).build();
        } else {
            zapiTarget = ZapiTarget.builder().withHost("127.0.0.1").withTargetType(ZapiTarget.TargetType.FILER).withPort(port).useHttp().build();
        }

        String intent = "";

        // The intent is empty; the two numeric arguments are passed as given.
        return new ZapiRunnerTransitionServer(zapiTarget, intent, 10000000, 10000000);
    }
}
