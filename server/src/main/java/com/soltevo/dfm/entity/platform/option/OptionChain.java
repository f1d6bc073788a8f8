package com.soltevo.dfm.entity.platform.option;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import java.util.List;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.springframework.util.Assert;

/**
 * Represents a chain of options, where an option value can be read from the object, group or global level.
 * <ul>
 * <li>object-level values are stored for a specific domain object</li>
 * <li>group-level values are read from the underlying option chain value store</li>
 * <li>global-level values are the values of the wrapped {@link Option}</li>
 * </ul>
 * The option visibility is based on isVisible() in the Option and on whether the chained value differs from the global value.
 * 
 * @param <T>
 *            - option implementation type
 */
public class OptionChain<T> implements Comparable<OptionChain<T>>
{
    /**
     * Reports where getValueWithSource found the value. There is no group-level entry because that
     * method skips the group level.
     */
    public static enum ValueSource
    {
        DEFAULT,
        GLOBAL,
        OBJECT,
    }

    public static class ValueWithSource<T>
    {
        private final T value;
        private final ValueSource source;

        public ValueWithSource(T value, ValueSource valueSource)
        {
            this.value = value;
            this.source = valueSource;
        }

        public T getValue()
        {
            return value;
        }

        public ValueSource getSource()
        {
            return source;
        }
    }

    private final Option<T> option;
    private final ImmutableSet<Class<? extends DomainObject>> validForTypes;
    private OptionChainConstraint<T> constraint;

    protected OptionChain(Option<T> option, Set<Class<? extends DomainObject>> validForTypes)
    {
        // Sensitive options are rejected up front, so every chained value is a plain raw string
        // that can be stored and compared per object.
        Assert.isTrue(!option.isSensitive(), "Sensitive OptionChains are not supported");
        this.option = option;
        // The set is copied before the emptiness check, so later changes to the caller's set
        // cannot affect this chain. An empty copy is still rejected just below.
        this.validForTypes = ImmutableSet.copyOf(validForTypes);

        if (this.validForTypes.isEmpty()) {
            throw new IllegalArgumentException(MsgKey.VALID_TYPE_MUST.localize());
        }
    }

    public Option<T> getOption()
    {
        return option;
    }

    private void checkType(DomainObject domainObject)
    {
        if (!isValidFor(domainObject)) {
            throw new IllegalArgumentException(MsgKey.OPTION_NOT_VALID_FOR_OBJECT_TYPE.localize(option.getName(), domainObject.getClass().getName()));
        }
    }

    /**
     * Check if this option is valid for the domain object type. Returns true if this option is defined for domain object's type or any of its super type(s).
     * 
     * @param domainObject
     *            - domain object whose type will be compared
     * @return true if this option is valid for domain object's type or any of its super type(s)
     */
    public boolean isValidFor(DomainObject domainObject)
    {
        return isValidForType(domainObject.getClass(), false);
    }

    /**
     * Check if this option is valid for input type. Returns true if this option is defined for input type or any of its super type(s), or, if requested,
     * any of its subtype(s).
     * 
     * @param type
     *            - type to be compared with
     * @param includeSubTypes
     *            - indicates we should look at subtypes as well
     * @return true
     *         if this option is valid for the input type, any of its super type(s) or, if requested, any of its subtype(s)
     */
    public boolean isValidForType(Class<? extends DomainObject> type, boolean includeSubTypes)
    {
        for (Class<? extends DomainObject> validForType : validForTypes) {
            // A valid type matches itself and all its subclasses. With includeSubTypes a supertype
            // also matches. For example, if only a subclass is valid, asking about its parent
            // returns true only when includeSubTypes is set.
            if (validForType.isAssignableFrom(type) || (includeSubTypes && type.isAssignableFrom(validForType))) {
                return true;
            }
        }

        return false;
    }

    public ImmutableSet<Class<? extends DomainObject>> getValidForTypes()
    {
        return validForTypes;
    }

    /**
     * Sets the constraint which is validated before a non-null value is set.
     * 
     * @param constraint
     *            - constraint to be used
     * @return this
     */
    public OptionChain<T> withConstraint(OptionChainConstraint<T> constraint)
    {
        // Replaces any earlier constraint. Passing null turns validation off. Returns this so the
        // call can be chained onto from().
        this.constraint = constraint;
        return this;
    }

