package com.soltevo.dfm.entity.platform.core;

import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.RootEntityPackage;

import jakarta.persistence.Entity;
import jakarta.persistence.Table;

import java.util.Collection;
import java.util.Comparator;
import java.util.Set;

import org.apache.commons.lang.ClassUtils;
import org.apache.commons.lang.StringUtils;
import org.hibernate.Hibernate;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;

public abstract class DomainObjectUtils
{
    /**
     * This is a convenient selector instance.
     * @see Collections2#transform(Collection, Function)
     */
    public static final Function<DomainObject, Long> ID_SELECTOR = new Function<DomainObject, Long>()
    {
        @Override
        public Long apply(DomainObject domainObject)
        {
            return domainObject.getObjectId();
        }
    };

    /**
     * Throws NullPointerException if the first object has no id, and also fails when the second's
     * id is null.
     */
    public static final Comparator<DomainObject> ID_COMPARATOR = new Comparator<DomainObject>()
    {
        @Override
        public int compare(DomainObject obj1, DomainObject obj2)
        {
            return obj1.getObjectId().compareTo(obj2.getObjectId());
        }
    };

    private DomainObjectUtils()
    {}

    /**
     * Produces a canonical type name for the specified class without the
     * underlying {@link RootEntityPackage} root package namespace prefixed to
     * the fully qualified name.
     * <p>
     * E.g., <code>&lt;root package&gt;storage.RaidGroup</code>
     * becomes <code>storage.RaidGroup</code>. This allows for a more compact
     * naming convention as well as provide an anonymous name over the actual
     * concrete class name.
     * The string is also interned as a form of optimization.
     * </p>
     * @param theClass class for which to return a canonical name
     * @return canonical name of the class
     * 
     * @throws IndexOutOfBoundsException if the passed class is not entity class
     */
    public static String getTypeName(Class<? extends DomainObject> theClass)
    {
        // Removes the prefix by length alone, without checking it. For example, prefix "a.b." plus
        // "a.b.storage.X" gives "storage.X"; a shorter name throws IndexOutOfBoundsException.
        return theClass.getName().substring(RootEntityPackage.ROOT_PACKAGE_PREFIX.length()).intern();
    }

    /**
     * Produces a canonical type name for the specified object without the underlying
     * {@link RootEntityPackage} root package namespace prefixed to the fully qualified
     * name. 
     * <p>
     * E.g., <code>&lt;root package&gt;storage.RaidGroup</code> becomes 
     * <code>storage.RaidGroup</code>. This allows for a more compact naming convention
     * as well as provide an anonymous name over the actual concrete class name.
     * </p>
     * 
     * @param domainObject object for which to return a canonical type name
     * @return canonical type name of the specified object
     * @throws IndexOutOfBoundsException if the object does not represent/implement any entity class
     */
    public static String getTypeName(DomainObject domainObject)
    {
        return getTypeName(getObjectClass(domainObject));
    }

    public static Class<? extends DomainObject> getObjectClass(DomainObject domainObject)
    {
        // Hibernate.getClass returns the real entity class for a proxy, initializing it if needed.
        return Hibernate.getClass(domainObject);
    }

    public static String getFullName(String typeName)
    {
        return RootEntityPackage.ROOT_PACKAGE_PREFIX + typeName;
    }

