/*
 * Mutable holder of public fields with no methods; strings start null and supported starts false
 * until a caller assigns them.
 */
package com.soltevo.transition.operations.util.cifs;

public final class CifsUsermapEntry
{
    public String winEntry;
    public String winDomain;
    public String winUser;
    public String mapper;
    public String unixEntry;
    public String unixUser;
    public boolean supported;
    public String actualLine;    
}
