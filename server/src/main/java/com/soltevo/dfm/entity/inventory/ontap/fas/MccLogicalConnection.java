package com.soltevo.dfm.entity.inventory.ontap.fas;

/**
 * This interface is implemented by classes that represent connections between two MccObjects.
 */
public interface MccLogicalConnection extends MccObject {
}
