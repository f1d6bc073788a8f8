package com.soltevo.transition.operations.util;

/**
 * A quota rule of a 7-Mode volume as collected from the controller. The collect state keeps the
 * list of them (not persisted); the steps that fill and read it give it its fields.
 */
public class WaflQuotaConfigInfo7Mode {
}
