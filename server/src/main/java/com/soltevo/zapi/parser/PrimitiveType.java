/*
 * Registry of the built-in type names that field types resolve to when no declared type matches.
 * Each entry is built without a parser, so it has no category or namespace. It has no tags to
 * populate and is treated as equivalent to any type.
 */
package com.soltevo.zapi.parser;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

public class PrimitiveType extends Type {
    public static final Map<String,PrimitiveType> PRIMITIVE_TYPES = new HashMap<String,PrimitiveType>();
    static {
        PRIMITIVE_TYPES.put("string", new PrimitiveType("string"));
        PRIMITIVE_TYPES.put("boolean", new PrimitiveType("boolean"));
        PRIMITIVE_TYPES.put("integer", new PrimitiveType("integer"));
        PRIMITIVE_TYPES.put("bool", new PrimitiveType("bool"));
        PRIMITIVE_TYPES.put("xml", new PrimitiveType("xml"));
        PRIMITIVE_TYPES.put("empty", new PrimitiveType("empty"));
    }

    private PrimitiveType(String name) {
        super(null, name);
    }

    @Override
    public boolean isPrimitive() {
        return true;
    }

    @Override
    void populate(Queue<Tag> q) {
        // Do nothing
    }

    @Override
    public void assertEquivalentTo(Type that) {
        // Do nothing
    }
}
