/*
 * Declares a single accessor that returns a number of hours as an int.
 */
package com.soltevo.ipc.ui.server.rest.common.data;

public interface IPerfInventory {

    int getNumberOfHours();
}
