// Stand-in for the 3-D Secure SDK's service (that SDK part is not in the tree): the entry point that
// the checkout's 3-D Secure client is built with.
package com.albedor.threeds.sdk.api;

public interface ThreeDS2Service {
}
