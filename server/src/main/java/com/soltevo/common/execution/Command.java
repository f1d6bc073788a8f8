/*
 * Serializable command offering separate text forms for users and logs.
 */
package com.soltevo.common.execution;

import java.io.Serializable;

public interface Command extends Serializable {
    String getUserFacingCommand();

    String getLogFacingCommand();
}
