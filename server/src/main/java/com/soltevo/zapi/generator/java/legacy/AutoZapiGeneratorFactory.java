/*
 * Creates the legacy generators for namespaces, categories, types, fields and error definitions,
 * and holds the package name and generation properties they read. The ZAPI-to-Java type map is
 * built once in the constructor from fixed entries plus typemap. properties. Field generators
 * query that map through getDefaultType to decide whether a type is built in. Type and field
 * requests are dispatched on the runtime class of the parsed element.
 */
package com.soltevo.zapi.generator.java.legacy;

import com.soltevo.common.util.ConfigProperty;
import com.soltevo.zapi.generator.GeneratorFactory;
import com.soltevo.zapi.parser.Api;
import com.soltevo.zapi.parser.Category;
import com.soltevo.zapi.parser.Errdef;
import com.soltevo.zapi.parser.Field;
import com.soltevo.zapi.parser.Namespace;
import com.soltevo.zapi.parser.Type;
import com.soltevo.zapi.parser.Typedef;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class AutoZapiGeneratorFactory
        extends
        GeneratorFactory<AutoZapiNamespaceGenerator, AutoZapiCategoryGenerator, AutoZapiTypeGenerator<? extends Type>, AutoZapiFieldGenerator<? extends Field>> {

    private final String packageName;
    private final Properties generationProperties;

    /**
     * VMO generation mode.
     */
    public static final String PROPERTY_MODE_VMO = "vmo";

    /**
     * The mode defaults to normal, and the constructor writes that default into the properties
     * when the mode is absent.
     */
    public static final ConfigProperty<String> PROPERTY_MODE = ConfigProperty.stringProperty(
            "generationMode", "normal");

    public static final ConfigProperty<String> PROPERTY_ZAPI_TYPE_PREFIX = ConfigProperty
            .stringProperty("zapi.type.prefix");

    public static final ConfigProperty<Boolean> PROPERTY_GENERATE_EQUALS_AND_HASHCODE = ConfigProperty
            .booleanProperty("generateEqualsAndHashCode", true);
    public static final ConfigProperty<Boolean> PROPERTY_USE_JODA_TIME = ConfigProperty
            .booleanProperty("useJodaTime", false);

    /**
     * A property named with this prefix adds or replaces a type mapping; for example
     * typemap.uuid=java.lang.String maps uuid to String.
     */
    private static final String TYPEMAP_PREFIX = "typemap.";

    private final Map<String, String> defaultTypeMap;

    public AutoZapiGeneratorFactory(String packageName) {
        this(packageName, new Properties());
    }

    public AutoZapiGeneratorFactory(String packageName, Properties properties) {
        this.packageName = packageName;
        generationProperties = properties;
        // The default mode is put into the caller's Properties object itself, so the caller sees
        // it afterwards.
        if (generationProperties.getProperty(PROPERTY_MODE.getProperty()) == null) {
            generationProperties.put(PROPERTY_MODE.getProperty(), PROPERTY_MODE.getDefaultValue());
        }
        // Must run after generationProperties is assigned, because building the map reads the
        // properties and the timestamp setting; later property changes do not alter the frozen
        // map.
        defaultTypeMap = Collections.unmodifiableMap(createDefaultTypeMap());
    }

    private Map<String, String> createDefaultTypeMap() {
        Map<String, String> typeMap = new HashMap<String, String>();
        typeMap.put("string", "java.lang.String");
        typeMap.put("boolean", "java.lang.Boolean");
        typeMap.put("integer", "java.lang.Long");
        typeMap.put("bool", "java.lang.Boolean");
        typeMap.put("xml", "org.w3c.dom.DocumentFragment");
        typeMap.put("empty", "java.lang.Object");
        typeMap.put("timestamp", getTimestampTypeName());
        // Overrides are applied after the built-in entries, so typemap.string would replace the
        // String mapping; every key and value must be a String or the cast throws
        // ClassCastException.
        for (Map.Entry<Object, Object> property : getProperties().entrySet()) {
            String key = (String) property.getKey();
            String value = (String) property.getValue();
            if (key.startsWith(TYPEMAP_PREFIX)) {
                typeMap.put(key.substring(TYPEMAP_PREFIX.length()), value);
            }
        }
        return typeMap;
    }

    public String getDefaultType(String zapiType) {
        return defaultTypeMap.get(zapiType);
    }

    @Override
    public String getProperty(String key) {
        return generationProperties.getProperty(key);
    }

    public Properties getProperties() {
        return generationProperties;
    }

    /**
     * Chooses DateTime when useJodaTime is true, otherwise Date; this choice backs both the
     * timestamp type and time-named integer fields.
     */
    public String getTimestampTypeName() {
        if (PROPERTY_USE_JODA_TIME.lookup(generationProperties)) {
            return "org.joda.time.DateTime";
        } else {
            return "java.util.Date";
        }
    }

    @Override
    public AutoZapiNamespaceGenerator getNamespaceGenerator(Namespace namespace) {
        return new AutoZapiNamespaceGenerator(this, namespace);
    }

    @Override
    public AutoZapiCategoryGenerator getCategoryGenerator(Category category) {
        return new AutoZapiCategoryGenerator(this, category);
    }

    /**
     * Anything that is not an Api is cast to Typedef, so any other Type subclass would fail with
     * ClassCastException.
     */
    @Override
    public AutoZapiTypeGenerator<? extends Type> getTypeGenerator(Type type) {
        if (type instanceof Api) {
            return new AutoZapiApiGenerator(this, (Api) type);
        }
        return new AutoZapiTypedefGenerator(this, (Typedef) type);
    }

    @edu.umd.cs.findbugs.annotations.SuppressWarnings(value = "BC_UNCONFIRMED_CAST", justification = "We expect field to be a specific type.")
    @Override
    public AutoZapiFieldGenerator<? extends Field> getFieldGenerator(Field field) {
        if (field instanceof Api.ApiField) {
            return new AutoZapiApiFieldGenerator(this, (Api.ApiField) field);
        } else if (field instanceof Typedef.TypedefField) {
            return new AutoZapiTypedefFieldGenerator(this, (Typedef.TypedefField) field);
        } else {
            return new AutoZapiFieldGenerator<Field>(this, field);
        }
    }

    /**
     * Error enums use the factory's package and the default ErrorEnum class name.
     */
    public AutoZapiErrdefGenerator getErrdefGenerator(Collection<Errdef> errdefs) {
        return new AutoZapiErrdefGenerator(packageName, errdefs);
    }

    public String getPackageName() {
        return packageName;
    }

}
