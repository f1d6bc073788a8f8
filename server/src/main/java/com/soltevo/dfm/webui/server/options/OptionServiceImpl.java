package com.soltevo.dfm.webui.server.options;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.InvalidOptionValueException;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.option.OptionLister;
import com.soltevo.dfm.core.option.OptionListerProvider;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.entity.MsgKey;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.core.KeyedResource;
import com.soltevo.dfm.entity.platform.option.ComparableOptionConstraint;
import com.soltevo.dfm.entity.platform.option.ComparableOptionConstraintOperator;
import com.soltevo.dfm.entity.platform.option.MutableOptionChainValueStore;
import com.soltevo.dfm.entity.platform.option.OptionAttribute;
import com.soltevo.dfm.entity.platform.option.OptionChain;
import com.soltevo.dfm.entity.platform.option.OptionChainConstraint;
import com.soltevo.dfm.entity.platform.option.OptionChainValueAccessEnum;
import com.soltevo.dfm.entity.platform.option.OptionChainValueRestore;
import com.soltevo.dfm.entity.platform.selection.GroupActionType;
import com.soltevo.dfm.impl.group.GroupManager;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.options.OptionChainValueAccessDto;
import com.soltevo.dfm.webui.shared.service.options.OptionService;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;

@Named
@RequestScoped
class OptionServiceImpl implements OptionService {

    private static SystemLogger logger = SystemLogger
            .getLogger(OptionServiceImpl.class);

    @Inject
    private OptionManager optionManager;

    @Inject
    private OptionListerProvider optionListerProvider;

    @Inject
    private MutableOptionChainValueStore mutableOptionChainValueStore;

    @Inject
    private OptionValueStore optionValueStore;

    @Inject
    private DomainObjectEntityManager domainObjectManager;

    @Inject
    GroupManager groupManager;

    public static final String NULL_OPTIONS_MSG = "Specified options is NULL.";
    public static final String EMPTY_OPTIONS_MSG = "Specified options is empty";

    /**
     * <p>{@inheritDoc}</p>
     */
    @Override
    @SuppressFBWarnings(value = "SNG_SUSPICIOUS_NULL_LOCAL_GUARD", justification = "Sensitive option returns null if value is null, else returns mask")
    public Map<String, String> getOptions(Set<String> options) {

        // if options set is null or isEmpty throw out exception.
        checkNotNull(options, NULL_OPTIONS_MSG);
        checkArgument(!options.isEmpty(), EMPTY_OPTIONS_MSG);

        // create a map to return with all options name-value pair.
        Map<String, String> result = new HashMap<String, String>();

        // from set of options names list get option object and from option
        // object option value; store option name and option value in map.
        for (String requestedOption : options) {
            Option<?> option = optionManager.getOption(requestedOption);
            String resultValue;
            if (option == null) {
                resultValue = null;
            } else {
                resultValue = optionManager.getOptionFormattedValue(option);
                // Check if extra precaution is required to avoid sensitive options value
                if (option.isSensitive() && resultValue != null) {
                    // A sensitive option with a value is returned masked; a null value stays null
                    // so the client can still tell that nothing is set.
                    resultValue = "********";
                }
            }
            // Names with no matching option map to null instead of causing an error.
            result.put(requestedOption, resultValue);
        }
        return result;
    }

