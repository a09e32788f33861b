package d.c.b.a.g.a;

/**
 * Stand-in for an opaque value class of a library, known here only by this generated name.
 */
public class p02 {
}
