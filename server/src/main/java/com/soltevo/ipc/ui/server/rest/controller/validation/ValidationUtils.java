/*
 * Request-scoped bean that checks REST request ids against the resource services. Each
 * validate...Id or validate...Uuid method looks the resource up, passes the result to a null check
 * and returns it when found. A missing resource becomes a BadRequestCoreException whose message is
 * a localized template from the common error bundle, filled with the resource's display name and
 * the id. getValidatedColumns reports errors the same way for a comma-separated column list
 * checked against a schema map. The injected services are the only shared state.
 */
package com.soltevo.ipc.ui.server.rest.controller.validation;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.resource.Qtree;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IQosPolicyGroupService;
import com.soltevo.ipc.services.resource.service.IQtreeService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.resource.service.IVserverService;
import com.soltevo.ipc.ui.server.rest.schema.SchemaAttribute;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;
import com.soltevo.ocf.rest.mvc.exceptions.ObjectNotFoundException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@Named
@RequestScoped
public final class ValidationUtils {
	
	/**
	 * Resource bundle base name whose RESOURCE_NOT_FOUND, RESOURCE_NOT_FOUND_BY_UUID and
	 * INVALID_COLUMN templates supply the error messages built here.
	 */
	private static final String COMMON_BUNDLE = "i18n/common/error";
	

	@Inject
	private IClusterService clusterService;

	@Inject
	private IVserverService vserverService;
	
	@Inject
	private IAggregateService aggregateService;

	@Inject
	private INodeService nodeService;

	@Inject
	private IVolumeService volumeService;

	@Inject
	private ILunService lunService;
	
	@Inject
	private IQosPolicyGroupService qosPolicyGroupService;

	/**
	 * Qualified by bean name, so the qtree service registered as qtreeServiceImpl is the one
	 * injected.
	 */
	@Inject
	@Named("qtreeServiceImpl")
	private IQtreeService qtreeService;
	
	public Cluster validateClusterId(String clusterId) throws BadRequestCoreException {
		Cluster cluster = clusterService.retrieveCluster(clusterId);
		validateResourceForBadRequest(cluster, AttributeType.CLUSTER.getDisplayName(), clusterId);
		return cluster;
	}
	
	/**
	 * Looks the cluster up by UUID rather than id and uses the UUID-specific not-found message.
	 */
	public Cluster validateClusterUuid(String clusterUuid) throws BadRequestCoreException {
		Cluster cluster = clusterService.getClusterByUuid(clusterUuid);
		validateResourceByUuidForBadRequest(cluster, AttributeType.CLUSTER.getDisplayName(), clusterUuid);
		return cluster;
	}

	public Vserver validateSvmId(String svmId) throws BadRequestCoreException {
		Vserver vserver = vserverService.retrieveVserver(svmId);		
		validateResourceForBadRequest(vserver, AttributeType.SVM.getDisplayName(), svmId);		
		return vserver;
	}
	
	public Node validateNodeId(String nodeId) throws BadRequestCoreException {
		Node node = nodeService.retrieveNode(nodeId);
		validateResourceForBadRequest(node, AttributeType.NODE.getDisplayName(), nodeId);
		return node;
	}

	public Volume validateVolumeId(String volumeId) throws BadRequestCoreException {
		Volume vol = volumeService.retrieveVolume(volumeId);
		validateResourceForBadRequest(vol, AttributeType.VOLUME.getDisplayName(), volumeId);
		return vol;
	}	
	
	public Lun validateLunId(String lunId) throws BadRequestCoreException {
		Lun lun = lunService.retrieveLun(lunId);
		validateResourceForBadRequest(lun, AttributeType.LUN.getDisplayName(), lunId);
		return lun;
	}	
	
	public Aggregate validateAggregateId(String aggregateId) throws BadRequestCoreException {
		Aggregate aggr = aggregateService.retrieveAggregate(aggregateId);
		validateResourceForBadRequest(aggr, AttributeType.AGGREGATE.getDisplayName(), aggregateId);
		return aggr;
	}

	/**
	 * The id must parse as a decimal int; a value such as "abc" makes Integer.parseInt throw
	 * NumberFormatException before any lookup, not BadRequestCoreException.
	 */
	public QosPolicyGroup validateQosPolicyGroupId(String qosPolicyGroupId) throws BadRequestCoreException {
		QosPolicyGroup qosPolicyGroup = qosPolicyGroupService.getPolicyGroup(Integer.parseInt(qosPolicyGroupId));
		validateResourceForBadRequest(qosPolicyGroup, AttributeType.QOS_POLICY_GROUP.getDisplayName(), qosPolicyGroupId);
		return qosPolicyGroup;
	}
	
	// using the constructor of BadRequestCoreException which takes Throwable as parameter
	public void validateResourceForBadRequest(Object resource, String resourceName, String resourceId) throws BadRequestCoreException {
		 // Only null counts as missing; resourceName and resourceId are MessageFormat arguments 0
		 // and 1, and the id is also the exception's first argument.
		 if (resource == null) {
			 String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE, "RESOURCE_NOT_FOUND"), resourceName, resourceId);
			 throw new BadRequestCoreException(resourceId, new Exception(errorMsg));
		}	
	}
	
	public void validateResourceByUuidForBadRequest(Object resource, String resourceName, String resourceId) throws BadRequestCoreException {
		if (resource == null) {
			String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE, "RESOURCE_NOT_FOUND_BY_UUID"), resourceName, resourceId);
			throw new BadRequestCoreException(resourceId, new Exception(errorMsg));
		}
	}

	/**
	 * Unlike the two methods above, this reports absence as ObjectNotFoundException with the raw
	 * type and id and no bundle message.
	 */
	public void validateResourceForObjectNotFound(Object resource, String resourceType, String resourceId) throws ObjectNotFoundException {
		 if (resource == null) {
			throw new ObjectNotFoundException(resourceType, resourceId);
		}	
	}	

	/**
	 * Returns the requested columns in request order, or every schema key when the parameter is
	 * absent; the result is always a new LinkedHashSet.
	 */
	public Set<String> getValidatedColumns(String columnNamesStr, Map<String, SchemaAttribute> schema) throws BadRequestCoreException  {
		Set<String> columnNames = null;
		if (columnNamesStr != null) {
			String[] names = columnNamesStr.split(",");
			// Splitting is on bare commas with no trimming, so "name, iops" looks up " iops";
			// duplicates keep their first position, e.g. "iops,name,iops" gives [iops, name].
			columnNames = new LinkedHashSet<String>(Arrays.asList(names));

			for (String name : columnNames) {
				// The first unknown name stops validation; a key present in the schema but mapped
				// to null also counts as unknown.
				if (schema.get(name) == null) {
					String errorMsg = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE, "INVALID_COLUMN"), name);
					throw new BadRequestCoreException(name, new Exception(errorMsg));
				}
			}
		} else {
			// With no parameter, order follows the schema map's own key iteration order.
			columnNames = new LinkedHashSet<String>(schema.keySet());
		}
		return columnNames;
	}
	
	public Qtree validateQTreeId(String qtreeId) throws BadRequestCoreException {
      // Qtree ids are parsed as long, so a non-numeric id throws NumberFormatException here rather
      // than a bad-request error.
      Qtree qtree = qtreeService.getQtree(Long.parseLong(qtreeId));
      validateResourceForBadRequest(qtree, AttributeType.QTREE.getDisplayName(), qtreeId);
      return qtree;
	}


}
