/*
 * Abstract base for named parsed types, each holding its fields ordered by name. The constructor
 * records the parser's current category, subclasses fill the fields through populate, and
 * setNamespace binds the type to a namespace once. Field type names are resolved through that
 * namespace to find direct or transitive references to non-primitive types. assertEquivalientTo
 * lets subclasses check, field by field, that a redeclaration of the same name matches.
 */
package com.soltevo.zapi.parser;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.soltevo.zapi.generator.GeneratorFactory;

import java.util.Collection;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public abstract class Type implements Comparable<Type> {
    protected String name;
    protected ZapidocParser parser;
    protected Category category;
    protected String desc;
    protected Namespace namespace;
    protected Set<Field> fields = new TreeSet<Field>();

    /**
     * A null parser, as primitive types use, leaves the category null.
     */
    protected Type(ZapidocParser parser, String name) {
        this.parser = parser;
        if ( parser != null ) {
            category = parser.getCurrentCategory();
        }
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Category getCategory() {
        return category;
    }

    protected void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    void setNamespace(String namespaceName) {
        setNamespace(parser.getNamespace(namespaceName));
    }

    /**
     * A namespace can be assigned only once. Repeating the same one warns, and a different one is
     * an error that keeps the first. A successful assignment is also recorded as the parser's last
     * namespace.
     */
    void setNamespace(Namespace namespace) {
        if ( this.namespace != null && this.namespace == namespace ) {
            parser.appendWarning(MsgKey.ZAPI_PARSER_REDEFINE_NAMESPACE_SAME, toString(), this.namespace);
        }
        else if ( this.namespace != null ) {
            parser.appendError(MsgKey.ZAPI_PARSER_REDEFINE_NAMESPACE, toString(), this.namespace, namespace);
        }
        else {
            this.namespace = namespace;
            parser.setLastNamespace(namespace);
        }
    }

    public Namespace getNamespace() {
        return namespace;
    }


    abstract void populate(Queue<Tag> q);

    public Collection<Field> getFields() {
        return fields;
    }

    /**
     * Returns direct references only; names that resolve to nothing or to a primitive are skipped.
     */
    public Collection<Type> getReferencedTypes() {
        Set<Type> references = new HashSet<Type>();

        for ( Field f : fields ) {
            Type destType = f.getTypedefType();
            if ( destType != null && !destType.isPrimitive() ) {
                references.add(destType);
            }
        }

        return references;
    }

    public Collection<Type> getAllReferencedTypes() {
        Set<Type> references = new HashSet<Type>();
        getAllReferencedTypes(references);
        return references;
    }

    /**
     * Depth-first walk that adds a type before recursing into it, so the contains check stops
     * cycles. If A references B and B references A, starting at A adds B, then A, then stops, so A
     * itself ends up in the result.
     */
    protected void getAllReferencedTypes(Collection<Type> types) {
        for ( Field f : fields ) {
            Type destType = f.getTypedefType();
            if ( destType != null && !destType.isPrimitive() && !types.contains(destType) ) {
                types.add(destType);
                destType.getAllReferencedTypes(types);
            }
        }
    }

    public boolean isAlias() {
        return false;
    }

    public boolean isPrimitive() {
        return false;
    }

    public Type getRootType() {
        return this;
    }

    protected void addWordReplacements(GeneratorFactory<?, ?, ?, ?> generatorFactory) {
        generatorFactory.getDescriptionGenerator()
            .addWordReplacement(name, generatorFactory.getTypeGenerator(this).getNameGenerated());

        for ( Field field : getFields() ) {
            field.addWordReplacements(generatorFactory);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + getName() + "]";
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(namespace)
            .append(category)
            .append(name)
            .toHashCode();
    }

    @Override
    public int compareTo(Type obj) {
        return new CompareToBuilder()
            .append(namespace, obj.namespace)
            .append(category, obj.category)
            .append(name, obj.name)
            .toComparison();
    }

    abstract void assertEquivalentTo(Type that) throws IncompatibleTypesException;

    /**
     * Checks in one direction only: every field of this declaration must exist by name in the
     * other and be equivalent, but extra fields in the other are not checked. The first missing or
     * incompatible field throws, with any field exception kept as the cause.
     */
    void assertEquivalientTo(Type that, Collection<Field> thisFields, Collection<Field> thatFields) throws IncompatibleTypesException {
        ImmutableMap<String, Field> fieldsByName = Maps.uniqueIndex(thatFields, Field.GET_NAME);

        for ( Field thisField : thisFields ) {
            Field thatField = fieldsByName.get(thisField.getName());
            if ( thatField == null ) {
                throw new IncompatibleTypesException(
                    this,
                    that,
                    String.format(
                        "Field %s.%s not found in %s declaration of same name: %s",
                        getQualifiedName(),
                        thisField.getName(),
                        getClass().getSimpleName(),
                        that.getQualifiedName()
                    )
                );
            }

            try {
                thisField.assertEquivalentTo(thatField);
            }
            catch ( IncompatibleFieldsException e) {
                throw new IncompatibleTypesException(this, that, e.getLocalizedMessage(), e);
            }
        }
    }

    /**
     * Requires a category; for example, category "volume" and name "volume-info" give
     * "volume::volume-info".
     */
    public String getQualifiedName() {
        return category.getName() + "::" + name;
    }
}
