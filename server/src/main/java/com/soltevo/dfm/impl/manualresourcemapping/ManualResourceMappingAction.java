/*
 * Contract for creating, updating, deleting and reconciling manual resource mappings. The first
 * three take a parameter object; reconciliation takes none.
 */
package com.soltevo.dfm.impl.manualresourcemapping;

/**
 * Interface for manual resource mapping action
 *
 */
public interface ManualResourceMappingAction {

	void createManualResourceMapping(ResourceMappingParam resourceMappingParam);

	void updateManualResourceMapping(ResourceMappingParam resourceMappingParam);

	void deleteManualResourceMapping(ResourceMappingParam resourceMappingParam);

	void reconcillationManualResourceMapping();
}
