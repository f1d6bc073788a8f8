/*
 * The two states a volume can be in: online or offline.
 */
package com.soltevo.dfm.provision.rest.model;

public enum VolumeState
{
    online,
    offline,
    ;
}
