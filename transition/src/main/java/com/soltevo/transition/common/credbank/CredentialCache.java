/*
 * Keeps an in-memory registry of ONTAP storage systems, 7-Mode controllers and clusters, keyed by
 * host name. Five synchronized insertion-ordered maps stored in an OSCache Cache sort hosts into
 * validated, missing-credentials and not-validated groups, and a separate map holds each host's
 * credentials. Every public add first clears the host from all five maps and the credentials map,
 * so a host sits in at most one group. Each add also writes or removes the host's SystemDetails in
 * TransitionCache. Refresh methods reconnect to each validated system and rewrite its status, and
 * public methods lock on the singleton instance.
 */
package com.soltevo.transition.common.credbank;

import com.soltevo.ontap.api.system.SystemInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.credbank.exception.HostApiException;
import com.soltevo.transition.common.credbank.exception.HostAuthenticationException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.Cluster;
import com.soltevo.transition.common.shared.Controller;
import com.soltevo.transition.common.shared.Credentials;
import com.soltevo.transition.common.shared.SystemDetails;
import com.soltevo.transition.common.shared.SystemStatus;
import com.soltevo.transition.common.shared.SystemType;
import com.soltevo.transition.common.shared.utils.OnTapSystemType;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.util.ontap.OnTapGenericCModeOps;
import com.soltevo.transition.common.zapirunner.OntapZapiRunner;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.opensymphony.oscache.base.Cache;
import com.opensymphony.oscache.base.NeedsRefreshException;
import com.opensymphony.oscache.general.GeneralCacheAdministrator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * To validate the credentials and store it in Cache
 */

public final class CredentialCache{

    private static final Logger LOGGER = LoggerFactory.getLogger(CredentialCache.class);

    /**
     * Keys under which the constructor stores the five group maps in applicationCache; the private
     * map getters read them back by the same keys.
     */
    public static final String CLUSTER_KEY = "ClusterKey";
    public static final String CLUSTER_NON_ADDED_KEY = "ClusterNonAddedKey";
    public static final String SEVEN_MODE_LIST_KEY = "7ModeKey";
    public static final String SEVEN_MODE_NON_ADDED_LIST_KEY = "7ModeNonAddedKey";
    public static final String NOT_VALIDATED_SYSTEMS = "NotValidatedSystems";

    /**
     * Created during class initialization, so its constructor runs before any static method and
     * fills applicationCache; it is also the monitor that every synchronized block in this class
     * locks on.
     */
    private static final CredentialCache credentialCacheInstance = new CredentialCache();
    private static final Map<String, Credentials> hosts = new HashMap<String, Credentials>();
    /**
     * Assigned only inside the constructor, which runs while credentialCacheInstance is
     * initialized; it must keep having no initializer, because an explicit initializer here would
     * run after that and overwrite the Cache the constructor stored.
     */
    private static Cache applicationCache;

    /**
     * Each group map is a synchronized LinkedHashMap, so the list methods return entries in
     * insertion order; since every add removes the host first, re-adding host B after A and B
     * moves B to the end, giving A, B.
     */
    private CredentialCache() {
        GeneralCacheAdministrator cacheAdmin = new GeneralCacheAdministrator();
        applicationCache = cacheAdmin.getCache();
        putInCache(SEVEN_MODE_LIST_KEY, Collections.synchronizedMap(new LinkedHashMap<String, Controller>()));
        putInCache(SEVEN_MODE_NON_ADDED_LIST_KEY, Collections.synchronizedMap(new LinkedHashMap<String, Controller>()));
        putInCache(CLUSTER_KEY, Collections.synchronizedMap(new LinkedHashMap<String, Cluster>()));
        putInCache(CLUSTER_NON_ADDED_KEY, Collections.synchronizedMap(new LinkedHashMap<String, Cluster>()));
        putInCache(NOT_VALIDATED_SYSTEMS, Collections.synchronizedMap(new LinkedHashMap<String, Credentials>()));
    }

