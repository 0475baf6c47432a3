/*
 * Drives suspend-style methods by hand. Each call gets a Sink as its final continuation and must
 * return the suspension marker. The test then resumes it through the waiting field of the called
 * object, after which Sink.got holds the final result. One test instead runs delayedRefresh under
 * runBlocking on its own thread and polls the cache to check timing.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import bitpit.launcher.niagarald.Query;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

public class CoroutinesTest {
    /**
     * The library's suspension marker, compared with assertSame because only identity counts.
     */
    private static final Object SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    /** The end of the chain: keeps what reaches it. */
    private static final class Sink extends ContinuationBase {
        Object got;

        Sink() {
            super(null);
        }

        /**
         * Records the value and returns it as is, so each test reads the outcome from got.
         */
        @Override
        public Object invokeSuspend(Object result) {
            got = result;
            return result;
        }
    }

    @Test
    public void eachOwnerSuspendsAndFinishesWithTheResumedValue() {
        Sink sink = new Sink();
        CollectTarget target = new CollectTarget();
        CollectContext context = new CollectContext();
        // collect suspends first; resuming with "b" completes with ["a", "b"], closes the context
        // and clears its waiting field.
        assertSame(SUSPENDED, new FlowSource().collect(target, context, true, "a", true, sink));
        context.waiting.resumeWith("b");
        assertEquals(Arrays.asList("a", "b"), sink.got);
        assertTrue(context.closed);
        assertNull(context.waiting);

        RandomSampleSource sampler = new RandomSampleSource();
        assertSame(SUSPENDED, sampler.sample(3, new Random(7), 0, null, sink));
        List<String> population = Arrays.asList("x", "y", "z", "w");
        sampler.waiting.resumeWith(population);
        // The same seed 7 replays the sampler's first draw, so the expected element comes from a
        // fresh Random(7) without fixing a value.
        assertEquals(population.get(new Random(7).nextInt(3)), sink.got);

        Query query = new Query();
        // This first call is never resumed and takes number 0, so the tested query gets offset 1.
        query.invoke("first", "t", new Sink());
        assertSame(SUSPENDED, query.invoke("name", "tag", sink));
        query.waiting.resumeWith("answer");
        Record record = (Record) sink.got;
        assertEquals("name tag 1 answer", record.name + " " + record.tag + " " + record.offset + " " + record.value);

        PipelineStage stage = new PipelineStage(2f);
        assertSame(SUSPENDED, new Pipeline().resume(new PipelineInput(1f), stage, sink));
        stage.waiting.resumeWith(3);
        assertEquals(8f, ((PipelineOutput) ((Result) sink.got).value).value, 0f);

        SuspendOwner owner = new SuspendOwner();
        // The sink must receive owner.current itself, holding the resumed value and marked active.
        assertSame(SUSPENDED, SuspendOwner.invokeOwner(owner, true, sink));
        owner.waiting.resumeWith("v");
        assertSame(owner.current, sink.got);
        assertEquals("v", owner.current.value);
        assertTrue(owner.current.active);

        WrappedDelegate callee = new WrappedDelegate();
        SuspendedValue pending = new SuspendedValue();
        // The caller gets back the same pending object, filled with the callee's resumed value 5.
        assertSame(SUSPENDED, new CallDispatcher().call(sink, callee, pending));
        callee.waiting.resumeWith(5);
        assertSame(pending, sink.got);
        assertEquals(5, pending.value);
    }

    @Test
    public void runQueryWaitsPerKeyAndKeepsNewAnswers() {
        Sink sink = new Sink();
        QuerySource source = new QuerySource();
        // Keys 1, 2 and 3 are answered one at a time: each resume moves currentKey on and suspends
        // again until the last key. Answers a, a, b yield [a, b].
        assertSame(SUSPENDED, source.runQuery(Arrays.asList(1, 2, 3), null, false, sink));
        assertEquals(1, source.currentKey);
        assertSame(SUSPENDED, source.waiting.resumeWith("a"));
        assertEquals(2, source.currentKey);
        source.waiting.resumeWith("a");
        source.waiting.resumeWith("b");
        assertEquals(Arrays.asList("a", "b"), sink.got);

        // With the last argument true, the two answers a and a already finish the run with [a].
        source.runQuery(Arrays.asList(1, 2, 3), null, true, sink);
        source.waiting.resumeWith("a");
        source.waiting.resumeWith("a");
        assertEquals(Arrays.asList("a"), sink.got);
    }

    @Test
    public void nestedCallOfTheSameOwnerGetsItsOwnContinuation() {
        Sink sink = new Sink();
        DelegateTarget outer = new DelegateTarget();
        DelegateTarget inner = new DelegateTarget();
        // outer suspends with delay 100L, and its continuation is parked in outer.waiting.
        assertSame(SUSPENDED, SuspendHelpers.suspendFor(100L, outer, sink));
        // The outer continuation is suspended (sign bit clear): the inner call must not take it over.
        assertSame(SUSPENDED, SuspendHelpers.suspendFor(300L, inner, outer.waiting));
        assertEquals(300L, inner.delayMillis);
        // Resuming the inner call finishes the whole chain: the sink gets "inner" and
        // outer.waiting is cleared.
        inner.waiting.resumeWith("inner");
        assertEquals("inner", sink.got);
        assertNull(outer.waiting);
    }

    @Test
    public void delayedRefreshRefreshesOnlyAfterItsDelay() throws Exception {
        PageCache cache = new PageCache();
        cache.pages.put(1, "page");
        // A FutureTask lets get rethrow anything the run threw and caps the wait at 5 s.
        FutureTask<Object> run = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> DelayedRefreshKt.delayedRefresh(cache, continuation)));
        long start = System.nanoTime();
        new Thread(run).start();
        // Polls every 5 ms for at most 5 s (5_000_000_000 ns) while the run is going.
        while (!run.isDone() && System.nanoTime() - start < 5_000_000_000L) {
            // The clock is read after the cache: pages seen gone means the delay had already passed.
            boolean refreshed = cache.pages.isEmpty();
            // 300_000_000 ns is 300 ms: the cache may be empty only once that much time has
            // passed.
            assertTrue(!refreshed || System.nanoTime() - start >= 300_000_000L);
            Thread.sleep(5);
        }
        run.get(5, TimeUnit.SECONDS);
        assertTrue(System.nanoTime() - start >= 300_000_000L);
        assertTrue(cache.pages.isEmpty());
    }
}
