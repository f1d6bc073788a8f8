package com.soltevo.dfm.common.spring;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.AnnotationBeanNameGenerator;

/**
 * Bean name generator that keeps the package path below the common prefix, e.g.
 * inventory.core.CoreProcessor.
 * 
 */
public class PackageIncludingBeanNameGenerator extends AnnotationBeanNameGenerator {
    
    private static final String PACKAGE_PREFIX = "com.soltevo.dfm.";

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    protected String buildDefaultBeanName(final BeanDefinition definition) {
        // For com.soltevo.dfm.inventory.core.CoreProcessor the name becomes
        // inventory.core.CoreProcessor; other classes get Spring's default name.
        String className = definition.getBeanClassName();
        if (className.startsWith(PACKAGE_PREFIX)) {
            return className.substring(PACKAGE_PREFIX.length());
        }
        else {
            return super.buildDefaultBeanName(definition);
        }
    }
    
}