    /**
     * Retrieves the values for a specified set of options for specified
     * {@link DomainObjectReferenceDto}.
     *
     * @param domainObject
     *            instance of {@link DomainObjectReferenceDto}
     * @param options
     *            a set of option names
     * @throws IllegalArgumentException
     *             if the specified set of option names is empty.
     * @return a map of option names and values.
     */
    @Override
    public Map<String, String> getOptions(DomainObjectReferenceDto domainObject,
            Set<String> options) {

        // if options set is null or isEmpty throw out exception.
        checkNotNull(options, NULL_OPTIONS_MSG);
        checkArgument(!options.isEmpty(), EMPTY_OPTIONS_MSG);

        // get target domain-object instance whose options needs to be fetched
        KeyedResource object = (KeyedResource) domainObjectManager
                .findObjectByReference(DomainObjectReference.create(
                        domainObject.getObjectType(), domainObject.getObjectId()));
        
        // get object option lister
        OptionLister<?> lister=optionListerProvider.getObjectOptionLister(object);
        
             
        Map<String, String> result = new HashMap<String, String>();

        // from set of options names list get option object and from option
        // object store option name and value in map.
        for (String requestedOption : options) {

            // get option from object option lister.
            Object option =lister.getOption(requestedOption);
            // get option value from object option lister.
            String optionValue = option == null ? null : ((OptionLister) lister)
                    .getValue(option);

            // store option name,value pair in result map.
            result.put(requestedOption, optionValue);
        }
        // return result map having option names and values.
        return result;
    }

    /**
     * Retrieves the values for a specified set of options for each specified
     * {@link DomainObjectReferenceDto} by calling
     * {@link #getOptions(DomainObjectReferenceDto, Set)} for each element in
     * the list.
     *
     * @param domainObjects
     *            a list of {@link DomainObjectReferenceDto} instances.
     * @param options
     *            a set of option names
     * @throws IllegalArgumentException
     *             if the specified set of option names is empty.
     * @return a list of maps of option names and values, one element per
     *         {@link DomainObjectReferenceDto}. The row number of this list will
     *         correspond to the row number of the domain object list.
     */
    public List<Map<String, String>> getOptions(
            List<DomainObjectReferenceDto> domainObjects, Set<String> options) {

        // create new list with one option map per domain object
        List<Map<String, String>> result = new ArrayList<Map<String, String>>();
        for (DomainObjectReferenceDto domainObject : domainObjects) {
            // Each call runs the same empty-set and null checks, so an empty list of objects
            // yields an empty result without ever validating the options.
            result.add(getOptions(domainObject, options));
        }
        return result;
    }

