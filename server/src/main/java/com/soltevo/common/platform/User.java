/*
 * Platform user exposed only by name; OperatingSystem.getUserFromUsername returns one.
 */
package com.soltevo.common.platform;

public interface User {
    String getName();
}
