/*
 * Checks that Permutation.sort builds the sorted, URL-encoded query string used for signing, and
 * that Hex converts in both directions.
 */
package com.bratafen.fsos.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class PermutationTest {

    @Test
    void sortsKeysDropsEmptyValuesAndUrlEncodes() throws Exception {
        Map map = new HashMap();
        map.put("b", "x y&z");
        map.put("a", 1);
        map.put("c", "");
        map.put("d", null);
        map.put("A", "中");
        // The map holds "A", "a", "b", "c" and "d": uppercase "A" sorts before "a", the empty "c"
        // and null "d" are dropped, Integer 1 is written as "1", a space becomes '+', '&' becomes
        // %26, and 中 becomes its three UTF-8 bytes.
        assertEquals("A=%E4%B8%AD&a=1&b=x+y%26z", Permutation.sort(map, "UTF-8"));
    }

    @Test
    void hexReadsEitherCase() {
        byte[] bytes = {0x0f, (byte) 0xab, 0x10};
        assertEquals("0fab10", Hex.toHex(bytes));
        // Output is lowercase, but parsing also accepts uppercase.
        assertArrayEquals(bytes, Hex.toByte("0FAB10"));
    }
}
