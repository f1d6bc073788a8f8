package com.soltevo.transition.common.util.affectedobjects;

import com.soltevo.ontap.api.exports.ExportRuleInfo;
import com.soltevo.ontap.api.ldap.LdapClientCreateRequest;
import com.soltevo.ontap.api.nis.NisDomainConfigInfo;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.CommonUtil;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.FailureDetails;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Utility used to create AffectedObject with sub affected objects.
 */
public final class AffectedObjectUtils {

    /**
     * Private constructor to avoid initialization
     */
    private AffectedObjectUtils() {

    }

    /**
     * Returns the sub affected object for cluster volume.
     *
     * @param cmodeVolume name of cluster volume
     * @return {@link AffectedObject} instance of cluster volume
     */
    public static AffectedObject getCDOTVolumeAO(String cmodeVolume) {
        return new AffectedObject(EObjectType.VOL_CMODE, cmodeVolume);
    }

    /**
     * Returns the sub affected object of cluster volume with error details from exception
     *
     * @param cmodeVolume name of cluster volume
     * @param exception       exception during operation
     * @return {@link AffectedObject} instance of cluster volume
     */
    public static AffectedObject getCDOTVolumeAO(String cmodeVolume, ZapiExecutionException exception) {
        return getCDOTVolumeAO(cmodeVolume, new FailureDetails(exception));
    }

    /**
     * Returns the sub affected object of cluster volume with error details
     *
     * @param cmodeVolume name of cluster volume
     * @param failureDetails
     * @return {@link AffectedObject} instance of cluster volume
     */
    public static AffectedObject getCDOTVolumeAO(String cmodeVolume, FailureDetails failureDetails) {
        AffectedObject ao = new AffectedObject(EObjectType.VOL_CMODE, cmodeVolume);
        // Error details are attached only when the message is non-blank; an error code with no
        // message is dropped and the object reads as having no error.
        if (failureDetails != null && StringUtils.isNotBlank(failureDetails.getErrorMessage())) {
            ao.withErrorCode(failureDetails.getErrorCode());
            ao.withErrorMessage(failureDetails.getErrorMessage());
        }
        return ao;
    }

    /**
     * Returns the sub affected object of cluster volume path
     *
     * @param sevenModeVolume name of 7mode volume
     * @param cmodeVolume name of cluster volume
     * @param junctionPath junction path of cluster volume
     * @return {@link AffectedObject} instance of cluster volume path
     */
    public static AffectedObject getCDOTVolumeJunctionPathAO(String sevenModeVolume, String cmodeVolume, String junctionPath) {
        LinkedHashMap<String, String> subAoMap = new LinkedHashMap<String, String>();
        // This method keys the map with getObjectNameSingular while the other group builders use
        // getSingular, so the labels may differ between them.
        subAoMap.put(EObjectType.VOL_7MODE.getObjectNameSingular(), sevenModeVolume);
        subAoMap.put(EObjectType.VOL_CMODE.getObjectNameSingular(), cmodeVolume);
        subAoMap.put(EObjectType.JUNCTION_PATH.getObjectNameSingular(), junctionPath);
        return new AffectedObject(EObjectType.VOLUME_JUNCTION_PATH_CMODE, subAoMap);
    }

    /**
     * Returns the sub affected object for 7mode volume.
     *
     * @param sevenModeVolume name of 7Mode volume
     * @return {@link AffectedObject} instance of 7mode volume
     */
    public static AffectedObject get7ModeVolumeAO(String sevenModeVolume) {
        return new AffectedObject(EObjectType.VOL_7MODE, sevenModeVolume);
    }

    /**
     * Returns the sub affected object of 7mode volume with error details from exception
     *
     * @param sevenModeVolume name of 7mode volume
     * @param exception       exception during operation
     * @return {@link AffectedObject} instance of 7mode volume
     */
    public static AffectedObject get7ModeVolumeAO(String sevenModeVolume, ZapiExecutionException exception) {
        return get7ModeVolumeAO(sevenModeVolume, new FailureDetails(exception));
    }
    
