/*
 * Builds chains of provisioning tasks for a fileshare in a task graph: export policies and their
 * rules, CIFS DNS, server, share and ACL setup, and deletion of generated export policies. Each
 * add/create method adds tasks guarded by ALL_PREDECESSORS_SUCCEEDED and returns the last task, so
 * callers thread that task into the next call. It also looks for an existing ONTAP export policy
 * whose rules match a request. findExportPolicyToReuse groups the vserver's rules by policy name,
 * filters them, and returns a reuse model or null. That result feeds
 * createPolicyAndAddExportsTasks. The class holds no state beyond its logger.
 */
package com.soltevo.dfm.provision.service;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.soltevo.common.exception.BaseException;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.impl.task.ProvisioningConsts;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.job.TaskGuards;
import com.soltevo.dfm.ontap.outbound.service.IOntapExportPolicyService;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.model.ExportPolicyModel;
import com.soltevo.dfm.ontap.outbound.service.model.ExportRuleModel;
import com.soltevo.dfm.ontap.outbound.service.model.VolumeModel;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v2.ExportRuleProtocol;
import com.soltevo.dfm.provision.rest.model.CifsShareAcl;
import com.soltevo.dfm.provision.rest.model.ExportRule;
import com.soltevo.dfm.provision.rest.model.ExportRuleSecurityFlavor;
import com.soltevo.dfm.provision.rest.model.FileshareExportPolicy;
import com.soltevo.dfm.provision.rest.util.ProtocolUtil;
import com.soltevo.dfm.provision.service.tasks.CreateCifsServerTask;
import com.soltevo.dfm.provision.service.tasks.CreateCifsShareAclTask;
import com.soltevo.dfm.provision.service.tasks.CreateCifsShareTask;
import com.soltevo.dfm.provision.service.tasks.CreateDnsTask;
import com.soltevo.dfm.provision.service.tasks.CreateExportPolicyTask;
import com.soltevo.dfm.provision.service.tasks.CreateExportRuleTask;
import com.soltevo.dfm.provision.service.tasks.DeleteCifsShareAclTask;
import com.soltevo.dfm.provision.service.tasks.DeleteExportPolicyTask;
import com.soltevo.ocf.rest.mvc.exceptions.ProvisioningException;
import com.soltevo.resource.ExportAuthenticationFlavor;
import com.soltevo.resource.ExportRules;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class FileshareProvisionUtil {

    private static final SystemLogger logger = SystemLogger.getLogger(FileshareProvisionUtil.class);
    public static final String MIXED_SECURITY_STYLE = "mixed";

    /**
     * Private so the class is used only through its static methods.
     */
    private FileshareProvisionUtil() {

    }

    /**
     * Create tasks for replacing the default CIFS share ACL with the given ACLs in the task graph
     *
     * @param taskGraph
     * @param lastTask
     * @param cifsShareAclList
     * @return last added task
     */
    private static Task addCifsShareAclsToShare(TaskGraph taskGraph, Task lastTask, Collection<CifsShareAcl> cifsShareAclList) {
        // Delete the default CIFS share ACL
        DeleteCifsShareAclTask deleteDefaultAclTask = new DeleteCifsShareAclTask(getDefaultAclUserGroup());
        // The delete waits for lastTask to succeed, and every ACL creation is chained after it, so
        // the default entry is gone before any requested entry is added.
        taskGraph.addTask(deleteDefaultAclTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);

        // create CIFS share ACLs if they are provisioning options
        if (CollectionUtils.isEmpty(cifsShareAclList)) {
            // With no requested ACLs the share keeps no default entry, and the delete task is the
            // end of the chain.
            return deleteDefaultAclTask;
        }

        lastTask = deleteDefaultAclTask;
        // create and chain CIFS share ACL task
        for (CifsShareAcl shareAcl : cifsShareAclList) {
            // Each ACL task waits on the one before it, so ACLs are applied one at a time in the
            // collection's iteration order. For two ACLs the chain is delete, acl1, acl2, and acl2
            // is returned.
            CreateCifsShareAclTask createCifsShareAclTask = new CreateCifsShareAclTask(shareAcl.getUserOrGroup(), shareAcl.getPermission());
            taskGraph.addTask(createCifsShareAclTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = createCifsShareAclTask;
        }

        return lastTask;
    }

    /**
     * Adds one CreateExportRuleTask per rule and returns the last one. When rules is null or empty
     * it returns prevTask unchanged. The index and the NFSv3, NFSv4 and CIFS flags are unboxed, so
     * each rule must have them set.
     */
    public static Task addExportTasks(TaskGraph taskGraph, Task prevTask, Collection<ExportRule> rules) {
        Task lastTask = prevTask;
        if (CollectionUtils.isNotEmpty(rules)) {
            for (ExportRule rule : rules) {
                CreateExportRuleTask createExportRuleTask = new CreateExportRuleTask(rule.getIndex().shortValue(), rule.getAllowedClients(),
                                                                                     rule.getNfsv3().booleanValue(), rule.getNfsv4().booleanValue(),
                                                                                     rule.getCifs().booleanValue(),
                                                                                     rule.getReadOnlyRule(), rule.getReadWriteRule());
                // The test is on prevTask, not lastTask. With a non-null start, every rule waits
                // on the rule before it. With a null start, every rule task is added with no
                // predecessor.
                if (prevTask == null) {
                    taskGraph.addTask(createExportRuleTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                } else {
                    taskGraph.addTask(createExportRuleTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                }
                lastTask = createExportRuleTask;
            }
        }
        return lastTask;
    }

    /**
     * Returns a single policy task when a reusable policy was found. Otherwise it builds a new
     * policy and its rules from the request.
     */
    public static Task createPolicyAndAddExportsTasks(TaskGraph taskGraph, Task lastTask, FileshareExportPolicy exportPolicyToReuse,
                                                      FileshareExportPolicy exportPolicyInCreateReq, String fileshareName) throws BaseException {

        if (Objects.nonNull(exportPolicyToReuse)) {
            // For reuse only the existing policy name is given, with no name tag. No rule tasks
            // are added, because the found policy already holds matching rules.
            CreateExportPolicyTask createExportPolicyTask = new CreateExportPolicyTask(exportPolicyToReuse.getExportPolicyName(), null);
            if (lastTask != null) {
                taskGraph.addTask(createExportPolicyTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            } else {
                taskGraph.addTask(createExportPolicyTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            }
            return createExportPolicyTask;
        }

        // Falls back to the request's policy and always passes sharing as supported, so the policy
        // task is built from the name tag rather than from fileshareName.
        return createPolicyAndAddExportsTasks(taskGraph, lastTask, exportPolicyInCreateReq, fileshareName, true);
    }

    /**
     * Adds a policy task followed by its rule chain and returns the last rule task. When the model
     * is null or has no rules, nothing is added and lastTask is returned unchanged, so callers can
     * always thread the result forward.
     */
    public static Task createPolicyAndAddExportsTasks(TaskGraph taskGraph, Task lastTask, FileshareExportPolicy exportPolicyModel,
                                                      String fileshareName, boolean exportPolicySharingSupported) {
        if (null != exportPolicyModel) {
            List<ExportRule> rules = exportPolicyModel.getRules();

            if (null != rules && !rules.isEmpty()) {

                // create export policy task
                CreateExportPolicyTask createExportPolicyTask = null;
                // With sharing, the task gets only the request's name tag and no explicit name.
                // Without it, the one-argument constructor is given the fileshare name.
                if (exportPolicySharingSupported) {
                    createExportPolicyTask = new CreateExportPolicyTask(null, exportPolicyModel.getNameTag());
                } else {
                    createExportPolicyTask = new CreateExportPolicyTask(fileshareName);
                }

                if (lastTask != null) {
                    taskGraph.addTask(createExportPolicyTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
                } else {
                    taskGraph.addTask(createExportPolicyTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);

                }

                // create and chain export rule task
                lastTask = addExportTasks(taskGraph, createExportPolicyTask, rules);
            }
        }

        return lastTask;
    }

    /**
     * Returns the delete task as the new chain end, or lastTask unchanged when deletion is
     * skipped, so callers can keep chaining either way.
     */
    public static Task addDeleteExportPolicyTask(TaskGraph taskGraph, Task lastTask, long clusterId, String vserverName,
                                                 String exportPolicyName, String fileshareName, boolean exportPolicyCanBeShared) {
        // Deletion is skipped when the name is the default policy or does not match the
        // generated prefix. Only a name created by this code is deleted.
        if (isDefaultExportPolicy(exportPolicyName)
            || !isNslmCreatedExportPolicy(exportPolicyName, fileshareName, vserverName, exportPolicyCanBeShared)) {
            // Skipping is not treated as an error; nothing is thrown and no task is added.
            logger.info("Cannot delete export policy %s", exportPolicyName);
        } else {
            DeleteExportPolicyTask deleteExportPolicyTask = new DeleteExportPolicyTask(clusterId, vserverName, exportPolicyName);
            taskGraph.addTask(deleteExportPolicyTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
            lastTask = deleteExportPolicyTask;
        }
        return lastTask;
    }

    /**
     * Compares case-insensitively against ProvisionUtils' default policy name; a null or empty
     * name returns false.
     */
    public static boolean isDefaultExportPolicy(String exportPolicyName) {
        // The default export policy cannot be deleted
        if (StringUtils.isNotEmpty(exportPolicyName)
            && StringUtils.equalsIgnoreCase(exportPolicyName, ProvisionUtils.getDefaultExportPolicyName())) {
            return true;
        }
        return false;
    }

    public static boolean isNslmCreatedExportPolicy(String exportPolicyName, String vserverName) {
        // Uses the shared naming scheme, where the expected name does not depend on a fileshare,
        // so null is passed for it.
        return isNslmCreatedExportPolicy(exportPolicyName, null, vserverName, true);
    }

    public static boolean isNslmCreatedExportPolicy(String exportPolicyName,String fileshareName, String vserverName, boolean exportPolicyCanBeShared) {
        // The expected name comes from the shared scheme or the per-fileshare scheme, chosen by
        // exportPolicyCanBeShared.
        String nslmExportPolicyName = exportPolicyCanBeShared ? ProvisionUtils.getReusableExportPolicyName(null, vserverName) : ProvisionUtils.getExportPolicyName(fileshareName, vserverName);
        // Cutting at the last underscore drops the trailing suffix. For example, if the generated
        // name were p_vs1_3, the prefix p_vs1 matches both p_vs1_3 and p_vs1_8.
        nslmExportPolicyName = nslmExportPolicyName.substring(0, nslmExportPolicyName.lastIndexOf('_'));

        // the policy counts as NSLM created if its name starts with the generated name up to the last underscore
        return StringUtils.isNotEmpty(exportPolicyName) && exportPolicyName.startsWith(nslmExportPolicyName);
    }

    /**
     * Checks whether the export policy has no export rules for the CIFS protocol
     *
     * @param ontapExportPolicyService
     * @param cluster
     * @param svmName
     * @param exportPolicyName
     * @return true if no CIFS export rule exists
     */
    public static boolean noExportRulesWithCifs(final IOntapExportPolicyService ontapExportPolicyService, Cluster cluster, String svmName,
                                                String exportPolicyName) {

        // Asks ONTAP only for this policy's rules that include the CIFS protocol; a null or an
        // empty answer both count as none.
        List<ExportRuleModel> exportRuleInfoList = ontapExportPolicyService.getExportPolicyRules(cluster, svmName, exportPolicyName,
                Arrays.asList(ProtocolUtil.DataProtocol.cifs.name()));

        return CollectionUtils.isEmpty(exportRuleInfoList);
    }

    /**
     * Chains DNS setup, then the CIFS server, then the CIFS share on mountPath, then optional
     * ACLs, each waiting on the previous step. It returns the last task so later steps run after
     * the whole CIFS setup.
     */
    public static Task addTasksForCifsConfiguration(final String activeDirectoryKey, String mountPath, Collection<CifsShareAcl> cifsShareAclList,
                                                    TaskGraph taskGraph, Task lastTask) {

        // create and chain tasks to create and configure CIFS share
        Task prevTask = null;
        CreateDnsTask createDnsTask;
        // Both branches build the same DNS task. They differ only in whether it waits on lastTask
        // or starts with no predecessor.
        if (lastTask != null) {
            createDnsTask = new CreateDnsTask(activeDirectoryKey);
            taskGraph.addTask(createDnsTask).withPredecessor(lastTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        } else {
            createDnsTask = new CreateDnsTask(activeDirectoryKey);
            taskGraph.addTask(createDnsTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        }
        prevTask = createDnsTask;

        // create CIFS server
        CreateCifsServerTask createCifsServerTask = new CreateCifsServerTask();
        taskGraph.addTask(createCifsServerTask).withPredecessor(prevTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        prevTask = createCifsServerTask;

        // create CIFS share
        CreateCifsShareTask createCifsShareTask = new CreateCifsShareTask(mountPath);
        taskGraph.addTask(createCifsShareTask).withPredecessor(prevTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
        prevTask = createCifsShareTask;

        // create CIFS share ACLs if they are provisioning options
        if (CollectionUtils.isNotEmpty(cifsShareAclList)) {
            Task addAclsTask = addCifsShareAclsToShare(taskGraph, prevTask, cifsShareAclList);
            prevTask = addAclsTask;
        }

        return prevTask;
    }

    /**
     * Returns the path the CIFS share is created on. The client type is compared by its string
     * form.
     */
    public static String validateJunctionPath(final IOntapVolumeService ontapVolumeService, Cluster cluster, String svmName,
                                              String volumeName) {
        // For ZAPI the junction path is read from the volume's NAS attributes. An unset or empty
        // path raises a ProvisioningException, tied to the access_control field, with the
        // junction-not-active message.
        if (ontapVolumeService.getClientType().toString().equals("ZAPI")) {
            VolumeModel volumeAttributes = ontapVolumeService.getVolumeAttributeByName(cluster, svmName, volumeName);
            if (volumeAttributes.getNas().getPath() != null && !volumeAttributes.getNas().getPath().isEmpty()) {
                return volumeAttributes.getNas().getPath();
            } else {
                logger.error(MsgKey.CANNOT_CREATE_CIFS_SHARE_JUNCTION_NOT_ACTIVE.localize(volumeName));
                throw new ProvisioningException(MsgKey.CANNOT_CREATE_CIFS_SHARE_JUNCTION_NOT_ACTIVE.localize(volumeName), "access_control");
            }
        } else {
            // Other client types ask the volume service for the mount point directly, with no
            // empty check here.
            return ontapVolumeService.getVolumeMountPoint(cluster, svmName, volumeName);
        }
    }

    /**
     * Octal mode granting read, write and execute to owner, group and others.
     */
    public static String getUnixPermission() {
        return "0777";
    }

    /**
     * Name of the built-in share ACL entry that is removed before requested ACLs are added.
     */
    private static String getDefaultAclUserGroup() {
        return "Everyone";
    }

    /**
     * A key wins over a name tag, and a name tag wins over rules alone; a null model means no
     * reuse. A null result makes createPolicyAndAddExportsTasks build a new policy from the
     * request.
     */
    public static FileshareExportPolicy findExportPolicyToReuse(IOntapExportPolicyService ontapExportPolicyService, Cluster cluster,
                                                                String vserverName, FileshareExportPolicy exportPolicyModel) throws BaseException {
        if (Objects.isNull(exportPolicyModel)) {
            return null;
        }

        if (StringUtils.isNotBlank(exportPolicyModel.getKey())) {
            return getReusableExportPolicyIfKeyProvided(ontapExportPolicyService, cluster, vserverName, exportPolicyModel);
        }

        if (StringUtils.isNotBlank(exportPolicyModel.getNameTag())) {
            return getReusableExportPolicyIfNameAndRulesProvided(ontapExportPolicyService, cluster, vserverName, exportPolicyModel);
        }
        return getReusableExportPolicyIfOnlyRulesProvided(ontapExportPolicyService, cluster, vserverName, exportPolicyModel);
    }

    private static FileshareExportPolicy getReusableExportPolicyIfKeyProvided(IOntapExportPolicyService ontapExportPolicyService, Cluster cluster,
                                                                              String vserverName, FileshareExportPolicy exportPolicyModel) throws BaseException {

        // The key's uuid property must parse as a long, or Long.valueOf throws
        // NumberFormatException. The policy is then looked up by that id.
        ResourceKey resourceKey = new ResourceKey(exportPolicyModel.getKey());

        String policyId = resourceKey.getProperty("uuid");
        ExportPolicyModel exportPolicyInfo = ontapExportPolicyService.getExportPolicy(cluster, vserverName, Long.valueOf(policyId));

        // An unknown key is reported against export_policy.key, while the other lookup paths just
        // return null.
        if (Objects.isNull(exportPolicyInfo)) {
            logger.error("Export policy key '%s' does not exist.", exportPolicyModel.getKey());
            throw new BaseException(MsgKey.EXPORT_POLICY_DOES_NOT_EXIST.localize(exportPolicyModel.getKey()), "export_policy.key");
        }

        List<ExportRuleModel> ruleInfos = ontapExportPolicyService.getAllExportPolicyRules(cluster, vserverName, exportPolicyInfo.getName());
        // A policy found by key but holding no rules is not reused; null makes the caller build a
        // new policy instead.
        if (CollectionUtils.isEmpty(ruleInfos)) {
            return null;
        }

        // Existing rules are converted so the returned model carries them along with the policy
        // name and the reuse flag.
        List<ExportRule> rulesToMatch = ruleInfos.stream().map(ruleInfo -> toExportRule(ruleInfo)).collect(Collectors.toList());

        return toExportPolicyModel(exportPolicyInfo.getName(), rulesToMatch);
    }

    private static FileshareExportPolicy getReusableExportPolicyIfNameAndRulesProvided(IOntapExportPolicyService ontapExportPolicyService,
                                                                                       Cluster cluster, String vserverName,
                                                                                       FileshareExportPolicy exportPolicyModel) {

        // First keeps only policies whose rules equal the requested ones, then narrows to names
        // that contain the name tag.
        ListMultimap<String, ExportRule> exportPolicyMap = getMatchingEPRuleMap(ontapExportPolicyService, cluster, vserverName, exportPolicyModel);
        if (Objects.isNull(exportPolicyMap) || exportPolicyMap.isEmpty()) {
            return null;
        }
        /**
         * If export policy matches rule then filter out by name_tag which is passed in fileshare create input
         */
        Set<String> policyNamesToRemove = exportPolicyMap.keySet().stream().filter(epName -> !StringUtils.contains(epName, exportPolicyModel.getNameTag()))
                .collect(Collectors.toSet());
        // Names are collected before removal, so the key set is not changed while it is being
        // streamed. The tag test is a substring match: with tag web, pol_web_1 is kept and
        // pol_db_1 is dropped.
        if (CollectionUtils.isNotEmpty(policyNamesToRemove)) {
            policyNamesToRemove.stream().forEach(epToReject -> exportPolicyMap.removeAll(epToReject));
        }
        // if no policy returned then don't reuse policy since fileshare rule contains name_tag and policy contains same rules but different name_tag
        if (exportPolicyMap.isEmpty()) {
            return null;
        }

        // The map is non-empty here, so a model is built for one of the remaining names, with
        // generated names preferred.
        FileshareExportPolicy exportPolicyToReuse = getSuitableExportPolicyFromMap(vserverName, exportPolicyMap);
        if (Objects.nonNull(exportPolicyToReuse)) {
            return exportPolicyToReuse;
        }
        logger.info(
                "Export policy %s have same rules as passed in user input but it's name does not contain name_tag %s. So this policy will not be considerd for reuse.",
                exportPolicyToReuse.getExportPolicyName(), exportPolicyModel.getNameTag());
        return null;
    }

    private static FileshareExportPolicy getReusableExportPolicyIfOnlyRulesProvided(IOntapExportPolicyService ontapExportPolicyService,
                                                                                    Cluster cluster, String vserverName,
                                                                                    FileshareExportPolicy exportPolicyModel) {

        // Without a name tag, any policy whose rules equal the requested ones may be reused.
        ListMultimap<String, ExportRule> exportPolicyMap = getMatchingEPRuleMap(ontapExportPolicyService, cluster, vserverName, exportPolicyModel);
        if (Objects.isNull(exportPolicyMap) || exportPolicyMap.isEmpty()) {
            return null;
        }
        return getSuitableExportPolicyFromMap(vserverName, exportPolicyMap);
    }

    /**
     * Find the export policies which have all provided rules.
     *
     * @param ontapExportPolicyService
     * @param cluster
     * @param vserverName
     * @param exportPolicyModel
     *
     * @return map of export policy name to its rules, or null if the vserver has no export rules
     */
    private static ListMultimap<String, ExportRule> getMatchingEPRuleMap(IOntapExportPolicyService ontapExportPolicyService, Cluster cluster,
                                                                         String vserverName, FileshareExportPolicy exportPolicyModel) {
        // One call fetches rules across the vserver's policies. Each ExportRuleModel carries its
        // policy name, which is used below as the grouping key.
        List<ExportRuleModel> ruleInfos = ontapExportPolicyService.getAllExportPolicyRules(cluster, vserverName,
                ProvisioningConsts.MAX_EXPORT_POLICY_SUPPORTED_FOR_VSERVER);
        if (CollectionUtils.isEmpty(ruleInfos)) {
            return null;
        }

        // The multimap keeps every rule under its policy name, in the order returned, so each
        // policy maps to its full rule list.
        ListMultimap<String, ExportRule> exportPolicyMap = ArrayListMultimap.create();

        ruleInfos.stream().forEach(ruleInfo -> {
            exportPolicyMap.put(ruleInfo.getName(), toExportRule(ruleInfo));
        });

        List<ExportRule> rulesToMatch = exportPolicyModel.getRules();

        /*
         * Remove non-matching policies from exportPolicyMap, so exportPolicyMap contains only export policies which have matching rules as passed in the input(critera exportPolicyModel)
         */
        Set<String> policyNamesToRemove = exportPolicyMap.keySet().stream().filter(epName -> !isExportPolicyMatching(exportPolicyMap, rulesToMatch, epName))
                .collect(Collectors.toSet());
        // A policy stays only if its whole rule list equals the requested list per
        // ProvisionUtils.isListsEqual. Keys are gathered before removal to avoid changing the key
        // set mid-stream.
        if (CollectionUtils.isNotEmpty(policyNamesToRemove)) {
            policyNamesToRemove.stream().forEach(epToReject -> exportPolicyMap.removeAll(epToReject));
        }

        return exportPolicyMap;
    }

    /**
     * Callers pass only non-empty maps, so the fallback's findFirst().get() always finds a key. A
     * name passing the generated-prefix check is preferred; otherwise the first key of the key set
     * is taken.
     */
    private static FileshareExportPolicy getSuitableExportPolicyFromMap(String vserverName, ListMultimap<String, ExportRule> exportPolicyMap) {
        Optional<String> policyNameAsOptional = exportPolicyMap.keySet().stream().filter(epName -> isNslmCreatedExportPolicy(epName, vserverName))
                .findFirst();
        String exportPolicyName = null;
        if (policyNameAsOptional.isPresent()) {
            exportPolicyName = policyNameAsOptional.get();
        } else {
            exportPolicyName = exportPolicyMap.keySet().stream().findFirst().get();
        }
        // Rules are copied into a new ArrayList, so the returned model does not hold the
        // multimap's view collection.
        List<ExportRule> rules = exportPolicyMap.get(exportPolicyName).stream().collect(Collectors.toCollection(ArrayList::new));

        return toExportPolicyModel(exportPolicyName, rules);
    }

    /**
     * Every model built here has toBeReused set to true and carries the existing policy's name and
     * rules.
     */
    private static FileshareExportPolicy toExportPolicyModel(String policyName, List<ExportRule> rules) {
        FileshareExportPolicy exportPolicyModel = new FileshareExportPolicy();
        exportPolicyModel.setExportPolicyName(policyName);
        exportPolicyModel.setRules(rules);
        exportPolicyModel.setToBeReused(true);
        return exportPolicyModel;
    }

    /**
     * Turns enum constants into their string values, keeping their order; these strings are what
     * containProtocol checks.
     */
    private static List<String> getprotocols(List<ExportRules.ProtocolsEnum> protocols) {
        List<String> protocolsList = new ArrayList<String>();
        for (ExportRules.ProtocolsEnum protocol : protocols) {
            protocolsList.add(protocol.getValue());
        }
        return protocolsList;
    }

    /**
     * Maps each authentication flavor to the REST flavor with the same value string.
     */
    private static List<ExportRuleSecurityFlavor> getExportPolicyRules(List<ExportAuthenticationFlavor> rules) {
        List<ExportRuleSecurityFlavor> exportRules = new ArrayList<ExportRuleSecurityFlavor>();
        for (ExportAuthenticationFlavor rule : rules) {
            exportRules.add(ExportRuleSecurityFlavor.fromValue(rule.getValue()));
        }
        return exportRules;
    }

    /**
     * Converts an ONTAP rule into the REST form used both for comparison and for the reuse model.
     * A protocol flag is true only when the list holds the exact string of the matching
     * ExportRuleProtocol constant. For example, a list holding only the cifs string gives cifs
     * true and nfsv3 and nfsv4 false.
     */
    private static ExportRule toExportRule(ExportRuleModel ruleInfo) {
        ExportRule rule = new ExportRule();
        rule.setAllowedClients(ruleInfo.getClients().toString());
        rule.setIndex(ruleInfo.getIndex().shortValue());
        rule.setReadOnlyRule(getExportPolicyRules(ruleInfo.getRoRule()));
        rule.setReadWriteRule(getExportPolicyRules(ruleInfo.getRwRule()));
        List<String> protocols = getprotocols(ruleInfo.getProtocols());
        rule.setProtocols(protocols);
        rule.setCifs(containProtocol(protocols, ExportRuleProtocol.cifs.toString()));
        rule.setNfsv3(containProtocol(protocols, ExportRuleProtocol.nfs3.toString()));
        rule.setNfsv4(containProtocol(protocols, ExportRuleProtocol.nfs4.toString()));
        return rule;
    }

    /**
     * The policy name must be a key of the map. Its full rule list is compared with the requested
     * rules.
     */
    private static boolean isExportPolicyMatching(ListMultimap<String, ExportRule> exportPolicyMap, List<ExportRule> rulesToMatch, String epName) {
        return ProvisionUtils.isListsEqual(rulesToMatch, exportPolicyMap.get(epName));
    }

    private static boolean containProtocol(List<String> protocols, String protocolToCheck) {
        // A null or empty list gives false without a lookup.
        return CollectionUtils.isEmpty(protocols) ? false : protocols.contains(protocolToCheck);

    }
}
