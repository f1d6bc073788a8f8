package com.soltevo.dfm.common.option;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.soltevo.common.logging.MessageKey;
import com.soltevo.common.util.FileUtils;
import com.soltevo.dfm.common.exception.InvalidInputException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.rbac.RbacPrivilege;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.File;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Locale;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.Duration;
import org.springframework.format.Formatter;
import org.springframework.format.Parser;
import org.springframework.format.Printer;

/**
 * 一个简单的POJO，包含OptionValueStore中某个选项的元数据和值的定义。
 * 
 */
public class Option<T> implements Comparable<Option<T>>
{

    /**
     * 屏蔽敏感选项值的屏蔽器。
     */
    public static final String SENSITIVE_OPTION_MASK = "********";

    private static final SystemLogger logger = SystemLogger.getLogger();

    /**
     * Every option starts with this shared provider; defaultValueProvider() compares against it by
     * identity to allow exactly one override, so it must stay a single shared instance.
     */
    private static final DefaultValueProvider<?> STORE_DEFAULT_VALUE_PROVIDER =
        new StoreDefaultValueProvider<Object>();

    private static final String YES_VALUE = "Yes";

    private static final String NO_VALUE = "No";

    /**
     * Used by booleanOption() as the display form only: true prints "Yes", false prints "No" and
     * null stays null. No parser is set, so formatted input goes through the conversion service.
     */
    private static final Printer<Boolean> YES_NO_PRINTER = new Printer<Boolean>()
    {
        @Override
        public String print(Boolean object, Locale locale)
        {
            if (object == null)
            {
                return null;
            }
            else
            {
                return object.booleanValue() ? YES_VALUE : NO_VALUE;
            }
        }
    };

    /**
     * 此选项值的类型。
     */
    private final Class<T> type;

    /**
     * 选项名称。这是存储在Option Value Store中的名称。
     */
    private final String name;

    /**
     * 已从此选项弃用的名称
     */
    private String deprecatedName;

    /**
     * Message key for the long name of this option.
     */
    private final MessageKey longNameKey;

    /**
     * Parameters for the key to this option.
     */
    private final Object[] longNameParams;

    /**
     * 此选项的默认值的供应器。
     */
    private DefaultValueProvider<T> defaultValueProvider =
        (DefaultValueProvider<T>) STORE_DEFAULT_VALUE_PROVIDER;

    /**
     * 此选项值的一系列约束。
     */
    private Set<OptionConstraint<T>> constraints = Sets.newHashSet();

    /**
     * 用于此选项的原始选项值到格式化选项值的建议转换器.
     *
     * 
     * @todo 捕获指示如何验证格式化值的元数据。
     */
    private Printer<T> printer;

    /**
     * 用于此选项的格式化选项值到原始选项值的建议转换器。
     *
     * 
     * @todo 捕获指示如何验证格式化值的元数据。
     */
    private Parser<T> parser;

    /**
     * 指示存储在Option Value
     * Store中的值是否是动态的并支持修改，重新加载或刷新的标志。如果为真，则可以在不重新启动依赖应用程序的情况下在运行时修改该选项。
     */
    private boolean dynamic;

    /**
     * 指示此选项是否应显示在选项目录中的标志。默认情况下，选项可见。这使得我们可以在Options目录中捕获一个Option的定义，
     * 而不是将其公开到最终用户/管理员。
     */
    private boolean visible = true;

    /**
     * 指示Option中的值是否敏感并应加密的标志，例如，由于Option Value Store具有EncryptionProvider的实例。
     */
    private boolean sensitive;

    /**
     * 用户管理此选项所需的特权。
     */
    private final RbacPrivilege requiredPrivilege;

    /**
     * 选项默认值的供应器。
     * 
     * @see Option#defaultValueProvider
     *
     */
    public interface DefaultValueProvider<T>
    {

        /**
         * 获取某项的默认值。
         * 
         * @param option 关于哪个选项的默认值正在被查询的规范。
         * @param optionValueStore
         *            查询默认值时，Option Value Store的具体实现通常会在其中查询默认值。
         * 
         * @return  某项的默认值
         */
        T getDefaultValue(Option<T> option, OptionValueStore optionValueStore);

    }

    /**
     * 该值的Option有一个具体的默认值。
     */
    private static class ExplicitDefaultValueProvider<T> implements DefaultValueProvider<T>
    {
        private final T defaultValue;

        protected ExplicitDefaultValueProvider(T defaultValue)
        {
            this.defaultValue = defaultValue;
        }

        @Override
        public T getDefaultValue(Option<T> option, OptionValueStore optionValueStore)
        {
            return defaultValue;
        }
    }

