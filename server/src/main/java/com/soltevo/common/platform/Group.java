/*
 * Platform group exposed only by name; OperatingSystem.getGroupFromGroupname returns it.
 */
package com.soltevo.common.platform;

public interface Group {
    String getName();
}
