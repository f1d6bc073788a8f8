/*
 * Reads, inserts and deletes event participant rows in one table of the "opm" schema and pairs
 * each participant with the resource element it refers to. Subclasses supply the row mapper, and
 * every SQL string is built with MessageFormat, where {0} is the schema and {1} the table name.
 * Participants are resolved to elements through the element service. Participants whose element
 * cannot be found, and volumes that are constituent victims, are left out of most results. The
 * list lookups gather distinct ids per element type first, so each element is fetched once before
 * participants are grouped into per-occurrence maps.
 */
package com.soltevo.ipc.services.event.dao;

import com.google.common.collect.Maps;
import com.soltevo.ipc.common.util.StringUtil;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.service.IElementService;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

/**
 * Data access layer for event participants
 */
@Repository
public abstract class AbstractEventParticipantDao extends OPMSpringDao implements IAbstractEventParticipantDao {
	
    /**
     * Used only for debug messages about participants whose element could not be resolved.
     */
    private static final Logger LOG = LoggerFactory.getLogger(AbstractEventParticipantDao.class);
    
    /**
     * Injected by setter; resolves a participant's type and id to its element, one at a time or in
     * batches, and must be set before any lookup that filters or pairs participants.
     */
    private IElementService elementService;
    
    /**
     * Used only to get the stats table name that is joined in getParticipantsByOccIdAndStatTime.
     */
    private AbstractEventParticipantStatsDao contEventParticipantStatsDao;
    
    public AbstractEventParticipantDao() {
        // Every statement below puts this schema in place of {0}.
        super.schema = "opm";
    }
    
    @Autowired
    public void setElementService(IElementService elementService) {
        this.elementService = elementService;
    }
    
    @Autowired
    public void setAbstractEventParticipantStatsDao(AbstractEventParticipantStatsDao contEventParticipantStatsDao){
    	this.contEventParticipantStatsDao = contEventParticipantStatsDao;
    }
    
    /**
     * Fetches the element for this participant and applies the constituent test to it; a
     * participant whose element is missing counts as not constituent, so it is kept by
     * removeVictimConstituents.
     */
    private boolean isConstituent(EventParticipant ep) {
        IElement element = elementService.getElement(ep.getParticipantType(), ep.getParticipantId());
        if (element == null) {
            return false;
        }
        
        return isConstituent(ep, element);
    }
    
    /**
     * True only for a VOLUME participant in the VICTIM contention role whose Volume has the
     * CONSTITUENT style; every other type or role returns false without looking at the element.
     */
    private boolean isConstituent(EventParticipant ep, IElement element) {
    	
        if (element != null && ep.getParticipantType().equals(ElementType.VOLUME) && ep.getContentionAnalysisRole().equals(EventParticipant.ContentionAnalysisRole.VICTIM)) {
            // The cast depends on VOLUME participants resolving to Volume elements, which the type
            // check above guarantees for the element service's results.
            Volume vol = (Volume) element;
            if (vol.getVolumeStyle().equals(Volume.DerivedVolumeStyle.CONSTITUENT)) {
                return true;
            }
        }
        
        return false;
    }

    @Override
    @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public EventParticipant getParticipant(long id) {
    	final String SQL_GET_PARTICIPANT = "SELECT * FROM {0}.{1} WHERE id=?";
    	String formattedSql = MessageFormat.format(SQL_GET_PARTICIPANT, this.schema, this.getTableName());
        ArrayList<EventParticipant> participants = (ArrayList<EventParticipant>) getJdbcTemplate().query(formattedSql, newRowMapperInstance(), new Object[] {id});
        // A single participant that is a constituent victim volume is reported as absent, so
        // callers cannot tell it apart from an id with no row.
        if (participants.isEmpty() || isConstituent(participants.get(0))) {
            return null;
        }
        return participants.get(0);
    }

