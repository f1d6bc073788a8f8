package com.soltevo.dfm.common.reflect;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;
import org.springframework.core.type.classreading.CachingMetadataReaderFactory;
import org.springframework.core.type.classreading.MetadataReader;
import org.springframework.core.type.classreading.MetadataReaderFactory;
import org.springframework.core.type.filter.TypeFilter;
import org.springframework.util.ClassUtils;
import org.springframework.util.SystemPropertyUtils;

/**
 * Provides methods to find classes on the classpath.
 * 
 */
@Named
@RequestScoped
public class ClassFinder {

    /**
     * Matches every class file at any depth below the package directory.
     */
    private static final String RESOURCE_PATTERN = "**/*.class";

    private ResourcePatternResolver resourcePatternResolver;

    private MetadataReaderFactory metadataReaderFactory;

    /**
     * Constructs {@link ClassFinder}.
     */
    public ClassFinder() {
        this(new PathMatchingResourcePatternResolver());
    }

    /**
     * Constructs {@link ClassFinder}.
     * 
     * @param classLoader
     */
    public ClassFinder(final ClassLoader classLoader) {

        this(new PathMatchingResourcePatternResolver(classLoader));
    }

    /**
     * Constructs {@link ClassFinder}.
     * 
     * @param resourcePatternResolver
     */
    private ClassFinder(final ResourcePatternResolver resourcePatternResolver) {

        this.resourcePatternResolver = resourcePatternResolver;
        // Metadata readers are cached per resource, so repeated scans by the same instance avoid
        // reparsing class files.
        this.metadataReaderFactory = new CachingMetadataReaderFactory(this.resourcePatternResolver);
    }

    /**
     * Get concrete classes that implement the types described by the include filters excluding non-concrete types.
     * 
     * @param basePackage in canonical format; e.g., com.xyz.classes
     * @param includeFilters type filters
     * @return collection of classes
     */
    public Collection<Class<?>> findConcreteClasses(final String basePackage, final TypeFilter... includeFilters) {
        return findConcreteClasses(basePackage, ImmutableSet.copyOf(includeFilters));
    }

    /**
     * Get concrete classes that implement the types described by the include filters excluding non-concrete types.
     * 
     * @param basePackage in canonical format; e.g., com.xyz.classes
     * @param includeFilters type filters
     * @return collection of classes
     */
    public Collection<Class<?>> findConcreteClasses(final String basePackage,
                                                    final Collection<? extends TypeFilter> includeFilters) {
        return findConcreteClasses(basePackage, includeFilters, Collections.<TypeFilter>emptySet());
    }

    /**
     * Get concrete classes that implement the types described by the include filters, exclude non-concrete types, and
     * exclude any types described by the exclude filters.
     * 
     * @param basePackage in canonical format; e.g., com.xyz.classes
     * @param includeFilters type filters
     * @param excludeFilters
     * @return collection of classes
     */
    public Collection<Class<?>> findConcreteClasses(final String basePackage,
                                                    final Collection<? extends TypeFilter> includeFilters,
                                                    final Collection<? extends TypeFilter> excludeFilters) {
        // Interfaces and abstract classes are rejected by this extra exclude filter before the
        // caller's filters are applied.
        TypeFilter nonConcreteClassExcludeFilter = new TypeFilter() {
            @Override
            public boolean match(final MetadataReader metadataReader, final MetadataReaderFactory metadataReaderFactory)
                                                                                                                       throws IOException {
                return !metadataReader.getClassMetadata().isConcrete();
            }
        };
        // The caller's exclude filters are copied into an immutable set and joined with the
        // concrete-class filter; duplicates collapse in the union.
        return findAllClasses(basePackage,
                              includeFilters,
                              Sets.union(ImmutableSet.of(nonConcreteClassExcludeFilter),
                                         ImmutableSet.copyOf(excludeFilters)));
    }

    /**
     * Get a collection of all classes that implement the types described by the include filters. Non-concrete classes
     * are returned.
     * 
     * @param basePackage in canonical format; e.g., com.xyz.classes
     * @param includeFilters type filters
     * @return collection of classes
     */
    public Collection<Class<?>> findAllClasses(final String basePackage, final TypeFilter... includeFilters) {
        return findAllClasses(basePackage, ImmutableSet.copyOf(includeFilters));
    }

    /**
     * Get a collection of all classes that implement the types described by the include filters. Non-concrete classes
     * are returned.
     * 
     * @param basePackage in canonical format; e.g., com.xyz.classes
     * @param includeFilters type filters
     * @return collection of classes
     */
    public Collection<Class<?>> findAllClasses(final String basePackage,
                                               final Collection<? extends TypeFilter> includeFilters) {
        return findAllClasses(basePackage, includeFilters, Collections.<TypeFilter>emptySet());
    }

    /**
     * Get a collection of all classes that implement the types described by the include filters excluding any types
     * described by the exclude filters.
     * 
     * @param basePackage in canonical format; e.g., com.xyz.classes
     * @param includeFilters type filters
     * @param excludeFilters
     * @return collection of classes
     */
    public Collection<Class<?>> findAllClasses(final String basePackage,
                                               final Collection<? extends TypeFilter> includeFilters,
                                               final Collection<? extends TypeFilter> excludeFilters) {
        try {
            // find all classes
            String packageSearchPath = ResourcePatternResolver.CLASSPATH_ALL_URL_PREFIX + resolveBasePackage(basePackage)
                                       + '/' + RESOURCE_PATTERN;
            Collection<Class<?>> classes = new ArrayList<Class<?>>();
            Resource[] resources = resourcePatternResolver.getResources(packageSearchPath);
            for (Resource resource : resources) {
                // Resources that cannot be read are skipped silently instead of failing the scan.
                if (resource.isReadable()) {
                    MetadataReader metadataReader = metadataReaderFactory.getMetadataReader(resource);
                    if (matches(metadataReader, includeFilters, excludeFilters)) {
                        // Classes are loaded with the same class loader that was used to find
                        // the resources.
                        classes.add(ClassUtils.forName(metadataReader.getClassMetadata().getClassName(),
                                                       resourcePatternResolver.getClassLoader()));
                    }
                }
            }
            return classes;
        } catch (final IOException e) {
            // Checked failures are wrapped so callers need not handle IOException or
            // ClassNotFoundException.
            throw new RuntimeException(e);
        } catch (final ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Check whether the given class matches the supplied include/exclude filters.
     * 
     * @param metadataReader
     * @param includeFilters
     * @param excludeFilters
     * @return {@code true} if the metadata matches the supplied include/exclude filters, otherwise {@code false}
     * @throws IOException
     */
    protected boolean matches(final MetadataReader metadataReader,
                              final Collection<? extends TypeFilter> includeFilters,
                              final Collection<? extends TypeFilter> excludeFilters) throws IOException {

        // Exclusion wins: a class matching any exclude filter is rejected even if an include
        // filter also matches.
        for (TypeFilter tf : excludeFilters) {
            if (tf.match(metadataReader, metadataReaderFactory)) {
                return false;
            }
        }

        // Include filters are ORed; with no include filters nothing is ever returned.
        for (TypeFilter tf : includeFilters) {
            if (tf.match(metadataReader, metadataReaderFactory)) {
                return true;
            }
        }

        return false;
    }

    /**
     * @param basePackage
     * @return resolved basePackage
     */
    private String resolveBasePackage(final String basePackage) {
        // Placeholders such as ${name} are resolved from system properties before dots are turned
        // into slashes.
        return ClassUtils.convertClassNameToResourcePath(SystemPropertyUtils.resolvePlaceholders(basePackage));
    }

}