    public OptionChainConstraint<T> getConstraint()
    {
        return constraint;
    }

    public void setOptionChainConstraint(OptionChainConstraint<T> optionChainConstraint)
    {
        this.constraint = optionChainConstraint;
    }

    /**
     * Get option value. Traverse through the option values chain. It will be read from either the global, group or object value holder. If the raw value is
     * null, use the global raw value. Convert the raw value to the proper option type
     * 
     * @param domainObject
     *            - the object for which the option value chain is associated
     * @param optionChainValueStore
     *            - value store
     * @return the option value
     */
    public T get(DomainObject domainObject, MutableOptionChainValueStore optionChainValueStore)
    {
        // Conversion uses the base store's option values, the same store the global fallback reads
        // from.
        return option.convertRawValueToValue(optionChainValueStore.getOptionChainValueStore().getOptionValueStore(),
                getRawValue(domainObject, optionChainValueStore));
    }

    /**
     * Get option value. Traverse through the option values chain. The first raw value which has an
     * non-null object value associated with this option will be used. If the raw value is null, use the global
     * raw value. Convert the raw value to the proper option type
     * 
     * @param domainObjects
     *            - the objects for which the option value chain is associated
     * @param optionChainValueStore
     *            - value store
     * @return the option value
     */
    public T get(List<? extends DomainObject> domainObjects, MutableOptionChainValueStore optionChainValueStore)
    {
        return option.convertRawValueToValue(optionChainValueStore.getOptionChainValueStore().getOptionValueStore(),
                getRawValue(domainObjects, optionChainValueStore));
    }

    /**
     * Get raw value. If the raw value is null, use the global
     * raw value.
     * 
     * @param domainObject
     *            - the object for which the option value chain is associated
     * @param optionChainValueStore
     *            - value store
     * @return the option value
     */
    public String getRawValue(DomainObject domainObject, MutableOptionChainValueStore optionChainValueStore)
    {
        checkType(domainObject);

        // An object-level value always wins, even an empty string. Only null falls through to the
        // next level.
        String objectLevelOptionValue = optionChainValueStore.getOptionChainRawValue(option.getName(), domainObject);
        // return it always
        if (objectLevelOptionValue != null) {
            return objectLevelOptionValue;
        }
        // try to return group level value
        OptionChainValueStore groupOptionChainValueStore = optionChainValueStore.getOptionChainValueStore();
        // The group lookup still takes the domain object, so the base store decides which group
        // value applies to it.
        String groupOptionValue = groupOptionChainValueStore.getOptionChainRawValue(option.getName(), domainObject);
        if (groupOptionValue != null) {
            return groupOptionValue;
        }
        // else return the global
        return option.getRawValue(groupOptionChainValueStore.getOptionValueStore());
    }

    /**
     * Determines the level at which the option has been set (object, group, global)
     * 
     * @param domainObject
     *            - the object for which the option value chain is associated
     * @param optionChainValueStore
     *            - value store
     * @return non-null OptionChainValueAccessEnum
     */
    public OptionChainValueAccessEnum getOptionValueAccessIndicator(DomainObject domainObject, MutableOptionChainValueStore optionChainValueStore)
    {
        checkType(domainObject);

        // The same precedence as getRawValue: object, then group, then global. The two methods
        // must change together or the reported level will not match the value returned.
        String objectLevelOptionValue = optionChainValueStore.getOptionChainRawValue(option.getName(), domainObject);
        // return it always
        if (objectLevelOptionValue != null) {
            return OptionChainValueAccessEnum.OBJECT_LEVEL_ACCESS;
        }
        // try to return group level value
        OptionChainValueStore groupOptionChainValueStore = optionChainValueStore.getOptionChainValueStore();
        String groupOptionValue = groupOptionChainValueStore.getOptionChainRawValue(option.getName(), domainObject);
        if (groupOptionValue != null) {
            return OptionChainValueAccessEnum.GROUP_LEVEL_ACCESS;
        }

        // else return the global
        return OptionChainValueAccessEnum.GLOBAL_LEVEL_ACESS;
    }