    /**
     * 其默认值来自一个原始字符串值的选项，该值在查询时被转换为此选项的类型。
     */
    private class ExplicitDefaultRawValueProvider implements DefaultValueProvider<T>
    {
        private final String defaultRawValue;

        protected ExplicitDefaultRawValueProvider(String defaultRawValue)
        {
            this.defaultRawValue = defaultRawValue;
        }

        @Override
        public T getDefaultValue(Option<T> option, OptionValueStore optionValueStore)
        {
            return convertRawValueToValue(optionValueStore, defaultRawValue);
        }

    }

    /**
     * 选项的默认值来自另一个选项，委派给另一个选项以获取默认值。
     */
    private static class OptionDelegateDefaultValueProvider<T> implements DefaultValueProvider<T>
    {
        private final Option<T> defaultValueOption;

        protected OptionDelegateDefaultValueProvider(Option<T> defaultValueOption)
        {
            this.defaultValueOption = defaultValueOption;
        }

        /**
         * 返回委托选项在给定Option Value Store中的值。
         * 
         * @param optionValueStore 从中读取委托选项值的Option Value Store。
         * 
         * @return 选项的默认值。
         */
        @Override
        public T getDefaultValue(Option<T> option, OptionValueStore optionValueStore)
        {
            // Reads the other option through its full get(), including its own default chain. Two
            // options that default to each other would recurse with no end.
            return defaultValueOption.get(optionValueStore);
        }
    }

    /**
     * 其值来自一个值Option Value Store中的Option。这是默认的默认值提供器。
     */
    private static class StoreDefaultValueProvider<T> implements DefaultValueProvider<T>
    {
        protected StoreDefaultValueProvider()
        {

        }

        @Override
        public T getDefaultValue(Option<T> option, OptionValueStore optionValueStore)
        {
            // Calling get() on the default store repeats the lookup, so a chain of default stores
            // is followed one level per call.
            return (optionValueStore.getDefaultValueStore() != null ? option
                .get(optionValueStore.getDefaultValueStore()) : null);
        }
    }

    /**
     * 最终构造函数，用于创建新的选项元数据，其中包含所有参数。
     * 
     * @param type 此选项可以存储的值的类型。
     * @param name 此选项在选项值存储库中的名称。这是可以覆盖和存储的密钥。
     * @param requiredPrivilege 用户执行此选项必须具有的特权。
     * @param longNameKey 获取longName的{@link MessageKey}.
     * @param longNameParams longNameKey的longName参数值.
     */
    private Option(Class<T> type, String name, RbacPrivilege requiredPrivilege,
        MessageKey longNameKey, Object... longNameParams)
    {
        this.type = type;
        this.name = name;
        this.requiredPrivilege = requiredPrivilege;
        this.longNameKey = longNameKey;
        this.longNameParams = longNameParams;
    }

    /**
     * 使用其他项的名称及其权限要求构造一个Option实例。
     * 
     * @param type 此选项可以存储的值的类型。
     * @param optionName 选项的名称。这是在选项值存储库中引用的名称，并确定用户需要执行的特权（如果有）。
     * @param longNameKey 获取longName的{@link MessageKey}
     * @param longNameParams longNameKey的longName参数值
     */
    public Option(Class<T> type, OptionName optionName, MessageKey longNameKey,
        Object... longNameParams)
    {
        // The store name and the required privilege both come from the OptionName, so they cannot
        // disagree.
        this(type, optionName.getName(), optionName.getRequiredPrivilege(), longNameKey,
            longNameParams);
    }

    /**
     * 为弃用的名称配置Option。
     *
     * 
     * @param deprecatedName 此选项已弃用的名称
     * 
     */
    public Option<T> deprecatedName(String deprecatedName)
    {
        this.deprecatedName = deprecatedName;
        return this;
    }

    /**
     * 配置Option的默认值。这将在稍后嵌入到配置中的选项值存储可能不存在该选项的值时使用。
     *

     * 
     * @param defaultValue 此选项的默认值
     * 
     */
    public Option<T> defaultValue(T defaultValue)
    {
        return defaultValueProvider(new ExplicitDefaultValueProvider<T>(defaultValue));
    }

    /**
     * Configures the default value for this Option as a raw value (i.e. String).
     *
     * 
     * @param defaultRawValue 此选项的默认值 
     * @see #defaultValue(Object)
     */
    public Option<T> defaultRawValue(String defaultRawValue)
    {
        return defaultValueProvider(new ExplicitDefaultRawValueProvider(defaultRawValue));
    }

