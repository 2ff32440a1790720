/*
 * Injection hook HiltBaseFragment invokes on attach for a NewsCurrenciesFragment.
 */
package news;

public interface BaseFragmentComponent {

    void injectBaseFragment(NewsCurrenciesFragment fragment);
}