    /**
     * Returns the sub affected object of 7mode volume built directly from the exception
     *
     * @param sevenModeVolume name of 7mode volume
     * @param exception       exception during operation
     * @return {@link AffectedObject} instance of 7mode volume
     */
    public static AffectedObject get7ModeVolumeExceptionAO(String sevenModeVolume, ZapiExecutionException exception) {
        // set 7-mode volume name with error code and message
    	return new AffectedObject(EObjectType.VOL_7MODE, sevenModeVolume, exception);
    }

    /**
     * Returns the sub affected object of 7mode volume with error details
     *
     * @param sevenModeVolume name of 7mode volume
     * @param failureDetails
     * @return {@link AffectedObject} instance of 7mode volume
     */
    public static AffectedObject get7ModeVolumeAO(String sevenModeVolume, FailureDetails failureDetails) {
        AffectedObject ao = new AffectedObject(EObjectType.VOL_7MODE, sevenModeVolume);
        // As with the cluster volume, a blank error message means no error code or message is
        // recorded on the object.
        if (failureDetails != null && StringUtils.isNotBlank(failureDetails.getErrorMessage())) {
            ao.withErrorCode(failureDetails.getErrorCode());
            ao.withErrorMessage(failureDetails.getErrorMessage());
        }
        return ao;
    }

    /**
     * Returns the sub affected object group for 7mode and cluster volumes without error details.
     *
     * @param sevenModeVolume name of 7Mode volume
     * @param cmodeVolume     name of cluster volume
     * @return {@link AffectedObject} instance of group of sub affected volumes
     */
    public static AffectedObject getVolumePairAO(String sevenModeVolume, String cmodeVolume) {
        // A FailureDetails with no exception is passed, which relies on its message being blank so
        // that no error is attached.
        return getVolumePairAO(sevenModeVolume, cmodeVolume, new FailureDetails());
    }

    /**
     * Returns the sub affected object group for 7mode and cluster volumes with error details from exception object
     *
     * @param sevenModeVolume
     * @param cmodeVolume
     * @param exception
     * @return {@link AffectedObject} instance of group of sub affected volumes
     */
    public static AffectedObject getVolumePairAO(String sevenModeVolume, String cmodeVolume, ZapiExecutionException exception) {
        return getVolumePairAO(sevenModeVolume, cmodeVolume, new FailureDetails(exception));
    }

    /**
     * Returns the sub affected object group for 7mode and cluster volumes with error details
     *
     * @param sevenModeVolume
     * @param cmodeVolume
     * @param failureDetails
     * @return {@link AffectedObject} instance of group of sub affected volumes
     */
    public static AffectedObject getVolumePairAO(String sevenModeVolume, String cmodeVolume, FailureDetails failureDetails) {
        LinkedHashMap<String, String> subAoMap = new LinkedHashMap<String, String>();
        // Keys are inserted in a fixed order into a LinkedHashMap so that the 7-Mode volume is
        // always listed before the cluster volume.
        subAoMap.put(EObjectType.VOL_7MODE.getSingular(), sevenModeVolume);
        subAoMap.put(EObjectType.VOL_CMODE.getSingular(), cmodeVolume);
        AffectedObject ao = new AffectedObject(EObjectType.SNAPMIRROR_LOCATION, subAoMap);
        // The group object carries the error of the pair as a whole, not of either volume.
        if (failureDetails != null && StringUtils.isNotBlank(failureDetails.getErrorMessage())) {
            ao.withErrorCode(failureDetails.getErrorCode());
            ao.withErrorMessage(failureDetails.getErrorMessage());
        }
        return ao;
    }

     /**
     * Returns the sub affected object for Cluster IP address.
     *
     * @param cmodeIp  IP address in cluster
     * @param exception
     * @return {@link AffectedObject} instance of cluster IP address
     */
    public static AffectedObject getCDOTIpAO(String cmodeIp, ZapiExecutionException exception) {
        return getCDOTIpAO(cmodeIp, new FailureDetails(exception));
    }

