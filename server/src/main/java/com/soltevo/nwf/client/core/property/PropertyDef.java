package com.soltevo.nwf.client.core.property;

/**
 * One property of a bean: its name and how to read it.
 *
 * @param <B> the type of the bean
 * @param <V> the type of the property's value
 */
public interface PropertyDef<B, V> {

    /**
     * @return the name of the property
     */
    String getName();

    /**
     * @param bean the bean
     * @return the bean's value of the property
     */
    V getValue(B bean);
}
