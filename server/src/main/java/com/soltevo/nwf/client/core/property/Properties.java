package com.soltevo.nwf.client.core.property;

/**
 * A set of property definitions of a bean class: each method of a sub-interface, named as a property of
 * the bean (its getter without "get"/"is"), returns the {@link PropertyDef} of that property. Instances
 * are made by GWT.create; the module's generator reads the bean's getters.
 *
 * @param <B> the type of the bean
 */
public interface Properties<B> {
}