    /**
     * Set options for the given domain object.
     *
     * @param domainObject
     *            instance of {@link DomainObjectReferenceDto}
     * @param options
     *            map of Option-Name and Option-Value.
     */
    public void setOptions(DomainObjectReferenceDto domainObject,
            Map<String, String> options) {

        // if options set is null or isEmpty throw out exception.
        checkNotNull(options, NULL_OPTIONS_MSG);
        checkArgument(!options.isEmpty(), EMPTY_OPTIONS_MSG);

        // find the domain object instance using object reference.
        KeyedResource targetObject = (KeyedResource) domainObjectManager
                .findObjectByReference(DomainObjectReference.create(
                        domainObject.getObjectType(), domainObject.getObjectId()));

        Set<String> listOptionsNotExist = Sets.newHashSet();

        // ignoreList is to keep track of options which are already set due to op-chain restoration.
        Set<String> ignoreList = Sets.newHashSet();

        Iterator<Entry<String, String>> iterator = options.entrySet()
                .iterator();

        // for all options i.e. collection of values of options Map.
        while (iterator.hasNext()) {

            // get map value of each entry in the map.
            Entry<String, String> entry = iterator.next();
            // Skips an option that was already written earlier in this request as the paired side
            // of a comparable constraint.
            if (ignoreList.contains(entry.getKey())) {
                continue;
            }

            OptionChain<?> optionChain = optionManager.getOptionChain(entry
                    .getKey());
            if (optionChain != null) {
                // An option chain that does not apply to this object's type is reported as missing
                // instead of being written.
                if (!optionChain.isValidFor(targetObject)) {
                    listOptionsNotExist.add(entry.getKey());
                    continue;
                }

                OptionChainConstraint<?> constraint = optionChain.getConstraint();

                // If constraint type is ComparableOptionConstraint
                if(constraint instanceof ComparableOptionConstraint<?>) {
                    @SuppressWarnings("unchecked")
                    ComparableOptionConstraint<Comparable> comparableOptionConstraint = (ComparableOptionConstraint<Comparable>) constraint;
                    OptionChain<?> compareToOptionChain = comparableOptionConstraint.getCompareToOptionChain();

                    // The paired option is only cross-checked when the same request also carries a
                    // value for it; otherwise the option is set with no comparison at all.
                    if (options.get(compareToOptionChain.getOption().getName()) != null) {

                        Comparable optionValue = (Comparable) optionChain.getOption().convertRawValueToValue(optionValueStore,
                                entry.getValue());

                        Comparable compareToOptionValue = (Comparable) compareToOptionChain.getOption()
                                .convertRawValueToValue(optionValueStore,
                                        options.get(compareToOptionChain.getOption().getName()));

                        // This is the paired option's value as currently stored for this object,
                        // used to decide whether the two options have to be written in a
                        // particular order.
                        Comparable compareToOptionActualValue = (Comparable) compareToOptionChain.get(targetObject, mutableOptionChainValueStore);

                        String errorMessage = "";
                        boolean invalidValue = false;

                        // First rule: the two values submitted together must satisfy the operator.
                        // For example, a new value of 80 with a paired value of 90 under
                        // GREATER_THAN_OR_EQUAL fails here.
                        if (comparableOptionConstraint.getOperator() == ComparableOptionConstraintOperator.GREATER_THAN_OR_EQUAL
                                && optionValue.compareTo(compareToOptionValue) < 0) {

                            invalidValue = true;
                            errorMessage = MsgKey.OPTION_COMPARE_CONSTRAINT_GREATER_FAILED.localize(
                                    optionChain.getOption().getLongName(),
                                    optionChain.getOption().getName(),
                                    compareToOptionChain.getOption().getLongName(),
                                    compareToOptionChain.getOption().getName());
                        } else if (comparableOptionConstraint.getOperator() == ComparableOptionConstraintOperator.LESS_THAN_OR_EQUAL
                                && optionValue.compareTo(compareToOptionValue) > 0) {

                            invalidValue = true;
                            errorMessage = MsgKey.OPTION_COMPARE_CONSTRAINT_LESSER_FAILED.localize(
                                    optionChain.getOption().getLongName(),
                                    optionChain.getOption().getName(),
                                    compareToOptionChain.getOption().getLongName(),
                                    compareToOptionChain.getOption().getName());
                        }

                        if (invalidValue) {

                            // Options written earlier in the loop stay written when this is
                            // thrown, so the update is not all-or-nothing.
                            throw new IllegalArgumentException(errorMessage);
                        }

                        // If the new value would break the rule against the stored paired value,
                        // the paired option is written first so that every intermediate state
                        // still satisfies the constraint. For example, raising 80/90 to 95/100
                        // writes 100 before 95.
                        if ((optionValue.compareTo(compareToOptionActualValue) < 0
                                && comparableOptionConstraint.getOperator() == ComparableOptionConstraintOperator.GREATER_THAN_OR_EQUAL)
                                || (optionValue.compareTo(compareToOptionActualValue) > 0
                                && comparableOptionConstraint.getOperator() == ComparableOptionConstraintOperator.LESS_THAN_OR_EQUAL)) {

                            optionManager.setOptionChainFormattedValue(targetObject, compareToOptionChain, options.get(compareToOptionChain.getOption().getName()));

                            // The paired option has already been written, so it is skipped when
                            // the loop reaches its own entry.
                            ignoreList.add(compareToOptionChain.getOption().getName());
                        }
                    }
                }
                
                // Reached even when the cross-check was skipped, so an option with a comparable
                // constraint is still written when its paired option is absent from the request.
                optionManager.setOptionChainFormattedValue(targetObject,
                        optionChain, entry.getValue());
            } else {

                // get option attribute
                OptionAttribute<?, KeyedResource> optionAttribute = (OptionAttribute<?, KeyedResource>) optionManager
                        .getOptionAttribute(targetObject, entry.getKey());
                // Unknown names are collected rather than thrown at once, so every valid option in
                // the request is still applied before the single error is raised.
                if (optionAttribute == null) {
                    listOptionsNotExist.add(entry.getKey());
                }
                // Ignore masked password value
                else if (!optionAttribute.isSensitive() || !"********".equals(entry.getValue())) {
                    // set values for an option attribute.
                    optionManager.setOptionAttributeRawValue(targetObject,
                            optionAttribute, entry.getValue());
                }
            }
        }

        // check if list of options not exist is empty or not, if it is not
        // empty throw exception.
        if (!listOptionsNotExist.isEmpty()) {
            // Thrown only after the loop has finished, so the valid options have already been
            // written by the time the caller sees this error.
            throw new IllegalArgumentException(
                    com.soltevo.dfm.webui.MsgKey.OPTION_WEBUI_OPTION_DESNOT_EXIST_FOR_OBJECT_TYPE
                            .localize(listOptionsNotExist, targetObject
                                    .getResourceKey().getResourceType()
                                    .toCanonicalForm()));
        }

    }

