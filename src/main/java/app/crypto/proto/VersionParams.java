/*
 * Protobuf-lite message with a single int field, version_, declared as field number 1 and 0 by
 * default. The static block registers its one default instance, and parseFrom decodes serialized
 * data against that instance. The runtime calls k to obtain per-operation objects, including new
 * instances, schema info, builders and a lazily created shared parser.
 */
package app.crypto.proto;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;
import com.google.crypto.tink.shaded.protobuf.h;
import com.google.crypto.tink.shaded.protobuf.u_2;

import util.MethodOrdinals;

public final class VersionParams extends GeneratedMessageLite {
    public static final int VERSION_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    private static final VersionParams DEFAULT_INSTANCE = new VersionParams();
    private int version_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(VersionParams.class, DEFAULT_INSTANCE);
    }

    public static VersionParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionParams parseFrom(h data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        // Invalid input surfaces as InvalidProtocolBufferException rather than returning a partial
        // message.
        return (VersionParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public final Object k(int method) {
        switch (MethodOrdinals.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_"});
            case 3:
                return new VersionParams();
            case 4:
                // Builders come from MergedParamsBuilder, constructed with the default instance
                // and 5, rather than from a builder class of its own.
                return new MergedParamsBuilder(DEFAULT_INSTANCE, 5);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field ensures concurrent first calls
                // create and publish only one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new u_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Ordinals outside 0 to 6 are rejected with UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