    /**
     * Returns the sub affected object for Cluster IP address with error details
     *
     * @param cmodeIp
     * @param failureDetails
     * @return {@link AffectedObject} instance of cluster IP address
     */
    public static AffectedObject getCDOTIpAO(String cmodeIp, FailureDetails failureDetails) {
        AffectedObject ao = new AffectedObject(EObjectType.IP_ADDRESS, cmodeIp);
        if (failureDetails != null && StringUtils.isNotBlank(failureDetails.getErrorMessage())) {
            ao.withErrorCode(failureDetails.getErrorCode());
            ao.withErrorMessage(failureDetails.getErrorMessage());
        }
        return ao;
    }

    /**
     * Returns the sub affected object for SnapMirror relationship with unexpected source.
     *
     * @param destLocation     Destination location of snapmirror relationship
     * @param unexpectedSource Unexpected source for the snapmirror relationship
     * @return {@link AffectedObject} instance of SnapMirror relationship
     */
    public static AffectedObject getSMUnexpectedSourceAO(String destLocation, String unexpectedSource) {
        LinkedHashMap<String, String> subAoMap = new LinkedHashMap<String, String>();
        // The destination is put first so it is listed before the unexpected source.
        subAoMap.put(EObjectType.SNAPMIRROR_DESTINATION.getSingular(), destLocation);
        subAoMap.put(EObjectType.SNAPMIRROR_UNEXPECTED_SOURCE.getSingular(), unexpectedSource);
        return new AffectedObject(EObjectType.SNAPMIRROR_LOCATION, subAoMap);
    }

    /**
     * Returns the sub affected object for SnapMirror relationship with destination location with error
     * details from exception object
     *
     * @param destLocation
     * @param exception
     * @return {@link AffectedObject} instance of SnapMirror with destination location
     */
    public static AffectedObject getSMDestinationLocationAO(String destLocation, ZapiExecutionException exception) {
        return getSMDestinationLocationAO(destLocation, new FailureDetails(exception));
    }

    /**
     * Returns the sub affected object for SnapMirror relationship with destination location with error details
     *
     * @param destLocation
     * @param failureDetails
     * @return {@link AffectedObject} instance of SnapMirror with destination location
     */
    public static AffectedObject getSMDestinationLocationAO(String destLocation, FailureDetails failureDetails) {
        AffectedObject ao = new AffectedObject(EObjectType.SNAPMIRROR_DESTINATION, destLocation);
        if (failureDetails != null && StringUtils.isNotBlank(failureDetails.getErrorMessage())) {
            ao.withErrorCode(failureDetails.getErrorCode());
            ao.withErrorMessage(failureDetails.getErrorMessage());
        }
        return ao;
    }

    /**
     * Returns the sub affected object group for SnapMirror pair.
     *
     * @param srcPath  Source path with protocol, volume details
     * @param destPath Destination path with protocol, volume details
     * @return {@link AffectedObject} instance of SnapMirror pair
     */
    public static AffectedObject getSMPairAO(String srcPath, String destPath) {
        return getSMPairAO(srcPath, destPath, new FailureDetails());
    }

    /**
     * Returns the sub affected object group for SnapMirror pair.
     *
     * @param srcPath
     * @param destPath
     * @param exception
     * @return {@link AffectedObject} instance of SnapMirror pair
     */
    public static AffectedObject getSMPairAO(String srcPath, String destPath, ZapiExecutionException exception) {
        return getSMPairAO(srcPath, destPath, new FailureDetails(exception));
    }

    /**
     * Returns the sub affected object group for SnapMirror pair with error details.
     *
     * @param srcPath
     * @param destPath
     * @param failureDetails
     * @return {@link AffectedObject} instance of SnapMirror pair
     */
    public static AffectedObject getSMPairAO(String srcPath, String destPath, FailureDetails failureDetails) {
        LinkedHashMap<String, String> subAoMap = new LinkedHashMap<String, String>();
        // Source is inserted before destination so the pair always reads source then destination.
        subAoMap.put(EObjectType.SNAPMIRROR_SOURCE.getSingular(), srcPath);
        subAoMap.put(EObjectType.SNAPMIRROR_DESTINATION.getSingular(), destPath);
        AffectedObject ao = new AffectedObject(EObjectType.SNAPMIRROR_LOCATION, subAoMap);
        if (failureDetails != null && StringUtils.isNotBlank(failureDetails.getErrorMessage())) {
            ao.withErrorCode(failureDetails.getErrorCode());
            ao.withErrorMessage(failureDetails.getErrorMessage());
        }
        return ao;
    }

