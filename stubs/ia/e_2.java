// Stand-in for the default coroutine dispatcher (R8 name): runs blocks on a worker thread.
package ia;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class e_2 {
    private static final ExecutorService workers = Executors.newCachedThreadPool();

    public void dispatch(Runnable block) {
        workers.execute(block);
    }
}