    /**
     * OSCache throws NeedsRefreshException when an entry is stale or absent, and the library then
     * requires putInCache or cancelUpdate on that key so other threads waiting on it are not left
     * blocked. Here content is still null, so the key is rewritten with null and null is returned.
     * Among the callers, only isAtleastOneValidatedClusterAdded,
     * missingClustersOrControllersExists and the two refresh methods test the result for null.
     */
    private static Object getFromCache(String key) {
        Object content = null;
        try {
            content = applicationCache.getFromCache(key);
        } catch (NeedsRefreshException nre) {
            LOGGER.error(nre.getMessage());
            try {
                applicationCache.putInCache(key, content);
            } catch (Exception ex) {
                applicationCache.cancelUpdate(key);
            }
        }
        return content;
    }

    private static void putInCache(String key, Object content) {
        applicationCache.putInCache(key, content);
    }

    /**
     * This getter and the four below return the live map stored under their key, not a copy, so
     * put and remove on the result change the cached state; the unchecked cast holds only because
     * the constructor stored a map of that value type.
     */
    private static Map<String, Controller> getValidatedControllersMap(){
        return (Map<String, Controller>) getFromCache(SEVEN_MODE_LIST_KEY);
    }

    private static Map<String, Controller> getMissingCredentialsControllerMap(){
        return (Map<String, Controller>) getFromCache(SEVEN_MODE_NON_ADDED_LIST_KEY);
    }

    private static Map<String, Cluster> getValidatedClustersMap(){
        return (Map<String, Cluster>) getFromCache(CLUSTER_KEY);
    }
    
    private static Map<String, Cluster> getMissingCredentialsClusterMap(){
        return (Map<String, Cluster>) getFromCache(CLUSTER_NON_ADDED_KEY);
    }
    private static Map<String, Credentials> getNotValidatedSystemsMap(){
        return (Map<String, Credentials>) getFromCache(NOT_VALIDATED_SYSTEMS);
    }

    /**
     * True for validated and not-validated hosts, because only those adds write to hosts; a host
     * added through addMissingCredentialsController or addMissingCredentialsCluster is absent from
     * hosts and gives false.
     */
    public static boolean isHostAdded(final String hostName){
        synchronized(credentialCacheInstance){
            return getHostCredentials(hostName) != null;
        }
    }

    /**
     * Returns null for an unknown host; the nested lock on the same monitor from isHostAdded is
     * reentrant.
     */
    public static Credentials getHostCredentials(String hostName){
        synchronized(credentialCacheInstance){
            return getHosts().get(hostName);
        }
    }

    /**
     * Unlike addNotValidatedOntapSystem, this keeps the host's TransitionCache entry and
     * overwrites it with the caller's SystemDetails, while the credentials go into both the
     * not-validated map and hosts.
     */
    public static void addNotValidatedSystem(final String hostName,
                                             final Credentials credentials,
                                             final SystemDetails systemDetails){
        synchronized(credentialCacheInstance){
            // Must run before the puts below, since it also clears hosts and the not-validated
            // map; done afterwards it would delete the entries just written.
            removeHostFromAllCaches(hostName);
            getNotValidatedSystemsMap().put(hostName, credentials);
            getHosts().put(hostName, credentials);
            TransitionCache.addSystemDetails(systemDetails);
        }
    }

    /**
     * Drops the host's details from TransitionCache and adds none, so the system stays listed only
     * through the not-validated map and hosts.
     */
    public static void addNotValidatedOntapSystem(final String hostName, final Credentials credentials){
        synchronized(credentialCacheInstance){
            TransitionCache.removeSystemDetails(hostName);
            removeHostFromAllCaches(hostName);
            getNotValidatedSystemsMap().put(hostName, credentials);
            getHosts().put(hostName, credentials);
        }
    }

