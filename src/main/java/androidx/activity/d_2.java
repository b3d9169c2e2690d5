/*
 * Packs many unrelated deferred actions into one Runnable. The constructor stores a target object
 * and a kind number, and run() switches on the kind, casts the target to the type that kind
 * expects and performs one action on it. Kind 2 has no case of its own, so it falls to the default
 * branch along with any other unlisted kind. An instance holds no other state, so each run repeats
 * the same action on the same target. A target whose type does not match its kind fails with a
 * ClassCastException when run.
 */
package androidx.activity;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.r0_2;
import androidx.camera.view.c_2;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import app.camera.CameraInstance;
import app.camera.CameraOperation;
import androidx.camera.core.UseCase;
import androidx.camera.view.PreviewStreamStateObserver;
import app.files.SafeFiles;
import app.tasks.ListenerHolder;

import checks.Conditions;

import co.talvivia.v2.quitgenius.view.checkin.daily.CheckInCalendarFragment;
import co.talvivia.v2.quitgenius.view.journey.discover.JourneyFragment;

import androidx.compose.runtime.collection.MutableVector;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.sidesheet.SideSheetBehavior;

import diagnostics.LoggerExtensions;

import androidx.work.impl.utils.SerialExecutorImpl.Task;
import androidx.customview.widget.ViewDragHelper;
import app.component.ExecutorHolder;

import androidx.camera.core.impl.utils.futures.ChainingListenableFuture;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import com.airbnb.lottie.model.layer.CompositionLayer;
import logging.Logs;

