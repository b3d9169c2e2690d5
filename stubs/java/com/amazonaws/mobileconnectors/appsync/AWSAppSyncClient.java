// Stand-in for com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient of the AWS AppSync Android
// SDK (com.amazonaws:aws-android-sdk-appsync), which no registry reachable here serves, and for the
// AppSync service behind it. One in-memory store, shared by every client, answers each operation
// by its name: the coach conversation, its messages (sent messages are stored and read back, and
// reach the open conversation subscriptions) and the read mark. The answer is a map under the
// operation's root field (its name with a lower-case first letter), read into the operation's data
// through the operation's own field mapper. Other operations answer no data; subscriptions stay
// open until cancelled. A sent message's identityId is the system property appsync.identityId, else
// the identityId variable of the last conversation subscription, else the "sub" of the Cognito token.
package com.amazonaws.mobileconnectors.appsync;

import android.content.Context;
import android.util.Base64;

import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;
import com.amazonaws.mobileconnectors.appsync.sigv4.CognitoUserPoolsAuthProvider;
import com.amazonaws.regions.Regions;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.Subscription;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;

/**
 * All store state is static, so every client built in the process shares one conversation, unlike
 * the SDK, whose clients each reach the service they are set up for.
 */
public class AWSAppSyncClient {
    private static final List<Map<String, Object>> MESSAGES = new CopyOnWriteArrayList<>();
    private static final List<Object[]> SUBSCRIBERS = new CopyOnWriteArrayList<>();
    private static String lastMessage;
    private static boolean lastMessageReadByUser = true;
    private static String subscribedIdentityId;

    private final CognitoUserPoolsAuthProvider authProvider;

    AWSAppSyncClient(Builder builder) {
        this.authProvider = builder.authProvider;
    }

    public static Builder builder() {
        return new Builder();
    }

    static {
        reset();
    }

    /** Empties the store back to the seeded conversation: one welcome message from the coach. */
    public static synchronized void reset() {
        MESSAGES.clear();
        SUBSCRIBERS.clear();
        lastMessage = null;
        lastMessageReadByUser = true;
        subscribedIdentityId = null;
        coachSays("Hi, I'm your quit coach. Message me here any time.");
        lastMessageReadByUser = true;
    }

    /** The stored messages, oldest first (as the service keeps them). */
    public static List<Map<String, Object>> messages() {
        return new ArrayList<>(MESSAGES);
    }

    /** Whether the user has read the conversation's last message. */
    public static boolean lastMessageReadByUser() {
        return lastMessageReadByUser;
    }

    /** A text message from the coach: stored, marked unread and sent to the open subscriptions. */
    public static synchronized void coachSays(String text) {
        Map<String, Object> message = newMessage("[{\"content\":\"" + text.replace("\"", "\\\"") + "\",\"type\":\"text/plain\"}]");
        message.put("identityId", subscribedIdentityId == null ? "user" : subscribedIdentityId);
        message.put("sender", "quitCoach");
        message.put("quitCoach", "coach");
        lastMessageReadByUser = false;
        deliver(message);
    }

