/*
 * Builds the single Dozer Mapper that the web UI server uses to turn inventory, event, RBAC,
 * report and group entities into shared DTOs. Spring injects every BeanMappingBuilder bean,
 * including each one declared below, and every CustomConverter bean. dozerBeanMapper loads the
 * global XML configuration, registers each builder and then the converters, so all settings are in
 * place before any caller maps. Every type mapping is declared one-way, from source to DTO only.
 * Nested source properties are named as dot-separated Dozer paths built with PROPERTY_NAME_JOINER.
 */
package com.soltevo.dfm.webui.server.mapping;

import static org.dozer.loader.api.FieldsMappingOptions.customConverter;
import static org.dozer.loader.api.TypeMappingOptions.oneWay;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.fas.CifsShareAcl;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.EthernetLogicalInterface;
import com.soltevo.dfm.entity.inventory.ontap.fas.NisDomain;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexGroup;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.InfiniteVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.event.Alert;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;
import com.soltevo.dfm.entity.platform.group.GroupAction;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.report.Schedule;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.authorizationunit.AuthorizationUnitDto;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeValueDto;
import com.soltevo.dfm.webui.shared.dto.event.ObsoleteCauseEventDto;
import com.soltevo.dfm.webui.shared.dto.fas.CifsShareAclDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterNodeSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.EthernetLogicalInterfaceSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.NisDomainDto;
import com.soltevo.dfm.webui.shared.dto.fas.OntapVersionDto;
import com.soltevo.dfm.webui.shared.dto.group.GroupActionSummaryDto;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotInfoDto;
import com.soltevo.dfm.webui.shared.dto.relationship.EditRelationshipDto;
import com.soltevo.dfm.webui.shared.dto.relationship.SnapMirrorRelationshipDto;
import com.soltevo.dfm.webui.shared.dto.relationship.volume.VolumeRelationshipLiveListDto;
import com.soltevo.dfm.webui.shared.dto.report.ScheduleDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.InfiniteVolumeSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.QTreeSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeProtectionSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.dfm.webui.shared.eventcategories.EventHealthDto;
import com.soltevo.ontap.api.snapshot.SnapshotInfo;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Set;