    @Override
    @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<EventParticipant, IElement> getParticipantsByOccurrenceId(long occurrenceId) {
    	final String SQL_GET_PARTICIPANTS_BY_OCCURENCE_ID = 
    			"SELECT * FROM {0}.{1} WHERE occurrenceId=? order by startTime";
    	String formattedSql = MessageFormat.format(SQL_GET_PARTICIPANTS_BY_OCCURENCE_ID, this.schema, this.getTableName());
        // Rows come back ordered by startTime, but the HashMap built below does not keep that
        // order.
        ArrayList<EventParticipant> participants = (ArrayList<EventParticipant>) getJdbcTemplate().query(formattedSql, newRowMapperInstance(), new Object[] {occurrenceId});
        if (participants.isEmpty()) {
            return Collections.emptyMap();
        }
                
        // Constituent victim volumes are left out of the result.
        final Map<EventParticipant, IElement> participantsMap = Maps.newHashMapWithExpectedSize(participants.size());
        for (final EventParticipant participant : participants) {
        	// Each participant costs one element-service call here; the list variants below batch
        	// these lookups by type.
        	IElement element = elementService.getElement(participant.getParticipantType(), participant.getParticipantId());
            // A missing element and a constituent victim are both dropped and logged with the same
            // debug message.
            if (element == null || isConstituent(participant, element)) {
                // Missing elements are not included in the result.
            	LOG.debug("Event Occurrence {} has lost a participant Type: {} ID: {}", 
                		new Object[]{occurrenceId, participant.getParticipantType(), participant.getParticipantId()});
            } else {
            	participantsMap.put(participant, element);
            }
            
        }
        
        return participantsMap;
    }
    
    @Override
    @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<EventParticipant, IElement> getParticipantsByThresholdAnalysisRole(long occurrenceId, EventParticipant.ThresholdAnalysisRole thresholdAnalysisRole) {
    	// The GROUP BY collapses rows to one per participant id, type and primary-threshold flag,
    	// so a participant that appears twice in the occurrence with the same flag yields one
    	// entry.
    	final String SQL_GET_PARTICIPANTsByThresholdAnalysisRole = "SELECT * FROM {0}.{1} " 
    			+ "WHERE occurrenceId=? "
    			+ "AND thresholdAnalysisRole=? group by participantId,participantType,isPrimaryThreshold";
    	String formattedSql = MessageFormat.format(SQL_GET_PARTICIPANTsByThresholdAnalysisRole, this.schema, this.getTableName());
    	
        ArrayList<EventParticipant> participants = (ArrayList<EventParticipant>)getJdbcTemplate().query(formattedSql, 
        		newRowMapperInstance(), new Object[] {occurrenceId, thresholdAnalysisRole.getValue()});
        if (participants.isEmpty()) {
            return Collections.emptyMap();
        }
                
        // Constituent victim volumes are left out of the result.
        final Map<EventParticipant, IElement> participantsMap = Maps.newHashMapWithExpectedSize(participants.size());
        for (final EventParticipant participant : participants) {
        	IElement element = elementService.getElement(participant.getParticipantType(), participant.getParticipantId());
            if (element == null || isConstituent(participant, element)) {
                // Missing elements are not included in the result.
            	LOG.debug("Event Occurrence {} has lost a participant Type: {} ID: {}", 
                		new Object[]{occurrenceId, participant.getParticipantType(), participant.getParticipantId()});
            } else {
            	participantsMap.put(participant, element);
            }
            
        }
        
        return participantsMap;
    }
    
