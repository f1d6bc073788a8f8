package com.soltevo.narwhal.correlation.wavelet;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DaubechiesTest {

    @Test
    void inverseUndoesForwardAndALineHasNoFineDetail() {
        double[] signal = { 3, 1, 4, 1, 5, 9, 2, 6, 5, 3, 5, 8, 9, 7, 9, 3 };
        double[] vec = signal.clone();
        Daubechies d4 = new Daubechies();
        d4.forwardTrans(vec);
        d4.inverseTrans(vec);
        assertArrayEquals(signal, vec, 1e-9);

        // D4 has two vanishing moments: a straight line leaves no finest detail but the first, whose
        // prediction wraps around to the end of the signal
        double[] line = new double[16];
        for (int i = 0; i < line.length; i++) {
            line[i] = 2 * i + 1;
        }
        d4.forwardTrans(line);
        for (int i = 9; i < 16; i++) {
            assertEquals(0.0, line[i], 1e-9, "detail " + i);
        }
    }
}
