// Stand-in for a checkout-SDK internal (no source in the tree): a task that ends a result channel's
// step.
package app.payment;

public final class ChannelTask implements Runnable {
    public final ResultChannel channel;
    public final int kind;

    public ChannelTask(ResultChannel channel, int kind) {
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public void run() {
        channel.complete(kind);
    }
}
