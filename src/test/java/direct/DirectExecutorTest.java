/*
 * Checks that DirectExecutor.INSTANCE runs each task synchronously on the calling thread and lets
 * a task's RuntimeException reach the caller as the same object.
 */
package direct;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DirectExecutorTest {
    @Test
    public void runsTaskOnCallingThread() {
        // A one-element array lets the lambda record the thread, because a lambda can only capture
        // effectively final locals.
        Thread[] ran = new Thread[1];
        DirectExecutor.INSTANCE.execute(() -> ran[0] = Thread.currentThread());
        assertSame(Thread.currentThread(), ran[0]);
        RuntimeException e = new IllegalStateException();
        assertSame(e, assertThrows(RuntimeException.class, () -> DirectExecutor.INSTANCE.execute(() -> { throw e; })));
    }
}
