/*
 * Holds every configuration option and option chain known to the application for one request and
 * routes reads and writes to the right value stores. When the Spring context refreshes, it gathers
 * options and chains from all provider beans and indexes each under its current name and
 * deprecated name. It rejects a name that two providers claim, and a name used by both a plain
 * option and a chain. Reads delegate to the injected stores. Writes check the option's privilege,
 * store the value and, when the value really changed, write an audit entry and fire an
 * OptionValueChangedEvent; global events flow back into the caching store through
 * optionValueChanged.
 */
package com.soltevo.dfm.core.option;

import com.google.common.base.Function;
import com.google.common.base.MoreObjects;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.common.rbac.AuthorizationContext;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.app.common.option.Global;
import com.soltevo.dfm.app.common.option.GlobalLiteral;
import com.soltevo.dfm.app.common.option.ObjectSpecificLiteral;
import com.soltevo.dfm.app.common.option.OptionNameLiteral;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.CachingOptionValueStore;
import com.soltevo.dfm.common.option.MutableOptionValueStore;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.core.event.multicast.AnnotationMulticastEventQualifier;
import com.soltevo.dfm.core.event.multicast.MulticastEventManager;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.core.KeyedResource;
import com.soltevo.dfm.entity.platform.core.NamedResource;
import com.soltevo.dfm.entity.platform.option.MutableOptionChainValueStore;
import com.soltevo.dfm.entity.platform.option.OptionAttribute;
import com.soltevo.dfm.entity.platform.option.OptionAttributeManager;
import com.soltevo.dfm.entity.platform.option.OptionChain;
import com.soltevo.dfm.entity.platform.option.OptionChainProvider;
import com.soltevo.dfm.entity.platform.option.OptionChainValueAccessEnum;
import com.soltevo.dfm.entity.platform.option.OptionChainValueRestore;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;

@RequestScoped
@Named
public class OptionManager implements ApplicationListener<ContextRefreshedEvent> {

    private static final SystemLogger logger = SystemLogger.getLogger(OptionManager.class);

    /**
     * Named values for the includeSubtypes flag of the type-based lookups, so call sites read
     * better than a bare true or false.
     */
    public static final boolean INCLUDE_SUBTYPES = true;

    public static final boolean EXCLUDE_SUBTYPES = false;

    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    @Inject
    private MutableOptionValueStore optionValueStore;

    @Inject
    private MulticastEventManager eventManager;

    @Inject
    private MutableOptionChainValueStore mutableOptionChainValueStore;

    @Inject
    private OptionAttributeManager optionAttributeManager;

    @Inject
    private AuthorizationContext authorizationContext;

    /**
     * Keyed by both current and deprecated names, so one Option can sit under two keys;
     * getUniqueOptions collapses such aliases back to single entries through a set.
     */
    private final Map<String, Option<?>> options = Maps.newHashMap();

    /**
     * Keyed like options, by current and deprecated name of each chain's wrapped Option; no key
     * may also appear in options once verifyNoDuplicateOptions has passed.
     */
    private final Map<String, OptionChain<?>> optionChains = Maps.newHashMap();

    @Override
    public void onApplicationEvent(ContextRefreshedEvent event) {
        // Order matters: both maps must be filled before verifyNoDuplicateOptions can compare
        // them, and a duplicate anywhere throws out of the refresh handler.
        initOptions(ImmutableSet.copyOf(event.getApplicationContext().getBeansOfType(OptionProvider.class).values()));
        initOptionChains(ImmutableSet.copyOf(event.getApplicationContext().getBeansOfType(OptionChainProvider.class).values()));
        verifyNoDuplicateOptions();
    }

    /**
     * Builds into local maps and merges into the field only after every provider is read, so a
     * duplicate exception leaves the options field unchanged.
     */
    private void initOptions(Set<OptionProvider> optionProviders) {
        Map<String, OptionProvider> optionNameToProviderMap = Maps.newHashMap();
        Map<String, Option<?>> optionsMutable = Maps.newHashMap();
        for (OptionProvider optionProvider : optionProviders) {
            if (optionProvider == null) {
                continue;
            }
            for (Option<?> option : optionProvider.getOptions()) {
                initOption(option.getName(), option, optionProvider, optionsMutable, optionNameToProviderMap);
                // The deprecated name is registered as a second key for the same Option, so old
                // names still resolve; if it equals the option's own name or another option's
                // name, initOption throws.
                if (option.getDeprecatedName() != null) {
                    initOption(option.getDeprecatedName(), option, optionProvider, optionsMutable, optionNameToProviderMap);
                }
                logger.trace("Found option %s %s", option.getName(), MoreObjects.firstNonNull(option.getDeprecatedName(), ""));
            }
        }
        options.putAll(optionsMutable);
    }

