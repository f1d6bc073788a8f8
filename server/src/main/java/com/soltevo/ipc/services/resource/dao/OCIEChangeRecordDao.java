/*
 * Reads change history from the change_record and changed_attribute tables of the
 * netapp_model_view schema and returns it as ChangeRecord objects with their attribute changes
 * attached. Each of the four public lookups runs the same pair of queries with one filter: none,
 * an inclusive update-time range, an object id and type, or both. It then hands the two result
 * lists to buildChangeRecord, which copies each change_record row into a new ChangeRecord and
 * attaches the changed_attribute rows that share its update time and object id. The schema name is
 * fixed in the constructor and put into each query by MessageFormat before it runs.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.ChangeRecord;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.OCIEChangeRecord;
import com.soltevo.ipc.domain.resource.OCIEChangedAttribute;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.OCIEChangeRecordRowMapper;
import com.soltevo.ipc.services.resource.dao.rowmappers.OCIEChangedAttributeRowMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * DAO for getting OCIE {@link ChangeRecord}
 *
 */
@Repository
public class OCIEChangeRecordDao extends OPMSpringDao implements IOCIEChangeRecordDao {

	private static final Logger LOG = Logger.getLogger(OCIEChangeRecordDao.class);

	//Get all entitys or return empty list
	private static final String SQL_GET_OCIE_CHANGE_RECORDS = "SELECT * from {0}.change_record";
	/**
	 * Each changed_attribute query repeats the WHERE clause of its change_record partner, so the
	 * attribute list covers the same objects and times as the record list it is joined to.
	 */
	private static final String SQL_GET_OCIE_CHANGED_ATTRIBUTES = "SELECT * from {0}.changed_attribute";

	//Get entitys or return empty list by date range
	private static final String SQL_GET_OCIE_CHANGE_RECORDSRange = "SELECT * from {0}.change_record where updateTime >= ? and updateTime <= ?";
	/**
	 * Both bounds are inclusive, so a row stamped exactly at startTime or at endTime is returned.
	 */
	private static final String SQL_GET_OCIE_CHANGED_ATTRIBUTES_RANGE = "SELECT * from {0}.changed_attribute where updateTime >= ? and updateTime <= ?";

	//Get entitys or return empty list by date range and specific object
	private static final String SQL_GET_OCIE_CHANGE_RECORDSRangeIdType = "SELECT * from {0}.change_record where objId = ? and objectType = ? and updateTime >= ? and updateTime <= ?";
	/**
	 * Placeholders bind in the order objId, objectType, start, end, and the callers pass their
	 * Object arrays in that same order.
	 */
	private static final String SQL_GET_OCIE_CHANGED_ATTRIBUTES_RANGEIdType = "SELECT * from {0}.changed_attribute where objId = ? and objectType = ? and updateTime >= ? and updateTime <= ?";

	//Get all entitys for given object
	private static final String SQL_GET_OCIE_CHANGE_RECORDSIdType = "SELECT * from {0}.change_record where objId = ? and objectType = ?";
	private static final String SQL_GET_OCIE_CHANGED_ATTRIBUTES_ID_TYPE= "SELECT * from {0}.changed_attribute where objId = ? and objectType = ?";

	/**
	 * The patterns in this class only use {0}, so this schema name is the sole substitution made
	 * by MessageFormat.
	 */
	public OCIEChangeRecordDao(){
		//OCIE schema 
		this.schema = "netapp_model_view";
	}

	@Override
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public List<ChangeRecord> getChangeRecords()  {

		List<com.soltevo.ipc.domain.resource.OCIEChangeRecord> ocrList = null;
		// If either list stays null because its query threw EmptyResultDataAccessException,
		// buildChangeRecord still runs: a null record list yields an empty result, and a null
		// attribute list yields records with empty attribute lists.
		List<com.soltevo.ipc.domain.resource.OCIEChangedAttribute> ocaList = null;

		try {
			final String formattedSql = MessageFormat.format(SQL_GET_OCIE_CHANGE_RECORDS, schema);
			ocrList = getJdbcTemplate().query(formattedSql, new OCIEChangeRecordRowMapper() );
		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No change_record info found.");
		}
		try {
			final String formattedSql = MessageFormat.format(SQL_GET_OCIE_CHANGED_ATTRIBUTES, schema);
			ocaList = getJdbcTemplate().query(formattedSql, new OCIEChangedAttributeRowMapper() );
		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No changed_attribute info found.");
		}

		return buildChangeRecord(ocrList, ocaList);		
	}

	@Override
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE") 
	public List<ChangeRecord> getChangeRecords(long startTime, long endTime)  {

		List<com.soltevo.ipc.domain.resource.OCIEChangeRecord> ocrList = null;
		List<com.soltevo.ipc.domain.resource.OCIEChangedAttribute> ocaList = null;
		try {

			final String formattedSql = MessageFormat.format(SQL_GET_OCIE_CHANGE_RECORDSRange, schema);
			ocrList = getJdbcTemplate().query(formattedSql, new OCIEChangeRecordRowMapper(), new Object[] { startTime, endTime});
		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No change_record info found.");
		}

		try {
			final String formattedSql = MessageFormat.format(SQL_GET_OCIE_CHANGED_ATTRIBUTES_RANGE, schema);
			ocaList = getJdbcTemplate().query(formattedSql, new OCIEChangedAttributeRowMapper(), new Object[] { startTime, endTime});
		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No changed_attribute info found.");
		}


		return buildChangeRecord(ocrList, ocaList);		
	}


