/*
 * Describes one bean property for marshalling, built from an annotated accessor method. It records
 * the property's Java name, generic type, getter and setter, the flags read from marker
 * annotations, an optional set of internable values and an @Family scope. It also derives both the
 * ZAPI and SOAP element and type names. Construction ends with validate, so no instance exists
 * whose object class is primitive. Callers read values through getFieldValue, write them through
 * setFieldValue, and filter fields by ApiFamily with isInScope and isRequired.
 */
package com.soltevo.autozapi.model;

import com.google.common.collect.ImmutableSet;
import com.soltevo.autozapi.ApiException;
import com.soltevo.autozapi.MsgKey;
import com.soltevo.common.util.ClassUtils;
import com.soltevo.common.util.StringUtils;
import com.soltevo.common.zapi.annotation.CDATA;
import com.soltevo.common.zapi.annotation.Encrypted;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Sensitive;
import com.soltevo.common.zapi.annotation.Typedef;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

import org.apache.commons.lang.WordUtils;

public class FieldData {
    private final Type type;
    private final Class<?> javaClass;
    private final String javaFieldName;
    private final Method getter;
    private final Method setter;
    private final String zapiType;
    private final String zapiFieldName;
    private final String soapFieldName;
    private final String soapType;
    private final boolean optional;
    private final boolean encrypted;
    private final boolean cdata;
    private final Set<String> internableFieldValues;
    private final boolean sensitive;
    private Family scope;

    public FieldData(Method method, String zapiFieldName) {
        this.javaClass = method.getDeclaringClass();
        this.javaFieldName = ClassUtils.extractFieldNameFromBeanMethod(method);
        this.type = ClassUtils.extractFieldTypeFromBeanMethod(method);
        this.optional = method.isAnnotationPresent(Optional.class);
        this.encrypted = method.isAnnotationPresent(Encrypted.class);
        this.cdata = method.isAnnotationPresent(CDATA.class);
        this.sensitive = method.isAnnotationPresent(Sensitive.class);
        // A null setter or getter here fails only later, when setFieldValue or getFieldValue is
        // called.
        this.setter = ClassUtils.findSetterMethod(javaClass, javaFieldName,
                type);
        this.getter = ClassUtils.findGetterMethod(javaClass, javaFieldName);

        // Initialize the internable values set for this field:
        Internable internableAnnotation = method
                .getAnnotation(Internable.class);
        // Copied into an immutable set. Null, not an empty set, marks a field without @Internable,
        // and isInternable relies on that.
        this.internableFieldValues = internableAnnotation != null ? ImmutableSet
                .copyOf(internableAnnotation.values()) : null;

        this.scope = method.getAnnotation(Family.class);

        // An empty explicit name means the name is derived from the Java property name.
        if (zapiFieldName.length() > 0) {
            this.zapiFieldName = zapiFieldName;
        } else {
            // Each capital letter starts a new lower-case, hyphen-separated part, e.g.
            // "volumeName" becomes "volume-name".
            this.zapiFieldName = javaNameToZapiName(javaFieldName);
        }

        // SOAP names derive from the ZAPI name, so "volume-name" becomes "VolumeName"; an explicit
        // ZAPI name therefore also shapes the SOAP name.
        this.soapFieldName = getSOAPElementName(this.zapiFieldName);

        com.soltevo.common.zapi.annotation.Type typeAnnotation = method
                .getAnnotation(com.soltevo.common.zapi.annotation.Type.class);
        // Without @Type both type names stay null, so isXmlType returns false and both type
        // getters return null.
        if (typeAnnotation != null) {
            this.zapiType = typeAnnotation.value();
            this.soapType = getSOAPElementName(zapiType);
        } else {
            this.zapiType = null;
            this.soapType = null;
        }

        // Runs last because it reads type, javaClass and javaFieldName. An ApiException thrown
        // here aborts construction.
        validate();
    }

    private String getSOAPElementName(String fieldName) {
        return WordUtils.capitalizeFully(fieldName,
                new char[] { '-', ' ', '_' }).replaceAll("[_ -]", "");
    }