    private void initOption(String name, Option<?> option, OptionProvider optionProvider,
            Map<String, Option<?>> optionsMutable, Map<String, OptionProvider> optionNameToProviderMap) {
        // The name-to-provider map spans all providers of this pass, so a clash is found whether
        // it comes from two providers or from one provider listing a name twice.
        OptionProvider alreadyProvidedBy = optionNameToProviderMap.get(name);
        if (alreadyProvidedBy != null) {
            throw new IllegalArgumentException(String.format(
                "Duplicate options found for '%s'.  Providers = %s",
                name, ImmutableList.of(alreadyProvidedBy, optionProvider)));
        }
        optionsMutable.put(name, option);
        optionNameToProviderMap.put(name, optionProvider);
    }
    
    /**
     * Mirrors initOptions for chains, indexing each chain by its wrapped Option's names and
     * merging into the field only after every provider is read.
     */
    private void initOptionChains(Set<OptionChainProvider> optionChainProviders) {
        Map<String, OptionChainProvider> optionNameToProviderMap = Maps.newHashMap();
        Map<String, OptionChain<?>> optionsMutable = Maps.newHashMap();
        for (OptionChainProvider optionProvider : optionChainProviders) {
            for (OptionChain<?> option : optionProvider.getOptionChains()) {
                initOptionChain(option.getOption().getName(), option, optionProvider,
                                optionsMutable, optionNameToProviderMap);
                if (option.getOption().getDeprecatedName() != null) {
                 initOptionChain(option.getOption().getDeprecatedName(), option, optionProvider,
                                 optionsMutable, optionNameToProviderMap);   
                }
                logger.trace("Found optionChain %s %s", option.getOption().getName(), MoreObjects.firstNonNull(
                                option.getOption().getDeprecatedName(), ""));
            }
        }
        optionChains.putAll(optionsMutable);
    }
    
    private void initOptionChain(String name, OptionChain<?> optionChain, OptionChainProvider optionChainProvider,
                    Map<String, OptionChain<?>> optionsChainsMutable, Map<String, OptionChainProvider> optionNameToProviderMap) {

        OptionChainProvider alreadyProvidedBy = optionNameToProviderMap.get(name);
        if (alreadyProvidedBy != null) {
            throw new IllegalArgumentException(String.format(
                            "Duplicate options found for '%s'.  Providers = %s",
                            name, ImmutableList.of(alreadyProvidedBy, optionChainProvider)));
        }
        optionsChainsMutable.put(name, optionChain);
        optionNameToProviderMap.put(name, optionChainProvider);
    }

    /**
     * Cross-checks the two indexes; this is what lets getOption look at chains first without
     * hiding a plain option of the same name.
     */
    private void verifyNoDuplicateOptions() {
        for (String optionName : options.keySet()) {
            if (optionChains.containsKey(optionName)) {
                throw new IllegalArgumentException(String.format("Duplicate options found for '%s'", optionName));
            }
        }
    }
    
    /**
     * Chains are searched first and their wrapped Option returned, so names and deprecated names
     * of both kinds resolve here; an unknown name yields null. The cast is unchecked, so a wrong T
     * only fails later where the value is used.
     */
    public <T> Option<T> getOption(String name) {
        OptionChain<T> optionChain = getOptionChain(name);
        if (optionChain != null) {
            return optionChain.getOption();
        }
        
        return (Option<T>) options.get(name);
    }
    
    /**
     * Returns null for a name that is not a chain, including names of plain options.
     */
    public <T> OptionChain<T> getOptionChain(String name) {
        return(OptionChain<T>) optionChains.get(name);
    }
    
    public OptionAttribute<?, ?> getOptionAttribute(DomainObject domainObject, String optionName) {
        return optionAttributeManager.getOptionAttribute(domainObject, optionName);
    }

