package app.callbacks;

/**
 * Declares only the listed interfaces and adds no members of its own.
 */
public abstract class ComponentBuilderBase implements sn.a_2, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, xn.a_2 {}