    /**
     * A capital at index 0 is only lower-cased, so "Name" gives "name". Each capital in a run
     * starts its own part, so "diskURL" gives "disk-u-r-l".
     */
    private String javaNameToZapiName(String java) {
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < java.length(); i++) {
            char c = java.charAt(i);
            if (Character.isUpperCase(c)) {
                if (i > 0) {
                    b.append('-');
                }
                b.append(Character.toLowerCase(c));
            } else {
                b.append(c);
            }
        }
        return b.toString();
    }

    private String zapiNameToJavaName(String zapi) {
        StringBuffer b = new StringBuffer();
        String[] words = zapi.split("-");
        for (String word : words) {
            b.append(StringUtils.initialUpperCase(word));
        }
        return b.toString();
    }

    /**
     * Perform any post-construction sanity checks to make sure the
     * marshaller fields are in an expected/consistent state.
     */
    private void validate() {
        // Make sure the field type is not primitive
        if (getObjectClass().isPrimitive()) {
            throw new ApiException(
                    MsgKey.MARSHALLER_PRIMITIVE_NOT_ALLOWED.localize(
                    		javaClass.getName(),
                            javaFieldName,
                            type));
        }
    }

    public String getJavaFieldName() {
        return this.javaFieldName;
    }

    public Type getType() {
        return this.type;
    }

    public String getZapiType() {
        return this.zapiType;
    }

    public String getSoapType() {
        return this.soapType;
    }

    public String getZapiFieldName() {
        return this.zapiFieldName;
    }

    public String getSoapFieldName() {
        return this.soapFieldName;
    }

    public boolean isOptional() {
        return this.optional;
    }

    /**
     * Optional fields are never required. Other fields are required only where they are in scope,
     * and with a null family every non-optional field is required.
     */
    public boolean isRequired(ApiFamily apiFamily) {
        return !optional && isInScope(apiFamily);
    }

    public boolean isInScope(ApiFamily apiFamily) {
        if (scope == null) {
            // no @Family annotation, has global scope
            return true;
        } else {
            // return true if no apiFamily specified
            return (apiFamily == null) || apiFamily.isContainedIn(scope);
        }
    }

    public boolean isEncrypted() {
        return this.encrypted;
    }

    public boolean isCDATA() {
        return this.cdata;
    }

    public boolean isSensitive() {
        return this.sensitive;
    }

    public boolean isInternable() {
        return this.internableFieldValues != null;
    }

    public Set<String> getInternableFieldValues() {
        return this.internableFieldValues;
    }

    /**
     * Exact, case-sensitive match; a null zapiType gives false.
     */
    public boolean isXmlType() {
        return "xml".equals(this.zapiType);
    }

    public boolean isTypedef() {
        return getImmediateClass().isAnnotationPresent(Typedef.class);
    }

    public boolean isPrimitiveType() {
        return !isCollection()
                && !getObjectClass().isAnnotationPresent(Typedef.class);
    }

    public boolean isCollection() {
        return ClassUtils.isGenericCollection(this.type);
    }

    public Class<?> getCollectionClass() {
        return ClassUtils.extractCollectionClass(this.type);
    }

    public Class<?> getImmediateClass() {
        return ClassUtils.extractImmediateClass(this.type);
    }

    public Class<?> getObjectClass() {
        return ClassUtils.extractObjectClass(this.type);
    }

    /**
     * Reflection failures, including exceptions thrown by the getter itself, are wrapped in an
     * ApiException that names the field and the container's runtime class.
     */
    public Object getFieldValue(final Object container) {
        if (getter == null) {
            throw new ApiException(
                    MsgKey.MARSHALLER_NO_GETTER_FOR_FIELD.localize(javaFieldName, javaClass.getName()));
        }

        try {
            return getter.invoke(container);
        } catch (IllegalAccessException e) {
            throw new ApiException(MsgKey.MARSHALLER_READ_REFLECTION_EXCEPTION.localize(javaFieldName, container.getClass().getName()), e);
        } catch (IllegalArgumentException e) {
            throw new ApiException(MsgKey.MARSHALLER_READ_REFLECTION_EXCEPTION.localize(javaFieldName, container.getClass().getName()), e);
        } catch (InvocationTargetException e) {
            throw new ApiException(MsgKey.MARSHALLER_READ_REFLECTION_EXCEPTION.localize(javaFieldName, container.getClass().getName()), e);
        }
    }

    /**
     * An argument of the wrong type surfaces as IllegalArgumentException; like exceptions thrown
     * by the setter, it is wrapped in an ApiException.
     */
    public void setFieldValue(final Object container, final Object fieldValue) {
        if (setter == null) {
            throw new ApiException(MsgKey.MARSHALLER_NO_SETTER_FOR_FIELD.localize(javaFieldName, javaClass.getName()));
        }

        try {
            setter.invoke(container, fieldValue);
        } catch (IllegalArgumentException e) {
            throw new ApiException(MsgKey.MARSHALLER_WRITE_REFLECTION_EXCEPTION.localize(javaFieldName, container.getClass().getName()), e);
        } catch (IllegalAccessException e) {
            throw new ApiException(MsgKey.MARSHALLER_WRITE_REFLECTION_EXCEPTION.localize(javaFieldName, container.getClass().getName()), e);
        } catch (InvocationTargetException e) {
            throw new ApiException(MsgKey.MARSHALLER_WRITE_REFLECTION_EXCEPTION.localize(javaFieldName, container.getClass().getName()), e);
        }
    }
}
