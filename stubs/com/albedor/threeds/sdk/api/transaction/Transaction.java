// Stand-in for the 3-D Secure SDK's transaction (that SDK part is not in the tree): one challenge
// session, closed when the checkout is done with it.
package com.albedor.threeds.sdk.api.transaction;

public interface Transaction {
    void close();
}