    /**
     * Returns the sub affected object group for SnapMirror pair.
     *
     * @param srcHostName    7mode host name
     * @param srcVfilerName  7mode Vfiler name
     * @param srcVolume      7mode volume name
     * @param destClusterName cluster name
     * @param destVserverName cluster Vserver name
     * @param destVolumeCMode cluster volume name
     * @return {@link AffectedObject} instance of SnapMirror pair
     */
    public static AffectedObject getSMPairAO(String srcHostName, String srcVfilerName, String srcVolume,
                                             String destClusterName, String destVserverName, String destVolumeCMode) {
        return getSMPairAO(srcHostName, srcVfilerName, srcVolume, destClusterName, destVserverName, destVolumeCMode,
                new FailureDetails());
    }

    /**
     * Returns the sub affected object group for SnapMirror pair.
     *
     * @param srcHostName     7mode host name
     * @param srcVfilerName   7mode Vfiler name
     * @param srcVolume       7mode volume name
     * @param destClusterName cluster name
     * @param destVserverName cluster Vserver name
     * @param destVolumeCMode cluster volume name
     * @return {@link AffectedObject} instance of SnapMirror pair
     */
    public static AffectedObject getSMPairAO(String srcHostName, String srcVfilerName, String srcVolume,
                                             String destClusterName, String destVserverName, String destVolumeCMode, ZapiExecutionException exception) {
        return getSMPairAO(srcHostName, srcVfilerName, srcVolume, destClusterName, destVserverName, destVolumeCMode,
                new FailureDetails(exception));
    }

    /**
     * Returns the sub affected object group for SnapMirror pair with error details.
     *
     * @param srcHostName     7mode host name
     * @param srcVfilerName   7mode Vfiler name
     * @param srcVolume       7mode volume name
     * @param destClusterName cluster name
     * @param destVserverName cluster Vserver name
     * @param destVolumeCMode cluster volume name
     * @return {@link AffectedObject} instance of SnapMirror pair
     */
    public static AffectedObject getSMPairAO(String srcHostName, String srcVfilerName, String srcVolume,
                                             String destClusterName, String destVserverName, String destVolumeCMode, FailureDetails failureDetails) {
        String srcPath = String.format("%s://%s/%s", srcHostName, srcVfilerName, srcVolume);
        String destPath = String.format("%s://%s/%s", destClusterName, destVserverName, destVolumeCMode);
        LinkedHashMap<String, String> subAoMap = new LinkedHashMap<String, String>();
        subAoMap.put(EObjectType.SNAPMIRROR_SOURCE.getSingular(), srcPath);
        subAoMap.put(EObjectType.SNAPMIRROR_DESTINATION.getSingular(), destPath);
        AffectedObject ao = new AffectedObject(EObjectType.SNAPMIRROR_LOCATION, subAoMap);
        if (failureDetails != null && StringUtils.isNotBlank(failureDetails.getErrorMessage())) {
            ao.withErrorCode(failureDetails.getErrorCode());
            ao.withErrorMessage(failureDetails.getErrorMessage());
        }
        return ao;
    }

