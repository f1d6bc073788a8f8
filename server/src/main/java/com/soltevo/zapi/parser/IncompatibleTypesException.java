/*
 * Checked exception for two same-named type declarations that differ. It keeps both types so the
 * caller can log their qualified names, and it may wrap the field-level mismatch as its cause.
 */
package com.soltevo.zapi.parser;

class IncompatibleTypesException extends java.lang.Exception {
    private Type type1;
    private Type type2;

    IncompatibleTypesException(Type type1, Type type2, String message) {
        super(message);
        this.type1 = type1;
        this.type2 = type2;
    }

    IncompatibleTypesException(Type type1, Type type2, String message, IncompatibleFieldsException e) {
        super(message, e);
        this.type1 = type1;
        this.type2 = type2;
    }

    public Type getType1() {
        return type1;
    }

    public Type getType2() {
        return type2;
    }
}