    /**
     * Set options for all the given domain objects.
     *
     * @param domainObjects
     *            list of domain objects.
     * @param options
     *            map of option name and values.
     */
    public void setOptions(List<DomainObjectReferenceDto> domainObjects,
            Map<String, String> options) {

        // if list of domain object is not empty operate on list and set options for
        // all objects.
        if (!domainObjects.isEmpty()) {
            // A failure on one object is logged and the loop moves on; the first invalid-argument
            // or invalid-option failure is passed on to the caller once every object has been
            // processed.
            RuntimeException failure = null;
            for (DomainObjectReferenceDto domainObject : domainObjects) {
                try {
                    setOptions(domainObject, options);
                } catch (IllegalArgumentException | InvalidOptionValueException ie) {
                    logger.error(ie.toString());
                    if (failure == null) {
                        failure = ie;
                    }
                } catch (Exception e) {
                    logger.error(com.soltevo.dfm.webui.MsgKey.OPTION_WEBUI_UNKNOWN_ERROR.localize(domainObject.getObjectId()),e);
                }
            }
            if (failure != null) {
                throw failure;
            }
        } else
            // if list of domain object is empty throw exception.
            throw new IllegalArgumentException(
                    com.soltevo.dfm.webui.MsgKey.OPTION_WEBUI_EMPTY_OBJECT_LIST.localize());
    }

