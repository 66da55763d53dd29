/*
 * Builder with the same shape as KeySizeParamsBuilder: the constructor passes the message to the
 * base builder, a returns the inherited c, and clone calls e_4.
 */
package app.crypto.proto;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.P_2;
import com.google.crypto.tink.shaded.protobuf.t_2;

public final class ParamsBuilder extends t_2 implements P_2 {
    @Override
    public final GeneratedMessageLite a() {
        return c;
    }

    @Override
    public final Object clone() {
        return e_4();
    }

    public ParamsBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
