/*
 * Runtime annotation for parameters that carries one group action operation type, used as a
 * multicast event qualifier.
 */
package com.soltevo.dfm.impl.group;

import com.soltevo.dfm.entity.platform.group.GroupActionOperationType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface GroupActionOperation {

    GroupActionOperationType value();
}
