package factories;

import androidx.lifecycle.ViewModelProvider;

/** The plain view model factory: makes a view model through its no-argument constructor. */
public class DefaultFactory extends ViewModelProvider.NewInstanceFactory {
}