    /**
     * Method to return the key value DNS configuration details identified by VFiler name.
     * @param vFilerName
     * @param dnsNameServers
     * @param dnsSearchDomains
     * @param dnsDomainName
     * @return
     */
    public static AffectedObject getDNSConfigurationAO(final String vFilerName, List<String> dnsNameServers,
            List<String> dnsSearchDomains, final String dnsDomainName) {

        LinkedHashMap<String, String> subAffectedObjects = new LinkedHashMap<String, String>();
        subAffectedObjects.put("vFiler Name", vFilerName);
        // The "DNS Servers" entry is added only for a non-empty list, so its absence means no
        // servers were supplied.
        if (CollectionUtils.isNotEmpty(dnsNameServers)) {
            subAffectedObjects.put("DNS Servers", StringUtils.join(dnsNameServers, ','));
        }

        // The domain name comes first and the search domains follow, so this append order fixes
        // the order shown to the user.
        StringBuffer domainStrBuffer = new StringBuffer();
        if (StringUtils.isNotEmpty(dnsDomainName)) {
            domainStrBuffer.append(dnsDomainName);
        }

        if (CollectionUtils.isNotEmpty(dnsSearchDomains)) {
            // A separator is added only when a domain name was already appended, so the result
            // never starts with a comma, e.g. domain "a.com" with search domains [b.com, c.com]
            // gives "a.com,b.com,c.com".
            if (StringUtils.isNotBlank(domainStrBuffer.toString())) {
                domainStrBuffer.append(',');
            }
            domainStrBuffer.append(StringUtils.join(dnsSearchDomains, ','));
        }

        // The "DNS Domains" entry is left out entirely when neither a domain name nor search
        // domains were given, rather than being stored as an empty value.
        if (StringUtils.isNotBlank(domainStrBuffer.toString())) {
            subAffectedObjects.put("DNS Domains", domainStrBuffer.toString());
        }
        return new AffectedObject(EObjectType.DNS_CONFIG, subAffectedObjects);
    }

    /**
     * Method to return Affected Object of the CLustered Data ONTAP Qtree & its Volume.
     * @param cmodeVolume
     * @param qtreeName
     * @param e
     * @return
     */
    public static AffectedObject getCDOTVolumeQtreeAo(final String cmodeVolume, final String qtreeName,
            final TransitionException e) {
        String finalQtreeName = qtreeName;
        // An empty or null qtree name is shown as "-" so the entry never holds an empty value.
        if (StringUtils.isEmpty(qtreeName)) {
            finalQtreeName = "-";
        }

        AffectedObject result = new AffectedObject(EObjectType.VOL_CMODE, cmodeVolume);
        LinkedHashMap<String, String> subAffectedObjects = new LinkedHashMap<String, String>();
        subAffectedObjects.put("CLustered Data ONTAP Qtree", finalQtreeName);

        // The qtree is stored as the only sub object of the cluster volume object, and this
        // replaces any sub object map the constructor may have set.
        result.setSubAffectedObjectsMap(subAffectedObjects);

        // The exception is attached only when given, so a null argument yields an object with no
        // error.
        if (e != null) {
            result.withException(e);
        }

        return result;
    }

    /**
     * Method to return Affected Object of the EXPORT Path relation like 7-Mode Export Path will have to maps to target Clustered
     * Data ONTAP path
     * @param exportPath7Mode
     * @param clusterExportPath
     * @return
     */
    public static AffectedObject getSourceExportPathToTargetExportPathAo(final String exportPath7Mode,
            final String clusterExportPath) {

        // This object is built with no object type or name; it holds only the two paths as sub
        // objects.
        AffectedObject result = new AffectedObject();
        LinkedHashMap<String, String> subAffectedObjects = new LinkedHashMap<String, String>();
        subAffectedObjects.put("7-Mode Path", exportPath7Mode);
        subAffectedObjects.put("Target Path", clusterExportPath);

        result.setSubAffectedObjectsMap(subAffectedObjects);

        return result;
    }