	@Override
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public List<ChangeRecord> getChangeRecord(Long objId, ElementType objType, long startTime, long endTime) {

		List<com.soltevo.ipc.domain.resource.OCIEChangeRecord> ocrList = null;
		List<com.soltevo.ipc.domain.resource.OCIEChangedAttribute> ocaList = null;

		
		try {

			final String formattedSql = MessageFormat.format(SQL_GET_OCIE_CHANGE_RECORDSRangeIdType, schema);
			// objType.name() binds the enum constant's name as the objectType value, so a null
			// objType throws NullPointerException before any query runs.
			ocrList = getJdbcTemplate().query(formattedSql, new OCIEChangeRecordRowMapper(), new Object[] { objId, objType.name(), startTime, endTime});
		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No change_record info found.");
		}

		try {

			final String formattedSql = MessageFormat.format(SQL_GET_OCIE_CHANGED_ATTRIBUTES_RANGEIdType, schema);
			ocaList = getJdbcTemplate().query(formattedSql, new OCIEChangedAttributeRowMapper(), new Object[] { objId, objType.name(), startTime, endTime});
		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No changed_attribute info found.");
		}

		

		return buildChangeRecord(ocrList, ocaList);		
	}
	
	@Override
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public List<ChangeRecord> getChangeRecord(Long objId, ElementType objType) {

		List<com.soltevo.ipc.domain.resource.OCIEChangeRecord> ocrList = null;
		List<com.soltevo.ipc.domain.resource.OCIEChangedAttribute> ocaList = null;

		
		try {

			final String formattedSql = MessageFormat.format(SQL_GET_OCIE_CHANGE_RECORDSIdType, schema);
			// With no time bounds, every stored change for the object and type is returned.
			ocrList = getJdbcTemplate().query(formattedSql, new OCIEChangeRecordRowMapper(), new Object[] { objId, objType.name()});
		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No change_record info found.");
		}

		try {

			final String formattedSql = MessageFormat.format(SQL_GET_OCIE_CHANGED_ATTRIBUTES_ID_TYPE, schema);
			ocaList = getJdbcTemplate().query(formattedSql, new OCIEChangedAttributeRowMapper(), new Object[] { objId, objType.name()});
		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No changed_attribute info found.");
		}

		

		return buildChangeRecord(ocrList, ocaList);		
	}

	/**
	 * Records keep the order of ocrList, and each attribute goes to the first record whose update
	 * time and object id match it. Example: records R1 and R2 both have objId 7 and time 100, and
	 * attributes A and B both have objId 7 and time 100. R1 receives A and B, and R2 receives
	 * none, because both were removed from ocaList while R1 was built.
	 */
	private static List<ChangeRecord> buildChangeRecord(List<OCIEChangeRecord> ocrList, List<OCIEChangedAttribute> ocaList){
		
		List<ChangeRecord> crList = new ArrayList<ChangeRecord>();
		
		if (ocrList == null)
			return crList;
		for (OCIEChangeRecord ocr : ocrList ){
			//build the change record
			ChangeRecord cr = new ChangeRecord();
			cr.setObjectType(ocr.getObjectType());
			cr.setObjId(ocr.getObjId());
			cr.setUpdateTime(ocr.getUpdateTime());
			// The type is converted by name, so a stored type whose text has no matching
			// ChangeType constant makes valueOf throw IllegalArgumentException and aborts the
			// whole build.
			cr.setType(ChangeRecord.ChangeType.valueOf(ocr.getType().toString()));
			cr.setClusterId(ocr.getClusterId());
			cr.setAttributes(new ArrayList<ChangeRecord.AttType>());
			//now the child elements; matched attributes are removed so later records skip them
			if (ocaList != null){
				Iterator<OCIEChangedAttribute> iter = ocaList.iterator();
				
				while(iter.hasNext()) {
					OCIEChangedAttribute oca = iter.next();
					// Only update time and object id are compared, so objectType and clusterId
					// play no part in which attributes a record receives.
					if ((oca.getUpdateTime() == cr.getUpdateTime()) 
							&& oca.getObjId() == cr.getObjId() ) {
					ChangeRecord.AttType att = cr.new AttType();
					att.setAttribute(oca.getAttribute());
					att.setNewValue(oca.getNewValue());
					att.setOldValue(oca.getOldValue());

					cr.getAttributes().add(att);
					// Removing through the iterator rather than the list avoids
					// ConcurrentModificationException during the loop, and it shrinks ocaList so
					// later records scan fewer entries.
					iter.remove();
					}					
				}
			}
			// Records are added even when no attribute matched, so the result always has one entry
			// per change_record row.
			crList.add(cr);
		}		
		return crList;
	}

}
