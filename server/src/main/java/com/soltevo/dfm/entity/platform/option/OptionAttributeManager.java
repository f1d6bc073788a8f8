/*
 * Finds every annotated bean accessor on concrete domain object classes and exposes each one as an
 * OptionAttribute looked up by option name. init asks ClassFinder for the DomainObject subclasses
 * and walks each class, its superclasses and its interfaces. One callback builds an attribute per
 * matching method and stores it under both its current and its deprecated name. Lookups then check
 * the attribute's declaring class against the requested type. The collection methods drop the
 * duplicates that deprecated names create.
 */
package com.soltevo.dfm.entity.platform.option;

import com.google.common.base.MoreObjects;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.encryption.EncryptionProvider;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.reflect.ClassFinder;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.BeanUtils;
import org.springframework.core.convert.ConversionService;
import org.springframework.core.type.filter.AssignableTypeFilter;
import org.springframework.util.ReflectionUtils;

/**
 * Manages reflective access to entity properties that might map to the OptionService (per use of the VisibleAsOption
 * annotation in the entity).
 */
@Named
@RequestScoped
public class OptionAttributeManager {

    private static final SystemLogger logger = SystemLogger.getLogger(OptionAttributeManager.class);

    private static final ReflectionUtils.MethodFilter OPTION_ATTRIBUTE_METHOD_FILTER =
        new ReflectionUtils.MethodFilter() {
            @Override
            public boolean matches(Method method) {

                // non-void method that does not accept parameters and contains the proper annotation
                boolean isMatch =
                        method.getAnnotation(VisibleAsOption.class) != null &&
                        method.getParameterTypes().length == 0 &&
                        !Void.class.isAssignableFrom(method.getReturnType());

                // method name might not be of the form "getName()" or "isName()"
                isMatch = isMatch && (BeanUtils.findPropertyForMethod(method) != null);

                // findPropertyForMethod yields the descriptor whose getter or setter is this
                // method, or null. So every accepted method gives the callback a non-null
                // descriptor.
                return isMatch;
            }
        };

    @Inject
    private transient ClassFinder classFinder;

    // Unmodifiable map that is initialized once during postConstruct
    private volatile Map<String,OptionAttribute<?,?>> optionAttributes;

    @Inject
    private EncryptionProvider encryptionProvider;

    @Inject
    private ConversionService conversionService;

    @PostConstruct
    void init() {

        // The double cast relies on the AssignableTypeFilter returning only DomainObject subtypes.
        @SuppressWarnings("unchecked")
        Collection<Class<? extends DomainObject>> domainObjectClasses = (Collection<Class<? extends DomainObject>>) (Collection<?>) classFinder.findConcreteClasses("com.soltevo.dfm.entity",
                new AssignableTypeFilter(DomainObject.class));

        // Shared across all classes, so an interface scan of a superclass common to several
        // entities happens only once.
        Set<Class<?>> analyzedTypes = Sets.newHashSet();
        final Map<String,OptionAttribute<?,?>> optionAttributesMap = Maps.newHashMap();
        for (Class<? extends DomainObject> domainObjectClass : domainObjectClasses) {

            ReflectionUtils.MethodCallback methodCallback =
                new ReflectionUtils.MethodCallback() {
                    @Override
                    public void doWith(Method method) {
                        VisibleAsOption visibleAsOptionAnnotation = method.getAnnotation(VisibleAsOption.class);
                        PropertyDescriptor propertyDescriptor = BeanUtils.findPropertyForMethod(method);
                        // The declaring class, not the scanned class, becomes the attribute's
                        // type, so an inherited accessor applies to the declaring class and its
                        // subclasses. doWithMethods also visits superclass methods, so one method
                        // can be seen from several subclasses. Each time, the new attribute equals
                        // the old one and simply replaces it.
                        OptionAttribute<?,?> optionAttribute = new OptionAttribute(
                            visibleAsOptionAnnotation,
                            method.getDeclaringClass(),
                            propertyDescriptor,
                            encryptionProvider,
                            conversionService);
                        // Names are global across entity types. If two classes declare the same
                        // option name, the later put replaces the earlier one, so the winner
                        // depends on ClassFinder's order.
                        optionAttributesMap.put(optionAttribute.getName(), optionAttribute);

                        // add the deprecated name to the in-memory map for lookup
                        if (optionAttribute.getDeprecatedName() != null) {
                            // The same attribute object is stored again under its old name so that
                            // old names still resolve.
                            optionAttributesMap.put(optionAttribute.getDeprecatedName(), optionAttribute);
                        }

                        logger.trace("Found optionAttribute %s %s", optionAttribute.getName(),
                            MoreObjects.firstNonNull(optionAttribute.getDeprecatedName(), ""));
                    }
                };

            // iterate over methods in this class
            ReflectionUtils.doWithMethods(domainObjectClass, methodCallback, OPTION_ATTRIBUTE_METHOD_FILTER);

            // iterate over methods on interfaces implemented by this class and it's supertypes
            analyzeInterfaces(analyzedTypes, domainObjectClass, methodCallback);

        }

        // Published once, as an unmodifiable map, through the volatile field, so lookups see only
        // the finished map.
        optionAttributes = Collections.unmodifiableMap(optionAttributesMap);
    }

