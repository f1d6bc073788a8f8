/*
 * Builds a HistoryMetadata for every concrete class under the root entity package that implements
 * HasHistory, then serves lookups from that map. Construction happens once per request-scoped
 * instance, in init after injection.
 */
package com.soltevo.dfm.da.history;

import com.google.common.collect.ImmutableMap;
import com.soltevo.dfm.common.reflect.ClassFinder;
import com.soltevo.dfm.entity.RootEntityPackage;
import com.soltevo.dfm.entity.platform.history.HasHistory;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Map;

import org.springframework.core.type.filter.AssignableTypeFilter;
import org.springframework.core.type.filter.TypeFilter;

/**
 * Utility class that builds and stores {@link HistoryMetadata} for all known {@link HasHistory}
 * classes.
 */
@Named
@RequestScoped
public class HistoryMetadataManager {

    @Inject private ClassFinder classFinder;

    private Map<Class<? extends HasHistory>, HistoryMetadata> metadataCache;

    @PostConstruct
    public void init() {
        ImmutableMap.Builder<Class<? extends HasHistory>, HistoryMetadata> builder =
                ImmutableMap.builder();

        // Every class found must carry @HistoryCollected, or its HistoryMetadata constructor
        // throws and init fails.
        final Collection<Class<?>> classesWithHistory =
                classFinder.findConcreteClasses(
                        RootEntityPackage.ROOT_PACKAGE_NAME,
                        new TypeFilter[] {new AssignableTypeFilter(HasHistory.class)});

        for (Class<?> clazz : classesWithHistory) {
            builder.put(
                    ((Class<? extends HasHistory>) clazz),
                    new HistoryMetadata(((Class<? extends HasHistory>) clazz)));
        }

        metadataCache = builder.build();
    }

    public HistoryMetadata getMetadata(Class<? extends HasHistory> objectClass) {
        // Returns null for a class that was not found during the scan, such as an abstract type.
        return metadataCache.get(objectClass);
    }

    public Collection<HistoryMetadata> getAllMetadata() {
        return metadataCache.values();
    }
}
