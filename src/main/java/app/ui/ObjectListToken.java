package app.ui;

/**
 * This empty subclass records Object as the type argument of its generic superclass.
 */
public final class ObjectListToken extends c.f.c.c.a_2<Object> {
}