    @Override
    @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<Long, Map<EventParticipant, IElement>> getParticipantsByOccurrenceList(List<EventOccurrence> occurrenceList) {
    	final String SQL_GET_PARTICIPANTS_BY_OCCURENCE_LIST = 
    			"SELECT * FROM {0}.{1} WHERE occurrenceId in ({2}) order by startTime";
    	
    	// Returning early here matters: with no ids, the IN clause would be empty and the
    	// trailing-comma removal below would fail on an empty builder.
    	if (occurrenceList.isEmpty()) {
            return Collections.emptyMap();
        }
    	
    	StringBuilder occIdList = new StringBuilder();
    	for(EventOccurrence eo : occurrenceList){
    		// String concatenation writes plain digits, so ids 7 and 9 build "7,9," and then "7,9"
    		// once the last comma is cut.
    		occIdList.append(eo.getId()+",");
    	}
    	occIdList.deleteCharAt(occIdList.length()-1);//removing the trailing "," from the list of occurence Id's
    	String formattedSql = MessageFormat.format(SQL_GET_PARTICIPANTS_BY_OCCURENCE_LIST, this.schema, this.getTableName(), occIdList);
    	List<EventParticipant> participants = getJdbcTemplate().query(formattedSql, newRowMapperInstance());
    	if (participants.isEmpty()) {
            return Collections.emptyMap();
        }
    	
    	
    	// Constituent victim volumes are left out of the result.
    	participants = removeVictimConstituents(participants);
       
    	final Map<Long, Map<EventParticipant, IElement>> eoMap = Maps.newHashMapWithExpectedSize(participants.size());
    
    	// pset maps each element type to the distinct ids seen for it. The HashSet collapses
    	// repeats, so three participants on volume 5 lead to a single lookup for that volume.
    	Map<ElementType, Set<Long>> pset = Maps.newHashMap();
    	Map<ElementType, Map<Long, IElement>> elementSet = Maps.newHashMap();
    	for(EventParticipant participant : participants){
    		Set<Long> pids = pset.get(participant.getParticipantType());
    		if(pids == null){
    			pids = new HashSet<>();
    			pset.put(participant.getParticipantType(), pids);
    		}
    		pids.add(participant.getParticipantId());
    	}
    	
    	// elementSet gets one id-to-element map per type. An id the service cannot resolve is
    	// stored with a null value.
    	for(Map.Entry<ElementType, Set<Long>> e : pset.entrySet()){
    		Map<Long, IElement> typeElements = Maps.newHashMap();
    		elementSet.put(e.getKey(), typeElements);
    		for(Iterator<Long> iter = e.getValue().iterator(); iter.hasNext(); ){
    			Long id = iter.next();
    			typeElements.put(id, elementService.getElement(e.getKey(), id));
    		}
    	}
    	
    	for (final EventParticipant participant : participants) {
    		Map<EventParticipant, IElement> participantsMap = null;
    		// The inner map for an occurrence is created the first time one of its participants is
    		// seen, so occurrences with no participants left after filtering get no key.
    		if((participantsMap = eoMap.get(participant.getOccurrenceId())) == null){
    			participantsMap = Maps.newHashMap();
    			eoMap.put(participant.getOccurrenceId(), participantsMap);
    		}
    		// The element map is keyed by participant type and then id, so participants of
    		// different types that share an id resolve to their own elements.
    		IElement element = elementSet.get(participant.getParticipantType()).get(participant.getParticipantId());
            if (element != null) {
            	participantsMap.put(participant, element);
            } else {
                LOG.debug("Event Occurrence {} has lost a participant Type: {} ID: {}", 
                		new Object[]{participant.getOccurrenceId(), participant.getParticipantType(), participant.getParticipantId()});
            }
        }
    	 
        return eoMap;
    }
    