import org.dozer.CustomConverter;
import org.dozer.DozerBeanMapper;
import org.dozer.Mapper;
import org.dozer.loader.api.BeanMappingBuilder;
import org.dozer.loader.api.FieldsMappingOptions;
import org.dozer.loader.api.TypeMappingBuilder;
import org.dozer.loader.api.TypeMappingOptions;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class DozerBeanMappingConfiguration {
	/**
	 * Builds Dozer deep-property paths; for example join("value", "prettyName") gives
	 * "value.prettyName", which Dozer reads as source.getValue().getPrettyName().
	 */
	private static final Joiner PROPERTY_NAME_JOINER = Joiner.on('.');

	/**
	 * Spring fills this with every CustomConverter bean in the context; the set has no defined
	 * order.
	 */
	@Inject
	private Set<CustomConverter> customConverters;

	@Inject
	private Set<BeanMappingBuilder> dozerMappings;

	/**
	 * Loaded by Dozer as a mapping file when the mapper is constructed, ahead of the programmatic
	 * builders.
	 */
	private static final List<String> DOZER_CONFIG_FILES = ImmutableList.of("dozer-global-configuration.xml");

	/**
	 * Returns the shared Mapper, with every injected builder and converter registered before it is
	 * handed out, so no settings change after mapping starts.
	 */
	@Bean
	Mapper dozerBeanMapper() {
		DozerBeanMapper mapper = new DozerBeanMapper(DOZER_CONFIG_FILES);
		// Iteration order follows the Set and is not fixed; that is acceptable because each
		// builder declares its own source and destination pair.
		for (BeanMappingBuilder dozerMapping : dozerMappings) {
			mapper.addMapping(dozerMapping);
		}
		// Copies the set into a list because the Dozer setter takes a List; it replaces any
		// converters registered earlier on this mapper.
		mapper.setCustomConverters(Lists.newArrayList(customConverters));
		return mapper;
	}

	/**
	 * Maps any DomainObject, and so its subclasses, to DomainObjectDto by reading the runtime
	 * Class through getClass(). The same Class value is passed twice to
	 * DomainObjectDtoDozerConverter, once for the "type" field and once for "resourceType".
	 */
	@Bean
	BeanMappingBuilder domainObjectMapping() {
		return new BeanMappingBuilder() {

			@Override
			protected void configure() {
				mapping(DomainObject.class, DomainObjectDto.class, TypeMappingOptions.oneWay())
						.fields(field("class").getMethod("getClass"), "type", FieldsMappingOptions.customConverter(DomainObjectDtoDozerConverter.class))
						.fields(field("class").getMethod("getClass"), "resourceType", FieldsMappingOptions.customConverter(DomainObjectDtoDozerConverter.class));
			}

		};
	}

	/**
	 * The role is passed to RbacRoleConverter instead of being copied directly; the other
	 * AuthorizationUnit properties are left to Dozer's matching by name.
	 */
	@Bean
	BeanMappingBuilder authorizationUnitMapping() {
		return new BeanMappingBuilder() {

			@Override
			protected void configure() {
				mapping(AuthorizationUnit.class, AuthorizationUnitDto.class, TypeMappingOptions.oneWay())
						.fields("role", "role", customConverter(RbacRoleConverter.class));
			}
		};
	}

	/**
	 * Flattens an Event's nested value into EventDto; for example, the path "value.prettyName"
	 * fills the DTO's "name" field, and severity and impactLevel are copied from the same nested
	 * value.
	 */
	@Bean
	BeanMappingBuilder eventMapping() {
		return new BeanMappingBuilder() {
			@Override
			protected void configure() {
				mapping(Event.class, EventDto.class, TypeMappingOptions.oneWay())

						.fields(PROPERTY_NAME_JOINER.join("value", "prettyName"), "name")
						.fields(PROPERTY_NAME_JOINER.join("value", "severity"), "severity")
						.fields(PROPERTY_NAME_JOINER.join("value", "impactLevel"), "impactLevel");
			}
		};
	}

	/**
	 * Lifts sourceTypes up from the nested "type" object, so "type.sourceTypes" fills the
	 * top-level sourceTypes field of EventTypeValueDto.
	 */
	@Bean
	BeanMappingBuilder eventTypeValueMapping() {
		return new BeanMappingBuilder() {
			@Override
			protected void configure() {
				mapping(EventTypeValue.class, EventTypeValueDto.class, TypeMappingOptions.oneWay())

						.fields(PROPERTY_NAME_JOINER.join("type", "sourceTypes"), "sourceTypes");
			}
		};
	}

	/**
	 * A second mapping for Event with a different target: the same nested value fields go into
	 * eventName and eventseverity, and the destination field names are kept in exactly that
	 * spelling.
	 */
	@Bean
	BeanMappingBuilder obsoleteEventMapping() {
		return new BeanMappingBuilder() {
			@Override
			protected void configure() {
				mapping(Event.class, ObsoleteCauseEventDto.class, TypeMappingOptions.oneWay())

						.fields(PROPERTY_NAME_JOINER.join("value", "prettyName"), "eventName")
						.fields(PROPERTY_NAME_JOINER.join("value", "severity"), "eventseverity");
			}
		};
	}

	/**
	 * Reads through three levels, value, then type, then eventTypeCategory, along with the event's
	 * severity, into the flat EventHealthDto.
	 */
	@Bean
	BeanMappingBuilder eventHealthMapping() {
		return new BeanMappingBuilder() {
			@Override
			protected void configure() {
				mapping(Event.class, EventHealthDto.class, TypeMappingOptions.oneWay())
						.fields(PROPERTY_NAME_JOINER.join("value", "type", "eventTypeCategory"), "eventTypeCategory")
						.fields(PROPERTY_NAME_JOINER.join("value", "severity"), "severity");
			}
		};
	}

	/**
	 * Renames emailAdminRecipients to authorizationUnitDtos; eventSeverities and repeatDuration
	 * have the same names on both sides and are also listed explicitly.
	 */
	@Bean
	BeanMappingBuilder alertMapping() {
		return new BeanMappingBuilder() {
			@Override
			protected void configure() {
				mapping(Alert.class, AlertDto.class, TypeMappingOptions.oneWay())
						.fields("emailAdminRecipients", "authorizationUnitDtos")
						.fields("eventSeverities", "eventSeverities")
						.fields("repeatDuration", "repeatDuration");
			}
		};
	}

	@Bean
	BeanMappingBuilder managedObjectMapping() {
		return new BeanMappingBuilder() {
			@Override
			protected void configure() {
				mapping(EventSource.class, ManagedObjectDto.class, TypeMappingOptions.oneWay())
						.fields("healthStatus", "healthStatus");
			}
		};
	}

	/**
	 * Only the address inside networkAddress is copied, so the DTO's networkAddress field receives
	 * "networkAddress.address" and not the whole nested object.
	 */
	@Bean
	BeanMappingBuilder ethernetLogicalInterfaceMapping() {
		return new BeanMappingBuilder() {
			@Override
			protected void configure() {
				mapping(EthernetLogicalInterface.class, EthernetLogicalInterfaceSummaryDto.class, oneWay())
						.fields(PROPERTY_NAME_JOINER.join("networkAddress", "address"), "networkAddress");
			}
		};
	}

	/**
	 * Renames three QTree properties, such as status to state, and reaches through the owning
	 * volume to copy its vserver and that vserver's cluster.
	 */
	@Bean
	BeanMappingBuilder qtreeMapping() {
		return new BeanMappingBuilder() {
			@Override
			protected void configure() {
				mapping(QTree.class, QTreeSummaryDto.class, TypeMappingOptions.oneWay())
						.fields("status", "state")
						.fields("opLock", "opslocks")
						.fields("securityStyle", "exportedProtocol")
						.fields(PROPERTY_NAME_JOINER.join("volume", "vserver", "cluster"), "cluster")
						.fields(PROPERTY_NAME_JOINER.join("volume", "vserver"), "vserver");
			}
		};
	}

	/**
	 * Adds the field list shared by FlexVol and FlexGroup to a VolumeSummaryDto mapping. It
	 * mutates the builder it is given, so callers pass the builder that already holds their
	 * type-specific fields. The incomingRelationship paths provide the SnapMirror source volume,
	 * its vserver and cluster, the relationship type and the mirror state; the sisInfo paths
	 * provide the dedupe and compression figures. The lastEndTime value goes through
	 * JodaTimeDozerConverter.
	 */
	private static void getManagedVolumeFieldMapping(TypeMappingBuilder mappingBuilder) {
		mappingBuilder
				.fields(PROPERTY_NAME_JOINER.join("sisInfo", "backgroundCompression"), "compressionState")
				.fields(PROPERTY_NAME_JOINER.join("vserver", "cluster"), "cluster")
				.fields(PROPERTY_NAME_JOINER.join("incomingRelationship", "sourceVolume"), "snapMirrorSourceVolume")
				.fields(PROPERTY_NAME_JOINER.join("incomingRelationship", "sourceVolume", "vserver"), "snapMirrorSourceVserver")
				.fields(PROPERTY_NAME_JOINER.join("incomingRelationship", "sourceVolume", "vserver", "cluster"), "snapMirrorSourceCluster")
				.fields(PROPERTY_NAME_JOINER.join("incomingRelationship", "relationshipType"), "backupType")
				.fields(PROPERTY_NAME_JOINER.join("incomingRelationship", "derivedRelationshipType"), "derivedSnapMirrorRelationshipType")
				.fields(PROPERTY_NAME_JOINER.join("incomingRelationship", "mirrorState"), "mirrorState")
				.fields(PROPERTY_NAME_JOINER.join("incomingRelationship", "relationshipControlPlane"), "relationshipControlPlane")
				.fields(PROPERTY_NAME_JOINER.join("incomingRelationship", "sourceVolume", "volType"), "snapMirrorSourceVolumeType")
				.fields(PROPERTY_NAME_JOINER.join("sisInfo", "status"), "dedupeStatus")
				.fields(PROPERTY_NAME_JOINER.join("sisInfo", "state"), "dedupeState")
				.fields(PROPERTY_NAME_JOINER.join("sisInfo", "dedupeSpaceSavings"), "dedupeSpaceSavings")
				.fields(PROPERTY_NAME_JOINER.join("sisInfo", "schedule"), "dedupeSchedule")
				.fields(PROPERTY_NAME_JOINER.join("sisInfo", "lastEndTime"), "lastDedupeRun", customConverter(JodaTimeDozerConverter.class))
				.fields(PROPERTY_NAME_JOINER.join("sisInfo", "lastOperationState"), "lastDedupeOperationState")
				.fields(PROPERTY_NAME_JOINER.join("sisInfo", "dedupeSpaceSavingsPercent"), "dedupeSpaceSavingsPercent")
				.fields(PROPERTY_NAME_JOINER.join("sisInfo", "efficiencyPolicy", "name"), "efficiencyPolicyName")
				.fields(PROPERTY_NAME_JOINER.join("sisInfo", "compressionSpaceSavingsPercent"), "compressionSpaceSavingsPercent")
				.fields(PROPERTY_NAME_JOINER.join("sisInfo", "dedupeType"), "dedupeType")
				.fields(PROPERTY_NAME_JOINER.join("sisInfo", "inlineCompression"), "inlineCompression")
				.fields(PROPERTY_NAME_JOINER.join("sisInfo", "compressionSpaceSavings"), "compressionSpaceSavings")
				.fields(PROPERTY_NAME_JOINER.join("cluster", "ontapVersion"), "ontapVersion");
	}

	/**
	 * The whole aggregates collection of a FlexGroup is passed to FlexGroupRaidType to fill
	 * raidTypes; after that, the shared volume fields are added to the same builder.
	 */
	@Bean
	BeanMappingBuilder flexGroupMapping() {
		return new BeanMappingBuilder() {
			@Override
			protected void configure() {
				TypeMappingBuilder mappingBuilder = mapping(FlexGroup.class, VolumeSummaryDto.class, oneWay())
						/*==== Flexgroup specific fields start ====*/
						.fields("aggregates", "raidTypes", customConverter(FlexGroupRaidType.class));
				/*==== Flexgroup specific fields end ====*/

				getManagedVolumeFieldMapping(mappingBuilder);
			}
		};
	}

	/**
	 * A FlexVol has a single aggregate, so raidTypes comes from "aggregate.raidType" through
	 * FlexVolRaidType, while FlexGroup fills the same field from its aggregate collection. The
	 * volumeMoveHistories collection goes to CollectionToCountConverter to fill
	 * numberOfVolumeMoveHistories.
	 */
	@Bean
	BeanMappingBuilder volumeMapping() {
		return new BeanMappingBuilder() {
			@Override
			protected void configure() {
				TypeMappingBuilder mappingBuilder = mapping(FlexVol.class, VolumeSummaryDto.class, oneWay())
						.fields(PROPERTY_NAME_JOINER.join("aggregate", "clusterNode"), "clusterNode")
						.fields(PROPERTY_NAME_JOINER.join("aggregate", "raidType"), "raidTypes", customConverter(FlexVolRaidType.class))
						.fields("volumeMoveHistories", "numberOfVolumeMoveHistories", FieldsMappingOptions.customConverter(CollectionToCountConverter.class));
				/*==== Volume specific fields end ====*/

				getManagedVolumeFieldMapping(mappingBuilder);
			}
		};
	}

	/**
	 * Repeats the vserver cluster path and the sisInfo paths of getManagedVolumeFieldMapping for
	 * InfiniteVolumeSummaryDto. It does not call that method, so the incomingRelationship fields
	 * and cluster.ontapVersion are not mapped; a change to the shared sisInfo list has to be made
	 * in both places.
	 */
	@Bean
	BeanMappingBuilder infiniteVolumeMapping() {
		return new BeanMappingBuilder() {
			@Override
			protected void configure() {
				mapping(InfiniteVol.class, InfiniteVolumeSummaryDto.class, oneWay())
						.fields(PROPERTY_NAME_JOINER.join("sisInfo", "backgroundCompression"), "compressionState")
						.fields(PROPERTY_NAME_JOINER.join("vserver", "cluster"), "cluster")
						.fields(PROPERTY_NAME_JOINER.join("sisInfo", "status"), "dedupeStatus")
						.fields(PROPERTY_NAME_JOINER.join("sisInfo", "state"), "dedupeState")
						.fields(PROPERTY_NAME_JOINER.join("sisInfo", "dedupeSpaceSavings"), "dedupeSpaceSavings")
						.fields(PROPERTY_NAME_JOINER.join("sisInfo", "schedule"), "dedupeSchedule")
						.fields(PROPERTY_NAME_JOINER.join("sisInfo", "lastEndTime"), "lastDedupeRun", customConverter(JodaTimeDozerConverter.class))
						.fields(PROPERTY_NAME_JOINER.join("sisInfo", "lastOperationState"), "lastDedupeOperationState")
						.fields(PROPERTY_NAME_JOINER.join("sisInfo", "dedupeSpaceSavingsPercent"), "dedupeSpaceSavingsPercent")
						.fields(PROPERTY_NAME_JOINER.join("sisInfo", "efficiencyPolicy", "name"), "efficiencyPolicyName")
						.fields(PROPERTY_NAME_JOINER.join("sisInfo", "compressionSpaceSavingsPercent"), "compressionSpaceSavingsPercent")
						.fields(PROPERTY_NAME_JOINER.join("sisInfo", "dedupeType"), "dedupeType")
						.fields(PROPERTY_NAME_JOINER.join("sisInfo", "inlineCompression"), "inlineCompression")
						.fields(PROPERTY_NAME_JOINER.join("sisInfo", "compressionSpaceSavings"), "compressionSpaceSavings");

			}
		};
	}

	/**
	 * The nodes collection goes to CollectionToCountConverter to fill numberOfNodes.
	 */
	@Bean
	BeanMappingBuilder clusterSummaryDtoMapping() {
		return new BeanMappingBuilder() {
			@Override
			protected void configure() {
				mapping(Cluster.class, ClusterSummaryDto.class, oneWay())
						.fields("nodes", "numberOfNodes", customConverter(CollectionToCountConverter.class));
			}

		};
	}

	/**
	 * The DTO's cluster is reached through the aggregate's owning node, via the path
	 * "clusterNode.cluster".
	 */
	@Bean
	BeanMappingBuilder aggregateMapping() {
		return new BeanMappingBuilder() {

			@Override
			protected void configure() {
				mapping(Aggregate.class, AggregateSummaryDto.class, oneWay())
						.fields(PROPERTY_NAME_JOINER.join("clusterNode", "cluster"), "cluster");
			}
		};
	}

	/**
	 * Reads the partner node's isUp flag into isPartnerNodeUp, and copies isSfoPairInterconnectUp
	 * into isInterconnectUp under its shorter name.
	 */
	@Bean
	BeanMappingBuilder clusterNodeMapping() {
		return new BeanMappingBuilder() {

			@Override
			protected void configure() {
				mapping(ClusterNode.class, ClusterNodeSummaryDto.class, oneWay())
						.fields(PROPERTY_NAME_JOINER.join("partnerNode", "isUp"), "isPartnerNodeUp")
						.fields("isSfoPairInterconnectUp", "isInterconnectUp");
			}
		};
	}

	/**
	 * WAFLDisk has two targets; this one for the live list also flattens the RAID group's name
	 * into raidGroupName.
	 */
	@Bean
	BeanMappingBuilder diskLiveListMapping() {
		return new BeanMappingBuilder() {

			@Override
			protected void configure() {
				mapping(WAFLDisk.class, DiskLiveListDto.class, oneWay())
						.fields("type", "diskType")
						.fields(PROPERTY_NAME_JOINER.join("raidGroup", "name"), "raidGroupName");
			}
		};
	}

	/**
	 * The summary target receives only the type-to-diskType rename, with no RAID group field.
	 */
	@Bean
	BeanMappingBuilder diskSummaryMapping() {
		return new BeanMappingBuilder() {

			@Override
			protected void configure() {
				mapping(WAFLDisk.class, DiskSummaryDto.class, oneWay())
						.fields("type", "diskType");
			}
		};
	}

	/**
	 * Both paths go through storageServiceConnectionMember, which fills the connection and also
	 * the storage service that hangs off it.
	 */
	@Bean
	BeanMappingBuilder snapMirrorRelationshipMapping() {
		return new BeanMappingBuilder() {

			@Override
			protected void configure() {
				mapping(SnapMirrorRelationship.class, SnapMirrorRelationshipDto.class, oneWay())
						.fields(PROPERTY_NAME_JOINER.join("storageServiceConnectionMember", "connection"), "storageServiceConnection")
						.fields(PROPERTY_NAME_JOINER.join("storageServiceConnectionMember", "connection", "storageService"), "storageService");
			}
		};
	}

	/**
	 * Keeps only the names of the policy and the ONTAP schedule, not the nested objects
	 * themselves.
	 */
	@Bean
	BeanMappingBuilder editRelationshipMapping() {
		return new BeanMappingBuilder() {

			@Override
			protected void configure() {
				mapping(SnapMirrorRelationship.class, EditRelationshipDto.class, oneWay())
						.fields(PROPERTY_NAME_JOINER.join("policy", "name"), "snapMirrorPolicy")
						.fields(PROPERTY_NAME_JOINER.join("ontapSchedule", "name"), "relationshipSchedule");
			}
		};
	}

	@Bean
	BeanMappingBuilder ontapVersionMapping() {
		return new BeanMappingBuilder() {
			@Override
			protected void configure() {
				// Declares the pair with no field overrides, so properties are matched by name
				// only and only in the one-way direction.
				mapping(OntapVersion.class, OntapVersionDto.class, oneWay());
			}

		};
	}

	@Bean
	BeanMappingBuilder nisDomainMapping() {
		return new BeanMappingBuilder() {
			@Override
			protected void configure() {
				// As with OntapVersion, no fields are listed, so the copy rests on name matching
				// alone.
				mapping(NisDomain.class, NisDomainDto.class, oneWay());
			}

		};
	}

	@Bean
	BeanMappingBuilder cifsShareAclMapping() {
		return new BeanMappingBuilder() {
			@Override
			protected void configure() {
				// The share's name goes into cifShareName, and the destination field is kept in
				// exactly that spelling.
				mapping(CifsShareAcl.class, CifsShareAclDto.class, oneWay())
						.fields(PROPERTY_NAME_JOINER.join("cifsShare", "name"), "cifShareName");
			}

		};
	}

	@Bean
	BeanMappingBuilder snapshotInfoMapping() {
		return new BeanMappingBuilder() {

			@Override
			protected void configure() {
				// accessTime keeps its name but passes through JodaTimeDozerConverter.
				mapping(SnapshotInfo.class, SnapshotInfoDto.class, oneWay())
						.fields("accessTime", "accessTime", customConverter(JodaTimeDozerConverter.class));
			}
		};
	}

	@Bean
	BeanMappingBuilder volumeRelationshipVolumeSummaryMapping() {
		return new BeanMappingBuilder() {

			@Override
			protected void configure() {
				// Maps one DTO to another: relationship data from a live-list row is renamed into
				// the protection summary's field names. The excluded identity and health fields
				// are not written by this mapping, so the destination's values for them are not
				// taken from the live-list row.
				mapping(VolumeRelationshipLiveListDto.class, VolumeProtectionSummaryDto.class, oneWay())
						.fields("sourceVolume", "snapMirrorSourceVolume")
						.fields("relationshipType", "backupType")
						.fields("controlPlane", "relationshipControlPlane")
						.fields("relationshipStatus", "transferStatus")
						.fields("relationshipState", "snapMirrorState")
						.fields("lastSuccessfulUpdateTime", "lastSuccessfulUpdateTime")
						.fields("snapMirrorPolicy", "snapMirrorPolicyName")
						.fields("derivedRelationshipType", "derivedRelationshipType")
						.exclude("objectId")
						.exclude("type")
						.exclude("resourceType")
						.exclude("name")
						.exclude("fullName")
						.exclude("healthStatus");
			}
		};
	}

	@Bean
	BeanMappingBuilder scheduleMapping() {
		return new BeanMappingBuilder() {
			@Override
			protected void configure() {
				// The cronExpression property is converted into a separate cronExpressionDto field
				// by CronExpressionConverter.
				mapping(Schedule.class, ScheduleDto.class, oneWay())
						.fields("cronExpression", "cronExpressionDto", customConverter(CronExpressionConverter.class));
			}

		};
	}

	@Bean
	BeanMappingBuilder groupActionMapping() {
		return new BeanMappingBuilder() {
			@Override
			protected void configure() {
				// The group action arguments keep their name but are built by
				// GroupActionArgumentsConverter instead of being copied directly.
				mapping(GroupAction.class, GroupActionSummaryDto.class, oneWay())
						.fields("groupActionArguments", "groupActionArguments", customConverter(GroupActionArgumentsConverter.class));
			}

		};
	}

}
