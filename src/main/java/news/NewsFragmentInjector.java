/*
 * HiltNewsFragment calls this argument-free hook on the first attach of each instance.
 */
package news;

public interface NewsFragmentInjector {

    void injectNewsFragment();
}
