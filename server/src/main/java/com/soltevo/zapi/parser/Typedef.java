/*
 * Builds a type definition from a queue of doc tags, as either an alias for another type or a
 * struct made of named fields. populate reads tags until it meets one that starts an API, typedef
 * or category, or an input or output tag. That tag stays queued for the caller. Each ELEMENT tag
 * creates a TypedefField, which then reads its own following tags before the loop continues.
 * Afterwards the typedef registers with its namespace, or with the parser's last namespace if it
 * had none. isAlias and getRootType rely on type staying null for structs.
 */
package com.soltevo.zapi.parser;

import com.soltevo.common.logging.NALogger;

import java.util.Queue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A type definition, which is either a struct or the definition of a type {@link Type} alias.
 */
public class Typedef extends Type {
    private static final NALogger logger = NALogger.getLogger(Typedef.class);

    /**
     * Splits an alias value of the form "type, modifier": group 1 is the run of non-space
     * characters before the comma, group 2 is the rest, so "integer , optional" yields "integer"
     * and "optional".
     */
    private static final Pattern TYPE_MODIFIER_PATTERN = Pattern.compile("(\\S+)\\s*,\\s*(.*)");

    /**
     * Lowercased target type name of an alias; null marks a struct built from fields.
     */
    private String type;

    Typedef(ZapidocParser parser, String name) {
        super(parser, name);
    }

    public String getType() {
        return type;
    }

    /**
     * Linear, case-sensitive search over the fields kept so far; returns null when there is no
     * match, which is how duplicate ELEMENT names are detected.
     */
    protected TypedefField getField(String fieldName) {
        TypedefField field = null;
        for (Field f : fields) {
            if (fieldName.equals(f.getName())) {
                field = (TypedefField) f;
                break;
            }
        }
        return field;
    }

    @Override
    public void populate(Queue<Tag> q) {
        logger.internal("Processing Typedef " + name);

        // Peek rather than poll, so a stopping tag is left in the queue for the block loop that
        // called populate.
        Tag tag = q.peek();
        tags:
        while (tag != null) {
            TypedefField field = null;
            boolean keepField = true;

            switch (tag.getType()) {
                case DESC:
                    setDesc(tag.getValue());
                    break;
                case TYPE:
                    // An alias is only accepted before any field exists; a TYPE tag after ELEMENT
                    // tags logs an error and leaves type unchanged.
                    if (fields.isEmpty()) // type def alias
                    {
                        String destinationType = tag.getValue().toLowerCase();
                        Matcher matcher = TYPE_MODIFIER_PATTERN.matcher(destinationType);
                        if (matcher.matches()) {
                            // alias is {TYPE} , {MODIFIER}
                            parser.appendWarning(MsgKey.ZAPI_PARSER_TYPEDEF_ALIAS_MODIFER, this, matcher.group(2));
                            destinationType = matcher.group(1);
                        }
                        // Both branches store the name; a non-primitive name only adds a warning,
                        // and getRootType later looks it up in the namespace.
                        if (PrimitiveType.PRIMITIVE_TYPES.containsKey(destinationType)) {
                            type = destinationType;
                        } else {
                            // alias type is invalid - assume struct type
                            parser.appendWarning(MsgKey.ZAPI_PARSER_INVALID_TYPEDEF_ALIAS_TYPE, destinationType,
                                    this);
                            type = destinationType;
                        }
                    } else {
                        parser.appendError(MsgKey.ZAPI_PARSER_INVALID_TYPEDEF_ALIAS, this);
                    }
                    break;
                case ELEMENT:
                    // Once type is set, every ELEMENT tag is refused, so a typedef is never both
                    // an alias and a struct.
                    if (type == null) {
                        field = new TypedefField(tag.getFirstWord());
                        // A duplicate is still populated below so that its tags are consumed, but
                        // keepField is false, so it is dropped.
                        if (getField(tag.getFirstWord()) != null) {
                            parser.appendError(MsgKey.ZAPI_PARSER_API_FIELD_DEFINED_TWICE, this, field.name);
                            keepField = false;
                        }

                    } else {
                        parser.appendError(MsgKey.ZAPI_PARSER_INVALID_TYPEDEF_ALIAS, this);
                    }
                    break;
                case RANGE: // ranges are not handled for types
                    break;
                case REMARK:
                    // ignore
                    break;
                case NAMESPACE:
                    setNamespace(tag.getFirstWord());
                    break;
                case SCOPE:
                    // ignore the scope
                    break;
                case ATTRIBUTE:
                    logger.info(MsgKey.ZAPI_PARSER_UNHANDLED_TYPEDEF_ATTRIBUTE,
                            tag.getFirstWord(), this);
                    break;
                case API:
                case TYPEDEF:
                case CATEGORY:
                    logger.internal("Stopping Typedef on " + tag.getType());
                    break tags;
                case INPUT:
                case OUTPUT:
                    logger.warn(MsgKey.ZAPI_PARSER_TYPEDEF_WITHIN_API_INPUT_OUTPUT, name);
                    logger.internal("Stopping Typedef on " + tag.getType());
                    break tags;
                default:
                    // Any tag type not handled above aborts parsing with an unchecked exception
                    // that names this typedef.
                    throw new RuntimeException("Error in ZAPI syntax within Typedef : " + name);
            }
            // The stopping cases jump out of the loop before this line, so only handled tags are
            // removed.
            q.poll(); // tag consumed

            // get values/records for this field
            if (field != null) {
                // The field consumes its own tags first; it is kept only if it is not a duplicate
                // and passes the parser's field filters.
                field.populate(q);
                if (keepField && parser.getFilter().includeField(field)) {
                    fields.add(field);
                }
            }
            tag = q.peek();
        }

        // If there is no namespace defined, then it belongs to the last one processed
        if (namespace == null) {
            // The namespace must be set before addType is called.
            setNamespace(parser.getLastNamespace());
        }
        namespace.addType(this);
    }

    @Override
    public boolean isAlias() {
        return type != null;
    }

    @Override
    public Type getRootType() {
        // Follows the alias chain through the namespace. If a is an alias of b and b is a struct,
        // a.getRootType() returns b.
        if (type == null) {
            return this;
        }
        return namespace.getType(type).getRootType();
    }

    public class TypedefField extends Field {
        public TypedefField(String name) {
            super(Typedef.this, name);
        }
    }

    @Override
    public void assertEquivalentTo(Type that) throws IncompatibleTypesException {
        assertEquivalientTo(that, fields, that.fields);
    }
}