    @Override
    @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<Long, Map<EventParticipant, IElement>> getParticipantsByOccurrenceListAndThresholdAnalysisRole(List<EventOccurrence> occurrenceList, EventParticipant.ThresholdAnalysisRole thresholdAnalysisRole) {
    	// Occurrence ids are written into the SQL text while the role is bound as a parameter; the
    	// GROUP BY keeps one row per participant and type within each occurrence.
    	final String SQL_GET_PARTICIPANTS_BY_OCCURENCE_LIST_AND_THRESHOLD_ANALYSIS_ROLE =
    			"SELECT * FROM {0}.{1} WHERE occurrenceId in ({2}) " 
    			+ " AND thresholdAnalysisRole=? GROUP BY occurrenceId, participantId, participantType";
    	// Same early return as above, keeping the IN clause and the comma trimming from running on
    	// an empty list.
    	if (occurrenceList.isEmpty()) {
            return Collections.emptyMap();
        }
    	
    	StringBuilder occIdList = new StringBuilder();
    	for(EventOccurrence eo : occurrenceList){
    		occIdList.append(eo.getId()+",");
    	}
    	occIdList.deleteCharAt(occIdList.length()-1);//removing the trailing "," from the list of occurence Id's
    	String formattedSql = MessageFormat.format(SQL_GET_PARTICIPANTS_BY_OCCURENCE_LIST_AND_THRESHOLD_ANALYSIS_ROLE, this.schema, this.getTableName(), occIdList);
    	List<EventParticipant> participants = getJdbcTemplate().query(formattedSql, newRowMapperInstance(), thresholdAnalysisRole.getValue());
    	if (participants.isEmpty()) {
            return Collections.emptyMap();
        }
    	
    	
    	// Constituent victim volumes are left out of the result.
    	participants = removeVictimConstituents(participants);
       
    	final Map<Long, Map<EventParticipant, IElement>> eoMap = Maps.newHashMapWithExpectedSize(participants.size());
    
    	// The grouping and batching below follow the same steps as
    	// getParticipantsByOccurrenceList, with an element lookup per distinct type and id.
    	Map<ElementType, Set<Long>> pset = Maps.newHashMap();
    	Map<ElementType, Map<Long, IElement>> elementSet = Maps.newHashMap();
    	for(EventParticipant participant : participants){
    		Set<Long> pids = pset.get(participant.getParticipantType());
    		if(pids == null){
    			pids = new HashSet<>();
    			pset.put(participant.getParticipantType(), pids);
    		}
    		pids.add(participant.getParticipantId());
    	}
    	
    	for(Map.Entry<ElementType, Set<Long>> e : pset.entrySet()){
    		Map<Long, IElement> typeElements = Maps.newHashMap();
    		elementSet.put(e.getKey(), typeElements);
    		for(Iterator<Long> iter = e.getValue().iterator(); iter.hasNext(); ){
    			Long id = iter.next();
    			typeElements.put(id, elementService.getElement(e.getKey(), id));
    		}
    	}
    	
    	for (final EventParticipant participant : participants) {
    		Map<EventParticipant, IElement> participantsMap = null;
    		if((participantsMap = eoMap.get(participant.getOccurrenceId())) == null){
    			participantsMap = Maps.newHashMap();
    			eoMap.put(participant.getOccurrenceId(), participantsMap);
    		}
    		// The element map is keyed by participant type and then id, so participants of
    		// different types sharing an id resolve to their own elements.
    		IElement element = elementSet.get(participant.getParticipantType()).get(participant.getParticipantId());
            if (element != null) {
            	participantsMap.put(participant, element);
            } else {
                LOG.debug("Event Occurrence {} has lost a participant Type: {} ID: {}", 
                		new Object[]{participant.getOccurrenceId(), participant.getParticipantType(), participant.getParticipantId()});
            }
        }
    	 
        return eoMap;
    }
    
    @Override
    public Map<Long, Map<EventParticipant, IElement>> getParticipantsByOccurrenceIDList(List<Long> occurrenceIdList,long startTime,long endTime) {
    		// The primitive times are boxed to non-null values, so the private helper always takes
    		// the time-window query on this path.
    		return getParticipantsByOccurrenceList(occurrenceIdList, startTime, endTime);
    }

    @Override
    public Map<Long, Map<EventParticipant, IElement>> getParticipantsByOccurrenceIDList(List<Long> occurrenceIdList) {
    	// Passing nulls for both times selects the query with no time filter.
    	return getParticipantsByOccurrenceList(occurrenceIdList,null,null);
        
    }
    
