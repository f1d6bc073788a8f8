/*
 * Four CIFS share access levels, from no access up to full control.
 */
package com.soltevo.dfm.provision.rest.model;

public enum CifsAccessPermission
{
    no_access,
    read,
    change,
    full_control
}
