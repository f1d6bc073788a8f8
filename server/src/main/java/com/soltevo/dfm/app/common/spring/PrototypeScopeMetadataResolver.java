/*
 * Gives every bean definition it is asked about prototype scope, so each lookup of such a bean
 * creates a new instance.
 */
package com.soltevo.dfm.app.common.spring;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.ScopeMetadata;
import org.springframework.context.annotation.ScopeMetadataResolver;

/**
 * Always resolves scope as "prototype".
 */
public class PrototypeScopeMetadataResolver implements ScopeMetadataResolver {
    /**
     * One shared instance is returned for every definition, with ScopeMetadata's default of no
     * scoped proxy.
     */
    private static final ScopeMetadata PROTOTYPE = new ScopeMetadata();

    static {
        PROTOTYPE.setScopeName(BeanDefinition.SCOPE_PROTOTYPE);
    }

    @Override
    public ScopeMetadata resolveScopeMetadata(BeanDefinition beanDefinition) {
        return PROTOTYPE;
    }
}