    @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    private Map<Long, Map<EventParticipant, IElement>> getParticipantsByOccurrenceList(List<Long> occurrenceIdList, Long startTime, Long endTime) {
    	final String SQL_GET_PARTICIPANTS_BY_OCCURENCE_LIST = 
    			"SELECT * FROM {0}.{1} WHERE occurrenceId in ({2}) order by startTime";
    	final String SQL_GET_PARTICIPANTS_BY_OCCURENCE_LISTOverPeriod = 
    			"SELECT * FROM {0}.{1} WHERE occurrenceId in ({2}) AND startTime BETWEEN {3} AND {4} order by startTime";
    	
    	// Returns an empty map before the comma trimming, which would fail on an empty builder.
    	if (occurrenceIdList.isEmpty()) {
            return Collections.emptyMap();
        }
    	
    	StringBuilder occIdList = new StringBuilder();
    	for(Long eoId : occurrenceIdList){
    		occIdList.append(eoId+",");
    	}
    	occIdList.deleteCharAt(occIdList.length()-1);//removing the trailing "," from the list of occurence Id's
    	
    	String formattedSql;
    	// The window applies only when both bounds are given; if either one is null, all rows for
    	// the ids are returned.
    	if(startTime!=null && endTime!=null){
    		// The times are passed as strings because MessageFormat formats a Long with locale
    		// grouping, turning 1500000 into "1,500,000" in the SQL; toString keeps "1500000".
    		// BETWEEN includes both bounds.
    		formattedSql = MessageFormat.format(SQL_GET_PARTICIPANTS_BY_OCCURENCE_LISTOverPeriod, this.schema, this.getTableName(), occIdList, startTime.toString(), endTime.toString());
    	}
    	else{
    		formattedSql = MessageFormat.format(SQL_GET_PARTICIPANTS_BY_OCCURENCE_LIST, this.schema, this.getTableName(), occIdList);
    	}
    	List<EventParticipant> participants = getJdbcTemplate().query(formattedSql, newRowMapperInstance());
    	if (participants.isEmpty()) {
            return Collections.emptyMap();
        }
    	
    	
    	// Constituent victim volumes are left out of the result.
    	participants = removeVictimConstituents(participants);
       
    	final Map<Long, Map<EventParticipant, IElement>> eoMap = Maps.newHashMapWithExpectedSize(participants.size());
    
    	Map<ElementType, Set<Long>> pset = Maps.newHashMap();
    	Map<ElementType, Map<Long, IElement>> elementSet = Maps.newHashMap();
    	for(EventParticipant participant : participants){
    		Set<Long> pids = pset.get(participant.getParticipantType());
    		if(pids == null){
    			pids = new HashSet<>();
    			pset.put(participant.getParticipantType(), pids);
    		}
    		pids.add(participant.getParticipantId());
    	}
    	
    	for(Map.Entry<ElementType, Set<Long>> e : pset.entrySet()){
    		// One batch call per element type replaces the per-id lookups used by the other list
    		// methods. The result is copied into a new HashMap, and ids absent from it read as
    		// null below.
    		elementSet.put(e.getKey(), Maps.<Long, IElement>newHashMap(elementService.getElements(e.getKey(), e.getValue())));
    	}
    	
    	for (final EventParticipant participant : participants) {
    		Map<EventParticipant, IElement> participantsMap = null;
    		if((participantsMap = eoMap.get(participant.getOccurrenceId())) == null){
    			participantsMap = Maps.newHashMap();
    			eoMap.put(participant.getOccurrenceId(), participantsMap);
    		}
    		// The element map is keyed by participant type and then id, so participants of
    		// different types sharing an id resolve to their own elements.
    		IElement element = elementSet.get(participant.getParticipantType()).get(participant.getParticipantId());
            if (element != null) {
            	participantsMap.put(participant, element);
            } else {
                LOG.debug("Event Occurrence {} has lost a participant Type: {} ID: {}", 
                		new Object[]{participant.getOccurrenceId(), participant.getParticipantType(), participant.getParticipantId()});
            }
        }
    	 
        return eoMap;
    }

