package news;

public interface SecondaryFragmentComponent {

    /**
     * HiltSecondaryFragment passes itself cast to NewsFeedFragment, once per instance.
     */
    void injectSecondaryFragment(NewsFeedFragment fragment);
}