    /**
     * set values for option.
     *
     * @throws IllegalArgumentException
     *             if the specified option name does not exist.
     * @param inputOption
     */
    @Override
    public void setOptions(Map<String, String> inputOption)
    {

        checkNotNull(inputOption, NULL_OPTIONS_MSG);
        checkArgument(!inputOption.isEmpty(), EMPTY_OPTIONS_MSG);

        // Sorting by name gives a fixed order of processing, which decides which member of a
        // constrained pair is handled first and whether the other one is skipped through
        // ignoreList.
        TreeMap<String, String> options = new TreeMap<String, String>(inputOption);
        // keeps list of options not exist.
        Set<String> listOptionsNotExist = new HashSet<String>();

        // ignoreList is to keep track of options which are already set due to op-chain restoration.
        Set<String> ignoreList = Sets.newHashSet();

        // create iterator to iterate over Map entries(Option name and Value).
        Iterator<Entry<String, String>> iterator = options.entrySet()
                .iterator();

        // iterate over all the entries.
        while (iterator.hasNext()) {
            Entry<String, String> entry = iterator.next();

            if (ignoreList.contains(entry.getKey())) {
                continue;
            }

            OptionChain<?> optionChain = optionManager.getOptionChain(entry
                    .getKey());
            if (optionChain != null) {
                OptionChainConstraint<?> constraint = optionChain.getConstraint();
                
                // If constraint type is ComparableOptionConstraint
                if(constraint instanceof ComparableOptionConstraint) {
                    @SuppressWarnings("unchecked")
                    ComparableOptionConstraint<Comparable> comparableOptionConstraint = (ComparableOptionConstraint<Comparable>) constraint;
                    OptionChain<?> compareToOptionChain = comparableOptionConstraint.getCompareToOptionChain();

                    if (options.get(compareToOptionChain.getOption().getName()) != null) {

                        Comparable optionValue = (Comparable) optionChain.getOption().convertRawValueToValue(optionValueStore,
                                entry.getValue());

                        // Unlike the per-object method, there is no check here that the two
                        // submitted values satisfy the operator against each other; only the
                        // stored value of the paired option is compared.
                        Comparable compareToOptionActualValue = (Comparable) compareToOptionChain.getOption()
                                .convertRawValueToValue(optionValueStore, compareToOptionChain.getOption().getRawValue(optionValueStore));

                        if ((optionValue.compareTo(compareToOptionActualValue) < 0
                                && comparableOptionConstraint.getOperator() == ComparableOptionConstraintOperator.GREATER_THAN_OR_EQUAL)
                                || (optionValue.compareTo(compareToOptionActualValue) > 0
                                && comparableOptionConstraint.getOperator() == ComparableOptionConstraintOperator.LESS_THAN_OR_EQUAL)) {

                            // The paired global option is written before this one, so the stored
                            // pair never breaks the constraint between the two writes.
                            optionManager.setOptionFormattedValue(compareToOptionChain.getOption(), options.get(compareToOptionChain.getOption().getName()));

                            ignoreList.add(compareToOptionChain.getOption().getName());
                        }
                    }
                }
            }

            // get option object from option manager.
            Option<?> option = optionManager.getOption(entry.getKey());
            if (option == null) {
                // since there is no option object exist with specified name,
                // save it into list.
                listOptionsNotExist.add(entry.getKey());
            }
            // Ignore masked password value
            else if (!option.isSensitive() || !"********".equals(entry.getValue())) {
                // set formatted value using option manager.
                optionManager.setOptionFormattedValue(option, entry.getValue());
            }
        }

        // if List of options which are not exist is not empty throw out
        // exception.
        if (!listOptionsNotExist.isEmpty()) {
            throw new IllegalArgumentException(
                    com.soltevo.dfm.webui.MsgKey.OPTION_WEBUI_OPTION_DOESNOT_EXIST
                            .localize(listOptionsNotExist));
        }
    }

    /**
     * Retrieves the default values for a specified set of options
     *
     * @param options
     *            a set of option names
     * @throws IllegalArgumentException
     *             if the specified set of option names is empty.
     * @return a map of option names and default values
     */
    @Override
    @SuppressFBWarnings(value = "SNG_SUSPICIOUS_NULL_LOCAL_GUARD", justification = "Sensitive option returns null if value is null, else returns mask")
    public Map<String, String> getDefaultOptions(DomainObjectReferenceDto domainObject,Set<String> options)
    {
        // if options set is null or isEmpty throw out exception.
        checkNotNull(options, NULL_OPTIONS_MSG);
        checkArgument(!options.isEmpty(), EMPTY_OPTIONS_MSG);

        // create a map to return with all options name-value pair.
        Map<String, String> result = new HashMap<String, String>();

        // With no object given, the global default values are returned. With an object, options
        // reached through the object return their current global formatted value instead.
        if (domainObject == null) {
            // from set of options names list get option object and from option
            // object option default value; store option name and option value in
            // map.
            for (String requestedOption : options) {
                Option<?> option = optionManager.getOption(requestedOption);
                String optionValue;
                if (option == null) {
                    optionValue = null;
                } else {
                    optionValue = optionManager.getOptionDefaultFormattedValue(option);
                    // Check if extra precaution is required to avoid sensitive
                    // options value
                    if (option.isSensitive() && optionValue != null) {
                        optionValue = "********";
                    }
                }
                result.put(requestedOption, optionValue);
            }
        } else {
            KeyedResource object = (KeyedResource) domainObjectManager.findObjectByReference(DomainObjectReference
                    .create(domainObject.getObjectType(), domainObject.getObjectId()));

            OptionLister<?> lister = (OptionLister<?>) optionListerProvider.getObjectOptionLister(object);

            for (String requestedOption : options) {
                Object option = lister.getOption(requestedOption);
                String optionValue;
                if (option == null) {
                    // Both unknown names and option attributes map to an empty string here, while
                    // the global branch gives null for unknown names.
                    optionValue = "";
                } else if (option instanceof OptionAttribute) {
                    optionValue = "";
                } else {
                    Option<?> actualOption = ((OptionChain<?>) option).getOption();
                    optionValue = optionManager.getOptionFormattedValue(actualOption);

                    if (actualOption.isSensitive() && optionValue != null) {
                        optionValue = "********";
                    }
                }

                result.put(requestedOption, optionValue);
            }
        }

        return result;
    }

