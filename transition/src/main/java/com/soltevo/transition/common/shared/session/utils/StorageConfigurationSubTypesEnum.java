package com.soltevo.transition.common.shared.session.utils;

/**
 * The kinds of a project property of the configuration planning screens that are shown apart from
 * the others: a consolidated property stands for several configurations together and is
 * highlighted in the list.
 */
public enum StorageConfigurationSubTypesEnum {
    CONSOLIDATE_PROPERTY;
}