import com.google.android.exoplayer2.source.MaskingMediaPeriod;
import ndk.CrashReporter;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.utils.SerialExecutorImpl;
import androidx.camera.core.SurfaceRequest;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class d_2
    implements Runnable
{
    /**
     * Selects which branch of run() executes; it is fixed at construction.
     */
    public final int x;
    /**
     * The object the action works on; its required type depends on x.
     */
    public final Object y;

    @Override
    public final void run()
    {
        int kind = this.x;
        switch(kind)
        {
        case 0:
            ((ComponentActivity)y).invalidateMenu();
            return;

        case 1:
        {
            ComponentActivity.f_2 executor = (ComponentActivity.f_2)y;
            Runnable runnable = executor.y;
            // Runs the stored runnable once and then clears it, so a later run does nothing until
            // a new runnable is stored in y.
            if(runnable != null)
            {
                runnable.run();
                executor.y = null;
            }
            return;
        }

        case 3:
            ((Toolbar)y).c();
            return;

        case 4:
            ((r0_2)y).c(false);
            return;

        case 5:
            ((CameraOperation)y).perform();
            return;

        case 6:
            ((SerialExecutorImpl)y).work();
            return;

        case 7:
        {
            CameraInstance.StateCallback.ScheduledReopen reopen = (CameraInstance.StateCallback.ScheduledReopen)y;
            // A reopen that was cancelled before this ran is skipped. Otherwise the owner's state
            // is checked against REOPENING before openCamera(true) is called.
            if(!reopen.cancelled)
            {
                Conditions.check(reopen.parent.owner.state == CameraInstance.State.REOPENING, null);
                reopen.parent.owner.openCamera(true);
            }
            return;
        }

        case 8:
        {
            Set<UseCase> useCases = (LinkedHashSet<UseCase>)y;
            // Each use case is passed to its own state listener, in the set's insertion order.
            for(UseCase useCase : useCases)
                useCase.getStateListener().onUseCaseUpdated(useCase);
            return;
        }

        case 9:
        {
            PreviewStreamStateObserver controller = (PreviewStreamStateObserver)y;
            // The observer passes itself as the argument of its own reset callback.
            controller.onStreamReset(controller);
            return;
        }

        case 10:
            ((ChainingListenableFuture)y).delegate.cancel(true);
            return;

        case 11:
        {
            CameraInstance.PendingOpenCallback callback = (CameraInstance.PendingOpenCallback)y;
            // Opens only while the owner is still PENDING_OPEN; if the state has changed since
            // this was scheduled, the run does nothing.
            if(callback.owner.state == CameraInstance.State.PENDING_OPEN)
                callback.owner.openCamera(false);
            return;
        }

        case 12:
        {
            androidx.camera.view.d_2 view = (androidx.camera.view.d_2)y;
            c_2.a_2 listener = view.g;
            // Releases the stored surface request at most once, because clearing g makes a second
            // run a no-op.
            if(listener != null)
            {
                ((SurfaceRequest)listener).release();
                view.g = null;
            }
            return;
        }

        case 13:
        {
            TextInputServiceAndroid service = (TextInputServiceAndroid)y;
            service.pendingCommandsRunnable = null;
            // Without focus, the queued commands are dropped without running any of them.
            if(!service.view.isFocused())
            {
                service.commandQueue.clear();
                return;
            }
            // Folds the queued commands into at most one input restart and one keyboard change.
            Boolean startInput = null;
            Boolean showKeyboard = null;
            MutableVector queue = service.commandQueue;
            int size = queue.size;
            if(size > 0)
            {
                Object[] commands = queue.content;
                int index = 0;
                do
                {
                    TextInputServiceAndroid.Command command = (TextInputServiceAndroid.Command)commands[index];
                    // StartInput and StopInput set both flags, while Show or Hide changes only
                    // showKeyboard, and only when input is not stopped. Example: [StartInput,
                    // HideKeyboard] gives startInput TRUE and showKeyboard FALSE. With [StopInput,
                    // ShowKeyboard], showKeyboard stays FALSE because the stop wins.
                    switch(command)
                    {
                    case StartInput:
                        showKeyboard = startInput = Boolean.TRUE;
                        break;

                    case StopInput:
                        showKeyboard = startInput = Boolean.FALSE;
                        break;

                    case ShowKeyboard:
                    case HideKeyboard:
                        if(!Boolean.FALSE.equals(startInput))
                            showKeyboard = command == TextInputServiceAndroid.Command.ShowKeyboard;
                        break;

                    default:
                        break;
                    }
                } while(++index < size);
            }
            // The queue is emptied before the folded actions run.
            queue.clear();
            // Order matters: a restart for a start happens before the keyboard is shown, and a
            // restart for a stop happens after the keyboard is hidden.
            if(Boolean.TRUE.equals(startInput))
                service.restartInput();
            if(showKeyboard != null)
            {
                if(showKeyboard)
                    service.inputMethod.showSoftInput();
                else
                    service.inputMethod.hideSoftInput();
            }
            if(Boolean.FALSE.equals(startInput))
                service.restartInput();
            return;
        }

        case 14:
            ((androidx.emoji2.text.k_2.b_2)y).c();
            return;

        case 15:
            androidx.profileinstaller.c_2.c((Context)y, ExecutorHolder.DEFAULT, androidx.profileinstaller.c_2.a, false);
            return;

        case 16:
            ((ListenerHolder)y).listener.onEvent();
            return;

        case 17:
        {
            CheckInCalendarFragment fragment = (CheckInCalendarFragment)y;
            // 130 is View.FOCUS_DOWN: scroll to the bottom.
            fragment.getBinding().scrollView.i(130);
            return;
        }

        case 18:
            ((JourneyFragment)y).navigatingToStage = false;
            return;

        case 19:
        {
            LottieDrawable drawable = (LottieDrawable)y;
            CompositionLayer layer = drawable.compositionLayer;
            // Copies the animator's progress into the composition layer while holding
            // progressLock, and releases the lock in finally. An interruption while acquiring
            // skips the progress update, and a null layer skips the whole step.
            if(layer != null)
            {
                try
                {
                    drawable.progressLock.acquire();
                    layer.setProgress(drawable.animator.getProgress());
                }
                catch(InterruptedException ignored) { }
                finally
                {
                    drawable.progressLock.release();
                }
            }
            return;
        }

        case 20:
        {
            LottieTask task = (LottieTask)y;
            LottieResult result = task.result;
            // A task that has no result yet does nothing. A non-null value goes to the success
            // listeners; otherwise the result's exception goes to the failure listeners.
            if(result != null)
            {
                Object value = result.value;
                if(value != null)
                {
                    synchronized(task)
                    {
                        // Iterates over a copy of the listener list while holding the task's lock.
                        for(Iterator iterator = new ArrayList(task.successListeners).iterator(); iterator.hasNext();)
                        {
                            LottieListener listener = (LottieListener)iterator.next();
                            listener.onResult(value);
                        }
                    }
                } else
                {
                    Throwable exception = result.exception;
                    synchronized(task)
                    {
                        ArrayList list = new ArrayList(task.failureListeners);
                        // With no failure listener, the exception is only logged as a warning.
                        if(list.isEmpty())
                        {
                            Logs.warning("Lottie encountered an error but no failure listener was added:", exception);
                        } else
                        {
                            for(LottieListener listener : (ArrayList<LottieListener>)list)
                                listener.onResult(exception);
                        }
                    }
                }
            }
            return;
        }

        case 21:
        {
            CrashReporter reporter = (CrashReporter)y;
            // Reads the four known files in the NDK crash directory into the reporter's fields and
            // ignores any other names. processCrashData runs in finally, so it still runs after a
            // SecurityException, but it does not run when the directory does not exist.
            if (SafeFiles.exists(reporter.ndkCrashDirectory)) {
                try {
                    File[] listFiles = SafeFiles.listFiles(reporter.ndkCrashDirectory);
                    if (listFiles != null) {
                        for (File crashDir : listFiles) {
                            String name = crashDir.getName();
                            // A switch on a null String would throw NullPointerException, which is
                            // why the name is checked first.
                            if (name != null) {
                                switch (name) {
                                    case "crash_log":
                                        reporter.crashLog = SafeFiles.readText(crashDir);
                                        break;
                                    case "last_view_event":
                                        reporter.lastViewEvent = SafeFiles.readText(crashDir);
                                        break;
                                    case "network_information":
                                        reporter.networkInformation = SafeFiles.readText(crashDir);
                                        break;
                                    case "user_information":
                                        reporter.userInformation = SafeFiles.readText(crashDir);
                                        break;
                                }
                            }
                        }
                    }
                } catch (SecurityException e) {
                    LoggerExtensions.error(reporter.internalLogger, "Error while trying to read the NDK crash directory", e, null, 4);
                } finally {
                    reporter.processCrashData();
                }
            }
            return;
        }

        case 22:
        {
            WorkManagerTaskExecutor scheduler = (WorkManagerTaskExecutor)y;
            // Hands a new Task of kind 17 to the scheduler's executor instead of running it on
            // this thread.
            scheduler.executor.execute(new Task(scheduler, 17));
            return;
        }

        case 23:
            ((TaskExecutor)y).perform();
            return;

        case 24:
            ((MaskingMediaPeriod)y).update();
            return;

        case 25:
            ((DefaultTimeBar)y).g(false);
            return;

        case 26:
            ((PlayerControlView)y).d();
            return;

        default:
        {
            // The default branch handles kind 2 and every other unlisted kind by treating the
            // target as a SideSheetBehavior.c_2. It clears b first.
            SideSheetBehavior.c_2 callback = (SideSheetBehavior.c_2)y;
            callback.b = false;
            ViewDragHelper dragHelper = callback.this$0.i;
            // While the drag helper is still settling, the callback calls its own a method with
            // its stored a value and returns. Once settling has stopped, t is called with that
            // value only when the behavior's h equals 2.
            if(dragHelper != null && dragHelper.continueSettling())
            {
                callback.a(callback.a);
                return;
            }
            SideSheetBehavior behavior = callback.this$0;
            if(behavior.h == 2)
                behavior.t(callback.a);
            return;
        }
        }
    }


    /**
     * Arguments come in target-then-kind order, which is the reverse of the field order.
     */
    public d_2(Object target, int kind)
    {
        x = kind;
        y = target;
    }
}