    /**
     * 配置另一个选项作为此选项的默认值。这将使我们能够构造如果一些选项的默认值将取决于其他选项，例如，Option B默认为Option
     * A的值。
     *
     * 
     * @param defaultValueOption 此选项的默认值
     * 
     */
    public Option<T> defaultValueOption(Option<T> defaultValueOption)
    {
        return defaultValueProvider(new OptionDelegateDefaultValueProvider<T>(defaultValueOption));
    }

    /**
     * 配置默认值供应器，用于提供一种获取此选项默认值的方法。如果在稍后嵌入到配置中的值Store可能不存在该选项的值，则可以将一个配置为使用任意值。
     *
     * 
     * @param defaultValueProvider 此选项值的默认值供应器。
     * 
     */
    public Option<T> defaultValueProvider(DefaultValueProvider<T> defaultValueProvider)
    {
        // Only one default may be chosen: a second call to defaultValue, defaultRawValue,
        // defaultValueOption or defaultValueProvider throws, whichever was used first.
        if (this.defaultValueProvider != STORE_DEFAULT_VALUE_PROVIDER)
        {
            throw new IllegalStateException("Default value already set, you cannot reset it");
        }

        this.defaultValueProvider = defaultValueProvider;
        return (this);
    }

    /**
     * 动态配置此选项，这意味着依赖应用程序可以为Option获取更新的值，而不必重新启动依赖的应用程序
     *
     * 
     */
    public Option<T> dynamic()
    {
        this.dynamic = true;
        return (this);
    }

    /**
     * 将选项配置为被隐藏来自最终用户/管理员，因此默认情况下将不会显示在诸如OptionCatalog之类的列表中。
     *
     */
    public Option<T> hidden()
    {
        this.visible = false;
        return (this);
    }

    /**
     * 将此选项标记为敏感数据，例如密码，并将加密并在适用于此选项的文本诊断/日志转储中被屏蔽。
     *
     * 
     */
    public Option<T> sensitive()
    {
        this.sensitive = true;
        return (this);
    }

    /**
     *
     * @param constraint 一个选项的约束
     * 
     * @return this for method chaining
     */
    public Option<T> withConstraint(OptionConstraint<T> constraint)
    {
        this.constraints.add(constraint);
        return (this);
    }

    /**
     * Registers a {@link ValidationOptionConstraint} for this option from the given {@link ValidationOptionConstraintMetadata}.
     */
    public Option<T> withConstraint(ValidationOptionConstraintMetadata<T> constraintMetadata)
    {
        return withConstraint(new ValidationOptionConstraint<T>(constraintMetadata));
    }

    /**
     *
     * @param formatter 同时用作此选项的{@link Parser}和{@link Printer}
     * 
     */
    public Option<T> withFormatter(Formatter<T> formatter)
    {
        this.parser = formatter;
        this.printer = formatter;
        return (this);
    }

    /**
     * Sets a {@link Parser} for the Option.
     * <p>
     * The {@link Parser} is used push values (usually) from the UI to be stored in the backend.
     *
     * 
     */
    public Option<T> withParser(Parser<T> parser)
    {
        this.parser = parser;
        return this;
    }

    /**
     * registersa {@link org.springframework.format.Printer} for the {@link Option}.
     * <p>
     * The {@link Printer} is used to convert values that are stored somewhere in the backend (typically); they are stored as
     * String but are typed like {@link Integer}, {@link Double} or more complex types. In order to push these values to the UI, a
     * {@link Printer} is needed and it will usually produce a prettier or more common-working {@link String} representation.
     * </p>
     * 
     */
    public Option<T> withPrinter(Printer<T> printer)
    {
        this.printer = printer;
        return this;
    }

    /**
     * @return 此选项的值类型。
     */
    public Class<T> getType()
    {
        return (this.type);
    }

    /**
     *
     * @return 选项名称。
     */
    public String getName()
    {
        return (this.name);
    }

    /**
     * @return the readable name of this Option, localized from its message key and parameters.
     */
    public String getLongName()
    {
        return longNameKey.localize(longNameParams);
    }

    /**
     *
     * @return a name that has been deprecated for this option
     */
    public String getDeprecatedName()
    {
        return this.deprecatedName;
    }

    /**
     * 返回计算后的默认值将被此选项值使用。这是通过使用选项的默认值供应器计算的。
     * 
     * @param optionValueStore
     *            当计算一个值为该选项提供一个默认值时，默认值供应器可能需要查询其他OptionValueStore。
     *            较旧的选项默认是从OptionValueStore默认值存储层次中获取的。
     * @return a value obtained from selected {@link DefaultValueProvider}.
     * 
     * @see #defaultValueProvider
     */
    public T getDefaultValue(OptionValueStore optionValueStore)
    {
        return defaultValueProvider.getDefaultValue(this, optionValueStore);
    }

