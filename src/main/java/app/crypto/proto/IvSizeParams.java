/*
 * Protobuf-lite message with one int field, ivSize_, declared as field number 1. The static block
 * registers a single default instance with the runtime. The runtime then drives the message
 * through k, which maps each operation code to an object: schema info, a fresh instance, a
 * builder, the default instance or a lazily created shared parser.
 */
package app.crypto.proto;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;
import com.google.crypto.tink.shaded.protobuf.u_2;

import util.MethodOrdinals;

public final class IvSizeParams extends GeneratedMessageLite {
    public static final int IV_SIZE_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    private static final IvSizeParams DEFAULT_INSTANCE = new IvSizeParams();
    private int ivSize_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(IvSizeParams.class, DEFAULT_INSTANCE);
    }

    public static IvSizeParamsBuilder newBuilder() {
        return (IvSizeParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static IvSizeParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getIvSize() {
        return ivSize_;
    }

    /**
     * Writes 16 into the given message's field directly, without going through a builder.
     */
    public static void setDefaultIvSize(IvSizeParams ivSizeParams) {
        ivSizeParams.ivSize_ = 16;
    }

    @Override
    public final Object k(int method) {
        // Method codes are first mapped to ordinals, and only ordinals 0 to 6 are handled; any
        // other ordinal throws UnsupportedOperationException.
        switch (MethodOrdinals.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Lists ivSize_ as the message's single field name in the schema info.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"ivSize_"});
            case 3:
                return new IvSizeParams();
            case 4:
                return new IvSizeParamsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read under the class lock ensures only one parser is created and
                // published.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (IvSizeParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new u_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