    /**
     * Clears only the five group maps and hosts; the host's entry in TransitionCache is left as it
     * was. The log call sits outside the lock and runs after the removal.
     */
    public static void removeCredentials(String hostName){
        synchronized(credentialCacheInstance){
            removeHostFromAllCaches(hostName);
        }
        LOGGER.info("removing host details {} from cache.",hostName);
    }

    /**
     * Holds no lock itself, so callers must hold credentialCacheInstance, as every caller here
     * does; removing a host that is absent from a map leaves that map unchanged.
     */
    private static void removeHostFromAllCaches(final String hostName){
        getHosts().remove(hostName);
        getValidatedControllersMap().remove(hostName);
        getValidatedClustersMap().remove(hostName);
        getNotValidatedSystemsMap().remove(hostName);
        getMissingCredentialsClusterMap().remove(hostName);
        getMissingCredentialsControllerMap().remove(hostName);
    }

    /**
     * The controller is converted as it stands, so TransitionCache gets whatever model, version
     * and status it already carries; for example a status of UP_AND_RUNNING is stored as READY.
     */
    public static void addValidatedController(final Controller controller){
        synchronized(credentialCacheInstance){
            String hostName = controller.getHostName();
            removeHostFromAllCaches(hostName);
            getValidatedControllersMap().put(hostName, controller);
            getHosts().put(hostName, controller.getCredentials());
            TransitionCache.addSystemDetails(getControllerDetailsFromOntapDevice(controller));
            LOGGER.info("AddClusterrObjectToCache(): Added controller details '{}' to cache.",hostName);
        }
    }

    /**
     * Looks only in the validated controllers map, so clusters, not-validated hosts and
     * missing-credentials controllers all give false.
     */
    public static boolean isDeviceAddedToCredBank(String hostName) {
        synchronized(credentialCacheInstance){
            Controller controllerRef = null;
            LOGGER.debug("isControllreAdded : Checks if the controller exists in cache");
            controllerRef = getValidatedController(hostName);
            return (controllerRef!=null);
        }
    }
    
    /**
     * Scans a snapshot of validated controllers in insertion order and compares storage system
     * names without case, so "FILER1" matches "filer1"; it returns the host name of the first
     * match, or null when none matches.
     */
    public static String get7ModeHostIPOrFQDNForStorageSystemName(String storageSystemName){
        synchronized(credentialCacheInstance){
            String controllerFound = null;
            LOGGER.debug("is7ModeDeviceAddedToCredBank : Checks if the controller with name '{}' exists in cache", storageSystemName);
            for (Controller controller : getValidatedControllers()) {
                if(controller.getStorageSystemName().equalsIgnoreCase(storageSystemName)){
                    controllerFound = controller.getHostName();
                    break;
                }
            }
            return controllerFound;
        }
    }

    /**
     * Returns null when the host is not a validated controller.
     */
    public static Controller getValidatedController(String hostName) {
        synchronized(credentialCacheInstance){
            Controller controller = null;
            Map<String, Controller> controllers = getValidatedControllersMap();
            controller = controllers.get(hostName);
            return controller;
        }
    }

    /**
     * The list is a new ArrayList, so changes to it leave the cache alone, but the Controller
     * objects in it are the cached instances.
     */
    public static List<Controller> getValidatedControllers() {
        synchronized(credentialCacheInstance){
           List<Controller> controllers = new ArrayList<Controller>();
            LOGGER.debug("getAllContollers : Returns list of all seven mode controllers from Transition Cache ");
            controllers.addAll(getValidatedControllersMap().values());
            return controllers;
        }
    }

    /**
     * With refresh set, every validated controller is contacted first while this lock stays held,
     * so other callers wait for those remote calls. The list holds missing-credentials controllers
     * first, then validated ones.
     */
    public static List<Controller> getAllValidatedAndMissingControllers(boolean refresh){
        synchronized(credentialCacheInstance){
            LOGGER.info("getClusterModeListStore : Gets all the cluster nodes that are added to the OTC server");
            if(refresh){refreshControllerObjStatus();}
            List<Controller> controllers = new ArrayList<>();
            controllers.addAll(getMissingCredentialsControllerMap().values());
            controllers.addAll(getValidatedControllersMap().values());
            return controllers;
        }
    }

