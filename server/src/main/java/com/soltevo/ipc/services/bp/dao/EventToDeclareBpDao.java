/*
 * Reads the opm.event_to_declare_bp table, which lists the event types that start or end blackout
 * periods. getAll maps every row through EventToDeclareBpRowMapper. verifyEndingBpEvent runs a
 * grouped count per event type and reports false as soon as one type has no row with the ENDING
 * purpose. It also returns false if the query throws an empty-result exception.
 */
package com.soltevo.ipc.services.bp.dao;

import com.soltevo.ipc.domain.resource.EventToDeclareBp;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

@Repository
public class EventToDeclareBpDao extends OPMSpringDao implements IEventToDeclareBpDao {

    private static final Logger LOG = LoggerFactory.getLogger(BpEventDao.class);

    private static final String SQL_SELECT_ALL = "SELECT * FROM {0}.{1}";

    /**
     * Groups all rows per event type, counting those whose purpose is the ENDING value.
     */
    private static final String SQL_VERIFY_ENDING_EVENT = "SELECT eventType, COUNT(CASE WHEN purpose = ''{2}'' THEN 1 END) FROM {0}.{1} GROUP BY eventType";

    public EventToDeclareBpDao() {
            setSchema("opm");
            setTableName("event_to_declare_bp");
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public List<EventToDeclareBp> getAll() {
        List<EventToDeclareBp> eventList = new ArrayList<>();
        try {
            String formattedSql = MessageFormat.format(SQL_SELECT_ALL, schema, getTableName());
            // With no rows the query returns an empty list rather than throwing.
            eventList = getJdbcTemplate().query(formattedSql,
                    new EventToDeclareBpRowMapper());
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No event to declare blackout period found in {}", getTableName());
        }
        return eventList;
    }

    // Verify that a predefined ending event exists for each event that declares a blackout period
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public boolean verifyEndingBpEvent() {
        try {
            // The enum goes in through MessageFormat, so its string form must equal the text
            // stored in the purpose column.
            String formattedSql = MessageFormat.format(SQL_VERIFY_ENDING_EVENT, schema,
                    getTableName(), EventToDeclareBp.EventPurpose.ENDING);
            List<EventTypeWithCount> eventList = getJdbcTemplate().query(formattedSql,
                    new RowMapper<EventTypeWithCount>() {

						@Override
						public EventTypeWithCount mapRow(ResultSet rs, int rowNum) throws SQLException {
							// Columns are read by position: 1 is eventType, 2 is the conditional
							// count.
							return new EventTypeWithCount(rs.getString(1), rs.getInt(2));
						}
                    });
            
            // Every event type has a row, and its count is 0 when it has no ending row.
            for (EventTypeWithCount event : eventList) {
				// Example: a type whose rows have purposes other than ENDING only counts 0 and
				// makes the whole check fail. An empty table gives no groups, so the loop is
				// skipped and the method returns true.
				if (event.getEndingEventCount() == 0) {
					LOG.error("Fatal error: {} does not have any event defined to end a blackout period!", event.getEventType());
					return false;
				}
			}
            return true;
        } catch (EmptyResultDataAccessException e) {
        	LOG.error("No predefined ending event found to declare blackout period in table: {}", getTableName());
            return false;
        }
	}
    
    /**
     * Holds one grouped result row: an event type and how many of its rows have the ENDING
     * purpose.
     */
    private static class EventTypeWithCount {
    	private String eventType;
    	private int endingEventCount;
		
    	EventTypeWithCount(String eventType, int endingEventCount) {
    		this.eventType = eventType;
    		this.endingEventCount = endingEventCount;
    	}
    	
		public String getEventType() {
			return eventType;
		}
		public void setEventType(String eventType) {
			this.eventType = eventType;
		}
		public int getEndingEventCount() {
			return endingEventCount;
		}
		public void setEndingEventCount(int endingEventCount) {
			this.endingEventCount = endingEventCount;
		}
    }
}
