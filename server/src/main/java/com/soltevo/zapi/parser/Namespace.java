/*
 * Holds the types declared under one namespace name, keyed and iterated in name order. A duplicate
 * declaration is compared against the first one and never replaces it; a mismatch is logged as an
 * error. Lookups fall back to the primitive types, and the collection and map getters return live
 * views of the internal map.
 */
package com.soltevo.zapi.parser;

import com.soltevo.common.logging.NALogger;
import com.soltevo.zapi.generator.GeneratorFactory;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Namespace {
    private static final NALogger logger = NALogger.getLogger(Namespace.class);

    private String name;
    private Map<String, Type> types = new TreeMap<String, Type>();

    Namespace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void addType(Type type) {
        Type existingType = types.get(type.getName());
        if ( existingType != null ) {
            try {
                existingType.assertEquivalentTo(type);
            }
            catch ( IncompatibleTypesException e ) {
                logger.error(MsgKey.ZAPI_PARSER_INCOMPATIBLE_DUPLICATE_TYPES, new Object[]{e.getType1().getQualifiedName(), e.getType2().getQualifiedName(), e.getLocalizedMessage()});
            }
        } else {
            types.put(type.getName(), type);
        }
    }

    public Collection<Type> getTypes() {
        return types.values();
    }

    /**
     * A type declared here hides a primitive that has the same name.
     */
    public Type getType(String name) {
        Type type = types.get(name);
        if ( type == null ) {
            type = PrimitiveType.PRIMITIVE_TYPES.get(name);
        }

        return type;
    }

    /**
     * Builds a new list on each call, in name order.
     */
    public Collection<Api> getApis() {
        List<Api> apis = new LinkedList<Api>();

        for ( Type type : types.values() ) {
            if ( type instanceof Api) {
                apis.add((Api)type);
            }
        }

        return apis;
    }

    public void addWordReplacements(GeneratorFactory<?, ?, ?, ?> generatorFactory) {
        for ( Type type : getTypes() ) {
            type.addWordReplacements(generatorFactory);
        }
    }

    @Override
    public String toString() {
        return getName();
    }

    public Map<String, Type> getTypeMap() {
        return types;
    }
}
