package app.callbacks;

import android.content.Context;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.style.UnderlineSpan;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import androidx.camera.core.AndroidImageReaderProxy;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.SurfaceRequest.Result;
import androidx.camera.core.UseCase;
import camera2.CameraControl;
import camera2.CameraFutureResolver;
import camera2.CameraImpl;

import androidx.camera.core.ImageCapture;
import co.talvivia.v2.quitgenius.view.videocall.audiovideotest.AudioVideoTestActivity;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import events.EventBatcher;

import androidx.camera.core.impl.utils.executor.MainThreadExecutor;
import com.google.android.exoplayer2.extractor.SeekMap;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.Config.Option;
import androidx.camera.core.impl.PreviewConfig;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Future;

import androidx.core.view.SoftwareKeyboardControllerCompat;
import com.google.common.util.concurrent.ListenableFuture;
import lists.ListPublisher;

import logging.Logger;

import com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecCallback;
import com.google.android.exoplayer2.util.Log;
import player.PlaybackException;
import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.PlayerMessage;
import androidx.camera.view.SurfaceViewImplementation;
import androidx.camera.view.PreviewView;
import androidx.profileinstaller.ProfileInstallerInitializer;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.components.OptionalProvider;
import com.google.android.exoplayer2.source.ProgressiveMediaPeriod;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import app.tasks.QueryCallbackHolder;
import androidx.room.QueryInterceptorDatabase;
import androidx.camera.core.impl.utils.Threads;
import tracking.Event;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import androidx.core.util.Consumer;
import androidx.core.util.Preconditions;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
/**
 * One Runnable for many posted tasks, chosen by kind; first and second must have the types that
 * case casts to.
 */
