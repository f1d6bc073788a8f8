/*
 * Key names for project, operation and controller in the logging context, each paired with a
 * default value, and all three defaults are "default".
 */
package com.soltevo.transition.common.constants;

public final class LoggingConstants
{
    private LoggingConstants()
    {
        
    }
    
    public static final String SESSION_NAME = "project-name";
    public static final String OPERATION_NAME = "operation-name";
    public static final String DEFAULT_SESSION_NAME = "default";
    public static final String DEFAULT_OPERATION_NAME = "default";
    public static final String CONTROLLER_NAME = "controller-name";
    public static final String DEFAULT_CONTROLLER_NAME = "default";
}
