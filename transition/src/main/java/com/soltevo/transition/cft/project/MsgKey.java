/*
 * Keys of the localized messages for copy-free project errors, each constant carrying the property
 * name it is looked up by in the bundle named on the enum. localize formats a constant's message
 * with the given parameters, and parseKey maps a property name back to its constant.
 */
package com.soltevo.transition.cft.project;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for transition-cft-project-messages.properties.
 */
@Bundle("com/soltevo/transition/cft/project/transition-cft-project-messages")
public enum MsgKey implements MessageKey
{
    /**
     * Used with the 7-Mode aggregate name, the 7-Mode host and the project name, in that order.
     */
    CFT_AGGREGATE_NOT_FOUND("cft.aggregate.not.found"),
    /**
     * Used with the LIF address, the SVM already holding it and the project name.
     */
    CFT_LIF_DUPLICATE("cft.lif.duplicate"),
    CFT_LIF_NOT_FOUND("cft.lif.not.found"),
    CFT_PROJECT_CORRUPTED("cft.project.corrupted"),
    CFT_PROJECT_DUPLICATE_NAME("cft.project.duplicate.name"),
    CFT_PROJECT_INTERNAL_ERROR_WHILE_CREATING_PROJECT("cft.project.internal.error.while.creating.project"),
    CFT_PROJECT_INTERNAL_ERROR_WHILE_DELETE_PROJECT("cft.project.internal.error.while.delete.project"),
    CFT_PROJECT_INTERNAL_ERROR_WHILE_RENAMING_PROJECT("cft.project.internal.error.while.renaming.project"),
    CFT_PROJECT_INTERNAL_SECURITY_ERROR_WHILE_CREATING_PROJECT("cft.project.internal.security.error.while.creating.project"),
    CLUSTER_NODES_ALREADY_USED("cluster.nodes.already.used"),
    /**
     * Used with the SVM name and the project name, when that SVM has no LIF entry in the project.
     */
    CFT_SVM_NOT_MAPPED("cft.svm.not.mapped"),
    CFT_VOLUME_PAIR_NOT_FOUND("cft.volume.pair.not.found"),
    CONTROLLER_7_MODE_ALREADY_USED("controller.7.mode.already.used"),
    FAILED_TO_SET_CLUSTER_INFO("failed.to.set.cluster.info"),
    PROJECT_USING_SAME_CLUSTER_NODES_IS_IN_CRITICAL_SECTION_CA("project.using.same.cluster.nodes.is.in.critical.section.ca"),
    PROJECT_USING_SAME_CLUSTER_NODES_IS_IN_CRITICAL_SECTION_MSG("project.using.same.cluster.nodes.is.in.critical.section.msg"),
    SVM_ALREADY_USED_BY_PROJECT("svm.already.used.by.project");

    private final String propertyName;

    MsgKey(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public String getPropertyName() {
        return propertyName;
    }

    @Override
    public String localize(Object... params) {
        return MessageBundle.localizeMessage(this, params);
    }

    /**
     * Get the {@link MsgKey} whose property name equals the given String value.
     */
    public static MsgKey parseKey(String propertyName) {
        // A linear scan with exact, case-sensitive matching; a null or unknown name matches no
        // constant and ends in IllegalArgumentException.
        for (MsgKey testKey : MsgKey.values()) {
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName() + " for property name "
                + propertyName);
    }
}