    public OptionAttribute<?, ?> getOptionAttribute(
                    Class<? extends DomainObject> type, boolean includeSubtypes, String optionName) {
        return optionAttributeManager.getOptionAttribute(type, includeSubtypes, optionName);
    }

    public Collection<OptionAttribute<?, ?>> getOptionAttributes(DomainObject domainObject) {
        return optionAttributeManager.getOptionAttributes(domainObject);
    }

    public Collection<OptionAttribute<?, ?>> getOptionAttributes(Class<? extends DomainObject> type, boolean includeSubTypes) {
        return optionAttributeManager.getOptionAttributes(type, includeSubTypes);
    }

    /**
     * Combines plain options with the Options wrapped by chains, each reduced through hash sets so
     * an option stored under two names appears once.
     */
    public Collection<Option<?>> getOptions() {
        return CollectionUtils.union(getUniqueOptions(), getOptionChainsAsOptions());
    }
    
    private Set<Option<?>> getUniqueOptions() {
        return Sets.newHashSet(options.values());
    }
    
    private Collection<OptionChain<?>> getUniqueOptionChains() {
        return Sets.newHashSet(optionChains.values());
    }
    
    /**
     * Maps each distinct chain to its wrapped Option, collecting into a new hash set.
     */
    private Set<Option<?>> getOptionChainsAsOptions() {
        return CollectionUtils.transform(
                        getUniqueOptionChains(), Sets.<Option<?>>newHashSet(), new Function<OptionChain<?>, Option<?>>() {
                            @Override
                            public Option<?> apply(OptionChain<?> option) {
                                return option.getOption();
                            }
                        });
    }
    
    /**
     * Collections2.filter returns a live view, so isVisible is evaluated against optionValueStore
     * on each iteration rather than once here.
     */
    public Collection<Option<?>> getVisibleOptions() {
        return Collections.unmodifiableCollection(
                Collections2.filter(getOptions(), new Predicate<Option<?>>() {
                    @Override
                    public boolean apply(Option<?> input) {
                        return input.isVisible(optionValueStore);
                    }
                }));
    }

    /**
     * A chain is kept only if it applies to this object and is visible given that object's stored
     * values; the result is a lazily filtered view.
     */
    public Collection<? extends OptionChain<?>> getVisibleOptionChains(final KeyedResource targetObject) {
        return Collections.unmodifiableCollection(
                Collections2.filter(
                                getUniqueOptionChains(), new Predicate<OptionChain<?>>() {
                                    @Override
                                    public boolean apply(OptionChain<?> input) {
                                        return input.isValidFor(targetObject) && input.isVisible(targetObject, mutableOptionChainValueStore);
                                    }
                                }));
    }

    /**
     * Unlike the per-object overload, this one only checks whether a chain applies to the type and
     * does not test visibility.
     */
    public Collection<? extends OptionChain<?>> getVisibleOptionChains(final Class<? extends KeyedResource> targetObjectType,
                    final boolean includeSubTypes) {
        return Collections.unmodifiableCollection(
                Collections2.filter(
                                getUniqueOptionChains(), new Predicate<OptionChain<?>>() {
                                    @Override
                                    public boolean apply(OptionChain<?> input) {
                                        return input.isValidForType(targetObjectType, includeSubTypes);
                                    }
                                }));
    }

    public <T> T getOptionValue(Option<T> option) {
        return option.get(optionValueStore);
    }

    public String getOptionRawValue(Option<?> option) {
        return option.getRawValue(optionValueStore);
    }

    public String getOptionFormattedValue(Option<?> option) {
        return option.getFormattedValue(optionValueStore);
    }

    public <T> T getOptionDefaultValue(Option<T> option) {
        return option.getDefaultValue(optionValueStore);
    }

    public String getOptionDefaultRawValue(Option<?> option) {
        return option.getDefaultRawValue(optionValueStore);
    }

    public String getOptionDefaultFormattedValue(Option<?> option) {
        return option.getDefaultFormattedValue(optionValueStore);
    }
    
    public String getOptionChainRawValue(KeyedResource targetObject, OptionChain<?> option) {
        return option.getRawValue(targetObject, mutableOptionChainValueStore);
    }
    
