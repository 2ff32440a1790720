// Stand-in for ML Kit's common thread pool (ML Kit is not served): the executor its components run
// their work on.
package com.google.mlkit.common.sdkinternal;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MlKitThreadPool extends ThreadPoolExecutor {
    public MlKitThreadPool() {
        super(Runtime.getRuntime().availableProcessors(), Runtime.getRuntime().availableProcessors(), 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    }
}
