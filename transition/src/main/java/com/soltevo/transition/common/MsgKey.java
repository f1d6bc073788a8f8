/*
 * Names the message keys of the option-messages bundle. Each constant carries one property name,
 * which localize passes with its parameters to MessageBundle, and parseKey turns a property name
 * back into its constant. Code in package com.soltevo.transition.common that writes MsgKey gets
 * this enum, not the one of the same simple name in the constants package. The environment
 * properties hand these keys to the Option factories when they declare their options.
 */
package com.soltevo.transition.common;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for transition-option-messages.properties.
 */
@Bundle("com/soltevo/transition/common/transition-option-messages")
public enum MsgKey implements MessageKey
{
    /**
     * Each property name here begins with "option.". parseKey returns the first constant in
     * declaration order whose name matches, so a second constant with the same name could never be
     * found.
     */
    OPTION_ALLOW_NON_ADMIN_CLUSTER_ROLE("option.allow.non.admin.cluster.role"),
    OPTION_ALLOW_NON_ADMIN_USER_FOR_TOOL_LOGIN("option.allow.non.admin.user.for.tool.login"),
    OPTION_ASSESSMENT_AIX_POWERVM_ENABLED("option.assessment.aix.powervm.enabled"),
    OPTION_ASUP_DIR("option.asup.dir"),
    OPTION_BRAND_NAME("option.brand.name"),
    OPTION_BUILD_TIMESTAMP("option.build.timestamp"),
    OPTION_BUILD_TIMESTAMP_READABLE("option.build.timestamp.readable"),
    OPTION_CBT_DELETED_PROJECTS_DIR("option.cbt.deleted.projects.dir"),
    OPTION_CBT_DIR("option.cbt.dir"),
    OPTION_CBT_PROJECTS_DIR("option.cbt.projects.dir"),
    OPTION_CFT_DIR("option.cft.dir"),
    OPTION_CFT_PROJECTS_DIR("option.cft.projects.dir"),
    OPTION_CFT_SKIP_CLUSTER_PLATFORM_CHECK("option.cft.skip.cluster.platform.check"),
    OPTION_CFT_SKIP_CLUSTER_VERSION_CHECK("option.cft.skip.cluster.version.check"),
    OPTION_CFT_SKIP_HA_NODE_RESTRICTION_CHECKS("option.cft.skip.ha.node.restriction.checks"),
    OPTION_CFT_VSIM_MODE_ENABLE("option.cft.vsim.mode.enable"),
    OPTION_CHANGE("option.change"),
    OPTION_CLIENT("option.client"),
    OPTION_CLIENT_PATH("option.client.path"),
    OPTION_CLIENT_USE_PROTOCOL("option.client.use.protocol"),
    OPTION_CLUSTERED_ONTAP_VERSIONS_SUPPORTED("option.clustered.ontap.versions.supported"),
    OPTION_CONFIG_DIR("option.config.dir"),
    OPTION_DATA_DIR("option.data.dir"),
    OPTION_GENERATION("option.generation"),
    OPTION_GUI_PORT("option.gui.port"),
    OPTION_HTTPS_PORT("option.https.port"),
    OPTION_HTTP_PORT("option.http.port"),
    OPTION_INSTALL_DIR("option.install.dir"),
    OPTION_JOB_FILE_EXTENSION("option.job.file.extension"),
    OPTION_JOB_AFFECTED_OBJECTS_LIMIT("option.job.affected.objects.limit"),
    OPTION_CONFIG_WEIGHTAGE_LIMIT("option.config.weightage.limit"),
    OPTION_OPERATION_STEP_SLEEP_MS("option.operation.step.sleep.ms"),
    OPTION_SNAPMIRROR_STATE_WAIT_SECONDS("option.snapmirror.state.wait.seconds"),
    OPTION_GENERIC_RETRY_COUNT("option.generic.retry.count"),
    OPTION_CFT_PREPARE_HALT_DELAY("option.cft.prepare.halt.delay.minutes"),
    OPTION_CFT_PREPARE_PROMPT_WAITING_TIMEOUT("option.cft.prepare.prompt.waiting.timeout.seconds"),
    OPTION_LOG_DIR("option.log.dir"),
    OPTION_MAJOR("option.major"),
    OPTION_MAX_VOLUMES_PER_PROJECT("option.max.volumes.per.project"),
    OPTION_MINOR("option.minor"),
    OPTION_PRODUCT_NAME("option.product.name"),
    OPTION_PROMOTED_BUILD("option.promoted.build"),
    OPTION_RELEASE_NAME("option.release.name"),
    OPTION_SERVER_MIN_SPACE_REQUIRED("option.server.min.space.required"),
    OPTION_SERVER_SPACE_CHECK_ENABLE("option.server.space.check.enable"),
    OPTION_TMC_DIR("option.tmc.dir"),
    OPTION_VSERVER_CONSOLIDATION_ALLOWED("option.vserver.consolidation.allowed");

    private final String propertyName;

    MsgKey(String propertyName) {
        this.propertyName = propertyName;
    }

    /**
     * Implements MessageKey. For instance, OPTION_GUI_PORT yields option.gui.port.
     */
    @Override
    public String getPropertyName() {
        return propertyName;
    }

    /**
     * Delegates to MessageBundle with this constant as the key, so the text comes from the bundle
     * lookup rather than from this enum. The params go along unchanged.
     */
    @Override
    public String localize(Object... params) {
        return MessageBundle.localizeMessage(this, params);
    }

    /**
     * Get the {@link MsgKey} whose property name equals the given String value.
     */
    public static MsgKey parseKey(String propertyName) {
        // This is a linear, case-sensitive scan of values(). parseKey("option.log.dir") returns
        // OPTION_LOG_DIR, while "log.dir" or "OPTION.LOG.DIR" match nothing.
        for (MsgKey testKey : MsgKey.values()) {
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        // An unknown name throws instead of returning null. A null argument also ends here,
        // because equals(null) is false for every constant, and the message then ends "for
        // property name null".
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName() + " for property name "
                + propertyName);
    }
}
