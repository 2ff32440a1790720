package app.callbacks;

/**
 * Declares only the listed interfaces and adds no members.
 */
public abstract class ActivityRetainedComponentBase implements AppInjector, tn.a_2.a_3, dagger.hilt.android.internal.managers.c_2.a_2, xn.a_2 {}
