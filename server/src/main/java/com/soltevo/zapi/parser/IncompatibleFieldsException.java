/*
 * Checked exception holding the two fields whose equivalence check failed, with a message naming
 * the mismatched attribute.
 */
package com.soltevo.zapi.parser;

class IncompatibleFieldsException extends java.lang.Exception {
    private Field field1;
    private Field field2;

    public IncompatibleFieldsException(Field field1, Field field2, String message) {
        super(message);
        this.field1 = field1;
        this.field2 = field2;
    }
}
