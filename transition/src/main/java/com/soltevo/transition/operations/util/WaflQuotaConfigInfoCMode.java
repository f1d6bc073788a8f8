package com.soltevo.transition.operations.util;

/**
 * A quota rule of a 7-Mode volume as it is to be created on the cluster. The translation keeps
 * the list of them; the steps that fill and apply it give it its fields.
 */
public class WaflQuotaConfigInfoCMode {
}
