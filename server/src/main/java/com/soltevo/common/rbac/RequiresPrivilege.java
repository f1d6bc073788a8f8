/*
 * Marks a type or method with the privileges it needs; AccessControlAdvisor checks a method's own
 * annotation and falls back to its class's only when the method has none.
 */
package com.soltevo.common.rbac;

import com.soltevo.dfm.common.rbac.RbacPrivilege;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
@Documented
public @interface RequiresPrivilege
{
    RbacPrivilege[] value();
}
