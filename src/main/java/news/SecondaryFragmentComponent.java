package news;

public interface SecondaryFragmentComponent {

    /**
     * HiltSecondaryFragment passes itself cast to NewsFragment2, once per instance.
     */
    void injectSecondaryFragment(NewsFragment2 fragment);
}
