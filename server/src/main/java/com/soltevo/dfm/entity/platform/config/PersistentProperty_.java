/*
 * This is the static metamodel of PersistentProperty. It provides string constants and
 * provider-filled attribute fields for id, version, key and value, for use in type-checked
 * criteria queries.
 */
package com.soltevo.dfm.entity.platform.config;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@SuppressWarnings ({"FieldMayBeFinal", "RedundantFieldModifier"})
@StaticMetamodel (PersistentProperty.class)
public abstract class PersistentProperty_
{
    // Fields
    public static final String VALUE    = "value";
    public static final String OBJ_VERSION = "objVersion";
    public static final String ID       = "id";
    // This names the Java field key, not the propertyKey column, because criteria paths use
    // attribute names.
    public static final String KEY      = "key";

    // The attribute is typed Integer because the metamodel boxes the primitive int version field.
    public static volatile SingularAttribute<PersistentProperty, Integer> objVersion;
    public static volatile SingularAttribute<PersistentProperty, Long> id;
    public static volatile EntityType<PersistentProperty> class_;
    public static volatile SingularAttribute<PersistentProperty, String> value;
    public static volatile SingularAttribute<PersistentProperty, String> key;
}