    /**
     * Stored only in the missing-credentials map, not in hosts, so getHostCredentials returns null
     * for this host afterwards; its TransitionCache details are removed.
     */
    public static void addMissingCredentialsController(Controller controller) {
        synchronized(credentialCacheInstance){
            String hostName = controller.getHostName();
            TransitionCache.removeSystemDetails(hostName);
            removeHostFromAllCaches(hostName);
            getMissingCredentialsControllerMap().put(hostName, controller);
            LOGGER.info("AddClusterrObjectToCache(): Added non added controller details '{}' to cache.",hostName);
        }
    }

    /**
     * The cluster is converted as it stands; its model always becomes "-" and UP_AND_RUNNING
     * becomes READY.
     */
    public static void addValidatedCluster(Cluster cluster){
        synchronized(credentialCacheInstance){
            String hostName = cluster.getHostName();
            removeHostFromAllCaches(hostName);
            getValidatedClustersMap().put(hostName, cluster);
            getHosts().put(hostName, cluster.getCredentials());
            TransitionCache.addSystemDetails(getClusterDetailsFromOntapDevice(cluster));
            LOGGER.info("AddClusterrObjectToCache(): Added cluster details {} to cache.",hostName);
        }
    }

    /**
     * Looks only at validated clusters; missing-credentials clusters give false.
     */
    public static boolean isValidatedClusterAdded(String hostName) {
        synchronized(credentialCacheInstance){
            Cluster clusterRef = null;
            LOGGER.debug("isClusterAdded: Checks if the cluster exists in cache");
            clusterRef = getValidatedCluster(hostName);
            return (clusterRef!=null);
        }
    }
    
    /**
     * Returns false both when the map is empty and when getFromCache gave null.
     */
    public static boolean isAtleastOneValidatedClusterAdded() {
        synchronized(credentialCacheInstance){
            Map<String, Cluster> clusters = getValidatedClustersMap();
            LOGGER.debug("isClusterAdded : Checks if cluster is added.");
            if(null != clusters && clusters.size() > 0){
                return true;
            }else{
                return false;
            }
        }
    }

    /**
     * Returns null when the host is not a validated cluster.
     */
    public static Cluster getValidatedCluster(String clusterHostName) {
        synchronized(credentialCacheInstance){
            Cluster cluster = null;
            Map<String, Cluster> clusters = getValidatedClustersMap();
            cluster = clusters.get(clusterHostName);
            return cluster;
        }
    }

    /**
     * A new list holding the cached Cluster instances; editing the list does not change the map.
     */
    public static List<Cluster> getValidatedClusters() {
        synchronized(credentialCacheInstance){
            List<Cluster> clusters = new ArrayList<>();
            LOGGER.debug("getAllContollers : Returns list of all seven mode controllers from Transition Cache ");
            clusters.addAll(getValidatedClustersMap().values());
            return clusters;
        }
    }
    
    /**
     * Same order and locking as the controller variant: missing-credentials clusters come first,
     * and with refresh set every validated cluster is contacted under the lock.
     */
    public static List<Cluster> getAllValidatedAndMissingClusters(boolean refresh){
        synchronized(credentialCacheInstance){
            LOGGER.info("getClusterModeListStore : Gets all the cluster nodes that are added to the OTC server");
            if(refresh){refreshClusterObjStatus();}
            List<Cluster> clusters = new ArrayList<>();
            clusters.addAll(getMissingCredentialsClusterMap().values());
            clusters.addAll(getValidatedClustersMap().values());
            return clusters;
        }
    }

