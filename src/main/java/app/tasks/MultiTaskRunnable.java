/*
 * Packs three untyped arguments and an integer selector into one Runnable, so a single class can
 * carry several unrelated deferred jobs. When run executes, it casts the arguments according to
 * kind. Kind 0 fires a query listener. Kind 1 turns a stored native crash into a log report and,
 * when a crash event is linked, a RUM error event, then clears the pending crash state. Kind 2
 * refreshes a request builder, 3 forwards a session request, 4 dispatches an Intent, 5 hands a
 * frame to a renderer, and any other value delivers an HTTP result. Each kind must be paired with
 * arguments of exactly the cast types, or run throws ClassCastException.
 */
package app.tasks;

import android.content.Intent;

import app.component.IntentDispatcher;

import collections.CollectionSizes;
import kotlin.collections.EmptySet;
import collections.ListUtils;
import collections.MapUtils;

import config.ConfigHolder;

import crash.CrashReporter;
import crash.SignalInfo;

import events.CrashEvent;
import events.RumEvent;

import handlers.EventHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import info.DeviceInfo;
import info.ViewInfo;

import items.ItemSource;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

import lifecycle.Releasable;

import org.amazon.chime.webrtc.VideoFileRenderer;
import org.amazon.chime.webrtc.VideoFrame;

import reports.ReportFactory;

import requests.RequestHandler;

import results.ResultList;
import results.ResultUtils;

import session.ModelContext;
import session.RequestState;
import session.SessionRequest;

import settings.Defaults;

import writers.EventWriter;

