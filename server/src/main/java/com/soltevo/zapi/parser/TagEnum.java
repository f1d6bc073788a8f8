package com.soltevo.zapi.parser;

/**
 * The kinds of tags found in a zapidoc.
 * Each {@link TagEnum} object is wrapped into a {@link Tag} object
 * which stores the {@link TagEnum} and its associated value.
 */
enum TagEnum {
    /**
     * Field.populate handles DESC, TYPE, RANGE, DOC, SCOPE, ATTRIBUTE and REMARK; any other tag
     * ends the field.
     */
    API, ATTRIBUTE, CATEGORY, DESC, DISCUSSION, DOC, DOMAIN, ELEMENT, ERRDEF,
    ERRNO, FAMILY, INPUT, JAVA, LICENSE, NAMESPACE, OUTPUT, PRIVILEGE, RANGE,
    READONLY, REMARK, SCOPE, STATUS, STREAMING, SYNOPSIS, TEST, TYPE, TYPEDEF,
    VERSION, VFILER
}