    /**
     * Kept only in the missing-credentials map; hosts and TransitionCache lose the host.
     */
    public static void addMissingCredentialsCluster(Cluster cluster) {
        synchronized(credentialCacheInstance){
            String hostName = cluster.getHostName();
            TransitionCache.removeSystemDetails(hostName);
            removeHostFromAllCaches(hostName);
            getMissingCredentialsClusterMap().put(hostName, cluster);
            LOGGER.info("AddClusterrObjectToCache(): Added non added cluster details {} to cache.",hostName);
        }
    }
    
    /**
     * MapUtils.isNotEmpty treats null and empty maps the same, so this is true only when at least
     * one missing-credentials controller or cluster is stored.
     */
    public static boolean missingClustersOrControllersExists() {
        synchronized(credentialCacheInstance){
            Map<String, Controller> controllers = getMissingCredentialsControllerMap();
            Map<String, Cluster> clusterObj = getMissingCredentialsClusterMap();
            if(MapUtils.isNotEmpty(controllers) || MapUtils.isNotEmpty(clusterObj)){
                return true;
            }else{
                return false;
            }
        }
    }

    /**
     * Reconnects to each validated controller with its stored credentials and rewrites its fields
     * through getControllerObject, which sets UP_AND_RUNNING only if all its remote calls succeed.
     * A HostAuthenticationException gives CREDENTIALS_INCORRECT, and any other exception gives
     * FAILED_TO_COMMUNICATE; each records the message. A failure on one host does not stop the
     * loop, and every host's details are rewritten into TransitionCache either way.
     */
    public static void refreshControllerObjStatus(){
        String hostName = null;
        Map<String, Controller> controllers;
        controllers = getValidatedControllersMap();
        if(null != controllers){
            OntapZapiRunner ontapZapiRunner = null;
            OnTapGeneric7ModeOps generic7ModeOps = null;
            synchronized(credentialCacheInstance){
                for(Map.Entry<String, Controller> controllerEntry : controllers.entrySet()){
                    hostName = controllerEntry.getKey();
                    Controller controller = controllerEntry.getValue();
                    Credentials credentials = controller.getCredentials();
                    // Cleared before the attempt so a success leaves an empty description and an
                    // earlier error message does not survive it.
                    controller.setErrorDescription("");
                    try{
                        // The map key is the address dialled; getControllerObject then copies the
                        // runner's host name back into the controller, while the map key itself
                        // stays unchanged.
                        ontapZapiRunner = new OntapZapiRunner(hostName, credentials.getUserName(),credentials.getPasswd());
                        generic7ModeOps = new OnTapGeneric7ModeOps(new ZapiRunner7Mode(ontapZapiRunner));
                        getControllerObject(generic7ModeOps, credentials, controller);
                    } catch (TransitionException e){
                        if (e instanceof HostAuthenticationException) {
                            controller.setSystemStatus(SystemStatus.CREDENTIALS_INCORRECT);
                            controller.setErrorDescription(e.getMessage());
                        }else{
                            controller.setErrorDescription(e.getMessage());
                            controller.setSystemStatus(SystemStatus.FAILED_TO_COMMUNICATE);
                        }
                    } catch (Exception exception) {
                        controller.setSystemStatus(SystemStatus.FAILED_TO_COMMUNICATE);
                        controller.setErrorDescription(exception.getMessage());
                    }
                    // Runs after both success and failure, so TransitionCache always shows the
                    // latest status, with UP_AND_RUNNING shown as READY.
                    TransitionCache.addSystemDetails(getControllerDetailsFromOntapDevice(controller));
                }
            }
        }
    }
    