    /**
     * Retrieves the options value from the global level
     * 
     * @param domainObject
     *            - the object for which the option values will be stored
     * @param optionChainValueStore
     *            - value store
     * @return String value of the option found at the global level
     */
    public String getOptionsForGlobalLevel(DomainObject domainObject, MutableOptionChainValueStore optionChainValueStore)
    {
        checkType(domainObject);
        // The object is only type-checked here. It does not affect which value is returned.
        return option.getRawValue(optionChainValueStore.getOptionChainValueStore().getOptionValueStore());
    }

    /**
     * Retrieves the options value from the group level
     * 
     * @param securityEntity
     *            - the object for which the option values will be stored
     * @param optionChainValueStore
     *            - value store
     * @return String value of the option found at the group/global level
     */
    public String getOptionsForGroupLevel(DomainObject securityEntity, MutableOptionChainValueStore optionChainValueStore)
    {
        checkType(securityEntity);

        OptionChainValueStore groupOptionChainValueStore = optionChainValueStore.getOptionChainValueStore();
        String groupOptionValue = groupOptionChainValueStore.getOptionChainRawValue(option.getName(), securityEntity);
        if (groupOptionValue != null) {
            return groupOptionValue;
        }
        // else return the global level values
        return getOptionsForGlobalLevel(securityEntity, optionChainValueStore);
    }

    /**
     * Get formatted option value. Traverse through the option values chain that returns the {@link Option#convertValueToFormattedValue(OptionValueStore, Object)}
     * 
     * @param domainObject
     *            - the object for which the option value chain is associated
     * @param optionChainValueStore
     * @return string representation of the option value
     */
    public String getFormattedValue(DomainObject domainObject, MutableOptionChainValueStore optionChainValueStore)
    {
        // The formatted string comes from the fully resolved, converted value, so it follows the
        // same object, group, global precedence.
        return option.convertValueToFormattedValue(optionChainValueStore.getOptionChainValueStore().getOptionValueStore(), get(domainObject, optionChainValueStore));
    }

    /**
     * Get raw option value. Traverse through the option values chain. The first raw value which has an
     * non-null object value associated with this option will be used. If the raw value is null, use the global
     * raw value
     * 
     * @param domainObjects
     *            - the object for which the option value chain is associated
     * @param optionChainValueStore
     * @return the raw option value
     */
    public String getRawValue(List<? extends DomainObject> domainObjects, MutableOptionChainValueStore optionChainValueStore)
    {
        // Only object-level values are read here. The group level is never consulted. The list
        // order is the priority: the first object with a non-null value wins. Every object before
        // that one is type-checked, so an invalid one throws even if a later one would match. An
        // empty list yields the global raw value.
        for (DomainObject domainObject : domainObjects) {
            checkType(domainObject);

            String overrideValue = optionChainValueStore.getOptionChainRawValue(option.getName(), domainObject);
            if (overrideValue != null) {
                return overrideValue;
            }
        }

        return option.getRawValue(optionChainValueStore.getOptionChainValueStore().getOptionValueStore());
    }

    /**
     * Get option value and its source. The object level value is used if present, otherwise the global value, which is
     * reported as DEFAULT when the option holds its default.
     * 
     * @param domainObject
     *            - the object for which the option value chain is associated
     * @param optionChainValueStore
     * @return the pair of the option value and its source
     */
    public ValueWithSource<T> getValueWithSource(DomainObject domainObject, MutableOptionChainValueStore optionChainValueStore)
    {
        checkType(domainObject);

        // The object-level raw value is converted before the null test, so a raw value that
        // converts to null falls through to the global level. The group level is skipped here,
        // unlike in get().
        T overrideValue = option.convertRawValueToValue(optionChainValueStore.getOptionChainValueStore().getOptionValueStore(),
                optionChainValueStore.getOptionChainRawValue(option.getName(), domainObject));
        if (overrideValue != null) {
            return new ValueWithSource<T>(overrideValue, ValueSource.OBJECT);
        }

        T value = option.get(optionChainValueStore.getOptionChainValueStore().getOptionValueStore());
        // A global value equal to the option default is reported as DEFAULT rather than GLOBAL,
        // even if it was set explicitly. Callers can only tell these two apart through isDefault.
        if (!option.isDefault(optionChainValueStore.getOptionChainValueStore().getOptionValueStore())) {
            return new ValueWithSource<T>(value, ValueSource.GLOBAL);
        }

        return new ValueWithSource<T>(value, ValueSource.DEFAULT);
    }

