/*
 * Two constants, ADD and MODIFY, that SystemDetails stores as the action recorded for a system.
 */
package com.soltevo.transition.common.shared;

public enum SystemAction {
    ADD, MODIFY;
}