    /**
     * Cluster counterpart of refreshControllerObjStatus with the same status rules: success
     * through getClusterObject gives UP_AND_RUNNING, an authentication failure gives
     * CREDENTIALS_INCORRECT, and anything else gives FAILED_TO_COMMUNICATE.
     */
    public static void refreshClusterObjStatus() {
        String hostName = null;
        Map<String, Cluster> clusters = null;
        clusters = getValidatedClustersMap();
        if (null != clusters) {
            OnTapGenericCModeOps genericCModeOps = null;
            OntapZapiRunner ontapZapiRunner = null;
            synchronized (credentialCacheInstance) {
                for (Map.Entry<String, Cluster> clusterEntry : clusters.entrySet()) {
                    hostName = clusterEntry.getKey();
                    Cluster cluster = clusterEntry.getValue();
                    Credentials credentials = cluster.getCredentials();
                    cluster.setErrorDescription("");
                    try {
                        ontapZapiRunner = new OntapZapiRunner(hostName, credentials.getUserName(),
                                credentials.getPasswd());
                        genericCModeOps = new OnTapGenericCModeOps(new ZapiRunnerCMode(ontapZapiRunner));
                        getClusterObject(genericCModeOps, credentials, cluster);
                    } catch (TransitionException e) {
                        if (e instanceof HostAuthenticationException) {
                            cluster.setSystemStatus(SystemStatus.CREDENTIALS_INCORRECT);
                            cluster.setErrorDescription(e.getMessage());
                        } else {
                            cluster.setSystemStatus(SystemStatus.FAILED_TO_COMMUNICATE);
                            cluster.setErrorDescription(e.getMessage());
                        }
                    } catch (Exception exception) {
                        cluster.setSystemStatus(SystemStatus.FAILED_TO_COMMUNICATE);
                        cluster.setErrorDescription(exception.getMessage());
                    }
                    // Called for every cluster, whatever the outcome, so a cluster that failed is
                    // listed with its failure status and message.
                    TransitionCache.addSystemDetails(getClusterDetailsFromOntapDevice(cluster));
                }
            }
        }
    }
    
    /**
     * Returns the shared map itself, not a copy; the lock covers only this return, so callers
     * reading or writing the result are not covered by it unless they hold credentialCacheInstance
     * themselves.
     */
    public static Map<String, Credentials> getHosts(){
        synchronized(credentialCacheInstance){
            return hosts;
        }
    }
    
    /**
     * The only failure reported is a ZapiExecutionException from the OntapZapiRunner constructor,
     * which becomes a HostApiException carrying the localized unexpected-error message with the
     * filer as its parameter. The runner is discarded, and no map or cache is changed.
     */
    public static void validateHost(String filer, String userName, String password) throws CredentialBankException{
        try{
            new OntapZapiRunner(filer, userName, password);
        } catch (ZapiExecutionException e){
            throw new HostApiException(MsgKey.CREDBANK_UNEXPECTED_ERROR.localize(filer),e);
        }
    }
    
    /**
     * Maps UP_AND_RUNNING to READY and copies any other status unchanged, marks the system as
     * ONTAP 7-Mode, and carries over the partner name and error description.
     */
    public static SystemDetails getControllerDetailsFromOntapDevice(final Controller controller){
        LOGGER.info("getSystemDetailsFromOntapDevice: Converting controller to system details.");
        SystemDetails systemDetails = new SystemDetails();
        systemDetails.setSystemAddress(controller.getHostName());
        systemDetails.setSystemModel(controller.getModel());
        systemDetails.setSystemName(controller.getStorageSystemName());
        if(SystemStatus.UP_AND_RUNNING == controller.getSystemStatus()){
            systemDetails.setSystemStatus(SystemStatus.READY);
        }else{
            systemDetails.setSystemStatus(controller.getSystemStatus());
        }
        systemDetails.setSystemType(SystemType.ONTAP);
        systemDetails.setOnTapSystemType(OnTapSystemType.SEVEN_MODE);
        systemDetails.setSystemVersion(controller.getOs());
        systemDetails.setPartnerSystemName(controller.getPartnerSystemName());
        systemDetails.setErrorDescription(controller.getErrorDescription());
        LOGGER.info("getSystemDetailsFromOntapDevice: Converting controller to system details.");
        return systemDetails;
    }
    
