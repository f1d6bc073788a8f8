/*
 * Declares the tool's settings as typed Option constants, each with an option name, a message key
 * from the common MsgKey enum and a default. One shared instance offers getters for some of them.
 * Every getter passes the store from TransitionOptionValueStore.getOptionValueStore() to its
 * option's get, and this class keeps no values of its own, so each result comes from the store at
 * call time. File options take a raw string default that may name another option inside ${...};
 * the other options take a typed default.
 */
package com.soltevo.transition.common;

import com.soltevo.transition.common.option.Option;
import com.soltevo.transition.common.option.OptionValueStore;
import com.soltevo.transition.common.option.TransitionOptionValueStore;

import java.io.File;

/**
 * The tool's environment: where it is installed and keeps its data, configuration and logs, its
 * ports, and the switches of its checks. Each is an option of the tool's option store
 * ({@link TransitionOptionValueStore}); the directories default to folders of the install
 * directory.
 */
public final class TransitionEnvironmentProperties {

    /**
     * The defaults of config.dir, data.dir, log.dir and asup.dir are written as
     * ${install.dir}/..., and those of cbt.dir, cft.dir and tmc.dir as ${data.dir}/.... That puts
     * install.dir at the root of the chain, and its own default is ".".
     */
    public static final Option<File> INSTALL_DIR = Option.fileOption("install.dir", MsgKey.OPTION_INSTALL_DIR)
            .defaultRawValue(".");

    public static final Option<File> CONFIG_DIR = Option.fileOption("config.dir", MsgKey.OPTION_CONFIG_DIR)
            .defaultRawValue("${install.dir}/etc");

    public static final Option<File> DATA_DIR = Option.fileOption("data.dir", MsgKey.OPTION_DATA_DIR)
            .defaultRawValue("${install.dir}/data");

    /**
     * cbt.dir and cft.dir are siblings under ${data.dir}, and each has its own transition-projects
     * folder below it.
     */
    public static final Option<File> CBT_DIR = Option.fileOption("cbt.dir", MsgKey.OPTION_CBT_DIR)
            .defaultRawValue("${data.dir}/cbt");

    public static final Option<File> CFT_DIR = Option.fileOption("cft.dir", MsgKey.OPTION_CFT_DIR)
            .defaultRawValue("${data.dir}/cft");

    /**
     * This default is two levels deep: cbt.projects.dir names ${cbt.dir}, which names ${data.dir},
     * which names ${install.dir}.
     */
    public static final Option<File> TRANSITION_CBT_SESSIONS_TOP_DIR = Option.fileOption("cbt.projects.dir",
            MsgKey.OPTION_CBT_PROJECTS_DIR).defaultRawValue("${cbt.dir}/transition-projects");

    /**
     * transition-projects and deleted are two sibling folders under the same cbt.dir.
     */
    public static final Option<File> TRANSITION_CBT_SESSIONS_DELETE_DIR = Option.fileOption(
            "cbt.deleted.projects.dir", MsgKey.OPTION_CBT_DELETED_PROJECTS_DIR).defaultRawValue("${cbt.dir}/deleted");

    public static final Option<File> TRANSITION_CFT_PROJECTS_TOP_DIR = Option.fileOption("cft.projects.dir",
            MsgKey.OPTION_CFT_PROJECTS_DIR).defaultRawValue("${cft.dir}/transition-projects");

    public static final Option<File> LOG_DIR = Option.fileOption("log.dir", MsgKey.OPTION_LOG_DIR)
            .defaultRawValue("${install.dir}/logs");

    // not in the data folder: a log bundle holds the data folder and is written here
    public static final Option<File> ASUP_DIR = Option.fileOption("asup.dir", MsgKey.OPTION_ASUP_DIR)
            .defaultRawValue("${install.dir}/asup");

    /**
     * tmc.dir sits under data.dir, unlike log.dir and asup.dir, which are written directly under
     * install.dir.
     */
    public static final Option<File> TMC_DIR = Option.fileOption("tmc.dir", MsgKey.OPTION_TMC_DIR)
            .defaultRawValue("${data.dir}/tmc");

    /**
     * The three ports have no getter in this class, so code reads them through the public constant
     * and a store. Their defaults are 8088, 8443 and 9080.
     */
    public static final Option<Integer> TOOL_HTTP_PORT = Option.intOption("http.port", MsgKey.OPTION_HTTP_PORT)
            .defaultValue(8088);

    public static final Option<Integer> TOOL_HTTPS_PORT = Option.intOption("https.port", MsgKey.OPTION_HTTPS_PORT)
            .defaultValue(8443);

    public static final Option<Integer> TOOL_GUI_PORT = Option.intOption("gui.port", MsgKey.OPTION_GUI_PORT)
            .defaultValue(9080);

    public static final Option<String> CLIENT_USE_PROTOCOL = Option.stringOption("client.use.protocol",
            MsgKey.OPTION_CLIENT_USE_PROTOCOL).defaultValue("https");