    /**
     * @see #getDefaultValue(OptionValueStore)
     * @see #convertValueToRawValue(OptionValueStore, Object)
     */
    public String getDefaultRawValue(OptionValueStore optionValueStore)
    {
        return convertValueToRawValue(optionValueStore, getDefaultValue(optionValueStore));
    }

    /**
     * @see #getDefaultValue(OptionValueStore)
     * @see #convertValueToFormattedValue(OptionValueStore, Object)
     */
    public String getDefaultFormattedValue(OptionValueStore optionValueStore)
    {
        return convertValueToFormattedValue(optionValueStore, getDefaultValue(optionValueStore));
    }

    /**
     * 此选项值是否动态（即运行时可修）。
     * 
     * @return true表示可以在运行时更改此选项值，false指示此选项值不应在运行时更改。
     */
    public boolean isDynamic()
    {
        return this.dynamic;
    }

    /**
     * 此选项是否应该在对最终用户可见的选项目录/列表中可见。默认情况下，选项被标记为可见状态，
     * 除非根据需要将它们标记为隐藏状态，例如，与之相关联的代码方式不在UI中，但需要将元数据存在选项中。这些不应该对用户产生影响。
     * 
     * @param optionValueStore 检查可见性时需要来检查选项值的选项值存储
     * @return 如果此选项对最终用户可见或者已修改当前Option Value Store中的值，否则为false。
     */
    public boolean isVisible(OptionValueStore optionValueStore)
    {
        // A hidden option still counts as visible once its current value differs from its default,
        // so a changed hidden value is not left out of the listing.
        return (this.visible || !ObjectUtils.equals(getDefaultValue(optionValueStore),
            get(optionValueStore)));
    }

    /**
     * 此选项的值是否是敏感的，以及是否应该被加密。
     *
     * 
     * @return true if the values this Option can hold are sensitive,
     *         false if the values this Option poses no risk if exposed.
     * 
     */
    public boolean isSensitive()
    {
        return (this.sensitive);
    }

    /**
     * @return 用户管理此选项所需的特权
     */
    public RbacPrivilege getRequiredPrivilege()
    {
        return (this.requiredPrivilege);
    }

    /**
     * 获取此选项究竟应存在OptionValueStore的值。如果发现原始值过期，则选项的默认值供应器将被调用进行获取默认值。
     * 
     * @param optionValueStore 检查此选项值是否存在
     * 
     * @return this时Option value
     */
    public T get(OptionValueStore optionValueStore)
    {
        // Sensitive options are considered sensitive; their values are
        // encrypted while stored in the optionValueStore, so they must be decrypted here.

        String optionRawValue = optionValueStore.getOptionRawValue(name);
        // The decrypted value is used only for conversion; the value kept in the store stays
        // encrypted. With no encryption provider the stored text is read as plain.
        if (isSensitive()
            && optionValueStore.getEncryptionProvider() != null)
        {
            optionRawValue = optionValueStore.getEncryptionProvider().decrypt(optionRawValue);
        }

        T value = null;
        try
        {
            // Both a missing raw value and one the conversion service turns into null end up at
            // the default.
            value = convertRawValueToValue(optionValueStore,
                optionRawValue);
            // 处理使用OptionValueStore来捕获静态待选值元数据的长期模式的选项，而不是存储
            // 使用显式默认值供应器类似的情况下的一个值将不返回存储元数据默认值。
            if (value == null)
            {
                value = getDefaultValue(optionValueStore);
            }
        }
        catch (Exception e)
        {
            // 也处理OptionValueStore中过时值的情况，我们希望确保这些过时值可以恢复。
            // this could also be a situation where the default value has been modified subsequent to data being persisted.
            // one example of this is if and enum value was renamed, a value could be orphaned.
            // In order to support upgrades like these, we will degrade gracefully and use the default value store value instead of throwing an exception.
            value = getDefaultValue(optionValueStore);
            logger.error(MsgKey.INVALID_VALUE_IN_OPTION_STORE, e, optionRawValue, getLongName(),
                getName(),
                getType(),
                value);
        }
        return value;
    }

    /**
     * 此选项是否具有OptionValueStore实现中的显式值，或者它是否只使用此选项的默认值。
     * 
     * @param optionValueStore 用于查询此方法提供值的OptionValueStore实现
     * @return 如果该选项从OptionValueStore中获取的值实际上是默认值，则为True，否则为false（该选项在当前的Option
     *         Value Store定义了一个显式值）。
     * 
     * @see #getDefaultValue(OptionValueStore)
     * @see #get(OptionValueStore)
     */
    public boolean isDefault(OptionValueStore optionValueStore)
    {
        // This checks only this store's own raw value. An option whose stored value equals its
        // default still counts as not default, and a value that fails conversion also counts as
        // not default.
        return optionValueStore.getOptionRawValue(name) == null;
    }

