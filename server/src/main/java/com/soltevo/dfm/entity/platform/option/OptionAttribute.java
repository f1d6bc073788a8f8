/*
 * Wraps one annotated bean property of a domain object class so it can be read and written as an
 * option. It works both as a typed value through the property's getter and setter and as a string
 * through the ConversionService. Sensitive attributes are masked when read and encrypted when
 * written. Equality depends on the annotation, declaring class and property, while ordering is by
 * option name.
 */
package com.soltevo.dfm.entity.platform.option;

import com.soltevo.dfm.common.encryption.EncryptionProvider;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import java.beans.PropertyDescriptor;

import org.apache.commons.lang.ClassUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.springframework.core.convert.ConversionService;
import org.springframework.util.ReflectionUtils;

/**
 * Represents a single attribute on a domain object entity that can be accessed via an Option.
 *
 * @param <T> Java datatype of the option
 * @param <S> DomainObject type to which this OptionAttribute applies
 */
public class OptionAttribute<T, S> implements Comparable<OptionAttribute<T, S>> {

    private final VisibleAsOption visibleAsOptionAnnotation;
    private final Class<S> domainObjectClass;
    private final PropertyDescriptor propertyDescriptor;
    private final EncryptionProvider encryptionProvider;
    private final ConversionService conversionService;

    OptionAttribute(VisibleAsOption visibleAsOptionAnnotation,
                    Class<S> domainObjectClass,
                    PropertyDescriptor propertyDescriptor,
                    EncryptionProvider encryptionProvider,
                    ConversionService conversionService) {
        this.visibleAsOptionAnnotation = visibleAsOptionAnnotation;
        this.domainObjectClass = domainObjectClass;
        this.propertyDescriptor = propertyDescriptor;
        this.encryptionProvider = encryptionProvider;
        this.conversionService = conversionService;
    }

    public String getName() {
        // The annotation name wins unless it is blank. For example, a blank name on getTimeout
        // gives the property name timeout.
        return !StringUtils.isBlank(visibleAsOptionAnnotation.name())
                ? visibleAsOptionAnnotation.name() : propertyDescriptor.getName();
    }

    public String getLongName() {
        return visibleAsOptionAnnotation.longNameKey().localize();
    }

    public String getDeprecatedName() {
        // Blank deprecated names count as absent, so callers only need a null check.
        return !StringUtils.isBlank(visibleAsOptionAnnotation.deprecatedName())
                ? visibleAsOptionAnnotation.deprecatedName() : null;
    }

    public RbacPrivilege getRequiredPrivilege() {
        return visibleAsOptionAnnotation.requiredPrivilege();
    }

    public boolean isValidFor(DomainObject domainObject) {
        // Checks the object's runtime class without subtypes, so it matches when that class is the
        // declaring class or one of its subclasses.
        return this.isValidForType(domainObject.getClass(), false);
    }

    public boolean isValidForType(Class<? extends DomainObject> type, boolean includeSubTypes) {
        // True when type is the declaring class or a subclass of it. With includeSubTypes, it is
        // also true when type is a supertype. For example, for an attribute declared on B extends
        // A, isValidForType(A, false) is false and isValidForType(A, true) is true.
        return this.domainObjectClass.isAssignableFrom(type) || 
                (includeSubTypes && type.isAssignableFrom(this.domainObjectClass));
    }

    public boolean isSensitive() {
        return visibleAsOptionAnnotation.sensitive();
    }

    public T getValue(S object) {
        // The mask replaces the real value, cast to T unchecked. Every reader, including setValue
        // and getRawValue, sees the mask.
        if (visibleAsOptionAnnotation.sensitive()) {
            // mask the value of sensitive attributes
            return (T) "********";
        }

        return (T) ReflectionUtils.invokeMethod(propertyDescriptor.getReadMethod(), object);
    }

    public T setValue(S object, T value) {
        // get the value before the update so we can return it
        T oldValue = this.getValue(object);

        // Handle sensitive data encryption
        if (visibleAsOptionAnnotation.sensitive()) {
            // Sensitive attributes must take String values, which are encrypted before being
            // stored. The returned old value is the mask, not the previous value.
            ReflectionUtils.invokeMethod(propertyDescriptor.getWriteMethod(), object, encryptionProvider.encrypt((String) value));
        } else {
            ReflectionUtils.invokeMethod(propertyDescriptor.getWriteMethod(), object, value);
        }

        return oldValue;

    }

    public String getRawValue(S domainObject) {
        return this.convertValueToRawValue(this.getValue(domainObject));
    }

    public String setRawValue(S domainObject, String value) {
        // The raw string is converted to the property type and set. The old value is then
        // converted back to a string, which for sensitive attributes is the mask text.
        return this.convertValueToRawValue(this.setValue(domainObject, this.convertRawValueToValue(value)));
    }

    @SuppressWarnings("unchecked")
    public String convertValueToRawValue(T value) {
        return this.conversionService.convert(value, String.class);
    }

    @SuppressWarnings("unchecked")
    public T convertRawValueToValue(String rawValue) {
        // The target type comes from the property descriptor, so conversion follows the declared
        // property type, not T.
        return (T)this.conversionService.convert(rawValue, propertyDescriptor.getPropertyType());
    }

    @Override
    public int compareTo(OptionAttribute<T, S> that) {
        return this.getName().compareTo(that.getName());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof OptionAttribute)) {
            return false;
        }

        OptionAttribute<?, ?> that = (OptionAttribute<?, ?>) obj;

        // The encryption provider and conversion service play no part in equality or the hash.
        return new EqualsBuilder()
                .append(this.visibleAsOptionAnnotation, that.visibleAsOptionAnnotation)
                .append(this.domainObjectClass, that.domainObjectClass)
                .append(this.propertyDescriptor, that.propertyDescriptor)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.visibleAsOptionAnnotation)
                .append(this.domainObjectClass)
                .append(this.propertyDescriptor)
                .toHashCode();
    }

    @Override
    public String toString() {
        // Gives the short class name plus the option name, for example Server.timeout.
        return ClassUtils.getShortCanonicalName(this.domainObjectClass) + "." + this.getName();
    }

}