    private static Map<String, Object> newMessage(Object parts) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("__typename", "QuitCoachConversationMessage");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        message.put("created", format.format(new Date()));
        message.put("id", UUID.randomUUID().toString());
        message.put("parts", parts);
        return message;
    }

    /** Stores the message and hands it to the open conversation subscriptions. */
    private static void deliver(Map<String, Object> message) {
        MESSAGES.add(message);
        lastMessage = (String) message.get("parts");
        for (Object[] entry : SUBSCRIBERS) {
            Operation subscription = (Operation) entry[0];
            if (subscription.name().name().equals("QuitCoachConversation")) {
                ((AppSyncSubscriptionCall.Callback) entry[1]).onResponse(response(subscription, message));
            }
        }
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncQueryCall<T> query(Query<D, T, V> query) {
        return new Call<>(query);
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncMutationCall<T> mutate(Mutation<D, T, V> mutation) {
        return new Call<>(mutation);
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncSubscriptionCall<T> subscribe(Subscription<D, T, V> subscription) {
        return new AppSyncSubscriptionCall<T>() {
            private Object[] entry;

            // Only records the callback and, for a conversation subscription, its identityId. No
            // connection is opened and only onResponse is ever called, unlike the SDK, whose
            // subscriptions connect to the service.
            @Override
            public void execute(Callback<T> callback) {
                entry = new Object[]{subscription, callback};
                Object identityId = subscription.variables().valueMap().get("identityId");
                if (subscription.name().name().equals("QuitCoachConversation") && identityId != null) {
                    subscribedIdentityId = identityId.toString();
                }
                SUBSCRIBERS.add(entry);
            }

            @Override
            public void cancel() {
                SUBSCRIBERS.remove(entry);
            }
        };
    }

    /** The store's answer to an operation, as the map under its root field, or null. */
    private synchronized Object answer(Operation operation) {
        switch (operation.name().name()) {
            case "GetQuitCoachConversationMessages":
                return new ArrayList<>(MESSAGES);
            case "GetQuitCoachConversation":
                return conversation();
            case "MarkConversationAsRead":
                lastMessageReadByUser = true;
                return conversation();
            case "SendQuitCoachConversationMessage":
                Map<String, Object> message = newMessage(operation.variables().valueMap().get("parts"));
                message.put("identityId", identityId());
                message.put("quitCoach", "");
                message.put("sender", identityId());
                return message;
            default:
                return null;
        }
    }

    private Map<String, Object> conversation() {
        Map<String, Object> conversation = new LinkedHashMap<>();
        conversation.put("__typename", "QuitCoachConversation");
        conversation.put("identityId", identityId());
        conversation.put("lastMessage", lastMessage);
        conversation.put("lastMessageReadByUser", lastMessageReadByUser);
        conversation.put("pusherRoomId", "room-" + identityId());
        return conversation;
    }

    private String identityId() {
        String id = System.getProperty("appsync.identityId", subscribedIdentityId);
        String token = authProvider == null ? null : authProvider.getLatestAuthToken();
        if (id == null && token != null && token.split("\\.").length > 1) {
            String claims = new String(Base64.decode(token.split("\\.")[1], Base64.URL_SAFE | Base64.NO_WRAP));
            Matcher matcher = Pattern.compile("\"sub\"\\s*:\\s*\"([^\"]*)\"").matcher(claims);
            id = matcher.find() ? matcher.group(1) : null;
        }
        return id == null ? "user" : id;
    }

    /** Reads the answer into the operation's data through the operation's own field mapper. */
    private static Response response(Operation operation, Object value) {
        if (value == null) {
            return Response.builder(operation).build();
        }
        String name = operation.name().name();
        Map<String, Object> root = new LinkedHashMap<>();
        root.put(Character.toLowerCase(name.charAt(0)) + name.substring(1), value);
        Operation.Data data = (Operation.Data) operation.responseFieldMapper().map(new MapReader(root));
        return Response.builder(operation).data(operation.wrapData(data)).build();
    }

    private final class Call<T> implements AppSyncQueryCall<T>, AppSyncMutationCall<T> {
        private final Operation operation;

        Call(Operation operation) {
            this.operation = operation;
        }

        /**
         * The fetcher is ignored, so no cache is consulted; in the SDK it chooses between cache
         * and network.
         */
        @Override
        public AppSyncQueryCall<T> responseFetcher(AppSyncResponseFetchers.ResponseFetcher fetcher) {
            return this;
        }

        /**
         * Answers at once on the calling thread, before enqueue returns, whereas the SDK sends the
         * request and calls back later.
         */
        @Override
        public void enqueue(GraphQLCall.Callback<T> callback) {
            Object answer = answer(operation);
            Response<T> response = response(operation, answer);
            if (callback != null) {
                callback.onResponse(response);
            }
            // as a server does, the sender has its answer before the subscriptions get the message
            if (operation.name().name().equals("SendQuitCoachConversationMessage")) {
                deliver((Map<String, Object>) answer);
            }
        }

        /**
         * Does nothing, since the answer has already been given by the time it could run; the
         * SDK's cancel stops a call in flight.
         */
        @Override
        public void cancel() {
        }
    }

    /** A ResponseReader over plain maps and lists. */
    static final class MapReader implements ResponseReader {
        private final Map<String, Object> map;

        MapReader(Map<String, Object> map) {
            this.map = map;
        }

        private <T> T get(ResponseField field) {
            return (T) map.get(field.responseName());
        }

        @Override public String readString(ResponseField field) { return get(field); }
        @Override public Integer readInt(ResponseField field) { return get(field); }
        @Override public Long readLong(ResponseField field) { return get(field); }
        @Override public Double readDouble(ResponseField field) { return get(field); }
        @Override public Boolean readBoolean(ResponseField field) { return get(field); }
        @Override public <T> T readCustomType(ResponseField.CustomTypeField field) { return get(field); }

        @Override
        public <T> T readObject(ResponseField field, ObjectReader<T> objectReader) {
            Object value = get(field);
            return value == null ? null : new ItemReader(value).readObject(objectReader);
        }

        @Override
        public <T> List<T> readList(ResponseField field, ListReader<T> listReader) {
            Object values = get(field);
            return values == null ? null : new ItemReader(values).readList(listReader);
        }

        @Override
        public <T> T readConditional(ResponseField field, ConditionalTypeReader<T> conditionalTypeReader) {
            return conditionalTypeReader.read(readString(field), this);
        }
    }

    /** A ListItemReader over one plain value: a map, a list or a scalar. */
    static final class ItemReader implements ResponseReader.ListItemReader {
        private final Object value;

        ItemReader(Object value) {
            this.value = value;
        }

        @Override public String readString() { return (String) value; }
        @Override public Integer readInt() { return (Integer) value; }
        @Override public Long readLong() { return (Long) value; }
        @Override public Double readDouble() { return (Double) value; }
        @Override public Boolean readBoolean() { return (Boolean) value; }
        @Override public <T> T readCustomType(com.apollographql.apollo.api.ScalarType scalarType) { return (T) value; }

        @Override
        public <T> T readObject(ResponseReader.ObjectReader<T> objectReader) {
            return objectReader.read(new MapReader((Map<String, Object>) value));
        }

        @Override
        public <T> List<T> readList(ResponseReader.ListReader<T> listReader) {
            List<T> items = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                items.add(item == null ? null : listReader.read(new ItemReader(item)));
            }
            return items;
        }
    }

    public static final class Builder {
        private CognitoUserPoolsAuthProvider authProvider;

        /**
         * Ignored, as are the HTTP client, configuration, URL and region below; the SDK builds its
         * connection to the service from them.
         */
        public Builder context(Context context) {
            return this;
        }

        public Builder okHttpClient(OkHttpClient client) {
            return this;
        }

        public Builder awsConfiguration(AWSConfiguration configuration) {
            return this;
        }

        public Builder serverUrl(String serverUrl) {
            return this;
        }

        public Builder region(Regions region) {
            return this;
        }

        public Builder cognitoUserPoolsAuthProvider(CognitoUserPoolsAuthProvider provider) {
            this.authProvider = provider;
            return this;
        }

        public AWSAppSyncClient build() {
            return new AWSAppSyncClient(this);
        }
    }
}