    /**
     * Gets the raw String representation of the value that exists at this Option within the OptionValueStore.
     * If an expired raw value is discovered, then the Option's default value provider is invoked to obtain the default value.
     *
     * @param optionValueStore 选项值存储关于Option检查值的实现
     * @return 在此Option的给定Option Value Store中，此存储的原始字符串表示。
     */
    public String getRawValue(OptionValueStore optionValueStore)
    {
        return convertValueToRawValue(optionValueStore, get(optionValueStore));
    }

    /**
     *
     * @param optionValueStore 有问题的选项需要被获取的
     * @return a formatted representation of the value.
     * 
     * @see #convertValueToFormattedValue(OptionValueStore, Object)
     */
    public String getFormattedValue(OptionValueStore optionValueStore)
    {
        return convertValueToFormattedValue(optionValueStore, get(optionValueStore));
    }

    /**
     * 在获取具体实现的OptionValueStore中存储一个新选项值。该值先经过约束校验，再转换为原始表示存储在OptionValueStore中。
     * 
     * @param optionValueStore 选项值将存储在.set()的具体实现中。
     * @param value 新值将被存储在{@link Option}
     * 
     * @return 将被存储在键存储中的以{@link Option}为键存储的旧值。
     */
    public T set(MutableOptionValueStore optionValueStore, T value)
    {
        // Constraints run before conversion and encryption, so a failed check leaves the store
        // unchanged.
        validateValue(optionValueStore, value, true);
        return setRawValue(optionValueStore, convertValueToRawValue(optionValueStore, value));
    }

    /**
     * Validates a value against this Option's constraints.  This method will
     * fail fast with specific exceptions.
     *
     * 
     * @param optionValueStore that this Option may require to validate the value
     * @param value of this Option
     * @param forGlobalOption if this validation is coming from a set operation on a global option value store
     *
     * @throws com.soltevo.dfm.common.exception.InvalidInputException upon the first validation failure not specific enough to throw a better subclass
     */
    public void validateValue(OptionValueStore optionValueStore, T value, boolean forGlobalOption)
    {
        // Constraints sit in a HashSet, so their order is not fixed, and the first one that throws
        // stops the rest.
        for (OptionConstraint<T> constraint : constraints)
        {
            constraint
                .validate(
                    optionValueStore,
                    this,
                    value != null ? value : defaultValueProvider.getDefaultValue(this,
                        optionValueStore),
                    forGlobalOption);
        }
    }

    /**
     * 在OptionValueStore的具体实现中的将表示选项值的原始String值存储为该选项的值。在存储该值之前，调用convertRawValueToStoredValue(MutableOptionValueStore,
     * String)，将该值转换为适当的存储值，如果与调用者的原始值不同。
     * 
     * @param optionValueStore 将要存储此选项值的OptionValueStore的具体实现。这是为了允许把值转换为存储表示的一种调用者的原始表示。
     * @param rawValue 将要存储为此选项值的字符串表示
     * 
     * @return 以前存储在{@link OptionValueStore}中此{@link Option}的值。
     * 
     * @see #convertRawValueToStoredValue(MutableOptionValueStore, String)
     */
    protected T setRawValue(MutableOptionValueStore optionValueStore, String rawValue)
    {
        // Encryption runs only here, on the way in. The previous value comes back encrypted and is
        // decrypted and converted before it is returned.
        String valueToStore = convertRawValueToStoredValue(optionValueStore, rawValue);
        // If the previous stored value no longer converts, the default value is returned in its
        // place, as get() would have done, since the new value has already been written.
        String previousRawValue = convertStoredValueToRawValue(optionValueStore,
            optionValueStore.setOptionRawValue(name, valueToStore));
        try
        {
            return convertRawValueToValue(optionValueStore, previousRawValue);
        }
        catch (Exception e)
        {
            T value = getDefaultValue(optionValueStore);
            logger.error(MsgKey.INVALID_VALUE_IN_OPTION_STORE, e, previousRawValue, getLongName(),
                getName(),
                getType(),
                value);
            return value;
        }
    }