    /**
     * Helper method to get the export rules AO for provided export rule info.
     * @param exportRule
     * @param e
     * @return
     */
    public static AffectedObject getExportRulesAffectedObject(ExportRuleInfo exportRule, TransitionException e) {

        LinkedHashMap<String, String> subAffectedObjects = new LinkedHashMap<String, String>();
        subAffectedObjects.put("Index", exportRule.getRuleIndex().toString());
        subAffectedObjects.put("Client Match", exportRule.getClientMatch());
        // Only the first entry of the RO, RW and superuser rule lists is shown; an empty list here
        // throws IndexOutOfBoundsException, and a null list or null rule index throws
        // NullPointerException.
        subAffectedObjects.put("RO Access Rule", exportRule.getRoRule().get(0));
        subAffectedObjects.put("RW Access Rule", exportRule.getRwRule().get(0));
        subAffectedObjects.put("Superuser Access Rule", exportRule.getSuperUserSecurity().get(0));
        subAffectedObjects.put("Anonymous User ID", exportRule.getAnonymousUserId());

        AffectedObject resultAo = new AffectedObject(EObjectType.EXPORT_RULE_CMODE, subAffectedObjects);
        if (e != null) {
            resultAo.withException(e);
        }
        return resultAo;
    }

    /**
     * Method to return the DNS configuration details of the target SVM.
     * @param vserverName
     * @param domains
     * @param servers
     * @param state
     * @param timeOut
     * @param attempts
     * @return
     */
    public static AffectedObject getDNSConfigurationAO(String vserverName, List<String> domains, List<String> servers,
            String state, Integer timeOut, Integer attempts) {
        LinkedHashMap<String, String> subAffectedObjects = new LinkedHashMap<String, String>();
        subAffectedObjects.put("Target SVM", vserverName);
        subAffectedObjects.put("DNS Domains", CommonUtil.listToString(domains));
        subAffectedObjects.put("DNS Servers", CommonUtil.listToString(servers));
        // A null state is shown as an empty string, while a null timeout or attempt count is shown
        // as "-".
        subAffectedObjects.put("DNS State", StringUtils.defaultString(state));
        // The timeout is written as a decimal number, e.g. 5 becomes "5".
        if (timeOut == null) {
            subAffectedObjects.put("Timeout", "-");
        } else {
            subAffectedObjects.put("Timeout", String.valueOf(timeOut));
        }
        if (attempts == null) {
            subAffectedObjects.put("Attempts", "-");
        } else {
            subAffectedObjects.put("Attempts", String.valueOf(attempts));
        }
        return new AffectedObject(EObjectType.DNS_CONFIG, subAffectedObjects);
    }

    /**
     * Helper method to add affected object in collection of affected objects
     *
     * @param affectedObjects
     * @param affectedObject
     */
    public static void addAffectedObject(Collection<AffectedObject> affectedObjects, AffectedObject affectedObject) {
        // A null collection or a null object is silently ignored rather than raising an error.
        if (affectedObjects == null || affectedObject == null) {
            return;
        }
        boolean available = false;
        // This is a linear scan over the whole collection, so adding n objects one by one costs
        // O(n^2) comparisons.
        for (AffectedObject object: affectedObjects) {
            // Duplicates are judged by object type and object name only, so a second object with
            // the same type and name but different error details or sub objects is dropped and the
            // first one kept.
            if (object != null && object.getObjectType() == affectedObject.getObjectType() &&
                StringUtils.equals(object.getObjectName(), affectedObject.getObjectName())) {
                available = true;
                break;
            }
        }
        if (!available) {
            affectedObjects.add(affectedObject);
        }
    }

    /**
     * Add Affected Object for a volume snapshot in map of volume vs snapshots
     */
    public static void addAffectedObjectToListForVolumeSnapshotMap(
        Map<String, List<AffectedObject>> map,
        String sevenModeVolumeName, String snapshotName) {

        // A null map is ignored and nothing is added.
        if (map != null) {
            // The list for a volume is created on first use, so later snapshots of the same volume
            // go into the same list in insertion order.
            if (!map.containsKey(sevenModeVolumeName)) {
                map.put(sevenModeVolumeName, new ArrayList<AffectedObject>());
            }
            map.get(sevenModeVolumeName).add(new AffectedObject(EObjectType.VOLUME_7MODE_SNAPSHOT, snapshotName));
        }
    }