    public static final Option<Integer> MAX_VOLUMES_PER_SESSION = Option.intOption("max.volumes.per.project",
            MsgKey.OPTION_MAX_VOLUMES_PER_PROJECT).defaultValue(160);

    /**
     * The space-check switch defaults to true, and the minimum that goes with it defaults to 100.
     */
    public static final Option<Boolean> SERVER_SPACE_CHECK_ENABLE = Option.booleanOption("server.space.check.enable",
            MsgKey.OPTION_SERVER_SPACE_CHECK_ENABLE).defaultValue(true);

    public static final Option<Long> SERVER_MIN_SPACE_REQUIRED = Option.longOption("server.min.space.required.mb",
            MsgKey.OPTION_SERVER_MIN_SPACE_REQUIRED).defaultValue(100L);

    /**
     * The leading dot is part of the default value ".json".
     */
    public static final Option<String> JOB_FILE_EXTN = Option.stringOption("job.file.extension",
            MsgKey.OPTION_JOB_FILE_EXTENSION).defaultValue(".json");

    public static final Option<Boolean> APT_AIX_POWERVM_ASSESSMENT_ENABLED = Option.booleanOption(
            "assessment.aix.powervm.enabled", MsgKey.OPTION_ASSESSMENT_AIX_POWERVM_ENABLED).defaultValue(false);

    public static final Option<Boolean> ALLOW_NON_ADMIN_CLUSTER_ROLE = Option.booleanOption(
            "allow.non.admin.cluster.role", MsgKey.OPTION_ALLOW_NON_ADMIN_CLUSTER_ROLE).defaultValue(false);

    public static final Option<Boolean> ALLOW_NON_ADMIN_USER_FOR_TOOL_LOGIN = Option.booleanOption(
            "allow.non.admin.user.for.tool.login", MsgKey.OPTION_ALLOW_NON_ADMIN_USER_FOR_TOOL_LOGIN)
            .defaultValue(false);

    /**
     * This skip switch and the next two default to false, as does the vsim switch after them.
     */
    public static final Option<Boolean> SKIP_CFT_HA_NODE_RESTRICTION_CHECKS = Option.booleanOption(
            "cft.skip.ha.node.restriction.checks", MsgKey.OPTION_CFT_SKIP_HA_NODE_RESTRICTION_CHECKS)
            .defaultValue(false);

    public static final Option<Boolean> SKIP_CFT_CLUSTER_PLATFORM_CHECK = Option.booleanOption(
            "cft.skip.cluster.platform.check", MsgKey.OPTION_CFT_SKIP_CLUSTER_PLATFORM_CHECK).defaultValue(false);

    public static final Option<Boolean> SKIP_CFT_CLUSTER_VERSION_CHECK = Option.booleanOption(
            "cft.skip.cluster.version.check", MsgKey.OPTION_CFT_SKIP_CLUSTER_VERSION_CHECK).defaultValue(false);

    public static final Option<Boolean> CFT_VSIM_MODE_ENABLE = Option.booleanOption(
            "cft.vsim.mode.enable", MsgKey.OPTION_CFT_VSIM_MODE_ENABLE).defaultValue(false);

    public static final Option<Boolean> VSERVER_CONSOLIDATION_ALLOWED = Option.booleanOption(
            "vserver.consolidation.allowed", MsgKey.OPTION_VSERVER_CONSOLIDATION_ALLOWED).defaultValue(false);

    public static final Option<String> CLUSTERED_ONTAP_VERSIONS_SUPPORTED = Option.stringOption(
            "clustered.ontap.versions.supported", MsgKey.OPTION_CLUSTERED_ONTAP_VERSIONS_SUPPORTED).defaultValue("");

    public static final Option<Integer> JOB_AFFECTED_OBJECTS_LIMIT = Option.intOption("job.affected.objects.limit",
            MsgKey.OPTION_JOB_AFFECTED_OBJECTS_LIMIT).defaultValue(500);

    public static final Option<Integer> DEFAULT_CONFIG_WEIGHTAGE_LIMIT = Option.intOption("config.weightage.limit",
            MsgKey.OPTION_CONFIG_WEIGHTAGE_LIMIT).defaultValue(100);

    /**
     * Long-typed, like snapmirror.state.wait.seconds and server.min.space.required.mb. The default
     * is 0.
     */
    public static final Option<Long> OPERATION_STEP_SLEEP_MS = Option.longOption("operation.step.sleep.ms",
            MsgKey.OPTION_OPERATION_STEP_SLEEP_MS).defaultValue(0L);

    /**
     * The default is 600 seconds, which is ten minutes.
     */
    public static final Option<Long> SNAPMIRROR_STATE_WAIT_SECONDS = Option.longOption("snapmirror.state.wait.seconds",
            MsgKey.OPTION_SNAPMIRROR_STATE_WAIT_SECONDS).defaultValue(600L);

    public static final Option<Integer> GENERIC_RETRY_COUNT = Option.intOption("generic.retry.count",
            MsgKey.OPTION_GENERIC_RETRY_COUNT).defaultValue(3);

