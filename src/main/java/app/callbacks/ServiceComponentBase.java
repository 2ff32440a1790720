package app.callbacks;

/**
 * Declares only the listed interfaces and adds no members.
 */
public abstract class ServiceComponentBase implements vn.b_2.b_3, xn.a_2 {}
