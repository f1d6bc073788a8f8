package com.soltevo.ipc.services.resource.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The port set of a vserver, read from the inventory (a stand-in answering the names of the vserver's port sets).
 */
class PortSetDaoTest {

    @Test
    void aVserverWithAPortSetGivesItsName() {
        PortSetDao dao = new PortSetDao();
        dao.setJdbcTemplate(new JdbcTemplate() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> List<T> queryForList(String sql, Class<T> elementType, Object... args) {
                return (List<T>) List.of("ps1");
            }
        });

        assertEquals("ps1", dao.getPortSetNameByVserverId(4L));
    }
}
