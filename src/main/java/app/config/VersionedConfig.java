/*
 * Defines a message with an int version (field 1) and a nested Params value (field 2) on the lite
 * message runtime's base class. Callers read through getters that fall back to defaults and write
 * through static helpers that take the target instance. The runtime calls dynamicMethod to get new
 * instances, builders, field layout, the default instance and the parser. One default instance,
 * created and registered in the static initializer, backs parsing, builders and the getParams
 * fallback.
 */
package app.config;

import im.CodedInputStream;
import im.ExtensionRegistryLite;
import im.GeneratedMessageLite;
import im.MessageLite;
import im.MessageLiteOrBuilder;
import im.Parser;
import im.RawMessageInfo;

public final class VersionedConfig extends
        GeneratedMessageLite<VersionedConfig, VersionedConfig.Builder> implements
        MessageLiteOrBuilder {
    private VersionedConfig() {
    }

    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    public static final int PARAMS_FIELD_NUMBER = 2;
    private Params params_;

    public final int getVersion() {
        return version_;
    }

    public static void clearVersion(VersionedConfig x) {

        // Zero is also a fresh instance's value, so getVersion cannot tell a cleared version from
        // one never set.
        x.version_ = 0;
    }


    /**
     * Returns the stored params, or the default params instance when none are set.
     */
    public final Params getParams() {
        // A fresh instance has params_ null, so this fallback means callers never receive null.
        return params_ == null ? Params.getDefaultInstance() : params_;
    }

    public static void setParams(
            VersionedConfig x, Params value) {
        // The getClass call throws NullPointerException for a null value before the field is
        // touched, so params_ stays null only if never set.
        value.getClass();
        x.params_ = value;

    }

    public static VersionedConfig parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) {
        // Delegates to the base class parser, using the default instance as the template for the
        // new message.
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    // Dispatches the generic message operations requested by the message runtime.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VersionedConfig();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Lists the backing fields in field-number order: version_ for 1, then params_ for
                // 2.
                Object[] objects = new Object[]{
                        "version_",
                        "params_",
                };
                String info =
                        "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<VersionedConfig> parser = PARSER;
                // Double-checked creation: the volatile PARSER and the second check under the
                // class lock let only one parser be stored, even when several threads race on
                // first use.
                if (parser == null) {
                    synchronized (VersionedConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<VersionedConfig>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports initialized (1), so the set case has nothing to record and
                // returns null.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Any operation not handled above is rejected.
        throw new UnsupportedOperationException();
    }

    private static final VersionedConfig DEFAULT_INSTANCE;

    static {
        // Must run before any getter, builder or parse uses DEFAULT_INSTANCE; registration lets
        // the runtime find it by class.
        DEFAULT_INSTANCE = new VersionedConfig();
        GeneratedMessageLite.registerDefaultInstance(
                VersionedConfig.class, DEFAULT_INSTANCE);
    }

    public static VersionedConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<VersionedConfig> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    VersionedConfig, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(app.config.VersionedConfig.DEFAULT_INSTANCE);
        }

        @Override
        public final MessageLite getDefaultInstanceForType() {
            return defaultInstance;
        }
    }

    public static Builder newBuilder() {
        // The cast is needed because newBuilderForType is declared on the base class.
        return (Builder) DEFAULT_INSTANCE.newBuilderForType();
    }
}
