/*
 * Converts snapshots both ways between the REST Snapshot and SnapshotInfo, adding a dependency
 * string and a version uuid that the REST type lacks. The main translation is between the
 * comma-separated dependency text and the REST owners list. fromSnapshotInfoZAPI parses dependency
 * into owners, fromRestModel rebuilds dependency from owners, and toSnapshotInfo passes dependency
 * through unchanged. Times move between DateTime and ISO-8601 strings via DateUtil.
 */
package com.soltevo.dfm.ontap.outbound.service.model;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ontap.api.snapshot.SnapshotInfo;
import com.soltevo.ontap.api.snapshot.SnapshotOwner;
import com.soltevo.resource.Snapshot;
import com.soltevo.resource.Svm;
import com.soltevo.resource.Volume;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

public class SnapshotModel extends Snapshot {

	private static final SystemLogger logger = SystemLogger.getLogger(SnapshotModel.class);
	/**
	 * Divides reclaimable space in fromRestModel, so 10240 bytes become a size of 10; integer
	 * division truncates, so 1500 becomes 1.
	 */
	private static final int BYTES_PER_KB = 1024;

	/**
	 * Comma-separated dependency tokens such as "busy" or "vclone"; these are translated to and
	 * from the owners list.
	 */
	private String dependency;
	private String snapshotVersionUuid;

	public SnapshotModel withSnapshotVersionUuid(String versionUUID) {
		this.snapshotVersionUuid = versionUUID;
		return this;

	}

	public SnapshotModel fromSnapshotInfoZAPI(SnapshotInfo snapshotInfo) {
		SnapshotModel snapshotModel = new SnapshotModel();
		if (snapshotInfo.getState() != null) {
			snapshotModel.withState(StateEnum.fromValue(snapshotInfo.getState().toLowerCase()));
		}
		// An empty dependency leaves owners unset. For example, "busy,snapmirror" on a busy
		// snapshot owned by snapmirror gives owners [snapmirror, snapmirror_dependent]. Tokens are
		// not trimmed, so " snapmirror" passes through the default branch as "
		// snapmirror_dependent".
		if (snapshotInfo.getDependency() != null && !snapshotInfo.getDependency().isEmpty()) {

			String dependencyValue = snapshotInfo.getDependency();
			snapshotModel.withDependency(dependencyValue);
			List<OwnersEnum> ownersEnumList = new ArrayList<>();
			String[] dependenciesValues = dependencyValue.split(",");
			for (String dependencyVal : dependenciesValues) {
			  // Any exception while converting one token is logged and only that token is dropped,
			  // so the other tokens still become owners.
			  try {
				// A busy token on a busy snapshot expands into its real owners, or "unknown" when
				// none are listed; a busy token on a snapshot that is not busy falls to the else
				// branch as "busy_dependent".
				if (dependencyVal.equals("busy") && snapshotInfo.isBusy()) {
					List<SnapshotOwner> ownersList = snapshotInfo.getSnapshotOwnersList();
					if ((ownersList != null) && !ownersList.isEmpty()) {
						for (SnapshotOwner owner : ownersList) {
							ownersEnumList.add(
									OwnersEnum.fromValue(getOwnerValueFromZAPIModel(owner.getOwner())));
						}
					} else {
						ownersEnumList.add(OwnersEnum.fromValue("unknown"));
					}
				} else {
					ownersEnumList
							.add(OwnersEnum.fromValue(getOwnerValueFromZAPIModel(dependencyVal).concat("_dependent")));
				}
        }catch(Exception ex) {

          logger.error("Exception occured while owner coversion, {}", ex.getMessage());

        }
			}
			
			
			// Owners are set even when every token failed, leaving an empty list.
			snapshotModel.withOwners(ownersEnumList);

		}
		if (snapshotInfo.getSnapmirrorLabel() != null) {
			snapshotModel.withSnapmirrorLabel(snapshotInfo.getSnapmirrorLabel());
		}
		if (snapshotInfo.getName() != null) {
			snapshotModel.withName(snapshotInfo.getName());
		}
		if (snapshotInfo.getSnaplockExpiryTime() != null) {
			snapshotModel.withSnaplockExpiryTime(DateUtil.convertDateTimeToISO8601(snapshotInfo.getSnaplockExpiryTime().getMillis()));
		}
		if (snapshotInfo.getAccessTime() != null) {
			// The access time is stored as the create time, and toSnapshotInfo maps it back to the
			// access time.
			snapshotModel.withCreateTime(DateUtil.convertDateTimeToISO8601(snapshotInfo.getAccessTime().getMillis()));
		}
		if (snapshotInfo.getComment() != null) {
			snapshotModel.withComment(snapshotInfo.getComment());
		}
		if (snapshotInfo.getSnapshotInstanceUuid() != null) {
			snapshotModel.withUuid(snapshotInfo.getSnapshotInstanceUuid());
		}
		if (snapshotInfo.getSnapshotVersionUuid() != null) {
			snapshotModel.withSnapshotVersionUuid(snapshotInfo.getSnapshotVersionUuid());
		}
		if (snapshotInfo.getExpiryTime() != null) {
			snapshotModel.withExpiryTime(DateUtil.convertDateTimeToISO8601(snapshotInfo.getExpiryTime().getMillis()));
		}
		if (snapshotInfo.getTotal() != null) {
			// Total is copied as size unchanged here, while fromRestModel derives size from
			// reclaimable space instead.
			snapshotModel.withSize(snapshotInfo.getTotal());
		}
		if (snapshotInfo.getVserver() != null) {
			snapshotModel.withSvm(new Svm().withName(snapshotInfo.getVserver()));
		}
		if (snapshotInfo.getVolume() != null) {
			snapshotModel.withVolume(new Volume().withName(snapshotInfo.getVolume()));
		}
		return snapshotModel;

	}

