package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.entity.platform.codegen.GenerateDiscriminatorEnum;
import com.soltevo.dfm.entity.platform.core.EventSource;

/**
 * Objects (or groups of objects) which can be selected and monitored by an alert.
 * 
 */
@GenerateDiscriminatorEnum
public interface AlertResourceObject extends EventSource {
}
