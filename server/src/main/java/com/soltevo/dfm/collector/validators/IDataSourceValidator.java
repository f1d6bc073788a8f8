/*
 * Contract for one data-source check: validate returns the info, possibly adjusted, or throws.
 */
package com.soltevo.dfm.collector.validators;

import com.soltevo.dfm.entity.collector.DataSourceInfo;

public interface IDataSourceValidator {

    DataSourceInfo validate(DataSourceInfo dataInfo);

}
