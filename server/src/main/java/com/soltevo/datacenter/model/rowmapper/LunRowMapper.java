/*
 * Maps one row of a LUN query, joined to cluster, SVM, volume, qtree and QoS policy, into a Lun
 * with nested location and space objects. The boolean online column is turned into the text
 * "online" or "offline". The qtree, volume and QoS policy links are built only when their resource
 * key is present, and the two size columns fill a LunSpace. Cluster and SVM objects are always
 * built, even when their columns are null.
 */
package com.soltevo.datacenter.model.rowmapper;

import com.soltevo.datacenter.model.Lun;
import com.soltevo.datacenter.model.LunLocation;
import com.soltevo.datacenter.model.LunSpace;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;

import org.springframework.jdbc.core.RowMapper;

public class LunRowMapper implements RowMapper<Lun> {

	/**
	 * State strings produced from the boolean online column.
	 */
	public static final String ONLINE = "online";
	public static final String OFFLINE = "offline";

	// Mapper keys for lun
	public static final String NAME = "L.PATH";
	public static final String UUID = "L.UUID";
	public static final String OBJID = "L.OBJID";
	public static final String RESOURCE_KEY = "L.RESOURCEKEY";
	public static final String IS_MAPPED = "L.ISMAPPED";
	public static final String STATE = "L.ISONLINE";
	public static final String OS_TYPE = "L.MULTIPROTOCOLTYPE";
	public static final String CLASS = "L.LUNCLASSRAW";
	public static final String COMMENT = "L.COMMENT";
	public static final String SERIALNUMBER = "L.SERIALNUMBER";

	// Mapper keys for cluster
	public static final String CLUSTERKEY = "C.RESOURCEKEY";
	public static final String CLUSTERUUID = "C.UUID";
	public static final String CLUSTERNAME = "C.NAME";

	// Mapper keys for svm
	public static final String SVMKEY = "V.RESOURCEKEY";
	public static final String SVMUUID = "V.UUID";
	public static final String SVMNAME = "V.NAME";

	// Mapper keys for qtree
	public static final String QTREEKEY = "QTREEKEY";
	public static final String QTREEUUID = "QTREEUUID";
	public static final String QTREENAME = "QTREENAME";

	// Mapper keys for volume
	public static final String VOLUMEKEY = "VO.RESOURCEKEY";
	public static final String VOLUMEUUID = "VO.instanceUUID";
	public static final String VOLUMENAME = "VO.NAME";

	// Qos policy
	public static final String QOSPOLICYKEY = "QOSPOLICYKEY";
	public static final String QOSPOLICYUUID = "QOSPOLICYUUID";
	public static final String QOSPOLICYNAME = "QOSPOLICYNAME";

	// Space
	public static final String SIZE = "L.SIZE";
	public static final String SIZEUSED = "L.SIZEUSED";

	public static final String SEPARATOR = " ";

	public LunRowMapper() {
		// Default constructor
	}

	@Override
	public Lun mapRow(ResultSet rs, int rowNum) throws SQLException {

		Lun lun = new Lun();

		// getInt turns a NULL objid into 0.
		lun.setId(rs.getInt(OBJID));
		lun.setKey(rs.getString(RESOURCE_KEY));
		// The name is filled from the LUN's path column.
		lun.setName(rs.getString(NAME));
		lun.setUuid(rs.getString(UUID));
		// Three outcomes: NULL gives null, true gives "online", false gives "offline".
		lun.setState(rs.getObject(STATE) == null ? null : rs.getBoolean(STATE) ? ONLINE : OFFLINE);
		// Same null check, so mapped can be true, false or null.
		lun.setMapped(rs.getObject(IS_MAPPED) == null ? null : rs.getBoolean(IS_MAPPED));
		lun.setOsType(rs.getString(OS_TYPE));
		lun.setLunClass(rs.getString(CLASS));
		lun.setComment(rs.getString(COMMENT));
		lun.setSerialNumber(rs.getString(SERIALNUMBER));

		lun.setCluster(
				new NestedObjectModel(rs.getString(CLUSTERKEY), rs.getString(CLUSTERUUID), rs.getString(CLUSTERNAME)));

		lun.setSvm(new NestedObjectModel(rs.getString(SVMKEY), rs.getString(SVMUUID), rs.getString(SVMNAME)));

		// A LunLocation is always set, even when neither qtree nor volume key is present, so
		// callers get an empty location rather than null.
		LunLocation lunLocation = new LunLocation();
		// Qtree and QoS labels carry no alias prefix, so the query must select them under exactly
		// these names.
		if (Objects.nonNull(rs.getString(QTREEKEY))) {
			lunLocation.setQtree(
					new NestedObjectModel(rs.getString(QTREEKEY), rs.getString(QTREEUUID), rs.getString(QTREENAME)));
		}

		if (Objects.nonNull(rs.getString(VOLUMEKEY))) {
			lunLocation.setVolume(
					new NestedObjectModel(rs.getString(VOLUMEKEY), rs.getString(VOLUMEUUID), rs.getString(VOLUMENAME)));
		}

		lun.setLocation(lunLocation);

		// The QoS policy is left unset when its key is NULL.
		if (Objects.nonNull(rs.getString(QOSPOLICYKEY))) {
			lun.setQosPolicy(
					new NestedObjectModel(rs.getString(QOSPOLICYKEY), rs.getString(QOSPOLICYUUID), rs.getString(QOSPOLICYNAME)));
		}

		LunSpace lunSpace = new LunSpace();
		// getLong gives 0 for NULL, so a missing size or used amount reads as 0.
		lunSpace.setSize(rs.getLong(SIZE));
		lunSpace.setUsed(rs.getLong(SIZEUSED));

		lun.setLunSpace(lunSpace);

		return lun;
	}

}