    /**
     * Unlike the controller mapping, this sets the model to "-", sets no partner name, and marks
     * the system as C_MODE.
     */
    public static SystemDetails getClusterDetailsFromOntapDevice(Cluster cluster){
        LOGGER.info("getSystemDetailsFromOntapDevice: Converting cluster to system details.");
        SystemDetails systemDetails = new SystemDetails();
        systemDetails.setSystemAddress(cluster.getHostName());
        systemDetails.setSystemModel("-");
        if(SystemStatus.UP_AND_RUNNING == cluster.getSystemStatus()){
            systemDetails.setSystemStatus(SystemStatus.READY);
        }else{
            systemDetails.setSystemStatus(cluster.getSystemStatus());
        }
        systemDetails.setSystemName(cluster.getClusterName());
        systemDetails.setSystemType(SystemType.ONTAP);
        systemDetails.setOnTapSystemType(OnTapSystemType.C_MODE);
        systemDetails.setSystemVersion(cluster.getOs());
        systemDetails.setErrorDescription(cluster.getErrorDescription());
        LOGGER.info("getSystemDetailsFromOntapDevice: Updated system details '{}' from cache.",cluster.getHostName());
        return systemDetails;
    }
    
    /**
     * Mutates and returns the same cluster. Host and credential fields are written before the
     * remote calls, so if fetching the version, name or UUID throws, the cluster keeps its new
     * credentials but old remaining values and does not get UP_AND_RUNNING here.
     */
    public static Cluster getClusterObject(OnTapGenericCModeOps genericCModeOps,
                                           Credentials credentials,
                                           Cluster cluster) throws CredentialBankException, ZapiExecutionException{
            ZapiRunnerCMode zapiRunnerCMode = genericCModeOps.getZapiRunner();
            String hostName = zapiRunnerCMode.getHostName();
            String username = credentials.getUserName();
            String password = credentials.getPasswd();
            cluster.setHostName(hostName);
            cluster.setUserName(username);
            cluster.setPassword(password);
            cluster.setCredentials(credentials);
            cluster.setOs(zapiRunnerCMode.getStorageSystemVersion().getGenerationMajorMinorPatchVersion());
            cluster.setClusterName(genericCModeOps.getClusterName());
            cluster.setUuid(genericCModeOps.fetchClusterUUID());
            cluster.setSystemStatus(SystemStatus.UP_AND_RUNNING);
            return cluster;
    }
    
    /**
     * Mutates and returns the same controller. The system info is fetched before any field is set,
     * so a failure there leaves the controller unchanged. A failure in the version call or
     * fetchSystemId leaves it partly updated, with the new name, partner and model, and without
     * UP_AND_RUNNING.
     */
    public static  Controller getControllerObject(OnTapGeneric7ModeOps generic7ModeRunner,
                                                  Credentials credentials,
                                                  Controller controller) throws CredentialBankException, ZapiExecutionException{
            ZapiRunner7Mode zapiRunner7Mode = generic7ModeRunner.getZapiRunner();
            String filername = zapiRunner7Mode.getHostname();
            String username = credentials.getUserName();
            String password = credentials.getPasswd();
            SystemInfo systemInfo = generic7ModeRunner.fetchStorageSystemInfo();
            controller.setStorageSystemName(systemInfo.getSystemName());
            controller.setPartnerSystemName(systemInfo.getPartnerSystemName());
            controller.setModel(systemInfo.getSystemModel());
            String os = zapiRunner7Mode.getStorageSystemVersion().getGenerationMajorMinorPatchVersion();
            controller.setOs(os);
            controller.setHostName(filername);
            controller.setPassword(password);
            controller.setUserName(username);
            controller.setCredentials(credentials);
            controller.setSystemId(generic7ModeRunner.fetchSystemId());
            controller.setSystemStatus(SystemStatus.UP_AND_RUNNING);
            return controller;
    }
}
