/*
 * Lists the three kinds of assignment action a request can carry.
 */
package com.soltevo.dfm.webui.shared.event.assign;

public enum AssignActionType
{
    ASSIGN_TO,
    ASSIGN_TO_SELF,
    UNASSIGN
}
