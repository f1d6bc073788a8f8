/*
 * Lets a component choose, per AutoSupport type, whether to contribute content to a builder.
 */
package com.soltevo.dfm.autosupport;

public interface AutoSupportProvider
{
    public boolean includeInAutoSupport(AutoSupportType type);

    public void attachToAutosupport(AutoSupportBuilder builder);
}
