/*
 * Base for mappers that turn a WfaQueryMapperInput into URL query inputs, keyed by function label
 * with a list of values for each. At class initialization a static block finds the concrete
 * subclasses under com.soltevo.dfm.protect, obtains each instance through a reflective
 * getInstance() call and registers it by the request it reports. get(uuid) then resolves a uuid to
 * a request and returns the registered mapper. buildFindAggregateUrlInput is a helper that
 * subclasses can use to build the find-aggregates query.
 */
package com.soltevo.dfm.protect.wfa.inputmapper;

import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.dfm.common.reflect.ClassFinder;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.storage.BlockType;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.wfa.AbstractWorkflowJobRequest;
import com.soltevo.dfm.protect.wfa.dto.WfaFindAggregatesForDestinationVolumeInput;
import com.soltevo.dfm.protect.wfa.dto.WfaQueryMapperInput;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestInfo;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.springframework.core.type.filter.AssignableTypeFilter;
import org.springframework.core.type.filter.TypeFilter;
import org.springframework.util.Assert;

/**
 * Implements WfaQueryMapperInput conversion to a Url query inputs map where the key is the function
 * label and value its related input.
 */
public abstract class AbstractWfaQueryInputMapper {

  /**
   * Filled only by the static block below and read by get; if two mappers report the same request,
   * the one put last replaces the earlier one.
   */
  private static final Map<WfaRequestInfo, AbstractWfaQueryInputMapper> MAPPER_INSTANCES =
      Maps.newHashMap();

  static {
    // Every concrete subclass under com.soltevo.dfm.protect must expose a public static no-arg
    // getInstance(), or class initialization fails with a RuntimeException and the class becomes
    // unusable.
    for (Class<?> mapperClass : new ClassFinder()
        .findConcreteClasses("com.soltevo.dfm.protect", new TypeFilter[] {new AssignableTypeFilter(
            AbstractWfaQueryInputMapper.class)})) {
      AbstractWfaQueryInputMapper instance;
      try {
        Method getInstanceMethod = mapperClass.getMethod("getInstance");
        // invoke(null) works only for a static method; an instance method, or a result that is not
        // a mapper, fails here and is wrapped by the generic catch.
        instance = (AbstractWfaQueryInputMapper) getInstanceMethod.invoke(null);
      } catch (NoSuchMethodException e) {
        throw new RuntimeException(String.format("Method getInstance() is not defined in '%s'",
            mapperClass.getName()), e);
      } catch (Exception e) {
        throw new RuntimeException(e);
      }

      MAPPER_INSTANCES.put(instance.getRequest(), instance);
    }
  }

  /** @return the supported request this instance represents */
  abstract WfaRequestInfo getRequest();

  public abstract AbstractWorkflowJobRequest getWorkflowJobRequest();

  public String getCorrectiveMessage() {
    return null;
  }

  /**
   * Each instance of sub mapper should return the inputs in a hash map with function label as key
   * and list of its values as values. Usually, the list of values contains only one element.
   */
  public abstract Map<String, List<String>> buildUrlInput(WfaQueryMapperInput input);

  public static AbstractWfaQueryInputMapper get(String uuid) {
    // Returns null when no mapper is registered for the request the uuid resolves to.
    return MAPPER_INSTANCES.get(WfaRequestInfo.getWfaRequestFromUuid(uuid));
  }

  Map<String, List<String>> buildFindAggregateUrlInput(WfaQueryMapperInput input) {
    // Spring's Assert rejects any other input type with an IllegalArgumentException; a null input
    // fails earlier, on getClass().
    Assert
        .isTrue(WfaFindAggregatesForDestinationVolumeInput.class.isAssignableFrom(input.getClass()),
            "workflow input should be of type WfaFindAggregatesForDestinationVolumeInput");
    WfaFindAggregatesForDestinationVolumeInput mapperInput =
        (WfaFindAggregatesForDestinationVolumeInput) input;
    // Sets the info message on the input itself before building the map, so the caller's object is
    // changed as a side effect.
    mapperInput.setInfoMessage(MsgKey.WFA_FIND_AGGREGATES_FOR_DESTINATION_VOLUME_INFO.localize(
        mapperInput.getName(), mapperInput.getDestCluster(), mapperInput.getDestVserver()));

    Map<String, List<String>> inputMap = Maps.newHashMap();
    // Each key maps to a one-element list. The source cluster and node are sent both as
    // deprioritized and as excluded, and the capacity is sent both as added capacity and as used
    // space.
    inputMap.put("cluster_name", Lists.newArrayList(mapperInput.getDestCluster()));
    inputMap.put("vserver_name", Lists.newArrayList(mapperInput.getDestVserver()));
    inputMap.put("added_capacity_mb", Lists.newArrayList(mapperInput.getCapacityInMb()));
    inputMap.put("deprioritize_cluster", Lists.newArrayList(mapperInput.getSrcCluster()));
    inputMap.put("deprioritize_node", Lists.newArrayList(mapperInput.getSrcClusterNode()));
    inputMap.put("effective_cluster_version",
        Lists.newArrayList(OntapVersion.Release.SN_8_2.toString()));
    inputMap.put("excluded_aggr_name", Lists.newArrayList("NONE"));
    inputMap.put("excluded_cluster", Lists.newArrayList(mapperInput.getSrcCluster()));
    inputMap.put("excluded_node_name", Lists.newArrayList(mapperInput.getSrcClusterNode()));
    inputMap.put("resource_pool", Lists.newArrayList("NONE"));
    inputMap.put("used_size_threshold", Lists.newArrayList("100"));
    inputMap.put("used_space", Lists.newArrayList(mapperInput.getCapacityInMb()));

    // Objects.equal is null-safe, so a missing relationship type just leaves out block_type. For a
    // vault, underscores in the ONTAP value become hyphens, so a value like a_b is sent as a-b.
    if (Objects.equal(mapperInput.getRelationshipType(), SnapMirrorRelationshipType.VAULT)) {
      inputMap.put("block_type",
          Lists.newArrayList(BlockType._64_BIT.toOntapValue().replaceAll("_", "-")));
    }
    return inputMap;
  }
}
