package com.soltevo.dfm.common.number;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.util.Locale;

import org.springframework.format.Printer;

public class NumberAbbreviationPrinters {

    /**
     * One printer per unit, created on first request and reused afterwards.
     */
    private static final LoadingCache<ByteMultiple, Printer<Long>> ABBREVIATE_BYTES_PRINTERS =
            CacheBuilder.newBuilder().build(new CacheLoader<ByteMultiple, Printer<Long>>() {

                @Override
                public Printer<Long> load(ByteMultiple byteMultiple) {
                    // Incoming values are multiplied by the unit so the table sees bytes. For
                    // example, 1536 with KiB is 1572864 bytes, printed "1.50 MiB".
                    return new AbbreviationPrinter(NumberAbbreviationUtils.ABBREVIATE_BYTE_TABLE, byteMultiple.getMultiplier());
                }

            });
    /**
     * Multiplications may not exceed Long.MAX_VALUE.
     */
    private static final AbbreviationPrinter ABBREVIATION_PRINTER =
            new AbbreviationPrinter(NumberAbbreviationUtils.ABBREVIATE_NUMBER_TABLE, NumberAbbreviationUtils.DEFAULT);

    /**
     * A null value prints as null. The caller must keep value * valueMultiplier within a long
     * range.
     */
    private static final class AbbreviationPrinter implements Printer<Long> {
        private final NumberAbbreviationUtils.AbbreviationTable abbreviationTable;
        private final long valueMultiplier;

        private AbbreviationPrinter(NumberAbbreviationUtils.AbbreviationTable abbreviationTable, long valueMultiplier) {
            this.abbreviationTable = abbreviationTable;
            this.valueMultiplier = valueMultiplier;
        }

        @Override
        public String print(Long value, Locale locale) {
            if (value == null) {
                return null;
            }
            return abbreviationTable.abbreviate(value * valueMultiplier);
        }
    }

    private NumberAbbreviationPrinters() {
    }

    /**
     * Create Printer that decorates values with abbreviated highest byte multiple. The values passed to the printer are
     * multiples of the passed byteMultiple.
     *
     * @param byteMultiple unit of the values passed to the printer
     * @return Printer that decorates values with human readable byte string
     */
    public static Printer<Long> abbreviateBytesPrinter(ByteMultiple byteMultiple) {
        // getUnchecked is used because load throws no checked exception.
        return ABBREVIATE_BYTES_PRINTERS.getUnchecked(byteMultiple);
    }

    public static Printer<Long> abbreviateNumberPrinter() {
        return ABBREVIATION_PRINTER;
    }
}
