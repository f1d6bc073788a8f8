/*
 * Hands out long ids from named rows of the hibernate_sequences table, reserving them in blocks so
 * most calls need no database access. createIdSequence binds an IdentitySequence to one sequence
 * name and batch size. Its next() serves ids from the reserved block and, once the block is used
 * up, reserves another by reading the row's next_val, creating the row with 0 if it is missing,
 * and advancing next_val by the batch size.
 */
package com.soltevo.dfm.persist.hibernate.identity;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.util.Assert;

/**
 * Identity manager to generate block/batch of sequences.
 *
 */
@Named
@RequestScoped
public class IdentityManager {
  private static final SystemLogger logger = SystemLogger.getLogger(IdentityManager.class);
  public static final Integer DEFAULT_OBJECT_VERSION = 0;

  @Inject
  private JDBCTemplate jdbcTemplate;

  /**
   * Create an identity sequence and return the same.
   *
   * @param sequenceName
   *          name of the identity sequence.
   * @param batchSize
   *          number of ids reserved at a time.
   * @return Identity sequence.
   */
  public IdentitySequence createIdSequence(String sequenceName, int batchSize) {
    return new IdentitySequenceImpl(sequenceName, batchSize);
  }

  private class IdentitySequenceImpl implements IdentitySequence {
    private final String sequenceName;
    private final int batchSize;

    private long nextId;
    private int remainingIdsInBatch;

    private IdentitySequenceImpl(String sequenceName, int batchSize) {
      // A batch size of zero or less is rejected here, because next() relies on each reservation
      // adding at least one id.
      Assert.state(batchSize > 0, "Batchsize value zero");
      this.sequenceName = sequenceName;
      this.batchSize = batchSize;
      // nextId starts at 0, which is also the base used when the sequence row does not exist yet.
      nextId = DEFAULT_OBJECT_VERSION;
      remainingIdsInBatch = 0;
    }

    @Override
    public long next() {
      // The counter starts at 0, so the first call always reserves a batch.
      if (remainingIdsInBatch == 0) {
        reserveNextBatch();
      }
      remainingIdsInBatch--;
      return nextId++;
    }

    /**
     * This method should not be used anywhere else other than this class
     */
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    private void reserveNextBatch() {
      try {
        String selectQuery = String.format("SELECT %s FROM %s WHERE %s = ? FOR UPDATE",
            CustomTableGenerator.customGetValueColumnName(), CustomTableGenerator.customGetTableName(),
            CustomTableGenerator.customGetSegmentColumnName());
        logger.debug(String.format("Select current value: query [%s] arg [%s] ", selectQuery, sequenceName));
        // The stored next_val becomes the first id of the new batch. For example, a stored 100
        // with batchSize 10 gives ids 100 to 109 and leaves 110 in the row.
        nextId = jdbcTemplate.queryForObject(selectQuery, Long.class, sequenceName);
      }
      catch (EmptyResultDataAccessException e) {
        String insertQuery = String.format("INSERT INTO %s (%s, %s) VALUES (?, ?)",
            CustomTableGenerator.customGetTableName(), CustomTableGenerator.customGetSegmentColumnName(),
            CustomTableGenerator.customGetValueColumnName());
        logger.debug(String.format("Insert row: query [%s] args [%s, %d] ", insertQuery, sequenceName,
            DEFAULT_OBJECT_VERSION));
        // On this path nextId is not reassigned, so the new row and the update below both use its
        // current value.
        jdbcTemplate.update(insertQuery, sequenceName, DEFAULT_OBJECT_VERSION);
      }
      long newNextValue = nextId + batchSize;
      String updateQuery = String.format("UPDATE %s SET %s = ? WHERE %s = ? AND %s = ?",
          CustomTableGenerator.customGetTableName(), CustomTableGenerator.customGetValueColumnName(),
          CustomTableGenerator.customGetSegmentColumnName(), CustomTableGenerator.customGetValueColumnName());

      logger.debug(String.format("Update value: query [%s] args [%d, %s, %d] ", updateQuery, newNextValue,
          sequenceName, nextId));

      // The update matches only while next_val still equals the value read, so a concurrent
      // reservation that moved it makes rowsAffected 0.
      int rowsAffected = jdbcTemplate.update(updateQuery, newNextValue, sequenceName, nextId);
      if (rowsAffected == 0) {
        String error = String.format(
            "Identity sequence value for [%s] changed while trying to while trying to reserve a batch of values.",
            sequenceName);
        throw new IllegalStateException(error);
      }
      // The count is refilled only after the update succeeds. After an exception it stays 0, so
      // the next call tries again.
      remainingIdsInBatch = batchSize;
    }
  }
}
