/*
 * Protobuf-lite message with two int fields, keySize_ as field 2 and version_ as field 3, both 0
 * by default. The static block registers the single default instance, and parseFrom decodes
 * serialized data against it. The runtime calls k to get per-operation objects such as the schema
 * info, new instances, builders and a lazily created shared parser.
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

public final class KeySizeParams extends GeneratedMessageLite {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 3;
    private static final KeySizeParams DEFAULT_INSTANCE = new KeySizeParams();
    private int keySize_ = 0;
    private int version_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(KeySizeParams.class, DEFAULT_INSTANCE);
    }

    public static KeySizeParamsBuilder newBuilder() {
        return (KeySizeParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Parse failures surface as InvalidProtocolBufferException, and the registry is handed to the
     * runtime for resolving extensions during decoding.
     */
    public static KeySizeParams parseFrom(h data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return (KeySizeParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public final int getKeySize() {
        return keySize_;
    }

    /**
     * Writes keySize_ on the given message directly. There is no matching setter for version_
     * here, so it keeps its parsed value or 0.
     */
    public static void setKeySize(KeySizeParams keySizeParams, int keySize) {
        keySizeParams.keySize_ = keySize;
    }

    @Override
    public final Object k(int method) {
        switch (MethodOrdinals.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are given in declaration order, keySize_ then version_.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "version_"});
            case 3:
                return new KeySizeParams();
            case 4:
                return new KeySizeParamsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field, so concurrent first calls still
                // create only one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeySizeParams.class) {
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
