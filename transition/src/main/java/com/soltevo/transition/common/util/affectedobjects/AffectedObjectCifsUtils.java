/*
 * Builds AffectedObject entries that describe CIFS, export-policy and option transition results.
 * Each entry is an ordered map of display labels to values, tagged with an EObjectType. The
 * LinkedHashMap keeps the labels in insertion order. Overloads that take an exception first call
 * the matching base builder, then add the exception's error code and message only when the
 * exception is non-null. Most free-text values pass through refineInputString, which turns null or
 * empty values into a hyphen. Values inserted directly, such as domain or share names, stay as
 * given, even when null.
 */
package com.soltevo.transition.common.util.affectedobjects;

import com.soltevo.ontap.api.cifs.CifsDomainPreferredDcAddRequest;
import com.soltevo.ontap.api.cifs.CifsShareInfo;
import com.soltevo.ontap.api.cifs.CifsSymlinkCreateRequest;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.CommonUtil;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public final class AffectedObjectCifsUtils {

    /**
     * Placeholder that refineInputString puts in place of a null or empty value.
     */
    private static final String HYPHEN = "-";

    private AffectedObjectCifsUtils() {

    }

    /**
     * The domain is stored without refinement. The preferred controller list is joined into a
     * single string by CommonUtil.listToString.
     */
    public static AffectedObject getPreferredDomainControllerAO(CifsDomainPreferredDcAddRequest predDcRequest) {
        LinkedHashMap<String, String> affectedDomainControllerObjectMap = new LinkedHashMap<>();
        affectedDomainControllerObjectMap.put("Domain FQDN", predDcRequest.getDomain());
        affectedDomainControllerObjectMap.put("Domain Controllers",
                CommonUtil.listToString(predDcRequest.getPreferredDc()));
        return new AffectedObject(EObjectType.CIFS_PREDC_CONFIG, affectedDomainControllerObjectMap);

    }

    public static AffectedObject getPreferredDomainControllerAO(CifsDomainPreferredDcAddRequest predDcRequest,
            TransitionException e) {
        // Reuses the base builder so that success and failure entries carry identical keys; the
        // error fields are added only for a non-null exception.
        AffectedObject affectedObject = getPreferredDomainControllerAO(predDcRequest);
        if (null != e) {
            affectedObject.withErrorCode(e.getErrorCode());
            affectedObject.withErrorMessage(e.getMessage());
        }
        return affectedObject;
    }

    public static AffectedObject createResultEntryForCifsApplyNameMap(String pattern, String replacement,
            String direction, int position, TransitionException e) {
        // Same delegation pattern as the preferred-controller overload: a null exception yields
        // the plain entry.
        AffectedObject affectedObject =
                createResultEntryForCifsApplyNameMap(pattern, replacement, direction, position);
        if (null != e) {
            affectedObject.withErrorCode(e.getErrorCode());
            affectedObject.withErrorMessage(e.getMessage());
        }
        return affectedObject;

    }

    public static AffectedObject createResultEntryForCifsApplyNameMap(String pattern, String replacement,
            String direction, int position) {
        LinkedHashMap<String, String> affectedUserMapObjectMap = new LinkedHashMap<>();
        affectedUserMapObjectMap.put("Pattern", refineInputString(pattern));
        affectedUserMapObjectMap.put("Replacement", refineInputString(replacement));
        affectedUserMapObjectMap.put("Direction", refineInputString(direction));
        // A position of 0 means "not set", so the Position key is left out entirely; a position of
        // 3 is stored as "3".
        if (position != 0)
            affectedUserMapObjectMap.put("Position", String.valueOf(position));
        return new AffectedObject(EObjectType.CIFS_NAME_MAP, affectedUserMapObjectMap);
    }

    public static AffectedObject populateShareConfigAO(CifsShareInfo cifsShareInfo) {
        LinkedHashMap<String, String> affectedShareObjectMap = new LinkedHashMap<>();
        // The share name is stored raw, but an empty or null mount point becomes "-".
        affectedShareObjectMap.put("Share name", cifsShareInfo.getShareName());
        affectedShareObjectMap.put("Mount Point", refineInputString(cifsShareInfo.getMountPoint()));
        return new AffectedObject(EObjectType.CIFS_SHARE, affectedShareObjectMap);
    }



    /**
     * Export-rule entries are tagged VOL_CMODE rather than a CIFS type. A null policy name shows
     * as "-", while the volume name is stored unchanged.
     */
    public static AffectedObject getExportRuleAO(final String volCMode, final String policyName) {
        LinkedHashMap<String, String> affectedExportRuleObjectMap = new LinkedHashMap<>();
        affectedExportRuleObjectMap.put("Target Volume Name", volCMode);
        affectedExportRuleObjectMap.put("Export Policy", refineInputString(policyName));
        return new AffectedObject(EObjectType.VOL_CMODE, affectedExportRuleObjectMap);

    }

    public static AffectedObject getExportRuleAO(final String volCMode, final String policyName,
            TransitionException exception) {
        AffectedObject affectedObject = getExportRuleAO(volCMode, policyName);
        if (null != exception) {
            affectedObject.withErrorCode(exception.getErrorCode());
            affectedObject.withErrorMessage(exception.getMessage());
        }
        return affectedObject;

    }

    /**
     * The label order differs from the parameter order: template goes under "Unix Path", result
     * under "CIFS Path", and qtree comes last.
     */
    public static AffectedObject populateSymlinkConfigAO(String format, String template, String qtree, String result) {
        LinkedHashMap<String, String> affectedSymlinkObjectMap = new LinkedHashMap<>();
        affectedSymlinkObjectMap.put("Type", refineInputString(format));
        affectedSymlinkObjectMap.put("Unix Path", refineInputString(template));
        affectedSymlinkObjectMap.put("CIFS Path", refineInputString(result));
        affectedSymlinkObjectMap.put("Qtree", refineInputString(qtree));
        return new AffectedObject(EObjectType.CIFS_SYM_LINK, affectedSymlinkObjectMap);
    }

    /**
     * Method to refine/cleanse input string for mapping in affected object. If
     * given string is null or empty change to hyphen
     * 
     * @param str input string
     * @return String
     */
    private static String refineInputString(String str) {
        // StringUtils.isEmpty is true only for null and "", so a whitespace-only string such as "
        // " is kept as is.
        if (StringUtils.isEmpty(str)) {
            str = HYPHEN;
        }
        return str;
    }

    /**
     * Always returns four entries in this fixed order. An option missing from the map is passed to
     * get7ModeOptionValueAO with a null value rather than being skipped.
     */
    public static List<AffectedObject> get7ModeCifsOptionsAO(final Map<String, String> optionMap) {
        List<AffectedObject> affectedObjects = new ArrayList<>();
        affectedObjects.add(
                AffectedObjectUtils.get7ModeOptionValueAO("cifs.smb2.enable", optionMap.get("cifs.smb2.enable")));
        affectedObjects.add(AffectedObjectUtils.get7ModeOptionValueAO("cifs.wins_servers",
                optionMap.get("cifs.wins_servers")));
        affectedObjects.add(AffectedObjectUtils.get7ModeOptionValueAO("cifs.grant_implicit_exe_perms",
                optionMap.get("cifs.grant_implicit_exe_perms")));
        affectedObjects.add(AffectedObjectUtils.get7ModeOptionValueAO("cifs.restrict_anonymous",
                optionMap.get("cifs.restrict_anonymous")));
        return affectedObjects;
    }

    public static AffectedObject getOptionTransitionAO(final String sevenModeOptionName,
            final String sevenModeOptionValue, final String cModeOptionName, final String cModeOptionValue) {
        // All four values are stored exactly as given, with no hyphen substitution.
        LinkedHashMap<String, String> subAffectedObject = new LinkedHashMap<>();
        subAffectedObject.put("7-Mode Option Name", sevenModeOptionName);
        subAffectedObject.put("7-Mode Option Value", sevenModeOptionValue);
        subAffectedObject.put("Target Option Name", cModeOptionName);
        subAffectedObject.put("Target Option Value", cModeOptionValue);
        return new AffectedObject(EObjectType.CIFS_OPTION, subAffectedObject);
    }

    public static AffectedObject getRestrictAnonymousOptionAO(final String vfilerName, final String sevenModeOptionValue,
            final String targetSvm, final String cModeOptionValue) {
        // Same shape as getOptionTransitionAO, but keyed by vFiler and target SVM instead of
        // option names.
        LinkedHashMap<String, String> subAffectedObject = new LinkedHashMap<>();
        subAffectedObject.put("Source vFiler", vfilerName);
        subAffectedObject.put("7-Mode Option Value", sevenModeOptionValue);
        subAffectedObject.put("Target SVM", targetSvm);
        subAffectedObject.put("Target Option Value", cModeOptionValue);
        return new AffectedObject(EObjectType.CIFS_OPTION, subAffectedObject);
    }

    public static List<AffectedObject> getUsermapOptionsFailureAO(final Map<String, String> usermapOptionsMap) {

        List<AffectedObject> affectedObjects = new ArrayList<>();
        // Produces one entry per map entry, in the map's own iteration order.
        for (Map.Entry<String, String> entry : usermapOptionsMap.entrySet()) {
            affectedObjects.add(AffectedObjectUtils.get7ModeOptionValueAO(entry.getKey(), entry.getValue()));
        }
        return affectedObjects;

    }

    public static AffectedObject getOptionApplyFailureAO(final String vFiler, final String sevenModeOptionName,
            final String sevenModeOptionValue, final String targetSvm, final String cModeStatus,
            final Integer errorCode, final String errorMessage) {
        LinkedHashMap<String, String> subAffectedObject = new LinkedHashMap<>();
        subAffectedObject.put("vFiler Name", vFiler);
        subAffectedObject.put("7-Mode Option Name", sevenModeOptionName);
        subAffectedObject.put("7-Mode Option Value", sevenModeOptionValue);
        subAffectedObject.put("Target SVM", targetSvm);
        // A null status becomes "-" here; the other string values stay null if passed as null.
        subAffectedObject.put("Status on the SVM", ((cModeStatus != null) ? cModeStatus : "-"));
        // errorCode must be non-null, since toString on a null Integer throws
        // NullPointerException.
        subAffectedObject.put("Error Code", errorCode.toString());
        subAffectedObject.put("Error Message", errorMessage);
        return new AffectedObject(EObjectType.CIFS_OPTION, subAffectedObject);
    }

    public static AffectedObject getOptionPrecheckFailureAO(final String sevenModeOptionName, final Integer errorCode,
            final String errorMessage) {
        LinkedHashMap<String, String> subAffectedObject = new LinkedHashMap<>();
        subAffectedObject.put("7-Mode Option Name", sevenModeOptionName);
        // As in getOptionApplyFailureAO, a null errorCode throws NullPointerException.
        subAffectedObject.put("Error Code", errorCode.toString());
        subAffectedObject.put("Error Message", errorMessage);
        return new AffectedObject(EObjectType.CIFS_OPTION, subAffectedObject);
    }
    
    public static AffectedObject createResultEntryForCifsApplySymLink(CifsSymlinkCreateRequest symlinkCreateReq) {
        LinkedHashMap<String, String> affectedSymlinkObjectMap = new LinkedHashMap<>();
        // The share name is stored raw; path, server and locality values that are null or empty
        // become "-".
        affectedSymlinkObjectMap.put("Share Name", symlinkCreateReq.getShareName());
        affectedSymlinkObjectMap.put("Unix Path", refineInputString(symlinkCreateReq.getUnixPath()));
        affectedSymlinkObjectMap.put("CIFS Path", refineInputString(symlinkCreateReq.getCifsPath()));
        affectedSymlinkObjectMap.put("CIFS Server", refineInputString(symlinkCreateReq.getCifsServer()));
        affectedSymlinkObjectMap.put("Locality", refineInputString(symlinkCreateReq.getLocality()));
        return new AffectedObject(EObjectType.CIFS_SYM_LINK, affectedSymlinkObjectMap);
    }

    public static AffectedObject createResultEntryForCifsApplySymLink(CifsSymlinkCreateRequest symlinkCreateReq,
            ZapiExecutionException e) {
        // Same pattern as the other failure overloads, but for ZapiExecutionException; its error
        // code and message are attached only when the exception is non-null.
        AffectedObject affectedObject = createResultEntryForCifsApplySymLink(symlinkCreateReq);
        if (null != e) {
            affectedObject.withErrorCode(e.getErrorCode());
            affectedObject.withErrorMessage(e.getMessage());
        }
        return affectedObject;
    }

}
