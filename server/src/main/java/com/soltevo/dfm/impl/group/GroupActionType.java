/*
 * Runtime parameter annotation carrying one entity action type. It shares that type's simple name,
 * so the member type is fully qualified.
 */
package com.soltevo.dfm.impl.group;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface GroupActionType {

    com.soltevo.dfm.entity.platform.selection.GroupActionType value();
}
