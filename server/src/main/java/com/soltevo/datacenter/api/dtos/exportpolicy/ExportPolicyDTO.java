/*
 * Converts an ExportPolicy model into its response object, including the policy's rules as
 * ExportRuleDTO entries. The constructor is private, so instances come from
 * ExportPolicyDTOBuilder.build, which returns null for a null policy. Otherwise prepareDto copies
 * key, name and id and attaches cluster and SVM references reduced to resource key, UUID and name.
 */
package com.soltevo.datacenter.api.dtos.exportpolicy;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.datacenter.model.ExportPolicy;
import com.soltevo.datacenter.model.ExportRule;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

@JsonSerialize
public class ExportPolicyDTO {
	
	private Long id;
	
	private String key;
	
	private String name;
	
	private List<ExportRuleDTO> rules;
	
	private NestedObjectDTO cluster;
	
	private NestedObjectDTO svm;

	/**
	 * Nested classes may call a private constructor, which is how prepareDto creates instances.
	 */
	private ExportPolicyDTO () {
		
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<ExportRuleDTO> getRules() {
		return rules;
	}

	public void setRules(List<ExportRuleDTO> rules) {
		this.rules = rules;
	}

	public NestedObjectDTO getCluster() {
		return cluster;
	}

	public void setCluster(NestedObjectDTO cluster) {
		this.cluster = cluster;
	}

	public NestedObjectDTO getSvm() {
		return svm;
	}

	public void setSvm(NestedObjectDTO svm) {
		this.svm = svm;
	}
	
	public static class ExportPolicyDTOBuilder {
		
		/**
		 * No builder instances are needed, because build and prepareDto are static.
		 */
		private ExportPolicyDTOBuilder () {
			
		}
		
		public static ExportPolicyDTO build (ExportPolicy policy) {
			return (policy != null) ? prepareDto(policy) : null;
		}
		
		private static ExportPolicyDTO prepareDto (ExportPolicy policy) {
			
			ExportPolicyDTO exportPolicyDTO = new ExportPolicyDTO();
			
			exportPolicyDTO.setKey(policy.getKey());
			exportPolicyDTO.setName(policy.getName());
			// id takes the model's policy id, while key comes from getKey rather than from a
			// resource key.
			exportPolicyDTO.setId(policy.getPolicyId());
			
			NestedObjectModel cluster = policy.getCluster();
			if ( cluster != null ) {
				exportPolicyDTO.setCluster(new NestedObjectDTO(cluster.getResourceKey(), cluster.getUuid(), cluster.getName()));
			}
			
			NestedObjectModel svm = policy.getSvm();
			if ( svm != null ) {
				exportPolicyDTO.setSvm(new NestedObjectDTO(svm.getResourceKey(),svm.getUuid(),svm.getName()));
			}
			
			List<ExportRule> exportRules = policy.getRules();
			
			// A null or empty rule list leaves rules null. Each rule goes through
			// ExportRuleDTOBuilder, and a null rule becomes a null entry.
			if (CollectionUtils.isNotEmpty(exportRules)) {
				List<ExportRuleDTO> exportRulesDtos = exportRules.stream().map (rule -> ExportRuleDTO.ExportRuleDTOBuilder.build(rule)).collect(Collectors.toList());
				exportPolicyDTO.setRules(exportRulesDtos);
			}
			
			return exportPolicyDTO;
		}
		
	}
}