    @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public synchronized Map<EventParticipant, IElement> addNewParticipants(long occurrenceId,
            Map<EventParticipant, IElement> participants) {
    	final String SQL_SAVE_NEW_PARTICIPANT_NO_ID = "INSERT INTO {0}.{1} " 
    			+ "(occurrenceId,participantType,participantId,contentionAnalysisRole," 
    			+ "thresholdAnalysisRole,startTime,isPrimaryThreshold,analysisId,actualTargetId) " 
    			+ "VALUES (?,?,?,?,?,?,?,?,?)";
    	// Inserts each key of the map separately; the element values are not written and come back
    	// unchanged.
    	for (EventParticipant participant : participants.keySet()) {
    		String formattedSql = MessageFormat.format(SQL_SAVE_NEW_PARTICIPANT_NO_ID, this.schema, this.getTableName());
            getJdbcTemplate().update(formattedSql,
                    occurrenceId,
                    participant.getParticipantType().getValue(),
                    participant.getParticipantId(),
                    participant.getContentionAnalysisRole().getValue(),
                    participant.getThresholdAnalysisRole()==null?null:participant.getThresholdAnalysisRole().getValue(),
                    participant.getStartTime(),
                    participant.isPrimaryThreshold(),
                    participant.getAnalysisId(),
                    participant.getActualTargetId());
            // set autoincrement id back to the participant
            participant.setId(getMaxId());
            // The participant objects are changed in place and the same map is returned, so the
            // caller's keys carry the new id and occurrence id.
            participant.setOccurrenceId(occurrenceId);
        }
        return participants;
    }

    @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
    public void deleteAll() {
    	// Removes every row in the table but leaves the table in place; dropTable removes the
    	// table as well.
    	String SQL_DELETE_ALL = "DELETE from {0}.{1}" ;
    	String formattedSql = MessageFormat.format(SQL_DELETE_ALL, this.schema, this.getTableName());
        getJdbcTemplate().execute(formattedSql);        
    }

    /**
     * Builds a new list and leaves the input unchanged. Each participant costs one element lookup,
     * and a participant whose element is missing is kept.
     */
    private List<EventParticipant> removeVictimConstituents(List<EventParticipant> participants) {
        List<EventParticipant> parts = new ArrayList<>();
        for (EventParticipant participant : participants) {
            if (!isConstituent(participant)) {
                parts.add(participant);
            }
        }
        return parts;
    }
    
    @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
    public List<EventParticipant> getParticipantsByParticipantIdAndType(ElementType participantType, long participantId, long startTime, long endTime) {
    	// BETWEEN includes both bounds; the bound values follow the placeholder order of id,
    	// start, end and type value.
    	final String SQL_GET_PARTICIPANTS_BY_PARTICIPANT_ID_TYPE = "SELECT * FROM {0}.{1} WHERE participantId=? AND startTime BETWEEN ? AND ? AND participantType=? order by startTime";
    	String formattedSql = MessageFormat.format(SQL_GET_PARTICIPANTS_BY_PARTICIPANT_ID_TYPE, this.schema, this.getTableName());
        List<EventParticipant> participants = getJdbcTemplate().query(formattedSql, 
                newRowMapperInstance(), new Object[] {participantId, startTime,endTime, participantType.getValue()});
        
        // Constituent victim volumes are left out of the result.
        participants = removeVictimConstituents(participants);
        
        return participants;
    }
    
    @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
    public List<EventParticipant> getParticipantsByParticipantType(ElementType participantType, long startTime, long endTime) {
    	final String SQL_GET_PARTICIPANTsByParticipantByType = "SELECT * FROM {0}.{1} WHERE startTime BETWEEN ? AND ? AND participantType=? order by startTime";
    	String formattedSql = MessageFormat.format(SQL_GET_PARTICIPANTsByParticipantByType, this.schema, this.getTableName());
        // Every participant of the type within the window is returned, across all occurrences, and
        // then filtered for constituent victims.
        List<EventParticipant> participants = getJdbcTemplate().query(formattedSql, newRowMapperInstance(),
                							new Object[] {startTime,endTime, participantType.getValue()});
        // Constituent victim volumes are left out of the result.
        participants = removeVictimConstituents(participants);
        
        return participants;
    }