    /**
     * The halt delay is in minutes (default 1) and the prompt wait is in seconds (default 600, ten
     * minutes). The two units differ, as the option names show.
     */
    public static final Option<Integer> CFT_PREPARE_HALT_DELAY = Option.intOption("cft.prepare.halt.delay.minutes",
            MsgKey.OPTION_CFT_PREPARE_HALT_DELAY).defaultValue(1);

    public static final Option<Integer> CFT_PREPARE_PROMPT_WAITING_TIMEOUT = Option.intOption(
            "cft.prepare.prompt.waiting.timeout.seconds", MsgKey.OPTION_CFT_PREPARE_PROMPT_WAITING_TIMEOUT).defaultValue(600);

    /**
     * Built eagerly when the class initializes. The private constructor makes this the only
     * instance, and since it has no fields, every caller gets the same behaviour.
     */
    private static final TransitionEnvironmentProperties INSTANCE = new TransitionEnvironmentProperties();

    private TransitionEnvironmentProperties() {
    }

    /**
     * Returns the eagerly built instance, with no lazy creation or locking.
     */
    public static TransitionEnvironmentProperties getInstance() {
        return INSTANCE;
    }

    /**
     * Fetched afresh on each call rather than kept in a field, so the getters use whichever store
     * getOptionValueStore returns at that moment.
     */
    private static OptionValueStore store() {
        return TransitionOptionValueStore.getOptionValueStore();
    }

    /**
     * Each directory getter returns the File the option yields from the store. Nothing here checks
     * that the folder exists.
     */
    public File getConfigDir() {
        return CONFIG_DIR.get(store());
    }

    public File getDataDir() {
        return DATA_DIR.get(store());
    }

    public File getCBTDir() {
        return CBT_DIR.get(store());
    }

    public File getLogDir() {
        return LOG_DIR.get(store());
    }

    public File getAsupDir() {
        return ASUP_DIR.get(store());
    }

    public File getTmcDir() {
        return TMC_DIR.get(store());
    }

    /**
     * From here on, the getters return a primitive boolean by unboxing the option's Boolean.
     * isVserverConsolidationAllowed below is the only one that returns the Boolean itself.
     */
    public boolean isAllowNonAdminClusterRoleEnabled() {
        return ALLOW_NON_ADMIN_CLUSTER_ROLE.get(store());
    }

    public boolean isAllowNonAdminUserForToolLogin() {
        return ALLOW_NON_ADMIN_USER_FOR_TOOL_LOGIN.get(store());
    }

    public boolean areCFTProjectHANodeRestrictionChecksSkipped() {
        return SKIP_CFT_HA_NODE_RESTRICTION_CHECKS.get(store());
    }

    public boolean isCftProjectClusterModePlatformCheckSkipped() {
        return SKIP_CFT_CLUSTER_PLATFORM_CHECK.get(store());
    }

    public boolean isCftProjectClusterModeVersionCheckSkipped() {
        return SKIP_CFT_CLUSTER_VERSION_CHECK.get(store());
    }

    /** Whether copy-free operations skip the shelf and adapter information simulated controllers lack. */
    public boolean isVsimModeEnabledForCFTOperations() {
        return CFT_VSIM_MODE_ENABLE.get(store());
    }

    public Boolean isVserverConsolidationAllowed() {
        return VSERVER_CONSOLIDATION_ALLOWED.get(store());
    }

    /**
     * Cluster versions supported beyond the built-in list, comma separated.
     */
    public String getClusteredOntapVersionsSupported() {
        return CLUSTERED_ONTAP_VERSIONS_SUPPORTED.get(store());
    }

    /**
     * More affected objects than this in one result entry are kept in a file of their own beside the job's.
     */
    public int getJobAffectedObjectsLimit() {
        return JOB_AFFECTED_OBJECTS_LIMIT.get(store());
    }

    /**
     * The weighted count of configuration objects (users, groups, ...) an SVM takes without a warning.
     */
    public double getDefaultConfigWeightageLimit() {
        // The int option widens to double on return, so the default 100 comes back as 100.0.
        return DEFAULT_CONFIG_WEIGHTAGE_LIMIT.get(store());
    }

    /**
     * How many times a step that reaches a system (such as the console of a controller) is tried before it fails.
     */
    public int getGenericRetryCount() {
        return GENERIC_RETRY_COUNT.get(store());
    }

    /**
     * The delay, in minutes, that a controller's halt as part of a copy-free reboot gives its partner.
     */
    public int getCftPrepareHaltDelay() {
        // The value is the option's int minutes, so the default 1 is 60,000 ms for a caller that
        // needs milliseconds.
        return CFT_PREPARE_HALT_DELAY.get(store());
    }

    /**
     * How long, in seconds, the copy-free prepare waits for a prompt on a controller's console.
     */
    public int getCftPreparePromptWaitingTimeout() {
        return CFT_PREPARE_PROMPT_WAITING_TIMEOUT.get(store());
    }
}