    private void analyzeInterfaces(
            Set<Class<?>> analyzedTypes,
            final Class<?> domainObjectClass,
            ReflectionUtils.MethodCallback methodCallback) {

        // already analyzed types are tracked so each type is scanned only once
        if (domainObjectClass == null || analyzedTypes.contains(domainObjectClass)) {
            return;
        }

        analyzedTypes.add(domainObjectClass);

        // getInterfaces returns only the interfaces declared directly on this class. Inherited
        // ones are reached when the recursion moves to the superclass.
        Class<?>[] interfaces = domainObjectClass.getInterfaces();
        for (Class<?> implementedInterface : interfaces) {
            if (!analyzedTypes.contains(implementedInterface)) {
                ReflectionUtils.doWithMethods(implementedInterface, methodCallback, OPTION_ATTRIBUTE_METHOD_FILTER);
                analyzedTypes.add(implementedInterface);
            }
        }

        // The recursion stops at the null superclass above Object, or at a class that an earlier
        // entity already scanned.
        analyzeInterfaces(analyzedTypes, domainObjectClass.getSuperclass(), methodCallback);

    }

    public OptionAttribute<?,?> getOptionAttribute(
            final DomainObject domainObject,
            String optionName) {

        return getOptionAttribute(domainObject.getClass(), false, optionName);
    }

    public OptionAttribute<?,?> getOptionAttribute(
            final Class<? extends DomainObject> type,
            boolean includeSubtypes,
            final String optionName) {

        OptionAttribute<?,?> optionAttribute = optionAttributes.get(optionName);
        // Null for an unknown name or when the declaring class does not fit the type. A deprecated
        // name returns the same attribute as its current name.
        return optionAttribute != null && optionAttribute.isValidForType(type, includeSubtypes)
                ? optionAttribute : null;
    }

    public Collection<OptionAttribute<?,?>> getOptionAttributes(final DomainObject domainObject) {

        return getOptionAttributes(domainObject.getClass(), false);
    }

    public Collection<OptionAttribute<?,?>> getOptionAttributes(
            final Class<? extends DomainObject> type,
            final boolean includeSubTypes) {

        // Each call copies the values into a new set and returns an unmodifiable filtered view of
        // that copy.
        return Collections.unmodifiableCollection(Collections2.filter(getUniqueOptionAttributes(),
                new Predicate<OptionAttribute<?,?>>() {
                    @Override
                    public boolean apply(OptionAttribute<?,?> input) {
                        return input.isValidForType(type, includeSubTypes);
                    }
                }));
    }

    private Set<OptionAttribute<?,?>> getUniqueOptionAttributes() {
        // The set drops attributes repeated under deprecated names, using OptionAttribute
        // equality.
        return Sets.newHashSet(optionAttributes.values());
    }

}
