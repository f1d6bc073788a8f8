/*
 * Checks which SQL the DAO issues once its table suffix is "_full". The single lookup must read
 * the plain namespace view, and the later full list must read namespace_full. A JdbcTemplate
 * subclass records each statement. Its queryForObject throws EmptyResultDataAccessException,
 * Spring's signal for no row, so the lookup takes its not-found path.
 */
package com.soltevo.ipc.services.resource.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

/**
 * The namespace tables that the shared namespace repository reads.
 */
class NamespaceDaoTest {

    @Test
    void singleNamespaceLookupLeavesTheTableTypeOfLaterQueries() {
        List<String> queries = new ArrayList<>();
        NamespaceDao dao = new NamespaceDao();
        dao.setJdbcTemplate(new JdbcTemplate() {
            @Override
            public <T> T queryForObject(String sql, RowMapper<T> rowMapper, Object... args) {
                queries.add(sql);
                // The test expects getNamespace to absorb this; if it propagated, the test would
                // fail before the second query.
                throw new EmptyResultDataAccessException(1);
            }

            @Override
            public <T> List<T> query(String sql, RowMapper<T> rowMapper) {
                queries.add(sql);
                return Collections.emptyList();
            }
        });
        dao.setTableType("_full");

        dao.getNamespace(7L);
        dao.getNamespaces();

        // The list order matters: the lookup's query first, then the unfiltered list query.
        assertEquals(List.of("SELECT * FROM netapp_model_view.namespace WHERE objid=?",
                "SELECT * FROM netapp_model_view.namespace_full"), queries);
    }
}