	/**
	 * Dependency is rebuilt from owners as the inverse of the parse: [volume_clone_dependent,
	 * snapmirror] gives "vclone,busy". Each owner without the dependent suffix becomes "busy", so
	 * two such owners give "busy,busy".
	 */
	public SnapshotModel fromRestModel(Snapshot snapshot) {
		SnapshotModel snapshotModel = new SnapshotModel();
		copyFields(snapshotModel, snapshot);

		if (snapshotModel.getOwners() != null && !snapshotModel.getOwners().isEmpty()) {
			snapshotModel.withDependency(snapshotModel.getOwners().stream()
					.map(owner -> getDependencyFromOwner(owner.getValue())).collect(Collectors.joining(",")));
		}
		// This size overwrites any size that copyFields copied.
		if (snapshotModel.getReclaimableSpace() != null) {
			Long size = snapshotModel.getReclaimableSpace();
			snapshotModel.withSize(size / BYTES_PER_KB);
		}
		return snapshotModel;
	}
	
	/**
	 * The argument must be non-null. The SVM and volume names are copied whenever their objects
	 * exist, even if a name is null.
	 */
	public SnapshotInfo toSnapshotInfo(SnapshotModel snapshotModel) {
		SnapshotInfo snapshotInfo = new SnapshotInfo();
		if (snapshotModel.getState() != null) {
			snapshotInfo.withState(snapshotModel.getState().toString().toLowerCase());
		}
		if (snapshotModel.getDependency() != null) {
			snapshotInfo.withDependency(snapshotModel.getDependency());
		}
		if (snapshotModel.getSnapmirrorLabel() != null) {
			snapshotInfo.withSnapmirrorLabel(snapshotModel.getSnapmirrorLabel());
		}
		if (snapshotModel.getName() != null) {
			snapshotInfo.withName(snapshotModel.getName());
		}
		if (snapshotModel.getSnaplockExpiryTime() != null) {
			snapshotInfo.withSnaplockExpiryTime(new DateTime(DateUtil.convertISO8601DateToLong(snapshotModel.getSnaplockExpiryTime())));
		}
		if (snapshotModel.getCreateTime() != null) {
			snapshotInfo.withAccessTime(new DateTime(DateUtil.convertISO8601DateToLong(snapshotModel.getCreateTime())));
		}
		if (snapshotModel.getComment() != null) {
			snapshotInfo.withComment(snapshotModel.getComment());
		}
		if (snapshotModel.getUuid() != null) {
			snapshotInfo.withSnapshotInstanceUuid(snapshotModel.getUuid());
		}
		if (snapshotModel.getSnapshotVersionUuid() != null) {
			snapshotInfo.withSnapshotVersionUuid(snapshotModel.getSnapshotVersionUuid());
		}
		if (snapshotModel.getExpiryTime() != null) {
			snapshotInfo.withExpiryTime(new DateTime(DateUtil.convertISO8601DateToLong(snapshotModel.getExpiryTime())));
		}
		if (snapshotModel.getSize() != null) {
			snapshotInfo.withTotal(snapshotModel.getSize());
		}
		if (snapshotModel.getSvm() != null) {
			snapshotInfo.withVserver(snapshotModel.getSvm().getName());
		}
		if (snapshotModel.getVolume() != null) {
			snapshotInfo.withVolume(snapshotModel.getVolume().getName());
		}
		return snapshotInfo;
	}

	public void setDependency(String dependency) {
		this.dependency = dependency;
	}

	public String getDependency() {
		return dependency;
	}

	/**
	 * @return the snapshotVersionUuid
	 */
	public String getSnapshotVersionUuid() {
		return snapshotVersionUuid;
	}

	public SnapshotModel withDependency(String dependency) {

		this.dependency = dependency;
		return this;
	}

	/**
	 * Turns owner names written with spaces, or the short "vclone", into underscore forms, e.g.
	 * "file clone" becomes "file_clone". Unlisted values are returned unchanged and null gives an
	 * empty string.
	 */
	private String getOwnerValueFromZAPIModel(String zapiValue) {
		logger.info("Converting zapiValue:%s", zapiValue);
		String ownerValue = "";
		if (zapiValue == null) {
			return ownerValue;
		}
		switch (zapiValue) {
		case "volume clone":
		case "volume_clone":
		case "vclone":
	          ownerValue = "volume_clone";
        	  break;
		case "snap restore":
		case "snap_restore":
			ownerValue = "snap_restore";
			break;
		case "dump":
			ownerValue = "dump";
			break;
		case "snapmirror":
			ownerValue = "snapmirror";
			break;
		case "backup":
			ownerValue = "backup";
			break;
		case "file_clone":
		case "file clone":
			ownerValue = "file_clone";
			break;
		case "snaplock":
			ownerValue = "snaplock";
			break;
		case "Unknown":
			ownerValue = "Unknown";
			break;
		default:
			ownerValue = zapiValue;
		}

		return ownerValue;
	}
	
	/**
	 * An owner without "_dependent" maps to "busy". Otherwise the text after the last underscore
	 * is cut off, e.g. "snap_restore_dependent" becomes "snap_restore", and "volume_clone" is
	 * shortened back to "vclone".
	 */
	private String getDependencyFromOwner(String owner) {
		String dependencyValue = "";
		if (!owner.contains("_dependent")){
			return "busy";
		}else {
			dependencyValue = owner.substring(0, owner.lastIndexOf('_'));
			if (dependencyValue.equals("volume_clone")) {
				dependencyValue = "vclone";
			}
		}		
		return dependencyValue;
	}


}