    /**
     * Return the canonical class represented by the specified type name.
     * <p>
     * E.g., <code>storage.RaidGroup</code> becomes
     * <code>&lt;root package&gt;storage.RaidGroup.class</code> if such a
     * class exists.
     * </p>
     * 
     * @param typeName type name of the class to be returned
     * @return canonical class represented by the type name
     * 
     * @throws IllegalStateException if classForName() throws ClassNotFoundException
     */
    @SuppressWarnings ("unchecked")
    public static <T extends DomainObject> Class<T> getObjectClass(String typeName)
    {
        try
        {
            return (Class<T>) Class.forName(getFullName(typeName));
        }
        catch (ClassNotFoundException e)
        {
            // Wraps the checked exception, so callers see an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Return entity name of the specified entity class.
     * <p>
     * Entity class must be annotated as {@link Entity}, otherwise
     * {@link IllegalArgumentException} will be thrown.
     * </p>
     * @param entityClass annotated entity class
     * @return entity name of the specified entity class
     * @throws IllegalArgumentException if specified class is not entity class.
     */
    public static String getEntityName(Class<?> entityClass)
    {
        Entity entityAnnotation = entityClass.getAnnotation(Entity.class);
        if (entityAnnotation == null)
        {
            throw new IllegalArgumentException(String.format("%s is not an entity class.  It is not annotated with @%s",
                                                             entityClass.getName(),
                                                             Entity.class.getName()));
        }
        // An explicit blank entity name falls back to the short class name, matching the JPA
        // default.
        return StringUtils.isBlank(entityAnnotation.name()) ? ClassUtils.getShortClassName(entityClass) : entityAnnotation.name();
    }

    public static Class<?> unwrapLazyProxyClass(Class<?> proxyClass)
    {
        // Hibernate proxy classes subclass the entity, so one step up gives the entity class.
        return HibernateProxy.class.isAssignableFrom(proxyClass) ? proxyClass.getSuperclass() : proxyClass;
    }
    
    @SuppressWarnings ("unchecked") 
    public static <T extends DomainObject> T unwrapLazyProxy(T proxyOrObject)
    {
        LazyInitializer proxyInitializer = getProxyLazyInitializer(proxyOrObject);
        return (T) (proxyInitializer == null ? proxyOrObject : proxyInitializer.getImplementation());
    }

    public static boolean isUninitializedLazyProxy(Object proxyOrObject)
    {
        LazyInitializer proxyInitializer = getProxyLazyInitializer(proxyOrObject);
        // Plain objects and null count as initialized.
        return (proxyInitializer == null) ? false : proxyInitializer.isUninitialized();
    }

    private static LazyInitializer getProxyLazyInitializer(Object proxyOrObject)
    {
        LazyInitializer proxyInitializer = null;
        if (proxyOrObject != null && proxyOrObject instanceof HibernateProxy)
        {
            HibernateProxy proxy = (HibernateProxy)proxyOrObject;
            proxyInitializer = proxy.getHibernateLazyInitializer();
        }
        return proxyInitializer;
    }

    public static ResourceType getResourceType(final KeyedResource instance)
    {
        // Proxies are handled by their superclass so that the resource type comes from the entity
        // class.
        return (instance instanceof HibernateProxy) ? ResourceTypeUtils.fromEntityClass(instance.getClass().getSuperclass().asSubclass(KeyedResource.class))  
                                                    : ResourceTypeUtils.fromEntityClass(instance.getClass());
    }

    /**
     * Determines identity equality of two objects.
     * <p>
     * Two objects are identical if they are the same instance, or if they
     * have the same non-null object Id and one is an instance of the other's
     * class or a sub-class of it.
     * </p>
     * 
     * @param obj1 the first instance
     * @param obj2 the second instance
     * @return <code>true</code> if two objects refer to the same database
     *         record, otherwise <code>false</code>.
     */
    public static final boolean haveIdentityEquality(DomainObject obj1, DomainObject obj2)
    {
        // Null is never identical to anything, including another null.
        if ((obj1 == null) || (obj2 == null))
        {
            return false;
        }

        if (obj1 == obj2)
        {
            return true;
        }

        // Ensure the two objects have the same ID, which has to be initialized.
        Long id1 = obj1.getObjectId();
        Long id2 = obj2.getObjectId();
        // Unsaved objects with null ids are equal only when they are the same instance.
        if ((id1 == null) || (id2 == null))
        {
            return false;
        }
        if (id1.equals(id2))
        {
            // Ensure one is an instance of the other's class or a sub-class of it.
            if (obj1.getClass().isAssignableFrom(obj2.getClass()) || obj2.getClass().isAssignableFrom(obj1.getClass()))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * A null input gives null. If the contents match currentSet, currentSet is returned unchanged,
     * so callers can test identity to detect a change. Otherwise a new immutable copy is returned
     * and duplicates collapse.
     */
    public static <T> Set<T> copyIfChanged(Collection<T> newCollection, Set<T> currentSet)
    {
        if (newCollection == null)
        {
            return null;
        }

        Set<T> copyNewSet = ImmutableSet.copyOf(newCollection);
        return copyNewSet.equals(currentSet) ? currentSet : copyNewSet;
    }

    /**
     * Provide the name of the table that represents the entity class.
     * If the entity class has an explicit 'name' at the Table annotation, it will be a name of the table.
     * Otherwise, the name of the table is derived from the simple name of the entity pojo.
     *
     * @param entityClass the entity class of interest
     *
     * @return the name of the table that represents the entity class.
     */
    public static String getTableName(final Class<? extends DomainObject> entityClass)
    {
        // An empty @Table name falls back to the simple class name, like a missing annotation.
        return entityClass.isAnnotationPresent(Table.class)
                ? (Strings.isNullOrEmpty(entityClass.getAnnotation(Table.class).name())
                    ? entityClass.getSimpleName()
                    : entityClass.getAnnotation(Table.class).name())
                : entityClass.getSimpleName();
    }

    /**
     * Returns the topmost entity class in the class hierarchy of a given entity class,
     * following superclasses as long as they are entity classes.
     *
     * If the class hierarchy is {A <- B <- C} with all of them entities, then the root is A.
     *
     * @param entityClass the entity class of interest
     *
     * @return the root entity class
     */
    @SuppressWarnings ("unchecked")
    public static Class<? extends DomainObject> getRootEntityClass(final Class<? extends DomainObject> entityClass)
    {
        // Recurses while the superclass is a DomainObject annotated with @Entity; a
        // @MappedSuperclass or Object ends the walk.
        final Class<?> superClass = entityClass.getSuperclass();
        return (DomainObject.class.isAssignableFrom(superClass) && superClass.isAnnotationPresent(Entity.class))
                ? getRootEntityClass((Class<? extends DomainObject>) superClass)
                : entityClass;
    }

    /**
     * Returns the table name of the root entity class of the given entity class.
     *
     * @param entityClass the entity class of interest
     * @return the name of the root table
     */
    public static String getRootTableName(final Class<? extends DomainObject> entityClass)
    {
        return getTableName(getRootEntityClass(entityClass));
    }
}
