package com.soltevo.dfm.entity.platform.codegen;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Add this annotation to a class or interface, and it will generate a GWT compatible enum allowing
 * you to enumerate and then choose between all the concrete subclasses of that class or interface.
 * This is useful on the client side where you may wish to work with specilaised versions of a section
 * of an interface without having to instanciate them.
 * <p>
 * By default, it generates an enum with the following members:
 * <ul>
 * <li>fromEntityType(String entityType)</li>
 * <li>getEntityType()</li>
 * </ul>
 * If your class is a {@link com.soltevo.dfm.entity.platform.core.KeyedResource}, it will generate an enum
 * implementing {@link com.soltevo.dfm.entity.platform.core.KeyedResourceDiscriminator} with the following
 * members:
 * <ul>
 * <li>fromEntityType(String entityType)</li>
 * <li>getEntityType()</li>
 * <li>getResourceType()</li>
 * </ul>
 */
@Documented
@Target(ElementType.TYPE)
public @interface GenerateDiscriminatorEnum {

}
