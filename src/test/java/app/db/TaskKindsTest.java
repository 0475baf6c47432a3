/*
 * Plain JUnit tests, without Robolectric, of ShortcutDbTask and UpgradeStep. Both pick their work
 * from the kind number given at construction and apply it to the single argument of run. Animation
 * kinds append AnimationConfig steps to the target's spec list, so the steps follow the order the
 * tasks run. The other kinds return a value computed from the argument.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class TaskKindsTest {
    @Test
    public void animationKindsBuildTheirSpecInOrder() {
        AnimationTarget target = new AnimationTarget();
        // Seven kinds yield eight steps, so at least one kind appends more than one step.
        for (int kind : new int[]{0, 1, 2, 3, 6, 10, 23}) {
            new ShortcutDbTask(kind).run(target);
        }
        // Each row is {value, property, delay}, in the order the steps were appended.
        float[][] expected = {{0.1f, 5, 100}, {0.1f, 6, 0}, {0.3f, 7, 180}, {0.1f, 1, 10}, {0.1f, 3, 100}, {0.2f, 2, 0}, {0.1f, 3, 0}, {0.1f, 3, 0}};
        assertEquals(expected.length, target.spec.size());
        for (int i = 0; i < expected.length; i++) {
            AnimationConfig step = target.spec.get(i);
            assertEquals(expected[i][0], step.value, 0f);
            assertEquals((int) expected[i][1], step.property);
            assertEquals((int) expected[i][2], step.delay);
        }
    }

    @Test
    public void computedKinds() {
        // Kind 13 maps 0.5 to this exact value, within 1e-12.
        assertEquals(0.00393625, (Double) new ShortcutDbTask(13).run(0.5), 1e-12);
        ShortcutFlagsHolder flags = new ShortcutFlagsHolder();
        // Kind 14, given a holder of task 18 and a flags object, leaves flags.enabled set, which
        // kind 15 then reads as true.
        new ShortcutDbTask(14).run(new DbTaskHolder(new ShortcutDbTask(18), flags));
        assertTrue(flags.enabled);
        assertEquals(true, new ShortcutDbTask(15).run(flags));
        // Kind 16 reads the entry under Preferences.KEY.name from the holder's map.
        assertEquals(42, new ShortcutDbTask(16).run(new ShortcutStateHolder(Collections.singletonMap(Preferences.KEY.name, 42))));
        // Kind 20 answers true for null and false for a string.
        assertEquals(true, new ShortcutDbTask(20).run(null));
        assertEquals(false, new ShortcutDbTask(20).run("x"));
        // UpgradeStep 23 unwraps the value; 24 formats label and number as "Label (5)".
        assertEquals("v", new UpgradeStep(23).run(new Wrapper("v")));
        assertEquals("Label (5)", new UpgradeStep(24).run(new LabelledValue("Label", 5)));
    }

    @Test
    public void kind12ThresholdIsInclusive() {
        // The threshold of 1 is inclusive: exactly 1 gives true, while 0.999 gives false.
        assertEquals(true, new ShortcutDbTask(12).run(new NumberHolder(1, null)));
        assertEquals(false, new ShortcutDbTask(12).run(new NumberHolder(0.999, null)));
    }

    @Test
    public void kind15AsksRestrictedOnlyWhenEnabled() {
        int[] asked = {0};
        // Kind 15 is isEnabled && !isRestricted, with short-circuit. A disabled checker is never
        // asked about restriction (the count stays 0), while the two enabled ones each ask once
        // (count 2).
        assertEquals(false, new ShortcutDbTask(15).run(checker(false, true, asked)));
        assertEquals(0, asked[0]);
        assertEquals(false, new ShortcutDbTask(15).run(checker(true, true, asked)));
        assertEquals(true, new ShortcutDbTask(15).run(checker(true, false, asked)));
        assertEquals(2, asked[0]);
    }

    /**
     * The counter is a one-element array because the anonymous class can only capture effectively
     * final locals, yet it must be updated from inside isRestricted.
     */
    private static ShortcutFlagsChecker checker(boolean enabled, boolean restricted, int[] asked) {
        return new ShortcutFlagsChecker() {
            public boolean isEnabled() {
                return enabled;
            }

            public boolean isRestricted() {
                asked[0]++;
                return restricted;
            }
        };
    }

    @Test
    public void kind19GivesFreshIdsFrom65536() {
        Set<Integer> ids = new HashSet<>();
        for (int i = 0; i < 1000; i++) {
            // Every id is at least 65536. Across 1000 draws, at most 9 repeats are allowed, since
            // more than 990 must be distinct.
            int id = (Integer) new ShortcutDbTask(19).run(null);
            assertTrue(id >= 65536);
            ids.add(id);
        }
        assertTrue(ids.size() > 990);
    }
}