    @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
    public List<Long> getEventParticipantIdsByOccurrenceIds(List<Long> occurrenceIds) {
    	// Null and empty input both return an empty list, so no IN clause is built with nothing
    	// inside it.
    	if(occurrenceIds == null || occurrenceIds.isEmpty()){
    		return Collections.emptyList();
    	}    	
    	final String SQL_GET_EVENT_PARTICIPANT_IDS_BY_OCC_IDS = "SELECT id FROM {0}.{1} WHERE occurrenceId in ({2})";
    	
    	String formattedSql = MessageFormat.format(SQL_GET_EVENT_PARTICIPANT_IDS_BY_OCC_IDS, this.schema, this.getTableName(), StringUtil.getCommaSeparatedString(occurrenceIds));
    	// Only the id column is read, so no row mapper or element lookup is involved and no
    	// filtering happens.
    	return getJdbcTemplate().queryForList(formattedSql, Long.class);
    }

    @Override
    public void deleteByOccurrenceIds(List<Long> occurrenceIds){ 
        // Deletes rows whose occurrenceId matches one of the ids, using the superclass helper with
        // that column name.
        super.deleteByIds(occurrenceIds,"occurrenceId");
    }

    @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public void dropTable(){
        final String SQL_DROP_TABLE = "DROP TABLE {0}.{1}";
        String dropTableSql = MessageFormat.format(SQL_DROP_TABLE, this.schema,this.getTableName());
        // Removes the table itself, so any later query or insert on this DAO needs the table to
        // exist again.
        this.getJdbcTemplate().execute(dropTableSql);
	}

    /**
     * Each subclass maps a result row to an EventParticipant; every query that returns
     * participants gets a fresh mapper from here.
     */
    protected abstract RowMapper<EventParticipant> newRowMapperInstance();
    
    @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
    public List<EventParticipant> getParticipantsByOccIdAndTime(long occurrenceId, long startTime) {
    	final String SQL_GET_PARTICIPANTS_BY_OCC_ID_AND_START_TIME = 
    			"SELECT * FROM {0}.{1} WHERE occurrenceId = ? AND startTime = ?";
    	String formattedSql = MessageFormat.format(SQL_GET_PARTICIPANTS_BY_OCC_ID_AND_START_TIME, this.schema, this.getTableName());
    	// Matches startTime exactly, and unlike the other participant lookups it applies no
    	// constituent filtering or element resolution.
    	return getJdbcTemplate().query(formattedSql, newRowMapperInstance(), new Object[] {occurrenceId, startTime});
    }
    
    @Override
    public List<EventParticipant> getParticipantsByOccIdAndStatTime(long occurrenceId, long statTime) {
    	// {2} is the stats table name. The WHERE clause does not link the two tables, so every
    	// participant of the occurrence is returned once, as long as at least one stats row has a
    	// time equal to statTime. GROUP BY on the participant id collapses the repeated rows that
    	// the join produces.
    	final String SQL_GET_PARTICIPANTS_BY_OCC_ID_AND_STAT_TIME = 
    			"SELECT {0}.{1}.* FROM {0}.{1}, "
    			+ "{0}.{2} WHERE {0}.{1}.occurrenceId = ? AND {0}.{2}.time = ? GROUP BY {0}.{1}.id";
    	String formattedSql = MessageFormat.format(SQL_GET_PARTICIPANTS_BY_OCC_ID_AND_STAT_TIME, this.schema, this.getTableName(), contEventParticipantStatsDao.getTableName());
    	return this.getJdbcTemplate().query(formattedSql, newRowMapperInstance(),
    			new Object[] {occurrenceId, statTime});
    	
    }
}
