/*
 * Maps a CifsShares model into a response object for one CIFS share. It copies the share's key,
 * name, comment and path, reduces the linked cluster, SVM and volume to resource key, UUID and
 * name, and converts each ACL through AclsDto.build. The static build method is the entry point
 * and returns null for a null share. prepareDto fills a fresh instance and leaves any absent link
 * or ACL list as null.
 */
package com.soltevo.datacenter.api.dtos.cifsshares;

import com.soltevo.datacenter.model.CifsAcls;
import com.soltevo.datacenter.model.CifsShares;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

public class CifsShareDto {

	private String comment;
	
	private String key;
	
	private String name;
	
	private String path;
	
	private NestedObjectDTO cluster;
	
	private NestedObjectDTO svm;
	
	private NestedObjectDTO volume;
	
	/**
	 * Set only by prepareDto, and only when the share has at least one ACL.
	 */
	private List<AclsDto> acls;
	
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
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
	public String getPath() {
		return path;
	}
	public void setPath(String path) {
		this.path = path;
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
	public NestedObjectDTO getVolume() {
		return volume;
	}
	public void setVolume(NestedObjectDTO volume) {
		this.volume = volume;
	}
	public List<AclsDto> getAcls() {
		return acls;
	}
	public void setAcls(List<AclsDto> acls) {
		this.acls = acls;
	}
	
	public static CifsShareDto build (CifsShares cifsShare) {
		return (cifsShare != null) ? prepareDto (cifsShare) : null;
	}
	
	private static CifsShareDto prepareDto (CifsShares cifsShare) {
		
		CifsShareDto cifsShareDto = new CifsShareDto();
		cifsShareDto.setKey(cifsShare.getResourceKey());
		cifsShareDto.setName(cifsShare.getName());
		cifsShareDto.setComment(cifsShare.getComment());
		cifsShareDto.setPath(cifsShare.getPath());
		
		// Each link is checked for null, so a share without a cluster, SVM or volume leaves that
		// field null instead of throwing.
		NestedObjectModel cluster = cifsShare.getCluster();
		if ( cluster != null ) {
			cifsShareDto.setCluster(new NestedObjectDTO(cluster.getResourceKey(), cluster.getUuid(), cluster.getName()));
		}
		
		NestedObjectModel svm = cifsShare.getSvm();
		if ( svm != null ) {
			cifsShareDto.setSvm(new NestedObjectDTO(svm.getResourceKey(), svm.getUuid(), svm.getName()));
		}
		
		NestedObjectModel volume = cifsShare.getVolume();
		if ( volume != null ) {
			cifsShareDto.setVolume(new NestedObjectDTO(volume.getResourceKey(),volume.getUuid(),volume.getName()));
		}
		
		List<CifsAcls> cifsAcls = cifsShare.getAcls();
		
		// Null and empty ACL lists both leave acls null rather than an empty list, so callers must
		// handle null. A null element inside the list becomes a null entry, because AclsDto.build
		// returns null for it.
		if (CollectionUtils.isNotEmpty(cifsAcls)) {
			List<AclsDto> cifsAclsList = cifsAcls.stream().map (cifsAcl -> AclsDto.build(cifsAcl)).collect(Collectors.toList());
			cifsShareDto.setAcls(cifsAclsList);
		}
		
		return cifsShareDto;
	}
}
