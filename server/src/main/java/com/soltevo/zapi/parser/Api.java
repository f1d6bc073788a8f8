/*
 * Models one API read from doc tags. populate consumes tags from the shared queue until the next
 * API, typedef, category or errdef tag. Along the way it sorts fields into input and output sets
 * and collects error names, families, privileges and status. A field whose name already exists on
 * its side is reported and not added, and the parser's filter decides which fields and whether the
 * API itself are kept. An API with no namespace tag takes the parser's last namespace. Generators
 * read the result through the getters, the iterator-name tests and the referenced-type walk.
 */
package com.soltevo.zapi.parser;

import com.soltevo.common.logging.NALogger;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.TreeSet;

/**
 * An API: its input and output fields, error names, families, status and privileges.
 */
public class Api extends Type {
    private static final NALogger logger = NALogger.getLogger(Api.class);

    /**
     * TreeSets, so fields come back in Field's natural order, not tag order, and add drops a field
     * that compares equal to one already present.
     */
    private final Set<Field> inputFields = new TreeSet<Field>();
    private final Set<Field> outputFields = new TreeSet<Field>();
    /**
     * Insertion-ordered and free of repeats: a repeated errno, family or privilege word keeps its
     * first position.
     */
    private final Set<String> errors = new LinkedHashSet<String>();
    private final Set<String> family = new LinkedHashSet<String>();
    private final Set<String> privileges = new LinkedHashSet<String>();
    /** An API without a status tag is public. */
    private StatusEnum status = StatusEnum.PUBLIC;

    Api(ZapidocParser parser, String name) {
        super(parser, name);
    }

    @Override
    void populate(Queue<Tag> q) {
        logger.internal("Processing Api " + name);

        // Peek rather than poll, so a tag that ends this API stays on the queue for whatever
        // parses the next type.
        Tag tag = q.peek();
        tags:
        while (tag != null) {
            ApiField field = null;
            switch (tag.getType()) {
                case DESC:
                    // Consecutive description tags are joined with one space, e.g. "Lists nodes."
                    // then "Paged." gives "Lists nodes. Paged.".
                    setDesc(desc == null ? tag.getValue() : desc + " " + tag.getValue());
                    break;
                case INPUT:
                case OUTPUT:
                    // Only the first word of the tag becomes the field name, and the input flag
                    // follows the tag kind.
                    field = new ApiField(tag.getFirstWord(), tag.is(TagEnum.INPUT));
                    break;
                case ERRNO:
                    errors.add(tag.getFirstWord());
                    break;
                case FAMILY:
                    addWords(family, tag.getValue());
                    break;
                case PRIVILEGE:
                    addWords(privileges, tag.getValue());
                    break;
                case STATUS:
                    // The first word is upper-cased before lookup, so "public" maps to PUBLIC; a
                    // word that is no StatusEnum constant makes valueOf throw
                    // IllegalArgumentException.
                    status = StatusEnum.valueOf(tag.getFirstWord().toUpperCase());
                    break;
                case NAMESPACE:
                    setNamespace(tag.getFirstWord());
                    break;
                case API:
                case TYPEDEF:
                case CATEGORY:
                case ERRDEF:
                    logger.internal("Stopping Api on " + tag.getType());
                    // The labelled break skips the q.poll() below, leaving the stopping tag
                    // unconsumed.
                    break tags;
                default:
                    // other API tags (version, vfiler, license, ...) carry nothing the generators use
                    break;
            }
            q.poll(); // tag consumed

            if (field != null) {
                // Runs after the field's own tag was polled, so the field reads the tags that
                // follow it, and the loop resumes at whatever tag it leaves at the head.
                field.populate(q);
                Set<Field> target = field.isInput() ? inputFields : outputFields;
                // Checks only the field's own side, so an input and an output may share a name,
                // while a second input of the same name is reported and not added.
                if (getField(field.getName(), field.isInput(), field.isOutput()) != null) {
                    parser.appendError(MsgKey.ZAPI_PARSER_API_FIELD_DEFINED_TWICE, this, field.getName());
                }
                else if (parser.getFilter().includeField(field)) {
                    target.add(field);
                }
            }
            tag = q.peek();
        }

        // Falls back to the parser's last namespace, so the addType call below has a namespace to
        // use.
        if (namespace == null) {
            setNamespace(parser.getLastNamespace());
        }
        if (parser.getFilter().includeApi(this)) {
            namespace.addType(this);
        }
    }