    public OptionChainValueAccessDto getOptionChainValueAccessService(DomainObjectReferenceDto domainObjectReferenceDto, ResourceType resourceType, Set<String> optionNames) {

        OptionChainValueAccessDto optionChainValueAccessDto = new OptionChainValueAccessDto();

        DomainObject domainObject = domainObjectManager.findObjectByReference(DomainObjectReference.create(domainObjectReferenceDto.getObjectType(), domainObjectReferenceDto.getObjectId()));
        Map<String, OptionChainValueAccessEnum> optionChainValueIndicator =optionManager.getOptionChainValueIndicator(domainObject, optionNames);
        optionChainValueAccessDto.setOptionChainValueAccessIndicator(optionChainValueIndicator);

        boolean isResourceAssociatedGroupThreshold = false;

        // Restoring only applies when at least one of the options is set at object level.
        boolean isResourceConfiguredObjectLevelThreshold = optionChainValueIndicator.values().contains(OptionChainValueAccessEnum.OBJECT_LEVEL_ACCESS);

        if(isResourceConfiguredObjectLevelThreshold){
            // Only volume-threshold group actions are checked, whatever resourceType is passed in.
            isResourceAssociatedGroupThreshold = groupManager.isGroupAssociatedWithGroupAction(domainObject.getObjectId(), resourceType, GroupActionType.VOLUME_THRESHOLD);
        }

        if(isResourceConfiguredObjectLevelThreshold && isResourceAssociatedGroupThreshold) {

            // If a group action covers the object, the values restore to the group's settings; if
            // not, they restore to the global settings.
            optionChainValueAccessDto.setOptionChainValueRestore(OptionChainValueRestore.RESTORE_TO_GROUP);

        } else if(isResourceConfiguredObjectLevelThreshold && !isResourceAssociatedGroupThreshold) {

            optionChainValueAccessDto.setOptionChainValueRestore(OptionChainValueRestore.RESTORE_TO_GLOBAL);

        } else {

            optionChainValueAccessDto.setOptionChainValueRestore(OptionChainValueRestore.NO_RESTORE);
        }

        return optionChainValueAccessDto;
    }

    public Map<String, String> getOptionChainValuesForRestore(DomainObjectReferenceDto domainObjectReferenceDto, Set<String> optionNames,
            OptionChainValueRestore optionChainValueRestore) {

        checkNotNull(optionNames, NULL_OPTIONS_MSG);
        checkArgument(!optionNames.isEmpty(), EMPTY_OPTIONS_MSG);

        DomainObject domainObject = domainObjectManager.findObjectByReference(DomainObjectReference.create(domainObjectReferenceDto.getObjectType(), domainObjectReferenceDto.getObjectId()));
        return optionManager.getOptionChainValueToRestore(domainObject, optionNames, optionChainValueRestore);
    }
}
