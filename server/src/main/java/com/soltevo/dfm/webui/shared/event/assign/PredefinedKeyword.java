/*
 * Holds one fixed keyword string; the private constructor prevents instantiation.
 */
package com.soltevo.dfm.webui.shared.event.assign;

public class PredefinedKeyword
{
    public static final String UNASSIGNED = "UNASSIGNED";

    private PredefinedKeyword()
    {
    }
}
