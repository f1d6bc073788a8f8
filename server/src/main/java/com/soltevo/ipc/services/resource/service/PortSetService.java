/*
 * Looks up the port set name for a vserver by delegating to the port set DAO, which Spring injects
 * directly into the field.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.services.resource.dao.IPortSetDao;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PortSetService implements IPortSetService {

    @Autowired
    IPortSetDao portSetDao;

    @Override
    public String getPortSetNameByVserverId(long vserverId) {
        return portSetDao.getPortSetNameByVserverId(vserverId);
    }
}
