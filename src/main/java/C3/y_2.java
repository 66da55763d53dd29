/*
 * Abstract subclass of c_2 that declares no members of its own.
 */
package C3;

public abstract class y_2 extends c_2 {}
