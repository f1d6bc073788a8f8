package com.soltevo.dfm.common.util;

/**
 * Marker interface for classes which are supposed to consume some sort of argument.  This interface doesn't actually
 * do anything except register classes which do use generics.  This class can be used to encapsulate any number of
 * consumer styles of functionality, such as visitors, event listeners, message consumers, etc.
 * <p>
 * The purpose of this interface is to allow a consumer to ask for a strongly typed sensible argument.  
 * For example, 
 * <code>UuidConsumer</code> cannot implement <code>Consumer&lt;Object&gt;</code> without implementing the method 
 * <code>public void consume(Object v)</code> which means it can't assume that vist consumes only UUID objects.
 * <p>
 * Inspired by and uses Spring's ability to trace implicit generic type arguments using its <em>resolveTypeArguments()</em>
 * method, access using org.springframework.core.GenericTypeResolver and its <code>resolveTypeArguments</code> method.
 *
 * @param <T> The class that is consumable by this consumer.
 */
public interface Consumer<T> {
}
