/*
 * Adds no members to EventSource; its only content is the GenerateDiscriminatorEnum annotation.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.platform.codegen.GenerateDiscriminatorEnum;
import com.soltevo.dfm.entity.platform.core.EventSource;

@GenerateDiscriminatorEnum
public interface ScopingObject extends EventSource {
}