    /**
     * Helper method to convert sub affected object path list to
     * 7-Mode volume Affected object list
     * @param pathAOs
     * @return
     */
    public static Collection<AffectedObject> get7ModeVolumeAOsFromPathAOs(Collection<AffectedObject> pathAOs) {

        // A HashSet is used so that several paths on the same volume collapse to one volume
        // object, provided AffectedObject defines equals and hashCode; the result has no defined
        // order.
        Collection<AffectedObject> affectedObjects = new HashSet<AffectedObject>();
        if (CollectionUtils.isNotEmpty(pathAOs)) {
            for (AffectedObject affectedObject : pathAOs) {
                // Each path object's name is read as a path and reduced to its volume name before
                // the 7-Mode volume object is built.
                affectedObjects.add(get7ModeVolumeAO(CommonUtil.getVolumeNameFromPath(affectedObject.getObjectName())));
            }
        }
        return affectedObjects;
    }

    /**
    * Method to return the NIS configuration details of the target SVM, with error details if any.
    * @param vserverName
    * @param domainInfo
    * @param exception
    * @return
    */
   public static AffectedObject getNisConfigurationAO(String vserverName, NisDomainConfigInfo domainInfo,
           ZapiExecutionException exception) {
       AffectedObject result = null;
       LinkedHashMap<String, String> subAffectedObjects = new LinkedHashMap<String, String>();
       subAffectedObjects.put("Target SVM", vserverName);
       // domainInfo must not be null, as its domain and servers are read directly.
       subAffectedObjects.put("NIS Domain", domainInfo.getNisDomain());
       subAffectedObjects.put("NIS Servers", CommonUtil.listToString(domainInfo.getNisServers()));
       // The constructor with the exception is used only when one was given, so the two-argument
       // form yields an object with no error.
       if (exception == null) {
           result = new AffectedObject(EObjectType.NIS_CONFIG, subAffectedObjects);
       } else {
           result = new AffectedObject(EObjectType.NIS_CONFIG, subAffectedObjects, exception);
       }
       return result;
   }

   /**
    * Method to return the NIS configuration details of the target SVM without error details.
    * @param vserverName
    * @param domainInfo
    * @return
    */
   public static AffectedObject getNisConfigurationAO(String vserverName, NisDomainConfigInfo domainInfo) {
       return getNisConfigurationAO(vserverName, domainInfo, null);
   }

