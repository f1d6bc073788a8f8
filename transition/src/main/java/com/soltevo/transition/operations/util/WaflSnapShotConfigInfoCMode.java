package com.soltevo.transition.operations.util;

/**
 * A Snapshot schedule of a 7-Mode volume as it is to be created on the cluster. The translation
 * keeps them by volume; the steps that fill and apply them give it its fields.
 */
public class WaflSnapShotConfigInfoCMode {
}
