package com.soltevo.dfm.migrations;

import com.google.common.collect.Maps;
import com.soltevo.common.util.Holder;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.RowMapper;

/**
 * Helper class used to re-create the EventTypeCategory closure table.
 */
@Named("refreshBuiltInCategoriesClosureTable")
@RequestScoped
public class RefreshBuiltInCategoriesClosureTable {
	
	@Inject	private JDBCTemplate jdbcTemplate;
	
	public void refresh() {
		// start clean
		jdbcTemplate.update("DELETE FROM EventTypeCategoryClosureAssociation");
		
		// The holder lets the anonymous row mapper fill a map declared as a final local.
		final Holder<Map<Long, Long>> categoryContainerIdMapHolder = Holder.create();
		
		// build a map of child container ID to parent container ID for category containers
		categoryContainerIdMapHolder.value = Maps.newHashMap();
		// Each row is stored in the map as a side effect; the mapper returns null and the query
		// result is discarded.
		jdbcTemplate.query("SELECT id, parentCategory_id FROM EventTypeCategoryContainer", new RowMapper<Object>() {
			public Object mapRow(ResultSet rs, int arg1) throws SQLException {
				// getObject keeps a NULL parent as null, marking a root container and ending the
				// upward walk below.
				categoryContainerIdMapHolder.value.put(rs.getLong(1), (Long)rs.getObject(2));
				return null;
			}
		});
		
		// build a list of event type-to-category associations
		List<Category> eventTypes = jdbcTemplate.query("SELECT id, parentCategory_id FROM EventType WHERE parentCategory_id IS NOT NULL",
			new RowMapper<Category>() {
				public Category mapRow(ResultSet rs, int arg1) throws SQLException {
					return new Category(rs.getLong(1), (Long) rs.getObject(2));
				}
			});
		
		// now create the closure table entries
		for (Category category : eventTypes) {
			// Walks from the event type's direct container up to the root, adding one row per
			// ancestor, e.g. containers 3 -> 2 -> 1 give three rows.
			Long parentId = category.parentId;
			// A container cycle in the parent column would keep this loop inserting forever.
			while (parentId != null) {
				createClosureTableAssociation(category.id, parentId);
				// A parent id absent from the container map gives null and stops the walk.
				parentId = categoryContainerIdMapHolder.value.get(parentId);
			}
		}
	}
	
	private void createClosureTableAssociation(Long id, Long parentId) {
		// The column order is container then event type, so the arguments are swapped relative to
		// this method's parameters.
		jdbcTemplate.update("INSERT INTO EventTypeCategoryClosureAssociation (container_id, eventType_id) VALUES (?, ?)", new Object[] { parentId, id });
	}
	
	/** Helper class to hold category ID and parent ID */
	private static class Category {
		/**
		 * Holds the event type id, with parentId its direct container.
		 */
		protected Long id;
		protected Long parentId;
		
		Category(Long id, Long parentId) {
			this.id = id;
			this.parentId = parentId;
		}
	}

}
