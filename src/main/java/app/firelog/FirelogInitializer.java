/*
 * Looks up the EventLogger cached for a fixed LoggingOptions value in the shared
 * LoggerRegistry.instances cache, creating that cache on first use, all while holding the lock on
 * LoggerRegistry.class.
 */
package app.firelog;

import logging.EventLogger;
import logging.LoggerCache;
import logging.LoggerRegistry;
import logging.LoggingOptions;

public final class FirelogInitializer {
    public FirelogInitializer() {
        synchronized (LoggerRegistry.class) {
            // Required-property check of the options builder; both flags are always set here.
            byte setFlags = (byte) ((byte) 1 | 2);
            if (setFlags != 3) {
                StringBuilder missing = new StringBuilder();
                if ((setFlags & 1) == 0) {
                    missing.append(" enableFirelog");
                }
                if ((setFlags & 2) == 0) {
                    missing.append(" firelogEventType");
                }
                throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
            }
            LoggingOptions config = new LoggingOptions("common", true, 1);
            // Java monitors are re-entrant, so taking the LoggerRegistry.class lock again inside
            // the outer block that already holds it does not block.
            synchronized (LoggerRegistry.class) {
                // The cache is created lazily, and only under the class lock, so concurrent
                // initializers cannot each install a separate LoggerCache.
                if (LoggerRegistry.instances == null) {
                    LoggerRegistry.instances = new LoggerCache();
                }
                EventLogger logger = (EventLogger) LoggerRegistry.instances.get(config);
            }
        }
    }
}