public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public RunnableTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every Throwable, checked ones included, is rethrown as is through sneakyThrow.
        try {
            int kind = this.kind;
            Object secondArg = this.second;
            Object firstArg = this.first;
            int flag = 0;
            switch (kind) {
                case 0:
                    Editable editable = (Editable) firstArg;
                    EditText editText = (EditText) secondArg;
                    Intrinsics.checkNotNullParameter(editText, "$this_disableUnderlineSpellCheck");
                    // Collects underline spans over the whole current text so each can be removed
                    // from it.
                    Object[] spans = editable.getSpans(0, editText.getText().length(), UnderlineSpan.class);
                    Intrinsics.checkNotNullExpressionValue(spans, "editable.getSpans(0, tex…nderlineSpan::class.java)");
                    int length = spans.length;
                    int index = 0;
                    while (index < length) {
                        UnderlineSpan underlineSpan = (UnderlineSpan) spans[index];
                        index++;
                        editText.getText().removeSpan(underlineSpan);
                    }
                    return;
                case 1:
                    androidx.appcompat.app.d_2.a_2 serialExecutor = (androidx.appcompat.app.d_2.a_2) firstArg;
                    serialExecutor.getClass();
                    final Runnable runnable = (Runnable) secondArg;
                    try {
                        runnable.run();
                        return;
                    } finally {
                        serialExecutor.a();
                    }
                case 2:
                    CameraControl.SessionCallback sessionCallback = (CameraControl.SessionCallback) firstArg;
                    sessionCallback.getClass();
                    // Listeners that return true are gathered first and removed after the loop,
                    // since removing during iteration would fail.
                    HashSet hashSet = new HashSet();
                    for (CameraControl.CaptureResultListener resultListener : (HashSet<CameraControl.CaptureResultListener>) sessionCallback.listeners) {
                        if (resultListener.onCaptureResult((TotalCaptureResult) secondArg)) {
                            hashSet.add(resultListener);
                        }
                    }
                    if (!hashSet.isEmpty()) {
                        sessionCallback.listeners.removeAll(hashSet);
                        return;
                    }
                    return;
                case 3:
                    CameraImpl cameraImpl = (CameraImpl) firstArg;
                    Collection collection = (Collection) secondArg;
                    try {
                        cameraImpl.attachUseCases(collection);
                        return;
                    } finally {
                        cameraImpl.control.decrementUseCount();
                    }
                case 4:
                    CameraImpl releasingCamera = (CameraImpl) firstArg;
                    CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) secondArg;
                    // The release future is created once and reused, so repeated release calls
                    // share one result; an already released camera gets a completed future.
                    if (releasingCamera.releaseFuture == null) {
                        if (releasingCamera.state != CameraImpl.State.RELEASED) {
                            releasingCamera.releaseFuture = CallbackToFutureAdapter.getFuture(new CameraFutureResolver(releasingCamera, 1));
                        } else {
                            releasingCamera.releaseFuture = Futures.immediateFuture(null);
                        }
                    }
                    ListenableFuture releaseFuture = releasingCamera.releaseFuture;
                    switch (releasingCamera.state) {
                        case INITIALIZED:
                        case PENDING_OPEN:
                            // Before opening there is no device to close, so release can finish at
                            // once.
                            Preconditions.checkState(releasingCamera.cameraDevice == null, null);
                            releasingCamera.setState(CameraImpl.State.RELEASING);
                            Preconditions.checkState(releasingCamera.isSessionCloseComplete(), null);
                            releasingCamera.finishClose();
                            break;
                        case CLOSING:
                        case OPENING:
                        case REOPENING:
                        case RELEASING: {
                            // Close only finishes here if a pending reopen was cancelled;
                            // otherwise the ongoing close or open completes it.
                            boolean cancelled = releasingCamera.stateCallback.cancelScheduledReopen();
                            releasingCamera.setState(CameraImpl.State.RELEASING);
                            if (cancelled) {
                                Preconditions.checkState(releasingCamera.isSessionCloseComplete(), null);
                                releasingCamera.finishClose();
                            }
                            break;
                        }
                        case OPENED:
                            releasingCamera.setState(CameraImpl.State.RELEASING);
                            releasingCamera.closeCamera();
                            break;
                        default:
                            releasingCamera.debugLog("release() ignored due to being in state: " + releasingCamera.state, null);
                            break;
                    }
                    // The caller's completer finishes with the shared release future's result.
                    Futures.propagate(releaseFuture, completer);
                    return;
                case 5:
                    ((ImageCapture) firstArg).bindCompleter((CallbackToFutureAdapter.Completer) secondArg);
                    return;
                case 6:
                    AndroidImageReaderProxy imageReader = (AndroidImageReaderProxy) firstArg;
                    Objects.requireNonNull(imageReader);
                    ((ImageReaderProxy.OnImageAvailableListener) secondArg).onImageAvailable(imageReader);
                    return;
                case 7:
                    MetadataImageReader metadataReader = (MetadataImageReader) firstArg;
                    Objects.requireNonNull(metadataReader);
                    ((ImageReaderProxy.OnImageAvailableListener) secondArg).onImageAvailable(metadataReader);
                    return;
                case 8:
                    SurfaceRequest.TransformationInfoListener infoListener = (SurfaceRequest.TransformationInfoListener) firstArg;
                    SurfaceRequest.TransformationInfo info = (SurfaceRequest.TransformationInfo) secondArg;
                    PreviewView previewListener = (PreviewView) infoListener;
                    previewListener.getClass();
                    previewListener.onTransformationInfoUpdate(info);
                    return;
                case 9:
                    Consumer consumer = (Consumer) firstArg;
                    Surface surface = (Surface) secondArg;
                    // The surface is reported back with result code 4.
                    consumer.accept(new Result(4, surface));
                    return;
                case 10:
                    androidx.camera.view.e_2 textureView = (androidx.camera.view.e_2) firstArg;
                    SurfaceRequest surfaceRequest = (SurfaceRequest) secondArg;
                    SurfaceRequest currentRequest = textureView.h;
                    // Only clears the stored request when it is the very same request object being
                    // released.
                    if (currentRequest != null && currentRequest == surfaceRequest) {
                        textureView.h = null;
                        textureView.g = null;
                    }
                    androidx.camera.view.c_2.a_2 releaseListener = textureView.l;
                    // The release listener fires at most once and is then cleared.
                    if (releaseListener != null) {
                        ((SurfaceViewImplementation) releaseListener).onSurfaceNotInUse();
                        textureView.l = null;
                        return;
                    }
                    return;
                case 11:
                    InputMethodManager inputMethodManager = (InputMethodManager) firstArg;
                    SoftwareKeyboardControllerCompat softKeyboard = (SoftwareKeyboardControllerCompat) secondArg;
                    Intrinsics.checkNotNullParameter(inputMethodManager, "$imm");
                    Intrinsics.checkNotNullParameter(softKeyboard, "this$0");
                    inputMethodManager.showSoftInput(softKeyboard.view, 0);
                    return;
                case 12:
                    androidx.constraintlayout.motion.widget.c_2 transition = (androidx.constraintlayout.motion.widget.c_2) firstArg;
                    View[] viewArr = (View[]) secondArg;
                    transition.getClass();
                    int setTagId = transition.p;
                    int tagIndex = 0;
                    // A tag id of -1 means no tag to set or clear.
                    if (setTagId != -1) {
                        for (View view : viewArr) {
                            view.setTag(setTagId, Long.valueOf(System.nanoTime()));
                        }
                    }
                    int clearTagId = transition.q;
                    if (clearTagId != -1) {
                        int viewCount = viewArr.length;
                        while (tagIndex < viewCount) {
                            viewArr[tagIndex].setTag(clearTagId, null);
                            tagIndex++;
                        }
                        return;
                    }
                    return;
                case 13:
                    FragmentStrictMode.Policy policy = (FragmentStrictMode.Policy) firstArg;
                    Violation violation = (Violation) secondArg;
                    Intrinsics.checkNotNullParameter(policy, "$policy");
                    Intrinsics.checkNotNullParameter(violation, "$violation");
                    policy.listener.onViolation();
                    return;
                case 14:
                    androidx.lifecycle.f_2 dispatcher = (androidx.lifecycle.f_2) firstArg;
                    Runnable pendingRunnable = (Runnable) secondArg;
                    Intrinsics.checkNotNullParameter(dispatcher, "this$0");
                    Intrinsics.checkNotNullParameter(pendingRunnable, "$runnable");
                    dispatcher.c(pendingRunnable);
                    return;
                case 15:
                    ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) firstArg;
                    Context context = (Context) secondArg;
                    Objects.requireNonNull(profileInstallerInitializer);
                    Handler handler = Build.VERSION.SDK_INT >= 28 ? ProfileInstallerInitializer.b_2.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                    // Starts after 5000 ms plus a random 0 to 999 ms offset, since the bound is
                    // max(1000, 1) = 1000.
                    handler.postDelayed(new ProfileInstallerInitializer(context, 1), 5000 + new Random().nextInt(Math.max(1000, 1)));
                    return;
                case 16:
                    QueryCallbackHolder queryCallbackHolder = (QueryCallbackHolder) firstArg;
                    QueryInterceptorDatabase.Listener listener = queryCallbackHolder.listener;
                    new ArrayList(0);
                    listener.onQuery();
                    return;
                case 17:
                    Future cameraProviderFuture = (ListenableFuture) firstArg;
                    AudioVideoTestActivity audioVideoTestActivity = (AudioVideoTestActivity) secondArg;
                    Intrinsics.checkNotNullParameter(cameraProviderFuture, "$cameraProviderFuture");
                    Intrinsics.checkNotNullParameter(audioVideoTestActivity, "this$0");
                    // Blocks until the camera provider is ready; checked exceptions escape via
                    // sneakyThrow.
                    Object providerResult = cameraProviderFuture.get();
                    Intrinsics.checkNotNullExpressionValue(providerResult, "cameraProviderFuture.get()");
                    androidx.camera.lifecycle.b_2 cameraProvider = (androidx.camera.lifecycle.b_2) providerResult;
                    Preview.Builder builder = new Preview.Builder();
                    MutableOptionsBundle options = builder.config;
                    Option aspectRatioKey = ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO;
                    Object aspectRatio = null;
                    try {
                        aspectRatio = options.retrieveOption(aspectRatioKey);
                    } catch (IllegalArgumentException e) {
                        // option not set
                    }
                    // A target aspect ratio and target resolution together are rejected; an unset
                    // option is read as null.
                    if (aspectRatio != null) {
                        MutableOptionsBundle options2 = builder.config;
                        Option resolutionKey = ImageOutputConfig.OPTION_TARGET_RESOLUTION;
                        Object resolution = null;
                        try {
                            resolution = options2.retrieveOption(resolutionKey);
                        } catch (IllegalArgumentException e) {
                            // option not set
                        }
                        if (resolution != null) {
                            throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
                        }
                    }
                    Preview preview = new Preview(builder.getUseCaseConfig());
                    Preview.SurfaceProvider surfaceProvider = audioVideoTestActivity.getBinding().previewView.getSurfaceProvider();
                    MainThreadExecutor providerExecutor = Preview.DEFAULT_SURFACE_PROVIDER_EXECUTOR;
                    // Setting the surface provider must happen on the main thread.
                    Threads.checkMainThread();
                    if (surfaceProvider == null) {
                        preview.surfaceProvider = null;
                        preview.state = UseCase.State.INACTIVE;
                        preview.notifyState();
                    } else {
                        preview.surfaceProvider = surfaceProvider;
                        preview.surfaceProviderExecutor = providerExecutor;
                        preview.state = UseCase.State.ACTIVE;
                        preview.notifyState();
                        // A request made before a provider existed is sent now and only marked
                        // sent when sending succeeds.
                        if (preview.hasUnsentSurfaceRequest) {
                            if (preview.sendSurfaceRequestIfReady()) {
                                preview.sendTransformationInfoIfReady();
                                preview.hasUnsentSurfaceRequest = false;
                            }
                        } else if (preview.attachedResolution != null) {
                            preview.sessionConfig = preview.createPipeline(preview.getCameraId(), (PreviewConfig) preview.currentConfig, preview.attachedResolution).build();
                            preview.notifyReset();
                        }
                    }
                    try {
                        // Unbinds everything before binding the preview to this activity; bind
                        // failures are only logged.
                        cameraProvider.b();
                        cameraProvider.a(audioVideoTestActivity, CameraSelector.DEFAULT_CAMERA, preview);
                        return;
                    } catch (Exception e3) {
                        Logger.logError(e3);
                        return;
                    }
                case 18:
                    ListPublisher listPublisher = (ListPublisher) firstArg;
                    List data = (List) secondArg;
                    Intrinsics.checkNotNullParameter(listPublisher, "this$0");
                    Intrinsics.checkNotNullParameter(data, "$data");
                    listPublisher.subscriber.onList(data);
                    return;
                case 19:
                    EventBatcher eventBatcher = (EventBatcher) firstArg;
                    Event event = (Event) secondArg;
                    Intrinsics.checkNotNullParameter(eventBatcher, "this$0");
                    Intrinsics.checkNotNullParameter(event, "$event");
                    // The buffer is shared with the flush task, so adds happen under its lock;
                    // each event reschedules a delayed flush.
                    synchronized (eventBatcher.buffer) {
                        eventBatcher.buffer.add(event, eventBatcher.owner);
                    }
                    eventBatcher.handler.postDelayed(eventBatcher.flushTask, EventBatcher.FLUSH_DELAY_MS);
                    return;
                case 20:
                    ExoPlayerImplInternal playerInternal = (ExoPlayerImplInternal) firstArg;
                    PlayerMessage playerMessage = (PlayerMessage) secondArg;
                    playerInternal.getClass();
                    try {
                        playerInternal.deliverMessage(playerMessage);
                        return;
                    } catch (PlaybackException playbackException) {
                        Log.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", playbackException);
                        // Delivery failure is logged and rethrown unchecked so it is not lost on
                        // this thread.
                        throw new RuntimeException(playbackException);
                    }
                case 21:
                    ((AudioRendererEventListener.Dispatcher) firstArg).listener.onAudioEnabled((DecoderCounters) secondArg);
                    return;
                case 22:
                    ((AudioRendererEventListener.Dispatcher) firstArg).listener.onAudioSinkError((Exception) secondArg);
                    return;
                case 23:
                    AsynchronousMediaCodecCallback codecCallback = (AsynchronousMediaCodecCallback) firstArg;
                    Runnable task = (Runnable) secondArg;
                    // Ignored after shutdown. Each call lowers the pending flush count; only the
                    // call that brings it to exactly zero flushes and runs the task.
                    synchronized (codecCallback.lock) {
                        if (!codecCallback.shutDown) {
                            long pendingCount = codecCallback.pendingFlushCount - 1;
                            codecCallback.pendingFlushCount = pendingCount;
                            if (pendingCount <= 0) {
                                // A negative count means more flush completions than requests,
                                // which is recorded as an error.
                                if (pendingCount < 0) {
                                    codecCallback.setError(new IllegalStateException());
                                    return;
                                }
                                codecCallback.flushInternal();
                                try {
                                    task.run();
                                    return;
                                } catch (IllegalStateException stateException) {
                                    codecCallback.setError(stateException);
                                    return;
                                } catch (Exception exception) {
                                    codecCallback.setError(new IllegalStateException(exception));
                                    return;
                                }
                            }
                            return;
                        }
                        return;
                    }
                case 24:
                    ProgressiveMediaPeriod period = (ProgressiveMediaPeriod) firstArg;
                    SeekMap seekMap = (SeekMap) secondArg;
                    // With ICY headers present the stream is treated as unseekable with an unknown
                    // duration.
                    period.seekMap = period.icyHeaders == null ? seekMap : new SeekMap.Unseekable(-9223372036854775807L);
                    period.durationUs = seekMap.getDurationUs();
                    // Unknown length and unknown duration together mark the source as live, with
                    // data type 7 instead of 1.
                    if (period.length == -1 && seekMap.getDurationUs() == -9223372036854775807L) {
                        flag = 1;
                    }
                    period.isLive = flag != 0;
                    period.dataType = flag != 0 ? 7 : 1;
                    ProgressiveMediaSource progressiveSource = (ProgressiveMediaSource) period.listener;
                    progressiveSource.getClass();
                    progressiveSource.onSourceInfoRefreshed(period.durationUs, seekMap.isSeekable(), period.isLive);
                    // Loading begins on the first seek map only while not yet prepared.
                    if (!period.prepared) {
                        period.startLoading();
                        return;
                    }
                    return;
                case 25:
                    ((BandwidthMeter.Listener) firstArg).onTransfer((BandwidthMeter) secondArg);
                    return;
                case 26:
                    ((VideoRendererEventListener.EventHandlerBuilder) firstArg).listener.onVideoEnabled((DecoderCounters) secondArg);
                    return;
                case 27:
                    ((VideoRendererEventListener.EventHandlerBuilder) firstArg).listener.onSurfaceRendered((Surface) secondArg);
                    return;
                default:
                    OptionalProvider keyProvider = (OptionalProvider) firstArg;
                    Provider provider = (Provider) secondArg;
                    // A provider can be supplied only once; any delegate other than the empty one
                    // means it already was.
                    if (keyProvider.delegate != OptionalProvider.EMPTY) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    Deferred.DeferredHandler pendingHandler;
                    // The handler is taken and cleared under the lock so it runs exactly once,
                    // outside the lock.
                    synchronized (keyProvider) {
                        pendingHandler = keyProvider.handler;
                        keyProvider.handler = null;
                        keyProvider.delegate = provider;
                    }
                    pendingHandler.handle(provider);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Future.get()) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