    /**
     * 传入转换存储值为调用者的原始值，如果他们不同。默认情况下，这将检查Option是否被标记为敏感，如果是，并且Option
     * Value Store具有可用的EncryptionProvider，那么stored 将被解密并一个新值被返回。
     * 
     * @param optionValueStore 正在进行转换的OptionValueStore
     * @param storedValue 从OptionValueStore获取的值 注意：这可能不是该选项的原始值，
     *            因为该值是敏感选项，存储为加密值。
     * 
     * @return a converted value that can be retrieved from the {@link Option} via {@link #get(OptionValueStore)} and represents the raw value of
     *         this {@link Option}.
     */
    private String convertStoredValueToRawValue(MutableOptionValueStore optionValueStore,
        String storedValue)
    {
        // Sensitive options are considered sensitive; their values are
        // encrypted while stored in the optionValueStore, so they must be decrypted
        // in order for us to return the raw value.
        if (isSensitive()
            && optionValueStore.getEncryptionProvider() != null)
        {
            return (optionValueStore.getEncryptionProvider().decrypt(storedValue));
        }

        return (storedValue);
    }

    /**
     * 将调用者提供的原始值转换为OptionValueStore中存储的值。默认情况下，如果Option被标记为敏感，并且Option
     * Value Store具有可用的EncryptionProvider，那么原始值将被加密后返回；否则原样返回。
     *
     * 
     * @param optionValueStore 将要存储该值的OptionValueStore
     * @param rawValue 调用者提供的原始值
     * 
     * @return 将由选项值存储存储的原始String表示。
     * 
     * @see #convertStoredValueToRawValue(MutableOptionValueStore, String)
     */
    protected String convertRawValueToStoredValue(MutableOptionValueStore optionValueStore,
        String rawValue)
    {
        // Sensitive options are considered sensitive; their values are
        // encrypted while stored in the optionValueStore, so they must be encrypted
        // in order for us to store the value.
        if (isSensitive()
            && optionValueStore.getEncryptionProvider() != null)
        {
            return (optionValueStore.getEncryptionProvider().encrypt(rawValue));
        }

        return (rawValue);
    }

    /**
     * 将一个原始的表示，通常是一个String，转换成T的Java类型的一个实例。这使用转换从optionValueStore的ConversionService
     * 中在optionValueStore中获取值也需要原始String值。
     * 
     * @param optionValueStore 基于rawValue提供ConversionService转换到值的实例的优化选项值
     * @param rawValue 要转换的以及基于构成要传入optionValueStore的此选项的值的原始String表示。
     * 
     * @return 原始字符串转换回Java类型的值，即随意复杂的，通过其ConversionService配置的此选项。
     */
    @SuppressFBWarnings({"LEST_LOST_EXCEPTION_STACK_TRACE"})
    public T convertRawValueToValue(OptionValueStore optionValueStore, String rawValue)
    {
        if (rawValue != null)
        {
            try
            {
                return (optionValueStore.getConversionService().convert(rawValue, type));
            }
            catch (Exception e)
            {
                // Every conversion failure becomes InvalidInputException with a message that
                // depends on the type, so callers need handle only that one type.
                throw buildInvalidInputException(rawValue, e);
            }
        }

        return (null);
    }

    /**
     * 将格式化的{@link String}转换为{@link Option}的类型值。
     *
     * 
     * @see #convertValueToFormattedValue(OptionValueStore, Object)
     */
    @SuppressFBWarnings({"LEST_LOST_EXCEPTION_STACK_TRACE"})
    public T convertFormattedValueToValue(OptionValueStore optionValueStore, String rawValue)
    {
        try
        {
            // When a parser is set, a ParseException falls back to the plain conversion. If both
            // fail, the parser's error is reported, since it describes the formatted input the
            // user entered.
            return (parser == null ? convertRawValueToValue(optionValueStore, rawValue)
                : parser.parse(rawValue, Locale.getDefault()));
        }
        catch (ParseException parseException)
        {
            try
            {
                return (convertRawValueToValue(optionValueStore, rawValue));
            }
            catch (InvalidInputException conversionException)
            {
                throw buildInvalidInputException(rawValue, parseException);
            }
        }
    }

    /**
     * 将底层的Java定义转换为{@link String} ，其被存储在{@link OptionValueStore}中。
     *
     * 
     */
    @SuppressWarnings({"unchecked"})
    public String convertValueToRawValue(OptionValueStore optionValueStore, T value)
    {
        if (value != null)
        {
            return (optionValueStore.getConversionService().convert(value, String.class));
        }
        return (null);
    }

    /**
     * 将存储在{@link OptionValueStore}中的选项值转换为以适当的形式呈现给终端用户的内容，例如位置单位适当用逗号分割的{@link Long}值。
     *
     * 
     * @see #convertFormattedValueToValue(OptionValueStore, String)
     */
    public String convertValueToFormattedValue(OptionValueStore optionValueStore, T value)
    {
        // Without a printer the formatted value is the same as the raw value, so an option with no
        // formatter shows users its stored string.
        return (printer == null ? convertValueToRawValue(optionValueStore, value) : printer.print(
            value,
            Locale.getDefault()));
    }

