/*
 * Creates four shared static values once, at class load: b and d are both built from one type URL
 * value for an XChaCha20Poly1305 key, and a and c are built from classes.
 */
package C3;

public abstract class z_2 {
    public static final I3.k a;
    public static final I3.j_2 b;
    public static final I3.b_2 c;
    public static final I3.a_2 d;

    static {
        P3.a_2 typeUrl = I3.t_2.b("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        a = new I3.k(y_2.class);
        b = new I3.j_2(typeUrl);
        c = new I3.b_2(x_2.class);
        l_2 handler = new l_2(4);
        d = new I3.a_2(typeUrl, handler);
    }
}
