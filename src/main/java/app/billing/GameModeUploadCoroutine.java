/*
 * Outer coroutine for uploading a GameMode. It keeps the CoroutineScope it is started in. When
 * run, it launches a GameModeUploadBlock as a child coroutine in that scope and returns the
 * resulting Job.
 */
package app.billing;

import com.IxvoTo.models.GameMode;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.IxvoTo.utilities.MyFireStoreClass$uploadNewUserGameMode$1", f = "MyFireStoreClass.kt", l = {}, m = "invokeSuspend")
public final class GameModeUploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the CoroutineScope receiver; it is set only in create.
    public Object scope;
    public final FirestoreHolder holder;
    public final GameMode mode;

    public GameModeUploadCoroutine(FirestoreHolder holder, GameMode mode, Continuation<? super GameModeUploadCoroutine> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        GameModeUploadCoroutine myFireStoreClass$uploadNewUserGameMode$1 = new GameModeUploadCoroutine(this.holder, this.mode, (Continuation) completion);
        // Saving the receiver here is what lets invokeSuspend launch the child in the caller's
        // scope.
        myFireStoreClass$uploadNewUserGameMode$1.scope = obj;
        return (Continuation<Unit>) (Continuation) myFireStoreClass$uploadNewUserGameMode$1;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The receiver must be a CoroutineScope, or the cast throws ClassCastException.
        return ((GameModeUploadCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The block is created with a null continuation; launch calls its create to obtain the
        // copy that actually runs.
        GameModeUploadBlock block = new GameModeUploadBlock(this.holder, this.mode, null);
        // starts the upload as a new coroutine in the given scope
        return BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