    private InvalidInputException buildInvalidInputException(String rawValue, Exception e)
    {
        if (type.isEnum())
        {
            return new InvalidInputException(
                MsgKey.INVALID_VALUE_CONVERSION_FAILED_ENUM.localize(
                    rawValue, getLongName(), name,
                    Arrays.toString(type.getEnumConstants())),
                e);
        }
        else if (Duration.class.isAssignableFrom(type))
        {
            return new InvalidInputException(
                MsgKey.INVALID_VALUE_CONVERSION_FAILED_DURATION.localize(
                    rawValue, getLongName(), name),
                            e);
        }
        else
        {
            return new InvalidInputException(MsgKey.INVALID_VALUE_CONVERSION_FAILED.localize(
                getLongName(), name, rawValue, type.getSimpleName()),
                e);
        }
    }

    @Override
    public int compareTo(Option<T> o)
    {
        // Options sort and compare by name only, while equals also looks at type, default
        // provider, flags, constraints and formatters. Two options can compare as 0 without being
        // equal.
        return this.name.compareTo(o.name);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof Option<?>))
        {
            return false;
        }

        // Sensitivity, deprecated name, privilege and long name are not part of equality or the
        // hash.
        Option<T> that = (Option<T>) obj;
        // @formatter:off
        return (new EqualsBuilder()
                        .append(this.name, that.name)
                        .append(this.type, that.type)
                        .append(this.defaultValueProvider, that.defaultValueProvider)
                        .append(this.dynamic, that.dynamic)
                        .append(this.visible, that.visible)
                        .append(this.constraints, that.constraints)
                        .append(this.printer, that.printer)
                        .append(this.parser, that.parser)
                        .isEquals());
        //@formatter:on
    }

    @Override
    public int hashCode()
    {
        //@formatter:off
        return (new HashCodeBuilder()
                        .append(this.name)
                        .append(this.type)
                        .append(this.defaultValueProvider)
                        .append(this.dynamic)
                        .append(this.visible)
                        .append(this.constraints)
                        .append(this.printer)
                        .append(this.parser)
                        .toHashCode());
        //@formatter:on
    }

    /**
     * Returns the name of this Option.
     */
    @Override
    public String toString()
    {
        return this.name;
    }

    /**
     * Creates a new, empty Option that holds a simple String value and is visible.
     *
     * 
     * @param optionName this Option is to refer to
     * @param longNameKey to the full name of this Option
     */
    public static Option<String> stringOption(OptionName optionName, MessageKey longNameKey,
        Object... longNameParams)
    {
        return (new Option<String>(String.class, optionName, longNameKey, longNameParams));
    }

    /**
     * Creates a new, empty Option that holds a simple boolean value and is visible.
     *
     * 
     * @param optionName this Option is to refer to
     * @param longNameKey to the full name of this Option
     */
    public static Option<Boolean> booleanOption(OptionName optionName, MessageKey longNameKey,
        Object... longNameParams)
    {
        return new Option<Boolean>(
            Boolean.class,
            optionName,
            longNameKey,
            longNameParams).withPrinter(YES_NO_PRINTER);
    }

    /**
     * Creates a new, empty Option that holds a simple Integer value and is visible.
     *
     * 
     * @param optionName this Option is to refer to
     * @param longNameKey to the full name of this Option
     */
    public static Option<Integer> intOption(OptionName optionName, MessageKey longNameKey,
        Object... longNameParams)
    {
        return (new Option<Integer>(Integer.class, optionName, longNameKey, longNameParams));
    }

    /**
     * Creates a new, empty visible Option that holds an integer value that does not have an OptionName to preserve compatibility
     * with existing isntance options that have not yet migrated to using OptionName (or could be user-specific and therefore
     * not qualified by an enum).
     *
     * 
     * @param name of the Option to generate which refers to the name in the OptionValueStore
     * @param longNameKey to the full name of this Option
     * @param requiredPrivilege required to manage this Option
     * @param longNameParams for the given longName
     * @see #intOption(com.soltevo.dfm.common.option.OptionName, com.soltevo.common.logging.MessageKey, Object...)
     */
    public static Option<Integer> intOption(String name, MessageKey longNameKey,
        RbacPrivilege requiredPrivilege, Object... longNameParams)
    {
        return new Option<Integer>(Integer.class, name, requiredPrivilege, longNameKey,
            longNameParams);
    }

    /**
     * Creates a new, empty Option that holds a simple Long value and is visible.
     *
     * 
     * @param optionName this Option is to refer to
     * @param longNameKey to the full name of this Option
     */
    public static Option<Long> longOption(OptionName optionName, MessageKey longNameKey,
        Object... longNameParams)
    {
        return (new Option<Long>(Long.class, optionName, longNameKey, longNameParams));
    }

    /**
     * Creates a new, empty Option that holds a simple Double value and is visible.
     *
     * 
     * @param optionName this Option is to refer to
     * @param longNameKey to the full name of this Option
     */
    public static Option<Double> doubleOption(OptionName optionName, MessageKey longNameKey,
        Object... longNameParams)
    {
        return (new Option<Double>(Double.class, optionName, longNameKey, longNameParams));
    }

    /**
     * Creates a new, empty Option that holds a simple Float value and is visible.
     *
     * 
     * @param optionName this Option is to refer to
     * @param longNameKey to the full name of this Option
     */
    public static Option<Float> floatOption(OptionName optionName, MessageKey longNameKey,
        Object... longNameParams)
    {
        return (new Option<Float>(Float.class, optionName, longNameKey, longNameParams));
    }

    /**
     * Creates a new, empty Option that holds a simple File value and is visible.
     *
     * 
     * @param optionName this Option is to refer to
     * @param longNameKey to the full name of this Option
     */
    public static Option<File> fileOption(OptionName optionName, MessageKey longNameKey,
        Object... longNameParams)
    {
        return (new Option<File>(File.class, optionName, longNameKey, longNameParams));
    }

    /**
     * Creates a new, empty Option that holds a simple File value that is
     * canonicalized when this Option is get()ed
     * 
     * @param optionName this Option is to refer to
     * @param longNameKey to the full name of this Option
     * 
     * @see com.soltevo.common.util.FileUtils#getCanonicalFile(java.io.File)
     */
    public static Option<File> canonicalFileOption(OptionName optionName, MessageKey longNameKey,
        Object... longNameParams)
    {
        // This anonymous subclass changes only the conversion from raw text. get(), default raw
        // values and set()'s returned old value therefore all come back canonicalized.
        return (new Option<File>(File.class, optionName, longNameKey, longNameParams)
        {
            @Override
            public File convertRawValueToValue(OptionValueStore optionValueStore, String rawValue)
            {
                File file = super.convertRawValueToValue(optionValueStore, rawValue);
                return file != null ? FileUtils.getCanonicalFile(file) : null;
            }
        });
    }

    /**
     * Creates a new, empty Option holding a simple Duration value and is visible.
     *
     * 
     * @param optionName this Option is to refer to
     * @param longNameKey to the full name of this Option
     *
     */
    public static Option<Duration> durationOption(OptionName optionName, MessageKey longNameKey,
        Object... longNameParams)
    {
        return (new Option<Duration>(Duration.class, optionName, longNameKey, longNameParams));
    }

    /**
     * Creates a new, empty Option holding a simple Duration value that references an optionName that is not present in an enum.
     *
     * 
     * @param optionName of the Option
     * @param requiredPrivilege required to manage this Option
     * @param longNameKey to the full name of this Option
     * @param longNameParams for the given longName
     */
    public static Option<Duration> durationOption(String optionName,
        RbacPrivilege requiredPrivilege, MessageKey longNameKey, Object... longNameParams)
    {
        return new Option<Duration>(Duration.class, optionName, requiredPrivilege, longNameKey,
            longNameParams);
    }

    /**
     * Creates a new, empty Option that is an enumerated type and is visible.
     *
     * 
     * @param optionName this Option is to refer to
     * @param enumClass the enum type of the values this Option holds
     * @param longNameKey to the full name of this Option
     */
    public static <T extends Enum<T>> Option<T> enumOption(Class<T> enumClass,
        OptionName optionName, MessageKey longNameKey,
        Object... longNameParams)
    {
        return (new Option<T>(enumClass, optionName, longNameKey, longNameParams));
    }

    /**
     * Utility method to check if an option with the given name is included in a list of options.
     *
     * 
     * @param options list to search for the optionName
     * @param optionName to search for
     * 
     * @return true if the Option is contained within the list already.
     */
    public static boolean containsOptionNamed(Iterable<Option<?>> options, final String optionName)
    {
        return (Iterables.any(options, new Predicate<Option<?>>()
        {
            @Override
            public boolean apply(Option<?> input)
            {
                // Matches the store name exactly and with case; deprecated names are not checked.
                return (input.getName().equals(optionName));
            }
        }));
    }
}