/**
 * Runs one of several deferred tasks; {@code kind} selects the task and the
 * three objects are its arguments.
 */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Positional arguments whose required types depend on kind; a wrong pairing only fails when
     * run casts them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Values 0 to 5 pick a specific branch; every other value, negatives included, falls to the
     * HTTP callback branch.
     */
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0 reads only first; second and third are ignored, and a null listener
                // throws NullPointerException here.
                QueryCallbackHolder holder = (QueryCallbackHolder) first;
                holder.listener.onEvent();
                return;
            case 1:
                // Kind 1 replays a crash saved earlier. First holds the serialized pending state,
                // second receives the log report and third receives the RUM events.
                CrashReporter reporter = (CrashReporter) first;
                EventWriter logWriter = (EventWriter) second;
                EventWriter rumWriter = (EventWriter) third;
                CrashReporter.Companion companion = CrashReporter.Companion;
                String pendingSession = reporter.pendingCrashEvent;
                String pendingViewId = reporter.pendingViewInfo;
                String pendingSignalId = reporter.pendingSignal;
                String pendingTrace = reporter.pendingDeviceInfo;
                // Without a serialized signal nothing is written, but the pending fields are still
                // cleared below.
                if (pendingSignalId != null) {
                    SignalInfo signalInfo = reporter.signalDeserializer.deserialize(pendingSignalId);
                    CrashEvent crashEvent;
                    // The stored crash event is optional, and a deserialized value of any other
                    // type is dropped rather than cast.
                    if (pendingSession == null) {
                        crashEvent = null;
                    } else {
                        Object deserialized = reporter.crashEventDeserializer.deserialize(pendingSession);
                        crashEvent = deserialized instanceof CrashEvent ? (CrashEvent) deserialized : null;
                    }
                    ViewInfo viewInfo = pendingViewId == null ? null : reporter.viewInfoDeserializer.deserialize(pendingViewId);
                    DeviceInfo deviceInfo = pendingTrace == null ? null : reporter.deviceInfoDeserializer.deserialize(pendingTrace);
                    // A signal that fails to deserialize also skips all writing.
                    if (signalInfo != null) {
                        // The one-element array just supplies the signal name as the sole format
                        // argument, e.g. SIGSEGV gives "NDK crash detected with signal: SIGSEGV".
                        String msg = String.format(Locale.US, "NDK crash detected with signal: %s", Arrays.copyOf(new Object[]{signalInfo.signalName}, 1));
                        // Raw signal time: the RUM event adds the reporter's offset, while the log
                        // report below uses this value unshifted.
                        long timestamp = signalInfo.timestamp;
                        Map attrs2;
                        RumEvent.ErrorInfo errorInfo;
                        RumEvent.SessionRef sessionRef;
                        RumEvent.UserType userType;
                        RumEvent.ViewSnapshot viewSnapshot;
                        RumEvent.ViewMetrics viewMetrics;
                        RumEvent.PlanType planType;
                        RumEvent.PlanInfo planInfo;
                        RumEvent.PlanWrapper planWrapper;
                        RumEvent.ContextAttributes contextAttributes;
                        long ts;
                        RumEvent.EventSource eventSource;
                        String stack;
                        Boolean isNdkCrash;
                        String signalName;
                        RumEvent.Platform platform;
                        RumEvent.ErrorEventData errorData;
                        // A linked crash event ties the error to its session, application and
                        // view, and emits a RUM error plus possibly an updated event; otherwise
                        // only the stack goes to the log.
                        if (crashEvent != null) {
                            Pair[] pairArr = new Pair[4];
                            pairArr[0] = new Pair("session_id", crashEvent.session.id);
                            pairArr[1] = new Pair("application_id", crashEvent.application.id);
                            pairArr[2] = new Pair("view.id", crashEvent.view.id);
                            pairArr[3] = new Pair("error.stack", signalInfo.stacktrace);
                            attrs2 = ListUtils.mapOf(pairArr);
                            CrashEvent.ErrorDetails errorDetails = crashEvent.errorDetails;
                            if (errorDetails == null) {
                                errorInfo = null;
                            } else {
                                // Conversion is by constant name, so a name missing from
                                // RumEvent.ErrorKind or StackFrameKind makes valueOf throw
                                // IllegalArgumentException.
                                RumEvent.ErrorKind kind2 = RumEvent.ErrorKind.valueOf(errorDetails.kind.name());
                                Iterable<CrashEvent.StackFrameSource> frames = errorDetails.frameSources;
                                // Presized from the frame count; frame order is kept.
                                ArrayList frameKinds = new ArrayList(CollectionSizes.sizeOf(frames));
                                Iterator iter = frames.iterator();
                                while (iter.hasNext()) {
                                    CrashEvent.StackFrameSource frame = (CrashEvent.StackFrameSource) iter.next();
                                    frameKinds.add(RumEvent.StackFrameKind.valueOf(frame.name()));
                                }
                                CrashEvent.ErrorCause cause = errorDetails.cause;
                                String causeType = cause == null ? null : cause.type;
                                CrashEvent.ErrorCause cause2 = errorDetails.cause;
                                String causeMessage = cause2 == null ? null : cause2.message;
                                RumEvent.ErrorCauseInfo causeInfo = new RumEvent.ErrorCauseInfo(causeType, causeMessage);
                                errorInfo = new RumEvent.ErrorInfo(kind2, frameKinds, causeInfo);
                            }
                            CrashEvent.Attributes attributes = crashEvent.attributes;
                            Map rawAttributes = attributes == null ? null : attributes.values;
                            // Missing attribute or metric maps become empty maps, so the RUM
                            // objects are never built with null maps.
                            Map contextAttrs = rawAttributes == null ? ListUtils.emptyMap() : rawAttributes;
                            CrashEvent.ContextData contextData = crashEvent.contextData;
                            Map rawMetrics = contextData == null ? null : contextData.additionalProperties;
                            Map metrics = rawMetrics == null ? ListUtils.emptyMap() : rawMetrics;
                            // E.g. a signal time of 1000 with an offset of 250 gives an event time
                            // of 1250.
                            ts = timestamp + reporter.timeOffsetProvider.getOffset();
                            RumEvent.ApplicationRef appRef = new RumEvent.ApplicationRef(crashEvent.application.id);
                            String serviceName = crashEvent.serviceName;
                            sessionRef = new RumEvent.SessionRef(crashEvent.session.id, RumEvent.UserType.USER);
                            RumEvent.DeviceData deviceData = reporter.deviceDataProvider.getDeviceData();
                            viewSnapshot = new RumEvent.ViewSnapshot(crashEvent.view.id, crashEvent.view.referrer, crashEvent.view.url, crashEvent.view.name, 16);
                            String age2 = crashEvent.contextData == null ? null : crashEvent.contextData.id;
                            String adSpace = crashEvent.contextData == null ? null : crashEvent.contextData.name;
                            String csrf = crashEvent.contextData == null ? null : crashEvent.contextData.email;
                            viewMetrics = new RumEvent.ViewMetrics(age2, adSpace, csrf, metrics);
                            planType = RumEvent.PlanType.PLAN_1;
                            planInfo = new RumEvent.PlanInfo(planType);
                            planWrapper = new RumEvent.PlanWrapper(planInfo, 2);
                            contextAttributes = new RumEvent.ContextAttributes(contextAttrs);
                            eventSource = RumEvent.EventSource.SOURCE;
                            stack = signalInfo.stacktrace;
                            isNdkCrash = true;
                            signalName = signalInfo.signalName;
                            platform = RumEvent.Platform.ANDROID;
                            errorData = new RumEvent.ErrorEventData(msg, eventSource, stack, isNdkCrash, signalName, platform, null, 705);
                            rumWriter.write(new RumEvent(ts, appRef, serviceName, sessionRef, deviceData, viewSnapshot, viewMetrics, errorInfo, planWrapper, contextAttributes, errorData, null, 8960));
                            // Age of the stored event in milliseconds; only an event younger than
                            // RECENT_EVENT_THRESHOLD_MS gets its counters bumped and is written
                            // again.
                            long sinceLast = System.currentTimeMillis() - crashEvent.timestamp;
                            if (sinceLast < CrashReporter.RECENT_EVENT_THRESHOLD_MS) {
                                CrashEvent.Counter viewCounter = crashEvent.view.crashCount;
                                // A view count of 3 becomes 4; a view with no counter starts at 1.
                                CrashEvent.Counter nextCounter = viewCounter == null ? null : new CrashEvent.Counter(viewCounter.count + 1);
                                if (nextCounter == null) {
                                    nextCounter = new CrashEvent.Counter(1);
                                }
                                // The view copy carries the new counter and Boolean.FALSE, with
                                // its other values taken from crashEvent.view.
                                CrashEvent.ViewEvent updatedView = CrashEvent.ViewEvent.copy$default(crashEvent.view, null, Boolean.FALSE, nextCounter, -2228225);
                                // The error count rises by one, e.g. 2 to 3, keeping the same
                                // origin and label.
                                long newCounter = crashEvent.errorCount.count + 1;
                                CrashEvent.ErrorCount updatedError = new CrashEvent.ErrorCount(crashEvent.errorCount.origin, crashEvent.errorCount.label, newCounter);
                                CrashEvent updated = CrashEvent.copy$default(crashEvent, updatedView, null, updatedError, null, 3039);
                                rumWriter.write(updated);
                            }
                        } else {
                            // With no crash event, the log attributes hold only the stack trace.
                            attrs2 = MapUtils.mapOf(new Pair("error.stack", signalInfo.stacktrace));
                        }
                        Map attributes2 = attrs2;
                        // The log report is written whenever the signal deserialized, with or
                        // without a crash event, using the raw timestamp and whatever view and
                        // device info were recovered.
                        logWriter.write(ReportFactory.createReport$default(reporter.reportFactory, 9, msg, null, attributes2, EmptySet.EMPTY, timestamp, null, false, false, viewInfo, deviceInfo, 64));
                    }
                }
                // Cleared after each attempt so the same pending crash is not processed again; an
                // exception thrown above skips this clearing.
                reporter.pendingSignal = null;
                reporter.pendingDeviceInfo = null;
                reporter.pendingCrashEvent = null;
                reporter.pendingViewInfo = null;
                return;
            case 2:
                // Kind 2: second builds the result collection, and third becomes the selected item
                // when that collection is not empty.
                ModelContext context = (ModelContext) first;
                ResultUtils.ResultBuilder resultBuilder = (ResultUtils.ResultBuilder) second;
                ItemSource.ItemBuilder itemBuilder = (ItemSource.ItemBuilder) third;
                RequestHandler requestHandler = context.requestHandler;
                AbstractCollection results = resultBuilder.build();
                RequestHandler.RequestHandlerBuilder reqBuilder = requestHandler.builder;
                RequestState requestState = requestHandler.requestState;
                // Both must be present; a null state or builder fails at once with
                // NullPointerException.
                Objects.requireNonNull(requestState);
                Objects.requireNonNull(reqBuilder);
                reqBuilder.items = ResultUtils.copyOf(results);
                if (!results.isEmpty()) {
                    // Assumes the built collection is a ResultList and takes its first entry. With
                    // no results, firstItem and selectedItem keep their previous values.
                    reqBuilder.firstItem = (ItemSource.ItemBuilder) ((ResultList) results).get(0);
                    Objects.requireNonNull(itemBuilder);
                    reqBuilder.selectedItem = itemBuilder;
                }
                // Resolution happens only once; an item already resolved is left untouched.
                if (reqBuilder.resolvedItem == null) {
                    reqBuilder.resolvedItem = RequestHandler.RequestHandlerBuilder.resolve(requestState, reqBuilder.items, reqBuilder.firstItem, reqBuilder.cache);
                }
                // Refresh runs last, after items and the resolved item are in place, using a fresh
                // snapshot of the request state.
                reqBuilder.refresh(requestState.snapshot());
                return;
            case 3:
                // Kind 3 forwards the session request and config to the handler held by the
                // builder.
                EventHandler.EventHandlerBuilder handlerBuilder = (EventHandler.EventHandlerBuilder) first;
                SessionRequest sessionRequest = (SessionRequest) second;
                ConfigHolder configHolder = (ConfigHolder) third;
                EventHandler handler = handlerBuilder.handler;
                int version = Defaults.VERSION;
                handler.handle(sessionRequest, configHolder);
                return;
            case 4:
                // Kind 4: release runs in finally, so the third object is released even when
                // dispatch throws, and the exception still propagates.
                IntentDispatcher dispatcher = (IntentDispatcher) first;
                Intent intent = (Intent) second;
                Releasable holder2 = (Releasable) third;
                int code = IntentDispatcher.REQUEST_CODE;
                Objects.requireNonNull(dispatcher);
                try {
                    dispatcher.dispatch(intent);
                } finally {
                    holder2.release(null);
                }
                return;
            case 5:
                // Kind 5 passes the renderer, the I420 buffer and the frame in that order.
                VideoFileRenderer.a(
                    (VideoFileRenderer) first,
                    (VideoFrame.I420Buffer) second,
                    (VideoFrame) third
                );
                return;
            default:
                // Any other kind delivers a Retrofit result: a call canceled by now gets
                // IOException("Canceled") through onFailure instead of the stored response.
                Call call = (Call) first;
                Callback responseCallback = (Callback) second;
                Response httpResponse = (Response) third;
                if (call.isCanceled()) {
                    responseCallback.onFailure(call, new IOException("Canceled"));
                } else {
                    responseCallback.onResponse(call, httpResponse);
                }
                return;
        }
    }

    /**
     * Stores the arguments without checks; type mismatches surface only when run executes.
     */
    public MultiTaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
