/*
 * Coroutine body that writes one GameMode to Firestore. GameModeUploadCoroutine launches it, and
 * when run it stores the mode in the USER_GAME_MODES collection under a document named by the
 * mode's title.
 */
package app.billing;

import com.IxvoTo.models.GameMode;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.IxvoTo.utilities.MyFireStoreClass$uploadNewUserGameMode$1$1", f = "MyFireStoreClass.kt", l = {}, m = "invokeSuspend")
public final class GameModeUploadBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirestoreHolder holder;
    public final GameMode mode;

    public GameModeUploadBlock(FirestoreHolder holder, GameMode mode, Continuation<? super GameModeUploadBlock> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.holder = holder;
        this.mode = mode;
    }

    // Builds a fresh instance bound to the given completion; the receiver argument is not kept.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GameModeUploadBlock(this.holder, this.mode, (Continuation) completion);
    }

    // Creates the instance for this call and runs its body at once, with Unit as the resume value.
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((GameModeUploadBlock) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        FirebaseFirestore firestoreDatabase = this.holder.firestore;
        String collectionNameGameModes = "USER_GAME_MODES";
        DocumentReference documentReference = firestoreDatabase.collection(collectionNameGameModes).document(mode.getTitle());
        // merge() updates only the fields written from mode and keeps any other fields already in
        // the document, so modes with the same title share one document. set returns a Task that
        // is not awaited, so this returns Unit before the write finishes.
        SetOptions options = SetOptions.merge();
        documentReference.set(mode, options);
        return Unit.INSTANCE;

    }
}
