/*
 * Lets one Kotlin Function1 stand in as an RxJava Consumer, Function or Predicate, or as a Play
 * services task OnSuccessListener. Every method forwards its single argument to function. accept
 * and apply switch on kind, but every branch, default included, ends in the same invoke call. Some
 * branches first read a static from ProgressViewModel2, ChatMessageRepository or FileDownloader,
 * which makes the JVM initialize that class before the function runs if it has not been
 * initialized already.
 */
package app.di.viewmodel;

import co.talvivia.v2.quitgenius.model.appsync.MessagePart;

import app.download.FileDownloader;

import app.repository.ChatMessageRepository;

import kotlin.jvm.functions.Function1;

import java.text.SimpleDateFormat;
import java.util.List;

// Adapts a Kotlin function to several callback interfaces; kind tells the call sites apart.
public final class ActionWrapper implements io.reactivex.functions.Consumer, io.reactivex.functions.Function, com.google.android.gms.tasks.OnSuccessListener, io.reactivex.functions.Predicate {
    /**
     * Set once by the creator, and only accept and apply read it. Any int is accepted, because
     * unlisted values fall through to each switch's default branch.
     */
    public final int kind;
    /**
     * Not null-checked, so a null here fails with a NullPointerException on first use.
     */
    public final Function1 function;

    public ActionWrapper(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }
    /**
     * Consumer path, where the function's return value is discarded. The cases differ only in
     * which static, if any, they read before invoking.
     */
    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0: {
                Function1 function1 = function;
                function1.invoke(o);
                break;
            }
            case 1: {
                Function1 function1 = function;
                function1.invoke(o);
                break;
            }
            case 2: {
                Function1 function1 = function;
                function1.invoke(o);
                break;
            }
            case 3: {
                Function1 function1 = function;
                function1.invoke(o);
                break;
            }
            case 4: {
                Function1 function1 = function;
                // Reading ProgressViewModel2.Companion initializes ProgressViewModel2 first; the
                // returned format stays in this local and is not passed to the function.
                SimpleDateFormat simpleDateFormat = ProgressViewModel2.Companion.getDAY_FORMAT();
                function1.invoke(o);
                break;
            }
            case 5: {
                Function1 function1 = function;
                SimpleDateFormat simpleDateFormat = ProgressViewModel2.Companion.getDAY_FORMAT();
                function1.invoke(o);
                break;
            }
            case 6: {
                Function1 function1 = function;
                function1.invoke(o);
                break;
            }
            case 8: {
                Function1 function1 = function;
                // Touching the static adapter initializes ChatMessageRepository before the call;
                // the adapter itself is not handed to the function.
                com.squareup.moshi.JsonAdapter<List<MessagePart>> jsonAdapter = ChatMessageRepository.messagePartsAdapter;
                function1.invoke(o);
                break;
            }
            case 10: {
                Function1 function1 = function;
                com.squareup.moshi.JsonAdapter<List<MessagePart>> jsonAdapter = ChatMessageRepository.messagePartsAdapter;
                function1.invoke(o);
                break;
            }
            case 11: {
                Function1 function1 = function;
                com.squareup.moshi.JsonAdapter<List<MessagePart>> jsonAdapter = ChatMessageRepository.messagePartsAdapter;
                function1.invoke(o);
                break;
            }
            case 12: {
                Function1 function1 = function;
                com.squareup.moshi.JsonAdapter<List<MessagePart>> jsonAdapter = ChatMessageRepository.messagePartsAdapter;
                function1.invoke(o);
                break;
            }
            case 13: {
                Function1 function1 = function;
                com.squareup.moshi.JsonAdapter<List<MessagePart>> jsonAdapter = ChatMessageRepository.messagePartsAdapter;
                function1.invoke(o);
                break;
            }
            case 15: {
                Function1 function1 = function;
                function1.invoke(o);
                break;
            }
            case 16: {
                Function1 function1 = function;
                function1.invoke(o);
                break;
            }
            case 19: {
                Function1 function1 = function;
                function1.invoke(o);
                break;
            }
            case 24: {
                Function1 function1 = function;
                // Reading INSTANCE makes sure FileDownloader is initialized before the function
                // runs.
                FileDownloader fileDownloader = FileDownloader.INSTANCE;
                function1.invoke(o);
                break;
            }
            case 25: {
                Function1 function1 = function;
                FileDownloader fileDownloader = FileDownloader.INSTANCE;
                function1.invoke(o);
                break;
            }
            case 27: {
                Function1 function1 = function;
                function1.invoke(o);
                break;
            }
            case 28: {
                Function1 function1 = function;
                function1.invoke(o);
                break;
            }
            // Kinds with no case of their own, such as 7, 20 or 26, land here and call the
            // function exactly as the listed cases do.
            default: {
                Function1 function1 = function;
                function1.invoke(o);
                break;
            }
        }
    }

    /**
     * Task listener path. It ignores kind, and the result of invoke is dropped.
     */
    @Override
    public void onSuccess(Object o) {
        function.invoke(o);
    }

    /**
     * Predicate path. The function must return a Boolean, which the cast unboxes: a null result
     * throws NullPointerException and a non-Boolean result throws ClassCastException.
     */
    @Override
    public boolean test(Object o) {
        Function1 function1 = function;
        return (boolean) function1.invoke(o);
    }

    /**
     * Function path, which returns invoke's result unchanged. Kinds 7 and 9 first initialize
     * ChatMessageRepository; every other kind behaves like the default branch.
     */
    @Override
    public Object apply(Object t) {
        switch (kind) {
            case 7: {
                Function1 function1 = function;
                com.squareup.moshi.JsonAdapter<List<MessagePart>> jsonAdapter = ChatMessageRepository.messagePartsAdapter;
                return function1.invoke(t);
            }
            case 9: {
                Function1 function1 = function;
                com.squareup.moshi.JsonAdapter<List<MessagePart>> jsonAdapter = ChatMessageRepository.messagePartsAdapter;
                return function1.invoke(t);
            }
            case 14: {
                Function1 function1 = function;
                return function1.invoke(t);
            }
            case 17: {
                Function1 function1 = function;
                return function1.invoke(t);
            }
            case 18: {
                Function1 function1 = function;
                return function1.invoke(t);
            }
            case 21: {
                Function1 function1 = function;
                return function1.invoke(t);
            }
            case 22: {
                Function1 function1 = function;
                return function1.invoke(t);
            }
            default: {
                Function1 function1 = function;
                return function1.invoke(t);
            }
        }
    }
}