    /**
     * get list of options for LDAP server
     * @param ldapCreateRequest
     * @return
     */
    public static List<AffectedObject> getLdapClientConfigAOs(LdapClientCreateRequest ldapCreateRequest) {
        // One option object is created per LDAP setting, always in this fixed order and always all
        // of them, even when a setting has no value.
        List<AffectedObject> ldapConfigOptions = new ArrayList<AffectedObject>();
        ldapConfigOptions.add(getLdapClientConfigOptionAO("LDAP Client Configuration Name",
            StringUtils.defaultString(ldapCreateRequest.getLdapClientConfig())));
        ldapConfigOptions.add(getLdapClientConfigOptionAO("LDAP Schema Name",
            StringUtils.defaultString(ldapCreateRequest.getSchema())));
        ldapConfigOptions.add(getLdapClientConfigOptionAO("LDAP Servers",
            CommonUtil.listToString(ldapCreateRequest.getServers())));
        ldapConfigOptions.add(getLdapClientConfigOptionAO("LDAP AD Domain",
            StringUtils.defaultString(ldapCreateRequest.getAdDomain())));
        // A null Boolean is shown as an empty string rather than "false", so an unset option is
        // not mistaken for a disabled one.
        ldapConfigOptions.add(getLdapClientConfigOptionAO("LDAP Bind As CIFS Server",
            ldapCreateRequest.isBindAsCifsServer() == null ? "":
                Boolean.toString(ldapCreateRequest.isBindAsCifsServer())));
        ldapConfigOptions.add(getLdapClientConfigOptionAO("Search Domains(Base LDAP Database)",
            StringUtils.defaultString(ldapCreateRequest.getBaseDn())));
        ldapConfigOptions.add(getLdapClientConfigOptionAO("Search Domain Scope(Base LDAP Database)",
            StringUtils.defaultString(ldapCreateRequest.getBaseScope())));
        ldapConfigOptions.add(getLdapClientConfigOptionAO("Search Domains(Group LDAP Database)",
            StringUtils.defaultString(ldapCreateRequest.getGroupDn())));
        ldapConfigOptions.add(getLdapClientConfigOptionAO("Search Domain Scope(Group LDAP Database)",
            StringUtils.defaultString(ldapCreateRequest.getGroupScope())));
        ldapConfigOptions.add(getLdapClientConfigOptionAO("Search Domains(Netgroup LDAP Database)",
            StringUtils.defaultString(ldapCreateRequest.getNetgroupDn())));
        ldapConfigOptions.add(getLdapClientConfigOptionAO("Search Domain Scope(Netgroup LDAP Database)",
            StringUtils.defaultString(ldapCreateRequest.getNetgroupScope())));
        ldapConfigOptions.add(getLdapClientConfigOptionAO("Search Domains(User LDAP Database)",
            StringUtils.defaultString(ldapCreateRequest.getUserDn())));
        ldapConfigOptions.add(getLdapClientConfigOptionAO("Search Domain Scope(User LDAP Database)",
            StringUtils.defaultString(ldapCreateRequest.getUserScope())));
        ldapConfigOptions.add(getLdapClientConfigOptionAO("Minimum Bind Level",
            StringUtils.defaultString(ldapCreateRequest.getMinBindLevel())));
        ldapConfigOptions.add(getLdapClientConfigOptionAO("Bind Domain",
            StringUtils.defaultString(ldapCreateRequest.getBindDn())));
        // The port and query timeout are written as decimal text, or empty when unset.
        ldapConfigOptions.add(getLdapClientConfigOptionAO("TCP Port",
            ldapCreateRequest.getTcpPort() == null ? "": String.valueOf(ldapCreateRequest.getTcpPort())));
        ldapConfigOptions.add(getLdapClientConfigOptionAO("Prefered AD Servers",
            CommonUtil.listToString(ldapCreateRequest.getPreferredAdServers())));
        ldapConfigOptions.add(getLdapClientConfigOptionAO("Query Timeout",
            ldapCreateRequest.getQueryTimeout() == null ? "":
                String.valueOf(ldapCreateRequest.getQueryTimeout())));
        return ldapConfigOptions;
    }

    /**
     * Get option AO for LDAP client conf
     */
    public static AffectedObject getLdapClientConfigOptionAO(String optionName, String optionValue) {
        LinkedHashMap<String, String> optionValuesMap = new LinkedHashMap<String, String>();
        optionValuesMap.put("Option Name", optionName);
        // Blank values, including whitespace-only ones, are stored as an empty string, so every
        // option always has an "Option Value" entry.
        optionValuesMap.put("Option Value", StringUtils.isBlank(optionValue) ? "":optionValue);
        return new AffectedObject(EObjectType.LDAP_OPTION, optionValuesMap);
    }

    /**
     * Method to return 7mode option value affected object for given optionName and its value
     * @return
     */
    public static AffectedObject get7ModeOptionValueAO(String optionName, String optionValue) {
        LinkedHashMap<String, String> optionDetails= new LinkedHashMap<String, String>();
        optionDetails.put("Option Name", optionName);
        // Unlike the LDAP options, the value is stored as given, so a null or blank value is kept
        // unchanged.
        optionDetails.put("Option Value", optionValue);
        return new AffectedObject(EObjectType.OPTION_7MODE,optionDetails);
    }

    /**
     * Method to return 7mode option value affected object with error details from the exception, if any
     */
    public static AffectedObject get7ModeOptionValueAO(String optionName, String optionValue,
            TransitionException exception) {
        AffectedObject affectedOptionAO = get7ModeOptionValueAO(optionName, optionValue);
        // The error code and message are taken straight from the exception, so they are set even
        // when the message is blank, unlike the volume builders.
        if (exception != null) {
            affectedOptionAO.setErrorCode(exception.getErrorCode());
            affectedOptionAO.setErrorMessage(exception.getMessage());
        }
        return affectedOptionAO;
    }
}
