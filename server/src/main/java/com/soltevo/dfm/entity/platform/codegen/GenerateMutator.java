package com.soltevo.dfm.entity.platform.codegen;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Add this annotation to a class or interface, and it will generate a mutator for that class. A mutator
 * provides a writeable view of an interface definition.
 * <p>
 * This is useful for cases where you wish to create a mutable copy of a type without having inspect it
 * and write the logic yourself.
 */
@Documented
@Target(ElementType.TYPE)
@Inherited
@Retention(RetentionPolicy.SOURCE)
public @interface GenerateMutator {

}
