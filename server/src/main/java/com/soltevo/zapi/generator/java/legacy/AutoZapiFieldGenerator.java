/*
 * Turns one parsed field into what a Java class generator needs: a lower-camel Java name, the Java
 * type, its imports and the annotation strings. Type resolution first checks the factory's
 * built-in map and narrows integer-backed fields by name and declared range. If there is no
 * built-in type, it falls back to the generator of the field's typedef. The declaration, imports
 * and annotations all reuse that result, and the api field subclass extends the name and
 * annotation methods.
 */
package com.soltevo.zapi.generator.java.legacy;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.util.ClassUtils;
import com.soltevo.common.util.StringUtils;
import com.soltevo.zapi.generator.FieldGenerator;
import com.soltevo.zapi.generator.GeneratorUtils;
import com.soltevo.zapi.parser.Field;
import com.soltevo.zapi.parser.Type;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AutoZapiFieldGenerator<F extends Field> extends FieldGenerator<F> {

    private static final NALogger logger = NALogger
            .getLogger(AutoZapiFieldGenerator.class);

    /**
     * Wraps each internable value in double quotes so that the joined list forms a Java string
     * array initializer.
     */
    private static final Function<String, String> QUOTING_FUNCTION = new Function<String, String>() {
        @Override
        public String apply(String input) {
            return "\"" + input + "\"";
        }
    };

    public AutoZapiFieldGenerator(AutoZapiGeneratorFactory generatorFactory, F field) {
        super(generatorFactory, field);
    }

    /**
     * Strips a leading is- prefix, lowercases, then camel-cases through GeneratorUtils. A result
     * that is a Java reserved word or starts with a digit gets a prefix, so class becomes
     * zapiClass. A null ZAPI name yields null.
     */
    public String getNameGenerated() {
        if (getTarget().getName() == null) {
            return null;
        }
        String tmpName = getTarget().getName().replaceAll("^is-", "").toLowerCase();
        tmpName = GeneratorUtils.zapiToLowerCamelCase(tmpName);
        if (ClassUtils.isJavaReservedWord(tmpName) || Character.isDigit(tmpName.charAt(0))) {
            tmpName = "zapi" + StringUtils.initialUpperCase(tmpName);
        }
        return tmpName;

    }

    public boolean isBuiltInType() {
        return ((AutoZapiGeneratorFactory) getGeneratorFactory()).getDefaultType(getTarget()
                .getType()) != null;
    }

    /**
     * Only the Long mapping is narrowed. Names ending in -time or -timestamp, or exactly
     * timestamp, take the configured timestamp class, and max-records and num-records become
     * Integer. Otherwise a range over 64 bits gives BigInteger and 32 bits or fewer gives Integer.
     * A range of 33 to 64 bits, or no range at all (logged at info), keeps Long, so a 40-bit range
     * stays Long.
     */
    protected String getBuiltinType() {
        String javaType = ((AutoZapiGeneratorFactory) getGeneratorFactory())
                .getDefaultType(getTarget().getType());
        if (javaType != null && javaType.equals("java.lang.Long")) {
            if (getTarget().getName().endsWith("-time")
                    || getTarget().getName().endsWith("-timestamp")
                    || getTarget().getName().equals("timestamp")) {
                javaType = ((AutoZapiGeneratorFactory) getGeneratorFactory())
                        .getTimestampTypeName();
            } else if (getTarget().getName().equals("max-records")
                    || getTarget().getName().equals("num-records")) {
                javaType = "java.lang.Integer";
            } else {
                // check range
                if (getTarget().getRange() == null) {
                    logger.info(MsgKey.ZAPI_GENERATOR_FIELD_SHOULD_HAVE_RANGE, getTarget().getName(),
                            getTarget().getDeclaringType().getName());
                } else if (getTarget().getRange().getBitCount() > 64) {
                    javaType = "java.math.BigInteger";
                } else if (getTarget().getRange().getBitCount() <= 32) {
                    javaType = "java.lang.Integer";
                }
            }
        }
        return javaType;
    }

    public String getQualifiedTypeClass() {
        String javaType = getBuiltinType();
        // A non-built-in type resolves through the generator of the field's typedef, so its name
        // follows that type's own naming; an unresolvable type logs an error and becomes Object
        // instead of failing.
        if (javaType == null) {
            Type t = getTarget().getTypedefType();
            if (t == null) {
                logger.error(MsgKey.ZAPI_GENERATOR_FIELD_TYPE_NOT_FOUND, getTarget().getType(),
                        getTarget().getName(), getTarget().getDeclaringType());
                javaType = "java.lang.Object";
            } else {
                @SuppressWarnings({ "unchecked", "rawtypes" })
                AutoZapiTypeGenerator<Type> gen = ((AutoZapiTypeGenerator) getGeneratorFactory()
                        .getTypeGenerator(t));
                javaType = gen.getQualifiedName();
            }
        }
        return javaType;
    }

    public String getUnqualifiedTypeClass() {
        return ClassUtils.extractUnqualifiedClassName(getQualifiedTypeClass());
    }

    /**
     * A collection is declared as a List of the unqualified element class, and getImports supplies
     * the matching java.util.List import.
     */
    public String getTypeDeclaration() {
        String typeName = getUnqualifiedTypeClass();
        if (getTarget().isCollection()) {
            typeName = "List<" + typeName + ">";
        }
        return typeName;
    }

    public String getMethodSuffix() {
        return StringUtils.initialUpperCase(getNameGenerated());
    }

    /**
     * A set, so each import appears once; java.lang types are included too because the qualified
     * type is always added.
     */
    public Set<String> getImports() {
        Set<String> imports = new HashSet<String>();
        if (getTarget().isCollection()) {
            imports.add("java.util.List");
        }
        imports.add(getQualifiedTypeClass());
        return imports;
    }

    public List<String> getFieldAnnotations() {
        List<String> annotations = new ArrayList<String>();
        // The annotation order is fixed: Type, Range, the boolean markers, Family, then
        // Internable. A collection of strings yields Type("string[]").
        annotations.add("Type(\"" + getTarget().getType()
                + (getTarget().isCollection() ? "[]" : "") + "\")");
        if (getTarget().getRange() != null) {
            annotations.add("Range(min = \"" + getTarget().getRange().getMin() + "\", max = \""
                    + getTarget().getRange().getMax() + "\")");
        }
        if (getTarget().isOptional()) {
            annotations.add("Optional");
        }
        if (getTarget().isEncrypted()) {
            annotations.add("Encrypted");
        }
        if (getTarget().isCDATA()) {
            annotations.add("CDATA");
        }
        if (getTarget().isSensitive()) {
            annotations.add("Sensitive");
        }
        if (!getTarget().getScope().isEmpty()) {
            annotations.add(AutoZapiGenerator.stringAnnotation("Family", getTarget().getScope()));
        }
        // Internable is emitted only for String-typed fields; the values a and b produce
        // Internable(values = { "a", "b" }).
        if (getTarget().isInternable() && String.class.getName().equals(getQualifiedTypeClass())) {
            if (getTarget().getInternableValues().isEmpty()) {
                annotations.add("Internable");
            } else {
                Iterable<String> quotedInternableValues = Iterables.transform(getTarget()
                        .getInternableValues(), QUOTING_FUNCTION);
                annotations.add(String.format("Internable(values = { %s })", Joiner.on(", ").join(
                        quotedInternableValues)));
            }
        }

        return annotations;
    }

    /**
     * Converts a Java camel-case name back to the dashed ZAPI form by inserting a dash between a
     * lowercase letter and a following capital or digit, then lowercasing, so maxRecords becomes
     * max-records.
     */
    static String javaToZapi(String javaName) {
        return javaName.replaceAll("(?:([a-z])([A-Z0-9])|([A-Z])([0-9]))", "$1-$2").toLowerCase();
    }

}
