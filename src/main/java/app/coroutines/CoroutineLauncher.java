package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Starts a coroutine from Java with Kotlin's default arguments chosen by a mask. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /**
     * Launches block in scope. Bit 1 of mask: context left out (empty context); bit 2: start left
     * out (CoroutineStart.DEFAULT), else start is the ordinal of a CoroutineStart.
     */
    public static Job launchDefault(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart how = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, ctx, how, block);
    }
}