    public String getOptionChainFormattedValue(KeyedResource targetObject, OptionChain<?> option) {
        return option.getFormattedValue(targetObject, mutableOptionChainValueStore);
    }

    /**
     * Parses the text to a value, stores it through setOptionValue with its privilege check, and
     * returns the previous value formatted back to text, not the new one.
     */
    public <T> String setOptionFormattedValue(Option<T> option, String formattedValue) {
        return option.convertValueToFormattedValue(
                optionValueStore,
                setOptionValue(option, option.convertFormattedValueToValue(optionValueStore, formattedValue)));
    }
    
    /**
     * Same round trip for a chain on one object; parsing and formatting go through the wrapped
     * Option against the global store, while the value itself goes to the chain store.
     */
    public <T> String setOptionChainFormattedValue(KeyedResource targetObject, OptionChain<T> option, String formattedValue) {
        return option.getOption().convertValueToFormattedValue(optionValueStore, 
                        setOptionChainValue(targetObject, option, option.getOption().convertFormattedValueToValue(optionValueStore, formattedValue)));
    }

    /**
     * Raw-text variant for attributes; returns the previous value as raw text.
     */
    public <T, S extends KeyedResource> String setOptionAttributeRawValue(S targetObject, OptionAttribute<T, S> option, String rawValue) {
        return option.convertValueToRawValue(
                setOptionAttributeValue(targetObject, option, option.convertRawValueToValue(rawValue)));
    }

    /**
     * The privilege check runs before the store is touched; setOptionValueInternal performs the
     * same write without it.
     */
    public <T> T setOptionValue(Option<T> option, T value) {
        authorizationContext.checkPrivileges(option.getRequiredPrivilege());
        return setOptionValueInternal(option, value);
    }

    /**
     * Returns the previous value; the audit entry and event happen only when old and new differ,
     * compared null-safely, so writing an unchanged value is silent.
     */
    public <T> T setOptionValueInternal(Option<T> option, T value) {
        T oldValue = option.set(optionValueStore, value);

        if (!ObjectUtils.equals(oldValue, value)) {
            // A null write is reported as the option's default: if old was 5 and null is set, the
            // log and event carry the default, not null, so listeners see the effective value.
            T newValue = value != null ? value : option.getDefaultValue(optionValueStore);
            // Sensitive options log a mask instead of either value; the event below still carries
            // the real values.
            auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, MsgKey.OPTION_VALUE_CHANGED,
                    option.getName(),
                    option.isSensitive() ? "********" : oldValue,
                    option.isSensitive() ? "********" : newValue);
            // Names with no OptionName constant are audited but fire no event.
            OptionName optionName = OptionName.get(option.getName());
            if (optionName != null) {
                // Qualified by option name and by Global, so observers of one option or of all
                // global changes can select it; optionValueChanged below is a Global observer.
                eventManager.fire(new OptionValueChangedEvent(option.getName(), oldValue, newValue),
                        new AnnotationMulticastEventQualifier(new OptionNameLiteral(optionName)),
                        new AnnotationMulticastEventQualifier(new GlobalLiteral()));
            }
        }

