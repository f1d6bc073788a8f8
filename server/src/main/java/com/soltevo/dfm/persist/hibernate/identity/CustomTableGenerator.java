package com.soltevo.dfm.persist.hibernate.identity;

import com.soltevo.dfm.persist.util.CompositeDataSource;

import java.io.Serializable;

import org.hibernate.engine.spi.SharedSessionContractImplementor;

/**
 * Custom table based sequence generator.
 * It generates ids through the id generation data source.
 */
public class CustomTableGenerator extends ConcurrentTableBasedIdGenerator {

  /**
   * Segment name is the primary key, so each sequence has exactly one row.
   */
  public static final String CREATE_SEQUENCE_TABLE = "CREATE TABLE " + customGetTableName() + " ("
      + customGetSegmentColumnName() + " VARCHAR(60) NOT NULL,"
      + customGetValueColumnName() + " BIGINT NOT NULL,"
      + "CONSTRAINT IdentitySequence_PK PRIMARY KEY (" + customGetSegmentColumnName() + "))";

  public static final long IDENTITY_SEQUENCE_INITIAL_VALUE = 1L;

  public static String customGetTableName() {
    return "hibernate_sequences";
  }

  public static String customGetSegmentColumnName() {
    return "sequence_name";
  }

  public static String customGetValueColumnName() {
    return "next_val";
  }

  @Override
  public Serializable generate(final SharedSessionContractImplementor session, Object obj) {
    try {
      // Instruct the composite datasource to switch to the id generation datasource.
      CompositeDataSource.setDataSourceSelector(CompositeDataSource.DataSourceType.ID_GENERATION_DATASOURCE);
      return (Serializable) super.generate(session, obj);
    }
    finally {
     // Reset the datasource selector.
      CompositeDataSource.resetDataSourceSelector();
    }
  }
}