    private static void addWords(Set<String> set, String value) {
        // Splits on runs of commas and whitespace, e.g. "admin, readonly  ops" gives admin,
        // readonly and ops. A leading separator yields an empty first word, which the isEmpty
        // check drops.
        for (String word : value.split("[,\\s]+")) {
            if (!word.isEmpty()) {
                set.add(word);
            }
        }
    }

    public Collection<Field> getInputFields() {
        return inputFields;
    }

    public Collection<Field> getOutputFields() {
        return outputFields;
    }

    /**
     * The input fields followed by the output fields; a name may stand in both.
     */
    @Override
    public Collection<Field> getFields() {
        // Builds a fresh list on each call, so changing it leaves the API unchanged; a name held
        // by both an input and an output appears twice.
        List<Field> all = new ArrayList<Field>(inputFields);
        all.addAll(outputFields);
        return all;
    }

    public Collection<String> getErrors() {
        return errors;
    }

    public Collection<String> getFamily() {
        return family;
    }

    public Collection<String> getPrivileges() {
        return privileges;
    }

    public StatusEnum getStatus() {
        return status;
    }

    /**
     * The field of that name among the inputs (if input) and then the outputs (if output), or null.
     */
    public ApiField getField(String fieldName, boolean input, boolean output) {
        if (input) {
            for (Field f : inputFields) {
                if (f.getName().equals(fieldName)) {
                    return (ApiField) f;
                }
            }
        }
        if (output) {
            for (Field f : outputFields) {
                if (f.getName().equals(fieldName)) {
                    return (ApiField) f;
                }
            }
        }
        return null;
    }

    /**
     * True when an input and an output field share the name.
     */
    public boolean hasMultipleFieldsNamed(String fieldName) {
        return getField(fieldName, true, false) != null && getField(fieldName, false, true) != null;
    }

    /**
     * The one output field that is a collection.
     *
     * @throws IllegalStateException when the API has none or more than one
     */
    public ApiField findSingleCollectionOutputField() {
        // Goes on scanning after the first match so that a second collection field is still
        // caught.
        ApiField found = null;
        for (Field f : outputFields) {
            if (f.isCollection()) {
                if (found != null) {
                    throw new IllegalStateException(this + " has more than one collection output field");
                }
                found = (ApiField) f;
            }
        }
        if (found == null) {
            throw new IllegalStateException(this + " has no collection output field");
        }
        return found;
    }

    public boolean isIterStart() {
        return name.endsWith("-iter-start");
    }

    public boolean isIterNext() {
        return name.endsWith("-iter-next");
    }

    public boolean isIterEnd() {
        return name.endsWith("-iter-end");
    }

    public boolean isGetIter() {
        return name.endsWith("-get-iter");
    }

    /**
     * True for every name ending in -iter, which includes the -get-iter names but not those ending
     * -iter-start, -iter-next or -iter-end.
     */
    public boolean isIter() {
        return name.endsWith("-iter");
    }

    @Override
    public Collection<Type> getReferencedTypes() {
        // Gathers the non-primitive typedef types of all input and output fields; fields without a
        // typedef type are skipped, and the HashSet keeps each type once.
        Set<Type> references = new HashSet<Type>();
        for (Field f : getFields()) {
            Type destType = f.getTypedefType();
            if (destType != null && !destType.isPrimitive()) {
                references.add(destType);
            }
        }
        return references;
    }

    @Override
    protected void getAllReferencedTypes(Collection<Type> types) {
        for (Type destType : getReferencedTypes()) {
            // A type already in the collection is neither added again nor walked again.
            if (!types.contains(destType)) {
                types.add(destType);
                destType.getAllReferencedTypes(types);
            }
        }
    }

    @Override
    void assertEquivalentTo(Type that) throws IncompatibleTypesException {
        if (!(that instanceof Api)) {
            throw new IncompatibleTypesException(this, that,
                    String.format("%s is declared both as an API and as %s", getQualifiedName(), that));
        }
        // Compares inputs with inputs and outputs with outputs, each pair of sets on its own.
        assertEquivalientTo(that, inputFields, ((Api) that).inputFields);
        assertEquivalientTo(that, outputFields, ((Api) that).outputFields);
    }

    /**
     * Each field is bound to its enclosing Api through Api.this, and the input flag is fixed at
     * creation, so isOutput is always its opposite.
     */
    public class ApiField extends Field {
        private final boolean input;

        public ApiField(String name, boolean input) {
            super(Api.this, name);
            this.input = input;
        }

        public boolean isInput() {
            return input;
        }

        public boolean isOutput() {
            return !input;
        }
    }
}