    /**
     * An option chain is visible if the option itself is visible or if the chained value differs from the global value.
     * 
     * @param domainObject
     *            - the object for which the option values will be stored
     * @param optionChainValueStore
     *            - value store
     * @return true if this option is visible; false otherwise
     */
    public boolean isVisible(DomainObject domainObject, MutableOptionChainValueStore optionChainValueStore)
    {
        // Converted values are compared null-safely. A hidden option becomes visible once this
        // object's chained value (object, group or global) differs from the plain global value.
        return option.isVisible(optionChainValueStore.getOptionChainValueStore().getOptionValueStore())
                || !ObjectUtils.equals(option.get(optionChainValueStore.getOptionChainValueStore().getOptionValueStore()), get(domainObject, optionChainValueStore));
    }

    /**
     * Updates the option. Perform the option and constraint validation before the value is set.
     * 
     * @param domainObject
     *            - the object for which the option value will be stored
     * @param optionChainValueStore
     *            - value store
     * @param value
     *            - option value to be set
     * @return original value
     */
    public T set(DomainObject domainObject, MutableOptionChainValueStore optionChainValueStore, T value)
    {
        // The last flag is true only when no domain object is given, so the option can apply its
        // own rules for a store-wide value.
        option.validateValue(optionChainValueStore.getOptionChainValueStore().getOptionValueStore(), value, domainObject == null);
        // A null value clears the object-level entry and skips the constraint. Validation runs
        // before anything is written, so a rejected value leaves the store unchanged.
        if (constraint != null && value != null) {
            constraint.validate(domainObject, this, optionChainValueStore, value);
        }

        // The returned value is the converted previous object-level raw value. It is null when
        // nothing was stored for this object.
        return option.convertRawValueToValue(optionChainValueStore.getOptionChainValueStore().getOptionValueStore(), setRawValue(domainObject, optionChainValueStore, 
                option.convertValueToRawValue(optionChainValueStore.getOptionChainValueStore().getOptionValueStore(), value)));
    }

    private String setRawValue(DomainObject domainObject, MutableOptionChainValueStore optionChainValueStore, String value)
    {
        // The type is checked here as well as in the readers, so a value can never be stored for
        // an object this chain does not cover.
        checkType(domainObject);
        return optionChainValueStore.setOptionChainRawValue(option.getName(), domainObject, value);
    }

    public static <T> OptionChain<T> from(Option<T> option, Set<Class<? extends DomainObject>> validForTypes)
    {
        return new OptionChain<T>(option, validForTypes);
    }

    public static <T> OptionChain<T> from(Option<T> option, Class<? extends DomainObject> validType)
    {
        // These factories build the type set inline. A null type fails inside ImmutableSet.of
        // before the constructor runs.
        return new OptionChain<T>(option, ImmutableSet.<Class<? extends DomainObject>>of(validType));
    }

    public static <T> OptionChain<T> from(Option<T> option, Class<? extends DomainObject> validType1, Class<? extends DomainObject> validType2)
    {
        return new OptionChain<T>(option, ImmutableSet.<Class<? extends DomainObject>>of(validType1, validType2));
    }

    @Override
    public int compareTo(OptionChain<T> o)
    {
        // Ordering looks only at the wrapped option. Chains with the same option but different
        // valid types compare as 0 while equals returns false.
        return option.compareTo(o.option);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof OptionChain)) {
            return false;
        }
        OptionChain<T> that = (OptionChain<T>) obj;

        // The constraint is not part of equality or the hash. Two chains differing only in their
        // constraint are equal.
        return new EqualsBuilder().append(option, that.option).append(validForTypes, that.validForTypes).isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().append(option).append(validForTypes).toHashCode();
    }
}
