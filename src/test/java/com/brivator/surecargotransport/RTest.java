/*
 * Uses reflection on each class nested in R to check that all its public int ids share one upper
 * 16-bit range starting with 0x7f, and that no two classes share a range.
 */
package com.brivator.surecargotransport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void eachNestedClassKeepsItsIdsInARangeOfItsOwn() throws Exception {
        Map<Integer, String> owners = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // For an id 0x7f030001, the range is 0x7f03. This throws if a nested class has no
            // public fields.
            int range = type.getFields()[0].getInt(null) >>> 16;
            assertEquals(type.getSimpleName(), 0x7f, range >>> 8);
            for (Field id : type.getFields()) {
                assertEquals(type.getSimpleName() + "." + id.getName(), range, id.getInt(null) >>> 16);
            }
            assertNull("range shared with " + type.getSimpleName(), owners.put(range, type.getSimpleName()));
        }
        // Exactly six distinct ranges, so exactly six nested classes.
        assertEquals(6, owners.size());
    }
}
