/*
 * The two states a LUN can be in: online or offline.
 */
package com.soltevo.dfm.provision.rest.model;

public enum LunState
{
    online,
    offline,
    ;
}