        return oldValue;
    }

    /**
     * Per-object counterpart of setOptionValue; the privilege comes from the chain's wrapped
     * Option, and the value goes into the chain store for targetObject.
     */
    public <T> T setOptionChainValue(KeyedResource targetObject, OptionChain<T> optionChain, T value) {
        authorizationContext.checkPrivileges(optionChain.getOption().getRequiredPrivilege());
        T oldValue = optionChain.set(targetObject, mutableOptionChainValueStore, value);

        // Unlike the global path, the audited and fired new value is the value as given, even when
        // null, with no default substituted.
        if (!ObjectUtils.equals(oldValue, value)) {

            // The target's name is logged only when it is a NamedResource, otherwise an empty
            // string; its object id is always logged.
            auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, MsgKey.OPTION_OBJECT_SPECIFIC_VALUE_CHANGED,
                    optionChain.getOption().getName(),
                    targetObject instanceof NamedResource ? ((NamedResource) targetObject).getName() : "",
                            targetObject.getObjectId(),
                            optionChain.getOption().isSensitive() ? "********" : oldValue,
                            optionChain.getOption().isSensitive() ? "********" : value);
            OptionName optionName = OptionName.get(optionChain.getOption().getName());
            if (optionName != null) {
                // The event also carries the target's id and type name, and the ObjectSpecific
                // qualifier keeps it away from Global observers such as optionValueChanged.
                eventManager.fire(new OptionValueChangedEvent(
                        optionChain.getOption().getName(), targetObject.getObjectId(), DomainObjectUtils.getTypeName(targetObject), oldValue, value),
                        new AnnotationMulticastEventQualifier(new OptionNameLiteral(optionName)),
                        new AnnotationMulticastEventQualifier(new ObjectSpecificLiteral()));
            }
        }

        return oldValue;
    }
    
    /**
     * Same flow as setOptionChainValue, but the attribute stores the value itself via setValue and
     * supplies its own name, privilege and sensitivity.
     */
    public <T, S extends KeyedResource> T setOptionAttributeValue(S targetObject, OptionAttribute<T, S> optionAttribute, T value) {
        authorizationContext.checkPrivileges(optionAttribute.getRequiredPrivilege());
        T oldValue = optionAttribute.setValue(targetObject, value);

        if (!ObjectUtils.equals(oldValue, value)) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, MsgKey.OPTION_OBJECT_SPECIFIC_VALUE_CHANGED,
                    optionAttribute.getName(),
                    targetObject instanceof NamedResource ? ((NamedResource) targetObject).getName() : "",
                    targetObject.getObjectId(),
                    optionAttribute.isSensitive() ? "********" : oldValue,
                    optionAttribute.isSensitive() ? "********" : value);
            OptionName optionName = OptionName.get(optionAttribute.getName());
            if (optionName != null) {
                eventManager.fire(new OptionValueChangedEvent(
                        optionAttribute.getName(), targetObject.getObjectId(), DomainObjectUtils.getTypeName(targetObject), oldValue, value),
                        new AnnotationMulticastEventQualifier(new OptionNameLiteral(optionName)),
                        new AnnotationMulticastEventQualifier(new ObjectSpecificLiteral()));
            }
        }

        return oldValue;
    }

    /**
     * Keeps the cache in step with global changes by updating it with the event's new value, which
     * is the default when null was written. The injected store must be a CachingOptionValueStore
     * or the cast fails; the name resolves through getOption, so chain names and deprecated names
     * work too.
     */
    public <T> void optionValueChanged(@Observes @Global OptionValueChangedEvent<T> event) {
        ((CachingOptionValueStore) optionValueStore).updateCachedValue(getOption(event.getOptionName()), event.getNewValue());
    }
    
    /**
     * Each name must be a chain's name; a name getOptionChain cannot find gives null there and the
     * call below throws. The result is keyed by the given names.
     */
    public Map<String, OptionChainValueAccessEnum> getOptionChainValueIndicator(DomainObject domainObject,  Set<String> optionNames) {

        Map<String, OptionChainValueAccessEnum> optionNameIndicator = Maps.newHashMap();
        for (String optionName : optionNames) {
            OptionChain<?> optionChain = getOptionChain(optionName);
            optionNameIndicator.put(optionName,
                    optionChain.getOptionValueAccessIndicator(domainObject, mutableOptionChainValueStore));
        }

        return optionNameIndicator;
    }
    
    /**
     * For each chain, finds the value the object would fall back to at the global or group level;
     * any restore choice other than RESTORE_TO_GLOBAL, including null, takes the group level.
     */
    public Map<String, String> getOptionChainValueToRestore(DomainObject domainObject,  Set<String> optionNames,
                    OptionChainValueRestore optionChainValueRestore) {
        Map<String, String> optionChainValues = Maps.newHashMap();
        for (String optionName : optionNames) {
            OptionChain<?> optionChain = getOptionChain(optionName);
            String optionValue = null;
            if (optionChainValueRestore == OptionChainValueRestore.RESTORE_TO_GLOBAL) {
                optionValue = optionChain.getOptionsForGlobalLevel(domainObject, mutableOptionChainValueStore);
            } else {
                optionValue = optionChain.getOptionsForGroupLevel(domainObject, mutableOptionChainValueStore);
            }
            optionChainValues.put(optionName, optionValue);
        }

        return optionChainValues;
    }
}
