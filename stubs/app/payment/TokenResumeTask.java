// Stand-in for a checkout-SDK internal (no source in the tree): a task that resumes a result channel
// with a client token.
package app.payment;

public final class TokenResumeTask implements Runnable {
    public final ResultChannel channel;
    public final String clientToken;

    public TokenResumeTask(ResultChannel channel, String clientToken) {
        this.channel = channel;
        this.clientToken = clientToken;
    }

    @Override
    public void run() {
        channel.resumeWithToken(clientToken);
    }
}
